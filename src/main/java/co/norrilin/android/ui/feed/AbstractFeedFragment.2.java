package co.norrilin.android.ui.feed;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import co.norrilin.android.R;
import co.norrilin.android.databinding.FragmentFeedBinding;
import co.norrilin.android.modelhandler.MainFeedModelHandler;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.post.ExternalShareDialogFragment;
import co.norrilin.android.v2.ui.base.BaseDetailV2Activity;
import co.norrilin.android.v2.ui.feed.FeedTimeLineViewModel;
import co.norrilin.android.v2.ui.feed.optionmenu.OptionMenuBSDFragment;
import co.norrilin.android.v2.ui.home.adapter.HighlightAdapter;
import co.norrilin.android.v2.util.AppLogger;
import com.facebook.CallbackManager;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Base fragment for feed screens. It keeps the feed adapter, the swipe-refresh spinner and the
 * position of the last changed item in step with whatever a launched screen reports back.
 */
public abstract class AbstractFeedFragment extends Fragment implements ExternalShareDialogFragment.Callback, FeedTimeLineViewModel.Callback, FeedTimeLineViewModel.FeedTimeLineCallback, OptionMenuBSDFragment.Callback, HighlightAdapter.Callback, EasyPermissions.PermissionCallbacks {

    private static final String logTag = AbstractFeedFragment.class.getSimpleName();
    /**
     * This is bound via ButterKnife. It must be bound before any activity result arrives, because
     * every handled branch toggles it.
     */
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    protected FeedListAdapter feedAdapter;
    protected String currentKey;
    protected MainFeedModelHandler modelHandler;
    protected StringProvider stringProvider;
    protected String pendingTitle;
    /**
     * This holds the position of the item last changed by a returning screen. It is -1 when that
     * screen sent no position extra.
     */
    protected int lastPosition2;
    /**
     * This is reset to false by every successful activity result and set to true when a count,
     * loved or edited change is applied to a single item.
     */
    protected boolean loadingMore;
    private Context context;
    public FeedTimeLineViewModel viewModel;
    private CallbackManager callbackManager;
    /**
     * This is the id passed to shareToPlatform after a Twitter share result.
     */
    private int currentModelId;
    public FragmentFeedBinding binding;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // This is forwarded before the result code is checked, so the Facebook callback manager
        // also receives cancelled and failed results.
        callbackManager.onActivityResult(requestCode, resultCode, data);

