/*
 * Holds one reason row: its id for selection and its bound title.
 */
package co.norrilin.android.v2.ui.feeling.feelingreason

import androidx.databinding.ObservableField

class ItemFeelingReasonViewModel {

    var reasonId: Int? = null
    val title = ObservableField<String>()
}
