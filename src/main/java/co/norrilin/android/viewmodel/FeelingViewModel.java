/*
 * Feed item for a shared feeling that adds a label, icon URL, reason, subtitle, hidden flag and id
 * to BaseFeedViewModel, and implements AuthoredContent, Reactable and Taggable.
 */
package co.norrilin.android.viewmodel;

public class FeelingViewModel extends BaseFeedViewModel implements AuthoredContent, Reactable, Taggable{
	private String feelingLabel;
	private String feelingIconUrl;
	private String feelingReason;
	private String feelingSubtitle;
	private boolean isFeelingHidden;
	private int feelingId;
	
	public boolean isFeelingHidden(){
		return isFeelingHidden;
	}
	
	public void setFeelingHidden(boolean isFeelingHidden){
		this.isFeelingHidden = isFeelingHidden;
	}
	
	/**
	 * Writes the same isFeelingHidden flag as setFeelingHidden, so locked and hidden are one state
	 * here.
	 */
	public void setFeelingLocked(boolean feelingLocked) {
		this.isFeelingHidden = feelingLocked;
	}

	public void setFeelingId(int feelingId) {
		this.feelingId = feelingId;
	}

	/**
	 * Returns feelingIconUrl, the same value that getFeelingIconUrl returns.
	 */
	public String getStickerUrl() {
		return feelingIconUrl;
	}

	public String getFeelingLabel() {
		return feelingLabel;
	}
	
	public void setFeelingLabel(String feelingLabel) {
		this.feelingLabel = feelingLabel;
	}
	
	public String getFeelingIconUrl() {
		return feelingIconUrl;
	}
	
	public void setFeelingIconUrl(String feelingIconUrl) {
		this.feelingIconUrl = feelingIconUrl;
	}
	
	public String getFeelingReason() {
		return feelingReason;
	}
	
	public void setFeelingReason(String feelingReason) {
		this.feelingReason = feelingReason;
	}
	
	public String getFeelingSubtitle() {
		return feelingSubtitle;
	}
	
	public void setFeelingSubtitle(String feelingSubtitle) {
		this.feelingSubtitle = feelingSubtitle;
	}
	
}
