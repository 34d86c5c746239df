package co.norrilin.android.v2.ui.group

import android.text.Spanned

import androidx.databinding.ObservableField

/**
 * Bindable fields for one group row. Title is Spanned so styled text can be bound.
 */
class ItemGroupV2ViewModel {

    val memberCount = ObservableField<Int>()
    val name = ObservableField<String>()
    val avatarUrl = ObservableField<String>()
    val description = ObservableField<String>()
    val subtitle = ObservableField<String>()
    val privacyLevel = ObservableField<Int>()
    val title = ObservableField<Spanned>()

}
