/*
 * Runs the post composer screen for data binding. It holds plain text plus at most one attachment:
 * a photo, a video, a link preview or a file. Attaching one clears the others and hides the other
 * attach buttons, and the chosen POST_TYPE decides which handler call submit makes. Text edits
 * feed an Rx pipeline that finds URLs and fetches a preview, using a per-URL cache. The host must
 * pass in its views through the setters before restoreState, loadLabels or any attach or clear
 * method runs, and must call dispose when done.
 */
package co.norrilin.android.viewmodel;

import android.animation.Animator;
import android.app.Activity;
import android.app.ProgressDialog;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import co.norrilin.android.ImagePicker;
import co.norrilin.android.modelhandler.PostComposerModelHandler;
import co.norrilin.android.modelhandler.PostEditorModelHandler;
import co.norrilin.android.provider.FeedProvider;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.rx.Conditions;
import co.norrilin.android.rx.Views;
import co.norrilin.android.rx.event.TextChangedEvent;
import co.norrilin.android.tldr.UrlInfo;
import co.norrilin.android.ui.composer.label.LabelSelected;
import co.norrilin.android.ui.group.SelectGroupMemberForSurveyActivity;
import co.norrilin.android.ui.post.photo.PhotoUtils;
import co.norrilin.android.ui.selection.EmployeeSelected;
import co.norrilin.android.ui.util.FileUtil;
import co.norrilin.android.ui.widget.LabelView;
import co.norrilin.android.ui.widget.MentionEditText;
import co.norrilin.android.util.AppUtils;
import co.norrilin.android.util.Utils;
import co.norrilin.android.util.ViewUtils;
import co.norrilin.android.v2.ui.feed.group.general.GeneralFeedV2Activity;
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailV2Activity;
import co.norrilin.android.v2.ui.main.MainActivity;
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.life.android.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public class PostingViewModel extends ViewModel {

    /**
     * Non-null while a photo is attached: findUrlInText skips preview fetches and resetLinkPreview
     * falls back to PHOTO while it is set.
     */
    public Bitmap photo;
    public Bitmap videoThumbnail;
    /**
     * True from startVideoCompression until cancel, compression failure or clearVideo.
     */
    public boolean isVideoReady;
    public BaseFeedViewModel feedViewModel;

    private static final String TAG = PostingViewModel.class.getSimpleName();

    /**
     * Consulted by URL before any network preview fetch; refilled from the "urlCache" bundle entry
     * in setupUrlDetection.
     */
    private Map<String, UrlInfo> urlCache = new HashMap<>();
    private MentionEditText mentionEditText;
    private ProgressDialog progressDialog;

    /**
     * True from showProgressDialog until a submit callback dismisses the dialog.
     */
    public boolean isSubmitting = false;
    private AppCompatActivity activity;
    private LinearLayout labelContainer;

    /**
     * -1 means no group: loadLabels then passes true, and navigateToFeed opens the general feed
     * instead of a group detail screen.
     */
    private int groupId;
    private int postId;
    /**
     * Compared with String.valueOf(label.getId()) as each label view is built, to preselect that
     * label.
     */
    private String selectedLabelId;
    private boolean isAnonymous;

    private PostComposerModelHandler composerHandler;
    private PostEditorModelHandler editorHandler;
    private EmployeeSelected[] selectedEmployees;
    private LabelSelected selectedLabel;

    private StringProvider stringProvider;

    /**
     * When set, submit sends an edit of postId instead of creating a post of postType.
     */
    public ObservableBoolean isEditing;
    public ObservableBoolean isLinkPreviewShown;
    public ObservableBoolean isLinkLoading;
    public ObservableBoolean isLinkProgressShown;
    public ObservableBoolean isPhotoSelected;
    public ObservableBoolean isVideoCompressing;
    public ObservableBoolean isVideoPlaying;
    public ObservableBoolean hasSelectedEmployees;
    public ObservableBoolean isFileAttached;

    /**
     * The *Visible flags control the attach buttons; setControlsEnabled and showAllSections switch
     * them together.
     */
    public ObservableBoolean isDraftVisible;
    public ObservableBoolean isPhotoVisible;
    public ObservableBoolean isLinkVisible;
    public ObservableBoolean isVideoVisible;
    public ObservableBoolean isFileVisible;
    public ObservableBoolean isSelectionVisible;
    public ObservableBoolean isSubmitEnabled;

    public ObservableField<String> linkTitle;
    public ObservableField<String> linkDescription;
    public ObservableField<String> linkUrl;
    public ObservableField<String> selectedEmployeesText;
    public ObservableField<String> fileName;

    private VideoView videoView;
    private View linkView;
    private View photoView;
    private View fileView;
    private ImagePicker imagePicker;
    private ImageView photoImageView;
    /**
     * Set when the user closes a preview and cleared when a new URL is found; an in-flight result
     * that arrives while it is set is dropped.
     */
    private boolean isLinkCancelled = false;

    /**
     * At most one preview request runs at a time; a new fetch disposes this one first.
     */
    private Disposable fetchDisposable;
    /**
     * The text-watch subscription made in setupUrlDetection; it lives until dispose.
     */
    private Disposable linkDisposable;
    /**
     * The preview sent by submitLinkPost; null after any reset or a failed fetch.
     */
    private UrlInfo linkInfo;

    /**
     * Kept in the same order as labelContainer's children, because highlightLabel matches views by
     * the index of the clicked child.
     */
    private List<View> labelViews = new ArrayList<>();
    public View.OnClickListener onPhotoClickListener;
    public View.OnClickListener onVideoClickListener;
    public View.OnClickListener onLinkClickListener;
    public View.OnClickListener onFileClickListener;

    enum POST_TYPE {
        PHOTO,
        LINK,
        THOUGHT,
        VIDEO,
        FILE
    }

    /**
     * THOUGHT is a text-only post and is the fallback whenever an attachment is removed.
     */
    public POST_TYPE postType = POST_TYPE.THOUGHT;

    /**
     * Set from outside before playVideo, which loads it; submitVideoPost sends it with the
     * thumbnail and size below.
     */
    public Uri videoUri;
    private MediaPlayer mediaPlayer;
    private Uri photoUri;
    private Uri fileUri;
    public int videoWidth;
    public int videoHeight;

    /**
     * All attach buttons and submit start enabled, with no attachment. No views are known yet, so
     * every view-touching method needs its setter called first.
     */
    public PostingViewModel(AppCompatActivity activity) {
        this.activity = activity;

        isEditing = new ObservableBoolean(false);
        isLinkPreviewShown = new ObservableBoolean(false);
        isLinkLoading = new ObservableBoolean(false);
        isLinkProgressShown = new ObservableBoolean(false);
        isPhotoSelected = new ObservableBoolean(false);
        isVideoCompressing = new ObservableBoolean(false);
        isVideoPlaying = new ObservableBoolean(false);
        hasSelectedEmployees = new ObservableBoolean(false);
        isFileAttached = new ObservableBoolean(false);
        isDraftVisible = new ObservableBoolean(false);
        isPhotoVisible = new ObservableBoolean(true);
        isVideoVisible = new ObservableBoolean(true);
        isLinkVisible = new ObservableBoolean(true);
        isFileVisible = new ObservableBoolean(true);
        isSelectionVisible = new ObservableBoolean(true);
        isSubmitEnabled = new ObservableBoolean(true);

        linkTitle = new ObservableField<>();
        linkDescription = new ObservableField<>();
        linkUrl = new ObservableField<>();
        selectedEmployeesText = new ObservableField<>();
        fileName = new ObservableField<>();

        composerHandler = new PostComposerModelHandler(activity);
        editorHandler = new PostEditorModelHandler(activity);
        stringProvider = StringProvider.getInstance();
    }

    /**
     * Only fills an empty slot, as after dispose; an activity already held is never replaced.
     */
    public void attachActivity(AppCompatActivity activity) {
        if (this.activity == null) {
            this.activity = activity;
        }
    }

    /**
     * Needs setMentionEditText first. Pass null on a fresh start so an intent "url" extra is
     * copied into the editor.
     */
    public void restoreState(Bundle bundle) {
        setupUrlDetection(bundle);
        updateEmployeeSummary();
    }

    public void loadLabels() {
        // Needs setLabelContainer first; errors are only printed and leave the container as it
        // was.
        composerHandler.loadLabels(isAnonymous, groupId == -1).subscribe(labels -> showLabels(labels), Throwable::printStackTrace);
    }

    /**
     * The selection button is left alone once employees are chosen, so their summary stays visible
     * while the other buttons hide.
     */
    public void setControlsEnabled(boolean enabled) {
        isLinkVisible.set(enabled);
        isPhotoVisible.set(enabled);
        isVideoVisible.set(enabled);
        if (!hasSelectedEmployees.get()) {
            isSelectionVisible.set(enabled);
        }
        isFileVisible.set(enabled);
    }

    /**
     * Only acts when every button is hidden. Example: setPhoto hides four buttons and shows photo;
     * clearPhoto then hides photo, all five are hidden, and all five come back. If any one button
     * is still visible, nothing changes.
     */
    public void showAllSections() {
        if (!isLinkVisible.get() && !isPhotoVisible.get() && !isVideoVisible.get() && !isSelectionVisible.get() && !isFileVisible.get()) {
            isLinkVisible.set(true);
            isPhotoVisible.set(true);
            isVideoVisible.set(true);
            isSelectionVisible.set(true);
            isFileVisible.set(true);
        }
    }

    /**
     * The three clears run first, and each may re-show the buttons through showAllSections, so
     * setControlsEnabled(false) must come after them. resetLinkPreview picks a type without
     * looking at files, so FILE is set last.
     */
    public void setFile(Context context, Uri fileUri) {
        resetLinkPreview();
        clearPhoto();
        clearVideo();

        setControlsEnabled(false);
        fileName.set(FileUtil.INSTANCE.getFileName(context, fileUri, false));
        isFileVisible.set(true);
        isFileAttached.set(true);

        this.fileUri = fileUri;

        setPostType(POST_TYPE.FILE);
    }

    /**
     * Hides the file button; the others reappear only if all are now hidden.
     */
    public void clearFile() {
        fileUri = null;
        isFileAttached.set(false);
        isFileVisible.set(false);

        showAllSections();
        setPostType(POST_TYPE.THOUGHT);
    }

    /**
     * The flag is set before the 200 ms fade so that a preview result landing mid-fade is dropped.
     * Alpha is restored at the end so the view is opaque when shown again.
     */
    public void closeLinkPreview(View v) {
        isLinkCancelled = true;

        linkView.animate()
                .alpha(0.0f)
                .setDuration(200)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        resetLinkPreview();
                        linkView.setAlpha(1.0f);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
    }

    public void onPlaceholderClick(View v) {
        doNothing();
    }

    /**
     * Single-character edits are debounced by one second, so typing triggers one check after a
     * pause. Larger edits such as a paste pass at once. The whole text reaches findUrlInText on
     * the main thread only when Utils.containsUrl accepts it.
     */
    private void setupUrlDetection(Bundle savedInstanceState) {
        Pattern urlRegExp = Pattern.compile("((http|https)://|\\bw{3}\\.)[a-z0-9\\-.]+\\.[a-z]{2,3}(:[a-z0-9]*)?/?([a-z\\u00C0-\\u017F0-9\\-._?,'/\\\\+&amp;%$#=~])*", Pattern.CASE_INSENSITIVE);
        Observable<TextChangedEvent> changeObservable = Views.textChanges(mentionEditText);

        if (savedInstanceState != null) {
            // Each entry must be a UrlInfo and is keyed by its getUrl value; a missing array
            // leaves the cache as it was.
            Parcelable[] cache = savedInstanceState.getParcelableArray("urlCache");
            if (cache != null) {
                for(Parcelable parcelable : cache) {
                    UrlInfo info = (UrlInfo) parcelable;
                    urlCache.put(info.getUrl(), info);
                }
            }
        }

        linkDisposable = changeObservable
                .filter((Predicate<TextChangedEvent>) event -> event.getBefore() == 1 || event.getCount() == 1).debounce(1, TimeUnit.SECONDS)
                .mergeWith(changeObservable.filter((Predicate<TextChangedEvent>) event -> event.getBefore() > 1 || event.getCount() > 1))
                .map(event -> { return event.getText().toString(); })
                .filter((Predicate<String>) input -> Utils.containsUrl(input))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<String>) this::findUrlInText, (Consumer<Throwable>) Throwable::printStackTrace);

        // Runs after the subscription exists, so pasting the intent URL is seen as a
        // multi-character edit and starts a preview at once. The URL must match the pattern in
        // full. Selecting it lets the first keystroke replace it.
        if (savedInstanceState == null) {
            String url = activity.getIntent().getStringExtra("url");
            if (url != null && urlRegExp.matcher(url).matches()) {
                mentionEditText.setText(url);
                mentionEditText.selectAll();
            }
        }
    }

    private void findUrlInText(String text) {
        Pattern urlRegExp = Pattern.compile("((http|https)://|\\bw{3}\\.)[a-z0-9\\-.]+\\.[a-z]{2,3}(:[a-z0-9]*)?/?([a-z\\u00C0-\\u017F0-9\\-._?,'/\\\\+&amp;%$#=~])*", Pattern.CASE_INSENSITIVE);
        // Words are split on single spaces. Every matching word starts its own fetch, which
        // replaces the previous one, so the last matching word's result is shown. No preview is
        // fetched while a photo is attached.
        String[] parts = text.split(" ");
        for (String part : parts) {
            if (urlRegExp.matcher(part).matches() && photo == null) {
                isLinkCancelled = false;
                fetchLinkPreview(part);
            }
        }
    }

    private void fetchLinkPreview(String url) {
        // The reset comes first, so the old preview and linkInfo are gone while loading and the
        // post type falls back from LINK.
        resetLinkPreview();
        isLinkLoading.set(true);
        isLinkProgressShown.set(true);
        Observable<UrlInfo> urlInfoObservable = FeedProvider.getInstance(activity).getUrlInfo(url);

        if (fetchDisposable != null && !fetchDisposable.isDisposed()) {
            fetchDisposable.dispose();
        }
        // Disposing first keeps a slower earlier response from overwriting this one. The cached
        // entry, which may be null, is passed along with the network observable.
        fetchDisposable = Conditions.justOr(urlCache.get(url), urlInfoObservable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<UrlInfo>) info -> onLinkInfoLoaded(info), (Consumer<Throwable>) error -> onLinkError(error));
    }

    /**
     * A cancelled result only resets the preview. Otherwise the other attachments are cleared, and
     * LINK is set after them because clearFile sets THOUGHT. The buttons are hidden again after
     * the clears, since those may have shown them. cancelVideoProcessing needs setImagePicker to
     * have been called.
     */
    private void onLinkInfoLoaded(UrlInfo info) throws Exception {
        if (!isLinkCancelled) {
            this.linkInfo = info;
            linkUrl.set(info.getLinkUrl());


            cancelVideoProcessing();
            clearPhoto();
            clearVideo();
            clearFile();

            setPostType(POST_TYPE.LINK);

            linkTitle.set(info.getTitle());
            linkDescription.set(info.getDescription());
            setControlsEnabled(false);
            isLinkVisible.set(true);
            isLinkPreviewShown.set(true);
            isLinkLoading.set(false);
        } else {
            resetLinkPreview();
        }
    }

    /**
     * Every fetch error gives the same invalid-URL toast; the error itself is not logged.
     */
    private void onLinkError(Throwable error) throws Exception {
        showInvalidUrlError();
    }

    /**
     * Unlike resetLinkPreview, this neither re-shows buttons nor changes the post type;
     * fetchLinkPreview's earlier reset already chose the type.
     */
    private void showInvalidUrlError() {
        Toast.makeText(activity, R.string.invalid_url, Toast.LENGTH_SHORT).show();
        linkInfo = null;
        isLinkProgressShown.set(false);
        isLinkPreviewShown.set(false);
        isLinkLoading.set(false);
        isLinkVisible.set(false);
    }

    /**
     * The fallback type checks photo, then video, then text only; an attached file is not checked,
     * so a caller keeping a file must set FILE afterwards, as setFile does.
     */
    private void resetLinkPreview() {
        isLinkProgressShown.set(false);
        isLinkPreviewShown.set(false);
        isLinkLoading.set(false);
        linkInfo = null;

        isLinkVisible.set(false);
        showAllSections();

        if (photo != null) {
            setPostType(POST_TYPE.PHOTO);
        } else if (videoUri != null) {
            setPostType(POST_TYPE.VIDEO);
        } else {
            setPostType(POST_TYPE.THOUGHT);
        }
    }

    /**
     * Needs setVideoView first. The post type is left for the caller to set.
     */
    private void clearVideo() {
        videoUri = null;
        videoView.stopPlayback();
        videoView.setVideoURI(null);
        isVideoVisible.set(false);

        showAllSections();
        isVideoReady = false;
        isVideoCompressing.set(false);
        isVideoPlaying.set(false);
    }

    /**
     * Only the fields and flags change; the bitmap already on photoImageView is not touched, and
     * the post type is left to the caller.
     */
    private void clearPhoto() {
        photo = null;
        photoUri = null;
        isPhotoVisible.set(false);
        isPhotoSelected.set(false);
        showAllSections();
    }

    public void onCancelVideoClick(View v) {
        cancelVideoProcessing();
    }

    /**
     * Unlike clearVideo, this leaves videoUri, the post type and the other buttons as they are.
     */
    public void cancelVideoProcessing() {
        isVideoReady = false;
        imagePicker.release();
        isVideoCompressing.set(false);
        isVideoVisible.set(false);
    }

    /**
     * Every attachment is cleared first, ending in THOUGHT; the type becomes VIDEO only in
     * playVideo. Then all buttons except video are hidden.
     */
    public void startVideoCompression() {
        clearPhoto();
        resetLinkPreview();
        clearVideo();
        clearFile();

        isVideoReady = true;
        isVideoCompressing.set(true);

        setControlsEnabled(false);
        isVideoVisible.set(true);
    }

    public void onVideoCompressionFailed() {
        isVideoReady = false;
        isVideoCompressing.set(false);
        isVideoVisible.set(false);
        Toast.makeText(activity, stringProvider.getString("FailCompressVideo"), Toast.LENGTH_SHORT).show();
    }

    /**
     * videoUri must be set before this call. The error listener returns true, which tells
     * VideoView the error is handled, so its default error dialog is not shown.
     */
    public void playVideo() {
        clearFile();
        clearPhoto();
        resetLinkPreview();
        MediaController controller = new MediaController(activity);
        controller.setAnchorView(videoView);
        videoView.setMediaController(controller);
        videoView.setOnPreparedListener(mediaPlayer -> setMediaPlayer(mediaPlayer));
        videoView.setOnErrorListener((mediaPlayer, what, extra) -> {
            return true;
        });
        videoView.setVideoURI(videoUri);
        isVideoPlaying.set(true);
        setPostType(POST_TYPE.VIDEO);
    }

    private void setMediaPlayer(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    /**
     * Same fade-and-restore pattern as closeLinkPreview, clearing the file when the fade ends.
     */
    public void dismissFileView(View v) {
        fileView.animate()
                .alpha(0.0f)
                .setDuration(200)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        clearFile();
                        fileView.setAlpha(1.0f);
                        setPostType(POST_TYPE.THOUGHT);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
    }

    /**
     * Old attachments are cleared before the new bitmap is stored, and PHOTO is set after
     * clearFile, which sets THOUGHT. Only the scaled copy is kept and submitted.
     */
    public void setPhoto(Bitmap photo) {
        clearVideo();
        resetLinkPreview();
        clearFile();

        this.photo = PhotoUtils.scaleBitmap(photo);
        isPhotoSelected.set(true);
        photoImageView.setImageBitmap(this.photo);

        setPostType(POST_TYPE.PHOTO);
        setControlsEnabled(false);
        isPhotoVisible.set(true);
    }

    /**
     * Same fade-and-restore pattern, clearing the photo when the fade ends.
     */
    public void dismissPhotoView(View v) {
        photoView.animate()
                .alpha(0.0f)
                .setDuration(200)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        clearPhoto();
                        photoView.setAlpha(1.0f);
                        setPostType(POST_TYPE.THOUGHT);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
    }

    public void onSelectEmployeeClick(View v) {
        openEmployeePicker();
    }

    public void onSelectEmployeeTextClick(View v) {
        openEmployeePicker();
    }

    /**
     * Uses request code 0; the host is expected to pass the result to onEmployeesSelected. The
     * current selection is sent so the picker can start from it.
     */
    private void openEmployeePicker() {
        Intent intent = new Intent(activity, SelectGroupMemberForSurveyActivity.class);
        intent.putExtra("group_id", groupId);
        if (selectedEmployees != null) {
            intent.putExtra("selectedEmployees", selectedEmployees);
        }
        activity.startActivityForResult(intent, 0);
    }

    /**
     * data must be non-null. A missing or empty array clears the selection rather than keeping the
     * old one.
     */
    public void onEmployeesSelected(Intent data) {
        Parcelable[] employees = data.getParcelableArrayExtra("selectedEmployees");

        if (employees != null && employees.length > 0) {
            selectedEmployees = EmployeeSelected.fromParcelables(employees);
        } else {
            selectedEmployees = null;
        }
        updateEmployeeSummary();
    }

    /**
     * Both branches keep the selection button visible. Only the summary text and
     * hasSelectedEmployees depend on whether anyone is chosen.
     */
    public void updateEmployeeSummary() {
        if (selectedEmployees != null && selectedEmployees.length > 0) {
            selectedEmployeesText.set(String.valueOf(AppUtils.buildTagText(activity, selectedEmployees, 3)));
            isSelectionVisible.set(true);
            hasSelectedEmployees.set(true);
            if (!isEditing.get()) {
                if (!hasSelectedEmployees.get()) {
                    setControlsEnabled(false);
                }
            }

        } else {
            isSelectionVisible.set(true);
            hasSelectedEmployees.set(false);
        }
    }

    /**
     * Both the container and labelViews are rebuilt together so their indexes stay aligned.
     */
    private void showLabels(ArrayList<LabelViewModel> labels) {
        labelContainer.removeAllViews();
        labelViews.clear();
        for (LabelViewModel item : labels) {
            LabelSelected label = new LabelSelected(item);

            View labelView = createLabelView(label);
            labelContainer.addView(labelView);
            labelViews.add(labelView);
        }
    }

    /**
     * Passing -1 matches no index and greys every label, so label may then be null. The
     * highlighted label's color must be a string Color.parseColor accepts, such as "#3366FF", or
     * it throws. The announcement icon is swapped only on labels where it is shown.
     */
    private void highlightLabel(int index, LabelSelected label) {
        LabelView labelView;
        GradientDrawable gdLabel;

        for (int i = 0; i < labelViews.size(); i++) {
            labelView = new LabelView(labelViews.get(i));

            if (i != index) {
                gdLabel = new GradientDrawable();
                gdLabel.setCornerRadius(ViewUtils.dpToPx(3, activity));
                gdLabel.setColor(activity.getResources().getColor(R.color.silver));

                if (labelView.imageAnnouncement.getVisibility() == View.VISIBLE) {
                    labelView.imageAnnouncement.setImageDrawable(VectorDrawableCompat.create(activity.getResources(), R.drawable.ic_announcement_inactive, activity.getTheme()));
                }

                labelView.labelContainer.setBackground(gdLabel);

            } else {
                gdLabel = new GradientDrawable();
                gdLabel.setCornerRadius(ViewUtils.dpToPx(3, activity));
                gdLabel.setColor(Color.parseColor(label.getColor()));

                if (labelView.imageAnnouncement.getVisibility() == View.VISIBLE) {
                    labelView.imageAnnouncement.setImageDrawable(VectorDrawableCompat.create(activity.getResources(), R.drawable.ic_announcement_active, activity.getTheme()));
                }

                labelView.labelContainer.setBackground(gdLabel);
            }
        }
    }

    /**
     * The icon is shown when the type equals the provider string for key "announcement". When the
     * type is null, the inflated visibility stays. The background drawable is recolored after
     * setBackground, which still applies because the view holds the same drawable.
     */
    private View createLabelView(LabelSelected label) {
        View view = View.inflate(activity, R.layout.row_label, null);
        view.setClickable(true);
        LabelView labelView = new LabelView(view);
        GradientDrawable gdLabel;

        gdLabel = new GradientDrawable();
        gdLabel.setCornerRadius(ViewUtils.dpToPx(3, activity));
        gdLabel.setColor(activity.getResources().getColor(R.color.silver));

        labelView.labelContainer.setBackground(gdLabel);

        labelView.mLabelName.setText(label.getName());
        if (label.getType() != null) {

            if (label.getType().equals(stringProvider.getString("Announcement".toLowerCase()))) {
                labelView.imageAnnouncement.setVisibility(View.VISIBLE);
            } else {

                labelView.imageAnnouncement.setVisibility(View.GONE);
            }
        }

        view.setOnClickListener((View v) -> {
            onLabelClick(label, v);
        });

        // This is how a label chosen before a rebuild, for example when editing, becomes
        // selectedLabel again.
        if (selectedLabelId != null && String.valueOf(label.getId()).equals(selectedLabelId)) {
            selectedLabel = label;
            gdLabel.setColor(Color.parseColor(label.getColor()));

        } else {
            gdLabel.setColor(activity.getResources().getColor(R.color.silver));

        }

        return view;
    }

    /**
     * Labels are compared by id: clicking the selected label again deselects all, and any other
     * click moves the highlight.
     */
    private void onLabelClick(LabelSelected label, View v) {
        int index = labelContainer.indexOfChild(v);
        if (this.selectedLabel != null) {
            if (this.selectedLabel.getId() != label.getId()) {
                highlightLabel(index, label);
                selectedLabel = label;

            } else {

                highlightLabel(-1, null);
                selectedLabel = null;
            }

        } else {

            highlightLabel(index, label);
            selectedLabel = label;
        }
    }

    public void showProgressDialog() {
        isSubmitting = true;
        // Kept so the success and failure paths can dismiss it later.
        progressDialog = ViewUtils.createProgressDialog(activity, stringProvider.getString("MessageSubmitting"));
    }

    /**
     * Builds a back stack of the main screen, then the feed that matches groupId, so Back from the
     * feed goes to the main screen.
     */
    private void navigateToFeed() {
        progressDialog.dismiss();
        isSubmitting = false;

        TaskStackBuilder taskStackBuilder = TaskStackBuilder.create(activity);
        Intent homeIntent = MainActivity.Companion.createIntent(activity);

        Intent feedIntent;
        if (groupId == -1) {
            feedIntent = GeneralFeedV2Activity.Companion.createIntent(activity, false, null);
        } else {
            feedIntent = GroupDetailV2Activity.Companion.createIntent(activity, groupId, false, null);
        }

        taskStackBuilder.addNextIntent(homeIntent);
        taskStackBuilder.addNextIntent(feedIntent);

        taskStackBuilder.startActivities();
    }

    /**
     * In edit mode the caller gets RESULT_OK and this screen closes, instead of opening a feed.
     */
    private void onEditSuccess() {
        progressDialog.dismiss();
        isSubmitting = false;
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    private void dismissProgress() {
        progressDialog.dismiss();
        isSubmitting = false;
    }

    /**
     * The progress flag is set first, then edit mode overrides postType entirely. Each of the five
     * types maps to one create call, and each call's callbacks either navigate or dismiss the
     * dialog and toast.
     */
    public void submit() {
        showProgressDialog();
        ViewUtils.hideKeyboard(activity);
        if (!isEditing.get()) {
            switch (getPostType()) {
                case PHOTO:
                    submitPhotoPost();
                    break;

                case VIDEO:
                    submitVideoPost();
                    break;

                case LINK:
                    submitLinkPost();
                    break;

                case THOUGHT:
                    submitThoughtPost();
                    break;

                case FILE:
                    submitFilePost();
                    break;
            }
        } else {
            submitEdit();
        }
    }

    private void submitVideoPost() {
        // The text and mentions are read from the editor at submit time; height is passed before
        // width.
        composerHandler.createVideoPost(
                groupId,
                mentionEditText.getText().toString(),
                videoUri,
                videoThumbnail,
                videoHeight,
                videoWidth,
                selectedLabel,
                selectedEmployees,
                isAnonymous,
                Utils.getMentionViewModels(mentionEditText)
        ).subscribe((it) -> onVideoSubmitted(it), (error) -> onVideoSubmitFailed(error));
    }

    /**
     * Success opens the feed; failure keeps the screen open with its content so the user can
     * retry.
     */
    private void onVideoSubmitted(Object it) throws Exception {
        AppLogger.Companion.logDebug(TAG, "Success submitting photo");
        navigateToFeed();
    }

    private void onVideoSubmitFailed(Throwable error) throws Exception {
        error.printStackTrace();
        dismissProgress();
        AppLogger.Companion.logDebug(TAG, String.format("Failed submitting photo %s", error.getMessage()));
        Toast.makeText(activity, stringProvider.getString("FailSubmitPhoto"), Toast.LENGTH_SHORT).show();
    }

    private void submitPhotoPost() {
        // Sends both the scaled bitmap and photoUri.
        composerHandler.createMediaPost(
                groupId,
                mentionEditText.getText().toString(),
                photo,
                photoUri,
                selectedLabel,
                selectedEmployees,
                isAnonymous,
                Utils.getMentionViewModels(mentionEditText)
        ).subscribe((it) -> onPhotoSubmitted(it), (error) -> onPhotoSubmitFailed(error));
    }

    private void onPhotoSubmitted(Object it) throws Exception {
        AppLogger.Companion.logDebug(TAG, "Success submitting photo");
        navigateToFeed();
    }

    private void onPhotoSubmitFailed(Throwable error) throws Exception {
        error.printStackTrace();
        dismissProgress();
        AppLogger.Companion.logDebug(TAG, String.format("Failed submitting photo %s", error.getMessage()));
        Toast.makeText(activity, stringProvider.getString("FailSubmitPhoto"), Toast.LENGTH_SHORT).show();
    }

    private void submitFilePost() {
        // fileUri is the one stored by setFile.
        composerHandler.createAttachmentPost(
                groupId,
                mentionEditText.getText().toString(),
                fileUri,
                selectedLabel,
                selectedEmployees,
                isAnonymous,
                Utils.getMentionViewModels(mentionEditText)
        ).subscribe((it) -> onFileSubmitted(it), (error) -> onFileSubmitFailed(error));
    }

    private void onFileSubmitted(Object it) throws Exception {
        navigateToFeed();
    }

    private void onFileSubmitFailed(Throwable error) throws Exception {
        error.printStackTrace();
        dismissProgress();
        Toast.makeText(activity, stringProvider.getString("Failed submitting file. Please try again later.\n"), Toast.LENGTH_SHORT).show();
    }

    private void submitLinkPost() {
        // linkInfo is set together with LINK in onLinkInfoLoaded, and every reset moves the type
        // away from LINK.
        composerHandler.createLinkPost(
                groupId,
                linkInfo,
                mentionEditText.getText().toString(),
                selectedLabel,
                selectedEmployees,
                isAnonymous,
                Utils.getMentionViewModels(mentionEditText)
        ).subscribe((it) -> onLinkSubmitted(it), (error) -> onLinkSubmitFailed(error));
    }

    private void onLinkSubmitted(Object it) throws Exception {
        navigateToFeed();
    }

    private void onLinkSubmitFailed(Throwable error) throws Exception {
        error.printStackTrace();
        dismissProgress();
        AppLogger.Companion.logDebug(TAG, String.format("Failed submitting photo %s", error.getMessage()));
        Toast.makeText(activity, stringProvider.getString("FailSubmitLink"), Toast.LENGTH_SHORT).show();
    }

    private void submitThoughtPost() {
        // Text, label, recipients, anonymity and mentions only; no attachment.
        composerHandler.createThoughtPost(
                groupId,
                mentionEditText.getText().toString(),
                selectedLabel,
                selectedEmployees,
                isAnonymous,
                Utils.getMentionViewModels(mentionEditText)
        ).subscribe((it) -> onThoughtSubmitted(it), (error) -> onThoughtSubmitFailed(error));
    }

    private void onThoughtSubmitted(Object it) throws Exception {
        navigateToFeed();
    }

    private void onThoughtSubmitFailed(Throwable error) throws Exception {
        error.printStackTrace();
        dismissProgress();
        AppLogger.Companion.logDebug(TAG, String.format("Failed submitting thought %s", error.getMessage()));
        Toast.makeText(activity, stringProvider.getString("FailSubmitPost"), Toast.LENGTH_SHORT).show();
    }

    /**
     * Rebuilds the editor from clearContent, appending the plain text between mentions and calling
     * addMention for each. Mentions must be sorted, must not overlap and must lie inside
     * clearContent; existing editor text stays in front. Example: "Hi Ann and Bob!" with [3,6) and
     * [11,14) appends "Hi ", adds Ann, appends " and ", adds Bob, then appends "!".
     */
    public void applyMentions(BaseFeedViewModel model, String clearContent) {
        int start, end;
        String addText;
        if (model.getMentions().size() > 0) {

            for (int i = 0; i < model.getMentions().size(); i++) {
                MentionViewModel mention = model.getMentions().get(i);

                UserViewModel userViewModel = new UserViewModel();
                userViewModel.setId(mention.getId());
                userViewModel.setUsername(clearContent.substring(mention.getStart(), mention.getEnd()));

                Editable currentText = mentionEditText.getText();

                String msg = "test";

                AppLogger.Companion.logVerbose(msg, "current text : " + currentText);

                // A mention at offset 0 has no text before it, so nothing is appended.
                if (mention.getStart() != 0) {
                    if (i == 0) {
                        start = 0;
                    } else {
                        start = model.getMentions().get(i - 1).getEnd();
                    }
                    end = mention.getStart();

                    addText = clearContent.substring(start, end);

                    AppLogger.Companion.logVerbose(msg, "start:" + start);
                    AppLogger.Companion.logVerbose(msg, "end:" + end);
                    AppLogger.Companion.logVerbose(msg, "now add : " + addText);

                    currentText.append(addText);
                    mentionEditText.setText(currentText);
                    mentionEditText.setSelection(mentionEditText.getText().length());
                }

                mentionEditText.addMention(userViewModel);

            }

            Editable currentText = mentionEditText.getText();

            String msg = "test";

            AppLogger.Companion.logVerbose(msg, "current text : " + currentText);
            // Text after the last mention; an empty string when the last mention ends the content.
            addText = clearContent.substring(model.getMentions().get(model.getMentions().size() - 1).getEnd());

            currentText.append(addText);

            AppLogger.Companion.logVerbose(msg, "start:" + model.getMentions().get(model.getMentions().size() - 1).getEnd());
            AppLogger.Companion.logVerbose(msg, "last add :" + addText);

            mentionEditText.setText(currentText);
        } else {
            mentionEditText.setText(clearContent);
        }
        updateEmployeeSummary();
    }

    /**
     * Every element must be a UserViewModel or the cast throws. All entries get the current time,
     * and null input gives null output.
     */
    public EmployeeSelected[] toEmployeeSelected(Parcelable[] viewModels) {
        if (viewModels != null) {
            EmployeeSelected[] array = new EmployeeSelected[viewModels.length];
            for (int i = 0; i < viewModels.length; i++) {
                UserViewModel model = (UserViewModel) viewModels[i];

                array[i] = new EmployeeSelected(model.getIdString(), model.getUsername(), model.getLocation(), model.getPhotoUrl(), System.currentTimeMillis());
            }
            return array;
        } else {
            return null;
        }
    }

    private void submitEdit() {
        // Only text, label, recipients and mentions are sent for postId; attachments and anonymity
        // are not part of an edit.
        editorHandler.editPost(
                postId,
                mentionEditText.getText().toString(),
                selectedLabel,
                selectedEmployees,
                Utils.getMentionViewModels(mentionEditText)
        ).subscribe((it) -> onEditSubmitted(it), (error) -> onEditSubmitFailed(error));
    }

    private void onEditSubmitted(Object it) throws Exception {
        onEditSuccess();
    }

    private void onEditSubmitFailed(Throwable error) throws Exception {
        error.printStackTrace();
        dismissProgress();
        AppLogger.Companion.logDebug(TAG, String.format("Failed edit post %s", error.getMessage()));
        Toast.makeText(activity, stringProvider.getString("FailEditPost"), Toast.LENGTH_SHORT).show();
    }

    /**
     * Stops the preview fetch and the text watcher and drops the activity, after which
     * attachActivity can set a new one.
     */
    public void dispose() {
        if (fetchDisposable != null && !fetchDisposable.isDisposed()) {
            fetchDisposable.dispose();
        }

        if (linkDisposable != null && !linkDisposable.isDisposed()) {
            linkDisposable.dispose();
        }

        fetchDisposable = null;
        linkDisposable = null;
        activity = null;
    }

    public POST_TYPE getPostType() {
        return postType;
    }

    public void setPostType(POST_TYPE postType) {
        this.postType = postType;
    }

    /**
     * Must be set before restoreState, which subscribes to this editor's changes.
     */
    public void setMentionEditText(MentionEditText mentionEditText) {
        this.mentionEditText = mentionEditText;
    }

    /**
     * Needed before any attach or clear path, since most of them call clearVideo.
     */
    public void setVideoView(VideoView videoView) {
        this.videoView = videoView;
    }

    /**
     * Needed before loadLabels and before any label click.
     */
    public void setLabelContainer(LinearLayout labelContainer) {
        this.labelContainer = labelContainer;
    }

    /**
     * Use -1 for a post outside any group.
     */
    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setSelectedEmployees(EmployeeSelected[] selectedEmployees) {
        this.selectedEmployees = selectedEmployees;
    }

    public void setSelectedLabelId(String selectedLabelId) {
        this.selectedLabelId = selectedLabelId;
    }

    public void setAnonymous(boolean anonymous) {
        isAnonymous = anonymous;
    }

    /**
     * Replaces the whole map, so calling it after restoreState drops the entries restored there.
     */
    public void setUrlCache(Map<String, UrlInfo> urlCache) {
        this.urlCache = urlCache;
    }

    public void setLinkView(View linkView) {
        this.linkView = linkView;
    }

    public void setPhotoView(View photoView) {
        this.photoView = photoView;
    }

    /**
     * Needed by cancelVideoProcessing, which runs on every accepted link preview.
     */
    public void setImagePicker(ImagePicker imagePicker) {
        this.imagePicker = imagePicker;
    }

    public void setPhotoImageView(ImageView photoImageView) {
        this.photoImageView = photoImageView;
    }

    public void setFileView(View fileView) {
        this.fileView = fileView;
    }

    private void doNothing(){ /* deliberately do nothing */ }

    /**
     * Read only by submitEdit.
     */
    public void setPostId(int postId) {
        this.postId = postId;
    }
}
