/*
 * Stores a mention as a user id, a start index, an end index and a separate length, each readable
 * under two getter names. The three-argument constructor derives length from the span. The Parcel
 * constructor restores all four fields in the order writeToParcel writes them.
 */
package co.norrilin.android.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user mention inside a text: the user's id and the span from startIndex to endIndex. getId,
 * getStart and getEnd read the same three values.
 */
public class MentionViewModel implements Parcelable {

    private int userId;
    private int startIndex;
    private int endIndex;
    /**
     * Stored, not computed on read: setStartIndex and setEndIndex leave it as it was, and only the
     * three-argument constructor or setLength sets it.
     */
    private int length;

    /**
     * Leaves all four values at 0.
     */
    public MentionViewModel() {
    }

    public MentionViewModel(int userId, int startIndex, int endIndex) {
        this.userId = userId;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        // Example: a mention from index 4 to 10 gets length 6.
        this.length = endIndex - startIndex;
    }

    protected MentionViewModel(Parcel in) {
        this.userId = in.readInt();
        this.startIndex = in.readInt();
        this.endIndex = in.readInt();
        // Matches the order in writeToParcel, so length arrives as it was stored rather than
        // recomputed from the indexes.
        this.length = in.readInt();
    }

    public int getUserId() {
        return userId;
    }

    public int getId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public int getStart() {
        return startIndex;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public int getEndIndex() {
        return endIndex;
    }

    public int getEnd() {
        return endIndex;
    }

    public void setEndIndex(int endIndex) {
        this.endIndex = endIndex;
    }

    /** The v1 feed copies a mention as (getId, getName, getUsername): its user, start and length. */
    public int getName() {
        return startIndex;
    }

    public int getUsername() {
        return length;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(userId);
        dest.writeInt(startIndex);
        dest.writeInt(endIndex);
        dest.writeInt(length);
    }

    /**
     * Parcelable needs this static CREATOR to rebuild a MentionViewModel from a Parcel.
     */
    public static final Parcelable.Creator<MentionViewModel> CREATOR = new Parcelable.Creator<MentionViewModel>() {
        public MentionViewModel createFromParcel(Parcel in) {
            return new MentionViewModel(in);
        }

        public MentionViewModel[] newArray(int size) {
            return new MentionViewModel[size];
        }
    };
}
