/*
 * Holds six color strings that Gson maps from keys primary through survey, and carries them
 * between Android components as a Parcel.
 */
package co.norrilin.android.model.datamodel

import android.os.Parcel
import android.os.Parcelable

import co.norrilin.android.Happy5Application

import com.google.gson.annotations.SerializedName

/**
 * Any color left out when an instance is built defaults to the matching value from
 * Happy5Application.getInstance(). That instance must therefore be available whenever an instance
 * is built this way.
 */
data class ColorDataModel(
    @SerializedName("primary")
    var primary: String = Happy5Application.getInstance().primaryColor,
    @SerializedName("photo")
    var photo: String = Happy5Application.getInstance().photoColor,
    @SerializedName("thought")
    var thought: String = Happy5Application.getInstance().thoughtColor,
    @SerializedName("recognition")
    var recognition: String = Happy5Application.getInstance().recognitionColor,
    @SerializedName("feeling")
    var feeling: String = Happy5Application.getInstance().feelingColor,
    @SerializedName("survey")
    var survey: String = Happy5Application.getInstance().surveyColor
) : Parcelable {

    /**
     * Reads primary, photo, thought, recognition, feeling and survey in the order writeToParcel
     * writes them; reordering either side shifts every later field.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(primary)
        dest.writeString(photo)
        dest.writeString(thought)
        dest.writeString(recognition)
        dest.writeString(feeling)
        dest.writeString(survey)
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ColorDataModel> =
            object : Parcelable.Creator<ColorDataModel> {
                override fun createFromParcel(source: Parcel): ColorDataModel =
                    ColorDataModel(source)

                override fun newArray(size: Int): Array<ColorDataModel?> = arrayOfNulls(size)
            }
    }

}
