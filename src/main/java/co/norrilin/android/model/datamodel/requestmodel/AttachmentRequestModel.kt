/*
 * Builds the JSON body for an attachment post: a caption, the uploaded file URLs and the mentions
 * in the caption. Setters return the same object so calls chain.
 */
package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Request body; under Gson's default settings a field never set stays out of the JSON.
 */
class AttachmentRequestModel {
    @SerializedName("caption")
    private var caption: String? = null

    @SerializedName("file_url")
    private var fileUrl: List<String>? = null

    @SerializedName("meta_mentions")
    private var metaMentions: ArrayList<MetaMentionRequestModel>? = null

    fun setCaption(caption: String?): AttachmentRequestModel {
        this.caption = caption
        return this
    }

    /**
     * The list is stored by reference, so changing it before serialisation changes the body;
     * passing null clears the key.
     */
    fun setFileUrl(fileUrl: List<String>?): AttachmentRequestModel {
        this.fileUrl = fileUrl
        return this
    }

    fun setMetaMentions(metaMentions: ArrayList<MetaMentionRequestModel>?): AttachmentRequestModel {
        this.metaMentions = metaMentions
        return this
    }
}
