package co.norrilin.android.viewmodel;

import java.util.ArrayList;
import java.util.Arrays;

public class RecognitionViewModel extends BaseFeedViewModel implements AuthoredContent, Reactable, Taggable {

    private String recognitionTitle;
    private String content;
    private int position;
    private boolean flagged;
    private UserViewModel[] targetUsers;
    private ArrayList<AttributeViewModel> attributes;
    private ArrayList<AttributeViewModel> tags;
    private String imageUrl;

    public String getComment() {
        return content;
    }

    public ArrayList<AttributeViewModel> getSkills() {
        return attributes;
    }

    public ArrayList<AttributeViewModel> getValues() {
        return tags;
    }

    public boolean isOwner() {
        return flagged;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /** A new highlight is shown as a prompt. */
    public boolean isPrompt() {
        return hidden;
    }

    /** Endorsement state is not part of the post JSON, so neither is offered here. */
    public boolean isEndorsed() {
        return false;
    }

    public boolean canEndorse() {
        return false;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    /**
     * Builds a new list on every call, so changes to it never reach the stored array. setTargetUsers
     * must be called first: a null array makes Arrays.asList throw NullPointerException.
     */
    public ArrayList<UserViewModel> getTargets() {
        return new ArrayList<>(Arrays.asList(targetUsers));
    }

    public void setTargetUsers(UserViewModel[] targetUsers) {
        this.targetUsers = targetUsers;
    }

    /**
     * Returns the stored list itself, so a caller's edits change this model's attributes.
     */
    public ArrayList<AttributeViewModel> getAttributes() {
        return attributes;
    }

    public void setAttributes(ArrayList<AttributeViewModel> attributes) {
        this.attributes = attributes;
    }

    /**
     * Returns the stored list itself, not a copy.
     */
    public ArrayList<AttributeViewModel> getTags() {
        return tags;
    }

    public void setTags(ArrayList<AttributeViewModel> tags) {
        this.tags = tags;
    }

    public String getTitle() {
        return recognitionTitle;
    }

    public void setRecognitionTitle(String recognitionTitle) {
        this.recognitionTitle = recognitionTitle;
    }
}
