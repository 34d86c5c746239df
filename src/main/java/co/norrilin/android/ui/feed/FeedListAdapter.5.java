package co.norrilin.android.ui.feed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.norrilin.android.R;
import co.norrilin.android.analytics.AnalyticProvider;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.HashtagSpan;
import co.norrilin.android.ui.MentionUserSpan;
import co.norrilin.android.ui.PictureViewActivity;
import co.norrilin.android.ui.selection.EmployeeSelected;
import co.norrilin.android.ui.util.FileUtil;
import co.norrilin.android.ui.widget.NewLoveButton;
import co.norrilin.android.util.AppUtils;
import co.norrilin.android.util.LinkClickMovementMethod;
import co.norrilin.android.util.StringHtmlUtil;
import co.norrilin.android.util.Utils;
import co.norrilin.android.v2.ui.feed.detail.MultipleFilesAdapter;
import co.norrilin.android.v2.ui.feed.videoplayer.VideoPlayerV2Activity;
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.viewmodel.FeedViewModel;
import co.norrilin.android.viewmodel.FeelingViewModel;
import co.norrilin.android.viewmodel.FileViewModel;
import co.norrilin.android.viewmodel.LabelViewModel;
import co.norrilin.android.viewmodel.LeaderboardViewModel;
import co.norrilin.android.viewmodel.LinkViewModel;
import co.norrilin.android.viewmodel.MediaViewModel;
import co.norrilin.android.viewmodel.MultipleContentViewModel;
import co.norrilin.android.viewmodel.MultipleMediaViewModel;
import co.norrilin.android.viewmodel.PollViewModel;
import co.norrilin.android.viewmodel.PostViewModel;
import co.norrilin.android.viewmodel.RecognitionGroupViewModel;
import co.norrilin.android.viewmodel.RecognitionViewModel;
import co.norrilin.android.viewmodel.UnknownViewModel;
import co.norrilin.android.viewmodel.VideoViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Adapter for the feed list. Each bind fills one row from its view model, then runs a per-type
 * track method that sends a feed-view analytics event and may notify the endorse listener.
 */
