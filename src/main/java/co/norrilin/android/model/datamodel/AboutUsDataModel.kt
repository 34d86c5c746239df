/*
 * Gson-mapped models for an organization profile response: the top-level record holds identity and
 * descriptive text, a list of value entries, and a nested feature configuration with permission
 * flags, upload limits and culture-switch settings. Every constructor parameter in all four
 * classes has a default, so Kotlin also emits a no-argument constructor, and Gson keeps the
 * declared default for any key absent from the JSON.
 */
package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Each property reads the JSON key in its SerializedName annotation rather than its own name, so
 * renaming a property does not change the wire format; createdAt stays a raw string with no date
 * parsing here.
 */
data class AboutUsDataModel(
        @SerializedName("id") val id : Int = 0,
        @SerializedName("name") val name: String = "",
        @SerializedName("culture_host") val cultureHost: String = "web.sample-culture.example",
        @SerializedName("company_logo") val companyLogo: String = "",
        @SerializedName("description") val description: String = "",
        @SerializedName("mission") val mission: String = "",
        @SerializedName("vision") val vision: String = "",
        @SerializedName("created_at") val createdAt: String = "",
        @SerializedName("values") val values: ArrayList<SkillDataModel> = arrayListOf(),
        @SerializedName("feature_config") val feature_config: FeatureConfig = FeatureConfig()
) {
    /**
     * Most boolean permissions default to true, while the missions, culture-switch and Google Fit
     * flags default to false, so an empty feature_config object enables most actions; media and
     * attachment counts default to 5 and 3.
     */
    data class FeatureConfig(
            @SerializedName("allowed_post_types") val allowed_post_types : ArrayList<String> = arrayListOf(),
            @SerializedName("action_on_other_users") val actionOnOtherUsers: ActionOnOtherUsers = ActionOnOtherUsers(),
            @SerializedName("create_group_by") val create_group_by: String = "",
            @SerializedName("general_group") val general_group: Boolean = true,
            @SerializedName("chatting") val chatting: Boolean = true,
            @SerializedName("button_to_performance") val button_to_performance: Boolean = true,
            @SerializedName("change_password_allowed") val change_password_allowed: Boolean = true,
            @SerializedName("update_profile") val updateProfile: Boolean = true,
            @SerializedName("update_profile_picture") val updateProfilePicture: Boolean = true,
            @SerializedName("update_cover_picture") val updateCoverPicture: Boolean = true,
            @SerializedName("max_number_of_media") val maxNumberOfMedia: Int = 5,
            @SerializedName("max_number_of_attachments") val maxNumberOfAttachments: Int = 3,
            @SerializedName("max_attachment_size") val maxAttachmentSize: Int = 1000000,
            @SerializedName("allowed_image_extensions") val allowedImageExtensions: ArrayList<String> = arrayListOf(),
            @SerializedName("allowed_video_extensions") val allowedVideoExtensions: ArrayList<String> = arrayListOf(),
            @SerializedName("use_missions") val isMission: Boolean = false,
            @SerializedName("button_to_switch_culture") val buttonToSwitchCulture: Boolean = false,
            @SerializedName("target_switch_organization") val targetSwitchOrganization: TargetSwitchOrganization = TargetSwitchOrganization(),
            @SerializedName("post_allowed_for") val postAllowedFor: String = "all",
            @SerializedName("google_fit_integration") val google_fit_integration: Boolean = false
    ){
        // Three contact actions, each enabled unless the JSON explicitly sets it to false.
        data class ActionOnOtherUsers(
                @SerializedName("call") val call : Boolean = true,
                @SerializedName("send_email") val sendEmail : Boolean = true,
                @SerializedName("save_contact") val saveContact : Boolean = true
        )

        // Team name and logo for the switch target; when a key is missing, teamName falls back to
        // its declared default and logoUrl to an empty string.
        data class TargetSwitchOrganization(
            @SerializedName("team_name") val teamName: String = "northwind",
            @SerializedName("logo_url") val logoUrl: String = ""
        )
    }
}
