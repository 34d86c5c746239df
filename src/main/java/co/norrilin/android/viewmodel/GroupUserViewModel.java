/*
 * Overrides UserViewModel's verified getter and setter so they read and write its own isBlocked
 * field.
 */
package co.norrilin.android.viewmodel;

public class GroupUserViewModel extends UserViewModel {
	private boolean isBlocked;
	
	@Override
	public boolean getVerified(){
		return isBlocked;
	}
	
	@Override
	public void setVerified(boolean isBlocked){
		this.isBlocked = isBlocked;
	}
	
}
