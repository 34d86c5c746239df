package co.norrilin.android.ui.feeling;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
import co.norrilin.android.modelhandler.FeelingDetailModelHandler;
import co.norrilin.android.provider.FeedProvider;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.post.BaseDetailActivity;
import co.norrilin.android.util.ColorUtil;
import co.norrilin.android.util.ShareUtil;
import co.norrilin.android.util.StringHtmlUtil;
import co.norrilin.android.util.Utils;
import co.norrilin.android.util.ViewUtils;
import co.norrilin.android.v2.data.model.share.Group;
import co.norrilin.android.v2.data.model.share.Organization;
import co.norrilin.android.v2.data.model.share.Post;
import co.norrilin.android.v2.data.model.share.SharePayload;
import co.norrilin.android.v2.data.model.share.User;
import co.norrilin.android.v2.ui.feed.group.general.GeneralFeedV2Activity;
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailV2Activity;
import co.norrilin.android.v2.ui.feeling.feelingtype.FeelingTypeActivity;
import co.norrilin.android.v2.ui.main.MainActivity;
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity;
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.android.v2.util.ErrorUtil;
import co.norrilin.android.v2.util.PrefShareUtil;
import co.norrilin.android.v2.util.binding.EditTextBinding;
import co.norrilin.android.viewmodel.FeedViewModel;
import co.norrilin.android.viewmodel.FeelingViewModel;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.life.android.R;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.nineoldandroids.view.ViewHelper;
import com.squareup.picasso.Picasso;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

/**
 * Detail screen for a feeling post: the feeling with its sticker and reason (or, while it is
 * hidden from the viewer, a prompt to share one's own), the post's comments, and share,
 * delete and comment actions. Changes are reported back to the caller through refreshFlags when
 * the screen closes.
 */
public class FeelingDetailActivity extends BaseDetailActivity {
    @BindView(R.id.submit_comment)
    protected Button submitComment;
    @BindView(R.id.feeling_header)
    View container;
    @BindView(R.id.feeling_icon)
    ImageView sticker;
    @BindView(R.id.feeling_name)
    TextView feelingName;
    @BindView(R.id.reason_text)
    TextView reasonText;
    @BindView(R.id.tap_to_share_feeling_container)
    View mTapToShareFeelingContainer;
    @BindView(R.id.tap_to_share_feeling)
    Button mTapToShareFeelingButton;
    @BindView(R.id.lock_icon)
    View mLockIcon;
    @BindView(R.id.group_info_container)
    View groupInfoContainer;
    @BindView(R.id.group_name)
    TextView groupName;
    @BindView(R.id.share_button)
    LinearLayout shareButton;
    @BindView(R.id.comment_button)
    LinearLayout commentButton;
    @BindView(R.id.text_view_repost)
    protected TextView textViewRepost;

    private static final String logTag = FeelingDetailActivity.class
            .getSimpleName();

    private FeelingViewModel viewModel;
    private int postId;
    private int listPosition;
    private boolean fromSavedPostList;
    private ProgressDialog progressDialog;

    private Disposable commentsDisposable;

    private boolean fromNotification;


    private FeelingDetailModelHandler modelHandler;

    /**
     * The post is loaded asynchronously. viewModel is only assigned in onPostLoaded, so it may
     * still be null right after refreshPost returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modelHandler = new FeelingDetailModelHandler(this);
        setContentView(R.layout.activity_feeling_detail);

        setTitle(stringProvider.getString("Feeling"));

        showDeleteConfirmation();
        restoreViewState(savedInstanceState);

        ViewCompat.setNestedScrollingEnabled(recyclerView, false);

        commentsRefreshNeeded = true;

        refreshPost(true);

        if (viewModel != null) {
            setTrackViewFlag(viewModel.isDeleted());
        }

        ColorUtil.setStatePrimaryColor(submitComment);
    }

    /**
     * Reads the launch extras. A missing "id" or "position" becomes -1. The character counter is
     * only shown when a minimum comment length is in force.
     */
    private void showDeleteConfirmation() {
        postId = getIntent().getIntExtra("id", -1);
        listPosition = getIntent().getIntExtra("position", -1);
        fromNotification = getIntent().getBooleanExtra(
                "sourceNotification", false);

        fromSavedPostList = getIntent().getBooleanExtra(
                "isFromSavedPostList", false);
        setSavedListSource(fromSavedPostList);

        if (minCommentLength != 0) {
            mCommentCharacterCounterContainer.setVisibility(View.VISIBLE);
        } else {
            mCommentCharacterCounterContainer.setVisibility(View.GONE);
        }
    }

