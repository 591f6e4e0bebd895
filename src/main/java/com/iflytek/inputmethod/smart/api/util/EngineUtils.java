/*
 * Static helpers for the engine: bit tests on a result's flagInfo word, MD5 matching, a bounded
 * shared log of file-copy errors, free-space measurement, int/boolean conversion, and text filters
 * that keep Han characters or drop parenthesized text. Two static fields carry state between
 * calls: copyFileErrorMsgs, which addCopyFileErrorMsg appends to and getCopyFileErrorMsg returns
 * directly rather than as a copy, and filterBuilder, which getFilterWord creates once and reuses.
 */
package com.iflytek.inputmethod.smart.api.util;

import com.iflytek.inputmethod.smartengine.Logger2;
import android.annotation.TargetApi;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.iflytek.inputmethod.smart.api.constants.EngineConstants;
import com.iflytek.inputmethod.smart.api.entity.SmartResult;
import com.iflytek.inputmethod.smart.api.entity.SmartResultElement;
import com.iflytek.inputmethod.smartengine.SdkVersion;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;


public final class EngineUtils {

    public static final String logTag = "EngineUtils";

    /**
     * Integer encoding of booleans for getBooleanValue and isValueTrue; isValueTrue treats every
     * value other than 1 as false, so 2 gives false.
     */
    public static final int TRUE = 1;
    public static final int FALSE = 0;
    // copy file
    public static final int COPY_ERR = -1;
    public static final int COPY_SUCCESS = 0;
    public static final int COPY_TO_INNER = 1;
    public static final int COPY_TO_SDCARD = 2;
    public static final int COPY_FAIL_EXIST_OLD = 3;
    public static final int COPY_FAIL_RES_NOT_EXIST = 4;
    public static final int COPY_TO_SDCARD_ERR = -2;


    /**
     * Created lazily on the first getFilterWord call and emptied at the start of each later call
     * instead of being reallocated.
     */
    public static StringBuilder filterBuilder = null;

    /**
     * A copy-on-write list, so a caller iterating the list from getCopyFileErrorMsg sees a
     * snapshot while entries are added or removed.
     */
    public static final List<String> copyFileErrorMsgs = new CopyOnWriteArrayList<String>();
    /**
     * Three entries per core dictionary name; because addCopyFileErrorMsg trims only when the size
     * already exceeds this cap, the list can hold cap plus one, e.g. with 4 names the cap is 12
     * and the list reaches 13.
     */
    public static final int maxCopyFileErrorMsgs = EngineConstants.sCoreEngineDictArrays.length * 3;

    /**
     * True when any of bits 0x1, 0x10 or 0x2 is set; e.g. 0x12 passes on the 0x10 test, while 0x4
     * fails all three.
     */
    public static boolean isSmartChinese(int flagInfo) {
        if ((flagInfo & 0x1) == 0x1) {
            return true;
        }
        if ((flagInfo & 0x10) == 0x10) {
            return true;
        }
        if ((flagInfo & 0x2) == 0x2) {
            return true;
        }
        return false;
    }

    /**
     * Requires bit 0x1 and rejects bit 0x20: 0x1 gives true, 0x21 gives false, and 0x20 alone
     * gives false at the first test.
     */
    public static boolean isContactWord(int flagInfo) {
        if ((flagInfo & 0x1) == 0) {
            return false;
        }
        if ((flagInfo & 0x20) == 0x20) {
            return false;
        }
        return true;
    }

    public static boolean isSentenceResult(int flagInfo) {
        if ((flagInfo & 0x200000) == 0x200000) {
            return true;
        }
        return false;
    }

    public static boolean isCorrectResult(int flagInfo) {
        if ((flagInfo & 0x80000) == 0x80000) {
            return true;
        }
        return false;
    }

    public static boolean isUserCorrectResult(int flagInfo) {
        if ((flagInfo & 0x80000) == 0x80000) {
            return true;
        }
        return false;
    }

    /**
     * Tests the same bit 0x1 that isSmartChinese and isContactWord also check.
     */
    public static boolean isAiEnginResult(int flagInfo) {

        return ((flagInfo & 0x1) == 0x1);

    }

    /**
     * True if any of bits 0x100, 0x400, 0x800 or 0x1000 is set, which is the same as flagInfo &
     * 0x1d00 being nonzero.
     */
    public static boolean isInSystemDicts(int flagInfo) {
        if ((flagInfo & 0x100) != 0) {
            return true;
        }
        if ((flagInfo & 0x400) != 0) {
            return true;
        }
        if ((flagInfo & 0x1000) != 0) {
            return true;
        }
        if ((flagInfo & 0x800) != 0) {
            return true;
        }
        return false;
    }

    /**
     * hasCloudResult and a nonempty cloudResults are checked first, so get(0) is never reached on
     * an empty list; then all four top bits of the first cloud result's flag must be set, so
     * 0x70000000 fails.
     */
    public static boolean hasDateTimeResult(SmartResultElement object) {

        return object.hasCloudResult && !object.cloudResults.isEmpty() &&
                (((SmartResult) object.cloudResults.get(0)).getInfo().getFlagInfo() & 0xf0000000) == 0xf0000000;
    }

    public static boolean isFullMatch(int flagInfo) {
        if ((flagInfo & 0x100000) == 0x100000) {
            return true;
        }
        return false;
    }


