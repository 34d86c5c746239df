package co.norrilin.android.datamodel.item;

/**
 * Id and title of a skill shown in the skill pickers.
 */
public class SkillItem {

    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public SkillItem setId(int id) {
        this.id = id;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public SkillItem setTitle(String title) {
        this.title = title;
        return this;
    }
}
