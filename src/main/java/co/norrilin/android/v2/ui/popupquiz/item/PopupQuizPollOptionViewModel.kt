/*
 * Holds one serializable poll option: its position and its text.
 */
package co.norrilin.android.v2.ui.popupquiz.item

class PopupQuizPollOptionViewModel(val index: Int, val option: String) : java.io.Serializable