public class FeedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Accessors shared by rows that show loves, comments and viewers. The track methods pass
     * holders to the endorse listener through this type.
     */
    public interface ReactableContentView {
        TextView getTotalLoves();

        TextView getTotalComments();

        TextView getCommentsInfo();

        TextView getTotalViewers();

        LinearLayout getComments();

        View getMoreCommentsView();

        NewLoveButton getLoveButton();

        View getEditedIcon();
    }

    /**
     * Base holder. ButterKnife binds the annotated fields in the constructor, so subclasses can
     * use them right after super().
     */
    abstract static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.comments_info)
        TextView mCommentsInfo;
        @BindView(R.id.container_comments_more)
        View mMoreCommentsView;
        @BindView(R.id.container_label)
        LinearLayout mLabelContainer;

        int viewType;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        abstract int getViewType();
    }

    private static final String TAG = FeedListAdapter.class.getSimpleName();
    private final Context context;
    private final int spanCount;
    private final StringProvider stringProvider;
    private OnEndorseListener endorseListener;
    private MentionUserSpan.OnClickListener mentionClickListener;
    private HashtagSpan.OnClickListener hashtagClickListener;

    private ArrayList<FeedViewModel> feedItems = new ArrayList<>();
    /**
     * Picks the source label sent with analytics: "saved list" when true, "direct" otherwise.
     */
    private boolean commentsHidden;

    private Map<String, Integer> bookmarkCounts = new HashMap<>();
    private Map<String, Integer> favoriteCounts = new HashMap<>();
    private Map<String, Integer> commentsByFeedId = new HashMap<>();
    private Map<String, Integer> hideCounts = new HashMap<>();
    private Map<String, Integer> feelingPositions = new HashMap<>();
    private Map<String, Integer> commentPositions = new HashMap<>();
    private Map<String, Integer> photoCommentCounts = new HashMap<>();
    private Map<String, Integer> commentCountsByFeed = new HashMap<>();
    private Map<String, Integer> highlightCounts = new HashMap<>();
    private Map<String, Integer> commentCountById = new HashMap<>();
    private Map<String, Integer> footerCounts = new HashMap<>();
    private Map<String, Integer> feelingViewPositions = new HashMap<>();
    private Map<String, Integer> actionCounts = new HashMap<>();
    private Map<String, Integer> featureCounts = new HashMap<>();
    private Map<String, Integer> boostCounts = new HashMap<>();
    private Map<String, Integer> rankCounts = new HashMap<>();

    /**
     * Written by recordBoundPosition under a position string and read by the track methods under
     * the item's id string.
     */
    private Map<String, Boolean> boundItems = new HashMap<>();

    /**
     * Binds a text post. Labels, repost line, share button and body are all set before
     * holder.bind, and tracking runs last.
     */
    private void bindPost(PostViewHolder holder, PostViewModel model) {

        holder.bindAuthor(context, model, model.getRated());
        // Null labels hide the container. A non-null but empty list reaches bindLabels, which
        // returns at once and leaves the template views as they were.
        if (model.getLabels() != null) {
            bindLabelContainer(holder, model.getLabels());
            bindLabels(holder, model.getLabels(), model.isPinned());
        } else {
            if (holder.mLabelContainer != null) {
                holder.mLabelContainer.setVisibility(View.GONE);
            }
        }

        //handling repost status
        if (model.isReported()) {
            // Requires getSourceGroup() to be non-null whenever isReported() is true. The
            // description and group name are put into HTML as they are.
            String text = String.format("<u>%s '%s' %s '%s'</u>", "Original post by", model.getDescription(), "from", model.getSourceGroup().getName());
            holder.textViewRepost.setText(StringHtmlUtil.fromHtml(text));
            holder.textViewRepost.setVisibility(View.VISIBLE);
        } else {
            holder.textViewRepost.setVisibility(View.GONE);
        }

        //handling share and love button
        if (model.getGroup().getId() != -1 && !model.getGroup().getType().equals("open") && !model.getGroup().getType().equals("open_moderated")) {
            // Reached when the group id is not -1 and its type is neither "open" nor
            // "open_moderated". getType() must be non-null in that case, or equals throws. With
            // share hidden, the love button is centred.
            holder.shareButton.setVisibility(View.GONE);
            holder.loveButton.setGravity(Gravity.CENTER);
        } else {
            holder.shareButton.setVisibility(View.VISIBLE);
            holder.loveButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }

        // With tagged users and a body, the text is "body — tags". With tagged users and no body,
        // it is the tags alone. Otherwise it is the linkified body, which may be empty.
        if (model.getUserList() != null && !model.getUserList().isEmpty() && !TextUtils.isEmpty(model.getPostBody())) {
            EmployeeSelected[] mentionList = AppUtils.toEmployeeSelected(model.getUserList());
            Spannable spannable = Utils.linkifyWithMentions(model.getPostBody(), hashtagClickListener, model
                    .getMentions(), mentionClickListener);
            CharSequence employeeSpan = AppUtils.buildClickableTagText(context, mentionList, 3, AppUtils
                            .createUserClickListener(context),
                    AppUtils.createUserOtherClickListener(context),
                    model.getId());
            holder.text.setText(TextUtils.concat(spannable, " — ", employeeSpan));
        } else if (model.getUserList() != null && !model.getUserList().isEmpty() && TextUtils.isEmpty(model
                .getPostBody())) {
            EmployeeSelected[] mentionList = AppUtils.toEmployeeSelected(model.getUserList());
            CharSequence employeeSpan = AppUtils.buildClickableTagText(context, mentionList, 3, AppUtils
                            .createUserClickListener(context),
                    AppUtils.createUserOtherClickListener(context),
                    model.getId());
            holder.text.setText(employeeSpan);
        } else {
            holder.text.setText(Utils.linkifyWithMentions(model.getPostBody(), hashtagClickListener, model
                    .getMentions(), mentionClickListener));
        }
        // Needed for the hashtag, mention and user-tag spans to receive taps.
        holder.text.setMovementMethod(LinkClickMovementMethod.getInstance());
        // getLineCount() is only valid after layout, so the read-more check is posted to run once
        // the new text is laid out.
        holder.text.post(() -> updatePostReadMore(holder));

        holder.bind(context, model);

        if (commentsHidden) {
            trackPost(model, holder, "saved list");
        } else {
            trackPost(model, holder, "direct");
        }
    }

    /**
     * Shows "read more" only when the post text runs past 16 lines. For example, 17 lines shows it
     * and 16 hides it.
     */
    private static void updatePostReadMore(PostViewHolder holder) {
        if (holder.text.getLineCount() > 16) {
            holder.readMore.setVisibility(View.VISIBLE);
        } else {
            holder.readMore.setVisibility(View.GONE);
        }
    }

    /**
     * Same as bindPost, with two differences. Labels only fill the container and never the
     * template decor. The body, mentions and read-more are left to holder.bind.
     */
    private void bindUnknown(UnknownViewHolder holder, UnknownViewModel model) {
        holder.bindAuthor(context, model, model.getRated());
        if (model.getLabels() != null) {
            bindLabelContainer(holder, model.getLabels());
        } else {
            if (holder.mLabelContainer != null) {
                holder.mLabelContainer.setVisibility(View.GONE);
            }
        }
        //handling repost status
        if (model.isReported()) {
            String text = String.format("<u>%s '%s' %s '%s'</u>", "Original post by", model.getDescription(), "from", model.getSourceGroup().getName());
            holder.textViewRepost.setText(StringHtmlUtil.fromHtml(text));
            holder.textViewRepost.setVisibility(View.VISIBLE);
        } else {
            holder.textViewRepost.setVisibility(View.GONE);
        }
        //handling share and love button
        if (model.getGroup().getId() != -1 && !model.getGroup().getType().equals("open") && !model.getGroup().getType().equals("open_moderated")) {
            holder.shareButton.setVisibility(View.GONE);
            holder.loveButton.setGravity(Gravity.CENTER);
        } else {
            holder.shareButton.setVisibility(View.VISIBLE);
            holder.loveButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }
        // Holder state is bound before tracking, so the endorse listener receives a fully bound
        // row.
        holder.bind(context, model);
        if (commentsHidden) {
            trackUnknown(model, holder, "saved list");
        } else {
            trackUnknown(model, holder, "direct");
        }
    }

    /**
     * Binds a single-file post. The file is shown through a nested list holding just this one
     * item.
     */
    private void bindFile(FileViewHolder holder, FileViewModel model) {
        holder.bindAuthor(context, model, model.getRated());
        // The file template is applied only when labels are present. With null labels, the
        // container is hidden and the template is not touched.
        if (model.getLabels() != null) {
            bindLabelContainer(holder, model.getLabels());
            bindFileTemplate(holder, model, model.isPinned());
        } else {
            if (holder.mLabelContainer != null) {
                holder.mLabelContainer.setVisibility(View.GONE);
            }
        }

        if (model.getGroup().getId() != -1 && !model.getGroup().getType().equals("open") && !model.getGroup().getType().equals("open_moderated")) {
            holder.shareButton.setVisibility(View.GONE);
            holder.loveButton.setGravity(Gravity.CENTER);
        } else {
            holder.shareButton.setVisibility(View.VISIBLE);
            holder.loveButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }

        //handling repost status
        if (model.isReported()) {
            String text = String.format("<u>%s '%s' %s '%s'</u>", "Original post by", model.getDescription(), "from", model.getSourceGroup().getName());
            holder.textViewRepost.setText(StringHtmlUtil.fromHtml(text));
            holder.textViewRepost.setVisibility(View.VISIBLE);
        } else {
            holder.textViewRepost.setVisibility(View.GONE);
        }

        if (model.getUserList() != null && !model.getUserList().isEmpty() && !TextUtils
                .isEmpty(model.getPostBody())) {
            EmployeeSelected[] mentionList = AppUtils.toEmployeeSelected(model.getUserList());
            Spannable spannable = Utils.linkifyWithMentions(model.getPostBody(), hashtagClickListener, model
                    .getMentions(), mentionClickListener);
            CharSequence employeeSpan = AppUtils.buildClickableTagText(context, mentionList, 3, AppUtils
                            .createUserClickListener(context),
                    AppUtils.createUserOtherClickListener(context),
                    model.getId());
            holder.text.setText(TextUtils.concat(spannable, " — ", employeeSpan));
        } else if (model.getUserList() != null && !model.getUserList().isEmpty() && TextUtils
                .isEmpty(model.getPostBody())) {
            EmployeeSelected[] mentionList = AppUtils.toEmployeeSelected(model.getUserList());
            CharSequence employeeSpan = AppUtils.buildClickableTagText(context, mentionList, 3, AppUtils
                            .createUserClickListener(context),
                    AppUtils.createUserOtherClickListener(context),
                    model.getId());
            holder.text.setText(employeeSpan);
        } else {
            holder.text.setText(Utils.linkifyWithMentions(model.getPostBody(), hashtagClickListener, model
                    .getMentions(), mentionClickListener));
        }
        holder.text.setMovementMethod(LinkClickMovementMethod.getInstance());
        // Posted for the same layout reason as the post row, with a lower threshold of 4 lines.
        holder.text.post(() -> updateFileReadMore(holder));

        // MultipleFilesAdapter takes a list, so the one model is wrapped in a single-element list.
        List<FileViewModel> list = new ArrayList<>();
        list.add(model);

        // Hides the text view when the body is empty. Nothing on this path sets it back to
        // visible.
        if (TextUtils.isEmpty(model.getPostBody())) {
            holder.text.setVisibility(View.GONE);
        }

        holder.rvMultipleFiles.setLayoutManager(new LinearLayoutManager(context));
        // Frozen layout stops the nested list from scrolling or re-laying itself out inside the
        // feed row.
        holder.rvMultipleFiles.setLayoutFrozen(true);

        // A new adapter is created on every bind, so download clicks always refer to the current
        // model.
        MultipleFilesAdapter adapter = new MultipleFilesAdapter();
        adapter.setFiles(list);
        adapter.setDownloadClickListener((v, item) -> openFile(v, item));
        holder.rvMultipleFiles.setAdapter(adapter);
        holder.bind(context, model);

        if (commentsHidden) {
            trackFile(model, holder, "saved list");
        } else {
            trackFile(model, holder, "direct");
        }
    }

    private static void updateFileReadMore(FileViewHolder holder) {
        if (holder.text.getLineCount() > 4) {
            holder.readMore.setVisibility(View.VISIBLE);
        } else {
            holder.readMore.setVisibility(View.GONE);
        }
    }

    /**
     * Routes a file tap. Allowed types go straight to an external ACTION_VIEW handler. Other types
     * are sorted by extension.
     */
    private void openFile(View view, FileViewModel item) {

        if (FileUtil.INSTANCE.isAllowedFileType(item.getFileUrl())) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(item.getFileUrl()));
            context.startActivity(i);
        } else {
            String filePath = item.getFileUrl();

            // The match is case-insensitive, so ".PNG" and ".Jpg" open in the picture viewer.
            // ".jpeg" does not match and falls through to the last branch.
            if (filePath.toLowerCase(Locale.getDefault()).endsWith(".png") || filePath.toLowerCase
                    (Locale.getDefault()).endsWith(".jpg")) {
                // Casts context to Activity, so this adapter must be built with an Activity
                // context.
                PictureViewActivity.start((Activity) context, view, filePath,
                        item.getAuthor().getFullName(), Utils.formatDate(item.getDate()));
            } else if (filePath.toLowerCase(Locale.getDefault()).endsWith(".mp4")) {
                // MP4 files play in the in-app player. Group id and type are passed along with the
                // post id.
                Intent intent = VideoPlayerV2Activity.Companion.createIntent(context,
                        item.getAuthor().getFullName(),
                        Utils.formatDate(item.getDate()).toString(),
                        filePath,
                        item.getId(),
                        item.getGroup().getId(),
                        item.getGroup().getType());

                context.startActivity(intent);
            } else {
                // Any remaining extension is handed to whatever app handles ACTION_VIEW for the
                // URL.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(item.getFileUrl()));
                context.startActivity(i);
            }
        }
    }

    /**
     * The track methods share one pattern. The analytics event fires once per model, guarded by
     * isTracked. onEndorse fires once per model, guarded by the deleted flag, and is skipped while
     * boundItems holds true for the id string. endorseListener must be set before binding, since
     * it is called without a check.
     */
    private void trackLeaderboard(LeaderboardViewModel item, ReactableContentView viewHolder, String fromPage) {
        Boolean oldValue = boundItems.get(item.getIdString());

        // This runs before the deleted flag is set below, so the first event reports !isDeleted()
        // as it stood before this bind.
        if (!item.isTracked()) {
            AnalyticProvider.trackFeedView("leaderboard", item.getId(), item.getGroup().getName(), item.getGroup
                    ().getType(), !item.isDeleted(), fromPage);
            item.setTracked(true);

            AppLogger.instance.logVerbose("Track", "Track Leaderboard:" + item.getId() + ",firs time:" + !item
                    .isDeleted());
        }

        if (!item.isDeleted() && (oldValue == null || oldValue == false)) {
            // The flag is set before calling the listener, so rebinding the same model never calls
            // onEndorse a second time.
            item.setDeleted(true);
            endorseListener.onEndorse(item.getId(), viewHolder, item.getLikeCount());
        }
    }

    /**
     * Recognition groups below send the same "recognition" event name as this method.
     */
    private void trackRecognition(RecognitionViewModel item, ReactableContentView viewHolder, String fromPage) {
        Boolean check = boundItems.get(item.getIdString());
        if (!item.isTracked()) {
            AnalyticProvider.trackFeedView("recognition", item.getId(), item.getGroup().getName(), item
                    .getGroup().getType(), !item.isDeleted(), fromPage);
            item.setTracked(true);
            AppLogger.instance.logVerbose("Track", "Track recog:" + item.getId() + ",first time:" + !item
                    .isDeleted());
        }

        if (!item.isDeleted() && (check == null || check == false)) {
            item.setDeleted(true);
            endorseListener.onEndorse(item.getId(), viewHolder, item.getLikeCount());
        }
    }

    private void trackRecognitionGroup(RecognitionGroupViewModel item, ReactableContentView viewHolder, String
            fromPage) {
        Boolean check = boundItems.get(item.getIdString());
        if (!item.isTracked()) {
            AnalyticProvider.trackFeedView("recognition", item.getId(), item.getGroup().getName(), item
                    .getGroup().getType(), !item.isDeleted(), fromPage);
            item.setTracked(true);
            AppLogger.instance.logVerbose("Track", "Track recog:" + item.getId() + ",first time:" + !item
                    .isDeleted());
        }

        if (!item.isDeleted() && (check == null || check == false)) {
            item.setDeleted(true);
            endorseListener.onEndorse(item.getId(), viewHolder, item.getLikeCount());
        }
    }

    private void trackPoll(PollViewModel item, ReactableContentView viewHolder, String fromPage) {
        Boolean check = boundItems.get(item.getIdString());
        if (!item.isTracked()) {
            AnalyticProvider.trackFeedView("poll", item.getId(), item.getGroup().getName(), item.getGroup().getType(),
                    !item.isDeleted(), fromPage);
            item.setTracked(true);

            AppLogger.instance.logVerbose("Track", "Track poll:" + item.getId() + ",first time:" + !item
                    .isDeleted());
        }

        if (!item.isDeleted() && (check == null || check == false)) {
            item.setDeleted(true);
            endorseListener.onEndorse(item.getId(), viewHolder, item.getLikeCount());
        }
    }

    private void trackFeeling(FeelingViewModel item, ReactableContentView viewHolder, String fromPage) {
        Boolean check = boundItems.get(item.getIdString());
        if (!item.isTracked()) {
            AnalyticProvider.trackFeedView("feeling", item.getId(), item.getGroup().getName(), item
                            .getGroup().getType(),
                    !item.isDeleted(), fromPage);
            item.setTracked(true);
            AppLogger.instance.logVerbose("Track", "Track feeling:" + item.getIdString() + ",first time:" + !item
                    .isDeleted());
        }

        if (!item.isDeleted() && (check == null || check == false)) {
            item.setDeleted(true);
            endorseListener.onEndorse(item.getId(), viewHolder, item.getLikeCount());
        }
    }

    private void trackMedia(MediaViewModel item, ReactableContentView viewHolder, String fromPage) {
        Boolean check = boundItems.get(item.getIdString());
        if (!item.isTracked()) {
            AnalyticProvider.trackFeedView("media", item.getId(), item.getGroup().getName(), item.getGroup().getType(),
                    !item.isDeleted(), fromPage);
            item.setTracked(true);
            AppLogger.instance.logVerbose("Track", "Track photo:" + item.getId() + ",first time:" + !item
                    .isDeleted());
        }

        if (!item.isDeleted() && (check == null || check == false)) {
            item.setDeleted(true);
            endorseListener.onEndorse(item.getId(), viewHolder, item.getLikeCount());
        }
    }

    private void trackMultipleMedia(MultipleMediaViewModel item, ReactableContentView viewHolder, String
            fromPage) {
        Boolean check = boundItems.get(item.getIdString());
        if (!item.isTracked()) {
            AnalyticProvider.trackFeedView("multiple_media", item.getId(), item.getGroup().getName(), item
                            .getGroup().getType(),
                    !item.isDeleted(), fromPage);

            item.setTracked(true);
            AppLogger.instance.logVerbose("Track", "Track photo:" + item.getId() + ",first time:" + !item
                    .isDeleted());
        }

        if (!item.isDeleted() && (check == null || check == false)) {
            item.setDeleted(true);
            endorseListener.onEndorse(item.getId(), viewHolder, item.getLikeCount());
        }
    }

    private void trackMultipleContent(MultipleContentViewModel item, ReactableContentView viewHolder, String
            fromPage) {
        Boolean check = boundItems.get(item.getIdString());
        if (!item.isTracked()) {
            AnalyticProvider.trackFeedView("multiple_content", item.getId(), item.getGroup().getName(), item
                            .getGroup().getType(),
                    !item.isDeleted(), fromPage);

            item.setTracked(true);
            AppLogger.instance.logVerbose("Track", "Track photo:" + item.getId() + ",first time:" + !item
                    .isDeleted());
        }

        if (!item.isDeleted() && (check == null || check == false)) {
            item.setDeleted(true);
            endorseListener.onEndorse(item.getId(), viewHolder, item.getLikeCount());
        }
    }

    /**
     * Sends "media", the same event name as trackMedia, so videos and photos are not told apart in
     * analytics.
     */
    private void trackVideo(VideoViewModel item, ReactableContentView viewHolder, String fromPage) {
        Boolean check = boundItems.get(item.getIdString());
        if (!item.isTracked()) {
            AnalyticProvider.trackFeedView("media", item.getId(), item.getGroup().getName(), item.getGroup().getType(),
                    !item.isDeleted(), fromPage);
            item.setTracked(true);
            AppLogger.instance.logVerbose("Track", "Track video:" + item.getId() + ",first time:" + !item
                    .isDeleted());
        }

        if (!item.isDeleted() && (check == null || check == false)) {
            item.setDeleted(true);
            endorseListener.onEndorse(item.getId(), viewHolder, item.getLikeCount());
        }
    }

    private void trackLink(LinkViewModel item, ReactableContentView viewHolder, String fromPage) {
        Boolean check = boundItems.get(item.getIdString());
        if (!item.isTracked()) {
            AnalyticProvider.trackFeedView("link", item.getId(), item.getGroup().getName(), item.getGroup().getType(),
                    !item.isDeleted(), fromPage);
            item.setTracked(true);
            AppLogger.instance.logVerbose("Track", "Track link:" + item.getId() + ",first time:" + !item
                    .isDeleted());
        }

        if (!item.isDeleted() && (check == null || check == false)) {
            item.setDeleted(true);
            endorseListener.onEndorse(item.getId(), viewHolder, item.getLikeCount());
        }
    }

    /**
     * trackUnknown sends the same "thought" event name as this method.
     */
    private void trackPost(PostViewModel item, ReactableContentView viewHolder, String fromPage) {
        Boolean check = boundItems.get(item.getIdString());
        if (!item.isTracked()) {
            AnalyticProvider.trackFeedView("thought", item.getId(), item.getGroup().getName(), item.getGroup().getType(),
                    !item.isDeleted(), fromPage);
            item.setTracked(true);
            AppLogger.instance.logVerbose("Track", "Track thought:" + item.getId() + ",first time:" + !item
                    .isDeleted());
        }

        if (!item.isDeleted() && (check == null || check == false)) {
            item.setDeleted(true);
            endorseListener.onEndorse(item.getId(), viewHolder, item.getLikeCount());
        }
    }

    private void trackUnknown(UnknownViewModel item, ReactableContentView viewHolder, String fromPage) {
        Boolean check = boundItems.get(item.getIdString());
        if (!item.isTracked()) {
            AnalyticProvider.trackFeedView("thought", item.getId(), item.getGroup().getName(), item.getGroup().getType(),
                    !item.isDeleted(), fromPage);
            item.setTracked(true);
            AppLogger.instance.logVerbose("Track", "Track Unknown:" + item.getId() + ",first time:" + !item
                    .isDeleted());
        }

        if (!item.isDeleted() && (check == null || check == false)) {
            item.setDeleted(true);
            endorseListener.onEndorse(item.getId(), viewHolder, item.getLikeCount());
        }
    }

    /**
     * Uses the "attachment" event name. The log line reads "thought".
     */
    private void trackFile(FileViewModel item, ReactableContentView viewHolder, String fromPage) {
        Boolean check = boundItems.get(item.getIdString());
        if (!item.isTracked()) {
            AnalyticProvider.trackFeedView("attachment", item.getId(), item.getGroup().getName(), item.getGroup()
                    .getType(), !item.isDeleted(), fromPage);
            item.setTracked(true);
            AppLogger.instance.logVerbose("Track", "Track thought:" + item.getId() + ",first time:" + !item
                    .isDeleted());
        }

        if (!item.isDeleted() && (check == null || check == false)) {
            item.setDeleted(true);
            endorseListener.onEndorse(item.getId(), viewHolder, item.getLikeCount());
        }
    }

    /**
     * Records a bound row by adapter position and stores its comment total in a map picked by
     * holder class. File and unknown holders only get the boundItems entry.
     */
    public void recordBoundPosition(int position, ReactableContentView viewHolder, int totalComments) {

        // Does nothing once the Activity is finishing. This also requires context to be an
        // Activity.
        if (((Activity) context).isFinishing()) {
            return;
        }
        // The key is the position as a string, for example position 7 becomes "7".
        boundItems.put(String.valueOf(position), true);

        if (viewHolder instanceof PostViewHolder) {
            featureCounts.put(String.valueOf(position), totalComments);
        } else if (viewHolder instanceof PhotoViewHolder) {
            photoCommentCounts.put(String.valueOf(position), totalComments);
        } else if (viewHolder instanceof MultipleMediaViewHolder) {
            commentCountsByFeed.put(String.valueOf(position), totalComments);
        } else if (viewHolder instanceof LinkViewHolder) {
            highlightCounts.put(String.valueOf(position), totalComments);
        } else if (viewHolder instanceof PollViewHolder) {
            boostCounts.put(String.valueOf(position), totalComments);
        } else if (viewHolder instanceof RecognitionViewHolder) {
            commentCountById.put(String.valueOf(position), totalComments);
        } else if (viewHolder instanceof RecognitionGroupViewHolder) {
            footerCounts.put(String.valueOf(position), totalComments);
        } else if (viewHolder instanceof LeaderboardViewHolder) {
            actionCounts.put(String.valueOf(position), totalComments);
        } else if (viewHolder instanceof FeelingViewHolder) {
            feelingViewPositions.put(String.valueOf(position), totalComments);
        } else if (viewHolder instanceof VideoViewHolder) {
            rankCounts.put(String.valueOf(position), totalComments);
        }
    }

    /**
     * Shows the header and footer template only for pinned posts with at least one label that has
     * both images. isPin must be non-null, since it is unboxed.
     */
    private void bindLabels(PostViewHolder holder, ArrayList<LabelViewModel> results, Boolean isPin) {
        // Returns without touching the template views, so a recycled holder keeps its previous
        // visibility.
        if (results == null || results.isEmpty()) {
            return;
        }

        Boolean isCompleteLabel = false;
        int position = 0;

        for (int i = 0; i < results.size(); i++) {
            String headerImage = results.get(i).getHeaderImage();
            String footerImage = results.get(i).getFooterImage();

            if (headerImage != null && !headerImage.isEmpty() && footerImage != null && !footerImage
                    .isEmpty() && isPin) {
                isCompleteLabel = true;
                // The last matching label wins. For labels [both, header only, both], position
                // ends at 2.
                position = i;
            }
        }

        if (isCompleteLabel) {
            holder.templateHeader.setVisibility(View.VISIBLE);
            holder.templateFooter.setVisibility(View.VISIBLE);

            LabelViewModel model = results.get(position);
            loadImage(model.getHeaderImage(), holder.headerDecor);
            loadImage(model.getFooterImage(), holder.footerDecor);
        } else {
            holder.templateHeader.setVisibility(View.GONE);
            holder.templateFooter.setVisibility(View.GONE);
        }

    }

    /**
     * Only the URL is given. Every other image option is passed as null.
     */
    private void loadImage(String url, ImageView imageView) {
        ImageViewBinding.setImage(imageView, null, null, url, null, null, null, null, null);
    }

    /**
     * Uses the same test as bindLabels and returns whether any label qualifies. results must be
     * non-null, since it is not checked.
     */
    private Boolean hasCompleteLabel(ArrayList<LabelViewModel> results, Boolean isPin) {
        Boolean isCompleteLabel = false;
        for (int i = 0; i < results.size(); i++) {
            String headerImage = results.get(i).getHeaderImage();
            String footerImage = results.get(i).getFooterImage();

            if (headerImage != null && !headerImage.isEmpty() && footerImage != null && !footerImage
                    .isEmpty() && isPin) {
                isCompleteLabel = true;

            }
        }
        return isCompleteLabel;
    }

}
