/*
 * Shows a single recognition post and lets the user love it, comment on it, reply, delete it or
 * share a link to it. onCreate reads the intent extras and restores saved state, then calls
 * refreshPost, which loads the post through RecognitionDetailModelHandler. onRecognitionLoaded
 * stores the result in recognition before bindPost copies its author, targets, image, comment,
 * skills and value into the views; most click handlers read that same field afterwards. Each
 * action ORs a bit into the inherited refreshFlags mask, and finish() turns those bits into result
 * extras or into a new back stack. Most requests use bindUntilEvent(DESTROY), so their callbacks
 * stop once the activity is destroyed.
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
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import co.norrilin.android.analytics.AnalyticProvider;
import co.norrilin.android.model.datamodel.CommentDataModel;
import co.norrilin.android.model.datamodel.DataModel;
import co.norrilin.android.model.datamodel.TokenDataModel;
import co.norrilin.android.modelhandler.RecognitionDetailModelHandler;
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
import co.norrilin.android.viewmodel.RecognitionViewModel;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.life.android.R;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.nineoldandroids.view.ViewHelper;
import com.squareup.picasso.Picasso;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.apmem.tools.layouts.FlowLayout;

public class RecognitionDetailActivity extends LoveableDetailActivity {
    private static final String TAG = "RecognitionDetailActivity";
    /**
     * Built in onCreate after the views are bound. It performs every load, love, comment, delete
     * and share request in this activity.
     */
    private RecognitionDetailModelHandler modelHandler;
    /**
     * Null until the first load succeeds. onCreateOptionsMenu and the click handlers test it,
     * while bindPost, finish and shareLink assume it is set.
     */
    private RecognitionViewModel recognition;
    /**
     * Read only by finish(). When true, finish() opens the home screen with a new back stack
     * instead of returning a result.
     */
    private boolean fromNotification;
    private boolean fromSavedPostList;
    /**
     * List position from the launching intent, or -1 if it was not given. finish() passes it back
     * unchanged so the caller can find the item.
     */
    private int position;
    /**
     * Post id from the "id" extra, or -1 if it was not given. It is the key for every request and
     * is also returned by getPostId().
     */
    private int recognitionId;
    /**
     * True only until the first bindPost call finishes. It controls whether skill tags are added.
     */
    private boolean firstLoad;
    /**
     * One field shared by refresh, comment submission and comment deletion. Each of these replaces
     * the reference, and its callbacks dismiss whichever dialog it holds at that point.
     */
    private ProgressDialog loadingDialog;
    /**
     * Comment page subscription. It is not tied to the lifecycle, so onDestroy disposes it and
     * clears it to null.
     */
    private Disposable commentsDisposable;
    /**
     * Set only after a successful delete. finish() reads it to add the "deleted" extra.
     */
    private boolean postDeleted;
    @BindView(2131296457)
    RelativeLayout clImageRecognitionContainer;
    @BindView(2131296554)
    FlowLayout flSkills;
    @BindView(2131296640)
    ImageView ivRecognition;
    @BindView(2131296652)
    ImageView ivRefreshImageRecognition;
    @BindView(2131296662)
    ImageView ivTargetProfilePicture;
    /**
     * Each list holds the avatar views for one layout that shows a given number of targets.
     * bindPost hides all of them and then shows only the set that matches the target count.
     */
    @BindViews({R.id.ivTargetProfilePicture2_1, R.id.ivTargetProfilePicture2_2})
    List<ImageView> ivTargetProfilePicture2;
    @BindViews({R.id.ivTargetProfilePicture3_1, R.id.ivTargetProfilePicture3_2, R.id.ivTargetProfilePicture3_3})
    List<ImageView> ivTargetProfilePicture3;
    @BindViews({R.id.ivTargetProfilePicture4_1, R.id.ivTargetProfilePicture4_2, R.id.ivTargetProfilePicture4_3, R.id.ivTargetProfilePicture4_4})
    List<ImageView> ivTargetProfilePicture4;
    @BindViews({R.id.ivTargetProfilePicture5_1, R.id.ivTargetProfilePicture5_2, R.id.ivTargetProfilePicture5_3, R.id.ivTargetProfilePicture5_4, R.id.ivTargetProfilePicture5_5})
    List<ImageView> ivTargetProfilePicture5;
    @BindView(2131296665)
    ImageView ivValueIcon;
    @BindView(2131296687)
    LinearLayout llContainerSkills;
    @BindView(2131296690)
    LinearLayout llContainerSpecificContribution;
    @BindView(R.id.love_button)
    NewLoveButton loveButton;
    @BindView(R.id.pbImageRecognition)
    ProgressBar pbImageRecognition;
    @BindView(R.id.share_button)
    LinearLayout shareButton;
    @BindView(R.id.submit_comment)
    protected Button submitComment;
    @BindView(R.id.tvComment)
    TextView tvComment;
    @BindView(R.id.tvKeyBehaviour)
    TextView tvKeyBehaviour;
    @BindView(R.id.tvTargetNames)
    TextView tvTargetNames;
    @BindView(R.id.tvValueName)
    TextView tvValueName;

    @Override
    protected void showExternalShareDialog(int flag) {
    }

    @Override
    protected void openEditComposer() {
    }

    @Override
    protected void shareToTwitter() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recognition_detail);
        // Must run before any bound view field is used, because readIntentExtras and restoreState
        // already touch views.
        ButterKnife.bind(this);
        this.modelHandler = new RecognitionDetailModelHandler(this);
        setTitle(this.stringProvider.getString("Recognition"));
        readIntentExtras();
        // restoreState runs after readIntentExtras, but it reads the "loved" extra directly and
        // does not depend on the fields set there.
        restoreState(savedInstanceState);
        ViewCompat.setNestedScrollingEnabled(this.recyclerView, false);
        // Has to be true before refreshPost, because bindPost adds the skill tags only while this
        // flag is set.
        this.firstLoad = true;
        this.commentsRefreshNeeded = true;
        refreshPost(true);
    }

    private void readIntentExtras() {
        // A missing id gives -1, and refreshPost still sends a request with that value.
        this.recognitionId = getIntent().getIntExtra("id", -1);
        this.position = getIntent().getIntExtra("position", -1);
        this.fromNotification = getIntent().getBooleanExtra("sourceNotification", false);
        this.fromSavedPostList = getIntent().getBooleanExtra("isFromSavedPostList", false);
        setSavedListSource(this.fromSavedPostList);
        // The character counter appears only when a minimum comment length is set. A minimum of
        // zero hides it.
        if (this.minCommentLength != 0) {
            this.mCommentCharacterCounterContainer.setVisibility(View.VISIBLE);
        } else {
            this.mCommentCharacterCounterContainer.setVisibility(View.GONE);
        }
    }

    private void restoreState(Bundle savedInstanceState) {
        // The submit button starts disabled and at half opacity. It stays that way until
        // commentInputTextChanged and EditTextBinding.updateCharacterCounter update it as the user
        // types.
        ColorUtil.setStatePrimaryColor(this.submitComment);
        this.mSubmitComment.setEnabled(false);
        ViewHelper.setAlpha(this.mSubmitComment, 0.5f);
        ActionBar actionBar = getSupportActionBar();
        // Throws NullPointerException if the theme provides no action bar, before the up button is
        // enabled.
        Objects.requireNonNull(actionBar);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // After recreation, the saved flags and loved state take precedence over the intent extra.
        // A fresh start uses the "loved" extra, which defaults to false.
        if (savedInstanceState != null) {
            this.refreshFlags = savedInstanceState.getInt("changes");
            updateLoveButton(savedInstanceState.getBoolean("loved", false));
            return;
        }
        updateLoveButton(getIntent().getBooleanExtra("loved", false));
    }

    @Override
    public void refreshPost(boolean showProgress) {
        // Does nothing once the activity is finishing, so late refreshes after delete or back
        // press load nothing.
        if (!isFinishing()) {
            if (showProgress) {
                // Only calls that show progress replace loadingDialog. Silent refreshes from
                // onLoveStateChanged leave the existing dialog reference alone.
                this.loadingDialog = ViewUtils.createProgressDialog(this, this.stringProvider.getString("MessageRefreshing"));
            }
            // A successful load goes to onRecognitionLoaded and any error goes to handleLoadError.
            // Both are dropped once the activity is destroyed.
            this.modelHandler.loadFeed(this.recognitionId, showProgress).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(
                    (Consumer<FeedViewModel>) feed -> onRecognitionLoaded(showProgress, feed),
                    (Consumer<Throwable>) throwable -> handleLoadError(throwable));
        }
    }

    /**
     * recognition must be assigned before the options menu is invalidated and bindPost
     * runs, because both read it. Before this, the menu falls back to the default.
     */
    private void onRecognitionLoaded(boolean showProgress, FeedViewModel feed) throws Exception {
        if (!isFinishing()) {
            if (this.loadingDialog != null) {
                this.loadingDialog.dismiss();
            }
            // A "loved" value from the launching intent takes precedence over the server's value.
            // The server value is applied to the button only when the extra is absent.
            if (!getIntent().getExtras().containsKey("loved")) {
                updateLoveButton(feed.getRecognition().isLoved());
            }
            this.recognition = feed.getRecognition();
            // Marks the view as not tracked when the post is deleted, before anything is bound.
            setTrackViewFlag(this.recognition.isDeleted());
            supportInvalidateOptionsMenu();
            bindPost(showProgress);
            showContent();
            // Runs last, after the views already show the loaded post.
            subscribeToDataModel();
        }
    }

    private void handleLoadError(Throwable throwable) throws Exception {
        // HTTP 404 and 422 both show the post unavailable dialog. Any other HTTP code, such as
        // 500, and any non-HTTP error only show a toast, and the activity stays open.
        if (throwable instanceof HttpException) {
            int responseCode = ((HttpException) throwable).code();
            if (responseCode == 404) {
                showPostUnavailableDialog();
            } else if (responseCode != 422) {
                Toast.makeText(this, this.stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
            } else {
                showPostUnavailableDialog();
            }
        } else {
            Toast.makeText(this, this.stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        Disposable disposable = this.commentsDisposable;
        // The null and isDisposed checks make a second call, or a call before any comments were
        // requested, do nothing. Clearing the field also silences onCommentsError.
        if (disposable != null && !disposable.isDisposed()) {
            this.commentsDisposable.dispose();
            this.commentsDisposable = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stored under the same keys that restoreState reads, so the pending result flags and the
        // love state survive recreation.
        outState.putInt("changes", this.refreshFlags);
        outState.putBoolean("loved", isLoved());
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only the owner of the post gets the content_detail menu. Before the first load, and for
        // anyone else, the default menu from the base class is used.
        if (this.recognition == null || !this.recognition.isOwner()) {
            return super.onCreateOptionsMenu(menu);
        }
        getMenuInflater().inflate(R.menu.content_detail, menu);
        return true;
    }

    @Override
    protected void bindPost(boolean showLoading) {
        // Precondition: recognition is set. Every caller runs after onRecognitionLoaded has
        // assigned it.
        if (!isFinishing()) {
            UserViewModel author = this.recognition.getAuthor();
            ViewUtils.loadAvatar(author.getName(), author.getProfilePicture(), this.mAuthorPicture);
            this.mAuthorName.setText(author.getName());
            this.mJobTitle.setText(author.getJobTitle());
            if (TextUtils.isEmpty(author.getJobTitle())) {
                this.dot.setVisibility(View.GONE);
                this.mJobTitle.setVisibility(View.GONE);
            } else {
                this.dot.setVisibility(View.VISIBLE);
                this.mJobTitle.setVisibility(View.VISIBLE);
            }
            if (TextUtils.isEmpty(author.getJobTitle())) {
                this.dot.setVisibility(View.GONE);
                this.mJobTitle.setVisibility(View.GONE);
            } else {
                this.dot.setVisibility(View.VISIBLE);
                this.mJobTitle.setVisibility(View.VISIBLE);
            }
            // The group id is also kept in pinnedPostId, which onDeleteCommentSuccess later passes
            // to analytics. With no group, pinnedPostId keeps its previous value.
            if (this.recognition.getGroup() != null) {
                this.pinnedPostId = this.recognition.getGroup().getId();
                this.groupName.setText(this.recognition.getGroup().getName());
                this.groupInfoContainer.setVisibility(View.VISIBLE);
            } else {
                this.groupInfoContainer.setVisibility(View.GONE);
            }
            this.mCreatedAt.setText(Utils.formatDate(this.recognition.getCreatedAt()));
            // All avatar views are hidden first, so a rebind after the target count changes does
            // not leave avatars from the old layout visible.
            this.ivTargetProfilePicture.setVisibility(View.GONE);
            for (int i = 0; i < 2; i++) {
                this.ivTargetProfilePicture2.get(i).setVisibility(View.GONE);
            }
            for (int i = 0; i < 3; i++) {
                this.ivTargetProfilePicture3.get(i).setVisibility(View.GONE);
            }
            for (int i = 0; i < 4; i++) {
                this.ivTargetProfilePicture4.get(i).setVisibility(View.GONE);
            }
            for (int i = 0; i < 5; i++) {
                this.ivTargetProfilePicture5.get(i).setVisibility(View.GONE);
            }
            if (this.recognition.getTargets() != null && this.recognition.getTargets().size() > 0) {
                int countTargets = this.recognition.getTargets().size();
                StringBuilder sb = new StringBuilder();
                // Builds the names separated by ", " and puts " and " before the last one. The
                // inner test is true only when i is the last index and not zero. For example,
                // targets A, B and C give "A, B and C", two targets give "A and B", and one target
                // gives "A".
                for (int i = 0; i < countTargets; i++) {
                    if (i == 0 || i == countTargets - 1) {
                        if (!(i == 0 || i != countTargets - 1)) {
                            sb.append(" and ");
                        }
                    } else {
                        sb.append(", ");
                    }
                    sb.append(ViewUtils.abbreviateName(this.recognition.getTargets().get(i).getName()));
                }
                this.tvTargetNames.setText(sb.toString());
                if (countTargets == 1) {
                    UserViewModel target = this.recognition.getTargets().get(0);
                    this.ivTargetProfilePicture.setVisibility(View.VISIBLE);
                    this.ivTargetProfilePicture.setOnClickListener(view -> openTargetProfile(view));
                    ViewUtils.loadAvatar(target.getName(), target.getProfilePicture(), this.ivTargetProfilePicture);
                } else if (countTargets == 2) {
                    // Each listener captures its own index, so a tap opens the target at that
                    // position in the current recognition's list.
                    for (int i = 0; i < countTargets; i++) {
                        UserViewModel target2 = this.recognition.getTargets().get(i);
                        this.ivTargetProfilePicture2.get(i).setVisibility(View.VISIBLE);
                        final int index = i;
                        this.ivTargetProfilePicture2.get(i).setOnClickListener(view -> openTargetProfileOfTwo(index, view));
                        ViewUtils.loadAvatar(target2.getName(), target2.getProfilePicture(), this.ivTargetProfilePicture2.get(i));
                    }
                } else if (countTargets == 3) {
                    for (int i = 0; i < countTargets; i++) {
                        UserViewModel target3 = this.recognition.getTargets().get(i);
                        this.ivTargetProfilePicture3.get(i).setVisibility(View.VISIBLE);
                        final int index = i;
                        this.ivTargetProfilePicture3.get(i).setOnClickListener(view -> openTargetProfileOfThree(index, view));
                        ViewUtils.loadAvatar(target3.getName(), target3.getProfilePicture(), this.ivTargetProfilePicture3.get(i));
                    }
                } else if (countTargets == 4) {
                    for (int i = 0; i < countTargets; i++) {
                        UserViewModel target4 = this.recognition.getTargets().get(i);
                        this.ivTargetProfilePicture4.get(i).setVisibility(View.VISIBLE);
                        final int index = i;
                        this.ivTargetProfilePicture4.get(i).setOnClickListener(view -> openTargetProfileOfFour(index, view));
                        ViewUtils.loadAvatar(target4.getName(), target4.getProfilePicture(), this.ivTargetProfilePicture4.get(i));
                    }
                } else if (countTargets >= 5) {
                    for (int i = 0; i < 5; i++) {
                        UserViewModel target5 = this.recognition.getTargets().get(i);
                        this.ivTargetProfilePicture5.get(i).setVisibility(View.VISIBLE);
                        final int index = i;
                        this.ivTargetProfilePicture5.get(i).setOnClickListener(view -> openTargetProfileOfFive(index, view));
                        ViewUtils.loadAvatar(target5.getName(), target5.getProfilePicture(), this.ivTargetProfilePicture5.get(i));
                    }
                }
            }
            // The contribution section is hidden first and shown again if either the image or the
            // comment is present.
            this.llContainerSpecificContribution.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(this.recognition.getImageUrl())) {
                this.llContainerSpecificContribution.setVisibility(View.VISIBLE);
                this.clImageRecognitionContainer.setVisibility(View.VISIBLE);
                ImageUtils.loadImageWithRetry(this, this.recognition.getImageUrl(), this.ivRecognition, this.ivRefreshImageRecognition, this.pbImageRecognition);
                // This replaces the listener that ButterKnife attached for pictureClick. Once an
                // image is bound, a tap opens PictureViewActivity.start rather than
                // startWithTransition.
                this.ivRecognition.setOnClickListener(view -> openRecognitionPicture(view));
            } else {
                this.clImageRecognitionContainer.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(this.recognition.getComment())) {
                this.llContainerSpecificContribution.setVisibility(View.VISIBLE);
                this.tvComment.setVisibility(View.VISIBLE);
                this.tvComment.setText(this.recognition.getComment());
            } else {
                this.tvComment.setVisibility(View.GONE);
            }
            // Skill tags are only added on the first load.
            if (this.firstLoad) {
                // The skill tags are appended with addView, so adding them on later refreshes
                // would duplicate them. A list that is null or empty hides the whole skills
                // section.
                if (this.recognition.getSkills() == null || this.recognition.getSkills().size() <= 0) {
                    this.llContainerSkills.setVisibility(View.GONE);
                } else {
                    this.llContainerSkills.setVisibility(View.VISIBLE);
                    for (AttributeViewModel attr : this.recognition.getSkills()) {
                        ViewGroup tagView = (ViewGroup) this.layoutInflater.inflate(R.layout.item_skill, this.flSkills, false);
                        ((TextView) tagView.findViewById(co.norrilin.android.R.id.name)).setText(attr.getLabel());
                        this.flSkills.addView(tagView);
                    }
                    // Posts the relayout to the main thread's queue, so it runs after the current
                    // bind finishes adding tags.
                    new Handler().post(() -> relayoutSkills());
                }
            }
            this.firstLoad = false;
            // Only the first value is shown. If it has a parent, the parent's icon and label
            // appear as the value and the item's own label appears as the key behaviour. Otherwise
            // the item is the value and the key behaviour is hidden.
            if (this.recognition.getValues() != null && this.recognition.getValues().size() > 0) {
                AttributeViewModel valueModel = this.recognition.getValues().get(0);
                if (valueModel != null) {
                    if (valueModel.getParent() == null) {
                        // Picasso shows the gray circle while the icon loads and also if loading
                        // fails.
                        Picasso.get().load(valueModel.getIconUrl()).placeholder(R.drawable.gray_circle).error(R.drawable.gray_circle).into(this.ivValueIcon);
                        this.tvValueName.setText(valueModel.getLabel());
                        this.tvKeyBehaviour.setVisibility(View.GONE);
                    } else {
                        Picasso.get().load(valueModel.getParent().getIconUrl()).placeholder(R.drawable.gray_circle).error(R.drawable.gray_circle).into(this.ivValueIcon);
                        this.tvValueName.setText(valueModel.getParent().getLabel());
                        this.tvKeyBehaviour.setVisibility(View.VISIBLE);
                        this.tvKeyBehaviour.setText(valueModel.getLabel());
                    }
                }
            }
            // Counts, viewers and the edited marker are rebound on every load, unlike the skill
            // tags.
            updateTotalComments(this.recognition.getTotalComments(), showLoading);
            updateLoveCount(this.recognition.getTotalLoves());
            updateTotalViewers(this.recognition.getViewers(), this.recognitionId, this.recognition);
            if (this.recognition.isEdited()) {
                this.editedView.setVisibility(View.VISIBLE);
            } else {
                this.editedView.setVisibility(View.GONE);
            }
            // Sharing is offered only for posts in a group whose id is -1 or whose type is "open"
            // or "open_moderated". A post without a group never shows the share button.
            if (this.recognition.getGroup() != null && (this.recognition.getGroup().getId() == -1 || this.recognition.getGroup().getType().equals("open") || this.recognition.getGroup().getType().equals("open_moderated"))) {
                this.shareButton.setVisibility(View.VISIBLE);
                // START | CENTER_VERTICAL places the love button beside the share button. CENTER
                // centers it when sharing is hidden.
                this.loveButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            } else {
                this.shareButton.setVisibility(View.GONE);
                this.loveButton.setGravity(Gravity.CENTER);
            }
            this.pinAndHighlightEnabled = this.recognition.isAnnouncement();
            this.isHighlighted = this.recognition.canComment();
            this.isPinned = this.recognition.canEdit();
            this.pinnedFlag = this.recognition.canDelete();
            // Passes the recognition's pin, save, mute, ownership, edit, report, announcement,
            // comment and endorsement flags to the base class to build the options menu.
            bindOptionMenu(this.recognitionId, this.recognition.isPinned(), this.recognition.canPin(), this.recognition.isSaved(), this.recognition.isMuted(), this.recognition.canDelete(), this.recognition.isOwner(), this.recognition.canEdit(), false, this.recognition.isReported(), this.recognition.isAnnouncement(), this.recognition.canComment(), 4, this.recognition.isEndorsed(), this.recognition.canEndorse());
        }
    }

    private void openTargetProfile(View view) {
        // Reads the target from recognition when the click happens, not from the target captured
        // at bind time.
        openUserProfile(this.recognition.getTargets().get(0).getId());
    }

    private void openTargetProfileOfTwo(int index, View view) {
        openUserProfile(this.recognition.getTargets().get(index).getId());
    }

    private void openTargetProfileOfThree(int index, View view) {
        openUserProfile(this.recognition.getTargets().get(index).getId());
    }

    private void openTargetProfileOfFour(int index, View view) {
        openUserProfile(this.recognition.getTargets().get(index).getId());
    }

    private void openTargetProfileOfFive(int index, View view) {
        openUserProfile(this.recognition.getTargets().get(index).getId());
    }

    private void openRecognitionPicture(View view) {
        // Passes the author's name and the formatted creation date along with the image URL for
        // the picture screen.
        PictureViewActivity.start(this, this.recognition.getImageUrl(), this.recognition.getAuthor().getName(), Utils.formatDate(this.recognition.getCreatedAt()));
    }

    private void relayoutSkills() {
        this.flSkills.requestLayout();
    }

    @Override
    protected void onRefreshComments(boolean showLoading) {
        // The base class prepares first. The loading indicator then stays visible until
        // onCommentsLoaded or onCommentsError hides it.
        super.onRefreshComments(showLoading);
        this.mCommentsLoading.setVisibility(View.VISIBLE);
        // pendingReplyId is the page cursor. It is null after resetAfterComment or a comment
        // deletion, so the next request after either one starts over. The request runs on the io
        // scheduler and its results come back on the main thread.
        this.commentsDisposable = FeedProvider.getInstance(this).showComment(this.recognitionId, this.pendingReplyId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                (Consumer<ArrayList<CommentDataModel>>) comments -> onCommentsLoaded(comments),
                (Consumer<Throwable>) error -> onCommentsError(error));
    }

    private void onCommentsLoaded(ArrayList<CommentDataModel> commentViewModels) throws Exception {
        // Keeps the id of the last comment in server order as pendingReplyId, the cursor passed to
        // showComment for the next page. This is read before the list is reversed. An empty page
        // leaves the cursor unchanged.
        Iterator<CommentDataModel> it = commentViewModels.iterator();
        while (it.hasNext()) {
            this.pendingReplyId = it.next().getId();
        }
        // The page is reversed from server order before it is added to the adapter. An empty page
        // also hides the control that loads more comments.
        Collections.reverse(commentViewModels);
        this.commentAdapter.addComments(commentViewModels);
        if (commentViewModels.size() == 0) {
            this.moreComments.setVisibility(View.GONE);
        }
        this.mCommentsLoading.setVisibility(View.GONE);
    }

    private void onCommentsError(Throwable error) throws Exception {
        // Does nothing after onDestroy has cleared the subscription, so no toast appears on a
        // screen that is gone.
        if (this.commentsDisposable != null) {
            error.printStackTrace();
            this.mCommentsLoading.setVisibility(View.GONE);
            Toast.makeText(this, StringProvider.getInstance().getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDeleteContent() {
        // This dialog is a local variable, not loadingDialog. It is passed to both callbacks so it
        // is dismissed whether the delete succeeds or fails.
        final ProgressDialog progressDialog = ViewUtils.createProgressDialog(this, this.stringProvider.getString("MessageDeleting"));
        progressDialog.show();
        this.modelHandler.deletePost(this.recognitionId).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(
                (Consumer<Object>) success -> onDeleteSuccess(progressDialog, success),
                (Consumer<Throwable>) error -> onDeleteError(progressDialog, error));
    }

    private void onDeleteSuccess(ProgressDialog progressDialog, Object success) throws Exception {
        progressDialog.dismiss();
        // postDeleted and bits 1 and 2 mark the post as deleted for finish(). They must be set
        // before finish() is called, because finish() reads them to build the result.
        this.refreshFlags |= 3;
        this.postDeleted = true;
        // For example, flags 0 become 3, so a normal finish() returns totalComments, loved and
        // deleted. A finish() from a notification only adds the "deleted" extra to the home
        // intent.
        finish();
    }

    private void onDeleteError(ProgressDialog progressDialog, Throwable error) throws Exception {
        // On failure the activity stays open and the post remains shown.
        progressDialog.dismiss();
        AppLogger.INSTANCE.error(TAG, "Failed deleting recognition");
        Toast.makeText(getApplicationContext(), this.stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
    }

    @OnClick({R.id.author_picture})
    void authorPictureClick() {
        if (this.recognition != null) {
            // Opens the sender's profile, while bindPost shows the author's picture. Taps before
            // the post has loaded are ignored.
            startActivity(UserProfileV2Activity.Companion.createIntent(this, this.recognition.getSender().getUserId()));
        }
    }

    @OnClick({R.id.group_info_container})
    void groupClick() {
        if (this.recognition != null) {
            // Group id -1 opens the general feed, and any other id opens that group's detail
            // screen. The group container is visible only when a group exists.
            if (this.recognition.getGroup().getId() == -1) {
                startActivity(GeneralFeedV2Activity.Companion.createIntent(this, false, null));
            } else {
                startActivity(GroupDetailV2Activity.Companion.createIntent(this, Integer.valueOf(this.recognition.getGroup().getId()), false, null));
            }
        }
    }

    @OnClick({R.id.ivRecognition})
    void pictureClick() {
        String pictureUrl = this.recognition.getImageUrl();
        // A null image URL does nothing. An empty URL still passes this check.
        if (pictureUrl != null) {
            PictureViewActivity.startWithTransition(this, this.ivRecognition, pictureUrl, this.recognition.getAuthor().getName(), Utils.formatDate(this.recognition.getCreatedAt()));
        }
    }

    public void openUserProfile(int userId) {
        if (this.recognition != null) {
            // Converting to Integer and back leaves the id unchanged. Taps are ignored until the
            // post has loaded.
            startActivity(UserProfileV2Activity.Companion.createIntent(this, Integer.valueOf(userId).intValue()));
        }
    }

    @OnClick({R.id.love_button})
    void loveButtonClick() {
        // isLoving is the state before the tap. It chooses between love and unlove and is handed
        // to every callback.
        boolean isLoving = isLoved();
        String groupName = "";
        String groupType = "";
        // With no post or no group, the request sends empty strings for the group name and type.
        if (!(this.recognition == null || this.recognition.getGroup() == null)) {
            groupName = this.recognition.getGroup().getName();
            groupType = this.recognition.getGroup().getType();
        }
        if (!isLoving) {
            this.modelHandler.love(this.recognitionId, "recognition", groupName, groupType).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(
                    (Consumer<Object>) success -> onLoveSuccess(isLoving, success),
                    (Consumer<Throwable>) error -> onLoveError(isLoving, error));
        } else {
            this.modelHandler.unlove(this.recognitionId, "recognition", groupName, groupType).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(
                    (Consumer<Object>) success -> onUnloveSuccess(isLoving, success),
                    (Consumer<Throwable>) error -> onUnloveError(isLoving, error));
        }
        // The local state flips right after the request is started. onLoveStateChanged then
        // confirms it on success or sets it back on failure.
        setLoved(!isLoved());
    }

    private void onLoveSuccess(boolean isLoving, Object success) throws Exception {
        // !isLoving is the state that was requested. For a tap on an unloved post, isLoving is
        // false, so true is passed.
        onLoveStateChanged(!isLoving, null);
    }

    private void onLoveError(boolean isLoving, Throwable error) throws Exception {
        onLoveStateChanged(!isLoving, error);
    }

    private void onUnloveSuccess(boolean isLoving, Object success) throws Exception {
        onLoveStateChanged(!isLoving, null);
    }

    private void onUnloveError(boolean isLoving, Throwable error) throws Exception {
        onLoveStateChanged(!isLoving, error);
    }

    /**
     * On success the model and the button follow val. On failure the love state and the button go
     * back to !val, the state before the tap. Only refresh bit 2, which makes finish() report
     * "loved", depends on success.
     */
    public void onLoveStateChanged(boolean val, Throwable error) {
        // Example: a love tap that succeeds calls likeFeed, shows the button as loved and sets bit
        // 2. A love tap that fails calls setLoved(false) and shows the button as unloved. In both
        // cases the post is reloaded without a progress dialog.
        if (error == null && val) {
            this.modelHandler.likeFeed();
        } else if (error == null) {
            this.modelHandler.unlikeFeed();
        } else {
            setLoved(!val);
        }
        updateLoveButton(error == null ? val : !val);
        refreshPost(false);
        if (error == null) {
            this.refreshFlags |= 2;
        } else {
            error.printStackTrace();
        }
    }

    @OnClick({R.id.image_view_close_reply_info})
    void closeReplyInfoBox() {
        // Closing the reply box clears the admin-reply flag and the typed text. replyToId and
        // replyToIndex are not changed here.
        this.replyInfoBoxContainer.setVisibility(View.GONE);
        this.replyIsAdmin = false;
        this.mCommentInput.setText("");
    }

    @OnClick({R.id.comment_button})
    void commentButtonClick() {
        this.mCommentInput.requestFocus();
        // Focus comes first, so the cursor tint and the keyboard apply to the comment input.
        ColorUtil.tintCursorPrimary(this.mCommentInput);
        ViewUtils.showKeyboard(this.mCommentInput);
    }

    @OnClick({R.id.fl_comment_character_counter_container})
    void commentCharacterCounterClick() {
        // The toast appears only while the typed length is below the minimum. At or above the
        // minimum, a tap does nothing.
        if (this.commentCount.get() < this.minCommentLength) {
            Toast.makeText(this, this.stringProvider.getString("Type more characters to complete this mission"), Toast.LENGTH_SHORT).show();
        }
    }

    @OnTextChanged({R.id.comment_input})
    void commentInputAfterTextChanged(CharSequence c) {
        // Both text listeners refresh the counter and the submit button. Only
        // commentInputTextChanged also records the length in commentCount, which
        // commentCharacterCounterClick reads.
        EditTextBinding.updateCharacterCounter(this.mCommentInput, c, this.mSubmitComment, this.mCommentCharacterCounter, this.mCommentCharacterCounterBackground, this.minCommentLength);
    }

    @OnTextChanged({R.id.comment_input})
    void commentInputTextChanged(CharSequence c) {
        this.commentCount.set(c.length());
        EditTextBinding.updateCharacterCounter(this.mCommentInput, c, this.mSubmitComment, this.mCommentCharacterCounter, this.mCommentCharacterCounterBackground, this.minCommentLength);
    }

    @OnClick({R.id.submit_comment})
    void submitCommentClick() {
        String comment = this.mCommentInput.getText().toString();
        this.loadingDialog = ViewUtils.createProgressDialog(this, this.stringProvider.getString("MessageSubmitting"));
        String groupName = "";
        String groupType = "";
        if (!(this.recognition == null || this.recognition.getGroup() == null)) {
            groupName = this.recognition.getGroup().getName();
            groupType = this.recognition.getGroup().getType();
        }
        // Chooses among three requests. With replyToIndex at -1 and a nonzero replyToId, for
        // example 42, the comment is sent as a reply to id 42. Otherwise, when replyIsAdmin is
        // set, replyToIndex is sent as the reply target. Otherwise a new top-level comment is
        // posted. The single & evaluates both comparisons, which have no side effects.
        if ((this.replyToIndex == -1) & (this.replyToId != 0)) {
            // The post-as-admin switch and the mentions in the input are read when the comment is
            // submitted, not when the reply was chosen.
            this.modelHandler.replyComment(this.recognitionId, this.replyToId, "recognition", comment, this.mPostAsAdminSwitch.isChecked(), Utils.getMentionViewModels(this.mCommentInput), groupName, groupType).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(
                    (Consumer<CommentDataModel>) result -> onEditCommentSuccess(result),
                    (Consumer<Throwable>) error -> onEditCommentError(error));
        } else if (this.replyIsAdmin) {
            this.modelHandler.replyComment(this.recognitionId, this.replyToIndex, "recognition", comment, this.mPostAsAdminSwitch.isChecked(), Utils.getMentionViewModels(this.mCommentInput), groupName, groupType).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(
                    (Consumer<CommentDataModel>) result -> onReplySuccess(result),
                    (Consumer<Throwable>) error -> onReplyError(error));
        } else {
            this.modelHandler.postComment(this.recognitionId, "recognition", comment, this.mPostAsAdminSwitch.isChecked(), Utils.getMentionViewModels(this.mCommentInput), groupName, groupType).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(
                    (Consumer<Object>) result -> onCommentSuccess(result),
                    (Consumer<Throwable>) error -> onCommentError(error));
        }
    }

    private void onEditCommentSuccess(CommentDataModel result) throws Exception {
        // onCommentPosted in the base class receives the same id the reply was sent to, together
        // with the current loadingDialog.
        onCommentPosted(result, this.replyToId, this.loadingDialog);
    }

    private void onEditCommentError(Throwable error) throws Exception {
        onCommentSubmitError(error);
    }

    private void onReplySuccess(CommentDataModel result) throws Exception {
        onCommentPosted(result, this.replyToIndex, this.loadingDialog);
    }

    private void onReplyError(Throwable error) throws Exception {
        onCommentSubmitError(error);
    }

    private void onCommentSuccess(Object result) throws Exception {
        // Only new top-level comments reset the comment list. Replies go through onCommentPosted
        // instead.
        resetAfterComment();
    }

    private void onCommentError(Throwable error) throws Exception {
        onCommentSubmitError(error);
    }

    private void resetAfterComment() {
        this.loadingDialog.dismiss();
        // The length is checked before the input is cleared, so the counter is hidden only when
        // the submitted text met the minimum.
        if (this.mCommentInput.getText().length() >= this.minCommentLength) {
            this.mCommentCharacterCounterContainer.setVisibility(View.GONE);
        }
        this.replyInfoBoxContainer.setVisibility(View.GONE);
        this.mCommentInput.setText("");
        ViewUtils.hideKeyboard(this);
        this.needsRefresh = true;
        this.commentsRefreshNeeded = true;
        // The adapter is cleared, the cursor is set to null and the more-comments control is shown
        // again, so the next comment load starts from the first page.
        this.commentAdapter.clearComments();
        setupCommentAdapter();
        this.pendingReplyId = null;
        this.moreComments.setVisibility(View.VISIBLE);
        // Reloads the post so its comment total is current. Bit 1 then makes finish() return that
        // total.
        refreshPost(true);
        this.refreshFlags |= 1;
    }

    private void onCommentSubmitError(Throwable error) {
        error.printStackTrace();
        this.loadingDialog.dismiss();
        AppLogger.INSTANCE.error(TAG, "Failed submitting comment");
        // The message comes from ErrorUtil for the specific error. The typed comment stays in the
        // input so it can be sent again.
        Toast.makeText(this, ErrorUtil.INSTANCE.getErrorMessage(error), Toast.LENGTH_SHORT).show();
    }

    @OnClick({R.id.total_viewers})
    void onTotalViewersClick() {
        // Viewers and likers share one dialog for the same post id. Only the title string passed
        // in differs.
        showUsersDialog(this.recognitionId, this.stringProvider.getString("Viewers"));
    }

    @OnClick({R.id.total_loves})
    void onTotalLikesClick() {
        showUsersDialog(this.recognitionId, this.stringProvider.getString("Likers"));
    }

    @Override
    public void finish() {
        // After opening from a notification, this branch starts MainActivity as a new back stack
        // with only the deleted and endorsed extras, and returns before any result is set.
        if (this.fromNotification) {
            Intent homeIntent = MainActivity.Companion.createIntent(this);
            if (this.postDeleted) {
                homeIntent.putExtra("deleted", true);
            }
            // Bit 4 marks an endorsement change.
            if ((this.refreshFlags & 4) == 4) {
                homeIntent.putExtra("endorsed", true);
            }
            TaskStackBuilder.create(this).addNextIntent(homeIntent).startActivities();
            return;
        }
        // A result is set only when some flag is set, and that needs recognition to be loaded
        // because its id is read. Bit 1 adds totalComments, bit 2 adds loved, bit 4 adds endorsed,
        // and bits 1 and 4 together add pin_post. For example, flags 7 give totalComments, loved,
        // pin_post and endorsed.
        if (this.refreshFlags != 0) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("id", this.recognition.getId());
            resultIntent.putExtra("position", this.position);
            if ((this.refreshFlags & 1) == 1) {
                resultIntent.putExtra("totalComments", this.recognition.getTotalComments());
            }
            if ((this.refreshFlags & 2) == 2) {
                resultIntent.putExtra("loved", isLoved());
            }
            if (this.postDeleted) {
                resultIntent.putExtra("deleted", true);
            }
            if ((this.refreshFlags & 5) == 5) {
                resultIntent.putExtra("pin_post", true);
            }
            // Like the notification branch, bit 4 marks an endorsement change.
            if ((this.refreshFlags & 4) == 4) {
                resultIntent.putExtra("endorsed", true);
            }
            setResult(RESULT_OK, resultIntent);
        }
        super.finish();
    }

    @Override
    protected int getPostId() {
        return this.recognitionId;
    }

    @Override
    protected void loginAndShareToFacebook(String commentId) {
    }

    @Override
    protected void deleteComment(final String commentId) {
        // The dialog goes into the shared loadingDialog field, which both callbacks dismiss.
        this.loadingDialog = ViewUtils.createProgressDialog(this, this.stringProvider.getString("MessageDeleting"));
        this.modelHandler.deleteComment(this.recognitionId, commentId).compose(bindUntilEvent(ActivityEvent.DESTROY)).subscribe(
                (Consumer<Object>) success -> onDeleteCommentSuccess(commentId, success),
                (Consumer<Throwable>) error -> onDeleteCommentError(error));
    }

    private void onDeleteCommentSuccess(String commentId, Object success) throws Exception {
        this.loadingDialog.dismiss();
        // Resets the comment list and the cursor, then reloads the post so the comment count
        // matches.
        this.commentsRefreshNeeded = true;
        setupCommentAdapter();
        this.pendingReplyId = null;
        refreshPost(true);
        // Assumes pinnedPostId was set by bindPost, which happens only for posts in a group. Also
        // assumes commentId is a decimal integer string, since Integer.parseInt needs one.
        AnalyticProvider.trackCommentDeleted(this.recognitionId, this.pinnedPostId.intValue(), Integer.parseInt(commentId));
        // Bit 1 makes finish() return the updated comment total.
        this.refreshFlags = 1 | this.refreshFlags;
    }

    private void onDeleteCommentError(Throwable error) throws Exception {
        this.loadingDialog.dismiss();
        error.printStackTrace();
        AppLogger.INSTANCE.error(TAG, "Failed deleting comment");
        Toast.makeText(this, this.stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
    }

    @OnClick({R.id.share_button})
    void shareLink() {
        // Builds the payload from the stored organization, the post id with type "recognition",
        // the sender's name and picture, and the group. The share button is visible only when the
        // post has a group.
        SharePayload payload = new SharePayload(new Organization(PrefShareUtil.INSTANCE.getOrganizationId(), PrefShareUtil.INSTANCE.getOrganizationName()), new Post(this.recognitionId, "recognition"), new User(this.recognition.getSender().getName(), this.recognition.getSender().getProfilePicture()), new Group(this.recognition.getGroup().getId(), this.recognition.getGroup().getName()));
        // Unlike the other requests, this one is bound to the matching lifecycle event through
        // bindToLifecycle.
        this.modelHandler.sharePost(payload.getPost().getId(), payload).compose(bindToLifecycle()).subscribe(
                (Consumer<DataModel>) dataModel -> onShareSuccess(payload, dataModel),
                (Consumer<Throwable>) this::onShareError);
    }

    private void onShareSuccess(SharePayload payload, DataModel dataModel) throws Exception {
        // Expects the response data to be a TokenDataModel and passes it with the post id to
        // ShareUtil to open sharing.
        ShareUtil.share((TokenDataModel) dataModel.getData(), this, payload.getPost().getId());
    }

    /**
     * A share failure is logged and shown as a message.
     */
    private void onShareError(Throwable error) throws Exception {
        error.printStackTrace();
        AppLogger.INSTANCE.error(TAG, "Failed sharing post");
        Toast.makeText(this, this.stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
    }
}
