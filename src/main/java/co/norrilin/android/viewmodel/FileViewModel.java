/*
 * Feed item for a shared file: it adds a name, URL, size, type and caption to BaseFeedViewModel
 * and extends its Parcel form with those five strings. Several accessors are aliases: the one
 * caption is read as message, caption or text, and the inherited author and user list are exposed
 * as getUser and getTaggedEmployees.
 */
package co.norrilin.android.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class FileViewModel extends BaseFeedViewModel implements
		AuthoredContent, Reactable, Taggable {

	private String fileName;
	private String fileUrl;
	private String fileSize;
	private String fileType;
	private String caption;
	
	/**
	 * getMessage, getCaption and getText all return caption.
	 */
	public String getMessage() {
		return caption;
	}

	public String getCaption() {
		return caption;
	}

	public String getText() {
		return caption;
	}

	/**
	 * Returns the list that the inherited getUserList gives back.
	 */
	public java.util.List<UserViewModel> getTaggedEmployees() {
		return getUserList();
	}

	public void setCaption(String caption) {
		this.caption = caption;
	}

	public UserViewModel getUser() {
		return author;
	}

	public String getUrl() {
		return fileUrl;
	}

	/**
	 * An image file can be shown in place; other files are only downloaded.
	 */
	public boolean isPreviewable() {
		// The pattern must match the whole lower-cased name, so "Photo.JPG" gives true while
		// "report.pdf" and "pic.jpg.txt" give false; a null name gives false.
		return fileName != null && fileName.toLowerCase().matches(".*\\.(jpg|jpeg|png|gif|webp)$");
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getFileUrl() {
		return fileUrl;
	}

	public void setFileUrl(String fileUrl) {
		this.fileUrl = fileUrl;
	}

	public String getFileSize() {
		return fileSize;
	}

	public void setFileSize(String fileSize) {
		this.fileSize = fileSize;
	}

	public String getFileType() {
		return fileType;
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}


	@Override
	public void writeToParcel(Parcel out, int flags) {
		// Base fields must come first, because the Parcel constructor calls super(in) before
		// reading these five strings in the same order.
		super.writeToParcel(out, flags);
		out.writeString(fileName);
		out.writeString(fileUrl);
		out.writeString(fileSize);
		out.writeString(fileType);
		out.writeString(caption);
	}

	public static final Parcelable.Creator<FileViewModel> CREATOR = new Parcelable.Creator<FileViewModel>() {
		public FileViewModel createFromParcel(Parcel in) {
			return new FileViewModel(in);
		}

		public FileViewModel[] newArray(int size) {
			return new FileViewModel[size];
		}
	};

	/**
	 * Used for building through setters; all five file fields start as null.
	 */
	public FileViewModel() {
	}

	protected FileViewModel(Parcel in) {
		super(in);
		this.fileName = in.readString();
		this.fileUrl = in.readString();
		this.fileSize = in.readString();
		this.fileType = in.readString();
		this.caption = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

}
