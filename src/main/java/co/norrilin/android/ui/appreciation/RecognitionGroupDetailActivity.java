/*
 * Shows one group recognition post in detail and lets the user love it, comment on it, reply to a
 * comment, share a link to it or delete it. onCreate reads the post id and source flags from the
 * launching intent and calls refreshPost, which loads the post through the model handler; on
 * success the result is stored in detailModel and bound to the views by bindPost. Most click
 * handlers read detailModel, so they depend on a completed load. Each successful change ORs a bit
 * into the inherited refreshFlags, and finish() turns those bits into extras, either as a result
 * for the caller or on a fresh main screen when opened from a notification. Network calls are Rx
 * subscriptions tied to the activity lifecycle, except the comments fetch, which is held in a
 * field and disposed in onDestroy.
 */
package co.norrilin.android.ui.appreciation;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.core.app.TaskStackBuilder;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import co.norrilin.android.R2;
import co.norrilin.android.analytics.AnalyticProvider;
import co.norrilin.android.model.datamodel.CommentDataModel;
import co.norrilin.android.model.datamodel.TokenDataModel;
import co.norrilin.android.modelhandler.RecognitionGroupDetailModelHandler;
import co.norrilin.android.provider.FeedProvider;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.PictureViewActivity;
import co.norrilin.android.ui.post.LoveableDetailActivity;
import co.norrilin.android.ui.util.ImageUtils;
import co.norrilin.android.ui.widget.NewLoveButton;
import co.norrilin.android.util.ColorUtil;
import co.norrilin.android.util.ShareUtil;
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
import co.norrilin.android.viewmodel.AttributeViewModel;
import co.norrilin.android.viewmodel.FeedViewModel;
import co.norrilin.android.viewmodel.GroupViewModel;
import co.norrilin.android.viewmodel.RecognitionGroupViewModel;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.life.android.R;

import com.nineoldandroids.view.ViewHelper;
import com.squareup.picasso.Picasso;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;

import org.apmem.tools.layouts.FlowLayout;

/**
 * The overrides of showExternalShareDialog, loginAndShareToFacebook, openEditComposer and
 * shareToTwitter have empty bodies, so those inherited hooks do nothing on this screen.
 */
