/*
 * Shows the detail screen for a leaderboard post, with the top three users, the leaderboard's
 * title and subtitle, and each user's recognition count. onCreate sets up the screen and calls
 * refreshPost, which asks LeaderboardDetailModelHandler for the post. When the post arrives,
 * onPostLoaded stores its leaderboard view model and then rebuilds the menu and the views from it.
 * The viewModel field is the shared state: it stays null until the first load succeeds, and the
 * menu, bindPost, the profile taps and getDetailPost all read it. Comments, deletion and finishing
 * are passed to BaseDetailActivity helpers.
 */
package co.norrilin.android.ui.post.leaderboard;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import butterknife.BindView;

import co.norrilin.android.modelhandler.LeaderboardDetailModelHandler;
import co.norrilin.android.ui.post.BaseDetailActivity;
import co.norrilin.android.util.ColorUtil;
import co.norrilin.android.util.ViewUtils;
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity;
import co.norrilin.android.viewmodel.BaseFeedViewModel;
import co.norrilin.android.viewmodel.FeedViewModel;
import co.norrilin.android.viewmodel.LeaderboardViewModel;
import co.norrilin.life.android.R;

import com.trello.rxlifecycle2.android.ActivityEvent;


import java.util.Locale;

public class LeaderboardDetailActivity extends BaseDetailActivity {
    @BindView(R.id.submit_comment)
    protected Button submitComment;
    @BindView(R.id.frame_content)
    ViewGroup mContentFrame;
    @BindView(R.id.text_view_type)
    TextView typeTextView;
    @BindView(R.id.text_view_period)
    TextView periodTextView;
    @BindView(R.id.text_view_1st_name)
    TextView name1stTextView;
    @BindView(R.id.text_view_2nd_name)
    TextView name2ndTextView;
    @BindView(R.id.text_view_3rd_name)
    TextView name3rdTextView;
    @BindView(R.id.text_view_1st_total_recognition)
    TextView totalRecognition1stTextView;
    @BindView(R.id.text_view_2nd_total_recognition)
    TextView totalRecognition2ndTextView;
    @BindView(R.id.text_view_3rd_total_recognition)
    TextView totalRecognition3rdTextView;
    @BindView(R.id.image_view_1st)
    ImageView firstImageView;
    @BindView(R.id.image_view_2nd)
    ImageView secondImageView;
    @BindView(R.id.image_view_3rd)
    ImageView thirdImageView;
    @BindView(R.id.frame_2nd)
    View secondFrame;
    @BindView(R.id.frame_3rd)
    View thirdFrame;
    @BindView(R.id.share_button)
    LinearLayout shareButton;
    @BindView(R.id.comment_button)
    LinearLayout commentButton;
    @BindView(R.id.text_view_repost)
    protected TextView textViewRepost;

    /**
     * Null until onPostLoaded runs, so code that can run before the first load, such as onCreate
     * and onCreateOptionsMenu, checks it for null first.
     */
    private LeaderboardViewModel viewModel;


    private LeaderboardDetailModelHandler modelHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before refreshPost below, which calls loadFeed on it.
        modelHandler = new LeaderboardDetailModelHandler(this);
        // The layout is set before refreshPost and bindPost write to the bound views.
        setContentView(R.layout.activity_leaderboard_detail);

        setTitle(stringProvider.getString("Leaderboard"));

        readDetailExtras();
        // Runs after the extras are read and before the load starts, so postId and the restored
        // flags are in place when refreshPost runs.
        restoreDetailState(savedInstanceState);

