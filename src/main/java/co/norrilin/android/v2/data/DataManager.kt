/*
 * Combines the Hawk, preference, chat API, API and AWS helper interfaces into one type and adds
 * default alias methods that forward to their getters and setters. Implementers therefore add only
 * saveLoginData and saveColorData beyond the inherited members. The unread count is the one value
 * read and written directly through Hawk.
 */
package co.norrilin.android.v2.data

import co.norrilin.android.model.datamodel.ColorDataModel
import co.norrilin.android.model.datamodel.LoginDataModel
import co.norrilin.android.model.datamodel.NotificationDataModel
import co.norrilin.android.model.datamodel.SkillDataModel
import co.norrilin.android.model.datamodel.UserDataModel
import co.norrilin.android.v2.data.hawk.HawkHelper
import co.norrilin.android.v2.data.preferences.PreferenceHelper
import co.norrilin.android.v2.data.remote.ApiChatHelper
import co.norrilin.android.v2.data.remote.ApiHelper
import co.norrilin.android.v2.data.remote.AwsHelper
import com.orhanobut.hawk.Hawk

interface DataManager : HawkHelper, PreferenceHelper, ApiChatHelper, ApiHelper, AwsHelper {
    fun saveLoginData(loginData: LoginDataModel)
    fun saveColorData(colorData: ColorDataModel)

    /**
     * Theme colour and brand colour both return getPrimaryColor, so they always match.
     */
    fun getThemeColor() = getPrimaryColor()
    fun getFabModels() = getAllowedFab()
    /**
     * This alias and five later ones (feature flags, media settings, permissions, site config,
     * appSettings) all return the same getFeatureConfig value.
     */
    fun getSettings() = getFeatureConfig()
    fun getUserType() = getInt("user_type")
    fun getBrandColor() = getPrimaryColor()
    fun getFeatureFlags() = getFeatureConfig()
    fun getMediaSettings() = getFeatureConfig()
    fun getPermissions() = getFeatureConfig()
    fun getSiteConfig() = getFeatureConfig()
    val appSettings get() = getFeatureConfig()
    val currentUser get() = getUserData()
    val gioCurrentUser get() = getUserData()
    fun saveCurrentUser(value: UserDataModel) = setUserData(value)
    fun getCurrentUserId() = getUserId()
    fun getCachedColleagues() = getListColleagues()
    fun saveColleagues(value: List<UserDataModel>) = setListColleagues(value)
    /**
     * Both setters below write the same skill list that this getter reads.
     */
    fun getLocalParentValues() = getListSkillData()
    fun setLocalParentValues(value: List<SkillDataModel>) = setListSkillData(value)
    fun saveListSkillData(value: List<SkillDataModel>) = setListSkillData(value)
    val cachedNotificationList get() = getListActivities()
    fun saveNotifications(value: List<NotificationDataModel>) = setListActivities(value)
    fun setDownloadable(value: Boolean) = setAllowDownloadFile(value)
    fun setAllowExtensions(value: ArrayList<String>) = setAllowedDownloadableExtension(value)

    /** The unseen notifications count shown on the bell, kept between screens. */
    fun getUnreadCount(): Int = Hawk.get("unread_count", 0)
    /**
     * Stores the given count unchanged; getUnreadCount falls back to 0 only until this has been
     * called.
     */
    fun setUnreadCount(value: Int) {
        Hawk.put("unread_count", value)
    }
}
