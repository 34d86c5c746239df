/*
 * Holds the cover picture string and the profile picture string together as one value.
 */
package co.norrilin.android.v2.data.model

data class ZipUploadCoverProfileImage (
        val coverPicture : String,
        val profilePicture : String
)
