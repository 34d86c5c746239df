/*
 * Holds one group's display values as observable fields, so a data-binding layout can read them
 * and update when they are set.
 */
package co.norrilin.android.v2.ui.group

import android.text.Spanned

import androidx.databinding.ObservableField

class ItemGroupV2ViewModel {

    val groupId = ObservableField<Int>()
    val pictureUrl = ObservableField<String>()
    val name = ObservableField<String>()
    val groupType = ObservableField<String>()
    val subtitle = ObservableField<String>()
    val memberCount = ObservableField<Int>()
    val title = ObservableField<Spanned>()

}
