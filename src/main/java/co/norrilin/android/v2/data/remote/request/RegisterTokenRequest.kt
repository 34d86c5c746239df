/*
 * Request body wrapping one device, which Gson writes under the key "device".
 */
package co.norrilin.android.v2.data.remote.request

import com.google.gson.annotations.SerializedName

data class RegisterTokenRequest(

       @SerializedName("device")
       var device: DeviceRequest = DeviceRequest()
)
