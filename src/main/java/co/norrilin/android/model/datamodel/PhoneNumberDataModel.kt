/*
 * Carries a phone entry's id and number, read from JSON by Gson and passed between Android
 * components as a Parcelable. The parcel holds exactly two strings, and the write and read sides
 * must keep the same order.
 */
package co.norrilin.android.model.datamodel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PhoneNumberDataModel(@SerializedName("id")
                                val id: String = "",
                                @SerializedName("number")
                                val number: String = "") : Parcelable {
  /**
   * Reads id then number, matching the order in writeToParcel; a null string from the parcel
   * becomes empty.
   */
  constructor(source: Parcel) : this(
    source.readString() ?: "",
    source.readString() ?: ""
  )

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeString(id)
    writeString(number)
  }

  override fun describeContents() = 0

  companion object {
    /**
     * JvmField exposes CREATOR as a static Java field, which is where Android looks for a
     * Parcelable's creator.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<PhoneNumberDataModel> =
      object : Parcelable.Creator<PhoneNumberDataModel> {
        override fun createFromParcel(source: Parcel): PhoneNumberDataModel =
          PhoneNumberDataModel(source)

        override fun newArray(size: Int): Array<PhoneNumberDataModel?> = arrayOfNulls(size)
      }
  }
}
