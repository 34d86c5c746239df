/*
 * Pairs a media path with a video-loading flag and compares items by both, so changing the flag
 * makes an item unequal to its earlier copy.
 */
package co.norrilin.android.v2.data.item

data class MultipleMediaAdapterItem(
    val path: String,
    val isVideoLoading: Boolean = true
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MultipleMediaAdapterItem) return false
        return path == other.path && isVideoLoading == other.isVideoLoading
    }

    override fun hashCode(): Int {
        var result = path.hashCode()
        // The flag adds 1 or 0, so the same path loading and not loading gives hashes that differ
        // by exactly 1.
        result = 31 * result + (if (isVideoLoading) 1 else 0)
        return result
    }
}
