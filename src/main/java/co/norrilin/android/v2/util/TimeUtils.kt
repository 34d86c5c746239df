/*
 * Formats a date-time in the device's default time zone and locale as an ISO-like string with
 * milliseconds and a numeric zone offset.
 */
package co.norrilin.android.v2.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object TimeUtils {

    fun formatDateTime(year: Int, month: Int, day: Int, hour: Int = 0, minute: Int = 0, second: Int = 0): String {
        val calendar = Calendar.getInstance()
        // Calendar months are zero-based, so month 0 prints as "01".
        calendar.set(year, month, day, hour, minute, second)

        val date = calendar.time
        val tz = TimeZone.getDefault()
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZZ", Locale.getDefault())
        dateFormat.timeZone = tz
        return dateFormat.format(date)
    }

}
