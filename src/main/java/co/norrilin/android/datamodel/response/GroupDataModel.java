/*
 * Holds one group as Gson reads it from JSON, where the annotated fields match snake_case keys
 * such as group_type and member_count. Two converting constructors build the same shape from the
 * other group models. BaseModelHandler.saveGroup uses the view-model constructor, or the empty one
 * plus setters, to record the selected group in the feed provider.
 */
package co.norrilin.android.datamodel.response;

import co.norrilin.android.datamodel.raw.LastPost;
import co.norrilin.android.datamodel.raw.PictureAttributes;
import co.norrilin.android.util.DateUtil;
import co.norrilin.android.viewmodel.CoreGroupViewModel;

import com.google.gson.annotations.SerializedName;

public class GroupDataModel {

    private int id;
    private String name;
    private String description;
    @SerializedName("group_type")
    private String groupType;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("member_count")
    private int memberCount;
    @SerializedName("group_picture")
    private PictureAttributes groupPicture;
    @SerializedName("last_post")
    private LastPost lastPost;

    public GroupDataModel() {
    }

    /**
     * Copies the core fields from the other data model. The picture is rebuilt as a new
     * PictureAttributes from its secure URL, width and height only when one is present. lastPost
     * is not copied, so it stays null.
     */
    public GroupDataModel(co.norrilin.android.model.datamodel.GroupDataModel model) {
        this.name = model.getName();
        this.id = model.getId();
        this.description = model.getDescription();
        this.groupType = model.getGroupType();
        this.createdAt = model.getCreatedAt();
        if (model.getGroupPicture() != null) {
            this.setGroupPicture(new PictureAttributes(model.getGroupPicture().getSecureUrl(), model.getGroupPicture().getWidth(), model.getGroupPicture().getHeight()));
        }
        this.memberCount = model.getMemberCount();
    }

    /**
     * Fills only the name, id, description, type and creation time, with the view model's category
     * becoming groupType. memberCount stays 0, and the picture and lastPost stay null.
     */
    public GroupDataModel(CoreGroupViewModel model) {
        this.name = model.getName();
        this.id = model.getGroupId();
        this.description = model.getDescription();
        this.groupType = model.getCategory();
        // The creation Date is reduced to epoch milliseconds and formatted by DateUtil, so
        // createdAt holds a string rather than a Date.
        this.createdAt = DateUtil.formatDate(model.getCreatedDate().getTime());
    }

    public LastPost getLastPost() {
        return lastPost;
    }

    public void setLastPost(LastPost lastPost) {
        this.lastPost = lastPost;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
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

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public PictureAttributes getGroupPicture() {
        return groupPicture;
    }

    public void setGroupPicture(PictureAttributes groupPicture) {
        this.groupPicture = groupPicture;
    }

}
