package co.norrilin.android.v2.data.model

import co.norrilin.android.model.datamodel.GroupDataModel

import com.google.gson.annotations.SerializedName

/**
 * One mission of a learning plan. eventType says what completes it ("post.view", "post.share",
 * "post.comment", "post.create", "quiz.answer", "step.count"); targetId is the post or quiz it
 * points at.
 */
data class MissionDataModel(
        @SerializedName("id") val id: Int = 0,
        @SerializedName("name") val name: String? = null,
        @SerializedName("type") val type: String? = null,
        @SerializedName("event_type") val eventType: String? = null,
        @SerializedName("target_id") val targetId: Int? = null,
        @SerializedName("point") val point: Int = 0,
        @SerializedName("repetition") val repetition: Int = 0,
        @SerializedName("current_sequence") val currentSequence: Boolean = false,
        @SerializedName("conditions") val conditions: Conditions? = null,
        @SerializedName("mission_user_task") val missionUserTask: MissionUserTask? = null
) {
    /**
     * What a created post or comment must meet to count.
     */
    data class Conditions(
            @SerializedName("comment_requirement") val commentRequirement: Int? = null,
            @SerializedName("label_id") val labelId: Int? = null,
            @SerializedName("hashtag") val hashtag: String? = null,
            @SerializedName("group") val group: GroupDataModel? = null
    )

    /**
     * The current user's progress on the mission.
     */
    data class MissionUserTask(
            @SerializedName("repetition_count") val repetitionCount: Int = 0,
            @SerializedName("completed_at") val completedAt: String? = null
    )
}
