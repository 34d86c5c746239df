package co.norrilin.android.v2.util

/**
 * Every method body is empty, so these calls produce no output.
 */
internal object AppLogger {
    fun logVerbose(tag: String, message: String?) {
    }

    fun logDebug(tag: String, message: String?) {
    }

    fun logInfo(tag: String, message: String?) {
    }

    fun logWarning(tag: String, message: String?) {
    }
}
