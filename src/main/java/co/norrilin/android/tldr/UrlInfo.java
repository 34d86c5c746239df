package co.norrilin.android.tldr;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Link preview of a URL as the composer shows and posts it: the URL, page title, image and
 * domain that the backend's url info returns. Parcelable, so the composer's cache of previews
 * survives a saved state.
 */
public class UrlInfo implements Parcelable {
    private final String uri;
    private final String title;
    private final String imageUrl;
    private final String domain;

    public UrlInfo(String uri, String title, String imageUrl, String domain) {
        this.uri = uri;
        this.title = title;
        this.imageUrl = imageUrl;
        this.domain = domain;
    }

    protected UrlInfo(Parcel in) {
        this(in.readString(), in.readString(), in.readString(), in.readString());
    }

    public String getUri() {
        return uri;
    }

    public String getUrl() {
        return uri;
    }

    public String getLinkUrl() {
        return uri;
    }

    public String getTitle() {
        return title;
    }

    /** The backend sends no description apart from the title. */
    public String getDescription() {
        return null;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDomain() {
        return domain;
    }

    /** The preview carries no image size; the request leaves it unset. */
    public Integer getImageHeight() {
        return null;
    }

    public Integer getImageWidth() {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uri);
        dest.writeString(title);
        dest.writeString(imageUrl);
        dest.writeString(domain);
    }

    public static final Creator<UrlInfo> CREATOR = new Creator<UrlInfo>() {
        @Override
        public UrlInfo createFromParcel(Parcel in) {
            return new UrlInfo(in);
        }

        @Override
        public UrlInfo[] newArray(int size) {
            return new UrlInfo[size];
        }
    };
}
