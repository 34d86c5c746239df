/*
 * Parcelable carrier for a group being created, holding its name, description, remark, picture and
 * member list. This lets it travel in an Intent or Bundle. The picture goes through the parcel as
 * a Gson JSON string, not as a Parcelable of its own.
 */
package co.norrilin.android.ui.selection;

import android.os.Parcel;
import android.os.Parcelable;

import co.norrilin.android.model.datamodel.requestmodel.PictureRequestModel;

import com.google.gson.Gson;

public class CreateGroupEntity implements Parcelable {
    private String groupName;
    private String groupDescription;
    private String groupRemark;
    private PictureRequestModel picture;
    /**
     * Written with writeTypedArray and read with EmployeeSelected.CREATOR. A null array is written
     * as a null marker and read back as null.
     */
    private EmployeeSelected[] members;


    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupDescription(String groupDescription) {
        this.groupDescription = groupDescription;
    }

    public void setGroupRemark(String groupRemark) {
        this.groupRemark = groupRemark;
    }

    public void setPicture(PictureRequestModel picture) {
        this.picture = picture;
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so this returns zero.
        return 0;
    }

    /**
     * The write order must match the Parcel constructor exactly: three strings, the picture as
     * JSON, then the member array. Reordering either side reads values into the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.groupName);
        dest.writeString(this.groupDescription);
        dest.writeString(this.groupRemark);
        // A null picture serialises to the JSON text null, which fromJson turns back into null.
        dest.writeString(new Gson().toJson(this.picture));
        dest.writeTypedArray(this.members, flags);
    }

    public CreateGroupEntity() {
    }

    protected CreateGroupEntity(Parcel in) {
        this.groupName = in.readString();
        this.groupDescription = in.readString();
        this.groupRemark = in.readString();
        this.picture = new Gson().fromJson(in.readString(), PictureRequestModel.class);
        this.members = in.createTypedArray(EmployeeSelected.CREATOR);
    }

    /**
     * Used by the framework to rebuild instances. newArray backs reads of typed arrays.
     */
    public static final Parcelable.Creator<CreateGroupEntity> CREATOR = new Parcelable.Creator<CreateGroupEntity>() {
        @Override
        public CreateGroupEntity createFromParcel(Parcel source) {
            return new CreateGroupEntity(source);
        }

        @Override
        public CreateGroupEntity[] newArray(int size) {
            return new CreateGroupEntity[size];
        }
    };
}