public class RecognitionGroupDetailActivity
        extends LoveableDetailActivity {

    private static final String TAG = RecognitionGroupDetailActivity.class.getSimpleName();

    /**
     * Read from the "id" extra, -1 when absent, and used as the post id in every request this
     * screen makes.
     */
    private int recognitionId;
    /**
     * Echoed back unchanged in the result intent so the caller can find the list row to update; -1
     * when the extra is absent.
     */
    private int listPosition;
    /**
     * Chooses between the two branches of finish(): start the main screen, or return a result to
     * the caller.
     */
    private boolean fromNotification;
    private boolean skillsNeedBinding;

    @BindView(R2.id.llContainerSkills)
    LinearLayout llContainerSkills;
    @BindView(R2.id.llContainerSpecificContribution)
    LinearLayout llContainerSpecificContribution;
    @BindView(R2.id.flSkills)
    FlowLayout flSkills;
    @BindView(R2.id.ivValueIcon)
    ImageView ivValueIcon;
    @BindView(R2.id.tvValueName)
    TextView tvValueName;
    @BindView(R2.id.tvKeyBehaviour)
    TextView tvKeyBehaviour;

    @BindView(R2.id.ivTargetProfilePicture)
    ImageView ivTargetProfilePicture;
    @BindView(R2.id.tvTargetNames)
    TextView tvTargetNames;
    @BindView(R2.id.tvComment)
    TextView tvComment;
    @BindView(R2.id.ivRecognition)
    ImageView ivRecognition;
    @BindView(R2.id.clImageRecognitionContainer)
    RelativeLayout clImageRecognitionContainer;
    @BindView(R2.id.ivRefreshImageRecognition)
    ImageView ivRefreshImageRecognition;
    @BindView(R2.id.pbImageRecognition)
    ProgressBar pbImageRecognition;

    @BindView(R2.id.submit_comment) protected Button submitComment;

    @BindView(R2.id.share_button)
    LinearLayout shareButton;
    @BindView(R2.id.love_button)
    NewLoveButton loveButton;

    /**
     * The only request not composed with a lifecycle binding, which is why onDestroy disposes it
     * by hand.
     */
    private Disposable commentsSubscription;
    private RecognitionGroupViewModel detailModel;
    /**
     * Shared by the refresh, comment delete and comment submit paths; each of these replaces the
     * reference, so a dismiss acts on whichever dialog was created last.
     */
    private ProgressDialog progressDialog;
    private RecognitionGroupDetailModelHandler modelHandler;
    private boolean fromSavedPostList;
    /**
     * Set only by a successful delete and read by finish() to add the "deleted" extra.
     */
    private boolean postDeleted;
    @Override
    protected void showExternalShareDialog(int refreshFlag) {
    }

    @Override
    protected void loginAndShareToFacebook(String commentId) {

    }

    /**
     * Deletes one comment on this recognition. The call is bound to the DESTROY event, so neither
     * callback runs once the activity is destroyed.
     */
    @Override
    protected void deleteComment(String commentId) {
        progressDialog = ViewUtils.createProgressDialog(this, stringProvider.getString("MessageDeleting"));
        modelHandler
                .deleteComment(recognitionId, commentId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(result -> onCommentDeleted(commentId, result),
                        error -> onCommentDeleteError(error));
    }

    /**
     * Resets the comment list so it reloads from the start: pendingReplyId is cleared and the
     * adapter is set up again. The post is then reloaded so its counters match. A commentId that
     * is not numeric makes parseInt throw here, after the list has already been reset.
     */
    private void onCommentDeleted(final String commentId, Object result)
            throws Exception {

        progressDialog.dismiss();
        commentsRefreshNeeded = true;
        setupCommentAdapter();
        pendingReplyId = null;
        refreshPost(true);

        // pinnedPostId holds the group id that bindPost stored, so the event carries the group as
        // well as the post and comment.
        AnalyticProvider.trackCommentDeleted(recognitionId, pinnedPostId, Integer.parseInt(commentId));
        // Bit 1 makes finish() return the new comment total to the caller.
        refreshFlags |= 1;
    }

    private void onCommentDeleteError(Throwable error)
            throws Exception {

        progressDialog.dismiss();
        error.printStackTrace();
        AppLogger.INSTANCE.logDebug(TAG, "Failed deleting comment");
        Toast.makeText(RecognitionGroupDetailActivity.this, stringProvider.getString("MessageSometingWrong"),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void openEditComposer() {
    }

    @Override
    protected void shareToTwitter() {
    }

    /**
     * The order matters: ButterKnife.bind must run before any bound view is touched, and
     * readIntentExtras must set recognitionId before refreshPost uses it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recognition_group_detail);
        ButterKnife.bind(this);

        modelHandler = new RecognitionGroupDetailModelHandler(this);

        String recognition = stringProvider.getString("Recognition");
        setTitle(recognition);

        readIntentExtras();
        restoreState(savedInstanceState);

        // Turns off nested scrolling for the comments list so it does not take part in nested
        // scrolling with its parent.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);

        // bindPost() runs after every refreshPost(). This flag makes sure the skill chips
        // are added to flSkills only on the first load, so repeated loads don't duplicate them.
        skillsNeedBinding = true;
        commentsRefreshNeeded = true;
        refreshPost(true);
    }

    /**
     * Besides the extras, decides whether the comment character counter is shown: it appears only
     * when a nonzero minimum comment length applies.
     */
    private void readIntentExtras() {
        recognitionId = getIntent().getIntExtra("id", -1);
        listPosition = getIntent().getIntExtra("position", -1);
        fromNotification = getIntent().getBooleanExtra("sourceNotification", false);
        fromSavedPostList = getIntent().getBooleanExtra("isFromSavedPostList", false);
        setSavedListSource(fromSavedPostList);

        if (minCommentLength != 0) {
            mCommentCharacterCounterContainer.setVisibility(View.VISIBLE);
        } else {
            mCommentCharacterCounterContainer.setVisibility(View.GONE);
        }
    }

    /**
     * The submit button starts disabled and half transparent; the text-change handlers pass it to
     * EditTextBinding.updateCharacterCounter as the text changes. A saved bundle takes priority
     * over the intent for the loved state, and refreshFlags is restored so changes made before a
     * configuration change still reach finish().
     */
    private void restoreState(Bundle savedInstanceState) {
        ColorUtil.setStatePrimaryColor(submitComment);
        mSubmitComment.setEnabled(false);
        ViewHelper.setAlpha(mSubmitComment, 0.5f);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        if (savedInstanceState != null) {
            refreshFlags = savedInstanceState.getInt("changes");
            updateLoveButton(savedInstanceState.getBoolean("loved", false));
        } else {
            updateLoveButton(getIntent().getBooleanExtra("loved", false));
        }
    }

    /**
     * showLoading true shows a blocking dialog while loading; the love handlers pass false to
     * reload silently. Returns at once if the activity is finishing.
     */
    @Override
    public void refreshPost(final boolean showLoading) {
        if (isFinishing()) {
            return;
        }

        if (showLoading) {
            progressDialog = ViewUtils.createProgressDialog(this,
                    stringProvider.getString("MessageRefreshing"));
        }

        modelHandler
                .loadGroupFeed(recognitionId, showLoading)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(value -> onRecognitionLoaded(showLoading, value),
                        e -> onLoadError(e));
    }

    /**
     * The order matters: detailModel must be set before supportInvalidateOptionsMenu so
     * onCreateOptionsMenu can read isArchived, and before bindPost, which reads nothing else.
     */
    private void onRecognitionLoaded(boolean showLoading, FeedViewModel result)
            throws Exception {

        if (isFinishing()) {
            return;
        }

        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        // The loaded value only seeds the love button when the launching intent gave no "loved"
        // extra. Otherwise the value applied in restoreState stands.
        if (!getIntent().getExtras().containsKey("loved")) {
            updateLoveButton(result.getRecognitionGroup().isCommentedByMe());
        }

        detailModel = result.getRecognitionGroup();
        setTrackViewFlag(detailModel.isDeleted());
        supportInvalidateOptionsMenu();
        bindPost(showLoading);
        showContent();
        subscribeToDataModel();
    }

    private void onLoadError(Throwable error)
            throws Exception {

        error.printStackTrace();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        Toast.makeText(RecognitionGroupDetailActivity.this, stringProvider.getString("MessageSometingWrong"),
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Needed because commentsSubscription is not composed with bindUntilEvent like the other
     * requests.
     */
    @Override
    protected void onDestroy() {
        if (commentsSubscription != null) {
            commentsSubscription.dispose();
        }
        super.onDestroy();
    }

    /**
     * Stores values under the same keys that restoreState reads back.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("changes", refreshFlags);
        outState.putBoolean("loved", isLoved());
        super.onSaveInstanceState(outState);
    }

    /**
     * Before the first load detailModel is null, so the default menu is used. The invalidate call
     * in onRecognitionLoaded reruns this method once the archived flag is known.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (detailModel != null && detailModel.isArchived()) {
            getMenuInflater().inflate(R.menu.content_detail, menu);
            return true;
        } else {
            return super.onCreateOptionsMenu(menu);
        }
    }

    /**
     * Runs after every successful load and fills every part of the screen from detailModel: author
     * header, group, target group, image and title, skills (only on the first load), value and
     * behaviour, counters, share visibility and finally the option menu.
     */
    @Override
    protected void bindPost(boolean showLoading) {
        if (isFinishing()) return;

        UserViewModel authorModel = detailModel.getAuthor();
        ViewUtils.loadAvatar(authorModel.getUsername(), authorModel.getPhotoUrl(), mAuthorPicture);
        mAuthorName.setText(authorModel.getUsername());
        mJobTitle.setText(authorModel.getLocation());

        if (TextUtils.isEmpty(authorModel.getLocation())) {
            dot.setVisibility(View.GONE);
            mJobTitle.setVisibility(View.GONE);
        } else {
            dot.setVisibility(View.VISIBLE);
            mJobTitle.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(authorModel.getLocation())) {
            dot.setVisibility(View.GONE);
            mJobTitle.setVisibility(View.GONE);
        } else {
            dot.setVisibility(View.VISIBLE);
            mJobTitle.setVisibility(View.VISIBLE);
        }

        // Without a group, the group row is hidden and pinnedPostId keeps its previous value.
        if (detailModel.getGroup() != null) {
            pinnedPostId = detailModel.getGroup().getId();
            groupName.setText(detailModel.getGroup().getName());
            groupInfoContainer.setVisibility(View.VISIBLE);
        } else {
            groupInfoContainer.setVisibility(View.GONE);
        }

        mCreatedAt.setText(Utils.formatDate(detailModel.getDate()));

        GroupViewModel recognitionGroupViewModel = detailModel.getTargetGroup();

        ivTargetProfilePicture.setVisibility(View.VISIBLE);
        ViewUtils.loadGroupCover(recognitionGroupViewModel.getGroupName(),recognitionGroupViewModel.getGroupDescription(), ivTargetProfilePicture);
        tvTargetNames.setText(recognitionGroupViewModel.getGroupName());

        // Hidden first, then shown again by either the image block or the title block. For
        // example, an empty message and a title of "Great work" leaves the container visible with
        // only the title; if both are empty it stays hidden.
        llContainerSpecificContribution.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(detailModel.getRecognitionMessage())) {
            llContainerSpecificContribution.setVisibility(View.VISIBLE);
            clImageRecognitionContainer.setVisibility(View.VISIBLE);

            ImageUtils.loadImage(this, detailModel.getRecognitionMessage(), ivRecognition, ivRefreshImageRecognition, pbImageRecognition);

            // Tapping the image opens it full screen through openRecognitionPicture().
            ivRecognition.setOnClickListener(v -> {
                openRecognitionPicture(v);
            });
        } else {
            clImageRecognitionContainer.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(detailModel.getRecognitionTitle())) {
            llContainerSpecificContribution.setVisibility(View.VISIBLE);
            tvComment.setVisibility(View.VISIBLE);
            tvComment.setText(detailModel.getRecognitionTitle());
        } else {
            tvComment.setVisibility(View.GONE);
        }
        // skills
        if (skillsNeedBinding) {
            if (detailModel.getAttributes() != null && detailModel.getAttributes().size() > 0) {
                llContainerSkills.setVisibility(View.VISIBLE);
                for (AttributeViewModel associatedSkill : detailModel.getAttributes()) {
                    ViewGroup item =
                            (ViewGroup) layoutInflater.inflate(R.layout.item_skill, flSkills, false);

                    TextView textView = item.findViewById(co.norrilin.android.R.id.name);
                    textView.setText(associatedSkill.getLabel());

                    flSkills.addView(item);
                }

                // The requestLayout is posted to run after the current pass, so the FlowLayout
                // measures the chips that were just added. Handler() binds to the calling thread's
                // looper, which here is the main thread.
                final Handler handler = new Handler();
                handler.post(() -> relayoutSkills());
            } else {
                llContainerSkills.setVisibility(View.GONE);
            }
        }
        // Cleared even when there were no attributes, so the skills section keeps the visibility
        // chosen on the first load.
        skillsNeedBinding = false;

        // Only the first selected attribute is shown. Without a parent it is shown as the value
        // itself and the behaviour line is hidden. With a parent, the parent supplies the icon and
        // name, and the attribute's own label is shown as the key behaviour. Its title string is
        // passed to Picasso as the image path, with a gray circle while loading and on error.
        if (detailModel.getSelectedAttributes() != null && detailModel.getSelectedAttributes().size() > 0) {
            AttributeViewModel firstLevel = detailModel.getSelectedAttributes().get(0);

            if (firstLevel != null) {
                if (firstLevel.getParent() == null) {
                    Picasso.get()
                            .load(firstLevel.getTitle())
                            .placeholder(R.drawable.gray_circle)
                            .error(R.drawable.gray_circle)
                            .into(ivValueIcon);

                    tvValueName.setText(firstLevel.getLabel());

                    tvKeyBehaviour.setVisibility(View.GONE);
                } else {
                    Picasso.get()
                            .load(firstLevel.getParent().getTitle())
                            .placeholder(R.drawable.gray_circle)
                            .error(R.drawable.gray_circle)
                            .into(ivValueIcon);

                    tvValueName.setText(firstLevel.getParent().getLabel());

                    tvKeyBehaviour.setVisibility(View.VISIBLE);
                    tvKeyBehaviour.setText(firstLevel.getLabel());
                }
            }
        }

        // The comment total comes from getReplyCount, the love count from getCommentCount and the
        // viewer total from getLikeCount. finish() also returns getReplyCount as "totalComments".
        updateTotalComments(detailModel.getReplyCount(), showLoading);
        updateLoveCount(detailModel.getCommentCount());

        updateTotalViewers(detailModel.getLikeCount(), recognitionId, detailModel);

        if (detailModel.isSaved()) {
            editedView.setVisibility(View.VISIBLE);
        } else {
            editedView.setVisibility(View.GONE);
        }

        // Sharing is offered only for group id -1 or groups of type "open" or "open_moderated".
        // When it is shown, the love button moves to the start to sit beside it; otherwise it is
        // centred on its own. No group at all also hides sharing.
        if (detailModel.getGroup() != null && (detailModel.getGroup().getId() == -1 ||
                detailModel.getGroup().getGroupType().equals("open") || detailModel.getGroup().getGroupType().equals("open_moderated"))) {
            shareButton.setVisibility(View.VISIBLE);
            loveButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        } else {
            shareButton.setVisibility(View.GONE);
            loveButton.setGravity(Gravity.CENTER);
        }

        pinAndHighlightEnabled = detailModel.isMuted();
        isHighlighted = detailModel.isBlocked();
        isPinned = detailModel.isAnonymous();
        pinnedFlag = detailModel.isLocked();

        // The arguments are positional booleans. Their order must match the inherited bindOptionMenu()
        // signature exactly.
        bindOptionMenu(recognitionId,
                detailModel.isSticky(),
                detailModel.isPromoted(),
                detailModel.isStarred(),
                detailModel.isReported(),
                detailModel.isLocked(),
                detailModel.isArchived(),
                detailModel.isAnonymous(),
                false,
                detailModel.isPublic(),
                detailModel.isMuted(),
                detailModel.isBlocked(),
                4,
                detailModel.isVerified(),
                detailModel.isOffline());
    }

    /**
     * Opens the full-screen picture viewer with the recognition image, the author name and the
     * formatted date. Unlike pictureClick, it passes no source view.
     */
    private void openRecognitionPicture(View itemView) {
        PictureViewActivity.start(this, detailModel.getRecognitionMessage(), detailModel.getAuthor().getUsername(), Utils.formatDate(detailModel.getDate()));
    }

    private void relayoutSkills() {
        flSkills.requestLayout();
    }

    /**
     * Comments are fetched on the io scheduler and delivered on the main thread. pendingReplyId,
     * left by the previous page, is passed in as the starting point.
     */
    @Override
    protected void onRefreshComments(boolean showLoading) {
        super.onRefreshComments(showLoading);
        mCommentsLoading.setVisibility(View.VISIBLE);

        commentsSubscription =
                FeedProvider
                        .getInstance(this)
                        .getComments(recognitionId, pendingReplyId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(comments -> onCommentsLoaded(comments),
                                error -> onCommentsLoadError(error));
    }

    /**
     * The loop leaves pendingReplyId at the id of the last comment in the order received, and the
     * list is then reversed before it is added. For example, ids received as 30, 29, 28 set
     * pendingReplyId to 28 and reach the adapter as 28, 29, 30. An empty page leaves
     * pendingReplyId unchanged.
     */
    private void onCommentsLoaded(final ArrayList<CommentDataModel> comments)
            throws Exception {

        for (CommentDataModel c : comments) {
            pendingReplyId = c.getId();
        }

        Collections.reverse(comments);

        commentAdapter.addComments(comments);

        // An empty page hides the "more comments" control. resetAfterComment() shows it again
        // after a new post.
        if (comments.size() == 0) {
            moreComments.setVisibility(View.GONE);
        }

        mCommentsLoading.setVisibility(View.GONE);
    }

    /**
     * Only hides the spinner and shows a toast; pendingReplyId and the adapter are left as they
     * were, so a later load starts from the same point.
     */
    private void onCommentsLoadError(Throwable error)
            throws Exception {

        error.printStackTrace();
        mCommentsLoading.setVisibility(View.GONE);
        Toast.makeText(RecognitionGroupDetailActivity.this, StringProvider.getInstance().getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected int getPostId() {
        return recognitionId;
    }

    /**
     * Uses a local dialog and hands it to the callbacks, so a dialog created later in the shared
     * progressDialog field cannot replace the one this call dismisses.
     */
    @Override
    protected void onDeleteContent() {

        ProgressDialog progressDialog = ViewUtils.createProgressDialog(this, stringProvider.getString("MessageDeleting"));
        progressDialog.show();

        modelHandler
                .deletePost(recognitionId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(result -> onDeleteSuccess(progressDialog, result),
                        e -> onDeleteError(progressDialog, e));
    }

    private void onDeleteSuccess(ProgressDialog progressDialog, Object result)
            throws Exception {

        progressDialog.dismiss();
        // A deletion sets bits 1 and 2 together (value 3) and postDeleted, which finish() reads as
        // "deleted".
        refreshFlags |= 3;
        postDeleted = true;

        // Runs the finish() override. With refreshFlags at 3, the caller receives the
        // totalComments, loved and deleted extras. When the screen was opened from a notification,
        // only deleted, plus endorsed if bit 4 was already set, goes on the main-screen intent.
        finish();
    }

    /**
     * The dialog is dismissed and a toast shown; refreshFlags and postDeleted are left unchanged,
     * so the screen stays open.
     */
    private void onDeleteError(ProgressDialog progressDialog, Throwable error)
            throws Exception {

        progressDialog.dismiss();

        AppLogger.INSTANCE.logDebug(TAG, "Failed deleting recognition");
        Toast.makeText(getApplicationContext(),
                stringProvider.getString("MessageSometingWrong"),
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens the profile of the post's owner (getOwner, not the author shown in the header). Does
     * nothing until the first load has set detailModel.
     */
    @OnClick
    void authorPictureClick() {
        if (detailModel != null) {
            startActivity(UserProfileV2Activity.Companion.createIntent(this, detailModel.getOwner().getId()));
        }
    }

    /**
     * Group id -1 opens the general feed; any other id opens that group's detail screen.
     */
    @OnClick
    void groupClick() {
        if (detailModel != null) {
            if (detailModel.getGroup().getId() == -1) {
                startActivity(GeneralFeedV2Activity.Companion.createIntent(this, false, null));
            } else {
                startActivity(GroupDetailV2Activity.Companion.createIntent(this, detailModel.getGroup().getId(), false, null));
            }
        }
    }

    /**
     * Also passes ivRecognition to the viewer, unlike openRecognitionPicture. Nothing happens when
     * the post has no image string.
     */
    @OnClick
    void pictureClick() {
        String recognitionPic = detailModel.getRecognitionMessage();
        if (recognitionPic != null) {
            PictureViewActivity.start(this, ivRecognition, recognitionPic, detailModel.getAuthor().getUsername(), Utils.formatDate(detailModel.getDate()));
        }
    }

    /**
     * The love state flips at once through setLoved, before the response arrives. The callbacks
     * receive the value from before the click and pass its inverse, the intended new state, to
     * updateLoveState. Group name and type default to empty strings when the post has no group.
     */
    @OnClick
    void loveButtonClick() {
        boolean loved = isLoved();

        String groupName = "";
        String groupAccess = "";

        if (detailModel != null && detailModel.getGroup() != null) {
            groupName = detailModel.getGroup().getName();
            groupAccess = detailModel.getGroup().getGroupType();
        }

        if (!loved) {
            modelHandler
                    .love(recognitionId, "recognition", groupName, groupAccess)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(result -> onLoveSuccess(loved, result),
                            e -> onLoveError(loved, e));
        } else {
            modelHandler
                    .unlove(recognitionId, "recognition", groupName, groupAccess)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(result -> onUnloveSuccess(loved, result),
                            e -> onUnloveError(loved, e));
        }
        setLoved(!isLoved());
    }

    private void onLoveSuccess(boolean loved, Object result)
            throws Exception {

        updateLoveState(!loved, null);
    }

    private void onLoveError(boolean loved, Throwable error)
            throws Exception {

        updateLoveState(!loved, error);
    }

    private void onUnloveSuccess(boolean loved, Object result)
            throws Exception {

        updateLoveState(!loved, null);
    }

    private void onUnloveError(boolean loved, Throwable error)
            throws Exception {

        updateLoveState(!loved, error);
    }

    /**
     * On success the matching like or unlike is applied through the model handler. On error,
     * setLoved(!loved) puts back the pre-click state. For example, a failed love sets loved to
     * true here; the state returns to false and the button shows not loved. In both cases the post
     * reloads without a dialog, and only success sets bit 2 for finish().
     */
    public void updateLoveState(boolean loved, Throwable error) {
        if (error == null && loved) {
            modelHandler.likeGroupFeed();
        } else if (error == null) {
            modelHandler.unlikeGroupFeed();
        } else {
            setLoved(!loved);
        }

        updateLoveButton(error == null ? loved : !loved);
        refreshPost(false);

        if (error == null) {
            refreshFlags |= 2;
        } else {
            error.printStackTrace();
        }
    }

    /**
     * Leaves replyToId and replyToIndex as they are; only the admin-reply flag and the typed text
     * are reset.
     */
    @OnClick
    void closeReplyInfoBox() {
        replyInfoBoxContainer.setVisibility(View.GONE);
        replyIsAdmin = false;
        mCommentInput.setText("");
    }

    @OnClick
    void commentButtonClick() {
        mCommentInput.requestFocus();
        ColorUtil.tintCursorPrimary(mCommentInput);
        ViewUtils.showKeyboard(mCommentInput);
    }

    /**
     * Shows a hint only while the typed length, kept up to date by commentInputTextChanged, is
     * below minCommentLength.
     */
    @OnClick
    void commentCharacterCounterClick() {
        if (commentCount.get() < minCommentLength) {
            Toast.makeText(this, stringProvider.getString("Type more characters to complete this mission"), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * With no callback given, ButterKnife binds this to the same text-changed event as the method
     * below, so the counter is updated twice for each change.
     */
    @OnTextChanged
    void commentInputAfterTextChanged(CharSequence text) {
        EditTextBinding.updateCharacterCounter(mCommentInput, text,
                mSubmitComment, mCommentCharacterCounter, mCommentCharacterCounterBackground, minCommentLength);
    }

    /**
     * Stores the length that commentCharacterCounterClick compares with minCommentLength.
     */
    @OnTextChanged
    void commentInputTextChanged(CharSequence text) {
        commentCount.set(text.length());
        EditTextBinding.updateCharacterCounter(mCommentInput, text,
                mSubmitComment, mCommentCharacterCounter, mCommentCharacterCounterBackground, minCommentLength);
    }

    /**
     * Picks one of three requests. replyToIndex of -1 with a nonzero replyToId (for example 57)
     * replies to that comment id. Otherwise, if replyIsAdmin is set, it replies using replyToIndex
     * as the target. In all other cases it posts a top-level comment. Replies finish in the
     * inherited onCommentPosted, top-level comments in resetAfterComment, and every failure in
     * onCommentSubmitError.
     */
    @OnClick
    void submitCommentClick() {
        String comment = mCommentInput.getText().toString();

        progressDialog = ViewUtils.createProgressDialog(this,
                stringProvider.getString("MessageSubmitting"));

        String groupName = "";
        String groupAccess = "";
        if (detailModel != null && detailModel.getGroup() != null) {
            groupName = detailModel.getGroup().getName();
            groupAccess = detailModel.getGroup().getGroupType();
        }

        if (replyToIndex == -1 & replyToId != 0) {
            modelHandler
                    .postReply(recognitionId, replyToId, "recognition", comment, mPostAsAdminSwitch.isChecked(), Utils.getMentionViewModels(mCommentInput), groupName, groupAccess)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(result -> onReplyToCommentPosted(result),
                            e -> onPostCommentFailed(e));

        } else if (replyIsAdmin) {
            modelHandler
                    .postReply(recognitionId, replyToIndex, "recognition", comment, mPostAsAdminSwitch.isChecked(), Utils.getMentionViewModels(mCommentInput), groupName, groupAccess)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(result -> onReplyPosted(result),
                            e -> onReplyFailed(e));
        } else {
            modelHandler
                    .postComment(recognitionId, "recognition", comment, mPostAsAdminSwitch.isChecked(), Utils.getMentionViewModels(mCommentInput), groupName, groupAccess)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(result -> onCommentSuccess(result),
                            e -> onCommentSubmitFailed(e));
        }
    }

    /**
     * Passes the same replyToId that chose this branch, together with the shared dialog, for the
     * inherited onCommentPosted to finish.
     */
    private void onReplyToCommentPosted(CommentDataModel result)
            throws Exception {

        onCommentPosted(result, replyToId, progressDialog);
    }

    private void onPostCommentFailed(Throwable error)
            throws Exception {

        onCommentSubmitError(error);
    }

    /**
     * Uses replyToIndex, the value the admin-reply branch sent as the target.
     */
    private void onReplyPosted(CommentDataModel result)
            throws Exception {

        onCommentPosted(result, replyToIndex, progressDialog);
    }

    private void onReplyFailed(Throwable error)
            throws Exception {

        onCommentSubmitError(error);
    }

    private void onCommentSuccess(Object result)
            throws Exception {

        resetAfterComment();
    }

    private void onCommentSubmitFailed(Throwable error)
            throws Exception {

        onCommentSubmitError(error);
    }

    /**
     * The length check runs before the input is cleared, so the counter is hidden only when the
     * posted text met the minimum. The comment list is cleared and paging restarts from the
     * beginning, the "more comments" control is shown again, and the post reloads with a dialog.
     * Bit 1 makes finish() return the new total.
     */
    private void resetAfterComment() {
        progressDialog.dismiss();

        // Hide counter if existed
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

    /**
     * Unlike the other error handlers, this one shows the message taken from the error by
     * ErrorUtil instead of a generic text.
     */
    private void onCommentSubmitError(Throwable error) {
        error.printStackTrace();
        progressDialog.dismiss();
        AppLogger.INSTANCE.logDebug(TAG, "Failed submitting comment");
        Toast.makeText(RecognitionGroupDetailActivity.this, ErrorUtil.INSTANCE.getErrorMessage(error), Toast.LENGTH_SHORT).show();
    }

    /**
     * Viewers and likers use the same dialog with the same post id; only the title differs.
     */
    @OnClick
    void onTotalViewersClick() {
        showUsersDialog(recognitionId, stringProvider.getString("Viewers"));
    }

    @OnClick
    void onTotalLikesClick() {
        showUsersDialog(recognitionId, stringProvider.getString("Likers"));
    }

    /**
     * Opened from a notification, it builds a new task holding the main screen with the deleted
     * and endorsed extras instead of returning a result. Otherwise a result is set only when
     * refreshFlags is nonzero. For example, flags 2 return id, position and loved, while flags 5
     * also add totalComments, pin_post and endorsed. With flags 0 no result is set, so the caller
     * gets the default cancelled result.
     */
    @Override
    public void finish() {

        if (fromNotification) {
            // Redirect to Timeline when called from Notification
            Intent intent = MainActivity.Companion.createIntent(this);

            if (postDeleted) {
                intent.putExtra("deleted", true);
            }

            if ((refreshFlags & 4) == 4) {
                intent.putExtra("endorsed", true);
            }

            TaskStackBuilder.create(this)
                    .addNextIntent(intent)
                    .startActivities();
        } else {
            if (refreshFlags != 0) {
                Intent intent = new Intent();
                intent.putExtra("id", detailModel.getIdString());
                intent.putExtra("position", listPosition);

                if ((refreshFlags & 1) == 1) {
                    intent.putExtra("totalComments", detailModel.getReplyCount());
                }

                if ((refreshFlags & 2) == 2) {
                    intent.putExtra("loved", isLoved());
                }

                if (postDeleted) {
                    intent.putExtra("deleted", true);
                }

                // Requires bits 1 and 4 together; the value 3 from a delete gives 1 here and adds
                // nothing.
                if ((refreshFlags & 5) == 5) {
                    intent.putExtra("pin_post", true);
                }

                if ((refreshFlags & 4) == 4) {
                    intent.putExtra("endorsed", true);
                }

                setResult(RESULT_OK, intent);
            }

            super.finish();
        }

    }

    /**
     * Builds the share payload from the organisation stored in PrefShareUtil, this post tagged
     * "group_recognition", its owner and its group. The token returned by sharePost is cast to
     * TokenDataModel and passed to ShareUtil.share. This call uses bindToLifecycle rather than the
     * DESTROY binding used elsewhere.
     */
    @OnClick
    void shareLink() {
        Organization organization = new Organization(PrefShareUtil.INSTANCE.getOrgName(), PrefShareUtil.INSTANCE.getOrgLogoUrl());
        Post post = new Post(recognitionId, "group_recognition");
        User user = new User(detailModel.getOwner().getUsername(), detailModel.getOwner().getPhotoUrl());
        Group group = new Group(detailModel.getGroup().getId(), detailModel.getGroup().getName());
        SharePayload sharePayload = new SharePayload(organization, post, user, group);

        modelHandler.sharePost(sharePayload.getPost().getId(), sharePayload)
                .compose(bindToLifecycle())
                .subscribe(dataModel -> {
                    ShareUtil.share((TokenDataModel) dataModel.getData(), this, sharePayload.getPost().getId());
                }, error -> onShareError(error));
    }

    private void onShareError(Throwable error)
            throws Exception {

        error.printStackTrace();
        AppLogger.INSTANCE.logDebug(TAG, "Failed sharing post");
        Toast.makeText(RecognitionGroupDetailActivity.this, stringProvider.getString("MessageSometingWrong"),
                Toast.LENGTH_SHORT).show();
    }
}
