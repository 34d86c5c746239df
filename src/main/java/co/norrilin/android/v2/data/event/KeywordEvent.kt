/*
 * Carries a query string that defaults to empty when it is omitted.
 */
package co.norrilin.android.v2.data.event

class KeywordEvent(val query: String = "")
