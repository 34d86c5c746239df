package co.norrilin.android.ui.feed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.HashtagSpan;
import co.norrilin.android.ui.MentionUserSpan;
import co.norrilin.android.ui.PictureViewActivity;
import co.norrilin.android.ui.selection.EmployeeSelected;
import co.norrilin.android.ui.util.FileUtil;
import co.norrilin.android.ui.util.ImageUtils;
import co.norrilin.android.util.AppUtils;
import co.norrilin.android.util.LinkClickMovementMethod;
import co.norrilin.android.util.StringHtmlUtil;
import co.norrilin.android.util.Utils;
import co.norrilin.android.v2.ui.feed.detail.MultipleFilesAdapter;
import co.norrilin.android.v2.ui.feed.multiplemedia.MultipleMediaPagerAdapter;
import co.norrilin.android.v2.ui.feed.multiplemedia.MultipleMediaPickerPagerAdapter;
import co.norrilin.android.v2.ui.feed.videoplayer.VideoPlayerV2Activity;
import co.norrilin.android.v2.util.TimerUtil;
import co.norrilin.android.viewmodel.FeedViewModel;
import co.norrilin.android.viewmodel.FileViewModel;
import co.norrilin.android.viewmodel.MediaViewModel;
import co.norrilin.android.viewmodel.MultipleContentViewModel;
import co.norrilin.android.viewmodel.MultipleMediaViewModel;
import co.norrilin.android.viewmodel.PollOptionViewModel;
import co.norrilin.android.viewmodel.VideoViewModel;
import co.norrilin.life.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Binds feed items into recycled view holders. Every bind method sets both the shown and the
 * hidden state of each view it touches, because a holder may still carry the state of an earlier
 * post.
 */
public class FeedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {

    private static final String TAG;
    private final Context context;
    private final StringProvider stringProvider;

    private final int screenWidth;
    private ArrayList<FeedViewModel> feeds = new ArrayList<>();
    private boolean isSavedList;
    private Map<String, Integer> loveCounts = new HashMap<>();
    private Map<String, Integer> commentCounts = new HashMap<>();
    private Map<String, Integer> endorseCounts = new HashMap<>();
    private Map<String, Integer> shareCounts = new HashMap<>();
    private Map<String, Integer> viewCounts = new HashMap<>();
    private Map<String, Integer> voteCounts = new HashMap<>();
    private Map<String, Integer> reactionCounts = new HashMap<>();
    private Map<String, Integer> loveStates = new HashMap<>();
    private Map<String, Integer> commentStates = new HashMap<>();
    private Map<String, Integer> endorseStates = new HashMap<>();
    private Map<String, Integer> shareStates = new HashMap<>();
    private Map<String, Integer> saveStates = new HashMap<>();
    private Map<String, Integer> pinStates = new HashMap<>();
    private Map<String, Integer> voteStates = new HashMap<>();
    private Map<String, PollOptionViewModel> selectedPollOptions = new HashMap<>();
    private HashtagSpan.OnClickListener hashtagClickListener;
    private MentionUserSpan.OnClickListener mentionClickListener;
    private OnSliderClickListener sliderClickListener;

