/*
 * Formats integers as zero-padded decimal strings in the default locale's digits. The zero digit
 * of the last seen locale is cached in static fields. Each call borrows StringBuilders from
 * SharedPools and releases them after use.
 */
package app.format;

import java.text.DecimalFormatSymbols;
import java.util.Locale;

import app.pool.SharedPools;
import app.pool.ThreadLocalPool;

public abstract class NumberFormatter {
    public static Locale currentLocale = Locale.getDefault();
    /**
     * This is recomputed only when formatPadded sees that the default locale has changed.
     */
    public static char zeroDigit = new DecimalFormatSymbols(currentLocale).getZeroDigit();

    // Pads the value with leading zeros to the given width (the sign counts toward it)
    // and renders the digits with the zero digit of the current default locale.
    public static String formatPadded(int width, int value) {
        Locale locale = Locale.getDefault();
        if (locale == null) {
            throw new NullPointerException("locale == null");
        }
        if (!locale.equals(currentLocale)) {
            zeroDigit = new DecimalFormatSymbols(locale).getZeroDigit();
            currentLocale = locale;
        }
        char localZero = zeroDigit;
        StringBuilder builder = (StringBuilder) SharedPools.stringBuilderPool.acquire();
        // The minus sign takes one slot of the width. For width 3 and value -5, the width drops to
        // 2, giving "-05".
        if (value < 0) {
            value = -value;
            width--;
            builder.append('-');
        }
        // Values of five or more digits are padded against the length of Integer.toString. Smaller
        // values count their digits with comparisons; for example, 42 gives a digitCount of 2, so
        // width 4 yields "0042".
        if (value >= 10000) {
            String digits = Integer.toString(value);
            for (int length = digits.length(); length < width; length++) {
                builder.append('0');
            }
            builder.append(digits);
        } else {
            int digitCount;
            if (value >= 1000) {
                digitCount = 4;
            } else if (value >= 100) {
                digitCount = 3;
            } else if (value >= 10) {
                digitCount = 2;
            } else {
                digitCount = 1;
            }
            for (; digitCount < width; digitCount++) {
                builder.append('0');
            }
            builder.append(value);
        }
        // The builder goes back to the pool only after toString, so its contents are already
        // copied out before anything can reuse it.
        String result = builder.toString();
        ThreadLocalPool pool = SharedPools.stringBuilderPool;
        pool.release(builder);
        // Each ASCII digit is shifted by the distance from '0' to the locale's zero digit; the
        // minus sign is left as it is. When the zero is '0', this step is skipped.
        if (localZero != '0') {
            int length = result.length();
            int shift = localZero - 48;
            StringBuilder localized = (StringBuilder) pool.acquire();
            for (int index = 0; index < length; index++) {
                char charAt = result.charAt(index);
                if (charAt >= '0' && charAt <= '9') {
                    charAt += shift;
                }
                localized.append(charAt);
            }
            result = localized.toString();
            SharedPools.stringBuilderPool.release(localized);
        }
        return result;
    }
}
