/*
 * Copies one parent skill's title, count as text, icon URL and key behaviours into observable
 * fields for one row of ParentValuesV2Adapter.
 */
package co.norrilin.android.v2.ui.user.profile.values.adapter

import androidx.databinding.ObservableField

import co.norrilin.android.model.datamodel.SkillDataModel

class ItemParentValuesV2ViewModel(skill: SkillDataModel) {

    private val id = ObservableField(skill.id.toString())
    val title = ObservableField(skill.title)
    val count = ObservableField(skill.count.toString())
    /**
     * Null when the skill has no icon image, so the binding gets a null URL instead of throwing.
     */
    val iconUrl = ObservableField(skill.iconImage?.secureUrl)
    val keyBehaviours = ObservableField<ArrayList<SkillDataModel>>(skill.keyBehaviours)

}
