/*
 * Decides whether the app may run the native engine on this device. runChecks requires, in order,
 * a brand listed in brandTable, a manufacturer matching manufacturerCode, a package name listed in
 * packageNameTable, and a current time below a stored limit. Each stored value is an int array
 * whose entries are XORed with 111 to give characters; matchesEncoded compares a live string
 * against one without building it. encode gives the same form for log output, and decode rebuilds
 * the strings needed for the time check.
 */
package com.iflytek.inputmethod.smartengine;

import android.content.Context;
import android.os.Build;

import java.lang.reflect.Method;

public class SoSecurityChecker {

    public static final int[][] packageNameTable = new int[][]{
            {12, 0, 2, 65, 23, 6, 14, 0, 2, 6, 65, 27, 22, 31, 10}
    };

    public static final int[][] brandTable = new int[][]{
            {61, 10, 11, 2, 6},
            {55, 6, 14, 0, 2, 6}
    };

    public static final int[] manufacturerCode = new int[]{55, 6, 14, 0, 2, 6};
    public static final int[] modelCode = new int[]{55, 6, 14, 0, 2, 6};

    public static final int[] timeMethodName =
            new int[]{12, 26, 29, 29, 10, 1, 27, 59, 6, 2, 10, 34, 6, 3, 3, 6, 28};

    public static final int[] timeLimitValue
            = new int[]{94, 88, 88, 88, 91, 88, 87, 91, 95, 95, 95, 95, 95};

    /**
     * Writes each char XOR 111 as a decimal number followed by a comma, trailing comma included.
     */
    public static String encode(String src) {
        int len = src.length();
        StringBuilder sb = new StringBuilder(len * 2);
        for (int i = 0; i < len; ++i) {
            sb.append(src.charAt(i) ^ 111);
            sb.append(',');
        }
        return sb.toString();
    }

    /**
     * Inverse of encode's XOR step, applied per array entry.
     */
    public static String decode(int[] src) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < src.length; ++i) {
            sb.append((char) (src[i] ^ 111));
        }
        return sb.toString();
    }

    /**
     * An empty or null string matches a null or empty array. Otherwise lengths must agree, and
     * each char must equal its entry XOR 111.
     */
    public static boolean matchesEncoded(String src, int[] hash) {
        if (StringUtil.isEmpty(src) && (hash == null || hash.length == 0)) {
            return true;
        }

        if (src == null || hash == null) {
            return false;
        }

        int len = src.length();
        if (len != hash.length) {
            return false;
        }

        for (int i = 0; i < len; ++i) {
            if (src.charAt(i) != (hash[i] ^ 111)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Stops at the first failed check; the log markers show how far the checks got.
     */
    public static boolean runChecks(Context ctx) {
        if (Logger.isEnabled()) {
            Logger.logErrorIfEnabled("SoSecuryChecker", "pl1");
        }
        if (!checkManufacturer()) {
            return false;
        }
        if (Logger.isEnabled()) {
            Logger.logErrorIfEnabled("SoSecuryChecker", "pl2");
        }
        if (!checkPackageName(ctx)) {
            return false;
        }
        if (Logger.isEnabled()) {
            Logger.logErrorIfEnabled("SoSecuryChecker", "pl3");
        }
        if (!isInTimeRange()) {
            return false;
        }
        if (Logger.isEnabled()) {
            Logger.logErrorIfEnabled("SoSecuryChecker", "pl4");
        }
        return true;
    }

    /**
     * The stored limit is parsed as a long, and a limit of -1111 turns the check off. The current
     * value comes from a static no-argument System method looked up by its stored name and cast to
     * long. Any exception along the way makes the check pass.
     */
    public static boolean isInTimeRange() {
        long limitValue;
        long currentValue;

        try {
            limitValue = Long.valueOf(decode(timeLimitValue));
            if (limitValue == -1111) {
                return true;
            }

            Method ms = System.class.getMethod(decode(timeMethodName));
            currentValue = (long) ms.invoke(null);
        } catch (Exception ne) {
            Logger.logErrorIfEnabled("SoSecuryChecker", "isTimeValid " + ne.getMessage());
            return true;
        }

        return currentValue < limitValue;
    }

    public static boolean checkPackageName(Context context) {
        if (Logger.isEnabled()) {
            Logger.logErrorIfEnabled("SoSecuryChecker", "sp:" + encode(context.getPackageName()));
        }
        // A match against any entry in the table is enough.
        for (int[] hashcode : packageNameTable) {
            if (matchesEncoded(context.getPackageName(), hashcode)) {
                return true;
            }
        }

        return false;
    }

    public static boolean checkManufacturer() {
        if (Logger.isEnabled()) {
            Logger.logErrorIfEnabled("SoSecuryChecker", "ss:" + encode(Build.MANUFACTURER) + "," + encode(Build.BRAND) + "," + encode(Build.MODEL));
        }
        // The brand is checked first; the manufacturer must then match its single stored value.
        if (!isBrandMatched()) {
            return false;
        }

        return matchesEncoded(Build.MANUFACTURER, manufacturerCode);
    }

    public static boolean isBrandMatched() {
        if (Logger.isEnabled()) {
            Logger.logErrorIfEnabled("SoSecuryChecker", "Build.BRAND:" + Build.BRAND);
        }
        // Passes if the brand matches any entry in brandTable.
        for (int[] hashcode : brandTable) {
            if (matchesEncoded(Build.BRAND, hashcode)) {
                return true;
            }
        }

        return false;
    }
}
