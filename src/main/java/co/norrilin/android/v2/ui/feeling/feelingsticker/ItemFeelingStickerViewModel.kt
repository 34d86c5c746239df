/*
 * One sticker row: label holds the image URL and feelingId holds the id.
 */
package co.norrilin.android.v2.ui.feeling.feelingsticker

import androidx.databinding.ObservableField

class ItemFeelingStickerViewModel {
    val label = ObservableField<String>()
    var feelingId: Int? = null
}
