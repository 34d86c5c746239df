/*
 * Holds a user's public data and serves it in two roles. It is a mention for the Spyglass mentions
 * library, through the display-text, delete-style, id and primary-text methods, and a Parcelable
 * that writes and reads every field. Several getters return the same fields under other names, so
 * a change to name, role or photoUrl shows through all of them.
 */
package co.norrilin.android.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.linkedin.android.spyglass.mentions.Mentionable;

public class UserViewModel implements Mentionable {

    protected int id;
    protected String name;
    protected boolean verified;
    protected String bio;
    protected String username;
    protected String location;
    protected String website;
    protected String phone;
    protected String photoUrl;
    protected String role;
    private String token;
    private boolean blocked;
    private boolean followed;

    private int followers;
    private int following;
    private int rank;
    private String teamName;
    private String email;
    private String avatarUrl;

    public boolean getFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public int getFollowers() {
        return followers;
    }

    public void setFollowers(int followers) {
        this.followers = followers;
    }

    public int getFollowing() {
        return following;
    }

    public void setFollowing(int following) {
        this.following = following;
    }


    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public boolean getVerified() {
        return verified;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    /**
     * Decimal text of id; for example 42 gives "42".
     */
    public String getIdString() {
        return String.valueOf(id);
    }

    public void setToken(String token) { this.token = token; }

    /**
     * Boxes the int, so this never returns null.
     */
    public Integer getRank() {
        return rank;
    }

    /**
     * Unboxing a null rank throws NullPointerException; setIndex is the form that accepts null.
     */
    public void setRank(Integer rank) {
        this.rank = rank;
    }

    @Override
    public String getTextForDisplayMode(MentionDisplayMode mode) {
        switch (mode) {
            // Returns username as it is, which may be null.
            case FULL:
                return getUsername();
            case PARTIAL:
                // Splits on single spaces: "jane doe" gives "@jane", while a one-word "jane" gives
                // "" because only names with more than one part get a partial form. A null
                // username throws NullPointerException here.
                String[] parts = getUsername().split(" ");
                return parts.length > 1 ? "@" + parts[0] : "";
            // Any other mode, such as NONE, shows no text.
            default:
                return "";
        }
    }

    @Override
    public MentionDeleteStyle getDeleteStyle() {
        // FULL_DELETE makes one backspace remove the whole mention instead of shortening it.
        return MentionDeleteStyle.FULL_DELETE;
    }

    @Override
    public int getSuggestibleId() {
        // The same id that getIdString and getUserId expose.
        return id;
    }

    @Override
    public String getSuggestiblePrimaryText() {
        // Matches the FULL display text, so suggestions show the username.
        return username;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    /** A search page's next cursor, kept as the rank the pickers page by; none (the last page) is -1. */
    public void setIndex(Integer index) {
        // Example: 20 stores 20 and null stores -1; either one overwrites what setRank set, as
        // both write one field.
        this.rank = index == null ? -1 : index;
    }

    /*
     * Other screens read the name, role and photo under these names.
     */

    /** The organization's video lengths, which Happy5DataBridge stores in followers and following. */
    public int getFromTrimLimit() {
        return followers;
    }

    /**
     * Reads following, so setFollowing also changes this value.
     */
    public int getToTrimLimit() {
        return following;
    }

    /** Admins (the verified flag) may delete media. */
    public boolean isMediaDeletable() {
        return verified;
    }

    public int getUserId() {
        return id;
    }

    public String getFullName() {
        return name;
    }

    /**
     * Returns name, not username; getUsername, with a lower-case n, reads username.
     */
    public String getUserName() {
        return name;
    }

    public String getJobTitle() {
        // The only getter for role.
        return role;
    }

    public String getProfilePicture() {
        return photoUrl;
    }

    public String getPicture() {
        return photoUrl;
    }

    public String getUserPhoto() {
        return photoUrl;
    }

    public String getAvatar() {
        return photoUrl;
    }

    public UserViewModel() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        // Booleans go out as one byte, 1 or 0, and come back as true for any non-zero byte.
        dest.writeByte(this.verified ? (byte) 1 : (byte) 0);
        dest.writeString(this.bio);
        dest.writeString(this.username);
        dest.writeString(this.location);
        dest.writeString(this.website);
        dest.writeString(this.phone);
        dest.writeString(this.photoUrl);
        dest.writeString(this.role);
        dest.writeString(this.token);
        dest.writeByte(this.blocked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.followed ? (byte) 1 : (byte) 0);
        dest.writeInt(this.followers);
        dest.writeInt(this.following);
        // rank is a primitive int here, so a -1 from setIndex survives the round trip.
        dest.writeInt(this.rank);
        dest.writeString(this.teamName);
        dest.writeString(this.email);
        dest.writeString(this.avatarUrl);
    }

    /**
     * Reads all 19 fields in the write order; a field added to one method must go at the same
     * place in the other.
     */
    protected UserViewModel(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.verified = in.readByte() != 0;
        this.bio = in.readString();
        this.username = in.readString();
        this.location = in.readString();
        this.website = in.readString();
        this.phone = in.readString();
        this.photoUrl = in.readString();
        this.role = in.readString();
        this.token = in.readString();
        this.blocked = in.readByte() != 0;
        this.followed = in.readByte() != 0;
        this.followers = in.readInt();
        this.following = in.readInt();
        this.rank = in.readInt();
        this.teamName = in.readString();
        this.email = in.readString();
        this.avatarUrl = in.readString();
    }

    /**
     * newArray returns an array of nulls of the given size.
     */
    public static final Parcelable.Creator<UserViewModel> CREATOR = new Parcelable.Creator<UserViewModel>() {

        @Override
        public UserViewModel createFromParcel(Parcel source) {
            return new UserViewModel(source);
        }

        @Override
        public UserViewModel[] newArray(int size) {
            return new UserViewModel[size];
        }
    };
}
