/*
 * Shows one photo post in full, with its author, picture, caption, tagged users, labels, counters
 * and a paged comment list, and lets the user love, comment, delete, edit and share it. onCreate
 * reads the intent extras, binds the views and calls refreshPost, whose result flows through
 * onDataLoaded into mediaViewModel and then bindPost. Every later action (love, comment, delete,
 * share) runs through mediaDetailHandler as an Rx stream and either refreshes the post or sets
 * bits in refreshFlags. finish turns those bits and postDeleted into a result for the caller, or
 * into a fresh MainActivity stack when the screen was opened from a notification. mediaViewModel,
 * loadingDialog, refreshFlags and pendingReplyId are the state that the callbacks share.
 */
package co.norrilin.android.ui.post.photo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import co.norrilin.android.modelhandler.MediaDetailModelHandler;
import co.norrilin.android.provider.FeedProvider;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.PictureViewActivity;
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
import co.norrilin.android.v2.util.ErrorUtil;
import co.norrilin.android.v2.util.PrefShareUtil;
import co.norrilin.android.v2.util.binding.EditTextBinding;
import co.norrilin.android.viewmodel.FeedViewModel;
import co.norrilin.android.viewmodel.LabelViewModel;
import co.norrilin.android.viewmodel.MediaViewModel;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.life.android.R;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.ShareApi;
import com.facebook.share.Sharer;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.nineoldandroids.view.ViewHelper;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Detail screen for a photo post. It relies on state from LoveableDetailActivity, such as
 * recyclerView, commentAdapter, refreshFlags, pendingReplyId and the comment input views, and
 * reads and writes those fields directly rather than through accessors.
 */
public class PhotoDetailActivity extends LoveableDetailActivity {

    private static final String TAG = "PhotoDetailActivity";

    @BindView(R.id.picture)
    ImageView mPicture;
    @BindView(R.id.caption)
    TextView mCaption;
    @BindView(R.id.refresh_button)
    View mRefreshButton;
    @BindView(R.id.photo_progress_bar)
    ProgressBar mPhotoProgressBar;
    @BindView(R.id.share_button)
    LinearLayout shareButton;
    @BindView(R.id.love_button)
    NewLoveButton newLoveButton;
    @BindView(R.id.text_view_repost)
    protected TextView textViewRepost;
    @BindView(R.id.submit_comment)
    protected Button submitComment;
    @BindView(R.id.image_ribbon_header)
    protected ImageView imgRibbonHeader;
    @BindView(R.id.image_ribbon_footer)
    protected ImageView imgRibbonFooter;

