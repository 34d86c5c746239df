/*
 * Pairs a member's optional image URL with their full name, and equality and hashing use both
 * fields.
 */
package co.norrilin.android.v2.data.item

data class GroupMemberItem(
    val imageUrl: String?,
    val fullName: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GroupMemberItem) return false
        return imageUrl == other.imageUrl && fullName == other.fullName
    }

    override fun hashCode(): Int {
        // A null imageUrl hashes to 0, so two members with no image and the same name are equal
        // and share a hash.
        var result = imageUrl?.hashCode() ?: 0
        result = 31 * result + fullName.hashCode()
        return result
    }
}
