/*
 * Describes one notification read from JSON: when it was done, whether it was seen, its type in
 * two forms, markdown text, an optional resource and actor, and a group id.
 */
package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

/**
 * Only resource and actor are nullable; they default to null.
 */
data class NotificationDataModel(
    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("done_at")
    val doneAt: String = "",

    @SerializedName("seen")
    val seen: Boolean = false,

    @SerializedName("notification_type")
    val notificationType: String = "",

    @SerializedName("notification_type_v2")
    val notificationTypeV2: String = "",

    @SerializedName("markdown")
    val markDown: String = "",

    @SerializedName("resource")
    val resource: ResourceDataModel? = null,

    @SerializedName("actor")
    val actor: UserDataModel? = null,

    @SerializedName("group_id")
    val groupId: Int = 0
)
