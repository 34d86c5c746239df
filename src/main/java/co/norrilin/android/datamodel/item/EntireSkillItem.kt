package co.norrilin.android.datamodel.item

/**
 * The skills offered for a recognition, split into the important ones and the others.
 */
class EntireSkillItem {
	private var important: List<SkillItem> = ArrayList()
	private var others: List<SkillItem> = ArrayList()

	fun getImportant() = important
	fun setImportant(important: List<SkillItem>) = apply { this.important = important }
	fun getOthers() = others
	fun setOthers(others: List<SkillItem>) = apply { this.others = others }
}
