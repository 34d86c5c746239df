/*
 * Feed item for a text post that adds only postBody to BaseFeedViewModel and to its Parcel form.
 * getMessage, getText, getBody and getPostBody all return that body, and two more getters expose
 * the inherited sourceGroup and index.
 */
package co.norrilin.android.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class PostViewModel extends BaseFeedViewModel implements AuthoredContent, Reactable, Taggable {
    private String postBody;

    public String getMessage() {
        return postBody;
    }

    public String getText() {
        return postBody;
    }

    /**
     * The same list object that the inherited getUserList returns.
     */
    public List<UserViewModel> getTaggedEmployees() {
        return getUserList();
    }

    public CoreGroupViewModel getSourceGroupAttribut() {
        return sourceGroup;
    }

    /**
     * Returns the inherited index field under the name source post id.
     */
    public Integer getSourcePostId() {
        return index;
    }

    public String getBody() {
        return postBody;
    }

    public String getPostBody() {
        return postBody;
    }

    public void setPostBody(String postBody) {
        this.postBody = postBody;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Base fields come first, then postBody, matching the order the Parcel constructor reads
        // them after super(in).
        super.writeToParcel(out, flags);
        out.writeString(postBody);
    }

    public static final Parcelable.Creator<PostViewModel> CREATOR = new Parcelable.Creator<PostViewModel>() {
        public PostViewModel createFromParcel(Parcel in) {
            return new PostViewModel(in);
        }

        public PostViewModel[] newArray(int size) {
            return new PostViewModel[size];
        }
    };

    public PostViewModel() {
    }

    protected PostViewModel(Parcel in) {
        super(in);
        this.postBody = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
