package co.norrilin.android.ui.composer.label;

import android.os.Parcel;
import android.os.Parcelable;

import co.norrilin.android.viewmodel.LabelViewModel;

/**
 * The label picked for a post, or tapped on one: its id, name, colour and type. It travels in
 * intents and fragment arguments; after a post or poll goes out with it, the pick is cleared.
 */
public class LabelSelected implements Parcelable {
    private int id;
    private String name;
    private String color;
    private String type;

    public LabelSelected(LabelViewModel label) {
        if (label != null) {
            id = label.getId();
            name = label.getName();
            color = label.getColor();
            type = label.getType();
        } else {
            reset();
        }
    }

    protected LabelSelected(Parcel in) {
        id = in.readInt();
        name = in.readString();
        color = in.readString();
        type = in.readString();
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }

    public String getType() {
        return type;
    }

    /** The label id as the label feed reads it from its arguments. */
    public String getLabelIds() {
        return String.valueOf(id);
    }

    public String getLabelName() {
        return name;
    }

    /** A post went out with this label: the pick is used up. */
    public void onPosted() {
        reset();
    }

    public void reset() {
        id = -1;
        name = null;
        color = null;
        type = null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(color);
        dest.writeString(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LabelSelected> CREATOR = new Creator<LabelSelected>() {
        @Override
        public LabelSelected createFromParcel(Parcel in) {
            return new LabelSelected(in);
        }

        @Override
        public LabelSelected[] newArray(int size) {
            return new LabelSelected[size];
        }
    };
}
