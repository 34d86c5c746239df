/*
 * Feed item for a video post that adds a url, thumbnail, duration and caption to the base feed
 * data and parcels them after the base fields. The caption is served by four getters and set by
 * two setters, so all of them read and write one value.
 */
package co.norrilin.android.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoViewModel extends BaseFeedViewModel implements AuthoredContent, Reactable, Taggable {

    private String url;
    private String thumbnailUrl;
    private String duration;
    private String caption;

    public String getMessage() {
        return caption;
    }

    public String getVideoTitle() {
        return caption;
    }

    public String getVideoUrl() {
        return url;
    }

    public void setMediaTitle(String mediaTitle) {
        this.caption = mediaTitle;
    }

    public String getTitle() {
        return caption;
    }

    public String getCoverImage() {
        return thumbnailUrl;
    }

    public boolean isPlayButtonDisplay() {
        // False for a null or empty url: "" gives false, while any non-empty string, even one
        // space, gives true.
        return url != null && !url.isEmpty();
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    /**
     * duration has no getter here but is still parceled.
     */
    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public VideoViewModel() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Base fields first, then these four strings; the Parcel constructor reads them after
        // super(in) in this same order, and a change to one order shifts every later value.
        dest.writeString(this.url);
        dest.writeString(this.thumbnailUrl);
        dest.writeString(this.duration);
        dest.writeString(this.caption);
    }

    protected VideoViewModel(Parcel in) {
        super(in);
        this.url = in.readString();
        this.thumbnailUrl = in.readString();
        this.duration = in.readString();
        this.caption = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<VideoViewModel> CREATOR = new Parcelable.Creator<VideoViewModel>() {
        @Override
        public VideoViewModel createFromParcel(Parcel source) {
            return new VideoViewModel(source);
        }

        @Override
        public VideoViewModel[] newArray(int size) {
            return new VideoViewModel[size];
        }
    };
}
