/*
 * Formats a Date as a relative age: under a day, the age in seconds, minutes or whole hours goes
 * into the TimeAgoAndroid template, so 90 minutes gives "1h". Older dates give the Yesterday
 * string or a day-month date.
 */
package co.norrilin.android.ext

import co.norrilin.android.provider.StringProvider
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun Date.formatTimeAgo(): String {
	val timeAgoAndroid = StringProvider.getInstance().getString("TimeAgoAndroid")
	val mDateFormatter = SimpleDateFormat("d MMM", Locale.getDefault())
	val mDateFormatterTrue = SimpleDateFormat("d MMM yy", Locale.getDefault())
	// The absolute difference means a future date is formatted the same as a past date the same
	// distance away.
	val dateSecond = (Math.abs(System.currentTimeMillis() - time) / 1000).toDouble()
	val dateMinute = dateSecond / 60.0
	val dateHour = dateMinute / 60.0
	val dateDay = dateMinute / 1440.0
	return when {
		dateSecond < 60.0 ->String.format(timeAgoAndroid, String.format("%.0fs", Math.floor(dateSecond)))
		dateMinute < 60.0 -> String.format(timeAgoAndroid, String.format("%.0fm", Math.floor(dateMinute)))
		dateMinute < 1440.0 -> String.format(timeAgoAndroid, String.format("%.0fh", Math.floor(dateHour)))
		else -> {
			val days = Math.floor(dateDay).toInt()
			when {
				// days is at least 1 here, so this matches only ages from 24 hours up to just
				// under 48 hours.
				days <= 1 -> StringProvider.getInstance().getString("Yesterday")
				else -> {
					val now = Calendar.getInstance()
					val calendar = Calendar.getInstance()
					calendar.timeInMillis = time
					// The year is added only when the date falls in an earlier calendar year than
					// now.
					if (now.get(Calendar.YEAR) > calendar.get(Calendar.YEAR)) mDateFormatterTrue.format(this)
					else mDateFormatter.format(this)
				}
			}
		}
	}
}
