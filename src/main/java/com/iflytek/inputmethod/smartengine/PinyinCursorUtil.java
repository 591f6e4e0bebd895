/*
 * Maps between the engine's raw pinyin string and the string shown to the user. In the shown
 * string each uppercase ASCII letter is lowercased and gets an apostrophe inserted before it,
 * unless it starts the string or follows an apostrophe. adjustPinyinInfo builds the shown string,
 * its lengths and its corrected array from pinyinInfo into showInfo, then calls syncCursorPos.
 * Cursor positions count back from the string end: realCursorPos on the raw string and cursorPos
 * on the shown one. getShowCursorPos and getRealCursorPos convert between them by matching raw
 * letters while walking the shown string.
 */
package com.iflytek.inputmethod.smartengine;

import android.text.TextUtils;

import com.iflytek.inputmethod.smart.api.entity.PinyinDisplayInfo;
import com.iflytek.inputmethod.smart.api.entity.SmartResultElement;
import com.iflytek.inputmethod.smart.api.entity.SmartResultType;

/**
 * handle cursor in pinyin mode.
 *
 */
public class PinyinCursorUtil
{

    public final static String logTag = "g2";
    /**
     * content buffer.
     */
    public static StringBuilder pinyinBuffer = new StringBuilder();

    /**
     * convert char to lower case if it is in uppercase
     *
     * @param ch
     *            char to convert
     * @return convert result
     */
    public static char toLowerAscii(char ch)
    {
        char result = ch;

        // Only ASCII A-Z, with an offset of 32, so 'B' (66) becomes 'b' (98); other chars,
        // including non-ASCII capitals, pass through.
        if (ch >= 'A' && ch <= 'Z')
        {
            // change to lower case if upper
            result = (char) (ch + 32);
        }

        return result;
    }