    /**
     * compare md5 value
     *
     * @param md5  Input md5 string
     * @param md5s List of md5
     * @return true if any one equals the input md5;false else
     */
    public static boolean checkSoMD5(String md5, String[] md5s) {
        // A null or empty md5 and a null or empty list both return false before any comparison;
        // matching ignores case, so "AB" equals "ab".
        if (TextUtils.isEmpty(md5) || md5s == null || md5s.length == 0) {
            return false;
        }
        for (String tmpMD5 : md5s) {
            if (md5.equalsIgnoreCase(tmpMD5)) {
                if(Logger2.isEnabled()) {
                    Logger2.debug(logTag, " valid md5: ".concat(md5));
                }
                return true;
            }
        }
        if(Logger2.isEnabled()) {
            Logger2.debug(" invalid md5: ", md5, logTag);
        }
        return false;
    }

    /**
     * Records msg only when destPath contains one of the core dictionary names or the fixed
     * fragment checked below; every other path is dropped without a trace.
     */
    public static void addCopyFileErrorMsg(String destPath, String msg){
        boolean isMatch = false;
        for (String file : EngineConstants.sCoreEngineDictArrays) {
            if (destPath.contains(file)) {
                isMatch = true;
                break;
            }
        }
        if (!isMatch){
            if (destPath.contains("6133ae2358")) {
                isMatch = true;
            }
        }
        if (isMatch) {
            // The oldest entry is removed before adding, keeping the list bounded as described at
            // maxCopyFileErrorMsgs.
            if (copyFileErrorMsgs.size() > maxCopyFileErrorMsgs){
                copyFileErrorMsgs.remove(0);
            }
            copyFileErrorMsgs.add(msg + "--destPath is " + destPath);
        }
    }

    /**
     * True only when every bit of value is present in origin: origin 0x6 with value 0x2 gives
     * true, with value 0x3 gives false, and value 0 always gives true.
     */
    public static boolean containsValue(int origin, int value) {

        return (origin & value) == value;
    }

    /**
     * Returns free megabytes on external storage or the data partition; the product is formed in
     * long before dividing twice by 1024 and narrowing to int, e.g. 4096-byte blocks times 262144
     * available blocks gives 1024.
     */
    public static int getAvailableSpace(boolean needExternal) {
        File root = null;
        if (needExternal) {
            root = Environment.getExternalStorageDirectory();
        } else {
            root = Environment.getDataDirectory();
        }
        // A null root directory reports 0 megabytes instead of failing.
        if (root != null) {
            StatFs statFs = new StatFs(root.getPath());
            long blockSize = statFs.getBlockSize();
            long blockCount = statFs.getAvailableBlocks();
            int space = (int) (blockSize * blockCount / 1024 / 1024);
            return space;
        }
        return 0;
    }

    public static int getBooleanValue(boolean b) {
        return b ? TRUE : FALSE;
    }

    public static boolean isValueTrue(int value) {
        return value == TRUE;
    }

    public static List<String> getCopyFileErrorMsg() {
        return copyFileErrorMsgs;
    }

    /**
     * From API 24 it tests for the HAN Unicode script; below that it checks the CJK ideograph
     * blocks, adding extensions C and D from API 19. Any exception during the lookup yields false.
     */
    @TargetApi(Build.VERSION_CODES.N)
    public static boolean isChineseChar(char c) {
        try {
            if (Build.VERSION_CODES.N <= SdkVersion.getSdkInt()) {
                Character.UnicodeScript scriptFor = Character.UnicodeScript.of(c);
                if (Character.UnicodeScript.HAN != scriptFor) {
                    return false;
                }
                return true;
            } else {
                Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);
                if (ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                        || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                        || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B
                        || ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS
                        || ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS_SUPPLEMENT) {
                    return true;
                } else if (Build.VERSION_CODES.KITKAT <= SdkVersion.getSdkInt()) {
                    if (ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_C
                            || ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_D) {
                        return true;
                    }
                }
                return false;
            }
        } catch (Exception e) {
            // ignore;
        }
        return false;
    }

    /**
     * Keeps only characters that isChineseChar accepts, e.g. "a中b文" gives "中文"; null or empty
     * input gives null, while input with no Chinese characters gives an empty string.
     */
    public static String getFilterWord(String word) {
        if (filterBuilder == null) {
            filterBuilder = new StringBuilder();
        } else {
            // Clears what the previous call left in the shared builder so results do not
            // accumulate across calls.
            filterBuilder.delete(0, filterBuilder.length());
        }

        if (!TextUtils.isEmpty(word)) {
            final int length = word.length();
            int index = 0;
            while (index < length) {
                char c = word.charAt(index);
                if (isChineseChar(c)) {
                    filterBuilder.append(c);
                }
                ++index;
            }
        } else {
            return null;
        }
        return filterBuilder.toString();
    }

    /**
     * Drops every character from '(' to the next ')' including both marks; depth is not counted,
     * so "a(b(c)d)e" gives "ade", and an unclosed '(' drops the rest, so "ab(cd" gives "ab".
     */
    public static String removeErrTip(String string) {
        StringBuilder result = new StringBuilder();
        boolean filter = false;
        final int length = string.length();
        for (int index = 0; index < length; ++index) {
            char curChar = string.charAt(index);
            if (curChar == '(') {
                filter = true;
            } else if (curChar == ')') {
                filter = false;
            } else if (!filter) {
                result.append(curChar);
            }
        }
        return result.toString();
    }

}
