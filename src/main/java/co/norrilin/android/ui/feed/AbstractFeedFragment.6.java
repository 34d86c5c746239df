package co.norrilin.android.ui.feed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import androidx.fragment.app.Fragment;
import co.norrilin.android.databinding.FragmentFeedBinding;
import co.norrilin.android.model.datamodel.DataModel;
import co.norrilin.android.model.datamodel.TokenDataModel;
import co.norrilin.android.modelhandler.MainFeedModelHandler;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.PictureViewActivity;
import co.norrilin.android.ui.composer.label.LabelSelected;
import co.norrilin.android.ui.poll.PollDetailActivity;
import co.norrilin.android.ui.post.ExternalShareDialogFragment;
import co.norrilin.android.ui.post.TaggedEmployeesDialogFragment;
import co.norrilin.android.ui.post.unknown.UnknownDetailActivity;
import co.norrilin.android.ui.util.FileUtil;
import co.norrilin.android.ui.widget.NewLoveButton;
import co.norrilin.android.util.AppUtils;
import co.norrilin.android.util.ShareUtil;
import co.norrilin.android.util.Utils;
import co.norrilin.android.v2.data.model.share.Group;
import co.norrilin.android.v2.data.model.share.Organization;
import co.norrilin.android.v2.data.model.share.Post;
import co.norrilin.android.v2.data.model.share.SharePayload;
import co.norrilin.android.v2.data.model.share.User;
import co.norrilin.android.v2.ui.feed.FeedTimeLineViewModel;
import co.norrilin.android.v2.ui.feed.UsersDialog;
import co.norrilin.android.v2.ui.feed.detail.file.FileDetailV2Activity;
import co.norrilin.android.v2.ui.feed.detail.thought.ThoughtDetailV2Activity;
import co.norrilin.android.v2.ui.feed.optionmenu.OptionMenuBSDFragment;
import co.norrilin.android.v2.ui.feed.videoplayer.VideoPlayerV2Activity;
import co.norrilin.android.v2.ui.home.adapter.HighlightAdapter;
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity;
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.android.v2.util.PrefShareUtil;
import co.norrilin.android.viewmodel.FeedViewModel;
import co.norrilin.android.viewmodel.FileViewModel;
import co.norrilin.android.viewmodel.PollViewModel;
import co.norrilin.android.viewmodel.PostViewModel;
import co.norrilin.android.viewmodel.UnknownViewModel;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.life.android.R;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Base fragment for feed screens. It routes taps on feed rows to a handler chosen by item kind
 * (poll, post, file or unknown) and implements the dialog, option-menu, highlight and permission
 * callbacks those handlers lead to.
 */
