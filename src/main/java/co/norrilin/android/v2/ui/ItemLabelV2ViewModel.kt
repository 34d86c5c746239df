package co.norrilin.android.v2.ui

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

/**
 * One label chip: its name, and whether it is an announcement (which shows the announcement icon).
 */
class ItemLabelV2ViewModel {
    val labelName = ObservableField<String>()
    val announcement = ObservableBoolean()
}
