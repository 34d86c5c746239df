/*
 * Wraps one SkillDataModel in ObservableFields so a data-binding layout can show a skill row.
 * Every field is filled once in init from the model passed in, and nothing in this class changes
 * them afterwards. Only title, count and endorsers can be read from outside; the rest stay
 * private.
 */
package co.norrilin.android.v2.ui.user.profile.skills.adapter

import androidx.databinding.ObservableField
import co.norrilin.android.model.datamodel.PictureDataModel
import co.norrilin.android.model.datamodel.SkillDataModel
import co.norrilin.android.model.datamodel.UserDataModel

class ItemSkillsViewModel(skills: SkillDataModel) {
    private val skillId: ObservableField<String>
    val title: ObservableField<String>
    private val description: ObservableField<String>
    val count: ObservableField<String>
    private val endorsed: ObservableField<Boolean>
    private val iconImage: ObservableField<PictureDataModel?>
    val endorsers: ObservableField<ArrayList<UserDataModel>?>
    private val deleted: ObservableField<Boolean>
    private val skill: ObservableField<SkillDataModel>
    private val keyBehaviours: ObservableField<ArrayList<SkillDataModel>?>

    init {
        // The id is kept as its toString text, because the field holds a String.
        this.skillId = ObservableField(skills.id.toString())
        this.title = ObservableField(skills.title)
        this.description = ObservableField(skills.description)
        // The count is also stored as text, so a count of 3 becomes "3" for the layout.
        this.count = ObservableField(skills.count.toString())
        this.endorsed = ObservableField<Boolean>(skills.endorsed)
        this.iconImage = ObservableField<PictureDataModel?>(skills.iconImage)
        this.endorsers = ObservableField<ArrayList<UserDataModel>?>(skills.endorsers)
        this.deleted = ObservableField<Boolean>(skills.deleted)
        // Besides the single properties, the whole model is held as well.
        this.skill = ObservableField(skills)
        this.keyBehaviours = ObservableField<ArrayList<SkillDataModel>?>(skills.keyBehaviours)
    }
}
