/*
 * Holds a tab's title, visibility and enabled state as observable fields that data-bound views can
 * follow.
 */
package co.norrilin.android.v2.ui.listactivities.tab

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class ItemTabActivitiesV2ViewModel(title :String, visibility: Boolean, enable :Boolean){
    var title = ObservableField<String>(title)
    var visible = ObservableBoolean(visibility)
    var enabled = ObservableBoolean(enable)
}
