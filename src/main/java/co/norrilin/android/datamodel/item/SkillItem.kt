package co.norrilin.android.datamodel.item

/**
 * A skill as the pickers show it: id and title, set by chained calls.
 */
class SkillItem {
	private var id: Int = 0
	private var title: String = ""

	fun getId() = id
	fun setId(id: Int) = apply { this.id = id }
	fun getTitle() = title
	fun setTitle(title: String?) = apply { this.title = title ?: "" }
}
