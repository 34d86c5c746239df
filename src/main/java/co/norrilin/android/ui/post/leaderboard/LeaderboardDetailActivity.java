package co.norrilin.android.ui.post.leaderboard;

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
import co.norrilin.android.modelhandler.LeaderboardDetailModelHandler;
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
import co.norrilin.android.v2.ui.main.MainActivity;
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity;
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.android.v2.util.ErrorUtil;
import co.norrilin.android.v2.util.PrefShareUtil;
import co.norrilin.android.v2.util.binding.EditTextBinding;
import co.norrilin.android.viewmodel.FeedViewModel;
import co.norrilin.android.viewmodel.LeaderboardViewModel;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.life.android.R;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.nineoldandroids.view.ViewHelper;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

/**
 * Detail screen for a leaderboard post: the top three users, the post's comments, and share,
 * delete and comment actions. Changes are reported back to the caller through refreshFlags when
 * the screen closes.
 */
public class LeaderboardDetailActivity extends BaseDetailActivity {
    @BindView(R.id.submit_comment)
    protected Button submitComment;
    @BindView
    ViewGroup mContentFrame;
    @BindView
    TextView typeTextView;
    @BindView
    TextView periodTextView;
    @BindView
    TextView name1stTextView;
    @BindView
    TextView name2ndTextView;
    @BindView
    TextView name3rdTextView;
    @BindView
    TextView totalRecognition1stTextView;
    @BindView
    TextView totalRecognition2ndTextView;
    @BindView
    TextView totalRecognition3rdTextView;
    @BindView
    ImageView firstImageView;
    @BindView
    ImageView secondImageView;
    @BindView
    ImageView thirdImageView;
    @BindView
    View secondFrame;
    @BindView
    View thirdFrame;
    @BindView(R.id.share_button)
    LinearLayout shareButton;
    @BindView(R.id.comment_button)
    LinearLayout commentButton;
    @BindView(R.id.text_view_repost)
    protected TextView textViewRepost;

    private static final String logTag = LeaderboardDetailActivity.class
            .getSimpleName();

    private LeaderboardViewModel viewModel;
    private int postId;
    private int listPosition;
    private boolean fromSavedPostList;
    private ProgressDialog progressDialog;

    private Disposable commentsDisposable;

    private boolean fromNotification;


    private LeaderboardDetailModelHandler modelHandler;