public abstract class AbstractFeedFragment extends Fragment implements ExternalShareDialogFragment.Callback,
        FeedTimeLineViewModel.Callback, FeedTimeLineViewModel.FeedTimeLineCallback, OptionMenuBSDFragment.Callback,
        HighlightAdapter.Callback, EasyPermissions.PermissionCallbacks {

    private static final String logTag;

    private Context context;
    /**
     * Filled once when the fragment instance is built, from the org name and logo in
     * PrefShareUtil. Later changes to those values do not reach share payloads made by this
     * instance.
     */
    private Organization organization = new Organization(PrefShareUtil.INSTANCE.getOrgName(), PrefShareUtil.INSTANCE.getOrgLogoUrl());

    public FragmentFeedBinding binding;

    protected HighlightAdapter highlightAdapter;

    protected String currentKey;
    protected String pendingMessage;
    protected String pendingTitle;
    protected String currentFilter;
    protected String categoryName;

    protected FeedListAdapter feedAdapter;
    protected LabelSelected labelSelected;
    protected MainFeedModelHandler modelHandler;
    protected StringProvider stringProvider;
    protected Integer currentId;
    protected Integer pendingTargetId;

    protected int currentModelId;
    protected int feedType;
    protected int pageIndex;
    protected int itemCount;
    protected int lastPosition;
    private int lastPosition2;

    public FeedTimeLineViewModel viewModel;

    protected boolean isRefreshing;
    protected boolean isLoading;
    protected boolean isEmpty;
    protected boolean fromSavedPostList;

    /**
     * Tap handler for poll rows. The feed item comes from feedAdapter at the tapped position, so
     * position must be a valid adapter index at tap time. The poll view model is read before the
     * switch, even for cases that never use it.
     */
    private void handleFeedViewClick(View v, int position) {
        FeedViewModel feedViewModel = feedAdapter.getItem(position);
        PollViewModel pollViewModel = feedViewModel.getPoll();

        switch (v.getId()) {
            case co.norrilin.android.R.id.button_delete_locked_post: {
                removeSavedPost(feedViewModel.getId(), stringProvider.getString("Success Delete Saved Post"));
                return;
            }

            case co.norrilin.android.R.id.image_view_remove: {
                removeSavedPost(feedViewModel.getId(), stringProvider.getString("Success Unsave Post"));
                return;
            }

            case co.norrilin.android.R.id.tag_with_container: {
                List<UserViewModel> userList = pollViewModel.getUserList();
                // Exactly one tagged user opens that profile directly. Any other count, including
                // zero, opens the list dialog.
                if (userList.size() == 1) {
                    trackFeedEvent("Tagged Employee Tapped", 3);

                    UserViewModel userViewModel = userList.get(0);
                    startActivity(UserProfileV2Activity.Companion.newIntent(getActivity(), userViewModel.getId()));
                } else {
                    trackFeedEvent("Tagged Employees Tapped", 3);

                    TaggedEmployeesDialogFragment dialog =
                            TaggedEmployeesDialogFragment.ForFragment.newInstance(stringProvider.getString("Participants"),
                                    AppUtils.toEmployeeSelected(userList));

                    // The target fragment lets the dialog deliver its result back to this
                    // fragment.
                    dialog.setTargetFragment(AbstractFeedFragment.this, 0);
                    dialog.show(getFragmentManager(), "taggedDialog");
                }

                return;
            }

            case co.norrilin.android.R.id.author_picture: {
                trackFeedEvent("User Profile Tapped", 3);

                startActivity(UserProfileV2Activity.Companion.newIntent(getActivity(), pollViewModel.getAuthor().getId()));
                return;
            }

            case co.norrilin.android.R.id.group_info_container: {
                if (pollViewModel.getGroup() != null) {
                    openGroupFeed(pollViewModel.getGroup().getId());
                }
                return;
            }

            case R.id.label_container: {
                LabelSelected label = null;
                // label stays null when the item has no label. openLabelFeed is still called in
                // that case, with null, and onLabelSelected is skipped.
                if (pollViewModel.getLabel() != null) {
                    label = new LabelSelected(pollViewModel.getLabel());
                    onLabelSelected(label.getId());
                }
                openLabelFeed(label);
                return;
            }

            case co.norrilin.android.R.id.main_content:
            case co.norrilin.android.R.id.total_comments:
            case co.norrilin.android.R.id.container: {
                // Request code 9, so the poll detail result comes back through onActivityResult
                // under that code. The position extra lets that result be matched to the row it
                // came from.
                Intent intent = new Intent(getActivity(), PollDetailActivity.class);
                intent.putExtra("id", feedViewModel.getId());
                intent.putExtra("position", position);
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                startActivityForResult(intent, 9);
                return;
            }

            case co.norrilin.android.R.id.text_view_repost: {
                // Opens the reposted poll by getIndex() rather than the feed item id. It is
                // started without a request code, so no result comes back for it.
                Intent intent = new Intent(getActivity(), PollDetailActivity.class);
                intent.putExtra("id", pollViewModel.getIndex());
                intent.putExtra("position", position);
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                startActivity(intent);
                return;
            }

            case co.norrilin.android.R.id.share_button: {
                // The share payload bundles the org captured at construction, the post id with its
                // type string, the owner and the home group. The group is dereferenced here
                // without the null check the group_info_container case uses.
                Post post = new Post(pollViewModel.getId(), "link");
                User author = new User(pollViewModel.getOwner().getUsername(), pollViewModel.getOwner().getPhotoUrl());
                Group homeGroup = new Group(pollViewModel.getGroup().getId(), pollViewModel.getGroup().getName());
                SharePayload payload = new SharePayload(organization, post, author, homeGroup);
                submitShare(payload);
                return;
            }

            case co.norrilin.android.R.id.total_viewers: {
                showUsersDialog(feedViewModel.getId(), getActivity().getString(R.string.viewers));
                return;
            }

            case co.norrilin.android.R.id.comment_button: {
                onCommentButtonTapped(3);
                Intent intent = new Intent(getActivity(), PollDetailActivity.class);
                intent.putExtra("id", feedViewModel.getId());
                intent.putExtra("position", position);
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                startActivityForResult(intent, 9);
                return;
            }

            case co.norrilin.android.R.id.action_more_dialog: {
                // Polls go through openOptionMenu. The other item kinds use showOptionMenu with a
                // favorite flag.
                openOptionMenu(feedViewModel.getId(), position, 5);
                return;
            }

            default: {
                AppLogger.INSTANCE.logVerbose(logTag, "Unrecognized view action");
            }
        }

    }

    /**
     * Tap handler for post rows ("thought" in share and love calls). The same position rule as for
     * polls applies.
     */
    private void handlePostViewClick(View v, int position) {
        FeedViewModel feedViewModel = feedAdapter.getItem(position);
        PostViewModel postViewModel = feedViewModel.getPost();

        switch (v.getId()) {
            case co.norrilin.android.R.id.button_delete_locked_post: {
                removeSavedPost(feedViewModel.getId(), stringProvider.getString("Success Delete Saved Post"));
                return;
            }

            case co.norrilin.android.R.id.image_view_remove: {
                removeSavedPost(feedViewModel.getId(), stringProvider.getString("Success Unsave Post"));
                return;
            }

            case co.norrilin.android.R.id.tag_with_container: {
                List<UserViewModel> userList = postViewModel.getUserList();
                if (userList.size() == 1) {
                    trackFeedEvent("Tagged Employee Tapped", 0);

                    UserViewModel userViewModel = userList.get(0);
                    startActivity(UserProfileV2Activity.Companion.newIntent(getActivity(), userViewModel.getId()));
                } else {
                    trackFeedEvent("Tagged Employees Tapped", 0);

                    // Unlike the poll handler, this dialog gets a null title.
                    TaggedEmployeesDialogFragment dialog = TaggedEmployeesDialogFragment.ForFragment
                            .newInstance(null, AppUtils.toEmployeeSelected(userList));
                    dialog.setTargetFragment(AbstractFeedFragment.this, 0);
                    dialog.show(getFragmentManager(), "taggedDialog");
                }

                return;
            }

            case co.norrilin.android.R.id.author_picture: {
                trackFeedEvent("User Profile Tapped", 0);

                startActivity(UserProfileV2Activity.Companion.newIntent(getActivity(), postViewModel.getAuthor().getId()));
                return;
            }

            case co.norrilin.android.R.id.group_info_container: {
                if (postViewModel.getGroup() != null) {
                    openGroupFeed(postViewModel.getGroup().getId());
                }
                return;
            }

            case R.id.label_container: {
                LabelSelected label = null;
                if (postViewModel.getLabel() != null) {
                    label = new LabelSelected(postViewModel.getLabel());
                    onLabelSelected(label.getId());
                }
                openLabelFeed(label);
                return;
            }

            case co.norrilin.android.R.id.container:
            case co.norrilin.android.R.id.total_comments: {
                trackPostEvent("post comment tapped", postViewModel.getIdString());
                // Request code 13 is shared with the file detail screen. Both detail screens
                // return through the same code.
                startActivityForResult(
                        ThoughtDetailV2Activity.Companion.newIntent(getActivity(), feedViewModel.getId(), position, false, fromSavedPostList),
                        13
                );
                return;
            }

            case co.norrilin.android.R.id.text_view_repost: {
                startActivity(ThoughtDetailV2Activity.Companion.newIntent(getActivity(), feedViewModel.getId(), position, false, fromSavedPostList));
                return;
            }

            case co.norrilin.android.R.id.share_button: {
                Post post = new Post(postViewModel.getId(), "thought");
                User author = new User(postViewModel.getOwner().getUsername(), postViewModel.getOwner().getPhotoUrl());
                Group homeGroup = new Group(postViewModel.getGroup().getId(), postViewModel.getGroup().getName());
                SharePayload payload = new SharePayload(organization, post, author, homeGroup);
                submitShare(payload);
                return;
            }

            case co.norrilin.android.R.id.love_button: {
                // The love button is flipped in the UI before the request is sent. isLoved keeps
                // the state from before the tap. It decides whether to love or unlove, and its
                // inverse is the new state passed to onLoveToggled and the result handlers.
                NewLoveButton loveButton = (NewLoveButton) v;
                boolean isLoved = loveButton.isLoved();
                onLoveToggled(0, !isLoved);

                setLoveButtonState(loveButton, !isLoved);

                // Was loved, so this tap unloves, and the reverse below.
                if (isLoved) {
                    modelHandler
                            .unlove(feedViewModel.getId(), "thought",
                                    postViewModel.getGroup().getName(), postViewModel.getGroup().getType())
                            .subscribe(unloveThoughtResult -> {
                                // Success and error both end in onShareUpdate with the same new
                                // state. Only the error argument tells them apart, so the update
                                // handler can react to a failed request.
                                onThoughtUnlikeResult(feedViewModel, isLoved, unloveThoughtResult);
                            }, unloveThoughtError -> {
                                onThoughtUnlikeResult(feedViewModel, isLoved, unloveThoughtError);
                            });
                } else {
                    modelHandler
                            .love(feedViewModel.getId(), "thought",
                                    postViewModel.getGroup().getName(), postViewModel.getGroup().getType())
                            .subscribe(loveThoughtResult -> {
                                onThoughtLikeResult(feedViewModel, isLoved, loveThoughtResult);
                            }, loveThoughtError -> {
                                onThoughtLikeResult(feedViewModel, isLoved, loveThoughtError);
                            });
                }

                return;
            }

            case co.norrilin.android.R.id.total_loves: {
                showUsersDialog(feedViewModel.getId(), getActivity().getString(R.string.likers));
                return;
            }

            case co.norrilin.android.R.id.total_viewers: {
                showUsersDialog(feedViewModel.getId(), getActivity().getString(R.string.viewers));
                return;
            }

            case co.norrilin.android.R.id.comment_button: {
                onCommentButtonTapped(0);
                trackPostEvent("post comment tapped", postViewModel.getIdString());
                startActivityForResult(
                        ThoughtDetailV2Activity.Companion.newIntent(getActivity(), feedViewModel.getId(), position, false, fromSavedPostList),
                        13
                );
                return;
            }

            case co.norrilin.android.R.id.action_more_dialog: {
                showOptionMenu(feedViewModel.getId(), position, 0, postViewModel.isFavorited(), false);
                return;
            }

            default:
                AppLogger.INSTANCE.logVerbose(logTag, "Unrecognized view action");
        }
    }

    /**
     * The two overloads differ only in the last parameter. The error lambda's Throwable selects
     * the Throwable overload and the success value selects the Object one. Changing either
     * parameter type can silently change which overload runs.
     */
    private void onThoughtUnlikeResult(FeedViewModel feedViewModel, boolean isLoved, Object unloveThoughtResult) throws Exception {
        // Reports the state after the tap: a post that was loved reports false.
        onShareUpdate(feedViewModel.idAsString(), !isLoved, null);
    }

    private void onThoughtUnlikeResult(FeedViewModel feedViewModel, boolean isLoved, Throwable unloveThoughtError) throws Exception {
        onShareUpdate(feedViewModel.idAsString(), !isLoved, unloveThoughtError);
    }

    private void onThoughtLikeResult(FeedViewModel feedViewModel, boolean isLoved, Object loveThoughtResult) throws Exception {
        onShareUpdate(feedViewModel.idAsString(), !isLoved, null);
    }

    private void onThoughtLikeResult(FeedViewModel feedViewModel, boolean isLoved, Throwable loveThoughtError) throws Exception {
        onShareUpdate(feedViewModel.idAsString(), !isLoved, loveThoughtError);
    }

    /**
     * Tap handler for file rows ("attachment" in share and love calls).
     */
    private void handleFileViewClick(View v, int position) {
        FeedViewModel feedViewModel = feedAdapter.getItem(position);
        FileViewModel fileViewModel = feedViewModel.getFile();

        switch (v.getId()) {
            case co.norrilin.android.R.id.button_delete_locked_post: {
                // Both removal buttons on file rows show the unsave message.
                removeSavedPost(feedViewModel.getId(), stringProvider.getString("Success Unsave Post"));
                return;
            }

            case co.norrilin.android.R.id.image_view_remove: {
                removeSavedPost(feedViewModel.getId(), stringProvider.getString("Success Unsave Post"));
                return;
            }

            case co.norrilin.android.R.id.author_picture: {
                trackFeedEvent("User Profile Tapped", 0);

                startActivity(UserProfileV2Activity.Companion.newIntent(getActivity(), fileViewModel.getAuthor().getId()));
                return;
            }

            case co.norrilin.android.R.id.tag_with_container: {
                List<UserViewModel> userList = fileViewModel.getUserList();
                if (userList.size() == 1) {
                    trackFeedEvent("Tagged Employee Tapped", 0);

                    UserViewModel userViewModel = userList.get(0);
                    startActivity(UserProfileV2Activity.Companion.newIntent(getActivity(), userViewModel.getId()));
                } else {
                    trackFeedEvent("Tagged Employees Tapped", 0);

                    TaggedEmployeesDialogFragment dialog =
                            TaggedEmployeesDialogFragment.ForFragment.newInstance(null, AppUtils.toEmployeeSelected(userList));

                    dialog.setTargetFragment(AbstractFeedFragment.this, 0);
                    dialog.show(getFragmentManager(), "taggedDialog");
                }

                return;
            }

            case co.norrilin.android.R.id.frame_file_container: {
                String path = fileViewModel.getFileUrl();

                // The order of checks matters. Anything isAllowedFileType accepts opens as a file
                // first, so an image or video type it accepts never reaches the picture viewer or
                // the video player.
                if (FileUtil.INSTANCE.isAllowedFileType(path)) {
                    FileUtil.INSTANCE.openFile(context, path);
                } else if (path.toLowerCase().endsWith(".png") || path.toLowerCase().endsWith(".jpg")) {
                    PictureViewActivity.open(getActivity(), v, path, fileViewModel.getAuthor().getUsername(),
                            Utils.formatDate(fileViewModel.getDate()));
                } else if (path.toLowerCase().endsWith(".mp4")) {
                    // The video player gets the username from the feed item, not the file's
                    // author, along with the formatted date string, the feed id and the group id
                    // and type.
                    startActivity(VideoPlayerV2Activity.Companion.newIntent(getActivity(),
                            feedViewModel.getUser().getUsername(),
                            Utils.formatDate(fileViewModel.getDate()).toString(),
                            path,
                            feedViewModel.getId(),
                            fileViewModel.getGroup().getId(),
                            fileViewModel.getGroup().getType()));
                } else {
                    // Any other extension falls back to opening the file, the same call as the
                    // allowed-type branch.
                    FileUtil.INSTANCE.openFile(context, path);
                }

                return;
            }

            case co.norrilin.android.R.id.group_info_container: {
                if (fileViewModel.getGroup() != null) {
                    openGroupFeed(fileViewModel.getGroup().getId());
                }
                return;
            }

            case R.id.label_container: {
                LabelSelected label = null;
                if (fileViewModel.getLabel() != null) {
                    label = new LabelSelected(fileViewModel.getLabel());
                    onLabelSelected(label.getId());
                }
                openLabelFeed(label);
                return;
            }

            case co.norrilin.android.R.id.container:
            case co.norrilin.android.R.id.total_comments: {
                trackPostEvent("post comment tapped", fileViewModel.getIdString());
                startActivityForResult(FileDetailV2Activity.Companion.newIntent(getActivity(),
                        feedViewModel.getId(), position, false, fromSavedPostList),
                        13);
                return;
            }

            case co.norrilin.android.R.id.text_view_repost: {
                // Repost opens by the file's getIndex(), like polls, and expects no result.
                startActivity(FileDetailV2Activity.Companion.newIntent(getActivity(), fileViewModel.getIndex(), position, false, fromSavedPostList));
                return;
            }

            case co.norrilin.android.R.id.share_button: {
                Post post = new Post(fileViewModel.getId(), "attachment");
                User author = new User(fileViewModel.getOwner().getUsername(), fileViewModel.getOwner().getPhotoUrl());
                Group homeGroup = new Group(fileViewModel.getGroup().getId(), fileViewModel.getGroup().getName());
                SharePayload payload = new SharePayload(organization, post, author, homeGroup);
                submitShare(payload);
                return;
            }

            case co.norrilin.android.R.id.love_button: {
                NewLoveButton loveButton = (NewLoveButton) v;
                boolean isLoved = loveButton.isLoved();
                // The same optimistic flip and isLoved rule as for posts.
                onLoveToggled(0, !isLoved);

                setLoveButtonState(loveButton, !isLoved);

                if (isLoved) {
                    modelHandler
                            .unlove(feedViewModel.getId(), "attachment", fileViewModel.getGroup().getName(),
                                    fileViewModel.getGroup().getType())
                            .subscribe(unloveAttachmentResult -> {
                                onAttachmentUnlikeResult(feedViewModel, isLoved, unloveAttachmentResult);
                            }, unloveAttachmentError -> {
                                onAttachmentUnlikeResult(feedViewModel, isLoved, unloveAttachmentError);
                            });

                } else {
                    modelHandler
                            .love(feedViewModel.getId(), "attachment", fileViewModel.getGroup().getName(),
                                    fileViewModel.getGroup().getType())
                            .subscribe(loveAttachmentResult -> {
                                onAttachmentLikeResult(feedViewModel, isLoved, loveAttachmentResult);
                            }, loveAttachmentError -> {
                                onAttachmentLikeResult(feedViewModel, isLoved, loveAttachmentError);
                            });
                }

                return;
            }

            case co.norrilin.android.R.id.total_loves: {
                showUsersDialog(feedViewModel.getId(), getActivity().getString(R.string.likers));
                return;
            }

            case co.norrilin.android.R.id.total_viewers: {
                showUsersDialog(feedViewModel.getId(), getActivity().getString(R.string.viewers));
                return;
            }

            case co.norrilin.android.R.id.comment_button: {
                onCommentButtonTapped(0);
                trackPostEvent("post comment tapped", fileViewModel.getIdString());
                startActivityForResult(
                        FileDetailV2Activity.Companion.newIntent(getActivity(), feedViewModel.getId(), position, false, fromSavedPostList),
                        13
                );
                return;
            }

            case co.norrilin.android.R.id.action_more_dialog: {
                showOptionMenu(feedViewModel.getId(), position, 9, fileViewModel.isFavorited(), false);
                return;
            }

            default: {
                AppLogger.INSTANCE.logVerbose(logTag, "Unrecognized view action");
            }
        }
    }

    /**
     * The same overload split by Throwable versus Object as the post handlers. These report the
     * new love state to onShareUpdate.
     */
    private void onAttachmentUnlikeResult(FeedViewModel feedViewModel, boolean isLoved,
                                          Object unloveAttachmentResult) throws Exception {
        onShareUpdate(feedViewModel.idAsString(), !isLoved, null);
    }

    private void onAttachmentUnlikeResult(FeedViewModel feedViewModel, boolean isLoved,
                                          Throwable unloveAttachmentError) throws Exception {
        onShareUpdate(feedViewModel.idAsString(), !isLoved, unloveAttachmentError);
    }

    private void onAttachmentLikeResult(FeedViewModel feedViewModel, boolean isLoved,
                                        Object loveAttachmentResult) throws Exception {
        onShareUpdate(feedViewModel.idAsString(), !isLoved, null);
    }

    private void onAttachmentLikeResult(FeedViewModel feedViewModel, boolean isLoved,
                                        Throwable loveAttachmentError) throws Exception {
        onShareUpdate(feedViewModel.idAsString(), !isLoved, loveAttachmentError);
    }

    /**
     * Tap handler for items of an unknown kind.
     */
    private void handleUnknownViewClick(View v, int position) {
        FeedViewModel feedViewModel = feedAdapter.getItem(position);
        UnknownViewModel unknownViewModel = feedViewModel.getUnknown();

        switch (v.getId()) {
            case co.norrilin.android.R.id.button_delete_locked_post: {
                removeSavedPost(feedViewModel.getId(), stringProvider.getString("Success Unsave Post"));
                return;
            }

            case co.norrilin.android.R.id.image_view_remove: {
                removeSavedPost(feedViewModel.getId(), stringProvider.getString("Success Unsave Post"));

                return;
            }

            case co.norrilin.android.R.id.button_update: {
                try {
                    // The market: scheme only resolves when a store app can handle it. Otherwise
                    // startActivity throws ActivityNotFoundException.
                    startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=co.norrilin.life.android")
                    ));
                } catch (ActivityNotFoundException ex) {
                    // Web fallback for the store page. This second launch is not wrapped in a try,
                    // so it throws too if nothing handles https.
                    startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=co.norrilin.life.android")
                    ));
                }

                return;
            }

            case co.norrilin.android.R.id.author_picture: {
                trackFeedEvent("User Profile Tapped", 6);

                startActivity(UserProfileV2Activity.Companion.newIntent(getActivity(), unknownViewModel.getAuthor().getId()));
                return;
            }

            case co.norrilin.android.R.id.group_info_container: {
                if (unknownViewModel.getGroup() != null) {
                    openGroupFeed(unknownViewModel.getGroup().getId());
                }
                return;
            }

            case R.id.label_container: {
                LabelSelected label = null;
                if (unknownViewModel.getLabel() != null) {
                    label = new LabelSelected(unknownViewModel.getLabel());
                    onLabelSelected(label.getId());
                }
                openLabelFeed(label);
                return;
            }

            case co.norrilin.android.R.id.container:
            case co.norrilin.android.R.id.total_comments: {
                trackPostEvent("post comment tapped", unknownViewModel.getIdString());

                Intent intent = new Intent(getActivity(), UnknownDetailActivity.class);
                intent.putExtra("id", feedViewModel.getId());
                intent.putExtra("position", position);
                intent.putExtra("loved", feedAdapter.isCommentsOpen(unknownViewModel.getIdString()));
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                // Request code 22 is used only for the unknown-item detail screen.
                startActivityForResult(intent, 22);
                return;
            }

            case co.norrilin.android.R.id.text_view_repost: {
                Intent intent = new Intent(getActivity(), UnknownDetailActivity.class);
                intent.putExtra("id", unknownViewModel.getIndex());
                intent.putExtra("position", position);
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                startActivity(intent);
                return;
            }

            case co.norrilin.android.R.id.share_button: {
                Post post = new Post(unknownViewModel.getId(), "unknown");
                User author = new User(unknownViewModel.getOwner().getUsername(), unknownViewModel.getOwner().getPhotoUrl());
                Group homeGroup = new Group(unknownViewModel.getGroup().getId(), unknownViewModel.getGroup().getName());
                SharePayload payload = new SharePayload(organization, post, author, homeGroup);
                submitShare(payload);
                return;
            }

            case co.norrilin.android.R.id.love_button: {
                NewLoveButton loveButton = (NewLoveButton) v;
                boolean isLoved = loveButton.isLoved();
                // The same optimistic flip as the other love handlers.
                onLoveToggled(6, !isLoved);

                setLoveButtonState(loveButton, !isLoved);

                if (isLoved) {
                    modelHandler
                            .unlove(feedViewModel.getId(), "unknown", unknownViewModel.getGroup().getName(),
                                    unknownViewModel.getGroup().getType())
                            .subscribe(unloveUnknownResult -> {
                                onUnknownUnlikeResult(feedViewModel, isLoved, unloveUnknownResult);
                            }, unloveUnknownError -> {
                                onUnknownUnlikeResult(feedViewModel, isLoved, unloveUnknownError);
                            });
                } else {
                    modelHandler
                            .love(feedViewModel.getId(), "unknown", unknownViewModel.getGroup().getName(),
                                    unknownViewModel.getGroup().getType())
                            .subscribe(loveUnknownResult -> {
                                onUnknownLikeResult(feedViewModel, isLoved, loveUnknownResult);
                            }, loveUnknownError -> {
                                onUnknownLikeResult(feedViewModel, isLoved, loveUnknownError);
                            });
                }

                return;
            }

            case co.norrilin.android.R.id.total_loves: {
                showUsersDialog(feedViewModel.getId(), getActivity().getString(R.string.likers));
                return;
            }

            case co.norrilin.android.R.id.total_viewers: {
                showUsersDialog(feedViewModel.getId(), getActivity().getString(R.string.viewers));
                return;
            }

            case co.norrilin.android.R.id.comment_button: {
                onCommentButtonTapped(6);

                trackPostEvent("post comment tapped", unknownViewModel.getIdString());
                Intent intent = new Intent(getActivity(), UnknownDetailActivity.class);
                intent.putExtra("id", feedViewModel.getId());
                intent.putExtra("position", position);
                intent.putExtra("isFromSavedPostList", fromSavedPostList);
                intent.putExtra("loved", feedAdapter.isCommentsOpen(unknownViewModel.getIdString()));
                startActivityForResult(intent, 22);
                return;
            }

            case co.norrilin.android.R.id.action_more_dialog: {
                // -1 is passed as the item kind code for unknown items.
                showOptionMenu(feedViewModel.getId(), position, -1, unknownViewModel.isFavorited(), false);
                return;
            }

            default: {
                AppLogger.INSTANCE.logVerbose(logTag, "Unrecognized view action");
            }
        }
    }

    /**
     * Unknown-item love results go to onSaveUpdate, where post and file results go to
     * onShareUpdate. The new-state and error arguments follow the same rule.
     */
    private void onUnknownUnlikeResult(FeedViewModel feedViewModel, boolean isLoved,
                                       Object unloveUnknownResult) throws Exception {
        onSaveUpdate(feedViewModel.idAsString(), !isLoved, null);
    }

    private void onUnknownUnlikeResult(FeedViewModel feedViewModel, boolean isLoved,
                                       Throwable unloveUnknownError) throws Exception {
        onSaveUpdate(feedViewModel.idAsString(), !isLoved, unloveUnknownError);
    }

    private void onUnknownLikeResult(FeedViewModel feedViewModel, boolean isLoved,
                                     Object loveUnknownResult) throws Exception {
        onSaveUpdate(feedViewModel.idAsString(), !isLoved, null);
    }

    private void onUnknownLikeResult(FeedViewModel feedViewModel, boolean isLoved,
                                     Throwable loveUnknownError) throws Exception {
        onSaveUpdate(feedViewModel.idAsString(), !isLoved, loveUnknownError);
    }

    /**
     * The post id is passed both as the request id and inside the payload. On success the returned
     * token goes to the system share flow, and errors go to handleError.
     */
    private void submitShare(SharePayload payload) {
        this.modelHandler.sharePost(payload.getPost().getId(), payload)
                .subscribe(response -> onShareTokenReceived(payload, response), error -> handleError(error));
    }

    private void onShareTokenReceived(SharePayload payload, DataModel response) throws Exception {
        // response.getData() must be a TokenDataModel. The cast throws inside the success callback
        // for any other type.
        ShareUtil.share((TokenDataModel) response.getData(), context, payload.getPost().getId());
    }

    /**
     * The title is the already resolved string, likers or viewers, shown above the user list for
     * feedId.
     */
    private void showUsersDialog(int feedId, String title) {
        UsersDialog.Companion.newInstance(feedId, title).show(getFragmentManager(), "UsersDialog");
    }

    private void openUserProfile(UserViewModel userViewModel) {
        startActivity(UserProfileV2Activity.Companion.newIntent(getActivity(), userViewModel.getId()));
        // Called right after startActivity so the profile opens with no transition animation. Both
        // values are 0.
        getActivity().overridePendingTransition(0, 0);
    }
}
