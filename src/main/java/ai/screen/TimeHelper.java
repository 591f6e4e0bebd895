/*
 * Static helpers around a platform vibration call and several java.time calls.
 */
package ai.screen;

import android.os.VibrationEffect;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.chrono.Chronology;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.FormatStyle;
import java.util.Locale;

public abstract class TimeHelper {
    public static VibrationEffect createOneShotVibration() {
        // A 20 ms pulse.
        return VibrationEffect.createOneShot(20L, VibrationEffect.DEFAULT_AMPLITUDE);
    }

    public static String getLocalizedDateTimePattern(FormatStyle dateStyle, Chronology chronology, Locale locale) {
        // A null time style gives a date-only pattern for the chronology and locale, so dateStyle
        // must be non-null or the builder throws IllegalArgumentException.
        return DateTimeFormatterBuilder.getLocalizedDateTimePattern(dateStyle, null, chronology, locale);
    }

    public static LocalDate firstOfMonth(int year, int month) {
        // month must be 1 to 12; an out-of-range year or month throws DateTimeException.
        return LocalDate.of(year, month, 1);
    }

    public static ZoneId utcZone() {
        return ZoneId.of("UTC");
    }

    public static ZonedDateTime firstDayOfMonth(ZonedDateTime dateTime) {
        // Keeps the time of day and the zone, changing only the day of month to 1.
        return dateTime.withDayOfMonth(1);
    }
}
