/*
 * Binds lists from view models to RecyclerViews. Every public method sends the recycler and list
 * to one private dispatcher, except the file binders, which fill only a MultipleFilesAdapter. The
 * dispatcher looks at the adapter already set on the recycler, casts the list to that adapter's
 * item type, and calls the adapter's own clear and add methods. This means the adapter must be
 * attached before the list arrives, because binding to a recycler without one has no effect. Only
 * bindItems is registered with data binding; the other methods are plain static calls.
 */
package co.norrilin.android.v2.util.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.model.datamodel.CommentDataModel
import co.norrilin.android.v2.ui.auth.group.SelectGroupV2Adapter
import co.norrilin.android.v2.ui.feed.multiplemedia.gallerypickerv2.GalleryPickerV2Adapter
import co.norrilin.android.v2.ui.conversation.adapter.ConversationAdapter
import co.norrilin.android.v2.ui.feed.ListUserAdapter
import co.norrilin.android.v2.ui.feed.detail.CommentV2Adapter
import co.norrilin.android.v2.ui.feed.detail.MultipleFilesAdapter
import co.norrilin.android.v2.ui.feeling.feelingreason.FeelingReasonAdapter
import co.norrilin.android.v2.ui.feeling.feelingsticker.FeelingStickerAdapter
import co.norrilin.android.v2.ui.feeling.feelingtype.FeelingTypeAdapter
import co.norrilin.android.v2.ui.leaderboard.item.adapter.LeaderboardItemAdapter
import co.norrilin.android.v2.ui.learning.adapter.LearningAdapter
import co.norrilin.android.v2.ui.learning.adapter.MissionAdapter
import co.norrilin.android.v2.ui.listactivities.adapter.ListActivitiesAdapter
import co.norrilin.android.v2.ui.listcolleagues.adapter.ListColleaguesAdapter
import co.norrilin.android.v2.ui.listconversations.adapter.ListConversationsAdapter
import co.norrilin.android.v2.ui.popupquiz.item.question.option.PopupQuizOptionAdapter
import co.norrilin.android.v2.ui.points.adapter.PointsHistoryAdapter
import co.norrilin.android.v2.ui.points.adapter.PointsLeaderboardAdapter
import co.norrilin.android.v2.ui.points.adapter.PointsMissionAdapter
import co.norrilin.android.v2.ui.recognition.keybehavior.adapter.ListKeyBehaviorAdapter
import co.norrilin.android.v2.ui.recognition.value.adapter.ListSelectValueAdapter
import co.norrilin.android.v2.ui.user.profile.activities.adapter.ActivitiesAdapter
import co.norrilin.android.v2.ui.user.profile.learninghistory.adapter.LearningHistoryAdapter
import co.norrilin.android.v2.ui.user.profile.skills.adapter.SkillsAdapter
import co.norrilin.android.v2.ui.user.profile.values.adapter.ParentValuesV2Adapter
import co.norrilin.android.v2.ui.user.profile.values.adapter.ValuesAdapter
import co.norrilin.android.viewmodel.FileViewModel

/**
 * List binders: the view model's list is shown in place of what the recycler's adapter held.
 * A null list, or a recycler without its adapter yet, changes nothing.
 */
@Suppress("UNCHECKED_CAST")
object AdapterBinding {

