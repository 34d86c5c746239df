package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

/**
 * Members of a group, as the group members route returns them.
 */
data class GroupMemberDataModel(
    @SerializedName("members")
    val members: ArrayList<UserDataModel> = ArrayList()
)
