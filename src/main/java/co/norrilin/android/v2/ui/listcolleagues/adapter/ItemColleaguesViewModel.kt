/*
 * Holds one colleague row's values as observable fields. The colleague list adapter binds it to a
 * row view, and reads colleagueId when that row is clicked.
 */
package co.norrilin.android.v2.ui.listcolleagues.adapter

import androidx.databinding.ObservableField

class ItemColleaguesViewModel {
    val colleagueId: ObservableField<Int> = ObservableField()
    val name: ObservableField<String> = ObservableField()
    val avatarUrl: ObservableField<String> = ObservableField()
    val title: ObservableField<String> = ObservableField()
    /**
     * subtitle and note start as empty strings, while the other fields stay null until they are
     * set.
     */
    val subtitle: ObservableField<String> = ObservableField("")
    val selected: ObservableField<Boolean> = ObservableField()
    val online: ObservableField<Boolean> = ObservableField()
    val note: ObservableField<String> = ObservableField("")
}
