/*
 * Carries a nullable group id, name and type; equality compares all three.
 */
package co.norrilin.android.v2.data.event

data class SelectGroupEvent(
    val groupId: Int?,
    val groupName: String?,
    val groupType: String?
)
