/*
 * Feed item for a post with only a text body. It keeps that body in one field, reachable through
 * setPostBody or setContent, and adds it to the base class's parcel data.
 */
package co.norrilin.android.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class UnknownViewModel extends BaseFeedViewModel implements AuthoredContent, Reactable, Taggable {

    private String content;

    public void setPostBody(String postBody) {
        this.content = postBody;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public UnknownViewModel() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base fields; the Parcel constructor reads it after super(in) in the
        // same order, or every value would shift.
        dest.writeString(this.content);
    }

    protected UnknownViewModel(Parcel in) {
        super(in);
        this.content = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<UnknownViewModel> CREATOR = new Parcelable.Creator<UnknownViewModel>() {
        @Override
        public UnknownViewModel createFromParcel(Parcel source) {
            return new UnknownViewModel(source);
        }

        @Override
        public UnknownViewModel[] newArray(int size) {
            return new UnknownViewModel[size];
        }
    };
}
