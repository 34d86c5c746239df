/*
 * Holds one feeling-type row: its ids and color code as plain fields, and its title and image URL
 * as observables for data binding.
 */
package co.norrilin.android.v2.ui.feeling.feelingtype

import androidx.databinding.ObservableField
import java.io.Serializable

class ItemFeelingTypeViewModel : Serializable {
    var id: Int? = null
    var defaultStickerId: Int? = null
    var colorCode: String? = null
    val title = ObservableField<String>()
    val imageUrl = ObservableField<String>()
}
