/*
 * Holds a pending user's username and photo URL as observable fields for the pending row, copied
 * once at construction. It keeps the user so the adapter can read its id on accept or reject.
 */
package co.norrilin.android.ui.adapter

import androidx.databinding.ObservableField

import co.norrilin.android.viewmodel.UserViewModel

class ItemGroupPendingViewModel constructor(item: UserViewModel) {

    private val user: UserViewModel = item
    private val name: ObservableField<String>
    private val subtitle: ObservableField<String>

    init {
        name = ObservableField(user.getUsername())
        subtitle = ObservableField(user.getPhotoUrl())
    }

    public fun getName(): ObservableField<String> {
        return name
    }

    public fun getSubtitle(): ObservableField<String> {
        return subtitle
    }

    public fun getUser(): UserViewModel {
        return user
    }

}