    /**
     * The submit button starts disabled and half transparent, until comment text reaches the
     * minimum length. refreshFlags is restored under the same "changes" key that
     * onSaveInstanceState writes, so changes already made survive recreation and are still
     * reported by finish().
     */
    private void restoreViewState(Bundle savedInstanceState) {
        ColorUtil.setStatePrimaryColor(submitComment);

        mSubmitComment.setEnabled(false);
        ViewHelper.setAlpha(mSubmitComment, .5f);

        final ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        if (savedInstanceState != null) {
            refreshFlags = savedInstanceState.getInt("changes");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Keep the key in step with restoreViewState.
     */
    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putInt("changes", refreshFlags);

        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * The content_detail menu is only inflated for archived posts. onPostLoaded invalidates the
     * menu so this runs again once viewModel is set.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (viewModel != null && viewModel.isArchived()) {
            getMenuInflater().inflate(R.menu.content_detail, menu);
            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * With updateModel true, a progress dialog is created and later dismissed by the load
     * callbacks. The subscription ends on DESTROY, so callbacks never reach a destroyed activity.
     */
    @Override
    public void refreshPost(final boolean updateModel) {
        if (isFinishing()) {
            return;
        }

        if (updateModel) {
            progressDialog = ViewUtils.createProgressDialog(this, stringProvider.getString("MessageRefreshing"));
        }


        modelHandler.loadFeed(postId, updateModel)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(model -> onPostLoaded(updateModel, model), this::onLoadError);
    }

    /**
     * Order matters here. viewModel must be assigned before setTrackViewFlag, the menu refresh and
     * setLoadingState, because all of them read it.
     */
    private void onPostLoaded(boolean updateModel, FeedViewModel model) throws Exception {
        if (isFinishing()) {
            return;
        }

        if (progressDialog != null) progressDialog.dismiss();

        viewModel = model.getFeeling();

        // Update pin/unpin status
        setTrackViewFlag(viewModel.isDeleted());

        supportInvalidateOptionsMenu();

        setLoadingState(updateModel);
        showContent();
        subscribeToDataModel();
    }

    /**
     * HTTP 404 shows the post-unavailable dialog and 422 shows the group-post dialog. Any other
     * HTTP code, or any non-HTTP error, only shows a generic toast.
     */
    private void onLoadError(Throwable e) throws Exception {
        if (progressDialog != null) progressDialog.dismiss();
        e.printStackTrace();
        if (e instanceof HttpException) {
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
                    break;
            }
        } else {
            Toast.makeText(this, stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Fills every view from viewModel, so this must not run before onPostLoaded has set it.
     */
    @Override
    protected void setLoadingState(boolean updateModel) {
        if (isFinishing()) {
            return;
        }

        UserViewModel author = viewModel.getAuthor();

        // Set the author image
        mAuthorPicture.setVisibility(View.VISIBLE);
        ViewUtils.loadAvatar(author.getUsername(), author.getPhotoUrl(), mAuthorPicture);
        mAuthorName.setText(author.getUsername());
        mJobTitle.setText(author.getLocation());
        if (TextUtils.isEmpty(author.getLocation())) {
            dot.setVisibility(View.GONE);
            mJobTitle.setVisibility(View.GONE);
        } else {
            dot.setVisibility(View.VISIBLE);
            mJobTitle.setVisibility(View.VISIBLE);
        }

        // A group sets pinnedPostId to the group id. That id is later passed to the delete-comment
        // analytics.
        if (viewModel.getGroup() != null) {
            pinnedPostId = viewModel.getGroup().getId();
            groupName.setText(viewModel.getGroup().getName());
            groupInfoContainer.setVisibility(View.VISIBLE);
        } else {
            groupInfoContainer.setVisibility(View.GONE);
        }

        // A feeling hidden from the viewer shows the lock and the tap-to-share prompt in place of
        // the feeling, as the feed's card does.
        mTapToShareFeelingButton.setText(stringProvider.getString("ShareYourFeelings"));
        if (viewModel.isFeelingHidden()) {
            mLockIcon.setVisibility(View.VISIBLE);
            container.setVisibility(View.GONE);
            mTapToShareFeelingContainer.setVisibility(View.VISIBLE);
        } else {
            mLockIcon.setVisibility(View.GONE);
            container.setVisibility(View.VISIBLE);
            mTapToShareFeelingContainer.setVisibility(View.GONE);
            feelingName.setText(viewModel.getFeelingLabel());
            reasonText.setText(viewModel.getFeelingReason());
            if (!TextUtils.isEmpty(viewModel.getStickerUrl())) {
                Picasso.get().load(viewModel.getStickerUrl())
                        .placeholder(R.drawable.ic_fallback_sticker)
                        .error(R.drawable.ic_fallback_sticker)
                        .into(sticker);
            } else {
                sticker.setImageResource(R.drawable.ic_fallback_sticker);
            }
            // The subtitle carries the feeling's colour code, without its '#'.
            if (!TextUtils.isEmpty(viewModel.getFeelingSubtitle())) {
                container.setBackgroundColor(android.graphics.Color.parseColor("#" + viewModel.getFeelingSubtitle()));
            }
        }

        if (TextUtils.isEmpty(author.getLocation())) {
            dot.setVisibility(View.GONE);
            mJobTitle.setVisibility(View.GONE);
        } else {
            dot.setVisibility(View.VISIBLE);
            mJobTitle.setVisibility(View.VISIBLE);
        }

        mCreatedAt.setText(Utils.formatDate(viewModel.getDate()));


        if (viewModel.getLabels() != null) {
            bindLabels(viewModel.getLabels());
        } else {
            mLabelContainer.setVisibility(View.GONE);
        }

        updateTotalComments(viewModel.getReplyCount(), updateModel);

        updateTotalViewers(viewModel.getLikeCount(), postId, viewModel);

        onPostShown();

        // Show the edited indicator
        if (viewModel.isSaved())
            editedView.setVisibility(View.VISIBLE);
        else
            editedView.setVisibility(View.GONE);

        // For reported posts, builds an underlined HTML line such as "<u>Original post by 'desc'
        // from 'Group'</u>". Tapping it opens a new detail screen for viewModel.getIndex().
        if (viewModel.isReported()) {
            String originalPostBy = "Original post by";
            String from = "from";
            String repostText = String.format("<u>%s '%s' %s '%s'</u>", originalPostBy, viewModel.getDescription(), from, viewModel.getSourceGroup().getName());
            textViewRepost.setText(StringHtmlUtil.fromHtml(repostText));
            textViewRepost.setVisibility(View.VISIBLE);
            textViewRepost.setOnClickListener(v -> onRestartClicked(v));
        } else {
            textViewRepost.setVisibility(View.GONE);
        }

        // Group id -1 is the general feed (see groupClick). Sharing is hidden only for a real
        // group whose type is neither "open" nor "open_moderated". The comment button then takes
        // the gravity the share button has otherwise.
        if (viewModel.getGroup().getId() != -1 && !viewModel.getGroup().getType().equals("open") && !viewModel.getGroup().getType().equals("open_moderated")) {
            shareButton.setVisibility(View.GONE);
            commentButton.setGravity(8388627);
        } else {
            shareButton.setGravity(8388627);
            commentButton.setGravity(Gravity.CENTER);
        }

        pinAndHighlightEnabled = viewModel.isMuted();
        isHighlighted = viewModel.isBlocked();
        isPinned = viewModel.isPinned();
        pinnedFlag = viewModel.isLocked();
        bindOptionMenu(postId,
                viewModel.isSticky(),
                viewModel.isPromoted(),
                viewModel.isStarred(),
                viewModel.isReported(),
                viewModel.isLocked(),
                viewModel.isArchived(),
                viewModel.isPinned(),
                false,
                viewModel.isPublic(),
                viewModel.isMuted(),
                viewModel.isBlocked(),
                6,
                viewModel.isVerified(),
                viewModel.isOffline());
    }

    /**
     * The new instance gets no "position" or "sourceNotification" extra, so its listPosition is -1
     * and its finish() takes the non-notification path.
     */
    private void onRestartClicked(View view) {
        Intent intent = new Intent(this, FeelingDetailActivity.class);
        intent.putExtra("id", viewModel.getIndex());
        intent.putExtra("isFromSavedPostList", fromSavedPostList);
        startActivity(intent);
    }


    @Override
    protected void onRefreshComments(boolean updateModel) {
        super.onRefreshComments(updateModel);

        mCommentsLoading.setVisibility(View.VISIBLE);

        // pendingReplyId is passed as the paging cursor. It is null after a reset, and otherwise
        // set by onCommentsLoaded.
        commentsDisposable = FeedProvider.getInstance(this).showComment2(postId, pendingReplyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCommentsLoaded, this::onCommentsLoadError);

    }

    /**
     * The cursor becomes the id of the last element in the server order, taken before the list is
     * reversed for display. An empty list leaves the cursor unchanged and hides "more comments".
     */
    private void onCommentsLoaded(ArrayList list) throws Exception {
        ArrayList<CommentDataModel> comments = (ArrayList<CommentDataModel>) list;

        for (CommentDataModel comment : comments) {
            pendingReplyId = comment.getId();
        }

        Collections.reverse(comments);

        commentAdapter.addComments(comments);

        if (comments.size() == 0)
            moreComments.setVisibility(View.GONE);

        mCommentsLoading.setVisibility(View.GONE);
    }

    private void onCommentsLoadError(Throwable e) throws Exception {
        e.printStackTrace();
        mCommentsLoading.setVisibility(View.GONE);

        Toast.makeText(this, StringProvider.getInstance().getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
    }

    /**
     * The dialog is a local instance, separate from the progressDialog field, so other requests
     * cannot dismiss it.
     */
    @Override
    protected void onDeleteContent() {
        final ProgressDialog progressDialog = ViewUtils.createProgressDialog(
                this, stringProvider.getString("MessageDeleting"));
        progressDialog.show();

        modelHandler.fetchItem(postId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(result -> onTurnOffPopUpSuccess(progressDialog, result),
                        e -> onTurnOffPopUpError(progressDialog, e));

    }

    /**
     * Setting both bits (3) before finish() makes finish() report "deleted" to the caller.
     */
    private void onTurnOffPopUpSuccess(ProgressDialog progressDialog, Object result) throws Exception {
        progressDialog.dismiss();

        refreshFlags |= 3;
        finish();
    }

    private void onTurnOffPopUpError(ProgressDialog progressDialog, Throwable e) throws Exception {
        progressDialog.dismiss();
        AppLogger.Companion.logDebug(logTag,
                "Failed deleting post");
        Toast.makeText(getApplicationContext(), stringProvider.getString("MessageSometingWrong"),
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens the feeling composer in this post's group, the same way the feed's tap-to-share
     * button does.
     */
    @OnClick
    void onTapToShareClick() {
        if (viewModel != null && viewModel.getGroup() != null) {
            startActivity(FeelingTypeActivity.Companion.createIntent(this, "direct", false,
                    viewModel.getGroup().getId(), viewModel.getGroup().getName(), viewModel.getGroup().getType()));
        }
    }

    @OnClick
    void authorPictureClick() {
        startActivity(UserProfileV2Activity.Companion.getStartIntent(this, viewModel.getAuthor().getId()));
    }

    @OnClick
    void groupClick() {
        if (viewModel != null) {
            if (viewModel.getGroup().getId() == -1) {
                startActivity(GeneralFeedV2Activity.Companion.getStartIntent(this, false, null));
            } else {
                startActivity(GroupDetailV2Activity.Companion.getStartIntent(this, viewModel.getGroup().getId(), false, null));
            }
        }
    }

    @OnClick
    void closeReplyInfoBox() {
        replyInfoBoxContainer.setVisibility(View.GONE);
        replyIsAdmin = false;
        mCommentInput.setText("");
    }

    @Override
    protected void setRefreshFlag(int mask) {

    }

    @OnClick
    void commentButtonClick() {
        mCommentInput.requestFocus();
        ColorUtil.tintCursorPrimary(mCommentInput);
        ViewUtils.showKeyboard(mCommentInput);
    }

    @Override
    protected void onCommentAction(String commentId) {

    }

    /**
     * Removes a comment on the server. Success rebuilds the comment list from the start and
     * reloads the post.
     */
    @Override
    protected void onCommentTextAction(String commentId) {
        progressDialog = ViewUtils.createProgressDialog(this, stringProvider.getString("MessageDeleting"));

        modelHandler.updateItem(postId, commentId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(result -> onCommentDeleted(commentId, result),
                        e -> onCommentDeleteError(e));
    }

    /**
     * commentId must be a decimal integer string for parseInt. If parsing throws, the callback
     * stops before bit 1 is set.
     */
    private void onCommentDeleted(String commentId, Object result) throws Exception {
        progressDialog.dismiss();

        commentsRefreshNeeded = true;
        setupCommentAdapter();
        pendingReplyId = null;
        refreshPost(true);
        AnalyticProvider.trackDeleteComment(postId, pinnedPostId, Integer.parseInt(
                commentId.toString()));

        // Bit 1 makes finish() return the updated totalComments.
        refreshFlags |= 1;
    }

    private void onCommentDeleteError(Throwable e) throws Exception {
        progressDialog.dismiss();
        e.printStackTrace();
        AppLogger.Companion.logDebug(logTag, "Failed deleting comment");
        Toast.makeText(this, stringProvider.getString("MessageSometingWrong"),
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds the share payload from stored organisation data and the loaded post. Any failure
     * fetching the share token is swallowed by ignoreError, with no message to the user.
     */
    @OnClick
    void shareLink() {
        Organization organization = new Organization(PrefShareUtil.Companion.getOrgName(), PrefShareUtil.Companion.getOrgLogoUrl());
        Post post = new Post(postId, "feeling");
        User user = new User(viewModel.getOwner().getUsername(), viewModel.getOwner().getPhotoUrl());
        Group group = new Group(viewModel.getGroup().getId(), viewModel.getGroup().getName());
        SharePayload sharePayload = new SharePayload(organization, post, user, group);

        modelHandler.sharePost(sharePayload.getPost().getId(), sharePayload)
        .compose(bindToLifecycle())
        .subscribe(model -> onShareTokenReceived(sharePayload, model),
                FeelingDetailActivity::ignoreError);
    }

    private void onShareTokenReceived(SharePayload sharePayload, DataModel model) throws Exception {
        TokenDataModel tokenDataModel = (TokenDataModel) model.getData();
        ShareUtil.share(tokenDataModel, this, sharePayload.getPost().getId());
    }

    private static void ignoreError(Throwable e) throws Exception {

    }

    @Override
    protected void registerShakeDetector() {

    }

    @Override
    protected void onShake() {

    }

    @Override
    protected int showUpdateSnackbar() {

        return postId;
    }

    @OnClick
    void onTotalViewersClick() {
        showUsersDialog(postId, stringProvider.getString("Viewers"));
    }

    /**
     * Keeps commentCount in step with the input, because commentCharacterCounterClick compares it
     * to minCommentLength.
     */
    @OnTextChanged
    void commentInputTextChanged(CharSequence s) {
        commentCount.set(s.length());
        EditTextBinding.bindCommentCounter(
                mCommentInput, s, mSubmitComment, mCommentCharacterCounter, mCommentCharacterCounterBackground
                , minCommentLength);
    }

    @OnClick
    void commentCharacterCounterClick() {
        if (commentCount.get() < minCommentLength) {
            Toast.makeText(this, stringProvider.getString("Type more characters to complete this mission"), Toast.LENGTH_SHORT).show();
        }
    }

    @OnTextChanged
    void commentInputAfterTextChanged(CharSequence editable) {
        EditTextBinding.bindCommentCounter(mCommentInput, editable, mSubmitComment, mCommentCharacterCounter,
                mCommentCharacterCounterBackground, minCommentLength);
    }

    /**
     * A missing group sends empty label and type strings. Branch order matters. With replyToIndex
     * at -1 and a nonzero replyToId, the text goes as a reply to replyToId. Otherwise, when
     * replyIsAdmin is set, it goes as a reply to replyToIndex. Otherwise it is posted as a
     * top-level comment.
     */
    @OnClick
    void submitCommentClick() {
        progressDialog = ViewUtils.createProgressDialog(this, stringProvider.getString("MessageSubmitting"));

        String label = "";
        String type = "";
        if (viewModel != null && viewModel.getGroup() != null) {
            label = viewModel.getGroup().getName();
            type = viewModel.getGroup().getType();
        }

        int topCommentId = replyToIndex;
        if (topCommentId == -1 && replyToId != 0) {
            modelHandler.postReply(
                    postId, replyToId, "feeling", mCommentInput.getText().toString(),
                    mPostAsAdminSwitch.isChecked(), Utils.getMentionViewModels(mCommentInput),
                    label, type
            )
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(this::onReplyPosted,
                            this::onReplyError);
        } else if (replyIsAdmin) {
            modelHandler.postReply(
                    postId, replyToIndex, "feeling", mCommentInput.getText().toString(),
                    mPostAsAdminSwitch.isChecked(), Utils.getMentionViewModels(mCommentInput),
                    label, type)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(this::onCommentUpdated,
                            this::onCommentUpdateError);
        } else {
            modelHandler.postComment(
                    postId, "feeling", mCommentInput.getText().toString(),
                    mPostAsAdminSwitch.isChecked(), Utils.getMentionViewModels(mCommentInput),
                    label, type)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(this::onNoopResult,
                            this::onCommentSubmitError);
        }
    }

    /**
     * Both success paths pass the shared progressDialog field, which submitCommentClick has just
     * set.
     */
    private void onReplyPosted(CommentDataModel model) throws Exception {
        onCommentPosted(model, replyToId, progressDialog);
    }

    private void onReplyError(Throwable e) throws Exception {
        onCommentLoadError(e);
    }

    private void onCommentUpdated(CommentDataModel model) throws Exception {
        onCommentPosted(model, replyToIndex, progressDialog);
    }

    private void onCommentUpdateError(Throwable e) throws Exception {
        onCommentLoadError(e);
    }

    private void onNoopResult(Object result) throws Exception {
        injectDependencies();
    }

    private void onCommentSubmitError(Throwable e) throws Exception {
        onCommentLoadError(e);
    }

    /**
     * Runs after a top-level comment succeeds. It clears the composer, drops loaded comments and
     * the paging cursor, reloads the post, and sets bit 1 so the caller gets the new comment
     * total.
     */
    public void injectDependencies() {
        progressDialog.dismiss();
        // Hides the counter only when the remaining text already meets the minimum. This check
        // runs before the input is cleared below.
        if (mCommentInput.getText().length() >= minCommentLength) {
            mCommentCharacterCounterContainer.setVisibility(View.GONE);
        }

        replyInfoBoxContainer.setVisibility(View.GONE);
        mCommentInput.setText("");
        ViewUtils.hideKeyboard(this);
        needsRefresh = true;
        commentsRefreshNeeded = true;
        commentAdapter.clearComments();
        setupCommentAdapter();
        pendingReplyId = null;
        moreComments.setVisibility(View.VISIBLE);
        refreshPost(true);

        refreshFlags |= 1;
    }

    public void onCommentLoadError(Throwable e) {
        progressDialog.dismiss();
        Toast.makeText(this, ErrorUtil.Companion.getErrorMessage(e), Toast.LENGTH_SHORT)
                .show();
    }

    /**
     * Bit 1 means comments changed, and bits 1 and 2 together (3) mean the post was deleted.
     */
    @Override
    public void finish() {
        // When opened from a notification, there is no caller to receive a result. MainActivity is
        // started through a task stack instead, carrying "deleted" when both bits are set.
        if (fromNotification) {
            Intent intent = MainActivity.Companion.getStartIntent(this);

            if ((refreshFlags & 3) == 3) {
                intent.putExtra("deleted", true);
            }

            TaskStackBuilder builder = TaskStackBuilder.create(this);
            builder.addNextIntent(intent).startActivities();
        } else {
            // A result is only set when something changed. Otherwise the caller sees the default
            // canceled result.
            if (refreshFlags != 0) {
                Intent intent = new Intent();
                intent.putExtra("id", viewModel.getIdString());
                intent.putExtra("position", listPosition);

                if ((refreshFlags & 1) == 1) {
                    intent.putExtra("totalComments", viewModel.getReplyCount());
                }

                if ((refreshFlags & 3) == 3) {
                    intent.putExtra("deleted", true);
                }

                setResult(Activity.RESULT_OK, intent);
            }

            super.finish();
        }

    }
}
