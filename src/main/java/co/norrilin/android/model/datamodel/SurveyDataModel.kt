package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

/**
 * A survey or popup quiz with its questions. polls reads the same list as questions.
 */
data class SurveyDataModel(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("title")
    val title: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("thank_message")
    val thankMessage: String = "",
    @SerializedName("questions")
    val questions: ArrayList<PollDataModel> = ArrayList()
) {
    val polls: ArrayList<PollDataModel>
        get() = questions
}
