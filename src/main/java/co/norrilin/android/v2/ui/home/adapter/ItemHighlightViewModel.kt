/*
 * Adapts one FeedViewModel for data binding in a highlight row. Each content part is copied into
 * its own ObservableField at construction, and each field is null when the feed or that part is
 * null. The getters derive display values from those fields on every call and return new
 * observable wrappers, so a value already handed out does not change when a field is later set.
 * The multiple-content getters share one pattern: they give an empty string or false for a null or
 * empty list, and otherwise read the first media or file entry.
 */
package co.norrilin.android.v2.ui.home.adapter

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import co.norrilin.android.model.datamodel.UserDataModel
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.util.ViewUtils
import co.norrilin.android.viewmodel.FeedViewModel
import co.norrilin.android.viewmodel.FileViewModel
import co.norrilin.android.viewmodel.LinkViewModel
import co.norrilin.android.viewmodel.MediaViewModel
import co.norrilin.android.viewmodel.MultipleContentViewModel
import co.norrilin.android.viewmodel.MultipleMediaViewModel
import co.norrilin.android.viewmodel.PollViewModel
import co.norrilin.android.viewmodel.PostViewModel
import co.norrilin.android.viewmodel.RecognitionGroupViewModel
import co.norrilin.android.viewmodel.RecognitionViewModel
import co.norrilin.android.viewmodel.UnknownViewModel
import co.norrilin.android.viewmodel.UserViewModel
import co.norrilin.android.viewmodel.VideoViewModel
import kotlin.math.min

class ItemHighlightViewModel(val feed: FeedViewModel?, val highlighted: Boolean, expanded: Boolean) {
    val user: ObservableField<UserViewModel> = ObservableField(feed?.user)
    val post: ObservableField<PostViewModel> = ObservableField(feed?.post)

    val media: ObservableField<MediaViewModel> = ObservableField(feed?.media)
    val video: ObservableField<VideoViewModel> = ObservableField(feed?.video)
    val multipleMedia : ObservableField<MultipleMediaViewModel> = ObservableField(feed?.multipleMedia)
    val multipleContent : ObservableField<MultipleContentViewModel> = ObservableField(feed?.multipleContent)

    val recognition: ObservableField<RecognitionViewModel> = ObservableField(feed?.recognition)
    val recognitionGroup: ObservableField<RecognitionGroupViewModel> =
        ObservableField(feed?.recognitionGroup)

    val poll: ObservableField<PollViewModel> = ObservableField(feed?.poll)
    val link: ObservableField<LinkViewModel> = ObservableField(feed?.link)
    val file: ObservableField<FileViewModel> = ObservableField(feed?.file)
    private val unknown: ObservableField<UnknownViewModel> = ObservableField(feed?.unknown)

    /**
     * Starts from the constructor argument and, being observable, can be toggled later with bound
     * views updating.
     */
    val expanded = ObservableBoolean(expanded)

    val fileName = ObservableField(feed?.file?.fileSize)

    /**
     * With a null poll, each template slot renders as the text null.
     */
    fun getPollSummary(): ObservableField<String> {
        val summary = ObservableField("")
        val poll = poll.get()
        summary.set(
            "${poll?.options?.size} options, voted by ${poll?.totalVotes} out of ${poll?.votedOption} people"
        )
        return summary
    }

    fun getRecognitionNames(): ObservableField<String> {
        val stringProvider = StringProvider.getInstance()
        val recognition = recognition.get()
        // Only the name of each target is kept; the index is not used.
        val recognitionUsers = recognition?.targets?.mapIndexed { index, userBasicViewModel ->
            UserDataModel(fullName = userBasicViewModel.name)
        }

        val resultStr = StringBuilder()
        // At most three slots are shown: two names, then either a third name or a count of the
        // rest.
        val maxSize = min(recognitionUsers?.size ?: 0, 3)

        for (it in recognitionUsers?.indices ?: IntRange.EMPTY) {
            // Traced with names shown after abbreviateName: targets A and B give "A and B", and A,
            // B, C give "A, B and C". With five targets maxSize is 3, so index 2 gets no comma and
            // takes the branch below. It appends " and " plus the TagNOther string formatted with
            // 5 - 2 = 3, then breaks.
            if (it != 0 && it != maxSize - 1) resultStr.append(", ")
            if (it != 0 && it == maxSize - 1) {
                if ((recognitionUsers?.size ?: 0) > 3) {
                    resultStr.append(
                        String.format(
                            " and %s",
                            java.lang.String.format(
                                stringProvider.getString("TagNOther"),
                                (recognitionUsers?.size ?: 0) - it
                            )
                        )
                    )
                    // Breaking here leaves the third name out, since the count above already
                    // includes it.
                    break
                }
                resultStr.append(" and ")
            }
            resultStr.append(ViewUtils.abbreviateName(recognitionUsers?.get(it)?.fullName))
        }

        return ObservableField(
            resultStr.toString()
        )
    }

    /**
     * Builds new UserViewModel objects carrying only name and photo URL. Changing the returned
     * list or its entries leaves the recognition targets unchanged.
     */
    fun copyRecognitionUsers(): ObservableArrayList<UserViewModel> {
        val list = ObservableArrayList<UserViewModel>()
        recognition.get()?.targets?.forEach {
            val userViewModel = UserViewModel()
            userViewModel.name = it.name
            userViewModel.photoUrl = it.photoUrl
            list.add(userViewModel)
        }

        return list
    }

    /**
     * Prefers the first attribute's parent and falls back to the attribute itself. When attributes
     * is present it must hold at least one entry, since get(0) is called on it directly.
     */
    fun getRecognitionTitle(): ObservableField<String> {
        val recognition = recognition.get()
        return ObservableField(
            (recognition?.attributes?.get(
                0
            )?.parent ?: recognition?.attributes?.get(0))?.label
        )
    }

