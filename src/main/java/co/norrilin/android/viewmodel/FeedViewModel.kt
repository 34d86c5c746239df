/*
 * Holds one feed entry. type chooses which of the nullable per-kind models carries the content,
 * and the companion helpers read one flag from that model. The read-only getters expose the same
 * fields under second names, and there is one OptionHandler per menu action.
 */
package co.norrilin.android.viewmodel

import co.norrilin.android.v2.util.AppLogger

open class FeedViewModel {

    /**
     * Chooses the field the companion helpers read: 0 post, 1 media, 2 link, 3 feeling, 4
     * recognition, 5 poll, 6 leaderboard, 8 video, 9 file, 10 recognitionGroup, 11 multipleMedia,
     * 12 multipleContent. No branch exists for 7.
     */
    var type: Int = 0
    /**
     * For example, id 42 reads as "42", and idString and idAsString() return the same text.
     */
    val idAsString: String
        get() = id.toString()
    var id: Int = 0
    var post: PostViewModel? = null
    var unknown: UnknownViewModel? = null
    var media: MediaViewModel? = null
    var link: LinkViewModel? = null
    var feeling: FeelingViewModel? = null
    var recognition: RecognitionViewModel? = null
    var poll: PollViewModel? = null
    var leaderboard: LeaderboardViewModel? = null
    var video: VideoViewModel? = null
    var searchMetadata: SearchMetadataViewModel? = null
    var file: FileViewModel? = null
    var recognitionGroup: RecognitionGroupViewModel? = null
    var multipleMedia: MultipleMediaViewModel? = null
    var multipleContent: MultipleContentViewModel? = null
    /**
     * user, like unknown and searchMetadata, has no branch in any companion helper.
     */
    var user: UserViewModel? = null

    /* The menu options of this item, as the v1 feed enables and checks them. */
    val blockHandler = OptionHandler()
    val editHandler = OptionHandler()
    val deleteHandler = OptionHandler()
    val pinHandler = OptionHandler()
    val unpinHandler = OptionHandler()
    val reportHandler = OptionHandler()
    val muteHandler = OptionHandler()
    val unmuteHandler = OptionHandler()
    val editListNameHandler = OptionHandler()
    val markHandler = OptionHandler()
    val unmarkHandler = OptionHandler()
    val followHandler = OptionHandler()
    val unfollowHandler = OptionHandler()

    /* The v1 screens read these under other names. */
    val postType: Int
        get() = type
    val textPost: PostViewModel?
        get() = post
    val photoPost: MediaViewModel?
        get() = media
    val linkPost: LinkViewModel?
        get() = link
    val videoPost: VideoViewModel?
        get() = video
    val filePost: FileViewModel?
        get() = file
    val multiplePhotoPost: MultipleMediaViewModel?
        get() = multipleMedia
    val multipleContentPost: MultipleContentViewModel?
        get() = multipleContent
    val idString: String
        get() = idAsString

    fun idAsString(): String = idAsString

    val unknownViewModel: UnknownViewModel?
        get() = unknown
    val multipleContentViewModel: MultipleContentViewModel?
        get() = multipleContent
    val paging: SearchMetadataViewModel?
        get() = searchMetadata

    companion object {
        /**
         * Returns isMuted of the model that matches type. For type 1 that is media's flag, or null
         * when media is null.
         */
        fun isSelectable(it: FeedViewModel): Boolean? {
            return when(it.type){
                0 -> {
                    it.post?.isMuted
                }
                1 -> {
                    it.media?.isMuted
                }
                2 -> {
                    it.link?.isMuted
                }
                3 -> {
                    it.feeling?.isMuted
                }
                4 -> {
                    it.recognition?.isMuted
                }
                5 -> {
                    it.poll?.isMuted
                }
                6 -> {
                    it.leaderboard?.isMuted
                }
                // For type 8, a null video gives null, and a video whose isMuted is true gives
                // true.
                8 -> {
                    it.video?.isMuted
                }
                9 -> {
                    it.file?.isMuted
                }
                10 -> {
                    it.recognitionGroup?.isMuted
                }
                11 -> {
                    it.multipleMedia?.isMuted
                }
                12 -> {
                    it.multipleContent?.isMuted
                }
                else -> {
                    // A type with no branch, 7 included, logs a warning and yields false, while a
                    // matched type with a null model yields null.
                    AppLogger.logWarning("FeedViewModel: ", "Unrecognized click")
                    false
                }

            }

        }
        /** The highlighted flag, which isClickable reads. */
        fun isHighlighted(it: FeedViewModel): Boolean? = isClickable(it)

        /** The pinned flag, held in each item's anonymous field. */
        fun isPinned(it: FeedViewModel): Boolean? = when (it.type) {
            // Returns isAnonymous of the matching model, using the same type mapping. An unmatched
            // type yields false without logging.
            0 -> it.post?.isAnonymous
            1 -> it.media?.isAnonymous
            2 -> it.link?.isAnonymous
            3 -> it.feeling?.isAnonymous
            4 -> it.recognition?.isAnonymous
            5 -> it.poll?.isAnonymous
            6 -> it.leaderboard?.isAnonymous
            8 -> it.video?.isAnonymous
            9 -> it.file?.isAnonymous
            10 -> it.recognitionGroup?.isAnonymous
            11 -> it.multipleMedia?.isAnonymous
            12 -> it.multipleContent?.isAnonymous
            else -> false
        }

        /**
         * Returns isBlocked of the model matching type, with the same null and false rules as
         * isSelectable. isHighlighted returns this same value.
         */
        fun isClickable(it: FeedViewModel): Boolean? {
            return when(it.type){
                0 -> {
                    it.post?.isBlocked
                }
                1 -> {
                    it.media?.isBlocked
                }
                2 -> {
                    it.link?.isBlocked
                }
                3 -> {
                    it.feeling?.isBlocked
                }
                4 -> {
                    it.recognition?.isBlocked
                }
                5 -> {
                    it.poll?.isBlocked
                }
                6 -> {
                    it.leaderboard?.isBlocked
                }
                8 -> {
                    it.video?.isBlocked
                }
                9 -> {
                    it.file?.isBlocked
                }
                10 -> {
                    it.recognitionGroup?.isBlocked
                }
                11 -> {
                    it.multipleMedia?.isBlocked
                }
                12 -> {
                    it.multipleContent?.isBlocked
                }
                else -> {
                    AppLogger.logWarning("FeedViewModel: ", "Unrecognized click")
                    false
                }

            }
        }
    }

}
