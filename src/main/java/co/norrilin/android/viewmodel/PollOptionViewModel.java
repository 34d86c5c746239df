/*
 * Holds one poll option's id, text, vote count and selected state for display; its state changes
 * only through setters and incrementVoteCount.
 */
package co.norrilin.android.viewmodel;

public class PollOptionViewModel {
	private int optionId;
	private String optionText;
	private int voteCount;
	private boolean selected;
	
	public int getOptionId() {
		return optionId;
	}
	
	/**
	 * Decimal text of the id; for example, 42 gives "42".
	 */
	public String getOptionIdString(){
		return String.valueOf(optionId);
	}
	
	public void setOptionId(int optionId) {
		this.optionId = optionId;
	}
	
	public String getOptionText() {
		return optionText;
	}
	
	public void setOptionText(String optionText) {
		this.optionText = optionText;
	}
	
	public int getVoteCount() {
		return voteCount;
	}
	
	public void setVoteCount(int voteCount) {
		this.voteCount = voteCount;
	}
	
	public boolean isSelected() {
		return selected;
	}
	
	public void setSelected(boolean selected) {
		this.selected = selected;
	}
	
	/**
	 * Adds one vote without touching selected, so callers must update both themselves.
	 */
	public void incrementVoteCount(){
		this.voteCount++;
	}
}
