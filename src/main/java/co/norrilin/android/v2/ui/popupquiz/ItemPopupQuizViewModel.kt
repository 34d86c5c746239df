/*
 * Holds the data for one page of the popup quiz dialog: its survey id, title, question list, how
 * far the user has voted and which kind of page it is.
 */
package co.norrilin.android.v2.ui.popupquiz

import androidx.databinding.ObservableField
import java.io.Serializable

import co.norrilin.android.v2.ui.popupquiz.item.PopupQuizQuestionViewModel

class ItemPopupQuizViewModel(
        val id: Int?,
        var title: String,
        val description: String?,
        val questions: ArrayList<PopupQuizQuestionViewModel>?,
        val votedCount: Int,
        val type: PopupQuizDialogViewModel.Type,
        point: Int = 0
) : Serializable {
    val titleField: ObservableField<String?> = ObservableField()
    val descriptionField: ObservableField<String?> = ObservableField()
    /**
     * The point total is stored as text, so the default 0 becomes "0". The title and description
     * fields start empty because the constructor does not fill them.
     */
    val pointField: ObservableField<String?> = ObservableField(point.toString())
}
