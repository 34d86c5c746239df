/*
 * Holds a title in an ObservableField so a data-bound layout can show it.
 */
package co.norrilin.android.v2.ui.points.adapter

import androidx.databinding.ObservableField

class ItemEmptyListPointsViewModel(title: String) {
    val title = ObservableField(title)
}