    /**
     * The adapter decides how the list is read, so one untyped List parameter serves every screen.
     */
    private fun replaceItems(recyclerView: RecyclerView, items: List<*>?) {
        // A null list leaves the current rows in place. An empty list still reaches the adapter,
        // so the branches that clear first leave the recycler empty.
        if (items == null) return
        // Branches are tested in order and the first type match wins, so an adapter that
        // subclasses another must be listed above its parent. Adapters not listed, or a null
        // adapter, match nothing and are left untouched. The casts are unchecked: a list with the
        // wrong element type passes here and fails later, when the adapter reads an element. Most
        // branches clear before adding. LearningAdapter only adds, and PopupQuizOptionAdapter uses
        // setItems. Wrapping the list in ArrayList gives adapters that take an ArrayList their own
        // copy of the list.
        when (val adapter = recyclerView.adapter) {
            is FeelingTypeAdapter -> { adapter.clearItems(); adapter.appendItems(items as List<co.norrilin.android.v2.ui.feeling.feelingtype.ItemFeelingTypeViewModel>) }
            is FeelingStickerAdapter -> { adapter.clearItems(); adapter.appendItems(items as List<co.norrilin.android.v2.ui.feeling.feelingsticker.ItemFeelingStickerViewModel>) }
            is FeelingReasonAdapter -> { adapter.clearReasons(); adapter.setReasons(items as List<co.norrilin.android.v2.ui.feeling.feelingreason.ItemFeelingReasonViewModel>) }
            is ListUserAdapter -> { adapter.clearItems(); adapter.addItems(items as List<co.norrilin.android.v2.ui.feed.ItemUserV2ViewModel>) }
            is LeaderboardItemAdapter -> { adapter.clearItems(); adapter.appendItems(ArrayList(items as List<co.norrilin.android.v2.ui.leaderboard.item.adapter.ItemLeaderboardViewModel>)) }
            is PointsLeaderboardAdapter -> { adapter.clear(); adapter.addItems(ArrayList(items as List<co.norrilin.android.v2.ui.leaderboard.item.adapter.ItemLeaderboardViewModel>)) }
            is PointsHistoryAdapter -> { adapter.clear(); adapter.addItems(ArrayList(items as List<co.norrilin.android.v2.ui.user.profile.learninghistory.adapter.ItemLearningHistoryViewModel>)) }
            is PointsMissionAdapter -> { adapter.clear(); adapter.addItems(ArrayList(items as List<co.norrilin.android.v2.ui.learning.adapter.ItemLearningViewModel>)) }
            is LearningHistoryAdapter -> { adapter.clearItems(); adapter.addItems(ArrayList(items as List<co.norrilin.android.v2.ui.user.profile.learninghistory.adapter.ItemLearningHistoryViewModel>)) }
            is LearningAdapter -> adapter.addItems(ArrayList(items as List<co.norrilin.android.v2.ui.learning.adapter.ItemLearningViewModel>))
            is MissionAdapter -> { adapter.clearItems(); adapter.addItems(ArrayList(items as List<co.norrilin.android.v2.ui.learning.adapter.ItemMissionViewModel>)) }
            is ConversationAdapter -> { adapter.clearItems(); adapter.appendItems(items as List<co.norrilin.android.v2.ui.conversation.adapter.ItemConversationDataViewModel>) }
            is ListConversationsAdapter -> { adapter.clearItems(); adapter.setItems(items as List<co.norrilin.android.v2.ui.listconversations.adapter.ItemListConversationViewModel>) }
            is ListKeyBehaviorAdapter -> { adapter.clearItems(); adapter.addItems(items as List<co.norrilin.android.v2.ui.recognition.keybehavior.adapter.V2ItemKeyBehaviorListViewModel>) }
            is ListSelectValueAdapter -> { adapter.clearItems(); adapter.addItems(items as List<co.norrilin.android.v2.ui.recognition.value.adapter.V2ItemValueListViewModel>) }
            is ActivitiesAdapter -> { adapter.clearItems(); adapter.addItems(ArrayList(items as List<co.norrilin.android.v2.ui.user.profile.activities.adapter.ItemActivitiesViewModel>)) }
            is ListColleaguesAdapter -> { adapter.clearColleagues(); adapter.addColleagues(ArrayList(items as List<co.norrilin.android.v2.ui.listcolleagues.adapter.ItemColleaguesViewModel>)) }
            is ListActivitiesAdapter -> { adapter.clearItems(); adapter.addItems(items as List<co.norrilin.android.v2.ui.listactivities.adapter.ItemActivityViewModel>) }
            is GalleryPickerV2Adapter -> { adapter.clearItems(); adapter.addItems(items as List<co.norrilin.android.v2.ui.feed.multiplemedia.gallerypickerv2.ItemGalleryPickerV2ViewModel>) }
            is SelectGroupV2Adapter -> { adapter.clearItems(); adapter.addItems(items as List<co.norrilin.android.v2.ui.group.ItemGroupV2ViewModel>) }
            is SkillsAdapter -> { adapter.clearItems(); adapter.addItems(ArrayList(items as List<co.norrilin.android.v2.ui.user.profile.skills.adapter.ItemSkillsViewModel>)) }
            is ValuesAdapter -> { adapter.clear(); adapter.addItems(ArrayList(items as List<co.norrilin.android.v2.ui.user.profile.values.adapter.ItemValuesViewModel>)) }
            is ParentValuesV2Adapter -> { adapter.clear(); adapter.addItems(ArrayList(items as List<co.norrilin.android.v2.ui.user.profile.values.adapter.ItemParentValuesV2ViewModel>)) }
            is CommentV2Adapter -> { adapter.clearComments(); adapter.addComments(items as List<CommentDataModel>) }
            is PopupQuizOptionAdapter -> adapter.setItems(ArrayList(items as List<co.norrilin.android.v2.ui.popupquiz.item.PopupQuizPollOptionViewModel>))
        }
    }

