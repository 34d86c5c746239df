package co.norrilin.android.ui.skill;

import java.io.Serializable;

/**
 * A skill picked for a recognition: its id, title and when the pick was made. It travels in
 * intents inside a Serializable array.
 */
public class SkillSelected implements Serializable {
    private final String id;
    private final String title;
    private final long createdTime;

    public SkillSelected(String id, String title, long createdTime) {
        this.id = id;
        this.title = title;
        this.createdTime = createdTime;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public long getCreatedTime() {
        return createdTime;
    }
}
