/*
 * Mutable attachment record whose fluent setters each change one field and return the same
 * instance, so calls can be chained; a null id is kept as null.
 */
package co.norrilin.android.datamodel.item

class AttachmentItem(
		var id: Int? = null,
		var fileName: String = "",
		var fileTimestamp: String = "",
		var size: String = "",
		var type: String = "",
		var downloadUrl: String = "",
		var username: String = "",
		var path: String = "",
		var createdAt: String = ""
) {
	fun withId(id: Int?) = apply { this.id = id }
	/**
	 * Null falls back to "" so the non-null String fields never hold null; the other string
	 * setters below do the same.
	 */
	fun withFileName(fileName: String?) = apply { this.fileName = fileName ?: "" }
	fun withFileTimestamp(fileTimestamp: String?) = apply { this.fileTimestamp = fileTimestamp ?: "" }
	fun withSize(size: String?) = apply { this.size = size ?: "" }
	fun withType(type: String?) = apply { this.type = type ?: "" }
	fun withDownloadUrl(downloadUrl: String?) = apply { this.downloadUrl = downloadUrl ?: "" }
	fun withUsername(username: String?) = apply { this.username = username ?: "" }
	fun withPath(path: String?) = apply { this.path = path ?: "" }
	fun withCreatedAt(createdAt: String?) = apply { this.createdAt = createdAt ?: "" }
}