    /**
     * The post is loaded asynchronously. viewModel is only assigned in onPostLoaded, so it may
     * still be null right after refreshPost returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modelHandler = new LeaderboardDetailModelHandler(this);
        setContentView(R.layout.activity_leaderboard_detail);

        setTitle(stringProvider.getString("Leaderboard"));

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

        viewModel = model.getLeaderboard();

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

        // A missing rank shows "-". The first frame always stays visible. The second and third
        // frames are hidden when their user is absent.
        if (viewModel.getTopUser() != null) {
            name1stTextView.setText(viewModel.getTopUser().getUsername());
            ViewUtils.loadAvatarWithBackground(viewModel.getTopUser().getUsername(), viewModel.getTopUser().getPhotoUrl(), firstImageView, 1, viewModel.getCommentCount2());
            firstImageView.setOnClickListener(view -> openFirstUserProfile(view));
        } else {
            name1stTextView.setText("-");
        }

        if (viewModel.getSecondUser() != null) {
            name2ndTextView.setText(viewModel.getSecondUser().getUsername());
            ViewUtils.loadAvatarWithBackground(viewModel.getSecondUser().getUsername(), viewModel.getSecondUser().getPhotoUrl(), secondImageView, 2, viewModel.getCommentCount2());
            secondImageView.setOnClickListener(view -> openSecondUserProfile(view));
        } else {
            name2ndTextView.setText("-");
            secondFrame.setVisibility(View.GONE);
        }

        if (viewModel.getThirdUser() != null) {
            name3rdTextView.setText(viewModel.getThirdUser().getUsername());
            ViewUtils.loadAvatarWithBackground(viewModel.getThirdUser().getUsername(), viewModel.getThirdUser().getPhotoUrl(), thirdImageView, 3, viewModel.getCommentCount2());
            thirdImageView.setOnClickListener(view -> openThirdUserProfile(view));
        } else {
            name3rdTextView.setText("-");
            thirdFrame.setVisibility(View.GONE);
        }

        // Awesome is 1; Generous is 0
        String label = "";
        // Values other than 1 and 0 leave the label empty and the background unchanged.
        if (viewModel.getCommentCount2() == 1) {
            label = stringProvider.getString("The most awesome");
            periodTextView.setText(stringProvider.getString("Users with the most recognitions earned"));
            mContentFrame.setBackgroundResource(R.drawable.bg_awesome_leaderboard);
        } else if (viewModel.getCommentCount2() == 0) {
            label = stringProvider.getString("The most generous");
            periodTextView.setText(stringProvider.getString("Users with the most recognitions given"));
            mContentFrame.setBackgroundResource(R.drawable.bg_generous_leaderboard);
        }

        // 0: weekly; 1: monthly; 2: yearly
        switch (viewModel.getTotalScore()) {
            case 0:
                typeTextView.setText(String.format(Locale.getDefault(), "%s %s", label, stringProvider.getString("OfTheWeek")));
                break;
            case 1:
                typeTextView.setText(String.format(Locale.getDefault(), "%s %s", label, stringProvider.getString("OfTheMonth")));
                break;
            case 2:
                typeTextView.setText(String.format(Locale.getDefault(), "%s %s", label, stringProvider.getString("OfTheYear")));
                break;
            default:
                break;
        }

        // Only counts above 1 take the plural word. Both 0 and 1 use the singular, e.g. "0
        // Recognition", "1 Recognition", "2 Recognitions".
        if (viewModel.getFirstScore() > 1) {
            totalRecognition1stTextView.setText(String.format(Locale.getDefault(), "%d %s", viewModel.getFirstScore(), stringProvider.getString("Recognitions")));
        } else {
            totalRecognition1stTextView.setText(String.format(Locale.getDefault(), "%d %s", viewModel.getFirstScore(), stringProvider.getString("Recognition")));
        }

        if (viewModel.getSecondScore() > 1) {
            totalRecognition2ndTextView.setText(String.format(Locale.getDefault(), "%d %s", viewModel.getSecondScore(), stringProvider.getString("Recognitions")));
        } else {
            totalRecognition2ndTextView.setText(String.format(Locale.getDefault(), "%d %s", viewModel.getSecondScore(), stringProvider.getString("Recognition")));
        }

        if (viewModel.getThirdScore() > 1) {
            totalRecognition3rdTextView.setText(String.format(Locale.getDefault(), "%d %s", viewModel.getThirdScore(), stringProvider.getString("Recognitions")));
        } else {
            totalRecognition3rdTextView.setText(String.format(Locale.getDefault(), "%d %s", viewModel.getThirdScore(), stringProvider.getString("Recognition")));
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

    private void openFirstUserProfile(View view) {
        startActivity(UserProfileV2Activity.Companion.getStartIntent(this, viewModel.getTopUser().getId()));
    }

    private void openSecondUserProfile(View view) {
        startActivity(UserProfileV2Activity.Companion.getStartIntent(this, viewModel.getSecondUser().getId()));
    }

    private void openThirdUserProfile(View view) {
        startActivity(UserProfileV2Activity.Companion.getStartIntent(this, viewModel.getThirdUser().getId()));
    }

    /**
     * The new instance gets no "position" or "sourceNotification" extra, so its listPosition is -1
     * and its finish() takes the non-notification path.
     */
    private void onRestartClicked(View view) {
        Intent intent = new Intent(this, LeaderboardDetailActivity.class);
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
        Post post = new Post(postId, "leaderboard");
        User user = new User(viewModel.getOwner().getUsername(), viewModel.getOwner().getPhotoUrl());
        Group group = new Group(viewModel.getGroup().getId(), viewModel.getGroup().getName());
        SharePayload sharePayload = new SharePayload(organization, post, user, group);

        modelHandler.sharePost(sharePayload.getPost().getId(), sharePayload)
        .compose(bindToLifecycle())
        .subscribe(model -> onShareTokenReceived(sharePayload, model),
                LeaderboardDetailActivity::ignoreError);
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
                    postId, replyToId, "leaderboard", mCommentInput.getText().toString(),
                    mPostAsAdminSwitch.isChecked(), Utils.getMentionViewModels(mCommentInput),
                    label, type
            )
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(this::onReplyPosted,
                            this::onReplyError);
        } else if (replyIsAdmin) {
            modelHandler.postReply(
                    postId, replyToIndex, "leaderboard", mCommentInput.getText().toString(),
                    mPostAsAdminSwitch.isChecked(), Utils.getMentionViewModels(mCommentInput),
                    label, type)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(this::onCommentUpdated,
                            this::onCommentUpdateError);
        } else {
            modelHandler.postComment(
                    postId, "leaderboard", mCommentInput.getText().toString(),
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
