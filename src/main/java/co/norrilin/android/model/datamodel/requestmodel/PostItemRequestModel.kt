/*
 * Assembles the body of a post request. A caller sets postType and then fills one or more
 * attribute blocks, such as thought, link, media, poll or recognition; each is a nested request
 * model that Gson writes under its own key. Every setter stores its argument and returns this, so
 * a whole post can be built in one chained expression. Nothing here checks that the filled blocks
 * match postType: every non-null field is written, and with Gson's default settings null ones are
 * left out. Only the media and multiple-content blocks can be read back, through the two getters
 * at the end.
 */
package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Model with multiple attributes used to send post requests.
 */

class PostItemRequestModel {
    @SerializedName("post_type")
    private var postType: String? = null

    /**
     * This is a nullable Boolean, so under Gson's default settings it is omitted when unset
     * instead of being sent as false.
     */
    @SerializedName("admin_post")
    private var adminPost: Boolean? = null

    @SerializedName("thought_attributes")
    private var thoughtAttributes: ThoughtRequestModel? = null

    @SerializedName("link_attributes")
    private var linkAttributes: LinkRequestModel? = null

    /**
     * Holds a single media item; several items go in multipleMediaAttributes instead, which wraps
     * a list of MediaRequestModel.
     */
    @SerializedName("media_attributes")
    private var mediaAttributes: MediaRequestModel? = null

    @SerializedName("multiple_media_attributes")
    private var multipleMediaAttributes: MultipleMediaRequestModel? = null

    @SerializedName("multiple_content_attributes")
    private var multipleContentAttributes: MultipleContentRequestModel? = null

    @SerializedName("poll_attributes")
    private var pollAttributes: PollRequestModel? = null

    @SerializedName("feeling_attributes")
    private var feelingAttributes: FeelingRequestModel? = null

    @SerializedName("attachment_attributes")
    private var attachmentAttributes: AttachmentRequestModel? = null

    /**
     * Recognition and group recognition share the RecognitionRequestModel type and differ only in
     * the JSON key they are written under.
     */
    @SerializedName("recognition_attributes")
    private var recognitionAttributes: RecognitionRequestModel? = null

    @SerializedName("group_recognition_attributes")
    private var groupRecognitionAttributes: RecognitionRequestModel? = null

    /**
     * These Int lists are stored by reference, so any edits the caller makes before serialization
     * are sent.
     */
    @SerializedName("tagged_users")
    private var taggedUsers: ArrayList<Int>? = null

    @SerializedName("participation")
    private var participation: ArrayList<Int>? = null

    @SerializedName("label_ids")
    private var labelIds: ArrayList<Int>? = null

    @SerializedName("group_id")
    private var groupId: Int? = null

    /**
     * anonymous follows the same nullable rule as adminPost: it is left out until set.
     */
    @SerializedName("anonymous")
    private var anonymous: Boolean? = null

    /**
     * Uses the same ThoughtRequestModel type as thoughtAttributes but is written under
     * edit_attributes.
     */
    @SerializedName("edit_attributes")
    private var editAttributes: ThoughtRequestModel? = null

    fun setPostType(postType: String?): PostItemRequestModel {
        this.postType = postType
        return this
    }

    fun setAdminPost(adminPost: Boolean?): PostItemRequestModel {
        this.adminPost = adminPost
        return this
    }

    fun setThoughtAttributes(thoughtAttributes: ThoughtRequestModel?): PostItemRequestModel {
        this.thoughtAttributes = thoughtAttributes
        return this
    }

    fun setLinkAttributes(linkAttributes: LinkRequestModel?): PostItemRequestModel {
        this.linkAttributes = linkAttributes
        return this
    }

    fun setMediaAttributes(mediaAttributes: MediaRequestModel?): PostItemRequestModel {
        this.mediaAttributes = mediaAttributes
        return this
    }

    fun setMultipleMediaAttributes(multipleMediaAttributes: MultipleMediaRequestModel?): PostItemRequestModel {
        this.multipleMediaAttributes = multipleMediaAttributes
        return this
    }

    fun setMultipleContentAttributes(multipleContentAttributes: MultipleContentRequestModel?): PostItemRequestModel {
        this.multipleContentAttributes = multipleContentAttributes
        return this
    }

    fun setPollAttributes(pollAttributes: PollRequestModel?): PostItemRequestModel {
        this.pollAttributes = pollAttributes
        return this
    }

    fun setFeelingAttributes(feelingAttributes: FeelingRequestModel?): PostItemRequestModel {
        this.feelingAttributes = feelingAttributes
        return this
    }

    fun setAttachmentAttributes(attachmentAttributes: AttachmentRequestModel?): PostItemRequestModel {
        this.attachmentAttributes = attachmentAttributes
        return this
    }

    fun setRecognitionAttributes(recognitionAttributes: RecognitionRequestModel?): PostItemRequestModel {
        this.recognitionAttributes = recognitionAttributes
        return this
    }

    fun setGroupRecognitionAttributes(groupRecognitionAttributes: RecognitionRequestModel?): PostItemRequestModel {
        this.groupRecognitionAttributes = groupRecognitionAttributes
        return this
    }

    fun setTaggedUsers(taggedUsers: ArrayList<Int>?): PostItemRequestModel {
        this.taggedUsers = taggedUsers
        return this
    }

    fun setLabelIds(labelIds: ArrayList<Int>?): PostItemRequestModel {
        this.labelIds = labelIds
        return this
    }

    fun setGroupId(groupId: Int?): PostItemRequestModel {
        this.groupId = groupId
        return this
    }

    fun setParticipation(participation: ArrayList<Int>?): PostItemRequestModel {
        this.participation = participation
        return this
    }

    fun setAnonymous(anonymous: Boolean?): PostItemRequestModel {
        this.anonymous = anonymous
        return this
    }

    fun setEditAttributes(editAttributes: ThoughtRequestModel?): PostItemRequestModel {
        this.editAttributes = editAttributes
        return this
    }

     /**
      * Returns the stored nested object itself, so changes made through it alter this request.
      */
     fun getMediaAttributes(): MediaRequestModel? {
        return mediaAttributes
    }

    fun getMultipleContentAttributes(): MultipleContentRequestModel? {
        return multipleContentAttributes
    }


}
