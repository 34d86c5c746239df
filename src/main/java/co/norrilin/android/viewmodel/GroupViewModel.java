/*
 * Represents a group as a mention suggestion for the Spyglass mentions library, with an id, name,
 * description, avatar URL and member count. The Mentionable methods give the id and name to
 * suggestion lists and decide how a chosen mention is shown and deleted. writeToParcel and the
 * Parcel constructor carry all five fields in a fixed order.
 */
package co.norrilin.android.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.linkedin.android.spyglass.mentions.Mentionable;

public class GroupViewModel implements Mentionable {

    protected int groupId;
    protected String groupName;
    protected String groupDescription;
    protected String avatarUrl;
    private int memberCount;

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupDescription() {
        return groupDescription;
    }

    public void setGroupDescription(String groupDescription) {
        this.groupDescription = groupDescription;
    }

    @Override
    public Mentionable.MentionDeleteStyle getDeleteStyle() {
        return Mentionable.MentionDeleteStyle.FULL_DELETE;
    }

    @Override
    public int getSuggestibleId() {
        return groupId;
    }

    @Override
    public String getSuggestiblePrimaryText() {
        return groupName;
    }

    @Override
    public String getTextForDisplayMode(MentionDisplayMode mentionDisplayMode) {
        switch(mentionDisplayMode){
            case FULL:
                return getGroupName();
            // Splits on single spaces: "Design Team" gives "@Design", while a one-word name such
            // as "Design" gives an empty string. groupName must be non-null here, because split is
            // called on it.
            case PARTIAL:
                String[] names = getGroupName().split(" ");
                if(names.length > 1){
                    return "@" + names[0];
                }else{
                    return "";
                }
            // Any other display mode gives an empty string.
            default:
                return "";
        }
    }


    public GroupViewModel(){
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The Parcel constructor reads these back in exactly this order: an int, three strings,
        // then an int.
        out.writeInt(groupId);
        out.writeString(groupName);
        out.writeString(groupDescription);
        out.writeString(avatarUrl);
        out.writeInt(memberCount);
    }

    /**
     * Android rebuilds groups through this; createFromParcel calls the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<GroupViewModel> CREATOR = new Parcelable.Creator<GroupViewModel>() {
        public GroupViewModel createFromParcel(Parcel in) {
            return new GroupViewModel(in);
        }

        public GroupViewModel[] newArray(int size) {
            return new GroupViewModel[size];
        }
    };

    protected GroupViewModel(Parcel in) {
        this.groupId = in.readInt();
        this.groupName = in.readString();
        this.groupDescription = in.readString();
        this.avatarUrl = in.readString();
        this.memberCount = in.readInt();
    }

}
