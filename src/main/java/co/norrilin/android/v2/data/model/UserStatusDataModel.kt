/*
 * Holds a user status response that Gson fills from the keys in SerializedName, and lets that
 * response travel between Android components as a Parcelable. The Parcel constructor must read
 * fields in the same order writeToParcel writes them: two strings, two booleans stored as ints,
 * then the nested organization model. Changing one order without the other shifts every later
 * field. CREATOR rebuilds instances through that constructor, and equals, hashCode and toString
 * all cover the same five fields.
 */
package co.norrilin.android.v2.data.model

import android.os.Parcel
import android.os.Parcelable

import co.norrilin.android.model.datamodel.OrgNameDataModel

import com.google.gson.annotations.SerializedName

class UserStatusDataModel(
        @SerializedName("user_status") val userStatus: String = "",
        @SerializedName("message") val message: String = "",
        @SerializedName("multiple_organization") val multipleOrganization: Boolean = false,
        @SerializedName("use_tfa") val useTfa: Boolean = false,
        @SerializedName("organization") val organizations: OrgNameDataModel = OrgNameDataModel()
) : Parcelable {
    /**
     * A null string read from the parcel becomes an empty string, which matches the defaults, and
     * a boolean is true only when the stored int is exactly 1.
     */
    constructor(source: Parcel) : this(
            source.readString() ?: "",
            source.readString() ?: "",
            1 == source.readInt(),
            1 == source.readInt(),
            source.readParcelable<OrgNameDataModel>(OrgNameDataModel::class.java.classLoader)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(userStatus)
        writeString(message)
        // Writes 1 for true and 0 for false, which the Parcel constructor turns back into
        // booleans.
        writeInt((if (multipleOrganization) 1 else 0))
        writeInt((if (useTfa) 1 else 0))
        writeParcelable(organizations, flags)
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserStatusDataModel) return false

        if (userStatus != other.userStatus) return false
        if (message != other.message) return false
        if (multipleOrganization != other.multipleOrganization) return false
        if (useTfa != other.useTfa) return false
        if (organizations != other.organizations) return false

        return true
    }

    /**
     * Combines the fields that equals compares using the multiplier 31, so equal instances always
     * get equal hashes.
     */
    override fun hashCode(): Int {
        var result = userStatus.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + (if (multipleOrganization) 1 else 0)
        result = 31 * result + (if (useTfa) 1 else 0)
        result = 31 * result + organizations.hashCode()
        return result
    }

    override fun toString(): String {
        return "UserStatusDataModel(userStatus=$userStatus, message=$message, multipleOrganization=$multipleOrganization, use_tfa=$useTfa, organizations=$organizations)"
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which the Parcelable mechanism needs in order to
         * find it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserStatusDataModel> = object : Parcelable.Creator<UserStatusDataModel> {
            override fun createFromParcel(source: Parcel): UserStatusDataModel = UserStatusDataModel(source)
            override fun newArray(size: Int): Array<UserStatusDataModel?> = arrayOfNulls(size)
        }
    }
}
