/*
 * Read-only Gson model for a feeling. Gson fills the private fields from the snake_case keys in
 * the annotations, and the class offers only getters. Missing keys leave the field defaults: null
 * for strings and pictures, 0 for id and false for locked.
 */
package co.norrilin.android.model.datamodel;

import com.google.gson.annotations.SerializedName;

/**
 * A feeling type or reason, and the feeling of a post (its sticker, reason and type).
 */
public class FeelingDataModel {

    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    /**
     * Kept as the raw JSON string; nothing here parses it into a color.
     */
    @SerializedName("color_code")
    private String colorCode;

    @SerializedName("default_sticker")
    private PictureDataModel defaultSticker;

    @SerializedName("sticker")
    private PictureDataModel sticker;

    @SerializedName("reason")
    private String reason;

    @SerializedName("type")
    private String type;

    @SerializedName("locked")
    private boolean locked;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getColorCode() {
        return colorCode;
    }

    public PictureDataModel getDefaultSticker() {
        return defaultSticker;
    }

    public PictureDataModel getSticker() {
        return sticker;
    }

    public String getReason() {
        return reason;
    }

    public String getType() {
        return type;
    }

    public boolean getLocked() {
        return locked;
    }
}
