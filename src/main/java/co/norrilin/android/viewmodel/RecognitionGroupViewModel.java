/*
 * Feed item for a recognition aimed at a group, with a title, message, score, visibility flag,
 * target group, attribute lists, a flag and an image URL. Many methods are aliases that store data
 * where screens read it: setContent fills recognitionTitle, setTags fills selectedAttributes,
 * setPosition fills recognitionScore, and setImageUrl fills both imageUrl and recognitionMessage.
 */
package co.norrilin.android.viewmodel;

import java.util.ArrayList;

public class RecognitionGroupViewModel extends BaseFeedViewModel implements
		AuthoredContent, Reactable, Taggable {
	private String recognitionTitle;
	private String recognitionMessage;
	private int recognitionScore;
	private boolean isRecognitionVisible;
	/**
	 * Written through setGroup and read through getTargetGroup.
	 */
	private GroupViewModel targetGroup;
	/**
	 * The full list of attributes, stored apart from selectedAttributes; neither setter copies the
	 * list.
	 */
	private ArrayList<AttributeViewModel> attributes;
	/**
	 * The chosen subset; setTags and setSelectedAttributes write it, and getValues and
	 * getSelectedAttributes read it.
	 */
	private ArrayList<AttributeViewModel> selectedAttributes; 
	private boolean flagged;
	private String imageUrl;
	
	/** The caption: the feed card and the detail screen show recognitionTitle as the text. */
	public void setContent(String content) {
		setRecognitionTitle(content);
	}

	public String getTitle() {
		return recognitionTitle;
	}

	public void setTags(ArrayList<AttributeViewModel> tags) {
		setSelectedAttributes(tags);
	}

	public ArrayList<AttributeViewModel> getValues() {
		return selectedAttributes;
	}

	public void setPosition(int position) {
		setRecognitionScore(position);
	}

	public GroupViewModel getTargetGroup() {
		return targetGroup;
	}

	/**
	 * Returns the flagged field, which setFlagged writes.
	 */
	public boolean isOwner() {
		return flagged;
	}

	public void setFlagged(boolean flagged) {
		this.flagged = flagged;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	/** Also recognitionMessage, which the feed card and the detail screen load as the picture. */
	public void setImageUrl(String imageUrl) {
		// Both fields are written, so getImageUrl and getRecognitionMessage return the same URL
		// afterwards, until setRecognitionMessage changes the message by itself.
		this.imageUrl = imageUrl;
		setRecognitionMessage(imageUrl);
	}

	public void setRecognitionScore(int recognitionScore){
		this.recognitionScore = recognitionScore;
	}
	
	public String getRecognitionMessage(){
		return recognitionMessage;
	}
	
	public void setRecognitionMessage(String recognitionMessage){
		this.recognitionMessage = recognitionMessage;
	}
	
	public void setRecognitionVisible(boolean isRecognitionVisible){
		this.isRecognitionVisible = isRecognitionVisible;
	}
	
	public void setGroup(GroupViewModel group){
		this.targetGroup = group;
	}
	
	public ArrayList<AttributeViewModel> getAttributes() {
		return attributes;
	}

	public void setAttributes(ArrayList<AttributeViewModel> attributes) {
		this.attributes = attributes;
	}
	
	public ArrayList<AttributeViewModel> getSelectedAttributes() {
		return selectedAttributes;
	}

	public void setSelectedAttributes(ArrayList<AttributeViewModel> selectedAttributes) {
		this.selectedAttributes = selectedAttributes;
	}
	
	public String getRecognitionTitle() {
		return recognitionTitle;
	}

	public void setRecognitionTitle(String recognitionTitle) {
		this.recognitionTitle= recognitionTitle;
	}
	
}
