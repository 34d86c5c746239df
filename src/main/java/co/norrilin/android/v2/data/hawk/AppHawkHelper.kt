/*
 * Stores and reads the app's session, user and configuration values in Hawk's persistent key-value
 * store, one fixed string key per value. Each getter passes Hawk a default, so a key that was
 * never put yields that default (an empty string or list, -1, false or a fresh model) rather than
 * failing. The class keeps no state of its own, so every instance reads and writes the same stored
 * values. Hawk must be initialised before any of these methods is called.
 */
package co.norrilin.android.v2.data.hawk

import co.norrilin.android.model.datamodel.AboutUsDataModel
import co.norrilin.android.model.datamodel.ConfigDataModel
import co.norrilin.android.model.datamodel.FabModel
import co.norrilin.android.model.datamodel.NotificationDataModel
import co.norrilin.android.model.datamodel.SkillDataModel
import co.norrilin.android.model.datamodel.UserDataModel

import com.orhanobut.hawk.Hawk

/**
 * Every call goes straight to Hawk, so a value set through one instance is visible through any
 * other.
 */
class AppHawkHelper() : HawkHelper {
    private val tag = javaClass.simpleName

    /**
     * Returns an empty list when "list_activities" has never been put.
     */
    override fun getListActivities(): List<NotificationDataModel> {
        return Hawk.get("list_activities", emptyList())
    }

    override fun setListActivities(value: List<NotificationDataModel>) {
        Hawk.put("list_activities", value)
    }

    /**
     * When "user_data" is absent, a new default UserDataModel() comes back, so callers get an
     * object even before any user is stored.
     */
    override fun getUserData(): UserDataModel {
        return Hawk.get(
            "user_data",
            UserDataModel()
        )
    }

    override fun setUserData(value: UserDataModel) {
        Hawk.put("user_data", value)
    }

    override fun getListColleagues(): List<UserDataModel> {
        return Hawk.get("list_colleagues", emptyList())
    }

    override fun setListColleagues(value: List<UserDataModel>) {
        Hawk.put("list_colleagues", value)
    }

    /**
     * An empty string, not null, is what comes back when no access token has been stored.
     */
    override fun getAccessToken(): String {
        return Hawk.get("access_token", "")
    }

    override fun setAccessToken(value: String) {
        Hawk.put("access_token", value)
    }

    override fun getUserEmail(): String {
        return Hawk.get("user_email", "")
    }

    override fun setUserEmail(value: String) {
        Hawk.put("user_email", value)
    }

    override fun setUserFullName(value: String) {
        Hawk.put("user_full_name", value)
    }

    /**
     * -1 marks an id that was never stored: before setUserId(42) runs this returns -1, and
     * afterwards 42.
     */
    override fun getUserId(): Int {
        return Hawk.get("user_id", -1)
    }

    override fun setUserId(value: Int) {
        Hawk.put("user_id", value)
    }

    override fun getChatUserId(): String {
        return Hawk.get("chat_user_id", "")
    }

    override fun setChatUserId(value: String) {
        Hawk.put("chat_user_id", value)
    }


    override fun setUserObject(value: String) {
        Hawk.put("user_object", value)
    }


    /**
     * Returns false until setLoggedIn(true) has run, so a fresh install reads as logged out.
     */
    override fun isLoggedIn(): Boolean {
        return Hawk.get("logged_in", false)
    }

    override fun setLoggedIn(value: Boolean) {
        Hawk.put("logged_in", value)
    }

    override fun getOrgName(): String {
        return Hawk.get("org_name", "")
    }

    override fun setOrgName(value: String) {
        Hawk.put("org_name", value)
    }

    /**
     * Like getUserId, -1 here means no organisation id has been stored.
     */
    override fun getOrgId(): Int {
        return Hawk.get("org_id", -1)
    }

    override fun setOrgId(value: Int) {
        Hawk.put("org_id", value)
    }

    override fun setAppName(value: String) {
        Hawk.put("app_name", value)
    }

