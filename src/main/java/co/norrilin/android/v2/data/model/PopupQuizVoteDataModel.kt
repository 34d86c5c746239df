package co.norrilin.android.v2.data.model

import com.google.gson.annotations.SerializedName

/**
 * Answer to a popup quiz vote: the id of the correct option and the points gained in the quiz.
 */
data class PopupQuizVoteDataModel(
        @SerializedName("correct_option") val isCorrectOption: Int = 0,
        @SerializedName("total_point") val totalPoint: Int = 0
)
