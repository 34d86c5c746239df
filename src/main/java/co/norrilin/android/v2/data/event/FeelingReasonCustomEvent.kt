/*
 * Carries one nullable reason string; data class equality compares that string.
 */
package co.norrilin.android.v2.data.event

data class FeelingReasonCustomEvent(
        val customReason: String?
)
