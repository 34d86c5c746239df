/*
 * Holds one key behaviour's title and its count, turned into text, as observable fields that a
 * data-bound list row reads.
 */
package co.norrilin.android.v2.ui.user.profile.values.adapter

import androidx.databinding.ObservableField

import co.norrilin.android.model.datamodel.SkillDataModel

class ItemKeyBehaviourV2ViewModel(skillDataModel: SkillDataModel) {

    val title = ObservableField(skillDataModel.title)
    val count = ObservableField(skillDataModel.count.toString())

}
