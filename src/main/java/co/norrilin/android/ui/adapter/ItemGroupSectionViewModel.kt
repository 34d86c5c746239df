/*
 * Exposes a section header title as an observable field for data binding; the title is fixed at
 * construction.
 */
package co.norrilin.android.ui.adapter

import androidx.databinding.ObservableField

class ItemGroupSectionViewModel constructor(item: String) {

    private val title: String = item
    private val observableTitle: ObservableField<String>

    init {
        observableTitle = ObservableField(title)
    }

    public fun getObservableTitle(): ObservableField<String> {
        return observableTitle
    }

}
