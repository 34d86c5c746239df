/*
 * Base state of a feed post: id, text, author and tagged users, comments, labels, group, many
 * boolean flags and three counters, all held as plain mutable fields. A large set of alias getters
 * lets detail and search screens read those fields under other names. like, unlike, mute and
 * unmute change flags and counts locally. writeToParcel writes most fields in one fixed order that
 * the Parcel constructor must read back the same way, while expanded is never parceled and always
 * starts false.
 */
package co.norrilin.android.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public abstract class BaseFeedViewModel implements Parcelable {
    /**
     * View state only: both constructors set it to false and no Parcel entry carries it.
     */
    protected boolean expanded;
    /** Whether this post's view has been reported to analytics from a feed row. */
    protected boolean tracked;

    public boolean isTracked() {
        return tracked;
    }

    public void setTracked(boolean tracked) {
        this.tracked = tracked;
    }

    protected int id;
    protected String title, description;

    protected UserViewModel author;
    /**
     * Tagged users are held as an array; getUsers returns it as is, while getUserList returns a
     * list copy.
     */
    protected UserViewModel[] users;

    /**
     * Held as an array; getComments builds a new list from it on every call.
     */
    protected BaseCommentViewModel[] comments;
    protected ArrayList<MentionViewModel> mentions;
    protected ArrayList<LabelViewModel> labels;

    protected Date date;
    /**
     * The alias getters further down read several of these flags under other names, so one setter
     * here can change the answer of more than one getter.
     */
    protected boolean commentedByMe, deleted, archived, locked, anonymous, sticky, promoted, starred, reported, muted, blocked, verified, offline, publicPost, pinned;
    protected int commentCount, likeCount, replyCount;
    /**
     * Nullable; writeToParcel writes a null index as -1.
     */
    protected Integer index;
    /**
     * Three states: null counts as commentable in isCommentable, the same as FALSE.
     */
    protected Boolean rated;
    protected List<HashtagViewModel> hashtags;
    protected LabelViewModel label;
    protected CoreGroupViewModel group, sourceGroup;
    protected boolean favorited;
    protected boolean saved;
    protected boolean hidden;
    protected boolean saveable;
    /**
     * getStatus returns this same value.
     */
    protected String visibility;

    public boolean isPinned() {
        return pinned;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    /**
     * mute and unmute also write publicPost, so they change what this returns.
     */
    public boolean isPublic() {
        return publicPost;
    }

    public void setPublic(boolean isPublic) {
        this.publicPost = isPublic;
    }

    public boolean isFavorited() {
        return favorited;
    }

    public void setFavorited(boolean favorited) {
        this.favorited = favorited;
    }

    public boolean isSaved() {
        return saved;
    }

    public void setSaved(boolean saved) {
        this.saved = saved;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public ArrayList<MentionViewModel> getMentions() {
        return mentions;
    }

    public void setMentions(ArrayList<MentionViewModel> mentions) {
        this.mentions = mentions;
    }

    public CoreGroupViewModel getGroup() {
        return group;
    }

    public void setGroup(CoreGroupViewModel group) {
        this.group = group;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public boolean isArchived() {
        return archived;
    }

    public void setArchived(boolean archived) {
        this.archived = archived;
    }

    public LabelViewModel getLabel() {
        return label;
    }

    public void setLabel(LabelViewModel label) {
        this.label = label;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns a new ArrayList built from the array, so adding to or removing from the result
     * leaves this post unchanged.
     */
    public List<BaseCommentViewModel> getComments() {
        return new ArrayList<>(Arrays.asList(this.comments));
    }

    /**
     * Returns null when no users are set, otherwise a new list copy of the array.
     */
    public List<UserViewModel> getUserList() {
        if (this.users == null) {
            return null;
        }
        return new ArrayList<>(Arrays.asList(this.users));
    }

    public ArrayList<LabelViewModel> getLabels() {
        return this.labels;
    }

    public void setLabels(ArrayList<LabelViewModel> labels) {
        this.labels = labels;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public UserViewModel getAuthor() {
        return author;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getId() {
        return this.id;
    }

    public String getIdString() {
        return String.valueOf(this.id);
    }

    public void setId(int id) {
        this.id = id;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setHashtags(List<HashtagViewModel> hashtags) {
        this.hashtags = hashtags;
    }

    public boolean isCommentedByMe() {
        return commentedByMe;
    }

    public void setCommentedByMe(boolean commentedByMe) {
        this.commentedByMe = commentedByMe;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public UserViewModel[] getUsers() {
        return users;
    }

    public void setUsers(UserViewModel[] users) {
        this.users = users;
    }

    public UserViewModel getOwner() {
        return this.author;
    }

    public void setAuthor(UserViewModel author) {
        this.author = author;
    }

    public void setComments(BaseCommentViewModel[] comments) {
        this.comments = comments;
    }

    public boolean isSticky() {
        return sticky;
    }

    public void setSticky(boolean sticky) {
        this.sticky = sticky;
    }

    public boolean isPromoted() {
        return promoted;
    }

    public void setPromoted(boolean promoted) {
        this.promoted = promoted;
    }

    public boolean isStarred() {
        return starred;
    }

    public void setStarred(boolean starred) {
        this.starred = starred;
    }

    public boolean isReported() {
        return reported;
    }

    public void setReported(boolean reported) {
        this.reported = reported;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public boolean isOffline() {
        return offline;
    }

    public void setOffline(boolean offline) {
        this.offline = offline;
    }

    public Integer getIndex() {
        return index;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public CoreGroupViewModel getSourceGroup() {
        return sourceGroup;
    }

    public void setSourceGroup(CoreGroupViewModel group) {
        this.sourceGroup = group;
    }

    public Boolean getRated() {
        return rated;
    }

    public void setRated(Boolean rated) {
        this.rated = rated;
    }

    /**
     * Adds one to the comment total (replyCount); the lover count and the loved flag stay as they
     * are.
     */
    public void incrementCommentCount() {
        this.replyCount++;
    }

    /**
     * Takes one from the comment total (replyCount). The count is not bounded below zero.
     */
    public void decrementCommentCount() {
        this.replyCount--;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isSaveable() {
        return saveable;
    }

    public void setSaveable(boolean saveable) {
        this.saveable = saveable;
    }

    public String getVisibility() {
        return visibility;
    }

    public void setVisibility(String visibility) {
        this.visibility = visibility;
    }

    /*
     * The detail and search screens read the fields above under these names. Each returns the
     * field that Happy5DataBridge fills from the matching JSON value: edited, editable, deletable,
     * pinnable, loved, reposted and the repost source, and the comment, lover and viewer counts.
     */

    public int getFeedId() {
        return id;
    }

    public String getTrackingId() {
        return getIdString();
    }

    /**
     * Returns the deleted flag, so setDeleted drives it.
     */
    public boolean getTrackViewFlag() {
        return deleted;
    }

    public Date getCreatedAt() {
        return date;
    }

    /**
     * isEdited reads saved, while isEditable and canEdit both read favorited, so setSaved and
     * setFavorited drive them.
     */
    public boolean isEdited() {
        return saved;
    }

    public boolean isEditable() {
        return favorited;
    }

    public boolean canEdit() {
        return favorited;
    }

    public boolean canDelete() {
        return archived;
    }

    /**
     * Always the opposite of canDelete, because both read archived.
     */
    public boolean canReport() {
        return !archived;
    }

    public boolean canPin() {
        return locked;
    }

    /**
     * Commentable unless rated is TRUE: null gives true, FALSE gives true and TRUE gives false.
     */
    public boolean isCommentable() {
        return rated == null || !rated;
    }

    public boolean canComment() {
        return isCommentable();
    }

    public boolean isShareable() {
        return starred;
    }

    public boolean isLoved() {
        return commentedByMe;
    }

    /**
     * Reads the same field that incrementCommentCount and decrementCommentCount change, and that
     * getReplyCount returns.
     */
    public int getTotalComments() {
        return replyCount;
    }

    /**
     * getTotalLoves and getTotalLikes both return commentCount, the counter that like and unlike
     * adjust.
     */
    public int getTotalLoves() {
        return commentCount;
    }

    public int getTotalLikes() {
        return commentCount;
    }

    /**
     * getTotalViews, getLikers and getViewers all return likeCount.
     */
    public int getTotalViews() {
        return likeCount;
    }

    public int getLikers() {
        return likeCount;
    }

    public int getViewers() {
        return likeCount;
    }

    public boolean isRepost() {
        return reported;
    }

    /**
     * Returns description, so this and getDescription always give the same value.
     */
    public String getOriginalAuthorName() {
        return description;
    }

    public CoreGroupViewModel getOriginalGroup() {
        return sourceGroup;
    }

    /**
     * Returns index, which is null when it was never set.
     */
    public Integer getOriginalPostId() {
        return index;
    }

    /**
     * Returns null when there is no author instead of calling a method on null; getAuthorPicture
     * works the same way.
     */
    public String getAuthorName() {
        return author != null ? author.getName() : null;
    }

    public String getAuthorPicture() {
        return author != null ? author.getPhotoUrl() : null;
    }

    public UserViewModel getSender() {
        return author;
    }

    public ArrayList<MentionViewModel> getMetaMentions() {
        return mentions;
    }

    public UserViewModel[] getTaggedUsers() {
        return users;
    }

    public ArrayList<MentionViewModel> getMentionedUsers() {
        return mentions;
    }

    public LabelViewModel getCategory() {
        return label;
    }

    public String getStatus() {
        return visibility;
    }

    /**
     * A case-insensitive substring test on the label type: a type of "Company Announcement" gives
     * true, and a null label or null type gives false.
     */
    public boolean isAnnouncement() {
        return label != null && label.getType() != null && label.getType().toLowerCase().contains("announcement");
    }

    /*
     * Local changes the detail screens make before the server answers: a love adds one to the
     * lover count (held in commentCount) and sets the loved flag (commentedByMe); muting clears the
     * notification flag (publicPost).
     */

    public void like() {
        // The flag guard makes repeated likes add at most one: a count of 4 becomes 5 on the first
        // call and stays 5 on the second.
        if (!commentedByMe) {
            commentedByMe = true;
            commentCount++;
        }
    }

    public void unlike() {
        if (commentedByMe) {
            commentedByMe = false;
            // Clamped at zero: a liked post whose count is already 0 keeps 0 while the flag
            // clears.
            commentCount = Math.max(0, commentCount - 1);
        }
    }

    /**
     * addLike and removeLike simply call like and unlike.
     */
    public void addLike() {
        like();
    }

    public void removeLike() {
        unlike();
    }

    /**
     * publicPost is also the field isPublic reads, so muting makes isPublic false and unmuting
     * makes it true.
     */
    public void mute() {
        publicPost = false;
    }

    public void unmute() {
        publicPost = true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the Parcel constructor; adding or moving a write needs
        // the same change there.
        dest.writeInt(this.id);
        // A null date is written as -1, and the reader maps -1 back to null.
        dest.writeLong(this.date != null ? this.date.getTime() : -1);
        // Booleans are written as single bytes, 1 for true and 0 for false.
        dest.writeByte(this.commentedByMe ? (byte) 1 : (byte) 0);
        dest.writeByte(this.deleted ? (byte) 1 : (byte) 0);
        dest.writeByte(this.archived ? (byte) 1 : (byte) 0);
        dest.writeByte(this.locked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.anonymous ? (byte) 1 : (byte) 0);
        dest.writeByte(this.sticky ? (byte) 1 : (byte) 0);
        dest.writeByte(this.promoted ? (byte) 1 : (byte) 0);
        dest.writeByte(this.starred ? (byte) 1 : (byte) 0);
        dest.writeByte(this.reported ? (byte) 1 : (byte) 0);
        dest.writeByte(this.muted ? (byte) 1 : (byte) 0);
        dest.writeByte(this.blocked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.verified ? (byte) 1 : (byte) 0);
        dest.writeByte(this.offline ? (byte) 1 : (byte) 0);
        dest.writeByte(this.pinned ? (byte) 1 : (byte) 0);
        // A null rated and FALSE both write 0, and the reader always restores a non-null Boolean.
        dest.writeByte((this.rated != null && this.rated) ? (byte) 1 : (byte) 0);
        dest.writeTypedArray(this.users, flags);
        dest.writeTypedList(this.labels);
        dest.writeParcelable(this.author, flags);
        dest.writeTypedArray(this.comments, flags);
        // A null index is written as -1.
        dest.writeInt(this.index != null ? this.index : -1);
        dest.writeInt(this.commentCount);
        dest.writeInt(this.likeCount);
        dest.writeInt(this.replyCount);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeTypedList(this.hashtags);
        dest.writeParcelable(this.label, flags);
        dest.writeParcelable(this.group, flags);
        dest.writeParcelable(this.sourceGroup, flags);
        dest.writeTypedList(this.mentions);
        dest.writeString(this.visibility);
        dest.writeByte(this.saveable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.tracked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.publicPost ? (byte) 1 : (byte) 0);
    }

    public BaseFeedViewModel() {
        this.expanded = false;
    }

    /**
     * Reads each value in exactly the order writeToParcel writes them; the nested users, labels,
     * comments, hashtags and mentions are rebuilt through their CREATOR fields.
     */
    protected BaseFeedViewModel(Parcel in) {
        this.id = in.readInt();
        long tmpDate = in.readLong();
        this.date = tmpDate == -1 ? null : new Date(tmpDate);
        this.commentedByMe = in.readByte() != 0;
        this.deleted = in.readByte() != 0;
        this.archived = in.readByte() != 0;
        this.locked = in.readByte() != 0;
        this.anonymous = in.readByte() != 0;
        this.sticky = in.readByte() != 0;
        this.promoted = in.readByte() != 0;
        this.starred = in.readByte() != 0;
        this.reported = in.readByte() != 0;
        this.muted = in.readByte() != 0;
        this.blocked = in.readByte() != 0;
        this.verified = in.readByte() != 0;
        this.offline = in.readByte() != 0;
        this.pinned = in.readByte() != 0;
        this.rated = in.readByte() != 0;
        this.users = in.createTypedArray(UserViewModel.CREATOR);
        this.labels = in.createTypedArrayList(LabelViewModel.CREATOR);
        // Single parcelables are read with their own class's loader so their types can be rebuilt.
        this.author = in.readParcelable(UserViewModel.class.getClassLoader());
        this.comments = in.createTypedArray(BaseCommentViewModel.CREATOR);
        this.index = in.readInt();
        this.commentCount = in.readInt();
        this.likeCount = in.readInt();
        this.replyCount = in.readInt();
        this.title = in.readString();
        this.description = in.readString();
        this.hashtags = in.createTypedArrayList(HashtagViewModel.CREATOR);
        this.label = in.readParcelable(LabelViewModel.class.getClassLoader());
        this.group = in.readParcelable(CoreGroupViewModel.class.getClassLoader());
        this.sourceGroup = in.readParcelable(CoreGroupViewModel.class.getClassLoader());
        this.mentions = in.createTypedArrayList(MentionViewModel.CREATOR);
        this.visibility = in.readString();
        this.saveable = in.readByte() != 0;
        this.tracked = in.readByte() != 0;
        // expanded has no Parcel entry and is reset to false here; the read after it still takes
        // the last value written.
        this.expanded = false;
        this.publicPost = in.readByte() != 0;
    }
}
