/*
 * Read-only holder for one notification: who acted, whether it was read, an int type code, its
 * text, its creation date and its link. Only getters are declared, so no field can be changed
 * through this class.
 */
package co.norrilin.android.viewmodel;

import java.util.Date;

public class NotificationViewModel {
	private UserViewModel actor;
	private boolean isRead;
	private int notificationType;
	private String notificationText;
	private Date createdDate;
	private String notificationLink;
	
	public String getNotificationLink(){
		return notificationLink;
	}
	
	public int getNotificationType(){
		return notificationType;
	}
	
	public Date getCreatedDate(){
		return createdDate;
	}
	
	public boolean isRead(){
		return isRead;
	}
	
	public String getNotificationText(){
		return notificationText;
	}
	
	public UserViewModel getActor(){
		return actor;
	}
	
	
}
