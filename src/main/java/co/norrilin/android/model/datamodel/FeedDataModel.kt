/*
 * Holds one feed post as parsed from JSON with Gson, where each SerializedName annotation maps a
 * JSON key to a property. Keys absent from the JSON keep the constructor defaults. Those defaults
 * are -1 for id, empty strings, false flags, zero counts, empty lists and all-false status
 * objects. The optional payload objects, such as poll, media, link or attachment, stay null unless
 * their key is present, so readers must null-check them.
 */
package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, which Gson
 * can use to keep the defaults for missing keys. The properties declared var can be changed in
 * place after parsing: highlighted, currentPopUp, pinned, loved, loversCount, commentsCount,
 * subscribed, adminPost and newHighlight. Because equals and hashCode come from the data class and
 * include these vars, changing one changes equality, so a changed instance may no longer match a
 * hash-based lookup keyed on its old state. The subscribed property is read from the JSON key
 * notification. The labels property defaults to null, not an empty list.
 */
data class FeedDataModel(
        @SerializedName("id") val id: Int = -1,
        @SerializedName("visibility") val visibility: String = "",
        @SerializedName("post_type") val postType: String = "",
        @SerializedName("post_type_v2") val postTypeV2: String = "",
        @SerializedName("created_at") val createdAt: String = "",
        @SerializedName("deletable") val deletable: Boolean = false,
        @SerializedName("anonymous") val anonymous: Boolean = false,
        @SerializedName("edit_status") val editStatus: EditStatusDataModel = EditStatusDataModel(false, false),
        @SerializedName("save_status") val saveStatus: SaveStatusDataModel = SaveStatusDataModel(false, false),
        @SerializedName("repost_status") val repostStatus: RepostStatusDataModel = RepostStatusDataModel(false, false),
        @SerializedName("editable") val editable: Boolean = false,
        @SerializedName("edited") val edited: Boolean = false,
        @SerializedName("highlightable") val highlightable: Boolean = false,
        @SerializedName("highlighted") var highlighted: Boolean = false,
        @SerializedName("pop_up_able") val popUpAble: Boolean = false,
        @SerializedName("current_pop_up") var currentPopUp: Boolean = false,
        @SerializedName("thought") val thought: ThoughtDataModel? = null,
        @SerializedName("media") val media: MediaDataModel? = null,
        @SerializedName("multiple_media") val multipleMedia: MultipleMediaDataModel? = null,
        @SerializedName("multiple_content") val multipleContent: MultipleContentDataModel? = null,
        @SerializedName("feeling") val feeling: FeelingDataModel? = null,
        @SerializedName("recognition") val recognition: RecognitionDataModel? = null,
        @SerializedName("group_recognition") val groupRecognition: RecognitionGroupDataModel? = null,
        @SerializedName("poll") val poll: PollDataModel? = null,
        @SerializedName("link") val link: LinkDataModel? = null,
        @SerializedName("leaderboard") val leaderboard: LeaderboardDataModel? = null,
        @SerializedName("attachment") val attachment: AttachmentDataModel? = null,
        @SerializedName("pinnable") val pinnable: Boolean = false,
        @SerializedName("pinned") var pinned: Boolean = false,
        @SerializedName("loved") var loved: Boolean = false,
        @SerializedName("viewed") val viewed: Boolean = false,
        @SerializedName("lovers_count") var loversCount: Int = 0,
        @SerializedName("viewers_count") val viewersCount: Int = 0,
        @SerializedName("comments_count") var commentsCount: Int = 0,
        @SerializedName("shares_count") val sharesCount: Int = 0,
        @SerializedName("hashtags") val hashtags: ArrayList<HashtagDataModel> = ArrayList(),
        @SerializedName("group")  val group: GroupDataModel? = null,
        @SerializedName("user") val user: UserDataModel? = null,
        @SerializedName("tagged_users") val taggedUsers: ArrayList<UserDataModel> = ArrayList(),
        @SerializedName("meta_mentions") val metaMentions: ArrayList<MetaMentionDataModel> = ArrayList(),
        @SerializedName("comments") val comments: ArrayList<CommentDataModel> = ArrayList(),
        @SerializedName("label") val label: LabelDataModel? = null,
        @SerializedName("labels") val labels: ArrayList<LabelDataModel>? = null,
        @SerializedName("locked") val locked: Boolean = false,
        @SerializedName("notification") var subscribed: Boolean = false,
        @SerializedName("admin_post") var adminPost: Boolean = false,
        @SerializedName("new_highlight") var newHighlight: Boolean = false
)
