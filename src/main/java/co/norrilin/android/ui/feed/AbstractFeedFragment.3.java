package co.norrilin.android.ui.feed;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import butterknife.Unbinder;

import co.norrilin.android.analytics.AnalyticProvider;
import co.norrilin.android.databinding.FragmentFeedBinding;
import co.norrilin.android.modelhandler.MainFeedModelHandler;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.appreciation.RecognitionDetailActivity;
import co.norrilin.android.ui.appreciation.RecognitionGroupDetailActivity;
import co.norrilin.android.ui.poll.PollDetailActivity;
import co.norrilin.android.ui.post.ExternalShareDialogFragment;
import co.norrilin.android.ui.post.leaderboard.LeaderboardDetailActivity;
import co.norrilin.android.ui.post.link.LinkDetailActivity;
import co.norrilin.android.ui.post.multiplephoto.MultiplePhotoDetailActivity;
import co.norrilin.android.ui.post.photo.PhotoDetailActivity;
import co.norrilin.android.ui.post.unknown.UnknownDetailActivity;
import co.norrilin.android.ui.post.video.VideoDetailActivity;
import co.norrilin.android.ui.widget.NewLoveButton;
import co.norrilin.android.v2.data.model.share.Group;
import co.norrilin.android.v2.data.model.share.Organization;
import co.norrilin.android.v2.data.model.share.Post;
import co.norrilin.android.v2.data.model.share.SharePayload;
import co.norrilin.android.v2.data.model.share.User;
import co.norrilin.android.v2.ui.feed.FeedTimeLineViewModel;
import co.norrilin.android.v2.ui.feed.detail.file.FileDetailV2Activity;
import co.norrilin.android.v2.ui.feed.detail.multiple_content.MultipleContentDetailActivity;
import co.norrilin.android.v2.ui.feed.detail.thought.ThoughtDetailV2Activity;
import co.norrilin.android.v2.ui.feed.group.general.GeneralFeedV2Activity;
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailV2Activity;
import co.norrilin.android.v2.ui.feed.optionmenu.OptionMenuBSDFragment;
import co.norrilin.android.v2.ui.home.adapter.HighlightAdapter;
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity;
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.android.v2.util.PrefShareUtil;
import co.norrilin.android.viewmodel.BaseCommentViewModel;
import co.norrilin.android.viewmodel.FeedViewModel;
import co.norrilin.android.viewmodel.LeaderboardViewModel;
import co.norrilin.android.viewmodel.LinkViewModel;
import co.norrilin.android.viewmodel.MediaViewModel;
import co.norrilin.android.viewmodel.MultipleMediaViewModel;
import co.norrilin.android.viewmodel.PinPostViewModel;
import co.norrilin.android.viewmodel.RecognitionGroupViewModel;
import co.norrilin.android.viewmodel.RecognitionViewModel;
import co.norrilin.android.viewmodel.UnknownViewModel;
import co.norrilin.android.viewmodel.VideoViewModel;
import co.norrilin.life.android.R;
import java.util.ArrayList;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Base fragment for feed lists. It fills the adapter, tracks pinned highlights and routes taps to
 * the detail screen for each content type. Detail screens are opened for result, and each type
 * uses a request code. Several types share 13, and photo and leaderboard both use 7.
 */
