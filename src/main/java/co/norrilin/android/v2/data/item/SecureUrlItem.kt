/*
 * Holds a media URL and its thumbnail URL, both optional and null by default. Two items are equal
 * only when both URLs match, with null matching null.
 */
package co.norrilin.android.v2.data.item

data class SecureUrlItem(
    val secureUrl: String? = null,
    val thumbnailSecureUrl: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SecureUrlItem) return false
        return secureUrl == other.secureUrl && thumbnailSecureUrl == other.thumbnailSecureUrl
    }

    override fun hashCode(): Int {
        // Nulls hash as 0, so SecureUrlItem() with no URLs hashes to 31 * 0 + 0 = 0.
        var result = secureUrl?.hashCode() ?: 0
        result = 31 * result + (thumbnailSecureUrl?.hashCode() ?: 0)
        return result
    }
}
