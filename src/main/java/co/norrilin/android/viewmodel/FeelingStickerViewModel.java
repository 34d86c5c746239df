/*
 * Holds a feeling sticker's id and name and makes it Parcelable so it can be passed between
 * Android components.
 */
package co.norrilin.android.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class FeelingStickerViewModel implements Parcelable{
	private int stickerId;
	private String stickerName;
	
	public int getStickerId() {
		return stickerId;
	}
	
	public void setStickerId(int stickerId) {
		this.stickerId = stickerId;
	}
	
	public String getStickerName() {
		return stickerName;
	}
	
	public void setStickerName(String stickerName) {
		this.stickerName = stickerName;
	}


	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// Order matters: the Parcel constructor reads the int first, then the string, so a new
		// field must go at the same position in both.
		out.writeInt(stickerId);
		out.writeString(stickerName);
	}

	/**
	 * Android calls this to rebuild stickers; createFromParcel uses the protected Parcel
	 * constructor.
	 */
	public static final Parcelable.Creator<FeelingStickerViewModel> CREATOR = new Parcelable.Creator<FeelingStickerViewModel>() {
		public FeelingStickerViewModel createFromParcel(Parcel in) {
			return new FeelingStickerViewModel(in);
		}

		public FeelingStickerViewModel[] newArray(int size) {
			return new FeelingStickerViewModel[size];
		}
	};

	public FeelingStickerViewModel() {
	}

	protected FeelingStickerViewModel(Parcel in) {
		this.stickerId = in.readInt();
		this.stickerName = in.readString();
	}

}
