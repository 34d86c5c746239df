/*
 * Holds a poll's question, options and vote state, with read-only names for some of them.
 */
package co.norrilin.android.viewmodel

import java.util.Date

class PollViewModel : BaseFeedViewModel(),
    AuthoredContent,
    Reactable,
    Taggable {

    var totalVotes: Int = 0
    var question: String? = null
    var closed: Boolean = false
    var endDate: Date? = null
    var choiceLimit: Int? = 0
    var options: ArrayList<PollOptionViewModel>? = null
    var votedOption: Int = 0
    var pollId: Int = 0

    /**
     * 0 when there is no author.
     */
    val ownerId: Int
        get() = author?.id ?: 0
    val optionList: ArrayList<PollOptionViewModel>?
        get() = options
    /**
     * The same number as votedOption.
     */
    val voters: Int
        get() = votedOption
    /**
     * False when options is null or no option is selected.
     */
    val isVoted: Boolean
        get() = options?.any { it.isSelected } ?: false

}
