/*
 * Combines the two upload results emitted by a zip into one value, passing the first string and
 * then the second to ZipUploadCoverProfileImage unchanged.
 */
package co.norrilin.android.v2.ui.user.editprofile

import co.norrilin.android.v2.data.model.ZipUploadCoverProfileImage

import io.reactivex.functions.BiFunction

object ZipPictureUrls : BiFunction<String, String, ZipUploadCoverProfileImage> {
    override fun apply(t: String, u: String): ZipUploadCoverProfileImage {
        return ZipUploadCoverProfileImage(t, u)
    }
}
