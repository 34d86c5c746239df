/*
 * Holds one hashtag suggestion as a Spyglass Mentionable, with an id and a tag kept in observable
 * fields for data binding. Instances are built with chained setters. They can also cross a Parcel,
 * which carries the id first and the tag second.
 */
package co.norrilin.android.v2.ui.feed.composer

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableField
import com.linkedin.android.spyglass.mentions.Mentionable
import com.linkedin.android.spyglass.mentions.Mentionable.MentionDeleteStyle
import com.linkedin.android.spyglass.mentions.Mentionable.MentionDisplayMode

class ItemHashtagMentionViewModel() : Mentionable {

    val mentionId = ObservableField<Int>()
    val tag = ObservableField<String>()

    /**
     * Reads the fields in the same order writeToParcel wrote them. A null id was written as -1, so
     * it comes back as -1 rather than null.
     */
    constructor(parcel: Parcel) : this() {
        mentionId.set(parcel.readInt())
        tag.set(parcel.readString())
    }

    /**
     * Returns this so calls can be chained, as in setMentionId(3).setTag(name).
     */
    fun setMentionId(id: Int?): ItemHashtagMentionViewModel {
        this.mentionId.set(id)
        return this
    }
    fun setTag(tag: String?): ItemHashtagMentionViewModel {
        this.tag.set(tag)
        return this
    }


    override fun getSuggestibleId(): Int {
        return mentionId.get() ?: -1
    }

    override fun getSuggestiblePrimaryText(): String {
        return tag.get() ?: ""
    }

    /**
     * Gives the same text for every mode: tag "kotlin" gives "#kotlin", and a null tag gives an
     * empty string.
     */
    override fun getTextForDisplayMode(mode: MentionDisplayMode): String {
        return tag.get()?.let { "#$it" } ?: ""
    }

    override fun getDeleteStyle(): MentionDeleteStyle {
        return MentionDeleteStyle.FULL_DELETE
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.writeInt(mentionId.get() ?: -1)
        dest?.writeString(tag.get())
    }


    companion object CREATOR : Parcelable.Creator<ItemHashtagMentionViewModel> {
        /**
         * Called when the object is created from a Parcel.
         */
        override fun createFromParcel(parcel: Parcel): ItemHashtagMentionViewModel {
            return ItemHashtagMentionViewModel(parcel)
        }

        /**
         * To be used when creating an array of the parcelable object.
         */
        override fun newArray(size: Int): Array<ItemHashtagMentionViewModel?> {
            return arrayOfNulls(size)
        }


    }


}
