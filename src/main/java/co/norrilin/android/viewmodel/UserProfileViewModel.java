/*
 * Holds a user's profile for display and passes it between components as a Parcelable. Only part
 * of the state crosses a parcel: id, location, photo, token, role data, the three attribute lists,
 * four counts and name. Every other field comes back at its default. Lists are written with
 * writeTypedList and rebuilt with the AttributeViewModel creator, so AttributeViewModel's own
 * parcel code decides what each item keeps.
 */
package co.norrilin.android.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class UserProfileViewModel implements Parcelable {

    private int id;
    private String location;
    private String photoUrl;
    private String token;
    private String roleName;
    private String role;

    /**
     * These four counts survive a parcel; commentCount, likeCount and shareCount have setters but
     * no getters here.
     */
    private int commentCount;
    private int likeCount;
    private int shareCount;
    private int postCount;

    /**
     * Each may be null; writeTypedList marks a null list and createTypedArrayList returns null for
     * it, so null stays null after a round trip.
     */
    private ArrayList<AttributeViewModel> awards;
    private ArrayList<AttributeViewModel> tags;
    private ArrayList<AttributeViewModel> hobbies;

    // Not written to the parcel, except name
    private String name;
    private String status;
    private String phone;
    private String email;
    private String website;
    /**
     * After unparceling, followers and following are 0, and the strings above other than name are null.
     */
    private int followers;
    private int following;

    // Set by Happy5DataBridge from the user data; not written to the parcel either.
    private String firstName;
    private String lastName;
    private String layerId;
    private String coverUrl;
    /**
     * avatarUrl has a setter but no getter here; getPhotoUrl reads photoUrl, not this field.
     */
    private String avatarUrl;
    private int recognitionCount;
    private int feelingCount;
    private int savedPostCount;
    private int recognitionGiven;
    private int recognitionReceived;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getPhotoUrl() {
        return this.photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    /**
     * The token is written to the parcel, so it travels with every parceled copy.
     */
    public String getToken() { return token; }

    public void setToken(String token) { this.token = token; }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public ArrayList<AttributeViewModel> getAwards() {
        return awards;
    }

    public void setAwards(ArrayList<AttributeViewModel> awards) {
        this.awards = awards;
    }

    public ArrayList<AttributeViewModel> getTags() {
        return tags;
    }

    public void setTags(ArrayList<AttributeViewModel> tags) {
        this.tags = tags;
    }

    public ArrayList<AttributeViewModel> getHobbies() {
        return hobbies;
    }

    public void setHobbies(ArrayList<AttributeViewModel> hobbies) {
        this.hobbies = hobbies;
    }

    /**
     * postCount is parceled and keeps its value across a round trip, unlike the three counts read
     * below.
     */
    public int getPostCount() {
        return postCount;
    }

    /**
     * Not parceled, so after a round trip this returns 0 whatever was set; the same holds for
     * getFeelingCount and getSavedPostCount.
     */
    public int getRecognitionCount() {
        return recognitionCount;
    }

    public int getFeelingCount() {
        return feelingCount;
    }

    public int getSavedPostCount() {
        return savedPostCount;
    }

    public void setPostCount(int postCount) {
        this.postCount = postCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setShareCount(int shareCount) {
        this.shareCount = shareCount;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLayerId(String layerId) {
        this.layerId = layerId;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    /**
     * coverUrl is not parceled, so this returns null after a round trip.
     */
    public String getCoverUrl() {
        return coverUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setRecognitionCount(int recognitionCount) {
        this.recognitionCount = recognitionCount;
    }

    public void setFeelingCount(int feelingCount) {
        this.feelingCount = feelingCount;
    }

    public void setSavedPostCount(int savedPostCount) {
        this.savedPostCount = savedPostCount;
    }

    public void setRecognitionGiven(int recognitionGiven) {
        this.recognitionGiven = recognitionGiven;
    }

    public void setRecognitionReceived(int recognitionReceived) {
        this.recognitionReceived = recognitionReceived;
    }

    /**
     * Leaves every list null and every count 0, so getAwards, getTags and getHobbies return null
     * until set.
     */
    public UserProfileViewModel() {
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Write order is id, location, photoUrl, token, role, roleName, the three lists, the counts, then name.
     * The Parcel constructor must read in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id is written first and read first; the strings from location on may be null, which
        // writeString and readString carry through.
        dest.writeInt(id);
        dest.writeString(location);
        dest.writeString(this.photoUrl);
        dest.writeString(this.token);
        dest.writeString(this.role);
        dest.writeString(this.roleName);
        dest.writeTypedList(awards);
        dest.writeTypedList(tags);
        dest.writeTypedList(hobbies);
        dest.writeInt(this.postCount);
        dest.writeInt(this.commentCount);
        dest.writeInt(this.likeCount);
        dest.writeInt(this.shareCount);
        dest.writeString(this.name);
    }

    /**
     * Reads in the order writeToParcel writes; a field added to one method must go at the same
     * place in the other, since one missed read shifts every later value.
     */
    protected UserProfileViewModel(Parcel in) {
        this.id = in.readInt();
        this.location = in.readString();
        this.photoUrl = in.readString();
        this.token = in.readString();
        this.role = in.readString();
        this.roleName = in.readString();
        // Reads the count that writeTypedList wrote, then builds each item with
        // AttributeViewModel.CREATOR.
        this.awards = in.createTypedArrayList(AttributeViewModel.CREATOR);
        this.tags = in.createTypedArrayList(AttributeViewModel.CREATOR);
        this.hobbies = in.createTypedArrayList(AttributeViewModel.CREATOR);
        this.postCount = in.readInt();
        this.commentCount = in.readInt();
        this.likeCount = in.readInt();
        this.shareCount = in.readInt();
        this.name = in.readString();
    }

    /**
     * newArray returns an array of the given size whose slots are all null.
     */
    public static final Parcelable.Creator<UserProfileViewModel> CREATOR = new Parcelable.Creator<UserProfileViewModel>() {

        @Override
        public UserProfileViewModel createFromParcel(Parcel source) {
            return new UserProfileViewModel(source);
        }

        @Override
        public UserProfileViewModel[] newArray(int size) {
            return new UserProfileViewModel[size];
        }
    };
}
