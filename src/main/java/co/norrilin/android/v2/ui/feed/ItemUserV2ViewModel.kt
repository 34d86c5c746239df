/*
 * Holds a user id, name and avatar URL as bindable fields.
 */
package co.norrilin.android.v2.ui.feed

import androidx.databinding.ObservableField

class ItemUserV2ViewModel() {
    var userId: Int? = -1
    val name = ObservableField<String?>()
    val avatarUrl = ObservableField<String?>()
}
