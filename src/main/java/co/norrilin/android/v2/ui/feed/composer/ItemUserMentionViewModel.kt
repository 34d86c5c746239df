/*
 * Holds one user suggestion as a Spyglass Mentionable, with id, display name, username and picture
 * in observable fields for data binding. The display name supplies both the suggestion text and
 * the text put into the post, chosen by display mode. Only the id, display name and username go
 * through a Parcel, in that order.
 */
package co.norrilin.android.v2.ui.feed.composer

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableField
import com.linkedin.android.spyglass.mentions.Mentionable
import com.linkedin.android.spyglass.mentions.Mentionable.MentionDeleteStyle
import com.linkedin.android.spyglass.mentions.Mentionable.MentionDisplayMode

class ItemUserMentionViewModel() : Mentionable {

    var mentionId = ObservableField<Int>()
    var displayName = ObservableField<String>()
    val username = ObservableField<String>()
    val profilePicture = ObservableField<String>()

    /**
     * Mirrors writeToParcel's order. A null id was written as -1, so it comes back as -1.
     */
    constructor(parcel: Parcel) : this() {
        mentionId.set(parcel.readInt())
        displayName.set(parcel.readString())
        username.set(parcel.readString())
    }

    override fun getSuggestibleId(): Int {
        return mentionId.get() ?: -1
    }

    override fun getSuggestiblePrimaryText(): String {
        return displayName.get() ?: ""
    }

    override fun getTextForDisplayMode(mode: MentionDisplayMode): String {
        return when (mode) {
            MentionDisplayMode.FULL -> {
                return displayName.get() ?: ""
            }
            MentionDisplayMode.PARTIAL -> {
                // Splits on single spaces. "Ana Lopez" gives "@Ana", while "Ana" and "Ana " give
                // an empty string. An empty name gives [""], indexOfLast returns -1, and the slice
                // is empty, so it also gives an empty string.
                displayName.get().orEmpty().let {
                    val name = it.split(" ".toRegex())
                    // drop trailing empty parts; only names with several words give a mention
                    val partName = name.slice(0..name.indexOfLast { item -> item.isNotEmpty() })
                    if(partName.size > 1) "@${partName[0]}" else ""
                }
            }
            // NONE and a null mode both give no text.
            MentionDisplayMode.NONE -> return ""
            null -> ""
        }
    }

    override fun getDeleteStyle(): MentionDeleteStyle {
        return MentionDeleteStyle.FULL_DELETE
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.writeInt(mentionId.get() ?: -1)
        dest?.writeString(displayName.get())
        dest?.writeString(username.get())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemUserMentionViewModel> {
        /**
         * Called when the object is created from a Parcel.
         */
        override fun createFromParcel(parcel: Parcel): ItemUserMentionViewModel {
            return ItemUserMentionViewModel(parcel)
        }

        /**
         * To be used when creating an array of the parcelable object.
         */
        override fun newArray(size: Int): Array<ItemUserMentionViewModel?> {
            return arrayOfNulls(size)
        }


    }



}
