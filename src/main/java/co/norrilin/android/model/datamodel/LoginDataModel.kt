/*
 * Carries a login response parsed by Gson, with tokens, the user, verification methods and phone
 * numbers, and lets it pass between Android components as a Parcelable. writeToParcel writes the
 * fields in a fixed order, and the Parcel constructor reads them back in that same order, so the
 * two must change together.
 */
package co.norrilin.android.model.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LoginDataModel(@SerializedName("access_token") val accessToken: String = "",
                          @SerializedName("token_type") val tokenType: String = "",
                          @SerializedName("user_token") val userToken: String = "",
                          @SerializedName("created_at") val createdAt: String = "",
                          @SerializedName("provision_token") var provision_token: String = "",
                          @SerializedName("me") val me: UserDataModel = UserDataModel(),
                          @SerializedName("verification_method") val verificationMethod: ArrayList<VerificationMethodDataModel> = ArrayList(),
                          @SerializedName("phone_number") val phoneNumber: ArrayList<PhoneNumberDataModel> = ArrayList()) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginDataModel> = object : Parcelable.Creator<LoginDataModel> {
            override fun createFromParcel(source: Parcel): LoginDataModel {
                return LoginDataModel(source)
            }

            override fun newArray(size: Int): Array<LoginDataModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Null strings read from the parcel become empty strings, and the nested user and lists are
     * rebuilt through their own class loader or CREATOR.
     */
    constructor(source: Parcel) : this(source.readString() ?: "",
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString() ?: "",
            source.readParcelable<UserDataModel>(UserDataModel::class.java.classLoader),
            source.createTypedArrayList(VerificationMethodDataModel.CREATOR),
            source.createTypedArrayList(PhoneNumberDataModel.CREATOR))

    /**
     * No file descriptors are written, so the contents flag is 0.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(accessToken)
        writeString(tokenType)
        writeString(userToken)
        writeString(createdAt)
        writeString(provision_token)
        writeParcelable(me, 0)
        writeTypedList(verificationMethod)
        writeTypedList(phoneNumber)
    }
}
