/*
 * Carries a media list; each instance gets a new empty list by default.
 */
package co.norrilin.android.v2.data.event

class SelectMultipleMediaEvent(val mediaList: List<MultipleMediaData> = mutableListOf())
