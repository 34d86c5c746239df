/*
 * Tells whether a pop-up is available, which post it points to, and a schema string.
 */
package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, unlike the other models here.
 */
data class PopupAvailabilityDataModel(@SerializedName("pop_up_availability")
                                      val popUpAvailability: Boolean,
                                      @SerializedName("pop_up_post_id")
                                      val popUpPostId: Int,
                                      @SerializedName("schema")
                                      val schema: String)
