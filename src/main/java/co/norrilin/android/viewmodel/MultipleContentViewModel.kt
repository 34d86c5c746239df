package co.norrilin.android.viewmodel

import android.os.Parcel
import android.os.Parcelable

class MultipleContentViewModel : BaseFeedViewModel,
    Parcelable,
    AuthoredContent,
    Reactable,
    Taggable {

    var mediaList: java.util.ArrayList<MediaViewModel>? = null
    var fileList: java.util.ArrayList<FileViewModel>? = null
    var text: String? = null

    @JvmOverloads
    constructor(
        mediaList: java.util.ArrayList<MediaViewModel>? = null,
        fileList: java.util.ArrayList<FileViewModel>? = null,
        text: String? = null
    ) : super() {
        this.mediaList = mediaList
        this.fileList = fileList
        this.text = text
    }

    /** True when the post holds more than one media item or file. */
    val isMultiple: Boolean
        get() = (mediaList?.size ?: 0) + (fileList?.size ?: 0) > 1

    val message: String?
        get() = text

    val taggedEmployees: List<UserViewModel>?
        get() = userList

    /** The media items first, then the files. */
    val contentList: ArrayList<Any>
        get() = ArrayList<Any>().apply {
            mediaList?.let { addAll(it) }
            fileList?.let { addAll(it) }
        }

    /**
     * Reads must follow the order of writeToParcel: the base fields (super), media, files, then
     * text. Both lists come back non-null, even if null was written.
     */
    constructor(p: Parcel) : super(p) {
        mediaList = java.util.ArrayList<MediaViewModel>().apply { p.readList(this as MutableList<Any?>, MediaViewModel::class.java.classLoader) }
        fileList = java.util.ArrayList<FileViewModel>().apply { p.readList(this as MutableList<Any?>, FileViewModel::class.java.classLoader) }
        text = p.readString()
    }

    /**
     * The base fields come first, then these three values. Changing the order or count here
     * requires the same change in the Parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeList(mediaList as MutableList<Any?>?)
        dest.writeList(fileList as MutableList<Any?>?)
        dest.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MultipleContentViewModel> =
            object : Parcelable.Creator<MultipleContentViewModel> {
                override fun createFromParcel(source: Parcel): MultipleContentViewModel {
                    return MultipleContentViewModel(source)
                }

                override fun newArray(size: Int): Array<MultipleContentViewModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
