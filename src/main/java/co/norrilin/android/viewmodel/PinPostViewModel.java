/*
 * FeedViewModel with an added pin position, readable through a getter.
 */
package co.norrilin.android.viewmodel;

public class PinPostViewModel extends FeedViewModel {	
	private int pinPosition;
	
	public int getPinPosition(){
		return pinPosition;
	}
	
}
