/*
 * Device registration body; type defaults to "android" and the token may be null.
 */
package co.norrilin.android.v2.data.remote.request

import com.google.gson.annotations.SerializedName

data class DeviceRequest(
        @SerializedName("device_type")
        var deviceType: String = "android",
        @SerializedName("token")
        var token: String? = "")
