/*
 * Shows one shared link post with its comment thread, and lets the user love it, comment on it,
 * delete it, edit it and share it. onCreate reads the intent extras, prepares the views and calls
 * refreshPost. On success, onLinkLoaded stores linkViewModel and bindPost fills the screen from
 * it. Comment pages come from FeedProvider and are paged with pendingReplyId. Love, comment,
 * delete and share requests go through LinkDetailModelHandler, with subscriptions bound to the
 * activity lifecycle. Their outcomes build up in refreshFlags and postDeleted, which finish turns
 * into a result intent or into a return to the main screen.
 */
package co.norrilin.android.ui.post.link;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.TaskStackBuilder;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import co.norrilin.android.analytics.AnalyticProvider;
import co.norrilin.android.model.datamodel.CommentDataModel;
import co.norrilin.android.model.datamodel.DataModel;
import co.norrilin.android.model.datamodel.TokenDataModel;
import co.norrilin.android.modelhandler.LinkDetailModelHandler;
import co.norrilin.android.provider.FeedProvider;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.post.BaseDetailActivity;
import co.norrilin.android.ui.post.ExternalShareDialogFragment;
import co.norrilin.android.ui.post.LoveableDetailActivity;
import co.norrilin.android.ui.selection.EmployeeSelected;
import co.norrilin.android.ui.widget.NewLoveButton;
import co.norrilin.android.util.AppUtils;
import co.norrilin.android.util.ColorUtil;
import co.norrilin.android.util.FacebookUtil;
import co.norrilin.android.util.ImageTransform;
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
import co.norrilin.android.viewmodel.LinkViewModel;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.life.android.R;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.nineoldandroids.view.ViewHelper;
import com.squareup.picasso.Picasso;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Detail screen for a shared link post. It reports changes back to the opener through refreshFlags
 * in finish(): bit 1 means the comments changed, bit 2 the love state; postDeleted means the
 * post was deleted.
 */
public class LinkDetailActivity extends LoveableDetailActivity {
    /**
     * Tag for the AppLogger debug messages written when deleting the post, deleting a comment or
     * sharing fails.
     */
    private static final String logTag = "LinkDetailActivity";

    @BindView(R.id.text_view_repost) protected TextView textViewRepost;

    @BindView(R.id.image_ribbon_header) ImageView imgRibbonHeader;
    @BindView(R.id.image_ribbon_footer) ImageView imgRibbonFooter;

    @BindView(R.id.picture) ImageView mPicture;
    @BindView(R.id.title) TextView mTitle;
    @BindView(R.id.domain) TextView mDomain;
    @BindView(R.id.share_button) LinearLayout shareButton;
    @BindView(R.id.love_button) NewLoveButton loveButton;
    @BindView(R.id.description) TextView mDescription;
    @BindView(R.id.link_image_divider) View mLinkImageDivider;

    @BindView(R.id.submit_comment) protected Button submitComment;

    /**
     * Created in onCreate before the first refreshPost, and used for every request except comment
     * paging and the Facebook Graph post.
     */
    private LinkDetailModelHandler modelHandler;

    /**
     * Read from the "id" extra, defaulting to -1. It is sent with every request, returned by
     * getPostId and tracked in analytics.
     */
    private int linkId;
    /**
     * Read from the "position" extra, defaulting to -1. It is only echoed back in the result
     * intent so the opener can find its row.
     */
    private int listPosition;
    /**
     * When true, finish starts MainActivity in a new task stack instead of setting a result.
     */
    private boolean fromNotification;
    private boolean fromSavedPostList;
    /**
     * Set only by a successful post delete. finish adds a "deleted" extra from it on both exit
     * paths.
     */
    private boolean postDeleted;

    /**
     * Holds the current comment page request. onDestroy disposes it and sets it to null, and the
     * comment callbacks then return early on that null.
     */
    private Disposable loadCommentsDisposable;

    /**
     * Shared by refresh, comment submit and comment delete. Each flow overwrites it, so a dismiss
     * always acts on the most recently created dialog.
     */
    private ProgressDialog progressDialog;
    /**
     * Stays null until the first successful load. The menu, group click and love/comment handlers
     * check for null; the other handlers assume a load has finished.
     */
    private LinkViewModel linkViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The handler must exist before refreshPost runs at the end of this method.
        modelHandler = new LinkDetailModelHandler(this);

