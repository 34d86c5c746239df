package co.norrilin.android.v2.util

import android.os.Build

/**
 * isEmulator is a heuristic over Build strings; since && binds tighter than ||, the generic check
 * needs both BRAND and DEVICE to match.
 */
object AppUtil {
    /**
     * Returns true if running on a device of type emulator
     * @return Boolean
     */
    val isEmulator: Boolean
        get() = Build.FINGERPRINT.startsWith("unknown") || Build.MODEL.contains("google_sdk") || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for x86") || Build.MANUFACTURER.contains("Genymotion") || Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic") || "google_sdk" == Build.PRODUCT

    /**
     * Return if you gte android nougat or later.
     * @return isEqualBelowVersion
     */
    val isAndroidNougatOrLater: Boolean
        get() {
            var isEqualBelowVersion = false
            // True on API 24 (N) and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                isEqualBelowVersion = true
            }

            return isEqualBelowVersion
        }
}
