/*
 * Shows one multi-photo post and lets the user love it, comment on it, delete it and share it.
 * onCreate reads the post id and flags from the launching intent, then refreshPost loads the post
 * through the MultipleMediaModelHandler. onPostLoaded stores the result in viewModel, and bindPost
 * fills the header, caption, image slider, counters and option menu from it, so any handler that
 * reads viewModel without a null check depends on that first load having finished. Several
 * comment, love and delete callbacks set bits in the inherited refreshFlags. finish turns those
 * bits into extras on a result intent for the caller or, for a post opened from a notification,
 * starts the main screen instead.
 */
package co.norrilin.android.ui.post.multiplephoto;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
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
import co.norrilin.android.modelhandler.MultipleMediaModelHandler;
import co.norrilin.android.provider.FeedProvider;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.PictureViewActivity;
import co.norrilin.android.ui.post.ExternalShareDialogFragment;
import co.norrilin.android.ui.post.LoveableDetailActivity;
import co.norrilin.android.ui.selection.EmployeeSelected;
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
import co.norrilin.android.v2.ui.feed.multiplemedia.MultipleMediaPickerPagerAdapter;
import co.norrilin.android.v2.ui.main.MainActivity;
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity;
import co.norrilin.android.v2.util.ErrorUtil;
import co.norrilin.android.v2.util.PrefShareUtil;
import co.norrilin.android.v2.util.TimerUtil;
import co.norrilin.android.v2.util.binding.EditTextBinding;
import co.norrilin.android.v2.widget.WrapContentViewPager;
import co.norrilin.android.viewmodel.FeedViewModel;
import co.norrilin.android.viewmodel.LabelViewModel;
import co.norrilin.android.viewmodel.MediaViewModel;
import co.norrilin.android.viewmodel.MultipleMediaViewModel;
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
import java.util.Iterator;
import java.util.Locale;

import me.relex.circleindicator.CircleIndicator;

/**
 * Extends LoveableDetailActivity for the shared comment list, love button and menu state, and
 * implements the pager adapter callback so that slider page changes, touches and taps come back to
 * this activity.
 */
public class MultiplePhotoDetailActivity extends LoveableDetailActivity implements MultipleMediaPickerPagerAdapter.Callback {

    private static final String TAG = "MultiplePhotoDetailActivity";
    @BindView(R.id.indicator)
    CircleIndicator indicator;
    /**
     * Created in onCreate and used for every network call here (load, love, comments, delete,
     * share), so it must exist before the first refreshPost.
     */
    private MultipleMediaModelHandler modelHandler;
    @BindView(R.id.tvImageCounter)
    TextView tvImageCounter;
    @BindView(R.id.image_ribbon_header)
    ImageView imgRibbonHeader;
    @BindView(R.id.image_ribbon_footer)
    ImageView imgRibbonFooter;

    @BindView(R.id.caption)
    TextView mCaption;

    @BindView(R.id.submit_comment)
    protected Button submitComment;

    /**
     * Read from the "id" intent extra, -1 when the extra is absent. It is sent with every load,
     * love, comment and delete request.
     */
    private int postId;
    /**
     * Read from the "position" extra (default -1) and only echoed back in the result intent, so
     * the caller can find the list item it opened.
     */
    private int itemPosition;
    /**
     * Shared by refreshPost, submitCommentClick and deleteComment. Their callbacks dismiss
     * whatever dialog this field holds at the time, so a newer request replaces the dialog that
     * the next callback closes.
     */
    private ProgressDialog progressDialog;

    /**
     * When true, finish opens the main screen through a new task stack instead of setting a result
     * for a caller.
     */
    private boolean fromNotification;
    /**
     * Null until the first onPostLoaded. onCreateOptionsMenu and groupClick check for null, but
     * most other handlers assume the post has already loaded.
     */
    private MultipleMediaViewModel viewModel;
    /**
     * Unlike the other requests, the comments request is not bound with bindUntilEvent, so
     * onDestroy disposes it through this field.
     */
    private Disposable commentsSubscription;
    /**
     * Holds the Picasso target in a field, because Picasso keeps targets only weakly and an
     * unreferenced anonymous target could be collected before the bitmap arrives.
     */
    private Target tweetTarget;
    private Target facebookTarget;
    /**
     * Set only when post deletion succeeds. finish reads it to add the "deleted" extra on both of
     * its paths.
     */
    private boolean postDeleted;

    @BindView(R.id.text_view_repost)
    protected TextView textViewRepost;
    /**
     * From the "isFromSavedPostList" extra. It is forwarded to setSavedListSource and to the new
     * activity opened from the repost link.
     */
    private boolean fromSavedPostList;

    @BindView(R.id.vpSlider)
    WrapContentViewPager vpSlider;

    @BindView(R.id.love_button)
    NewLoveButton newLoveButton;

    @BindView(R.id.share_button)
    LinearLayout shareButton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handler is built before anything else because refreshPost, called at the end of
        // onCreate, sends its first request through it.
        modelHandler = new MultipleMediaModelHandler(this);

        setContentView(R.layout.activity_multiple_photo_detail);
        setTitle(stringProvider.getString("Photo"));
        // Despite its name, this call reads postId, itemPosition and the source flags from the
        // intent. It must run before refreshPost, or loadFeed would receive the default postId of
        // 0.
        hideSuggestions();