public abstract class AbstractFeedFragment extends Fragment implements ExternalShareDialogFragment.Callback,
        FeedTimeLineViewModel.Callback, FeedTimeLineViewModel.FeedTimeLineCallback,
        OptionMenuBSDFragment.Callback,
        HighlightAdapter.Callback, EasyPermissions.PermissionCallbacks {


    protected FeedListAdapter feedAdapter;
    public FragmentFeedBinding binding;
    public FeedTimeLineViewModel viewModel;
    private Unbinder butterKnifeUnbinder;
    protected int pageIndex;
    /**
     * When true, setFeedItems scrolls back to lastPosition2 after refilling.
     */
    protected boolean loadingMore;
    protected MainFeedModelHandler modelHandler;
    private static final String logTag = AbstractFeedFragment.class.getSimpleName();
    protected StringProvider stringProvider;
    protected Integer currentId;
    protected String currentKey;
    /**
     * Forwarded to every detail screen as "isFromSavedPostList".
     */
    protected boolean fromSavedPostList;
    /**
     * Adapter position restored after a load-more rebuilds the list in setFeedItems.
     */
    protected int lastPosition2;
    /**
     * Read from the shared preferences once, when the fragment instance is built. A later change
     * to the stored organization name or logo is not seen by this instance.
     */
    private Organization organization = new Organization(
            PrefShareUtil.Companion.getOrgName(),
            PrefShareUtil.Companion.getOrgLogoUrl());


    /**
     * Thin public entry point. fromUnpin is passed through unchanged to refreshFeed.
     */
    public void refresh(boolean fromUnpin) {
        this.refreshFeed(fromUnpin);
    }

    @Override
    public void onDestroyView() {
        // Releases the view references held by the binder before the superclass tears the view
        // down.
        butterKnifeUnbinder.unbind();
        super.onDestroyView();
    }


    /**
     * Rebuilds the whole list on every load: clears it, inserts one empty FeedViewModel at index
     * 0, then appends the posts. Real posts therefore start at adapter position 1, and that
     * adapter position is what the detail screens receive as "position".
     */
    public void setFeedItems(ArrayList<FeedViewModel> items, boolean lastPage) {

        // Clearing must come first. Otherwise each call would stack another empty leading item in
        // front of the posts.
        feedAdapter.clearItems();
        // Empty item in front of the loaded posts
        feedAdapter.getItems().add(new FeedViewModel());

        feedAdapter.appendItems(items);
        onFeedLoaded();

        // The list was just cleared and refilled, so it loses its place. During a load-more, it
        // jumps back to lastPosition2 so the user stays where they were instead of landing at the
        // top.
        if (loadingMore) {
            binding.feedList.scrollToPosition(lastPosition2);
        }
    }

    @Override
    public void onItemSelected(int position, FeedViewModel itemViewModel) {
        openPostDetail(position, itemViewModel);
    }

    /**
     * The Disposable returned by subscribe is not kept, and this annotation silences the lint
     * check about that.
     */
    @SuppressLint("CheckResult")
    @Override
    public void onItemTracked(String categoryId, Integer id, String action, String categoryType, Boolean isInitial) {
        if (id != null) {
            AnalyticProvider.trackPinPost(categoryId, id, action, categoryType, !isInitial, "highlight");
            AppLogger.Companion.logVerbose("Track Pin", "Track Pin:" + id + ",first time:" + !isInitial);
            // The reload runs only when the tracking call was sent with first time = true, that
            // is, when isInitial is false. Errors are only printed, so a failed reload leaves the
            // list unchanged.
            if (!isInitial) {
                modelHandler.loadPosts(id).subscribe(response -> {
                    handleTrackPinResult((Object) response);
                }, Throwable::printStackTrace);
            }

        }
    }

    /**
     * Maps the item's type code to its detail screen. The comments on each case name the type.
     * Unrecognized codes are logged as a warning and nothing opens.
     */
    protected void openPostDetail(int position, FeedViewModel model) {
        switch (model.getType()) {
            // Thought, file and multiple content build their intents through the activity's own
            // createIntent. The other types fill the "id", "position", "loved" and
            // "isFromSavedPostList" extras by hand.
            case 0: { // thought
                model.getPost();
                int id = model.getId();
                startActivityForResult(ThoughtDetailV2Activity.Companion.createIntent(getActivity(), id, position, false, fromSavedPostList), 13);
                break;
            }
            case 1: { // photo
                MediaViewModel media = model.getMedia();
                Intent intent = new Intent(getActivity(), PhotoDetailActivity.class);
                intent.putExtra("id", model.getId());
                intent.putExtra("loved", feedAdapter.isLoved(media.getIdString()));
                intent.putExtra("position", position);
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                startActivityForResult(intent, 7);
                break;
            }
            case 11: { // multi media
                MultipleMediaViewModel input = model.getMultipleMedia();
                Intent intent = new Intent(getActivity(), MultiplePhotoDetailActivity.class);
                intent.putExtra("id", model.getId());
                intent.putExtra("loved", feedAdapter.isEndorsed(input.getIdString()));
                intent.putExtra("position", position);
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                startActivityForResult(intent, 24);
                break;
            }
            case 2: { // link
                LinkViewModel link = model.getLink();
                Intent intent = new Intent(getActivity(), LinkDetailActivity.class);
                intent.putExtra("id", model.getId());
                intent.putExtra("loved", feedAdapter.isVoted(link.getIdString()));
                intent.putExtra("position", position);
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                startActivityForResult(intent, 8);
                break;
            }
            // Poll and leaderboard send no "loved" extra.
            case 5: { // poll
                Intent intent = new Intent(getActivity(), PollDetailActivity.class);
                intent.putExtra("id", model.getId());
                intent.putExtra("position", position);
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                startActivityForResult(intent, 9);
                break;
            }
            case 6: { // leaderboard
                Intent intent = new Intent(getActivity(), LeaderboardDetailActivity.class);
                intent.putExtra("id", model.getId());
                intent.putExtra("position", position);
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                startActivityForResult(intent, 18);

                break;
            }
            // The cast throws ClassCastException if a type 7 item is not a PinPostViewModel.
            // Pinned items are routed by their pin position, not by this type code.
            case 7: { // pinned post
                openPinnedPostDetail((PinPostViewModel) model, position);
                break;
            }
            case 4: { // recognition
                RecognitionViewModel recognition = model.getRecognition();
                Intent intent;
                intent = new Intent(getActivity(), RecognitionDetailActivity.class);
                intent.putExtra("id", model.getId());
                intent.putExtra("loved", feedAdapter.isVoted(recognition.getIdString()));
                intent.putExtra("position", position);
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                startActivityForResult(intent, 13);
                break;
            }
            case 10: { // recognition group
                RecognitionGroupViewModel recognition = model.getRecognitionGroup();
                Intent intent;
                intent = new Intent(getActivity(), RecognitionGroupDetailActivity.class);
                intent.putExtra("id", model.getId());
                intent.putExtra("loved", feedAdapter.isVoted(recognition.getIdString()));
                intent.putExtra("position", position);
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                startActivityForResult(intent, 13);
                break;
            }

            case 8: { // video
                VideoViewModel video = model.getVideo();
                Intent intent = new Intent(getActivity(), VideoDetailActivity.class);
                intent.putExtra("id", model.getId());
                intent.putExtra("loved", feedAdapter.isHidden(video.getIdString()));
                intent.putExtra("position", position);
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                startActivityForResult(intent, 19);
                break;
            }
            case 9: { // file
                model.getFile();
                int id = model.getId();
                Intent intent = FileDetailV2Activity.Companion.createIntent(getActivity(), Integer.valueOf(id), position, false,
                        fromSavedPostList);
                startActivityForResult(intent, 13);
                break;
            }
            // For unknown items, "position" is added after "isFromSavedPostList". The key set is
            // the same as for the other types, so the order does not matter.
            case -1: { // unknown
                UnknownViewModel unknown = model.getUnknown();
                Intent intent;
                intent = new Intent(getActivity(), UnknownDetailActivity.class);
                intent.putExtra("id", model.getId());
                intent.putExtra("loved", feedAdapter.isPinned(unknown.getIdString()));
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                intent.putExtra("position", position);
                startActivityForResult(intent, 22);
                break;
            }
            case 12: { // multiple content
                model.getMultipleContent();
                int id = model.getId();
                // The last two arguments here are fromSavedPostList and then false, the reverse of
                // the file builder above.
                Intent intent = MultipleContentDetailActivity.Companion.createIntent(getActivity(), Integer.valueOf(id), position, fromSavedPostList,
                        false);
                startActivityForResult(intent, 25);
                break;
            }
            // No screen opens for an unmatched type, so the tap has no visible effect beyond the
            // log line.
            default:
                AppLogger.Companion.logWarning(logTag, String.format("Unrecognized view notificationType %s", model.getType()));
                break;
        }
    }


    /**
     * Same type-to-screen routing and request codes as openPostDetail. The only difference is that
     * the tapped comment is passed along, under "commentReplyCommentTargetName" for plain intents
     * or as the last createIntent argument.
     */
    protected void openPostDetailWithComment(int position, FeedViewModel model, BaseCommentViewModel comment) {
        switch (model.getType()) {
            case 0: { // thought
                model.getPost();
                int id = model.getId();
                // The extra 0 argument is passed to every createIntent call that also takes a
                // comment (thought, file, multiple content).
                startActivityForResult(ThoughtDetailV2Activity.Companion.createIntent(getActivity(), id, position, false, fromSavedPostList, 0, comment), 13);
                break;
            }
            case 1: { // photo
                MediaViewModel media = model.getMedia();
                Intent intent = new Intent(getActivity(), PhotoDetailActivity.class);
                intent.putExtra("id", model.getId());
                intent.putExtra("loved", feedAdapter.isLoved(media.getIdString()));
                intent.putExtra("position", position);
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                intent.putExtra("commentReplyCommentTargetName", comment);
                startActivityForResult(intent, 7);
                break;
            }
            case 11: { // multi media
                MultipleMediaViewModel input = model.getMultipleMedia();
                Intent intent = new Intent(getActivity(), MultiplePhotoDetailActivity.class);
                intent.putExtra("id", model.getId());
                intent.putExtra("loved", feedAdapter.isEndorsed(input.getIdString()));
                intent.putExtra("position", position);
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                intent.putExtra("commentReplyCommentTargetName", comment);
                startActivityForResult(intent, 24);
                break;
            }
            case 2: { // link
                LinkViewModel link = model.getLink();
                Intent intent = new Intent(getActivity(), LinkDetailActivity.class);
                intent.putExtra("id", model.getId());
                intent.putExtra("loved", feedAdapter.isVoted(link.getIdString()));
                intent.putExtra("position", position);
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                intent.putExtra("commentReplyCommentTargetName", comment);
                startActivityForResult(intent, 8);
                break;
            }
            case 5: { // poll
                Intent intent = new Intent(getActivity(), PollDetailActivity.class);
                intent.putExtra("id", model.getId());
                intent.putExtra("position", position);
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                intent.putExtra("commentReplyCommentTargetName", comment);
                startActivityForResult(intent, 9);
                break;
            }
            case 6: { // leaderboard
                Intent intent = new Intent(getActivity(), LeaderboardDetailActivity.class);
                intent.putExtra("id", model.getId());
                intent.putExtra("position", position);
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                intent.putExtra("commentReplyCommentTargetName", comment);
                startActivityForResult(intent, 18);

                break;
            }
            // The comment is not forwarded for pinned posts. They open the same detail screen as a
            // plain tap.
            case 7: { // pinned post
                openPinnedPostDetail((PinPostViewModel) model, position);
                break;
            }
            case 4: { // recognition
                RecognitionViewModel recognition = model.getRecognition();
                Intent intent;
                intent = new Intent(getActivity(), RecognitionDetailActivity.class);
                intent.putExtra("id", model.getId());
                intent.putExtra("loved", feedAdapter.isVoted(recognition.getIdString()));
                intent.putExtra("position", position);
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                intent.putExtra("commentReplyCommentTargetName", comment);
                startActivityForResult(intent, 13);

                break;
            }
            case 10: { // recognition group
                RecognitionGroupViewModel recognition = model.getRecognitionGroup();
                Intent intent;
                intent = new Intent(getActivity(), RecognitionGroupDetailActivity.class);
                intent.putExtra("id", model.getId());
                intent.putExtra("loved", feedAdapter.isVoted(recognition.getIdString()));
                intent.putExtra("position", position);
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                intent.putExtra("commentReplyCommentTargetName", comment);
                startActivityForResult(intent, 13);
                break;
            }

            case 8: { // video
                VideoViewModel video = model.getVideo();
                Intent intent = new Intent(getActivity(), VideoDetailActivity.class);
                intent.putExtra("id", model.getId());
                intent.putExtra("loved", feedAdapter.isHidden(video.getIdString()));
                intent.putExtra("position", position);
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                intent.putExtra("commentReplyCommentTargetName", comment);
                startActivityForResult(intent, 19);
                break;
            }
            case 9: { // file
                model.getFile();
                int id = model.getId();
                Intent intent = FileDetailV2Activity.Companion.createIntent(getActivity(), Integer.valueOf(id), position, false,
                        fromSavedPostList, 0, comment);
                startActivityForResult(intent, 13);

                break;
            }
            case -1: { // unknown
                UnknownViewModel unknown = model.getUnknown();
                Intent intent;
                intent = new Intent(getActivity(), UnknownDetailActivity.class);
                intent.putExtra("id", model.getId());
                intent.putExtra("loved", feedAdapter.isPinned(unknown.getIdString()));
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                intent.putExtra("position", position);
                intent.putExtra("commentReplyCommentTargetName", comment);
                startActivityForResult(intent, 22);
                break;
            }
            case 12: { // multiple content
                model.getMultipleContent();
                int id = model.getId();
                Intent intent = MultipleContentDetailActivity.Companion.createIntent(getActivity(), Integer.valueOf(id), position, fromSavedPostList,
                        false, 0, comment);
                startActivityForResult(intent, 25);
                break;
            }
            default:
                AppLogger.Companion.logWarning(logTag, String.format("Unrecognized view notificationType %s", model.getType()));
                break;
        }
    }


    /**
     * Only sets the button's state. The caller decides the value.
     */
    private void setLoveButtonState(NewLoveButton button, boolean loved) {
        button.setLoved(loved);
    }

    private void openPostDetailAt(int position) {
        // Throws ClassCastException unless the item at this position is a PinPostViewModel.
        PinPostViewModel model = (PinPostViewModel) feedAdapter.getItem(position);
        openPinnedPostDetail(model, position);
    }

    /**
     * Opens the detail screen that matches the content type of the pinned post.
     */
    private void openPinnedPostDetail(PinPostViewModel itemViewModel, int position) {
        switch (itemViewModel.getPinPosition()) {
            case 1: { // photo
                Intent intent = new Intent(getActivity(), PhotoDetailActivity.class);
                intent.putExtra("id", itemViewModel.getId());
                intent.putExtra("position", position);
                intent.putExtra("loved", feedAdapter.isLoved(itemViewModel.getMedia().getIdString()));
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                startActivityForResult(intent, 7);
                break;
            }
            case 8: { // video
                Intent intent = new Intent(getActivity(), VideoDetailActivity.class);
                intent.putExtra("id", itemViewModel.getId());
                intent.putExtra("position", position);
                intent.putExtra("loved", feedAdapter.isHidden(itemViewModel.getVideo().getIdString()));
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                startActivityForResult(intent, 19);
                break;
            }
            case 9: { //file
                startActivityForResult(FileDetailV2Activity.Companion.createIntent(
                        getActivity(), Integer.valueOf(itemViewModel.getId()), position, false,
                        fromSavedPostList), 13);
                break;
            }
            case 2: { // link
                Intent intent = new Intent(getActivity(), LinkDetailActivity.class);
                intent.putExtra("id", itemViewModel.getId());
                intent.putExtra("position", position);
                intent.putExtra("loved", feedAdapter.isVoted(itemViewModel.getLink().getIdString()));
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                startActivityForResult(intent, 8);
                break;
            }
            case 5: { // poll
                Intent intent = new Intent(getActivity(), PollDetailActivity.class);
                intent.putExtra("id", itemViewModel.getId());
                intent.putExtra("position", position);
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                startActivityForResult(intent, 9);
                break;
            }
            case 4: { // recognition
                Intent intent = new Intent(getActivity(), RecognitionDetailActivity.class);
                intent.putExtra("id", itemViewModel.getId());
                intent.putExtra("position", position);
                intent.putExtra("loved", feedAdapter.isBookmarked(itemViewModel.getRecognition().getIdString()));
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                startActivityForResult(intent, 10);
                break;
            }

            case 10: { // recognition group
                Intent intent = new Intent(getActivity(), RecognitionGroupDetailActivity.class);
                intent.putExtra("id", itemViewModel.getId());
                intent.putExtra("position", position);
                intent.putExtra("loved", feedAdapter.isRecognized(itemViewModel.getRecognitionGroup().getIdString()));
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                startActivityForResult(intent, 23);
                break;
            }

            case -1: { // unknown
                Intent intent = new Intent(getActivity(), UnknownDetailActivity.class);
                intent.putExtra("id", itemViewModel.getId());
                intent.putExtra("position", position);
                intent.putExtra("loved", feedAdapter.isCommentsOpen(itemViewModel.getUnknown().getIdString()));
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                startActivityForResult(intent, 13);
                break;
            }
            case 0: { // thought
                int id = itemViewModel.getId();
                startActivityForResult(ThoughtDetailV2Activity.Companion.createIntent(getActivity(), id, position, false, fromSavedPostList), 13);
                break;
            }

            case 11: { // multi media
                Intent intent = new Intent(getActivity(), MultiplePhotoDetailActivity.class);
                intent.putExtra("id", itemViewModel.getId());
                intent.putExtra("position", position);
                intent.putExtra("loved", feedAdapter.isEndorsed(itemViewModel.getMultipleMedia().getIdString()));
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                startActivityForResult(intent, 24);
                break;
            }
            case 12: { // multiple content
                startActivityForResult(MultipleContentDetailActivity.Companion.createIntent(
                        getActivity(), Integer.valueOf(itemViewModel.getId()), position, fromSavedPostList, false), 25);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Handles taps inside a leaderboard card. The leaderboard is read before the switch, so every
     * branch that uses it expects the item to carry one.
     */
    private void onPostActionClicked(View v, int position) {
        FeedViewModel item = feedAdapter.getItem(position);

        LeaderboardViewModel leaderboard = item.getLeaderboard();

        Intent intent;
        switch (v.getId()) {
            case co.norrilin.android.R.id.action_more_dialog:
                // 6 is the same value openPostDetail uses as the leaderboard type code.
                openOptionMenu(item.getId(), position, 6);
                break;
            case co.norrilin.android.R.id.button_delete_locked_post:
                requestUnsavePost(item.getId(),
                        stringProvider.getString("Success Unsave Post"));
                break;
            case co.norrilin.android.R.id.author_picture:
                trackEvent("User Profile Tapped", 1);
                openUserProfile(leaderboard.getAuthor());
                break;
            case co.norrilin.android.R.id.text_view_repost:
                Intent intentDetail = new Intent(getActivity(), LeaderboardDetailActivity.class);
                // This branch passes the leaderboard's index as the detail id. The container and
                // comment branches below pass the feed item's id instead.
                intentDetail.putExtra("id", leaderboard.getIndex());
                intentDetail.putExtra("position", position);
                intentDetail.putExtra("isFromSavedPostList", fromSavedPostList);
                startActivityForResult(intentDetail, 7);
                break;

            case co.norrilin.android.R.id.image_view_1st:
                // The top user is read without a null check. Only the second and third places are
                // treated as optional.
                intent = UserProfileV2Activity.Companion.createIntent(getActivity(), leaderboard.getTopUser().getId());
                startActivity(intent);
                break;
            case co.norrilin.android.R.id.image_view_2nd:
                // A leaderboard can have fewer than three ranked users. A missing second place
                // makes the tap do nothing.
                if (leaderboard.getSecondUser() != null) {
                    intent = UserProfileV2Activity.Companion.createIntent(getActivity(), leaderboard.getSecondUser().getId());
                    startActivity(intent);
                }
                break;
            case co.norrilin.android.R.id.image_view_3rd:
                // Same as the second place: a missing third place makes the tap do nothing.
                if (leaderboard.getThirdUser() != null) {
                    intent = UserProfileV2Activity.Companion.createIntent(getActivity(), leaderboard.getThirdUser().getId());
                    startActivity(intent);
                }
                break;
            // Does the same as the locked-post delete button: unsaves the post and shows the same
            // success message.
            case co.norrilin.android.R.id.image_view_remove:
                requestUnsavePost(item.getId(), stringProvider.getString("Success Unsave Post"));
                break;
            case co.norrilin.android.R.id.group_info_container:
                openGroupFeed(leaderboard.getGroup().getGroupId());
                break;


            // getActivity() is dereferenced here and in openGroupFeed, so these taps expect the
            // fragment to still be attached.
            case co.norrilin.android.R.id.total_viewers:
                openViewerList(item.getId(), getActivity().getString(R.string.viewers));
                break;
            // Records the comment tap, then falls through on purpose to open the leaderboard
            // detail, as a container or comment-count tap does.
            case co.norrilin.android.R.id.comment_button:
                onCommentTapped(1);
                // falls through to open the leaderboard detail
            case co.norrilin.android.R.id.container:
            case co.norrilin.android.R.id.total_comments:
                Intent intent1 = new Intent(getActivity(), LeaderboardDetailActivity.class);
                intent1.putExtra("id", item.getId());
                intent1.putExtra("position", position);
                intent1.putExtra("isFromSavedPostList", fromSavedPostList);
                startActivityForResult(intent1, 7);
                break;
            case co.norrilin.android.R.id.share_button:
                // Builds the payload for the external share dialog from the leaderboard's owner
                // and group, together with the organization captured when this fragment was
                // created.
                Post post = new Post(leaderboard.getId(),
                        "photo");
                User user = new User(
                        leaderboard.getOwner().getUid(),
                        leaderboard.getOwner().getDisplayName());

                Group group = new Group(leaderboard.getGroup().getGroupId(),
                        leaderboard.getGroup().getGroupName());
                submitShare(new SharePayload(organization, post, user, group));
                break;
            // Views of the card without their own branch are only logged at verbose level.
            default:
                AppLogger.Companion.logVerbose(logTag, "Unrecognized view action");
                break;
        }
    }


    /**
     * A groupId of -1 opens the general feed. Any other value opens that group's detail screen.
     * Both use the same slide-up transition.
     */
    private void openGroupFeed(int groupId) {
        if (groupId == -1) {
            Intent intent = GeneralFeedV2Activity.Companion.createIntent(
                    getActivity(),
                    false,
                    null
            );
            getActivity().startActivity(intent);
            // The transition override must come right after startActivity to apply to that launch.
            getActivity().overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_down_out);
        } else {
            Intent intent = GroupDetailV2Activity.Companion.createIntent(
                    getActivity(),
                    groupId,
                    false,
                    null);

            getActivity().startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_down_out);
        }
    }

}
