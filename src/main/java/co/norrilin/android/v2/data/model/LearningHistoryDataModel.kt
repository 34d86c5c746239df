package co.norrilin.android.v2.data.model

import com.google.gson.annotations.SerializedName

/**
 * A points history entry: the mission task done, how ("achieve" or "log") and when.
 */
data class LearningHistoryDataModel(
        @SerializedName("activity_type") val activityType: String? = null,
        @SerializedName("completed_at") val completedAt: String? = null,
        @SerializedName("mission_task") val missionTask: MissionTask = MissionTask()
) {
    data class MissionTask(
            @SerializedName("title") val title: String? = null,
            @SerializedName("type") val type: String? = null,
            @SerializedName("point") val point: Int = 0
    )
}
