/*
 * Contract for the app's preference storage: typed get and put by arbitrary key, plus fixed-key
 * accessors for theme colours and the checked app version. AppPreferenceHelper implements it.
 */
package co.norrilin.android.v2.data.preferences

import co.norrilin.android.model.datamodel.ColorDataModel

interface PreferenceHelper {
    // General values
    fun putString(key: String, value: String)

    fun getString(key: String): String

    fun putBoolean(key: String, value: Boolean)

    fun getBoolean(key: String): Boolean

    fun getInt(key: String): Int

    fun getPrimaryColor(): String

    fun setPrimaryColor(primaryColor: String)

    /**
     * Saves every colour carried by the model at once; AppPreferenceHelper routes each one through
     * its own setter.
     */
    fun setColors(colorDataModel: ColorDataModel)
    // App version you have checked
    fun setCheckedVersion(checkedVersion: Int)

    fun getCheckedVersion(): Int

    fun setPhotoColor(primaryColor: String)
    fun setFeelingColor(primaryColor: String)
    fun setRecognitionColor(primaryColor: String)
    fun setSurveyColor(primaryColor: String)
    fun setThoughtColor(primaryColor: String)
    fun getRecognitionColor(): String
    fun getFeelingColor(): String
    fun getSurveyColor(): String
}
