/*
 * Builds the JSON body for a group request. Callers chain the setters, and each one stores its
 * argument and returns the same instance. Gson then reads the private fields under their
 * SerializedName keys. With Gson's default settings, fields that are still null are left out of
 * the JSON.
 */
package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Model with multiple attributes used to send group requests.
 */

class GroupItemRequestModel {

    @SerializedName("name")
    private var name: String? = null

    @SerializedName("description")
    private var description: String? = null

    @SerializedName("group_type")
    private var groupType: String? = null

    @SerializedName("group_picture_attributes")
    private var groupPictureAttributes: PictureRequestModel? = null

    /**
     * The list is stored by reference, so changes the caller makes to it before serialization
     * appear in the request.
     */
    @SerializedName("member_ids")
    private var memberIds: ArrayList<Int>? = null

    /**
     * This is a non-null Boolean with a false default, so the key is always written, as false when
     * setAll is never called.
     */
    @SerializedName("all")
    private var all: Boolean = false

    fun setName(name: String?): GroupItemRequestModel {
        this.name = name
        return this
    }

    fun setDescription(description: String?): GroupItemRequestModel {
        this.description = description
        return this
    }

    fun setGroupType(groupType: String?): GroupItemRequestModel {
        this.groupType = groupType
        return this
    }

    fun setGroupPictureAttributes(groupPictureAttributes: PictureRequestModel?): GroupItemRequestModel {
        this.groupPictureAttributes = groupPictureAttributes
        return this
    }

    fun setMemberIds(memberIds: ArrayList<Int>?): GroupItemRequestModel {
        this.memberIds = memberIds
        return this
    }

    fun setAll(all: Boolean): GroupItemRequestModel {
        this.all = all
        return this
    }

}
