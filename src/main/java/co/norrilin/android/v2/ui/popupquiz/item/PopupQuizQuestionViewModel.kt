/*
 * Holds one serializable quiz question with its options, points label and observable selection
 * flag.
 */
package co.norrilin.android.v2.ui.popupquiz.item

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import java.io.Serializable

class PopupQuizQuestionViewModel(val id: Int,
                                 val question: String,
                                 pointValue: Int,
                                 val answerOption: ArrayList<PopupQuizPollOptionViewModel>) : Serializable {

    /**
     * Fixed at construction, so a pointValue of 10 shows "+10".
     */
    val points = ObservableField<String>("+$pointValue")
    val selected = ObservableBoolean(false)

}
