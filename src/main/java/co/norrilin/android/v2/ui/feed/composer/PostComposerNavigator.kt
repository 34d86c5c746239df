/*
 * Lists the operations that composer logic can ask of its screen. These cover finishing or
 * cancelling, opening pickers, showing suggestions, labels and media, and showing progress and
 * error states.
 */
package co.norrilin.android.v2.ui.feed.composer

import co.norrilin.android.model.datamodel.LabelDataModel
import co.norrilin.android.v2.data.item.MultipleMediaAdapterItem
import co.norrilin.android.v2.ui.base.BaseNavigator
import com.linkedin.android.spyglass.tokenization.QueryToken

interface PostComposerNavigator : BaseNavigator {
    fun finishComposer()
    fun openGallery()
    fun openVideo()
    fun onPostSubmitted()
    fun onPostCancelled()

    /**
     * Each suggestion call carries the Spyglass QueryToken that the matches answer, together with
     * the user or hashtag view models to list. Each has a hide counterpart.
     */
    fun showUserMentions(token: QueryToken, mentions: ArrayList<ItemUserMentionViewModel>)
    fun hideUserMentions()
    fun showHashtagMentions(token: QueryToken, mentions: ArrayList<ItemHashtagMentionViewModel>)
    fun hideHashtagMentions()
    fun promptGroupSelection()
    fun showLabels(labels: ArrayList<LabelDataModel>)
    fun closeComposer()
    fun hideLabelPicker()
    fun showMediaItems(items: List<MultipleMediaAdapterItem>)

    fun showMediaPicker()
    fun showComposerError(errorMsg:String)
    fun finishWithResultOk();
    fun showDiscardDialog()
    fun dismissDialog()

    fun hideMentionPopup()

    fun showLoading()
    fun showSelectedGroup(groupName: String)
    fun showMaxMediaReached()
    fun showLinkInput()
    fun showVideoProcessing()
    fun showGroupRequired()
    fun onSubmitStarted()
    fun onPostCreated()
    fun onPostEdited()
    fun showMultipleContentNotAllowed()
    fun openTagPeople()
    fun openFilePicker()
}
