/*
 * Builds the JSON body for a poll: the question, expiration and privacy sent as plain strings, and
 * the answer options. Setters return this so calls chain.
 */
package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName

/**
 * Request body; under Gson's default settings a field never set stays out of the JSON.
 */
class PollRequestModel {
    @SerializedName("question")
    private var question: String? = null

    /**
     * Sent as given; nothing here checks its format.
     */
    @SerializedName("expiration")
    private var expiration: String? = null

    @SerializedName("privacy")
    private var privacy: String? = null

    /**
     * Each option is its own object keyed "option", so this key holds an array of objects, not of
     * strings.
     */
    @SerializedName("poll_options_attributes")
    private var pollOptionsAttributes: List<PollOptionsRequestModel>? = null

    fun setQuestion(question: String?): PollRequestModel {
        this.question = question
        return this
    }

    fun setExpiration(expiration: String?): PollRequestModel {
        this.expiration = expiration
        return this
    }

    fun setPrivacy(privacy: String?): PollRequestModel {
        this.privacy = privacy
        return this
    }

    fun setPollOptionsAttributes(pollOptionsAttributes: List<PollOptionsRequestModel>?): PollRequestModel {
        this.pollOptionsAttributes = pollOptionsAttributes
        return this
    }
}
