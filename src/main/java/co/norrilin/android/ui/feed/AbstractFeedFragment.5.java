package co.norrilin.android.ui.feed;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import androidx.fragment.app.Fragment;

import co.norrilin.android.analytics.AnalyticProvider;
import co.norrilin.android.databinding.FragmentFeedBinding;
import co.norrilin.android.modelhandler.MainFeedModelHandler;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.appreciation.RecognitionDetailActivity;
import co.norrilin.android.ui.appreciation.RecognitionGroupDetailActivity;
import co.norrilin.android.ui.composer.label.LabelSelected;
import co.norrilin.android.ui.feeling.FeelingDetailActivity;
import co.norrilin.android.ui.post.ExternalShareDialogFragment;
import co.norrilin.android.ui.post.TaggedEmployeesDialogFragment;
import co.norrilin.android.ui.post.link.LinkDetailActivity;
import co.norrilin.android.ui.widget.NewLoveButton;
import co.norrilin.android.util.AppUtils;
import co.norrilin.android.util.Utils;
import co.norrilin.android.v2.data.model.share.Group;
import co.norrilin.android.v2.data.model.share.Organization;
import co.norrilin.android.v2.data.model.share.Post;
import co.norrilin.android.v2.data.model.share.SharePayload;
import co.norrilin.android.v2.data.model.share.User;
import co.norrilin.android.v2.ui.feed.FeedTimeLineViewModel;
import co.norrilin.android.v2.ui.feed.optionmenu.OptionMenuBSDFragment;
import co.norrilin.android.v2.ui.feeling.feelingtype.FeelingTypeActivity;
import co.norrilin.android.v2.ui.home.adapter.HighlightAdapter;
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity;
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.android.v2.util.PrefShareUtil;
import co.norrilin.android.viewmodel.FeedViewModel;
import co.norrilin.android.viewmodel.FeelingViewModel;
import co.norrilin.android.viewmodel.LinkViewModel;
import co.norrilin.android.viewmodel.RecognitionGroupViewModel;
import co.norrilin.android.viewmodel.RecognitionViewModel;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.life.android.R;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Base for feed screens: turns taps on feed cards into navigation, sharing, reactions and unsave
 * requests, with one handler per card type. Subclasses supply the adapter, view model, binding and
 * the abstract hooks called here.
 */
