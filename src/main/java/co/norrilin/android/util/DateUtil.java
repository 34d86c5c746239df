/*
 * Parsing goes through parseDate, which the other readers wrap. Formatting without a pattern
 * writes the fixed API pattern, so a parsed string can be written back in the API's form.
 */
package co.norrilin.android.util;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

import java.util.Date;

/**
 * Dates as the API sends them (ISO-8601 strings) to and from Date, milliseconds and display text.
 * Parsing a null or malformed string gives null (0 for toMillis).
 */
public class DateUtil {

    private static final DateTimeFormatter API_FORMAT = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZZ");

    public static Date parseDate(String date) {
        if (date == null || date.isEmpty()) {
            return null;
        }
        try {
            // Joda's ISO parser accepts a date with or without a time and zone. A malformed string
            // raises IllegalArgumentException, which is turned into null here.
            return ISODateTimeFormat.dateTimeParser().parseDateTime(date).toDate();
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static Date parse(String date) {
        return parseDate(date);
    }

    public static Date parseDateTime(String date) {
        return parseDate(date);
    }

    public static Date toDate(String date) {
        return parseDate(date);
    }

    public static long toMillis(String date) {
        Date parsed = parseDate(date);
        return parsed == null ? 0L : parsed.getTime();
    }

    public static String formatDate(long millis) {
        return API_FORMAT.print(millis);
    }

    public static String formatDate(String date) {
        Date parsed = parseDate(date);
        // A string that does not parse is returned unchanged. So a non-null input always gives
        // text back, and a null input gives null.
        return parsed == null ? date : formatDate(parsed.getTime());
    }

    public static String formatDate(Date date, String pattern) {
        // A null date gives an empty string, not null.
        return date == null ? "" : DateTimeFormat.forPattern(pattern).print(new DateTime(date));
    }

    public static String format(Date date, String pattern) {
        return formatDate(date, pattern);
    }

    public static String getCurrentTimestamp() {
        return formatDate(System.currentTimeMillis());
    }
}
