/*
 * Exposes values kept in Hawk storage as properties, each getter reading its key on every access
 * and returning a default when the key is absent. Setters write straight back under the same key.
 * A few members are aliases of others, such as featureConfig and the Java-style quiz point
 * accessors.
 */
package co.norrilin.android.v2.util

import co.norrilin.android.model.datamodel.AboutUsDataModel
import co.norrilin.android.model.datamodel.ConfigDataModel
import co.norrilin.android.model.datamodel.UserDataModel
import com.orhanobut.hawk.Hawk

object PrefShareUtil {
    @JvmField val Companion = this
    @JvmField val instance = this

    val orgName: String
        get() = Hawk.get<String>("org_name", "")

    /**
     * -1 marks an organization id that was never stored; userId uses the same default.
     */
    val orgId: Int
        get() = Hawk.get("org_id", -1)

    val orgCreated: String
        get() = Hawk.get<String>("org_created", "2013")

    var orgLogoUrl: String
        get() = Hawk.get<String>("org_logo_url", "")
        set(value) {
            Hawk.put("org_logo_url", value)
        }

    /** The share payload's organization: its team name and logo, as the other share screens send them. */
    val organizationId: String
        get() = orgName

    val organizationName: String
        get() = orgLogoUrl

    val accessToken: String
        get() = Hawk.get<String>("access_token", "")

    val userEmail: String
        get() = Hawk.get<String>("user_email", "")

    /**
     * Defaults to false, so a fresh install reads as logged out.
     */
    val isLoggedIn: Boolean
        get() = Hawk.get("logged_in", false)

    val userObject: String
        get() = Hawk.get<String>("user_object", "")

    val userId: Int
        get() = Hawk.get("user_id", -1)

    val shareConfig: Int
        get() = userId

    /**
     * Downloads are allowed until false is stored explicitly.
     */
    var isAllowDownloadFile: Boolean
        get() = Hawk.get("is_allow_download_file", true)
        set(allow) {
            Hawk.put("is_allow_download_file", allow)
        }

    val allowedDownloadableExtensions: ArrayList<String>
        get() = Hawk.get("allowed_downloadable_extension", ArrayList())

    var surveyOptionAnswers: ArrayList<String>
        get() = Hawk.get("survey_option_answers", ArrayList<String>())
        set(optionId) {
            Hawk.put("survey_option_answers", optionId)
        }

    fun clearSurveyOptionAnswers() {
        Hawk.delete("survey_option_answers")
    }

    /**
     * Reads the singular survey_option_answer key, which is separate from the
     * survey_option_answers list above; each clear method deletes only its own key.
     */
    fun getSurveyOptionAnswer(): ArrayList<Int> {
        return Hawk.get("survey_option_answer", ArrayList<Int>())
    }

    fun clearSurveyOptionAnswer() {
        Hawk.delete("survey_option_answer")
    }

    /**
     * When nothing is stored, a freshly constructed UserDataModel is returned, not null.
     */
    val userData: UserDataModel
        get() = Hawk.get("user_data", UserDataModel())

    val chatAccessToken: String
        get() = Hawk.get<String>("chat_access_token", "")

    var totalGainPoint: Int
        get() = Hawk.get("total_gained_quiz_point", 0)
        set(points) {
            Hawk.put("total_gained_quiz_point", points)
        }

    /**
     * Both accessors go through totalGainPoint, so they share the total_gained_quiz_point key,
     * which defaults to 0.
     */
    fun getTotalGainedQuizPoint() = totalGainPoint

    fun setTotalGainedQuizPoint(points: Int) {
        totalGainPoint = points
    }

    val featureConfigs: AboutUsDataModel.FeatureConfig
        get() = Hawk.get("feature_config", AboutUsDataModel.FeatureConfig())

    val featureConfig: AboutUsDataModel.FeatureConfig
        get() = featureConfigs

    val configs: ConfigDataModel
        get() = Hawk.get("configs", ConfigDataModel())
}