    /**
     * This is the only entry known to data binding, under the attribute app:items. Data binding
     * calls it with the recycler and the new list whenever the bound list changes.
     */
    @JvmStatic @BindingAdapter("app:items")
    fun bindItems(recyclerView: RecyclerView, items: List<*>?) = replaceItems(recyclerView, items)

    /**
     * Same path as bindItems. The variants below differ only in name, so picking one over another
     * changes nothing; the adapter type alone decides what happens.
     */
    @JvmStatic
    fun setItems(recyclerView: RecyclerView, items: List<*>?) = replaceItems(recyclerView, items)

    @JvmStatic
    fun bindFeelingTypeItems(recyclerView: RecyclerView, items: List<*>?) = replaceItems(recyclerView, items)

    @JvmStatic
    fun bindFeelingReasonItems(recyclerView: RecyclerView, items: List<*>?) = replaceItems(recyclerView, items)

    /**
     * Both leaderboard entries run the same dispatch; whether the LeaderboardItemAdapter branch or
     * the PointsLeaderboardAdapter branch applies depends on the recycler's adapter.
     */
    @JvmStatic
    fun bindLeaderboardItems(recyclerView: RecyclerView, items: List<*>?) = replaceItems(recyclerView, items)

    @JvmStatic
    fun bindLeaderboardList(recyclerView: RecyclerView, items: List<*>?) = replaceItems(recyclerView, items)

    @JvmStatic
    fun bindPointsHistoryList(recyclerView: RecyclerView, items: List<*>?) = replaceItems(recyclerView, items)

    @JvmStatic
    fun bindLearningList(recyclerView: RecyclerView, items: List<*>?) = replaceItems(recyclerView, items)

    @JvmStatic
    fun bindLearningHistoryList(recyclerView: RecyclerView, items: List<*>?) = replaceItems(recyclerView, items)

    /**
     * Sets the rows of a MissionAdapter, or of any other listed adapter the recycler holds.
     */
    @JvmStatic
    fun setMissionItems(recyclerView: RecyclerView, items: List<*>?) = replaceItems(recyclerView, items)

    @JvmStatic
    fun setConversationItems(recyclerView: RecyclerView, items: List<*>?) = replaceItems(recyclerView, items)

    @JvmStatic
    fun bindActivities(recyclerView: RecyclerView, items: List<*>?) = replaceItems(recyclerView, items)

    @JvmStatic
    fun bindColleagues(recyclerView: RecyclerView, items: List<*>?) = replaceItems(recyclerView, items)

    @JvmStatic
    fun bindValueItems(recyclerView: RecyclerView, items: List<*>?) = replaceItems(recyclerView, items)

    @JvmStatic
    fun bindParentValueItems(recyclerView: RecyclerView, items: List<*>?) = replaceItems(recyclerView, items)

    /**
     * Comments go through the same dispatch and reach the CommentV2Adapter branch, which clears
     * the old comments first.
     */
    @JvmStatic
    fun bindComments(recyclerView: RecyclerView, comments: List<*>?) = replaceItems(recyclerView, comments)

    @JvmStatic
    fun setComments(recyclerView: RecyclerView, comments: List<*>?) = replaceItems(recyclerView, comments)

    @JvmStatic
    fun bindCommentAdapter(recyclerView: RecyclerView, comments: List<*>?) = replaceItems(recyclerView, comments)

    /**
     * A post's files: the list when there is one, else the single file. The last argument is
     * accepted as the layouts pass it and changes nothing here.
     */
    @JvmStatic
    fun bindFiles(recyclerView: RecyclerView, files: List<*>?, file: FileViewModel?, discardable: Boolean?) {
        // A missing adapter, or one that is not a MultipleFilesAdapter, ends the call with nothing
        // changed.
        val adapter = recyclerView.adapter as? MultipleFilesAdapter ?: return
        // A list takes priority over the single file; when both are null the adapter keeps its
        // current files.
        when {
            // The cast is unchecked, so each element must really be a FileViewModel when the
            // adapter reads it.
            files != null -> adapter.setFiles(files as List<FileViewModel>)
            // A single file is shown as a one-item list, for example [file].
            file != null -> adapter.setFiles(listOf(file))
        }
    }

    /**
     * Another name for bindFiles with the same arguments and result.
     */
    @JvmStatic
    fun bindFileAdapter(recyclerView: RecyclerView, files: List<*>?, file: FileViewModel?, discardable: Boolean?) =
        bindFiles(recyclerView, files, file, discardable)
}
