/*
 * Plain holder that pairs a feeling reason's numeric id with its display text; it has nothing
 * beyond getters and setters.
 */
package co.norrilin.android.viewmodel;

public class FeelingReasonViewModel {
	private int reasonId;
	private String reasonText;

	public int getReasonId() {
		return reasonId;
	}

	public void setReasonId(int reasonId) {
		this.reasonId = reasonId;
	}

	public String getReasonText() {
		return reasonText;
	}

	public void setReasonText(String reasonText) {
		this.reasonText = reasonText;
	}

}
