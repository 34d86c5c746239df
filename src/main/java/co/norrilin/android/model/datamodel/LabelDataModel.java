/*
 * Read-only Gson model of a post label. Gson fills the six private fields from the snake_case
 * keys, and each field has only a getter. A missing key leaves null, or 0 for id.
 */
package co.norrilin.android.model.datamodel;

import com.google.gson.annotations.SerializedName;

/**
 * A post label; labelType tells an announcement from other labels.
 */
public class LabelDataModel {

    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    @SerializedName("color_code")
    private String colorCode;

    /**
     * Kept as the raw string, so any comparison against it is up to the caller.
     */
    @SerializedName("label_type")
    private String labelType;

    @SerializedName("header_url")
    private String headerUrl;

    @SerializedName("footer_url")
    private String footerUrl;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getColorCode() {
        return colorCode;
    }

    public String getLabelType() {
        return labelType;
    }

    public String getHeaderUrl() {
        return headerUrl;
    }

    public String getFooterUrl() {
        return footerUrl;
    }
}
