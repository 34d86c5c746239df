/*
 * Holds one picked person as immutable values and moves them through parcels. writeToParcel and
 * the parcel constructor use one fixed field order, and CREATOR lets the platform rebuild single
 * picks and arrays. The static helpers turn a Parcelable array taken from an intent back into
 * typed picks or their ids, giving an empty array for null.
 */
package co.norrilin.android.ui.selection;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A person picked (for a tag, a recognition, a group or a poll audience): id, name, location or
 * job title, picture, and when the pick was made. It travels in intents as a Parcelable array.
 */
public class EmployeeSelected implements Parcelable {
    private final String id;
    private final String name;
    private final String location;
    private final String photoUrl;
    private final long createdTime;

    public EmployeeSelected(String id, String name, String location, String photoUrl, long createdTime) {
        this.id = id;
        this.name = name;
        this.location = location;
        this.photoUrl = photoUrl;
        this.createdTime = createdTime;
    }

    /**
     * Reads the four strings and then the long in the order writeToParcel writes them; changing
     * one side without the other mixes up the fields.
     */
    protected EmployeeSelected(Parcel in) {
        id = in.readString();
        name = in.readString();
        location = in.readString();
        photoUrl = in.readString();
        createdTime = in.readLong();
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    /**
     * Returns the same value as getPhotoUrl.
     */
    public String getPictureUrl() {
        return photoUrl;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    /** The picks carried in an intent; null gives none. */
    public static EmployeeSelected[] fromParcelables(Parcelable[] parcelables) {
        if (parcelables == null) {
            return new EmployeeSelected[0];
        }
        EmployeeSelected[] employees = new EmployeeSelected[parcelables.length];
        for (int i = 0; i < parcelables.length; i++) {
            // Each element is cast, so an element of another Parcelable type throws
            // ClassCastException.
            employees[i] = (EmployeeSelected) parcelables[i];
        }
        return employees;
    }

    /**
     * This, toTags and toEmployees each return exactly what fromParcelables returns.
     */
    public static EmployeeSelected[] fromParcelableArray(Parcelable[] parcelables) {
        return fromParcelables(parcelables);
    }

    public static EmployeeSelected[] toTags(Parcelable[] parcelables) {
        return fromParcelables(parcelables);
    }

    public static EmployeeSelected[] toEmployees(Parcelable[] parcelables) {
        return fromParcelables(parcelables);
    }

    /** The ids of the picks carried in an intent. */
    public static String[] toUserIds(Parcelable[] parcelables) {
        // Example: picks with ids "a" and "b" give {"a", "b"}, in the same order.
        EmployeeSelected[] employees = fromParcelables(parcelables);
        String[] ids = new String[employees.length];
        for (int i = 0; i < employees.length; i++) {
            ids[i] = employees[i].getId();
        }
        return ids;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(location);
        dest.writeString(photoUrl);
        dest.writeLong(createdTime);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * The platform calls createFromParcel for each pick and newArray to size a typed array when
     * reading a whole array.
     */
    public static final Creator<EmployeeSelected> CREATOR = new Creator<EmployeeSelected>() {
        @Override
        public EmployeeSelected createFromParcel(Parcel in) {
            return new EmployeeSelected(in);
        }

        @Override
        public EmployeeSelected[] newArray(int size) {
            return new EmployeeSelected[size];
        }
    };
}
