package co.norrilin.android.viewmodel

import androidx.databinding.ObservableField

/**
 * One group row of the recognition target picker. The adapter fills name and description; the
 * row's binding shows them as title and subtitle.
 */
class ItemGroupSelectableViewModel {
    val title = ObservableField<String>()
    val subtitle = ObservableField<String>()

    val name: ObservableField<String>
        get() = title
    val description: ObservableField<String>
        get() = subtitle
}
