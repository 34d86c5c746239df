/*
 * Holds one group's core fields for the UI and carries them between Android components as a
 * Parcelable. An object is built with the four-field constructor or the empty one and then filled
 * by setters, or it is rebuilt by CREATOR from a Parcel. A Parcel is read back by position, so
 * writeToParcel and the Parcel constructor must handle the same nine values in the same order.
 */
package co.norrilin.android.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import co.norrilin.android.model.datamodel.GroupDataModel;

import java.util.ArrayList;
import java.util.Date;

public class CoreGroupViewModel implements Parcelable{
	private int groupId;
	private String name;
	private String category;
	private String description;
	private Date createdDate;
	private String subtitle;
	private boolean isPrivate;
	private int memberCount;
	/**
	 * Stored as given, not copied; writeToParcel writes its elements with writeList, so each
	 * element must be a type a Parcel can write.
	 */
	private ArrayList<GroupDataModel.FeedTabsConfig> feedTabs;

	/**
	 * Leaves category, subtitle, privacy, member count and feedTabs at their defaults (null, false
	 * or 0) until the setters are called.
	 */
	public CoreGroupViewModel(int groupId, String name, String description, Date createdDate){
		this.groupId = groupId;
		this.name = name;
		this.description = description;
		this.createdDate = createdDate;
	}
	
	public void setFeedTabs(ArrayList<GroupDataModel.FeedTabsConfig> groupTabs){
		this.feedTabs = groupTabs;
	}
	
	public boolean isPrivate(){
		return isPrivate;
	}
	
	public void setPrivate(boolean isPrivate){
		this.isPrivate = isPrivate;
	}
	
	public int getMemberCount(){
		return memberCount;
	}
	
	public void setMemberCount(int memberCount){
		this.memberCount = memberCount;
	}
	
	public int getId() {
		return groupId;
	}

	/** The group type ("open", "closed", ...) is held in category. */
	public String getType() {
		return category;
	}

	/**
	 * Same value as getType and getCategory.
	 */
	public String getGroupType() {
		return category;
	}

	public int getGroupId() {
		return groupId;
	}
	
	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}
	
	public String getName() {
		return name;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public String getCategory() {
		return category;
	}
	
	public void setCategory(String category) {
		this.category = category;
	}
	
	public String getDescription() {
		return description;
	}
	
	public void setDescription(String description) {
		this.description = description;
	}
	
	public Date getCreatedDate() {
		return createdDate;
	}
	
	public void setCreatedDate(Date createdDate) {
		this.createdDate = createdDate;
	}
	
	public String getSubtitle() {
		return subtitle;
	}
	
	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	/**
	 * Every field keeps its Java default until it is set.
	 */
	public CoreGroupViewModel() {
	}


	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeInt(groupId);
		out.writeInt(memberCount);
		out.writeString(name);
		out.writeString(category);
		out.writeString(description);
		// A null date is written as -1 and turned back into null on read, so a Date whose time is
		// exactly -1 ms also reads back as null.
		out.writeLong(createdDate != null ? createdDate.getTime() : -1);
		out.writeString(subtitle);
		out.writeByte((byte)(isPrivate ? 1 : 0));
		out.writeList(feedTabs);
	}

	/**
	 * Android uses this to rebuild objects from a Parcel; createFromParcel hands off to the
	 * protected Parcel constructor.
	 */
	public static final Parcelable.Creator<CoreGroupViewModel> CREATOR = new Parcelable.Creator<CoreGroupViewModel>() {
		public CoreGroupViewModel createFromParcel(Parcel in) {
			return new CoreGroupViewModel(in);
		}

		public CoreGroupViewModel[] newArray(int size) {
			return new CoreGroupViewModel[size];
		}
	};

	protected CoreGroupViewModel(Parcel in) {
		this.groupId = in.readInt();
		this.memberCount = in.readInt();
		this.name = in.readString();
		this.category = in.readString();
		this.description = in.readString();
		long tmpCreatedDate = in.readLong();
		this.createdDate = tmpCreatedDate == -1 ? null : new Date(tmpCreatedDate);
		this.subtitle = in.readString();
		this.isPrivate = in.readByte() != 0;
		// The list is created before readList fills it, so an unparceled object has a non-null
		// feedTabs.
		this.feedTabs = new ArrayList<GroupDataModel.FeedTabsConfig>();
		in.readList(this.feedTabs, GroupDataModel.FeedTabsConfig.class.getClassLoader());
	}

}
