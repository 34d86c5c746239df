/*
 * Shows one video post in detail. It loads the post by the id from the launching intent, binds the
 * author, group, caption, labels and counters, and handles comments, love toggling, deletion,
 * editing, downloading and sharing to Twitter, Facebook or a share link. Server calls go through
 * VideoDetailModelHandler observables bound to the activity lifecycle. A successful load lands in
 * bindVideo, which stores videoViewModel before bindPost and most click handlers read it. Changes
 * made on this screen collect as bits in refreshFlags, plus the postDeleted flag, and finish()
 * turns them into a result intent, or rebuilds the task from MainActivity when the screen was
 * opened from a notification.
 */
package co.norrilin.android.ui.post.video;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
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
import co.norrilin.android.modelhandler.VideoDetailModelHandler;
import co.norrilin.android.provider.FeedProvider;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.post.BaseDetailActivity;
import co.norrilin.android.ui.post.ExternalShareDialogFragment;
import co.norrilin.android.ui.post.LoveableDetailActivity;
import co.norrilin.android.ui.selection.EmployeeSelected;
import co.norrilin.android.ui.util.ImageUtils;
import co.norrilin.android.ui.widget.NewLoveButton;
import co.norrilin.android.util.AppUtils;
import co.norrilin.android.util.ColorUtil;
import co.norrilin.android.util.FacebookUtil;
import co.norrilin.android.util.LinkClickMovementMethod;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.util.ShareUtil;
import co.norrilin.android.util.StringHtmlUtil;
import co.norrilin.android.util.Utils;
import co.norrilin.android.util.ViewUtils;
import co.norrilin.android.v2.DownloadService;
import co.norrilin.android.v2.data.event.MultipleMediaData;
import co.norrilin.android.v2.data.model.share.Group;
import co.norrilin.android.v2.data.model.share.Organization;
import co.norrilin.android.v2.data.model.share.Post;
import co.norrilin.android.v2.data.model.share.SharePayload;
import co.norrilin.android.v2.data.model.share.User;
import co.norrilin.android.v2.ui.feed.composer.PostComposerV2Activity;
import co.norrilin.android.v2.ui.feed.group.general.GeneralFeedV2Activity;
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailV2Activity;
import co.norrilin.android.v2.ui.feed.videoplayer.VideoPlayerV2Activity;
import co.norrilin.android.v2.ui.main.MainActivity;
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity;
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.android.v2.util.ErrorUtil;
import co.norrilin.android.v2.util.PrefShareUtil;
import co.norrilin.android.v2.util.binding.EditTextBinding;
import co.norrilin.android.viewmodel.FeedViewModel;
import co.norrilin.android.viewmodel.LabelViewModel;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.android.viewmodel.VideoViewModel;
import co.norrilin.life.android.R;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.ShareApi;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareVideo;
import com.facebook.share.model.ShareVideoContent;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.nineoldandroids.view.ViewHelper;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;

public class VideoDetailActivity extends LoveableDetailActivity {

    private static final String TAG = "VideoDetailActivity";
    /**
     * Shared by refreshPost, submitCommentClick and deleteComment, and each of them overwrites it.
     * A dismiss in any callback that reads the field acts on the dialog most recently assigned,
     * which is not necessarily the one its own flow created.
     */
    private ProgressDialog progressDialog;
    /**
     * Null until the first successful load reaches bindVideo. onCreateOptionsMenu, groupClick,
     * loveButtonClick and submitCommentClick check for null; the other readers use it directly.
     */
    private VideoViewModel videoViewModel;
    @BindView(R.id.text_view_repost)
    protected TextView textViewRepost;

    @BindView(R.id.submit_comment)
    protected Button submitComment;

    /**
     * Read from the "sourceNotification" extra in hideSuggestions. When true, finish starts
     * MainActivity through a new task stack instead of returning a result.
     */
    private boolean fromNotification;
    private boolean fromSavedPostList;
    /**
     * Defaults to -1 when the launcher passed no "position" extra. finish echoes it back unchanged
     * so the caller can find the item in its own list.
     */
    private int position;
    /**
     * Defaults to -1 when the "id" extra is missing. It is the post id passed to every model
     * handler call and is returned by getPostId.
     */
    private int videoId;
    /**
     * Set only after deletePost succeeds. finish reads it in both the notification and the result
     * branch.
     */
    private boolean postDeleted;

    @BindView(R.id.image_ribbon_header)
    ImageView imgRibbonHeader;
    @BindView(R.id.image_ribbon_footer)
    ImageView imgRibbonFooter;
    @BindView(R.id.picture)
    ImageView mPicture;
    @BindView(R.id.caption)
    TextView mCaption;
    @BindView(R.id.love_button)
    NewLoveButton loveButton;
    @BindView(R.id.share_button)
    LinearLayout shareButton;
    @BindView(R.id.photo_play_button)
    ImageView mPlayButton;

    private VideoDetailModelHandler modelHandler;
    /**
     * Holds the current comment-page request. Both comment callbacks return early when it is null,
     * and onDestroy disposes and clears it.
     */
    private Disposable commentsDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The handler must exist before refreshPost runs below, because refreshPost calls it.
        modelHandler = new VideoDetailModelHandler(this);

