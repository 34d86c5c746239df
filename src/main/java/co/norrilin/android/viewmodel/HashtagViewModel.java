/*
 * Holds a hashtag's id, text and weight, offers it to the Spyglass mentions library as a
 * suggestion, and passes the id and text through a Parcel.
 */
package co.norrilin.android.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.linkedin.android.spyglass.mentions.Mentionable;

public class HashtagViewModel implements Parcelable, Mentionable {
	private int hashtagId;
	private String hashtagText;
	private int weight;
	
	public int getWeight(){
		return weight;
	}
	
	public void setWeight(int weight){
		this.weight = weight;
	}
	
	public void setHashtagId(int hashtagId){
		this.hashtagId = hashtagId;
	}
	
	public String getHashtagText() {
		return hashtagText;
	}

	public void setHashtagText(String hashtagText) {
		this.hashtagText = hashtagText;
	}

	/**
	 * The id given to the suggestion list comes from hashtagId, which only setHashtagId or the
	 * Parcel constructor sets.
	 */
	@Override
	public int getSuggestibleId() {
		return hashtagId;
	}

	@Override
	public String getSuggestiblePrimaryText() {
		return hashtagText;
	}

	@Override
	public MentionDeleteStyle getDeleteStyle() {
		return MentionDeleteStyle.FULL_DELETE;
	}

	@Override
	public String getTextForDisplayMode(MentionDisplayMode mode) {
		// Ignores the mode and always adds a "#" prefix: the text "teamwork" shows as "#teamwork",
		// and a null text becomes "#null" through string concatenation.
		return "#" + hashtagText;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// weight is not written, so a hashtag rebuilt from a Parcel has weight 0.
		out.writeInt(hashtagId);
		out.writeString(hashtagText);
	}

	public static final Parcelable.Creator<HashtagViewModel> CREATOR = new Parcelable.Creator<HashtagViewModel>() {
		public HashtagViewModel createFromParcel(Parcel in) {
			return new HashtagViewModel(in);
		}

		public HashtagViewModel[] newArray(int size) {
			return new HashtagViewModel[size];
		}
	};

	public HashtagViewModel() {
	}

	protected HashtagViewModel(Parcel in) {
		this.hashtagId = in.readInt();
		this.hashtagText = in.readString();
	}

}
