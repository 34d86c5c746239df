package co.norrilin.android.ui.feed;
import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import co.norrilin.android.analytics.AnalyticProvider;
import co.norrilin.android.databinding.FragmentFeedBinding;
import co.norrilin.android.model.datamodel.DataModel;
import co.norrilin.android.model.datamodel.PopupAvailabilityDataModel;
import co.norrilin.android.model.datamodel.requestmodel.RepostItemRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.RepostRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.SavedPostItemRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.SavedPostRequestModel;
import co.norrilin.android.modelhandler.MainFeedModelHandler;
import co.norrilin.android.provider.FeedProvider;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.composer.label.LabelSelected;
import co.norrilin.android.ui.post.ExternalShareDialogFragment;
import co.norrilin.android.ui.report.ReportPostActivity;
import co.norrilin.android.util.AppUtils;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.util.Utils;
import co.norrilin.android.util.ViewUtils;
import co.norrilin.android.v2.ui.feed.FeedTimeLineViewModel;
import co.norrilin.android.v2.ui.feed.optionmenu.OptionMenuBSDFragment;
import co.norrilin.android.v2.ui.group.SelectGroupV2Activity;
import co.norrilin.android.v2.ui.home.adapter.HighlightAdapter;
import co.norrilin.android.v2.util.ErrorUtil;
import co.norrilin.android.viewmodel.FeedViewModel;
import co.norrilin.life.android.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Base fragment for a feed screen. It handles the option-menu actions on a post (save, share,
 * report, subscribe, pop-up, delete, repost) and applies each result to the row at feedPosition.
 */
