/*
 * Mutable holder for one recognition's choices: an array of recipient user ids, a selected group,
 * an array of selected skills and one selected value. Every field starts null and has a plain
 * getter and setter.
 */
package co.norrilin.android.datamodel.raw;

import co.norrilin.android.ui.selection.GroupSelected;
import co.norrilin.android.ui.skill.SkillSelected;
import co.norrilin.android.ui.skill.ValueSelected;

/**
 * What the recognition composer has picked: the receiving users (or else a group), the skills and
 * the value.
 */
public class RecognitionEntity {

    private String[] userId;
    private GroupSelected groupSelected;
    private SkillSelected[] skillSelected;
    private ValueSelected valueSelected;

    public String[] getUserId() {
        return userId;
    }

    /**
     * Stores the caller's array itself, not a copy, so later changes to that array show through
     * getUserId.
     */
    public void setUserId(String[] userId) {
        this.userId = userId;
    }

    public GroupSelected getGroupSelected() {
        return groupSelected;
    }

    public void setGroupSelected(GroupSelected groupSelected) {
        this.groupSelected = groupSelected;
    }

    public SkillSelected[] getSkillSelected() {
        return skillSelected;
    }

    public void setSkillSelected(SkillSelected[] skillSelected) {
        this.skillSelected = skillSelected;
    }

    public ValueSelected getValueSelected() {
        return valueSelected;
    }

    public void setValueSelected(ValueSelected valueSelected) {
        this.valueSelected = valueSelected;
    }
}
