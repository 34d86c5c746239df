/*
 * Loads one post by the id in the launching intent and shows its author, group, labels, counters,
 * comments and love state, with actions to love, comment, reply, edit, delete and share it.
 * onCreate reads the extras, prepares the views and calls refreshPost, whose result reaches
 * onPostLoaded; that assigns viewModel, which most later handlers read, then binds the post.
 * Requests go through modelHandler or FeedProvider as Rx streams; most are bound to the activity
 * lifecycle, while the comment page request is held in commentDisposable and disposed by hand.
 * Actions that change the post OR bits into refreshFlags, and finish() turns those bits and
 * postDeleted into the result handed back, or opens the main screen when the post was opened from
 * a notification.
 */
package co.norrilin.android.ui.post.unknown;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.core.app.TaskStackBuilder;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import co.norrilin.android.analytics.AnalyticProvider;
import co.norrilin.android.model.datamodel.CommentDataModel;
import co.norrilin.android.model.datamodel.DataModel;
import co.norrilin.android.model.datamodel.TokenDataModel;
import co.norrilin.android.modelhandler.UnknownDetailModelHandler;
import co.norrilin.android.provider.FeedProvider;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.CommentOptionsDialogFragment;
import co.norrilin.android.ui.post.ExternalShareDialogFragment;
import co.norrilin.android.ui.post.LoveableDetailActivity;
import co.norrilin.android.ui.widget.DefaultButton;
import co.norrilin.android.ui.widget.NewLoveButton;
import co.norrilin.android.util.AppUtils;
import co.norrilin.android.util.ColorUtil;
import co.norrilin.android.util.FacebookUtil;
import co.norrilin.android.util.ShareUtil;
import co.norrilin.android.util.StringHtmlUtil;
import co.norrilin.android.util.Utils;
import co.norrilin.android.util.ViewUtils;
import co.norrilin.android.v2.data.event.MultipleMediaData;
import co.norrilin.android.v2.data.model.share.Group;
import co.norrilin.android.v2.data.model.share.Organization;
import co.norrilin.android.v2.data.model.share.Post;
import co.norrilin.android.v2.data.model.share.SharePayload;
import co.norrilin.android.v2.data.model.share.User;
import co.norrilin.android.v2.ui.feed.composer.PostComposerV2Activity;
import co.norrilin.android.v2.ui.feed.group.general.GeneralFeedV2Activity;
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailV2Activity;
import co.norrilin.android.v2.ui.main.MainActivity;
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity;
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.android.v2.util.PrefShareUtil;
import co.norrilin.android.v2.util.binding.EditTextBinding;
import co.norrilin.android.viewmodel.FeedViewModel;
import co.norrilin.android.viewmodel.LabelViewModel;
import co.norrilin.android.viewmodel.UnknownViewModel;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.life.android.R;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.nineoldandroids.view.ViewHelper;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Unknown detail activity.
 */
public class UnknownDetailActivity extends LoveableDetailActivity implements CommentOptionsDialogFragment.Callback {

    /**
     * Log tag passed to AppLogger when a post or comment delete fails.
     */
    private static final String TAG = "UnknownDetailActivity";

    /**
     * Created in onCreate before the first refreshPost; every load, love, comment, delete and
     * share request in this class goes through it.
     */
    private UnknownDetailModelHandler modelHandler;

    /**
     * Comes from the "id" extra and is -1 when that extra is missing; it is sent with every
     * request and returned by getPostId.
     */
    private int postId;
    /**
     * Comes from the "position" extra (-1 when missing) and is only echoed back in the result
     * built by finish().
     */
    private int position;

    /**
     * Stays null until the first successful load in onPostLoaded; handlers that read it without a
     * null check depend on that load having finished.
     */
    private UnknownViewModel viewModel;

    @BindView(R.id.submit_comment) protected Button submitComment;
    @BindView(R.id.text_view_repost) protected TextView textViewRepost;
    /**
     * Shared by refresh, comment submit and comment delete; each new operation replaces the
     * reference, so callbacks dismiss whichever dialog was created last.
     */
    private ProgressDialog loadingDialog;
    /**
     * Holds only the latest comment page request, so a new page request or onDestroy can cancel
     * it.
     */
    private Disposable commentDisposable;