public abstract class AbstractFeedFragment extends Fragment implements
        ExternalShareDialogFragment.Callback,
        FeedTimeLineViewModel.Callback,
        FeedTimeLineViewModel.FeedTimeLineCallback,
        OptionMenuBSDFragment.Callback,
        HighlightAdapter.Callback,
        EasyPermissions.PermissionCallbacks {

    private static final String TAG;

    private int lastOffset;

    protected boolean fromSavedPostList;

    protected boolean isLoading;

    protected boolean isRefreshing;

    protected boolean isEmpty;

    protected int lastPosition;
    protected int lastPosition2;

    protected int pageIndex;
    protected int feedType;
    protected String currentKey;
    protected String currentFilter;
    protected Integer currentId;
    protected String currentFrom;
    protected String currentTitle;
    protected LabelSelected labelSelected;

    protected FeedListAdapter feedAdapter;
    protected HighlightAdapter highlightAdapter;

    public FeedTimeLineViewModel viewModel;

    protected StringProvider stringProvider;

    protected MainFeedModelHandler modelHandler;

    public FragmentFeedBinding binding;

    /**
     * Organization name and logo are read once, when the fragment instance is created. Every share
     * payload built later reuses this object, so preference changes after that point are not
     * reflected.
     */
    private Organization organization = new Organization(
            PrefShareUtil.instance.getOrgName(),
            PrefShareUtil.instance.getOrgLogoUrl());

    /**
     * Reaction callbacks for link cards. `reaction` is the state before the tap, so `!reaction` is
     * the state the user asked for. Success passes a null throwable and failure passes the error.
     * All four send link results to onMuteUpdate. They declare `throws Exception` so they can
     * serve as subscribe callbacks.
     */
    private void onLoveSuccess(FeedViewModel item, boolean reaction, Object value) throws Exception {
        onMuteUpdate(item.idAsString(), !reaction, null);
    }

    private void onLoveFailure(FeedViewModel item, boolean reaction, Throwable t) throws Exception {
        onMuteUpdate(item.idAsString(), !reaction, t);
    }

    private void onUnloveSuccess(FeedViewModel item, boolean reaction, Object value) throws Exception {
        onMuteUpdate(item.idAsString(), !reaction, null);
    }

    private void onUnloveFailure(FeedViewModel item, boolean reaction, Throwable t) throws Exception {
        onMuteUpdate(item.idAsString(), !reaction, t);
    }

    /**
     * handle when click on link's feed item feature
     */
    private void handleLinkAction(View view, final int position) {
        // The adapter position picks the item and is also sent to the detail screen, so it must
        // match the adapter's current contents when the tap happens.
        FeedViewModel linkViewModel = feedAdapter.getItem(position);
        LinkViewModel linkCard = linkViewModel.getLink();
        switch (view.getId()) {
            case R.id.label_container:
                // This local shadows the `labelSelected` field, so the field is left unchanged
                // here. The label is selected by name before its feed is opened.
                LabelSelected labelSelected = new LabelSelected(linkCard.getLabel());

                selectLabel(labelSelected.getName());

                openLabelFeed(labelSelected);
                break;
            case co.norrilin.android.R.id.author_picture:
                trackTap("User Profile Tapped", 2);
                startActivity(UserProfileV2Activity.Companion.newIntent(getActivity(), linkCard.getAuthor().getId()));
                break;
            case co.norrilin.android.R.id.comment_button:
                // The unsave hook gets this card's type code before the detail screen opens.
                // Removing it also changes what a comment tap does compared with a plain container
                // tap.
                onUnsave(2);
                // falls through to open the detail screen
            case co.norrilin.android.R.id.container:
            case co.norrilin.android.R.id.total_comments:
                trackTap("link comment  tapped", linkCard.getIdString());
                Intent intent = new Intent(getActivity(), LinkDetailActivity.class);
                intent.putExtra("id", linkViewModel.getId());
                intent.putExtra("position", position);
                intent.putExtra("loved", feedAdapter.isVoted(linkCard.getIdString()));
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                // Each card type uses its own request code (link 8, recognition 10, group
                // recognition 23, feeling 12), so a returning result can be traced to the type
                // that started it.
                startActivityForResult(intent, 8);
                break;
            case co.norrilin.android.R.id.tag_with_container:
                List<UserViewModel> tagged = linkCard.getUserList();
                // Only exactly one tagged user goes straight to that profile. Any other count,
                // including zero, shows the tagged-employees dialog.
                if (tagged.size() == 1) {
                    trackTap("Tagged Employee Tapped", 2);

                    UserViewModel user = tagged.get(0);
                    startActivity(UserProfileV2Activity.Companion.newIntent(getActivity(), user.getId()));
                } else {
                    trackTap("Tagged Employees Tapped", 2);
                    TaggedEmployeesDialogFragment dialogFragment =
                            TaggedEmployeesDialogFragment.ForFragment.newInstance(null,
                                    AppUtils.toEmployeeSelected(tagged));

                    // The target fragment lets the dialog deliver its result back to this
                    // fragment.
                    dialogFragment.setTargetFragment(this, 0);
                    dialogFragment.show(getFragmentManager(), "taggedDialog");
                }
                break;
            case co.norrilin.android.R.id.share_button:
                Post post = new Post(linkCard.getId(), "link");
                User from = new User(linkCard.getOwner().getUsername(),
                        linkCard.getOwner().getPhotoUrl());
                Group group = new Group(linkCard.getGroup().getId(),
                        linkCard.getGroup().getName());
                submitShare(new SharePayload(organization, post, from, group));
                break;
            case co.norrilin.android.R.id.love_button:
                // The love_button view must be a NewLoveButton, otherwise this cast throws.
                NewLoveButton love = (NewLoveButton) view;
                boolean isLoved = love.isLoved();
                // The UI is flipped before the request is sent. `isLoved` holds the pre-tap state,
                // so the request, the callbacks and the lambdas below all work from that captured
                // value.
                setReactionState(2, !isLoved);
                setLoveButtonState(love, !isLoved);
                // A card that was loved is unloved and the reverse. Both paths pass the pre-tap
                // state to their callbacks, which invert it.
                if (isLoved) {
                    modelHandler.unlove(linkViewModel.getId(), "link", linkCard.getGroup().getName(),
                            linkCard.getGroup().getType())
                            .subscribe(o -> onUnloveSuccess(linkViewModel, isLoved, o),
                                    t -> onUnloveFailure(linkViewModel, isLoved, t));
                } else {
                    modelHandler.love(linkViewModel.getId(), "link", linkCard.getGroup().getName(),
                            linkCard.getGroup().getType())
                            .subscribe(o -> onLoveSuccess(linkViewModel, isLoved, o),
                                    t -> onLoveFailure(linkViewModel, isLoved, t));
                }
                break;
            case co.norrilin.android.R.id.link_info:
            case co.norrilin.android.R.id.picture:
                try {
                    // With no app able to handle ACTION_VIEW, startActivity throws
                    // ActivityNotFoundException. That is caught below so a tap cannot crash the
                    // feed.
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(Utils.withHttpScheme(linkCard.getLinkUrl())));
                    startActivity(i);
                    // The open is tracked only after startActivity returns. A failed launch skips
                    // tracking.
                    AnalyticProvider.trackOpen(
                            "link",
                            linkCard.getId(),
                            linkCard.getGroup().getName(),
                            linkCard.getGroup().getType(),
                            linkCard.getLinkUrl());
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case co.norrilin.android.R.id.total_loves:
                showUsersDialog(linkViewModel.getId(), getActivity().getString(R.string.likers));
                break;
            case co.norrilin.android.R.id.text_view_repost:
                // A repost opens the detail screen by the card's index, not its id, and uses
                // startActivity, so no result comes back to this fragment.
                Intent loveIntent = new Intent(getActivity(), LinkDetailActivity.class);
                loveIntent.putExtra("id", linkCard.getIndex());
                loveIntent.putExtra("position", position);

                loveIntent.putExtra("isFromSavedPostList", fromSavedPostList);
                startActivity(loveIntent);
                break;
            case co.norrilin.android.R.id.total_viewers:
                showUsersDialog(linkViewModel.getId(), getActivity().getString(R.string.viewers));
                break;
            case co.norrilin.android.R.id.group_info_container:
                // The group feed opens only when the card has a group. Without one, the tap does
                // nothing.
                if (linkCard.getGroup() != null){

                    openGroupFeed(linkCard.getGroup().getId());
                }
                break;
            case co.norrilin.android.R.id.button_delete_locked_post:
                requestUnsavePost(linkViewModel.getId(), stringProvider.getString("Success Unsave Post"));
                break;
            case co.norrilin.android.R.id.image_view_remove:
                requestUnsavePost(linkViewModel.getId(), stringProvider.getString("Success Unsave Post"));
                break;
            case co.norrilin.android.R.id.action_more_dialog:
                // Only link cards pass a description and the extra boolean to the action menu. The
                // other types use the three-argument form.
                showActionMenu(linkViewModel.getId(), position, 2, linkCard.getLinkDescription(), false);
                break;
            default:
                AppLogger.instance.logVerbose(TAG, "Unrecognized view action");
                break;
        }
    }

    /**
     * handle when click on recognition's feed item feature
     */
    private void handleRecognitionAction(View view, final int position) {
        final FeedViewModel feedViewModel = feedAdapter.getItem(position);
        final RecognitionViewModel recognizedViewModel = feedViewModel.getRecognition();

        switch (view.getId()) {
            case co.norrilin.android.R.id.image_view_remove:
                requestUnsavePost(recognizedViewModel.getId(), stringProvider.getString("Success Unsave Post"));
                break;
            case co.norrilin.android.R.id.total_loves:
                showUsersDialog(feedViewModel.getId(), getActivity().getString(R.string.likers));
                break;
            case co.norrilin.android.R.id.love_button:
                NewLoveButton love = (NewLoveButton) view;
                boolean isLoved = love.isLoved();
                // Recognition and group recognition cards share reaction code 5, but their action
                // menus use different codes (4 and 10).
                setReactionState(5, !isLoved);
                setLoveButtonState(love, !isLoved);

                if (isLoved) {
                    modelHandler.unlove(recognizedViewModel.getId(), "recognition", recognizedViewModel.getGroup().getName(),
                            recognizedViewModel.getGroup().getType())
                            .subscribe(o -> onRecognitionUnloveSuccess(recognizedViewModel, isLoved, o),
                                    t -> onRecognitionUnloveFailure(recognizedViewModel, isLoved, t));
                } else {
                    modelHandler.love(recognizedViewModel.getId(), "recognition", recognizedViewModel.getGroup().getName(),
                            recognizedViewModel.getGroup().getType())
                            .subscribe(o -> onRecognitionLoveSuccess(recognizedViewModel, isLoved, o),
                                    t -> onRecognitionLoveFailure(recognizedViewModel, isLoved, t));
                }

                break;
            case co.norrilin.android.R.id.comment_button:
                onUnsave(5);
                // falls through to open the detail screen
            case co.norrilin.android.R.id.container:
            case co.norrilin.android.R.id.total_comments:
                trackTap("recognition comment tapped", recognizedViewModel.getIdString());

                Intent intent = new Intent(getActivity(), RecognitionDetailActivity.class);

                intent.putExtra("id", recognizedViewModel.getId());
                intent.putExtra("position", position);
                intent.putExtra("loved", feedAdapter.isBookmarked(recognizedViewModel.getIdString()));
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                // Request code 10 marks a result from the recognition detail screen.
                startActivityForResult(intent, 10);
                break;
            case co.norrilin.android.R.id.author_picture:

                trackTap("User Profile Tapped", 5);
                startActivity(UserProfileV2Activity.Companion.newIntent(getActivity(), recognizedViewModel.getAuthor().getId()));
                break;
            case co.norrilin.android.R.id.text_view_repost:
                Intent loveIntent = new Intent(getActivity(), RecognitionDetailActivity.class);
                loveIntent.putExtra("id", recognizedViewModel.getIndex());
                loveIntent.putExtra("position", position);
                loveIntent.putExtra("isFromSavedPostList", fromSavedPostList);
                startActivity(loveIntent);
                break;
            case co.norrilin.android.R.id.share_button:
                Post post = new Post(recognizedViewModel.getId(), "recognition");
                User from = new User(recognizedViewModel.getOwner().getUsername(),
                        recognizedViewModel.getOwner().getPhotoUrl());
                Group group = new Group(recognizedViewModel.getGroup().getId(),
                        recognizedViewModel.getGroup().getName());
                submitShare(new SharePayload(organization, post, from, group));
                break;
            case co.norrilin.android.R.id.total_viewers:
                showUsersDialog(feedViewModel.getId(), getActivity().getString(R.string.viewers));
                break;
            case co.norrilin.android.R.id.group_info_container:

                if (recognizedViewModel.getGroup() != null) {

                    openGroupFeed(recognizedViewModel.getGroup().getId());
                }

                break;
            case co.norrilin.android.R.id.button_delete_locked_post:
                requestUnsavePost(feedViewModel.getId(), stringProvider.getString("Success Unsave Post"));
                break;
            case co.norrilin.android.R.id.action_more_dialog:
                showActionMenu(feedViewModel.getId(), position, 4);
                break;
            default:
                AppLogger.instance.logVerbose(TAG, "Unrecognized view action");
                break;
        }
    }

    /**
     * Recognition reaction results go to onFollowUpdate. As with links, `!reaction` is the
     * requested state and the throwable is null on success.
     */
    private void onRecognitionLoveSuccess(RecognitionViewModel item, boolean reaction, Object value) throws Exception {
            onFollowUpdate(item.getIdString(), !reaction, null);
    }

    private void onRecognitionLoveFailure(RecognitionViewModel item, boolean reaction, Throwable t) throws Exception {
            onFollowUpdate(item.getIdString(), !reaction, t);
    }

    private void onRecognitionUnloveSuccess(RecognitionViewModel item, boolean reaction, Object value) throws Exception {
        onFollowUpdate(item.getIdString(), !reaction, null);
    }

    private void onRecognitionUnloveFailure(RecognitionViewModel item, boolean reaction, Throwable t) throws Exception {
            onFollowUpdate(item.getIdString(), !reaction, t);
    }

    /**
     * handle when click on recognitionGroup's feed item feature
     */
    private void handleRecognitionGroupAction(View view, final int position) {
        final FeedViewModel feedViewModel = feedAdapter.getItem(position);
        final RecognitionGroupViewModel recognitionGroupViewModel = feedViewModel.getRecognitionGroup();

        switch (view.getId()) {
            case co.norrilin.android.R.id.image_view_remove:
                requestUnsavePost(recognitionGroupViewModel.getId(), stringProvider.getString("Success Unsave Post"));
                break;
            case co.norrilin.android.R.id.total_loves:
                showUsersDialog(feedViewModel.getId(), getActivity().getString(R.string.likers));
                break;
            case co.norrilin.android.R.id.love_button:
                NewLoveButton love = (NewLoveButton) view;
                boolean isLoved = love.isLoved();
                // Group recognition reuses recognition's reaction code 5 and sends "recognition"
                // as the content type to love/unlove.
                setReactionState(5, !isLoved);
                setLoveButtonState(love, !isLoved);

                if (isLoved) {
                    modelHandler.unlove(recognitionGroupViewModel.getId(), "recognition", recognitionGroupViewModel.getGroup().getName(),
                            recognitionGroupViewModel.getGroup().getType())
                            .subscribe(o -> onGroupRecognitionUnloveSuccess(recognitionGroupViewModel, isLoved, o),
                                    t -> onGroupRecognitionUnloveFailure(recognitionGroupViewModel, isLoved, t));
                } else {
                    modelHandler.love(recognitionGroupViewModel.getId(), "recognition", recognitionGroupViewModel.getGroup().getName(),
                            recognitionGroupViewModel.getGroup().getType())
                            .subscribe(o -> onGroupRecognitionLoveSuccess(recognitionGroupViewModel, isLoved, o),
                                    t -> onGroupRecognitionLoveFailure(recognitionGroupViewModel, isLoved, t));
                }

                break;
            case co.norrilin.android.R.id.comment_button:
                onUnsave(5);
                // falls through to open the detail screen
            case co.norrilin.android.R.id.container:
            case co.norrilin.android.R.id.total_comments:
                trackTap("recognition comment tapped", recognitionGroupViewModel.getIdString());

                Intent intent = new Intent(getActivity(), RecognitionGroupDetailActivity.class);

                intent.putExtra("id", recognitionGroupViewModel.getId());
                intent.putExtra("position", position);
                intent.putExtra("loved", feedAdapter.isRecognized(recognitionGroupViewModel.getIdString()));
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                // Request code 23 marks a result from the group recognition detail screen.
                startActivityForResult(intent, 23);
                break;
            case co.norrilin.android.R.id.author_picture:

                trackTap("User Profile Tapped", 5);

                startActivity(UserProfileV2Activity.Companion.newIntent(getActivity(), recognitionGroupViewModel.getAuthor().getId()));
                break;
            case co.norrilin.android.R.id.text_view_repost:
                Intent loveIntent = new Intent(getActivity(), RecognitionGroupDetailActivity.class);
                loveIntent.putExtra("id", recognitionGroupViewModel.getIndex());
                loveIntent.putExtra("position", position);

                loveIntent.putExtra("isFromSavedPostList", fromSavedPostList);
                startActivity(loveIntent);
                break;
            case co.norrilin.android.R.id.share_button:
                Post post = new Post(recognitionGroupViewModel.getId(), "group_recognition");
                User from = new User(recognitionGroupViewModel.getOwner().getUsername(),
                        recognitionGroupViewModel.getOwner().getPhotoUrl());
                Group group = new Group(recognitionGroupViewModel.getGroup().getId(),
                        recognitionGroupViewModel.getGroup().getName());
                submitShare(new SharePayload(organization, post, from, group));
                break;
            case co.norrilin.android.R.id.total_viewers:
                showUsersDialog(feedViewModel.getId(), getActivity().getString(R.string.viewers));
                break;
            case co.norrilin.android.R.id.group_info_container:
                if (recognitionGroupViewModel.getGroup() != null){
                    openGroupFeed(recognitionGroupViewModel.getGroup().getId());
                }
            break;
            case co.norrilin.android.R.id.button_delete_locked_post:
                requestUnsavePost(feedViewModel.getId(), stringProvider.getString("Success Unsave Post"));
                break;
            case co.norrilin.android.R.id.action_more_dialog:
                // Action menu code 10 belongs to group recognition only, even though its reaction
                // code matches plain recognition.
                showActionMenu(feedViewModel.getId(), position, 10);
                break;
            default:
                AppLogger.instance.logVerbose(TAG, "Unrecognized view action");
                break;
        }
    }

    /**
     * Group recognition reaction results go to onMarkUpdate, keeping each card type's update hook
     * separate.
     */
    private void onGroupRecognitionLoveSuccess(RecognitionGroupViewModel item, boolean reaction, Object value) throws Exception {
        onMarkUpdate(item.getIdString(), !reaction, null);
    }

    private void onGroupRecognitionLoveFailure(RecognitionGroupViewModel item, boolean reaction, Throwable t) throws Exception {
        onMarkUpdate(item.getIdString(), !reaction, t);
    }

    private void onGroupRecognitionUnloveSuccess(RecognitionGroupViewModel item, boolean reaction, Object value) throws Exception {
        onMarkUpdate(item.getIdString(), !reaction, null);
    }

    private void onGroupRecognitionUnloveFailure(RecognitionGroupViewModel item, boolean reaction, Throwable t) throws Exception {
        onMarkUpdate(item.getIdString(), !reaction, t);
    }

    /**
     * handle when click on feeling's feed item feature  box
     */
    private void handleFeelingAction(View view, final int position) {
        final FeedViewModel feedViewModel = feedAdapter.getItem(position);
        final FeelingViewModel feelingViewModel = feedViewModel.getFeeling();

        switch (view.getId()) {
            case co.norrilin.android.R.id.button_delete_locked_post:
                requestUnsavePost(feedViewModel.getId(), stringProvider.getString("Success Unsave Post"));
                break;
            case co.norrilin.android.R.id.image_view_remove:
                requestUnsavePost(feedViewModel.getId(), stringProvider.getString("Success Unsave Post"));
                break;
            case co.norrilin.android.R.id.comment_button:
                // Here the fall-through reaches only `container`. A tap on total_comments in a
                // feeling card is not handled and ends in the default branch.
                onUnsave(4);
                // falls through to open the detail screen
            case co.norrilin.android.R.id.container:
                trackTap("feeling comment tapped", feelingViewModel.getIdString());
                Intent intent = new Intent(getActivity(), FeelingDetailActivity.class);
                intent.putExtra("id", feedViewModel.getId());
                intent.putExtra("position", position);
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                // Request code 12 marks a result from the feeling detail screen.
                startActivityForResult(intent, 12);
                break;
            case co.norrilin.android.R.id.author_picture:
                trackTap("User Profile Tapped", 4);
                startActivity(UserProfileV2Activity.Companion.newIntent(getActivity(), feelingViewModel.getAuthor().getId()));
                break;
            case co.norrilin.android.R.id.share_button:
                Post post = new Post(feedViewModel.getId(), "link");
                User from = new User(feelingViewModel.getOwner().getUsername(),
                        feelingViewModel.getOwner().getPhotoUrl());
                Group group = new Group(feelingViewModel.getGroup().getId(),
                        feelingViewModel.getGroup().getName());
                submitShare(new SharePayload(organization, post, from, group));
                break;
            case co.norrilin.android.R.id.tap_to_share_feeling:
            case co.norrilin.android.R.id.tap_to_share_feeling_container:
                // The card's group is stored through the model handler before the feeling composer
                // starts. The composer also receives the group's id, name and type directly.
                modelHandler.saveGroup(feelingViewModel.getGroup());
                Intent feelingIntent = FeelingTypeActivity.Companion.newIntent(getActivity(), "direct",  false, feelingViewModel.getGroup().getId(), feelingViewModel.getGroup().getName(),  feelingViewModel.getGroup().getType());
                startActivity(feelingIntent);
                break;
            case co.norrilin.android.R.id.total_viewers:
                showUsersDialog(feedViewModel.getId(), getActivity().getString(R.string.viewers));
                break;
            case co.norrilin.android.R.id.text_view_repost:
                Intent loveIntent = new Intent(getActivity(), FeelingDetailActivity.class);
                loveIntent.putExtra("id", feelingViewModel.getIndex());
                loveIntent.putExtra("position", position);
                loveIntent.putExtra("isFromSavedPostList", fromSavedPostList);
                startActivity(loveIntent);
                break;
            case co.norrilin.android.R.id.group_info_container:
                if (feelingViewModel.getGroup() != null){
                    openGroupFeed(feelingViewModel.getGroup().getId());
                }
                break;
            case co.norrilin.android.R.id.action_more_dialog:
                showActionMenu(feedViewModel.getId(), position, 3);
                break;
            default:
                AppLogger.instance.logVerbose(TAG, "Unrecognized view action");
                break;
        }
    }
}
