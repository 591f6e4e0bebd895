/*
 * Decides whether a chosen candidate is added to the user dictionary through
 * XFInputResMgr.nativeLearnWord, returning its result or 0 when nothing is learned. Only text from
 * the last '@' on is learned, and a word without '@' is prefixed with one.
 */
package com.iflytek.inputmethod.smartengine;

import android.text.TextUtils;

import com.iflytek.inputmethod.service.smart.engine.XFInputResMgr;
import com.iflytek.inputmethod.smart.api.entity.SmartResultElement;
import com.iflytek.inputmethod.smart.api.interfaces.ICandidateWord;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WordLearner {
    public static int learnCandidateWord(int selectPos, SmartResultElement result) {
        final ICandidateWord word;
        // A negative position selects the first cloud result; an index past the candidate list
        // yields null and so 0.
        if (selectPos < 0) {
            word = result.cloudResults.isEmpty() ? null : result.cloudResults.get(0);
        } else {
            word = selectPos >= result.candWords.size() ? null
                    : result.candWords.get(selectPos);
        }

        if (word == null) {
            return 0;
        }

        String umadd = word.getWord();

        int pos = umadd.lastIndexOf('@');
        if ((umadd.length() - 1) == pos) {
            return 0;
        }

        // Without '@': skipped while spelling input is pending; otherwise learned directly if
        // location bit 0x10000 or context bit 0x10 is set, else it must pass the domain check, so
        // "abc" becomes "@abc" and is rejected.
        if (-1 == pos) {
            if (!TextUtils.isEmpty(result.inputSpell)) {
                return 0;
            }
            umadd = "@" + umadd;

            boolean supportLearn = (0 != (word.getInfo().getWordLocation() & 0x10000)) ||
                    (0 != (word.getInfo().getWordContext() & 0x10));
            if (supportLearn) {
                return XFInputResMgr.nativeLearnWord(umadd, word.getInfo().getWordContext() | 0x12);
            }
        } else {
            // Keeps the '@' and what follows it; a word ending in '@' has already returned 0.
            umadd = umadd.substring(pos);
        }

        if (!isDomainWord(umadd)) {
            return 0;
        }

        return XFInputResMgr.nativeLearnWord(umadd, word.getInfo().getWordContext() | 0x12);
    }

    public static Pattern domainPattern = null;

    // Matches an '@'-prefixed domain ending in .com, .cn or .net
    public static boolean isDomainWord(String word) {
        // Compiled on the first call and reused afterwards.
        if(domainPattern == null) {
            domainPattern = Pattern.compile("^@[A-Za-z\\d]+(?:\\.?[A-Za-z\\d])*?\\.(?:com|cn|net)$");
        }

        Matcher matcher = domainPattern.matcher(word);
        return matcher.matches();
    }
}