        // Turns off nested scrolling on the comment list, so it scrolls with the outer container
        // instead of by itself.
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);

        commentsRefreshNeeded = true;

        refreshPost(true);

        // refreshPost hands over its result through a subscription, so viewModel can still be null
        // here; the guard stops a null dereference.
        if (viewModel != null) {
            setTrackViewFlag(viewModel.isDeleted());
        }

        ColorUtil.setStatePrimaryColor(submitComment);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Keep the key in step with restoreDetailState.
     */
    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        // The "changes" key must match the key that restoreDetailState reads, or refreshFlags is
        // lost when the activity is recreated.
        savedInstanceState.putInt("changes", refreshFlags);

        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Archived posts get the content_detail menu, and all other posts get the base menu.
        // Before the first load, viewModel is null, so the base menu is shown until
        // supportInvalidateOptionsMenu in onPostLoaded runs this method again.
        if (viewModel != null && viewModel.isArchived()) {
            getMenuInflater().inflate(R.menu.content_detail, menu);
            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void refreshPost(final boolean updateModel) {
        // A refresh asked for while the activity is closing is dropped, and no progress dialog is
        // created.
        if (isFinishing()) {
            return;
        }

        if (updateModel) {
            // The dialog is shown only for a model update, and onPostLoaded dismisses it once the
            // post arrives.
            progressDialog = ViewUtils.createProgressDialog(this, stringProvider.getString("MessageRefreshing"));
        }


        // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so a late
        // result never reaches a destroyed screen. Errors go to onDetailLoadError.
        modelHandler.loadFeed(postId, updateModel)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(model -> onPostLoaded(updateModel, model), this::onDetailLoadError);
    }

    /**
     * Order matters here. viewModel must be assigned before setTrackViewFlag, the menu refresh and
     * bindPost, because all of them read it.
     */
    private void onPostLoaded(boolean updateModel, FeedViewModel model) throws Exception {
        // A load can finish after finish() has begun, and then its result is ignored.
        if (isFinishing()) {
            return;
        }

        if (progressDialog != null) progressDialog.dismiss();

        viewModel = model.getLeaderboard();

        // Update pin/unpin status
        setTrackViewFlag(viewModel.isDeleted());

        // Rebuilds the menu so onCreateOptionsMenu can see the new model's archived state.
        supportInvalidateOptionsMenu();

        bindPost(updateModel);
        showContent();
        subscribeToDataModel();
    }

    @Override
    protected void bindPost(boolean updateModel) {
        if (isFinishing()) {
            return;
        }

        // The shared detail bindings come from the base class, and the leaderboard-only views are
        // filled in after them.
        bindDetailPost(viewModel, updateModel, textViewRepost, shareButton, commentButton);

        // Each rank follows the same pattern. If the user is present, their name and avatar are
        // shown, tagged with the rank number and leaderboard context, and a tap opens their
        // profile. If the user is missing, the name shows "-". Second and third place also hide
        // their frame, but first place always keeps its frame.
        if (viewModel.getTopUser() != null) {
            name1stTextView.setText(viewModel.getTopUser().getUsername());
            ViewUtils.loadAvatarWithBackground(viewModel.getTopUser().getUsername(), viewModel.getTopUser().getPhotoUrl(), firstImageView, 1, viewModel.getLeaderboardContext());
            firstImageView.setOnClickListener(view -> openFirstUserProfile(view));
        } else {
            name1stTextView.setText("-");
        }

        if (viewModel.getSecondUser() != null) {
            name2ndTextView.setText(viewModel.getSecondUser().getUsername());
            ViewUtils.loadAvatarWithBackground(viewModel.getSecondUser().getUsername(), viewModel.getSecondUser().getPhotoUrl(), secondImageView, 2, viewModel.getLeaderboardContext());
            secondImageView.setOnClickListener(view -> openSecondUserProfile(view));
        } else {
            name2ndTextView.setText("-");
            secondFrame.setVisibility(View.GONE);
        }

        if (viewModel.getThirdUser() != null) {
            name3rdTextView.setText(viewModel.getThirdUser().getUsername());
            ViewUtils.loadAvatarWithBackground(viewModel.getThirdUser().getUsername(), viewModel.getThirdUser().getPhotoUrl(), thirdImageView, 3, viewModel.getLeaderboardContext());
            thirdImageView.setOnClickListener(view -> openThirdUserProfile(view));
        } else {
            name3rdTextView.setText("-");
            thirdFrame.setVisibility(View.GONE);
        }

        // Awesome is 1; Generous is 0
        String label = "";
        // Any context other than 0 or 1 leaves label empty and does not change the subtitle or
        // background.
        if (viewModel.getLeaderboardContext() == 1) {
            label = stringProvider.getString("The most awesome");
            periodTextView.setText(stringProvider.getString("Users with the most recognitions earned"));
            mContentFrame.setBackgroundResource(R.drawable.bg_awesome_leaderboard);
        } else if (viewModel.getLeaderboardContext() == 0) {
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

        // The plural is used only above 1, so 5 shows as "5" with the "Recognitions" string, while
        // both 1 and 0 use the singular "Recognition" string.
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
    }

    /**
     * This listener is attached only when the top user was non-null at bind time. It reads
     * viewModel when tapped, so it opens the profile of the user in the model current at that
     * moment.
     */
    private void openFirstUserProfile(View view) {
        startActivity(UserProfileV2Activity.Companion.createIntent(this, viewModel.getTopUser().getId()));
    }

    private void openSecondUserProfile(View view) {
        startActivity(UserProfileV2Activity.Companion.createIntent(this, viewModel.getSecondUser().getId()));
    }

    private void openThirdUserProfile(View view) {
        startActivity(UserProfileV2Activity.Companion.createIntent(this, viewModel.getThirdUser().getId()));
    }

    @Override
    protected void onRefreshComments(boolean updateModel) {
        // Lets the base class refresh first, then loads this post's comments.
        super.onRefreshComments(updateModel);

        loadDetailComments();
    }

    @Override
    protected void onDeleteContent() {
        deleteDetailPost();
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
        // Returns null until the first load finishes, so callers in the base class see no post
        // before then.
        return viewModel;
    }

    @Override
    public void finish() {
        // Routes every finish through finishDetail instead of calling the platform finish
        // directly.
        finishDetail();
    }
}
