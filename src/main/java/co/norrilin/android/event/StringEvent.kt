/*
 * Event wrapping a single optional string value that is null by default.
 */
package co.norrilin.android.event

class StringEvent(val value: String? = null)