    /**
     * adjust float pinyin info display information. after adjust, uppercase
     * letters are lowered and separated by an apostrophe
     *
     * @param element
     *            smart result element to adjust
     * @return true if the corrected info could not be fully mapped
     */
    public static boolean adjustPinyinInfo(SmartResultElement element)
    {
        boolean ret = false;

        if (element != null)
        {
            if (SmartResultType.isPinyinDecodeType(element.resultType))
            {
                PinyinDisplayInfo rawInfo = element.pinyinInfo;
                PinyinDisplayInfo adjInfo = element.showInfo;
                if (rawInfo != null && adjInfo != null)
                {
                    String pinyin = rawInfo.getPinyinDisplay();
                    if (!TextUtils.isEmpty(pinyin))
                    {
                        // Clears the shared static buffer, which may hold an earlier call's text,
                        // before rebuilding.
                        pinyinBuffer.delete(0, pinyinBuffer.length());

                        // These start from the raw values and grow by one for each apostrophe
                        // inserted before their end.
                        int activePos = element.activeDisplayPos;
                        int validLen = rawInfo.getValidLen();
                        int filterLen = rawInfo.getFilteredLen();
                        int choosedLen = rawInfo.getChoosedCandLen();

                        char lastChar = (char) 0;
                        for (int i = 0, len = pinyin.length(); i < len; ++i)
                        {
                            char currChar = pinyin.charAt(i);
                            char adjChar = toLowerAscii(currChar);
                            // insert apostrophe for upper char
                            if (adjChar != currChar && lastChar != (char) 0
                                    && lastChar != '\'')
                            {
                                // lastChar holds the unlowered previous char, so the first letter
                                // and a capital after an existing apostrophe get no apostrophe.
                                // For example, raw "niHao" with validLen 5 and activeDisplayPos 1
                                // gives "ni'hao", validLen 6 because 2 < 5, and activeDisplayPos 1
                                // because 2 is not < 1.
                                pinyinBuffer.append('\'');
                                if (i < element.activeDisplayPos)
                                {
                                    activePos++;
                                }
                                if (i < rawInfo.getValidLen())
                                {
                                    validLen++;
                                }
                                if (i < rawInfo.getFilteredLen())
                                {
                                    filterLen++;
                                }
                                if (i < rawInfo.getChoosedCandLen())
                                {
                                    choosedLen++;
                                }
                            }
                            pinyinBuffer.append(adjChar);
                            lastChar = currChar;
                        }

                        element.activeDisplayPos = activePos;
                        adjInfo.setValidLen(validLen);
                        adjInfo.setChoosedCandLen(choosedLen);
                        adjInfo.setFilteredLen(filterLen);
                        adjInfo.setPinyinDisplay(pinyinBuffer.toString());

						// need to adjust the corrected info
                        int pos = 0;
                        if (pinyinBuffer.length() > 0)
                        {
                            // dis is the string just built; corrected gets one slot per code
                            // point, so len - corrected.length is nonzero only when dis holds
                            // surrogate pairs.
                            String dis = element.showInfo.getPinyinDisplay();
                            char[] corrected = new char[dis
                            .codePointCount(0, dis.length())];
                            String raw = element.pinyinInfo.getPinyinDisplay();
                            if (!TextUtils.isEmpty(dis) && !TextUtils.isEmpty(raw))
                            {
                                int index = 0;
                                int rawLen = raw.length();
                                final int len = dis.length();
                                final char[] rawCorrected = element.pinyinInfo
                                .getCorrected();
                                if (rawCorrected != null)
                                {
                                    // Only with surrogate pairs is the chosen-candidate prefix
                                    // copied one to one first, and the walk below then starts that
                                    // difference past index.
                                    if (len - corrected.length > 0)
                                    {
                                        final int rawChoosedCandLen = element.pinyinInfo
                                        .getChoosedCandLen();

                                        for (int i = 0; i < rawChoosedCandLen; i++)
                                        {
                                            // Running out of either array stops the copy and makes
                                            // the method return true; unfilled slots stay 0.
                                            if (index >= corrected.length || pos >= rawCorrected.length)
                                            {
                                                ret = true;
                                                break;
                                            }
                                            corrected[index] = rawCorrected[pos];
                                            index++;
                                            pos++;
                                        }
                                    }

                                    // An apostrophe in dis matched by one at the same raw position
                                    // copies its entry, while an inserted one gets 0 without
                                    // consuming a raw entry. For raw "niHao" with entries c0..c4
                                    // and dis "ni'hao", this gives c0, c1, 0, c2, c3, c4.
                                    for (int i = index + len - corrected.length; i < len; i++)
                                    {
                                        if (index >= corrected.length || pos >= rawCorrected.length)
                                        {
                                            ret = true;
                                            break;
                                        }

                                        if (dis.charAt(i) == '\'')
                                        {
                                            if (pos < rawLen
                                                    && raw.charAt(pos) == '\'')
                                            {
                                                corrected[index++] = rawCorrected[pos++];
                                            }
                                            else
                                            {
                                                corrected[index++] = 0;
                                            }
                                        }
                                        else
                                        {
                                            corrected[index++] = rawCorrected[pos++];
                                        }
                                    }
                                }
                                else if (Logger2.isEnabled())
                                {
                                    Logger2.error(logTag, "adjustPinyinInfo element.pinyinInfo.getCorrected is null");
                                }
                            }
                            // Stored even when rawCorrected is null, in which case every slot is
                            // 0.
                            adjInfo.setCorrected(corrected);

                            if (Logger2.isEnabled())
                            {
                                Logger2.debug(logTag, new StringBuilder("from: ").append(pinyin).append(" to: ")
                                        .append(pinyinBuffer.toString()).toString());
                            }
                        }
                        // Runs after showInfo holds the new string, because the cursor mapping
                        // reads it.
                        syncCursorPos(element);

                    }
                }

            }
            else
            {
                // set show info if no process
                PinyinDisplayInfo rawInfo = element.pinyinInfo;
                PinyinDisplayInfo adjInfo = element.showInfo;
                if (rawInfo != null && adjInfo != null)
                {
                    // Other result types show the raw info unchanged, and the method returns false
                    // for them.
                    rawInfo.copyTo(adjInfo);
                }
                if (Logger2.isEnabled())
                {
                    Logger2.debug(logTag,
                            "adjustPinyinInfo not pinyin type");
                }
            }
        }

        return ret;
    }

