/*
 * Declares the contract for reading and writing the app's persisted session, user and
 * configuration values, and AppHawkHelper implements it on top of Hawk. Most values come as a
 * getter and setter pair, while a few have only one of the two. Callers depend on getters
 * returning a default rather than failing when nothing is stored, which is how AppHawkHelper
 * behaves.
 */
package co.norrilin.android.v2.data.hawk

import co.norrilin.android.model.datamodel.AboutUsDataModel
import co.norrilin.android.model.datamodel.ConfigDataModel
import co.norrilin.android.model.datamodel.FabModel
import co.norrilin.android.model.datamodel.NotificationDataModel
import co.norrilin.android.model.datamodel.SkillDataModel
import co.norrilin.android.model.datamodel.UserDataModel

interface HawkHelper {
    fun getListActivities(): List<NotificationDataModel>
    fun setListActivities(value: List<NotificationDataModel>)

    fun getUserData(): UserDataModel
    fun setUserData(value: UserDataModel)

    fun getListColleagues(): List<UserDataModel>
    fun setListColleagues(value: List<UserDataModel>)

    fun getAccessToken(): String
    fun setAccessToken(value: String)

    fun getUserEmail(): String
    fun setUserEmail(value: String)


    fun setUserFullName(value: String)

    /**
     * In AppHawkHelper, -1 means no user id has been stored.
     */
    fun getUserId(): Int
    fun setUserId(value: Int)

    fun getChatUserId(): String
    fun setChatUserId(value: String)

    /**
     * In AppHawkHelper, this shares its stored key with setUserDataJson.
     */
    fun setUserObject(value: String)

    fun isLoggedIn(): Boolean
    fun setLoggedIn(value: Boolean)

    fun getOrgName(): String
    fun setOrgName(value: String)

    fun getOrgId(): Int
    fun setOrgId(value: Int)

    fun setAppName(value: String)

    fun setOrgCreated(value: String)

    fun getChatAccessToken(): String
    fun setChatAccessToken(value: String)


    /**
     * Only a getter is declared for the user token, and this interface declares no setter for it.
     */
    fun getUserToken(): String

    fun getProvisionToken(): String
    fun setProvisionToken(value: String)

    /**
     * In AppHawkHelper this is the JSON copy of the user that setUserObject writes, beside getUserData's object.
     */
    fun getUserDataJson(): String
    fun setUserDataJson(value: String)

    fun getAllowedFab(): ArrayList<FabModel>
    fun setAllowedFab(value: ArrayList<FabModel>)


    fun getFeatureConfig(): AboutUsDataModel.FeatureConfig
    fun setFeatureConfig(value: AboutUsDataModel.FeatureConfig)
    fun setDisableLogOut(value: Boolean)

    fun isResetPasswordAllowed(): Boolean
    fun setResetPasswordAllowed(value: Boolean)
    fun getWhatsappDisabledNumbers(): ArrayList<Int>
    fun setWhatsappDisabledNumbers(value: ArrayList<Int>)

    fun getListSkillData(): List<SkillDataModel>
    fun setListSkillData(value: List<SkillDataModel>)

    fun setAllowDownloadFile(value: Boolean)
    fun setAllowedDownloadableExtension(value: ArrayList<String>)
    /**
     * Reads what setConfigs writes, even though the names differ.
     */
    fun getStoredConfigs(): ConfigDataModel
    fun setConfigs(value: ConfigDataModel)

    /**
     * Nullable on both sides, but AppHawkHelper returns a fixed host rather than null when nothing
     * is stored.
     */
    fun getCultureHost(): String?
    fun setCultureHost(value: String?)

    fun getGoogleAccount(): String?
    fun setGoogleAccount(value: String?)

}