    /**
     * Same parent-or-self choice on the first attribute as the title, reading title instead of
     * label.
     */
    fun getRecognitionSubtitle(): ObservableField<String> {
        val recognition = recognition.get()
        return ObservableField(
            (recognition?.attributes?.get(
                0
            )?.parent ?: recognition?.attributes?.get(0))?.title
        )
    }

    /**
     * Counterpart of the recognition title for recognitionGroup, with the same parent-first
     * fallback on its first attribute.
     */
    fun getGroupTitle(): ObservableField<String> {
        val recognitionGroup = recognitionGroup.get()
        return ObservableField(
            (recognitionGroup?.attributes?.get(0)?.parent
                ?: recognitionGroup?.attributes?.get(0))?.label
        )
    }

    fun getGroupSubtitle(): ObservableField<String> {
        val recognitionGroup = recognitionGroup.get()
        return ObservableField(
            (recognitionGroup?.attributes?.get(0)?.parent
                ?: recognitionGroup?.attributes?.get(0))?.title
        )
    }

    fun getMultipleMediaUrl() : ObservableField<String> {
        val multipleMediaModel = multipleMedia.get()
        // Falls back to an empty string when any link in the chain is null. A non-null mediaList
        // is expected to be non-empty, since get(0) is called on it.
        val mediaUrl = multipleMediaModel?.mediaList?.get(0)?.mediaTitle ?: ""
        return ObservableField(mediaUrl)
    }

    fun getMultipleContentUrl() : ObservableField<String> {
        if (multipleContent.get() == null || multipleContent.get()?.mediaList == null) return ObservableField("")

        if (multipleContent.get()?.mediaList!!.isNotEmpty()) {
            val mediaModel = multipleContent.get()?.mediaList?.get(0)
            // A hosted resource wins: its secureUrl is used, and the media title only when there
            // is no resource.
            val url = if (mediaModel?.mediaResource != null) {
                mediaModel.mediaResource?.secureUrl ?: ""
            } else {
                mediaModel?.mediaTitle ?: ""
            }
            return ObservableField(url)
        }

        return ObservableField("")
    }

    fun getMultipleFileName() : ObservableField<String> {
        if (multipleContent.get() == null || multipleContent.get()?.fileList == null) return ObservableField("")

        if (multipleContent.get()?.fileList!!.isNotEmpty()) {
            val fileModel = multipleContent.get()?.fileList?.get(0)
            // Reads fileUrl of the first file; a null value falls back to an empty string.
            val fileName = fileModel?.fileUrl ?: ""

            return ObservableField(fileName)
        }

        return ObservableField("")
    }

    fun getMultipleFileExtension() : ObservableField<String> {
        if (multipleContent.get() == null || multipleContent.get()?.fileList == null) return ObservableField("")

        if (multipleContent.get()?.fileList!!.isNotEmpty()) {
            val fileModel = multipleContent.get()?.fileList?.get(0)
            // Calling toString on a null fileSize yields the text null, not an empty string.
            val extension = fileModel?.fileSize.toString()

            return ObservableField(extension)
        }
        return ObservableField("")
    }

    fun getAttachedFilesLabel() : ObservableField<String> {
        if (multipleContent.get() == null || multipleContent.get()?.fileList == null) return ObservableField("")

        if (multipleContent.get()?.fileList!!.isNotEmpty()) {
            val size = multipleContent.get()?.fileList
            // Examples: 3 files and no media count 2; 1 file and no media counts 1; 2 files
            // alongside media count 2.
            val totalFiles = if (multipleContent.get()?.mediaList == null || multipleContent.get()?.mediaList!!.isEmpty()) {
                // No media: the first file is not counted when there are several
                if (size!!.size > 1) size.size -1 else size.size
            } else {
                // With media: every file is counted
                size!!.size
            }
            val stringProvider = StringProvider.getInstance()
            // The label pattern is looked up through StringProvider by its literal text, then its
            // %s is filled with the count.
            val title = String.format(stringProvider.getString("+ %s File Attached"), totalFiles.toString())
            return ObservableField(title)
        }
        return ObservableField("")
    }

    fun getHasCaption() : ObservableBoolean {
        // True only for non-null text with at least one non-whitespace character.
        return if (multipleContent.get() != null && multipleContent.get()?.text != null && multipleContent.get()?.text!!.isNotBlank()) {
            ObservableBoolean(true)
        } else {
            ObservableBoolean(false)
        }
    }

    /**
     * The content flags derive from getHasFiles and getHasMedia: files only, media only, or mixed
     * when both are present. With neither, all three are false.
     */
    fun getIsFilesOnly() : ObservableBoolean = ObservableBoolean(getHasFiles() && !getHasMedia())

    fun getIsMediaOnly() : ObservableBoolean = ObservableBoolean(!getHasFiles() && getHasMedia())

    /**
     * Reduces to files and media both being present, since the files-only case is excluded.
     */
    fun getIsMixedContent() : ObservableBoolean = ObservableBoolean(getHasFiles() && !getIsFilesOnly().get())

    fun getHasFiles() : Boolean = (multipleContent.get()?.fileList != null && multipleContent.get()?.fileList!!.isNotEmpty() == true)

    fun getHasMedia() : Boolean = (multipleContent.get()?.mediaList != null && multipleContent.get()?.mediaList!!.isNotEmpty() == true)

    fun getHasMediaResource() : ObservableBoolean {
        return if (getHasMedia()) {
            // Looks only at the first media entry for a hosted resource.
            ObservableBoolean(multipleContent.get()?.mediaList?.get(0)?.mediaResource != null)
        } else {
            ObservableBoolean(false)
        }
    }
}