    /**
     * get cursor position to display according to adjusted pinyin display info.
     *
     * @param element
     *            result element
     * @param pos
     *            pos to adjust
     * @return adjusted cursor position.
     */
    public static int getShowCursorPos(SmartResultElement element, int pos)
    {
        if (element != null)
        {
            // adjust if pinyin type and display is different
            if (pos > 0 && SmartResultType.isPinyinDecodeType(element.resultType))
            {
                if (element.pinyinInfo != null && element.showInfo != null)
                {
                    String adjustPinyin = element.showInfo.getPinyinDisplay();
                    String rawPinyin = element.pinyinInfo.getPinyinDisplay();
                    if (!TextUtils.isEmpty(adjustPinyin)
                            && !TextUtils.isEmpty(rawPinyin))
                    {
                        // realValidLen is the number of raw chars before the cursor. rawIndex
                        // advances on each shown char equal to the lowered raw char, so inserted
                        // apostrophes are passed over, and the walk stops at the first shown char
                        // past the cursor; len - i is the shown cursor. Example: raw "niHao" with
                        // realCursorPos 3 gives realValidLen 2, and shown "ni'hao" stops at i 3
                        // ('h'), returning 3.
                        int realValidLen = rawPinyin.length() - element.realCursorPos;
                        if (realValidLen < 0)
                        {
                            realValidLen = 0;
                        }
                        final int len = adjustPinyin.length();
                        final int rawLen = rawPinyin.length();
                        int rawIndex = 0;
                        int i = 0;
                        for (; i < len; ++i)
                        {
                            char rawChar = rawPinyin.charAt(rawIndex);
                            rawChar = toLowerAscii(rawChar);
                            if (adjustPinyin.charAt(i) == rawChar)
                            {
                                ++rawIndex;
                            }

                            if (rawIndex > realValidLen)
                            {
                                break;
                            }

                            // Every raw char matched, so the cursor is at the end of the shown
                            // string and 0 is returned.
                            if (rawIndex >= rawLen)
                            {
                                i = len;
                                break;
                            }
                        }

                        if (Logger2.isEnabled())
                        {
                            Logger2.debug(logTag,
                                    "getShowCursorPos from: " + pos + " to: " + (len - i));
                        }
                        return len - i;
                    }
                }

            }
            else
            {
                if (Logger2.isEnabled())
                {
                    Logger2.debug(logTag, "getShowCursorPos not pinyin type or pos: " + pos);
                }
                // pos 0 or a non-pinyin type keep the position; pinyin elements lacking info or
                // display strings fall through to return pos below.
                return pos;
            }
        }

        if (Logger2.isEnabled())
        {
            Logger2.debug(logTag, "getShowCursorPos pos: " + pos);
        }
        return pos;
    }

    /**
     * sync cursor pos according to real pinyin input display
     * @param element smart result element to sync
     */
    public static void syncCursorPos(SmartResultElement element)
    {
        // A realCursorPos of 0 leaves cursorPos as it is.
        if (element != null && element.realCursorPos > 0)
        {
            element.cursorPos = getShowCursorPos(element, element.realCursorPos);
            // In the "niHao" example this moves cursorPos from 3 to 4, in front of the inserted
            // apostrophe.
            advanceCursorPastQuote(element);
        }
    }

