/*
 * Wraps an ArrayList of users; data class equality compares the list contents.
 */
package co.norrilin.android.v2.data.event

import co.norrilin.android.model.datamodel.UserDataModel

import java.util.ArrayList

data class SelectUserEvent(
    val users: ArrayList<UserDataModel>
)