    @BindView(R.id.frame_unknown_container) LinearLayout frameUnknownContainer;
    @BindView(R.id.share_button) LinearLayout shareButton;
    @BindView(R.id.love_button) NewLoveButton loveButton;
    @BindView(R.id.button_update) DefaultButton buttonUpdate;

    /**
     * Read from the intent and passed on when a repost opens its original post in a new instance
     * of this screen.
     */
    private boolean fromSavedPostList;
    /**
     * Decides which path finish() takes.
     */
    private boolean fromNotification;
    /**
     * Set only by a successful post delete; finish() reads it to add the "deleted" extra.
     */
    private boolean postDeleted;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        modelHandler = new UnknownDetailModelHandler(this);

        // The layout must be in place before readIntentExtras and setupViews touch the counter
        // container and the submit button.
        setContentView(R.layout.activity_unknown_detail);

        setTitle(stringProvider.getString("Unknown"));

        readIntentExtras();
        setupViews(savedInstanceState);

        ViewCompat.setNestedScrollingEnabled(recyclerView, false);
        commentsRefreshNeeded = true;

        // The first load counts as user-requested, so a progress dialog shows until onPostLoaded
        // or onLoadError dismisses it.
        refreshPost(true);
    }

    private void readIntentExtras() {
        // Missing extras fall back to -1 for the ids and false for the flags.
        postId = getIntent().getIntExtra("id", -1);
        position = getIntent().getIntExtra("position", -1);
        fromNotification = getIntent().getBooleanExtra("sourceNotification", false);
        fromSavedPostList = getIntent().getBooleanExtra("isFromSavedPostList", false);
        setSavedListSource(fromSavedPostList);

        // A minimum comment length of zero means there is no minimum, so the character counter is
        // hidden; any other value shows it.
        if (minCommentLength != 0) {
            mCommentCharacterCounterContainer.setVisibility(View.VISIBLE);
        } else {
            mCommentCharacterCounterContainer.setVisibility(View.GONE);
        }
    }

    private void setupViews(Bundle savedInstanceState) {
        // Tint the submit button
        ColorUtil.setStatePrimaryColor(submitComment);

        // Disable submit
        mSubmitComment.setEnabled(false);
        // The submit button starts disabled and half transparent; the text change handlers update
        // it through EditTextBinding.updateCharacterCounter as the user types.
        ViewHelper.setAlpha(mSubmitComment, 0.5f);

        ActionBar actionBar = getSupportActionBar();
        //noinspection ConstantConditions
        actionBar.setDisplayHomeAsUpEnabled(true);

        // On recreation, the flags and love state come from the bundle written by
        // onSaveInstanceState; on first launch the love state comes from the "loved" extra,
        // defaulting to false.
        if (savedInstanceState != null) {
            // Retain old love state.
            //noinspection ResourceType
            refreshFlags = savedInstanceState.getInt("changes");
            updateLoveButton(savedInstanceState.getBoolean("loved", false));
        } else {
            updateLoveButton(getIntent().getBooleanExtra("loved", false));
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing here ends a pending comment page request, so onCommentsLoaded cannot run
        // against a destroyed screen.
        if (commentDisposable != null) {
            commentDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The flags and the value of isLoved() are written under the same keys that
        // setupViews reads back.
        outState.putInt("changes", refreshFlags);
        outState.putBoolean("loved", isLoved());
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Before the first load viewModel is null, so the menu falls back to super; onPostLoaded
        // invalidates the menu to run this again with live data.
        if (viewModel != null && viewModel.isEditable()) {
            MenuInflater inflater = getMenuInflater();
            inflater.inflate(R.menu.content_detail, menu);
            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void refreshPost(final boolean userRequested) {
        // A finishing screen ignores refreshes, such as one triggered by a late love result.
        if (isFinishing()) {
            return;
        }
        // Only user-requested refreshes show a dialog; the silent refresh from onLoveChanged does
        // not.
        if (userRequested) {
            loadingDialog =
                    ViewUtils.createProgressDialog(this, stringProvider.getString("MessageRefreshing"));
        }
        // Binding to DESTROY stops onPostLoaded and onLoadError from running after the activity is
        // destroyed.
        modelHandler.getFeedDetail(postId, userRequested)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe((Consumer<FeedViewModel>) subModel -> onPostLoaded(userRequested, subModel), e -> onLoadError(e));
    }

    private void onPostLoaded(boolean userRequested, FeedViewModel subData) throws Exception {
        if (isFinishing()) {
            return;
        }

        // On a silent refresh this dismisses whatever dialog loadingDialog still refers to from an
        // earlier operation, if any.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        // The love button is set from the server's state, replacing any optimistic toggle.
        updateLoveButton(subData.getUnknownViewModel().isLoved());

        // viewModel must be assigned before the menu is rebuilt and before bindPost, which
        // both read it and bindPost does not null-check it.
        viewModel = subData.getUnknownViewModel();

        setTrackViewFlag(viewModel.getTrackViewFlag());

        // Now that live post data has been fetched, rebuild the menu.
        supportInvalidateOptionsMenu();

        // Update views.
        bindPost(userRequested);
        // bindPost receives userRequested as its animate flag.
        showContent();

        subscribeToDataModel();
    }

    private void onLoadError(Throwable e) throws Exception {
        // The dialog is dismissed before the error is classified, so every error path removes it.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        e.printStackTrace();

        // Only HTTP errors are told apart: 404 shows the post-unavailable dialog, 422 the group-post dialog, and
        // anything else shows the generic error toast.
        if (e instanceof HttpException) {
            // For example, a code of 404 opens the post-unavailable dialog, and a code of 500
            // falls to the default case and shows the toast.
            int code = ((HttpException) e).code();
            switch (code) {
                case 404:
                    showPostUnavailableDialog();
                    break;
                case 422:
                    showGroupPostDialog();
                    break;
                default:
                    Toast.makeText(this, stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void bindPost(boolean animate) {
        // Guards against binding views while the activity is closing.
        if (isFinishing()) {
            return;
        }

        UserViewModel authorModel = viewModel.getAuthor();
        mAuthorPicture.setVisibility(View.VISIBLE);
        ViewUtils.loadAvatar(authorModel.getUsername(), authorModel.getPhotoUrl(), mAuthorPicture);
        mAuthorName.setText(authorModel.getUsername());
        mJobTitle.setText(authorModel.getJobTitle());
        // TextUtils.isEmpty is true for both null and "", and either case hides the job title
        // together with its dot separator.
        if (TextUtils.isEmpty(authorModel.getJobTitle())) {
            dot.setVisibility(View.GONE);
            mJobTitle.setVisibility(View.GONE);
        } else {
            dot.setVisibility(View.VISIBLE);
            mJobTitle.setVisibility(View.VISIBLE);
        }

        // pinnedPostId is only assigned here, and only when the post has a group; onCommentDeleted
        // later unboxes it.
        if (viewModel.getGroup() != null) {
            pinnedPostId = viewModel.getGroup().getId();
            groupName.setText(viewModel.getGroup().getName());
            groupInfoContainer.setVisibility(View.VISIBLE);
        } else {
            groupInfoContainer.setVisibility(View.GONE);
        }

        // The creation time is formatted through Utils.formatDate before it is shown.
        mCreatedAt.setText(Utils.formatDate(viewModel.getCreatedAt()));

        // A null label list hides the whole label container instead of binding an empty list.
        if (viewModel.getLabels() != null) {
            bindLabels(viewModel.getLabels());
        } else {
            mLabelContainer.setVisibility(View.GONE);
        }

        // The update button opens the store listing through onUpdateClick.
        buttonUpdate.setOnClickListener(this::onUpdateClick);

        // The animate flag from the caller only affects the comment counter.
        updateTotalComments(viewModel.getTotalComments(), animate);
        updateLoveCount(viewModel.getTotalLoves());
        updateTotalViewers(viewModel.getLikers(), postId, viewModel);
        onPostShown();

        if (viewModel.isEdited()) {
            editedView.setVisibility(View.VISIBLE);
        } else {
            editedView.setVisibility(View.GONE);
        }

        // A repost shows an underlined intro built from the original author and the original
        // group's name; for author A and group G it reads "Original post by 'A' from 'G'". This
        // branch needs getOriginalGroup to be non-null, and tapping the text opens the original
        // post.
        if (viewModel.isRepost()) {
            String intro = String.format("<u>%s '%s' %s '%s'</u>", "Original post by", viewModel.getOriginalAuthorName(), "from", viewModel.getOriginalGroup().getName());
            textViewRepost.setText(StringHtmlUtil.fromHtml(intro));
            textViewRepost.setVisibility(View.VISIBLE);
            textViewRepost.setOnClickListener(this::onRestartClicked);
        } else {
            textViewRepost.setVisibility(View.GONE);
        }

        // Group id -1 is the general feed, as groupClick also treats it; that feed and the "open"
        // and "open_moderated" group types show the share button with the love button aligned to
        // the start, while every other type hides sharing and centres the love button.
        if (viewModel.getGroup().getId() == -1 || viewModel.getGroup().getType().equals("open") || viewModel.getGroup().getType().equals("open_moderated")) {
            shareButton.setVisibility(View.VISIBLE);
            loveButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        } else {
            shareButton.setVisibility(View.GONE);
            loveButton.setGravity(Gravity.CENTER);
        }

        pinAndHighlightEnabled = viewModel.isMuted();
        isHighlighted = viewModel.isBlocked();
        isPinned = viewModel.isAnonymous();
        pinnedFlag = viewModel.isLocked();
        // Passes postId and the post's status flags to bindOptionMenu in this fixed order, with -1
        // in the thirteenth argument.
        bindOptionMenu(
                postId,
                viewModel.isSticky(),
                viewModel.isPromoted(),
                viewModel.isStarred(),
                viewModel.isReported(),
                viewModel.isLocked(),
                viewModel.isArchived(),
                viewModel.isAnonymous(),
                viewModel.isFavorited(),
                viewModel.isPublic(),
                viewModel.isMuted(),
                viewModel.isBlocked(),
                -1,
                viewModel.isVerified(),
                viewModel.isOffline());
    }

    private void onUpdateClick(View view) {
        AppUtils.openPlayStoreListing(this);
    }

    /**
     * Opens a new instance of this screen for the original post; "position" is not passed, so that
     * instance reports -1 as its position.
     */
    private void onRestartClicked(View view) {
        Intent intent = new Intent(UnknownDetailActivity.this, UnknownDetailActivity.class);
        intent.putExtra("id", viewModel.getOriginalPostId());
        intent.putExtra("isFromSavedPostList", fromSavedPostList);
        startActivity(intent);
    }

    @Override
    protected void onRefreshComments(boolean userRequest) {
        super.onRefreshComments(userRequest);

        // The spinner stays visible until onCommentsLoaded or onCommentsError hides it.
        mCommentsLoading.setVisibility(View.VISIBLE);

        // pendingReplyId is passed as the paging argument; null asks for the first page.
        if (commentDisposable != null) {
            // Cancelling the previous request keeps an older page from being appended after a
            // newer one.
            commentDisposable.dispose();
        }
        // The request runs on the io scheduler and its callbacks run on the main thread, where the
        // adapter and views are updated.
        commentDisposable = FeedProvider.getInstance(this)
                .showComment(postId, pendingReplyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCommentsLoaded, this::onCommentsError);
    }

    /**
     * For example, a page received as comments 10, 9, 8 leaves pendingReplyId at 8's id, and the
     * adapter then gets 8, 9, 10 in that order.
     */
    private void onCommentsLoaded(ArrayList<CommentDataModel> comments) throws Exception {
        // After the loop pendingReplyId holds the id of the last comment as received, before the
        // list is reversed; an empty page leaves it unchanged.
        for (CommentDataModel subModel : comments) {
            pendingReplyId = subModel.getId();
        }
        Collections.reverse(comments);
        commentAdapter.addComments(comments);
        // An empty page hides the "more comments" control, since there is nothing further to
        // fetch.
        if (comments.size() == 0) moreComments.setVisibility(View.GONE);
        mCommentsLoading.setVisibility(View.GONE);
    }

    /**
     * A failed page hides the spinner and shows the generic error toast; the list is left as it
     * was.
     */
    private void onCommentsError(Throwable e) throws Exception {
        e.printStackTrace();
        mCommentsLoading.setVisibility(View.GONE);
        Toast.makeText(UnknownDetailActivity.this, StringProvider.getInstance().getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void openEditComposer() {
        ArrayList<Integer> labelIds = new ArrayList<>();
        String categoryName = "";

        // Label ids are collected only when the post has a category, and that branch needs
        // getLabels to be non-null; with labels 3 and 7 the list becomes [3, 7], and with no
        // category it stays empty and the category name stays "".
        if (viewModel.getCategory() != null) {
            for (int i = 0; i < viewModel.getLabels().size(); i++) {
                labelIds.add(((LabelViewModel) viewModel.getLabels().get(i)).getId());
            }
            categoryName = viewModel.getCategory().getName();
        }

        // Group id, name and type come from modelHandler, while content, tagged users and mentions
        // come from the loaded viewModel.
        Intent intent = PostComposerV2Activity.Companion.newIntent(this, getPostId(),
                modelHandler.getGroupId(), modelHandler.getGroupName(), modelHandler.getGroupType(), labelIds, categoryName,
                false, false, true, true,
                viewModel.getContent(), toUserDataModels(viewModel.getTaggedUsers()), toMetaMentionDataModels(viewModel.getMentionedUsers()),
                new ArrayList<MultipleMediaData>(),
                null,
                "");

        // The composer is started with request code 99.
        startActivityForResult(intent, 99);
    }

    @Override
    protected void onDeleteContent() {
        // A local dialog is used instead of loadingDialog, so other operations cannot replace or
        // dismiss it.
        ProgressDialog progressDialog = ViewUtils.createProgressDialog(UnknownDetailActivity.this, stringProvider.getString("MessageDeleting"));
        progressDialog.show();
        modelHandler.deletePost(postId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(o -> onTurnOffPopUpSuccess(progressDialog, o), e -> onTurnOffPopUpError(progressDialog, e));
    }

    private void onTurnOffPopUpSuccess(ProgressDialog progressDialog, Object result) throws Exception {
        progressDialog.dismiss();
        // postDeleted is what finish() checks to report "deleted"; bits 1 and 2 are also set.
        postDeleted = true;
        // OR-ing 3 sets bits 1 and 2, so the result built by finish() also carries totalComments
        // and loved next to deleted.
        refreshFlags |= 3;
        finish();
    }

    private void onTurnOffPopUpError(ProgressDialog progressDialog, Throwable throwable) throws Exception {
        progressDialog.dismiss();
        // A failed delete keeps the screen open and only logs the failure and shows a toast.
        AppLogger.Companion.logDebug(TAG, "Failed deleting post");
        Toast.makeText(getApplicationContext(), stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
    }

    @OnClick void authorPictureClick() {
        // The author's profile opens by id, which needs a loaded viewModel.
        Intent intent = UserProfileV2Activity.Companion.createIntent(this, viewModel.getAuthor().getId());
        startActivity(intent);
    }

    @OnClick void groupClick() {
        if (viewModel != null) {
            // Group id -1 opens the general feed; any other id opens that group's detail screen.
            if (viewModel.getGroup().getId() == -1) {
                Intent intent = GeneralFeedV2Activity.Companion.createIntent(this, false, null);
                startActivity(intent);
            } else {
                Intent intent = GroupDetailV2Activity.Companion.createIntent(this, viewModel.getGroup().getId(), false, null);
                startActivity(intent);
            }
        }
    }

    @OnClick void loveButtonClick() {
        // The state before the tap is captured here and passed to the callbacks, so they can
        // report or restore it later.
        boolean isLoved = isLoved();

        String categoryName = "";
        String categoryType = "";

        // Group name and type are sent as the category; they stay empty strings when nothing has
        // loaded or the post has no group.
        if (viewModel != null && viewModel.getGroup() != null) {
            categoryName = viewModel.getGroup().getName();
            categoryType = viewModel.getGroup().getType();
        }

        if (isLoved) {
            modelHandler.unlove(postId, "unknown", categoryName, categoryType)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(o -> onUnloveSuccess(isLoved, o), e -> onUnloveError(isLoved, e));
        } else {
            modelHandler.love(postId, "unknown", categoryName, categoryType)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(o -> onLoveSuccess(isLoved, o), e -> onLoveError(isLoved, e));
        }

        // The button flips at once; the success callbacks confirm the new state through
        // onLoveChanged, and the error callbacks restore the state from before the tap.
        setLoved(!isLoved());
    }

    private void onLoveSuccess(boolean wasLoved, Object result) throws Exception {
        // Success reaches onLoveChanged with the toggled state; failure gives the button back the
        // state from before the tap.
        onLoveChanged(!wasLoved, null);
    }

    private void onLoveError(boolean wasLoved, Throwable throwable) throws Exception {
        updateLoveButton(wasLoved);
        throwable.printStackTrace();
    }

    /**
     * Mirrors onLoveSuccess: with wasLoved true, onLoveChanged receives false.
     */
    private void onUnloveSuccess(boolean wasLoved, Object result) throws Exception {
        onLoveChanged(!wasLoved, null);
    }

    private void onUnloveError(boolean wasLoved, Throwable throwable) throws Exception {
        updateLoveButton(wasLoved);
        throwable.printStackTrace();
    }

    @OnClick void closeReplyInfoBox() {
        // Closing the reply box clears admin reply mode and the typed text.
        replyInfoBoxContainer.setVisibility(View.GONE);
        replyIsAdmin = false;
        mCommentInput.setText("");
    }

    @OnClick void commentButtonClick() {
        mCommentInput.requestFocus();
        ColorUtil.tintCursorPrimary(mCommentInput);
        ViewUtils.showKeyboard(mCommentInput);
    }

    @OnClick void commentCharacterCounterClick() {
        // commentCount is kept up to date by commentInputTextChanged; the hint only shows while
        // the text is shorter than minCommentLength.
        if (commentCount.get() < minCommentLength) {
            Toast.makeText(this, this.stringProvider.getString("Type more characters to complete this mission"), Toast.LENGTH_SHORT).show();
        }
    }

    @OnTextChanged void commentInputAfterTextChanged(CharSequence s) {
        EditTextBinding.updateCharacterCounter(mCommentInput, s, mSubmitComment, mCommentCharacterCounter, mCommentCharacterCounterBackground, minCommentLength);
    }

    /**
     * Both text handlers refresh the counter, but only this one stores the length in commentCount.
     */
    @OnTextChanged void commentInputTextChanged(CharSequence s) {
        commentCount.set(s.length());
        EditTextBinding.updateCharacterCounter(mCommentInput, s, mSubmitComment, mCommentCharacterCounter, mCommentCharacterCounterBackground, minCommentLength);
    }

    @OnClick void submitCommentClick() {
        String comment = mCommentInput.getText().toString();
        // loadingDialog is replaced here, and whichever callback handles the result dismisses it.
        loadingDialog = ViewUtils.createProgressDialog(UnknownDetailActivity.this, stringProvider.getString("MessageSubmitting"));

        String labelName = "";
        String labelType = "";
        if (viewModel != null && viewModel.getGroup() != null) {
            labelName = viewModel.getGroup().getName();
            labelType = viewModel.getGroup().getType();
        }

        // Using & on two booleans evaluates both sides but gives the same value as &&. With
        // replyToIndex -1 and replyToId 42 this is a reply to comment 42; otherwise admin reply
        // mode replies using replyToIndex, and otherwise a top-level comment is posted.
        boolean replyToComment = replyToIndex == -1 & replyToId != 0;
        if (replyToComment) {
            modelHandler.postReply(postId, replyToId, "unknown", comment, mPostAsAdminSwitch.isChecked(), Utils.getMentionViewModels(mCommentInput), labelName, labelType)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(commentDataModel -> onNewCommentPosted(commentDataModel), e -> onNewCommentError(e));
        } else if (replyIsAdmin) {
            modelHandler.postReply(postId, replyToIndex, "unknown", comment, mPostAsAdminSwitch.isChecked(), Utils.getMentionViewModels(mCommentInput), labelName, labelType)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(commentDataModel -> onReplyPosted(commentDataModel), e -> onReplyError(e));
        } else {
            // A successful top-level comment goes through onFeedResult, which resets the comment
            // area and reloads the post.
            modelHandler.postComment(postId, "unknown", comment, mPostAsAdminSwitch.isChecked(), Utils.getMentionViewModels(mCommentInput), labelName, labelType)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(o -> onFeedResult(o), e -> onCommentPostError(e));
        }
    }

    private void onNewCommentPosted(CommentDataModel model) throws Exception {
        // Hands the new comment to onCommentPosted together with the reply target id and the
        // current loadingDialog.
        onCommentPosted(model, replyToId, loadingDialog);
    }

    private void onNewCommentError(Throwable throwable) throws Exception {
        // All three comment error callbacks go through scheduleScrollToBottom, which dismisses the
        // dialog and shows the generic error toast.
        scheduleScrollToBottom();
    }

    private void onReplyPosted(CommentDataModel model) throws Exception {
        onCommentPosted(model, replyToIndex, loadingDialog);
    }

    private void onReplyError(Throwable throwable) throws Exception {
        scheduleScrollToBottom();
    }

    private void onFeedResult(Object object) throws Exception {
        showDeleteConfirmation();
    }

    private void onCommentPostError(Throwable throwable) throws Exception {
        scheduleScrollToBottom();
    }

    @OnClick void onTotalViewersClick() {
        showUsersDialog(postId, stringProvider.getString("Viewers"));
    }

    @OnClick void onTotalLikesClick() {
        showUsersDialog(postId, stringProvider.getString("Likers"));
    }

    public void showDeleteConfirmation() {
        // Depends on loadingDialog having been set by submitCommentClick.
        loadingDialog.dismiss();

        // The counter is hidden only if the sent text met the minimum length.
        if (mCommentInput.getText().length() >= minCommentLength) {
            mCommentCharacterCounterContainer.setVisibility(View.GONE);
        }
        replyInfoBoxContainer.setVisibility(View.GONE);

        mCommentInput.setText("");
        ViewUtils.hideKeyboard(UnknownDetailActivity.this);

        needsRefresh = true;
        commentsRefreshNeeded = true;
        // The old comments are cleared and the adapter is rebuilt so the list can be loaded again
        // from the start.
        commentAdapter.clearComments();

        setupCommentAdapter();

        // Resetting pendingReplyId to null makes the next page request start from the first page.
        pendingReplyId = null;
        moreComments.setVisibility(View.VISIBLE);

        // Reloads the post with a dialog so the comment total is refreshed.
        refreshPost(true);

        // Bit 1 makes finish() return the new totalComments.
        refreshFlags |= 1;
    }

    public void scheduleScrollToBottom() {
        loadingDialog.dismiss();
        Toast.makeText(UnknownDetailActivity.this,
                stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
    }

    /**
     * Handle love status change.
     *
     * @param result Null for success.
     */
    public void onLoveChanged(boolean isPositive, Throwable result) {
        // The handler is told about the like or unlike before the button and post are refreshed.
        if (isPositive) {
            modelHandler.like();
        } else {
            modelHandler.unlike();
        }

        // Always set love button from the event.
        updateLoveButton(isPositive);

        // A silent refresh picks up the new love count without showing a dialog.
        refreshPost(false);

        // onLoveSuccess and onUnloveSuccess both pass null, so each successful toggle sets bit 2
        // and finish() returns the love state.
        if (result == null) {
            refreshFlags |= 2;
        } else {
            result.printStackTrace();
        }
    }

    @Override public void finish() {
        // When opened from a notification, finishing starts the main screen through a fresh task
        // stack, carrying "deleted" if the post was removed; no result is set on this path.
        if (fromNotification) {
            Intent intent = MainActivity.Companion.createIntent(this);
            if (postDeleted) {
                intent.putExtra("deleted", true);
            }

            TaskStackBuilder.create(this)
                    .addNextIntent(intent)
                    .startActivities();
        } else {
            // A result is set only when some bit is on; with no bits set the caller gets no result
            // data from this screen.
            if (refreshFlags != 0) {
                // Return to feed.
                Intent resultData = new Intent();
                resultData.putExtra("id", viewModel.getId());
                resultData.putExtra("position", position);
                // After a delete, refreshFlags is 3, so totalComments and loved are added but not
                // pin_post; the edited check needs bits 1 and 4 together, as in a value of 5 or 7.
                if ((refreshFlags & 1) == 1) {
                    resultData.putExtra("totalComments", viewModel.getTotalComments());
                }
                if ((refreshFlags & 2) == 2) {
                    resultData.putExtra("loved", isLoved());
                }
                if (postDeleted) {
                    resultData.putExtra("deleted", true);
                }
                if ((refreshFlags & 4) == 4) {
                    resultData.putExtra("pin_post", true);
                }
                if ((refreshFlags & 5) == 5) {
                    resultData.putExtra("edited", true);
                }
                setResult(RESULT_OK, resultData);
            }

            super.finish();
        }
    }

    @Override protected void deleteComment(final String commentId) {
        // loadingDialog is replaced, and onCommentDeleted or onCommentDeleteError dismisses it.
        loadingDialog = ViewUtils.createProgressDialog(UnknownDetailActivity.this, stringProvider.getString("MessageDeleting"));
        modelHandler.deleteComment(postId, commentId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(o -> onCommentDeleted(commentId, o), e -> onCommentDeleteError(e));
    }

    private void onCommentDeleted(String commentId, Object model) throws Exception {
        loadingDialog.dismiss();
        commentsRefreshNeeded = true;
        // The adapter is rebuilt so comments load again from the first page.
        setupCommentAdapter();
        pendingReplyId = null;
        refreshPost(true);

        // Integer.parseInt throws NumberFormatException for a non-numeric comment id, and pinnedPostId
        // must already be set by bindPost.
        AnalyticProvider.trackCommentDeleted(postId, pinnedPostId.intValue(), Integer.parseInt(commentId));

        // Bit 1 makes finish() return the updated comment total.
        refreshFlags |= 1;
    }

    /**
     * A failed delete leaves the comments untouched and reports through the log and a toast.
     */
    private void onCommentDeleteError(Throwable throwable) throws Exception {
        loadingDialog.dismiss();
        throwable.printStackTrace();
        AppLogger.Companion.logDebug(TAG, "Failed deleting comment");
        Toast.makeText(UnknownDetailActivity.this, stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
    }

    @Override protected int getPostId() {
        return postId;
    }

    @Override protected void showExternalShareDialog(int value) {
        // The share dialog gets 0 as its first argument, along with the loaded viewModel and the
        // caller's value.
        ExternalShareDialogFragment.ForActivity.newInstance(0, viewModel, value)
                .show(getSupportFragmentManager(), "dialog");
    }

    @Override protected void shareToTwitter() {
        // The tweet is prefilled with the post content and started with request code 900.
        Intent intent = new TweetComposer.Builder(this).text(viewModel.getContent()).createIntent();
        startActivityForResult(intent, 900);
    }

    @OnClick void shareLink() {
        // The payload combines organization data from PrefShareUtil, the post id tagged "thought",
        // the post owner (not the author) and the group.
        Organization organization = new Organization(PrefShareUtil.Companion.getOrgName(), PrefShareUtil.Companion.getOrgLogoUrl());
        Post post = new Post(postId, "thought");
        User user = new User(viewModel.getOwner().getUsername(), viewModel.getOwner().getPhotoUrl());

        Group group = new Group(viewModel.getGroup().getId(), viewModel.getGroup().getName());

        SharePayload payload = new SharePayload(organization, post, user, group);

        // Errors show the generic error toast.
        modelHandler.sharePost(payload.getPost().getId(), payload)
                .compose(bindToLifecycle())
                .subscribe(result -> onShareTokenReceived(payload, result), e -> onCommentLoadError(e));
    }

    private void onShareTokenReceived(SharePayload payload, DataModel result) throws Exception {
        // The result data is cast to TokenDataModel, so any other data type would throw
        // ClassCastException here.
        ShareUtil.share((TokenDataModel) result.getData(), UnknownDetailActivity.this, payload.getPost().getId());
    }

    @Override protected void loginAndShareToFacebook(String comment) {
        // After Facebook login, the token and the user's comment are passed to postToFacebook.
        FacebookUtil.loginWithFacebook(this, callbackManager, token -> postToFacebook(comment, token));
    }

    private void postToFacebook(String message, AccessToken token) {
        ProgressDialog progressDialog = ViewUtils.createProgressDialog(this, stringProvider.getString("LoadingFacebook"));

        // Builds a Graph API POST to "me/feed" for the logged-in user; its callback dismisses the
        // dialog and reports the outcome.
        GraphRequest request = GraphRequest.newPostRequest(
                token,
                "me/feed",
                null,
                response -> onFacebookShared(progressDialog, response));

        // The message must be in the request's parameters before executeAsync sends it.
        Bundle parameters = new Bundle();
        parameters.putString("message", message);
        request.setParameters(parameters);
        request.executeAsync();
    }

    private void onFacebookShared(ProgressDialog progressDialog, GraphResponse response) {
        progressDialog.dismiss();
        // A null result from response.getError() counts as success; only then is the share recorded on
        // the server with platform 0.
        if (response.getError() == null) {
            Toast.makeText(this, stringProvider.getString("SuccessShareFacebook"), Toast.LENGTH_SHORT).show();
            modelHandler.shareToPlatform(getPostId(), 0)
                    .compose(bindToLifecycle())
                    .subscribe(UnknownDetailActivity::onNoopResult, Throwable::printStackTrace);
        } else {
            Toast.makeText(this, stringProvider.getString("FailToShareFacebook"), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Discards the result of recording a share on the server; only errors are printed.
     */
    private static void onNoopResult(Object result) throws Exception {

    }

    private void onCommentLoadError(Throwable e) throws Exception {
        // Used when the share token request fails.
        Toast.makeText(this, stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
    }
}