        setContentView(R.layout.activity_video_detail);
        setTitle(stringProvider.getString("Video"));
        // Must run before refreshPost, since it reads videoId from the intent. It runs after
        // setContentView because it changes the visibility of the counter container.
        hideSuggestions();
        setupViews(savedInstanceState);
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);

        commentsRefreshNeeded = true;
        // refresh is true on first load, so a progress dialog is created and later dismissed by
        // bindVideo or handleLoadError.
        refreshPost(true);
    }

    @Override
    public void refreshPost(final boolean refresh) {
        // Skips both the dialog and the request while the activity is closing.
        if (isFinishing()) {
            return;
        }

        // Only a user-visible refresh creates a new dialog. A silent refresh (false, as from
        // applyLoveState) leaves the shared field untouched, so bindVideo then dismisses whatever
        // dialog it last held.
        if (refresh) {
            progressDialog = ViewUtils.createProgressDialog(this, stringProvider.getString("MessageRefreshing"));
        }

        // Bound until DESTROY, so neither callback runs after onDestroy. Success goes to bindVideo
        // and failure to handleLoadError.
        modelHandler.getFeedDetail(videoId, refresh)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(model -> bindVideo(refresh, model), this::handleLoadError);
    }

    private void bindVideo(boolean refresh, FeedViewModel model) throws Exception {
        if (isFinishing()) {
            return;
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        // If the launching intent carried a "loved" extra, the love state set from it in
        // setupViews is kept and the server value is not applied. Otherwise the server value
        // drives the button.
        if (!getIntent().getExtras().containsKey("loved")) {
            updateLoveButton(model.getVideo().isLoved());
        }

        // Assigned before the menu is rebuilt and before bindPost, because both read it.
        videoViewModel = model.getVideo();

        setTrackViewFlag(videoViewModel.isDeleted());

        // Rebuilds the options menu so onCreateOptionsMenu sees the archived flag of the loaded
        // post.
        supportInvalidateOptionsMenu();
        bindPost(refresh);
        showContent();
        subscribeToDataModel();
    }

    private void handleLoadError(Throwable e) throws Exception {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        e.printStackTrace();

        // The HTTP status picks the reaction: 404 shows the unavailable dialog, 422 shows the
        // group post dialog, and any other status, or any non-HTTP error, shows a generic toast.
        if (e instanceof HttpException) {
            int statusCode = ((HttpException) e).code();
            switch (statusCode) {
                case 404:
                    showPostUnavailableDialog();
                    break;
                case 422:
                    showGroupPostDialog();
                    break;
                default:
                    Toast.makeText(this, stringProvider.getString("MessageSometingWrong"), Toast
                            .LENGTH_SHORT).show();
                    break;
            }
        } else {
            Toast.makeText(this, stringProvider.getString("MessageSometingWrong"), Toast
                    .LENGTH_SHORT).show();
        }

    }

    private void hideSuggestions() {
        // Reads all launch extras in one place. Missing ints default to -1 and missing flags to
        // false.
        videoId = getIntent().getIntExtra("id", -1);
        position = getIntent().getIntExtra("position", -1);
        fromNotification = getIntent().getBooleanExtra("sourceNotification", false);
        fromSavedPostList = getIntent().getBooleanExtra("isFromSavedPostList", false);

        setSavedListSource(fromSavedPostList);

        // The character counter is shown only when a minimum comment length is configured; zero
        // hides it.
        if (minCommentLength != 0) {
            mCommentCharacterCounterContainer.setVisibility(View.VISIBLE);
        } else {
            mCommentCharacterCounterContainer.setVisibility(View.GONE);
        }
    }

    private void setupViews(Bundle savedInstanceState) {
        // The link color comes from the "primaryColor" preference and falls back to the app's
        // primary_color resource when the preference is absent.
        mCaption.setLinkTextColor(Color.parseColor(Prefs.getString("primaryColor",
                getString(R.string.primary_color))));

        ColorUtil.setStatePrimaryColor(submitComment);
        // Submit starts disabled at half alpha. The text-changed handlers re-evaluate it through
        // EditTextBinding.updateCharacterCounter.
        mSubmitComment.setEnabled(false);

        ViewHelper.setAlpha(mSubmitComment, 0.5f);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        // On recreation the saved state wins over the intent. "changes" restores refreshFlags so
        // finish still reports earlier edits, and "loved" restores the button.
        if (savedInstanceState != null) {
            refreshFlags = savedInstanceState.getInt("changes");
            updateLoveButton(savedInstanceState.getBoolean("loved", false));
        } else {
            updateLoveButton(getIntent().getBooleanExtra("loved", false));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        // refreshFlags is saved under "changes" so its bits survive recreation and reach finish.
        // postDeleted is not saved here.
        savedInstanceState.putInt("changes", refreshFlags);
        // The value of isLoved() is saved as the current love state, and finish()
        // reports the same value.
        savedInstanceState.putBoolean("loved", isLoved());

        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only a loaded, archived post inflates content_detail. Before the load completes, or for
        // other posts, the superclass menu is used.
        if (videoViewModel != null && videoViewModel.isArchived()) {
            MenuInflater inflater = getMenuInflater();
            inflater.inflate(R.menu.content_detail, menu);
            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void bindPost(boolean isRefreshing) {
        if (isFinishing()) {
            return;
        }

        // Relies on videoViewModel already being set by bindVideo.
        final UserViewModel model = videoViewModel.getAuthor();

        mAuthorPicture.setVisibility(View.VISIBLE);

        ViewUtils.loadAvatar(model.getUsername(), model.getPhotoUrl(), mAuthorPicture);

        mAuthorName.setText(model.getUsername());
        mJobTitle.setText(model.getLocation());

        // An empty or null location hides both the dot separator and the job title. Any other
        // value shows both.
        if (TextUtils.isEmpty(model.getLocation())
                ) {
            dot.setVisibility(View.GONE);
            mJobTitle.setVisibility(View.GONE);
        } else {
            dot.setVisibility(View.VISIBLE);
            mJobTitle.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(model.getLocation())
                ) {
            dot.setVisibility(View.GONE);
            mJobTitle.setVisibility(View.GONE);
        } else {
            dot.setVisibility(View.VISIBLE);
            mJobTitle.setVisibility(View.VISIBLE);
        }

        // With a group, its id and type are kept in selectedGroupId and postText. Analytics in
        // onCommentDeleted and saveVideo read these later.
        if (videoViewModel.getGroup() != null) {
            selectedGroupId = videoViewModel.getGroup().getId();
            postText = videoViewModel.getGroup().getType();
            groupName.setText(videoViewModel.getGroup().getName());
            groupInfoContainer.setVisibility(View.VISIBLE);
        } else {
            groupInfoContainer.setVisibility(View.GONE);
        }

        mCreatedAt.setText(Utils.formatDate(videoViewModel.getDate()));

        ImageUtils.loadImage(this, videoViewModel.getThumbnailUrl(), mPicture, null, null);

        // The caption is hidden outright only when the caption is empty and the user list is null.
        // A non-null list, even an empty one, falls through to the branches below.
        if (TextUtils.isEmpty(videoViewModel.getCaption()) && videoViewModel.getUserList() == null) {
            mCaption.setVisibility(View.GONE);
        } else {
            // There are four cases. Tagged users with a caption give the linkified caption, then "
            // — ", then the clickable tag text. Users alone give only the tag text. A caption
            // alone gives the linkified caption. An empty list with an empty caption hides the
            // view.
            if (videoViewModel.getUserList() != null && !videoViewModel.getUserList().isEmpty() && !TextUtils.isEmpty(videoViewModel.getCaption())) {
                EmployeeSelected[] employeeSelected = AppUtils.toEmployeeSelected(videoViewModel.getUserList());
                Spannable spanText = Utils.linkifyWithMentions(videoViewModel.getCaption(),
                        new BaseDetailActivity.OnHashtagListenerImpl(), videoViewModel.getMentions(), new BaseDetailActivity.OnMentionListenerImpl());
                CharSequence charSequence = AppUtils.buildClickableTagText(this, employeeSelected, 3, AppUtils.createUserClickListener(this), AppUtils.createUserOtherClickListener(this),
                        videoViewModel.getId());
                mCaption.setText(TextUtils.concat(spanText, " — ", charSequence));
            } else if (videoViewModel.getUserList() != null && !videoViewModel.getUserList().isEmpty() && TextUtils.isEmpty(videoViewModel.getCaption())) {
                EmployeeSelected[] employeeSelected = AppUtils.toEmployeeSelected(videoViewModel.getUserList());
                mCaption.setText(AppUtils.buildClickableTagText(this, employeeSelected, 3, AppUtils.createUserClickListener(this), AppUtils.createUserOtherClickListener(this),
                        videoViewModel.getId()));
            } else if (!TextUtils.isEmpty(videoViewModel.getCaption())) {
                mCaption.setText(Utils.linkifyWithMentions(videoViewModel.getCaption(),
                        new BaseDetailActivity.OnHashtagListenerImpl(), videoViewModel.getMentions(), new BaseDetailActivity.OnMentionListenerImpl()));
            } else {
                mCaption.setVisibility(View.GONE);
            }

            // Set whenever the caption branch runs, so hashtag, mention and tag spans respond to
            // taps.
            mCaption.setMovementMethod(LinkClickMovementMethod.getInstance());
        }

        // Ribbon images are bound only for pinned posts.
        if (videoViewModel.isPinned()) {
                bindLabelImages(imgRibbonHeader, imgRibbonFooter, videoViewModel.getLabels());
        }

        // The presence of getLabel() decides visibility, while bindLabels receives the getLabels()
        // list.
        if (videoViewModel.getLabel() != null) {
            bindLabels(videoViewModel.getLabels());
        } else {
            mLabelContainer.setVisibility(View.GONE);
        }

        // Each counter receives the getter shown. isRefreshing is forwarded so updateTotalComments
        // knows whether this bind follows a user refresh.
        updateTotalComments(videoViewModel.getReplyCount(), isRefreshing);
        updateLoveCount(videoViewModel.getCommentCount());
        updateTotalViewers(videoViewModel.getLikeCount(), videoId, videoViewModel);
        onPostShown();

        // editedView visibility follows isSaved.
        if (videoViewModel.isSaved()) {
            editedView.setVisibility(View.VISIBLE);
        } else {
            editedView.setVisibility(View.GONE);
        }

        // Builds an underlined HTML line from the description and the source group name, for
        // example "<u>Original post by 'Trip' from 'Team'</u>". Tapping it opens the post
        // referenced by getIndex().
        if (videoViewModel.isReported()) {

            String repost = "Original post by";
            String from = "from";
            String content = String.format("<u>%s '%s' %s '%s'</u>", repost, videoViewModel.getDescription(), from, videoViewModel.getSourceGroup().getName());

            textViewRepost.setText(StringHtmlUtil.fromHtml(content));
            textViewRepost.setVisibility(View.VISIBLE);
            textViewRepost.setOnClickListener(view -> {
                onRestartClicked(view);
            });
        } else {
            textViewRepost.setVisibility(View.GONE);
        }
        // Sharing is offered for group id -1, which groupClick treats as the general feed, and for
        // "open" or "open_moderated" groups. The love button aligns to the start when the share
        // button is visible and is centered when it is hidden.
        if (videoViewModel.getGroup().getId() == -1 || videoViewModel.getGroup().getType().equals("open") || videoViewModel.getGroup().getType().equals("open_moderated")) {
            shareButton.setVisibility(View.VISIBLE);
            loveButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        } else {
            shareButton.setVisibility(View.GONE);
            loveButton.setGravity(Gravity.CENTER);
        }

        // These inherited flags are copied from the getters as shown, for use by the base class's
        // option menu handling.
        pinAndHighlightEnabled = videoViewModel.isMuted();
        isHighlighted = videoViewModel.isBlocked();
        isPinned = videoViewModel.isAnonymous();
        pinnedFlag = videoViewModel.isLocked();

        bindOptionMenu(
                videoId, videoViewModel.isSticky(), videoViewModel.isPromoted(),
                videoViewModel.isStarred(), videoViewModel.isReported(),
                videoViewModel.isLocked(), videoViewModel.isArchived(),
                videoViewModel.isAnonymous(), videoViewModel.isFavorited(),
                videoViewModel.isPublic(), videoViewModel.isMuted(),
                videoViewModel.isBlocked(), View.GONE, videoViewModel.isVerified(),
                videoViewModel.isOffline()
        );
    }

    private void onRestartClicked(View view) {
        // Starts a fresh instance of this screen for getIndex(). No "loved" extra is added, so the
        // new screen takes its love state from the server in bindVideo.
        Intent intent = new Intent(this, VideoDetailActivity.class);
        intent.putExtra("id", videoViewModel.getIndex());
        intent.putExtra("isFromSavedPostList", fromSavedPostList);
        startActivity(intent);
    }

    @Override
    protected void onRefreshComments(boolean needsRefresh) {
        super.onRefreshComments(needsRefresh);

        mCommentsLoading.setVisibility(View.VISIBLE);

        // pendingReplyId acts as the paging cursor. It is passed to showComment, and
        // onCommentsLoaded moves it to the last id of each batch. Setting it to null, as
        // showDeleteConfirmation and onCommentDeleted do, starts over. The request runs on the io
        // scheduler and the result is delivered on the main thread.
        commentsDisposable = FeedProvider.getInstance(this).showComment(videoId, pendingReplyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCommentsLoaded, this::handleCommentsError);
    }

    private void onCommentsLoaded(ArrayList<CommentDataModel> value) throws Exception {
        // This guard is kept for results that arrive after onDestroy cleared the field.
        if (commentsDisposable == null) { // the disposable has been cleared
            return;
        }

        // The loop leaves pendingReplyId at the id of the final element in server order, before
        // reversal. An empty batch leaves it unchanged.
        for (CommentDataModel commentDataModel : value) {
            pendingReplyId = commentDataModel.getId();
        }

        // The batch is reversed before it reaches the adapter. For example, ids [10, 9, 8] set
        // pendingReplyId to 8 and add [8, 9, 10].
        Collections.reverse(value);

        commentAdapter.addComments(value);

        // An empty page hides the load-more control.
        if (value.size() == 0) {
            moreComments.setVisibility(View.GONE);
        }

        if (mCommentsLoading != null) {
            mCommentsLoading.setVisibility(View.GONE);
        }

    }

    private void handleCommentsError(Throwable e) throws Exception {
        if (commentsDisposable == null) { // the disposable has been cleared
            return;
        }

        e.printStackTrace();
        if (mCommentsLoading != null) {
            mCommentsLoading.setVisibility(View.GONE);
        }

        Toast.makeText(VideoDetailActivity.this, StringProvider.getInstance().getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDeleteContent() {
        // A local dialog is passed explicitly to both callbacks, so this flow does not depend on
        // the shared progressDialog field.
        ProgressDialog progressDialog = ViewUtils.createProgressDialog(this, stringProvider.getString("MessageDeleting"));
        progressDialog.show();
        modelHandler.deletePost(videoId).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(o -> onTurnOffPopUpSuccess(progressDialog, o), e -> onPopUpError(progressDialog, e));
    }

    private void onTurnOffPopUpSuccess(ProgressDialog progressDialog, Object o) throws Exception {
        progressDialog.dismiss();
        // postDeleted is what finish() reads as "deleted". The caller gets totalComments, loved
        // and deleted together.
        postDeleted = true;
        // OR-ing 3 sets bits 1 and 2 without clearing others. If bit 4 was already set, the flags
        // become 7, and finish then also adds pin_post and, because 7 & 5 == 5, edited.
        refreshFlags |= 3;
        finish();
    }

    private void onPopUpError(ProgressDialog progressDialog, Throwable e) throws Exception {
        progressDialog.dismiss();
        AppLogger.instance.logDebug(VideoDetailActivity.TAG, "Failed deleting video");
        Toast.makeText(getApplicationContext(), stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
    }

    @OnClick
    void authorPictureClick() {
        startActivity(UserProfileV2Activity.Companion.createIntent(this, videoViewModel.getAuthor().getId()));
    }

    @OnClick
    void groupClick() {
        if (videoViewModel != null) {
            // A group id of -1 opens the general feed; any other id opens that group's detail
            // screen.
            if (videoViewModel.getGroup().getId() == -1) {
                startActivity(GeneralFeedV2Activity.Companion.createIntent(this, false, null));
            } else {
                startActivity(GroupDetailV2Activity.Companion.createIntent(this, videoViewModel.getGroup().getId(), false, null));
            }

        }
    }

    @OnClick
    void videoClick(View view) {
        // The player receives the owner's name, the formatted date string, the video URL, the post
        // id and the group id and type.
        startActivity(VideoPlayerV2Activity.Companion.createIntent(this, videoViewModel.getOwner().getUsername(), Utils.formatDate(videoViewModel.getDate()).toString(), videoViewModel.getUrl(), videoViewModel.getId(), videoViewModel.getGroup().getId(), videoViewModel.getGroup().getType()));
    }

    @OnClick
    void loveButtonClick() {
        // The state is captured before toggling, so the callbacks receive the pre-click value.
        boolean loved = isLoved();
        String anotherUserName = "";
        String groupType = "";
        if (videoViewModel != null) {
            if (videoViewModel.getGroup() != null) {
                anotherUserName = videoViewModel.getGroup().getName();
                groupType = videoViewModel.getGroup().getType();
            }
        }

        // The group name and type are sent with the "media" type. Both stay empty strings when no
        // post or group is loaded.
        if (!loved) {
            modelHandler.love(videoId, "media", anotherUserName, groupType).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(o -> onLoveSuccess(loved, o), e -> onLoveFailure(loved, e));
        } else {
            modelHandler.unlove(videoId, "media", anotherUserName, groupType)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(o -> onUnloveSuccess(loved, o), e -> onUnloveFailure(loved, e));
        }

        // The button flips immediately, before the server answers. For example, with loved false,
        // love() is sent and setLoved(true) runs. A failure calls updateLoveButton(false); a
        // success calls applyLoveState(true, null).
        setLoved(!isLoved());
    }

    /**
     * Success applies the toggled state and sets love bit 2. Failure restores the state from
     * before the toggle.
     */
    private void onLoveSuccess(boolean loved, Object o) throws Exception {
        applyLoveState(!loved, null);
    }

    private void onLoveFailure(boolean loved, Throwable e) throws Exception {
        updateLoveButton(loved);
        e.printStackTrace();
    }

    private void onUnloveSuccess(boolean loved, Object o) throws Exception {
        applyLoveState(!loved, null);
    }

    private void onUnloveFailure(boolean loved, Throwable e) throws Exception {
        updateLoveButton(loved);
        e.printStackTrace();
    }

    @OnClick
    void closeReplyInfoBox() {
        replyInfoBoxContainer.setVisibility(View.GONE);
        // Clearing replyIsAdmin makes the next submit skip the replyIsAdmin branch of
        // submitCommentClick.
        replyIsAdmin = false;
        mCommentInput.setText("");
    }

    @OnClick
    void commentButtonClick() {
        mCommentInput.requestFocus();
        ViewUtils.showKeyboard(mCommentInput);
    }

    @OnClick
    void commentCharacterCounterClick() {
        // The hint appears only while the typed length, kept in commentCount, is below the
        // configured minimum.
        if (commentCount.get() < minCommentLength) {
            Toast.makeText(this, stringProvider.getString("Type more characters to complete this mission"), Toast.LENGTH_SHORT).show();
        }
    }

    @OnTextChanged
    void commentInputAfterTextChanged(CharSequence text) {
        EditTextBinding.updateCharacterCounter(mCommentInput, text, mSubmitComment, mCommentCharacterCounter, mCommentCharacterCounterBackground, minCommentLength);
    }

    @OnTextChanged
    void commentInputTextChanged(CharSequence text) {
        // commentCount is updated before the counter refresh; commentCharacterCounterClick reads
        // it.
        commentCount.set(text.length());
        EditTextBinding.updateCharacterCounter(mCommentInput, text, mSubmitComment, mCommentCharacterCounter, mCommentCharacterCounterBackground, minCommentLength);
    }

    @OnClick
    void submitCommentClick() {
        String comment = mCommentInput.getText().toString();
        // Replaces the shared dialog. Every error path dismisses it through onCommentLoadError,
        // and the top-level success path dismisses it in showDeleteConfirmation.
        progressDialog = ViewUtils.createProgressDialog(this, stringProvider.getString("MessageSubmitting"));

        String userName = "";
        String type = "";

        if (videoViewModel != null) {
            if (videoViewModel.getGroup() != null) {
                userName = videoViewModel.getGroup().getName();
                type = videoViewModel.getGroup().getType();
            }
        }

        // Branches are tested in order. replyToIndex == -1 with a non-zero replyToId posts a
        // nested reply to replyToId. Otherwise, replyIsAdmin posts a reply to replyToIndex.
        // Anything else posts a top-level comment.
        if (replyToIndex == -1 & replyToId != 0) {
            modelHandler.postReply(videoId, replyToId, "media", comment, mPostAsAdminSwitch.isChecked(), Utils.getMentionViewModels(mCommentInput), userName, type)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(this::onNestedCommentSubmitted, this::onNestedCommentError);
        } else if (replyIsAdmin) {
            modelHandler.postReply(videoId, replyToIndex, "media", comment, mPostAsAdminSwitch.isChecked(), Utils.getMentionViewModels(mCommentInput), userName, type)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(this::onReplySubmitted, this::onReplyError);
        } else {
            // Top-level success goes through onNoopResult to showDeleteConfirmation, which resets
            // the composer and reloads comments.
            modelHandler.postComment(videoId, "media", comment, mPostAsAdminSwitch.isChecked(), Utils.getMentionViewModels(mCommentInput), userName, type)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(this::onNoopResult, this::onCommentError);
        }
    }

    private void onNestedCommentSubmitted(CommentDataModel model) throws Exception {
        // A nested reply is attached under replyToId, and the progress dialog is handed over for
        // onCommentPosted.
        onCommentPosted(model, replyToId, progressDialog);
    }

    private void onNestedCommentError(Throwable e) throws Exception {
        onCommentLoadError(e);
    }

    private void onReplySubmitted(CommentDataModel model) throws Exception {
        // A reply from the replyIsAdmin branch is attached under replyToIndex instead.
        onCommentPosted(model, replyToIndex, progressDialog);
    }

    private void onReplyError(Throwable e) throws Exception {
        onCommentLoadError(e);
    }

    private void onNoopResult(Object o) throws Exception {
        showDeleteConfirmation();
    }

    private void onCommentError(Throwable e) throws Exception {
        onCommentLoadError(e);
    }


    @OnClick
    void onTotalViewersClick() {
        // Both counters open the same users dialog for this post and differ only in the title.
        showUsersDialog(videoId, stringProvider.getString("Viewers"));
    }

    @OnClick
    void onTotalLikesClick() {
        showUsersDialog(videoId, stringProvider.getString("Likers"));
    }

    public void showDeleteConfirmation() {
        // Expects progressDialog to have been set by submitCommentClick before the comment request
        // completed.
        progressDialog.dismiss();

        // refresh the UI
        if (mCommentInput.getText().length() >= minCommentLength) {
            mCommentCharacterCounterContainer.setVisibility(View.GONE);
        }

        replyInfoBoxContainer.setVisibility(View.GONE);
        mCommentInput.setText("");
        ViewUtils.hideKeyboard(this);
        // Resets comment paging: the adapter is cleared and rebuilt, the cursor is nulled,
        // load-more is shown, and the post is refreshed with a dialog. Bit 1 then makes finish
        // report the new totalComments.
        needsRefresh = true;
        commentsRefreshNeeded = true;
        commentAdapter.clearComments();
        setupCommentAdapter();
        pendingReplyId = null;
        moreComments.setVisibility(View.VISIBLE);
        refreshPost(true);

        refreshFlags |= 1;
    }

    public void onCommentLoadError(Throwable throwable) {
        progressDialog.dismiss();
        Toast.makeText(this, ErrorUtil.instance.getErrorMessage(throwable), Toast.LENGTH_SHORT).show();
    }

    public void applyLoveState(boolean active, Throwable throwable) {
        if (active) {
            // The local handler state moves to like or unlike according to the final state, not
            // the pre-click state.
            modelHandler.like();
        } else {
            modelHandler.unlike();
        }

        updateLoveButton(active);
        // A silent refresh, so no new progress dialog replaces the shared one.
        refreshPost(false);

        // Both shown callers pass null, so bit 2 is set after every successful love or unlove.
        if (throwable == null) {
            refreshFlags |= 2;
        } else {
            throwable.printStackTrace();
        }
    }

    /**
     * refreshFlags bits: 1 means comments changed, 2 means love state changed, and postDeleted
     * means deleted. For example, refreshFlags = 3 puts totalComments and loved;
     * refreshFlags = 4 puts only pin_post.
     */
    @Override
    public void finish() {
        // In this branch MainActivity is started through a new task stack and carries only the
        // deleted flag. refreshFlags are not reported here.
        if (fromNotification) {
            Intent intent = MainActivity.Companion.createIntent(this);
            if (postDeleted) {
                intent.putExtra("deleted", true);
            }
            TaskStackBuilder.create(this)
                    .addNextIntent(intent)
                    .startActivities();
        } else if (refreshFlags != 0) {
            Intent intent = new Intent();
            // The id is sent as the string from getIdString, and position echoes the launch extra.
            intent.putExtra("id", videoViewModel.getIdString());
            intent.putExtra("position", position);

            if ((refreshFlags & 1) == 1) {
                intent.putExtra("totalComments", videoViewModel.getReplyCount());
            }

            if ((refreshFlags & 2) == 2) {
                intent.putExtra("loved", isLoved());
            }

            if (postDeleted) {
                intent.putExtra("deleted", true);
            }

            if ((refreshFlags & 4) == 4) {
                intent.putExtra("pin_post", true);
            }

            // This requires both bit 1 and bit 4. For example, 5 or 7 add edited, while 1 alone
            // does not.
            if ((refreshFlags & 5) == 5) {
                intent.putExtra("edited", true);
            }

            setResult(Activity.RESULT_OK, intent);
            super.finish();
        } else {
            // With no flags set, the screen closes without setting a result.
            super.finish();
        }
    }

    @Override
    protected void deleteComment(String id) {
        // Replaces the shared dialog that onCommentDeleted or onCommentDeleteError later
        // dismisses.
        progressDialog = ViewUtils.createProgressDialog(this, stringProvider.getString("MessageDeleting"));

        modelHandler.deleteComment(videoId, id)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(o -> onCommentDeleted(id, o), this::onCommentDeleteError);
    }

    private void onCommentDeleted(String id, Object o) throws Exception {
        progressDialog.dismiss();
        commentsRefreshNeeded = true;
        // As after posting, paging restarts from a null cursor and the post reloads so the comment
        // count updates.
        setupCommentAdapter();
        pendingReplyId = null;
        refreshPost(true);
        // id must be a decimal integer string, because it is parsed here before bit 1 is set on
        // the next line.
        AnalyticProvider.trackCommentDelete(videoId, selectedGroupId, Integer.parseInt(id));
        refreshFlags |= 1;
    }

    private void onCommentDeleteError(Throwable e) throws Exception {
        progressDialog.dismiss();
        e.printStackTrace();
        AppLogger.instance.logDebug(VideoDetailActivity.TAG, "Failed deleting comment");
        Toast.makeText(this, stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected int getPostId() {
        return videoId;
    }

    @Override
    protected void openEditComposer() {
        // Label ids are copied from getLabels() only when getLabel() is non-null. The label name
        // comes from getLabel().
        ArrayList<Integer> labels = new ArrayList();
        String labelname = "";

        if (videoViewModel.getLabel() != null) {

            for (int i = 0; i < videoViewModel.getLabels().size(); i++) {
                labels.add(((LabelViewModel) videoViewModel.getLabels().get(i)).getId());
            }
            labelname = videoViewModel.getLabel().getName();
        }

        // The composer opens for result with request code 99. Group data comes from the model
        // handler, while the caption, users and mentions come from the loaded post.
        startActivityForResult(PostComposerV2Activity.Companion.newIntent
                (this, getPostId(), modelHandler.getGroupId(), modelHandler.getGroupName(), modelHandler.getSelectedGroupType(),
                        labels,
                        labelname, false, false, true, true, videoViewModel.getCaption(), toUserDataModels(videoViewModel.getUsers()),
                        toMetaMentionDataModels(videoViewModel.getMentions()), new ArrayList<MultipleMediaData>(), null, ""), 99);
    }

    @Override
    protected void showExternalShareDialog(int postId) {
        // Passes the loaded view model and the given post id to the share dialog fragment.
        ExternalShareDialogFragment.ForActivity.newInstance(
                8, videoViewModel, postId).show(getSupportFragmentManager(), "dialog");
    }

    @Override
    protected void shareToTwitter() {
        final ProgressDialog progressDialog = ViewUtils.createProgressDialog(this, stringProvider.getString("Loading"));

        // Downloads the video on the io scheduler and emits its local Uri. The tweet composer then
        // opens on the main thread with the caption and that Uri, under request code 900.
        Observable.create((ObservableEmitter<Object> e)
                -> {
            Uri uri = Utils.downloadVideo(VideoDetailActivity.this, videoViewModel.getUrl());
            e.onNext(uri);

        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(uri ->
                {
                    progressDialog.dismiss();

                    startActivityForResult(new TweetComposer.Builder(this)
                            .text(videoViewModel.getCaption())
                            .image((Uri) uri)
                            .createIntent(), 900);
                }, e ->
                {
                    e.printStackTrace();
                    progressDialog.dismiss();
                    Toast.makeText(VideoDetailActivity.this, stringProvider.getString("FailToShareTwitter"), Toast.LENGTH_SHORT).show();
                }
        );
    }

    @OnClick
    void shareLink() {

        // Builds the share payload from the organization prefs, the post id with type "video", the
        // owner's name and photo, and the group id and name.
        Organization orgShared = new Organization(PrefShareUtil.Companion.getOrgName()
                , PrefShareUtil.Companion.getOrgLogoUrl());

        Post postShared = new Post(videoId, "video");
        User userShared = new User(videoViewModel.getOwner().getUsername(), videoViewModel.getOwner().getPhotoUrl());
        Group groupShared = new Group(videoViewModel.getGroup().getId(), videoViewModel.getGroup().getName());
        SharePayload sharePayload = new SharePayload(orgShared, postShared, userShared, groupShared);
        // Share errors show a generic toast.
        modelHandler.sharePost(sharePayload.getPost().getId(), sharePayload).compose(bindToLifecycle()).subscribe(o -> shareToken(sharePayload, o), e -> Toast.makeText(this, stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show());
    }

    private void shareToken(SharePayload sharePayload, DataModel o) throws Exception {
        // Expects the response data to be a TokenDataModel; any other type fails this cast.
        TokenDataModel data = (TokenDataModel) o.getData();
        ShareUtil.share(data, this, sharePayload.getPost().getId());
    }

    private static void ignoreError(Throwable o) throws Exception {

    }

    @Override
    protected void loginAndShareToFacebook(final String text) {
        // Logs in with Facebook first; only the token callback starts the download and the share.
        FacebookUtil.loginWithFacebook(this, callbackManager, accessToken -> onFacebookToken(text, accessToken));
    }

    private void onFacebookToken(String text, AccessToken accessToken) {
        final ProgressDialog progressDialog = ViewUtils.createProgressDialog(this, stringProvider.getString("Loading"));

        // Uses the same background download as shareToTwitter. A failure goes to
        // onTurnOffPopUpError with the Facebook failure toast.
        Observable.create((ObservableEmitter<Object> e)
                -> {
            Uri uri = Utils.downloadVideo(VideoDetailActivity.this, videoViewModel.getUrl());
            e.onNext(uri);

        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(uri -> shareVideoToFacebook(progressDialog, text, (Uri) uri)
                , e -> onTurnOffPopUpError(progressDialog, e)
        );
    }

    private void shareVideoToFacebook(ProgressDialog progressDialog, String text, Uri uri) throws Exception {
        // The download dialog is dismissed before a second dialog takes over for the Facebook
        // upload.
        progressDialog.dismiss();
        ShareVideo video = new ShareVideo.Builder()
                .setLocalUrl(uri)
                .build();

        ShareVideoContent shareVideoContent = new ShareVideoContent.Builder()
                .setVideo(video)
                .setContentDescription(text)
                .build();

        final ProgressDialog progressDialog2 = ViewUtils.createProgressDialog(this, stringProvider.getString("LoadingFacebook"));

        // Each of the three callbacks dismisses progressDialog2.
        ShareApi.share(shareVideoContent, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                progressDialog2.dismiss();
                Toast.makeText(VideoDetailActivity.this, stringProvider.getString("SuccessShareFacebook"), Toast.LENGTH_SHORT).show();
                // After a successful share, the platform share is reported with 0. Its result is
                // ignored, and errors are only printed.
                modelHandler.shareToPlatform(getPostId(), 0).compose(bindToLifecycle()).subscribe(o ->
                        {
                            ignoreResult(o);
                        }
                        , Throwable::printStackTrace);
            }

            private void ignoreResult(Object o) throws Exception {

            }

            @Override
            public void onCancel() {
                progressDialog2.dismiss();
            }

            @Override
            public void onError(FacebookException error) {
                progressDialog2.dismiss();
                error.printStackTrace();
                Toast.makeText(VideoDetailActivity.this, stringProvider.getString("FailToShareFacebook"), Toast.LENGTH_SHORT).show();
            }
        });
    }


    private void onTurnOffPopUpError(ProgressDialog progressDialog, Throwable e) throws Exception {
        e.printStackTrace();
        progressDialog.dismiss();
        Toast.makeText(VideoDetailActivity.this, stringProvider.getString("FailToShareFacebook"), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // Disposing and nulling the field means the comment callbacks' null guard drops any result
        // still in flight.
        if (commentsDisposable != null && !commentsDisposable.isDisposed()) {
            commentsDisposable.dispose();
            commentsDisposable = null;
        }

        super.onDestroy();
    }

    public void saveVideo() {

        // Analytics use selectedGroupId and postText as set in bindPost.
        AnalyticProvider.trackVideoDownload(getPostId(), selectedGroupId, postText);
        // The download runs in DownloadService with the post id and URL. The toast shows at once,
        // not when the download finishes.
        startService(DownloadService.Companion.createIntent(this, getPostId(), videoViewModel.getUrl()));
        Toast.makeText(this,
                R.string.downloading_video, Toast.LENGTH_SHORT)
                .show();
    }

}
