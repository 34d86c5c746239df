/*
 * Holds one comment's text, author, date, mentions, counts and display flags such as selected and
 * depth. A second set of getters gives screens comment-style names over the same fields, so one
 * field can be reached through two names. It implements AuthoredContent with no group. Only text,
 * author, date, the likes field and mentions go into a Parcel, in a fixed order that the reading
 * constructor repeats.
 */
package co.norrilin.android.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;

public class BaseCommentViewModel implements Parcelable, AuthoredContent {
    protected String text;
    protected UserViewModel author;
    protected Date date;
    protected int likes, score;
    protected ArrayList<MentionViewModel> mentions;

    protected boolean replyAllowed, selected, editable, flagged;
    protected int depth;
    protected boolean edited;
    protected int position;

    public boolean isFlagged() {
        return flagged;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isReplyAllowed() {
        return replyAllowed;
    }

    public void setReplyAllowed(boolean replyAllowed) {
        this.replyAllowed = replyAllowed;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public ArrayList<MentionViewModel> getMentions() {
        return mentions;
    }

    public void setMentions(ArrayList<MentionViewModel> mentions) {
        this.mentions = mentions;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public int getDepth() {
        return depth;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public UserViewModel getAuthor() {
        return author;
    }

    public void setAuthor(UserViewModel author) {
        this.author = author;
    }

    @Override
    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    @Override
    public CoreGroupViewModel getGroup() {
        return null;
    }

    /*
     * likes holds the comment's id (the screens read it back through getLikes), depth its parent
     * id, score its reply count, replyAllowed its deleted flag and editable whether the current
     * user wrote it. The names below read and write those fields.
     */

    public int getId() {
        return likes;
    }

    /**
     * setId and setLikes(int) write the same field, so calling one replaces the value the other
     * set.
     */
    public void setId(int id) {
        this.likes = id;
    }

    /**
     * Reads depth, so setDepth also sets the value returned here.
     */
    public int getParentId() {
        return depth;
    }

    /**
     * The overload is chosen by argument type: a boolean sets the edited flag, while an int sets
     * likes.
     */
    public void setLikes(boolean edited) {
        this.edited = edited;
    }

    public boolean isEdited() {
        return edited;
    }

    public int getReplyCount() {
        return score;
    }

    /**
     * Reads replyAllowed, so setReplyAllowed also changes what this returns.
     */
    public boolean isDeleted() {
        return replyAllowed;
    }

    /**
     * Reads the same field as isEditable and setEditable.
     */
    public boolean isCreatedByCurrentUser() {
        return editable;
    }

    public UserViewModel getUser() {
        return author;
    }

    public Date getCreatedAt() {
        return date;
    }

    public ArrayList<MentionViewModel> getMetaMentions() {
        return mentions;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
        dest.writeParcelable(this.author, flags);
        // A null date is written as -1, and the reader turns -1 back into null.
        dest.writeLong(this.date != null ? this.date.getTime() : -1);
        // likes carries the comment id across the parcel.
        dest.writeInt(this.likes);
        dest.writeTypedList(this.mentions);
    }

    public BaseCommentViewModel() {
    }

    /**
     * Reads in the order writeToParcel writes: text, author, date, likes, mentions; every other
     * field starts at its Java default.
     */
    protected BaseCommentViewModel(Parcel in) {
        this.text = in.readString();
        // The author is read with UserViewModel's class loader so the Parcel can rebuild that
        // type.
        this.author = (UserViewModel) in.readParcelable(UserViewModel.class.getClassLoader());
        long tmpDate = in.readLong();
        this.date = tmpDate == -1 ? null : new Date(tmpDate);
        this.likes = in.readInt();
        this.mentions = in.createTypedArrayList(MentionViewModel.CREATOR);
    }

    public static final Parcelable.Creator<BaseCommentViewModel> CREATOR = new Parcelable.Creator<BaseCommentViewModel>() {
        @Override
        public BaseCommentViewModel createFromParcel(Parcel source) {
            return new BaseCommentViewModel(source);
        }

        @Override
        public BaseCommentViewModel[] newArray(int size) {
            return new BaseCommentViewModel[size];
        }
    };
}
