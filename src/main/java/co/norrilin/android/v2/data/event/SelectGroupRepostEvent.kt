/*
 * Has the same fields as SelectGroupEvent, yet is a distinct type.
 */
package co.norrilin.android.v2.data.event

data class SelectGroupRepostEvent(
    val groupId: Int?,
    val groupName: String?,
    val groupType: String?
)
