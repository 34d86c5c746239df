/*
 * Formats and parses Joda DateTime values without throwing. An invalid pattern formats to an empty
 * string, and a null or unparsable string parses to the current time.
 */
package co.norrilin.android.v2.util

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

object DateTimeUtil {
    @JvmField val instance = this

    fun formatDateTime(dateTime: DateTime, pattern: String): String {
        return try {
            val formatter = DateTimeFormat.forPattern(pattern)
            formatter.print(dateTime.toDateTime())
        } catch (e: Exception) {
            ""
        }

    }

    fun parseDateTime(dateString: String?): DateTime {
        return try {
            DateTime(dateString)
        } catch (e: Exception) {
            DateTime.now()
        }

    }
}