abstract public class AbstractFeedFragment extends Fragment implements
        ExternalShareDialogFragment.Callback,
        FeedTimeLineViewModel.Callback,
        FeedTimeLineViewModel.FeedTimeLineCallback,
        OptionMenuBSDFragment.Callback,
        HighlightAdapter.Callback,
        EasyPermissions.PermissionCallbacks {

    /**
     * Result code for the report screen. Fragment request codes must fit in the lower 16 bits, and
     * 17 and 901 both do. They must also stay distinct so results can be told apart.
     */
    private static final int REQUEST_CODE_REPORT_POST = 17;

    /**
     * Passed to every EasyPermissions storage request in this class, so a permission result can be
     * matched to these share and save flows.
     */
    public static final int REQ_CODE_STORAGE_PERMISSION = 901;

    /**
     * Row index that every option-menu success handler updates. It is read when a response
     * arrives, not when the request was sent, so the row touched is whatever this holds at that
     * moment.
     */
    private int feedPosition;

    /**
     * Compared against fixed values (1, 8, 11) to decide whether storage permission is needed
     * before sharing or saving.
     */
    private int errorCount;

    private Context context;

    private Disposable repostDisposable;

    private AlertDialog confirmDialog;

    public FeedTimeLineViewModel viewModel;

    public FragmentFeedBinding binding;

    protected HighlightAdapter highlightAdapter;

    protected Integer currentId;

    protected String categoryName;

    protected String pendingMessage;

    protected int pageIndex;

    protected int feedType;

    protected String currentFilter;

    protected boolean isLoading;

    protected FeedListAdapter feedAdapter;

    protected int lastReallyPosition;

    protected int lastPosition;

      @BindView(R.id.swipeRefreshLayout)
      SwipeRefreshLayout mSwipeRefreshLayout;

    protected MainFeedModelHandler modelHandler;

    protected String currentKey;

    protected LabelSelected labelSelected;

    protected Integer pendingTargetId;

    protected String pendingTitle;

    protected StringProvider stringProvider;

    protected boolean loadingMore;

    protected int lastPosition2;

    protected int highlightedPostId;

    /**
     * Lets a subclass run or abandon a delete after the user answers the confirmation.
     */
    public interface DeleteConfirmationCallback {
        void onConfirm();

        void onCancel();
    }

    /**
     * Unused payload. Only the success signal matters here.
     */
    private void onUnpinPostSuccess(ProgressDialog dialog, Integer postId, Object ignored)
            throws Exception {
        dialog.dismiss();
        // Turns the spinner on before refresh(true) so the reload is visible while it runs.
        mSwipeRefreshLayout.setRefreshing(true);
        refresh(true);
        Toast.makeText(context,
                stringProvider.getString("SuccessUnpinPost"),
                Toast.LENGTH_SHORT)
                .show();
        highlightedPostId = 0;
        AnalyticProvider.logPostAction(postId.intValue(), "unpin post");
    }

    private void onUnpinPostError(ProgressDialog dialog, Throwable throwable) throws Exception {
        dialog.dismiss();
        throwable.printStackTrace();
        Toast.makeText(context,
                stringProvider.getString("MessageSometingWrong"),
                Toast.LENGTH_SHORT).show();
    }

    /**
     * postId must be non-null, because intValue() unboxes it before anything else runs. The same
     * holds for every handler here that logs analytics first.
     */
    @Override
    public void onSave(Integer postId) {
        AnalyticProvider.logPostAction(postId.intValue(), "save post");
        loadingMore = true;
        // Snapshot of feedPosition taken before the request goes out. The success handler reads
        // feedPosition itself, not this copy.
        lastPosition2 = feedPosition;
        requestSavePost(postId.intValue());
    }

    @Override
    public void onUnsave(Integer postId) {
        AnalyticProvider.logPostAction(postId.intValue(), "unsave post");
        loadingMore = true;
        lastPosition2 = feedPosition;
        requestUnsavePost(postId.intValue(), stringProvider.getString("Success Unsave Post"));
    }

    /**
     * Does nothing unless errorCount is 8.
     */
    @Override
    public void onSaveVideo(Integer postId) {
        // On Marshmallow and later, storage is a runtime permission. On older versions it is
        // granted at install, so the flow starts directly.
        if (errorCount == 8 && AppUtils.isMarshmallowOrLater()) {
            if (!EasyPermissions.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // This branch only asks for permission. startPopUpFlow is not called here.
                EasyPermissions.requestPermissions(this,
                        stringProvider.getString("PermissionReadStorage"),
                        REQ_CODE_STORAGE_PERMISSION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else {
                // feedPosition is autoboxed, so popUpPostId is never null on this path. The
                // unfollow-then-follow branch is always taken. For example, feedPosition 3 arrives
                // as popUpPostId 3.
                startPopUpFlow(postId, feedPosition);
            }
        } else if (errorCount == 8) {
            startPopUpFlow(postId, feedPosition);
        }
    }

    @Override
    public void onEdit(Integer postId) {
        AnalyticProvider.logPostAction(
                postId.intValue(),
                "edit"
        );

        openEditor(postId.intValue(), feedPosition, errorCount);
    }

    @Override
    public void onRepost(Integer postId) {
        AnalyticProvider.logPostAction(
                postId.intValue(),
                "repost to other group"
        );

        // lastPosition receives the post id here, not a list index.
        lastPosition = postId;
        startActivity(SelectGroupV2Activity.Companion.newIntent(getActivity(), 4));
    }

    @Override
    public void onShareFacebook(Integer postId) {
        // Only errorCount values 1, 8 and 11 need storage permission before sharing. Every other
        // value, and any pre-Marshmallow device, goes straight to the confirmation dialog.
        if ((errorCount == 1 ||
                errorCount == 8 ||
                errorCount == 11) && AppUtils.isMarshmallowOrLater()) {
            if (!EasyPermissions.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                EasyPermissions.requestPermissions(this,
                        stringProvider.getString("PermissionReadStorage"),
                        REQ_CODE_STORAGE_PERMISSION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);

            } else {

                android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(
                        getContext(),
                        R.style.ThemeDialogCustom
                ).setMessage(
                                stringProvider.getString("ExternalShareMessage")
                        ).setPositiveButton(
                                stringProvider.getString("Continue"),
                                (dialog1, which) -> shareToFacebook(postId, dialog1, which)
                        ).setNegativeButton(
                                stringProvider.getString("Cancel"),
                                (dialog12, which) -> {
                                }
                        ).create();
                // getButton() returns null until the dialog is shown, so the buttons are coloured
                // from the show listener.
                dialog.setOnShowListener((dialog13) -> colorDialogButtons(dialog, dialog13));
                dialog.show();
                // Applied after show() so the width holds once the window exists. For example, a
                // 1080 px screen at density 3 loses 96 px for the 32 dp, giving 984 px.
                dialog.getWindow()
                      .setLayout(
                              ViewUtils.getScreenWidth(getContext()) - ViewUtils.dpToPx(32, getContext()),
                              ViewGroup.LayoutParams.WRAP_CONTENT
                      );

            }
        } else {
            android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(
                    getContext(),
                    R.style.ThemeDialogCustom
            ).setMessage(
                            stringProvider.getString("ExternalShareMessage")
                    ).setPositiveButton(
                            stringProvider.getString("Continue"),
                            (dialog1, which) -> shareToFacebook(postId, dialog1, which)
                    ).setNegativeButton(
                            stringProvider.getString("Cancel"),
                            (dialog12, which) -> {
                            }
                    ).create();
            dialog.setOnShowListener((dialog13) -> colorDialogButtons(dialog, dialog13));
            dialog.show();
            dialog.getWindow()
                  .setLayout(
                          ViewUtils.getScreenWidth(getContext()) - ViewUtils.dpToPx(32, getContext()),
                          ViewGroup.LayoutParams.WRAP_CONTENT
                  );

        }
    }

    /**
     * Third argument is passed as 0. The dialog and button index are unused.
     */
    private void shareToFacebook(Integer postId, DialogInterface dialog, int which) {
        showExternalShareDialog(feedPosition, errorCount, 0);
        AnalyticProvider.logPostAction(postId.intValue(), "share to facebook");
    }

    /**
     * Color.parseColor throws IllegalArgumentException on an unparsable string, so a stored
     * "primaryColor" must be a valid colour such as "#RRGGBB". The resource default is used only
     * when the pref is absent.
     */
    private void colorDialogButtons(android.app.AlertDialog dialog, DialogInterface dialog13) {
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE)
              .setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));

        dialog.getButton(android.app.AlertDialog.BUTTON_NEGATIVE)
              .setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
    }

    @Override
    public void onShareTwitter(Integer postId) {
        if ((errorCount == 1 ||
                errorCount == 8 ||
                errorCount == 11) && AppUtils.isMarshmallowOrLater()) {
            if (!EasyPermissions.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                EasyPermissions.requestPermissions(this,
                        stringProvider.getString("PermissionReadStorage"),
                        REQ_CODE_STORAGE_PERMISSION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);

            } else {

                android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(
                        context,
                        R.style.ThemeDialogCustom
                ).setMessage(
                                stringProvider.getString("ExternalShareMessage")
                        ).setPositiveButton(
                                stringProvider.getString("Continue"),
                                (dialog1, which) -> shareToTwitter(postId, dialog1, which)
                        ).setNegativeButton(
                                stringProvider.getString("Cancel"),
                                (dialog12, which) -> {
                                }
                        ).create();
                dialog.setOnShowListener((dialog13) -> colorConfirmDialogButtons(dialog, dialog13));
                dialog.show();
                dialog.getWindow()
                      .setLayout(
                              ViewUtils.getScreenWidth(context) - ViewUtils.dpToPx(32, context),
                              ViewGroup.LayoutParams.WRAP_CONTENT
                      );

            }
        } else {
            android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(
                    context,
                    R.style.ThemeDialogCustom
            ).setMessage(
                            stringProvider.getString("ExternalShareMessage")
                    ).setPositiveButton(
                            stringProvider.getString("Continue"),
                            (dialog1, which) -> shareToTwitter(postId, dialog1, which)
                    ).setNegativeButton(
                            stringProvider.getString("Cancel"),
                            (dialog12, which) -> {
                            }
                    ).create();
            dialog.setOnShowListener((dialog13) -> colorConfirmDialogButtons(dialog, dialog13));
            dialog.show();
            dialog.getWindow()
                  .setLayout(
                          ViewUtils.getScreenWidth(context) - ViewUtils.dpToPx(32, context),
                          ViewGroup.LayoutParams.WRAP_CONTENT
                  );

        }
    }

    private void shareToTwitter(Integer postId, DialogInterface dialog, int which) {
        PackageManager manager = context.getPackageManager();
        try {
            // Throws NameNotFoundException when the package is not installed. That sends the user
            // to the install prompt instead of the share screen.
            manager.getApplicationInfo("com.twitter.android", 0);
            openTwitterShare(feedPosition, errorCount);
        } catch (PackageManager.NameNotFoundException e) {
            Utils.showTwitterInstallDialog(context);
        }

        // Logged whether or not the app was installed.
        AnalyticProvider.logPostAction(postId.intValue(), "share to twitter");
    }

    private void colorConfirmDialogButtons(android.app.AlertDialog dialog, DialogInterface dialog13) {
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE)
              .setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));

        dialog.getButton(android.app.AlertDialog.BUTTON_NEGATIVE)
              .setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
    }

    @Override
    public void onReport(Integer postId) {
        AnalyticProvider.logPostAction(
                postId.intValue(),
                "report post"
        );

        // The report screen receives the id as a String under "postId", not as an int extra.
        String convertId = String.valueOf(postId);

        Intent intent = new Intent(getActivity(), ReportPostActivity.class);
        intent.putExtra("postId", convertId);
        startActivityForResult(intent, REQUEST_CODE_REPORT_POST);
    }

    @Override
    public void onSubscribe(Integer postId) {
        ProgressDialog dialog = ViewUtils.createProgressDialog(context, stringProvider.getString("Loading"));
        // No schedulers are applied, so this observable must already emit on the main thread. The
        // callbacks dismiss a dialog and show a Toast.
        modelHandler.reportItem(postId.intValue())
                .subscribe(
                        payload -> onNotificationsOnSuccess(dialog, postId, payload),
                        throwable -> onNotificationsOnError(dialog, throwable)
                );
    }

    private void onNotificationsOnSuccess(ProgressDialog dialog,
            Integer postId,
            Object ignored) throws Exception {
        dialog.dismiss();
        // true marks notifications on for the row. The off path passes false.
        setOptionChecked(feedPosition, feedAdapter.getItemType(feedPosition), true);
        Toast.makeText(context,
                stringProvider.getString("SuccessSubscribePost"),
                Toast.LENGTH_SHORT).show();
        AnalyticProvider.logPostAction(postId.intValue(), "turn on notifications");
    }

    private void onNotificationsOnError(ProgressDialog dialog, Throwable throwable)
            throws Exception {
        dialog.dismiss();
        throwable.printStackTrace();
        Toast.makeText(context,
                stringProvider.getString("MessageSometingWrong"),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onUnsubscribe(Integer postId) {
        ProgressDialog dialog = ViewUtils.createProgressDialog(context, stringProvider.getString("Loading"));
        modelHandler.cancelReport(postId.intValue())
                .subscribe(
                        payload -> onNotificationsOffSuccess(dialog, postId, payload),
                        throwable -> onNotificationsOffError(dialog, throwable)
                );
    }

    private void onNotificationsOffSuccess(ProgressDialog dialog,
            Integer postId,
            Object ignored) throws Exception {
        dialog.dismiss();
        setOptionChecked(feedPosition, feedAdapter.getItemType(feedPosition), false);
        Toast.makeText(context,
                stringProvider.getString("SuccessUnsubscribePost"),
                Toast.LENGTH_SHORT).show();
        AnalyticProvider.logPostAction(postId.intValue(), "turn off notifications");
    }

    private void onNotificationsOffError(ProgressDialog dialog, Throwable throwable)
            throws Exception {
        dialog.dismiss();
        throwable.printStackTrace();
        Toast.makeText(context,
                stringProvider.getString("MessageSometingWrong"),
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDelete(Integer postId) {
        showDeleteConfirmation(
                new DeleteConfirmationCallback() {
                    @Override
                    public void onConfirm() {
                        // feedPosition is read when the user confirms, not when delete was tapped.
                        deletePost(postId, feedPosition);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void onTurnOnPopup(Integer postId) {
        ProgressDialog dialog = ViewUtils.createProgressDialog(context, stringProvider.getString("Loading"));
        dialog.show();
        modelHandler.getPopupAvailability()
                .subscribe(
                        model -> onPopUpAvailabilityChecked(dialog, postId, model),
                        throwable -> onPopUpAvailabilityError(dialog, throwable)
                );
    }

    /**
     * Available means no pop-up post exists, so only a follow is needed. Otherwise the user must
     * agree to replace the existing one, whose id comes back in the payload.
     */
    private void onPopUpAvailabilityChecked(ProgressDialog dialog,
            Integer postId,
            DataModel<PopupAvailabilityDataModel> model) throws Exception {
        dialog.dismiss();
        if (model.getData().getPopUpAvailability()) {
            // pop up is available
            startPopUpFlow(postId, null);
        } else {
            // pop up is not available
            confirmReplacePopUp(postId, model.getData().getPopUpPostId());
        }
    }

    private void onPopUpAvailabilityError(ProgressDialog dialog, Throwable throwable)
            throws Exception {
        dialog.dismiss();
        throwable.printStackTrace();
        Toast.makeText(context,
                stringProvider.getString("MessageSometingWrong"),
                Toast.LENGTH_SHORT).show();
    }

    /**
     * With a null popUpPostId, a single followUser call is made. With a non-null one, unfollowUser
     * must finish before followUser starts, and an error in either step goes to onPopUpPostError
     * without running the other.
     */
    private void startPopUpFlow(Integer postId, Integer popUpPostId) {
        ProgressDialog dialog = ViewUtils.createProgressDialog(context, stringProvider.getString("Loading"));
        dialog.show();
        if (popUpPostId != null) {
            modelHandler.unfollowUser(postId)
                    .flatMap(
                            postIdParam -> fetchPopUpPostObservable(postId, postIdParam)
                    )
                    .subscribe(
                            payload -> onPopUpPostSuccess(dialog, popUpPostId, payload),
                            throwable -> onPopUpPostError(dialog, throwable)
                    );
        } else {
            modelHandler.followUser(postId.intValue())
                    .subscribe(
                            payload -> onPopUpReplaceSuccess(dialog, payload),
                            throwable -> onPopUpReplaceError(dialog, throwable)
                    );
        }
    }

    /**
     * Discards the unfollow result. It exists only to chain the follow call after the unfollow
     * completes.
     */
    private Observable fetchPopUpPostObservable(Integer postId, Object ignored) throws Exception {
        return modelHandler.followUser(postId.intValue());
    }

    private void onPopUpPostSuccess(ProgressDialog dialog,
            Integer popUpPostId,
            Object ignored) throws Exception {
        dialog.dismiss();
        // Looked up by id because the replaced post can sit anywhere in the loaded list.
        int position = findFeedPosition(popUpPostId.intValue());
        // Clears the old row before marking the current one. If both resolve to the same index,
        // the row ends up selected.
        setOptionSelected(position, feedAdapter.getItemType(position), false);
        setOptionSelected(feedPosition, feedAdapter.getItemType(feedPosition), true);
        Toast.makeText(context,
                stringProvider.getString("Success Pop Up Post"),
                Toast.LENGTH_SHORT).show();
    }

    private void onPopUpPostError(ProgressDialog dialog, Throwable throwable) throws Exception {
        dialog.dismiss();
        throwable.printStackTrace();
        Toast.makeText(context, ErrorUtil.Companion.getErrorMessage(throwable),
                Toast.LENGTH_SHORT).show();
    }

    private void onPopUpReplaceSuccess(ProgressDialog dialog, Object ignored) throws Exception {
        dialog.dismiss();
        setOptionSelected(feedPosition, feedAdapter.getItemType(feedPosition), true);
        Toast.makeText(context,
                stringProvider.getString("Success Pop Up Post"),
                Toast.LENGTH_SHORT).show();
    }

    private void onPopUpReplaceError(ProgressDialog dialog, Throwable throwable) throws Exception {
        dialog.dismiss();
        throwable.printStackTrace();
        Toast.makeText(context, ErrorUtil.Companion.getErrorMessage(throwable),
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Linear scan in which the first matching id wins. Returns -1 when no loaded item has that id,
     * including when the list is empty.
     */
    private Integer findFeedPosition(int feedId) {
        List<FeedViewModel> feeds = feedAdapter.getItems();
        for (int position = 0; position < feeds.size(); position++) {
            if (feeds.get(position).getId() == feedId) {
                return position;
            }
        }
        return -1;
    }

    private void confirmReplacePopUp(Integer postId, Integer popUpPostId) {
        showConfirmDialog(
                stringProvider.getString("Pop Up this Post?"),
                stringProvider.getString("You already have another pop-up post. Are you sure to replace it with this post?"),
                () -> beginPopUp(postId, popUpPostId),
                stringProvider.getString("Pop Up"),
                null,
                stringProvider.getString("Cancel")
        );
        // confirmDialog must be non-null after showConfirmDialog. The check avoids calling show()
        // on a dialog that is already visible.
        if (!confirmDialog.isShowing()) {
            confirmDialog.show();
        }
    }

    private void beginPopUp(Integer postId, Integer popUpPostId) {
        startPopUpFlow(postId, popUpPostId);
    }

    @Override
    public void onTurnOffPopup(Integer postId) {
        ProgressDialog dialog = ViewUtils.createProgressDialog(context, stringProvider.getString("Loading"));
        dialog.show();
        modelHandler.unfollowUser(postId)
                .subscribe(
                        payload -> onPopUpTurnOffSuccess(dialog, payload),
                        throwable -> onPopUpTurnOffError(dialog, throwable)
                );
    }

    private void onPopUpTurnOffSuccess(ProgressDialog dialog, Object ignored) throws Exception {
        dialog.dismiss();
        setOptionSelected(feedPosition, feedAdapter.getItemType(feedPosition), false);
        Toast.makeText(context,
                stringProvider.getString("Success Turn Off Pop Up Post"),
                Toast.LENGTH_SHORT).show();
    }

    private void onPopUpTurnOffError(ProgressDialog dialog, Throwable throwable) throws Exception {
        dialog.dismiss();
        throwable.printStackTrace();
        Toast.makeText(context, ErrorUtil.Companion.getErrorMessage(throwable),
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Network work runs on the io scheduler and results come back on the main thread, because the
     * callbacks touch views.
     */
    private void requestSavePost(int postId) {
        ProgressDialog dialog = ViewUtils.createProgressDialog(context, stringProvider.getString("Loading"));
        FeedProvider.getInstance(getContext())
                .savePost2(
                        new SavedPostRequestModel()
                                .setSavedPost(new SavedPostItemRequestModel().setPostId(postId))
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        payload -> onSavePostSuccess(dialog, postId, payload),
                        throwable -> onSavePostError(dialog, throwable)
                );
    }

    private void onSavePostSuccess(ProgressDialog dialog, int postId, Object ignored)
            throws Exception {
        dialog.dismiss();
        // true marks the row as saved. The unsave path passes false.
        setOptionEnabled(feedPosition, feedAdapter.getItemType(feedPosition), true);
        AnalyticProvider.logSavedPost("save post", postId, pendingMessage);
        Toast.makeText(context,
                stringProvider.getString("Success Save Post"),
                Toast.LENGTH_SHORT).show();
    }

    private void onSavePostError(ProgressDialog dialog, Throwable throwable) throws Exception {
        dialog.dismiss();
        throwable.printStackTrace();
        Toast.makeText(context,
                stringProvider.getString("MessageSometingWrong"),
                Toast.LENGTH_SHORT).show();
    }

    /**
     * The caller supplies the Toast text, so the same request can be reused with different
     * wording.
     */
    private void requestUnsavePost(int postId, String successMessage) {
        ProgressDialog dialog = ViewUtils.createProgressDialog(context, stringProvider.getString("Loading"));
        FeedProvider.getInstance(getContext())
                .unsavePost(postId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        payload -> onUnsavePostSuccess(dialog, postId, successMessage, payload),
                        throwable -> onUnsavePostError(dialog, throwable)
                );
    }

    private void onUnsavePostSuccess(ProgressDialog dialog,
            int postId,
            String successMessage,
            Object ignored) throws Exception {
        dialog.dismiss();
        setOptionEnabled(feedPosition, feedAdapter.getItemType(feedPosition), false);
        AnalyticProvider.logSavedPost("unsave post", postId, pendingMessage);
        Toast.makeText(context, successMessage, Toast.LENGTH_SHORT).show();
    }

    private void onUnsavePostError(ProgressDialog dialog, Throwable throwable) throws Exception {
        dialog.dismiss();
        throwable.printStackTrace();
        Toast.makeText(context,
                stringProvider.getString("MessageSometingWrong"),
                Toast.LENGTH_SHORT).show();
    }

    /**
     * The repost targets the group id held in feedType. The subscription is kept in
     * repostDisposable so it can be disposed.
     */
    private void requestRepost(int postId) {
        ProgressDialog dialog = ViewUtils.createProgressDialog(context, stringProvider.getString("Loading"));
        repostDisposable = FeedProvider.getInstance(getContext())
                .repostPost2(
                        postId,
                        new RepostRequestModel().setRepost(
                                new RepostItemRequestModel().setGroupId(feedType)
                        )
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        payload -> onRepostSuccess(dialog, postId, payload),
                        throwable -> onRepostError(dialog, throwable)
                );
    }

    private void onRepostSuccess(ProgressDialog dialog, int postId, Object ignored)
            throws Exception {
        dialog.dismiss();
        // Spinner first, then reload, so the reposted item appears after the refresh completes.
        mSwipeRefreshLayout.setRefreshing(true);
        refresh(true);
        AnalyticProvider.logRepost(postId, pageIndex, feedType);
        Toast.makeText(context,
                stringProvider.getString("Success Repost"),
                Toast.LENGTH_SHORT).show();
    }

    private void onRepostError(ProgressDialog dialog, Throwable throwable) throws Exception {
        dialog.dismiss();
        throwable.printStackTrace();
        Toast.makeText(context,
                stringProvider.getString("MessageSometingWrong"),
                Toast.LENGTH_SHORT).show();
    }
}
