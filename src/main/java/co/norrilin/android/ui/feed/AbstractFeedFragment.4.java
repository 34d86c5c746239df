package co.norrilin.android.ui.feed;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import co.norrilin.android.databinding.FragmentFeedBinding;
import co.norrilin.android.modelhandler.MainFeedModelHandler;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.PictureViewActivity;
import co.norrilin.android.ui.composer.label.LabelSelected;
import co.norrilin.android.ui.post.ExternalShareDialogFragment;
import co.norrilin.android.ui.post.TaggedEmployeesDialogFragment;
import co.norrilin.android.ui.post.multiplephoto.MultiplePhotoDetailActivity;
import co.norrilin.android.ui.post.photo.PhotoDetailActivity;
import co.norrilin.android.ui.post.video.VideoDetailActivity;
import co.norrilin.android.ui.widget.NewLoveButton;
import co.norrilin.android.util.AppUtils;
import co.norrilin.android.util.Utils;
import co.norrilin.android.v2.data.model.share.Group;
import co.norrilin.android.v2.data.model.share.Organization;
import co.norrilin.android.v2.data.model.share.Post;
import co.norrilin.android.v2.data.model.share.SharePayload;
import co.norrilin.android.v2.data.model.share.User;
import co.norrilin.android.v2.ui.feed.FeedTimeLineViewModel;
import co.norrilin.android.v2.ui.feed.detail.multiple_content.MultipleContentDetailActivity;
import co.norrilin.android.v2.ui.feed.label.LabelFeedV2Activity;
import co.norrilin.android.v2.ui.feed.optionmenu.OptionMenuBSDFragment;
import co.norrilin.android.v2.ui.feed.videoplayer.VideoPlayerV2Activity;
import co.norrilin.android.v2.ui.home.adapter.HighlightAdapter;
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity;
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.android.v2.util.PrefShareUtil;
import co.norrilin.android.viewmodel.FeedViewModel;
import co.norrilin.android.viewmodel.MediaViewModel;
import co.norrilin.android.viewmodel.MultipleContentViewModel;
import co.norrilin.android.viewmodel.MultipleMediaViewModel;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.android.viewmodel.VideoViewModel;
import co.norrilin.life.android.R;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Base fragment for feed screens. It routes clicks inside a feed row to one handler per post type
 * (photo, multiple media, multiple content, video). Each handler looks the item up by its adapter
 * position.
 */
