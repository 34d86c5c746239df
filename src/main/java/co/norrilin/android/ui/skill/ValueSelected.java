/*
 * Holds the value the user picked, as id, name, description and image URL strings, so it can be
 * passed to the next screen of the recognition flow.
 */
package co.norrilin.android.ui.skill;

import java.io.Serializable;

public class ValueSelected implements Serializable {
    private String id;
    private String name;
    private String description;
    /**
     * Filled from the model's title in SelectValueActivity; the row displays the same string as
     * its picture URL.
     */
    private String imageUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
