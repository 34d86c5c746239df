/*
 * Holds one attribute node with an id, label, count, name and title, plus links to child nodes, a
 * parent node and a list of users, forming a tree the caller builds through the setters. Only id,
 * label and count travel through a Parcel, written and read in the same int, string, int order.
 */
package co.norrilin.android.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class AttributeViewModel implements Parcelable {
    private int id, count;
    private String label;

    /**
     * Children and parent are set separately; nothing here keeps the two links pointing at each
     * other.
     */
    private ArrayList<AttributeViewModel> children;
    private AttributeViewModel parent;

    private ArrayList<UserViewModel> users;
    private String name, title;
    private boolean enabled;

    public ArrayList<AttributeViewModel> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<AttributeViewModel> children) {
        this.children = children;
    }

    public AttributeViewModel getParent() {
        return parent;
    }

    public void setParent(AttributeViewModel parent) {
        this.parent = parent;
    }

    public ArrayList<UserViewModel> getUsers() {
        return users;
    }

    public void setUsers(ArrayList<UserViewModel> users) {
        this.users = users;
    }

    /** Happy5DataBridge stores the icon's URL in name. */
    public String getIconUrl() {
        return name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Decimal text of the id: 42 becomes "42".
     */
    public String getIdString() {
        return String.valueOf(this.id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.label);
        dest.writeInt(count);
    }

    public AttributeViewModel() {
    }

    /**
     * Reads back only what writeToParcel wrote; children, parent, users, name, title and enabled
     * keep their Java defaults.
     */
    protected AttributeViewModel(Parcel in) {
        this.id = in.readInt();
        this.label = in.readString();
        this.count = in.readInt();
    }

    /**
     * The Parcelable mechanism looks up this static field to rebuild instances and arrays.
     */
    public static final Parcelable.Creator<AttributeViewModel> CREATOR = new Parcelable.Creator<AttributeViewModel>() {
        @Override
        public AttributeViewModel createFromParcel(Parcel source) {
            return new AttributeViewModel(source);
        }

        @Override
        public AttributeViewModel[] newArray(int size) {
            return new AttributeViewModel[size];
        }
    };
}