        setContentView(R.layout.activity_link_detail);
        setTitle(stringProvider.getString("Link"));
        // Turning off nested scrolling makes the comment list scroll with its outer container
        // rather than on its own.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);
        // Set before the first load, just as after a comment is posted or deleted.
        commentsRefreshNeeded = true;
        // The extras are read first because setupViews and refreshPost depend on linkId and the
        // intent values.
        readIntentExtras();
        setupViews(savedInstanceState);
        refreshPost(true);
    }

    private void readIntentExtras() {
        linkId = this.getIntent().getIntExtra("id", -1);
        listPosition = this.getIntent().getIntExtra("position", -1);
        this.fromNotification = this.getIntent().getBooleanExtra("sourceNotification", false);
        this.fromSavedPostList = getIntent().getBooleanExtra("isFromSavedPostList", false);
        setSavedListSource(fromSavedPostList);

        // A minimum of zero means no length rule, so the whole character counter is hidden. Any
        // other value shows its container.
        if (minCommentLength != 0) {
            mCommentCharacterCounterContainer.setVisibility(View.VISIBLE);
        } else {
            mCommentCharacterCounterContainer.setVisibility(View.GONE);
            mCommentCharacterCounter.setVisibility(View.GONE);
        }
    }

    private void setupViews(Bundle savedInstanceState) {
        // The primary color comes from Prefs, falling back to the app resource. Color.parseColor
        // throws IllegalArgumentException on a string it cannot parse.
        int myColor = Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color)));
        mDescription.setLinkTextColor(myColor);

        ColorUtil.setStatePrimaryColor(submitComment);
        // The submit button starts disabled and at half opacity. The text-change listeners below
        // update it as the user types.
        mSubmitComment.setEnabled(false);
        ViewHelper.setAlpha(mSubmitComment, 0.5f);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // After recreation, the pending change flags and the love state are restored from the keys
        // written in onSaveInstanceState. On a fresh start, the love state comes from the "loved"
        // extra, which defaults to false.
        if (savedInstanceState != null) {
            refreshFlags = savedInstanceState.getInt("changes");
            updateLoveButton(savedInstanceState.getBoolean("loved", false));
        } else {
            updateLoveButton(getIntent().getBooleanExtra("loved",false));
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing stops a comment page still in flight. Nulling the field makes any late
        // onCommentsLoaded or onCommentsError return without touching views.
        if (loadCommentsDisposable != null && !loadCommentsDisposable.isDisposed()) {
            loadCommentsDisposable.dispose();
            loadCommentsDisposable = null;
        }

        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // These keys match the ones read back in setupViews, so a rotation keeps unreported
        // changes and the current love state.
        outState.putInt("changes", refreshFlags);
        outState.putBoolean("loved", isLoved());
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // An archived post gets the content_detail menu; any other case uses the base menu.
        // Because linkViewModel is null before the first load, the first build always uses the
        // base menu, and supportInvalidateOptionsMenu in onLinkLoaded rebuilds it.
        if (linkViewModel != null && linkViewModel.isArchived()) {
            getMenuInflater().inflate(R.menu.content_detail, menu);
            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void refreshPost(final boolean refresh) {
        if (isFinishing()) return;
        // Only a visible refresh shows a progress dialog. onLoveResult calls this with false to
        // reload silently.
        if (refresh) {
            progressDialog = ViewUtils.createProgressDialog(this, stringProvider.getString("MessageRefreshing"));
        }

        // Binding to DESTROY ends the subscription when the activity is destroyed, so a late
        // result never reaches released views.
        modelHandler.loadFeed(linkId, refresh)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        (model) -> {
                            onLinkLoaded(refresh, model);
                        },
                        (error) -> {
                            handleLoadError(error);
                        }
                );
    }

    /**
     * Runs on each successful load, whether visible or silent.
     */
    private void onLinkLoaded(boolean refresh, FeedViewModel model) throws Exception {
        if (isFinishing()) return;
        if (progressDialog != null) progressDialog .dismiss();

        // When the opener passed a "loved" extra, that value is kept and the loaded post does not
        // override the button.
        if (!getIntent().getExtras().containsKey("loved")) {
            updateLoveButton(model.getLink().isCommentedByMe());
        }

        // This must be assigned before bindPost and the menu rebuild, since both read it.
        linkViewModel = model.getLink();

        // The view-tracking flag follows the post's deleted status.
        setTrackViewFlag(linkViewModel.isDeleted());

        // The menu is rebuilt now that linkViewModel is set, so onCreateOptionsMenu can see the
        // archived flag.
        supportInvalidateOptionsMenu();
        bindPost(refresh);
        showContent();
        // The data model subscription starts only after the content has been bound and shown.
        subscribeToDataModel();
    }

    private void handleLoadError(Throwable error) throws Exception {
        if (progressDialog != null) progressDialog.dismiss();
        error.printStackTrace();
        // A 404 shows the post-unavailable dialog and a 422 the group-post dialog. Any other HTTP
        // code, and any non-HTTP error, shows the generic toast.
        if (error instanceof HttpException) {
            // The status code chooses between the two dialogs and the toast, as listed in the
            // comment above.
            int code = ((HttpException) error).code();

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

    @Override
    protected void bindPost(boolean refresh) {
        if (isFinishing()) return;
        // Called only once linkViewModel has been set by onLinkLoaded. Every field below reads
        // from it.
        UserViewModel author = linkViewModel.getAuthor();

        mAuthorPicture.setVisibility(View.VISIBLE);
        ViewUtils.loadAvatar(author.getUsername(), author.getPhotoUrl(), mAuthorPicture);
        mAuthorName.setText(author.getUsername());
        mJobTitle.setText(author.getLocation());
        // An empty or null location hides both the location text and the dot that separates it
        // from the author name.
        if (TextUtils.isEmpty(author.getLocation())) {
            dot.setVisibility(View.GONE);
            mJobTitle.setVisibility(View.GONE);
        } else {
            dot.setVisibility(View.VISIBLE);
            mJobTitle.setVisibility(View.VISIBLE);
        }

        // With a group, its id is stored in pinnedPostId, which onCommentDeleted later sends to
        // analytics. The group row is shown only when a group exists.
        if (linkViewModel.getGroup() != null) {
            pinnedPostId = linkViewModel.getGroup().getId();
            groupName.setText(linkViewModel.getGroup().getName());
            groupInfoContainer.setVisibility(View.VISIBLE);
        } else {
            groupInfoContainer.setVisibility(View.GONE);
        }
        mCreatedAt.setText(Utils.formatDate(linkViewModel.getDate()));

        // The thumbnail is hidden when the URL is empty or equal to the picture view's tag. For
        // example, a tag of "a.png" and a URL of "a.png" hide it; a URL of "b.png" loads it
        // through Picasso.
        if (TextUtils.isEmpty(linkViewModel.getLinkThumbnailUrl()) || linkViewModel.getLinkThumbnailUrl().equals(mPicture.getTag())) {
            mPicture.setVisibility(View.GONE);
            mLinkImageDivider.setVisibility(View.GONE);
        } else {
            mPicture.setVisibility(View.VISIBLE);
            mLinkImageDivider.setVisibility(View.VISIBLE);
            // The image is resized to a square of ImageTransform.getMaxPixels() on both sides,
            // with the same placeholder used while loading and on failure.
            Picasso.get()
                    .load(linkViewModel.getLinkThumbnailUrl())
                    .resize(ImageTransform.getMaxPixels(), ImageTransform.getMaxPixels())
                    .centerCrop()
                    .placeholder(R.drawable.ic_url_thumbnail)
                    .error(R.drawable.ic_url_thumbnail)
                    .into((mPicture));
        }

        mTitle.setText(linkViewModel.getLinkImageUrl());
        mDomain.setText(linkViewModel.getLinkDomain());
        // The description hides only when the text is empty and the user list is null. An empty,
        // non-null list with no text still enters the else branch and is hidden by its last case.
        if (TextUtils.isEmpty(linkViewModel.getLinkDescription()) && linkViewModel.getUserList() == null) {
            mDescription.setVisibility(View.GONE);
        } else {

        // With both tagged users and text, the linkified description and the clickable names are
        // joined by an em dash. With users only, just the names are shown. With text only, just
        // the linkified text is shown.
        if (linkViewModel.getUserList() != null && !linkViewModel.getUserList().isEmpty() && !TextUtils.isEmpty(linkViewModel.getLinkDescription())) {
            EmployeeSelected[] list = AppUtils.toEmployeeSelected(linkViewModel.getUserList());
            CharSequence description = Utils.linkifyWithMentions(linkViewModel.getLinkDescription(), new BaseDetailActivity.OnHashtagListenerImpl(), linkViewModel.getMentions(), new BaseDetailActivity.OnMentionListenerImpl());
            CharSequence names = AppUtils.buildClickableTagText(this, list,3 ,AppUtils.createUserClickListener(this), AppUtils.createUserOtherClickListener(this), linkViewModel.getId());
            mDescription.setText(TextUtils.concat(description, " \u2014 ", names));
        } else if (linkViewModel.getUserList() != null && !linkViewModel.getUserList().isEmpty() && TextUtils.isEmpty(linkViewModel.getLinkDescription()))  {
            EmployeeSelected[] list = AppUtils.toEmployeeSelected(linkViewModel.getUserList());
            mDescription.setText(AppUtils.buildClickableTagText(this, list,3 ,AppUtils.createUserClickListener(this), AppUtils.createUserOtherClickListener(this), linkViewModel.getId()));
        } else if (!TextUtils.isEmpty(linkViewModel.getLinkDescription())) {
            mDescription.setText(Utils.linkifyWithMentions(linkViewModel.getLinkDescription(), new BaseDetailActivity.OnHashtagListenerImpl(), linkViewModel.getMentions(), new BaseDetailActivity.OnMentionListenerImpl()));
        } else {
            mDescription.setText("");
            mDescription.setVisibility(View.GONE);
        }

        // The movement method makes the hashtag, mention and name spans respond to taps. Its
        // callback is the empty hideSuggestions.
        mDescription.setMovementMethod(LinkClickMovementMethod.getInstance(LinkDetailActivity::hideSuggestions));
        }
        // binding label ribbon
        if (linkViewModel.isPinned()) {
            bindLabelImages(imgRibbonHeader, imgRibbonFooter, linkViewModel.getLabels());
        }

        if (linkViewModel.getLabel() != null) {
            bindLabels(linkViewModel.getLabels());
        } else {
            mLabelContainer.setVisibility(View.GONE);
        }
        if (linkViewModel.isSaved()) {
            editedView.setVisibility(View.VISIBLE);
        } else {
            editedView.setVisibility(View.GONE);
        }
        // The comment count, love count and viewer count are handed to the base class helpers, and
        // onPostShown runs after them.
        updateTotalComments(linkViewModel.getReplyCount(), refresh);
        updateLoveCount(linkViewModel.getCommentCount());
        updateTotalViewers(linkViewModel.getLikeCount(), linkId, linkViewModel);
        onPostShown();

        // A repost gets an underlined HTML line naming the source group. Tapping it opens the
        // referenced post through onRestartClicked. Any other post hides the line.
        if (linkViewModel.isReported()) {
            String content = String.format(
                    "<u>%s '%s' %s '%s'</u>",
                    "Original post by",
                    linkViewModel.getDescription(),
                    "from",
                    linkViewModel.getSourceGroup().getName());
            this.textViewRepost.setText(StringHtmlUtil.fromHtml(content));
            this.textViewRepost.setVisibility(View.VISIBLE);
            this.textViewRepost.setOnClickListener(this::onRestartClicked);
        } else {
            this.textViewRepost.setVisibility(View.GONE);
        }

        // sharing is offered for the general feed and for open groups only
        if (linkViewModel.getGroup().getId() == -1 || linkViewModel.getGroup().getType().equals("open") || linkViewModel.getGroup().getType().equals("open_moderated")) {
            shareButton.setVisibility(View.VISIBLE);
            loveButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        } else {
            shareButton.setVisibility(View.GONE);
            loveButton.setGravity(Gravity.CENTER);
        }
        // These four base-class fields are copied from the model before bindOptionMenu, which also
        // receives the post flags and type code 2, the same code passed to
        // ExternalShareDialogFragment.
        isHighlighted = linkViewModel.isMuted();
        pinAndHighlightEnabled = linkViewModel.isBlocked();
        isPinned = linkViewModel.isAnonymous();
        pinnedFlag = linkViewModel.isLocked();
        bindOptionMenu(linkId, linkViewModel.isSticky(), linkViewModel.isPromoted(), linkViewModel.isStarred(),
                linkViewModel.isReported(), linkViewModel.isLocked(), linkViewModel.isArchived(),
                linkViewModel.isAnonymous(), linkViewModel.isFavorited(), linkViewModel.isPublic(),
                linkViewModel.isMuted(), linkViewModel.isBlocked(), 2, linkViewModel.isVerified(), linkViewModel.isOffline());
    }

    /**
     * Starts another instance of this screen for the id from getIndex, carrying only the
     * saved-list flag. With no "loved" extra, that screen takes its love state from the loaded
     * post.
     */
    private void onRestartClicked(View view) {
        Intent intent = new Intent(this, LinkDetailActivity.class);
        intent.putExtra("id", linkViewModel.getIndex());
        intent.putExtra("isFromSavedPostList", fromSavedPostList);
        startActivity(intent);
    }

    @Override
    protected void onRefreshComments(boolean refresh) {
        // The base class runs first. Then the spinner shows while the next page, after
        // pendingReplyId, is fetched on the io scheduler and delivered on the main thread.
        super.onRefreshComments(refresh);

        mCommentsLoading.setVisibility( View.VISIBLE);

        loadCommentsDisposable = FeedProvider
                .getInstance(this)
                .showComment(linkId, pendingReplyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (comments) -> {
                            onCommentsLoaded(comments);
                        },
                        (error) -> {
                            onCommentsError(error);
                        }
                );
    }

    /**
     * The early return covers a result that arrives after onDestroy has disposed the request and
     * cleared the field.
     */
    private void onCommentsLoaded(ArrayList<CommentDataModel> comments) throws Exception {
        if (loadCommentsDisposable == null) return;

        // After the loop, pendingReplyId holds the id of the last element. For a page with ids
        // [30, 31, 32] it becomes 32, and the next page is requested from there.
        for (CommentDataModel commentDataModel : comments) {
            pendingReplyId = commentDataModel.getId();
        }

        // The page is reversed before it reaches the adapter, so [30, 31, 32] is added as [32, 31,
        // 30].
        Collections.reverse(comments);
        commentAdapter.addComments(comments);

        // An empty page means there is nothing more to fetch, so the "more comments" control is
        // hidden.
        if (comments.size() == 0) {
            moreComments.setVisibility(View.GONE);
        }

        mCommentsLoading.setVisibility( View.GONE);
    }

    /**
     * As with a successful load, an error after onDestroy is ignored.
     */
    private void onCommentsError(Throwable error) throws Exception {
        if (loadCommentsDisposable == null) return;
        error.printStackTrace();
        mCommentsLoading.setVisibility( View.GONE);
        Toast.makeText(this, StringProvider.getInstance().getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();

    }

    @Override
    protected void onDeleteContent() {
        // This dialog is local to the delete flow and is dismissed by whichever callback runs.
        ProgressDialog turnOffDialog = ViewUtils.createProgressDialog(this, stringProvider.getString("MessageDeleting"));
        turnOffDialog.show();
        modelHandler.deletePost(linkId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        (result) -> {
                            onTurnOffPopUpSuccess(turnOffDialog, result);
                        },
                        (error) -> {
                            onTurnOffPopUpError(turnOffDialog, error);
                        }
                );
    }

    /**
     * Deletion ends the screen immediately; finish then reports it to the opener or to the main
     * screen.
     */
    private void onTurnOffPopUpSuccess(ProgressDialog turnOffDialog, Object result) throws Exception {
        turnOffDialog.dismiss();
        // A successful delete sets both bits 1 and 2 and postDeleted, which finish() reads as "deleted".
        refreshFlags |= 1 | 2;
        postDeleted = true;
        finish();
    }

    /**
     * On failure the screen stays open and the post is not reloaded.
     */
    private void onTurnOffPopUpError(ProgressDialog turnOffDialog, Throwable error) throws Exception {
        turnOffDialog.dismiss();
        AppLogger.INSTANCE.logDebug(logTag, "Failed deleting link");
        Toast.makeText(getApplicationContext(), stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
    }


    /**
     * Opens the author's profile using the author id from the loaded post.
     */
    @OnClick void authorPictureClick() {
        startActivity(UserProfileV2Activity.Companion.createIntent(this, linkViewModel.getAuthor().getId()));
    }

    @OnClick void groupClick() {
        if (linkViewModel != null) {

            // A group id of -1 opens the general feed; any other id opens that group's detail
            // screen.
            if (linkViewModel.getGroup().getId() == -1) {
                startActivity(GeneralFeedV2Activity.Companion.createIntent(this, false, null));
            } else {
                startActivity(GroupDetailV2Activity.Companion.createIntent(this, linkViewModel.getGroup().getId(), false, null));
            }
        }
    }

    /**
     * Views the link URL in whatever app handles ACTION_VIEW. If no app can, the exception is
     * caught and nothing is shown.
     */
    @OnClick void linkInfoClick() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkViewModel.getLinkUrl()));
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @OnClick void loveButtonClick() {
        // This captures the state from before the tap. The button is flipped at the end of this
        // method. Success passes !loved, the state being requested; failure passes loved back.
        boolean loved = isLoved();
        String groupName = "";
        String groupType = "";

        // The group name and type stay empty strings when the post is not loaded or has no group.
        // Both are sent with the love or unlove request.
        if (linkViewModel != null) {
            if (linkViewModel.getGroup() != null) {
                groupName = linkViewModel.getGroup().getName();
                groupType = linkViewModel.getGroup().getType();
            }
        }

        if (!loved) {
            modelHandler.love(linkId, "link", groupName, groupType)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(
                            (result) -> {
                                this.onLoveSuccess(loved, result);
                            },
                            (error) -> {
                                this.onLoveError(loved, error);
                            }
                    );
        } else {
            modelHandler.unlove(linkId, "link", groupName, groupType)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(
                            (result) -> {
                                this.onUnloveSuccess(loved, result);
                            },
                            (error) -> {
                                this.onUnloveError(loved, error);
                            }
                    );
        }
        // The button flips before any response arrives. onLoveResult later sets the final state
        // from the outcome.
        setLoved(!isLoved());
    }

    private void onLoveSuccess(boolean loved, Object result) throws Exception {
        onLoveResult(!loved, null);
    }

    private void onLoveError(boolean loved, Throwable error) throws Exception {
        onLoveResult(loved, error);
    }

    private void onUnloveSuccess(boolean loved, Object result) throws Exception {
        onLoveResult(!loved, null);
    }

    private void onUnloveError(boolean loved, Throwable error) throws Exception {
        onLoveResult(loved, error);
    }

    @OnClick void closeReplyInfoBox() {
        // Closing the reply box also clears the admin-reply flag and the typed text.
        replyInfoBoxContainer.setVisibility(View.GONE);
        replyIsAdmin = false;
        mCommentInput.setText("");
    }

    @OnClick void commentButtonClick() {
        // Focuses the input, tints its cursor with the primary color and opens the keyboard.
        this.mCommentInput.requestFocus();
        ColorUtil.tintCursorPrimary(this.mCommentInput);
        ViewUtils.showKeyboard(this.mCommentInput);
    }

    @OnClick void commentCharacterCounterClick() {
        // commentCount is kept current by commentInputTextChanged. For example, with a minimum of
        // 20 and 12 characters typed, the toast appears.
        if (commentCount.get() < minCommentLength) {
            Toast.makeText(this, this.stringProvider.getString("Type more characters to complete this mission"), Toast.LENGTH_SHORT).show();
        }
    }

    @OnTextChanged void commentInputAfterTextChanged(CharSequence text) {
        // Both text listeners pass the same views and minimum to
        // EditTextBinding.updateCharacterCounter.
        EditTextBinding.updateCharacterCounter(mCommentInput, text,
                mSubmitComment, mCommentCharacterCounter, mCommentCharacterCounterBackground,
                minCommentLength);
    }

    @OnTextChanged void commentInputTextChanged(CharSequence text) {
        // The length is recorded first so that commentCharacterCounterClick compares the latest
        // count.
        commentCount.set(text.length());
        EditTextBinding.updateCharacterCounter(mCommentInput, text,
                mSubmitComment, mCommentCharacterCounter, mCommentCharacterCounterBackground,
                minCommentLength);
    }

    @OnClick void submitCommentClick() {
        String comment = mCommentInput.getText().toString();
        // The dialog created here is dismissed by resetAfterComment, by onCommentLoadError or by
        // the base class onCommentPosted, depending on which request runs.
        progressDialog = ViewUtils.createProgressDialog(this, stringProvider.getString("MessageSubmitting"));

        String groupName = "";
        String groupType = "";

        if (linkViewModel != null) {
            if (linkViewModel.getGroup() != null) {
                groupName = linkViewModel.getGroup().getName();
                groupType = linkViewModel.getGroup().getType();
            }
        }

        // Three requests are possible. With replyToIndex -1 and replyToId 57, it posts a reply to
        // 57. Otherwise, if replyIsAdmin is set, it posts a reply using replyToIndex. In every
        // other case it posts a top-level comment. The single & evaluates both operands, but the
        // outcome matches &&.
        if ((replyToIndex == -1) & (replyToId != 0)) {
            modelHandler.postReply(linkId, replyToId, "link", comment, mPostAsAdminSwitch.isChecked(), Utils.getMentionViewModels(mCommentInput), groupName, groupType)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(
                            (model) -> {
                                onCommentSubmitted(model);
                            },
                            (error) -> {
                                onSubmitError(error);
                            }
                    );
        } else if (replyIsAdmin) {
            modelHandler.postReply(linkId, replyToIndex, "link", comment, mPostAsAdminSwitch.isChecked(), Utils.getMentionViewModels(mCommentInput), groupName, groupType)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(
                            (model) -> {
                                onReplySubmitted(model);
                            },
                            (error) -> {
                                onReplyError(error);
                            }
                    );
        } else {
            modelHandler.postComment(linkId, "link", comment, mPostAsAdminSwitch.isChecked(), Utils.getMentionViewModels(mCommentInput), groupName, groupType)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(
                            (result) -> {
                                onFeedResult(result);
                            },
                            (error) -> {
                                onTopCommentError(error);
                            }
                    );
        }
    }

    private void onCommentSubmitted(CommentDataModel model) throws Exception {
        // A reply to replyToId goes to the base class onCommentPosted along with that id and the
        // shared dialog.
        onCommentPosted(model, replyToId, progressDialog);
    }

    private void onSubmitError(Throwable error) throws Exception {
        onCommentLoadError(error);
    }

    private void onReplySubmitted(CommentDataModel model) throws Exception {
        // An admin reply goes to the same base handler, passing replyToIndex as the target.
        onCommentPosted(model, replyToIndex, progressDialog);
    }

    private void onReplyError(Throwable error) throws Exception {
        onCommentLoadError(error);
    }

    private void onFeedResult(Object result) throws Exception {
        // A top-level comment ignores the result, then resets the input and reloads both the post
        // and its comments.
        resetAfterComment();
    }

    private void onTopCommentError(Throwable error) throws Exception {
        onCommentLoadError(error);
    }

    @OnClick void onTotalViewersClick() {
        // The viewers and likers entries open the same users dialog for this post; only the title
        // differs.
        showUsersDialog(linkId, stringProvider.getString("Viewers"));
    }

    @OnClick void onTotalLikesClick() {
        showUsersDialog(linkId, stringProvider.getString("Likers"));
    }

    /**
     * Runs after a top-level comment is accepted. It clears the input and reply box, empties the
     * adapter and resets pendingReplyId to null so comments reload from the start. It then reloads
     * the post and sets bit 1.
     */
    public void resetAfterComment() {
        progressDialog.dismiss();

        // The length is checked before the input is cleared on the following lines, so a comment
        // that met the minimum hides the counter.
        if (mCommentInput.getText().length() >= minCommentLength) {
            mCommentCharacterCounterContainer.setVisibility(View.GONE);
        }

        replyInfoBoxContainer.setVisibility(View.GONE);
        mCommentInput.setText("");
        ViewUtils.hideKeyboard(this);
        this.needsRefresh = true;
        commentsRefreshNeeded = true;
        commentAdapter.clearComments();
        setupCommentAdapter();
        pendingReplyId = null;
        moreComments.setVisibility(View.VISIBLE);

        refreshPost(true);
        refreshFlags |= 1;
    }

    public void onCommentLoadError(Throwable error) {
        // The shared error path for all three submit requests. It shows the message ErrorUtil
        // derives from the error.
        progressDialog.dismiss();
        Toast.makeText(this, ErrorUtil.INSTANCE.getErrorMessage(error), Toast.LENGTH_SHORT).show();
    }

    /**
     * On error, the button is given back the state from before the tap and the post is reloaded
     * without a progress dialog. Only a successful request sets bit 2.
     */
    public void onLoveResult(boolean loved, Throwable error) {
        // A loved state calls muteFeed on the handler and an unloved state calls unmuteFeed,
        // before the button is updated and the post reloads silently.
        if (loved) {
            modelHandler.muteFeed();
        } else {
            modelHandler.unmuteFeed();
        }
        updateLoveButton(loved);
        this.refreshPost(false);
        if (error == null) {
            refreshFlags |= 2;
        } else {
            error.printStackTrace();
        }
    }

    /**
     * Passed as the tap callback to LinkClickMovementMethod for the description; it does nothing.
     */
    private static void hideSuggestions() {
    }

    @Override
    public void finish() {
        // When opened from a notification, no result is set. The main screen starts in a fresh
        // task stack and carries "deleted" if the post was removed.
        if (this.fromNotification) {
            Intent home = MainActivity.Companion.createIntent(this);
            if (this.postDeleted) {
                home.putExtra("deleted", true);
            }
            TaskStackBuilder.create((Context)this).addNextIntent(home).startActivities();
        } else {
            // A result is set only when some flag is present. For example, after a delete the
            // flags are 3, so the intent gets the id, position, totalComments, loved and deleted.
            if (this.refreshFlags != 0) {
                Intent data = new Intent();
                data.putExtra("id", this.linkViewModel.getIdString());
                data.putExtra("position", this.listPosition);
                if ((this.refreshFlags & 1) == 1) {
                    data.putExtra("totalComments", this.linkViewModel.getReplyCount());
                }
                if ((this.refreshFlags & 2) == 2) {
                    data.putExtra("loved", isLoved());
                }
                // Only a delete sets postDeleted.
                if (this.postDeleted) {
                    data.putExtra("deleted", true);
                }
                if ((this.refreshFlags & 4) == 4) {
                    data.putExtra("pin_post", true);
                }
                // Five is 1 | 4, so this extra is added only when bits 1 and 4 are both set.
                if ((this.refreshFlags & 5) == 5) {
                    data.putExtra("edited", true);
                }
                this.setResult(RESULT_OK, data);
            }
            super.finish();
        }
    }

    @Override
    protected void deleteComment(String commentId) {
        // Reuses the shared progressDialog field, which the delete callbacks dismiss.
        progressDialog = ViewUtils.createProgressDialog(this, stringProvider.getString("MessageDeleting"));
        modelHandler.deleteComment(linkId, commentId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(
                        (result) -> {
                            onCommentDeleted(commentId, result);
                        },
                        (error) -> {
                            onCommentDeleteError(error);
                        }
                );
    }

    /**
     * On success the comment list is rebuilt from the start and the post reloads. Integer.parseInt
     * throws NumberFormatException if commentId is not a decimal integer.
     */
    private void onCommentDeleted(String commentId, Object result) throws Exception {
        progressDialog.dismiss();
        commentsRefreshNeeded = true;
        setupCommentAdapter();
        pendingReplyId = null;
        refreshPost(true);
        AnalyticProvider.trackCommentDeleted(linkId, pinnedPostId, Integer.parseInt(commentId));
        // Bit 1 makes finish report the new comment count to the opener.
        refreshFlags |= 1;
    }

    private void onCommentDeleteError(Throwable error) throws Exception {
        progressDialog.dismiss();
        error.printStackTrace();
        AppLogger.INSTANCE.logDebug(logTag, "Failed deleting comment");
        Toast.makeText(this, stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
    }

    @Override
    protected int getPostId() {
        return linkId;
    }

    @Override
    protected void openEditComposer() {
        // Label ids and the label name are collected only when the post has a label; otherwise an
        // empty list and an empty string are sent.
        ArrayList<Integer> labels = new ArrayList<>();
        String labelStr = "";

        if (linkViewModel.getLabel() != null) {
            for (int i = 0; i< linkViewModel.getLabels().size(); i++) {
                labels.add(((LabelViewModel) linkViewModel.getLabels().get(i)).getId());
            }
            labelStr = linkViewModel.getLabel().getName();
        }

        // The composer opens in edit mode for this post, prefilled with its description, tagged
        // users and mentions, under request code 99.
        this.startActivityForResult(
                PostComposerV2Activity.Companion.newIntent(
                        this,
                        getPostId(),
                        modelHandler.getGroupId(),
                        modelHandler.getGroupName(),
                        modelHandler.getSelectedGroupType(),
                        labels,
                        labelStr,
                        false,
                        false,
                        true,
                        true,
                        linkViewModel.getLinkDescription(),
                        toUserDataModels(linkViewModel.getUsers()),
                        toMetaMentionDataModels(linkViewModel.getMentions()),
                        new ArrayList<MultipleMediaData>(),
                        null,
                        ""
                ),
                99);
    }

    @Override
    protected void showExternalShareDialog(int source) {
        // Type code 2 matches the value passed to bindOptionMenu for this post.
        ExternalShareDialogFragment
                .ForActivity
                .newInstance(
                        2,
                        linkViewModel,
                        source
                )
                .show(getSupportFragmentManager(), "dialog");
    }

    @Override
    protected void shareToTwitter() {
        // The tweet text is the link description, a newline and the link URL, opened with request
        // code 900.
        this.startActivityForResult(new TweetComposer.Builder(this)
                .text(linkViewModel.getLinkDescription()+"\n"+linkViewModel.getLinkUrl()).createIntent(), 900);
    }

    @Override
    protected void loginAndShareToFacebook(String desc) {
        // Facebook login runs first, and the post is made only from its success callback with the
        // returned token.
        FacebookUtil.loginWithFacebook(this, callbackManager, (accessToken) -> {
            postToFacebook(desc, accessToken);
        });
    }

    private void postToFacebook(String desc, AccessToken accessToken) {
        final ProgressDialog loadingDialog =
                ViewUtils.createProgressDialog(this, stringProvider.getString("LoadingFacebook"));
        // The Graph API post goes to the user's own feed with the message, link and thumbnail as
        // parameters. The response is handled in onFacebookShared.
        GraphRequest request = GraphRequest.newPostRequest(accessToken, "me/feed", null,
                (response) -> {
                    onFacebookShared(loadingDialog, response);
                });
        Bundle params = new Bundle();
        params.putString("message", desc);
        params.putString("link", linkViewModel.getLinkUrl());
        params.putString("picture", linkViewModel.getLinkThumbnailUrl());
        request.setParameters(params);
        request.executeAsync();
    }

    private void onFacebookShared(ProgressDialog loadingDialog, GraphResponse response) {
        loadingDialog.dismiss();
        // On success a toast shows and the share is reported to the backend with platform 0; that
        // call's result is ignored and errors are only printed. On failure only a toast shows.
        if (response.getError() == null) {
            Toast.makeText(this, stringProvider.getString("SuccessShareFacebook"), Toast.LENGTH_SHORT).show();
            modelHandler
                    .shareToPlatform(getPostId(), 0)
                    .compose(bindToLifecycle())
                    .subscribe(
                            LinkDetailActivity::onNoopResult,
                            Throwable::printStackTrace
                    );

        } else {
            Toast.makeText(this, stringProvider.getString("FailToShareFacebook"), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Method reference for the platform-share result, which is not used.
     */
    private static void onNoopResult(Object result) throws Exception {}

    @OnClick void shareLink() {
        // The share payload combines organization data from PrefShareUtil with this post's id,
        // owner and group. A failed share is logged and reported with a toast.
        Organization org = new Organization(PrefShareUtil.INSTANCE.getOrgName(), PrefShareUtil.INSTANCE.getOrgLogoUrl());
        // Needs a loaded linkViewModel with an owner and a group, since their fields are read
        // directly.
        Post post = new Post(linkId, "link");
        User user = new User(linkViewModel.getOwner().getUsername(), linkViewModel.getOwner().getPhotoUrl());
        Group group = new Group(linkViewModel.getGroup().getId(), linkViewModel.getGroup().getName());
        SharePayload payload =  new SharePayload(org, post, user, group);
        modelHandler.sharePost(payload.getPost().getId(), payload)
                .compose(bindToLifecycle())
                .subscribe(
                        (result) -> { onShareResult(payload, result); },
                        (error) -> {
                            error.printStackTrace();
                            AppLogger.INSTANCE.logDebug(logTag, "Failed sharing link");
                            Toast.makeText(this, stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                        }
                );
    }

    private void onShareResult(SharePayload payload, DataModel<TokenDataModel> result) throws Exception {
        // The token data returned by the share request is handed to ShareUtil.share together with
        // the post id.
        ShareUtil.share(result.getData(), LinkDetailActivity.this, payload.getPost().getId());
    }

    private static void ignoreError(Throwable error) throws Exception {
    }
}
