/*
 * Holds one picked group as immutable values that survive a parcel round trip, including a null
 * id.
 */
package co.norrilin.android.ui.selection;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A group picked as a recognition's receiver: its id, name and description (the group type). It
 * travels in intents as a Parcelable under "group_target_id".
 */
public class GroupSelected implements Parcelable {
    private final Integer id;
    private final String name;
    private final String description;

    public GroupSelected(Integer id, String name, String description) {
        this.id = id;
        this.name = name;
        this.description = description;
    }

    protected GroupSelected(Parcel in) {
        // A flag byte says whether an id follows: 0 reads back null, anything else reads the int.
        // Example: id 7 is stored as byte 1 then int 7.
        id = in.readByte() == 0 ? null : in.readInt();
        name = in.readString();
        description = in.readString();
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flag is needed because writeInt takes a primitive, and unboxing a null id would
        // throw.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(id);
        }
        // The strings follow the id in the order the parcel constructor reads them.
        dest.writeString(name);
        dest.writeString(description);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GroupSelected> CREATOR = new Creator<GroupSelected>() {
        @Override
        public GroupSelected createFromParcel(Parcel in) {
            return new GroupSelected(in);
        }

        @Override
        public GroupSelected[] newArray(int size) {
            return new GroupSelected[size];
        }
    };
}
