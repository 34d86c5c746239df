package co.norrilin.android.datamodel.item;

import java.util.ArrayList;
import java.util.List;

/**
 * The skills of the skill picker, split into the important ones and the others.
 */
public class EntireSkillItem {

    private List<SkillItem> important = new ArrayList<>();
    private List<SkillItem> others = new ArrayList<>();

    public List<SkillItem> getImportant() {
        return important;
    }

    public EntireSkillItem setImportant(List<SkillItem> important) {
        this.important = important;
        return this;
    }

    public List<SkillItem> getOthers() {
        return others;
    }

    public EntireSkillItem setOthers(List<SkillItem> others) {
        this.others = others;
        return this;
    }
}
