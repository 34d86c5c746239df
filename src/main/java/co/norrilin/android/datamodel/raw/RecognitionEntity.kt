package co.norrilin.android.datamodel.raw

import co.norrilin.android.ui.selection.EmployeeSelected
import co.norrilin.android.ui.selection.GroupSelected
import co.norrilin.android.ui.skill.SkillSelected
import co.norrilin.android.ui.skill.ValueSelected

/**
 * What the recognition composer has chosen: the colleagues (none for a group recognition), the
 * target group, the skills and the value.
 */
class RecognitionEntity {
	var userId: Array<EmployeeSelected> = arrayOf()
	var groupSelected: GroupSelected? = null
	var skillSelected: Array<SkillSelected>? = null
	var valueSelected: ValueSelected? = null
}
