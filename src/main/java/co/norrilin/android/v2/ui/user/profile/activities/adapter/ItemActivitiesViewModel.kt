/*
 * Holds one activity row's values as observable fields for data binding; the count is stored as
 * text, so 7 becomes "7".
 */
package co.norrilin.android.v2.ui.user.profile.activities.adapter

import androidx.databinding.ObservableField

class ItemActivitiesViewModel(label: String, count: Int, menuType: String) {
    val label = ObservableField<String>(label)
    val count = ObservableField<String>(count.toString())
    val menuType = ObservableField<String>(menuType)
}
