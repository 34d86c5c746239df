/*
 * Provides one object for tagged log calls. log and d are shorthands that forward to logInfo and
 * logDebug, and the other methods take a tag and a nullable message directly.
 */
package co.norrilin.android.v2.util

internal object AppLogger {
    /** Java callers reach the object as AppLogger.Companion and AppLogger.instance. */
    @JvmField val Companion = this
    @JvmField val instance = this

    fun log(tag: String, message: String?) = logInfo(tag, message)

    fun d(tag: String, message: String?) = logDebug(tag, message)

    fun error(tag: String, message: String?) {
    }

    fun logVerbose(tag: String, message: String?) {
    }

    fun logDebug(tag: String, message: String?) {
    }

    fun logInfo(tag: String, message: String?) {
    }

    fun logWarning(tag: String, message: String?) {
    }
}
