package co.norrilin.android.ui.feed;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import co.norrilin.android.analytics.AnalyticProvider;
import co.norrilin.android.databinding.FragmentFeedBinding;
import co.norrilin.android.listener.ApiListener;
import co.norrilin.android.model.datamodel.MetaMentionDataModel;
import co.norrilin.android.model.datamodel.UserDataModel;
import co.norrilin.android.modelhandler.MainFeedModelHandler;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.HashtagSpan;
import co.norrilin.android.ui.MentionUserSpan;
import co.norrilin.android.ui.post.ExternalShareDialogFragment;
import co.norrilin.android.util.AppUtils;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.util.RxBus;
import co.norrilin.android.util.SaveBitmapToFile;
import co.norrilin.android.util.ViewUtils;
import co.norrilin.android.v2.DownloadService;
import co.norrilin.android.v2.data.event.MultipleMediaData;
import co.norrilin.android.v2.data.event.SelectGroupRepostEvent;
import co.norrilin.android.v2.ui.feed.FeedTimeLineViewModel;
import co.norrilin.android.v2.ui.feed.composer.PostComposerV2Activity;
import co.norrilin.android.v2.ui.feed.downloadmedia_bsd.DownloadMediaBSDFragment;
import co.norrilin.android.v2.ui.feed.optionmenu.OptionMenuBSDFragment;
import co.norrilin.android.v2.ui.home.adapter.HighlightAdapter;
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity;
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.android.viewmodel.BaseCommentViewModel;
import co.norrilin.android.viewmodel.FeedViewModel;
import co.norrilin.android.viewmodel.LabelViewModel;
import co.norrilin.android.viewmodel.MultipleContentViewModel;
import co.norrilin.life.android.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Base fragment for feed screens. It wires adapter listeners, repost, delete, download and
 * permission callbacks. Subclasses hook in through onLoadingChanged and onViewReady, which do
 * nothing by default.
 */
