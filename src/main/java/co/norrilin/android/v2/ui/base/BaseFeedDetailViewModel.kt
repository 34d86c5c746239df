/*
 * Backs a post-detail screen. It loads one post and its comments from the DataManager, holds them
 * in data-binding observables and LiveData for the layout, and turns the user's actions on that
 * post into Rx requests: commenting, replying, editing, deleting, loving, sharing, pinning,
 * saving, subscribing, highlighting, reposting and pop-up changes. Most post-scoped actions read
 * the post from feedData, so they do nothing until loadFeed has succeeded, and many also do
 * nothing while no navigator is attached. Results come back through named consumer classes, which
 * receive this view model and update its fields, or through inline lambdas that call the navigator
 * directly. Every subscription is added to disposables, which onCleared clears.
 */
package co.norrilin.android.v2.ui.base

import android.view.View

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData

import co.norrilin.android.databridge.Happy5DataBridge
import co.norrilin.android.model.datamodel.CommentDataModel
import co.norrilin.android.model.datamodel.DataModel
import co.norrilin.android.model.datamodel.FeedDataModel
import co.norrilin.android.model.datamodel.HashtagDataModel
import co.norrilin.android.model.datamodel.SearchDataModel
import co.norrilin.android.model.datamodel.UserDataModel
import co.norrilin.android.model.datamodel.requestmodel.CommentItemRequestModel
import co.norrilin.android.model.datamodel.requestmodel.CommentRequestModel
import co.norrilin.android.model.datamodel.requestmodel.MetaMentionRequestModel
import co.norrilin.android.model.datamodel.requestmodel.RepostItemRequestModel
import co.norrilin.android.model.datamodel.requestmodel.RepostRequestModel
import co.norrilin.android.model.datamodel.requestmodel.SavedPostItemRequestModel
import co.norrilin.android.model.datamodel.requestmodel.SavedPostRequestModel
import co.norrilin.android.model.datamodel.requestmodel.ShareRequestModel
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.event.SelectGroupRepostEvent
import co.norrilin.android.v2.data.model.share.Group
import co.norrilin.android.v2.data.model.share.Organization
import co.norrilin.android.v2.data.model.share.Post
import co.norrilin.android.v2.data.model.share.SharePayload
import co.norrilin.android.v2.data.model.share.User
import co.norrilin.android.v2.ui.feed.composer.ItemHashtagMentionViewModel
import co.norrilin.android.v2.ui.feed.composer.ItemUserMentionViewModel
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity
import co.norrilin.android.v2.util.PrefShareUtil
import co.norrilin.android.v2.util.binding.EditTextBinding
import co.norrilin.android.v2.util.rx.SchedulerProvider
import co.norrilin.android.viewmodel.BaseCommentViewModel
import co.norrilin.android.viewmodel.FeedViewModel
import co.norrilin.android.viewmodel.MentionViewModel

import com.linkedin.android.spyglass.tokenization.QueryToken

/**
 * Abstract base for post-detail screens, generic over a navigator type N bounded by
 * BaseFeedDetailNavigator. The body still casts navigator to BaseFeedDetailNavigator or
 * BaseNavigator before it calls screen-specific methods.
 */
