package co.norrilin.android.ui.feeling;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.OnClick;

import co.norrilin.android.modelhandler.FeelingDetailModelHandler;
import co.norrilin.android.ui.post.BaseDetailActivity;
import co.norrilin.android.util.ColorUtil;
import co.norrilin.android.util.ViewUtils;
import co.norrilin.android.v2.ui.feeling.feelingtype.FeelingTypeActivity;
import co.norrilin.android.viewmodel.BaseFeedViewModel;
import co.norrilin.android.viewmodel.FeedViewModel;
import co.norrilin.android.viewmodel.FeelingViewModel;
import co.norrilin.life.android.R;

import com.squareup.picasso.Picasso;
import com.trello.rxlifecycle2.android.ActivityEvent;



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

    private FeelingViewModel viewModel;

    private FeelingDetailModelHandler modelHandler;

    /**
     * The post is loaded asynchronously. viewModel is only assigned in onPostLoaded, so it may
     * still be null right after refreshPost returns. The post header, comment paging, deletion,
     * sharing, comment submission, the click and comment-input handlers and the result handed
     * back on finish are the base's, shared with the leaderboard screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modelHandler = new FeelingDetailModelHandler(this);
        setContentView(R.layout.activity_feeling_detail);

        setTitle(stringProvider.getString("Feeling"));

        readDetailExtras();
        restoreDetailState(savedInstanceState);

        ViewCompat.setNestedScrollingEnabled(recyclerView, false);

        commentsRefreshNeeded = true;

        refreshPost(true);

        if (viewModel != null) {
            setTrackViewFlag(viewModel.isDeleted());
        }

        ColorUtil.setStatePrimaryColor(submitComment);
    }

    /**
     * Keep the key in step with restoreDetailState.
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
                .subscribe(model -> onPostLoaded(updateModel, model), this::onDetailLoadError);
    }

    /**
     * Order matters here. viewModel must be assigned before setTrackViewFlag, the menu refresh and
     * bindPost, because all of them read it.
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

        bindPost(updateModel);
        showContent();
        subscribeToDataModel();
    }

    /**
     * Fills every view from viewModel, so this must not run before onPostLoaded has set it.
     */
    @Override
    protected void bindPost(boolean updateModel) {
        if (isFinishing()) {
            return;
        }

        bindDetailPost(viewModel, updateModel, textViewRepost, shareButton, commentButton);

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
    }

    @Override
    protected void onRefreshComments(boolean updateModel) {
        super.onRefreshComments(updateModel);

        loadDetailComments();
    }

    @Override
    protected void onDeleteContent() {
        deleteDetailPost();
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

    @Override
    protected void showExternalShareDialog(int mask) {

    }

    @Override
    protected void loginAndShareToFacebook(String commentId) {

    }

    @Override
    protected void deleteComment(String commentId) {
        deleteDetailComment(commentId);
    }

    @Override
    protected void openEditComposer() {

    }

    @Override
    protected void shareToTwitter() {

    }

    @Override
    protected int getPostId() {
        return postId;
    }

    @Override
    protected BaseFeedViewModel getDetailPost() {
        return viewModel;
    }

    @Override
    public void finish() {
        finishDetail();
    }
}