        // For any non-OK result nothing past the forwarding runs, and loadingMore keeps its
        // previous value.
        if (resultCode == Activity.RESULT_OK) {

            // This is cleared on every successful result. The branches below set it back to true
            // only when they apply a count, loved or edited change, so a true left over from an
            // earlier result never survives.
            loadingMore = false;

            // Nothing follows the switch, so return and break end the method the same way here.
            switch (requestCode) {
                case 0:
                case 1:
                case 4:
                case 5:
                case 6:
                case 14:
                case 17:
                case 20:
                    // These codes read nothing from the result Intent, so they work even when it
                    // is null. The spinner is forced on and the whole list is reloaded.
                    mSwipeRefreshLayout.setRefreshing(true);
                    refresh(true);
                    return;

                case 7:

                    // The position defaults to -1 when the extra is absent. -1 skips the local
                    // removal below but not the refresh. This branch calls data.getExtras()
                    // directly, so the returning screen must send an Intent that carries extras.
                    int likePosition = data.getIntExtra("position", -1);
                    boolean isLikeChange = false;
                    // Only an explicit true counts as deleted; "deleted" present with false falls
                    // through to the update path. The row is removed locally before the refresh so
                    // it disappears at once. The return then skips the count and flag updates for
                    // a post that no longer exists.
                    if (data.getExtras().containsKey("deleted") && data.getBooleanExtra("deleted", false)) {
                        if (!mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(true);
                        }
                        if (likePosition != -1) {
                            feedAdapter.removeItem(likePosition);
                        }
                        refresh(true);

                        return;
                    }
                    String likeId = data.getStringExtra("id");

                    // This checks that the key is present rather than reading its value, so a
                    // count of 0 is still applied. The default of 0 is never used.
                    if (data.getExtras().containsKey("totalComments")) {
                        int totalComments = data.getIntExtra("totalComments", 0);
                        feedAdapter.setLikeCount(likeId, totalComments);
                        isLikeChange = true;
                        loadingMore = true;
                        lastPosition2 = likePosition;
                    }
                    // The loved extra is also checked for presence, so an explicit false is
                    // applied, not ignored.
                    if (data.getExtras().containsKey("loved")) {
                        boolean loved = data.getBooleanExtra("loved", false);
                        feedAdapter.setLoved2(likeId, loved);
                        loadingMore = true;
                        isLikeChange = true;
                        lastPosition2 = likePosition;
                    }
                    // getBoolean returns false when "pin_post" is absent. A pin change triggers a
                    // refresh and records the position but leaves loadingMore untouched.
                    if (data.getExtras().getBoolean("pin_post")) {
                        isLikeChange = true;
                        lastPosition2 = likePosition;
                    }
                    if (data.getExtras().getBoolean("edited", false)) {
                        isLikeChange = true;
                        loadingMore = true;
                        lastPosition2 = likePosition;
                    }
                    // The refresh runs only if at least one change was applied; otherwise the
                    // result is dropped. The spinner is switched on only if it is not already
                    // showing.
                    if (isLikeChange) {
                        if (!mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(true);
                        }
                        // Of all the per-item cases, only this one invalidates the list view
                        // before refreshing.
                        binding.feedList.invalidate();
                        refresh(true);
                    }
                    break;

                case 8:
                    // This has the same shape as case 7 without the invalidate; here the loved
                    // flag goes to setVoted and the count to setReplyCount.
                    int replyLikePosition = data.getIntExtra("position", -1);
                    boolean isReplyLike = false;
                    if (data.getExtras().containsKey("deleted") && data.getBooleanExtra("deleted", false)) {
                        if (!mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(true);
                        }
                        if (replyLikePosition != -1) {
                            feedAdapter.removeItem(replyLikePosition);
                        }
                        refresh(true);

                        return;
                    }
                    String replyLikeId = data.getStringExtra("id");

                    if (data.getExtras().containsKey("totalComments")) {
                        int totalComments = data.getIntExtra("totalComments", 0);
                        feedAdapter.setReplyCount(replyLikeId, totalComments);
                        isReplyLike = true;
                        loadingMore = true;
                        lastPosition2 = replyLikePosition;
                    }
                    if (data.getExtras().containsKey("loved")) {
                        boolean loved = data.getBooleanExtra("loved", false);
                        feedAdapter.setVoted(replyLikeId, loved);
                        loadingMore = true;
                        isReplyLike = true;
                        lastPosition2 = replyLikePosition;
                    }
                    if (data.getExtras().getBoolean("pin_post")) {
                        isReplyLike = true;
                        lastPosition2 = replyLikePosition;
                    }
                    if (data.getExtras().getBoolean("edited", false)) {
                        isReplyLike = true;
                        loadingMore = true;
                        lastPosition2 = replyLikePosition;
                    }
                    if (isReplyLike) {
                        if (!mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(true);
                        }
                        refresh(true);
                    }
                    break;

                case 12:

                    // Only "totalComments" is considered here; loved, pin_post and edited extras
                    // are ignored, and nothing else triggers a refresh.
                    int replyHidePosition = data.getIntExtra("position", -1);
                    boolean isReplyHide = false;
                    if (data.getExtras().containsKey("deleted") && data.getBooleanExtra("deleted", false)) {
                        if (!mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(true);
                        }
                        if (replyHidePosition != -1) {
                            feedAdapter.removeItem(replyHidePosition);
                        }
                        refresh(true);

                        return;
                    }
                    String replyHideId = data.getStringExtra("id");

                    if (data.getExtras().containsKey("totalComments")) {
                        int totalComments = data.getIntExtra("totalComments", 0);
                        feedAdapter.setHideCount(replyHideId, totalComments);
                        isReplyHide = true;
                        loadingMore = true;
                        lastPosition2 = replyHidePosition;
                    }

                    if (isReplyHide) {
                        if (!mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(true);
                        }
                        refresh(true);

                    }
                    break;

                case 19:
                    // The flags are handled as in case 7, but the edited check comes before
                    // pin_post. Each sets the same position, so the order makes no difference.
                    int votePosition = data.getIntExtra("position", -1);
                    boolean isVote = false;
                    if (data.getExtras().containsKey("deleted") && data.getBooleanExtra("deleted", false)) {
                        if (!mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(true);
                        }
                        if (votePosition != -1) {
                            feedAdapter.removeItem(votePosition);
                        }
                        refresh(true);

                        return;
                    }
                    String voteId = data.getStringExtra("id");

                    if (data.getExtras().containsKey("totalComments")) {
                        int totalComments = data.getIntExtra("totalComments", 0);
                        feedAdapter.setTotalCount(voteId, totalComments);
                        isVote = true;
                        loadingMore = true;
                        lastPosition2 = votePosition;
                    }
                    if (data.getExtras().containsKey("loved")) {
                        boolean loved = data.getBooleanExtra("loved", false);
                        feedAdapter.setHidden(voteId, loved);
                        loadingMore = true;
                        isVote = true;
                        lastPosition2 = votePosition;
                    }
                    if (data.getExtras().getBoolean("edited", false)) {
                        isVote = true;
                        loadingMore = true;
                        lastPosition2 = votePosition;
                    }
                    if (data.getExtras().getBoolean("pin_post")) {
                        isVote = true;
                        lastPosition2 = votePosition;
                    }
                    if (isVote) {
                        if (!mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(true);
                        }
                        refresh(true);
                    }
                    break;
                case 22:
                    int sharePosition = data.getIntExtra("position", -1);
                    boolean isShare = false;
                    if (data.getExtras().containsKey("deleted") && data.getBooleanExtra("deleted", false)) {
                        if (!mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(true);
                        }
                        if (sharePosition != -1) {
                            feedAdapter.removeItem(sharePosition);
                        }
                        refresh(true);

                        return;
                    }
                    String shareId = data.getStringExtra("id");

                    if (data.getExtras().containsKey("totalComments")) {
                        int totalComments = data.getIntExtra("totalComments", 0);
                        feedAdapter.setShareCount(shareId, totalComments);
                        isShare = true;
                        loadingMore = true;
                        lastPosition2 = sharePosition;
                    }
                    if (data.getExtras().containsKey("loved")) {
                        boolean loved = data.getBooleanExtra("loved", false);
                        feedAdapter.setEndorsed(shareId, loved);
                        loadingMore = true;
                        isShare = true;
                        lastPosition2 = sharePosition;
                    }
                    if (data.getExtras().getBoolean("pin_post")) {
                        isShare = true;
                        lastPosition2 = sharePosition;
                    }
                    if (data.getExtras().getBoolean("edited", false)) {
                        isShare = true;
                        loadingMore = true;
                        lastPosition2 = sharePosition;
                    }
                    if (isShare) {
                        if (!mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(true);
                        }
                        refresh(true);
                    }
                    break;
                case 24:
                    int viewPosition = data.getIntExtra("position", -1);
                    boolean isFeedHome = false;
                    if (data.getExtras().containsKey("deleted") && data.getBooleanExtra("deleted", false)) {
                        if (!mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(true);
                        }
                        if (viewPosition != -1) {
                            feedAdapter.removeItem(viewPosition);
                        }
                        refresh(true);

                        return;
                    }
                    String viewFeedId = data.getStringExtra("id");

                    if (data.getExtras().containsKey("totalComments")) {
                        int totalComments = data.getIntExtra("totalComments", 0);
                        feedAdapter.setClickCount(viewFeedId, totalComments);
                        isFeedHome = true;
                        loadingMore = true;
                        lastPosition2 = viewPosition;
                    }
                    if (data.getExtras().containsKey("loved")) {
                        boolean loved = data.getBooleanExtra("loved", false);
                        feedAdapter.setPinned(viewFeedId, loved);
                        loadingMore = true;
                        isFeedHome = true;
                        lastPosition2 = viewPosition;
                    }
                    if (data.getExtras().getBoolean("pin_post")) {
                        isFeedHome = true;
                        lastPosition2 = viewPosition;
                    }
                    if (data.getExtras().getBoolean("edited", false)) {
                        isFeedHome = true;
                        loadingMore = true;
                        lastPosition2 = viewPosition;
                    }
                    if (isFeedHome) {
                        if (!mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(true);
                        }
                        refresh(true);
                    }
                    break;
                case 10:

                    // The deleted, count and loved handling follows case 7.
                    int recognitionPosition = data.getIntExtra("position", -1);
                    boolean isRecognition = false;
                    if (data.getExtras().containsKey("deleted") && data.getBooleanExtra("deleted", false)) {
                        if (!mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(true);
                        }
                        if (recognitionPosition != -1) {
                            feedAdapter.removeItem(recognitionPosition);
                        }
                        refresh(true);

                        return;
                    }
                    String recognitionId = data.getStringExtra("id");

                    if (data.getExtras().containsKey("totalComments")) {
                        int totalComments = data.getIntExtra("totalComments", 0);
                        feedAdapter.setRecognitionCount(recognitionId, totalComments);
                        isRecognition = true;
                        loadingMore = true;
                        lastPosition2 = recognitionPosition;
                    }
                    if (data.getExtras().containsKey("loved")) {
                        boolean loved = data.getBooleanExtra("loved", false);
                        feedAdapter.setRecognitionLoved(recognitionId, loved);
                        loadingMore = true;
                        isRecognition = true;
                        lastPosition2 = recognitionPosition;
                    }
                    // The mere presence of "endorsed" forces a refresh; its value is never read.
                    // Unlike the count and loved changes, this and pin_post set neither
                    // loadingMore nor lastPosition2.
                    if (data.getExtras().containsKey("endorsed")) {
                        isRecognition = true;
                    }
                    if (data.getExtras().getBoolean("pin_post")) {
                        isRecognition = true;
                    }
                    if (isRecognition) {
                        if (!mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(true);
                        }
                        refresh(true);
                    }
                    // This runs whether or not a refresh was started, so the adapter is notified
                    // even when no extra matched.
                    feedAdapter.notifyDataChanged();
                    break;
                case 23:

                    // This is handled like case 10: endorsed and pin_post refresh without updating
                    // loadingMore or lastPosition2, and the adapter is notified afterwards
                    // regardless.
                    int undoPosition = data.getIntExtra("position", -1);
                    boolean isEndorse = false;
                    if (data.getExtras().containsKey("deleted") && data.getBooleanExtra("deleted", false)) {
                        if (!mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(true);
                        }
                        if (undoPosition != -1) {
                            feedAdapter.removeItem(undoPosition);
                        }
                        refresh(true);

                        return;
                    }
                    String undoId = data.getStringExtra("id");

                    if (data.getExtras().containsKey("totalComments")) {
                        int totalComments = data.getIntExtra("totalComments", 0);
                        feedAdapter.setVoteCount(undoId, totalComments);
                        isEndorse = true;
                        loadingMore = true;
                        lastPosition2 = undoPosition;
                    }
                    if (data.getExtras().containsKey("loved")) {
                        boolean loved = data.getBooleanExtra("loved", false);
                        feedAdapter.setRecognized(undoId, loved);
                        loadingMore = true;
                        isEndorse = true;
                        lastPosition2 = undoPosition;
                    }
                    if (data.getExtras().containsKey("endorsed")) {
                        isEndorse = true;
                    }
                    if (data.getExtras().getBoolean("pin_post")) {
                        isEndorse = true;
                    }
                    if (isEndorse) {
                        if (!mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(true);
                        }
                        refresh(true);
                    }
                    feedAdapter.notifyDataChanged();
                    break;
                case 9:

                    // This case has no change flag. The refresh below always runs, even with no
                    // extras, and the spinner is only forced on when the post was deleted.
                    int reportCommentPosition = data.getIntExtra("position", -1);

                    if (data.getExtras().containsKey("deleted") && data.getBooleanExtra("deleted", false)) {
                        if (!mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(true);
                        }
                        if (reportCommentPosition != -1) {
                            feedAdapter.removeItem(reportCommentPosition);
                        }
                        refresh(true);

                        return;
                    }
                    String reportCommentId = data.getStringExtra("id");

                    if (data.getExtras().containsKey("totalComments")) {
                        int totalComments = data.getIntExtra("totalComments", 0);
                        feedAdapter.setReportCount(reportCommentId, totalComments);
                        // The adapter is notified right after the count is set, so the row shows
                        // the new value before the refresh completes.
                        feedAdapter.notifyDataChanged();
                        loadingMore = true;
                        lastPosition2 = reportCommentPosition;
                    }

                    refresh(true);

                    break;
                case 18:
                    // As in case 12, only "totalComments" is used; other extras are ignored.
                    int savePost = data.getIntExtra("position", -1);
                    boolean isSavePost = false;
                    if (data.getExtras().containsKey("deleted") && data.getBooleanExtra("deleted", false)) {
                        if (!mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(true);
                        }
                        if (savePost != -1) {
                            feedAdapter.removeItem(savePost);
                        }
                        refresh(true);

                        return;
                    }
                    String savePostId = data.getStringExtra("id");

                    if (data.getExtras().containsKey("totalComments")) {
                        int totalComments = data.getIntExtra("totalComments", 0);
                        feedAdapter.setFavoriteCount(savePostId, totalComments);
                        isSavePost = true;
                        loadingMore = true;
                        lastPosition2 = savePost;
                    }

                    if (isSavePost) {
                        if (!mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(true);
                        }
                        refresh(true);
                    }
                    break;
                case 13:
                    // From this case on, the extra keys come from BaseDetailV2Activity instead of
                    // string literals. Renaming a key there changes what is read here, but the
                    // literal-keyed cases above do not follow.
                    int editPostPosition = data.getIntExtra(BaseDetailV2Activity.Companion.positionExtra(), -1);
                    boolean isEditedPost = false;
                    if (data.getExtras().containsKey(BaseDetailV2Activity.Companion.deletedExtra()) && data.getBooleanExtra(BaseDetailV2Activity.Companion.deletedExtra(), false)) {
                        if (!mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(true);
                        }
                        if (editPostPosition != -1) {
                            feedAdapter.removeItem(editPostPosition);
                        }
                        refresh(true);

                        return;
                    }
                    String editPostId = data.getStringExtra(BaseDetailV2Activity.Companion.idExtra());

                    if (data.getExtras().containsKey(BaseDetailV2Activity.Companion.totalCommentsExtra())) {
                        int totalComments = data.getIntExtra(BaseDetailV2Activity.Companion.totalCommentsExtra(), 0);
                        feedAdapter.setSaveCount(editPostId, totalComments);
                        isEditedPost = true;
                        loadingMore = true;
                        lastPosition2 = editPostPosition;
                    }

                    if (data.getExtras().containsKey(BaseDetailV2Activity.Companion.lovedExtra())) {
                        boolean loved = data.getBooleanExtra(BaseDetailV2Activity.Companion.lovedExtra(), false);
                        feedAdapter.setCommentsOpen(editPostId, loved);
                        isEditedPost = true;
                        loadingMore = true;
                        lastPosition2 = editPostPosition;
                    }
                    if (data.getExtras().getBoolean(BaseDetailV2Activity.Companion.pinPostExtra())) {
                        isEditedPost = true;
                        lastPosition2 = editPostPosition;
                    }

                    if (data.getExtras().getBoolean(BaseDetailV2Activity.Companion.editedExtra(), false)) {
                        isEditedPost = true;
                        loadingMore = true;
                        lastPosition2 = editPostPosition;
                    }

                    if (isEditedPost) {
                        if (!mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(true);
                        }
                        refresh(true);
                    }
                    break;
                case 21:
                    // This is handled exactly like case 13, including the same adapter setters.
                    int editPostViewPosition = data.getIntExtra(BaseDetailV2Activity.Companion.positionExtra(), -1);
                    boolean isEditViewPost = false;
                    if (data.getExtras().containsKey(BaseDetailV2Activity.Companion.deletedExtra()) && data.getBooleanExtra(BaseDetailV2Activity.Companion.deletedExtra(), false)) {
                        if (!mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(true);
                        }
                        if (editPostViewPosition != -1) {
                            feedAdapter.removeItem(editPostViewPosition);
                        }
                        refresh(true);

                        return;
                    }
                    String editPostIdFromView = data.getStringExtra(BaseDetailV2Activity.Companion.idExtra());

                    if (data.getExtras().containsKey(BaseDetailV2Activity.Companion.totalCommentsExtra())) {
                        int totalComments = data.getIntExtra(BaseDetailV2Activity.Companion.totalCommentsExtra(), 0);
                        feedAdapter.setSaveCount(editPostIdFromView, totalComments);
                        isEditViewPost = true;
                        loadingMore = true;
                        lastPosition2 = editPostViewPosition;
                    }

                    if (data.getExtras().containsKey(BaseDetailV2Activity.Companion.lovedExtra())) {
                        boolean loved = data.getBooleanExtra(BaseDetailV2Activity.Companion.lovedExtra(), false);
                        feedAdapter.setCommentsOpen(editPostIdFromView, loved);
                        isEditViewPost = true;
                        loadingMore = true;
                        lastPosition2 = editPostViewPosition;
                    }
                    if (data.getExtras().getBoolean(BaseDetailV2Activity.Companion.pinPostExtra())) {
                        isEditViewPost = true;
                        lastPosition2 = editPostViewPosition;
                    }

                    if (data.getExtras().getBoolean(BaseDetailV2Activity.Companion.editedExtra(), false)) {
                        isEditViewPost = true;
                        loadingMore = true;
                        lastPosition2 = editPostViewPosition;
                    }

                    if (isEditViewPost) {
                        if (!mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(true);
                        }
                        refresh(true);
                    }
                    break;

                case 25:
                    // The keys and flow match case 13; the count and loved values go to
                    // setPinCount and setReported.
                    int pinPostPosition = data.getIntExtra(BaseDetailV2Activity.Companion.positionExtra(), -1);
                    boolean isPinPostSelected = false;
                    if (data.getExtras().containsKey(BaseDetailV2Activity.Companion.deletedExtra()) && data.getBooleanExtra(BaseDetailV2Activity.Companion.deletedExtra(), false)) {
                        if (!mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(true);
                        }
                        if (pinPostPosition != -1) {
                            feedAdapter.removeItem(pinPostPosition);
                        }
                        refresh(true);

                        return;
                    }
                    String tagPeopleId = data.getStringExtra(BaseDetailV2Activity.Companion.idExtra());

                    if (data.getExtras().containsKey(BaseDetailV2Activity.Companion.totalCommentsExtra())) {
                        int totalComments = data.getIntExtra(BaseDetailV2Activity.Companion.totalCommentsExtra(), 0);
                        feedAdapter.setPinCount(tagPeopleId, totalComments);
                        isPinPostSelected = true;
                        loadingMore = true;
                        lastPosition2 = pinPostPosition;
                    }
                    if (data.getExtras().containsKey(BaseDetailV2Activity.Companion.lovedExtra())) {
                        boolean loved = data.getBooleanExtra(BaseDetailV2Activity.Companion.lovedExtra(), false);
                        feedAdapter.setReported(tagPeopleId, loved);
                        loadingMore = true;
                        isPinPostSelected = true;
                        lastPosition2 = pinPostPosition;
                    }
                    if (data.getExtras().getBoolean(BaseDetailV2Activity.Companion.pinPostExtra())) {
                        isPinPostSelected = true;
                        lastPosition2 = pinPostPosition;
                    }
                    if (data.getExtras().getBoolean(BaseDetailV2Activity.Companion.editedExtra(), false)) {
                        isPinPostSelected = true;
                        loadingMore = true;
                        lastPosition2 = pinPostPosition;
                    }
                    if (isPinPostSelected) {
                        if (!mSwipeRefreshLayout.isRefreshing()) {
                            mSwipeRefreshLayout.setRefreshing(true);
                        }
                        refresh(true);
                    }
                    break;
                case 11:
                    // This logs before touching the list.
                    AppLogger.instance.logVerbose(logTag, String.format("Search Activity : %s", requestCode));
                    if (!mSwipeRefreshLayout.isRefreshing()) {
                        mSwipeRefreshLayout.setRefreshing(true);
                    }

                    // Caches and items are cleared before the refresh, so nothing from the
                    // previous list remains when refresh(true) repopulates it.
                    feedAdapter.clearCaches();
                    feedAdapter.clearItems();
                    refresh(true);
                    break;
                //twitter
                case 900: {
                    // The toast appears as soon as the result returns, before the server call. No
                    // refresh follows, so the feed is left as it is.
                    Toast.makeText(context, stringProvider.getString("SuccessShareTwitter"), Toast.LENGTH_SHORT).show();
                    // currentModelId is passed as it stands. A failure is only printed, so the
                    // user still sees the success toast. A success goes to
                    // onShareToPlatformSuccess.
                    modelHandler.shareToPlatform(currentModelId, 1)
                            .subscribe(this::onShareToPlatformSuccess, Throwable::printStackTrace);
                    return;
                }
                case 100: {
                    // This is handled like the first group of plain-refresh codes.
                    mSwipeRefreshLayout.setRefreshing(true);
                    refresh(true);
                    return;
                }
                default:
                    // Unknown codes are only logged; they get no refresh and no spinner.
                    AppLogger.instance.logWarning(logTag, String.format("Unhandled request code : %s", requestCode));
                    break;
            }

        }
    }
}