        // Applies the love state from the saved state or the intent right away, so the button is
        // correct before the network result arrives.
        setupViews(savedInstanceState);
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);

        commentsRefreshNeeded = true;
        refreshPost(true); //load first to get the post details

    }


    /**
     * With refreshGroup true, shows a "refreshing" dialog and asks loadFeed for a full reload.
     * onLoveResult passes false to refresh silently. bindUntilEvent(DESTROY) drops the callbacks
     * once the activity is destroyed, so onPostLoaded never binds into a dead layout.
     */
    @Override
    public void refreshPost(final boolean refreshGroup) {
        // Skips both the request and the dialog for a closing activity, for example right after a
        // deletion calls finish.
        if (isFinishing()) {
            return;
        }

        if (refreshGroup) {
            progressDialog = ViewUtils.createProgressDialog(this, stringProvider.getString("MessageRefreshing"));
        }
        modelHandler.loadFeed(postId, refreshGroup)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe((model) -> onPostLoaded(refreshGroup, model),
                        (e) -> handleLoadError(e));
    }

    /**
     * Runs on each successful load. It dismisses the dialog, stores the new view model, rebuilds
     * the slider, refreshes the menu and binds every view. It then calls the inherited
     * subscribeToDataModel.
     */
    private void onPostLoaded(boolean refreshGroup, FeedViewModel model) throws Exception {
        if (isFinishing()) {
            return;
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // When the launcher passed a "loved" extra, the value applied in setupViews is kept and
        // the server's value is ignored. Only intents without that key take the loaded state.
        if (!getIntent().getExtras().containsKey("loved")) {
            updateLoveButton(model.getMultipleMedia()
                    .isLoved());
        }
        viewModel = model.getMultipleMedia();

        setupImageSlider(viewModel.getMediaUrls());
        // Makes the system call onCreateOptionsMenu again now that viewModel is set, so an
        // archived post gets the content_detail menu.
        supportInvalidateOptionsMenu();
        bindPost(refreshGroup);
        showContent();
        subscribeToDataModel();
    }

    /**
     * Dismisses any dialog first, then picks the message: HTTP 422 shows the post-unavailable
     * dialog, 404 shows the group-post dialog, and every other status or non-HTTP error shows the
     * generic toast.
     */
    private void handleLoadError(Throwable e) throws Exception {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        e.printStackTrace();
        if (e instanceof HttpException) {
            HttpException error = (HttpException) e;
            switch (error.code()) {
                case 422:
                    showPostUnavailableDialog();
                    break;
                case 404:
                    showGroupPostDialog();
                    break;
                default:
                    Toast.makeText(this, stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT)
                            .show();
            }
        } else {
            Toast.makeText(this, stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * Reads four extras with defaults of -1, -1, false and false. A non-zero minCommentLength
     * shows the character counter container. Zero hides both the container and the counter, so no
     * minimum is shown.
     */
    private void hideSuggestions() {
        postId = getIntent().getIntExtra("id", -1);
        itemPosition = getIntent().getIntExtra("position", -1);
        fromNotification = getIntent().getBooleanExtra("sourceNotification",
                false);
        fromSavedPostList = getIntent().getBooleanExtra("isFromSavedPostList", false);
        setSavedListSource(fromSavedPostList);
        if (minCommentLength != 0) {
            mCommentCharacterCounterContainer.setVisibility(View.VISIBLE);
        } else {
            mCommentCharacterCounterContainer.setVisibility(View.GONE);
            mCommentCharacterCounter.setVisibility(View.GONE);
        }
    }

    /**
     * Colors caption links with the "primaryColor" preference, falling back to the resource color.
     * The submit button starts disabled at half opacity until the text-change handlers update it.
     */
    private void setupViews(Bundle savedInstanceState) {

        mCaption.setLinkTextColor(Color.parseColor(Prefs.getString("primaryColor",
                getString(R.string.primary_color))));
        ColorUtil.setStatePrimaryColor(submitComment);
        mSubmitComment.setEnabled(false);
        ViewHelper.setAlpha(mSubmitComment, .5f);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (savedInstanceState != null) {
            // Restores the pending result bits saved under "changes", so a rotation does not lose
            // changes the caller must hear about in finish.
            refreshFlags = savedInstanceState.getInt("changes");
            updateLoveButton(savedInstanceState.getBoolean("loved", false));
        } else {
            updateLoveButton(getIntent().getBooleanExtra("loved",
                    false));
        }
    }

    /**
     * Builds a new adapter on every call. The offscreen limit equals the image count, so all pages
     * stay created; with 5 images the limit is 5. The indicator is registered as an observer so
     * its dots follow the adapter's data.
     */
    private void setupImageSlider(ArrayList<String> arrayList) {
        MultipleMediaPickerPagerAdapter adapter = new MultipleMediaPickerPagerAdapter(arrayList, true);
        adapter.setCallback(this);

        vpSlider.setOffscreenPageLimit(arrayList.size());

        vpSlider.setAdapter(adapter);
        vpSlider.setAdapter(adapter);

        indicator.setViewPager(vpSlider);
        adapter.registerDataSetObserver(indicator.getDataSetObserver());

    }


    @Override
    protected void onDestroy() {
        // The null check and isDisposed check let this run whether or not comments were ever
        // requested.
        if (commentsSubscription != null && !commentsSubscription.isDisposed()) {
            commentsSubscription.dispose();
            commentsSubscription = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The keys "changes" and "loved" match the ones setupViews reads back after recreation.
        outState.putInt("changes", refreshFlags);
        outState.putBoolean("loved",
                isLoved());
        super.onSaveInstanceState(outState);
    }

    /**
     * Only an archived post inflates content_detail and returns true. Every other case, including
     * a null viewModel before the first load, is left to the superclass.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (viewModel != null) {
            if (viewModel.isArchived()) {
                getMenuInflater().inflate(R.menu.content_detail, menu);
                return true;
            }

            return super.onCreateOptionsMenu(menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void bindPost(boolean clear) {
        if (isFinishing()) {
            return;
        }

        UserViewModel user = viewModel.getAuthor();
        mAuthorPicture.setVisibility(View.VISIBLE);
        ViewUtils.loadAvatar(user.getUsername(),
                user.getPhotoUrl(),
                mAuthorPicture);
        mAuthorName.setText(user.getUsername());
        mJobTitle.setText(user.getLocation());

        // An empty location hides both the location text and the dot separator beside it, so no
        // stray dot is shown.
        if (TextUtils.isEmpty(user.getLocation())) {
            dot.setVisibility(View.GONE);
            mJobTitle.setVisibility(View.GONE);
        } else {
            dot.setVisibility(View.VISIBLE);
            mJobTitle.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(user.getLocation())) {
            dot.setVisibility(View.GONE);
            mJobTitle.setVisibility(View.GONE);
        } else {
            dot.setVisibility(View.VISIBLE);
            mJobTitle.setVisibility(View.VISIBLE);
        }

        // With a group, its id is copied into the inherited pinnedPostId, which onCommentDeleted
        // later reports to analytics. Without a group, the group row is hidden.
        if (viewModel.getGroup() != null) {
            pinnedPostId = viewModel.getGroup().getId();
            groupName.setText(viewModel.getGroup().getName());
            groupInfoContainer.setVisibility(View.VISIBLE);
        } else {
            groupInfoContainer.setVisibility(View.GONE);
        }


        mCreatedAt.setText(Utils.formatDate(viewModel.getDate()));


        // Four outcomes. A caption with tagged users shows the linkified caption, " — " and the
        // clickable tags. Tagged users alone show only the tags. A caption alone shows only the
        // linkified caption. An empty caption with a null or empty user list hides the caption
        // view.
        if (!TextUtils.isEmpty(viewModel.getCaption()) || viewModel.getUserList() != null) {
            if (viewModel.getUserList() != null && !viewModel.getUserList().isEmpty() && !TextUtils.isEmpty(viewModel.getCaption())){
                EmployeeSelected[] selecteds = AppUtils.toEmployeeSelected(viewModel.getUserList());
                Spannable text = Utils.linkifyWithMentions(viewModel.getCaption(), new OnHashtagListenerImpl(),
                        viewModel.getMentions(), new OnMentionListenerImpl());

                CharSequence clickableText = AppUtils.buildClickableTagText(this,
                        selecteds, 3, AppUtils.createUserClickListener(this),
                        AppUtils.createUserOtherClickListener(this), viewModel.getId());

                mCaption.setText(TextUtils.concat(text," — ",clickableText));
            } else if (viewModel.getUserList() != null && !viewModel.getUserList().isEmpty() && TextUtils.isEmpty(viewModel.getCaption())){
                EmployeeSelected[] selecteds = AppUtils.toEmployeeSelected(viewModel.getUserList());
                CharSequence clickableText = AppUtils.buildClickableTagText(this,
                        selecteds, 3, AppUtils.createUserClickListener(this),
                        AppUtils.createUserOtherClickListener(this),
                        viewModel.getId());
                mCaption.setText(clickableText);
            } else if (!TextUtils.isEmpty(viewModel.getCaption())) {
                Spannable text = Utils.linkifyWithMentions(viewModel.getCaption(), new OnHashtagListenerImpl(),
                        viewModel.getMentions(), new OnMentionListenerImpl());
                mCaption.setText(text);
            } else {
                mCaption.setVisibility(View.GONE);
            }

            // Without a movement method, the link and mention spans in the caption would not
            // respond to taps. The callback passed here does nothing.
            mCaption.setMovementMethod(LinkClickMovementMethod.getInstance(() -> {
            }));
        } else {
            mCaption.setVisibility(View.GONE);
        }

        // The counter starts at the first page. For 4 images it reads "1/4" until onPageChanged
        // updates it.
        tvImageCounter.setText(String.format(Locale.getDefault(), "%d/%d", 1, viewModel.getMediaList()
                .size()));
        // Schedules the image counter to be hidden 8 seconds from now.
        showDeleteConfirmation();


        // Replaces the adapter built from getMediaUrls in onPostLoaded, so the pages finally
        // shown, and the positions onItemClick receives, come from getMediaList.
        setupImageSlider(extractImageUrls(viewModel.getMediaList()));

        if (viewModel.isPinned()) {
            bindLabelImages(imgRibbonHeader, imgRibbonFooter, viewModel.getLabels());
        }

        // Labels are shown only when getLabel is non-null. openEditComposer uses the same check
        // before reading the label list.
        if (viewModel.getLabel() != null) {
            bindLabels(viewModel.getLabels());
        } else {
            mLabelContainer.setVisibility(View.GONE);
        }

        updateTotalComments(viewModel.getReplyCount(),
                clear);

        updateLoveCount(viewModel.getCommentCount());
        updateTotalViewers(viewModel.getLikeCount(), postId, viewModel);
        onPostShown();

        if (viewModel.isSaved()) {
            editedView.setVisibility(View.VISIBLE);
        } else {
            editedView.setVisibility(View.GONE);
        }

        // Builds an underlined HTML line of the form "Original post by 'X' from 'Y'" from the
        // description and the source group's name. Tapping it opens the post through
        // onRestartClicked.
        if (viewModel.isReported()) {
            String text = String.format("<u>%s '%s' %s '%s'</u>", "Original post by", viewModel
                    .getDescription(), "from", viewModel.getSourceGroup()
                    .getName());
            textViewRepost.setText(StringHtmlUtil.fromHtml(text));
            textViewRepost.setVisibility(View.VISIBLE);
            textViewRepost.setOnClickListener(this::onRestartClicked);
        } else {
            textViewRepost.setVisibility(View.GONE);
        }

        // A group id of -1, or the type "open" or "open_moderated", shows the share button and
        // moves the love button to the start. Any other group type hides sharing and centers the
        // love button.
        if (viewModel.getGroup().getId() == -1 || viewModel.getGroup().getType()
                .equals("open") || viewModel.getGroup().getType()
                .equals("open_moderated")) {
            shareButton.setVisibility(View.VISIBLE);
            newLoveButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        } else {
            shareButton.setVisibility(View.GONE);
            newLoveButton.setGravity(Gravity.CENTER);
        }

        // Copies four view-model flags into inherited fields before bindOptionMenu builds the menu
        // state from the same model.
        pinAndHighlightEnabled = viewModel.isMuted();
        isHighlighted = viewModel.isBlocked();
        isPinned = viewModel.isAnonymous();
        pinnedFlag = viewModel.isLocked();

        bindOptionMenu(postId, viewModel.isSticky(), viewModel.isPromoted(), viewModel.isStarred(), viewModel
                        .isReported(), viewModel.isLocked(), viewModel.isArchived(), viewModel.isAnonymous(), viewModel.isFavorited(),
                viewModel.isPublic(), viewModel.isMuted(), viewModel.isBlocked(), 1, viewModel.isVerified(), viewModel.isOffline());
    }

    /**
     * Opens a new instance of this activity for viewModel.getIndex(). It passes no "position" or
     * "sourceNotification" extra, so that instance reports itemPosition -1 and returns a normal
     * result.
     */
    private void onRestartClicked(View view) {
        Intent intent = new Intent(this , MultiplePhotoDetailActivity.class);
        intent.putExtra("id", viewModel.getIndex());
        intent.putExtra("isFromSavedPostList", fromSavedPostList);
        startActivity(intent);
    }

    public void showDeleteConfirmation() {
        // Each call schedules another delayed scrollToBottom, which hides tvImageCounter after
        // 8000 ms.
        TimerUtil.INSTANCE.runAfterDelay(tvImageCounter, 8000L, () ->scrollToBottom());
    }

    private void scrollToBottom() {
        // The null check stops the delayed callback from failing if the view field is null when it
        // fires.
        if(tvImageCounter != null){
            tvImageCounter.setVisibility(View.GONE);
        }
    }

    /**
     * getMediaTitle() holds the image URL; onItemClick, shareToTwitter and shareToFacebook read it the
     * same way.
     */
    public ArrayList<String> extractImageUrls(ArrayList<MediaViewModel> mediaModelArrayList){
        // Keeps list order, so slider page i shows media item i. An empty media list gives an
        // empty slider.
        ArrayList<String> arrayList = new ArrayList<>();
        for (int i = 0; i < mediaModelArrayList.size(); i++) {
            arrayList.add(mediaModelArrayList.get(i).getMediaTitle());
        }
        return arrayList;
    }


    @Override
    public void onPageChanged(int current, int total) {
        // The adapter reports a zero-based page, so 1 is added for display. Page 2 of 5 shows
        // "3/5".
        tvImageCounter.setText(String.format(Locale.getDefault(), "%d/%d", current + 1, total));
    }

    @Override
    public void onTouched() {
        // Touching the slider brings the counter back and starts a new 8-second hide timer.
        tvImageCounter.setVisibility(View.VISIBLE);
        showDeleteConfirmation();
    }

    @Override
    public void onItemClick(int position) {
        // position indexes getMediaList(), the same list the slider was last built from in
        // bindPost.
        PictureViewActivity.start(this,
                viewModel.getMediaList().get(position).getMediaTitle(),
                viewModel.getAuthor().getUsername(),
                Utils.formatDate(viewModel.getDate()));

    }


    //COMMENTS

    @Override
    protected void onRefreshComments(final boolean smoothScroll) {
        // Shows the loader and requests comments after pendingReplyId, which onCommentsLoaded
        // moves forward and a full reload resets to null. The work runs on the io scheduler and
        // results arrive on the main thread. The subscription is kept so onDestroy can dispose it.
        super.onRefreshComments(smoothScroll);
        mCommentsLoading.setVisibility(View.VISIBLE);
        commentsSubscription = FeedProvider.getInstance(this)
                .showComment(postId, pendingReplyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((comments) -> onCommentsLoaded(comments), (e) -> onCommentsError(e));
    }

    private void onCommentsLoaded(ArrayList comments) throws Exception {
        // Walks the whole batch so pendingReplyId ends on the last comment in server order, before
        // the list is reversed. For ids [10, 9, 8], pendingReplyId becomes 8 and the adapter
        // receives [8, 9, 10]. Every element must be a CommentDataModel or the cast throws.
        Iterator it = comments.iterator();
        while (it.hasNext()) {
            CommentDataModel model = (CommentDataModel) it.next();
            pendingReplyId = model.getId();
        }
        Collections.reverse(comments);
        commentAdapter.addComments(comments);

        // An empty batch hides the "more comments" control and leaves pendingReplyId unchanged.
        if (comments.size() == 0) {
            moreComments.setVisibility(View.GONE);
        }

        if (mCommentsLoading != null) {
            mCommentsLoading.setVisibility(View.GONE);
        }
    }

    /**
     * pendingReplyId is not changed, so the next refresh asks for the same page again.
     */
    private void onCommentsError(Throwable e) throws Exception {
        e.printStackTrace();
        if (mCommentsLoading != null) {
            mCommentsLoading.setVisibility(View.GONE);
        }
        Toast.makeText(this,
                StringProvider.getInstance()
                        .getString("MessageSometingWrong"),
                Toast.LENGTH_SHORT)
                .show();
    }

    @Override
    protected void onDeleteContent() {
        // This dialog is local and passed to both callbacks. The shared progressDialog field stays
        // untouched during deletion.
        ProgressDialog dialog = ViewUtils.createProgressDialog(this,
                stringProvider.getString("MessageDeleting"));
        dialog.show();
        this.modelHandler.deletePost(postId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe((result) -> this.onTurnOffPopUpSuccess(dialog, result),
                        (e) -> this.onTurnOffPopUpError(dialog, e));
    }

    private void onTurnOffPopUpSuccess(ProgressDialog dialog, Object result) throws Exception {
        dialog.dismiss();
        // ORing 3 sets bits 1 and 2 so a result is returned; postDeleted marks the deletion.
        this.refreshFlags |= 3;
        this.postDeleted = true;
        // finish then reports the deletion, either as a result intent or as the "deleted" extra on
        // the main screen intent.
        finish();
    }

    private void onTurnOffPopUpError(ProgressDialog dialog, Throwable e) throws Exception {
        dialog.dismiss();
        Toast.makeText(getApplicationContext(),
                stringProvider.getString("MessageSometingWrong"),
                Toast.LENGTH_SHORT)
                .show();
    }

    @OnClick
    void authorPictureClick() {
        // Opens the author's profile. This assumes the post has loaded, because viewModel is read
        // without a null check.
        startActivity(UserProfileV2Activity.Companion.createIntent(this, viewModel.getAuthor()
                .getId()));
    }

    @OnClick
    void groupClick() {
        if (viewModel != null) {
            // Group id -1 opens the general feed. Any other id opens that group's detail screen.
            if (viewModel.getGroup()
                    .getId() == -1) {
                startActivity(GeneralFeedV2Activity.Companion.createIntent(this, false, null));
            } else {
                startActivity(GroupDetailV2Activity.Companion.createIntent(this,
                        Integer.valueOf(viewModel.getGroup()
                                .getId()),
                        false,
                        null));
            }
        }
    }

    @OnClick
    void loveButtonClick() {
        // The love toggle is optimistic. The state captured here is the pre-click value, and every
        // callback receives it. Success passes its negation and failure passes it back, so the
        // button ends in the target state on success and returns to the prior state on failure.
        final boolean isLoved = isLoved();

        String cName = "";
        String cType= "";
        // With no loaded post or no group, the group name and type are sent as empty strings, with
        // the content type "multiple_media".
        if (viewModel != null && viewModel.getGroup() != null) {
            cName = viewModel.getGroup()
                    .getName();
            cType = viewModel.getGroup()
                    .getType();
        }

        if (!isLoved) {
            this.modelHandler.love(postId,
                    "multiple_media",
                    cName,
                    cType)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe((result) -> this.onLoveSucceeded(isLoved, result),
                            (e) -> this.onLoveFailed(isLoved, e));
        } else {
            this.modelHandler.unlove(postId,
                    "multiple_media",
                    cName,
                    cType)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe((result) -> this.onUnloveSucceeded(isLoved, result),
                            (e) -> this.onUnloveFailed(isLoved, e));
        }

        // This runs right after the request is issued, so the button flips before any response.
        // onLoveResult later sets the final state.
        setLoved(!isLoved());
    }

    /**
     * For a pre-click value of false, success calls onLoveResult(true) and failure calls
     * onLoveResult(false).
     */
    private void onLoveSucceeded(boolean isLoved, Object result) throws Exception {
        this.onLoveResult(!isLoved, null);
    }

    private void onLoveFailed(boolean isLoved, Throwable e) throws Exception {
        this.onLoveResult(isLoved, e);
    }

    private void onUnloveSucceeded(boolean isLoved, Object result) throws Exception {
        this.onLoveResult(!isLoved, null);
    }

    private void onUnloveFailed(boolean isLoved, Throwable e) throws Exception {
        this.onLoveResult(isLoved, e);
    }

    @OnClick
    void closeReplyInfoBox() {
        this.replyInfoBoxContainer.setVisibility(View.GONE);
        // Leaves admin-reply mode, so the next submit posts a top-level comment unless
        // replyToId is still set.
        this.replyIsAdmin = false;
        // Clearing the input fires both text-changed handlers, which reset commentCount to 0 and
        // refresh the counter and submit button.
        this.mCommentInput.setText("");
    }

    @OnClick
    void commentButtonClick() {
        this.mCommentInput.requestFocus();
        ColorUtil.tintCursorPrimary(this.mCommentInput);
        // Focuses the comment input, tints its cursor with the primary color and opens the
        // keyboard, ready for typing.
        ViewUtils.showKeyboard(this.mCommentInput);
    }

    @OnClick
    void commentCharacterCounterClick() {
        // commentCount is kept up to date by commentInputTextChanged. With a minimum of 20 and 12
        // characters typed, the toast appears; at 20 or more nothing happens.
        if (commentCount.get() < this.minCommentLength) {
            Toast.makeText(this, this.stringProvider.getString("Type more characters to complete this mission"), Toast.LENGTH_SHORT)
                    .show();
        }
    }

    @OnTextChanged
    void commentInputAfterTextChanged(CharSequence text) {
        // Gives updateCharacterCounter the input, the submit button, the counter views and
        // minCommentLength, so it can update them all from the current text.
        EditTextBinding.updateCharacterCounter(this.mCommentInput,
                text,
                this.mSubmitComment,
                this.mCommentCharacterCounter,
                this.mCommentCharacterCounterBackground,
                this.minCommentLength);
    }

    @OnTextChanged
    void commentInputTextChanged(CharSequence text) {
        // Records the current length first, so commentCharacterCounterClick compares against the
        // latest text.
        commentCount.set(text.length());
        EditTextBinding.updateCharacterCounter(this.mCommentInput,
                text,
                this.mSubmitComment,
                this.mCommentCharacterCounter,
                this.mCommentCharacterCounterBackground,
                this.minCommentLength);
    }


    @OnClick
    void submitCommentClick() {
        String comment = this.mCommentInput.getText()
                .toString();
        // Stored in the field rather than a local variable because onCommentPosted,
        // scheduleScrollToBottom and onCommentLoadError all dismiss it through the field.
        this.progressDialog = ViewUtils.createProgressDialog(this,
                this.stringProvider.getString("MessageSubmitting"));

        String cName = "";
        String cType= "";
        if (viewModel != null && viewModel.getGroup() != null) {
            cName = viewModel.getGroup()
                    .getName();
            cType = viewModel.getGroup()
                    .getType();
        }

        // Three paths: a reply to replyToId when replyToIndex is -1 and replyToId is non-zero, an
        // admin reply to replyToIndex, otherwise a new top-level comment. The non-short-circuit &
        // gives the same result as && here because both operands are plain booleans.
        if ((this.replyToIndex == -1) & (this.replyToId != 0)) {
            // In all three paths the admin switch state and the mentions taken from the input are
            // sent along with the comment text and group context.
            this.modelHandler.postReply(this.postId,
                    this.replyToId,
                    "multiple_media",
                    comment,
                    this.mPostAsAdminSwitch.isChecked(),
                    Utils.getMentionViewModels(this.mCommentInput),
                    cName,
                    cType)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe((model) -> this.onCommentSubmitted((CommentDataModel) model),
                            (e) -> this.onCommentError(e));
        } else if (this.replyIsAdmin) {
            // In admin-reply mode, replyToIndex is sent as the id of the comment being replied to.
            this.modelHandler.postReply(this.postId,
                    this.replyToIndex,
                    "multiple_media",
                    comment,
                    this.mPostAsAdminSwitch.isChecked(),
                    Utils.getMentionViewModels(this.mCommentInput),
                    cName,
                    cType)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe((model) -> this.onReplyPosted(
                            (CommentDataModel) model),
                            (e) -> this.onReplyError(e));
        } else {
            // A top-level comment ignores the response. onNoopResult resets the comment UI and
            // reloads the whole post.
            this.modelHandler.postComment(this.postId,
                    "multiple_media",
                    comment,
                    this.mPostAsAdminSwitch.isChecked(),
                    Utils.getMentionViewModels(this.mCommentInput),
                    cName,
                    cType)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe((obj) -> this.onNoopResult(obj),
                            (e) -> this.onSubmitError(e));
        }

    }

    private void onCommentSubmitted(CommentDataModel model) throws Exception {
        // The reply target that was used for the request, replyToId here and replyToIndex in
        // onReplyPosted, goes to the inherited onCommentPosted along with the dialog to dismiss.
        this.onCommentPosted(model, this.replyToId, this.progressDialog);
    }

    private void onCommentError(Throwable e) throws Exception {
        // All three submit paths send errors to onCommentLoadError, which dismisses the shared
        // dialog and shows the message from ErrorUtil.
        this.onCommentLoadError(e);
    }

    private void onReplyPosted(CommentDataModel model) throws Exception {
        this.onCommentPosted(model, this.replyToIndex, this.progressDialog);
    }

    private void onReplyError(Throwable e) throws Exception {
        this.onCommentLoadError(e);
    }

    private void onNoopResult(Object obj) throws Exception {
        scheduleScrollToBottom();
    }

    private void onSubmitError(Throwable e) throws Exception {
        this.onCommentLoadError(e);
    }

    @OnClick
    void onTotalViewersClick() {
        // Both counters open the same users dialog for this post; only the title differs,
        // "Viewers" here and "Likers" below.
        showUsersDialog(postId, this.stringProvider.getString("Viewers"));
    }

    @OnClick
    void onTotalLikesClick() {
        showUsersDialog(postId, this.stringProvider.getString("Likers"));
    }

    public void scheduleScrollToBottom() {
        // Assumes submitCommentClick has already put a dialog in the field.
        progressDialog.dismiss();

        // The length is checked before the input is cleared, because afterwards it would always be
        // 0. With a minimum of 10 and 15 characters typed, the counter container is hidden.
        if (mCommentInput.getText()
                .length() >= minCommentLength) {
            mCommentCharacterCounterContainer.setVisibility(View.GONE);
        }
        replyInfoBoxContainer.setVisibility(View.GONE);
        mCommentInput.setText("");
        ViewUtils.hideKeyboard(this);
        needsRefresh = true;
        commentsRefreshNeeded = true;
        // Clears the loaded comments and resets pendingReplyId, so the next comment load starts
        // again from the first page.
        commentAdapter.clearComments();
        setupCommentAdapter();
        pendingReplyId = null;
        moreComments.setVisibility(View.VISIBLE);
        refreshPost(true);
        // Bit 1 makes finish return the updated "totalComments" count.
        refreshFlags |= 1;
    }

    //COMMENTS

    public void onCommentLoadError(Throwable e) {
        // Assumes the request that failed created the dialog in the field.
        progressDialog.dismiss();
        Toast.makeText(this,
                ErrorUtil.INSTANCE.getErrorMessage(e),
                Toast.LENGTH_SHORT)
                .show();
    }

    public void onLoveResult(boolean loved, Throwable error) {
        // The loved state picks muteMultipleMedia or unmuteMultipleMedia, then the button is
        // updated and the post is reloaded without a dialog.
        if (loved) {
            modelHandler.muteMultipleMedia();
        } else {
            modelHandler.unmuteMultipleMedia();
        }
        updateLoveButton(loved);
        refreshPost(false);
        // Bit 2 is set only on success, so a failed toggle does not add a "loved" extra in finish
        // unless an earlier success already set the bit.
        if (error == null) {
            refreshFlags |= 2;
            return;
        }
        error.printStackTrace();
    }

    @Override
    public void finish() {

        if (fromNotification) {
            // Opens the main screen on a new task stack. A deleted post adds the "deleted" extra
            // there, because no caller is waiting for a result.
            Intent intent = MainActivity.Companion.createIntent(this);
            if (postDeleted) {
                intent.putExtra("deleted", true);
            }
            TaskStackBuilder.create(this).addNextIntent(intent).startActivities();
        } else {
            // With no bits set, no result is set. Otherwise "id" comes from viewModel.getIdString,
            // so the post must have loaded.
            if (refreshFlags != 0) {

                Intent intent = new Intent();

                intent.putExtra("id", viewModel.getIdString());
                intent.putExtra("position", itemPosition);

                if ((refreshFlags & 1) == 1) {
                    intent.putExtra("totalComments", viewModel.getReplyCount());
                }
                if ((refreshFlags & 2) == 2) {
                    intent.putExtra("loved", isLoved());
                }
                // Deletion sets the flags to 3, which is bits 1 and 2. So a deleted post also
                // carries "totalComments" and "loved" extras; "deleted" follows postDeleted.
                if (postDeleted) {
                    intent.putExtra("deleted", true);
                }
                if ((refreshFlags & 4) == 4) {
                    intent.putExtra("pin_post", true);
                }
                // The mask 5 needs both bit 1 and bit 4. Flags of 5 or 7 add "edited", but 4 alone
                // adds only "pin_post".
                if ((refreshFlags & 5) == 5) {
                    intent.putExtra("edited", true);
                }

                setResult(RESULT_OK, intent);
            }
            super.finish();
        }
    }

    @Override
    protected void deleteComment(String commentId) {
        // The dialog goes into the shared field, and both callbacks dismiss it.
        progressDialog = ViewUtils.createProgressDialog(this, stringProvider.getString("MessageDeleting"));
        modelHandler.deleteComment(postId, commentId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe((obj) -> onCommentDeleted(commentId, obj),
                        (e) -> onDeleteCommentError(e));
    }

    private void onCommentDeleted(String commentId, Object obj) throws Exception {
        progressDialog.dismiss();
        // Resets the comment cursor and reloads the post with a dialog, so the list and counts
        // reflect the deletion.
        commentsRefreshNeeded = true;
        setupCommentAdapter();
        pendingReplyId = null;
        refreshPost(true);
        // commentId must be a decimal integer string or parseInt throws. pinnedPostId must already
        // have been set by bindPost from a group, or intValue fails.
        AnalyticProvider.trackDeleteComment(postId, pinnedPostId.intValue(), Integer.parseInt(commentId));
        // Bit 1 makes finish return the updated "totalComments" count.
        refreshFlags |= 1;
    }

    private void onDeleteCommentError(Throwable e) throws Exception {
        progressDialog.dismiss();
        e.printStackTrace();
        Toast.makeText(this, stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT)
                .show();
    }

    @Override
    protected int getPostId() {
        // The intent's post id, used by openEditComposer and by the Facebook share report.
        return postId;
    }

    @Override
    protected void openEditComposer() {
        // With a label present, the composer gets every label's id and the type of getLabel.
        // Otherwise it gets an empty list and an empty type.
        ArrayList<Integer> arrayList = new ArrayList<>();
        String groupType = "";
        if (this.viewModel.getLabel() != null) {
            for (int i = 0; i < this.viewModel.getLabels().size(); i++) {
                arrayList.add(((LabelViewModel) this.viewModel.getLabels().get(i)).getId());
            }
            groupType = this.viewModel.getLabel().getType();
        }
        // Opens the composer for this post with request code 99, passing the group from the model
        // handler, the current caption, the tagged users, the mentions and an empty media list.
        startActivityForResult(PostComposerV2Activity.Companion.newIntent(this,
                Integer.valueOf(getPostId()),
                Integer.valueOf(this.modelHandler.getGroupId()),
                this.modelHandler.getGroupName(),
                this.modelHandler.getGroupType(),
                arrayList,
                groupType,
                false,
                false,
                true,
                true,
                viewModel.getCaption(),
                toUserDataModels(this.viewModel.getUsers()),
                toMetaMentionDataModels(this.viewModel.getMentions()),
                new ArrayList<MultipleMediaData>(),
                null, ""), 99);
    }

    @Override
    protected void showExternalShareDialog(int flag) {
        // Hands the whole view model and the caller's flag to the share dialog fragment, shown
        // under the tag "dialog".
        ExternalShareDialogFragment.ForActivity.newInstance(11,
                viewModel,
                flag)
                .show(getSupportFragmentManager(),
                        "dialog");
    }

    @Override
    protected void shareToTwitter() {
        final ProgressDialog progressDialog = ViewUtils.createProgressDialog(this,
                this.stringProvider.getString("Loading"));
        // Only the first image is shared, so the media list must not be empty or get(0) throws.
        String imageUrl = viewModel.getMediaList().get(0).getMediaTitle();
        Target target = new Target() {
            @Override
            public void onBitmapFailed(Exception exc, Drawable drawable) {
                progressDialog.dismiss();
                Toast.makeText(MultiplePhotoDetailActivity.this,
                        stringProvider.getString("MessageSometingWrong"),
                        Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPrepareLoad(Drawable drawable) {
            }

            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
                progressDialog.dismiss();
                // Saves the loaded bitmap to the pictures folder and opens the tweet composer with
                // that file and the caption, using request code 900.
                startActivityForResult(new TweetComposer.Builder(MultiplePhotoDetailActivity.this)
                        .text(viewModel.getCaption())
                        .image(Utils.saveBitmapToPictures(MultiplePhotoDetailActivity.this,
                                bitmap))
                        .createIntent(),
                        900);
            }
        };
        // Keeping the target in a field holds it until Picasso delivers the bitmap.
        tweetTarget = target;
        Picasso.get().load(imageUrl).into(target);

    }

    @OnClick
    void shareLink(){
        // The payload combines the organization name and logo from preferences, the post id with
        // type "multiple_media", the owner's name and photo, and the group id and name.
        Organization organization = new Organization(PrefShareUtil.INSTANCE.getOrgName(), PrefShareUtil.INSTANCE.getOrgLogoUrl());
        Post post = new Post(postId, "multiple_media");
        User user = new User(viewModel.getOwner().getUsername(), viewModel.getOwner().getPhotoUrl());
        Group group = new Group(viewModel.getGroup().getId(), viewModel.getGroup().getName());
        SharePayload payload = new SharePayload(organization, post, user, group);
        // Share errors show the generic error toast.
        modelHandler.sharePost(payload.getPost().getId(),payload)
                .compose(bindToLifecycle())
                .subscribe(dataModel -> {
                    onShareLinkLoaded(payload, dataModel);
                }, e -> {
                    onShareError(e);
                });
    }

    private void onShareError(Throwable e) throws Exception {
        e.printStackTrace();
        Toast.makeText(this, stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
    }

    private void onShareLinkLoaded(SharePayload payload, DataModel dataModel) throws Exception {
        // The response data must be a TokenDataModel, or the cast throws.
        ShareUtil.share((TokenDataModel) dataModel.getData(), this, payload.getPost().getId());


    }

    @Override
    protected void loginAndShareToFacebook(String shareText) {
        // Logs in with the inherited callbackManager. Only after a token is received does
        // shareToFacebook load the image and post it with shareText as the caption.
        FacebookUtil.loginWithFacebook(this,
                callbackManager,
                (accessToken) -> shareToFacebook(shareText, accessToken));
    }

    private void shareToFacebook(String caption, AccessToken accessToken) {
        final ProgressDialog progressDialog = ViewUtils.createProgressDialog(this,
                this.stringProvider.getString("Loading"));
        // As in shareToTwitter, only the first image is used, so the media list must not be empty.
        String imageUrl = viewModel.getMediaList().get(0).getMediaTitle();
        Target target = new Target() {
            @Override
            public void onBitmapFailed(Exception exc, Drawable drawable) {
                progressDialog.dismiss();
                Toast.makeText(MultiplePhotoDetailActivity.this,
                        stringProvider.getString("FailToShareFacebook"),
                        Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onPrepareLoad(Drawable drawable) {
            }

            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom loadedFrom) {
                progressDialog.dismiss();
                SharePhoto photo = new SharePhoto.Builder().setBitmap(bitmap)
                        .setCaption(caption).build();

                SharePhotoContent content = new SharePhotoContent.Builder().addPhoto(photo).build();
                // A second dialog covers the upload, because the first one was already dismissed
                // once the bitmap loaded.
                final ProgressDialog progressDialog2 = ViewUtils.createProgressDialog(
                        MultiplePhotoDetailActivity.this,
                        stringProvider.getString("LoadingFacebook"));

                // ShareApi posts the photo content through the Graph API without showing a share
                // dialog, and reports the outcome to this callback.
                ShareApi.share(content, new FacebookCallback<Sharer.Result>() {
                    private void ignoreResult(Object obj) throws Exception {
                    }

                    @Override
                    public void onSuccess(Sharer.Result result) {
                        progressDialog2.dismiss();
                        Toast.makeText(MultiplePhotoDetailActivity.this,
                                stringProvider
                                        .getString("SuccessShareFacebook"),
                                Toast.LENGTH_SHORT).show();
                        // After a successful post, the share is reported to the backend with
                        // platform code 0. The result is ignored and errors are only printed.
                        modelHandler.shareToPlatform(getPostId(), 0)
                                .compose(bindToLifecycle())
                                .subscribe((obj) -> ignoreResult(obj), (e) -> e.printStackTrace());
                    }

                    @Override
                    public void onCancel() {
                        progressDialog2.dismiss();
                    }

                    @Override
                    public void onError(FacebookException e) {
                        progressDialog2.dismiss();
                        e.printStackTrace();
                        Toast.makeText(MultiplePhotoDetailActivity.this,
                                stringProvider
                                        .getString("FailToShareFacebook"),
                                Toast.LENGTH_SHORT).show();
                    }
                });
            }
        };
        // Stored for the same reason as tweetTarget, so Picasso's weak reference does not lose the
        // target before the bitmap arrives.
        facebookTarget = target;
        Picasso.get().load(imageUrl).into(target);
    }
}
