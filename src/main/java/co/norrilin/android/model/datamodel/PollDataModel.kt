/*
 * Holds one poll as Gson reads it from JSON, with its options nested as a list of
 * PollOptionDataModel entries, so a poll and all its choices arrive in one object.
 */
package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so a key missing from the JSON leaves an empty string, zero, false
 * or an empty list; expiration is kept as raw text and is not parsed here.
 */
data class PollDataModel(@SerializedName("id")
                         val id: Int = 0,
                         @SerializedName("question")
                         val question: String = "",
                         @SerializedName("expiration")
                         val expiration: String = "",
                         @SerializedName("voted")
                         val voted: Boolean = false,
                         @SerializedName("voter_count")
                         val voterCount: Int = 0,
                         @SerializedName("participant_count")
                         val participantCount: Int = 0,
                         @SerializedName("order_level")
                         val orderLevel: Int = 0,
                         @SerializedName("type")
                         val type: String = "",
                         @SerializedName("poll_options")
                         val pollOptions: ArrayList<PollOptionDataModel> = ArrayList(),
                         @SerializedName("answer")
                         val answer: String = "",
                         @SerializedName("question_point")
                         val questionPoint: Int = 0)
