/*
 * Feed item for a shared link that adds a URL, title, description, image URL and domain to
 * BaseFeedViewModel and to its Parcel form. The plain field accessors return each field as stored,
 * while getImageUrl, getTitle, getMessage, getLinkThumbnailUrl and isPreviewable read fields by
 * the meaning the data bridge gives them.
 */
package co.norrilin.android.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class LinkViewModel extends BaseFeedViewModel implements
		AuthoredContent, Reactable, Taggable {

	private String linkUrl;
	private String linkTitle;
	private String linkDescription;
	private String linkImageUrl;
	private String linkDomain;
	
	/*
	 * Happy5DataBridge puts the preview image's URL in linkTitle, the page title in linkImageUrl and
	 * the caption in linkDescription; these read them by what they hold.
	 */

	public String getImageUrl() {
		return linkTitle;
	}

	public String getTitle() {
		return linkImageUrl;
	}

	public String getMessage() {
		return linkDescription;
	}

	public String getUrl() {
		return linkUrl;
	}

	public String getLinkThumbnailUrl() {
		// Reads the same field as getImageUrl, so the thumbnail and the image URL are always
		// equal.
		return linkTitle;
	}

	public boolean isPreviewable() {
		// True only when linkTitle, which holds the preview image URL, is non-null and not empty;
		// an empty string gives false.
		return linkTitle != null && !linkTitle.isEmpty();
	}

	public String getLinkImageUrl(){
		return linkImageUrl;
	}
	
	public void setLinkImageUrl(String linkImageUrl){
		this.linkImageUrl = linkImageUrl;
	}
	
	public String getLinkDomain(){
		return linkDomain;
	}
	
	public void setLinkDomain(String linkDomain){
		this.linkDomain = linkDomain;
	}
	
	public String getLinkUrl() {
		return linkUrl;
	}

	public void setLinkUrl(String linkUrl) {
		this.linkUrl = linkUrl;
	}

	public String getLinkTitle() {
		return linkTitle;
	}

	public void setLinkTitle(String linkTitle) {
		this.linkTitle = linkTitle;
	}

	public String getLinkDescription() {
		return linkDescription;
	}

	public void setLinkDescription(String linkDescription) {
		this.linkDescription = linkDescription;
	}


	@Override
	public void writeToParcel(Parcel out, int flags) {
		// Base fields go first, because the Parcel constructor calls super(in) before it reads the
		// five link strings in this order.
		super.writeToParcel(out, flags);
		out.writeString(linkUrl);
		out.writeString(linkTitle);
		out.writeString(linkDescription);
		out.writeString(linkImageUrl);
		out.writeString(linkDomain);
	}

	public static final Parcelable.Creator<LinkViewModel> CREATOR = new Parcelable.Creator<LinkViewModel>() {
		public LinkViewModel createFromParcel(Parcel in) {
			return new LinkViewModel(in);
		}

		public LinkViewModel[] newArray(int size) {
			return new LinkViewModel[size];
		}
	};

	/**
	 * Used for building through setters.
	 */
	public LinkViewModel() {
	}

	/**
	 * Reading must mirror writeToParcel exactly, or fields land in the wrong slots.
	 */
	protected LinkViewModel(Parcel in) {
		super(in);
		this.linkUrl = in.readString();
		this.linkTitle = in.readString();
		this.linkDescription = in.readString();
		this.linkImageUrl = in.readString();
		this.linkDomain = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

}
