package co.norrilin.android.ui.post;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import co.norrilin.android.Happy5Application;
import co.norrilin.android.analytics.AnalyticProvider;
import co.norrilin.android.databinding.V2ItemLabelBinding;
import co.norrilin.android.model.datamodel.CommentDataModel;
import co.norrilin.android.model.datamodel.DataModel;
import co.norrilin.android.model.datamodel.MetaMentionDataModel;
import co.norrilin.android.model.datamodel.PaginationDataModel;
import co.norrilin.android.model.datamodel.PopupAvailabilityDataModel;
import co.norrilin.android.model.datamodel.UserDataModel;
import co.norrilin.android.model.datamodel.requestmodel.RepostItemRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.RepostRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.SavedPostItemRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.SavedPostRequestModel;
import co.norrilin.android.modelhandler.BaseModelHandler;
import co.norrilin.android.provider.FeedProvider;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.BaseActivity;
import co.norrilin.android.ui.CommentOptionsDialogFragment;
import co.norrilin.android.ui.CommonContentShownAnimation;
import co.norrilin.android.ui.HashtagSpan;
import co.norrilin.android.ui.MentionUserSpan;
import co.norrilin.android.ui.adapter.MentionAdapter;
import co.norrilin.android.ui.appreciation.RecognitionDetailActivity;
import co.norrilin.android.ui.composer.label.LabelSelected;
import co.norrilin.android.ui.feed.AbstractFeedFragment;
import co.norrilin.android.ui.feed.HashtagFeedActivity;
import co.norrilin.android.ui.feeling.FeelingDetailActivity;
import co.norrilin.android.ui.poll.PollDetailActivity;
import co.norrilin.android.ui.post.leaderboard.LeaderboardDetailActivity;
import co.norrilin.android.ui.post.link.LinkDetailActivity;
import co.norrilin.android.ui.post.photo.PhotoDetailActivity;
import co.norrilin.android.ui.post.video.VideoDetailActivity;
import co.norrilin.android.ui.report.ReportPostActivity;
import co.norrilin.android.ui.search.HashtagAdapter;
import co.norrilin.android.ui.widget.MentionEditText;
import co.norrilin.android.util.AppUtils;
import co.norrilin.android.util.ColorUtil;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.util.RxBus;
import co.norrilin.android.util.Utils;
import co.norrilin.android.v2.data.event.SelectGroupRepostEvent;
import co.norrilin.android.v2.ui.ItemLabelV2ViewModel;
import co.norrilin.android.v2.ui.feed.UsersDialog;
import co.norrilin.android.v2.ui.feed.detail.CommentV2Adapter;
import co.norrilin.android.v2.ui.feed.group.general.GeneralFeedV2Activity;
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailV2Activity;
import co.norrilin.android.v2.ui.feed.label.LabelFeedV2Activity;
import co.norrilin.android.v2.ui.feed.optionmenu.OptionMenuBSDFragment;
import co.norrilin.android.v2.ui.group.SelectGroupV2Activity;
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity;
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.android.v2.util.ErrorUtil;
import co.norrilin.android.v2.util.ViewUtils;
import co.norrilin.android.v2.util.binding.EditTextBinding;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.android.viewmodel.BaseCommentViewModel;
import co.norrilin.android.viewmodel.BaseFeedViewModel;
import co.norrilin.android.viewmodel.HashtagViewModel;
import co.norrilin.android.viewmodel.LabelViewModel;
import co.norrilin.android.viewmodel.MentionViewModel;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.life.android.R;
import co.norrilin.android.model.datamodel.TokenDataModel;
import co.norrilin.android.util.ShareUtil;
import co.norrilin.android.util.StringHtmlUtil;
import co.norrilin.android.v2.data.model.share.Group;
import co.norrilin.android.v2.data.model.share.Organization;
import co.norrilin.android.v2.data.model.share.Post;
import co.norrilin.android.v2.data.model.share.SharePayload;
import co.norrilin.android.v2.data.model.share.User;
import co.norrilin.android.v2.ui.main.MainActivity;
import co.norrilin.android.v2.util.PrefShareUtil;
import com.nineoldandroids.view.ViewHelper;
import androidx.appcompat.app.ActionBar;
import androidx.core.app.TaskStackBuilder;
import android.text.TextUtils;
import android.view.Gravity;

import com.facebook.CallbackManager;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.linkedin.android.spyglass.mentions.MentionSpanConfig;
import com.linkedin.android.spyglass.suggestions.SuggestionsResult;
import com.linkedin.android.spyglass.suggestions.interfaces.Suggestible;
import com.linkedin.android.spyglass.suggestions.interfaces.SuggestionsVisibilityManager;
import com.linkedin.android.spyglass.tokenization.QueryToken;
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizer;
import com.linkedin.android.spyglass.tokenization.impl.WordTokenizerConfig;
import com.linkedin.android.spyglass.tokenization.interfaces.QueryTokenReceiver;
import com.trello.rxlifecycle2.android.ActivityEvent;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * The activity is its own listener for comment options, external sharing, comment-list clicks, the
 * option bottom sheet, spyglass suggestion visibility and query tokens, fragment injection and
 * EasyPermissions results, so each of those components calls back into the methods below.
 */