    /**
     * get real cursor position from input pinyin of engine.
     *
     * @param element
     *            result element
     * @return real cursor position in real pinyin position, -1 if it cannot be computed
     */
    public static int getRealCursorPos(SmartResultElement element)
    {
        if (element != null)
        {
            // adjust if pinyin type and display is different
            if (element.cursorPos > 0
                    && SmartResultType.isPinyinDecodeType(element.resultType))
            {
                if (element.pinyinInfo != null && element.showInfo != null)
                {
                    String adjustPinyin = element.showInfo.getPinyinDisplay();
                    String rawPinyin = element.pinyinInfo.getPinyinDisplay();
                    if (!TextUtils.isEmpty(adjustPinyin)
                            && !TextUtils.isEmpty(rawPinyin))
                    {
                        // realValidLen counts the shown chars before the cursor, and the raw chars
                        // matched within them give the raw position from the end. For shown
                        // "ni'hao", cursorPos 4 and 3 both map to raw 3, because the inserted
                        // apostrophe matches nothing.
                        int realValidLen = adjustPinyin.length() - element.cursorPos;
                        if (realValidLen < 0)
                        {
                            realValidLen = 0;
                        }
                        final int len = adjustPinyin.length();
                        final int rawLen = rawPinyin.length();
                        int rawIndex = 0;
                        for (int i = 0; i < len && i < realValidLen; ++i)
                        {
                            char rawChar = rawPinyin.charAt(rawIndex);
                            rawChar = toLowerAscii(rawChar);
                            if (adjustPinyin.charAt(i) == rawChar)
                            {
                                ++rawIndex;
                            }

                            if (rawIndex >= rawLen)
                            {
                                break;
                            }
                        }

                        if (Logger2.isEnabled())
                        {
                            Logger2.debug(logTag, "getRealCursorPos from: "
                                    + element.cursorPos + " to: " + (rawLen - rawIndex));
                        }
                        return rawLen - rawIndex;
                    }
                }

            }
            else
            {
                if (Logger2.isEnabled())
                {
                    Logger2.debug(logTag, "getRealCursorPos not pinyin type or pos: "
                            + element.cursorPos);
                }
                // A cursorPos of 0 or a non-pinyin type needs no mapping.
                return element.cursorPos;
            }
        }

        // -1 comes from a null element, or from a pinyin element with cursorPos above 0 whose info
        // or display strings are missing or empty.
        return -1;
    }

    /**
     * update real cursor position in smart result element
     *
     * @param element
     *            element to update
     */
    public static void updateRealCursorPos(SmartResultElement element)
    {
        if (element != null)
        {
            // Can store -1 when the position cannot be mapped.
            element.realCursorPos =
                getRealCursorPos(element);
        }
    }

    /**
     * advance cursor pos by one in show info if next is apostrophe in show info but not apostrophe in raw info
     * @param element element to adjust
     * @return true if the cursor was moved
     */
    public static boolean advanceCursorPastQuote(SmartResultElement element)
    {
        if (element != null && element.cursorPos > 0 && element.realCursorPos > 0
                && element.pinyinInfo != null && element.showInfo != null)
        {
            String adjustPinyin = element.showInfo.getPinyinDisplay();
            String rawPinyin = element.pinyinInfo.getPinyinDisplay();
            if (!TextUtils.isEmpty(adjustPinyin) && !TextUtils.isEmpty(rawPinyin))
            {
                // Both indexes count from the string start, so the chars just before each cursor
                // are the ones compared.
                int realIndex = rawPinyin.length() - element.realCursorPos;
                if (realIndex <= 0)
                {
                    return false;
                }

                int index = adjustPinyin.length() - element.cursorPos;
                if (index <= 0)
                {
                    return false;
                }

                // Only an apostrophe present in the shown string but not in the raw one moves the
                // cursor; because positions count from the end, adding one puts the cursor before
                // that apostrophe.
                if (adjustPinyin.charAt(index - 1) == '\''
                        && rawPinyin.charAt(realIndex - 1) != '\'')
                {
                    element.cursorPos += 1;
                    return true;
                }
            }
        }

        return false;
    }
}
