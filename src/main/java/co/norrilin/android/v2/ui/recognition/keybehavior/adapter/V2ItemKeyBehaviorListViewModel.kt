/*
 * Holds the observable fields for one key behavior row; the adapter binds it and reads selectedId,
 * name and value when the row is clicked.
 */
package co.norrilin.android.v2.ui.recognition.keybehavior.adapter

import androidx.databinding.ObservableField

class V2ItemKeyBehaviorListViewModel {
    val selectedId = ObservableField<Int>()
    val name = ObservableField<String>()
    val value = ObservableField<String>()
    val description = ObservableField<String>()
}