public abstract class AbstractFeedFragment extends Fragment implements ExternalShareDialogFragment.Callback,
        FeedTimeLineViewModel.Callback, FeedTimeLineViewModel.FeedTimeLineCallback,
        OptionMenuBSDFragment.Callback, HighlightAdapter.Callback,
        EasyPermissions.PermissionCallbacks {

    /**
     * onConfirm fires from the positive button and onCancel from the negative button of the delete
     * dialog.
     */
    public interface DeleteConfirmationCallback {
        void onConfirm();
        void onCancel();
    }

    private static final String logTag = AbstractFeedFragment.class.getSimpleName();
    public FeedTimeLineViewModel viewModel;
    public FragmentFeedBinding binding;
    protected MainFeedModelHandler modelHandler;
    protected HighlightAdapter highlightAdapter;

    protected int pageIndex;
    protected boolean isLoading;
    protected boolean isEmpty;
    protected int lastPosition;
    protected FeedListAdapter feedAdapter;
    protected StringProvider stringProvider;
    protected Integer currentId;
    private Context context;

    protected int feedType;
    protected String currentFilter;
    protected String currentKey;
    protected String pendingMessage;
    protected String pendingTitle;
    private Disposable feedSubscription;
    private Disposable voteSubscription;

    protected int itemCount;

    /**
     * Opens the composer prefilled from the post at position. The type codes match the actionType
     * codes in onActionClick: 0 text, 1 photo, 2 link, 8 video, 9 file, 11 multiple photo, 12
     * multiple content. Any other type returns without opening anything. The result comes back
     * under request code 20.
     */
    private void startRepostComposer(int source, int position, int type) {
        FeedViewModel feedViewModel = feedAdapter.getItem(position);
        ArrayList<Integer> feedLabelIds = new ArrayList<>();
        String groupName = "";
        String message;
        ArrayList<UserDataModel> users;
        ArrayList<MetaMentionDataModel> metaMentionList;
        switch (type) {
            case 0:
                message = feedViewModel.getTextPost().getMessage();
                // Label ids and the group name are copied only when the post belongs to a group;
                // otherwise the label list stays empty and groupName stays "".
                if (feedViewModel.getTextPost().getGroup() != null) {
                    for (int j = 0; j < feedViewModel.getTextPost().getLabels().size(); j++) {
                        feedLabelIds.add(feedViewModel.getTextPost().getLabels().get(j).getId());
                    }
                    groupName = feedViewModel.getTextPost().getGroup().getName();
                }
                users = toUserDataModels(feedViewModel.getTextPost().getMentionedUsers());
                metaMentionList = toMetaMentionDataModels(feedViewModel.getTextPost().getMetaMentions());
                break;
            case 1:
                message = feedViewModel.getPhotoPost().getMessage();
                if (feedViewModel.getPhotoPost().getGroup() != null) {
                    for (int j = 0; j < feedViewModel.getPhotoPost().getLabels().size(); j++) {
                        feedLabelIds.add(feedViewModel.getPhotoPost().getLabels().get(j).getId());
                    }
                    groupName = feedViewModel.getPhotoPost().getGroup().getName();
                }
                users = toUserDataModels(feedViewModel.getPhotoPost().getMentionedUsers());
                metaMentionList = toMetaMentionDataModels(feedViewModel.getPhotoPost().getMetaMentions());
                break;
            case 2:
                message = feedViewModel.getLinkPost().getMessage();
                if (feedViewModel.getLinkPost().getGroup() != null) {
                    for (int j = 0; j < feedViewModel.getLinkPost().getLabels().size(); j++) {
                        feedLabelIds.add(feedViewModel.getLinkPost().getLabels().get(j).getId());
                    }
                    groupName = feedViewModel.getLinkPost().getGroup().getName();
                }
                users = toUserDataModels(feedViewModel.getLinkPost().getMentionedUsers());
                metaMentionList = toMetaMentionDataModels(feedViewModel.getLinkPost().getMetaMentions());
                break;
            case 8:
                message = feedViewModel.getVideoPost().getMessage();
                if (feedViewModel.getVideoPost().getGroup() != null) {
                    for (int j = 0; j < feedViewModel.getVideoPost().getLabels().size(); j++) {
                        feedLabelIds.add(feedViewModel.getVideoPost().getLabels().get(j).getId());
                    }
                    groupName = feedViewModel.getVideoPost().getGroup().getName();
                }
                users = toUserDataModels(feedViewModel.getVideoPost().getMentionedUsers());
                metaMentionList = toMetaMentionDataModels(feedViewModel.getVideoPost().getMetaMentions());
                break;
            case 9:
                message = feedViewModel.getFilePost().getMessage();
                if (feedViewModel.getFilePost().getGroup() != null) {
                    for (int j = 0; j < feedViewModel.getFilePost().getLabels().size(); j++) {
                        feedLabelIds.add(feedViewModel.getFilePost().getLabels().get(j).getId());
                    }
                    groupName = feedViewModel.getFilePost().getGroup().getName();
                }
                users = toUserDataModels(feedViewModel.getFilePost().getMentionedUsers());
                metaMentionList = toMetaMentionDataModels(feedViewModel.getFilePost().getMetaMentions());
                break;
            case 11:
                message = feedViewModel.getMultiplePhotoPost().getMessage();
                if (feedViewModel.getMultiplePhotoPost().getGroup() != null) {
                    for (int j = 0; j < feedViewModel.getMultiplePhotoPost().getLabels().size(); j++) {
                        feedLabelIds.add(feedViewModel.getMultiplePhotoPost().getLabels().get(j).getId());
                    }
                    groupName = feedViewModel.getMultiplePhotoPost().getGroup().getName();
                }
                users = toUserDataModels(feedViewModel.getMultiplePhotoPost().getMentionedUsers());
                metaMentionList = toMetaMentionDataModels(feedViewModel.getMultiplePhotoPost().getMetaMentions());
                break;
            case 12:
                message = feedViewModel.getMultipleContentPost().getMessage();
                if (feedViewModel.getMultipleContentPost().getGroup() != null) {
                    for (int j = 0; j < feedViewModel.getMultipleContentPost().getLabels().size(); j++) {
                        feedLabelIds.add(feedViewModel.getMultipleContentPost().getLabels().get(j).getId());
                    }
                    groupName = feedViewModel.getMultipleContentPost().getGroup().getName();
                }
                users = toUserDataModels(feedViewModel.getMultipleContentPost().getMentionedUsers());
                metaMentionList = toMetaMentionDataModels(feedViewModel.getMultipleContentPost().getMetaMentions());
                break;
            default:
                return;
        }
        startActivityForResult(PostComposerV2Activity.Companion.createIntent(getActivity(),
                feedAdapter.getItem(position).getId(),
                modelHandler.getGroupId(),
                modelHandler.getGroupName(),
                modelHandler.getGroupType2(),
                feedLabelIds,
                groupName,
                false,
                false,
                true,
                true,
                message,
                users,
                metaMentionList,
                new ArrayList<MultipleMediaData>(),
                null,
                ""), 20);
    }

    /**
     * The positive button calls onConfirm and the negative button calls onCancel. A null callback
     * just closes the dialog.
     */
    private void showDeleteConfirmation(DeleteConfirmationCallback callback) {
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(stringProvider.getString("Delete") + " " + stringProvider.getString("Post"))
                .setMessage(stringProvider.getString("MessageDeleteConfirmation"))
                .setPositiveButton(stringProvider.getString("Yes"), (dialog1, which) -> onConfirmDelete(callback, dialog1, which))
                .setNegativeButton(stringProvider.getString("No"), (dialog12, which) -> onCancelDelete(callback, dialog12, which))
                .create();
        // The buttons are colored in the show listener because AlertDialog.getButton returns null
        // until the dialog has been shown.
        dialog.setOnShowListener(dialogInterface -> colorDialogButtons(dialog, dialogInterface));
        dialog.show();
        // The window is sized after show() so this width replaces the default dialog width: screen
        // width minus 32dp, e.g. 1080px at density 3 gives 1080 - 96 = 984px.
        Window window = dialog.getWindow();
        window.setLayout(ViewUtils.getScreenWidth(getContext()) - ViewUtils.dpToPx(32, getContext()), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private static void onConfirmDelete(DeleteConfirmationCallback callback, DialogInterface dialog, int which) {
        if (callback != null) {
            callback.onConfirm();
        }
    }

    /**
     * The callback may be null; the dialog is dismissed either way.
     */
    private static void onCancelDelete(DeleteConfirmationCallback callback, DialogInterface dialogInterface, int i) {
        if (callback != null) {
            callback.onCancel();
        }
        dialogInterface.dismiss();
    }

    private void colorDialogButtons(AlertDialog dialog, DialogInterface dialogInterface) {
        // The "primaryColor" preference falls back to the primary_color resource. Color.parseColor
        // throws IllegalArgumentException if the stored string is not a parsable color.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor(Prefs.getPreference("primaryColor", getString(R.string.primary_color))));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor(Prefs.getPreference("primaryColor", getString(R.string.primary_color))));
    }

    /**
     * This assumes the item at position is a video post; getVideoPost() supplies the URL that is
     * handed to DownloadService.
     */
    private void startVideoDownload(Integer feedId, int position) {
        FeedViewModel feedViewModel = feedAdapter.getItem(position);
        getActivity().startService(DownloadService.Companion.startDownload(context, feedId, feedViewModel.getVideoPost().getVideoUrl()));
        Toast.makeText(context, R.string.downloading_video, Toast.LENGTH_SHORT).show();
    }

    /**
     * The progress dialog is dismissed on both the success and the error path, so it never
     * outlives the request.
     */
    private void deletePost(Integer feedId, final int position) {
        final ProgressDialog progressDialog = ViewUtils.createProgressDialog(getActivity(), stringProvider.getString("MessageDeleting"));
        modelHandler.fetchItem(feedId)
                .a(o -> onDeleteSuccess(progressDialog, position, feedId, o), e -> onDeleteError(progressDialog, e));
    }

    /**
     * The position removed is the one captured when the delete started. The analytics action is
     * logged only after the item has left the adapter.
     */
    private void onDeleteSuccess(ProgressDialog progressDialog, int position, Integer feedId, Object o) throws Exception {
        progressDialog.dismiss();
        removeFeedItemAt(position);
        AnalyticProvider.logAction(feedId, "delete");
    }

    private void onDeleteError(ProgressDialog progressDialog, Throwable throwable) throws Exception {
        progressDialog.dismiss();
        AppLogger.instance.logDebug(logTag, "Failed deleting feed");
        Toast.makeText(getActivity(), stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
    }

    /**
     * clearCountsFor uses the same position index that was just removed, so it runs right after
     * removeItem with the identical value.
     */
    private void removeFeedItemAt(int position) {
        feedAdapter.removeItem(position);
        feedAdapter.clearCountsFor(position);
    }

    @Override
    public void onFeedClick(FeedViewModel feedViewModel) {
    }

    /**
     * Events are observed on the main thread because handleBusEvent touches fragment state and can
     * start an activity. The Disposable is kept in voteSubscription, which onDestroy disposes.
     */
    public void subscribeToBus() {
        voteSubscription = RxBus.getInstance().getSubject()
                .b(Schedulers.b())
                .a(AndroidSchedulers.mainThread())
                .a(this::handleBusEvent, Throwable::printStackTrace);
    }

    /**
     * A SelectGroupRepostEvent stores its group id in feedType and re-runs the repost for
     * lastPosition. A lastPosition of 0 is taken to mean no repost is pending, so nothing is
     * requested.
     */
    private void handleBusEvent(Object object) throws Exception {
        if (object instanceof SelectGroupRepostEvent) {
            feedType = ((SelectGroupRepostEvent) object).getGroupId();
            if (lastPosition != 0) {
                requestRepost(lastPosition);
            }
        }
    }

    private void trackLabel(String label) {
        Map<String, String> params = new HashMap<>();
        params.put("label", label);
    }

    private void trackObjectId(String name, String objectId) {
        Map<String, String> params = new HashMap<>();
        params.put("objectId", objectId);
    }

    private void trackSourceOf(String name, int source) {
        Map<String, Integer> params = new HashMap<>();
        params.put("source", source);
    }
    private void trackLoved(int source, boolean isLoved) {
        Map<String, Object> params = new HashMap<>();
        params.put("source", source);
        params.put("isLoved", isLoved);
    }

    private void trackSource(int source) {
        Map<String, Integer> params = new HashMap<>();
        params.put("source", source);
    }

    /**
     * The result is forwarded to EasyPermissions so its PermissionCallbacks on this fragment
     * receive the grant or denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void b(int requestCode, List<String> permissions) {
    }

    @Override
    public void a(int requestCode, List<String> perms) {
    }

    /**
     * Both subscriptions are disposed and cleared before super.onDestroy(), so no bus event or
     * feed result is delivered to a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        if (feedSubscription != null && !feedSubscription.isDisposed()) {
            feedSubscription.dispose();
        }
        if (voteSubscription != null && !voteSubscription.isDisposed()) {
            voteSubscription.dispose();
        }
        feedSubscription = null;
        voteSubscription = null;
        super.onDestroy();
    }

    // TEMPLATE METHODS
    protected void onLoadingChanged(boolean isLoading) { }

    protected void onViewReady() { }

    private static void onDialogIgnored(DialogInterface dialog, int which) { }

    private static void onIgnoredError(Throwable error) throws Exception { }

    private static void onDialogDismissed(DialogInterface dialog, int which) { }

    private static void onIgnoredResult(Object object) throws Exception { }

    private static void onIgnoredResultOne(Object object) throws Exception { }
    private static void onIgnoredResultTwo(Object object) throws Exception { }
    private static void onIgnoredResultThree(Object object) throws Exception { }

    /**
     * Forwards a vote to modelHandler and reports back through the adapter's ApiListener.
     */
    private class OnVoteListenerImpl implements FeedListAdapter.OnVoteListener {

        @Override
        public void onVote(int loveValue, int feedId, ApiListener apiListener) {
            // loveValue comes before feedId. The listener always gets onSuccess: with the result
            // on success, and with null on error.
            modelHandler.loadFeedPage(loveValue, feedId)
                    .a(apiListener::onSuccess, e -> notifyVoteError(apiListener, e));

        }

        // A null result tells the listener that the vote failed.
        private static void notifyVoteError(ApiListener apiListener, Throwable e) throws Exception {
            apiListener.onSuccess(null);
        }
    }

    /**
     * Both overloads open the post detail for the item at position; the second also passes the
     * tapped comment.
     */
    private class OnCommentClickListener implements FeedListAdapter.OnCommentClickListener {
        @Override
        public void onCommentClick(int position) {
            openPostDetail(position, feedAdapter.getItem(position));
        }

        @Override
        public void onCommentClick(int position, BaseCommentViewModel commentViewModel) {
            openPostDetailWithComment(position, feedAdapter.getItem(position), commentViewModel);
        }
    }

    private class OnEndorseListener implements FeedListAdapter.OnEndorseListener {

        @Override
        public void onEndorse(int feedId, FeedListAdapter.ReactableContentView reactableContentView, int lastPositionNotVisible) {
            modelHandler.loadPosts(feedId)
                    .a(o -> logViewAndAdvance(feedId, reactableContentView, lastPositionNotVisible, o), Throwable::printStackTrace);
        }

        /**
         * Records lastPositionNotVisible + 1 for this feed id, e.g. 4 is stored as 5. When
         * loadPosts fails, the error is only printed and nothing is recorded.
         */
        private void logViewAndAdvance(int feedId, FeedListAdapter.ReactableContentView reactableContentView, int lastPositionNotVisible, Object o) throws Exception {
            AppLogger.instance.logVerbose("View", "feed with id "+ feedId + " viewed");
            feedAdapter.recordBoundPosition(feedId, reactableContentView, lastPositionNotVisible+1);
        }
    }

    public class OnMentionListenerImpl implements MentionUserSpan.OnClickListener {
        @Override
        public void onClick(View widget, String userId) {
            // userId must be a decimal integer string; Integer.valueOf throws
            // NumberFormatException otherwise.
            Intent intent = UserProfileV2Activity.Companion.createIntent(getActivity(), Integer.valueOf(userId));
            startActivity(intent);
        }
    }

    private class OnHashtagListenerImpl implements HashtagSpan.OnClickListener {

        @Override
        public void onClick(View view, String hashtagName) {
            // The extra keys EXTRA_HASHTAG_NAME and EXTRA_GROUP_ID must match the ones
            // HashtagFeedActivity reads. The group id scopes the hashtag feed to the current
            // group.
            Intent intent = new Intent(getActivity(), HashtagFeedActivity.class);
            intent.putExtra("EXTRA_HASHTAG_NAME", hashtagName);
            intent.putExtra("EXTRA_GROUP_ID", modelHandler.getGroupId());
            startActivity(intent);
        }

    }


    private class OnFeedActionClickListener implements FeedListAdapter.OnActionClickListener {

        /**
         * actionType follows the same codes as the post types used by startRepostComposer, plus -1
         * and the values 3 to 7 and 10. Unrecognized values are only logged.
         */
        @Override
        public void onActionClick(View view, int position, int actionType) {
            AppLogger.instance.logInfo(logTag, "onClick: " + actionType);
            switch (actionType) {
                case -1:
                    handleUnknownViewClick(view, position);
                    break;

                case 0:
                    handlePostViewClick(view, position);
                    break;

                case 1:
                    handlePhotoAction(view, position);
                    break;

                case 2:
                    handleLinkAction(view, position);
                    break;

                case 3:
                    handleFeelingAction(view, position);
                    break;

                case 4:
                    handleRecognitionAction(view, position);
                    break;

                case 5:
                    handleFeedViewClick(view, position);
                    break;

                case 6:
                    onPostActionClicked(view, position);
                    break;

                case 7:
                    openPostDetailAt(position);
                    break;

                case 8:
                    handleVideoAction(view, position);
                    break;

                case 9:
                    handleFileViewClick(view, position);
                    break;

                case 10:
                    handleRecognitionGroupAction(view, position);
                    break;

                case 11:
                    handleMultipleMediaAction(view, position);
                    break;

                case 12:
                    handleMultipleContentAction(view, position);
                    break;

                default:
                    AppLogger.instance.logWarning(logTag, "Unrecognized click");
                    break;
            }
        }

    }

    private class OnSliderClickListener implements FeedListAdapter.OnSliderClickListener {

        @Override
        public void onSliderClick(String picture, String video, MultipleContentViewModel multipleContentViewModel) {
            openSliderDialog(picture, video, multipleContentViewModel);
        }

        /**
         * newInstance takes the video URL first and the picture URL second, the reverse of the
         * order in this method's parameters.
         */
        private void openSliderDialog(String pictureUrl, String videoUrl, MultipleContentViewModel multipleContentViewModel) {
            DownloadMediaBSDFragment downloadMediaBSDFragment = DownloadMediaBSDFragment.Companion.newInstance(videoUrl, pictureUrl);
            downloadMediaBSDFragment.setCallback(createSliderCallback(multipleContentViewModel));
            downloadMediaBSDFragment.show(getActivity().getSupportFragmentManager(), "DialogFragment");
        }

        /**
         * Each choice passes exactly one non-null argument to saveSliderImage: a picture path as
         * the second argument, a video path as the first.
         */
        private DownloadMediaBSDFragment.Callback createSliderCallback(MultipleContentViewModel multipleContentViewModel) {
            return new DownloadMediaBSDFragment.Callback() {
                @Override
                public void onPictureSelected(String picturePath) {
                    saveSliderImage(null, picturePath, multipleContentViewModel);
                }

                @Override
                public void onVideoSelected(String videoPath) {
                    saveSliderImage(videoPath, null, multipleContentViewModel);
                }
            };
        }

        /**
         * Video takes precedence over picture. On Marshmallow and later, a missing
         * WRITE_EXTERNAL_STORAGE grant only triggers the permission request and saves nothing, so
         * the user has to pick the media again after granting. Failed image loads are silently
         * ignored.
         */
        private void saveSliderImage(String video, String picture, MultipleContentViewModel multipleContentViewModel) {

            if (AppUtils.isMarshmallowOrLater()) {
                if (EasyPermissions.hasPermissions(getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    if (video != null) {
                        downloadVideo(video, multipleContentViewModel);
                    } else if (picture != null) {
                        Picasso.get()
                                .load(picture)
                                .into(new Target() {
                                    @Override
                                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                                        saveBitmapToStorage(bitmap);
                                    }

                                    @Override
                                    public void onBitmapFailed(Exception e, Drawable errorDrawable) {

                                    }

                                    @Override
                                    public void onPrepareLoad(Drawable placeHolderDrawable) {

                                    }
                                });
                    }

                }
                else {
                    // The request code 901 comes back through onRequestPermissionsResult, which
                    // forwards it to EasyPermissions.
                    EasyPermissions.requestPermissions(getActivity(), stringProvider.getString("PermissionReadStorage"), 901, "android.permission.WRITE_EXTERNAL_STORAGE");
                }

            } else if (video != null) {
                downloadVideo(video, multipleContentViewModel);
            } else if (picture != null) {
                Picasso.get()
                        .load(picture)
                        .into(new Target() {
                            @Override
                            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                                saveBitmapToStorage(bitmap);
                            }

                            @Override
                            public void onBitmapFailed(Exception e, Drawable errorDrawable) {

                            }

                            @Override
                            public void onPrepareLoad(Drawable placeHolderDrawable) {

                            }
                        });
            }
        }

        private void saveBitmapToStorage(Bitmap bitmap) {
            // The save runs through execute(), and onFileSaved receives the resulting file, or
            // null on failure.
            SaveBitmapToFile.Companion.saveBitmap(getActivity(), bitmap, this::onFileSaved)
                    .execute();
        }

        /**
         * A null file means the bitmap could not be saved, which shows a failure toast. A saved
         * file is handed to the media scanner so it shows up in the gallery.
         */
        private Unit onFileSaved(File file) {
            if (file != null) {
                MediaScannerConnection.scanFile(getActivity(),
                        new String[] { file.getAbsolutePath() }, null,
                        this::onMediaScanned);
            } else {
                Toast.makeText(getActivity(), StringProvider.getInstance().getString("SavePictureFail"), Toast.LENGTH_SHORT).show();
            }
            return null;
        }

        /**
         * MediaScannerConnection calls this back on a background thread, so the toast is posted to
         * the UI thread.
         */
        private void onMediaScanned(String path, Uri uri) {
            AppLogger.instance.logVerbose(logTag, String.format("Path %s", path));
            AppLogger.instance.logVerbose(logTag, String.format("Uri %s", uri));
            getActivity().runOnUiThread(() -> showSavedToast(path));
        }

        private void showSavedToast(String path) {
            Toast.makeText(getActivity(), String.format("Photo saved in %s", path), Toast.LENGTH_SHORT).show();
        }

        /**
         * The analytics event reads the post's group, so this requires
         * multipleContentViewModel.getGroup() to be non-null.
         */
        private void downloadVideo(String videoUrl, MultipleContentViewModel multipleContentViewModel) {
            AnalyticProvider.logEvent(multipleContentViewModel.getId(), multipleContentViewModel.getGroup().getId(), multipleContentViewModel.getGroup().getType());
            getActivity().startService(DownloadService.Companion.startDownload(getActivity(), multipleContentViewModel.getId(), videoUrl));
            Toast.makeText(getActivity(), "Downloading video...", Toast.LENGTH_SHORT).show();
        }
    }


}
