/*
 * Wraps a UserViewModel as observable fields for a data-bound member row, reading the user's
 * values once at construction. The fields are not refreshed afterwards, so later changes to the
 * user do not show. getUser hands back the original object for click handling.
 */
package co.norrilin.android.ui.adapter

import androidx.databinding.ObservableField

import co.norrilin.android.viewmodel.UserViewModel

class ItemGroupMembersViewModel constructor(item: UserViewModel) {

    private val user: UserViewModel = item
    private val name: ObservableField<String>
    private val emailEmpty: ObservableField<Boolean>
    private val phoneEmpty: ObservableField<Boolean>
    private val subtitle: ObservableField<String>
    private val email: ObservableField<String>
    private val phone: ObservableField<String>

    init{
        name = ObservableField(user.getUsername())
        // True when the email is null or empty, giving the layout a flag to bind to.
        emailEmpty = ObservableField(user.getEmail() == "" || user.getEmail() == null)
        phoneEmpty = ObservableField(user.getPhone() == "" || user.getPhone() == null)
        // Subtitle is filled from the photo URL, not from any text field.
        subtitle = ObservableField(user.getPhotoUrl())
        email = ObservableField(user.getEmail())
        phone = ObservableField(user.getPhone())
    }


    public fun getName(): ObservableField<String> {
        return name
    }

    public fun getEmailEmpty(): ObservableField<Boolean> {
        return emailEmpty
    }

    public fun getPhoneEmpty(): ObservableField<Boolean> {
        return phoneEmpty
    }

    public fun getSubtitle(): ObservableField<String> {
        return subtitle
    }

    public fun getEmail(): ObservableField<String> {
        return email
    }

    public fun getPhone(): ObservableField<String> {
        return phone
    }

    public fun getUser(): UserViewModel {
        return user
    }


}
