/*
 * Holds the display text and highlight flags for one quiz option row.
 */
package co.norrilin.android.v2.ui.popupquiz.item.question.option

class ItemPopupQuizOptionViewModel(
    val option: String,
    val selected: Boolean,
    val voted: Boolean,
    val correct: Boolean
)