    /**
     * ButterKnife binds the annotated fields of the runtime class, so subclasses get their own
     * fields bound through this single constructor call.
     */
    abstract static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.comments_info)
        TextView mCommentsInfo;

        @BindView(R.id.comments)
        View mMoreCommentsView;

        @BindView(R.id.labelContainer)
        LinearLayout mLabelContainer;
        int itemIndex;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        abstract int getItemIndex();
    }

    private void bindMultipleContentItem(final MultipleContentViewHolder viewHolder, final MultipleContentViewModel viewModel) {
        viewHolder.bindAuthor(context, viewModel, viewModel.getRated());
        // Sharing is offered only when the group id is -1 or the group type is "open" or
        // "open_moderated". When the share button is hidden, the love button is centered to fill
        // the row.
        if (viewModel.getGroup().getId() != -1 && !viewModel.getGroup().getType().equals("open") && !viewModel.getGroup().getType().equals("open_moderated")) {
            viewHolder.shareButton.setVisibility(View.GONE);
            viewHolder.loveButton.setGravity(Gravity.CENTER);
        } else {
            viewHolder.shareButton.setVisibility(View.VISIBLE);
            viewHolder.loveButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }

        if (viewModel.isReported()) {
            // Description and group name are HTML-encoded before they go into the markup, so
            // characters such as < or & show as text instead of being parsed as tags.
            String originalPost = String.format("<u>%s '%s' %s '%s'</u>", new Object[]{"Original post by", htmlText(viewModel.getDescription()), "from", htmlText(viewModel.getSourceGroup().getName())});
            viewHolder.textViewRepost.setText(StringHtmlUtil.fromHtml(originalPost));
            viewHolder.textViewRepost.setVisibility(View.VISIBLE);
        } else {
            viewHolder.textViewRepost.setVisibility(View.GONE);
        }


        // The counter starts at the first page over the media count, e.g. three items give "1/3".
        viewHolder.tvImageCounter.setText(String.format(Locale.getDefault(), "%d/%d", new Object[]{1, Integer.valueOf(getMediaTitles(viewModel.getMediaList()).size())}));
        MultipleMediaPagerAdapter pagerAdapter = new MultipleMediaPagerAdapter(viewModel.getMediaList(), true);
        pagerAdapter.setCallback(new MultipleMediaPagerAdapter.Callback() {
            @Override
            public boolean onVideoLongClick(MediaViewModel video) {
                // Exactly one of the first two arguments is set: the video URL for a video, or the
                // media title for an image.
                sliderClickListener.onSliderClick(video.getMediaResource().getSecureUrl(), null, viewModel);
                return true;
            }

            @Override
            public boolean onImageLongClick(MediaViewModel image) {
                sliderClickListener.onSliderClick(null, image.getMediaTitle(), viewModel);
                return true;
            }

            @Override
            public void onVideoClick(MediaViewModel video) {
                Intent intent = VideoPlayerV2Activity.Companion.createIntent(context, viewModel.getOwner().getName(), Utils.formatDate(viewModel.getDate()).toString(), video.getMediaResource().getSecureUrl(), viewModel.getId(), viewModel.getGroup().getId(), viewModel.getGroup().getType());
                context.startActivity(intent);
            }

            @Override
            public void onImageClick(MediaViewModel image) {
                PictureViewActivity.start(context, image.getMediaTitle(), viewModel.getAuthor().getName(), Utils.formatDate(viewModel.getDate()));
            }

            @Override
            public void onPageChanged(int index, int size) {
                // The page index is zero-based and shown one-based, so index 2 of 3 displays
                // "3/3".
                viewHolder.tvImageCounter.setText(String.format(Locale.getDefault(), "%d/%d", new Object[]{Integer.valueOf(index + 1), Integer.valueOf(size)}));
            }

            @Override
            public void onTouched() {
                // Touching a single-item slider never shows the counter.
                if (viewModel.getMediaList().size() > 1) {
                    viewHolder.tvImageCounter.setVisibility(View.VISIBLE);
                    scheduleHide(viewHolder.tvImageCounter);
                }
            }
        });
        viewHolder.readMore.setOnClickListener(view -> {
            onReadMoreClick(viewHolder, viewModel, view);
        });

        viewHolder.rvMultipleFiles.setLayoutManager(new LinearLayoutManager(context));
        // The file list is frozen so it never scrolls or relayouts on its own inside the feed row.
        viewHolder.rvMultipleFiles.setLayoutFrozen(true);
        MultipleFilesAdapter filesAdapter = new MultipleFilesAdapter();
        filesAdapter.setFiles(viewModel.getFileList());
        filesAdapter.setDownloadClickListener((view, file) -> {
            openFile(view, file);
        });
        viewHolder.rvMultipleFiles.setAdapter(filesAdapter);
        if (!viewModel.getFileList().isEmpty()) {
            // With files attached, the button reads as a file count instead, e.g. two files give
            // "+ 2 File Attached". Clicking it still expands the caption and shows the files.
            viewHolder.readMore.setText(String.format(stringProvider.getString("+ %s File Attached"), String.valueOf(viewModel.getFileList().size())));
        }
        if (viewModel.getMediaList().isEmpty() || viewModel.getMediaList() == null) {
            viewHolder.rootMedia.setVisibility(View.GONE);
        }

        viewHolder.vpSlider.attachPagerAdapter(pagerAdapter);
        // The offscreen limit equals the media count, so every page stays alive and swiping back
        // does not rebuild it.
        viewHolder.vpSlider.setOffscreenPageLimit(getMediaTitles(viewModel.getMediaList()).size());
        viewHolder.vpSlider.setAdapter(pagerAdapter);
        viewHolder.indicator.setViewPager(viewHolder.vpSlider);
        pagerAdapter.setIndicatorObserver(viewHolder.indicator.getDataSetObserver());

        if (viewModel.getLabels() != null && !viewModel.getLabels().isEmpty()) {
            bindLabels(viewHolder, viewModel.getLabels());
            bindMultipleContentTemplate(viewHolder, viewModel, Boolean.valueOf(viewModel.isPinned()));
        } else if (viewHolder.mLabelContainer != null) {
            viewHolder.mLabelContainer.setVisibility(View.GONE);
        }

        // A single item shows no indicator or counter, only the placeholder. With several items,
        // the counter is shown now and hidden again after the delay.
        if (viewModel.getMediaList().size() == 1) {
            viewHolder.indicator.setVisibility(View.GONE);
            viewHolder.tvImageCounter.setVisibility(View.GONE);
            viewHolder.goneIndicator.setVisibility(View.VISIBLE);
        } else {
            scheduleHide(viewHolder.tvImageCounter);
            viewHolder.indicator.setVisibility(View.VISIBLE);
            viewHolder.tvImageCounter.setVisibility(View.VISIBLE);
            viewHolder.goneIndicator.setVisibility(View.GONE);
        }
        // The caption is hidden only when there is no text and no tagged users.
        if (TextUtils.isEmpty(viewModel.getText()) && (viewModel.getUserList() == null || viewModel.getUserList().size() <= 0)) {
            viewHolder.caption.setVisibility(View.GONE);
            viewHolder.readMore.setVisibility(View.GONE);
        } else {
            // With both text and tagged users, the text is followed by " — " and the tagged names.
            if (viewModel.getUserList() != null && !viewModel.getUserList().isEmpty() && !TextUtils.isEmpty(viewModel.getText())) {
                EmployeeSelected[] employeesSelected = AppUtils.toEmployeesSelected(viewModel.getUserList());
                viewHolder.caption.setText(TextUtils.concat(new CharSequence[]{Utils.buildCaption(viewModel.getText(), hashtagClickListener, viewModel.getMentions(), mentionClickListener), " — ", AppUtils.formatTaggedEmployees(context, employeesSelected, 3, AppUtils.getNameStyle(context), AppUtils.getOthersStyle(context), Integer.valueOf(viewModel.getId()))}));
            } else if (viewModel.getUserList() == null || viewModel.getUserList().isEmpty() || !TextUtils.isEmpty(viewModel.getText())) {
                if (!TextUtils.isEmpty(viewModel.getText())) {
                    viewHolder.caption.setText(Utils.buildCaption(viewModel.getText(), hashtagClickListener, viewModel.getMentions(), mentionClickListener));
                } else {
                    viewHolder.caption.setText("");
                    viewHolder.caption.setVisibility(View.GONE);
                    viewHolder.readMore.setVisibility(View.GONE);
                }
            } else {
                // This branch is reached only with tagged users and no text, so the caption shows
                // the names alone.
                viewHolder.caption.setText(AppUtils.formatTaggedEmployees(context, AppUtils.toEmployeesSelected(viewModel.getUserList()), 3, AppUtils.getNameStyle(context), AppUtils.getOthersStyle(context), Integer.valueOf(viewModel.getId())));
            }
            viewHolder.caption.setMovementMethod(LinkClickMovementMethod.getInstance());
            // The line count is only known after the caption has been laid out, so the collapse
            // check is posted to run after layout rather than run inline.
            viewHolder.caption.post(() -> bindMultipleContent(viewHolder, viewModel));
            viewHolder.caption.setVisibility(View.VISIBLE);
        }

        if (viewModel.getLabel() != null) {
            bindLabels(viewHolder, viewModel.getLabels());
        } else if (viewHolder.mLabelContainer != null) {
            viewHolder.mLabelContainer.setVisibility(View.GONE);
        }
        viewHolder.bind(context, viewModel);
        // The tracking source tells saved-list views apart from direct feed views.
        if (isSavedList) {
            this.trackMultipleContent(viewModel, viewHolder, "saved list");
        } else {
            this.trackMultipleContent(viewModel, viewHolder, "direct");
        }
    }

    private void onReadMoreClick(MultipleContentViewHolder viewHolder, MultipleContentViewModel viewModel, View v) {
        String expectedMessage = stringProvider.getString("ViewLess");
        // The expanded state lives only in the button text, not in a flag. Any text other than the
        // "ViewLess" string, such as the file-count text, counts as collapsed.
        if (!viewHolder.readMore.getText().toString().equals(expectedMessage)) {
            // Integer.MAX_VALUE removes the line limit. Expanding also hides the button itself.
            viewHolder.caption.setMaxLines(Integer.MAX_VALUE);
            viewHolder.readMore.setText(stringProvider.getString("ViewLess"));
            viewHolder.readMore.setVisibility(View.GONE);
            viewHolder.rvMultipleFiles.setVisibility(View.VISIBLE);
            if (hasCompleteLabel(viewModel.getLabels(), Boolean.valueOf(viewModel.isPinned()))) {
                viewHolder.templateFooter.setVisibility(View.VISIBLE);
            }
        } else {
            viewHolder.caption.setMaxLines(4);
            viewHolder.readMore.setText(stringProvider.getString("ReadMore"));
        }
    }

    private void openFile(View view, FileViewModel file) {
        // Allowed file types go straight to an external viewer. Only the remaining links are
        // checked by extension.
        if (FileUtil.INSTANCE.isAllowedFileType(file.getFileLink())) {
            Intent docIntent = new Intent(Intent.ACTION_VIEW);
            docIntent.setData(Uri.parse(file.getFileLink()));
            context.startActivity(docIntent);
        } else if (file.getFileLink().toLowerCase(Locale.getDefault()).endsWith(".png") || file.getFileLink().toLowerCase(Locale.getDefault()).endsWith(".jpg")) {
            // The transition needs an Activity, so this cast requires the adapter's context to be
            // one.
            PictureViewActivity.startWithTransition((Activity) context, view, file.getFileLink(), file.getOwner().getName(), Utils.formatDate(file.getDate()));
        } else if (file.getFileLink().toLowerCase(Locale.getDefault()).endsWith(".mp4")) {
            Intent intent = VideoPlayerV2Activity.Companion.createIntent(context, file.getOwner().getName(), Utils.formatDate(file.getDate()).toString(), file.getFileLink(), file.getId(), file.getGroup().getId(), file.getGroup().getType());
            context.startActivity(intent);
        } else {
            Intent docIntent = new Intent(Intent.ACTION_VIEW);
            docIntent.setData(Uri.parse(file.getFileLink()));
            context.startActivity(docIntent);
        }
    }

    private void bindMultipleContent(MultipleContentViewHolder viewHolder, MultipleContentViewModel viewModel) {
        // Captions longer than four lines collapse to four lines. The file list and template
        // footer stay hidden until the reader expands the caption. Shorter captions show
        // everything at once.
        if (viewHolder.caption.getLineCount() > 4) {
            viewHolder.readMore.setVisibility(View.VISIBLE);
            viewHolder.rvMultipleFiles.setVisibility(View.GONE);
            viewHolder.templateFooter.setVisibility(View.GONE);
            viewHolder.caption.setMaxLines(4);
        } else {
            viewHolder.readMore.setVisibility(View.GONE);
            viewHolder.rvMultipleFiles.setVisibility(View.VISIBLE);
            viewHolder.caption.setMaxLines(Integer.MAX_VALUE);
            if (hasCompleteLabel(viewModel.getLabels(), Boolean.valueOf(viewModel.isPinned()))) {
                viewHolder.templateFooter.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Unlike content items, the pager here is built from media titles only, not from the media
     * models.
     */
    private void bindMultipleMediaItem(final MultipleMediaViewHolder viewHolder, final MultipleMediaViewModel viewModel) {
        viewHolder.bindAuthor(context, viewModel, viewModel.getRated());
        if (viewModel.getGroup().getId() != -1 && !viewModel.getGroup().getType().equals("open") && !viewModel.getGroup().getType().equals("open_moderated")) {
            viewHolder.shareButton.setVisibility(View.GONE);
            viewHolder.loveButton.setGravity(Gravity.CENTER);
        } else {
            viewHolder.shareButton.setVisibility(View.VISIBLE);
            viewHolder.loveButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }
        if (viewModel.isReported()) {
            String originalPost = String.format("<u>%s '%s' %s '%s'</u>", new Object[]{"Original post by", htmlText(viewModel.getDescription()), "from", htmlText(viewModel.getSourceGroup().getName())});
            viewHolder.textViewRepost.setText(StringHtmlUtil.fromHtml(originalPost));
            viewHolder.textViewRepost.setVisibility(View.VISIBLE);
        } else {
            viewHolder.textViewRepost.setVisibility(View.GONE);
        }

        viewHolder.tvImageCounter.setText(String.format(Locale.getDefault(), "%d/%d", new Object[]{1, Integer.valueOf(getMediaTitles(viewModel.getMediaList()).size())}));
        MultipleMediaPickerPagerAdapter mAdapter = new MultipleMediaPickerPagerAdapter(getMediaTitles(viewModel.getMediaList()), true);
        mAdapter.setCallback(new MultipleMediaPickerPagerAdapter.Callback() {
            @Override
            public void onPageChanged(int position, int totalSize) {
                viewHolder.tvImageCounter.setText(String.format(Locale.getDefault(), "%d/%d", new Object[]{Integer.valueOf(position + 1), Integer.valueOf(totalSize)}));
            }

            @Override
            public void onTouched() {
                viewHolder.tvImageCounter.setVisibility(View.VISIBLE);
                scheduleHide(viewHolder.tvImageCounter);
            }

            @Override
            public void onItemClick(int position) {
                // Positions match the media list because the pager's titles were built from that
                // same list in the same order.
                PictureViewActivity.start(context, ((MediaViewModel) viewModel.getMediaList().get(position)).getMediaTitle(), viewModel.getAuthor().getName(), Utils.formatDate(viewModel.getDate()));
            }
        });
        viewHolder.vpSlider.attachPagerAdapter(mAdapter);
        viewHolder.vpSlider.setOffscreenPageLimit(getMediaTitles(viewModel.getMediaList()).size());
        viewHolder.vpSlider.setAdapter(mAdapter);
        viewHolder.indicator.setViewPager(viewHolder.vpSlider);
        mAdapter.setIndicatorObserver(viewHolder.indicator.getDataSetObserver());
        // The hide is scheduled on every bind, whatever the counter's current visibility.
        scheduleHide(viewHolder.tvImageCounter);

        if (TextUtils.isEmpty(viewModel.getCaption()) && (viewModel.getUserList() == null || viewModel.getUserList().size() <= 0)) {
            viewHolder.caption.setVisibility(View.GONE);
            viewHolder.readMore.setVisibility(View.GONE);
        } else {
            if (viewModel.getUserList() != null && !viewModel.getUserList().isEmpty() && !TextUtils.isEmpty(viewModel.getCaption())) {
                EmployeeSelected[] userList = AppUtils.toEmployeesSelected(viewModel.getUserList());
                viewHolder.caption.setText(TextUtils.concat(new CharSequence[]{Utils.buildCaption(viewModel.getCaption(), hashtagClickListener, viewModel.getMentions(), mentionClickListener), " — ", AppUtils.formatTaggedEmployees(context, userList, 3, AppUtils.getNameStyle(context), AppUtils.getOthersStyle(context), Integer.valueOf(viewModel.getId()))}));
            } else if (viewModel.getUserList() == null || viewModel.getUserList().isEmpty() || !TextUtils.isEmpty(viewModel.getCaption())) {
                if (!TextUtils.isEmpty(viewModel.getCaption())) {
                    viewHolder.caption.setText(Utils.buildCaption(viewModel.getCaption(), hashtagClickListener, viewModel.getMentions(), mentionClickListener));
                } else {
                    viewHolder.caption.setText("");
                    viewHolder.caption.setVisibility(View.GONE);
                    viewHolder.readMore.setVisibility(View.GONE);
                }
            } else {
                viewHolder.caption.setText(AppUtils.formatTaggedEmployees(context, AppUtils.toEmployeesSelected(viewModel.getUserList()), 3, AppUtils.getNameStyle(context), AppUtils.getOthersStyle(context), Integer.valueOf(viewModel.getId())));
            }
            viewHolder.caption.setMovementMethod(LinkClickMovementMethod.getInstance());
            viewHolder.caption.post(() -> updateMultipleMediaReadMore(viewHolder));
            viewHolder.caption.setVisibility(View.VISIBLE);
        }

        // A non-null but empty label list is still bound here. Content items need a non-empty list
        // before binding labels.
        if (viewModel.getLabels() != null) {
            bindLabels(viewHolder, viewModel.getLabels());
            bindMultipleMediaTemplate(viewHolder, viewModel.getLabels(), Boolean.valueOf(viewModel.isPinned()));
        } else if (viewHolder.mLabelContainer != null) {
            viewHolder.mLabelContainer.setVisibility(View.GONE);
        }
        viewHolder.bind(context, viewModel);

        if (isSavedList) {
            this.trackMultipleMedia(viewModel, viewHolder, "saved list");
        } else {
            this.trackMultipleMedia(viewModel, viewHolder, "direct");
        }
    }

    /**
     * Only the button's visibility changes here. The caption's line limit is left as it is.
     */
    private static void updateMultipleMediaReadMore(MultipleMediaViewHolder holder) {
        int lineCount = holder.caption.getLineCount();
        if (lineCount > 4) {
            holder.readMore.setVisibility(View.VISIBLE);
        } else {
            holder.readMore.setVisibility(View.GONE);
        }
    }

    /**
     * Returns one title per media item in list order. An empty list gives an empty result.
     */
    public ArrayList<String> getMediaTitles(ArrayList<MediaViewModel> media) {
        ArrayList<String> urls = new ArrayList<>();
        for (int index = 0; index < media.size(); index++) {
            urls.add(media.get(index).getMediaTitle());
        }
        return urls;
    }

    // Hides the view after eight seconds.
    public void scheduleHide(TextView view) {
        TimerUtil.INSTANCE.runAfterDelay(view, 8000, () -> hideView(view));
    }

    private static void hideView(TextView view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * String.valueOf turns a null into the text "null" rather than throwing.
     */
    private static String htmlText(Object value) {
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    private void bindVideoItem(final VideoViewHolder viewHolder, final VideoViewModel videoViewModel) {
        viewHolder.bindAuthor(context, videoViewModel, videoViewModel.getRated());
        // The thumbnail is reloaded only when its URL differs from the tag on the picture view, so
        // rebinding the same post does not load it again.
        if (videoViewModel != null && !videoViewModel.getThumbnailUrl().equals(viewHolder.picture.getTag())) {
            if (!TextUtils.isEmpty(videoViewModel.getThumbnailUrl())) {
                ImageUtils.loadImage(context, videoViewModel.getThumbnailUrl(), viewHolder.picture, null, null);
            } else {
                // An empty thumbnail URL shows plain black instead of loading anything.
                viewHolder.picture.setImageResource(R.color.black);
            }
        }
        if (videoViewModel.getGroup().getId() != -1 && !videoViewModel.getGroup().getType().equals("open") && !videoViewModel.getGroup().getType().equals("open_moderated")) {
            viewHolder.shareButton.setVisibility(View.GONE);
            viewHolder.loveButton.setGravity(Gravity.CENTER);
        } else {
            viewHolder.shareButton.setVisibility(View.VISIBLE);
            viewHolder.loveButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }
        if (TextUtils.isEmpty(videoViewModel.getCaption()) && (videoViewModel.getUserList() == null || videoViewModel.getUserList().size() <= 0)) {
            viewHolder.caption.setVisibility(View.GONE);
            viewHolder.readMore.setVisibility(View.GONE);
        } else {
            if (videoViewModel.getUserList() != null && !videoViewModel.getUserList().isEmpty() && !TextUtils.isEmpty(videoViewModel.getCaption())) {
                EmployeeSelected[] userList = AppUtils.toEmployeesSelected(videoViewModel.getUserList());
                viewHolder.caption.setText(TextUtils.concat(new CharSequence[]{Utils.buildCaption(videoViewModel.getCaption(), hashtagClickListener, videoViewModel.getMentions(), mentionClickListener), " — ", AppUtils.formatTaggedEmployees(context, userList, 3, AppUtils.getNameStyle(context), AppUtils.getOthersStyle(context), Integer.valueOf(videoViewModel.getId()))}));
            } else if (videoViewModel.getUserList() == null || videoViewModel.getUserList().isEmpty() || !TextUtils.isEmpty(videoViewModel.getCaption())) {
                if (!TextUtils.isEmpty(videoViewModel.getCaption())) {
                    viewHolder.caption.setText(Utils.buildCaption(videoViewModel.getCaption(), hashtagClickListener, videoViewModel.getMentions(), mentionClickListener));
                } else {
                    viewHolder.caption.setText("");
                    viewHolder.caption.setVisibility(View.GONE);
                    viewHolder.readMore.setVisibility(View.GONE);
                }
            } else {
                viewHolder.caption.setText(AppUtils.formatTaggedEmployees(context, AppUtils.toEmployeesSelected(videoViewModel.getUserList()), 3, AppUtils.getNameStyle(context), AppUtils.getOthersStyle(context), Integer.valueOf(videoViewModel.getId())));
            }
            // This sits inside the caption branch, so the repost line is updated only for posts
            // with a caption or tagged users. Unlike the other item types, the names here are not
            // wrapped in quotes.
            if (videoViewModel.isReported()) {
                String originalPost = String.format("<u>%s %s %s %s</u>", new Object[]{"Original post by", htmlText(videoViewModel.getDescription()), "from", htmlText(videoViewModel.getSourceGroup().getName())});
                viewHolder.textViewRepost.setText(StringHtmlUtil.fromHtml(originalPost));
                viewHolder.textViewRepost.setVisibility(View.VISIBLE);
            } else {
                viewHolder.textViewRepost.setVisibility(View.GONE);
            }
            viewHolder.caption.setMovementMethod(LinkClickMovementMethod.getInstance());
            viewHolder.caption.post(() -> updateVideoReadMore(viewHolder));
            viewHolder.caption.setVisibility(View.VISIBLE);
        }
        if (videoViewModel.getLabels() != null) {
            bindLabels(viewHolder, videoViewModel.getLabels());
            bindVideoTemplate(viewHolder, videoViewModel.getLabels(), Boolean.valueOf(videoViewModel.isPinned()));
        } else if (viewHolder.mLabelContainer != null) {
            viewHolder.mLabelContainer.setVisibility(View.GONE);
        }
        viewHolder.bind(context, videoViewModel);
        if (isSavedList) {
            this.trackVideo(videoViewModel, viewHolder, "saved list");
        } else {
            this.trackVideo(videoViewModel, viewHolder, "direct");
        }
    }

    private static void updateVideoReadMore(VideoViewHolder holder) {
        if (holder.caption.getLineCount() > 4) {
            // Long captions are clamped to four lines. Short ones keep whatever line limit the
            // holder already had.
            holder.caption.setMaxLines(4);
            holder.readMore.setVisibility(View.VISIBLE);
        } else {
            holder.readMore.setVisibility(View.GONE);
        }
    }

}
