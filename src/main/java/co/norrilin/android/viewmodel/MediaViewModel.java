/*
 * Feed item for one photo or video that adds a title, URL, thumbnail URL, a resource-type string
 * and an optional MediaResourceDataModel to BaseFeedViewModel. isVideo decides the kind from the
 * last two. MultipleMediaViewModel keeps a list of these and parcels them through this class's
 * CREATOR.
 */
package co.norrilin.android.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import co.norrilin.android.model.datamodel.MediaResourceDataModel;

public class MediaViewModel extends BaseFeedViewModel implements
		AuthoredContent, Reactable, Taggable {

	private String mediaTitle;
	private String mediaUrl;
	private String mediaThumbnailUrl;
	private String duration;
	private MediaResourceDataModel mediaResource;
	
	public String getMessage() {
		return mediaTitle;
	}

	/**
	 * Holds the media's resource type, such as "video".
	 */
	public void setDuration(String duration) {
		this.duration = duration;
	}

	/**
	 * setUrl and setMediaUrl write the same field, which getPath and getImageUrl both return.
	 */
	public void setUrl(String url) {
		this.mediaUrl = url;
	}

	public String getPath() {
		return mediaUrl;
	}

	public String getImageUrl() {
		return mediaUrl;
	}

	public boolean isVideo() {
		// True when a media resource is attached or duration is exactly "video"; calling equals on
		// the literal means a null duration causes no NullPointerException. For example, a null
		// resource with duration "image" gives false.
		return mediaResource != null || "video".equals(duration);
	}

	public String getMediaTitle() {
		return mediaTitle;
	}

	public void setMediaTitle(String mediaTitle) {
		this.mediaTitle = mediaTitle;
	}
	
	public MediaResourceDataModel getMediaResource(){
		return mediaResource;
	}
	
	public void setMediaResource(MediaResourceDataModel mediaResource){
		this.mediaResource = mediaResource;
	}
	
	public void setMediaUrl(String mediaUrl){
		this.mediaUrl = mediaUrl;
	}
	
	public String getMediaThumbnailUrl(){
		return mediaThumbnailUrl;
	}
	
	public void setMediaThumbnailUrl(String mediaThumbnailUrl){
		this.mediaThumbnailUrl = mediaThumbnailUrl;
	}
	

	public static final Parcelable.Creator<MediaViewModel> CREATOR = new Parcelable.Creator<MediaViewModel>() {
		public MediaViewModel createFromParcel(Parcel in) {
			return new MediaViewModel(in);
		}

		public MediaViewModel[] newArray(int size) {
			return new MediaViewModel[size];
		}
	};

	public MediaViewModel() {
	}


	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		out.writeString(mediaTitle);
		out.writeString(mediaUrl);
		out.writeString(mediaThumbnailUrl);
		out.writeString(duration);
		// The resource is written as a Parcelable, and the constructor reads it back with
		// MediaResourceDataModel's class loader at the same position, after the four strings.
		out.writeParcelable(mediaResource, flags);
	}

	protected MediaViewModel(Parcel in) {
		super(in);
		this.mediaTitle = in.readString();
		this.mediaUrl = in.readString();
		this.mediaThumbnailUrl = in.readString();
		this.duration = in.readString();
		this.mediaResource = in.readParcelable(MediaResourceDataModel.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

}
