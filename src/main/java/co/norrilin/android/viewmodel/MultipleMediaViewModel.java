/*
 * Feed item holding several MediaViewModel entries with one caption. It derives a list of URLs and
 * a video flag from its entries, and it parcels the entries as a typed list after the base fields.
 */
package co.norrilin.android.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class MultipleMediaViewModel extends BaseFeedViewModel implements
		AuthoredContent, Reactable, Taggable {

	private ArrayList<MediaViewModel> mediaList;
	private String caption;

	public String getMessage() {
		return caption;
	}

	public String getText() {
		return caption;
	}

	/**
	 * Builds a new list of each entry's path in list order; a null mediaList gives an empty list,
	 * and an entry with no URL adds null.
	 */
	public ArrayList<String> getMediaUrls() {
		ArrayList<String> urls = new ArrayList<>();
		if (mediaList != null) {
			for (MediaViewModel media : mediaList) {
				urls.add(media.getPath());
			}
		}
		return urls;
	}

	/**
	 * Returns true as soon as any entry is a video, so one video among photos makes the whole item
	 * count as video; a null or empty list gives false.
	 */
	public boolean isVideo() {
		if (mediaList != null) {
			for (MediaViewModel media : mediaList) {
				if (media.isVideo()) {
					return true;
				}
			}
		}
		return false;
	}

	public ArrayList<MediaViewModel> getMediaList() {
		return mediaList;
	}

	public void setMediaList(ArrayList<MediaViewModel> mediaList) {
		this.mediaList = mediaList;
	}
	
	public String getCaption(){
		return caption;
	}
	
	public void setCaption(String caption){
		this.caption = caption;
	}
	
	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		out.writeTypedList(mediaList);
		out.writeString(caption);
	}

	public static final Parcelable.Creator<MultipleMediaViewModel> CREATOR = new Parcelable.Creator<MultipleMediaViewModel>() {
		public MultipleMediaViewModel createFromParcel(Parcel in) {
			return new MultipleMediaViewModel(in);
		}

		public MultipleMediaViewModel[] newArray(int size) {
			return new MultipleMediaViewModel[size];
		}
	};

	public MultipleMediaViewModel() {
	}

	protected MultipleMediaViewModel(Parcel in) {
		super(in);
		this.mediaList = in.createTypedArrayList(MediaViewModel.CREATOR);
		this.caption = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

}
