/*
 * Copies one skill's fields into observable fields for one row of ValuesAdapter. Only the title,
 * count and icon URL are public, so the row layout's binding can reach only these three.
 */
package co.norrilin.android.v2.ui.user.profile.values.adapter

import androidx.databinding.ObservableField

import co.norrilin.android.model.datamodel.SkillDataModel
import co.norrilin.android.model.datamodel.UserDataModel

class ItemValuesViewModel(skills: SkillDataModel) {

    private val id = ObservableField(skills.id.toString())
    val title = ObservableField(skills.title)
    private val description = ObservableField(skills.description)
    /**
     * The count is stored as text, so a count of 5 reaches the layout as "5".
     */
    val count = ObservableField(skills.count.toString())
    private val endorsed = ObservableField(skills.endorsed)
    /**
     * Null when the skill has no icon image.
     */
    val iconUrl = ObservableField(skills.iconImage?.secureUrl)
    private val endorsers = ObservableField<ArrayList<UserDataModel>>(skills.endorsers)
    private val deleted = ObservableField(skills.deleted)
    private val skill = ObservableField(skills)
    private val keyBehaviours = ObservableField<ArrayList<SkillDataModel>>(skills.keyBehaviours)

}
