package co.norrilin.android.v2.data

import co.norrilin.android.model.datamodel.ColorDataModel
import co.norrilin.android.model.datamodel.LoginDataModel
import co.norrilin.android.v2.data.hawk.HawkHelper
import co.norrilin.android.v2.data.preferences.PreferenceHelper
import co.norrilin.android.v2.data.remote.ApiChatHelper
import co.norrilin.android.v2.data.remote.ApiHelper
import co.norrilin.android.v2.data.remote.AwsHelper

/**
 * Implementations must provide every method of all five helper interfaces plus these two.
 */
interface DataManager : HawkHelper, PreferenceHelper, ApiChatHelper, ApiHelper, AwsHelper {
    fun saveLoginData(loginData: LoginDataModel)
    fun saveColorData(colorData: ColorDataModel)

    fun getThemeColor() = getPrimaryColor()
    fun getFabModels() = getAllowedFab()
    fun getSettings() = getFeatureConfig()
    fun getUserType() = getInt("user_type")
}