abstract class BaseFeedDetailViewModel<N : BaseFeedDetailNavigator>(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<N>(dataManager, schedulerProvider) {

    /**
     * Passed to showComment as lastId, the paging cursor. Within this class, only reloadComments
     * writes it, resetting it to 0. Any other change comes from code that holds this view model.
     */
    var commentOffset = 0
    /**
     * The loaded post is exposed twice: as an ObservableField for data binding, and in
     * feedDataLiveData as LiveData for observers. loadFeed and updateShareCount write both.
     * updateLoveStateFrom and the pop-up methods set only the ObservableField.
     */
    val feedData = ObservableField<FeedDataModel>()
    /**
     * The display form of the post, built by Happy5DataBridge.toFeedViewModel with the current
     * user id. loadFeed calls the bridge once for this field and once again for
     * feedViewModelLiveData.
     */
    val feedViewModel = ObservableField<FeedViewModel>()
    val feedDataLiveData = MutableLiveData<FeedDataModel>()
    val feedViewModelLiveData = MutableLiveData<FeedViewModel>()
    val comments = ObservableField<List<CommentDataModel>>()
    /**
     * The comment picked in the list. onSelectedCommentClick passes it to replyToComment and then
     * sets it back to null.
     */
    val selectedComment = ObservableField<BaseCommentViewModel?>()
    /**
     * loadFeed reads this flag, so the pin control is offered only while the input is hidden.
     * hideCommentInput and onSelectedCommentClick set it to false.
     */
    val commentInputVisible = ObservableBoolean(false)
    /**
     * Computed once per successful loadFeed from the admin flag, commentInputVisible and the
     * post's group. It is not recomputed when commentInputVisible changes later.
     */
    val postPinVisible = ObservableBoolean(false)
    /**
     * Raised together with feedLoading by loadComments. The error callback there lowers both.
     */
    val commentsLoading = ObservableBoolean(false)
    /**
     * loadFeed sets it true before its request and false at the end of the success callback, so it
     * stays true while a feed load is in flight.
     */
    val pinEnabled = ObservableBoolean(false)
    val subCommentsLoading = ObservableBoolean(false)
    val feedLoading = ObservableBoolean(false)
    val emptyStateVisible = ObservableBoolean(false)
    val title = ObservableField<String>()
    /**
     * Read by onCommentsClick together with selectedCommentIndex and hasSelectedSubComment to
     * choose what a click on the comments area opens.
     */
    val selectedMentionIndex = ObservableInt()
    val selectedCommentIndex = ObservableInt()
    val hasSelectedSubComment = ObservableBoolean(false)
    /**
     * Starts at 0, and no length is below 0, so checkMinimumCharacters stays silent until this is
     * raised.
     */
    val minCharacters = ObservableInt(0)
    /**
     * Kept equal to the full current text length by textWatcher, not to the size of the last edit.
     */
    val characterCount = ObservableInt(0)
    val commentEditing = ObservableBoolean(false)
    private val metaMentions = ArrayList<MetaMentionRequestModel>()
    val shareVisible = ObservableBoolean(false)
    // The reply the comment box is writing, set from a comment's reply action.
    val isReplying = ObservableBoolean(false)
    val isReplyToReply = ObservableBoolean(false)
    val replyTargetName = ObservableField<String>()
    val replyCommentId = ObservableInt()
    val replyParentId = ObservableInt()
    val showCharacterCounter = ObservableBoolean(false)
    val suggestionsVisible = ObservableBoolean(false)
    private val currentUserId: String = dataManager.getUserId().toString()

    /**
     * Bound to the comment EditText. On each change it stores s.length, so typing "abc" and
     * deleting one character leaves characterCount at 2.
     */
    val textWatcher = object : EditTextBinding.OnTextChanged {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            characterCount.set(s.length)
        }
    }

    /**
     * Reacts only to SelectGroupRepostEvent, forwarding its groupId to repostToGroup on the
     * navigator. Other event types are ignored, and so is this event while no navigator is
     * attached.
     */
    override fun handleEvent(obj: Any) {
        if (obj is SelectGroupRepostEvent) {
            navigator?.let {
                (it as BaseFeedDetailNavigator).repostToGroup(obj.groupId)
            }
        }
    }

    /**
     * Fetches one post by id, maps the response through GetFeedDataModelMapper and fans the result
     * out to feedData, feedDataLiveData, feedViewModel and feedViewModelLiveData. It then derives
     * postPinVisible and records a view if the post is unviewed. Failures go to
     * GetFeedDataModelError, which receives the navigator, this view model and postId. With no
     * navigator attached, no request is made.
     */
    fun loadFeed(postId: Int) {
        navigator?.let {
            navigator ->
            EspressoIdlingResource.increment()
            pinEnabled.set(true)
            disposables.add(
                dataManager.getSingleFeed(postId)
                    .compose(schedulerProvider.applySchedulers())
                    .map(GetFeedDataModelMapper)
                    .subscribe(
                        { feed: FeedDataModel? ->
                            feedData.set(feed)
                            feedDataLiveData.value = feed
                            // The bridge is called once per target, so the ObservableField and the
                            // LiveData each hold the result of a separate call.
                            feedViewModel.set(
                                Happy5DataBridge.toFeedViewModel(
                                    feed,
                                    dataManager.getUserId()
                                )
                            )

                            feedViewModelLiveData.value = Happy5DataBridge.toFeedViewModel(
                                feed,
                                dataManager.getUserId()
                            )
                            val group = feed?.group
                            // The pin is offered only if the current user is an admin, the comment
                            // input is hidden, a post was returned and its group id is -1. For
                            // example, an admin viewing a post in group 5 gets false, and a post
                            // with no group also gets false.
                            postPinVisible.set(
                                dataManager.getUserData().isAdmin &&
                                        !commentInputVisible.get() &&
                                        feed != null &&
                                        (group != null && group.id == -1)
                            )
                            // A null feed makes this comparison false, so only a post that reports
                            // viewed == false triggers recordPostView.
                            if (feed?.viewed == false) {
                                recordPostView(feed.id)
                            }
                            // Cleared only after a successful load. The error path is handled by
                            // GetFeedDataModelError.
                            pinEnabled.set(false)
                            EspressoIdlingResource.decrement()
                        },
                        GetFeedDataModelError(
                            navigator,
                            this,
                            postId
                        )
                    )
            )
        }
    }

    /**
     * Tells the server that the post was seen. Success goes to ViewPostConsumer, and a failure is
     * shown through the navigator's showError using the text from getErrorMessage. It is called
     * only from loadFeed's success path.
     */
    private fun recordPostView(postId: Int) {
        val disposable = dataManager.viewPost(postId)
            .compose(schedulerProvider.applySchedulers())
            .subscribe(
                ViewPostConsumer,
                { throwable ->
                    (navigator as BaseFeedDetailNavigator).showError(
                        getErrorMessage(
                            throwable
                        )
                    )
                }
            )
        disposables.add(disposable)
    }

    /**
     * Both loading flags go up before the request. The error callback lowers both, and on success
     * that is left to GetCommentSuccess. Nothing is requested while no navigator is attached.
     */
    fun loadComments(postId: Int) {
        navigator?.let { navigator ->
            feedLoading.set(true)
            commentsLoading.set(true)
            // GetCommentMapper reshapes the response before GetCommentSuccess receives it,
            // together with the navigator, this view model and postId. commentOffset is read when
            // this line runs, so changing it afterwards does not alter the request already sent.
            disposables.add(
                // the second parameter keeps its default value
                dataManager.showComment(
                    postId,
                    lastId = commentOffset
                ).compose(schedulerProvider.applySchedulers())
                    .map(GetCommentMapper)
                    .subscribe(
                        GetCommentSuccess(
                            navigator,
                            this,
                            postId
                        ),
                        { throwable: Throwable ->
                            feedLoading.set(false)
                            commentsLoading.set(false)
                            navigator.showError(getErrorMessage(throwable))
                        }
                    )
            )
        }
    }

    /**
     * Requests one page of replies under commentId. parentCommentId is not part of the request; it
     * is only handed to GetSubCommentSuccess, together with postId, commentId and page. Errors go
     * to GetSubCommentError. No request is made while no navigator is attached, and
     * subCommentsLoading is not touched here.
     */
    fun loadSubComments(
        postId: Int,
        commentId: Int,
        parentCommentId: Int,
        page: Int
    ) {
        navigator?.let { navigator ->
            disposables.add(
                dataManager.showSubComment(postId, commentId, page)
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe(
                        GetSubCommentSuccess(
                            navigator,
                            this,
                            postId,
                            commentId,
                            page,
                            parentCommentId
                        ),
                        GetSubCommentError
                    )
            )
        }
    }

    /**
     * Starts paging again from the first page. The offset must be zeroed before loadComments reads
     * it; in the opposite order the request would carry the old cursor.
     */
    fun reloadComments(postId: Int) {
        commentOffset = 0
        loadComments(postId)
    }

    /**
     * Only shows a message when the typed length is below minCharacters; it returns nothing and
     * blocks no submission. For example, with minCharacters 10 and 7 characters typed, the message
     * appears; with 10 typed, it does not.
     */
    fun checkMinimumCharacters() {
        if (characterCount.get() < minCharacters.get()) {
            (navigator as BaseNavigator).showMessage(
                stringProvider.getString("Type more characters to complete this mission")
            )
        }
    }

    /**
     * Makes a three-way choice. If selectedCommentIndex is -1 and selectedMentionIndex is nonzero
     * (for example -1 and 3), it shows count 3. Otherwise, if a sub-comment is selected, it shows
     * the count for selectedCommentIndex. Otherwise it opens the editor. The view parameter is not
     * read.
     */
    fun onCommentsClick(view: View) {
        navigator?.let { navigator ->
            navigator as BaseFeedDetailNavigator
            if (selectedCommentIndex.get() == -1 &&
                selectedMentionIndex.get() != 0
            ) {
                navigator.showCommentCount(selectedMentionIndex.get())
            } else if (hasSelectedSubComment.get()) {
                navigator.showCommentCount(selectedCommentIndex.get())
            } else {
                navigator.showEditor()
            }
        }
    }

    /**
     * Posts a top-level comment on the loaded post. The text is trimmed, checked is sent as the
     * admin-comment flag, and the mentions are converted to meta-mention requests by
     * Happy5DataBridge. Both result consumers receive the feed, this view model, the untrimmed
     * text, the flag and the mentions. Nothing is sent before loadFeed fills feedData or while no
     * navigator is attached.
     */
    fun submitComment(
        checked: Boolean,
        s: String,
        mentions: ArrayList<MentionViewModel>
    ) {
        feedData.get()?.let { feed: FeedDataModel ->
            navigator?.let { navigator ->
                navigator as BaseFeedDetailNavigator
                // Loading is shown before the request starts. This method has no matching hide;
                // that is left to whatever the consumers do.
                navigator.showLoading()
                disposables.add(
                    dataManager.sendComment(
                        feed.id,
                        CommentRequestModel().setComment(
                            CommentItemRequestModel()
                                .setContent(s.trim())
                                .setAdminComment(checked)
                                .setMetaMentions(Happy5DataBridge.toMetaMentionRequests(mentions))
                        )
                    )
                        .compose(schedulerProvider.applySchedulers())
                        .subscribe(
                            OnCommentSubmitSuccess(
                                feed,
                                this,
                                s,
                                checked,
                                mentions
                            ),
                            OnCommentSubmitError(
                                feed,
                                this,
                                s,
                                checked,
                                mentions
                            )
                        )
                )
            }
        }
    }

    /**
     * Has the same request body and preconditions as submitComment, but is sent as a reply under
     * parentCommentId, which both consumers also receive.
     */
    fun submitSubComment(
        checked: Boolean,
        parentCommentId: Int,
        s: String,
        mentions: ArrayList<MentionViewModel>
    ) {
        feedData.get()?.let { feed: FeedDataModel ->
            navigator?.let { navigator ->
                navigator as BaseFeedDetailNavigator
                navigator.showLoading()
                disposables.add(
                    dataManager.sendSubComment(
                        feed.id,
                        parentCommentId,
                        CommentRequestModel().setComment(
                            CommentItemRequestModel()
                                .setContent(s.trim())
                                .setAdminComment(checked)
                                .setMetaMentions(Happy5DataBridge.toMetaMentionRequests(mentions))
                        )
                    )
                        .compose(schedulerProvider.applySchedulers())
                        .subscribe(
                            SubCommentSuccessConsumer(
                                feed,
                                this,
                                parentCommentId,
                                s,
                                checked,
                                mentions
                            ),
                            SubCommentErrorConsumer(
                                feed,
                                this,
                                parentCommentId,
                                s,
                                checked,
                                mentions
                            )
                        )
                )
            }
        }
    }

    /**
     * Only hides the input; the view argument, supplied by the click binding, is not read.
     */
    fun hideCommentInput(view: View) {
        commentInputVisible.set(false)
    }

    /**
     * Hands the selected comment to the navigator for a reply, then hides the input and clears
     * selectedComment. A second click therefore does nothing until another comment is selected.
     */
    fun onSelectedCommentClick(view: View) {
        navigator?.let { navigator ->
            selectedComment.get()?.let { commentViewModel: BaseCommentViewModel ->
                navigator as BaseFeedDetailNavigator
                navigator.replyToComment(commentViewModel)
                commentInputVisible.set(false)
                selectedComment.set(null)
            }
        }
    }

    /**
     * Replaces the content of commentId on the loaded post with the trimmed text, admin flag and
     * mentions. Both consumers receive commentId and the untrimmed text, so they can match the
     * edited item.
     */
    fun submitCommentEdit(
        commentId: Int,
        checked: Boolean,
        s: String,
        mentions: ArrayList<MentionViewModel>
    ) {
        feedData.get()?.let { feed: FeedDataModel ->
            navigator?.let { navigator ->
                navigator as BaseFeedDetailNavigator
                navigator.showLoading()
                disposables.add(
                    dataManager.editComment(
                        feed.id,
                        commentId,
                        CommentRequestModel().setComment(
                            CommentItemRequestModel()
                                .setContent(s.trim())
                                .setAdminComment(checked)
                                .setMetaMentions(Happy5DataBridge.toMetaMentionRequests(mentions))
                        )
                    )
                        .compose(schedulerProvider.applySchedulers())
                        .subscribe(
                            CommentEditSubmitSuccess(
                                feed,
                                this,
                                commentId,
                                s,
                                checked,
                                mentions
                            ),
                            CommentEditSubmitError(
                                feed,
                                this,
                                commentId,
                                s,
                                checked,
                                mentions
                            )
                        )
                )
            }
        }
    }

    /**
     * Deletes commentId from the loaded post. The request carries the id as text, and both
     * consumers receive the feed, this view model and the numeric id.
     */
    fun deleteComment(commentId: Int) {
        feedData.get()?.let { feed: FeedDataModel ->
            navigator?.let { navigator ->
                navigator as BaseFeedDetailNavigator
                navigator.showLoading()
                disposables.add(
                    dataManager.deleteComment(
                        feed.id,
                        commentId.toString()
                    )
                        .compose(schedulerProvider.applySchedulers())
                        .subscribe(
                            OnDeleteCommentSubmitSuccess(
                                feed,
                                this,
                                commentId
                            ),
                            OnDeleteCommentSubmitError(
                                feed,
                                this,
                                commentId
                            )
                        )
                )
            }
        }
    }

    /**
     * Loads comments at the current commentOffset without resetting it, unlike reloadComments.
     * Before a post is loaded, it does nothing.
     */
    fun onShowCommentsClick(view: View) {
        val feed = feedData.get()
        feed?.let { loadComments(it.id) }
    }

    fun onMoreClick(view: View) {
        (navigator as BaseFeedDetailNavigator)
            .showMoreOptions()
    }

    /**
     * Fetches hashtag suggestions for the token's keywords and always answers the navigator for
     * that same token. A null data list and a failed request both produce an empty list. Here the
     * request is subscribed on the io scheduler and observed on the main scheduler, set explicitly
     * rather than through applySchedulers.
     */
    fun onHashtagQuery(tokenHashtag: QueryToken) {
        navigator?.let {
            disposables.add(
                dataManager.getHastagSuggestion(tokenHashtag.keywords, null)
                    .observeOn(schedulerProvider.mainScheduler())
                    .subscribeOn(schedulerProvider.ioScheduler())
                    .subscribe(
                        { hashtagDataModel: DataModel<ArrayList<HashtagDataModel>> ->
                            (navigator as BaseFeedDetailNavigator)
                                .showHashtagMentions(
                                    tokenHashtag,
                                    toHashtagMentions(hashtagDataModel.data ?: arrayListOf())
                                )
                        },
                        {
                            (navigator as BaseFeedDetailNavigator)
                                .showHashtagMentions(
                                    tokenHashtag,
                                    arrayListOf()
                                )
                        }
                    )
            )
        }
    }

    /**
     * Searches only the members of the loaded post's group for the token's keywords. With no
     * loaded post, or a post without a group, no request is made and the navigator gets no answer
     * for this token. A failed search answers with an empty list.
     */
    fun onUserMentionQuery(tokenMention: QueryToken) {
        navigator?.let {
            val feed = feedData.get()
            feed?.let {
                val group = feed.group
                group?.let { groupItem ->
                    disposables.add(
                        dataManager.searchGroupMembers(
                            groupItem.id,
                            tokenMention.keywords,
                            null
                        )
                            .observeOn(schedulerProvider.mainScheduler())
                            .subscribeOn(schedulerProvider.ioScheduler())
                            .subscribe(
                                { searchResult: SearchDataModel ->
                                    (navigator as BaseFeedDetailNavigator)
                                        .showUserMentions(
                                            tokenMention,
                                            toUserMentions(searchResult.data as List<UserDataModel>)
                                        )
                                },
                                {
                                    (navigator as BaseFeedDetailNavigator)
                                        .showUserMentions(
                                            tokenMention,
                                            arrayListOf()
                                        )
                                }
                            )
                    )
                }
            }
        }
    }

    /**
     * Maps each search result to a mention row, keeping input order; an empty input gives an empty
     * list. mentionId and displayName come from the user's id and full name.
     */
    private fun toUserMentions(dataModels: List<UserDataModel>): ArrayList<ItemUserMentionViewModel> {
        val viewModels = ArrayList<ItemUserMentionViewModel>()
        dataModels.forEach { dataModel ->
            viewModels.add(
                ItemUserMentionViewModel().apply {
                    mentionId.set(dataModel.id)
                    // Filled from the profile picture's secure URL, and null when the user has no
                    // profile picture.
                    username.set(dataModel.profilePicture?.secureUrl)
                    displayName.set(dataModel.fullName)
                }
            )
        }
        return viewModels
    }

    /**
     * Maps each hashtag to a suggestion row in input order, using its id as mentionId and its
     * title as tag.
     */
    private fun toHashtagMentions(dataModels: List<HashtagDataModel>): ArrayList<ItemHashtagMentionViewModel> {
        val viewModels = ArrayList<ItemHashtagMentionViewModel>()
        dataModels.forEach { dataModel ->
            viewModels.add(
                ItemHashtagMentionViewModel().apply {
                    mentionId.set(dataModel.id)
                    tag.set(dataModel.title)
                }
            )
        }
        return viewModels
    }

    /**
     * Only calls openLikers on the navigator. No request is made here.
     */
    fun onEditPostClick(view: View) {
        navigator?.let { navigator ->
            (navigator as BaseFeedDetailNavigator)
                .openLikers()
        }
    }

    /**
     * Only calls openViewers on the navigator.
     */
    fun onHideClick(view: View) {
        navigator?.let { navigator ->
            (navigator as BaseFeedDetailNavigator)
                .openViewers()
        }
    }

    /**
     * Sends lovePost when the post is not loved and unlovedPost when it is. The loved flag is not
     * changed here: OnLikeButtonClickTrue or OnLikeButtonClickFalse receive the post and this view
     * model, and LikeErrorConsumer handles a failure of either request.
     */
    fun onLikeButtonClick(view: View) {
        val post = feedData.get()
        post?.let {
            navigator?.let { navigator ->
                if (!post.loved) {
                    disposables.add(
                        dataManager.lovePost(post.id)
                            .compose(schedulerProvider.applySchedulers())
                            .subscribe(
                                OnLikeButtonClickTrue(
                                    post,
                                    this
                                ),
                                LikeErrorConsumer(navigator)
                            )

                    )
                } else {
                    disposables.add(
                        dataManager.unlovedPost(post.id)
                            .compose(schedulerProvider.applySchedulers())
                            .subscribe(
                                OnLikeButtonClickFalse(
                                    post,
                                    this
                                ),
                                LikeErrorConsumer(navigator)
                            )
                    )
                }
            }
        }
    }

    /**
     * Applies a love change locally by setting loved and moving loversCount by one. For example,
     * with 4 lovers, true gives 5 and false gives 3. It adjusts the count without looking at the
     * old flag, so callers must call it once per actual change.
     */
    fun updateLoveStateFrom(loved: Boolean) {
        val feed = feedData.get()?.also { feed ->
            feed.loved = loved
            feed.loversCount = if (loved) {
                feed.loversCount + 1
            } else {
                feed.loversCount - 1
            }
        }
        // Sets the same, mutated object back into feedData; feedDataLiveData is not written here.
        // onLoveStateChanged is called even when no post is loaded.
        feedData.set(feed)
        (navigator as BaseFeedDetailNavigator)
            .onLoveStateChanged()
    }

    /**
     * Asks the navigator to reload the feed; no request is made here.
     */
    fun onShowClick(view: View) {
        navigator?.let { navigator ->
            (navigator as BaseFeedDetailNavigator)
                .reloadFeed()
        }
    }

    /**
     * Builds a share payload from the organization name and logo in PrefShareUtil, the post id
     * with type "thought", the author's name and picture, and the post's group, then requests a
     * share token. ShareTokenConsumer receives the navigator, the post and this view model.
     */
    fun onShareButtonClick(view: View) {
        val post = feedData.get()
        post?.let {
            navigator?.let { navigator ->
                val organization = Organization(
                    team_name = PrefShareUtil.orgName,
                    logo_url = PrefShareUtil.orgLogoUrl
                )
                val sharePost = Post(id = post.id, type = "thought")
                val user = post.user?.let { postUser ->
                    User(
                        full_name = postUser.fullName,
                        profile_picture = postUser.profilePicture?.secureUrl
                    )
                }
                val group = post.group?.let { group ->
                    Group(id = group.id, name = group.name)
                }
                // If the post has no author or no group, no payload is built and the method ends
                // without a request or a message.
                if (user != null && group != null) {
                    val payload = SharePayload(
                        organization = organization,
                        post = sharePost,
                        user = user,
                        group = group
                    )
                    disposables.add(
                        dataManager.tokenPost(post.id, payload)
                            .compose(schedulerProvider.applySchedulers())
                            .subscribe(
                                ShareTokenConsumer(
                                    navigator,
                                    post,
                                    this
                                ),
                                ShareErrorConsumer(navigator)
                            )
                    )
                }
            }
        }
    }

    /** A share made outside the app (the tweet composer) counts on the shown post. */
    fun updateShareCount(count: Int) {
        // Adds count to a copy of the post instead of mutating it, so feedData and
        // feedDataLiveData both receive a new object. For example, 7 shares with count 1 gives 8.
        // Before a post is loaded, it does nothing.
        feedData.get()?.let { feed ->
            val shared = feed.copy(sharesCount = feed.sharesCount + count)
            feedData.set(shared)
            feedDataLiveData.value = shared
        }
    }

    /**
     * Starts the pin request and the highlight request independently. Neither waits for the other,
     * so one can succeed while the other fails, and each reports through its own consumers.
     */
    fun pinAndHighlightPost(id: Int?) {
        pinPost(id)
        highlightPost(id)
    }

    /**
     * Passes the loaded post to showFeedDetails. It does nothing before a post is loaded or while
     * no navigator is attached.
     */
    fun onOpenPostClick(view: View) {
        val post = feedData.get()
        post?.let {
            navigator?.let { navigator ->
                (navigator as BaseFeedDetailNavigator)
                    .showFeedDetails(post)
            }
        }
    }

    /** The header row (author, group) opens the author's profile. */
    fun onHeaderClick(view: View) {
        // Starts the profile activity from the clicked view's context instead of going through the
        // navigator. A post without a user does nothing.
        feedData.get()?.user?.let { user ->
            view.context.startActivity(UserProfileV2Activity.createIntent(view.context, user.id))
        }
    }

    /**
     * The post-option methods from here through unHighlightPost share one shape: a null id or a
     * missing navigator means no request; otherwise success goes to a consumer that receives the
     * navigator, the id and this view model. Only pinPost and unPinPost show loading first.
     */
    fun pinPost(id: Int?) {
        id?.let {
            navigator?.let { navigator ->
                (navigator as BaseFeedDetailNavigator)
                    .showLoading()
                disposables.add(
                    dataManager.pinPost(it)
                        .compose(schedulerProvider.applySchedulers())
                        .subscribe(
                            PinSuccessConsumer(
                                navigator,
                                it,
                                this
                            ),
                            PinErrorConsumer(navigator)
                        )
                )
            }
        }
    }

    /**
     * Has the same shape as pinPost, calling unpinPost and the matching unpin consumers.
     */
    fun unPinPost(id: Int?) {
        id?.let {
            navigator?.let { navigator ->
                (navigator as BaseFeedDetailNavigator)
                    .showLoading()
                disposables.add(
                    dataManager.unpinPost(it)
                        .compose(schedulerProvider.applySchedulers())
                        .subscribe(
                            UnPinSuccessConsumer(
                                navigator,
                                it,
                                this
                            ),
                            UnPinErrorConsumer(navigator)
                        )
                )
            }
        }
    }


    /**
     * Wraps the id in a saved-post request body, whereas unSavePost sends the bare id.
     */
    fun savePost(id: Int?) {
        id?.let {
            navigator?.let { navigator ->
                disposables.add(
                    dataManager.savePost(
                        SavedPostRequestModel()
                            .setSavedPost(
                                SavedPostItemRequestModel()
                                    .setPostId(it)
                            )
                    ).compose(schedulerProvider.applySchedulers())
                        .subscribe(
                            SaveSuccessConsumer(
                                navigator,
                                it,
                                this
                            ),
                            SaveErrorConsumer(navigator)
                        )
                )
            }
        }
    }

    /**
     * Removes the saved mark by bare id; UnSaveSuccessConsumer and UnSaveErrorConsumer handle the
     * result.
     */
    fun unSavePost(id: Int?) {
        id?.let {
            navigator?.let { navigator ->
                disposables.add(
                    dataManager.unsavedPost(it)
                        .compose(schedulerProvider.applySchedulers())
                        .subscribe(
                            UnSaveSuccessConsumer(
                                navigator,
                                it,
                                this
                            ),
                            UnSaveErrorConsumer(navigator)
                        )
                )
            }
        }
    }

    /**
     * Subscribes the user to the post by id; the result goes to SubscribeSuccessConsumer or
     * SubscribeErrorConsumer.
     */
    fun subscribePost(id: Int?) {
        id?.let {
            navigator?.let { navigator ->
                disposables.add(
                    dataManager.subscribePost(it)
                        .compose(schedulerProvider.applySchedulers())
                        .subscribe(
                            SubscribeSuccessConsumer(
                                navigator,
                                it,
                                this
                            ),
                            SubscribeErrorConsumer(navigator)
                        )
                )
            }
        }
    }

    /**
     * Has the reverse effect of subscribePost, with its own pair of consumers.
     */
    fun unSubscribePost(id: Int?) {
        id?.let {
            navigator?.let { navigator ->
                disposables.add(
                    dataManager.unsubscribePost(it)
                        .compose(schedulerProvider.applySchedulers())
                        .subscribe(
                            UnsubscribePostSuccessConsumer(
                                navigator,
                                it,
                                this
                            ),
                            UnsubscribePostErrorConsumer(navigator)
                        )
                )
            }
        }
    }

    /**
     * Marks the post as highlighted; it is also called by pinAndHighlightPost right after pinPost.
     */
    fun highlightPost(id: Int?) {
        id?.let {
            navigator?.let { navigator ->
                disposables.add(
                    dataManager.highlightedPost(it)
                        .compose(schedulerProvider.applySchedulers())
                        .subscribe(
                            HighlightPostSuccess(
                                navigator,
                                it,
                                this
                            ),
                            HighlightPostError(navigator)
                        )
                )
            }
        }
    }

    /**
     * Has the reverse effect of highlightPost, reporting through UnHighlightSuccessConsumer or
     * UnHighlightErrorConsumer.
     */
    fun unHighlightPost(id: Int?) {
        id?.let {
            navigator?.let { navigator ->
                disposables.add(
                    dataManager.unHighlightedPost(it)
                        .compose(schedulerProvider.applySchedulers())
                        .subscribe(
                            UnHighlightSuccessConsumer(
                                navigator,
                                it,
                                this
                            ),
                            UnHighlightErrorConsumer(navigator)
                        )
                )
            }
        }
    }

    /**
     * Unlike the methods above, its success consumer receives only the navigator, not the id or
     * this view model.
     */
    fun deletePost(id: Int?) {
        id?.let {
            navigator?.let { navigator ->
                disposables.add(
                    dataManager.deletePost(it)
                        .compose(schedulerProvider.applySchedulers())
                        .subscribe(
                            DeletePostSuccess(
                                navigator
                            ),
                            DeletePostError(navigator)
                        )
                )
            }
        }
    }

    /**
     * Records a share of the loaded post on the server. Type 0 sends "facebook"; any other value
     * sends "twitter", so 1 and 2 both give twitter. Both outcomes dismiss the progress dialog
     * before showing their message.
     */
    fun sharePost(type: Int) {
        feedData.get()?.let { data ->
            val shareRequestModel = if (type == 0) {
                ShareRequestModel().setShareTo("facebook")
            } else {
                ShareRequestModel().setShareTo("twitter")
            }
            disposables.add(
                dataManager.sharePost(
                    data.id,
                    shareRequestModel
                )
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe(
                        {
                            (navigator as BaseNavigator).dismissProgressDialog()
                            (navigator as BaseNavigator).showMessage("SuccessShareTwitter")
                        },
                        { throwable: Throwable ->
                            (navigator as BaseNavigator).dismissProgressDialog()
                            (navigator as BaseNavigator).showError(throwable.message)
                        }
                    )
            )
        }

    }

    /**
     * Reposts postId into groupId, passing a null groupId through unchanged inside the request
     * body. It needs neither a loaded post nor an attached navigator to start the request.
     */
    fun repostPost(groupId: Int?, postId: Int) {
        disposables.add(
            dataManager.repostPost(postId, RepostRequestModel().setRepost(RepostItemRequestModel().setGroupId(groupId)))
                .compose(schedulerProvider.applySchedulers())
                .subscribe(
                    {
                        (navigator as BaseNavigator).dismissProgressDialog()
                        (navigator as BaseNavigator).showMessage("Success Repost")
                    },
                    { throwable: Throwable ->
                        (navigator as BaseNavigator).dismissProgressDialog()
                        (navigator as BaseNavigator).showError(throwable.message)
                    }
                )
        )
    }

    /**
     * First asks whether a pop-up slot is free. If the response carries data that marks it
     * unavailable, the navigator is asked to confirm replacing the current pop-up post. Otherwise,
     * including when data is null, setPostPopup runs at once with no pop-up to replace.
     */
    fun checkPostPopup(id: Int?) {
        (navigator as BaseFeedDetailNavigator?)?.showLoading()
        val disposable = dataManager.getPostPopupAvailability()
            .compose(schedulerProvider.applySchedulers())
            .subscribe(
                { postPopupAvailabilityResponse ->
                    (navigator as BaseNavigator?)?.dismissProgressDialog()
                    // For example, data with popUpAvailability false and popUpPostId 12 leads to
                    // confirmReplacePostPopup(id, 12). Data with popUpAvailability true leads to
                    // setPostPopup(id, null).
                    if (postPopupAvailabilityResponse.data != null && !postPopupAvailabilityResponse.data.popUpAvailability) {
                        (navigator as BaseFeedDetailNavigator?)?.confirmReplacePostPopup(
                            id,
                            postPopupAvailabilityResponse.data.popUpPostId
                        )
                    } else {
                        setPostPopup(id, null)
                    }
                },
                { e ->
                    (navigator as BaseNavigator?)?.dismissProgressDialog()
                    (navigator as BaseNavigator?)?.showError(getErrorMessage(e))
                })

        disposables.add(disposable)
    }

    /**
     * With a popupId, the existing pop-up is deleted first, and id is posted only after that
     * succeeds, because flatMap does not start the inner call when the delete fails. Without a
     * popupId, id is posted directly. popupId only selects the branch; its value is not sent.
     */
    fun setPostPopup(id: Int?, popupId: Int?) {
        (navigator as BaseFeedDetailNavigator?)?.showLoading()

        if (popupId != null) {
            val disposable =
                dataManager.deletePostPopupAvailability()
                    .compose(schedulerProvider.applySchedulers())
                    .flatMap {
                        dataManager.postPostPopupAvailability(id)
                            .compose(schedulerProvider.applySchedulers())
                    }
                    .subscribe({
                        (navigator as BaseNavigator?)?.dismissProgressDialog()
                        (navigator as BaseNavigator?)?.showMessage(
                            stringProvider.getString("Success Pop Up Post")
                        )
                        // Marks the mutated loaded post as the current pop-up. With no loaded
                        // post, null is set again.
                        feedData.set(
                            feedData.get()
                                ?.also { feed ->
                                    feed.currentPopUp = true
                                }
                        )
                    }, { e ->
                        (navigator as BaseNavigator?)?.dismissProgressDialog()
                        (navigator as BaseNavigator?)?.showError(getErrorMessage(e))
                    })
            disposables.add(disposable)
        } else {
            // Takes the direct path when there is no pop-up to replace. Its success and error
            // handling mirror the chained branch above.
            val disposable = dataManager.postPostPopupAvailability(id)
                .compose(schedulerProvider.applySchedulers())
                .subscribe({
                    (navigator as BaseNavigator?)?.dismissProgressDialog()
                    (navigator as BaseNavigator?)?.showMessage(
                        stringProvider.getString("Success Pop Up Post")
                    )
                    feedData.set(
                        feedData.get()
                            ?.also { feed ->
                                feed.currentPopUp = true
                            }
                    )
                }, { e ->
                    (navigator as BaseNavigator?)?.dismissProgressDialog()
                    (navigator as BaseNavigator?)?.showError(getErrorMessage(e))
                })
            disposables.add(disposable)
        }
    }

    /**
     * Deletes the current pop-up. On success it shows a confirmation and sets currentPopUp to
     * false on the loaded post; on failure it shows the error text from getErrorMessage.
     */
    fun turnOffPostPopup(id: Int?) {
        (navigator as BaseFeedDetailNavigator?)?.showLoading()
        val disposable =
            dataManager.deletePostPopupAvailability()
                .compose(schedulerProvider.applySchedulers())
                .subscribe({
                    (navigator as BaseNavigator?)?.dismissProgressDialog()
                    (navigator as BaseNavigator?)?.showMessage(
                        stringProvider.getString("Success Turn Off Pop Up Post")
                    )
                    feedData.set(
                        feedData.get()
                            ?.also { feed ->
                                feed.currentPopUp = false
                            }
                    )
                }, { e ->
                    (navigator as BaseNavigator?)?.dismissProgressDialog()
                    (navigator as BaseNavigator?)?.showError(getErrorMessage(e))
                })
        disposables.add(disposable)
    }

    /**
     * Runs the base class's cleanup, then clears disposables, which disposes every request still
     * in flight so that no callback reaches a screen that is gone.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }
}