public abstract class AbstractFeedFragment extends Fragment implements ExternalShareDialogFragment.Callback,
    FeedTimeLineViewModel.Callback, FeedTimeLineViewModel.FeedTimeLineCallback, OptionMenuBSDFragment.Callback,
    HighlightAdapter.Callback, EasyPermissions.PermissionCallbacks {

  private static final String logTag = AbstractFeedFragment.class.getSimpleName();

  public FragmentFeedBinding binding;
  public FeedTimeLineViewModel viewModel;

  private int currentModelId;
  /**
   * Built once when the fragment is created, so every share payload carries the organization name
   * and logo as stored at that moment. Values stored later are not picked up until a new fragment
   * is made.
   */
  private Organization organization = new Organization(
      PrefShareUtil.INSTANCE.getOrgName(),
      PrefShareUtil.INSTANCE.getOrgLogoUrl()
  );

  protected HighlightAdapter highlightAdapter;
  protected FeedListAdapter feedAdapter;
  protected MainFeedModelHandler modelHandler;
  protected StringProvider stringProvider;
  protected LabelSelected labelSelected;

  protected int itemCount;
  protected int lastPosition;
  protected int lastPosition2;
  protected int pageIndex;

  protected boolean isLoading;
  protected boolean isEmpty;
  protected boolean isRefreshing;
  protected boolean fromSavedPostList;

  protected String currentFilter;
  protected String currentKey;
  protected String categoryName;

  protected Integer currentId;
  protected Integer pendingTargetId;

  protected String pendingMessage;
  protected String pendingTitle;



  /**
   * Handles clicks on a photo row. pos must be a valid adapter position, since the item and its
   * media are read before the view id is checked.
   */
  private void handlePhotoAction(View view, int pos) {
    FeedViewModel dataModel = feedAdapter.getItem(pos);
    MediaViewModel mediaViewModel = dataModel.getMedia();

    switch (view.getId()) {
      case co.norrilin.android.R.id.image_view_remove:
        requestUnsavePost(dataModel.getId(), stringProvider.getString("Success Unsave Post"));
        break;

      case co.norrilin.android.R.id.action_more_dialog:
        // The option menu gets the post id, its adapter position, a per-type number and the
        // favorited flag. The last argument is always false from these handlers.
        showOptionMenu(dataModel.getId(), pos, 1,
            mediaViewModel.isFavorited(), false);
        break;

      case co.norrilin.android.R.id.text_view_repost:
        Intent repostIntent = new Intent(getActivity(), PhotoDetailActivity.class);
        // Repost opens the detail screen for getIndex() rather than the feed item's id. It starts
        // without a request code, so no result comes back from it.
        repostIntent.putExtra("id", mediaViewModel.getIndex());
        repostIntent.putExtra("position", pos);
        repostIntent.putExtra("isFromSavedPostList", fromSavedPostList);
        startActivity(repostIntent);
        break;

      case co.norrilin.android.R.id.tag_with_container:
        List<UserViewModel> mUsers = mediaViewModel.getUserList();
        // Exactly one tagged user opens that profile directly. Any other count, including zero,
        // opens the dialog with the whole list.
        if (mUsers.size() == 1) {
          // The number passed to trackEvent, trackLove and trackCommentTapped is 1 for photos, 7
          // for multiple media and 8 for multiple content. The video handler makes no tracking
          // calls.
          trackEvent("Tagged Employee Tapped",1);
          UserViewModel user = mUsers.get(0);

          Intent i = UserProfileV2Activity.Companion.newIntent(getActivity(), user.getId());

          startActivity(i);
        } else {
          trackEvent("Tagged Employees Tapped",1);
          TaggedEmployeesDialogFragment taggedDialog = TaggedEmployeesDialogFragment.ForFragment
              .newInstance(null, AppUtils.toEmployeeSelected(mUsers));
          // The target fragment is set so the dialog can reach back to this fragment, with request
          // code 0.
          taggedDialog.setTargetFragment(this, 0);
          taggedDialog.show(getFragmentManager(), "taggedDialog");
        }
        break;

      case co.norrilin.android.R.id.picture:
        PictureViewActivity.start(getActivity(), view, mediaViewModel.getUrl(),
            mediaViewModel.getAuthor().getUsername(), Utils.formatDate(mediaViewModel.getDate()));
        break;

      case R.id.label_container:
        LabelSelected label = new LabelSelected(mediaViewModel.getLabel());
        // The label name is looked up in the feed before the label feed is opened.
        findFeedPosition(label.getName());
        openLabelFeed(label);
        break;

      case co.norrilin.android.R.id.group_info_container:
        // Tapping the group does nothing when the post has no group.
        if (mediaViewModel.getGroup() != null)
          openGroupFeed(mediaViewModel.getGroup().getId());
        break;

      case co.norrilin.android.R.id.author_picture:
        trackEvent("User Profile Tapped", 1);
        openUserProfile(mediaViewModel.getAuthor());
        break;

      case co.norrilin.android.R.id.love_button:
        NewLoveButton loveButton = (NewLoveButton) view;
        final boolean isLoved = loveButton.isLoved();
        final FeedViewModel feedItem = dataModel;

        trackLove(1, !isLoved);

        // The button flips to the new state before any request is sent. The result handlers below
        // receive that new state whether the call succeeds or fails.
        setLoveButtonState(loveButton, !isLoved);
        // isLoved is the state before the tap: true sends unlove, false sends love. The group's
        // name and type are read here without a check, so this path expects a non-null group.
        if (isLoved)
          modelHandler.unlove(dataModel.getId(), "media", mediaViewModel.getGroup().getName(), mediaViewModel.getGroup().getType())
              .subscribe(object -> onPhotoLoveResult(feedItem, isLoved, object), throwable -> onPhotoLoveResult(feedItem, isLoved, throwable));
        else
          modelHandler.love(dataModel.getId(), "media", mediaViewModel.getGroup().getName(), mediaViewModel.getGroup().getType())
              .subscribe(object -> onPhotoUnloveResult(feedItem, isLoved, object), throwable -> onPhotoUnloveResult(feedItem, isLoved, throwable));
        break;

      // A locked post is removed the same way as image_view_remove, with the same success message.
      case co.norrilin.android.R.id.button_delete_locked_post:
        requestUnsavePost(dataModel.getId(), stringProvider.getString("Success Unsave Post"));
        break;

      case co.norrilin.android.R.id.share_button:
        Post post = new Post(mediaViewModel.getId(), "photo");
        // The payload names the post's owner (getOwner), while author_picture opens getAuthor().
        // The group is read without a null check, so sharing expects the post to have one.
        User user = new User(mediaViewModel.getOwner().getUsername(), mediaViewModel.getOwner().getPhotoUrl());
        Group group = new Group(mediaViewModel.getGroup().getId(), mediaViewModel.getGroup().getName());
        SharePayload payload = new SharePayload(organization, post, user, group);

        submitShare(payload);
        break;

      case co.norrilin.android.R.id.comment_button:
        trackCommentTapped(1);
        // falls through to open the detail screen

      case co.norrilin.android.R.id.total_comments:
      case co.norrilin.android.R.id.container:
        Intent intent = new Intent(getActivity(), PhotoDetailActivity.class);
        intent.putExtra("id", dataModel.getId());
        intent.putExtra("position", pos);
        // The detail screen receives the adapter's loved state for this item, looked up by its
        // string id.
        intent.putExtra("loved", feedAdapter.isLoved(mediaViewModel.getIdString()));
        intent.putExtra("isFromSavedPostList", fromSavedPostList);

        // Request code 7 marks a result from the photo detail screen. The multiple media, multiple
        // content and video detail screens use 24, 25 and 19, so each returning result can be told
        // apart.
        startActivityForResult(intent, 7);
        break;

      case co.norrilin.android.R.id.total_loves:
        // getActivity() is null once the fragment is detached, so these lookups assume the
        // fragment is still attached.
        showUserList(dataModel.getId(), getActivity().getString(R.string.likers));
        break;

      case co.norrilin.android.R.id.total_viewers:
        showUserList(dataModel.getId(), getActivity().getString(R.string.viewers));
        break;

      default:
        AppLogger.INSTANCE.logVerbose(logTag, "Unrecognized view action");
        break;
    }
  }

  /**
   * Success path for the unlove request. It passes !isLoved, the state after the tap, with a null
   * throwable to mark success.
   */
  private void onPhotoLoveResult(FeedViewModel item, boolean isLoved, Object object) throws Exception {
    onHighlightUpdate(item.getIdString(), !isLoved, null);
  }

  /**
   * Error path for the unlove request. It passes the same new state, together with the throwable.
   */
  private void onPhotoLoveResult(FeedViewModel item, boolean isLoved, Throwable throwable) throws Exception {
    onHighlightUpdate(item.getIdString(), !isLoved, throwable);
  }

  /**
   * Success path for the love request. Like the others, it reports the state after the tap with no
   * throwable.
   */
  private void onPhotoUnloveResult(FeedViewModel item, boolean isLoved, Object object) throws Exception {
    onHighlightUpdate(item.getIdString(), !isLoved, null);
  }

  /**
   * Error path for the love request. It reports the state after the tap together with the
   * throwable.
   */
  private void onPhotoUnloveResult(FeedViewModel item, boolean isLoved, Throwable throwable) throws Exception {
    onHighlightUpdate(item.getIdString(), !isLoved, throwable);
  }

  /**
   * Handles clicks on a multiple media row, with the same cases as photos except a direct picture
   * tap. Its detail screen returns with request code 24.
   */
  private void handleMultipleMediaAction(View view, int pos) {
    FeedViewModel dataModel = feedAdapter.getItem(pos);
    MultipleMediaViewModel multipleMediaViewModel = dataModel.getMultipleMedia();

    switch (view.getId()) {
      case co.norrilin.android.R.id.image_view_remove:
        requestUnsavePost(dataModel.getId(), stringProvider.getString("Success Unsave Post"));
        break;

      case co.norrilin.android.R.id.action_more_dialog:
        showOptionMenu(dataModel.getId(), pos, 11,
            multipleMediaViewModel.isFavorited(), false);
        break;

      case co.norrilin.android.R.id.text_view_repost:
        Intent repostIntent = new Intent(getActivity(), PhotoDetailActivity.class);
        repostIntent.putExtra("id", multipleMediaViewModel.getIndex());
        repostIntent.putExtra("position", pos);
        repostIntent.putExtra("isFromSavedPostList", fromSavedPostList);
        startActivity(repostIntent);
        break;

      case co.norrilin.android.R.id.tag_with_container:
        List<UserViewModel> mUsers = multipleMediaViewModel.getUserList();
        if (mUsers.size() == 1) {
          trackEvent("Tagged Employee Tapped", 7);
          UserViewModel user = mUsers.get(0);

          Intent i = UserProfileV2Activity.Companion.newIntent(getActivity(), user.getId());

          startActivity(i);
        } else {
          trackEvent("Tagged Employees Tapped", 7);
          TaggedEmployeesDialogFragment taggedDialog = TaggedEmployeesDialogFragment.ForFragment
              .newInstance(null, AppUtils.toEmployeeSelected(mUsers));
          taggedDialog.setTargetFragment(this, 0);
          taggedDialog.show(getFragmentManager(), "taggedDialog");
        }
        break;

      case R.id.label_container:
        LabelSelected label = new LabelSelected(multipleMediaViewModel.getLabel());
        findFeedPosition(label.getName());
        openLabelFeed(label);
        break;

      case co.norrilin.android.R.id.group_info_container:
        if (multipleMediaViewModel.getGroup() != null)
          openGroupFeed(multipleMediaViewModel.getGroup().getId());
        break;

      case co.norrilin.android.R.id.author_picture:
        trackEvent("User Profile Tapped", 7);
        openUserProfile(multipleMediaViewModel.getAuthor());
        break;

      case co.norrilin.android.R.id.love_button:
        NewLoveButton loveButton = (NewLoveButton) view;
        final boolean isLoved = loveButton.isLoved();
        final FeedViewModel feedItem = dataModel;

        trackLove(7, !isLoved);

        setLoveButtonState(loveButton, !isLoved);
        if (isLoved)
          modelHandler.unlove(dataModel.getId(), "multiple_media", multipleMediaViewModel.getGroup().getName(), multipleMediaViewModel.getGroup().getType())
              .subscribe(object -> onMultipleMediaLoveResult(feedItem, isLoved, object), throwable -> onMultipleMediaLoveResult(feedItem, isLoved, throwable));
        else
          modelHandler.love(dataModel.getId(), "multiple_media", multipleMediaViewModel.getGroup().getName(), multipleMediaViewModel.getGroup().getType())
              .subscribe(object -> onMultipleMediaUnloveResult(feedItem, isLoved, object), throwable -> onMultipleMediaUnloveResult(feedItem, isLoved, throwable));
        break;

      case co.norrilin.android.R.id.button_delete_locked_post:
        requestUnsavePost(dataModel.getId(), stringProvider.getString("Success Unsave Post"));
        break;

      case co.norrilin.android.R.id.share_button:
        Post post = new Post(multipleMediaViewModel.getId(), "multiple_media");
        User user = new User(multipleMediaViewModel.getOwner().getUsername(), multipleMediaViewModel.getOwner().getPhotoUrl());
        Group group = new Group(multipleMediaViewModel.getGroup().getId(), multipleMediaViewModel.getGroup().getName());
        SharePayload payload = new SharePayload(organization, post, user, group);

        submitShare(payload);
        break;

      case co.norrilin.android.R.id.comment_button:
        trackCommentTapped(7);
        // falls through to open the detail screen
      case co.norrilin.android.R.id.total_comments:
      case co.norrilin.android.R.id.container:
        Intent intent = new Intent(getActivity(), MultiplePhotoDetailActivity.class);
        intent.putExtra("id", dataModel.getId());
        intent.putExtra("position", pos);
        intent.putExtra("loved", feedAdapter.isEndorsed(multipleMediaViewModel.getIdString()));
        intent.putExtra("isFromSavedPostList", fromSavedPostList);

        startActivityForResult(intent, 24);
        break;

      case co.norrilin.android.R.id.total_loves:
        showUserList(dataModel.getId(), getActivity().getString(R.string.likers));
        break;

      case co.norrilin.android.R.id.total_viewers:
        showUserList(dataModel.getId(), getActivity().getString(R.string.viewers));
        break;

      default:
        AppLogger.INSTANCE.logVerbose(logTag, "Unrecognized view action");
        break;
    }
  }

  /**
   * Multiple media results all go to onLockUpdate. Each passes the state after the tap, plus the
   * throwable on failure or null on success.
   */
  private void onMultipleMediaLoveResult(FeedViewModel item, boolean isLoved, Object object) throws Exception {
    onLockUpdate(item.getIdString(), !isLoved, null);
  }

  private void onMultipleMediaLoveResult(FeedViewModel item, boolean isLoved, Throwable throwable) throws Exception {
    onLockUpdate(item.getIdString(), !isLoved, throwable);
  }

  private void onMultipleMediaUnloveResult(FeedViewModel item, boolean isLoved, Object object) throws Exception {
    onLockUpdate(item.getIdString(), !isLoved, null);
  }

  private void onMultipleMediaUnloveResult(FeedViewModel item, boolean isLoved, Throwable throwable) throws Exception {
    onLockUpdate(item.getIdString(), !isLoved, throwable);
  }

  /**
   * Handles clicks on a multiple content row. Both repost and the detail tap open
   * MultipleContentDetailActivity, and only the detail tap waits for a result (code 25).
   */
  private void handleMultipleContentAction(View view, int pos) {
    FeedViewModel dataModel = feedAdapter.getItem(pos);
    MultipleContentViewModel multipleContentViewModel = dataModel.getMultipleContent();

    switch (view.getId()) {
      case co.norrilin.android.R.id.image_view_remove:
        requestUnsavePost(dataModel.getId(), stringProvider.getString("Success Unsave Post"));
        break;

      case co.norrilin.android.R.id.action_more_dialog:
        showOptionMenu(dataModel.getId(), pos, 12,
            multipleContentViewModel.isFavorited(), false);
        break;

      case co.norrilin.android.R.id.text_view_repost:
        startActivity(MultipleContentDetailActivity.Companion.newIntent(
            getActivity(),
            multipleContentViewModel.getIndex(),
            pos,
            fromSavedPostList,
            false
            ));
        break;

      case co.norrilin.android.R.id.tag_with_container:
        List<UserViewModel> mUsers = multipleContentViewModel.getUserList();
        if (mUsers.size() == 1) {
          trackEvent("Tagged Employee Tapped",8);
          UserViewModel user = mUsers.get(0);

          Intent i = UserProfileV2Activity.Companion.newIntent(getActivity(), user.getId());

          startActivity(i);
        } else {
          trackEvent("Tagged Employees Tapped", 8);
          TaggedEmployeesDialogFragment taggedDialog = TaggedEmployeesDialogFragment.ForFragment
              .newInstance(null, AppUtils.toEmployeeSelected(mUsers));
          taggedDialog.setTargetFragment(this, 0);
          taggedDialog.show(getFragmentManager(), "taggedDialog");
        }
        break;

      case R.id.label_container:
        LabelSelected label = new LabelSelected(multipleContentViewModel.getLabel());
        findFeedPosition(label.getName());
        openLabelFeed(label);
        break;

      case co.norrilin.android.R.id.group_info_container:
        if (multipleContentViewModel.getGroup() != null)
          openGroupFeed(multipleContentViewModel.getGroup().getId());
        break;

      case co.norrilin.android.R.id.author_picture:
        trackEvent("User Profile Tapped", 8);
        openUserProfile(multipleContentViewModel.getAuthor());
        break;

      case co.norrilin.android.R.id.love_button:
        NewLoveButton loveButton = (NewLoveButton) view;
        final boolean isLoved = loveButton.isLoved();
        final FeedViewModel feedItem = dataModel;

        trackLove(8, !isLoved);

        setLoveButtonState(loveButton, !isLoved);
        if (isLoved)
          modelHandler.unlove(dataModel.getId(), "multiple_content", multipleContentViewModel.getGroup().getName(), multipleContentViewModel.getGroup().getType())
              .subscribe(object -> onMultipleContentLoveResult(feedItem, isLoved, object), throwable -> onMultipleContentLoveResult(feedItem, isLoved, throwable));
        else
          modelHandler.love(dataModel.getId(), "multiple_content", multipleContentViewModel.getGroup().getName(), multipleContentViewModel.getGroup().getType())
              .subscribe(object -> onMultipleContentUnloveResult(feedItem, isLoved, object), throwable -> onMultipleContentUnloveResult(feedItem, isLoved, throwable));
        break;

      case co.norrilin.android.R.id.button_delete_locked_post:
        requestUnsavePost(dataModel.getId(), stringProvider.getString("Success Unsave Post"));
        break;

      case co.norrilin.android.R.id.share_button:
        Post post = new Post(multipleContentViewModel.getId(), "multiple_content");
        User user = new User(multipleContentViewModel.getOwner().getUsername(), multipleContentViewModel.getOwner().getPhotoUrl());
        Group group = new Group(multipleContentViewModel.getGroup().getId(), multipleContentViewModel.getGroup().getName());
        SharePayload payload = new SharePayload(organization, post, user, group);

        submitShare(payload);
        break;

      case co.norrilin.android.R.id.comment_button:
        trackCommentTapped(8);
        // falls through to open the detail screen
      case co.norrilin.android.R.id.total_comments:
      case co.norrilin.android.R.id.container:
        // The detail intent here takes the id as an Integer, so dataModel.getId() is converted
        // first.
        startActivityForResult(MultipleContentDetailActivity.Companion.newIntent(
                getActivity(),
                Integer.valueOf(dataModel.getId()),
                pos,
                fromSavedPostList,
                false
            ), 25
        );
        break;

      case co.norrilin.android.R.id.total_loves:
        showUserList(dataModel.getId(), getActivity().getString(R.string.likers));
        break;

      case co.norrilin.android.R.id.total_viewers:
        showUserList(dataModel.getId(), getActivity().getString(R.string.viewers));
        break;

      default:
        AppLogger.INSTANCE.logVerbose(logTag, "Unrecognized view action");
        break;
    }
  }

  /**
   * Multiple content results all go to onHideUpdate. They follow the same pattern of new state
   * plus optional throwable.
   */
  private void onMultipleContentLoveResult(FeedViewModel item, boolean isLoved, Object object) throws Exception {
    onHideUpdate(item.getIdString(), !isLoved, null);
  }

  private void onMultipleContentLoveResult(FeedViewModel item, boolean isLoved, Throwable throwable) throws Exception {
    onHideUpdate(item.getIdString(), !isLoved, throwable);
  }

  private void onMultipleContentUnloveResult(FeedViewModel item, boolean isLoved, Object object) throws Exception {
    onHideUpdate(item.getIdString(), !isLoved, null);
  }

  private void onMultipleContentUnloveResult(FeedViewModel item, boolean isLoved, Throwable throwable) throws Exception {
    onHideUpdate(item.getIdString(), !isLoved, throwable);
  }

  /**
   * Handles clicks on a video row. It uses type "media" in love requests like photos do, and its
   * detail screen returns with request code 19.
   */
  private void handleVideoAction(View view, int pos) {
    FeedViewModel dataModel = feedAdapter.getItem(pos);
    VideoViewModel videoViewModel = dataModel.getVideo();

    switch (view.getId()) {
      case co.norrilin.android.R.id.image_view_remove:
          requestUnsavePost(dataModel.getId(), stringProvider.getString("Success Unsave Post"));
        break;

      case co.norrilin.android.R.id.action_more_dialog:
        showOptionMenu(dataModel.getId(), pos, 8,
            videoViewModel.isFavorited(), false);
        break;

      case co.norrilin.android.R.id.text_view_repost:
        Intent repostIntent = new Intent(getActivity(), VideoDetailActivity.class);
        repostIntent.putExtra("id", videoViewModel.getIndex());
        repostIntent.putExtra("position", pos);
        repostIntent.putExtra("isFromSavedPostList", fromSavedPostList);
        startActivity(repostIntent);
        break;

      case co.norrilin.android.R.id.tag_with_container:
        List<UserViewModel> mUsers = videoViewModel.getUserList();
        if (mUsers.size() == 1) {
          UserViewModel user = mUsers.get(0);

          Intent i = UserProfileV2Activity.Companion.newIntent(getActivity(), user.getId());

          startActivity(i);
        } else {
          TaggedEmployeesDialogFragment taggedDialog = TaggedEmployeesDialogFragment.ForFragment
              .newInstance(null, AppUtils.toEmployeeSelected(mUsers));
          taggedDialog.setTargetFragment(this, 0);
          taggedDialog.show(getFragmentManager(), "taggedDialog");
        }
        break;

      case R.id.label_container:
        LabelSelected label = new LabelSelected(videoViewModel.getLabel());
        findFeedPosition(label.getName());
        openLabelFeed(label);
        break;

      case co.norrilin.android.R.id.group_info_container:
        if (videoViewModel.getGroup() != null)
          openGroupFeed(videoViewModel.getGroup().getId());
        break;

      case co.norrilin.android.R.id.author_picture:
        openUserProfile(videoViewModel.getAuthor());
        break;

      case co.norrilin.android.R.id.love_button:
        NewLoveButton loveButton = (NewLoveButton) view;
        final boolean isLoved = loveButton.isLoved();
        final FeedViewModel feedItem = dataModel;

        setLoveButtonState(loveButton, !isLoved);

        if (isLoved)
          modelHandler.unlove(dataModel.getId(), "media", videoViewModel.getGroup().getName(), videoViewModel.getGroup().getType())
              .subscribe(object -> onVideoLoveResult(feedItem, isLoved, object), throwable -> onVideoLoveResult(feedItem, isLoved, throwable));
        else
          modelHandler.love(dataModel.getId(), "media", videoViewModel.getGroup().getName(), videoViewModel.getGroup().getType())
              .subscribe(object -> onVideoUnloveResult(feedItem, isLoved, object), throwable -> onVideoUnloveResult(feedItem, isLoved, throwable));
        break;

      case co.norrilin.android.R.id.button_delete_locked_post:
        requestUnsavePost(dataModel.getId(), stringProvider.getString("Success Unsave Post"));
        break;

      case co.norrilin.android.R.id.photo_play_button:
      case co.norrilin.android.R.id.picture:
        // The play button and the picture both open the player. It receives the post id and group
        // id as Integers and the date as formatted text, so a video without a group cannot be
        // played from here.
        startActivity(
            VideoPlayerV2Activity.Companion.newIntent(
                getActivity(),
                dataModel.getUser().getUsername(),
                Utils.formatDate(videoViewModel.getDate()).toString(),
                videoViewModel.getUrl(),
                Integer.valueOf(dataModel.getId()),
                Integer.valueOf(videoViewModel.getGroup().getId()),
                videoViewModel.getGroup().getType()));
        break;

      case co.norrilin.android.R.id.share_button:
        Post post = new Post(videoViewModel.getId(), "video");
        User user = new User(videoViewModel.getOwner().getUsername(), videoViewModel.getOwner().getPhotoUrl());
        Group group = new Group(videoViewModel.getGroup().getId(), videoViewModel.getGroup().getName());
        SharePayload payload = new SharePayload(organization, post, user, group);

        submitShare(payload);
        break;

      case co.norrilin.android.R.id.comment_button:
      // For video, comment taps open the detail screen directly, with no tracking call first.
      case co.norrilin.android.R.id.total_comments:
      case co.norrilin.android.R.id.container:
        Intent intent = new Intent(getActivity(), VideoDetailActivity.class);
        intent.putExtra("id", dataModel.getId());
        intent.putExtra("position", pos);
        intent.putExtra("loved", feedAdapter.isHidden(videoViewModel.getIdString()));
        intent.putExtra("isFromSavedPostList", fromSavedPostList);

        startActivityForResult(intent, 19);
        break;

      case co.norrilin.android.R.id.total_loves:
        showUserList(dataModel.getId(), getActivity().getString(R.string.likers));
        break;

      case co.norrilin.android.R.id.total_viewers:
        showUserList(dataModel.getId(), getActivity().getString(R.string.viewers));
        break;

      default:
        AppLogger.INSTANCE.logVerbose(logTag, "Unrecognized view action");
        break;
    }
  }

  /**
   * Video results all go to onPinUpdate. They follow the same pattern of new state plus optional
   * throwable.
   */
  private void onVideoLoveResult(FeedViewModel item, boolean isLoved, Object object) throws Exception {
    onPinUpdate(item.getIdString(), !isLoved, null);
  }

  private void onVideoLoveResult(FeedViewModel item, boolean isLoved, Throwable throwable) throws Exception {
    onPinUpdate(item.getIdString(), !isLoved, throwable);
  }

  private void onVideoUnloveResult(FeedViewModel item, boolean isLoved, Object object) throws Exception {
    onPinUpdate(item.getIdString(), !isLoved, null);
  }

  private void onVideoUnloveResult(FeedViewModel item, boolean isLoved, Throwable throwable) throws Exception {
    onPinUpdate(item.getIdString(), !isLoved, throwable);
  }

  /**
   * Opens the label feed for the chosen label, passing null as the first argument. Subclasses may
   * override this to change where a label tap leads.
   */
  protected void openLabelFeed(LabelSelected label) {
    startActivity(LabelFeedV2Activity.Companion.newIntent(getActivity(), null, label));
  }

}
