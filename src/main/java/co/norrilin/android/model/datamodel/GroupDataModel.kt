/*
 * Defines the Gson-mapped shape of a group as returned in JSON, with a feed tab configuration
 * nested inside it. Each field binds to the JSON key in its SerializedName. Only the nested
 * FeedTabsConfig and its Filter implement Parcelable, so a tab configuration can go through a
 * Parcel on its own while the group itself cannot. In each parcel constructor, values are read
 * back in the same order that writeToParcel writes them.
 */
package co.norrilin.android.model.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-arg constructor, and
 * keys missing from the JSON keep these defaults.
 */
data class GroupDataModel(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("description")
    var description: String = "",
    @SerializedName("group_type")
    var groupType: String = "",
    @SerializedName("created_at")
    val createdAt: String = "",
    @SerializedName("use_group_labels")
    val useGroupLabels: Boolean = false,
    @SerializedName("group_picture")
    var groupPicture: PictureDataModel? = null,
    @SerializedName("downloadable")
    val downloadable: Boolean = false,
    @SerializedName("allow_extensions")
    val allowExtensions: ArrayList<String> = arrayListOf(),
    @SerializedName("admin_count")
    val adminCount: Int = 0,
    @SerializedName("member_count")
    val memberCount: Int = 0,
    @SerializedName("members")
    val members: ArrayList<UserDataModel> = arrayListOf(),
    @SerializedName("creator")
    val creator: UserDataModel? = null,
    @SerializedName("membership_status")
    val membershipStatus: String = "",
    @SerializedName("allow_post_as_admin")
    val allowPostAsAdmin: Boolean = false,
    @SerializedName("membership_type")
    val membershipType: String = "",
    @SerializedName("last_post")
    val lastPost: LastPostDataModel? = null,
    @SerializedName("feed_tabs_config")
    val feedTabsConfig: ArrayList<FeedTabsConfig> = arrayListOf(),
    @SerializedName("notification")
    var notification: Boolean = false,
    @SerializedName("allow_post")
    val allowPost: Boolean = false,
    @SerializedName("toggle_group_notification")
    val toggleGroupNotification: Boolean = true
) {

    // A tab's name and its filter list; filter has no default, so both values must be passed in
    // Kotlin.
    data class FeedTabsConfig(
        @SerializedName("locale_name")
        var name: String = "",
        @SerializedName("filter")
        var filter: ArrayList<Filter>
    ) : Parcelable {
        /**
         * Reads name first and then the list, mirroring writeToParcel; a null string from the
         * parcel throws at the !! operator.
         */
        constructor(source: Parcel) : this(
            source.readString()!!,
            ArrayList<Filter>().apply {
                // The Filter class loader lets readList resolve each Filter element that writeList
                // stored as a Parcelable value.
                source.readList(this as MutableList<Any?>, Filter::class.java.classLoader)
            }
        )

        override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
            writeString(name)
            writeList(filter as MutableList<Any?>)
        }

        override fun describeContents() = 0

        data class Filter(
            @SerializedName("post_type")
            var postType: String = "",
            @SerializedName("popular")
            var popular: Boolean = false
        ) : Parcelable {
            /**
             * A Parcel has no boolean slot here, so popular comes back as true only when the
             * stored int equals 1.
             */
            constructor(source: Parcel) : this(
                source.readString()!!,
                1 == source.readInt()
            )

            override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
                writeString(postType)
                // Stores true as 1 and false as 0, the encoding the parcel constructor decodes.
                writeInt((if (popular) 1 else 0))
            }

            override fun describeContents() = 0

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Filter> = object : Parcelable.Creator<Filter> {
                    override fun createFromParcel(source: Parcel): Filter = Filter(source)

                    // newArray returns a typed array of nulls of the requested size for the
                    // framework to fill.
                    override fun newArray(size: Int): Array<Filter?> = arrayOfNulls(size)
                }
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FeedTabsConfig> =
                object : Parcelable.Creator<FeedTabsConfig> {
                    override fun createFromParcel(source: Parcel): FeedTabsConfig =
                        FeedTabsConfig(source)

                    override fun newArray(size: Int): Array<FeedTabsConfig?> = arrayOfNulls(size)
                }
        }
    }
}