    /**
     * Created first in onCreate; every network request here (load, delete, love, comment, share)
     * goes through it.
     */
    private MediaDetailModelHandler mediaDetailHandler;
    /**
     * Only the comment page request is kept here. It is not bound to the lifecycle, so onDestroy
     * disposes it by hand, and each new page request replaces the previous reference.
     */
    private Disposable commentDisposable;
    /**
     * Null until the first successful load. groupClick, loveButtonClick, submitCommentClick and
     * onCreateOptionsMenu check it for null before use.
     */
    private MediaViewModel mediaViewModel;
    /**
     * Shared by post refresh, comment submit and comment delete; the callbacks dismiss whichever
     * dialog was assigned last.
     */
    private ProgressDialog loadingDialog;
    /**
     * Taken from the "id" extra, with -1 when the extra is absent, and sent with every request
     * about this post.
     */
    private int postId;
    /**
     * Not used on this screen; finish echoes it back so the caller can find the row in its list.
     */
    private int position;
    /**
     * When true, finish rebuilds a MainActivity back stack instead of returning a result.
     */
    private boolean sourceNotification;
    private boolean isFromSavedPostList;
    /**
     * Set only by onTurnOffPopUpSuccess; finish turns it into a "deleted" extra on either exit
     * path.
     */
    private boolean postDeleted;
    /**
     * Each Twitter or Facebook share assigns a new Target here, replacing the previous one.
     */
    private Target tweetTarget;
    private Target facebookTarget;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mediaDetailHandler = new MediaDetailModelHandler(this);
        setContentView(R.layout.activity_photo_detail);
        setTitle(stringProvider.getString("Photo"));
        // Reads postId and the other extras from the intent. It has to run before refreshPost,
        // which sends postId to the server, and before setupViews.
        scheduleScrollToBottom();
        setupViews(savedInstanceState);
        // Stops the comment RecyclerView from taking part in nested scrolling.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);
        commentsRefreshNeeded = true;
        // The first load passes reload=true, so a progress dialog is created and the handler is
        // asked for a full reload.
        refreshPost(true);
    }

    @Override
    public void refreshPost(final boolean reload) {
        // No new request is started once the activity is finishing, so a result cannot arrive for
        // a closing screen.
        if (isFinishing()) {
            return;
        }
        // Only a full reload creates the refreshing dialog. Silent refreshes, such as the one
        // onLoveUpdated makes with false, leave loadingDialog as it is.
        if (reload) {
            loadingDialog = ViewUtils.createProgressDialog(this, stringProvider.getString("MessageRefreshing"));
        }
        // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so neither
        // callback runs on a dead screen.
        mediaDetailHandler.loadFeed(postId, reload)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(model -> onDataLoaded(reload, model), this::handleLoadError);
    }

    private void onDataLoaded(boolean reload, FeedViewModel model) throws Exception {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // When the caller passed "loved" in the intent, the value that setupViews applied from the
        // intent is kept. Otherwise the server's loved state sets the button.
        if (!getIntent().getExtras().containsKey("loved")) {
            updateLoveButton(model.getMedia().isLoved());
        }
        // mediaViewModel must be assigned before bindPost, which dereferences it without a
        // null check. The menu rebuild also reads it, to decide whether the archived menu applies.
        mediaViewModel = model.getMedia();
        setTrackViewFlag(mediaViewModel.isDeleted());
        supportInvalidateOptionsMenu();
        bindPost(reload);
        showContent();
        subscribeToDataModel();
    }

    /**
     * Maps load failures to user feedback. For example, HTTP 404 shows the unavailable dialog, 422
     * shows the group-post dialog, and any other code (say 500) or a non-HTTP error shows the
     * generic toast.
     */
    private void handleLoadError(Throwable error) throws Exception {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        error.printStackTrace();
        if (error instanceof HttpException) {
            switch (((HttpException) error).code()) {
                case 404:
                    showPostUnavailableDialog();
                    break;
                case 422:
                    showGroupPostDialog();
                    break;
                default:
                    Toast.makeText(PhotoDetailActivity.this, stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                    break;
            }
        } else {
            Toast.makeText(PhotoDetailActivity.this, stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Copies the intent extras into fields and tells the base class whether the screen came from
     * the saved-post list.
     */
    private void scheduleScrollToBottom() {
        postId = getIntent().getIntExtra("id", -1);
        position = getIntent().getIntExtra("position", -1);
        sourceNotification = getIntent().getBooleanExtra("sourceNotification", false);
        isFromSavedPostList = getIntent().getBooleanExtra("isFromSavedPostList", false);
        setSavedListSource(isFromSavedPostList);

        // The character counter is visible only when a minimum comment length applies; with
        // minCommentLength 0 it stays hidden.
        if (minCommentLength != 0) {
            mCommentCharacterCounterContainer.setVisibility(View.VISIBLE);
        } else {
            mCommentCharacterCounterContainer.setVisibility(View.GONE);
        }
    }

    private void setupViews(Bundle savedInstanceState) {
        // The link colour and the progress tint both use the stored primary colour, falling back
        // to the app's primary_color resource when none is saved.
        mCaption.setLinkTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
        ColorUtil.setStatePrimaryColor(submitComment);
        mPhotoProgressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))),
                PorterDuff.Mode.MULTIPLY);
        // Submit starts disabled at half opacity; the text-change handlers later pass it to
        // EditTextBinding.updateCharacterCounter along with the minimum length.
        mSubmitComment.setEnabled(false);
        ViewHelper.setAlpha(mSubmitComment, 0.5f);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        // A recreated activity restores refreshFlags from "changes", so changes made before
        // rotation still reach finish. Its "loved" value takes priority over the intent's.
        if (savedInstanceState != null) {
            refreshFlags = savedInstanceState.getInt("changes");
            updateLoveButton(savedInstanceState.getBoolean("loved", false));
        } else {
            updateLoveButton(getIntent().getBooleanExtra("loved", false));
        }
    }

    @Override
    protected void onDestroy() {
        if (commentDisposable != null && !commentDisposable.isDisposed()) {
            commentDisposable.dispose();
            commentDisposable = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // These keys are the ones setupViews reads back when the activity is recreated.
        outState.putInt("changes", refreshFlags);
        outState.putBoolean("loved", isLoved());
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (mediaViewModel != null && mediaViewModel.isArchived()) {
            getMenuInflater().inflate(R.menu.content_detail, menu);
            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void bindPost(boolean loading) {
        if (isFinishing()) {
            return;
        }

        UserViewModel owner = mediaViewModel.getAuthor();
        mAuthorPicture.setVisibility(View.VISIBLE);
        ViewUtils.loadAvatar(owner.getUsername(), owner.getPhotoUrl(),
                mAuthorPicture);
        mAuthorName.setText(owner.getUsername());
        mJobTitle.setText(owner.getLocation());

        // With an empty location, both the separator dot and the location text are hidden;
        // otherwise both are shown.
        if (TextUtils.isEmpty(owner.getLocation())) {
            dot.setVisibility(View.GONE);
            mJobTitle.setVisibility(View.GONE);
        } else {
            dot.setVisibility(View.VISIBLE);
            mJobTitle.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(owner.getLocation())) {
            dot.setVisibility(View.GONE);
            mJobTitle.setVisibility(View.GONE);
        } else {
            dot.setVisibility(View.VISIBLE);
            mJobTitle.setVisibility(View.VISIBLE);
        }

        // pinnedPostId receives the group's id here, and onCommentDeleted later sends it to
        // analytics.
        if (mediaViewModel.getGroup() != null) {
            pinnedPostId = mediaViewModel.getGroup().getId();
            groupName.setText(mediaViewModel.getGroup().getName());
            groupInfoContainer.setVisibility(View.VISIBLE);
        } else {
            groupInfoContainer.setVisibility(View.GONE);
        }

        mCreatedAt.setText(Utils.formatDate(mediaViewModel.getDate()));

        // The picture is loaded only when its tag differs from the image URL. An empty URL shows
        // the refresh button instead of starting a load.
        if (!mediaViewModel.getMediaTitle().equals(mPicture.getTag())) {
            if (!TextUtils.isEmpty(mediaViewModel.getMediaTitle())) {
                mPhotoProgressBar.setVisibility(View.VISIBLE);
                ImageUtils.loadImage(this, mediaViewModel.getMediaTitle(), mPicture, mRefreshButton, mPhotoProgressBar);
            } else {
                mRefreshButton.setVisibility(View.VISIBLE);
            }
        }

        // The refresh button retries with the same URL through retryLoadPicture.
        mRefreshButton.setOnClickListener(this::retryLoadPicture);

        // The caption is hidden outright only when there is no caption text and the tagged-user
        // list is null. An empty list with no text reaches the last branch below.
        if (TextUtils.isEmpty(mediaViewModel.getMediaThumbnailUrl()) && mediaViewModel.getUserList() == null) {
            mCaption.setVisibility(View.GONE);
        } else {
            // Caption text and tagged users are combined when both are present
            if (mediaViewModel.getUserList() != null && !mediaViewModel.getUserList().isEmpty() && !TextUtils.isEmpty(mediaViewModel.getMediaThumbnailUrl())) {
                EmployeeSelected[] employeeSelecteds = AppUtils.toEmployeeSelected(mediaViewModel.getUserList());
                final Spannable text = Utils.linkifyWithMentions(mediaViewModel.getMediaThumbnailUrl(), new OnHashtagListenerImpl(), mediaViewModel.getMentions(), new OnMentionListenerImpl());
                CharSequence taggedText = AppUtils.buildClickableTagText(this, employeeSelecteds,
                        3, AppUtils.createUserClickListener(this),
                        AppUtils.createUserOtherClickListener(this), mediaViewModel.getId());
                mCaption.setText(TextUtils.concat(text, " — ", taggedText));

            } else if (mediaViewModel.getUserList() != null && !mediaViewModel.getUserList().isEmpty() && TextUtils.isEmpty(mediaViewModel.getMediaThumbnailUrl())) {
                EmployeeSelected[] employeeSelecteds = AppUtils.toEmployeeSelected(mediaViewModel.getUserList());
                mCaption.setText(AppUtils.buildClickableTagText(this, employeeSelecteds,
                        3, AppUtils.createUserClickListener(this),
                        AppUtils.createUserOtherClickListener(this), mediaViewModel.getId()));
            } else if (!TextUtils.isEmpty(mediaViewModel.getMediaThumbnailUrl())) {
                mCaption.setText(Utils.linkifyWithMentions(mediaViewModel.getMediaThumbnailUrl(),
                        new OnHashtagListenerImpl(), mediaViewModel.getMentions(),
                        new OnMentionListenerImpl()));
            } else {
                mCaption.setVisibility(View.GONE);
            }
            // The movement method lets the clickable spans from linkify and the tag text react to
            // taps.
            mCaption.setMovementMethod(LinkClickMovementMethod.getInstance(() -> hideSuggestions()));
        }

        // The header and footer ribbons are drawn only for pinned posts, using the post's labels.
        if (mediaViewModel.isPinned()) {
            bindLabelImages(imgRibbonHeader, imgRibbonFooter, mediaViewModel.getLabels());
        }

        // The labels row depends on getLabel; when it is null the whole container is hidden, even
        // if getLabels has entries.
        if (mediaViewModel.getLabel() != null) {
            bindLabels(mediaViewModel.getLabels());
        } else {
            mLabelContainer.setVisibility(View.GONE);
        }

        // loading is passed through so the comment counter knows whether this bind came from a
        // full reload.
        updateTotalComments(mediaViewModel.getReplyCount(), loading);
        updateLoveCount(mediaViewModel.getCommentCount());
        updateTotalViewers(mediaViewModel.getLikeCount(), postId, mediaViewModel);
        onPostShown();

        // editedView is shown only when isSaved is true.
        if (mediaViewModel.isSaved()) {
            editedView.setVisibility(View.VISIBLE);
        } else {
            editedView.setVisibility(View.GONE);
        }

        // For these posts an underlined line reads "Original post by '<description>' from '<source
        // group name>'". Tapping it opens a new detail screen through onRestartClicked.
        if (mediaViewModel.isReported()) {
            String sourceInfo = String.format("<u>%s '%s' %s '%s'</u>", "Original post by", mediaViewModel.getDescription(), "from", mediaViewModel.getSourceGroup().getName());
            textViewRepost.setText(StringHtmlUtil.fromHtml(sourceInfo));
            textViewRepost.setVisibility(View.VISIBLE);
            textViewRepost.setOnClickListener(this::onRestartClicked);
        } else {
            textViewRepost.setVisibility(View.GONE);
        }

        // Sharing is offered for group id -1 and for "open" and "open_moderated" groups. For
        // example, a "closed" group hides the share button and centres the love button; otherwise
        // the love button moves to the start to make room.
        if (mediaViewModel.getGroup().getId() == -1 || mediaViewModel.getGroup().getType().equals("open") || mediaViewModel.getGroup().getType().equals("open_moderated")) {
            shareButton.setVisibility(View.VISIBLE);
            newLoveButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        } else {
            shareButton.setVisibility(View.GONE);
            newLoveButton.setGravity(Gravity.CENTER);
        }

        bindOptionMenu(
                postId,
                mediaViewModel.isSticky(),
                mediaViewModel.isPromoted(),
                mediaViewModel.isStarred(),
                mediaViewModel.isReported(),
                mediaViewModel.isLocked(),
                mediaViewModel.isArchived(),
                mediaViewModel.isAnonymous(),
                mediaViewModel.isFavorited(),
                mediaViewModel.isPublic(),
                mediaViewModel.isMuted(),
                mediaViewModel.isBlocked(),
                1,
                mediaViewModel.isVerified(),
                mediaViewModel.isOffline());
    }

    /**
     * With a URL, the retry hides the button and shows the spinner before loading again. An empty
     * URL just leaves the refresh button visible.
     */
    private void retryLoadPicture(View view) {
        if (!TextUtils.isEmpty(mediaViewModel.getMediaTitle())) {
            mRefreshButton.setVisibility(View.GONE);
            mPhotoProgressBar.setVisibility(View.VISIBLE);
            ImageUtils.loadImage(this, mediaViewModel.getMediaTitle(), mPicture, mRefreshButton, mPhotoProgressBar);
        } else {
            mRefreshButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens another detail screen for getIndex. sourceNotification is not passed, so that screen's
     * finish returns a result to this one.
     */
    private void onRestartClicked(View view) {
        Intent intent = new Intent(this, PhotoDetailActivity.class);
        intent.putExtra("id", mediaViewModel.getIndex());
        intent.putExtra("isFromSavedPostList", isFromSavedPostList);
        startActivity(intent);
    }

    @Override
    protected void onRefreshComments(boolean reload) {
        super.onRefreshComments(reload);
        mCommentsLoading.setVisibility(View.VISIBLE);
        commentDisposable = FeedProvider.getInstance(this).showComment(postId, pendingReplyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCommentsLoaded, this::onCommentsLoadError);
    }

    private void onCommentsLoaded(ArrayList data) throws Exception {
        // After this loop, pendingReplyId holds the id of the last entry in server order. It is
        // the cursor for the next showComment call. It must be read before the reverse below: a
        // page [a, b, c] leaves the cursor at c and is added to the adapter as [c, b, a].
        for (CommentDataModel entry : (ArrayList<CommentDataModel>) data) {
            pendingReplyId = entry.getId();
        }

        Collections.reverse(data);
        commentAdapter.addComments(data);

        // An empty page means nothing is left to load, so "more comments" is hidden and the cursor
        // stays where it was.
        if (data.size() == 0) {
            moreComments.setVisibility(View.GONE);
        }

        mCommentsLoading.setVisibility(View.GONE);
    }

    private void onCommentsLoadError(Throwable error) throws Exception {
        error.printStackTrace();

        // The spinner is hidden and the toast shown only while the spinner view still exists.
        if (mCommentsLoading != null) {
            mCommentsLoading.setVisibility(View.GONE);
            Toast.makeText(PhotoDetailActivity.this, StringProvider
                    .getInstance().getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDeleteContent() {
        final ProgressDialog progressDialog = ViewUtils.createProgressDialog(this,
                stringProvider.getString("MessageDeleting"));
        progressDialog.show();
        mediaDetailHandler.deletePost(postId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(result -> onTurnOffPopUpSuccess(progressDialog, result),
                        error -> onTurnOffPopUpError(progressDialog, error));
    }

    private void onTurnOffPopUpSuccess(ProgressDialog progressDialog, Object result) throws Exception {
        progressDialog.dismiss();
        // Sets bits 1 and 2 together (value 3) and postDeleted. finish() reads postDeleted as
        // "deleted" and reports it to the caller.
        refreshFlags |= 3;
        postDeleted = true;
        finish();
    }

    /**
     * On failure the dialog closes and the user stays on the screen; postDeleted and refreshFlags
     * are not touched.
     */
    private void onTurnOffPopUpError(ProgressDialog progressDialog, Throwable error) throws Exception {
        progressDialog.dismiss();
        AppLogger.INSTANCE.logDebug(TAG, "Failed deleting photo");

        Toast.makeText(getApplicationContext(), stringProvider.getString("MessageSometingWrong"),
                Toast.LENGTH_SHORT).show();
    }

    @OnClick
    void authorPictureClick() {
        startActivity(UserProfileV2Activity.Companion.createIntent(this, mediaViewModel.getAuthor().getId()));
    }

    @OnClick
    void groupClick() {
        if (mediaViewModel != null) {
            if (mediaViewModel.getGroup().getId() == -1) {
                startActivity(GeneralFeedV2Activity.Companion.createIntent(this,
                        false,
                        null));
            } else {
                startActivity(GroupDetailV2Activity.Companion.createIntent(this,
                        mediaViewModel.getGroup().getId(),
                        false,
                        null));
            }
        }
    }

    @OnClick
    void pictureClick(View view) {
        PictureViewActivity.start(this, view,
                mediaViewModel.getMediaTitle(), mediaViewModel.getAuthor().getUsername(),
                Utils.formatDate(mediaViewModel.getDate()));
    }

    @OnClick
    void loveButtonClick() {
        boolean isLoved = isLoved();
        String groupTitle = "";
        String type = "";

        // Without a loaded post or group, the love request is sent with an empty group title and
        // type.
        if (mediaViewModel != null && mediaViewModel.getGroup() != null) {
            groupTitle = mediaViewModel.getGroup().getName();
            type = mediaViewModel.getGroup().getType();
        }

        if (!isLoved) {
            mediaDetailHandler.love(postId, "media", groupTitle, type)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(loved -> onLoveSuccess(isLoved, loved),
                            error -> onLoveError(isLoved, error));
        } else {
            mediaDetailHandler.unlove(postId, "media", groupTitle, type)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(loved -> onUnloveSuccess(isLoved, loved),
                            error -> onUnloveError(isLoved, error));
        }

        setLoved(!isLoved());
    }

    /**
     * This and the three wrappers below all pass the state after the tap, !isLoved, and the error,
     * if any, to onLoveUpdated.
     */
    private void onLoveSuccess(boolean isLoved, Object loved) throws Exception {
        onLoveUpdated(!isLoved, null);
    }

    private void onLoveError(boolean isLoved, Throwable error) throws Exception {
        onLoveUpdated(!isLoved, error);
    }

    private void onUnloveSuccess(boolean isLoved, Object loved) throws Exception {
        onLoveUpdated(!isLoved, null);
    }

    private void onUnloveError(boolean isLoved, Throwable error) throws Exception {
        onLoveUpdated(!isLoved, error);
    }

    @OnClick
    void closeReplyInfoBox() {
        replyInfoBoxContainer.setVisibility(View.GONE);
        replyIsAdmin = false;
        mCommentInput.setText("");
    }

    @OnClick
    void commentButtonClick() {
        // Focuses the input, tints its cursor with the primary colour and opens the keyboard.
        mCommentInput.requestFocus();
        ColorUtil.tintCursorPrimary(mCommentInput);
        ViewUtils.showKeyboard(mCommentInput);
    }

    @OnClick
    void commentCharacterCounterClick() {
        // Explains why submit is still disabled. For example, with a minimum of 20, typing 12
        // characters and tapping the counter shows the toast; at 20 or more nothing happens.
        if (commentCount.get() < minCommentLength) {
            Toast.makeText(this, stringProvider.getString("Type more characters to complete this mission"), Toast.LENGTH_SHORT).show();
        }
    }

    @OnTextChanged
    void commentInputAfterTextChanged(CharSequence text) {
        EditTextBinding.updateCharacterCounter(mCommentInput, text,
                mSubmitComment, mCommentCharacterCounter,
                mCommentCharacterCounterBackground, minCommentLength);
    }

    @OnTextChanged
    void commentInputTextChanged(CharSequence text) {
        commentCount.set(text.length());
        EditTextBinding.updateCharacterCounter(mCommentInput, text,
                mSubmitComment, mCommentCharacterCounter,
                mCommentCharacterCounterBackground, minCommentLength);
    }

    @OnClick
    void submitCommentClick() {
        String message = mCommentInput.getText().toString();
        loadingDialog = ViewUtils.createProgressDialog(this,
                stringProvider.getString("MessageSubmitting"));

        String groupTitle = "";
        String type = "";

        if (mediaViewModel != null && mediaViewModel.getGroup() != null) {
            groupTitle = mediaViewModel.getGroup().getName();
            type = mediaViewModel.getGroup().getType();
        }

        // Reply to a comment, reply to a reply, or a plain new comment
        if (replyToId != 0 & replyToIndex == -1) {
            mediaDetailHandler.postReply(postId, replyToId, "media", message, mPostAsAdminSwitch.isChecked(),
                    Utils.getMentionViewModels(mCommentInput),
                    groupTitle, type)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(model -> onCommentAdded(model), error -> onCommentError(error));
        } else if (replyIsAdmin) {
            mediaDetailHandler.postReply(postId, replyToIndex, "media", message, mPostAsAdminSwitch.isChecked(),
                    Utils.getMentionViewModels(mCommentInput),
                    groupTitle, type)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(model -> onReplyAdded(model), error -> onReplyError(error));
        } else {
            // A plain comment's success resets the input and reloads everything through
            // showDeleteConfirmation, not onCommentPosted.
            mediaDetailHandler.postComment(postId, "media", message, mPostAsAdminSwitch.isChecked(),
                    Utils.getMentionViewModels(mCommentInput),
                    groupTitle, type)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(result -> onNoopResult(result), error -> onSubmitError(error));
        }
    }

    /**
     * The posted reply is handed to the base class together with the id it answered and the dialog
     * to dismiss.
     */
    private void onCommentAdded(CommentDataModel model) throws Exception {
        onCommentPosted(model, replyToId, loadingDialog);
    }

    private void onCommentError(Throwable error) throws Exception {
        onCommentLoadError(error);
    }

    private void onReplyAdded(CommentDataModel model) throws Exception {
        onCommentPosted(model, replyToIndex, loadingDialog);
    }

    private void onReplyError(Throwable error) throws Exception {
        onCommentLoadError(error);
    }

    private void onNoopResult(Object result) throws Exception {
        showDeleteConfirmation();
    }

    private void onSubmitError(Throwable error) throws Exception {
        onCommentLoadError(error);
    }

    @OnClick
    void onTotalViewersClick() {
        showUsersDialog(postId, stringProvider.getString("Viewers"));
    }

    @OnClick
    void onTotalLikesClick() {
        showUsersDialog(postId, stringProvider.getString("Likers"));
    }

    /**
     * Resets the screen after a plain comment. It dismisses the dialog, clears the input and reply
     * box, empties the adapter, resets the cursor to null so paging restarts from the first page,
     * reloads the post and sets bit 1 so finish reports the new comment total.
     */
    public void showDeleteConfirmation() {
        loadingDialog.dismiss();

        // The counter is hidden only when the text that was just sent met the minimum length.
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
        refreshFlags = (refreshFlags | 1);
    }

    public void onCommentLoadError(Throwable throwable) {
        // Assumes loadingDialog was set by the submit that triggered this callback.
        loadingDialog.dismiss();
        Toast.makeText(PhotoDetailActivity.this, ErrorUtil.INSTANCE.getErrorMessage(throwable), Toast.LENGTH_SHORT).show();
    }

    public void onLoveUpdated(boolean isLoved, Throwable error) {
        // The new love state decides whether muteMedia or unmuteMedia is called. A failed request
        // puts the love state and the button back to the state before the tap.
        if (error == null && isLoved) {
            mediaDetailHandler.muteMedia();
        } else if (error == null) {
            mediaDetailHandler.unmuteMedia();
        } else {
            setLoved(!isLoved);
        }
        // The button shows the new state on success and the state from before the tap on failure.
        updateLoveButton(error == null ? isLoved : !isLoved);
        // A silent refresh with no dialog brings back the server's counts after the love change.
        refreshPost(false);
        if (error == null) {
            // Bit 2 is set only when the request succeeded, so finish adds "loved" only for real
            // changes.
            refreshFlags = (refreshFlags | 2);
        } else {
            error.printStackTrace();
        }
    }

    @Override
    public void finish() {
        if (sourceNotification) {
            Intent upIntent = MainActivity.Companion.createIntent(this);
            // postDeleted is what onTurnOffPopUpSuccess sets after a delete, so this test reads it
            // as "deleted". From a notification there is no caller to take a result, so a fresh
            // back stack rooted at MainActivity is started instead.
            if (postDeleted) {
                upIntent.putExtra("deleted", true);
            }
            TaskStackBuilder.create(this)
                    .addNextIntent(upIntent)
                    .startActivities();
        } else {
            // No result is set when nothing changed. Bit 1 adds totalComments, bit 2 adds loved
            // and bit 4 adds pin_post. For example, after a delete, refreshFlags is 3, so the
            // result carries id, position, totalComments, loved and deleted.
            if (refreshFlags != 0) {
                // Report the changes made here back to the calling screen
                Intent i = new Intent();
                i.putExtra("id", mediaViewModel.getIdString());
                i.putExtra("position", position);
                if ((refreshFlags & 1) == 1) {
                    i.putExtra("totalComments", mediaViewModel.getReplyCount());
                }
                if ((refreshFlags & 2) == 2) {
                    i.putExtra("loved", isLoved());
                }
                if (postDeleted) {
                    i.putExtra("deleted", true);
                }
                if ((refreshFlags & 4) == 4) {
                    i.putExtra("pin_post", true);
                }
                if ((refreshFlags & 5) == 5) {
                    i.putExtra("edited", true);
                }

                setResult(RESULT_OK, i);
            }

            super.finish();
        }
    }

    @Override
    protected void deleteComment(String commentId) {
        loadingDialog = ViewUtils.createProgressDialog(PhotoDetailActivity.this,
                stringProvider.getString("MessageDeleting"));

        mediaDetailHandler.deleteComment(postId, commentId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(result -> onCommentDeleted(commentId, result),
                        error -> onCommentDeleteError(error));
    }

    /**
     * After a delete, the cursor is reset and the post is reloaded so the list and count rebuild
     * from the server. The comment id goes through Integer.parseInt, so it must be numeric.
     * pinnedPostId comes from bindPost.
     */
    private void onCommentDeleted(String commentId, Object result) throws Exception {
        loadingDialog.dismiss();
        commentsRefreshNeeded = true;
        setupCommentAdapter();
        pendingReplyId = null;
        refreshPost(true);

        AnalyticProvider.trackCommentDeleted(postId,
                pinnedPostId.intValue(),
                Integer.parseInt(commentId));
        refreshFlags = (refreshFlags | 1);
    }

    private void onCommentDeleteError(Throwable error) throws Exception {
        loadingDialog.dismiss();
        error.printStackTrace();
        AppLogger.INSTANCE.logDebug(TAG, "Failed deleting comment");
        Toast.makeText(PhotoDetailActivity.this, stringProvider.getString("MessageSometingWrong"),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    protected int getPostId() {
        return postId;
    }

    @Override
    protected void openEditComposer() {
        ArrayList<Integer> labelList = new ArrayList<>();
        String labelNameArray = "";
        if (mediaViewModel.getLabel() != null) {
            for (int i = 0; i < mediaViewModel.getLabels().size(); i++) {
                labelList.add(((LabelViewModel) mediaViewModel.getLabels().get(i)).getId());
            }

            labelNameArray = mediaViewModel.getLabel().getName();
        }

        startActivityForResult(PostComposerV2Activity.Companion.newIntent(
                this,
                getPostId(),
                mediaDetailHandler.getGroupId(),
                mediaDetailHandler.getGroupName(),
                mediaDetailHandler.getSelectedGroupType(),
                labelList,
                labelNameArray,
                false,
                false,
                true,
                true,
                mediaViewModel.getMediaThumbnailUrl(),
                toUserDataModels(mediaViewModel.getUsers()),
                toMetaMentionDataModels(mediaViewModel.getMentions()),
                new ArrayList<MultipleMediaData>(),
                null,
                ""),
                99);
    }

    @Override
    protected void showExternalShareDialog(int refreshFlag) {
        // Hands the dialog the loaded post and the caller's refresh flag; it needs mediaViewModel
        // to be loaded.
        ExternalShareDialogFragment.ForActivity.newInstance(1, mediaViewModel, refreshFlag)
                .show(getSupportFragmentManager(), "dialog");
    }

    @Override
    protected void shareToTwitter() {
        ProgressDialog progressDialog = ViewUtils.createProgressDialog(PhotoDetailActivity.this, stringProvider.getString("Loading"));
        // The image is fetched first so the tweet can attach a saved copy; 900 is the request
        // code. On a load failure, nothing is launched and the error toast shows. The target is
        // kept in a field, as Picasso holds it only weakly.
        Picasso.get().load(mediaViewModel.getMediaTitle()).into(tweetTarget = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                progressDialog.dismiss();
                // The tweet text is the caption string, and the image is the bitmap saved through
                // Utils.saveBitmapToPictures.
                startActivityForResult(new TweetComposer.Builder(PhotoDetailActivity.this)
                        .text(mediaViewModel.getMediaThumbnailUrl())
                        .image(Utils.saveBitmapToPictures(PhotoDetailActivity.this, bitmap))
                        .createIntent(), 900);
            }

            @Override
            public void onPrepareLoad(Drawable errorDrawable) {

            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                progressDialog.dismiss();
                Toast.makeText(PhotoDetailActivity.this, stringProvider.getString("MessageSometingWrong"),
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick
    void shareLink() {
        Organization organization = new Organization(PrefShareUtil.INSTANCE.getOrgName(),
                PrefShareUtil.INSTANCE.getOrgLogoUrl());
        Post post = new Post(postId, "photo");
        User user = new User(mediaViewModel.getOwner().getUsername(), mediaViewModel.getOwner().getPhotoUrl());
        Group group = new Group(mediaViewModel.getGroup().getId(), mediaViewModel.getGroup().getName());
        SharePayload payload = new SharePayload(organization, post, user, group);
        mediaDetailHandler.sharePost(payload.getPost().getId(), payload).compose(bindToLifecycle())
                .subscribe(result -> onShareLinkResult(payload, result), error -> onShareError(error));
    }

    private void onShareLinkResult(SharePayload payload, DataModel result) throws Exception {
        // Assumes the response data is a TokenDataModel; any other type makes the cast throw
        // inside the subscriber.
        ShareUtil.share((TokenDataModel) result.getData(), PhotoDetailActivity.this, payload.getPost().getId());
    }

    @Override
    protected void loginAndShareToFacebook(String commentId) {
        // After a successful Facebook login, the string argument is used as the photo's caption.
        FacebookUtil.loginWithFacebook(PhotoDetailActivity.this, callbackManager, accessToken -> shareToFacebookWithPhoto(commentId, accessToken));
    }

    /**
     * Downloads the picture, wraps it with the caption in a SharePhotoContent and posts it through
     * ShareApi. Only a successful post is reported to the server through shareToPlatform.
     */
    private void shareToFacebookWithPhoto(String title, AccessToken accessToken) {
        ProgressDialog progressDialog = ViewUtils.createProgressDialog(PhotoDetailActivity.this, stringProvider.getString("Loading"));
        Picasso.get().load(mediaViewModel.getMediaTitle()).into(facebookTarget = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                progressDialog.dismiss();
                SharePhoto photo = new SharePhoto.Builder()
                        .setBitmap(bitmap)
                        .setCaption(title)
                        .build();
                SharePhotoContent content = new SharePhotoContent.Builder()
                        .addPhoto(photo)
                        .build();
                ProgressDialog dialog = ViewUtils.createProgressDialog(PhotoDetailActivity.this, stringProvider.getString("LoadingFacebook"));
                ShareApi.share(content, new FacebookCallback<Sharer.Result>() {
                    @Override
                    public void onSuccess(Sharer.Result result) {
                        dialog.dismiss();
                        Toast.makeText(PhotoDetailActivity.this, stringProvider.getString("SuccessShareFacebook"),
                                Toast.LENGTH_SHORT).show();
                        // Success is recorded against this post; a failure of that request is only
                        // printed.
                        mediaDetailHandler.shareToPlatform(getPostId(), 0)
                                .compose(bindToLifecycle())
                                .subscribe(r -> onShareRecorded(r), t -> t.printStackTrace());
                    }

                    private void onShareRecorded(Object r) throws Exception {

                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(FacebookException error) {
                        dialog.dismiss();
                        error.printStackTrace();
                        Toast.makeText(PhotoDetailActivity.this, stringProvider.getString("FailToShareFacebook"),
                                Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onPrepareLoad(Drawable errorDrawable) {

            }

            // A failed image download shows the Facebook failure toast and never reaches ShareApi.
            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                progressDialog.dismiss();
                Toast.makeText(PhotoDetailActivity.this, stringProvider.getString("FailToShareFacebook"),
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    private static void hideSuggestions() {

    }

    /**
     * Sharing-link failures are printed, logged under TAG and shown as the generic error toast.
     */
    private void onShareError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        AppLogger.INSTANCE.logDebug(TAG, "Failed sharing photo");
        Toast.makeText(PhotoDetailActivity.this, stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
    }
}
