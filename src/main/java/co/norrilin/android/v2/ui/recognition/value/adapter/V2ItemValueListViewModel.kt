/*
 * Holds one value row's fields as observable fields, so data-bound layouts update when
 * toItemViewModels or other code sets them.
 */
package co.norrilin.android.v2.ui.recognition.value.adapter

import androidx.databinding.ObservableField

class V2ItemValueListViewModel {
    val id = ObservableField<Int>()
    val title = ObservableField<String>()
    val description = ObservableField<String>()
    val count = ObservableField<Int>()
    val iconUrl = ObservableField<String>()
}
