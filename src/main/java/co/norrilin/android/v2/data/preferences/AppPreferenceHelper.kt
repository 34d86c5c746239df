/*
 * Keeps generic key-value settings, per-type theme colours and the last checked app version in one
 * private SharedPreferences file named after the package. Each write opens its own editor and
 * finishes with apply. Colour getters fall back to fixed hex defaults until a value is saved, and
 * setColors spreads a ColorDataModel across the individual colour setters.
 */
package co.norrilin.android.v2.data.preferences

import android.content.Context
import android.content.SharedPreferences
import co.norrilin.android.model.datamodel.ColorDataModel

class AppPreferenceHelper(context: Context) : PreferenceHelper {
    /**
     * Every accessor reads and writes this one instance; MODE_PRIVATE limits the file to this app.
     */
    private val mPrefs: SharedPreferences = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    override fun putString(key: String, value: String) {
        val editor = mPrefs.edit()
        editor.putString(key, value)
        editor.apply()
    }

    /**
     * Missing keys yield an empty string rather than null.
     */
    override fun getString(key: String): String {
        return mPrefs.getString(key, "")
    }

    override fun putBoolean(key: String, value: Boolean) {
        val editor = mPrefs.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    /**
     * Absent keys read as false.
     */
    override fun getBoolean(key: String): Boolean {
        return mPrefs.getBoolean(key, false)
    }

    /**
     * Absent keys read as 0; within this class only setCheckedVersion writes an int.
     */
    override fun getInt(key: String): Int {
        return mPrefs.getInt(key, 0)
    }

    /**
     * Shares its default with getFeelingColor until setPrimaryColor or setColors stores a value.
     */
    override fun getPrimaryColor(): String {
        return mPrefs.getString("primaryColor", "#FF4874")
    }

    override fun setPrimaryColor(primaryColor: String) {
        val editor = mPrefs.edit()
        editor.putString("primaryColor", primaryColor)
        editor.apply()
    }

    override fun setPhotoColor(photoColor: String) {
        val editor = mPrefs.edit()
        editor.putString("photoColor", photoColor)
        editor.apply()
    }

    override fun setThoughtColor(thoughtColor: String) {
        val editor = mPrefs.edit()
        editor.putString("thoughtColor", thoughtColor)
        editor.apply()
    }

    override fun getRecognitionColor(): String {
        return mPrefs.getString("recognitionColor", "#FFC427")
    }

    override fun setRecognitionColor(recognitionColor: String) {
        val editor = mPrefs.edit()
        editor.putString("recognitionColor", recognitionColor)
        editor.apply()
    }

    override fun getFeelingColor(): String {
        return mPrefs.getString("feelingColor", "#FF4874")
    }

    override fun setFeelingColor(feelingColor: String) {
        val editor = mPrefs.edit()
        editor.putString("feelingColor", feelingColor)
        editor.apply()
    }

    override fun getSurveyColor(): String {
        return mPrefs.getString("surveyColor", "#B7429E")
    }

    override fun setSurveyColor(recognitionColor: String) {
        val editor = mPrefs.edit()
        editor.putString("surveyColor", recognitionColor)
        editor.apply()
    }

    /**
     * Overwrites any earlier value; getCheckedVersion returns 0 until the first call.
     */
    override fun setCheckedVersion(checkedVersion: Int) {
        val editor = mPrefs.edit()
        editor.putInt("checkedVersion", checkedVersion)
        editor.apply()
    }

    override fun getCheckedVersion(): Int {
        return mPrefs.getInt("checkedVersion", 0)
    }

    /**
     * Each setter applies its own edit in turn, writing six keys: primary, photo, thought,
     * recognition, feeling and survey.
     */
    override fun setColors(colorDataModel: ColorDataModel) {
        setPrimaryColor(colorDataModel.primary)
        setPhotoColor(colorDataModel.photo)
        setThoughtColor(colorDataModel.thought)
        setRecognitionColor(colorDataModel.recognition)
        setFeelingColor(colorDataModel.feeling)
        setSurveyColor(colorDataModel.survey)
    }

    companion object
}
