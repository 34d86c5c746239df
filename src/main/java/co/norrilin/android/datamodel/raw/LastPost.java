package co.norrilin.android.datamodel.raw;

import com.google.gson.annotations.SerializedName;

/**
 * The newest post of a group.
 */
public class LastPost {

    @SerializedName("id")
    private int id;
    @SerializedName("created_at")
    private String createdAt;
}
