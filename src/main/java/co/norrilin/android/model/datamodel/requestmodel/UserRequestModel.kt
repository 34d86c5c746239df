/*
 * Carries profile edits for Gson: two PictureRequestModel blocks for the profile and cover images,
 * plus the name, title and phone text fields. Setters chain by returning this, and each text
 * setter trims its value first. Under Gson's default settings, only the fields a caller sets reach
 * the request, in trimmed form.
 */
package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName

/**
 * Model with multiple attributes used to send user attributes including profile picture and cover picture.
 */

class UserRequestModel {

    @SerializedName("profile_picture_attributes")
    private var profilePictureAttributes: PictureRequestModel? = null

    @SerializedName("cover_picture_attributes")
    private var coverPictureAttributes: PictureRequestModel? = null

    /**
     * fullName is set independently of firstName and lastName. The class does not derive one from
     * the others, so a caller may send any combination.
     */
    @SerializedName("full_name")
    private var fullName: String? = null

    @SerializedName("first_name")
    private var firstName: String? = null

    @SerializedName("last_name")
    private var lastName: String? = null

    @SerializedName("title")
    private var title: String? = null

    @SerializedName("phone")
    private var phone: String? = null

    fun setProfilePictureAttributes(profilePictureAttributes: PictureRequestModel?): UserRequestModel {
        this.profilePictureAttributes = profilePictureAttributes
        return this
    }

    fun setCoverPictureAttributes(coverPictureAttributes: PictureRequestModel?): UserRequestModel {
        this.coverPictureAttributes = coverPictureAttributes
        return this
    }

    fun setFullName(fullName: String?): UserRequestModel {
        // A whitespace-only name trims to an empty string, which is non-null and so is still sent,
        // unlike null.
        this.fullName = fullName?.trim { it <= ' ' }
        return this
    }

    fun setFirstName(firstName: String?): UserRequestModel {
        this.firstName = firstName?.trim { it <= ' ' }
        return this
    }

    fun setLastName(lastName: String?): UserRequestModel {
        this.lastName = lastName?.trim { it <= ' ' }
        return this
    }

    fun setTitle(title: String?): UserRequestModel {
        this.title = title?.trim { it <= ' ' }
        return this
    }

    fun setPhone(phone: String?): UserRequestModel {
        this.phone = phone?.trim { it <= ' ' }
        return this
    }

}