public abstract class BaseDetailActivity extends BaseActivity
  implements CommentOptionsDialogFragment.Callback,
  ExternalShareDialogFragment.Callback, CommentV2Adapter.ItemClickListener,
  OptionMenuBSDFragment.Callback, SuggestionsVisibilityManager,
  QueryTokenReceiver, HasSupportFragmentInjector,
  EasyPermissions.PermissionCallbacks {

  /**
   * Created in onCreate, so it must not be used before super.onCreate has returned. Repost, save
   * and unsave go through FeedProvider instead.
   */
  protected BaseModelHandler modelHandler;
  /**
   * Read from the "commentReplyCommentTargetName" intent extra. When present, onPostCreate sets
   * its depth to -1 and hands it to the comment adapter once that adapter exists.
   */
  protected BaseCommentViewModel replyTarget;
  /**
   * Tag for the warning logged when onOptionChosen gets an option it does not handle.
   */
  private static final String TAG = "BaseDetailActivity";

  /**
   * "Load more" control: made visible again after a comment is posted, edited or reloaded, and
   * hidden when the total is zero or a page of comments comes back empty.
   */
  @BindView(R.id.more_comments) protected View moreComments;

  /**
   * Filled by AndroidInjection.inject in injectDependencies and handed to fragments through
   * supportFragmentInjector.
   */
  @Inject
  DispatchingAndroidInjector<Fragment> injector;
  @Override
  public AndroidInjector<Fragment> supportFragmentInjector() {
    return injector;
  }


  /**
   * Called first in onCreate, before super.onCreate, which is the order dagger.android expects for
   * activities.
   */
  private void injectDependencies() {
    AndroidInjection.inject(this);
  }


  /**
   * The content root. The global layout listener compares its height with the window root height
   * to tell whether the soft keyboard is open.
   */
  @BindView(android.R.id.content) protected View mRootLayout;
  /**
   * One list serves user and hashtag suggestions for both the new-comment and the edit-comment
   * input. onPostCreate adds a blank header view, so item positions in it are one higher than
   * adapter positions.
   */
  @BindView(R.id.list_view_suggestion) protected ListView mSuggestionListView;
  @BindView(R.id.content) protected View mContent;
  @BindView(R.id.author_picture) protected ImageView mAuthorPicture;
  @BindView(R.id.author_name) protected TextView mAuthorName;
  @BindView(R.id.job_title) protected TextView mJobTitle;
  @BindView(R.id.created_at) protected TextView mCreatedAt;
  @BindView(R.id.tag_with_container) protected View mTagWithContainer;
  @BindView(R.id.tag_with) protected TextView mTagWith;
  @BindView(R.id.label_container) protected LinearLayout mLabelContainer;
  @BindView(R.id.group_info_container) protected View groupInfoContainer;
  @BindView(R.id.group_name) protected TextView groupName;
  @BindView(R.id.dot) protected TextView dot;
  @BindView(R.id.total_viewers) protected TextView mTotalViewers;
  @BindView(R.id.total_comments) protected TextView mTotalComments;
  @BindView(R.id.action_more_dialog) protected View mActionMoreDialog;
  @BindView(R.id.edited) protected View editedView;
  @BindView(R.id.total_bar) protected View mTotalBar;
  @BindView(R.id.reply_info_container) protected View replyInfoBoxContainer;
  @BindView(R.id.text_view_reply_info_name) protected TextView mReplyInfoNameTextView;
  @BindView(R.id.comments) protected LinearLayout mComments;
  @BindView(R.id.frame_add_comment) protected View mAddCommentFrame;
  @BindView(R.id.frame_edit_comment) protected View mEditCommentFrame;
  /**
   * New-comment input. Its length drives the character counter, and submitDetailComment reads its
   * text and mention spans.
   */
  @BindView(R.id.comment_input) protected MentionEditText mCommentInput;
  /**
   * Edit-comment input, shown in place of the new-comment frame while isEditing is true.
   */
  @BindView(R.id.edit_comment_input) protected MentionEditText mEditCommentInput;
  @BindView(R.id.submit_comment) protected Button mSubmitComment;
  @BindView(R.id.loading) protected ProgressBar mLoading;
  @BindView(R.id.comments_loading) protected View mCommentsLoading;
  @BindView(R.id.scroll_view) protected ScrollView mScrollView;
  /**
   * Character counter shown only when a minimum comment length is set; readDetailExtras decides
   * its first visibility.
   */
  @BindView(R.id.fl_comment_character_counter_container) protected FrameLayout mCommentCharacterCounterContainer;
  @BindView(R.id.tv_comment_character_counter) protected TextFont mCommentCharacterCounter;
  @BindView(R.id.iv_comment_character_counter_background) protected ImageView mCommentCharacterCounterBackground;
  @BindView(R.id.text_view_post_as_admin) protected TextView mPostAsAdminTextView;
  @BindView(R.id.switch_post_as_admin) protected Switch mPostAsAdminSwitch;
  @BindView(R.id.comment_as_admin_container) protected View mPostAsAdminContainer;
  @BindView(R.id.text_view_cancel_edit) protected View mCancelEditTextView;
  @BindView(R.id.text_view_done_edit) protected TextView mDoneEditTextView;
  @BindView(R.id.recyclerView) protected RecyclerView recyclerView;
  @BindView(R.id.nested_scroll) protected NestedScrollView nestedScroll;
  protected String postText;
  protected final HashMap<View, BaseCommentViewModel> commentViewModels = new HashMap<>();
  /**
   * Holds the current length of the comment input, updated on every text change; the counter click
   * compares it with minCommentLength.
   */
  protected ObservableInt commentCount = new ObservableInt(0);


  /**
   * Reloads the post. Called with true after nearly every successful action, and its result feeds
   * bindDetailPost, which in turn may reload comments.
   */
  protected abstract void refreshPost(boolean forceRefresh);
  /**
   * Default is empty. loadMoreComments calls it with true, and updateTotalComments calls it when
   * commentsRefreshNeeded is set.
   */
  protected void onRefreshComments(boolean forceReload) {

  }

  protected void onRefreshFlag(boolean flag) {
  }

  /**
   * Called with 0 when the user continues past the Facebook share notice.
   */
  protected abstract void showExternalShareDialog(int flag);
  /**
   * Runs the actual post deletion after the user confirms in either delete dialog.
   */
  protected abstract void onDeleteContent();
  /**
   * Receives comment.getLikes() as a string from onOptionChosen.
   */
  protected abstract void deleteComment(String commentId);
  protected abstract void bindPost(boolean loading);
  /**
   * Used as the post id for editing comments, reposting, the Twitter share record and reply
   * fetches; onRxEvent sends no repost while it returns 0.
   */
  protected abstract int getPostId();
  protected abstract void loginAndShareToFacebook(String title);
  protected abstract void openEditComposer();
  protected abstract void shareToTwitter();
  /**
   * Created in onCreate; onActivityResult passes every result to it before checking its own
   * request codes.
   */
  protected  CallbackManager callbackManager;

  /**
   * Sent inverted as the third argument of viewSinglePost in updateTotalViewers.
   */
  protected boolean trackViewFlag;
  /**
   * sourceLabel is "saved list" or "direct", set by setSavedListSource. sourceType is set by the
   * subclass check in onCreate and stays null for any screen class not listed there.
   */
  String sourceLabel, sourceType;
  /**
   * Guards showContent so the content-shown animation runs at most once per activity instance.
   */
  protected  boolean contentShown;
  /**
   * Bit set of changes reported back by finishDetail. Bit 1 means comments changed; code here also
   * sets 2 (result code 99), 4 (pin or highlight), 6 (save or unsave, bits 2 and 4), 7 (subscribe
   * or unsubscribe, bits 1, 2 and 4) and 8 (pop-up turned on).
   */
  protected int refreshFlags;
  /**
   * Set only when deleteDetailPost succeeds; finishDetail then adds the "deleted" extra.
   */
  private boolean postDeleted;
  /**
   * Rebuilt from each user search result; the list click handler reads users from it at position
   * minus one.
   */
  protected MentionAdapter mentionAdapter;
  /**
   * Rebuilt from each hashtag search result, in compact mode.
   */
  protected HashtagAdapter hashtagAdapter;
  /**
   * Set from post.isBlocked() in bindDetailPost; onUnpin asks for confirmation only when it is
   * true.
   */
  protected boolean isHighlighted;
  /**
   * Set from post.isPinned(); when true, the 422 highlight dialog offers only "OK" with no
   * follow-up action.
   */
  protected boolean isPinned;
  protected boolean pinnedFlag;
  /**
   * pinnedPostId holds the group id after bindDetailPost and scopes user and hashtag searches;
   * updatePostAsAdminVisibility unboxes it, so it must be set before that runs. pendingReplyId is
   * the comment paging cursor, with null meaning start from the first page.
   */
  protected Integer pinnedPostId, pendingReplyId;
  /**
   * Set from the current user's data in showSurveyIfAvailable.
   */
  protected boolean isAdmin;
  /**
   * The RxBus subscription from subscribeToRxBus, disposed in onDestroy.
   */
  protected Disposable dataSubscription;
  /**
   * Group picked for a repost, delivered by SelectGroupRepostEvent and sent by repostToGroup.
   */
  protected Integer selectedGroupId;
  /**
   * Most recent dialog from showConfirmDialog; every call replaces it, so callers must show it
   * right after building it.
   */
  private AlertDialog confirmDialog;

  /**
   * Set by callers before the post binds, since updateTotalViewers reads it while recording the
   * view.
   */
  protected void setTrackViewFlag(boolean trackView) {
    this.trackViewFlag = trackView;
  }

  /**
   * Chooses the analytics source label sent with the view record: true gives "saved list", false
   * gives "direct".
   */
  public void setSavedListSource(boolean fromSaved) {

    if (fromSaved) {
      sourceLabel = "saved list";
    } else {
      sourceLabel = "direct";
    }

  }

  /**
   * Set after a new top-level comment is submitted.
   */
  protected boolean needsRefresh;

  /**
   * Order matters here: injection before super.onCreate, then modelHandler and callbackManager,
   * which later callbacks use without checks.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    injectDependencies();
    super.onCreate(savedInstanceState);

    modelHandler = new BaseModelHandler(this);

    isEditing = false;

    callbackManager = CallbackManager.Factory.create();

    // Missing extra gives 0, which turns off the counter gating in readDetailExtras.
    minCommentLength = getIntent().getIntExtra("minCommentCharacterRequired", 0);

    replyTarget = getIntent().getParcelableExtra("commentReplyCommentTargetName");

    // Maps the concrete screen class to the post-type string sent with views, comments and shares;
    // video and photo screens both send "media".
    if (this instanceof FeelingDetailActivity) {
      sourceType = "feeling";
    } else if (this instanceof LeaderboardDetailActivity) {
      sourceType = "leaderboard";
    } else if (this instanceof PollDetailActivity) {
      sourceType = "poll";
    } else if (this instanceof VideoDetailActivity) {
      sourceType = "media";
    } else if (this instanceof PhotoDetailActivity) {
      sourceType = "media";
    } else if (this instanceof LinkDetailActivity) {
      sourceType = "link";
    } else if (this instanceof RecognitionDetailActivity) {
      sourceType = "recognition";
    }

    // Subscribed here so a group chosen in the picker still reaches this screen; onDestroy
    // disposes it.
    subscribeToRxBus();

  }

  /**
   * Hook called by bindDetailPost after the totals are bound; empty by default.
   */
  protected void onPostShown() {

  }

  /**
   * Replaces confirmDialog on every call without showing it. Callers check isShowing and show it
   * themselves. All four strings are looked up through stringProvider.getString.
   */
  private void showConfirmDialog(String title, String message, Runnable successAction, String successLabel,
                                 Runnable cancelAction, String cancelLabel) {

    // The title, message and button labels are all passed through stringProvider here, so callers
    // pass lookup keys or text they want looked up.
    ViewUtils viewUtils = ViewUtils.INSTANCE;
    confirmDialog = viewUtils.createConfirmDialog(
      this, stringProvider.getString(title), stringProvider.getString(message),
      false, stringProvider.getString(successLabel), successAction,
      stringProvider.getString(cancelLabel), cancelAction
    );
  }

  protected boolean pinAndHighlightEnabled;

  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);

    // Must come before the replyTarget dispatch below, which needs commentAdapter.
    setupCommentAdapter();

    // Words break on comma, space and newline, and only "@" and "#" start a query. The threshold
    // of Integer.MAX_VALUE means a plain word never becomes a query, matching onQueryReceived,
    // which searches only explicit tokens.
    WordTokenizerConfig tokenizerConfig = new WordTokenizerConfig.Builder()
      .setWordBreakChars(", \n")
      .setExplicitChars("@#")
      .setThreshold(Integer.MAX_VALUE)
      .build();

    mSubmitComment.setText(stringProvider.getString("Send"));

    ColorUtil.tintCursorPrimary(mCommentInput);

    // Keyboard detection for the dismiss handlers and onBackPressed; see globalLayoutListener.
    mRootLayout.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);

    // Each input gets its own tokenizer built from the same config, and both report queries and
    // suggestion visibility to this activity.
    mCommentInput.setTokenizer(new WordTokenizer(tokenizerConfig));
    mCommentInput.setQueryTokenReceiver(this);
    mCommentInput.setSuggestionsVisibilityManager(this);
    // Dismiss on the comment input closes suggestions, then the keyboard, then the screen, one
    // step per press.
    mCommentInput.setOnDismissListener(this::dismissCommentSuggestions);

    mEditCommentInput.setTokenizer(new WordTokenizer(tokenizerConfig));
    mEditCommentInput.setQueryTokenReceiver(this);
    mEditCommentInput.setSuggestionsVisibilityManager(this);
    ColorUtil.tintCursorPrimary(mEditCommentInput);
    mEditCommentInput.setOnDismissListener(this::dismissEditSuggestions);

    // The blank header shifts item positions by one, which is why both click handlers read
    // position - 1.
    mSuggestionListView.addHeaderView(new View(this));
    mSuggestionListView.setHeaderDividersEnabled(true);

    // Gaining focus schedules a scroll to the bottom so the input stays visible above the
    // keyboard.
    mCommentInput.setOnFocusChangeListener(this::onCommentFocusChanged);

    mPostAsAdminTextView.setText(StringProvider.getInstance().getString("CommentAsAdmin"));

    // Tints the loading spinner with the stored primary color, falling back to the app's primary
    // color resource when none is stored.
    mLoading.
      getIndeterminateDrawable().
      setColorFilter(
        Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))),
        PorterDuff.Mode.MULTIPLY);

    if (replyTarget != null) {
      // Depth -1 is set before dispatch; submitDetailComment treats replyToIndex -1 as a reply to
      // replyToId.
      replyTarget.setDepth(-1);
      commentAdapter.dispatchCommentAction(this.mSuggestionListView, replyTarget, false);

    }

  }

  /**
   * Handles one dismiss step: first close open suggestions; if none are open and the keyboard is
   * up, hide it and clear focus; if the keyboard is already down, act as Back.
   */
  private void dismissCommentSuggestions() {

    if (isDisplayingSuggestions()) {
      displaySuggestions(false);
    } else if (!keyboardHidden) {

      co.norrilin.android.util.ViewUtils.hideKeyboard(this);
      // Posted so the focus is cleared on the next message loop pass, after the hide-keyboard
      // request.
      mCommentInput.post(this::clearCommentFocus);

    } else {
      onBackPressed();
    }

  }

  private void clearCommentFocus() {
    mCommentInput.clearFocus();
  }

  /**
   * Same three-step dismiss as dismissCommentSuggestions, applied to the edit input.
   */
  private void dismissEditSuggestions() {

    if (isDisplayingSuggestions()) {
      displaySuggestions(false);
    } else if (!keyboardHidden) {

      co.norrilin.android.util.ViewUtils.hideKeyboard(this);
      mCommentInput.post(this::clearEditFocus);

    } else {
      onBackPressed();
    }

  }

  private void clearEditFocus() {
    mEditCommentInput.clearFocus();
  }

  /**
   * Only gaining focus scrolls; losing focus does nothing.
   */
  private void onCommentFocusChanged(View view, boolean hasFocus) {
    if (hasFocus) {
      nestedScroll.post(this::scheduleScrollToBottom);
    }
  }

  @Override
  public void setContentView(int resId) {
    super.setContentView(resId);

  }

  protected CommentV2Adapter commentAdapter;

  /**
   * Creates a fresh adapter each time, dropping every loaded comment, so callers use it to restart
   * the list from the first page.
   */
  protected void setupCommentAdapter() {
    commentAdapter = new CommentV2Adapter();
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    recyclerView.setAdapter(commentAdapter);
    commentAdapter.setItemClickListener(this);
  }

  /**
   * Loads the current user off the main thread and delivers it on the main thread until the
   * activity is destroyed; errors are only printed.
   */
  protected void subscribeToDataModel() {

    Happy5Application.getApp()
      .getUserProvider()
      .getUser()
      .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY))
      .subscribe(this::showSurveyIfAvailable, Throwable::printStackTrace);
  }

  /**
   * Casts the user data to UserDataModel and refreshes the admin switch; a null user changes
   * nothing.
   */
  private void showSurveyIfAvailable(DataModel user) throws Exception {
    if (user != null) {
      isAdmin = ((UserDataModel) user.getData()).isAdmin();
      updatePostAsAdminVisibility();
    }
  }

  /**
   * Shows the comment-as-admin switch only for an admin who is not editing, on a post whose group
   * id is -1. Example: admin, not editing, pinnedPostId -1 gives visible; the same admin editing,
   * or a post in group 12, gives gone.
   */
  protected void updatePostAsAdminVisibility() {
    int postIdValue = pinnedPostId;
    if ((isAdmin && !isEditing) &&
      postIdValue == -1) {
      mPostAsAdminContainer.setVisibility(View.VISIBLE);
    } else {
      mPostAsAdminContainer.setVisibility(View.GONE);
    }
  }



  /**
   * Events are observed on the main thread, so onRxEvent may touch views directly.
   */
  public void subscribeToRxBus() {

    dataSubscription = RxBus.getInstance().getSubject()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(this::onRxEvent, Throwable::printStackTrace);

  }

  private boolean keyboardHidden;
  /**
   * Count of consecutive times the suggestion list was shown; reset to 0 whenever it hides, and
   * passed to the list animations.
   */
  private Integer suggestionSelection = 0;

  /**
   * Only SelectGroupRepostEvent is handled; every other bus event is ignored.
   */
  private void onRxEvent(Object object) throws Exception {

    if (object instanceof SelectGroupRepostEvent) {
      selectedGroupId = ((SelectGroupRepostEvent) object).getGroupId();

      // The repost is sent only when getPostId() returns non-zero. The same value is the
      // first argument to repostPost.
      if (getPostId() != 0) {
        // Sends the repost to the group just stored in selectedGroupId.
        repostToGroup();
      }

    }

  }

  /**
   * The keyboard counts as open when the window root is more than 200 pixels taller than the
   * content root. Example: root 2000 and content 1150 give 850, so keyboardHidden is false; root
   * 2000 and content 1900 give 100, so the suggestions are hidden and keyboardHidden becomes true.
   */
  private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

    @Override
    public void onGlobalLayout() {
      if (mRootLayout != null && mRootLayout.getRootView() != null) {
        int heightDiff = mRootLayout.getRootView().getHeight() - mRootLayout.getHeight();
        if (heightDiff > 200) {
          keyboardHidden = false;
        } else {
          hideSuggestions();
          keyboardHidden = true;
        }
      }
    }

  };

  @Override
  public void onOptionChosen(int option, BaseCommentViewModel comment, int index) {
    // Option 0 passes comment.getLikes() as a string to deleteComment; option 1 starts
    // editing. Any other value is only logged.
    switch (option) {
      case 0:
        deleteComment(String.valueOf(comment.getLikes()));
        break;
      case 1:
        startEditComment(comment);
        break;
      default:
        AppLogger.Companion.logWarning(TAG, "Unhandled share options");
    }
  }


  protected boolean isEditing;

  /**
   * Switches the bottom bar into edit mode and rebuilds the comment's text in the edit input with
   * mention spans instead of plain text.
   */
  private void startEditComment(BaseCommentViewModel comment) {

    mDoneEditTextView.setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));

    isEditing = true;

    // The id later sent by submitEditComment is taken from comment.getLikes().
    editingCommentId = comment.getLikes();

    // Emptied first because the steps below only append to the current text.
    mEditCommentInput.setText("");

    mEditCommentFrame.setVisibility(View.VISIBLE);
    mAddCommentFrame.setVisibility(View.GONE);

    MentionSpanConfig mentionSpanConfig = new MentionSpanConfig.Builder()
      .setMentionTextColor(Color.BLACK).build();
    mEditCommentInput.setMentionSpanConfig(mentionSpanConfig);

    // Runs after isEditing is set, so the admin switch hides during editing.
    updatePostAsAdminVisibility();

    // Mentions are assumed sorted by start and inside the text, since each gap runs from the
    // previous mention's end to this one's start. Example: "hi Ann and Bo!" with mentions 3–6 and
    // 11–13 appends "hi ", span Ann, " and ", span Bo, then the tail "!".
    if (comment.getMentions().size() > 0) {
      for (int i = 0; i < comment.getMentions().size(); i++) {
        MentionViewModel mentions = comment.getMentions().get(i);


        UserViewModel userViewModel = new UserViewModel();
        userViewModel.setId(mentions.getUserId());
        // The span's display name is cut from the comment text itself, not from stored user data.
        userViewModel.setUsername(comment.getText().substring(mentions.getStart(), mentions.getEnd()));

        Editable currentText = mEditCommentInput.getText();


        AppLogger.Companion.logVerbose("test", "current text : " + currentText);

        // A mention at offset 0 has no text before it, so the gap step is skipped.
        if (mentions.getStart() != 0) {

          int start;
          int end = mentions.getStart();

          if (i == 0) {
            start = 0;
          } else {
            start = comment.getMentions().get(i - 1).getEnd();
          }

          String inBetweenText = comment.getText().substring(start, end);

          AppLogger.Companion.logVerbose("test", "start:" + start);
          AppLogger.Companion.logVerbose("test", "end:" + end);
          AppLogger.Companion.logVerbose("test", "now add : " + inBetweenText);
          currentText.append(inBetweenText);
          // Text is set back and the cursor moved to the end so appendMention adds the span after
          // the gap text.
          mEditCommentInput.setText(currentText);
          mEditCommentInput.setSelection(mEditCommentInput.getText().length());
        }

        mEditCommentInput.appendMention(userViewModel);
      }
      Editable lastCurrentText = mEditCommentInput.getText();
      AppLogger.Companion.logVerbose("test", "current text : " + lastCurrentText);
      // The tail after the last mention's end is appended once the loop is done.
      String lastText = comment.getText().substring(comment.getMentions().
        get(comment.getMentions().size() - 1).getEnd());
      lastCurrentText.append(lastText);
      AppLogger.Companion.logVerbose("test", "start:" + comment.getMentions().
        get(comment.getMentions().size() - 1).getEnd());
      AppLogger.Companion.logVerbose("test", "last add :" + lastText);
      mEditCommentInput.setText(lastCurrentText);
    } else {

      // With no mentions the text is copied as plain text.
      mEditCommentInput.setText(comment.getText());
    }

    mLoading.
      getIndeterminateDrawable().
      setColorFilter(
        Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))),
        PorterDuff.Mode.MULTIPLY);

  }

  @OnClick
  void loadMoreComments() {
    onRefreshComments(true);
  }

  protected int editingCommentId;

  /**
   * Leaves edit mode without sending; the edit input keeps its text until the next
   * startEditComment clears it.
   */
  @OnClick
  void cancelEdit() {

    mEditCommentFrame.setVisibility(View.GONE);
    mAddCommentFrame.setVisibility(View.VISIBLE);
    isEditing = false;
    updatePostAsAdminVisibility();

  }

  /**
   * Sends the edited text with the mention spans read back from the input. On success the comment
   * list restarts from page one and the post reloads; on failure only the dialog closes and an
   * error toast shows.
   */
  @OnClick protected void submitEditComment() {

    ProgressDialog dialog = co.norrilin.android.util.ViewUtils.createProgressDialog(this, stringProvider.getString("MessageSubmitting"));
    modelHandler.editComment(getPostId(), editingCommentId,
      mEditCommentInput.getText().toString(), Utils.getMentionViewModels(mEditCommentInput))
      .compose(bindUntilEvent(ActivityEvent.DESTROY))

      .subscribe(o -> {


        dialog.dismiss();
        mEditCommentInput.setText("");

        mEditCommentFrame.setVisibility(View.GONE);
        mAddCommentFrame.setVisibility(View.VISIBLE);
        co.norrilin.android.util.ViewUtils.hideKeyboard(this);

        // Set before refreshPost so the updateTotalComments call made while the post re-binds
        // reloads comments; pendingReplyId null makes that reload start at the first page.
        commentsRefreshNeeded = true;
        pendingReplyId = null;
        this.commentAdapter.clearComments();

        setupCommentAdapter();

        /* Enable load more button */
        moreComments.setVisibility(View.VISIBLE);

        // Trigger full-refresh of the post
        refreshPost(true);
        // Bit 1 makes finishDetail return the new comment total.
        refreshFlags |= 1;
        isEditing = false;
        updatePostAsAdminVisibility();
      }, e -> {
        e.printStackTrace();
        dialog.dismiss();
        Toast.makeText(this, stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
      });


  }

  /**
   * Home goes through onBackPressed, so open suggestions close before the screen does; the delete
   * item asks for confirmation first.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    int itemId = item.getItemId();
    if (itemId == android.R.id.home) {
      onBackPressed();
      return true;
    }
    if (itemId == co.norrilin.android.R.id.action_delete_content) {
      showDeleteConfirmation();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }


  /**
   * Copies id and username of each user; an empty array gives an empty list.
   */
  protected ArrayList<UserDataModel> toUserDataModels(UserViewModel[] users) {
    ArrayList<UserDataModel> userDataModels = new ArrayList<>();

    for (UserViewModel user : users) {
      userDataModels.add(new UserDataModel(user.getId(), user.getUsername()));
    }
    return userDataModels;
  }

  /**
   * Converts each mention to user id, start and length; the length is taken as given, not computed
   * from an end offset.
   */
  protected ArrayList<MetaMentionDataModel> toMetaMentionDataModels(
    ArrayList<MentionViewModel> mentions) {
    ArrayList<MetaMentionDataModel> metaMentionDataModels = new ArrayList<>();

    for (MentionViewModel mention : mentions) {
      metaMentionDataModels.add(
        new MetaMentionDataModel(mention.getUserId(), mention.getStart(), mention.getLength())
      );
    }

    return metaMentionDataModels;
  }

  /**
   * Shows the people list for a piece of content under the tag "UsersDialog".
   */
  protected void showUsersDialog(int contentId, String contentType) {
    UsersDialog dialog = UsersDialog.Companion.newInstance(contentId, contentType);
    dialog.show(getSupportFragmentManager(), "UsersDialog");
  }

  /**
   * Counts above 1 use the plural template and exactly 1 the singular one, each formatted with the
   * count twice. Either branch reloads comments once when commentsRefreshNeeded is set and then
   * clears it; a count of 0 hides the total and the load-more control and leaves the flag as it
   * was.
   */
  protected void updateTotalComments(int totalComments, boolean isRefresh) {

    if (totalComments > 1) {

      mTotalComments.setVisibility(View.VISIBLE);
      mTotalComments.setText(String.format(stringProvider.getString("TotalCommentPluralAndroid"),
        totalComments, totalComments));
      if (commentsRefreshNeeded) {
        onRefreshComments(isRefresh);
      }
      commentsRefreshNeeded = false;

    } else if (totalComments == 1) {

      mTotalComments.setVisibility(View.VISIBLE);
      mTotalComments.setText(String.format(stringProvider.getString("TotalCommentAndroid"),
        totalComments, totalComments));

      if (commentsRefreshNeeded) {
        onRefreshComments(isRefresh);
      }
      commentsRefreshNeeded = false;


    } else {
      mTotalComments.setVisibility(View.GONE);
      moreComments.setVisibility(View.GONE);

    }

  }

  /**
   * Besides showing the viewer count, every call records a view of the post with viewSinglePost,
   * sending the group id and name, so mPost.getGroup() must not be null. The server reply is
   * ignored.
   */
  protected void updateTotalViewers(int numberOfViewers, int postId, BaseFeedViewModel mPost) {

    if (numberOfViewers > 1) {

      mTotalViewers.setVisibility(View.VISIBLE);
      mTotalViewers.setText(String.format(stringProvider.getString("TotalViewPluralAndroid"),
        numberOfViewers, numberOfViewers));


    } else if (numberOfViewers == 1) {

      mTotalViewers.setVisibility(View.VISIBLE);
      mTotalViewers.setText(String.format(stringProvider.getString("TotalViewAndroid"),
        numberOfViewers, numberOfViewers));


    } else {
      mTotalViewers.setVisibility(View.GONE);

    }

    modelHandler
      .viewSinglePost(postId, sourceType,
        !trackViewFlag, String.valueOf(mPost.getGroup().getId()), mPost.getGroup().getName(), sourceLabel)
      .subscribe(BaseDetailActivity::onFeedResult, Throwable::printStackTrace);

  }

  protected boolean isCommentCountVisible() {
    return mTotalComments.getVisibility() == View.VISIBLE;
  }

  /**
   * Builds a Yes/No dialog whose Yes runs onDeleteContent. Button tint waits for the show
   * listener, since the buttons are only available after the dialog is shown, and the width is set
   * after show to the screen width minus 32 dp.
   */
  private void showDeleteConfirmation() {

    final android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(this)
      .setTitle(stringProvider.getString("Delete") + " " + stringProvider.getString("Post"))
      .setMessage(stringProvider.getString("MessageDeleteConfirmation"))
      .setPositiveButton(stringProvider.getString("Yes"), this::onDeleteConfirmed)
      .setNegativeButton(stringProvider.getString("No"),
        BaseDetailActivity::onDeleteCancelled)
      .create();
    dialog.setOnShowListener(di -> styleDeleteDialogButtons(dialog, di));
    dialog.show();
    dialog.getWindow()
      .setLayout(co.norrilin.android.util.ViewUtils.getScreenWidth(this)
          - co.norrilin.android.util.ViewUtils.dpToPx(32, this),
        ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  private void onDeleteConfirmed(DialogInterface dialog, int which) {
    onDeleteContent();
  }

  private static void onDeleteCancelled(DialogInterface dialog, int which) {
    dialog.dismiss();
  }

  private void styleDeleteDialogButtons(android.app.AlertDialog dialog, DialogInterface di) {
    dialog.getButton(DialogInterface.BUTTON_POSITIVE)
      .setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));

    dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
      .setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
  }

  /**
   * The options menu is rebuilt on every call, while the fade-in animation between the loading
   * spinner and the content runs once.
   */
  protected void showContent() {
    supportInvalidateOptionsMenu();

    if (!contentShown) {
      contentShown = true;

      new CommonContentShownAnimation(
        this,
        mContent,
        mLoading
      ).start();
    }
  }

  /**
   * Closes the dialog, clears the input and reply box, sets bit 1, and inserts the new reply at
   * the given adapter position instead of reloading the list. The counter hides only if the text
   * met the minimum, which is checked before the text is cleared.
   */
  protected void onCommentPosted(CommentDataModel comment, int position, ProgressDialog dialog) {
    dialog.dismiss();
    if (mCommentInput.getText().length() >= minCommentLength) {
      mCommentCharacterCounterContainer.setVisibility(View.GONE);
    }
    replyInfoBoxContainer.setVisibility(View.GONE);
    mCommentInput.setText("");
    co.norrilin.android.util.ViewUtils.hideKeyboard(this);
    refreshFlags |= 1;
    moreComments.setVisibility(View.VISIBLE);
    commentAdapter.addReply(comment, position);
  }

  /**
   * Runs the scroll 350 ms after the focus change, on a Handler tied to the current thread.
   */
  private void scheduleScrollToBottom() {
    new Handler().postDelayed(this::scrollToBottom, 350);
  }

  /**
   * Example: last child bottom 3000, padding 16, scrollY 1000 and height 1200 give destinationY
   * 3016 and delta 816.
   */
  private void scrollToBottom() {
    // Scrolls by the distance left to the bottom of the last child
    if (nestedScroll != null) {
      int destinationY = nestedScroll.getChildAt(
        nestedScroll.getChildCount() - 1).getBottom() + nestedScroll.getPaddingBottom();
      int scrollY = nestedScroll.getScrollY();
      int height = nestedScroll.getHeight();
      int delta = destinationY - (scrollY + height);
      nestedScroll.smoothScrollBy(0, delta);
    }
  }

  /**
   * Opens the comment options for this comment, passing whether it may be edited and 0 as the last
   * argument.
   */
  @Override
  public void onCommentClick(View view, BaseCommentViewModel comment) {
    CommentOptionsDialogFragment.ForActivity.newInstance(comment, comment.isEditable(), 0)
      .show(getSupportFragmentManager(), "commentOptionsDialog");

  }

  /**
   * Reply target set by onReplyToComment: replyToId from the comment's getLikes() and replyToIndex
   * from its getDepth(); submitDetailComment picks its branch from them.
   */
  protected int replyToId, replyToIndex;
  protected boolean replyIsAdmin;

  /**
   * Starts a reply: shows "Replying to" with the author's name, replaces the input with a mention
   * of the author plus one space, and puts the cursor after that space (name length + 1).
   */
  @Override
  public void onReplyToComment(View view, BaseCommentViewModel commentViewModel, boolean anonymous) {
    replyInfoBoxContainer.setVisibility(View.VISIBLE);
    String replyInfo = String.format(stringProvider.getString("Replying to %s"), commentViewModel.getAuthor().getUsername());
    mReplyInfoNameTextView.setText(replyInfo);

    mCommentInput.setText("");
    MentionSpanConfig mentionSpanConfig = new MentionSpanConfig.Builder()
      .setMentionTextColor(Color.BLACK).build();
    mCommentInput.setMentionSpanConfig(mentionSpanConfig);

    mCommentInput.appendMention(commentViewModel.getAuthor());
    mCommentInput.getText().append(" ");
    mCommentInput.requestFocus();

    mCommentInput.setSelection(commentViewModel.getAuthor().getUsername().length() + 1);

    // The anonymous flag is stored as replyIsAdmin, which selects the second reply branch in
    // submitDetailComment.
    replyIsAdmin = anonymous;
    replyToId = commentViewModel.getLikes();
    replyToIndex = commentViewModel.getDepth();
  }

  /**
   * Rebuilds the label row from scratch: one 28 dp chip per label with an 8 dp right margin, a
   * background from the label's color string, and a click that opens that label's feed. With a
   * null container chips are still inflated but never added.
   */
  protected void bindLabels(ArrayList<LabelViewModel> labels) {

    if (mLabelContainer != null) {
      mLabelContainer.removeAllViews();
    }

    for (LabelViewModel label : labels) {

      V2ItemLabelBinding binding = DataBindingUtil.inflate(
        LayoutInflater.from(this),
        R.layout.v2_item_label,
        mLabelContainer,
        false
      );

      ItemLabelV2ViewModel viewModel = new ItemLabelV2ViewModel();
      viewModel.getLabelName().set(label.getName());
      // Marks a chip as an announcement when its type equals the provider's string for the
      // lowercased key "announcement".
      viewModel.getAnnouncement().set(label.getType().equals(StringProvider.getInstance().getString("Announcement".toLowerCase())));
      binding.icon.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_announcement_active, getTheme()));

      binding.setViewModel(viewModel);

      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        ViewUtils.INSTANCE.dpToPx(28)
      );

      params.setMargins(0, 0, ViewUtils.INSTANCE.dpToPx(8), 0);

      binding.container.setLayoutParams(params);
      // Color.parseColor throws on a color string it cannot parse, so each label's color must be
      // in a form it accepts.
      ColorUtil.setBackgroundColor(binding.container, Color.parseColor(label.getColor()));

      if (mLabelContainer != null) {

        binding.container.setOnClickListener(v -> openLabel(label, v));

        mLabelContainer.addView(binding.getRoot());

      }

    }
  }

  /**
   * Opens the label feed with only the selected label and no group.
   */
  private void openLabel(LabelViewModel selectedLabel, View labelView) {

    LabelSelected labelSelected = new LabelSelected(selectedLabel);
    Intent labelIntent = LabelFeedV2Activity.Companion.createIntent(this, null, labelSelected);
    startActivity(labelIntent);

  }

  /**
   * Uses the last label that has both a left and a right image. Example: labels [A with both, B
   * with none, C with both] give C; if none has both, both image views are hidden.
   */
  protected void bindLabelImages(ImageView labelLeft, ImageView labelRight, ArrayList<LabelViewModel> labels) {

    boolean hasLabelImageSet = false;
    int setLabelAt = 0;

    for (int i = 0; i < labels.size(); i++) {

      String leftImg = labels.get(i).getLeftImage();
      String rightImg = labels.get(i).getRightImage();

      if ((leftImg != null && !leftImg.isEmpty()) &&
        (rightImg != null && !rightImg.isEmpty())) {
        hasLabelImageSet = true;
        setLabelAt = i;
      }

    }

    if (hasLabelImageSet) {

      labelLeft.setVisibility(View.VISIBLE);
      labelRight.setVisibility(View.VISIBLE);

      LabelViewModel label = labels.get(setLabelAt);

      loadLabelImage(label.getLeftImage(), labelLeft);
      loadLabelImage(label.getRightImage(), labelRight);

    } else {
      labelLeft.setVisibility(View.GONE);
      labelRight.setVisibility(View.GONE);
    }

  }

  /**
   * Null or empty URLs are skipped, leaving the view's current image.
   */
  private void loadLabelImage(String url, ImageView imageView) {

    if (url != null && !url.isEmpty()) {
      ImageViewBinding.setImage(imageView, null, null,
        url, null, null,null,
        null, null);
    }

  }

  protected int minCommentLength;

  /**
   * Returns the bucket name at once, while the search runs in the background and fills the list
   * when results arrive. Keywords are lowercased and scoped by pinnedPostId; the subscriptions end
   * on destroy, and tokens without "@" or "#" start no search.
   */
  @Override
  public List<String> onQueryReceived(final QueryToken queryToken) {

    List<String> buckets = Collections.singletonList("people-data");

    if (queryToken.isExplicit()) {
      if (queryToken.getExplicitChar() == '@') {

        modelHandler.searchUsers(queryToken.getKeywords().toLowerCase(), pinnedPostId)
          .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
          .subscribe((results) -> {
            showUserSuggestions(queryToken, results);
          }, Throwable::printStackTrace);


      } else if (queryToken.getExplicitChar() == '#') {

        modelHandler.searchHashtags(queryToken.getKeywords().toLowerCase(), pinnedPostId)
          .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
          .subscribe((results) -> {
            showHashtagSuggestions(queryToken, results);
          }, Throwable::printStackTrace);

      }

    }

    return buckets;
  }

  /**
   * Wraps user results for the "people-data" bucket and shows them as mentions.
   */
  private void showUserSuggestions(QueryToken queryToken, ArrayList results) throws Exception {
    showMentionSuggestions(new SuggestionsResult(queryToken, results), "people-data");
  }

  /**
   * Wraps hashtag results and shows them through the hashtag list and its own sizing.
   */
  private void showHashtagSuggestions(QueryToken queryToken, ArrayList results) throws Exception {

    SuggestionsResult result = new SuggestionsResult(queryToken, results);
    showHashtagResults(result, "people-data");

  }

  /**
   * On a tap, inserts the chosen user as a black mention into whichever input is active, then
   * recolors the counter from the new-comment input's length: grey when at least minCommentLength,
   * red below it, with counts over 999 shown as "999+". The list is then hidden directly, so
   * suggestionSelection is reset here by hand.
   */
  public void showMentionSuggestions(SuggestionsResult result,
                                     String bucket) {

    mSuggestionListView.invalidate();
    mSuggestionListView.setOnItemClickListener((parent, view, position, id) -> {

      MentionSpanConfig mentionSpanConfig = new MentionSpanConfig.Builder()
        .setMentionTextColor(Color.BLACK).build();
      mCommentInput.setMentionSpanConfig(mentionSpanConfig);
      mEditCommentInput.setMentionSpanConfig(mentionSpanConfig);

      if(isEditing) {
        mEditCommentInput.insertMention(mentionAdapter.getUser(position - 1));
        mEditCommentInput.requestFocus();
      }else {
        mCommentInput.insertMention(mentionAdapter.getUser(position - 1));
        mCommentInput.requestFocus();
      }

      if (mCommentInput.length() >= minCommentLength) {
        if (mCommentInput.length() > 999) {
          mCommentCharacterCounter.setText(String.format(stringProvider.getString("%d+"), 999));
        } else {
          mCommentCharacterCounter.setText(String.valueOf(mCommentInput.length()));
        }
        mCommentCharacterCounterBackground.setColorFilter(ContextCompat.getColor(this, R.color.g200), PorterDuff.Mode.SRC_IN);
        mCommentCharacterCounter.setTextColor(ContextCompat.getColor(this, R.color.g600));
      } else {
        mCommentCharacterCounter.setText(String.valueOf(mCommentInput.length()));
        mCommentCharacterCounterBackground.setColorFilter(ContextCompat.getColor(this, R.color.r200), PorterDuff.Mode.SRC_IN);
        mCommentCharacterCounter.setTextColor(ContextCompat.getColor(this, R.color.r600));
      }

      suggestionSelection = 0;
      animateMentionList(mSuggestionListView, mentionAdapter, suggestionSelection);
      mSuggestionListView.setVisibility(View.GONE);
    });

    List<? extends Suggestible> data = result.getSuggestions();

    // A new adapter per result; displaySuggestions sizes the list from its count.
    mentionAdapter = new MentionAdapter(this, (List) result.getSuggestions());

    mSuggestionListView.setAdapter(mentionAdapter);
    // Shown only when the result has at least one suggestion.
    displaySuggestions(data != null && data.size() > 0);
  }

  /**
   * Same flow as showMentionSuggestions for hashtags, with spans in a fixed color, no counter
   * update, and adapter positions read as position - 1 because of the header.
   */
  public void showHashtagResults(SuggestionsResult result,
                                 String bucket) {

    mSuggestionListView.invalidate();
    mSuggestionListView.setOnItemClickListener((parent, view, position, id) -> {

      MentionSpanConfig mentionSpanConfig = new MentionSpanConfig.Builder()
        .setMentionTextColor(Color.parseColor("#FC4B76")).build();
      mCommentInput.setMentionSpanConfig(mentionSpanConfig);
      mEditCommentInput.setMentionSpanConfig(mentionSpanConfig);

      HashtagViewModel hashtag = hashtagAdapter.getModel(position - 1);

      if (isEditing) {
        mEditCommentInput.insertMention(hashtag);
        mEditCommentInput.requestFocus();
      } else {
        mCommentInput.insertMention(hashtag);
        mCommentInput.requestFocus();
      }

      suggestionSelection = 0;
      animateHashtagList(mSuggestionListView, hashtagAdapter, suggestionSelection);
      mSuggestionListView.setVisibility(View.GONE);
    });

    List<? extends Suggestible> data = result.getSuggestions();

    hashtagAdapter = new HashtagAdapter(this);
    hashtagAdapter.setCompactMode(true);
    hashtagAdapter.setItems((List<HashtagViewModel>) result.getSuggestions());

    mSuggestionListView.setAdapter(hashtagAdapter);
    updateHashtagSuggestionHeight(data != null && data.size() > 0);
  }

  /**
   * Sets the list height to 56 dp per row, at most three rows. Example: 5 results give 168 dp, 2
   * give 112 dp, and no adapter gives 0.
   */
  public void updateHashtagSuggestionHeight(boolean isShowing) {
    ViewGroup.LayoutParams lp = mSuggestionListView.getLayoutParams();
    if (hashtagAdapter != null) {
      lp.height = co.norrilin.android.util.ViewUtils.dpToPx(Math.min(3, hashtagAdapter.getCount()) * 56, this);
    } else {
      lp.height = 0;
    }

    mSuggestionListView.setLayoutParams(lp);
    mSuggestionListView.requestLayout();

    if (isShowing) {
      suggestionSelection++;
      mSuggestionListView.setVisibility(View.VISIBLE);
    } else {
      suggestionSelection = 0;
      mSuggestionListView.setVisibility(View.GONE);
    }

    animateHashtagList(mSuggestionListView, hashtagAdapter, suggestionSelection);
  }

  /**
   * Called by spyglass and by the dismiss handlers; sizes the list from mentionAdapter with the
   * same three-row limit, then shows or hides it and runs the animation with the current count.
   */
  @Override
  public void displaySuggestions(boolean display) {

    ViewGroup.LayoutParams lp = mSuggestionListView.getLayoutParams();
    if (mentionAdapter != null) {
      lp.height = co.norrilin.android.util.ViewUtils.dpToPx(Math.min(3, mentionAdapter.getCount()) * 56, this);
    } else {
      lp.height = 0;
    }

    mSuggestionListView.setLayoutParams(lp);
    mSuggestionListView.requestLayout();

    if (display) {
      // suggestionSelection counts successive shows and resets to 0 on every hide. The current
      // value is handed to animateMentionList.
      suggestionSelection++;
      mSuggestionListView.setVisibility(View.VISIBLE);
    } else {
      suggestionSelection = 0;
      mSuggestionListView.setVisibility(View.GONE);
    }

    animateMentionList(mSuggestionListView, mentionAdapter, suggestionSelection);
  }

  /**
   * Visibility of the shared list is the only state used to tell whether suggestions are open.
   */
  @Override
  public boolean isDisplayingSuggestions() {

    return mSuggestionListView.getVisibility() == View.VISIBLE;

  }

  /**
   * Called from the layout listener whenever the keyboard is judged closed.
   */
  private void hideSuggestions() {
    displaySuggestions(false);
  }

  /**
   * The first Back only closes open suggestions; the next one leaves normally.
   */
  @Override
  public void onBackPressed() {
    if (isDisplayingSuggestions()) {
      displaySuggestions(false);
    } else {
      super.onBackPressed();
    }
  }

  /**
   * Installs a click listener on the "more" button that holds these values as they are now, so the
   * menu reflects the last bind until the post binds again.
   */
  protected void bindOptionMenu(
    int numOfComments, boolean isEditable,
    boolean isNotAnnouncement, boolean isBlocked,
    boolean isFlagged, boolean isDeletable, boolean isHighlightable,
    boolean isWatchable, boolean isSavedPost, boolean canSubscribe, boolean isRepostable,
    boolean isForwarded, int subscriptionCount, boolean canCreateNormalPost,
    boolean canCreateQuestionPost
  ) {
    mActionMoreDialog.setOnClickListener(new OptionMenuClickListener(
      this, numOfComments, isEditable, isNotAnnouncement,
        isBlocked, isDeletable, isHighlightable, isWatchable,
        isSavedPost, canSubscribe, isRepostable, isForwarded, subscriptionCount,
        canCreateNormalPost, canCreateQuestionPost));
  }

  /**
   * Static relay that reopens the menu on the given activity with the stored values.
   */
  static void onOptionMenuClick(BaseDetailActivity activity,
    int numOfComments, boolean isEditable, boolean isNotAnnouncement,
    boolean isBlocked, boolean isDeletable, boolean isHighlightable,
    boolean isWatchable, boolean isSavedPost, boolean canSubscribe,
    boolean isRepostable, boolean isForwarded, int subscriptionCount,
    boolean canCreateNormalPost, boolean canCreateQuestionPost, View anchor) {
    activity.showOptionMenu(numOfComments, isEditable, isNotAnnouncement,
      isBlocked, isDeletable, isHighlightable, isWatchable,
      isSavedPost, canSubscribe, isRepostable, isForwarded, subscriptionCount,
      canCreateNormalPost, canCreateQuestionPost, anchor);
  }


  /**
   * Opens the option bottom sheet with this activity as its callback. Media deletion is offered
   * only on photo, video and link screens when the current user allows it, and the thirteenth
   * argument is always false.
   */
  private void showOptionMenu(
    int numOfComments, boolean isEditable, boolean isNotAnnouncement,
    boolean isBlocked, boolean isDeletable, boolean isHighlightable,
    boolean isWatchable, boolean isSavedPost, boolean canSubscribe,
    boolean isRepostable, boolean isForwarded, int subscriptionCount,
    boolean canCreateNormalPost, boolean canCreateQuestionPost, View anchor
  ) {
    boolean isMediaDeletable = ((this instanceof PhotoDetailActivity) ||
      (this instanceof VideoDetailActivity) || (this instanceof LinkDetailActivity)) &&
      BaseModelHandler.getCurrentUser().isMediaDeletable();

    OptionMenuBSDFragment fragment = OptionMenuBSDFragment.Companion.newInstance(
      numOfComments,
      isEditable,
      isNotAnnouncement,
      isBlocked,
      isMediaDeletable,
      isDeletable,
      isHighlightable,
      isWatchable,
      isSavedPost,
      canSubscribe,
      isRepostable,
      isForwarded,
      false,
      subscriptionCount,
      canCreateNormalPost,
      canCreateQuestionPost
    );
    fragment.setCallback(this);
    fragment.show(getSupportFragmentManager(), "DialogFragment");
  }

  protected boolean commentsRefreshNeeded;

  /**
   * Reposts this post into selectedGroupId. On success it records the repost with the post, group
   * and target group ids; on failure it toasts the exception message, and for HTTP 500 a second
   * toast shows the HTTP status message.
   */
  public void repostToGroup() {

    ProgressDialog dialog = co.norrilin.android.util.ViewUtils.createProgressDialog(this, stringProvider.getString("Loading"));
    FeedProvider.getInstance(this)
      .repostPost(getPostId(), new RepostRequestModel().setRepost(new RepostItemRequestModel().setGroupId(selectedGroupId)))
      .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
      .subscribe(o -> {
      dialog.dismiss();

      AnalyticProvider.trackRepost(getPostId(), pinnedPostId, selectedGroupId);
      Toast.makeText(BaseDetailActivity.this, stringProvider.getString("Success Repost"),
        Toast.LENGTH_SHORT).show();
    }, e -> {
      dialog.dismiss();
      e.printStackTrace();
      Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
      if (e instanceof HttpException) {
        HttpException he = (HttpException) e;
        if (he.code() == 500) {
          Toast.makeText(this, he.message() + "", Toast.LENGTH_SHORT).show();
        }
      }

    });

  }

  /**
   * Same look as the delete confirmation, but both buttons report to the callback; the Yes button
   * relies on the dialog's own dismiss after a click.
   */
  private void showDeleteCallbackDialog(AbstractFeedFragment.DeleteConfirmationCallback callback) {

    final android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(this)
      .setTitle(stringProvider.getString("Delete") + " " + stringProvider.getString("Post"))
      .setMessage(stringProvider.getString("MessageDeleteConfirmation"))
      .setPositiveButton(stringProvider.getString("Yes"),
        (dialog1, which) -> onDeleteConfirmedCallback(callback, dialog1, which))
      .setNegativeButton(stringProvider.getString("No"),
        (dialog1, which) -> onDeleteCancelledCallback(callback, dialog1, which))
      .create();
    dialog.setOnShowListener(di -> styleDialogButtons(dialog, di));
    dialog.show();
    dialog.getWindow()
      .setLayout(co.norrilin.android.util.ViewUtils
        .getScreenWidth(this) - co.norrilin.android.util.ViewUtils.dpToPx(32, this),
        ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  /**
   * A null callback makes both buttons only close the dialog.
   */
  private static void onDeleteConfirmedCallback(AbstractFeedFragment.DeleteConfirmationCallback confirmationCallback, DialogInterface dialog, int which) {
        /* Relay the information to the callback */
    if (confirmationCallback != null) {
      confirmationCallback.onConfirm();
    }
  }

  private static void onDeleteCancelledCallback(AbstractFeedFragment.DeleteConfirmationCallback confirmationCallback, DialogInterface dialog, int which) {
        /* Relay the information to the callback */
    if (confirmationCallback != null) {
      confirmationCallback.onCancel();
    }
    dialog.dismiss();
  }

  private void styleDialogButtons(android.app.AlertDialog dialog, DialogInterface di) {
    dialog.getButton(DialogInterface.BUTTON_POSITIVE)
      .setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));

    dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
      .setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
  }

  /**
   * Opens the profile of a tapped mention; the id string must parse as an integer or
   * Integer.valueOf throws.
   */
  public class OnMentionListenerImpl implements MentionUserSpan.OnClickListener {

    @Override
    public void onMentionClick(View widget, String id) {
      Intent profileIntent = UserProfileV2Activity.Companion.createIntent(widget.getContext(), Integer.valueOf(id));
      startActivity(profileIntent);
    }

  }

  /**
   * Opens the hashtag feed scoped to the group id from modelHandler.
   */
  public class OnHashtagListenerImpl implements HashtagSpan.OnClickListener {

    @Override
    public void onHashtagClick(View view, String hashtag) {
      Intent start = new Intent(BaseDetailActivity.this, HashtagFeedActivity.class);
      start.putExtra("EXTRA_GROUP_ID", modelHandler.getGroupId());
      start.putExtra("EXTRA_HASHTAG_NAME", hashtag);
      startActivity(start);
    }

  }


  /**
   * Ignores results other than RESULT_OK. Code 99 sets bit 2 and reloads the post; code 900
   * confirms a Twitter share and records it with channel 1, discarding the reply.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    callbackManager.onActivityResult(requestCode, resultCode, data);
    if (resultCode == Activity.RESULT_OK) {
      switch (requestCode) {
        case 99: {
          refreshFlags |= 2;
          refreshPost(true);
          break;
        }
        case 900: {
          Toast.makeText(this, stringProvider.getString("SuccessShareTwitter"), Toast.LENGTH_SHORT).show();
          modelHandler
            .shareToPlatform(getPostId(), 1)
            .compose(this.bindToLifecycle())
            .subscribe(BaseDetailActivity::onNoopResult, Throwable::printStackTrace);
          break;
        }
      }
    }
  }


  /**
   * Only the title is used; the ids and channel are ignored.
   */
  @Override
  public void onShareRequested(int postId, int sharedChannelId, int postType, String title) {
    loginAndShareToFacebook(title);
  }

  /**
   * On success sets bit 4 and reloads. An HTTP 422 shows a dialog with the server message: on a
   * pinned post it offers only "OK", otherwise "Pin Only", which pins the post. Other HTTP errors
   * show a toast, and other failures only close the progress dialog.
   */
  @Override
  public void onHighlight(Integer postId) {

    ProgressDialog dialog = co.norrilin.android.util.ViewUtils.createProgressDialog(this, stringProvider.getString("Loading"));

    modelHandler
      .highlightPost(postId)
      .subscribe(o -> {
        refreshFlags |= 4;

        if (dialog.isShowing()) {
          dialog.dismiss();
        }

        refreshPost(true);

        Toast.makeText(this, stringProvider.getString("Success Highlight Post"),
          Toast.LENGTH_SHORT).show();
        AnalyticProvider.trackPostAction(postId, "highlighted post");
      }, e -> {

        if (dialog.isShowing()) {
          dialog.dismiss();
        }

        if (e instanceof HttpException) {

          HttpException he = (HttpException) e;

          if (he.code() == 422) {

            String errorMsg = ErrorUtil.instance.getErrorMessage(e);

            // A null action leaves the button with nothing to run.
            Runnable pinOnlyAction = isPinned ? null : () -> highlightAfterError(postId);

            showConfirmDialog(
              "Can’t Highlight",
              errorMsg, pinOnlyAction,
              isPinned ? "OK" : "Pin Only", null, null
            );

            if (!confirmDialog.isShowing()) {
              confirmDialog.show();
            }

          } else {

            Toast.makeText(this, ErrorUtil.instance.getErrorMessage(e), Toast.LENGTH_SHORT).show();

          }

        }
      });
  }

  /**
   * Runs pinPost for the post that could not be highlighted.
   */
  private void highlightAfterError(Integer postId) {
    pinPost(postId);
  }

  /**
   * Reloads on success but sets no refreshFlags bit, so finishDetail does not report an
   * unhighlight by itself.
   */
  @Override
  public void onUnhighlight(Integer postId) {

    ProgressDialog dialog = co.norrilin.android.util.ViewUtils.createProgressDialog(this, stringProvider.getString("Loading"));

    modelHandler
      .unhighlightPost(postId)
      .subscribe(o -> {

        if (dialog.isShowing()) {
          dialog.dismiss();
        }

        refreshPost(true);

        Toast.makeText(this, stringProvider.getString("Success Unhighlight Post"),
          Toast.LENGTH_SHORT).show();
        AnalyticProvider.trackPostAction(postId, "unhighlighted post");
      }, e -> {

        if (dialog.isShowing()) {
          dialog.dismiss();
        }

        Toast.makeText(this, ErrorUtil.instance.getErrorMessage(e), Toast.LENGTH_SHORT).show();

      });
  }

  /**
   * When pinAndHighlightEnabled (bound from post.isMuted()) is set, asks how to pin: the button
   * labeled "Pin Only" runs pinAfterHighlight, which pins, and the one labeled "Pin & Highlight"
   * runs pinOnly, which starts onHighlight. Otherwise it pins at once.
   */
  @Override
  public void onPin(Integer postId) {
    if (pinAndHighlightEnabled) {
      showConfirmDialog(
        String.format(Locale.getDefault(), "%s & %s", "Pin", "Highlight"),
        "If you choose Pin & Highlight, this post will be pinned in this " +
          "group and highlighted on homepage banner.",
        () -> pinAfterHighlight(postId),
        "Pin Only", () -> pinOnly(postId), String.format(Locale.getDefault(), "%s & %s", "Pin", "Highlight")
      );

      if (!confirmDialog.isShowing()) {
        confirmDialog.show();
      }
    } else {
      pinPost(postId);
    }
  }

  private void pinAfterHighlight(Integer postId) {
    pinPost(postId);
  }

  private void pinOnly(Integer postId) {
    onHighlight(postId);
  }

  /**
   * On success reloads and sets bit 4. HTTP 422 shows a "Can’t Pin" dialog with the server
   * message, other HTTP errors a toast, and other failures only close the dialog.
   */
  private void pinPost(Integer postId) {

    ProgressDialog dialog = co.norrilin.android.util.ViewUtils.createProgressDialog(this, stringProvider.getString("Loading"));

    modelHandler
      .pinPost(postId)
      .compose(this.bindToLifecycle())
      .subscribe(o -> {
        if (dialog.isShowing()) {
          dialog.dismiss();
        }

        refreshPost(true);
        refreshFlags |= 4;
        Toast.makeText(this, stringProvider.getString("SuccessPinPost"),
          Toast.LENGTH_SHORT).show();
      }, e -> {

        if (dialog.isShowing()) {
          dialog.dismiss();
        }

        if (e instanceof HttpException) {

          HttpException he = (HttpException) e;

          if (he.code() == 422) {

            final String errorMsg = ErrorUtil.instance.getErrorMessage(e);
            showConfirmDialog("Can’t Pin", errorMsg, null, "OK", null, null);

            if (!confirmDialog.isShowing()) {
              confirmDialog.show();
            }

          } else {

            Toast.makeText(this, ErrorUtil.instance.getErrorMessage(e), Toast.LENGTH_SHORT).show();

          }

        }
      });
  }

  /**
   * The confirmation is built on every call but shown only for a highlighted post; otherwise the
   * post is unpinned straight away.
   */
  @Override
  public void onUnpin(Integer postId) {
    showConfirmDialog(
      "UnpinPost",
      "This post is being highlighted. If you unpin this post, it also will be removed from highlighted post.",
      () -> unpinFromHighlight(postId),
      "Unpin", null, "Cancel"
    );

    if (isHighlighted) {
      if (!confirmDialog.isShowing()) {
        confirmDialog.show();
      }
    } else {
      unpinPost(postId);
    }
  }

  private void unpinFromHighlight(Integer postId) {
    unpinPost(postId);
  }

  /**
   * Any failure shows the generic error toast, with no special handling by status code.
   */
  public void unpinPost(Integer postId) {

    ProgressDialog dialog = co.norrilin.android.util.ViewUtils.createProgressDialog(this, stringProvider.getString("Loading"));

    modelHandler
      .unpinPost(postId)
      .compose(this.bindToLifecycle())
      .subscribe(o -> {
        dialog.dismiss();
        refreshPost(true);
        refreshFlags |= 4;
        Toast.makeText(this, stringProvider.getString("SuccessUnpinPost"),
          Toast.LENGTH_SHORT).show();
      }, e -> {
        dialog.dismiss();
        e.printStackTrace();
        Toast.makeText(this, stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
      });
  }

  /**
   * Bits 2 and 4 (6) are set on success. The analytics call gets the group id as a string, which
   * is "null" while pinnedPostId is still null.
   */
  @Override
  public void onSave(Integer postId) {

    ProgressDialog dialog = co.norrilin.android.util.ViewUtils.createProgressDialog(this, stringProvider.getString("Loading"));
    FeedProvider.getInstance(this)
      .savePost(new SavedPostRequestModel().setSavedPost(new SavedPostItemRequestModel().setPostId(postId)))
      .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
      .subscribe((o) -> {
        dialog.dismiss();
        refreshPost(true);
        AnalyticProvider.trackSavedPost("save post", postId, String.valueOf(pinnedPostId));
        refreshFlags |= 6;
        Toast.makeText(BaseDetailActivity.this, stringProvider.getString("Success Save Post"),
          Toast.LENGTH_SHORT).show();
      }, e -> {
        dialog.dismiss();
        e.printStackTrace();
        Toast.makeText(this, stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
      });
  }

  /**
   * Mirror of onSave, calling unsavePost with the bare post id.
   */
  @Override
  public void onUnsave(Integer postId) {

    ProgressDialog dialog = co.norrilin.android.util.ViewUtils.createProgressDialog(this, stringProvider.getString("Loading"));
    FeedProvider.getInstance(this)
      .unsavePost(postId)
      .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
      .subscribe((o) -> {
        dialog.dismiss();
        refreshPost(true);
        refreshFlags |= 6;
        AnalyticProvider.trackSavedPost("unsave post", postId, String.valueOf(pinnedPostId));
        Toast.makeText(BaseDetailActivity.this, stringProvider.getString("Success Unsave Post"),
          Toast.LENGTH_SHORT).show();
      }, e -> {
        dialog.dismiss();
        e.printStackTrace();
        Toast.makeText(this, stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
      });
  }

  /**
   * Applies only on the video screen. On Marshmallow or later without storage permission it
   * requests it with code 900 and returns, so the save must be chosen again after the grant, as
   * onPermissionsGranted does nothing.
   */
  @Override
  public void onSaveVideo(Integer postId) {
    if (this instanceof VideoDetailActivity) {
      if (AppUtils.isMarshmallowOrLater()) {
        if (!EasyPermissions.hasPermissions(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
          EasyPermissions.requestPermissions(
            this, stringProvider.getString("PermissionReadStorage"),
            900, "android.permission.WRITE_EXTERNAL_STORAGE");
          return;
        }
      }

      ((VideoDetailActivity) this).saveVideo();
    }
  }

  @Override
  public void onEdit(Integer postId) {
    openEditComposer();
  }

  /**
   * Only opens the group picker with 4; the repost is sent later, when a SelectGroupRepostEvent
   * arrives on the RxBus.
   */
  @Override
  public void onRepost(Integer postId) {
    startActivity(SelectGroupV2Activity.Companion.createIntent(this, 4));
  }

  /**
   * Photo and video screens need storage permission first; then a notice asks to continue, and
   * Continue opens the external share dialog with flag 0.
   */
  @Override
  public void onShareFacebook(Integer postId) {
    if (((this instanceof PhotoDetailActivity) || (this instanceof VideoDetailActivity))
      && AppUtils.isMarshmallowOrLater()) {
      if (!EasyPermissions.hasPermissions(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
        EasyPermissions.requestPermissions(
          this, stringProvider.getString("PermissionReadStorage"),
          900, "android.permission.WRITE_EXTERNAL_STORAGE");
        return;
      }
    }

    final android.app.AlertDialog dialog = new android.app.AlertDialog
      .Builder(this, R.style.ThemeDialogCustom)
      .setMessage(stringProvider.getString("ExternalShareMessage"))
      .setPositiveButton(stringProvider.getString("Continue"), this::onShareContinue)
      .setNegativeButton(stringProvider.getString("Cancel"), BaseDetailActivity::onDialogNoopAlt)
      .create();
    dialog.setOnShowListener(di -> tintExternalShareDialogButtons(dialog, di));
    dialog.show();
    dialog.getWindow()
      .setLayout(
        co.norrilin.android.util.ViewUtils.getScreenWidth(this) - co.norrilin.android.util.ViewUtils.dpToPx(32, this),
        ViewGroup.LayoutParams.WRAP_CONTENT
      );
  }

  private void onShareContinue(DialogInterface dialog, int which) {
    showExternalShareDialog(0);
  }

  private void tintExternalShareDialogButtons(android.app.AlertDialog dialog, DialogInterface di) {
    dialog.getButton(DialogInterface.BUTTON_POSITIVE)
      .setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));

    dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
      .setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
  }

  /**
   * Same permission and notice steps as the Facebook share, but Continue checks for the Twitter
   * app first.
   */
  @Override
  public void onShareTwitter(Integer postId) {
    if (((this instanceof PhotoDetailActivity) || (this instanceof VideoDetailActivity))
      && AppUtils.isMarshmallowOrLater()) {
      if (!EasyPermissions.hasPermissions(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
        EasyPermissions.requestPermissions(
          this, stringProvider.getString("PermissionReadStorage"),
          900, "android.permission.WRITE_EXTERNAL_STORAGE");
        return;
      }
    }

    final android.app.AlertDialog dialog = new android.app.AlertDialog
      .Builder(this, R.style.ThemeDialogCustom)
      .setMessage(stringProvider.getString("ExternalShareMessage"))
      .setPositiveButton(stringProvider.getString("Continue"), this::onTwitterShareContinue)
      .setNegativeButton(stringProvider.getString("Cancel"), BaseDetailActivity::onDialogNoop)
      .create();
    dialog.setOnShowListener(di -> tintDialogButtons(dialog, di));
    dialog.show();
    dialog.getWindow()
      .setLayout(
        co.norrilin.android.util.ViewUtils.getScreenWidth(this) - co.norrilin.android.util.ViewUtils.dpToPx(32, this),
        ViewGroup.LayoutParams.WRAP_CONTENT
      );
  }

  /**
   * getApplicationInfo throws NameNotFoundException when the package is not found, which leads to
   * the install prompt instead of the share.
   */
  private void onTwitterShareContinue(DialogInterface dialog, int which) {
    PackageManager pm = getPackageManager();
    try {
      pm.getApplicationInfo("com.twitter.android", 0);
      shareToTwitter();
    } catch (PackageManager.NameNotFoundException e) {
      Utils.showTwitterInstallDialog(this);
    }
  }

  private void tintDialogButtons(android.app.AlertDialog dialog, DialogInterface di) {
    dialog.getButton(DialogInterface.BUTTON_POSITIVE)
      .setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));

    dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
      .setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
  }

  /**
   * The report screen receives the post id as a string extra under "postId".
   */
  @Override
  public void onReport(Integer postId) {
    String postIdStr = String.valueOf(postId);
    Intent intent = new Intent(this, ReportPostActivity.class);
    intent.putExtra("postId", postIdStr);
    startActivity(intent);
  }

  /**
   * Sets bits 1, 2 and 4 (7) on success, so finishDetail also returns the comment total.
   */
  @Override
  public void onSubscribe(Integer postId) {

    ProgressDialog dialog = co.norrilin.android.util.ViewUtils.createProgressDialog(this, stringProvider.getString("Loading"));
    modelHandler.subscribePost(postId)
      .compose(this.bindToLifecycle())
      .subscribe(o -> {
        dialog.dismiss();
        refreshPost(true);
        refreshFlags |= 7;
        Toast.makeText(BaseDetailActivity.this,
          stringProvider.getString("SuccessSubscribePost"),
          Toast.LENGTH_SHORT).show();
      }, e -> {
        dialog.dismiss();
        e.printStackTrace();
        Toast.makeText(this,
          stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
      });
  }

  /**
   * Same flags and flow as onSubscribe, for unsubscribing.
   */
  @Override
  public void onUnsubscribe(Integer postId) {

    ProgressDialog dialog = co.norrilin.android.util.ViewUtils.createProgressDialog(this, stringProvider.getString("Loading"));

    modelHandler.unsubscribePost(postId)
      .compose(this.bindToLifecycle())
      .subscribe(o -> {
        dialog.dismiss();
        refreshPost(true);
        refreshFlags |= 7;
        Toast.makeText(BaseDetailActivity.this,
          stringProvider.getString("SuccessUnsubscribePost"),
          Toast.LENGTH_SHORT).show();
      }, e -> {
        dialog.dismiss();
        e.printStackTrace();
        Toast.makeText(this,
          stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
      });
  }

  /**
   * Confirming runs onDeleteContent; cancelling does nothing beyond closing the dialog.
   */
  @Override
  public void onDelete(Integer postId) {
    showDeleteCallbackDialog(new AbstractFeedFragment.DeleteConfirmationCallback() {
      @Override
      public void onConfirm() {
        onDeleteContent();
      }

      @Override
      public void onCancel() {
      }
    });
  }

  /**
   * Checks whether a pop-up slot is free: if so the post is enabled directly, otherwise the user
   * is asked to replace the current pop-up post.
   */
  @Override
  public void onTurnOnPopup(Integer postId) {
    ProgressDialog dialog = co.norrilin.android.util.ViewUtils.createProgressDialog(this, stringProvider.getString("Loading"));
    dialog.show();

    modelHandler.getPopupAvailability()
      .subscribe(model -> {
        onPopUpAvailability(dialog, postId, model);
      }, e -> {
        onPopUpAvailabilityError(dialog, e);
      });
  }

  /**
   * Expects the response data to be a PopupAvailabilityDataModel; the cast throws on any other
   * type.
   */
  private void onPopUpAvailability(ProgressDialog dialog, Integer postId, DataModel model) throws Exception {

    dialog.dismiss();

    if (((PopupAvailabilityDataModel) model.getData()).getPopUpAvailability()) {
      showPopUpDialog(postId, null);
    } else {
      confirmPopUpReplace(postId, ((PopupAvailabilityDataModel) model.getData()).getPopUpPostId());
    }

  }

  private void onPopUpAvailabilityError(ProgressDialog dialog, Throwable e) throws Exception {

    dialog.dismiss();
    e.printStackTrace();
    Toast.makeText(this,
      stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();

  }

  /**
   * With a previous post id, flatMap enables this post only after the old pop-up is removed, and a
   * failure in either step goes to onPopUpError; without one, it only enables this post.
   */
  private void showPopUpDialog(Integer postId, Integer previousPostId) {
    ProgressDialog dialog = co.norrilin.android.util.ViewUtils.createProgressDialog(BaseDetailActivity.this, stringProvider.getString("Loading"));
    dialog.show();

    if (previousPostId != null) {
      // Turn off the current pop-up first, then turn it on for this post
      modelHandler.removePostPopupAvailability(previousPostId)
        .flatMap((Function<Object, Observable<Object>>) o -> {
          return loadPopUpPost(postId, o);
        })
        .subscribe(o -> {
          onPopUpSuccess(dialog, o);
        }, e -> {
          onPopUpError(dialog, e);
        });

    } else {
      modelHandler.enablePostPopup(postId)
        .subscribe(o -> {
          onPopUpSuccessAlt(dialog, o);
        }, e -> {
          onPopUpErrorAlt(dialog, e);
        });
    }
  }

  /**
   * The result of the removal step is ignored; only postId is used.
   */
  private Observable loadPopUpPost(Integer postId, Object o) throws Exception {
    return modelHandler.enablePostPopup(postId);
  }

  private static void onNoopResult(Object obj) throws Exception {}

  private static void onDialogNoopAlt(DialogInterface dialog, int which) {}

  private static void onDialogNoop(DialogInterface dialog, int which) {}

  /**
   * Sets bit 8 and reloads the post after a pop-up replace.
   */
  private void onPopUpSuccess(ProgressDialog dialog, Object model) throws Exception {

    dialog.dismiss();
    refreshFlags |= 8;
    Toast.makeText(BaseDetailActivity.this,
      stringProvider.getString("Success Pop Up Post"),
      Toast.LENGTH_SHORT).show();
    refreshPost(true);

  }

  private void onPopUpError(ProgressDialog dialog, Throwable e) throws Exception {

    dialog.dismiss();
    e.printStackTrace();
    Toast.makeText(this, ErrorUtil.instance.getErrorMessage(e), Toast.LENGTH_SHORT).show();

  }

  /**
   * Same as onPopUpSuccess, for the path with no previous pop-up.
   */
  private void onPopUpSuccessAlt(ProgressDialog dialog, Object model) throws Exception {

    dialog.dismiss();
    refreshFlags |= 8;
    Toast.makeText(BaseDetailActivity.this,
      stringProvider.getString("Success Pop Up Post"),
      Toast.LENGTH_SHORT).show();
    refreshPost(true);

  }

  private void onPopUpErrorAlt(ProgressDialog dialog, Throwable e) throws Exception {

    dialog.dismiss();
    e.printStackTrace();
    Toast.makeText(this, ErrorUtil.instance.getErrorMessage(e), Toast.LENGTH_SHORT).show();

  }

  /**
   * The strings are looked up here and again inside showConfirmDialog. Confirming runs the replace
   * flow with the old pop-up post id.
   */
  private void confirmPopUpReplace(Integer postId, Integer previousPostId) {

    showConfirmDialog(
      stringProvider.getString("Pop Up this Post?"),
      stringProvider.getString("You already have another pop-up post. Are you sure to replace it with this post?"),
      () -> popUpPost(postId, previousPostId),
      stringProvider.getString("Pop Up"), null, stringProvider.getString("Cancel")
    );

    if (!confirmDialog.isShowing()) {
      confirmDialog.show();
    }

  }

  private void popUpPost(Integer postId, Integer previousPostId) {

    showPopUpDialog(postId, previousPostId);

  }

  /**
   * On success only reloads the post and toasts; no refreshFlags bit is set.
   */
  @Override
  public void onTurnOffPopup(Integer postId) {

    ProgressDialog dialog = co.norrilin.android.util.ViewUtils.createProgressDialog(this, stringProvider.getString("Loading"));
    dialog.show();
    modelHandler.removePostPopupAvailability(postId)
      .subscribe(o -> {
        onTurnOffPopUpSuccess(dialog, o);
      }, e -> {
        onTurnOffPopUpError(dialog, e);
      });
  }

  private void onTurnOffPopUpSuccess(ProgressDialog dialog, Object o) throws Exception {

    dialog.dismiss();
    refreshPost(true);
    Toast.makeText(BaseDetailActivity.this,
      stringProvider.getString("Success Turn Off Pop Up Post"),
      Toast.LENGTH_SHORT).show();

  }

  private void onTurnOffPopUpError(ProgressDialog dialog, Throwable e) throws Exception {

    dialog.dismiss();
    e.printStackTrace();
    Toast.makeText(this, ErrorUtil.instance.getErrorMessage(e), Toast.LENGTH_SHORT).show();

  }

  /**
   * Fetches replies for commentId under rootId and inserts them at the tapped row's adapter
   * position; errors show the server message.
   */
  @Override
  public void onShowRepliesClick(View view, int commentId, int position, int rootId) {
    modelHandler
      .fetchComments(
        getPostId(),
        commentId,
        rootId
      )
      .subscribe(
        paginationDataModel -> {
          appendComments(position, paginationDataModel);
        },
        this::onCommentLoadError
      );
  }

  private void appendComments(int position, PaginationDataModel<ArrayList<CommentDataModel>> mCommentDataModel) throws Exception {
    commentAdapter.bindReplies(mCommentDataModel, position);
  }

  private void onCommentLoadError(Throwable e) throws Exception {
    e.printStackTrace();
    Toast.makeText(this,
      ErrorUtil.instance.getErrorMessage(e),
      Toast.LENGTH_SHORT).show();
  }

  /**
   * Passes the result to EasyPermissions, which then calls onPermissionsGranted or
   * onPermissionsDenied.
   */
  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
  }

  @Override
  public void onPermissionsGranted(int requestCode, List<String> perms) {

  }

  /**
   * A permanently denied permission can only be granted in system settings, so the settings dialog
   * is offered instead of asking again.
   */
  @Override
  public void onPermissionsDenied(int requestCode, List<String> perms) {
    if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
      new AppSettingsDialog.Builder(this).build().show();
    }
  }

  private static void onFeedResult(Object feedResult) throws Exception {}

  // The members from here to onDestroy are shared by the leaderboard and feeling detail screens.
  // They read the post through getDetailPost() and send sourceType ("leaderboard" or "feeling") as
  // the post type of comments and shares. The other detail screens keep fields of these names of
  // their own.

  protected int postId;
  /**
   * Row in the calling list, -1 when not given; finishDetail returns it as "position".
   */
  protected int listPosition;
  protected boolean fromSavedPostList;
  protected boolean fromNotification;
  /**
   * Shared by the comment submit and delete-comment flows; each starts by replacing it with a new
   * dialog.
   */
  protected ProgressDialog progressDialog;
  /**
   * Holds the comment page request from loadDetailComments.
   */
  protected Disposable commentsDisposable;

  /**
   * The loaded post of a screen that uses the shared members below; null until it has loaded.
   */
  protected BaseFeedViewModel getDetailPost() {
    return null;
  }

  protected void readDetailExtras() {
    // Missing extras leave postId and listPosition at -1.
    postId = getIntent().getIntExtra("id", -1);
    listPosition = getIntent().getIntExtra("position", -1);
    fromNotification = getIntent().getBooleanExtra(
      "sourceNotification", false);

    fromSavedPostList = getIntent().getBooleanExtra(
      "isFromSavedPostList", false);
    // Fixes the analytics source label before the post is bound and its view recorded.
    setSavedListSource(fromSavedPostList);

    // Reads minCommentLength, so onCreate must have run first; with no minimum the counter stays
    // hidden.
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
   * reported by finishDetail().
   */
  protected void restoreDetailState(Bundle savedInstanceState) {
    ColorUtil.setStatePrimaryColor(mSubmitComment);

    mSubmitComment.setEnabled(false);
    ViewHelper.setAlpha(mSubmitComment, .5f);

    final ActionBar actionBar = getSupportActionBar();
    // getSupportActionBar must not return null here, or this line throws.
    actionBar.setDisplayHomeAsUpEnabled(true);

    if (savedInstanceState != null) {
      // Missing key gives 0, meaning no changes.
      refreshFlags = savedInstanceState.getInt("changes");
    }
  }

  /**
   * Ends a failed post load: 404 shows the unavailable dialog, 422 the group post dialog, and
   * anything else, HTTP or not, a generic toast.
   */
  protected void onDetailLoadError(Throwable e) {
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
   * Fills the views every such post has (author, group, date, labels, totals, edited mark, repost
   * line, share button, option menu) from post, so it must not run before the post has loaded.
   * A group sets pinnedPostId to the group id; that id is later passed to the delete-comment
   * analytics.
   */
  protected void bindDetailPost(BaseFeedViewModel post, boolean updateModel, TextView repostView,
    LinearLayout shareButton, LinearLayout commentButton) {
    UserViewModel author = post.getAuthor();

    // Set the author image
    mAuthorPicture.setVisibility(View.VISIBLE);
    // Avatar loading gets both the name and the photo URL.
    co.norrilin.android.util.ViewUtils.loadAvatar(author.getUsername(), author.getPhotoUrl(), mAuthorPicture);
    mAuthorName.setText(author.getUsername());
    mJobTitle.setText(author.getLocation());
    // Without a location, the separator dot is hidden along with the empty job-title line.
    if (TextUtils.isEmpty(author.getLocation())) {
      dot.setVisibility(View.GONE);
      mJobTitle.setVisibility(View.GONE);
    } else {
      dot.setVisibility(View.VISIBLE);
      mJobTitle.setVisibility(View.VISIBLE);
    }

    if (post.getGroup() != null) {
      pinnedPostId = post.getGroup().getId();
      groupName.setText(post.getGroup().getName());
      groupInfoContainer.setVisibility(View.VISIBLE);
    } else {
      groupInfoContainer.setVisibility(View.GONE);
    }

    // The creation time is shown in the form Utils.formatDate returns.
    mCreatedAt.setText(Utils.formatDate(post.getDate()));

    // A null label list hides the row; an empty one only clears it.
    if (post.getLabels() != null) {
      bindLabels(post.getLabels());
    } else {
      mLabelContainer.setVisibility(View.GONE);
    }

    // The reply count becomes the comment total, and updateModel is passed on as the reload flag
    // for the comment refresh.
    updateTotalComments(post.getReplyCount(), updateModel);

    // The like count is shown as the viewer total, and this call also records a view, so every
    // bind sends one.
    updateTotalViewers(post.getLikeCount(), postId, post);

    onPostShown();

    // Show the edited indicator
    if (post.isSaved())
      editedView.setVisibility(View.VISIBLE);
    else
      editedView.setVisibility(View.GONE);

    // For reported posts, builds an underlined HTML line such as "<u>Original post by 'desc'
    // from 'Group'</u>". Tapping it opens a new screen of this kind for post.getIndex(); that
    // instance gets no "position" or "sourceNotification" extra, so its listPosition is -1 and
    // its finishDetail() takes the non-notification path.
    if (post.isReported()) {
      String originalPostBy = "Original post by";
      String from = "from";
      String repostText = String.format("<u>%s '%s' %s '%s'</u>", originalPostBy, post.getDescription(), from, post.getSourceGroup().getName());
      repostView.setText(StringHtmlUtil.fromHtml(repostText));
      repostView.setVisibility(View.VISIBLE);
      repostView.setOnClickListener(v -> {
        Intent intent = new Intent(this, getClass());
        intent.putExtra("id", post.getIndex());
        intent.putExtra("isFromSavedPostList", fromSavedPostList);
        startActivity(intent);
      });
    } else {
      repostView.setVisibility(View.GONE);
    }

    // Group id -1 is the general feed. Sharing is hidden only for a real group whose type is
    // neither "open" nor "open_moderated". The comment button then takes the gravity the share
    // button has otherwise.
    if (post.getGroup().getId() != -1 && !post.getGroup().getType().equals("open") && !post.getGroup().getType().equals("open_moderated")) {
      shareButton.setVisibility(View.GONE);
      commentButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
    } else {
      shareButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
      commentButton.setGravity(Gravity.CENTER);
    }

    // Post flags feed the pin and highlight flows: isMuted enables the pin-and-highlight choice,
    // isBlocked counts as highlighted, isPinned as pinned, isLocked as pinnedFlag.
    pinAndHighlightEnabled = post.isMuted();
    isHighlighted = post.isBlocked();
    isPinned = post.isPinned();
    pinnedFlag = post.isLocked();
    // Arguments follow bindOptionMenu's parameters by position: postId goes in as numOfComments,
    // isSticky as isEditable, isPromoted as isNotAnnouncement, and so on, with false for
    // isSavedPost and a fixed 6 for subscriptionCount.
    bindOptionMenu(postId,
      post.isSticky(),
      post.isPromoted(),
      post.isStarred(),
      post.isReported(),
      post.isLocked(),
      post.isArchived(),
      post.isPinned(),
      false,
      post.isPublic(),
      post.isMuted(),
      post.isBlocked(),
      6,
      post.isVerified(),
      post.isOffline());
  }

  /**
   * pendingReplyId is passed as the paging cursor. It is null after a reset, and otherwise set by
   * onDetailCommentsLoaded.
   */
  protected void loadDetailComments() {
    // The spinner shows until the page arrives or the request fails.
    mCommentsLoading.setVisibility(View.VISIBLE);

    // pendingReplyId null asks for the first page; otherwise the page after that comment id.
    commentsDisposable = FeedProvider.getInstance(this).showComment(postId, pendingReplyId)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(this::onDetailCommentsLoaded, this::onDetailCommentsLoadError);
  }

  /**
   * The cursor becomes the id of the last comment in the order received, then the page is reversed
   * before adding. Example: ids [50, 49, 48] set the cursor to 48 and add [48, 49, 50].
   */
  private void onDetailCommentsLoaded(ArrayList list) throws Exception {
    ArrayList<CommentDataModel> comments = (ArrayList<CommentDataModel>) list;

    for (CommentDataModel comment : comments) {
      pendingReplyId = comment.getId();
    }

    Collections.reverse(comments);

    commentAdapter.addComments(comments);

    // An empty page hides load-more and leaves the cursor unchanged.
    if (comments.size() == 0)
      moreComments.setVisibility(View.GONE);

    mCommentsLoading.setVisibility(View.GONE);
  }

  /**
   * On failure the spinner hides and the cursor stays, so load-more retries the same page.
   */
  private void onDetailCommentsLoadError(Throwable e) throws Exception {
    e.printStackTrace();
    mCommentsLoading.setVisibility(View.GONE);

    Toast.makeText(this, StringProvider.getInstance().getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
  }

  /**
   * The dialog is a local instance, separate from the progressDialog field, so other requests
   * cannot dismiss it. Success sets both bits (3) and postDeleted, which makes finishDetail()
   * report "deleted".
   */
  protected void deleteDetailPost() {
    final ProgressDialog dialog = co.norrilin.android.util.ViewUtils.createProgressDialog(
      this, stringProvider.getString("MessageDeleting"));
    dialog.show();

    modelHandler.deletePost(postId)
      .compose(bindUntilEvent(ActivityEvent.DESTROY))
      .subscribe(result -> {
          dialog.dismiss();
          refreshFlags |= 3;
          postDeleted = true;
          // Sets the flags before finishing so the result can report the deletion.
          finish();
        },
        e -> {
          dialog.dismiss();
          AppLogger.Companion.logDebug(getClass().getSimpleName(), "Failed deleting post");
          Toast.makeText(getApplicationContext(), stringProvider.getString("MessageSometingWrong"),
            Toast.LENGTH_SHORT).show();
        });
  }

  /**
   * Removes a comment on the server. Success rebuilds the comment list from the start, reloads
   * the post and sets bit 1, which makes finishDetail() return the updated totalComments.
   * commentId must be a decimal integer string for parseInt; if parsing throws, the callback
   * stops before bit 1 is set.
   */
  protected void deleteDetailComment(String commentId) {
    // The field is replaced, so a dialog still held from an earlier request is no longer reachable
    // through it.
    progressDialog = co.norrilin.android.util.ViewUtils.createProgressDialog(this, stringProvider.getString("MessageDeleting"));

    modelHandler.deleteComment(postId, commentId)
      .compose(bindUntilEvent(ActivityEvent.DESTROY))
      .subscribe(result -> {
          progressDialog.dismiss();

          commentsRefreshNeeded = true;
          // A new adapter plus a null cursor restarts the list, and commentsRefreshNeeded makes
          // the post reload fetch the first page.
          setupCommentAdapter();
          pendingReplyId = null;
          refreshPost(true);
          AnalyticProvider.trackDeleteComment(postId, pinnedPostId, Integer.parseInt(commentId));

          refreshFlags |= 1;
        },
        e -> {
          progressDialog.dismiss();
          e.printStackTrace();
          AppLogger.Companion.logDebug(getClass().getSimpleName(), "Failed deleting comment");
          Toast.makeText(this, stringProvider.getString("MessageSometingWrong"),
            Toast.LENGTH_SHORT).show();
        });
  }

  /**
   * Builds the share payload from stored organisation data and the loaded post. Any failure
   * fetching the share token is swallowed, with no message to the user.
   */
  protected void shareDetailPost() {
    // getDetailPost must return the loaded post here, since its owner and group are read without
    // checks; the base version returns null.
    BaseFeedViewModel post = getDetailPost();
    Organization organization = new Organization(PrefShareUtil.Companion.getOrgName(), PrefShareUtil.Companion.getOrgLogoUrl());
    Post sharedPost = new Post(postId, sourceType);
    User user = new User(post.getOwner().getUsername(), post.getOwner().getPhotoUrl());
    Group group = new Group(post.getGroup().getId(), post.getGroup().getName());
    SharePayload sharePayload = new SharePayload(organization, sharedPost, user, group);

    // The returned token is handed to ShareUtil together with the post id to open the share.
    modelHandler.sharePost(sharePayload.getPost().getId(), sharePayload)
      .compose(bindToLifecycle())
      .subscribe(model -> ShareUtil.share((TokenDataModel) model.getData(), this, sharePayload.getPost().getId()),
        e -> { });
  }

  /**
   * A missing group sends empty label and type strings. Branch order matters. With replyToIndex
   * at -1 and a nonzero replyToId, the text goes as a reply to replyToId. Otherwise, when
   * replyIsAdmin is set, it goes as a reply to replyToIndex. Otherwise it is posted as a
   * top-level comment. Both reply paths pass the progressDialog field set here.
   */
  protected void submitDetailComment() {
    progressDialog = co.norrilin.android.util.ViewUtils.createProgressDialog(this, stringProvider.getString("MessageSubmitting"));

    BaseFeedViewModel post = getDetailPost();
    String label = "";
    String type = "";
    // Either a null post or a null group leaves label and type empty.
    if (post != null && post.getGroup() != null) {
      label = post.getGroup().getName();
      type = post.getGroup().getType();
    }

    // Example: replyToIndex -1 and replyToId 42 send a reply to 42 and insert it at adapter
    // position 42; replyToIndex 0 with replyIsAdmin set replies to 0.
    int topCommentId = replyToIndex;
    if (topCommentId == -1 && replyToId != 0) {
      modelHandler.postReply(
        postId, replyToId, sourceType, mCommentInput.getText().toString(),
        mPostAsAdminSwitch.isChecked(), Utils.getMentionViewModels(mCommentInput),
        label, type
      )
        .compose(bindUntilEvent(ActivityEvent.DESTROY))
        .subscribe(model -> onCommentPosted(model, replyToId, progressDialog),
          this::onDetailCommentError);
    } else if (replyIsAdmin) {
      modelHandler.postReply(
        postId, replyToIndex, sourceType, mCommentInput.getText().toString(),
        mPostAsAdminSwitch.isChecked(), Utils.getMentionViewModels(mCommentInput),
        label, type)
        .compose(bindUntilEvent(ActivityEvent.DESTROY))
        .subscribe(model -> onCommentPosted(model, replyToIndex, progressDialog),
          this::onDetailCommentError);
    } else {
      // A top-level comment reloads the whole list through onDetailCommentSubmitted instead of
      // inserting one row.
      modelHandler.postComment(
        postId, sourceType, mCommentInput.getText().toString(),
        mPostAsAdminSwitch.isChecked(), Utils.getMentionViewModels(mCommentInput),
        label, type)
        .compose(bindUntilEvent(ActivityEvent.DESTROY))
        .subscribe(result -> onDetailCommentSubmitted(),
          this::onDetailCommentError);
    }
  }

  /**
   * Clears the input, reply box and keyboard, restarts the list at the first page, reloads the
   * post and sets bit 1. The counter hides only if the sent text met the minimum, checked before
   * the text is cleared.
   */
  private void onDetailCommentSubmitted() {
    progressDialog.dismiss();
    if (mCommentInput.getText().length() >= minCommentLength) {
      mCommentCharacterCounterContainer.setVisibility(View.GONE);
    }

    replyInfoBoxContainer.setVisibility(View.GONE);
    mCommentInput.setText("");
    co.norrilin.android.util.ViewUtils.hideKeyboard(this);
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
   * Closes the shared dialog and shows the server's error message.
   */
  private void onDetailCommentError(Throwable e) {
    progressDialog.dismiss();
    Toast.makeText(this, ErrorUtil.Companion.getErrorMessage(e), Toast.LENGTH_SHORT)
      .show();
  }

  /**
   * Bit 1 means comments changed, and postDeleted means the post was deleted.
   * When opened from a notification, there is no caller to receive a result: MainActivity is
   * started through a task stack instead, carrying "deleted" when postDeleted is set. Otherwise a
   * result is only set when something changed, and the caller sees the default canceled result
   * when nothing did.
   */
  protected void finishDetail() {
    // The notification path starts MainActivity through a task stack and does not call
    // super.finish() here.
    if (fromNotification) {
      Intent intent = MainActivity.Companion.createIntent(this);

      if (postDeleted) {
        intent.putExtra("deleted", true);
      }

      TaskStackBuilder builder = TaskStackBuilder.create(this);
      builder.addNextIntent(intent).startActivities();
    } else {
      // Example: flags 4 return id and position only; flags 5 also carry "totalComments", since
      // bit 1 is set. getDetailPost must not be null on this path.
      if (refreshFlags != 0) {
        BaseFeedViewModel post = getDetailPost();
        Intent intent = new Intent();
        intent.putExtra("id", post.getIdString());
        intent.putExtra("position", listPosition);

        if ((refreshFlags & 1) == 1) {
          intent.putExtra("totalComments", post.getReplyCount());
        }

        if (postDeleted) {
          intent.putExtra("deleted", true);
        }

        setResult(Activity.RESULT_OK, intent);
      }

      super.finish();
    }
  }

  // The click and comment-input handlers of the leaderboard and feeling screens. Their
  // _ViewBindings bind them through BaseDetailActivity_ViewBinding.bindDetailHandlers, as they
  // are package-private here; the other detail screens have handlers of these names of their own.

  @OnClick
  void authorPictureClick() {
    // Assumes the post has loaded, as the author is read without a null check.
    BaseFeedViewModel viewModel = getDetailPost();
    startActivity(UserProfileV2Activity.Companion.createIntent(this, viewModel.getAuthor().getId()));
  }

  @OnClick
  void groupClick() {
    BaseFeedViewModel viewModel = getDetailPost();
    if (viewModel != null) {
      // Group id -1 opens the general feed; any other id opens that group.
      if (viewModel.getGroup().getId() == -1) {
        startActivity(GeneralFeedV2Activity.Companion.createIntent(this, false, null));
      } else {
        startActivity(GroupDetailV2Activity.Companion.createIntent(this, viewModel.getGroup().getId(), false, null));
      }
    }
  }

  /**
   * Clears the reply box, replyIsAdmin and the text; replyToId and replyToIndex keep their values.
   */
  @OnClick
  void closeReplyInfoBox() {
    replyInfoBoxContainer.setVisibility(View.GONE);
    replyIsAdmin = false;
    mCommentInput.setText("");
  }

  /**
   * Focuses the input, tints its cursor and opens the keyboard.
   */
  @OnClick
  void commentButtonClick() {
    mCommentInput.requestFocus();
    ColorUtil.tintCursorPrimary(mCommentInput);
    co.norrilin.android.util.ViewUtils.showKeyboard(mCommentInput);
  }

  @OnClick
  void shareLink() {
    shareDetailPost();
  }

  @OnClick
  void onTotalViewersClick() {
    // Lists the post's viewers, with the translated "Viewers" string as the content type.
    showUsersDialog(postId, stringProvider.getString("Viewers"));
  }

  /**
   * Stores the new length for the counter click, then updates the counter and the submit button
   * from the text and minCommentLength.
   */
  @OnTextChanged
  void commentInputTextChanged(CharSequence s) {
    commentCount.set(s.length());
    EditTextBinding.updateCharacterCounter(
      mCommentInput, s, mSubmitComment, mCommentCharacterCounter, mCommentCharacterCounterBackground
      , minCommentLength);
  }

  /**
   * A tap shows the "type more" hint only while the text is below the minimum.
   */
  @OnClick
  void commentCharacterCounterClick() {
    if (commentCount.get() < minCommentLength) {
      Toast.makeText(this, stringProvider.getString("Type more characters to complete this mission"), Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Runs the same counter update as commentInputTextChanged, so both text callbacks leave the
   * counter and button in the same state.
   */
  @OnTextChanged
  void commentInputAfterTextChanged(CharSequence editable) {
    EditTextBinding.updateCharacterCounter(mCommentInput, editable, mSubmitComment, mCommentCharacterCounter,
      mCommentCharacterCounterBackground, minCommentLength);
  }

  @OnClick
  void submitCommentClick() {
    submitDetailComment();
  }

  /**
   * Disposes the RxBus subscription before super.onDestroy so no further events reach this
   * instance.
   */
  @Override
  protected void onDestroy() {

    if ((dataSubscription != null) && !dataSubscription.isDisposed()) {
      dataSubscription.dispose();
    }

    dataSubscription = null;
    super.onDestroy();
  }
}
