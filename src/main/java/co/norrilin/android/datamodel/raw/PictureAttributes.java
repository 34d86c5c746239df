/*
 * Gson maps secure_url, width and height onto the three private fields, which the constructor can
 * also set directly.
 */
package co.norrilin.android.datamodel.raw;

import com.google.gson.annotations.SerializedName;

/**
 * A picture by its URL and size.
 */
public class PictureAttributes {

    @SerializedName("secure_url")
    private String secureUrl;
    @SerializedName("width")
    private int width;
    @SerializedName("height")
    private int height;

    public PictureAttributes(String secureUrl, int width, int height) {
        this.secureUrl = secureUrl;
        this.width = width;
        this.height = height;
    }
}