    override fun setOrgCreated(value: String) {
        Hawk.put("org_created", value)
    }

    override fun getChatAccessToken(): String {
        return Hawk.get("chat_access_token", "")
    }

    override fun setChatAccessToken(value: String) {
        Hawk.put("chat_access_token", value)
    }

    override fun getUserToken(): String {
        return Hawk.get("user_token", "")
    }

    override fun getProvisionToken(): String {
        return Hawk.get("provision_token", "")
    }

    override fun setProvisionToken(value: String) {
        Hawk.put("provision_token", value)
    }

    override fun getUserDataJson(): String {
        // The user's JSON copy, kept beside the object of getUserData under "user_object", as setUserObject keeps it.
        return Hawk.get("user_object", "")

    }

    /**
     * Writes the same "user_object" key as setUserObject, so whichever of the two runs last
     * decides what getUserDataJson returns.
     */
    override fun setUserDataJson(value: String) {
        Hawk.put("user_object", value)

    }

    /**
     * On a miss the default is a new empty list, so adding to it stores nothing until
     * setAllowedFab is called with it.
     */
    override fun getAllowedFab(): ArrayList<FabModel> {
            return Hawk.get("allowed_fab", arrayListOf())
    }

    override fun setAllowedFab(value: ArrayList<FabModel>) {
        Hawk.put("allowed_fab", value)
    }

    /**
     * Falls back to a default FeatureConfig() when "feature_config" is absent.
     */
    override fun getFeatureConfig(): AboutUsDataModel.FeatureConfig {
        return Hawk.get("feature_config", AboutUsDataModel.FeatureConfig())
    }

    override fun setFeatureConfig(value: AboutUsDataModel.FeatureConfig) {
        Hawk.put("feature_config", value)
    }

    override fun setDisableLogOut(value: Boolean) {
        Hawk.put("disable_log_out", value)
    }

    /**
     * Returns false when nothing is stored, so password reset stays off until it is set.
     */
    override fun isResetPasswordAllowed(): Boolean {
        return Hawk.get("reset_password_allowed", false)
    }

    override fun setResetPasswordAllowed(value: Boolean) {
        Hawk.put("reset_password_allowed", value)
    }

    /**
     * Returns an empty list when no numbers have been stored.
     */
    override fun getWhatsappDisabledNumbers(): ArrayList<Int> {
        return Hawk.get("whatsapp_disabled_numbers", arrayListOf())
    }

    override fun setWhatsappDisabledNumbers(value: ArrayList<Int>) {
        Hawk.put("whatsapp_disabled_numbers", value)
    }

    override fun getListSkillData(): List<SkillDataModel> {
        return Hawk.get("list_skill_data", arrayListOf())

    }

    override fun setListSkillData(value: List<SkillDataModel>) {
        Hawk.put("list_skill_data", value)
    }

    override fun setAllowDownloadFile(value: Boolean) {
        Hawk.put("is_allow_download_file", value)
    }

    override fun setAllowedDownloadableExtension(value: ArrayList<String>) {
        Hawk.put("allowed_downloadable_extension", value)

    }

    /**
     * Reads the "configs" key that setConfigs writes, and falls back to a default
     * ConfigDataModel().
     */
    override fun getStoredConfigs(): ConfigDataModel {
        return Hawk.get("configs", ConfigDataModel())
    }

    override fun setConfigs(value: ConfigDataModel) {
        Hawk.put("configs", value)


    }

    /**
     * Unlike the other string getters, this one falls back to a fixed host string rather than an
     * empty one.
     */
    override fun getCultureHost(): String? {
        return Hawk.get("culture_host", "web.company.example")
    }

    override fun setCultureHost(value: String?) {
        Hawk.put("culture_host", value)
    }

    /**
     * The return type is nullable, but a missing key yields an empty string.
     */
    override fun getGoogleAccount(): String? {
        return Hawk.get("google_account", "")
    }

    override fun setGoogleAccount(value: String?) {
        Hawk.put("google_account", value)
    }


    companion object
}
