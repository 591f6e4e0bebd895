/*
 * Formats a millisecond timestamp as localized text chosen by a bitmask of flags. If neither clock
 * bit is given, it adds a 12- or 24-hour bit, picks an outer template resource by the weekday,
 * date, time and timezone bits, then walks that template, replacing 'D', 'T' and 'W' with
 * sub-format resources and copying other characters. A pooled CalendarTime holds the zone and
 * timestamp and renders the expanded pattern into the first pooled StringBuilder. That builder's
 * text is returned after both builders and the CalendarTime have been released.
 */
package app.resources;

import android.content.Context;
import android.text.format.DateFormat;

import app.res.StringIds;

import java.util.HashMap;
import java.util.TimeZone;

import pool.ObjectFactory;
import pool.SharedPools;
import pool.ThreadLocalCache;
import pool.ThreadLocalPool;

public abstract class DateTimeUtils {

    /**
     * Source of the CalendarTime that formatDateTime acquires for each call and releases after
     * formatting.
     */
    public static final ThreadLocalCache formatter;

    static {
        ObjectFactory factory = new ObjectFactory(1);
        // reading the field initializes SharedPools first
        HashMap cache = SharedPools.cache;
        formatter = new ThreadLocalCache(factory, 1);
    }

    public static String formatDateTime(Context context, long millis, int flags) {
        ThreadLocalPool builders = SharedPools.stringBuilders;
        StringBuilder builder = (StringBuilder) builders.acquire();
        // no clock style requested: follow the system setting
        if ((flags & 0x10) == 0 && (flags & 0x20) == 0) {
            // For example, flags 0x80 on a 24-hour device become 0xA0, so 'T' picks the 24-hour
            // forms; if both clock bits are set, the 'T' branch uses 12-hour, because it tests
            // 0x10 first.
            flags |= DateFormat.is24HourFormat(context) ? 32 : 16;
        }
        // 0x400 adds a weekday, any of 0x380 (day 0x80, month 0x100, year 0x200) adds a date, any
        // of 0xf adds a time, and 0x800 adds a timezone; e.g. 0x400|0x100|0x8 selects
        // fmt_weekday_date_time.
        String format = context.getString(
                (flags & 0x400) == 1024 ?
                        (flags & 0x380) != 0 ?
                                ((flags & 0xf) != 0 ?
                                        (flags & 0x800) == 2048 ? StringIds.fmt_weekday_date_time_timezone : StringIds.fmt_weekday_date_time :
                                        (flags & 0x800) == 2048 ? StringIds.fmt_weekday_date_timezone : StringIds.fmt_weekday_date) :
                                ((flags & 0xf) != 0 ?
                                        (flags & 0x800) == 2048 ? StringIds.fmt_weekday_time_timezone : StringIds.fmt_weekday_time :
                                        (flags & 0x800) == 2048 ? StringIds.fmt_weekday_timezone : StringIds.fmt_weekday) :
                        (flags & 0x380) != 0 ?
                                ((flags & 0xf) != 0 ?
                                        (flags & 0x800) == 2048 ? StringIds.fmt_date_time_timezone : StringIds.fmt_date_time :
                                        (flags & 0x800) == 2048 ? StringIds.fmt_date_timezone : StringIds.fmt_date) :
                                ((flags & 0xf) != 0 ?
                                        (flags & 0x800) == 2048 ? StringIds.fmt_time_timezone : StringIds.fmt_time :
                                        (flags & 0x800) == 2048 ? StringIds.fmt_timezone : StringIds.empty));
        // destBuilder collects the template with its placeholders expanded; builder later receives
        // the final text.
        StringBuilder destBuilder = (StringBuilder) builders.acquire();
        CalendarTime attr = (CalendarTime) formatter.acquire();
        TimeZone zone = TimeZone.getDefault();
        TimeZone current = attr.timeZone;
        // The cached zone is replaced only when the default zone's ID differs, so a reused
        // CalendarTime follows zone changes between calls.
        if (current == null || !current.getID().equals(zone.getID())) {
            attr.timeZone = zone;
            attr.recalculate();
        }
        attr.millis = millis;
        // The 'T' branch below reads attr.get only after this recalculation for the new timestamp.
        attr.recalculate();
        int length = format.length();
        // Only 'D', 'T' and 'W' are expanded; inserted resource text is not rescanned by this
        // loop.
        for ( int i = 0; i < length; i ++ ) {
            char ch = format.charAt(i);
            int fmt;
            switch (ch) {
                case 'D':
                    // 0x8000 (numeric) wins over 0x1000 (short), otherwise the long style is used;
                    // year 0x200, month 0x100 and day 0x80 pick the resource, and year without
                    // month gives the year-only form whatever the day bit. Every style throws
                    // IllegalArgumentException when all three bits are clear.
                    if ((flags & 0x8000) == 32768) {
                        if ((flags & 0x200) == 512) {
                            fmt = (flags & 0x100) == 256 ?
                                    (flags & 0x80) == 128 ? StringIds.fmt_date_numeric_year_month_day : StringIds.fmt_date_numeric_year_month :
                                    StringIds.fmt_date_numeric_year;
                        } else if ((flags & 0x100) == 256) {
                            fmt = (flags & 0x80) == 128 ? StringIds.fmt_date_numeric_month_day : StringIds.fmt_date_numeric_month;
                        } else {
                            if ((flags & 0x80) != 128) {
                                throw new IllegalArgumentException("no any time date");
                            }
                            fmt = StringIds.fmt_date_numeric_day;
                        }
                    } else if ((flags & 0x1000) == 4096) {
                        if ((flags & 0x200) != 512) {
                            if ((flags & 0x100) == 256) {
                                fmt = (flags & 0x80) == 128 ? StringIds.fmt_date_short_month_day : StringIds.fmt_date_short_month;
                            } else {
                                if ((flags & 0x80) != 128) {
                                    throw new IllegalArgumentException("no any time date");
                                }
                                fmt = StringIds.fmt_date_day;
                            }
                        } else if ((flags & 0x100) == 256) {
                            fmt = (flags & 0x80) == 128 ? StringIds.fmt_date_short_year_month_day : StringIds.fmt_date_short_year_month;
                        } else {
                            fmt = StringIds.fmt_date_year;
                        }
                    } else if ((flags & 0x200) != 512) {
                        if ((flags & 0x100) == 256) {
                            fmt = (flags & 0x80) == 128 ? StringIds.fmt_date_long_month_day : StringIds.fmt_date_long_month;
                        } else {
                            if ((flags & 0x80) != 128) {
                                throw new IllegalArgumentException("no any time date");
                            }
                            fmt = StringIds.fmt_date_day;
                        }
                    } else if ((flags & 0x100) == 256) {
                        fmt = (flags & 0x80) == 128 ? StringIds.fmt_date_long_year_month_day : StringIds.fmt_date_long_year_month;
                    } else {
                        fmt = StringIds.fmt_date_year;
                    }
                    break;
                case 'T':
                    // drop trailing time parts whose value is zero
                    int timeFlags;
                    // With 0x4000, time bits are cleared from the lowest up while their attr.get
                    // value is zero, stopping at the first nonzero part; the hour bit 8 is never
                    // cleared. E.g. 0x400F with the two lowest parts zero leaves time bits 0xC.
                    if ((flags & 0x4000) == 16384 && ((flags & 1) != 1 || attr.get(22) == 0) && (flags & 0xe) != 0) {
                        timeFlags = flags & ~1;
                        if (((flags & 2) != 2 || attr.get(21) == 0) && (flags & 0xc) != 0) {
                            timeFlags = flags & ~3;
                            if (attr.get(20) == 0 && (flags & 8) != 0) {
                                timeFlags = flags & ~7;
                            }
                        }
                    } else {
                        timeFlags = flags;
                    }
                    // With the hour set, 0x10 picks the 12-hour family, where a clear 0x40 selects
                    // the _pm variants; otherwise 24-hour. Millis show only with seconds and
                    // seconds only with minutes, e.g. 0x10|0x8|0x4 gives
                    // fmt_time_12hour_minute_pm.
                    if ((timeFlags & 8) == 8) {
                        fmt = (timeFlags & 0x10) == 16 ?
                                (timeFlags & 0x40) == 64 ?
                                        (timeFlags & 4) == 4 ?
                                                (timeFlags & 2) == 2 ?
                                                        (timeFlags & 1) == 1 ? StringIds.fmt_time_12hour_minute_second_millis : StringIds.fmt_time_12hour_minute_second :
                                                        StringIds.fmt_time_12hour_minute :
                                                StringIds.fmt_time_12hour :
                                        (timeFlags & 4) == 4 ?
                                                (timeFlags & 2) == 2 ?
                                                        (timeFlags & 1) == 1 ? StringIds.fmt_time_12hour_minute_second_millis_pm : StringIds.fmt_time_12hour_minute_second_pm :
                                                        StringIds.fmt_time_12hour_minute_pm :
                                                StringIds.fmt_time_12hour_pm :
                                (timeFlags & 4) == 4 ?
                                        (timeFlags & 2) == 2 ?
                                                (timeFlags & 1) == 1 ? StringIds.fmt_time_24hour_minute_second_millis : StringIds.fmt_time_24hour_minute_second :
                                                StringIds.fmt_time_24hour_minute :
                                        StringIds.fmt_time_24hour;
                    } else if ((timeFlags & 4) == 4) {
                        // Without the hour, the same nesting starts from minutes, then seconds,
                        // then millis alone.
                        fmt = (timeFlags & 2) == 2 ?
                                (timeFlags & 1) == 1 ? StringIds.fmt_time_minute_second_millis : StringIds.fmt_time_minute_second :
                                StringIds.fmt_time_minute;
                    } else if ((timeFlags & 2) == 2) {
                        fmt = (timeFlags & 1) == 1 ? StringIds.fmt_time_second_millis : StringIds.fmt_time_second;
                    } else {
                        // Trimming never clears every time bit, so this throws only when 'T'
                        // appears with none of 0xf set.
                        if ((timeFlags & 1) != 1) {
                            throw new IllegalArgumentException("no any time date");
                        }
                        fmt = StringIds.fmt_time_millis;
                    }
                    break;
                case 'W':
                    // 0x2000 selects the short weekday name resource; otherwise the long one is
                    // used.
                    fmt = ((flags & 0x2000) == 8192 ?
                            StringIds.fmt_weekday_short : StringIds.fmt_weekday_long);
                    break;
                default:
                    destBuilder.append(ch);
                    continue;
            }
            destBuilder.append(context.getString(fmt));
        }
        attr.format(context, builder, destBuilder);
        SharedPools.stringBuilders.release(destBuilder);
        formatter.release(attr);

        // The text is copied out first, since a released builder may be acquired again.
        String text = builder.toString();
        SharedPools.stringBuilders.release(builder);
        return text;
    }
}
