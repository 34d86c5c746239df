/*
 * Collects what a group detail screen needs: the core group from CoreGroupViewModel, its owner and
 * members, invite and tag data, and the viewing user's flags such as admin, joined and muted. It
 * is built empty and filled through setters, with no checks or derived values.
 */
package co.norrilin.android.viewmodel;

import java.util.ArrayList;

public class GroupDetailViewModel {
	private CoreGroupViewModel group;
	private UserViewModel owner;
	private boolean isMuted;
	private boolean notificationsEnabled;
	private boolean isAdmin;
	private String inviteCode;
	private ArrayList<String> tagNames;
	/**
	 * Kept apart from the member count inside group; setting one does not change the other.
	 */
	private int memberCount;
	private boolean isJoined;
	private boolean isDownloadable;
	/**
	 * The list is stored and returned by reference, so changes a caller makes to it show up here.
	 */
	private ArrayList<UserViewModel> members;
	
	public boolean isAdmin(){
		return isAdmin;
	}
	
	public void setAdmin(boolean isAdmin){
		this.isAdmin = isAdmin;
	}
		
	public void setInviteCode(String inviteCode){
		this.inviteCode = inviteCode;
	}

	public ArrayList<UserViewModel> getMembers(){
		return members;
	}
	
	public void setMembers(ArrayList<UserViewModel> members){
		this.members = members;
	}
		
	public void setTagNames(ArrayList<String> tagNames){
		this.tagNames = tagNames;
	}
	
	public void setJoined(boolean isJoined){
		this.isJoined = isJoined;
	}
	
  	public UserViewModel getOwner() {
		return owner;
	}

	public void setOwner(UserViewModel owner) {
		this.owner = owner;
	}

	public int getMemberCount(){
		return memberCount;
	}
	
	public void setMemberCount(int memberCount){
		this.memberCount = memberCount;
	}
	
	public CoreGroupViewModel getGroup() {
		return group;
	}

	public void setGroup(CoreGroupViewModel group) {
		this.group = group;
	}
	
	public void setNotificationsEnabled(boolean isNotificationsEnabled){
		this.notificationsEnabled = isNotificationsEnabled;
	}
	
	public void setDownloadable(boolean isDownloadable){
		this.isDownloadable = isDownloadable;
	}

	public void setMuted(boolean isMuted){
		this.isMuted = isMuted;
	}
	
	public GroupDetailViewModel(){		
	}
	
}
