package co.norrilin.android.ui.feed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.BindView;
import butterknife.ButterKnife;
import co.norrilin.android.databinding.RowCommentDeletedBinding;
import co.norrilin.android.databinding.V2RowCommentBinding;
import co.norrilin.android.listener.ApiListener;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.HashtagSpan;
import co.norrilin.android.ui.MentionUserSpan;
import co.norrilin.android.ui.widget.NewLoveButton;
import co.norrilin.android.util.ObjectGetter;
import co.norrilin.android.v2.ui.home.adapter.HighlightAdapter;
import co.norrilin.android.viewmodel.BaseCommentViewModel;
import co.norrilin.android.viewmodel.BaseFeedViewModel;
import co.norrilin.android.viewmodel.FeedViewModel;
import co.norrilin.android.viewmodel.MultipleContentViewModel;
import co.norrilin.android.viewmodel.NewLovable;
import co.norrilin.android.viewmodel.PollOptionViewModel;
import co.norrilin.life.android.R;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.Gravity;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import co.norrilin.android.ui.selection.EmployeeSelected;
import co.norrilin.android.ui.util.ImageUtils;
import co.norrilin.android.util.AppUtils;
import co.norrilin.android.util.LinkClickMovementMethod;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.util.StringHtmlUtil;
import co.norrilin.android.util.Utils;
import co.norrilin.android.util.ViewUtils;
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity;
import co.norrilin.android.viewmodel.LeaderboardViewModel;
import co.norrilin.android.viewmodel.MediaViewModel;
import java.util.Locale;
import android.app.Activity;
import android.net.Uri;
import co.norrilin.android.ui.PictureViewActivity;
import co.norrilin.android.ui.util.FileUtil;
import co.norrilin.android.v2.ui.feed.detail.MultipleFilesAdapter;
import co.norrilin.android.v2.ui.feed.multiplemedia.MultipleMediaPagerAdapter;
import co.norrilin.android.v2.ui.feed.multiplemedia.MultipleMediaPickerPagerAdapter;
import co.norrilin.android.v2.ui.feed.videoplayer.VideoPlayerV2Activity;
import co.norrilin.android.v2.util.TimerUtil;
import co.norrilin.android.viewmodel.FileViewModel;
import co.norrilin.android.viewmodel.MultipleMediaViewModel;
import co.norrilin.android.viewmodel.VideoViewModel;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import co.norrilin.android.util.ImageTransform;
import co.norrilin.android.viewmodel.AttributeViewModel;
import co.norrilin.android.viewmodel.FeelingViewModel;
import co.norrilin.android.viewmodel.GroupViewModel;
import co.norrilin.android.viewmodel.LinkViewModel;
import co.norrilin.android.viewmodel.PollViewModel;
import co.norrilin.android.viewmodel.RecognitionGroupViewModel;
import co.norrilin.android.viewmodel.RecognitionViewModel;
import co.norrilin.android.viewmodel.Taggable;
import co.norrilin.android.viewmodel.UserViewModel;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import android.widget.ImageView;
import co.norrilin.android.analytics.AnalyticProvider;
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.viewmodel.LabelViewModel;
import co.norrilin.android.viewmodel.PostViewModel;
import co.norrilin.android.viewmodel.UnknownViewModel;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import co.norrilin.android.databinding.V2ItemLabelBinding;
import co.norrilin.android.ui.composer.label.LabelSelected;
import co.norrilin.android.ui.widget.DefaultButton;
import co.norrilin.android.util.ColorUtil;
import co.norrilin.android.v2.ui.ItemLabelV2ViewModel;
import co.norrilin.android.v2.ui.feed.label.LabelFeedV2Activity;
import android.text.Html;
import android.text.Spanned;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;
import co.norrilin.android.ui.ProgressDialogFragment;
import co.norrilin.android.ui.poll.NewPollOptionBar;
import co.norrilin.android.ui.poll.PollDetailActivity;
import co.norrilin.android.ui.widget.PollOptionButton;
import co.norrilin.android.ui.widget.PollOptionGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import butterknife.BindViews;
import org.apmem.tools.layouts.FlowLayout;
import co.norrilin.android.v2.widget.WrapContentViewPager;
import co.norrilin.android.viewmodel.AuthoredContent;
import me.relex.circleindicator.CircleIndicator;

/**
 * Holders are inner classes that read this adapter's fields directly, including context,
 * commentsHidden, stringProvider, the listeners and the state maps, so they only work when created
 * by the adapter instance that binds them.
 */
public class FeedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Log tag for the poll vote success and failure messages written through AppLogger.
     */
    private static final String TAG = "FeedListAdapter";
    /**
     * Resolves localized strings by key, such as ReadMore, ViewLess, the poll expiry texts and the
     * leaderboard titles; some bind code calls StringProvider.getInstance() directly instead of
     * using this field.
     */
    private final StringProvider stringProvider;
    private final Context context;
    private final int spanCount;
    /**
     * Built once from the constructor's context and used to inflate the skill chips in both
     * recognition bind methods; holders themselves are inflated from the parent's context in
     * onCreateViewHolder.
     */
    private final LayoutInflater inflater;
    /**
     * Backing list for the feed. Whenever it is non-empty, getItemViewType gives position 0 to the
     * highlight strip, so the model stored at index 0 is never bound as a feed row and feed rows
     * start at index 1.
     */
    private ArrayList<FeedViewModel> feedItems = new ArrayList<>();
    /**
     * Set through setNextPageToken and shown as the empty row's message text. If it is still null
     * when the empty row binds, a default localized string is written into it and kept for later
     * binds.
     */
    private String nextCursor;
    /**
     * Set only by showEnd and cleared by clearAndShowLoading; while true, getItemCount omits the
     * trailing load-more row.
     */
    private boolean reachedEnd = false;
    /**
     * Only matters while feedItems is empty: when set, the single row is the loading row instead
     * of the empty row. appendItems, showEmpty and showEnd all clear it.
     */
    private boolean loadingMore = false;
    /**
     * Set by showEmpty and cleared by appendItems, showEnd and clearAndShowLoading;
     * getItemViewType returns the empty row both when it is set and when it is not, so it never
     * changes the displayed type.
     */
    private boolean refreshing = false;
    /**
     * Set through setPageToken and shown as the empty row's title. A null value is replaced with
     * the default "No post yet" string on the first bind of the empty row and stays replaced.
     */
    private String cursorToken;
    /**
     * Once setLoadComplete has been called, bindAuthor hides the group name block on every later
     * bind of every authored row.
     */
    private boolean loadComplete;
    /**
     * Adapter for the horizontal strip at position 0. It is attached to the strip's RecyclerView
     * on each bind, and its first item's view type decides whether the strip is shown at all.
     */
    private HighlightAdapter highlightAdapter;
    private boolean loading;

    /**
     * Count caches keyed by a feed id string. Each row type's holder bind passes its own fixed set
     * of these maps to bindReactions or bindFeedFooter; an absent key means the model's value is
     * shown and then stored, after which the stored value wins over the model on every rebind.
     */
    private Map<String, Integer> commentCounts = new HashMap<>();
    private Map<String, Integer> bookmarkCounts = new HashMap<>();
    private Map<String, Integer> lovesByFeedId = new HashMap<>();
    private Map<String, Integer> likeCountById = new HashMap<>();
    private Map<String, Integer> endorseCounts = new HashMap<>();
    private Map<String, Integer> recognitionGroupLoveCounts = new HashMap<>();
    private Map<String, Integer> favoriteCounts = new HashMap<>();
    private Map<String, Integer> commentsByFeedId = new HashMap<>();
    private Map<String, Integer> reportCounts = new HashMap<>();
    private Map<String, Integer> hideCounts = new HashMap<>();
    private Map<String, Integer> totalCounts = new HashMap<>();
    private Map<String, Integer> clickCounts = new HashMap<>();
    private Map<String, Integer> feelingPositions = new HashMap<>();
    private Map<String, Integer> endorsedCounts = new HashMap<>();
    private Map<String, Integer> fileViewsByFeedId = new HashMap<>();
    private Map<String, Integer> linkCommentCounts = new HashMap<>();
    private Map<String, Integer> recognitionLikeCounts = new HashMap<>();
    private Map<String, Integer> optionVotesByFeedId = new HashMap<>();
    private Map<String, Integer> fileDownloadCounts = new HashMap<>();
    private Map<String, Integer> commentPositions = new HashMap<>();
    private Map<String, Integer> likeCounts = new HashMap<>();
    private Map<String, Integer> photoCommentCounts = new HashMap<>();
    private Map<String, Integer> commentCountsByFeed = new HashMap<>();
    private Map<String, Integer> reactionCounts = new HashMap<>();
    private Map<String, Integer> highlightCounts = new HashMap<>();
    private Map<String, Integer> commentCountById = new HashMap<>();
    private Map<String, Integer> footerCounts = new HashMap<>();
    private Map<String, Integer> feelingViewPositions = new HashMap<>();
    private Map<String, Integer> actionCounts = new HashMap<>();
    private Map<String, Integer> featureCounts = new HashMap<>();
    private Map<String, Integer> boostCounts = new HashMap<>();
    private Map<String, Integer> rankCounts = new HashMap<>();
    private Map<String, Integer> badgeCounts = new HashMap<>();
    // Option the user voted for, keyed by poll id
    private Map<String, PollOptionViewModel> pollOptions = new HashMap<>();
    /**
     * Flag caches keyed by a feed id string, holding each row type's loved state.
     * updateLovableState writes them through the public setters, and bindReactions reads them,
     * seeding a missing key from the model's isCommentedByMe().
     */
    private Map<String, Boolean> reactedFlags = new HashMap<>();
    private Map<String, Boolean> endorsedByFeedId = new HashMap<>();
    private Map<String, Boolean> bookmarkedByFeedId = new HashMap<>();
    private Map<String, Boolean> followedStates = new HashMap<>();
    private Map<String, Boolean> bookmarkFlags = new HashMap<>();
    private Map<String, Boolean> recognitionGroupExpanded = new HashMap<>();
    private Map<String, Boolean> commentsOpenFlags = new HashMap<>();
    private Map<String, Boolean> hiddenFlags = new HashMap<>();
    private Map<String, Boolean> lovedFlags = new HashMap<>();
    /**
     * Keys are whatever number recordBoundPosition receives, written as text. The track methods
     * look up item.getIdString() here, and an entry of true stops them from calling the endorse
     * listener for that item.
     */
    private Map<String, Boolean> boundItems = new HashMap<>();

    /**
     * Most bind code and every holder use this context for strings, colours, inflation and
     * starting activities, not the RecyclerView's context. It must be the hosting activity:
     * submitVote casts it to FragmentActivity, and openFile and recordBoundPosition cast it to
     * Activity.
     */
    public FeedListAdapter(Context context, int span, HighlightAdapter highlightAdapter) {
        this.context = context;
        stringProvider = StringProvider.getInstance();
        this.spanCount = span;
        this.inflater = LayoutInflater.from(this.context);
        this.highlightAdapter = highlightAdapter;
        this.screenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Footer filler for rows that have no love button, namely poll, feeling and leaderboard rows.
     * It sets the edited icon, the comment and view counts and up to three inline comments. Counts
     * come from the two id-keyed maps when present, otherwise from the model, and the model value
     * is stored so later binds of the same id reuse it. position is the adapter position, passed
     * on to each inline comment binding.
     */
    private void bindFeedFooter(Context context, ReactableContentView view, BaseFeedViewModel model,
            Map<String, Integer> commentCountMap, Map<String, Integer> viewCountMap, int position) {
        if (model.isEdited()) {
            view.getEditedIcon().setVisibility(View.VISIBLE);
        } else {
            view.getEditedIcon().setVisibility(View.GONE);
        }
        // The first bind of an id seeds the map from getTotalComments(). After that, the matching
        // setter, setReportCount, setFavoriteCount or setHideCount, overrides what this row shows
        // on its next bind.
        Integer commentCount = commentCountMap.get(model.getIdString());
        if (commentCount == null) {
            commentCount = model.getTotalComments();
            commentCountMap.put(model.getIdString(), commentCount);
        }
        // Exactly one uses the singular template and two or more the plural one; zero or a
        // negative count hides the label. Example: a count of 1 formats TotalCommentAndroid with
        // 1, while a count of 4 formats TotalCommentPluralAndroid with 4.
        if (commentCount.intValue() == 1) {
            view.getTotalComments().setVisibility(View.VISIBLE);
            view.getTotalComments().setText(String.format(StringProvider.getInstance().getString("TotalCommentAndroid"), commentCount));
        } else if (commentCount.intValue() > 1) {
            view.getTotalComments().setVisibility(View.VISIBLE);
            view.getTotalComments().setText(String.format(StringProvider.getInstance().getString("TotalCommentPluralAndroid"), commentCount));
        } else {
            view.getTotalComments().setVisibility(View.GONE);
        }
        // The view count is seeded the same way, from getTotalViews(), into the row type's view
        // map; recordBoundPosition writes into these same maps for poll, feeling and leaderboard
        // holders.
        Integer viewCount = viewCountMap.get(model.getIdString());
        if (viewCount == null) {
            viewCount = model.getTotalViews();
            viewCountMap.put(model.getIdString(), viewCount);
        }
        // Same thresholds as the comment label in the other order: more than one is plural,
        // exactly one is singular, anything else hides the label.
        if (viewCount.intValue() > 1) {
            view.getTotalViewers().setVisibility(View.VISIBLE);
            view.getTotalViewers().setText(String.format(StringProvider.getInstance().getString("TotalViewPluralAndroid"), viewCount));
        } else if (viewCount.intValue() == 1) {
            view.getTotalViewers().setVisibility(View.VISIBLE);
            view.getTotalViewers().setText(String.format(StringProvider.getInstance().getString("TotalViewAndroid"), viewCount));
        } else {
            view.getTotalViewers().setVisibility(View.GONE);
        }
        // Raw List from the model. Each element is cast to BaseCommentViewModel below, so a list
        // holding any other type throws ClassCastException during the bind.
        List comments = model.getComments();
        ViewGroup commentsGroup = view.getComments();
        // Holders are recycled, so the previous item's inline comment views are removed before
        // this item's are added; without this the comments of several items would stack up.
        commentsGroup.removeAllViews();
        if (comments != null) {
            // Long comment lists only show the latest ones inline
            if (comments.size() > 3) {
                // More than three comments shows only the last two, and three or fewer show all of
                // them. Example: with 5 comments, indices 3 and 4 are shown; with 3 comments,
                // indices 0 to 2 are shown.
                comments = comments.subList(comments.size() - 2, comments.size());
            }
            for (int index = 0; index < comments.size(); index++) {
                BaseCommentViewModel comment = (BaseCommentViewModel) comments.get(index);
                // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT constants, so each comment fills
                // the width and wraps its height.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
                View commentView;
                // A comment that is not deleted gets the full comment row with the shared
                // commentClickListener; a deleted one gets the deleted-comment layout with no
                // click listener.
                if (!comment.isDeleted()) {
                    // The parent passed is null, so the attach flag has no effect; the root is
                    // added to commentsGroup further down with explicit layout params.
                    V2RowCommentBinding binding = (V2RowCommentBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context),
                            R.layout.v2_row_comment, null, true);
                    binding.setViewModel(comment);
                    binding.setAuthor(false);
                    // The adapter position, taken from the holder's viewType field, goes into the
                    // binding next to commentClickListener, whose callbacks take a position.
                    binding.setPosition(Integer.valueOf(position));
                    binding.setExpanded(true);
                    binding.setClickListener(commentClickListener);
                    commentView = binding.getRoot();
                } else {
                    RowCommentDeletedBinding binding = (RowCommentDeletedBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context),
                            R.layout.row_comment_deleted, null, true);
                    binding.setCommentViewModel(comment);
                    binding.setDeleted(false);
                    commentView = binding.getRoot();
                }
                // Only the bottom padding changes, to 8 raw pixels that are not scaled by screen
                // density; the layout's left, top and right padding are kept.
                commentView.setPadding(commentView.getPaddingLeft(), commentView.getPaddingTop(), commentView.getPaddingRight(), 8);
                commentsGroup.addView(commentView, params);
            }
        }
        // Uses the cached count rather than the list size, so the read-all link shows the total
        // even when only two comments are inline. Example: a count of 5 shows the link formatted
        // with 5; a count of 3 hides it.
        if (commentCount.intValue() > 3) {
            view.getMoreCommentsView().setVisibility(View.VISIBLE);
            view.getCommentsInfo().setText(String.format(StringProvider.getInstance().getString("ReadAllCommentAndroid"), commentCount));
        } else {
            view.getMoreCommentsView().setVisibility(View.GONE);
        }
    }

    /**
     * Resets cached flags and counts so the next bind of each id reseeds from its model. The flag
     * maps are cleared and then replaced with new maps. Maps not named here, among them
     * hideCounts, reportCounts, favoriteCounts, clickCounts, likeCounts, lovesByFeedId,
     * bookmarkedByFeedId and fileViewsByFeedId, keep their entries. Nothing is notified, so
     * visible rows keep what they show until they rebind.
     */
    public void clearCaches() {
        boundItems.clear();
        pollOptions.clear();
        reactedFlags.clear();
        endorsedByFeedId.clear();
        followedStates.clear();
        bookmarkFlags.clear();
        recognitionGroupExpanded.clear();
        commentsOpenFlags.clear();
        hiddenFlags.clear();
        lovedFlags.clear();
        commentsOpenFlags = new HashMap<>();
        endorsedByFeedId = new HashMap<>();
        followedStates = new HashMap<>();
        reactedFlags = new HashMap<>();
        bookmarkFlags = new HashMap<>();
        recognitionGroupExpanded = new HashMap<>();
        hiddenFlags = new HashMap<>();
        lovedFlags = new HashMap<>();
        linkCommentCounts = new HashMap<>();
        likeCountById = new HashMap<>();
        highlightCounts = new HashMap<>();
        feelingPositions = new HashMap<>();
        commentCounts = new HashMap<>();
        photoCommentCounts = new HashMap<>();
        endorsedCounts = new HashMap<>();
        bookmarkCounts = new HashMap<>();
        commentCountsByFeed = new HashMap<>();
        fileDownloadCounts = new HashMap<>();
        commentsByFeedId = new HashMap<>();
        featureCounts = new HashMap<>();
        recognitionLikeCounts = new HashMap<>();
        optionVotesByFeedId = new HashMap<>();
        endorseCounts = new HashMap<>();
        recognitionGroupLoveCounts = new HashMap<>();
        commentCountById = new HashMap<>();
        footerCounts = new HashMap<>();
        commentPositions = new HashMap<>();
        totalCounts = new HashMap<>();
        rankCounts = new HashMap<>();
        pollOptions = new HashMap<>();
        boundItems = new HashMap<>();
    }

    /**
     * Overrides the comment count that video rows show for this id, since VideoViewHolder.bind
     * passes totalCounts as the comment-count map. No notify is sent, so the change appears on the
     * next bind.
     */
    public void setTotalCount(String feedId, int count) {
        totalCounts.put(feedId, count);
    }

    /**
     * Overrides the comment count photo rows show for this id; PhotoViewHolder.bind passes
     * commentCounts as its comment-count map.
     */
    public void setLikeCount(String feedId, int count) {
        commentCounts.put(feedId, count);
    }

    /**
     * Overrides the comment count multiple-media rows show for this id, read through
     * bookmarkCounts in MultipleMediaViewHolder.bind.
     */
    public void setShareCount(String feedId, int count) {
        bookmarkCounts.put(feedId, count);
    }

    /**
     * Overrides the comment count multiple-content rows show for this id, read through
     * lovesByFeedId in MultipleContentViewHolder.bind.
     */
    public void setPinCount(String feedId, int count) {
        lovesByFeedId.put(feedId, count);
    }

    /**
     * Overrides the comment count link rows show for this id, read through likeCountById in
     * LinkViewHolder.bind.
     */
    public void setReplyCount(String feedId, int count) {
        likeCountById.put(feedId, count);
    }

    /**
     * Overrides the comment count recognition rows show for this id, read through endorseCounts in
     * RecognitionViewHolder.bind.
     */
    public void setEndorseCount(String feedId, int count) {
        endorseCounts.put(feedId, count);
    }

    /**
     * Overrides the comment count group-recognition rows show for this id, read through
     * recognitionGroupLoveCounts.
     */
    public void setVoteCount(String feedId, int count) {
        recognitionGroupLoveCounts.put(feedId, count);
    }

    /**
     * Overrides the comment count in the footer of feeling rows, which bindFeedFooter reads from
     * favoriteCounts.
     */
    public void setFavoriteCount(String feedId, int count) {
        favoriteCounts.put(feedId, count);
    }

    /**
     * Overrides the comment count for both post rows and file rows, because both holders pass
     * commentsByFeedId as their comment-count map.
     */
    public void setSaveCount(String feedId, int count) {
        commentsByFeedId.put(feedId, count);
    }

    /**
     * Overrides the comment count in the footer of poll rows, which bindFeedFooter reads from
     * reportCounts.
     */
    public void setReportCount(String feedId, int count) {
        reportCounts.put(feedId, count);
    }

    /**
     * Overrides the comment count in the footer of leaderboard rows, which bindFeedFooter reads
     * from hideCounts.
     */
    public void setHideCount(String feedId, int count) {
        hideCounts.put(feedId, count);
    }

    /**
     * Overrides the comment count of unknown-type rows, which UnknownViewHolder.bindModel reads
     * from clickCounts.
     */
    public void setClickCount(String feedId, int count) {
        clickCounts.put(feedId, count);
    }

    /**
     * Reads the loved flag of unknown-type rows; a missing key reads as false, so ids never bound
     * or set are reported as not set.
     */
    public boolean isPinned(String id) {
        Boolean flag = lovedFlags.get(id);
        return flag != null && flag;
    }

    /**
     * Sets the loved flag of unknown-type rows (type -1) and moves their loves count in likeCounts
     * up or down by one.
     */
    public void setPinned(String id, boolean value) {
        updateLovableState(id, value, -1, lovedFlags, likeCounts, FeedViewModel::getUnknown);
    }

    /**
     * Reads the loved flag video rows use; a missing key reads as false.
     */
    public boolean isHidden(String id) {
        Boolean flag = hiddenFlags.get(id);
        return flag != null && flag;
    }

    /**
     * Sets the loved flag for video rows (type 8) and adjusts their loves count kept in
     * commentPositions.
     */
    public void setHidden(String id, boolean value) {
        updateLovableState(id, value, 8, hiddenFlags, commentPositions, FeedViewModel::getVideo);
    }

    /**
     * Reads the loved flag photo rows use; a missing key reads as false.
     */
    public boolean isLoved(String id) {
        Boolean flag = reactedFlags.get(id);
        return flag != null && flag;
    }

    /**
     * Sets the loved flag for photo rows (type 1) and adjusts their loves count kept in
     * feelingPositions.
     */
    public void setLoved(String id, boolean value) {
        updateLovableState(id, value, 1, reactedFlags, feelingPositions, FeedViewModel::getMedia);
    }

    /**
     * Reads the loved flag multiple-media rows use; a missing key reads as false.
     */
    public boolean isEndorsed(String id) {
        Boolean flag = endorsedByFeedId.get(id);
        return flag != null && flag;
    }

    /**
     * Sets the loved flag for multiple-media rows (type 11) and adjusts their loves count kept in
     * endorsedCounts.
     */
    public void setEndorsed(String id, boolean value) {
        updateLovableState(id, value, 11, endorsedByFeedId, endorsedCounts, FeedViewModel::getMultipleMedia);
    }

    /**
     * Sets the loved flag for multiple-content rows (type 12) and adjusts their loves count kept
     * in fileViewsByFeedId; there is no matching getter.
     */
    public void setReported(String id, boolean value) {
        updateLovableState(id, value, 12, bookmarkedByFeedId, fileViewsByFeedId, FeedViewModel::getMultipleContent);
    }

    /**
     * Reads the loved flag link rows use; a missing key reads as false.
     */
    public boolean isVoted(String id) {
        Boolean flag = followedStates.get(id);
        return flag != null && flag;
    }

    /**
     * Sets the loved flag for link rows (type 2) and adjusts their loves count kept in
     * linkCommentCounts.
     */
    public void setVoted(String id, boolean value) {
        updateLovableState(id, value, 2, followedStates, linkCommentCounts, FeedViewModel::getLink);
    }

    /**
     * Reads the loved flag recognition rows use; a missing key reads as false.
     */
    public boolean isBookmarked(String id) {
        Boolean flag = bookmarkFlags.get(id);
        return flag != null && flag;
    }

    /**
     * Reads the loved flag group-recognition rows use; a missing key reads as false.
     */
    public boolean isRecognized(String id) {
        Boolean flag = recognitionGroupExpanded.get(id);
        return flag != null && flag;
    }

    /**
     * Sets the loved flag for recognition rows (type 4) and adjusts their loves count kept in
     * recognitionLikeCounts.
     */
    public void setBookmarked(String id, boolean value) {
        updateLovableState(id, value, 4, bookmarkFlags, recognitionLikeCounts, FeedViewModel::getRecognition);
    }

    /**
     * Sets the loved flag for group-recognition rows (type 10) and adjusts their loves count kept
     * in optionVotesByFeedId.
     */
    public void setRecognized(String id, boolean value) {
        updateLovableState(id, value, 10, recognitionGroupExpanded, optionVotesByFeedId, FeedViewModel::getRecognitionGroup);
    }

    /**
     * Reads the loved flag that post rows and file rows share; a missing key reads as false.
     */
    public boolean isCommentsOpen(String id) {
        Boolean flag = commentsOpenFlags.get(id);
        return flag != null && flag;
    }

    /**
     * Sets the loved flag for post rows (type 0). File rows read the same two maps, but the
     * seeding search below only matches items of type 0, so a file id that has no cached count
     * gets no count stored.
     */
    public void setCommentsOpen(String id, boolean value) {
        updateLovableState(id, value, 0, commentsOpenFlags, fileDownloadCounts, FeedViewModel::getPost);
    }

    /**
     * Records the flag and keeps the loves count shown by bindReactions in step with it. The count
     * map passed here is the second map each holder gives bindReactions, so the new value appears
     * on that row's next bind. No notify is sent.
     */
    private <T extends NewLovable> void updateLovableState(String id, boolean value, int type, Map<String, Boolean> stateMap, Map<String, Integer> countMap, ObjectGetter<T, FeedViewModel> objectGetter) {
        stateMap.put(id, value);
        Integer countValue = countMap.get(id);
        // With no cached count, the count is seeded from the matching model before the change is
        // applied; with a cached one, the cached value is simply moved by one.
        if (countValue == null) {
            Iterator<FeedViewModel> iterator = feedItems.iterator();
            while (iterator.hasNext()) {
                FeedViewModel next = iterator.next();
                // Only the first item with both the given type and this id is used. Ids are
                // compared as text, so the id must be in String.valueOf(getId()) form.
                if (next.getType() == type && String.valueOf(next.getId()).equals(id)) {
                    T newLovable = objectGetter.get(next);
                    if (newLovable != null) {
                        // Example: a model whose getCommentCount() is 5 stores 6 when value is
                        // true and 5 when it is false, the same value the next bind would
                        // otherwise seed.
                        countMap.put(id, newLovable.getCommentCount() + (value ? 1 : 0));
                    } else {
                        // A null sub-model seeds the count from the flag alone, giving 1 for true
                        // and 0 for false.
                        countMap.put(id, value ? 1 : 0);
                    }
                    // If no item matches, the loop ends without storing a count, and the next bind
                    // seeds one from the model on its own.
                    break;
                }
            }
        } else {
            // Every call moves the cached count, even when the flag already had that value.
            // Example: two setLoved("42", true) calls starting from a cached 5 leave 7.
            if (value) {
                countMap.put(id, countValue + 1);
            } else {
                countMap.put(id, countValue - 1);
            }
        }
    }

    /**
     * Empties the list without notifying, so the RecyclerView keeps showing old rows until a
     * notify call follows; clearItemsAndNotify does both.
     */
    public void clearItems() {
        feedItems.clear();
    }

    /**
     * Receives every click routed through AuthoredViewHolder.onClick; while it is null those
     * clicks are dropped.
     */
    public void setOnActionClickListener(OnActionClickListener listener) {
        this.actionClickListener = listener;
    }

    /**
     * position is the adapter position stored on the holder, and viewType is the holder's
     * getViewType() constant, such as 0 for posts or 5 for polls.
     */
    public interface OnActionClickListener {
        void onActionClick(View v, int position, int viewType);
}

    /**
     * Null until setOnActionClickListener is called; onClick checks for null before using it.
     */
    private OnActionClickListener actionClickListener;

    /**
     * Has to be set before any feed row binds, because every track method calls it without a null
     * check.
     */
    public void setOnEndorseListener(OnEndorseListener endorseListener) {
        this.endorseListener = endorseListener;
    }

    private OnEndorseListener endorseListener;

    /**
     * The track methods call this once per model object, passing the item id as position, the
     * holder, and the model's getLikeCount() as totalEndorsement.
     */
    public interface OnEndorseListener {
        void onEndorse(int position, ReactableContentView vh,
                       int totalEndorsement);
}


    /**
     * Has to be set before the user can submit a poll vote, because submitVote calls it directly.
     */
    private OnVoteListener voteListener;

    public void setOnVoteListener(OnVoteListener voteListener) {
        this.voteListener = voteListener;
    }


    /**
     * position receives the poll's getPollId() and option the chosen option's id. The listener
     * passed in updates the poll row when the result arrives, and dismisses the progress dialog in
     * both the success and the error case.
     */
    public interface OnVoteListener {
        void onVote(int position, int option, ApiListener listener);
}

    /**
     * Read when captions and texts are linkified during a bind, so rows already bound keep
     * whatever listener was set at the time they were bound.
     */
    public void setOnHashtagClickListener(HashtagSpan.OnClickListener listener) {
        this.hashtagClickListener = listener;
    }

    private HashtagSpan.OnClickListener hashtagClickListener;

    /**
     * Read the same way as the hashtag listener, when a bind builds its mention spans.
     */
    public void setOnMentionClickListener(MentionUserSpan.OnClickListener listener) {
        this.mentionClickListener = listener;
    }

    private MentionUserSpan.OnClickListener mentionClickListener;

    /**
     * Has to be set before multiple-content rows are long-pressed, because the pager callbacks
     * call it without a null check.
     */
    public void setOnSliderClickListener(OnSliderClickListener listener) {
        this.sliderClickListener = listener;
    }

    private OnSliderClickListener sliderClickListener;

    /**
     * In the shown callers exactly one of the first two arguments is non-null: first carries a
     * video's secure URL on a video long-press, and second an image's title on an image
     * long-press.
     */
    public interface OnSliderClickListener {
        void onSliderClick(String first, String second, MultipleContentViewModel model);
}

    /**
     * Passed into every full inline comment binding built by bindFeedFooter and bindReactions, so
     * it has to be set before rows bind for their comments to react to taps.
     */
    public void setOnCommentClickListener(OnCommentClickListener commentClickListener) {
        this.commentClickListener = commentClickListener;
    }

    private OnCommentClickListener commentClickListener;

    public interface OnCommentClickListener {
        void onCommentClick(int position, BaseCommentViewModel reply);

        void onCommentClick(int position);
}

    /**
     * The views bindReactions and bindFeedFooter write into. Holders that return null from
     * getLoveButton or getTotalLoves can only be filled through bindFeedFooter, which never
     * touches those two; all holders used with either method must return non-null comments and
     * edited views.
     */
    public interface ReactableContentView {
        NewLoveButton getLoveButton();

        TextView getTotalViewers();

        TextView getTotalLoves();

        TextView getTotalComments();

        View getEditedIcon();

        View getMoreCommentsView();

        TextView getCommentsInfo();

        LinearLayout getComments();
}

    /**
     * Out-of-range positions are ignored, a negative one throws from ArrayList.remove, and nothing
     * is notified, so the caller has to send the matching notify itself.
     */
    public void removeItem(int position) {
        if (position < feedItems.size()) {
            feedItems.remove(position);
        }
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * Returns the live backing list rather than a copy; changes made through it skip every notify
     * call and every loading flag.
     */
    public List<FeedViewModel> getItems() {
        return feedItems;
    }

    /**
     * Writes the same object back and asks for a rebind of that row. Cached map values for the id
     * still win over the model's own counts during that rebind.
     */
    public void refreshItem(int position) {
        FeedViewModel item = feedItems.get(position);
        feedItems.set(position, item);
        notifyItemChanged(position);
    }

    /**
     * Clears both loading flags and refreshes everything. Once the list holds items,
     * getItemViewType ignores those flags and uses the item types plus the trailing row.
     */
    public void appendItems(ArrayList<FeedViewModel> items) {
        feedItems.addAll(items);
        loadingMore = false;
        refreshing = false;

        notifyDataSetChanged();
    }

    /**
     * The bound is getItemCount(), which can be one larger than the list when the trailing row is
     * counted; positions at or past getItemCount() return null.
     */
    public FeedViewModel getItem(int position) {
        if (position < getItemCount()) {
            return feedItems.get(position);
        }
        return null;
    }

    /**
     * Reports the model's id as the row id.
     */
    @Override
    public long getItemId(int position) {
        return getItem(position).getId();
    }

    /**
     * An empty list still shows one row, either loading or empty. Example: 5 items give 6 rows,
     * the last being the load-more row, or exactly 5 rows after showEnd().
     */
    @Override
    public int getItemCount() {
        if (feedItems.isEmpty()) {
            return 1;
        }

        if (reachedEnd) {
            return feedItems.size();
        }

        return feedItems.size() + 1;
    }

    /**
     * Chooses the layout and holder for each row type; any number without a branch, 7 included,
     * gets the empty layout, so a new feed type has to be added here and in onBindViewHolder
     * together.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every branch inflates against the parent without attaching, which is the form
        // RecyclerView expects for item views.
        if(viewType == 6){
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_hr_leaderboard, parent, false);
            return new LeaderboardViewHolder(view);
        }
        if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_feed_photo, parent, false);
            return new PhotoViewHolder(view);
        }
        if (viewType == 11) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_feed_multiple_media, parent, false);
            return new MultipleMediaViewHolder(view);
        }
        if (viewType == 12) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_feed_multiple_content, parent, false);
            return new MultipleContentViewHolder(view);
        }
        if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_feed_link, parent, false);
            return new LinkViewHolder(view);
        }
        if (viewType == 3) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_feed_feeling, parent, false);
            return new FeelingViewHolder(view);
        }
        if (viewType == 5) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_feed_poll, parent, false);
            return new PollViewHolder(view);
        }
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_feed_thought, parent, false);
            return new PostViewHolder(view);
        }
        if (viewType == 8) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_feed_video, parent, false);
            return new VideoViewHolder(view);
        }
        if (viewType == 4) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_feed_recognition, parent, false);
            return new RecognitionViewHolder(view);
        }
        if (viewType == 10) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_feed_recognition_group, parent, false);
            return new RecognitionGroupViewHolder(view);
        }
        if (viewType == 9) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_feed_file, parent, false);
            return new FileViewHolder(view);
        }
        // Rows whose model type is -1, bound through bindUnknown with the UnknownViewModel
        // sub-model.
        if (viewType == -1) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_feed_unknown, parent, false);
            return new UnknownViewHolder(view);
        }
        // The row placed after the last item while reachedEnd is false; onBindViewHolder binds
        // nothing into it.
        if (viewType == 100) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_load_more, parent, false);
            return new LoadMoreViewHolder(view);
        }
        // The single row shown while the list is empty and loadingMore is set.
        if (viewType == 101) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_loading, parent, false);
            return new LoadingViewHolder(view);
        }
        if (viewType == 102) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_empty, parent, false);
            return new EmptyViewHolder(view);
        }
        // Position 0 whenever the list has items; it hosts the shared highlight strip.
        if (viewType == 103) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_recycler, parent, false);
            return new MultiplePinViewHolder(view);
        }

        // Fallback for any type without a branch above, including the unused 7, which would
        // otherwise leave RecyclerView without a holder.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_empty, parent, false);
        return new EmptyViewHolder(view);
    }

    /**
     * Shared base for feed holders. ButterKnife binds the comments-info, more-comments and label
     * container views that every row layout provides.
     */
    abstract static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.comments_info)
        TextView mCommentsInfo;
        @BindView(R.id.more_comments_view)
        View mMoreCommentsView;
        @BindView(R.id.label_container)
        LinearLayout mLabelContainer;
        /**
         * Despite its name, onBindViewHolder stores the adapter position here. onClick reports it
         * as the position, and bind passes it to the inline comment bindings.
         */
        int viewType;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife binds against the runtime class, so a subclass's @BindView fields are
            // already set when its constructor body runs after super().
            // ButterKnife binds the fields of this object's runtime class, so subclass views are
            // bound here. The subclass constructors depend on that, because they touch their views
            // right after super().
            ButterKnife.bind(this, itemView);
        }

        /**
         * Each holder's row type constant, reported by onClick alongside the position.
         */
        abstract int getViewType();
        int itemIndex;

        int getItemIndex() {
            return itemIndex;
        }
}

    class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
}

    class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        public LoadMoreViewHolder(View itemView) {
            super(itemView);
        }
}

    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewTitle)
        public TextView textViewTitle;
        @BindView(R.id.textViewMessage)
        public TextView textViewMessage;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
}

    /**
     * Holder for the position-0 strip. On each bind its RecyclerView gets a new horizontal
     * LinearLayoutManager and the shared highlightAdapter.
     */
    public class MultiplePinViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.container)
        public View container;
        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;
        @BindView(R.id.tvFooter)
        public TextView tvFooter;
        @BindView(R.id.tvHeader)
        public TextView tvHeader;

        public MultiplePinViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
}
    /**
     * Row type numbers, returned by getItemViewType and by each holder's getViewType(). Feed model
     * types come from FeedViewModel.getType() and have to match one of these for
     * onCreateViewHolder and onBindViewHolder to agree.
     */
    public static final int VIEW_TYPE_POST_LIST = 0;
    public static final int VIEW_TYPE_PHOTO_LIST = 1;
    public static final int VIEW_TYPE_LINK_LIST = 2;
    public static final int VIEW_TYPE_HABIT_LIST = 3;
    public static final int VIEW_TYPE_AWESOME_LIST = 4;
    public static final int VIEW_TYPE_POLL_LIST = 5;
    public static final int VIEW_TYPE_LEADERBOARD = 6;
    public static final int VIEW_TYPE_VIDEO_LIST = 8;
    public static final int VIEW_TYPE_FILE_LIST = 9;
    public static final int VIEW_TYPE_RECOGNITION_GROUP = 10;
    public static final int VIEW_TYPE_MULTIPLE_MEDIA = 11;
    public static final int VIEW_TYPE_MULTIPLE_CONTENT = 12;
    public static final int VIEW_TYPE_UNKNOWN_LIST = -1;
    public static final int VIEW_TYPE_LOADING = 101;
    public static final int VIEW_TYPE_EMPTY = 102;
    public static final int VIEW_MULTIPLE_PIN = 103;
    public static final int VIEW_TYPE_ERROR = 100;
    private Map<String, Boolean> recognizedByFeedId = new HashMap<String, Boolean>();
    /**
     * Read in every holder constructor: when true, holders hide their comments and footers, skip
     * wiring click listeners and show the remove icon. Bind methods also read it to choose the
     * "saved list" analytics source. Holders read it only when they are constructed, so a change
     * reaches new holders only.
     */
    private boolean commentsHidden;


    /**
     * Binds using the same type getItemViewType reports, and casts the holder to the class
     * onCreateViewHolder made for that type. The position is stored in the holder's viewType field
     * before the per-type bind runs.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        int type = getItemViewType(position);
        switch (type) {
            case VIEW_TYPE_UNKNOWN_LIST:
                final UnknownViewHolder unknownViewHolder = (UnknownViewHolder) holder;
                // Written before the bind call because the bind reads it, through bindReactions or
                // bindFeedFooter, as the position given to inline comments.
                unknownViewHolder.viewType = position;
                // The sub-model getter has to match the item's type and return non-null; every
                // bind method dereferences the model right away.
                bindUnknown(unknownViewHolder, getItem(position).getUnknown());
                break;
            case VIEW_TYPE_POST_LIST:
                final PostViewHolder postViewHolder = (PostViewHolder) holder;
                postViewHolder.viewType = position;
                bindPost(postViewHolder, getItem(position).getPost());
                break;

            case VIEW_TYPE_PHOTO_LIST:
                final PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
                photoViewHolder.viewType = position;
                bindPhoto(photoViewHolder, getItem(position).getMedia());
                break;

            case VIEW_TYPE_LINK_LIST:
                final LinkViewHolder linkViewHolder = (LinkViewHolder) holder;
                linkViewHolder.viewType = position;
                bindLinkViewHolder(linkViewHolder, getItem(position).getLink());
                break;

            case VIEW_TYPE_HABIT_LIST:
                final FeelingViewHolder feelingViewHolder = (FeelingViewHolder) holder;
                feelingViewHolder.viewType = position;
                bindFeelingViewHolder(feelingViewHolder, getItem(position).getFeeling());
                break;

            case VIEW_TYPE_AWESOME_LIST:
                final RecognitionViewHolder recognitionViewHolder = (RecognitionViewHolder) holder;
                recognitionViewHolder.viewType = position;
                bindRecognitionViewHolder(recognitionViewHolder, getItem(position).getRecognition());
                break;

            case VIEW_TYPE_POLL_LIST:
                final PollViewHolder pollViewHolder = (PollViewHolder) holder;
                pollViewHolder.viewType = position;
                bindPollViewHolder(pollViewHolder, getItem(position).getPoll());
                break;
            case VIEW_TYPE_LEADERBOARD:
                final LeaderboardViewHolder leaderboardViewHolder = (LeaderboardViewHolder) holder;
                leaderboardViewHolder.viewType = position;
                bindLeaderboard(leaderboardViewHolder, getItem(position).getLeaderboard());
                break;
            case VIEW_TYPE_VIDEO_LIST:
                final VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
                videoViewHolder.viewType = position;
                bindVideoItem(videoViewHolder, getItem(position).getVideo());
                break;

            case VIEW_TYPE_FILE_LIST:
                final FileViewHolder fileViewHolder = (FileViewHolder) holder;
                fileViewHolder.viewType = position;
                bindFile(fileViewHolder, getItem(position).getFile());
                break;

            case VIEW_TYPE_RECOGNITION_GROUP:
                final RecognitionGroupViewHolder recognitionGroupViewHolder = (RecognitionGroupViewHolder) holder;
                recognitionGroupViewHolder.viewType = position;
                bindRecognitionGroupViewHolder(recognitionGroupViewHolder, getItem(position).getRecognitionGroup());
                break;
            case VIEW_TYPE_MULTIPLE_MEDIA:
                final MultipleMediaViewHolder multipleMediaViewHoler = (MultipleMediaViewHolder) holder;
                multipleMediaViewHoler.viewType = position;
                bindMultipleMediaItem(multipleMediaViewHoler, getItem(position).getMultipleMedia());
                break;
            case VIEW_TYPE_MULTIPLE_CONTENT:
                final MultipleContentViewHolder multipleContentViewHolder = (MultipleContentViewHolder) holder;
                multipleContentViewHolder.viewType = position;
                bindMultipleContentItem(multipleContentViewHolder, getItem(position).getMultipleContent());
                break;
            case VIEW_MULTIPLE_PIN:
                MultiplePinViewHolder multiplePinViewHolder = (MultiplePinViewHolder) holder;
                RecyclerView recyclerView = multiplePinViewHolder.recyclerView;
                TextView tvRPHeader = multiplePinViewHolder.tvHeader;
                TextView tvRPFooter = multiplePinViewHolder.tvFooter;
                // A new layout manager is created on every bind and the shared adapter is attached
                // again, so the strip is rebuilt whenever position 0 rebinds.
                recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                recyclerView.setAdapter(highlightAdapter);
                // view type 11 of the highlight list
                boolean isOnlyMyPin = highlightAdapter.getItemViewType(0) == 11;
                // When the strip's first entry is that type, the strip together with its header
                // and footer is hidden; any other first type shows all three.
                if (isOnlyMyPin) {
                    recyclerView.setVisibility(View.GONE);
                    tvRPHeader.setVisibility(View.GONE);
                    tvRPFooter.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    tvRPHeader.setVisibility(View.VISIBLE);
                    tvRPFooter.setVisibility(View.VISIBLE);
                }
                break;
            case VIEW_TYPE_EMPTY:
                EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
                // The defaults are written back into the fields, so later binds reuse them until
                // setPageToken or setNextPageToken replace them.
                if (cursorToken == null) {
                    cursorToken = StringProvider.getInstance().getString("No post yet");
                }
                if (nextCursor == null) {
                    nextCursor = StringProvider.getInstance().getString("Be the first to post on group");
                }
                emptyViewHolder.textViewTitle.setText(cursorToken);
                emptyViewHolder.textViewMessage.setText(nextCursor);
                break;
            // The loading and trailing rows have nothing to bind.
            case VIEW_TYPE_LOADING:
                break;
            case VIEW_TYPE_ERROR:
                break;
        }
    }

    /**
     * With items present, position 0 is the strip, positions 1 to size-1 take the model's type,
     * and position size is the trailing row (100). With no items, the row is the loading row when
     * loadingMore is set and the empty row otherwise. Example: 3 items give 103, type(1), type(2),
     * 100.
     */
    @Override
    public int getItemViewType(int position) {
        if (!feedItems.isEmpty()) {
            // Position 0 returns the strip type before any model is read, so the model at index 0
            // is never asked for its type.
            if (position == 0) {
                return VIEW_MULTIPLE_PIN;
            } else if (position < feedItems.size()) {
                return getItem(position).getType();
            }
        } else {
            // Both refreshing and the default case give the empty row, so only loadingMore changes
            // what an empty list shows.
            if (loadingMore) {
                return VIEW_TYPE_LOADING;
            } else if (refreshing) {
                return VIEW_TYPE_EMPTY;
            } else {
                return VIEW_TYPE_EMPTY;
            }
        }
        // Reached only for position size or beyond on a non-empty list, which is the trailing
        // load-more row.
        return VIEW_TYPE_ERROR;
    }

    /**
     * Leaves one loading row, because the list is empty and loadingMore is set.
     * clearItemsAndNotify notifies once already; the second notify covers the flag changes.
     */
    public void clearAndShowLoading() {
        clearItemsAndNotify();
        refreshing = false;
        loadingMore = true;
        reachedEnd = false;
        notifyDataSetChanged();
    }

    /**
     * Switches an empty list to the empty row. With items present, the flag has no effect on the
     * row types.
     */
    public void showEmpty() {
        loadingMore = false;
        refreshing = true;
        notifyDataSetChanged();
    }

    /**
     * Removes the trailing row from getItemCount and clears both loading flags.
     */
    public void showEnd() {
        loadingMore = false;
        refreshing = false;
        reachedEnd = true;
        notifyDataSetChanged();
    }

    /**
     * Unlike clearItems, this notifies a full refresh right after emptying the list.
     */
    public void clearItemsAndNotify() {
        feedItems.clear();
        notifyDataSetChanged();
    }

    /**
     * Binds the top-three leaderboard card. getLeaderboardContext() selects both the avatar background
     * style and the "earned" or "given" wording.
     */
    private void bindLeaderboard(LeaderboardViewHolder holder, LeaderboardViewModel object) {
        // bindAuthor hides the author header and shows the locked-content row when getRated() is
        // true; otherwise it fills author, date and group.
        holder.bindAuthor(context, object, object.getRated());

        // Each podium slot shows a name and avatar when present. A missing first user shows a dash
        // but keeps its frame, while a missing second or third user also hides that frame.
        if (object.getTopUser() != null) {
            holder.name1stTextView.setText(object.getTopUser().getName());
            // The rank number, 1 to 3, and getLeaderboardContext() are passed on to choose the
            // avatar styling.
            ViewUtils.loadAvatarWithBackground(object.getTopUser().getName(), object.getTopUser().getAvatarUrl(),
                    holder.firstImageView, 1, object.getLeaderboardContext());
            // Replaces the holder's own click handler set in the constructor, so avatar taps open
            // the user's profile instead of reaching actionClickListener. getUserId() has to hold
            // an Integer for the cast.
            holder.firstImageView.setOnClickListener(v -> {
                Intent intent = UserProfileV2Activity.Companion.createIntent(context, (Integer) object.getTopUser().getUserId());
                context.startActivity(intent);
            });
        } else {
            holder.name1stTextView.setText("-");
        }
        if (object.getSecondUser() != null) {
            holder.secondFrame.setVisibility(View.VISIBLE);
            holder.name2ndTextView.setText(object.getSecondUser().getName());
            ViewUtils.loadAvatarWithBackground(object.getSecondUser().getName(), object.getSecondUser().getAvatarUrl(),
                    holder.secondImageView, 2, object.getLeaderboardContext());
            holder.secondImageView.setOnClickListener(v -> {
                Intent intent = UserProfileV2Activity.Companion.createIntent(context, (Integer) object.getSecondUser().getUserId());
                context.startActivity(intent);
            });
        } else {
            holder.name2ndTextView.setText("-");
            holder.secondFrame.setVisibility(View.GONE);
        }
        if (object.getThirdUser() != null) {
            holder.thirdFrame.setVisibility(View.VISIBLE);
            holder.name3rdTextView.setText(object.getThirdUser().getName());
            ViewUtils.loadAvatarWithBackground(object.getThirdUser().getName(), object.getThirdUser().getAvatarUrl(),
                    holder.thirdImageView, 3, object.getLeaderboardContext());
            holder.thirdImageView.setOnClickListener(v -> {
                Intent intent = UserProfileV2Activity.Companion.createIntent(context, (Integer) object.getThirdUser().getUserId());
                context.startActivity(intent);
            });
        } else {
            holder.name3rdTextView.setText("-");
            holder.thirdFrame.setVisibility(View.GONE);
        }

        // Context 1 and context 0 each choose a title, subtitle and background. Any other value
        // leaves rankTitle empty and keeps the subtitle and background from the holder's previous
        // bind.
        String rankTitle = "";
        if (object.getLeaderboardContext() == 1) {
            rankTitle = stringProvider.getString("The most awesome");
            holder.periodTextView.setText(stringProvider.getString("Users with the most recognitions earned"));
            holder.mContentFrame.setBackgroundResource(R.drawable.bg_awesome_leaderboard);
        } else if (object.getLeaderboardContext() == 0) {
            rankTitle = stringProvider.getString("The most generous");
            holder.periodTextView.setText(stringProvider.getString("Users with the most recognitions given"));
            holder.mContentFrame.setBackgroundResource(R.drawable.bg_generous_leaderboard);
        }

        // Here getTotalScore() selects the period suffix: 0 week, 1 month, 2 year; any other value
        // leaves the type text unchanged. Example: context 1 with score 1 gives the "The most
        // awesome" string followed by the OfTheMonth string.
        switch (object.getTotalScore()) {
            case 0:
                holder.typeTextView.setText(String.format(Locale.getDefault(), "%s %s", rankTitle, stringProvider.getString("OfTheWeek")));
                break;
            case 1:
                holder.typeTextView.setText(String.format(Locale.getDefault(), "%s %s", rankTitle, stringProvider.getString("OfTheMonth")));
                break;
            case 2:
                holder.typeTextView.setText(String.format(Locale.getDefault(), "%s %s", rankTitle, stringProvider.getString("OfTheYear")));
                break;
        }

        // Scores above one use the plural word, so 0 and 1 use the singular. Example: 0 gives "0
        // Recognition", 1 gives "1 Recognition", 2 gives "2 Recognitions".
        if (object.getFirstScore() > 1) {
            holder.totalRecognition1stTextView.setText(String.format(Locale.getDefault(), "%d %s", object.getFirstScore(), stringProvider.getString("Recognitions")));
        } else {
            holder.totalRecognition1stTextView.setText(String.format(Locale.getDefault(), "%d %s", object.getFirstScore(), stringProvider.getString("Recognition")));
        }
        if (object.getSecondScore() > 1) {
            holder.totalRecognition2ndTextView.setText(String.format(Locale.getDefault(), "%d %s", object.getSecondScore(), stringProvider.getString("Recognitions")));
        } else {
            holder.totalRecognition2ndTextView.setText(String.format(Locale.getDefault(), "%d %s", object.getSecondScore(), stringProvider.getString("Recognition")));
        }
        if (object.getThirdScore() > 1) {
            holder.totalRecognition3rdTextView.setText(String.format(Locale.getDefault(), "%d %s", object.getThirdScore(), stringProvider.getString("Recognitions")));
        } else {
            holder.totalRecognition3rdTextView.setText(String.format(Locale.getDefault(), "%d %s", object.getThirdScore(), stringProvider.getString("Recognition")));
        }
        // Leaderboard rows only get label chips; unlike the other row types there is no pinned
        // header or footer template.
        if (object.getLabels() != null) {
            bindLabels(holder, object.getLabels());
        } else {
            if (holder.mLabelContainer != null) {
                holder.mLabelContainer.setVisibility(View.GONE);
            }
        }
        // Share is shown for items outside any group (id -1) and for items in "open" or
        // "open_moderated" groups. Example: an item in group 7 of type "closed" hides share and
        // moves the comment button to the start.
        if (object.getGroup().getId() != -1 && !object.getGroup().getGroupType().equals("open") && !object.getGroup().getGroupType().equals("open_moderated")) {
            holder.shareButton.setVisibility(View.GONE);
            holder.commentButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        } else {
            holder.shareButton.setVisibility(View.VISIBLE);
            holder.commentButton.setGravity(Gravity.CENTER);
        }

        //Show repost text
        if (object.isReported()) {
            // Description and source group name are HTML-encoded by htmlText before being placed
            // in the underlined markup. getSourceGroup() has to be non-null whenever isReported()
            // is true.
            String repostText = String.format("<u>%s '%s' %s '%s'</u>", "Original post by", htmlText(object.getDescription()), "from", htmlText(object.getSourceGroup().getName()));
            holder.textViewRepost.setText(StringHtmlUtil.fromHtml(repostText));
            holder.textViewRepost.setVisibility(View.VISIBLE);
        } else {
            holder.textViewRepost.setVisibility(View.GONE);
        }

        // Fills the footer through bindFeedFooter with hideCounts as the comment map and
        // actionCounts as the view map.
        holder.bind(context, object);

        // Chooses the source label that goes to analytics; the tracking itself happens once per
        // model whatever the label.
        if (commentsHidden) {
            trackLeaderboard(object, holder, "saved list");
        } else {
            trackLeaderboard(object, holder, "direct");
        }

    }

    /**
     * Binds a single-image row: the image with retry support, share, repost line, caption with
     * tagged users, labels and footer, then tracks the view.
     */
    private void bindPhoto(PhotoViewHolder holder, MediaViewModel object) {
        holder.bindAuthor(context, object, object.getRated());
        // getMediaTitle() holds the image URL here. Loading is skipped when the picture's tag
        // already equals it, and a null URL leaves the picture as it was.
        if (object.getMediaTitle() != null && !object.getMediaTitle().equals(holder.picture.getTag())) {
            if (!TextUtils.isEmpty(object.getMediaTitle())) {
                // Tints the spinner with the saved primaryColor preference or the app's primary
                // colour resource; the value has to be something Color.parseColor accepts.
                holder.photoProgressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(Prefs.getPref("primaryColor", context.getString(R.string.primary_color))), PorterDuff.Mode.MULTIPLY);
                holder.photoProgressBar.setVisibility(View.VISIBLE);
                // The refresh button and spinner are handed to the loader together with the
                // picture.
                ImageUtils.loadImageInto(context, object.getMediaTitle(), holder.picture, holder.refreshButton, holder.photoProgressBar);
            } else {
                // An empty URL cannot be loaded, so the refresh button is shown instead.
                holder.refreshButton.setVisibility(View.VISIBLE);
            }
        }
        // For photo rows, hiding share centres the love button, and showing share aligns it to the
        // start.
        if (object.getGroup().getId() != -1 && !object.getGroup().getGroupType().equals("open") && !object.getGroup().getGroupType().equals("open_moderated")) {
            holder.shareButton.setVisibility(View.GONE);
            holder.loveButton.setGravity(Gravity.CENTER);

        } else {
            holder.shareButton.setVisibility(View.VISIBLE);
            holder.loveButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }
        //Show repost text
        if (object.isReported()) {
            String repostText = String.format("<u>%s '%s' %s '%s'</u>", "Original post by", htmlText(object.getDescription()), "from", htmlText(object.getSourceGroup().getName()));
            holder.textViewRepost.setText(StringHtmlUtil.fromHtml(repostText));
            holder.textViewRepost.setVisibility(View.VISIBLE);
        } else {
            holder.textViewRepost.setVisibility(View.GONE);
        }
        // A tap on refresh retries with the same model and holder through refreshPhoto.
        holder.refreshButton.setOnClickListener((v) -> refreshPhoto(object, holder, v));
        // getMediaThumbnailUrl() holds the caption text in this method. Caption and read-more are
        // hidden only when there is neither text nor a tagged user.
        if (TextUtils.isEmpty(object.getMediaThumbnailUrl()) && (object.getUserList() == null || object.getUserList().size() <= 0)) {
            holder.caption.setVisibility(View.GONE);
            holder.readMore.setVisibility(View.GONE);
        } else {
            // Text plus tags joins the linkified text, an em dash and the clickable tag list.
            // Example: "Team day" with two tagged users becomes "Team day — " followed by the two
            // names.
            if (object.getUserList() != null && !object.getUserList().isEmpty() && !TextUtils.isEmpty(object.getMediaThumbnailUrl())) {
                final EmployeeSelected[] toEmployeeList = AppUtils.toEmployeeSelected(object.getUserList());
                Spannable captionText = Utils.linkifyWithMentions(object.getMediaThumbnailUrl(), hashtagClickListener, object.getMentions(), mentionClickListener);

                CharSequence taggedUsersText = AppUtils.buildClickableTagText(context,
                        toEmployeeList, 3, AppUtils.createUserClickListener(context), AppUtils.createUserOtherClickListener(context), object.getId());
                holder.caption.setText(TextUtils.concat(captionText, " — ", taggedUsersText));
            } else if (object.getUserList() != null && !object.getUserList().isEmpty() && TextUtils.isEmpty(object.getMediaThumbnailUrl())) {
                // Tags without text show the clickable tag list alone.
                final EmployeeSelected[] toEmployeeList = AppUtils.toEmployeeSelected(object.getUserList());
                CharSequence taggedUsersText = AppUtils.buildClickableTagText(context,
                        toEmployeeList, 3, AppUtils.createUserClickListener(context), AppUtils.createUserOtherClickListener(context), object.getId());
                holder.caption.setText(taggedUsersText);
            } else if (!TextUtils.isEmpty(object.getMediaThumbnailUrl())) {
                // Text without tags shows the linkified text alone, with hashtag and mention
                // spans.
                holder.caption.setText(Utils.linkifyWithMentions(object.getMediaThumbnailUrl(), hashtagClickListener, object.getMentions(), mentionClickListener));
            } else {
                holder.caption.setText("");
                holder.caption.setVisibility(View.GONE);
                holder.readMore.setVisibility(View.GONE);
            }

            // LinkClickMovementMethod makes the hashtag, mention and tag spans respond to taps.
            holder.caption.setMovementMethod(LinkClickMovementMethod.getInstance());
            // Posted so getLineCount() runs after layout; before layout it reports 0, and
            // read-more would always be hidden.
            holder.caption.post(() -> {
                updateReadMoreVisibility(holder);
            });
            holder.caption.setVisibility(View.VISIBLE);
        }
        // Non-null labels get both the chips and the pinned header and footer template; null
        // labels hide the chip container.
        if (object.getLabels() != null) {
            bindLabels(holder, object.getLabels());
            // The template shows only when the item is pinned and one of its labels has both a
            // header and a footer URL.
            bindPhotoTemplate(holder, object.getLabels(), object.isPinned());
        } else {
            if (holder.mLabelContainer != null) {
                holder.mLabelContainer.setVisibility(View.GONE);
            }
        }
        // Fills counts, the loved state and comments through bindReactions with the photo maps.
        holder.bind(context, object);
        if (commentsHidden) {
            trackMedia(object, holder, "saved list");
        } else {
            trackMedia(object, holder, "direct");
        }
    }

    /**
     * Hides the refresh button and shows the spinner before retrying the load; an empty URL keeps
     * the refresh button visible.
     */
    private void refreshPhoto(MediaViewModel object, PhotoViewHolder holder, View view) {
        if (!TextUtils.isEmpty(object.getMediaTitle())) {
            holder.refreshButton.setVisibility(View.GONE);
            holder.photoProgressBar.setVisibility(View.VISIBLE);
            ImageUtils.loadImageInto(context, object.getMediaTitle(), holder.picture, holder.refreshButton, holder.photoProgressBar);
        } else {
            holder.refreshButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * More than four laid-out lines shows read-more; the caption's own line limit is not changed
     * here.
     */
    private static void updateReadMoreVisibility(PhotoViewHolder holder) {
        if (holder.caption.getLineCount() > 4) {
            holder.readMore.setVisibility(View.VISIBLE);
        } else {
            holder.readMore.setVisibility(View.GONE);
        }
    }

    /**
     * Display width in pixels, read once in the constructor.
     */
    private final int screenWidth;
    private ArrayList<FeedViewModel> feeds = new ArrayList<>();
    /**
     * Chooses the analytics source label for multiple-media, multiple-content and video rows; the
     * other row types use commentsHidden for this.
     */
    private boolean isSavedList;
    private Map<String, Integer> loveCounts = new HashMap<>();
    private Map<String, Integer> shareCounts = new HashMap<>();
    private Map<String, Integer> viewCounts = new HashMap<>();
    private Map<String, Integer> voteCounts = new HashMap<>();
    private Map<String, Integer> loveStates = new HashMap<>();
    private Map<String, Integer> commentStates = new HashMap<>();
    private Map<String, Integer> endorseStates = new HashMap<>();
    private Map<String, Integer> shareStates = new HashMap<>();
    private Map<String, Integer> saveStates = new HashMap<>();
    private Map<String, Integer> pinStates = new HashMap<>();
    private Map<String, Integer> voteStates = new HashMap<>();
    private Map<String, PollOptionViewModel> selectedPollOptions = new HashMap<>();

    /**
     * Binds a row that mixes a media pager, an attached-file list and a caption. The pager
     * counter, indicator, file list and read-more toggle interact, with bindMultipleContent
     * deciding after layout whether the caption starts collapsed.
     */
    private void bindMultipleContentItem(final MultipleContentViewHolder viewHolder, final MultipleContentViewModel viewModel) {
        viewHolder.bindAuthor(context, viewModel, viewModel.getRated());
        if (viewModel.getGroup().getId() != -1 && !viewModel.getGroup().getType().equals("open") && !viewModel.getGroup().getType().equals("open_moderated")) {
            viewHolder.shareButton.setVisibility(View.GONE);
            viewHolder.loveButton.setGravity(Gravity.CENTER);
        } else {
            viewHolder.shareButton.setVisibility(View.VISIBLE);
            viewHolder.loveButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }

        // Same repost line as the other row types, built with an explicit argument array.
        if (viewModel.isReported()) {
            String originalPost = String.format("<u>%s '%s' %s '%s'</u>", new Object[]{"Original post by", htmlText(viewModel.getDescription()), "from", htmlText(viewModel.getSourceGroup().getName())});
            viewHolder.textViewRepost.setText(StringHtmlUtil.fromHtml(originalPost));
            viewHolder.textViewRepost.setVisibility(View.VISIBLE);
        } else {
            viewHolder.textViewRepost.setVisibility(View.GONE);
        }


        // Starts at "1/N", where N counts the media list. Example: three media items show "1/3".
        viewHolder.tvImageCounter.setText(String.format(Locale.getDefault(), "%d/%d", new Object[]{1, Integer.valueOf(getMediaTitles(viewModel.getMediaList()).size())}));
        // A new pager adapter is made on every bind, holding the current media list and this row's
        // callbacks.
        MultipleMediaPagerAdapter pagerAdapter = new MultipleMediaPagerAdapter(viewModel.getMediaList(), true);
        pagerAdapter.setCallback(new MultipleMediaPagerAdapter.Callback() {
            @Override
            public boolean onVideoLongClick(MediaViewModel video) {
                // Long presses are consumed and handed to the slider listener, with the video URL
                // in the first argument and the image title in the second.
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
                // Opens the video player with the owner's name, the formatted date, the video URL
                // and the item and group ids and type.
                Intent intent = VideoPlayerV2Activity.Companion.createIntent(context, viewModel.getOwner().getName(), Utils.formatDate(viewModel.getDate()).toString(), video.getMediaResource().getSecureUrl(), viewModel.getId(), viewModel.getGroup().getId(), viewModel.getGroup().getType());
                context.startActivity(intent);
            }

            @Override
            public void onImageClick(MediaViewModel image) {
                // A tap on an image opens the full-screen picture viewer with the author's name
                // and the formatted date.
                PictureViewActivity.start(context, image.getMediaTitle(), viewModel.getAuthor().getName(), Utils.formatDate(viewModel.getDate()));
            }

            @Override
            public void onPageChanged(int index, int size) {
                // index is zero-based, so the second page shows "2/N".
                viewHolder.tvImageCounter.setText(String.format(Locale.getDefault(), "%d/%d", new Object[]{Integer.valueOf(index + 1), Integer.valueOf(size)}));
            }

            @Override
            public void onTouched() {
                // Touching the pager shows the counter again and restarts the eight-second hide,
                // but only when there is more than one item.
                if (viewModel.getMediaList().size() > 1) {
                    viewHolder.tvImageCounter.setVisibility(View.VISIBLE);
                    scheduleHide(viewHolder.tvImageCounter);
                }
            }
        });
        // The read-more listener is set here on every bind, because the multiple-content holder's
        // constructor sets none.
        viewHolder.readMore.setOnClickListener(view -> {
            onReadMoreClick(viewHolder, viewModel, view);
        });

        // The file list is frozen, so it ignores its own layout and scroll requests inside the
        // feed row.
        viewHolder.rvMultipleFiles.setLayoutManager(new LinearLayoutManager(context));
        viewHolder.rvMultipleFiles.setLayoutFrozen(true);
        MultipleFilesAdapter filesAdapter = new MultipleFilesAdapter();
        filesAdapter.setFiles(viewModel.getFileList());
        // Taps on a file's download control go through openFile.
        filesAdapter.setDownloadClickListener((view, file) -> {
            openFile(view, file);
        });
        viewHolder.rvMultipleFiles.setAdapter(filesAdapter);
        // With files attached, the read-more text becomes the localized "+ %s File Attached"
        // template filled with the count. Example: two files format the template with "2".
        if (!viewModel.getFileList().isEmpty()) {
            viewHolder.readMore.setText(String.format(stringProvider.getString("+ %s File Attached"), String.valueOf(viewModel.getFileList().size())));
        }
        // The media block is hidden when the media list is empty.
        if (viewModel.getMediaList().isEmpty() || viewModel.getMediaList() == null) {
            viewHolder.rootMedia.setVisibility(View.GONE);
        } else {
            viewHolder.rootMedia.setVisibility(View.VISIBLE);
        }

        // The previous adapter was also registered as a page-change listener. Removing it before
        // the new one is added keeps old adapters from updating this row's counter.
        if (viewHolder.vpSlider.getAdapter() instanceof MultipleMediaPagerAdapter) {
            viewHolder.vpSlider.removeOnPageChangeListener((MultipleMediaPagerAdapter) viewHolder.vpSlider.getAdapter());
        }
        viewHolder.vpSlider.addOnPageChangeListener(pagerAdapter);
        // The offscreen limit equals the media count, so every page stays created once it has been
        // built.
        viewHolder.vpSlider.setOffscreenPageLimit(getMediaTitles(viewModel.getMediaList()).size());
        viewHolder.vpSlider.setAdapter(pagerAdapter);
        // The indicator follows the pager, and registering its observer keeps the dots in step
        // when the adapter's data changes.
        viewHolder.indicator.setViewPager(viewHolder.vpSlider);
        pagerAdapter.registerDataSetObserver(viewHolder.indicator.getDataSetObserver());

        // Here labels have to be non-empty to get chips and the template; an empty list hides the
        // chip container.
        if (viewModel.getLabels() != null && !viewModel.getLabels().isEmpty()) {
            bindLabels(viewHolder, viewModel.getLabels());
            bindMultipleContentTemplate(viewHolder, viewModel, Boolean.valueOf(viewModel.isPinned()));
        } else if (viewHolder.mLabelContainer != null) {
            viewHolder.mLabelContainer.setVisibility(View.GONE);
        }

        // A single item hides both the dots and the counter and shows the placeholder instead.
        // More than one item shows both and schedules the counter to hide.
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
        // The caption and read-more are hidden only when there is neither text nor a tagged user.
        if (TextUtils.isEmpty(viewModel.getText()) && (viewModel.getUserList() == null || viewModel.getUserList().size() <= 0)) {
            viewHolder.caption.setVisibility(View.GONE);
            viewHolder.readMore.setVisibility(View.GONE);
        } else {
            if (viewModel.getUserList() != null && !viewModel.getUserList().isEmpty() && !TextUtils.isEmpty(viewModel.getText())) {
                EmployeeSelected[] employeesSelected = AppUtils.toEmployeeSelected(viewModel.getUserList());
                // Text plus tags joins the linkified text, an em dash and the clickable tag list,
                // as in the other caption builders.
                viewHolder.caption.setText(TextUtils.concat(new CharSequence[]{Utils.linkifyWithMentions(viewModel.getText(), hashtagClickListener, viewModel.getMentions(), mentionClickListener), " — ", AppUtils.buildClickableTagText(context, employeesSelected, 3, AppUtils.createUserClickListener(context), AppUtils.createUserOtherClickListener(context), Integer.valueOf(viewModel.getId()))}));
            } else if (viewModel.getUserList() == null || viewModel.getUserList().isEmpty() || !TextUtils.isEmpty(viewModel.getText())) {
                // This branch is reached only when there are no tagged users, so the text is shown
                // here, and the final else is the tags-only case.
                if (!TextUtils.isEmpty(viewModel.getText())) {
                    viewHolder.caption.setText(Utils.linkifyWithMentions(viewModel.getText(), hashtagClickListener, viewModel.getMentions(), mentionClickListener));
                } else {
                    viewHolder.caption.setText("");
                    viewHolder.caption.setVisibility(View.GONE);
                    viewHolder.readMore.setVisibility(View.GONE);
                }
            } else {
                viewHolder.caption.setText(AppUtils.buildClickableTagText(context, AppUtils.toEmployeeSelected(viewModel.getUserList()), 3, AppUtils.createUserClickListener(context), AppUtils.createUserOtherClickListener(context), Integer.valueOf(viewModel.getId())));
            }
            viewHolder.caption.setMovementMethod(LinkClickMovementMethod.getInstance());
            // Posted so the line count is known before deciding whether to collapse the caption
            // and hide the files.
            viewHolder.caption.post(() -> bindMultipleContent(viewHolder, viewModel));
            viewHolder.caption.setVisibility(View.VISIBLE);
        }

        // A non-null getLabel() binds the chips again. bindLabels clears the container first, so
        // the chips do not double when both label checks pass.
        if (viewModel.getLabel() != null) {
            bindLabels(viewHolder, viewModel.getLabels());
        } else if (viewHolder.mLabelContainer != null) {
            viewHolder.mLabelContainer.setVisibility(View.GONE);
        }
        // Fills counts, loved state and comments through bindReactions with the multiple-content
        // maps.
        viewHolder.bind(context, viewModel);
        if (isSavedList) {
            this.trackMultipleContent(viewModel, viewHolder, "saved list");
        } else {
            this.trackMultipleContent(viewModel, viewHolder, "direct");
        }
    }

    /**
     * Any read-more text other than ViewLess counts as collapsed, including the file-count text
     * set during the bind. Expanding lifts the line limit, hides the button, shows the files, and
     * shows the footer decoration for a pinned item with a complete label.
     */
    private void onReadMoreClick(MultipleContentViewHolder viewHolder, MultipleContentViewModel viewModel, View v) {
        String expectedMessage = stringProvider.getString("ViewLess");
        if (!viewHolder.readMore.getText().toString().equals(expectedMessage)) {
            viewHolder.caption.setMaxLines(Integer.MAX_VALUE);
            viewHolder.readMore.setText(stringProvider.getString("ViewLess"));
            viewHolder.readMore.setVisibility(View.GONE);
            viewHolder.rvMultipleFiles.setVisibility(View.VISIBLE);
            if (hasCompleteLabel(viewModel.getLabels(), Boolean.valueOf(viewModel.isPinned()))) {
                viewHolder.templateFooter.setVisibility(View.VISIBLE);
            }
        } else {
            // Reached only while the visible button reads ViewLess; it collapses the caption to
            // four lines again.
            viewHolder.caption.setMaxLines(4);
            viewHolder.readMore.setText(stringProvider.getString("ReadMore"));
        }
    }

    /**
     * Files FileUtil accepts open in another app through ACTION_VIEW. Others are routed by
     * extension: .png and .jpg to the in-app picture viewer, .mp4 to the in-app video player, and
     * anything else to ACTION_VIEW.
     */
    private void openFile(View view, FileViewModel item) {

        if (FileUtil.INSTANCE.isAllowedFileType(item.getFileUrl())) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(item.getFileUrl()));
            context.startActivity(i);
        } else {
            String filePath = item.getFileUrl();

            // The extension check lowercases the path first. Example: "Report.PNG" goes to the
            // picture viewer, while "photo.jpeg" falls through to ACTION_VIEW.
            if (filePath.toLowerCase(Locale.getDefault()).endsWith(".png") || filePath.toLowerCase
                    (Locale.getDefault()).endsWith(".jpg")) {
                // This branch casts the context to Activity, so the adapter has to be built with
                // an activity context.
                PictureViewActivity.start((Activity) context, view, filePath,
                        item.getAuthor().getFullName(), Utils.formatDate(item.getDate()));
            } else if (filePath.toLowerCase(Locale.getDefault()).endsWith(".mp4")) {
                Intent intent = VideoPlayerV2Activity.Companion.createIntent(context,
                        item.getAuthor().getFullName(),
                        Utils.formatDate(item.getDate()).toString(),
                        filePath,
                        item.getId(),
                        item.getGroup().getId(),
                        item.getGroup().getType());

                context.startActivity(intent);
            } else {
                // The same external-viewer intent as the allowed-type branch.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(item.getFileUrl()));
                context.startActivity(i);
            }
        }
    }

    /**
     * Longer than four lines: collapse to four and hide the files and footer until read-more
     * expands them. Otherwise show everything, adding the footer for a pinned item with a complete
     * label.
     */
    private void bindMultipleContent(MultipleContentViewHolder viewHolder, MultipleContentViewModel viewModel) {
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
     * Binds a multi-image pager row with its counter, caption, labels and footer, then tracks the
     * view.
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
        // The picker adapter receives only the image titles; onItemClick maps back to the full
        // media list by position.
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
                // The position has to index the media list, which holds in the same order the
                // titles were taken from.
                PictureViewActivity.start(context, ((MediaViewModel) viewModel.getMediaList().get(position)).getMediaTitle(), viewModel.getAuthor().getName(), Utils.formatDate(viewModel.getDate()));
            }
        });
        // Detaches the previous adapter's page listener first, the same as in the multiple-content
        // row.
        if (viewHolder.vpSlider.getAdapter() instanceof MultipleMediaPickerPagerAdapter) {
            viewHolder.vpSlider.removeOnPageChangeListener((MultipleMediaPickerPagerAdapter) viewHolder.vpSlider.getAdapter());
        }
        viewHolder.vpSlider.addOnPageChangeListener(mAdapter);
        // Every page stays created, because the offscreen limit equals the number of titles.
        viewHolder.vpSlider.setOffscreenPageLimit(getMediaTitles(viewModel.getMediaList()).size());
        viewHolder.vpSlider.setAdapter(mAdapter);
        viewHolder.indicator.setViewPager(viewHolder.vpSlider);
        mAdapter.registerDataSetObserver(viewHolder.indicator.getDataSetObserver());
        // The counter hides eight seconds after binding, whatever the number of images.
        scheduleHide(viewHolder.tvImageCounter);

        // The caption and read-more are hidden only when there is neither caption text nor a
        // tagged user.
        if (TextUtils.isEmpty(viewModel.getCaption()) && (viewModel.getUserList() == null || viewModel.getUserList().size() <= 0)) {
            viewHolder.caption.setVisibility(View.GONE);
            viewHolder.readMore.setVisibility(View.GONE);
        } else {
            // The caption is built with the same three cases as the multiple-content row.
            if (viewModel.getUserList() != null && !viewModel.getUserList().isEmpty() && !TextUtils.isEmpty(viewModel.getCaption())) {
                EmployeeSelected[] userList = AppUtils.toEmployeeSelected(viewModel.getUserList());
                viewHolder.caption.setText(TextUtils.concat(new CharSequence[]{Utils.linkifyWithMentions(viewModel.getCaption(), hashtagClickListener, viewModel.getMentions(), mentionClickListener), " — ", AppUtils.buildClickableTagText(context, userList, 3, AppUtils.createUserClickListener(context), AppUtils.createUserOtherClickListener(context), Integer.valueOf(viewModel.getId()))}));
            } else if (viewModel.getUserList() == null || viewModel.getUserList().isEmpty() || !TextUtils.isEmpty(viewModel.getCaption())) {
                if (!TextUtils.isEmpty(viewModel.getCaption())) {
                    viewHolder.caption.setText(Utils.linkifyWithMentions(viewModel.getCaption(), hashtagClickListener, viewModel.getMentions(), mentionClickListener));
                } else {
                    viewHolder.caption.setText("");
                    viewHolder.caption.setVisibility(View.GONE);
                    viewHolder.readMore.setVisibility(View.GONE);
                }
            } else {
                viewHolder.caption.setText(AppUtils.buildClickableTagText(context, AppUtils.toEmployeeSelected(viewModel.getUserList()), 3, AppUtils.createUserClickListener(context), AppUtils.createUserOtherClickListener(context), Integer.valueOf(viewModel.getId())));
            }
            viewHolder.caption.setMovementMethod(LinkClickMovementMethod.getInstance());
            // Posted so the line count is measured after layout.
            viewHolder.caption.post(() -> updateMultipleMediaReadMore(viewHolder));
            viewHolder.caption.setVisibility(View.VISIBLE);
        }

        // Labels only need to be non-null here; an empty list produces no chips and leaves the
        // template views as they were.
        if (viewModel.getLabels() != null) {
            bindLabels(viewHolder, viewModel.getLabels());
            bindMultipleMediaTemplate(viewHolder, viewModel.getLabels(), Boolean.valueOf(viewModel.isPinned()));
        } else if (viewHolder.mLabelContainer != null) {
            viewHolder.mLabelContainer.setVisibility(View.GONE);
        }
        // Fills counts, loved state and comments through bindReactions with the multiple-media
        // maps.
        viewHolder.bind(context, viewModel);

        if (isSavedList) {
            this.trackMultipleMedia(viewModel, viewHolder, "saved list");
        } else {
            this.trackMultipleMedia(viewModel, viewHolder, "direct");
        }
    }

    /**
     * Shows read-more past four lines and leaves the caption's line limit unchanged.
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
     * Returns one title per media item in list order; a null list throws.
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

    /**
     * The null check lets the delayed hide do nothing when there is no view.
     */
    private static void hideView(TextView view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * String.valueOf turns null into the text "null" before encoding, and htmlEncode escapes the
     * HTML special characters. Example: "Tom & Jerry" becomes "Tom &amp; Jerry".
     */
    private static String htmlText(Object value) {
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    /**
     * Binds a video row: the thumbnail, share, repost line, caption with tagged users, labels and
     * footer, then tracks the view.
     */
    private void bindVideoItem(final VideoViewHolder viewHolder, final VideoViewModel videoViewModel) {
        viewHolder.bindAuthor(context, videoViewModel, videoViewModel.getRated());
        // Skips the thumbnail work when the picture's tag already equals the thumbnail URL.
        if (videoViewModel != null && !videoViewModel.getThumbnailUrl().equals(viewHolder.picture.getTag())) {
            if (!TextUtils.isEmpty(videoViewModel.getThumbnailUrl())) {
                // Only non-empty URLs are loaded; no spinner or retry view is passed to the
                // loader.
                ImageUtils.loadImage(context, videoViewModel.getThumbnailUrl(), viewHolder.picture, null, null);
            } else {
                // An empty thumbnail URL shows a plain black fill.
                viewHolder.picture.setImageResource(R.color.black);
            }
        }
        // For video rows, hiding share centres the love button.
        if (videoViewModel.getGroup().getId() != -1 && !videoViewModel.getGroup().getType().equals("open") && !videoViewModel.getGroup().getType().equals("open_moderated")) {
            viewHolder.shareButton.setVisibility(View.GONE);
            viewHolder.loveButton.setGravity(Gravity.CENTER);
        } else {
            viewHolder.shareButton.setVisibility(View.VISIBLE);
            viewHolder.loveButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }
        // Unlike the other item types, the names here are not wrapped in quotes.
        if (videoViewModel.isReported()) {
            String originalPost = String.format("<u>%s %s %s %s</u>", new Object[]{"Original post by", htmlText(videoViewModel.getDescription()), "from", htmlText(videoViewModel.getSourceGroup().getName())});
            viewHolder.textViewRepost.setText(StringHtmlUtil.fromHtml(originalPost));
            viewHolder.textViewRepost.setVisibility(View.VISIBLE);
        } else {
            viewHolder.textViewRepost.setVisibility(View.GONE);
        }
        // The caption and read-more are hidden only when there is neither caption text nor a
        // tagged user.
        if (TextUtils.isEmpty(videoViewModel.getCaption()) && (videoViewModel.getUserList() == null || videoViewModel.getUserList().size() <= 0)) {
            viewHolder.caption.setVisibility(View.GONE);
            viewHolder.readMore.setVisibility(View.GONE);
        } else {
            if (videoViewModel.getUserList() != null && !videoViewModel.getUserList().isEmpty() && !TextUtils.isEmpty(videoViewModel.getCaption())) {
                EmployeeSelected[] userList = AppUtils.toEmployeeSelected(videoViewModel.getUserList());
                viewHolder.caption.setText(TextUtils.concat(new CharSequence[]{Utils.linkifyWithMentions(videoViewModel.getCaption(), hashtagClickListener, videoViewModel.getMentions(), mentionClickListener), " — ", AppUtils.buildClickableTagText(context, userList, 3, AppUtils.createUserClickListener(context), AppUtils.createUserOtherClickListener(context), Integer.valueOf(videoViewModel.getId()))}));
            } else if (videoViewModel.getUserList() == null || videoViewModel.getUserList().isEmpty() || !TextUtils.isEmpty(videoViewModel.getCaption())) {
                if (!TextUtils.isEmpty(videoViewModel.getCaption())) {
                    viewHolder.caption.setText(Utils.linkifyWithMentions(videoViewModel.getCaption(), hashtagClickListener, videoViewModel.getMentions(), mentionClickListener));
                } else {
                    viewHolder.caption.setText("");
                    viewHolder.caption.setVisibility(View.GONE);
                    viewHolder.readMore.setVisibility(View.GONE);
                }
            } else {
                viewHolder.caption.setText(AppUtils.buildClickableTagText(context, AppUtils.toEmployeeSelected(videoViewModel.getUserList()), 3, AppUtils.createUserClickListener(context), AppUtils.createUserOtherClickListener(context), Integer.valueOf(videoViewModel.getId())));
            }
            viewHolder.caption.setMovementMethod(LinkClickMovementMethod.getInstance());
            // Posted so the line count is measured after layout.
            viewHolder.caption.post(() -> updateVideoReadMore(viewHolder));
            viewHolder.caption.setVisibility(View.VISIBLE);
        }
        // Non-null labels get chips and the pinned header and footer template.
        if (videoViewModel.getLabels() != null) {
            bindLabels(viewHolder, videoViewModel.getLabels());
            bindVideoTemplate(viewHolder, videoViewModel.getLabels(), Boolean.valueOf(videoViewModel.isPinned()));
        } else if (viewHolder.mLabelContainer != null) {
            viewHolder.mLabelContainer.setVisibility(View.GONE);
        }
        // Fills counts, loved state and comments through bindReactions with the video maps.
        viewHolder.bind(context, videoViewModel);
        if (isSavedList) {
            this.trackVideo(videoViewModel, viewHolder, "saved list");
        } else {
            this.trackVideo(videoViewModel, viewHolder, "direct");
        }
    }

    private static void updateVideoReadMore(VideoViewHolder holder) {
        if (holder.caption.getLineCount() > 4) {
            // Unlike the photo version, this also clamps the caption to four lines when it is
            // longer.
            holder.caption.setMaxLines(4);
            holder.readMore.setVisibility(View.VISIBLE);
        } else {
            holder.readMore.setVisibility(View.GONE);
        }
    }
    private Map<String, Boolean> votedByFeedId = new HashMap<>();

    /** A link inside a link card's description was opened. */
    private void onDescriptionLinkClick() {
        // Passed as the callback to the description's movement method, so each link opened from a
        // link card's description logs this event.
        AnalyticProvider.logEvent("link description tapped");
    }

    /**
     * Binds a link preview row: the thumbnail, title and domain, share, repost line, description
     * with tagged users, labels and footer, then tracks the view.
     */
    private void bindLinkViewHolder(final LinkViewHolder holder, final LinkViewModel model) {
        holder.bindAuthor(context, model, model.getRated());

        // A thumbnail URL shows the picture and its divider; without one both are hidden.
        if (!TextUtils.isEmpty(model.getLinkThumbnailUrl())) {
            holder.picture.setVisibility(View.VISIBLE);
            holder.linkImageDivider.setVisibility(View.VISIBLE);
            // The tag is set on both success and error, so a rebind with the same URL skips the
            // load. After an error the fallback icon stays.
            if (!model.getLinkThumbnailUrl().equals(holder.picture.getTag())) {
                // Resized to ImageTransform's maximum on both sides and center-cropped, with the
                // link icon as both placeholder and error image.
                Picasso.get().load(model.getLinkThumbnailUrl()).resize(
                        ImageTransform.getMaxPixels(),
                        ImageTransform.getMaxPixels()).centerCrop()
                        .placeholder(R.drawable.ic_url_thumbnail)
                        .error(R.drawable.ic_url_thumbnail)
                        .into(holder.picture, new Callback() {
                            @Override
                            public void onSuccess() {
                                holder.picture.setTag(model.getLinkThumbnailUrl());
                            }

                            @Override
                            public void onError(Exception ex) {
                                holder.picture.setTag(model.getLinkThumbnailUrl());
                                holder.picture.setImageResource(R.drawable.ic_url_thumbnail);
                            }
                        });
            }

        } else {
            holder.picture.setVisibility(View.GONE);
            holder.linkImageDivider.setVisibility(View.GONE);
        }

        // getLinkImageUrl() supplies the card title and getLinkDomain() the domain line.
        holder.title.setText(model.getLinkImageUrl());
        holder.domain.setText(model.getLinkDomain());

        // The same share rule in the positive form: no group, or an open or open_moderated group,
        // shows share and aligns the love button to the start.
        if (model.getGroup().getId() == -1 || model.getGroup().getGroupType().equals("open") || model.getGroup().getGroupType().equals("open_moderated")) {
            holder.shareButton.setVisibility(View.VISIBLE);
            holder.loveButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        } else {
            holder.shareButton.setVisibility(View.GONE);
            holder.loveButton.setGravity(Gravity.CENTER);
        }
        
        if (model.isReported()) {
            // Built by concatenation rather than format, with the same encoded description and
            // group name inside quotes.
            String originalGroupRepost = "<u>"+"Original post by"+" '"+htmlText(model.getDescription())+"' "+"from"+" '"+htmlText(model.getSourceGroup().getName())+"'</u>";
            holder.textViewRepost.setText(StringHtmlUtil.fromHtml(originalGroupRepost));
            holder.textViewRepost.setVisibility(View.VISIBLE);
        } else {
            holder.textViewRepost.setVisibility(View.GONE);
        }
        
        // The description frame is shown when there is description text or at least one tagged
        // user.
        if (!TextUtils.isEmpty(model.getLinkDescription()) || (model.getUserList() != null && model.getUserList().size() > 0)) {
            
            if (model.getUserList() != null && !model.getUserList().isEmpty() && !TextUtils.isEmpty(model.getLinkDescription())) {
                EmployeeSelected[] shareTo = AppUtils.toEmployeeSelected(model.getUserList());
                
                Spannable descriptionText = Utils.linkifyWithMentions(model.getLinkDescription(), hashtagClickListener, model.getMentions(), mentionClickListener);
                CharSequence taggedUsersText = AppUtils.buildClickableTagText(context, shareTo, 3,
                                            AppUtils.createUserClickListener(context),
                                            AppUtils.createUserOtherClickListener(context), model.getId());
                holder.description.setText(TextUtils.concat(descriptionText, " — ", taggedUsersText));
                
            } else if (model.getUserList() != null && !model.getUserList().isEmpty() && TextUtils.isEmpty(model.getLinkDescription())) {
                EmployeeSelected[] shareTo = AppUtils.toEmployeeSelected(model.getUserList());
                holder.description.setText(AppUtils.buildClickableTagText(context, shareTo, 3,
                                            AppUtils.createUserClickListener(context),
                                            AppUtils.createUserOtherClickListener(context), model.getId()));
                
            } else if (!TextUtils.isEmpty(model.getLinkDescription())) {
                holder.description.setText(Utils.linkifyWithMentions(model.getLinkDescription(), hashtagClickListener, model.getMentions(), mentionClickListener));
            } else {
                // Unreachable for the frame's outer condition, but it keeps the text empty rather
                // than stale.
                holder.description.setText("");
            }
            // Link taps in the description also call onDescriptionLinkClick.
            holder.description.setMovementMethod(LinkClickMovementMethod.getInstance(() -> onDescriptionLinkClick()));
            // Posted so the line count is measured after layout.
            holder.description.post(() -> updateReadMore(holder));
            holder.linkDescriptionFrame.setVisibility(View.VISIBLE);
        } else {
            holder.linkDescriptionFrame.setVisibility(View.GONE);
        }

        // Non-null labels get chips and the pinned header and footer template.
        if (model.getLabels() != null) {
            bindLabels(holder, model.getLabels());
            bindLinkTemplate(holder, model.getLabels(), model.isPinned());
        } else {
            if (holder.mLabelContainer != null) {
                holder.mLabelContainer.setVisibility(View.GONE);
            }
        }

        // Fills counts, loved state and comments through bindReactions with the link maps.
        holder.bind(context, model);

        if (commentsHidden) {
            trackLink(model, holder, "saved list");
        } else {
            trackLink(model, holder, "direct");
        }
    }

    /**
     * Shows read-more past four laid-out lines of the description.
     */
    private static void updateReadMore(LinkViewHolder holder) {
        if (holder.description.getLineCount() > 4) {
            holder.readMore.setVisibility(View.VISIBLE);
        } else {
            holder.readMore.setVisibility(View.GONE);
        }
    }

    /**
     * Binds a feeling row: the coloured card with sticker, label and reason text, or a
     * share-your-feeling prompt when the feeling is hidden; then share, repost and footer.
     */
    private void bindFeelingViewHolder(final FeelingViewHolder holder, final FeelingViewModel model) {
        holder.bindAuthor(context, model, model.getRated());

        String feelingTitle = model.getFeelingLabel();

        // A hidden feeling swaps the card for the prompt, and nothing inside the card is updated.
        if (model.isFeelingHidden()) {
            holder.container.setVisibility(View.GONE);
            holder.tapToShareFeelingContainer.setVisibility(View.VISIBLE);
        } else {
            holder.container.setVisibility(View.VISIBLE);
            holder.tapToShareFeelingContainer.setVisibility(View.GONE);

            // The shape background is set again before recolouring, and the cast needs that
            // drawable to be a GradientDrawable.
            holder.container.setBackgroundResource(R.drawable.shape_feeling_rounded);
            GradientDrawable drawable = (GradientDrawable) holder.container.getBackground();
            // getFeelingSubtitle() has to hold hex colour digits without the leading '#'. Example:
            // "FFAA00" becomes "#FFAA00"; anything Color.parseColor rejects throws.
            drawable.setColor(Color.parseColor("#" + model.getFeelingSubtitle()));

            // Upper-cased using the device's default locale.
            holder.feelingName.setText(feelingTitle.toUpperCase());
            // getFeelingIconUrl() supplies the text shown in the reason line.
            holder.reasonText.setText(model.getFeelingIconUrl());

            holder.tapToShareFeelingButton.setText(stringProvider.getString("ShareYourFeelings"));

            String url = model.getStickerUrl();
            // The sticker is fitted inside the square with centerInside, with the fallback sticker
            // as placeholder and error image.
            Picasso.get().load(url)
                    .resize(ImageTransform.getMaxPixels(),
                            ImageTransform.getMaxPixels())
                    .centerInside()
                    .placeholder(R.drawable.ic_fallback_sticker)
                    .error(R.drawable.ic_fallback_sticker)
                    .into(holder.sticker);
        }

        // Feeling rows have no love button, so share decides the comment button's gravity: centred
        // when share shows, start-aligned when it is hidden.
        if (model.getGroup().getId() == -1 || model.getGroup().getGroupType().equals("open") || model.getGroup().getGroupType().equals("open_moderated")) {
            holder.shareButton.setVisibility(View.VISIBLE);
            holder.commentButton.setGravity(Gravity.CENTER);
        } else {
            holder.shareButton.setVisibility(View.GONE);
            holder.commentButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }
        
        if (model.isReported()) {
            // Same encoded repost line as the other row types.
            String originalGroupRepost = "<u>"+"Original post by"+" '"+htmlText(model.getDescription())+"' "+"from"+" '"+htmlText(model.getSourceGroup().getName())+"'</u>";
            holder.textViewRepost.setText(StringHtmlUtil.fromHtml(originalGroupRepost));
            holder.textViewRepost.setVisibility(View.VISIBLE);
        } else {
            holder.textViewRepost.setVisibility(View.GONE);
        }
        
        // Fills the footer through bindFeedFooter with favoriteCounts and feelingViewPositions.
        holder.bind(context, model);

        if (commentsHidden) {
            trackFeeling(model, holder, "saved list");
        } else {
            trackFeeling(model, holder, "direct");
        }
    }

    /**
     * Binds a recognition row: the target names and avatars, the value attribute, optional image
     * and comment, skill chips, share, footer and repost line.
     */
    private void bindRecognitionViewHolder(final RecognitionViewHolder holder, final RecognitionViewModel model) {

        holder.bindAuthor(context, model, model.getRated());

        // Every avatar slot is hidden first, because a recycled holder may still show the previous
        // item's avatars.
        holder.ivTargetProfilePicture.setVisibility(View.GONE);
        for (int i = 0; i < 2; i++) {
            holder.ivTargetProfilePicture2.get(i).setVisibility(View.GONE);
        }
        for (int i = 0; i < 3; i++) {
            holder.ivTargetProfilePicture3.get(i).setVisibility(View.GONE);
        }
        for (int i = 0; i < 4; i++) {
            holder.ivTargetProfilePicture4.get(i).setVisibility(View.GONE);
        }
        for (int i = 0; i < 5; i++) {
            holder.ivTargetProfilePicture5.get(i).setVisibility(View.GONE);
        }
        if (model.getTargets() != null && model.getTargets().size() > 0) {
            int size = model.getTargets().size();
            StringBuilder message = new StringBuilder();
            // Targets are joined as "A", "A and B", or "A, B and C". Trace for three: index 0 adds
            // A, index 1 adds ", B", index 2 adds " and C".
            for (int i = 0; i < size; i++) {
                if (!(i == 0 || i == size - 1)) {
                    message.append(", ");
                } else if (!(i == 0) && i == size - 1) {
                    message.append(" and ");
                }
                message.append(ViewUtils.abbreviateName(model.getTargets().get(i).getUsername()));
            }
            holder.tvTargetNames.setText(message.toString());
            // Exactly one avatar set is shown, chosen by a target count from 1 to 5; six or more
            // targets show names only, with every avatar hidden.
            if (size == 1) {
                UserViewModel targetUser = model.getTargets().get(0);
                holder.ivTargetProfilePicture.setVisibility(View.VISIBLE);
                ViewUtils.loadAvatar(targetUser.getUsername(), targetUser.getPhotoUrl(), holder.ivTargetProfilePicture);
            } else if (size == 2) {
                for (int i = 0; i < size; i++) {
                    UserViewModel targetUser = model.getTargets().get(i);
                    holder.ivTargetProfilePicture2.get(i).setVisibility(View.VISIBLE);
                    ViewUtils.loadAvatar(targetUser.getUsername(), targetUser.getPhotoUrl(), holder.ivTargetProfilePicture2.get(i));
                }
            } else if (size == 3) {
                for (int i = 0; i < size; i++) {
                    UserViewModel targetUser = model.getTargets().get(i);
                    holder.ivTargetProfilePicture3.get(i).setVisibility(View.VISIBLE);
                    ViewUtils.loadAvatar(targetUser.getUsername(), targetUser.getPhotoUrl(), holder.ivTargetProfilePicture3.get(i));
                }
            } else if (size == 4) {
                for (int i = 0; i < size; i++) {
                    UserViewModel targetUser = model.getTargets().get(i);
                    holder.ivTargetProfilePicture4.get(i).setVisibility(View.VISIBLE);
                    ViewUtils.loadAvatar(targetUser.getUsername(), targetUser.getPhotoUrl(), holder.ivTargetProfilePicture4.get(i));
                }
            } else if (size == 5) {
                for (int i = 0; i < size; i++) {
                    UserViewModel targetUser = model.getTargets().get(i);
                    holder.ivTargetProfilePicture5.get(i).setVisibility(View.VISIBLE);
                    ViewUtils.loadAvatar(targetUser.getUsername(), targetUser.getPhotoUrl(), holder.ivTargetProfilePicture5.get(i));
                }
            }
        }

        // Only the first attribute sets the value icon and name. With a parent, the parent
        // supplies both and the attribute's own label goes into the key-behaviour line; without a
        // parent that line is hidden.
        if (model.getAttributes() != null && model.getAttributes().size() > 0) {
            AttributeViewModel attribute = model.getAttributes().get(0);
            if (attribute != null) {
                if (attribute.getParent() == null) {
                    Picasso.get().load(attribute.getIconUrl())
                            .placeholder(R.drawable.gray_circle)
                            .error(R.drawable.gray_circle)
                            .into(holder.ivValueIcon);
                    holder.tvValueName.setText(attribute.getLabel());
                    holder.tvKeyBehaviour.setVisibility(View.GONE);
                } else {
                    Picasso.get().load(attribute.getParent().getIconUrl())
                            .placeholder(R.drawable.gray_circle)
                            .error(R.drawable.gray_circle)
                            .into(holder.ivValueIcon);
                    holder.tvValueName.setText(attribute.getParent().getLabel());
                    holder.tvKeyBehaviour.setVisibility(View.VISIBLE);
                    holder.tvKeyBehaviour.setText(attribute.getLabel());
                }
            }
        }

        if (model.getGroup().getId() == -1 || model.getGroup().getGroupType().equals("open") || model.getGroup().getGroupType().equals("open_moderated")) {
            holder.shareButton.setVisibility(View.VISIBLE);
            holder.loveButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        } else {
            holder.shareButton.setVisibility(View.GONE);
            holder.loveButton.setGravity(Gravity.CENTER);
        }
        
        // Hidden first, then shown again if either the image or the comment text is present.
        holder.llContainerSpecificContribution.setVisibility(View.GONE);
        
        // getContent() is the recognition image URL here; a tap on the image opens the picture
        // viewer.
        if (!TextUtils.isEmpty(model.getContent())) {
            holder.llContainerSpecificContribution.setVisibility(View.VISIBLE);
            holder.clImageRecognitionContainer.setVisibility(View.VISIBLE);
            // The loader gets the refresh icon and progress bar alongside the image.
            ImageUtils.loadRecognitionImage(context, model.getContent(), holder.ivRecognition, holder.ivRefreshImageRecognition, holder.pbImageRecognition);
            holder.ivRecognition.setOnClickListener(v -> onRecognitionImageClick(model, v));
        } else {
            holder.clImageRecognitionContainer.setVisibility(View.GONE);
        }
        
        // getTitle() supplies the comment text shown in the contribution block.
        if (!TextUtils.isEmpty(model.getTitle())) {
            holder.llContainerSpecificContribution.setVisibility(View.VISIBLE);
            holder.tvComment.setVisibility(View.VISIBLE);
            
            holder.tvComment.setText(model.getTitle());
        } else {
            holder.tvComment.setVisibility(View.GONE);
        }
        
        // Every attribute becomes a skill chip, not only the first one used for the value icon.
        if (model.getAttributes() != null && model.getAttributes().size() > 0) {
            holder.llContainerSkills.setVisibility(View.VISIBLE);
            // Chips from the holder's previous item are removed first.
            holder.flSkills.removeAllViews();
            for (AttributeViewModel skill : model.getAttributes()) {
                ViewGroup skillItem = (ViewGroup) inflater.inflate(R.layout.item_skill, holder.flSkills, false);
                ((TextView) skillItem.findViewById(co.norrilin.android.R.id.name)).setText(skill.getLabel());
                holder.flSkills.addView(skillItem);
            }
            
            // Posted so the flow layout re-measures with its new children after the current
            // message; the no-argument Handler uses the current thread's looper.
            new Handler().post(() -> refreshRecognitionSkills(holder));
        } else {
            holder.llContainerSkills.setVisibility(View.GONE);
        }
        
        // Fills counts, loved state and comments through bindReactions with the recognition maps.
        holder.bind(context, model);

        if (commentsHidden) {
            trackRecognition(model, holder, "saved list");
        } else {
            trackRecognition(model, holder, "direct");
        }
        
        // Set after tracking, but it uses the same encoded repost line as the other row types.
        if (model.isReported()) {
            String originalGroupRepost = "<u>"+"Original post by"+" '"+htmlText(model.getDescription())+"' "+"from"+" '"+htmlText(model.getSourceGroup().getName())+"'</u>";
            holder.textViewRepost.setText(StringHtmlUtil.fromHtml(originalGroupRepost));
            holder.textViewRepost.setVisibility(View.VISIBLE);
        } else {
            holder.textViewRepost.setVisibility(View.GONE);
        }
    }
    
    /**
     * Opens the recognition image full screen with the author's username and the formatted date.
     */
    private void onRecognitionImageClick(final RecognitionViewModel model, View v) {
        PictureViewActivity.open(context, model.getContent(), model.getAuthor().getUsername(), Utils.formatDate(model.getDate()));
    }
    
    /**
     * Requests a new layout pass for the skill chips.
     */
    private static void refreshRecognitionSkills(RecognitionViewHolder holder) {
        holder.flSkills.requestLayout();
    }

    /**
     * Binds a recognition given to a group: the group cover and name, the value attribute,
     * optional image and comment, skill chips, share, footer and repost line.
     */
    private void bindRecognitionGroupViewHolder(final RecognitionGroupViewHolder holder, final RecognitionGroupViewModel model) {
        holder.bindAuthor(context, model, model.getRated());
        // The container's tag holds the item's id string.
        holder.container.setTag(model.getIdString());

        // Without a target group, the cover and name keep whatever a previous bind set.
        if (model.getTargetGroup() != null) {
            GroupViewModel group = model.getTargetGroup();
            // The cover is generated from the group's name and description.
            ViewUtils.loadGroupCover(group.getGroupName(), group.getGroupDescription(), holder.ivTargetProfilePicture);
            holder.tvTargetNames.setText(group.getGroupName());
        }

        // Same first-attribute rule as single recognitions.
        if (model.getAttributes() != null && model.getAttributes().size() > 0) {
            AttributeViewModel attribute = model.getAttributes().get(0);
            if (attribute != null) {
                if (attribute.getParent() == null) {
                    Picasso.get().load(attribute.getIconUrl())
                            .placeholder(R.drawable.gray_circle)
                            .error(R.drawable.gray_circle)
                            .into(holder.ivValueIcon);
                    holder.tvValueName.setText(attribute.getLabel());
                    holder.tvKeyBehaviour.setVisibility(View.GONE);
                } else {
                    Picasso.get().load(attribute.getParent().getIconUrl())
                            .placeholder(R.drawable.gray_circle)
                            .error(R.drawable.gray_circle)
                            .into(holder.ivValueIcon);
                    holder.tvValueName.setText(attribute.getParent().getLabel());
                    holder.tvKeyBehaviour.setVisibility(View.VISIBLE);
                    holder.tvKeyBehaviour.setText(attribute.getLabel());
                }
            }
        }

        if (model.getGroup().getId() == -1 || model.getGroup().getGroupType().equals("open") || model.getGroup().getGroupType().equals("open_moderated")) {
            holder.shareButton.setVisibility(View.VISIBLE);
            holder.loveButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        } else {
            holder.shareButton.setVisibility(View.GONE);
            holder.loveButton.setGravity(Gravity.CENTER);
        }
        
        holder.llContainerSpecificContribution.setVisibility(View.GONE);

        // getRecognitionMessage() is the image URL in this method; a tap on the image opens it
        // full screen.
        if (!TextUtils.isEmpty(model.getRecognitionMessage())) {
            holder.llContainerSpecificContribution.setVisibility(View.VISIBLE);
            holder.clImageRecognitionContainer.setVisibility(View.VISIBLE);
            ImageUtils.loadRecognitionImage(context, model.getRecognitionMessage(), holder.ivRecognition, holder.ivRefreshImageRecognition, holder.pbImageRecognition);
            holder.ivRecognition.setOnClickListener(v -> onRecognitionGroupImageClick(model, v));
        } else {
            holder.clImageRecognitionContainer.setVisibility(View.GONE);
        }

        // getRecognitionTitle() supplies the comment text.
        if (!TextUtils.isEmpty(model.getRecognitionTitle())) {
            holder.llContainerSpecificContribution.setVisibility(View.VISIBLE);
            holder.tvComment.setVisibility(View.VISIBLE);

            holder.tvComment.setText(model.getRecognitionTitle());
        } else {
            holder.tvComment.setVisibility(View.GONE);
        }

        // Same skill chips as single recognitions.
        if (model.getAttributes() != null && model.getAttributes().size() > 0) {
            holder.llContainerSkills.setVisibility(View.VISIBLE);
            holder.flSkills.removeAllViews();
            for (AttributeViewModel skill : model.getAttributes()) {
                ViewGroup skillItem = (ViewGroup) inflater.inflate(R.layout.item_skill, holder.flSkills, false);
                ((TextView) skillItem.findViewById(co.norrilin.android.R.id.name)).setText(skill.getLabel());
                holder.flSkills.addView(skillItem);
            }

            new Handler().post(() -> refreshRecognitionGroupSkills(holder));
        } else {
            holder.llContainerSkills.setVisibility(View.GONE);
        }

        // Fills counts, loved state and comments through bindReactions with the group-recognition
        // maps.
        holder.bind(context, model);

        if (commentsHidden) {
            trackRecognitionGroup(model, holder, "saved list");
        } else {
            trackRecognitionGroup(model, holder, "direct");
        }
        
        if (model.isReported()) {
            String originalGroupRepost = "<u>"+"Original post by"+" '"+htmlText(model.getDescription())+"' "+"from"+" '"+htmlText(model.getSourceGroup().getName())+"'</u>";
            holder.textViewRepost.setText(StringHtmlUtil.fromHtml(originalGroupRepost));
            holder.textViewRepost.setVisibility(View.VISIBLE);
        } else {
            holder.textViewRepost.setVisibility(View.GONE);
        }
    }
    
    /**
     * Opens the group recognition's image full screen with the author's username and the date.
     */
    private void onRecognitionGroupImageClick(final RecognitionGroupViewModel model, View v) {
        PictureViewActivity.open(context, model.getRecognitionMessage(), model.getAuthor().getUsername(), Utils.formatDate(model.getDate()));
    }
    
    private static void refreshRecognitionGroupSkills(RecognitionGroupViewHolder holder) {
        holder.flSkills.requestLayout();
    }

    /**
     * Binds a poll row: author, labels and template, repost, share, then the voting or results
     * view and the footer.
     */
    private void bindPollViewHolder(final PollViewHolder holder, final PollViewModel model) {
        holder.bindAuthor(context, model, model.getRated());

        if (model.getLabels() != null) {
            bindLabels(holder, model.getLabels());
            bindPollTemplate(holder, model.getLabels(), model.isPinned());
        } else {
            if (holder.mLabelContainer != null) {
                holder.mLabelContainer.setVisibility(View.GONE);
            }
        }

        if (model.isReported()) {
            String originalGroupRepost = "<u>"+"Original post by"+" '"+htmlText(model.getDescription())+"' "+"from"+" '"+htmlText(model.getSourceGroup().getName())+"'</u>";
            holder.textViewRepost.setText(StringHtmlUtil.fromHtml(originalGroupRepost));
            holder.textViewRepost.setVisibility(View.VISIBLE);
        } else {
            holder.textViewRepost.setVisibility(View.GONE);
        }

        if (model.getGroup().getId() == -1 || model.getGroup().getGroupType().equals("open") || model.getGroup().getGroupType().equals("open_moderated")) {
            holder.shareButton.setVisibility(View.VISIBLE);
            holder.commentButton.setGravity(Gravity.CENTER);
        } else {
            holder.shareButton.setVisibility(View.GONE);
            holder.commentButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }
        
        // bindPoll has to run first, because it decides between voting and results and builds the
        // option views.
        holder.bindPoll(context, model);
        // bindTags has an empty body.
        holder.bindTags(context, (Taggable) model);
        // Fills the footer through bindFeedFooter with reportCounts and boostCounts.
        holder.bindFeed(context, (BaseFeedViewModel) model);

        if (commentsHidden) {
            trackPoll(model, holder, "saved list");
        } else {
            trackPoll(model, holder, "direct");
        }
    }

    /**
     * Binds a text post: author, labels and template, repost, share, the body with tags, and a
     * read-more check.
     */
    private void bindPost(PostViewHolder holder, PostViewModel model) {

        holder.bindAuthor(context, model, model.getRated());
        if (model.getLabels() != null) {
            bindLabels(holder, model.getLabels());
            // This overload shows the header and footer template when the item is pinned and has a
            // complete label, and hides it otherwise.
            bindLabels(holder, model.getLabels(), model.isPinned());
        } else {
            if (holder.mLabelContainer != null) {
                holder.mLabelContainer.setVisibility(View.GONE);
            }
        }

        //handling repost status
        if (model.isReported()) {
            // Requires getSourceGroup() to be non-null whenever isReported() is true. The
            // description and group name are HTML-encoded before going into the markup.
            String text = String.format("<u>%s '%s' %s '%s'</u>", "Original post by", htmlText(model.getDescription()), "from", htmlText(model.getSourceGroup().getName()));
            // StringHtmlUtil turns the markup into underlined styled text.
            holder.textViewRepost.setText(StringHtmlUtil.fromHtml(text));
            holder.textViewRepost.setVisibility(View.VISIBLE);
        } else {
            holder.textViewRepost.setVisibility(View.GONE);
        }

        //handling share and love button
        if (model.getGroup().getId() != -1 && !model.getGroup().getType().equals("open") && !model.getGroup().getType().equals("open_moderated")) {
            // For post rows, hiding share centres the love button.
            holder.shareButton.setVisibility(View.GONE);
            holder.loveButton.setGravity(Gravity.CENTER);
        } else {
            holder.shareButton.setVisibility(View.VISIBLE);
            holder.loveButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }

        // Body plus tags joins the linkified body, an em dash and the clickable tag list.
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
            // Tags without a body show the tag list alone.
            EmployeeSelected[] mentionList = AppUtils.toEmployeeSelected(model.getUserList());
            CharSequence employeeSpan = AppUtils.buildClickableTagText(context, mentionList, 3, AppUtils
                            .createUserClickListener(context),
                    AppUtils.createUserOtherClickListener(context),
                    model.getId());
            holder.text.setText(employeeSpan);
        } else {
            // In every other case the body is linkified, even when it is empty.
            holder.text.setText(Utils.linkifyWithMentions(model.getPostBody(), hashtagClickListener, model
                    .getMentions(), mentionClickListener));
        }
        // Makes the hashtag, mention and tag spans respond to taps.
        holder.text.setMovementMethod(LinkClickMovementMethod.getInstance());
        // Posted so the line count is measured after layout.
        holder.text.post(() -> updatePostReadMore(holder));

        // Fills counts, loved state and comments through bindReactions with the post maps.
        holder.bind(context, model);

        if (commentsHidden) {
            trackPost(model, holder, "saved list");
        } else {
            trackPost(model, holder, "direct");
        }
    }

    /**
     * Read-more appears only past 16 lines, while collapsing through the toggle limits the text to
     * 4. Example: a 10-line post shows no button; a 20-line post shows one.
     */
    private static void updatePostReadMore(PostViewHolder holder) {
        if (holder.text.getLineCount() > 16) {
            holder.readMore.setVisibility(View.VISIBLE);
        } else {
            holder.readMore.setVisibility(View.GONE);
        }
    }

    /**
     * Binds a row of a type the app has no dedicated layout for: author, label chips, repost,
     * share and reactions.
     */
    private void bindUnknown(UnknownViewHolder holder, UnknownViewModel model) {
        holder.bindAuthor(context, model, model.getRated());
        // Chips only; unknown rows have no header and footer template.
        if (model.getLabels() != null) {
            bindLabels(holder, model.getLabels());
        } else {
            if (holder.mLabelContainer != null) {
                holder.mLabelContainer.setVisibility(View.GONE);
            }
        }
        //handling repost status
        if (model.isReported()) {
            String text = String.format("<u>%s '%s' %s '%s'</u>", "Original post by", htmlText(model.getDescription()), "from", htmlText(model.getSourceGroup().getName()));
            holder.textViewRepost.setText(StringHtmlUtil.fromHtml(text));
            holder.textViewRepost.setVisibility(View.VISIBLE);
        } else {
            holder.textViewRepost.setVisibility(View.GONE);
        }
        //handling share and love button
        if (model.getGroup().getId() != -1 && !model.getGroup().getType().equals("open") && !model.getGroup().getType().equals("open_moderated")) {
            // For unknown rows, hiding share centres the love button.
            holder.shareButton.setVisibility(View.GONE);
            holder.loveButton.setGravity(Gravity.CENTER);
        } else {
            holder.shareButton.setVisibility(View.VISIBLE);
            holder.loveButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }
        // bindModel passes the unknown-row maps to bindReactions.
        holder.bindModel(context, model);
        if (commentsHidden) {
            trackUnknown(model, holder, "saved list");
        } else {
            trackUnknown(model, holder, "direct");
        }
    }

    /**
     * Binds a single-file row: author, labels and template, share, repost, caption with tags, and
     * a one-item file list.
     */
    private void bindFile(FileViewHolder holder, FileViewModel model) {
        holder.bindAuthor(context, model, model.getRated());
        if (model.getLabels() != null) {
            bindLabels(holder, model.getLabels());
            // The file template reads labels from the model itself, and also needs a non-empty
            // file name.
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
            String text = String.format("<u>%s '%s' %s '%s'</u>", "Original post by", htmlText(model.getDescription()), "from", htmlText(model.getSourceGroup().getName()));
            holder.textViewRepost.setText(StringHtmlUtil.fromHtml(text));
            holder.textViewRepost.setVisibility(View.VISIBLE);
        } else {
            holder.textViewRepost.setVisibility(View.GONE);
        }

        // Caption plus tags joins the linkified caption, an em dash and the clickable tag list.
        if (model.getUserList() != null && !model.getUserList().isEmpty() && !TextUtils
                .isEmpty(model.getCaption())) {
            EmployeeSelected[] mentionList = AppUtils.toEmployeeSelected(model.getUserList());
            Spannable spannable = Utils.linkifyWithMentions(model.getCaption(), hashtagClickListener, model
                    .getMentions(), mentionClickListener);
            CharSequence employeeSpan = AppUtils.buildClickableTagText(context, mentionList, 3, AppUtils
                            .createUserClickListener(context),
                    AppUtils.createUserOtherClickListener(context),
                    model.getId());
            holder.text.setText(TextUtils.concat(spannable, " — ", employeeSpan));
        } else if (model.getUserList() != null && !model.getUserList().isEmpty() && TextUtils
                .isEmpty(model.getCaption())) {
            EmployeeSelected[] mentionList = AppUtils.toEmployeeSelected(model.getUserList());
            CharSequence employeeSpan = AppUtils.buildClickableTagText(context, mentionList, 3, AppUtils
                            .createUserClickListener(context),
                    AppUtils.createUserOtherClickListener(context),
                    model.getId());
            holder.text.setText(employeeSpan);
        } else {
            // In every other case the caption is linkified, even when empty; the visibility check
            // further down hides it.
            holder.text.setText(Utils.linkifyWithMentions(model.getCaption(), hashtagClickListener, model
                    .getMentions(), mentionClickListener));
        }
        holder.text.setMovementMethod(LinkClickMovementMethod.getInstance());
        // Posted so the line count is measured after layout.
        holder.text.post(() -> updateFileReadMore(holder));

        // The single file is wrapped in a list so the same file adapter as the multiple-content
        // row can show it.
        List<FileViewModel> list = new ArrayList<>();
        list.add(model);

        // Hides the text view when the body is empty, and shows it otherwise.
        if (TextUtils.isEmpty(model.getCaption())) {
            // A caption made only of tagged users is hidden too, because only the caption text is
            // checked here.
            holder.text.setVisibility(View.GONE);
        } else {
            holder.text.setVisibility(View.VISIBLE);
        }

        holder.rvMultipleFiles.setLayoutManager(new LinearLayoutManager(context));
        // The file list is frozen, so it ignores its own layout and scroll requests.
        holder.rvMultipleFiles.setLayoutFrozen(true);

        MultipleFilesAdapter adapter = new MultipleFilesAdapter();
        adapter.setFiles(list);
        // Taps on the file go through openFile's extension routing.
        adapter.setDownloadClickListener((v, item) -> openFile(v, item));
        holder.rvMultipleFiles.setAdapter(adapter);
        // Fills the reactions with the same maps as post rows, so post and file rows with the same
        // id share their flag and counts.
        holder.bindFeed(context, model);

        if (commentsHidden) {
            trackFile(model, holder, "saved list");
        } else {
            trackFile(model, holder, "direct");
        }
    }

    /**
     * Shows read-more past four laid-out lines of the caption.
     */
    private static void updateFileReadMore(FileViewHolder holder) {
        if (holder.text.getLineCount() > 4) {
            holder.readMore.setVisibility(View.VISIBLE);
        } else {
            holder.readMore.setVisibility(View.GONE);
        }
    }

    /**
     * Logs one analytics view per model object and then calls the endorse listener once.
     * isTracked() guards the analytics call. isDeleted() serves as the once-only flag for the
     * listener, set just before the call, and a true entry in boundItems for the id skips the
     * call.
     */
    private void trackLeaderboard(LeaderboardViewModel item, ReactableContentView viewHolder, String fromPage) {
        Boolean oldValue = boundItems.get(item.getIdString());

        if (!item.isTracked()) {
            // The value sent with the view is !isDeleted() read before the flag below is set, so
            // it is true on the first bind of a fresh model.
            AnalyticProvider.trackFeedView("leaderboard", item.getId(), item.getGroup().getName(), item.getGroup
                    ().getType(), !item.isDeleted(), fromPage);
            item.setTracked(true);

            AppLogger.instance.logVerbose("Track", "Track Leaderboard:" + item.getId() + ",firs time:" + !item
                    .isDeleted());
        }

        // Runs only while the model's flag is unset and the id is not marked bound. Setting the
        // flag first means a rebind of the same model skips this block.
        if (!item.isDeleted() && (oldValue == null || oldValue == false)) {
            item.setDeleted(true);
            // The item id goes in the position argument, with getLikeCount() as the total.
            endorseListener.onEndorse(item.getId(), viewHolder, item.getLikeCount());
        }
    }

    /**
     * Same flow as trackLeaderboard, reported as "recognition".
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

    /**
     * Reported as "recognition", the same event name single recognitions use.
     */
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

    /**
     * Same flow, reported as "poll".
     */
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

    /**
     * Same flow, reported as "feeling"; the log line uses the id string.
     */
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

    /**
     * Same flow, reported as "media".
     */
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

    /**
     * Same flow, reported as "multiple_media".
     */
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

    /**
     * Same flow, reported as "multiple_content".
     */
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
     * Reported as "media", the same event name photo rows use.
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

    /**
     * Same flow, reported as "link".
     */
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
     * Same flow, reported as "thought".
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

    /**
     * Reported as "thought", the same event name text posts use.
     */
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
     * Same flow, reported as "attachment".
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
     * Records the number as bound and stores totalComments, both keyed by the number written as
     * text. The bind methods read both maps by getIdString(), so an entry only affects rows whose
     * id equals this number.
     */
    public void recordBoundPosition(int position, ReactableContentView viewHolder, int totalComments) {

        // Does nothing once the hosting activity is finishing; the cast requires the adapter's
        // context to be an Activity.
        if (((Activity) context).isFinishing()) {
            return;
        }
        // A true entry stops every track method from calling the endorse listener for an id equal
        // to this number.
        boundItems.put(String.valueOf(position), true);

        // Post, photo, multiple-media, link, poll, recognition-group, leaderboard, feeling and
        // video holders store the count in the map their own bind reads as its view count.
        // Multiple-content, file and unknown holders store nothing.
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
     * Shows the header and footer template for a pinned post whose labels include one with both a
     * header URL and a footer URL; otherwise the template views are hidden.
     */
    private void bindLabels(PostViewHolder holder, ArrayList<LabelViewModel> results, Boolean isPin) {
        // Null or empty labels return early and leave the template views as they were.
        if (results == null || results.isEmpty()) {
            return;
        }

        // The last qualifying label wins, because the loop does not stop early. Example: when
        // labels A and C both have both URLs, C's images are used.
        Boolean isCompleteLabel = false;
        int position = 0;

        for (int i = 0; i < results.size(); i++) {
            String headerImage = results.get(i).getHeaderUrl();
            String footerImage = results.get(i).getFooterUrl();

            // isPin is unboxed, so a null flag throws once a label has both URLs; false always
            // means no template.
            if (headerImage != null && !headerImage.isEmpty() && footerImage != null && !footerImage
                    .isEmpty() && isPin) {
                isCompleteLabel = true;
                position = i;
            }
        }

        if (isCompleteLabel) {
            holder.templateHeader.setVisibility(View.VISIBLE);
            holder.templateFooter.setVisibility(View.VISIBLE);

            LabelViewModel model = results.get(position);
            // Header and footer images load through loadImage into their decor views.
            loadImage(model.getHeaderUrl(), holder.headerDecor);
            loadImage(model.getFooterUrl(), holder.footerDecor);
        } else {
            holder.templateHeader.setVisibility(View.GONE);
            holder.templateFooter.setVisibility(View.GONE);
        }

    }

    /**
     * Only the URL argument is filled; the other parameters of ImageViewBinding.setImage are
     * passed as null.
     */
    private void loadImage(String url, ImageView imageView) {
        ImageViewBinding.setImage(imageView, null, null, url, null, null, null, null, null);
    }

    /**
     * Uses the same test as bindLabels and returns whether any label qualifies. A null results
     * list gives false.
     */
    private Boolean hasCompleteLabel(ArrayList<LabelViewModel> results, Boolean isPin) {
        Boolean isCompleteLabel = false;
        // Only a null list returns early; an empty list runs the loop zero times and also gives
        // false.
        if (results == null) {
            return isCompleteLabel;
        }
        for (int i = 0; i < results.size(); i++) {
            String headerImage = results.get(i).getHeaderUrl();
            String footerImage = results.get(i).getFooterUrl();

            // isPin is unboxed here as well, so it has to be non-null whenever a label has both
            // URLs.
            if (headerImage != null && !headerImage.isEmpty() && footerImage != null && !footerImage
                    .isEmpty() && isPin) {
                isCompleteLabel = true;

            }
        }
        return isCompleteLabel;
    }
    private Map<String, Boolean> votedFlags = new HashMap<>();

    private static void doNothing() {
    }

    /**
     * The same last-wins template choice as the post version. Null or empty labels leave the
     * template views as they were.
     */
    private void bindMultipleMediaTemplate(MultipleMediaViewHolder holder,
                                             ArrayList<LabelViewModel> labels, Boolean hasTemplate){
        if (labels != null && !labels.isEmpty()){
            int idx = 0;
            boolean templateFound = false;
            for (int i = 0; i< labels.size(); i++){
                String headerUrl = labels.get(i).getHeaderUrl();
                String footerUrl = labels.get(i).getFooterUrl();
                // hasTemplate carries the pinned flag.
                if (headerUrl != null && !headerUrl.isEmpty() && footerUrl != null && !footerUrl.isEmpty() && hasTemplate){
                    templateFound = true;
                    idx = i;
                }
            }
            if (templateFound){
                holder.templateHeader.setVisibility(View.VISIBLE);
                holder.templateFooter.setVisibility(View.VISIBLE);
                LabelViewModel label = labels.get(idx);
                loadImage(label.getHeaderUrl(), holder.headerDecor);
                loadImage(label.getFooterUrl(), holder.footerDecor);
            } else {
                holder.templateHeader.setVisibility(View.GONE);
                holder.templateFooter.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Like the other template binders, but the template also needs caption text or at least one
     * media item.
     */
    private void bindMultipleContentTemplate(MultipleContentViewHolder holder,
                                             MultipleContentViewModel contentViewModel, Boolean hasTemplate){
        ArrayList<LabelViewModel> labels = contentViewModel.getLabels();
        if (labels != null && !labels.isEmpty()){
            int idx = 0;
            boolean templateFound = false;
            for (int i = 0; i<labels.size(); i++){
                String headerUrl = labels.get(i).getHeaderUrl();
                String footerUrl = labels.get(i).getFooterUrl();
                if (headerUrl != null && ! headerUrl.isEmpty() && footerUrl != null && !footerUrl.isEmpty() && hasTemplate){
                    templateFound = true;
                    idx = i;
                }
            }
            // Example: a pinned item with a complete label but no text and no media hides the
            // template.
            if (templateFound && (!TextUtils.isEmpty(contentViewModel.getText()) || contentViewModel.getMediaList().size() > 0)) {
                holder.templateHeader.setVisibility(View.VISIBLE);
                holder.templateFooter.setVisibility(View.VISIBLE);
                LabelViewModel label = labels.get(idx);
                loadImage(label.getHeaderUrl(), holder.headerDecor);
                loadImage(label.getFooterUrl(), holder.footerDecor);
            } else {
                holder.templateHeader.setVisibility(View.GONE);
                holder.templateFooter.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Like the other template binders, with labels taken from the model and a non-empty file name
     * also required.
     */
    private void bindFileTemplate(FileViewHolder holder, FileViewModel fileViewModel, Boolean hasTemplate) {
        ArrayList<LabelViewModel> labels = fileViewModel.getLabels();
        if (labels != null && !labels.isEmpty()){
            int idx = 0;
            boolean templateFound = false;
            for (int i = 0; i < labels.size(); i++){
                String headerUrl = labels.get(i).getHeaderUrl();
                String footerUrl = labels.get(i).getFooterUrl();
                if (headerUrl != null && !headerUrl.isEmpty() && footerUrl != null && !footerUrl.isEmpty() && hasTemplate){
                    templateFound = true;
                    idx = i;
                }
            }
            // A missing file name hides the template even for a pinned item with a complete label.
            if (templateFound && !TextUtils.isEmpty(fileViewModel.getFileName())) {
                holder.templateHeader.setVisibility(View.VISIBLE);
                holder.templateFooter.setVisibility(View.VISIBLE);
                LabelViewModel label = labels.get(idx);
                loadImage(label.getHeaderUrl(), holder.headerDecor);
                loadImage(label.getFooterUrl(), holder.footerDecor);
            } else {
                holder.templateHeader.setVisibility(View.GONE);
                holder.templateFooter.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The same last-wins template choice, for photo rows.
     */
    private void bindPhotoTemplate(PhotoViewHolder holder, ArrayList<LabelViewModel> labels, Boolean hasTemplate) {
        if (labels != null && !labels.isEmpty()){
            int idx = 0;
            boolean templateFound = false;
            for (int i = 0; i< labels.size(); i++){
                String headerUrl = labels.get(i).getHeaderUrl();
                String footerUrl = labels.get(i).getFooterUrl();
                if (headerUrl != null && !headerUrl.isEmpty() && footerUrl != null && !footerUrl.isEmpty() && hasTemplate){
                    templateFound = true;
                    idx = i;
                }
            }
            if (templateFound) {
                holder.templateHeader.setVisibility(View.VISIBLE);
                holder.templateFooter.setVisibility(View.VISIBLE);
                LabelViewModel label = labels.get(idx);
                loadImage(label.getHeaderUrl(), holder.headerDecor);
                loadImage(label.getFooterUrl(), holder.footerDecor);
            } else {
                holder.templateHeader.setVisibility(View.GONE);
                holder.templateFooter.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The same last-wins template choice, for poll rows.
     */
    private void bindPollTemplate(PollViewHolder holder, ArrayList<LabelViewModel> labels, Boolean hasTemplate){
        if (labels != null && !labels.isEmpty()){
            int idx = 0;
            boolean templateFound = false;
            for (int i = 0; i < labels.size(); i++){
                String headerUrl = labels.get(i).getHeaderUrl();
                String footerUrl = labels.get(i).getFooterUrl();
                if (headerUrl != null && !headerUrl.isEmpty() && footerUrl != null && !footerUrl.isEmpty() && hasTemplate){
                    templateFound = true;
                    idx = i;
                }
            }
            if (templateFound) {
                holder.templateHeader.setVisibility(View.VISIBLE);
                holder.templateFooter.setVisibility(View.VISIBLE);
                LabelViewModel label = labels.get(idx);
                loadImage(label.getHeaderUrl(), holder.headerDecor);
                loadImage(label.getFooterUrl(), holder.footerDecor);
            } else {
                holder.templateHeader.setVisibility(View.GONE);
                holder.templateFooter.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The same last-wins template choice, for video rows.
     */
    private void bindVideoTemplate(VideoViewHolder holder, ArrayList<LabelViewModel> labels, Boolean hasTemplate){
        if(labels != null && !labels.isEmpty()){
            int idx = 0;
            boolean templateFound = false;
            for (int i = 0; i < labels.size(); i++){
                String headerUrl = labels.get(i).getHeaderUrl();
                String footerUrl = labels.get(i).getFooterUrl();
                if (headerUrl != null && !headerUrl.isEmpty() && footerUrl != null && !footerUrl.isEmpty() && hasTemplate){
                    templateFound = true;
                    idx = i;
                }
            }
            if (templateFound) {
                holder.templateHeader.setVisibility(View.VISIBLE);
                holder.templateFooter.setVisibility(View.VISIBLE);
                LabelViewModel label = labels.get(idx);
                loadImage(label.getHeaderUrl(), holder.headerDecor);
                loadImage(label.getFooterUrl(), holder.footerDecor);
            } else {
                holder.templateHeader.setVisibility(View.GONE);
                holder.templateFooter.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The same last-wins template choice, for link rows.
     */
    private void bindLinkTemplate(LinkViewHolder holder, ArrayList<LabelViewModel> labels, Boolean hasTemplate){
        if (labels != null && !labels.isEmpty()){
            int idx = 0;
            boolean templateFound = false;
            for (int i =0; i< labels.size(); i++){
                String headerUrl = labels.get(i).getHeaderUrl();
                String footerUrl = labels.get(i).getFooterUrl();
                if (headerUrl != null && !headerUrl.isEmpty() && footerUrl != null && !footerUrl.isEmpty() && hasTemplate){
                    templateFound = true;
                    idx = i;
                }
            }
            if (templateFound) {
                holder.templateHeader.setVisibility(View.VISIBLE);
                holder.templateFooter.setVisibility(View.VISIBLE);
                LabelViewModel label = labels.get(idx);
                loadImage(label.getHeaderUrl(), holder.headerDecor);
                loadImage(label.getFooterUrl(), holder.footerDecor);
            } else {
                holder.templateHeader.setVisibility(View.GONE);
                holder.templateFooter.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Rebuilds the label chip row: one chip per label with name, announcement flag, colour and a
     * click that opens that label's feed. Null or empty labels do nothing at all.
     */
    private void bindLabels(ViewHolder holder, ArrayList<LabelViewModel> labels) {
        if (labels != null && !labels.isEmpty()) {
            // Clearing first lets callers call this more than once per bind without duplicate
            // chips.
            if (holder.mLabelContainer != null) holder.mLabelContainer.removeAllViews();
            for (LabelViewModel label : labels) {
                // Each chip has its own data-binding view model.
                V2ItemLabelBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.v2_item_label, null, true);

                ItemLabelV2ViewModel itemLabelViewModel = new ItemLabelV2ViewModel();
                itemLabelViewModel.getLabelName().set(label.getName());
                // A label counts as an announcement when its type equals the localized string for
                // the lowercase key "announcement".
                itemLabelViewModel.getAnnouncement().set(label.getType().equals(StringProvider.getInstance().getString("Announcement".toLowerCase())));
                // The announcement icon drawable is set on every chip; the view model's flag is
                // set separately on the line above.
                binding.icon.setImageDrawable(VectorDrawableCompat.create(context.getResources(),
                        R.drawable.ic_announcement_active, context.getTheme()));

                binding.setViewModel(itemLabelViewModel);

                // Chips are 28dp tall with an 8dp gap on the right, converted to pixels for the
                // current display.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                        co.norrilin.android.v2.util.ViewUtils.INSTANCE.dpToPx(28));
                layoutParams.setMargins(0, 0, co.norrilin.android.v2.util.ViewUtils.INSTANCE.dpToPx(8), 0);
                binding.container.setLayoutParams(layoutParams);

                // getColor() has to be a colour string Color.parseColor accepts, or the bind
                // throws.
                ColorUtil.setBackgroundColor(binding.container, Color.parseColor(label.getColor()));

                // Without a container the chips are built but neither wired nor added.
                if (holder.mLabelContainer != null) {
                    binding.container.setOnClickListener(v -> onLabelClick(label, v));
                    holder.mLabelContainer.addView(binding.getRoot());
                }
            }
        }
    }

    private void onLabelClick(LabelViewModel model, View v) {
        LabelSelected labelSelected = new LabelSelected(model);
        // Opens the label feed with no group argument and the selected label.
        Intent intent = LabelFeedV2Activity.Companion.createIntent(context, null, labelSelected);
        context.startActivity(intent);
    }

    /**
     * Affects later binds only; rows already on screen keep their group name until they rebind.
     */
    public void setLoadComplete(){
        loadComplete = true;
    }

    /**
     * Fills the reaction footer of rows that have a love button. The maps are that row type's
     * loved flags, loves counts, comment counts and view counts, in that order. A missing key is
     * seeded from the model and stored, so later binds and the public setters decide what is
     * shown. position goes to inline comments.
     */
    private void bindReactions(Context context, ReactableContentView contentView,
                               BaseFeedViewModel viewModel, Map<String, Boolean> lovedFlags,
                               Map<String, Integer> likeCountById,
                               Map<String, Integer> commentCountById, Map<String, Integer> badgeCounts,
                               int position) {
        String id = viewModel.getIdString();
        // edited info
        if (viewModel.isSaved()) {
            // isSaved() decides whether the edited icon shows.
            contentView.getEditedIcon().setVisibility(View.VISIBLE);
        } else {
            contentView.getEditedIcon().setVisibility(View.GONE);
        }
        // number of comments

        Integer commentCount = commentCountById.get(id);
        // The comment count map is seeded from getReplyCount() and shown with the TotalComment
        // templates.
        StringProvider stringProvider = StringProvider.getInstance();
        if (commentCount == null) {
            commentCount = viewModel.getReplyCount();
            commentCountById.put(id, viewModel.getReplyCount());
        }
        // Example: 2 gives the plural template with 2, 1 gives the singular template, 0 hides the
        // label.
        if (commentCount > 1) {
            contentView.getTotalComments().setVisibility(View.VISIBLE);
            contentView.getTotalComments().setText(String.format(stringProvider.getString("TotalCommentPluralAndroid"), commentCount));
        } else if (commentCount == 1) {
            contentView.getTotalComments().setVisibility(View.VISIBLE);
            contentView.getTotalComments().setText(String.format(stringProvider.getString("TotalCommentAndroid"), commentCount));
        } else {
            contentView.getTotalComments().setVisibility(View.GONE);
        }

        // The view count map is seeded from getLikeCount() and shown with the TotalView templates;
        // recordBoundPosition also writes into these maps.
        Integer viewCount = badgeCounts.get(id);
        if (viewCount == null) {
            viewCount = viewModel.getLikeCount();
            badgeCounts.put(id, viewModel.getLikeCount());
        }
        if (viewCount > 1) {
            contentView.getTotalViewers().setVisibility(View.VISIBLE);
            contentView.getTotalViewers().setText(String.format(stringProvider.getString("TotalViewPluralAndroid"), viewCount));
        } else if (viewCount == 1) {
            contentView.getTotalViewers().setVisibility(View.VISIBLE);
            contentView.getTotalViewers().setText(String.format(stringProvider.getString("TotalViewAndroid"), viewCount));
        } else {
            contentView.getTotalViewers().setVisibility(View.GONE);
        }

        // The loves count is seeded from getCommentCount() and shown with the TotalLike templates.
        // updateLovableState moves this same map when the user toggles the love state.
        Integer likeCount = likeCountById.get(id);
        if (likeCount == null) {
            likeCount = viewModel.getCommentCount();
            likeCountById.put(id, viewModel.getCommentCount());
        }
        if (likeCount > 1) {
            contentView.getTotalLoves().setText(String.format(stringProvider.getString("TotalLikePluralAndroid"), likeCount));
            contentView.getTotalLoves().setVisibility(View.VISIBLE);
        } else if (likeCount == 1) {
            contentView.getTotalLoves().setText(String.format(stringProvider.getString("TotalLikeAndroid"), likeCount));
            contentView.getTotalLoves().setVisibility(View.VISIBLE);
        } else {
            contentView.getTotalLoves().setVisibility(View.GONE);
        }

        // The loved flag is seeded from isCommentedByMe() the first time an id is seen.
        Boolean loved = lovedFlags.get(id);
        if (loved == null) {
            loved = viewModel.isCommentedByMe();
            lovedFlags.put(id, loved);
        }
        // getLoveButton() has to be non-null for every holder that reaches this method.
        contentView.getLoveButton().setLoved(loved);

        List<BaseCommentViewModel> comments = viewModel.getComments();
        ViewGroup commentsViewGroup = contentView.getComments();
        // The previous item's inline comments are removed before this item's are added.
        commentsViewGroup.removeAllViews();
        if (comments != null) {
            // Same trimming rule as the footer: more than three comments shows the last two.
            if (comments.size() > 3) comments = comments.subList(comments.size() - 2, comments.size());
            for (int i = 0; i < comments.size(); i++) {
                BaseCommentViewModel commentViewModel = comments.get(i);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                View view;
                // Here the full comment row is used when isReplyAllowed() is false, and the
                // deleted-comment layout otherwise.
                if (!commentViewModel.isReplyAllowed()) {
                    V2RowCommentBinding commentBinding = DataBindingUtil.inflate(LayoutInflater.from(this.context),
                            R.layout.v2_row_comment, null, true);
                    commentBinding.setViewModel(commentViewModel);
                    commentBinding.setAuthor(false);
                    // The adapter position reaches the comment binding together with
                    // commentClickListener.
                    commentBinding.setPosition(position);
                    commentBinding.setExpanded(true);
                    commentBinding.setClickListener(commentClickListener);
                    view = commentBinding.getRoot();
                } else {
                    RowCommentDeletedBinding commentBinding = DataBindingUtil.inflate(LayoutInflater.from(this.context),
                            R.layout.row_comment_deleted, null, true);
                    commentBinding.setCommentViewModel(commentViewModel);
                    commentBinding.setDeleted(false);
                    view = commentBinding.getRoot();
                }
                // Bottom padding of 8 raw pixels, not scaled by density.
                view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), 8);
                commentsViewGroup.addView(view, params);
            }
        }
        // Uses the cached count, not the inline list size. Example: a count of 5 shows "read all"
        // formatted with 5.
        if (commentCount > 3){
            contentView.getMoreCommentsView().setVisibility(View.VISIBLE);
            contentView.getCommentsInfo().setText(String.format(StringProvider.getInstance().getString("ReadAllCommentAndroid"), commentCount));
        } else {
            contentView.getMoreCommentsView().setVisibility(View.GONE);
        }
    }

    /**
     * Sets the empty row's title text.
     */
    void setPageToken(String pageToken){
        cursorToken = pageToken;
    }

    /**
     * Sets the empty row's message text.
     */
    void setNextPageToken(String nextPageToken){
        nextCursor = nextPageToken;
    }

    /**
     * Holder for item types without a dedicated layout. It carries a full reaction footer and an
     * update button.
     */
    class UnknownViewHolder extends AuthoredViewHolder implements ReactableContentView {

        @BindView(R.id.frame_unknown_container)
        LinearLayout frameUnknownContainer;
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.button_update)
        DefaultButton buttonUpdate;
        @BindView(R.id.total_comments)
        TextView totalComments;
        @BindView(R.id.total_loves)
        TextView totalLoves;
        @BindView(R.id.total_bar)
        View totalBar;
        @BindView(R.id.text_edited)
        View editedIcon;
        @BindView(R.id.love_button)
        NewLoveButton loveButton;
        @BindView(R.id.button_love_icon)
        View loveButtonIcon;
        @BindView(R.id.comments)
        LinearLayout comments;
        @BindView(R.id.comment_button)
        LinearLayout commentButton;
        @BindView(R.id.share_button)
        LinearLayout shareButton;
        @BindView(R.id.row_footer_loveable)
        View rowFooterLoveable;
        @BindView(R.id.text_view_repost)
        TextView textViewRepost;
        @BindView(R.id.read_more)
        TextView readMore;
        @BindView(R.id.total_viewers)
        TextView totalViewers;

        public UnknownViewHolder(View itemView) {
            super(itemView);
            // Read-more is coloured with the primary colour whether or not comments are hidden.
            readMore.setTextColor(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))));
            // commentsHidden is read once here, when the holder is created.
            if(commentsHidden) {
                comments.setVisibility(View.GONE);
                rowFooterLoveable.setVisibility(View.GONE);
            } else {
                comments.setVisibility(View.VISIBLE);
                rowFooterLoveable.setVisibility(View.VISIBLE);

                totalComments.setOnClickListener(this);
                loveButton.setOnClickListener(this);
                commentButton.setOnClickListener(this);
                shareButton.setOnClickListener(this);
                totalLoves.setOnClickListener(this);
                textViewRepost.setOnClickListener(this);
                totalViewers.setOnClickListener(this);
                // The update button also reports through onClick, like the footer controls.
                buttonUpdate.setOnClickListener(this);
            }
        }

        /**
         * Unknown rows use lovedFlags, likeCounts, clickCounts and badgeCounts, which are also the
         * maps setPinned and setClickCount write.
         */
        public void bindModel(Context context, BaseFeedViewModel viewModel) {
            bindReactions(context, this, viewModel,
                    lovedFlags, likeCounts, clickCounts, badgeCounts, viewType);
        }

        @Override
        public TextView getTotalComments() {
            return totalComments;
        }

        @Override
        public TextView getTotalLoves() {
            return totalLoves;
        }

        @Override
        public View getEditedIcon() {
            return editedIcon;
        }

        @Override
        public NewLoveButton getLoveButton() {
            return loveButton;
        }

        @Override
        public LinearLayout getComments() {
            return comments;
        }

        @Override
        public TextView getTotalViewers() {
            return totalViewers;
        }

        @Override
        public View getMoreCommentsView() {
            return mMoreCommentsView;
        }

        @Override
        public TextView getCommentsInfo() {
            return mCommentsInfo;
        }

        @Override
        int getViewType(){return -1;}
}
    private Map<String, Integer> instantCommentCounts = new HashMap<>();
    private Map<String, Integer> mapTotalLikesLink = new HashMap<>();
    private Map<String, Boolean> pinnedByFeedId = new HashMap<>();

    /**
     * Holder that both shows and submits poll votes. Its per-holder state, including the current
     * poll, totals, selection and closed flag, is rebuilt on every bindPoll.
     */
    class PollViewHolder extends AuthoredViewHolder implements View.OnClickListener, ReactableContentView {
        private boolean voteEnabled = true;
        /**
         * True once the user's choice is known, either from this session's pollOptions or from a
         * selected option in the model.
         */
        private boolean hasVoted = false;
        /**
         * Set by bindPollContent from the end date, and read by renderOptions to choose results
         * over voting.
         */
        private boolean pollClosed = false;
        /**
         * The poll most recently bound; submitVote and the vote callbacks read it.
         */
        private PollViewModel poll;
        /**
         * Sum of all option vote counts; raised by one locally after a successful vote.
         */
        private int totalVotes;
        /**
         * The option whose result bar is highlighted and whose id is sent when voting.
         */
        private PollOptionViewModel selectedOption;
        /**
         * Holds the option button group used by the vote success callback. It is created only when
         * comments are shown.
         */
        private PollDetailActivity.VoteState voteState;
        /**
         * Result bars keyed by option id string; updateBars walks all of them.
         */
        private HashMap<String, NewPollOptionBar> optionBars = new HashMap<>();

        @BindView(R.id.mVoteButton)
        Button mVoteButton;

        @BindView(R.id.mTotalVoters)
        TextView mTotalVotersView;

        @BindView(R.id.dueDate)
        TextView dueDate;
        @BindView(R.id.pollTitle)
        TextView pollTitle;

        @BindView(R.id.footerDecor)
        ImageView footerDecor;
        @BindView(R.id.headerDecor)
        ImageView headerDecor;
        @BindView(R.id.ivClockPoll)
        ImageView ivClockPoll;

        @BindView(R.id.mOptions)
        PollOptionGroup mOptions;

        @BindView(R.id.total_viewers)
        TextView totalViewers;

        @BindView(R.id.totalVotersFrame)
        ViewGroup totalVotersFrame;

        @BindView(R.id.text_view_repost)
        TextView textViewRepost;
        @BindView(R.id.total_comments)
        TextView totalComments;

        @BindView(R.id.share_button)
        LinearLayout shareButton;
        @BindView(R.id.comment_button)
        LinearLayout commentButton;
        @BindView(R.id.templateFooter)
        LinearLayout templateFooter;
        @BindView(R.id.templateHeader)
        LinearLayout templateHeader;
        @BindView(R.id.comments)
        LinearLayout comments;

        @BindView(R.id.total_bar)
        View totalBar;
        @BindView(R.id.rowFooter)
        View rowFooter;
        @BindView(R.id.text_edited)
        View editedIcon;

        @BindView(R.id.mRadioGroup)
        RadioGroup mRadioGroup;

        /**
         * Sets up voting controls only when comments are shown; with commentsHidden the footer and
         * comments are simply hidden.
         */
        public PollViewHolder(View v) {
            super(v);

            if (commentsHidden) {
                comments.setVisibility(View.GONE);
                rowFooter.setVisibility(View.GONE);
            } else {
                ColorUtil.setPrimaryButtonTextColor(mVoteButton);
                comments.setVisibility(View.VISIBLE);
                rowFooter.setVisibility(View.VISIBLE);
                // voteState is created on this branch only; renderOptions calls setGroup on it.
                voteState = new PollDetailActivity.VoteState();
                textViewRepost.setOnClickListener(this);
                commentButton.setOnClickListener(this);
                shareButton.setOnClickListener(this);
                totalComments.setOnClickListener(this);
                totalViewers.setOnClickListener(this);
                // The vote button submits the option checked in the radio group.
                mVoteButton.setOnClickListener(view -> onVoteClick(view));
                mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> onOptionChecked(group, checkedId));
            }

        }

        /**
         * Takes the chosen option from the checked radio button's tag. The vote button stays
         * disabled until a check, so a checked button is normally found.
         */
        private void onVoteClick(View view) {
            RadioButton radioButton = mRadioGroup.findViewById(mRadioGroup.getCheckedRadioButtonId());
            if (radioButton != null) {
                PollOptionViewModel optionViewModel = (PollOptionViewModel) radioButton.getTag();
                selectedOption = optionViewModel;
            }
            submitVote();
        }

        /**
         * Gives the checked radio button the tinted check icon and resets every other one, then
         * enables voting.
         */
        private void onOptionChecked(RadioGroup group, int checkedId) {
            for (int i = 0; i < mRadioGroup.getChildCount(); i++) {
                View child = mRadioGroup.getChildAt(i);
                if (child instanceof RadioButton) {
                    RadioButton rb = (RadioButton) child;
                    if (rb.isChecked()) {
                        rb.setButtonDrawable(getTintedDrawable(R.drawable.ic_check_accent_24dp));
                    } else {
                        rb.setButtonDrawable(R.drawable.ic_poll_selection);
                    }
                }
            }
            mVoteButton.setEnabled(true);
        }

        /**
         * Tints a vector drawable with the primary colour using SRC_ATOP; it returns null when the
         * drawable cannot be created.
         */
        public VectorDrawableCompat getTintedDrawable(int drawableId) {
            VectorDrawableCompat mDrawable = VectorDrawableCompat.create(context.getResources(), drawableId, context.getTheme());
            if (mDrawable != null) {
                mDrawable.setColorFilter(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))), PorterDuff.Mode.SRC_ATOP);
            }
            return mDrawable;
        }

        /**
         * Children have to be PollOptionButtons, and null children are skipped; size should not
         * exceed the child count.
         */
        public void disableOptions(PollOptionGroup group, int size) {
            for (int x = 0; x < size; x++) {
                PollOptionButton view = (PollOptionButton) group.getChildAt(x);
                if (view != null)
                    view.setEnabled(false);
            }
        }

        @Override
        public TextView getTotalComments() {
            return totalComments;
        }

        @Override
        public LinearLayout getComments() {
            return comments;
        }

        @Override
        public TextView getTotalViewers() {
            return totalViewers;
        }

        /**
         * Fills the poll footer through bindFeedFooter with reportCounts and boostCounts.
         */
        public void bindFeed(Context context, BaseFeedViewModel data) {
            bindFeedFooter(context, this, data, reportCounts, boostCounts, viewType);
        }

        @Override
        public View getEditedIcon() {
            return editedIcon;
        }

        @Override
        int getViewType() {
            return 5;
        }

        /**
         * Returns null because polls have no love counter, so this holder must only go through
         * bindFeedFooter.
         */
        @Override
        public TextView getTotalLoves() {
            return null;
        }

        @Override
        public View getMoreCommentsView() {
            return mMoreCommentsView;
        }

        @Override
        public TextView getCommentsInfo() {
            return mCommentsInfo;
        }

        @Override
        public NewLoveButton getLoveButton() {
            return null;
        }

        public void bindTags(Context context, Taggable taggable) {}

        /**
         * Picks the known choice, recomputes totals, builds the option views and then shows voting
         * or results.
         */
        public void bindPoll(Context context, PollViewModel p) {
            this.poll = p;
            // A vote made in this session, stored by submitVote, takes precedence over the model's
            // own selected flags.
            PollOptionViewModel o = pollOptions.get(p.getIdString());

            if (o != null) {
                hasVoted = true;
                selectedOption = o;
                showResults();
            } else {
                findVotedOption();
            }

            // bindPollContent sets pollClosed, which renderOptions reads, so these two calls have
            // to stay in this order.
            computeTotalVotes(p.getOptions());
            bindPollContent();
            renderOptions(p);
        }

        /**
         * The first option whose isSelected() is true becomes the selection. When none is,
         * hasVoted stays false and selectedOption keeps its previous value.
         */
        private void findVotedOption() {
            //find active option
            hasVoted = false;
            for (int i = 0; i < poll.getOptions().size(); i++) {
                if (poll.getOptions().get(i).isSelected()) {
                    hasVoted = true;
                    selectedOption = poll.getOptions().get(i);
                    break;
                }
            }
        }

        /**
         * Example: options with 3, 5 and 2 votes give totalVotes = 10.
         */
        private void computeTotalVotes(List<PollOptionViewModel> list) {
            totalVotes = 0;
            for (int i = 0; i < list.size(); i++) {
                PollOptionViewModel o = list.get(i);
                totalVotes = totalVotes + o.getVoteCount();
            }
        }

        /**
         * Results are shown when the user has voted or polling has closed; otherwise the radio
         * buttons are rebuilt from the options.
         */
        private void renderOptions(PollViewModel p) {
            voteState.setGroup(mOptions);
            LayoutInflater inflater = LayoutInflater.from(FeedListAdapter.this.context);
            if (hasVoted || pollClosed) { //show result
                showResults();
            } else { //show voting
                showVoting();
                // The radio buttons are rebuilt on every bind, which also clears any unsent check
                // from a previous item.
                mRadioGroup.removeAllViews();
                for (int i = 0; i < p.getOptions().size(); i++) {
                    RadioButton rb = (RadioButton) inflater.inflate(R.layout.item_poll_option, mRadioGroup, false);
                    // Two spaces pad the option text away from the radio icon.
                    rb.setText("  " + p.getOptions().get(i).getOptionText());
                    rb.setButtonDrawable(R.drawable.ic_poll_selection);
                    // The tag holds the option model that onVoteClick reads back.
                    rb.setTag(p.getOptions().get(i));
                    // Unique generated ids let the RadioGroup track which button is checked.
                    rb.setId(ViewUtils.generateViewId());
                    mRadioGroup.addView(rb);
                }
            }
        }

        /**
         * The vote button starts disabled until an option is checked.
         */
        private void showVoting() {
            mRadioGroup.setVisibility(View.VISIBLE);
            mVoteButton.setVisibility(View.VISIBLE);
            dueDate.setVisibility(View.VISIBLE);
            mOptions.setVisibility(View.GONE);
            mVoteButton.setEnabled(false);
        }

        /**
         * The due date line stays visible in results mode.
         */
        private void showResults() {
            mRadioGroup.setVisibility(View.GONE);
            mVoteButton.setVisibility(View.GONE);
            mOptions.setVisibility(View.VISIBLE);
        }

        /**
         * Clears the bar map and zeroes the total; bindPollContent recomputes the total right
         * after.
         */
        private void resetBars() {
            this.optionBars.clear();
            this.totalVotes = 0;
            optionBars = new HashMap<>();
        }

        /**
         * Sets the question, the due date line and pollClosed, then rebuilds the result buttons
         * and bars from the option counts. Voted or closed polls switch to results and disable the
         * buttons.
         */
        protected void bindPollContent() {
            computeTotalVotes(poll.getOptions());
            poll.getAuthor();
            // The question is linkified for hashtags only, without mention handling.
            pollTitle.setText(Utils.linkify(poll.getQuestion(), hashtagClickListener));
            pollTitle.setMovementMethod(LinkClickMovementMethod.getInstance());
            ivClockPoll.setColorFilter(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))));
            dueDate.setTextColor(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))));
            if (poll.getEndDate() != null) {
                // Whole days left, with integer division truncating toward zero. Example: 36 hours
                // left gives 1 day; 5 hours gives 0 with a positive diff, shown as Today; 3 hours
                // past gives 0 with a negative diff, which closes the poll.
                long diff = poll.getEndDate().getTime() - System.currentTimeMillis();
                long mod = diff / (24 * 60 * 60 * 1000);
                if (mod > 0) {
                    pollClosed = false;
                    dueDate.setText(Html.fromHtml(String.format(stringProvider.getString("PollExpiryAndroidBold"), mod)));
                } else if (mod == 0 && diff > 0) {
                    pollClosed = false;
                    dueDate.setText(Html.fromHtml(String.format(
                            stringProvider.getString("PollExpiredOnAndroidBold"), stringProvider.getString("Today"))));
                } else {
                    // A closed poll greys out the due-date text; the colour is set back to primary
                    // at the start of each bind.
                    pollClosed = true;
                    dueDate.setTextColor(context.getResources().getColor(R.color.secondary_feed_gray));
                    dueDate.setText(stringProvider.getString("PollingClosed"));
                }
            } else {
                // A poll with no end date stays open.
                pollClosed = false;
                dueDate.setText(stringProvider.getString("PollingOpened"));
            }

            // The result buttons are rebuilt on every bind.
            mOptions.removeAllViews();
            // 10dp converted to pixels, used as the gap between option buttons.
            int spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());

            resetBars();
            List<PollOptionViewModel> options = poll.getOptions();
            int length = options.size();
            computeTotalVotes(options);

            for (int i = 0; i < length; i++) {
                PollOptionViewModel option = options.get(i);
                PollOptionButton view = new PollOptionButton(mOptions.getContext());
                view.setText(option.getOptionText());

                // Integer division: 3 of 10 gives 0 and 10 of 10 gives 1, and zero total votes
                // throws, which is caught and gives 0. updateBars overwrites these values at the
                // end.
                try {
                    view.setTotalVote(option.getVoteCount() / totalVotes);
                } catch (ArithmeticException e) {
                    view.setTotalVote(0);
                }

                view.setBarValue(view.getTotalVote());
                view.setFocusableInTouchMode(false);
                view.setFocusable(false);
                view.setPollOptionViewModel(option);
                // Highlights the selected option by id.
                if (selectedOption != null && option.getOptionId() == selectedOption.getOptionId()) {
                    view.setIsPink(true);
                } else {
                    view.setIsPink(false);
                }
                // Each bar keeps the button, the option and its vote count for updateBars.
                NewPollOptionBar bar = new NewPollOptionBar(view, option, option.getVoteCount());
                optionBars.put(option.getOptionIdString(), bar);

                PollOptionGroup.LayoutParams params = new PollOptionGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Every option but the first gets the 10dp top margin.
                if (i != 0) {
                    params.setMargins(0, spacing, 0, 0);
                }
                mOptions.addView(view, params);
            }

            // Voted or closed polls show results and disable every option button.
            if (hasVoted || pollClosed) {
                showResults();
                disableOptions(mOptions, length);
            }

            // Refreshes the voter total first, then recomputes every bar from the counts.
            refreshTotalVoters();
            updateBars();

        }

        /**
         * Shows a progress dialog, then sends the vote through voteListener with a callback that
         * updates this holder on success and reports failure otherwise.
         */
        private void submitVote() {
            // The dialog is tagged "votePoll", and both callbacks dismiss it by that tag; the
            // context has to be a FragmentActivity.
            ProgressDialogFragment.newInstance(stringProvider.getString("MessageSubmitting")).show(((FragmentActivity) context).getSupportFragmentManager(), "votePoll");

            ApiListener listener = new ApiListener() {

                @Override
                public void onSuccess(Object data) {
                    // Remembered per poll id, so rebinding this poll, even in another holder,
                    // shows results with this choice.
                    pollOptions.put(poll.getIdString(), selectedOption);
                    hasVoted = true;
                    // Raised before the per-option loop, so the divisions below never have a zero
                    // divisor.
                    ++totalVotes;
                    showResults();
                    refreshTotalVoters();
                    // The group's children are assumed to be in option order, because
                    // bindPollContent added one button per option in list order.
                    PollOptionGroup group = voteState.getGroup();
                    int listSize = poll.getOptions().size();

                    for (int i = 0; i < listSize; i++) {
                        PollOptionViewModel option = poll.getOptions().get(i);
                        PollOptionButton view = (PollOptionButton) group.getChildAt(i);
                        // Compares references: selectedOption came from a radio tag, which is the
                        // same object the option button holds as long as the poll's option list
                        // has not been replaced.
                        if (selectedOption == view.getPollOptionViewModel()) {
                            view.setIsPink(true);
                            // The chosen option's count and selected flag are updated in the model
                            // itself.
                            poll.getOptions().get(i).incrementVoteCount();
                            poll.getOptions().get(i).setSelected(true);
                            view.setTotalVote(option.getVoteCount() / totalVotes);
                        } else {
                            view.setIsPink(false);
                            try {
                                view.setTotalVote(option.getVoteCount() / totalVotes);
                            } catch (ArithmeticException e) {
                                view.setTotalVote(0);
                            }
                        }
                        // Bars are rebuilt with the updated counts and every button is disabled.
                        NewPollOptionBar bar = new NewPollOptionBar(view, option, option.getVoteCount());
                        view.setEnabled(false);
                        optionBars.put(option.getOptionIdString(), bar);
                    }

                    // Replaces the integer quotients set above with whole percentages.
                    updateBars();

                    ProgressDialogFragment.dismissDialog(((FragmentActivity) context).getSupportFragmentManager(), "votePoll");

                    Toast.makeText(context, stringProvider.getString("Voted"), Toast.LENGTH_SHORT).show();
                    AppLogger.instance.logVerbose(TAG, "Vote submitted");
                }

                // On failure only the dialog and a toast change; the poll state is left untouched
                // so the user can try again.
                @Override
                public void onError(String error) {
                    ProgressDialogFragment.dismissDialog(((FragmentActivity) context).getSupportFragmentManager(), "votePoll");
                    Toast.makeText(context, stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                    AppLogger.instance.logDebug(TAG, "Failed voting for poll");
                }
            };

            // voteListener and selectedOption both have to be set here.
            voteListener.onVote(poll.getPollId(), selectedOption.getOptionId(), listener); // the poll's own id, as the route takes

        }

        /**
         * Sets each bar and label to the option's share of all votes. Example: 3 of 12 votes gives
         * 25.0 and a label of 25. With no votes every count is 0, the float division gives NaN,
         * and the cast gives 0.
         */
        private void updateBars() {
            for (NewPollOptionBar optionBar : optionBars.values()) {
                PollOptionButton view = optionBar.getButton();
                float percent = (float) optionBar.getVoteCount() / (float) totalVotes * 100;
                view.setBarValue(percent);
                view.setTotalVote((int) percent);
            }
        }

        /**
         * Formats the total voter line with totalVotes and getVotedOption().
         */
        private void refreshTotalVoters() {
            Spanned totalVotersStr;
            totalVotersStr = Html.fromHtml(String.format(stringProvider.getString("TotalVotersAndroid"), totalVotes, poll.getVotedOption()));
            mTotalVotersView.setText(totalVotersStr);
        }
}

    /**
     * Holder for a single-file row with a full reaction footer and a frozen one-item file list.
     */
    class FileViewHolder extends AuthoredViewHolder implements ReactableContentView {

        @BindView(R.id.read_more)
        TextView readMore;
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.total_loves)
        TextView totalLoves;
        @BindView(R.id.total_comments)
        TextView totalComments;
        @BindView(R.id.total_viewers)
        TextView totalViewers;
        @BindView(R.id.text_view_repost)
        TextView textViewRepost;

        @BindView(R.id.share_button)
        LinearLayout shareButton;
        @BindView(R.id.comment_button)
        LinearLayout commentButton;
        @BindView(R.id.templateFooter)
        LinearLayout templateFooter;
        @BindView(R.id.templateHeader)
        LinearLayout templateHeader;
        @BindView(R.id.comments)
        LinearLayout comments;

        @BindView(R.id.total_bar)
        View totalBar;
        @BindView(R.id.button_love_icon)
        View loveButtonIcon;
        @BindView(R.id.row_footer_loveable)
        View rowFooterLoveable;
        @BindView(R.id.text_edited)
        View editedIcon;

        @BindView(R.id.footerDecor)
        ImageView footerDecor;
        @BindView(R.id.headerDecor)
        ImageView headerDecor;

        @BindView(R.id.love_button)
        NewLoveButton loveButton;

        @BindView(R.id.rvMultipleFiles)
        RecyclerView rvMultipleFiles;

        public FileViewHolder(View v) {
            super(v);

            // commentsHidden is read once, when the holder is created.
            if (commentsHidden) {
                comments.setVisibility(View.GONE);
                rowFooterLoveable.setVisibility(View.GONE);
            } else {
                comments.setVisibility(View.VISIBLE);
                rowFooterLoveable.setVisibility(View.VISIBLE);
                totalComments.setOnClickListener(this);
                loveButton.setOnClickListener(this);
                commentButton.setOnClickListener(this);
                shareButton.setOnClickListener(this);
                totalLoves.setOnClickListener(this);
                totalViewers.setOnClickListener(this);
                textViewRepost.setOnClickListener(this);
                // Read-more is coloured with the primary colour and toggles the caption.
                readMore.setTextColor(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))));
                readMore.setOnClickListener(view -> toggleReadMore(view));
                // The templates start hidden; bindFileTemplate shows them when they apply.
                templateHeader.setVisibility(View.GONE);
                templateFooter.setVisibility(View.GONE);
            }
        }

        /**
         * Expands while the button reads ReadMore and returns early; any other text collapses the
         * caption to four lines.
         */
        private void toggleReadMore(View view) {
            if (readMore.getText().toString().equals(stringProvider.getString("ReadMore"))) {
                text.setMaxLines(Integer.MAX_VALUE);
                readMore.setText(stringProvider.getString("ViewLess"));
                return;
            }
            text.setMaxLines(4);
            readMore.setText(stringProvider.getString("ReadMore"));
        }

        @Override
        public TextView getTotalComments() {
            return totalComments;
        }

        @Override
        public LinearLayout getComments() {
            return comments;
        }

        @Override
        public TextView getTotalLoves() {
            return totalLoves;
        }

        @Override
        public View getEditedIcon() {
            return editedIcon;
        }

        @Override
        public NewLoveButton getLoveButton() {
            return loveButton;
        }

        @Override
        public View getMoreCommentsView() {
            return mMoreCommentsView;
        }

        @Override
        public TextView getCommentsInfo() {
            return mCommentsInfo;
        }

        @Override
        public TextView getTotalViewers() {
            return totalViewers;
        }

        @Override
        int getViewType() {
            return 9;
        }

        /**
         * Uses the same maps as post rows.
         */
        public void bindFeed(Context context, BaseFeedViewModel data) {
            bindReactions(context, this, data, commentsOpenFlags, fileDownloadCounts, commentsByFeedId, featureCounts, viewType);
        }
}
    private Map<String, Integer> countsById = new HashMap<>();
    private Map<String, Integer> totalsById = new HashMap<>();
    private Map<String, Integer> positionsById = new HashMap<>();
    private Map<String, Integer> valuesById = new HashMap<>();
    private Map<String, Integer> indexById = new HashMap<>();
    private Map<String, Integer> recognitionHighlightCounts = new HashMap<>();
    private Map<String, Boolean> flagsById = new HashMap<>();
    private Map<String, Boolean> postLovedStates = new HashMap<>();

    /**
     * Holder for text posts, with a full reaction footer and a read-more toggle.
     */
    class PostViewHolder extends AuthoredViewHolder implements FeedListAdapter.ReactableContentView {
        @BindView(R.id.templateHeader)
        LinearLayout templateHeader;
        @BindView(R.id.templateFooter)
        LinearLayout templateFooter;

        @BindView(R.id.headerDecor)
        ImageView headerDecor;

        @BindView(R.id.footerDecor)
        ImageView footerDecor;
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.text_view_repost)
        TextView textViewRepost;
        @BindView(R.id.read_more)
        TextView readMore;
        @BindView(R.id.row_footer_loveable)
        View rowFooterLoveable;
        @BindView(R.id.total_bar)
        View totalBar;
        @BindView(R.id.total_comments)
        TextView totalComments;
        @BindView(R.id.love_button)
        NewLoveButton loveButton;
        @BindView(R.id.comments)
        LinearLayout comments;
        @BindView(R.id.button_love_icon)
        View loveButtonIcon;
        @BindView(R.id.text_edited)
        View editedIcon;
        @BindView(R.id.total_loves)
        TextView totalLoves;
        @BindView(R.id.total_viewers)
        TextView totalViewers;
        @BindView(R.id.comment_button)
        LinearLayout commentButton;
        @BindView(R.id.share_button)
        LinearLayout shareButton;

        public PostViewHolder(View itemView) {
            super(itemView);
            // commentsHidden is read once, when the holder is created.
            if (commentsHidden) {
                comments.setVisibility(View.GONE);
                rowFooterLoveable.setVisibility(View.GONE);
            } else {
                comments.setVisibility(View.VISIBLE);
                rowFooterLoveable.setVisibility(View.VISIBLE);

                totalComments.setOnClickListener(this);
                loveButton.setOnClickListener(this);
                commentButton.setOnClickListener(this);
                shareButton.setOnClickListener(this);
                totalLoves.setOnClickListener(this);
                textViewRepost.setOnClickListener(this);
                // Links in the post body use the primary colour.
                text.setLinkTextColor(Color.parseColor(Prefs.getString("primaryColor", context.getString(co.norrilin.life.android.R.string.primary_color))));

                totalViewers.setOnClickListener(this);
                readMore.setTextColor(Color.parseColor(Prefs.getString("primaryColor", context.getString(co.norrilin.life.android.R.string.primary_color))));
                // Read-more switches the text between its full length and four lines.
                readMore.setOnClickListener(view -> toggleReadMore(view));
            }
        }

        // Expands the text fully or collapses it back to four lines.
        private void toggleReadMore(View view) {
            if (readMore.getText().toString().equals(stringProvider.getString("ReadMore"))) {
                text.setMaxLines(Integer.MAX_VALUE);
                readMore.setText(stringProvider.getString("ViewLess"));
            } else {
                text.setMaxLines(4);
                readMore.setText(stringProvider.getString("ReadMore"));
            }
        }

        public void bind(Context context, BaseFeedViewModel object) {
            // Post rows keep their state in commentsOpenFlags (the loved flag setCommentsOpen
            // writes), fileDownloadCounts, commentsByFeedId and featureCounts. Swapping the order
            // changes which map each value is read from or written to.
            bindReactions(context, this, object, commentsOpenFlags, fileDownloadCounts, commentsByFeedId,  featureCounts, viewType);
        }

        @Override
        public TextView getTotalComments() {
            return totalComments;
        }

        @Override
        public TextView getTotalLoves() {
            return totalLoves;
        }

        @Override
        public View getEditedIcon() {
            return editedIcon;
        }

        @Override
        public NewLoveButton getLoveButton() {
            return loveButton;
        }

        @Override
        public LinearLayout getComments() {
            return comments;
        }

        @Override
        public TextView getTotalViewers() {
            return totalViewers;
        }

        @Override
        public View getMoreCommentsView() {
            return mMoreCommentsView;
        }

        @Override
        public TextView getCommentsInfo() {
            return mCommentsInfo;
        }

        @Override
        int getViewType() {
            return 0;
        }
}

    /**
     * Holder for link previews, with a full reaction footer and a collapsible description.
     */
    class LinkViewHolder extends AuthoredViewHolder implements FeedListAdapter.ReactableContentView {
        @BindView(R.id.templateHeader)
        LinearLayout templateHeader;

        @BindView(R.id.templateFooter)
        LinearLayout templateFooter;

        @BindView(R.id.link_info)
        View linkInfo;
        @BindView(R.id.picture)
        ImageView picture;
        @BindView(R.id.frame_link_description)
        ViewGroup linkDescriptionFrame;

        @BindView(R.id.headerDecor)
        ImageView headerDecor;

        @BindView(R.id.footerDecor)
        ImageView footerDecor;
        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.domain)
        TextView domain;
        @BindView(R.id.description)
        TextView description;
        @BindView(R.id.text_view_repost)
        TextView textViewRepost;
        @BindView(R.id.read_more)
        TextView readMore;
        @BindView(R.id.link_image_divider)
        View linkImageDivider;
        @BindView(R.id.row_footer_loveable)
        View rowFooterLoveable;
        @BindView(R.id.total_bar)
        View totalBar;
        @BindView(R.id.total_comments)
        TextView totalComments;
        @BindView(R.id.love_button)
        NewLoveButton loveButton;
        @BindView(R.id.comments)
        LinearLayout comments;
        @BindView(R.id.button_love_icon)
        View loveButtonIcon;
        @BindView(R.id.text_edited)
        View editedIcon;
        @BindView(R.id.total_loves)
        TextView totalLoves;
        @BindView(R.id.total_viewers)
        TextView totalViewers;
        @BindView(R.id.comment_button)
        LinearLayout commentButton;
        @BindView(R.id.share_button)
        LinearLayout shareButton;

        public LinkViewHolder(View itemView) {
            super(itemView);
            if (commentsHidden) {
                comments.setVisibility(View.GONE);
                rowFooterLoveable.setVisibility(View.GONE);
            } else {
                comments.setVisibility(View.VISIBLE);
                rowFooterLoveable.setVisibility(View.VISIBLE);

                // Taps on the thumbnail and the link info block both report through onClick.
                picture.setOnClickListener(this);
                linkInfo.setOnClickListener(this);
                textViewRepost.setOnClickListener(this);
                totalLoves.setOnClickListener(this);
                totalComments.setOnClickListener(this);
                loveButton.setOnClickListener(this);
                commentButton.setOnClickListener(this);
                shareButton.setOnClickListener(this);
                // Taps on the description itself also go to onClick, while links inside it are
                // handled by its movement method.
                description.setOnClickListener(this);
                totalViewers.setOnClickListener(this);
                description.setLinkTextColor(Color.parseColor(Prefs.getString("primaryColor", context.getString(co.norrilin.life.android.R.string.primary_color))));
                readMore.setTextColor(Color.parseColor(Prefs.getString("primaryColor", context.getString(co.norrilin.life.android.R.string.primary_color))));
                readMore.setOnClickListener(view -> toggleReadMore(view));
            }
        }

        // Expands the description fully or collapses it back to four lines.
        private void toggleReadMore(View view) {
            if (readMore.getText().toString().equals(stringProvider.getString("ReadMore"))) {
                description.setMaxLines(Integer.MAX_VALUE);
                readMore.setText(stringProvider.getString("ViewLess"));
            } else {
                description.setMaxLines(4);
                readMore.setText(stringProvider.getString("ReadMore"));
            }
        }


        /**
         * Link rows use followedStates, linkCommentCounts, likeCountById and highlightCounts,
         * which are also the maps setVoted and setReplyCount write.
         */
        public void bind(Context context, BaseFeedViewModel object) {
            bindReactions(context, this, object, followedStates, linkCommentCounts, likeCountById,  highlightCounts, viewType);
        }

        @Override
        public TextView getTotalComments() {
            return totalComments;
        }

        @Override
        public TextView getTotalLoves() {
            return totalLoves;
        }

        @Override
        public View getEditedIcon() {
            return editedIcon;
        }

        @Override
        public NewLoveButton getLoveButton() {
            return loveButton;
        }

        @Override
        public LinearLayout getComments() {
            return comments;
        }

        @Override
        public TextView getTotalViewers() {
            return totalViewers;
        }

        @Override
        public View getMoreCommentsView() {
            return mMoreCommentsView;
        }

        @Override
        public TextView getCommentsInfo() {
            return mCommentsInfo;
        }

        @Override
        int getViewType() {
            return 2;
        }
}

    /**
     * Holder for video rows, with a thumbnail, play button, caption and full reaction footer.
     */
    class VideoViewHolder extends AuthoredViewHolder implements FeedListAdapter.ReactableContentView {
        @BindView(R.id.templateHeader)
        LinearLayout templateHeader;
        @BindView(R.id.templateFooter)
        LinearLayout templateFooter;

        @BindView(R.id.headerDecor)
        ImageView headerDecor;

        @BindView(R.id.footerDecor)
        ImageView footerDecor;
        @BindView(R.id.picture)
        ImageView picture;
        @BindView(R.id.photo_play_button)
        ImageView playButton;
        @BindView(R.id.caption)
        TextView caption;
        @BindView(R.id.text_view_repost)
        TextView textViewRepost;
        @BindView(R.id.read_more)
        TextView readMore;
        @BindView(R.id.row_footer_loveable)
        View rowFooterLoveable;
        @BindView(R.id.total_bar)
        View totalBar;
        @BindView(R.id.total_comments)
        TextView totalComments;
        @BindView(R.id.love_button)
        NewLoveButton loveButton;
        @BindView(R.id.comments)
        LinearLayout comments;
        @BindView(R.id.button_love_icon)
        View loveButtonIcon;
        @BindView(R.id.text_edited)
        View editedIcon;
        @BindView(R.id.total_loves)
        TextView totalLoves;
        @BindView(R.id.total_viewers)
        TextView totalViewers;
        @BindView(R.id.comment_button)
        LinearLayout commentButton;
        @BindView(R.id.share_button)
        LinearLayout shareButton;

        public VideoViewHolder(View itemView) {
            super(itemView);
            if (commentsHidden) {
                comments.setVisibility(View.GONE);
                rowFooterLoveable.setVisibility(View.GONE);
            } else {
                comments.setVisibility(View.VISIBLE);
                rowFooterLoveable.setVisibility(View.VISIBLE);

                // The thumbnail, play button and caption report taps through onClick.
                picture.setOnClickListener(this);
                totalLoves.setOnClickListener(this);
                totalViewers.setOnClickListener(this);
                totalComments.setOnClickListener(this);
                textViewRepost.setOnClickListener(this);
                loveButton.setOnClickListener(this);
                commentButton.setOnClickListener(this);
                shareButton.setOnClickListener(this);
                caption.setOnClickListener(this);
                caption.setLinkTextColor(Color.parseColor(Prefs.getString("primaryColor", context.getString(co.norrilin.life.android.R.string.primary_color))));

                playButton.setOnClickListener(this);
                readMore.setTextColor(Color.parseColor(Prefs.getString("primaryColor", context.getString(co.norrilin.life.android.R.string.primary_color))));
                readMore.setOnClickListener(view -> toggleReadMore(view));
            }
        }

        // Expands the caption fully or collapses it back to four lines.
        private void toggleReadMore(View view) {
            if (readMore.getText().toString().equals(stringProvider.getString("ReadMore"))) {
                caption.setMaxLines(Integer.MAX_VALUE);
                readMore.setText(stringProvider.getString("ViewLess"));
            } else {
                caption.setMaxLines(4);
                readMore.setText(stringProvider.getString("ReadMore"));
            }
        }

        /**
         * Video rows use hiddenFlags, commentPositions, totalCounts and rankCounts, which
         * setHidden and setTotalCount also write.
         */
        public void bind(Context context, BaseFeedViewModel object) {
            bindReactions(context, this, object, hiddenFlags, commentPositions, totalCounts,  rankCounts, viewType);
        }

        @Override
        public TextView getTotalComments() {
            return totalComments;
        }

        @Override
        public TextView getTotalLoves() {
            return totalLoves;
        }

        @Override
        public View getEditedIcon() {
            return editedIcon;
        }

        @Override
        public NewLoveButton getLoveButton() {
            return loveButton;
        }

        @Override
        public LinearLayout getComments() {
            return comments;
        }

        @Override
        public TextView getTotalViewers() {
            return totalViewers;
        }

        @Override
        public View getMoreCommentsView() {
            return mMoreCommentsView;
        }

        @Override
        public TextView getCommentsInfo() {
            return mCommentsInfo;
        }

        @Override
        int getViewType() {
            return 8;
        }
}

    /**
     * Holder for feeling rows. It has no love button, so its footer goes through bindFeedFooter.
     */
    class FeelingViewHolder extends AuthoredViewHolder implements FeedListAdapter.ReactableContentView {
        /**
         * Bound to the same view id as the base holder's container.
         */
        @BindView(R.id.container)
        View container;

        @BindView(R.id.rowFooter)
        View rowFooter;
        @BindView(R.id.text_view_repost)
        TextView textViewRepost;

        @BindView(R.id.sticker)
        ImageView sticker;
        @BindView(R.id.feeling_name)
        TextView feelingName;
        @BindView(R.id.reason_text)
        TextView reasonText;
        @BindView(R.id.tap_to_share_feeling_container)
        ViewGroup tapToShareFeelingContainer;
        @BindView(R.id.tap_to_share_feeling_button)
        Button tapToShareFeelingButton;
        @BindView(R.id.total_bar)
        View totalBar;
        @BindView(R.id.total_comments)
        TextView totalComments;
        @BindView(R.id.comments)
        LinearLayout comments;
        @BindView(R.id.text_edited)
        View editedIcon;
        @BindView(R.id.total_viewers)
        TextView totalViewers;
        @BindView(R.id.comment_button)
        LinearLayout commentButton;
        @BindView(R.id.share_button)
        LinearLayout shareButton;

        public FeelingViewHolder(View itemView) {
            super(itemView);
            // The prompt button gets the primary background even when comments are hidden.
            ColorUtil.setPrimaryBackgroundColor(tapToShareFeelingButton);
            if (commentsHidden) {
                comments.setVisibility(View.GONE);
                rowFooter.setVisibility(View.GONE);
            } else {
                comments.setVisibility(View.VISIBLE);
                rowFooter.setVisibility(View.VISIBLE);
                commentButton.setOnClickListener(this);
                shareButton.setOnClickListener(this);
                textViewRepost.setOnClickListener(this);
                tapToShareFeelingContainer.setOnClickListener(this);
                tapToShareFeelingButton.setOnClickListener(this);
                totalViewers.setOnClickListener(this);
            }
        }

        @Override
        public TextView getTotalComments() {
            return totalComments;
        }

        /**
         * Returns null because feeling rows have no love counter.
         */
        @Override
        public TextView getTotalLoves() {
            return null;
        }

        @Override
        public View getEditedIcon() {
            return editedIcon;
        }

        @Override
        public NewLoveButton getLoveButton() {
            return null;
        }

        @Override
        public LinearLayout getComments() {
            return comments;
        }

        @Override
        public TextView getTotalViewers() {
            return totalViewers;
        }

        @Override
        public View getMoreCommentsView() {
            return mMoreCommentsView;
        }

        @Override
        public TextView getCommentsInfo() {
            return mCommentsInfo;
        }

        /**
         * Feeling rows use favoriteCounts and feelingViewPositions as their comment and view maps.
         */
        public void bind(Context context, BaseFeedViewModel object) {
            bindFeedFooter(context, this, object, favoriteCounts, feelingViewPositions, viewType);
        }

        @Override
        int getViewType() {
            return 3;
        }
}

    /**
     * Holder for recognitions given to a group, with value, skills, optional image and a full
     * reaction footer.
     */
    class RecognitionGroupViewHolder extends AuthoredViewHolder implements FeedListAdapter.ReactableContentView {
        @BindView(R.id.clImageRecognitionContainer)
        RelativeLayout clImageRecognitionContainer;
        @BindView(R.id.ivTargetProfilePicture)
        ImageView ivTargetProfilePicture;
        @BindView(R.id.tvComment)
        TextView tvComment;
        @BindView(R.id.tvKeyBehaviour)
        TextView tvKeyBehaviour;
        @BindView(R.id.tvValueName)
        TextView tvValueName;
        @BindView(R.id.tvTargetNames)
        TextView tvTargetNames;
        @BindView(R.id.ivValueIcon)
        ImageView ivValueIcon;
        @BindView(R.id.flSkills)
        FlowLayout flSkills;
        @BindView(R.id.llContainerSpecificContribution)
        LinearLayout llContainerSpecificContribution;
        @BindView(R.id.llContainerSkills)
        LinearLayout llContainerSkills;
        @BindView(R.id.pbImageRecognition)
        ProgressBar pbImageRecognition;
        @BindView(R.id.ivRefreshImageRecognition)
        ImageView ivRefreshImageRecognition;
        @BindView(R.id.ivRecognition)
        ImageView ivRecognition;
        @BindView(R.id.text_view_repost)
        TextView textViewRepost;
        @BindView(R.id.row_footer_loveable)
        View rowFooterLoveable;
        @BindView(R.id.total_bar)
        View totalBar;
        @BindView(R.id.total_comments)
        TextView totalComments;
        @BindView(R.id.love_button)
        NewLoveButton loveButton;
        @BindView(R.id.comments)
        LinearLayout comments;
        @BindView(R.id.text_edited)
        View editedIcon;
        @BindView(R.id.total_loves)
        TextView totalLoves;
        @BindView(R.id.total_viewers)
        TextView totalViewers;
        @BindView(R.id.comment_button)
        LinearLayout commentButton;
        @BindView(R.id.share_button)
        LinearLayout shareButton;
        @BindView(R.id.button_love_icon)
        View loveButtonIcon;

        RecognitionGroupViewHolder(View itemView) {
            super(itemView);
            // commentsHidden is read once, when the holder is created.
            if (FeedListAdapter.this.commentsHidden) {
                comments.setVisibility(View.GONE);
                rowFooterLoveable.setVisibility(View.GONE);
            } else {
                comments.setVisibility(View.VISIBLE);
                rowFooterLoveable.setVisibility(View.VISIBLE);
                textViewRepost.setOnClickListener(this);
                totalLoves.setOnClickListener(this);
                totalViewers.setOnClickListener(this);
                totalComments.setOnClickListener(this);
                loveButton.setOnClickListener(this);
                commentButton.setOnClickListener(this);
                shareButton.setOnClickListener(this);
                // The recognition image is wired to onClick here, but the bind replaces that
                // handler with one that opens the image viewer.
                ivRecognition.setOnClickListener(this);
            }
        }

        @Override
        public TextView getTotalComments() {
            return totalComments;
        }

        @Override
        public TextView getTotalLoves() {
            return totalLoves;
        }

        @Override
        public View getEditedIcon() {
            return editedIcon;
        }

        @Override
        public NewLoveButton getLoveButton() {
            return loveButton;
        }

        @Override
        public LinearLayout getComments() {
            return comments;
        }

        @Override
        public TextView getTotalViewers() {
            return totalViewers;
        }

        @Override
        public View getMoreCommentsView() {
            return mMoreCommentsView;
        }

        @Override
        public TextView getCommentsInfo() {
            return mCommentsInfo;
        }

        public void bind(Context context, BaseFeedViewModel object) {
            // Group-recognition rows use recognitionGroupExpanded, optionVotesByFeedId,
            // recognitionGroupLoveCounts and footerCounts.
            bindReactions(context, this, object, recognitionGroupExpanded, optionVotesByFeedId, recognitionGroupLoveCounts,  footerCounts, viewType);
        }

        @Override
        int getViewType() {
            return 10;
        }
}

    /**
     * Holder for recognitions given to people, with fixed avatar slot sets for one to five
     * targets.
     */
    class RecognitionViewHolder extends AuthoredViewHolder implements FeedListAdapter.ReactableContentView {
        @BindView(R.id.ivValueIcon)
        ImageView ivValueIcon;
        @BindView(R.id.tvValueName)
        TextView tvValueName;

        @BindView(R.id.clImageRecognitionContainer)
        RelativeLayout clImageRecognitionContainer;
        @BindView(R.id.tvTargetNames)
        TextView tvTargetNames;
        /**
         * One list of avatar views per target count; the bind shows only the set whose size
         * matches.
         */
        @BindViews({R.id.ivTargetProfilePicture2_1, R.id.ivTargetProfilePicture2_2})
        List<ImageView> ivTargetProfilePicture2;
        @BindViews({R.id.ivTargetProfilePicture3_1, R.id.ivTargetProfilePicture3_2, R.id.ivTargetProfilePicture3_3})
        List<ImageView> ivTargetProfilePicture3;
        @BindViews({R.id.ivTargetProfilePicture4_1, R.id.ivTargetProfilePicture4_2, R.id.ivTargetProfilePicture4_3, R.id.ivTargetProfilePicture4_4})
        List<ImageView> ivTargetProfilePicture4;
        @BindViews({R.id.ivTargetProfilePicture5_1, R.id.ivTargetProfilePicture5_2, R.id.ivTargetProfilePicture5_3, R.id.ivTargetProfilePicture5_4, R.id.ivTargetProfilePicture5_5})
        List<ImageView> ivTargetProfilePicture5;
        /**
         * The single-target avatar.
         */
        @BindView(R.id.ivTargetProfilePicture)
        ImageView ivTargetProfilePicture;
        @BindView(R.id.tvKeyBehaviour)
        TextView tvKeyBehaviour;
        @BindView(R.id.tvComment)
        TextView tvComment;
        @BindView(R.id.flSkills)
        FlowLayout flSkills;
        @BindView(R.id.llContainerSpecificContribution)
        LinearLayout llContainerSpecificContribution;
        @BindView(R.id.llContainerSkills)
        LinearLayout llContainerSkills;
        @BindView(R.id.pbImageRecognition)
        ProgressBar pbImageRecognition;
        @BindView(R.id.ivRefreshImageRecognition)
        ImageView ivRefreshImageRecognition;
        @BindView(R.id.ivRecognition)
        ImageView ivRecognition;
        @BindView(R.id.share_button)
        LinearLayout shareButton;
        @BindView(R.id.text_view_repost)
        TextView textViewRepost;
        @BindView(R.id.row_footer_loveable)
        View rowFooterLoveable;
        @BindView(R.id.total_bar)
        View totalBar;
        @BindView(R.id.total_comments)
        TextView totalComments;
        @BindView(R.id.love_button)
        NewLoveButton loveButton;
        @BindView(R.id.comments)
        LinearLayout comments;
        @BindView(R.id.text_edited)
        View editedIcon;
        @BindView(R.id.total_loves)
        TextView totalLoves;
        @BindView(R.id.total_viewers)
        TextView totalViewers;
        @BindView(R.id.comment_button)
        LinearLayout commentButton;
        @BindView(R.id.button_love_icon)
        View loveButtonIcon;

        RecognitionViewHolder(View itemView) {
            super(itemView);
            if (FeedListAdapter.this.commentsHidden) {
                comments.setVisibility(View.GONE);
                rowFooterLoveable.setVisibility(View.GONE);
            } else {
                comments.setVisibility(View.VISIBLE);
                rowFooterLoveable.setVisibility(View.VISIBLE);

                textViewRepost.setOnClickListener(this);
                totalLoves.setOnClickListener(this);
                totalViewers.setOnClickListener(this);
                totalComments.setOnClickListener(this);
                loveButton.setOnClickListener(this);
                commentButton.setOnClickListener(this);
                shareButton.setOnClickListener(this);
                // As in the group holder, the bind replaces this handler with the image viewer.
                ivRecognition.setOnClickListener(this);
            }
        }

        @Override
        public TextView getTotalComments() {
            return totalComments;
        }

        @Override
        public TextView getTotalLoves() {
            return totalLoves;
        }

        @Override
        public View getEditedIcon() {
            return editedIcon;
        }

        @Override
        public NewLoveButton getLoveButton() {
            return loveButton;
        }

        @Override
        public LinearLayout getComments() {
            return comments;
        }

        @Override
        public TextView getTotalViewers() {
            return totalViewers;
        }

        @Override
        public View getMoreCommentsView() {
            return mMoreCommentsView;
        }

        @Override
        public TextView getCommentsInfo() {
            return mCommentsInfo;
        }

        public void bind(Context context, BaseFeedViewModel object) {
            // Recognition rows use bookmarkFlags, recognitionLikeCounts, endorseCounts and
            // recognitionHighlightCounts. They do not share state with recognition-group rows.
            bindReactions(context, this, object, bookmarkFlags, recognitionLikeCounts, endorseCounts,  recognitionHighlightCounts, viewType);
        }

        @Override
        int getViewType() {
            return 4;
        }
}
    private Map<String, Boolean> favoritedByFeedId = new HashMap<>();

    /**
     * Base for every row with an author header. It wires the header's click targets and routes all
     * clicks to actionClickListener with the position and the row type.
     */
    abstract class AuthoredViewHolder extends ViewHolder implements View.OnClickListener {

        @BindView(R.id.container)
        View container;
        @BindView(R.id.group_info_container)
        View groupInfoContainer;
        @BindView(R.id.authorName)
        TextView authorName;
        @BindView(R.id.author_picture)
        ImageView authorPicture;
        @BindView(R.id.groupName)
        TextView groupName;
        @BindView(R.id.dot)
        TextView dot;
        @BindView(R.id.jobTitle)
        TextView jobTitle;
        @BindView(R.id.image_view_remove)
        ImageView imageViewRemove;
        @BindView(R.id.dividerThick)
        View dividerThick;
        @BindView(R.id.rowFeedUnlocked)
        View rowFeedUnlocked;
        @BindView(R.id.rowLockedContent)
        View rowLockedContent;
        @BindView(R.id.createdAt)
        TextView createdAt;
        @BindView(R.id.action_more_dialog)
        View moreDialogButton;
        @BindView(R.id.button_delete_locked_post)
        Button buttonDeleteLockedPost;

        public AuthoredViewHolder(View itemView) {
            super(itemView);

            // The null checks let layouts that lack these views still bind.
            if (container != null)
                container.setOnClickListener(this);

            if (buttonDeleteLockedPost != null)
                buttonDeleteLockedPost.setOnClickListener(this);

            // With comments hidden, the remove icon is shown and clickable, the thick divider is
            // hidden, and the group info and avatar are not wired. The listener call has no null
            // check, so those layouts must provide the remove icon.
            if (commentsHidden) {
                if (imageViewRemove != null) {
                    imageViewRemove.setVisibility(View.VISIBLE);
                }
                if (dividerThick != null)
                    dividerThick.setVisibility(View.GONE);
                imageViewRemove.setOnClickListener(this);
            } else {
                if (imageViewRemove != null)
                    imageViewRemove.setVisibility(View.GONE);
                // The group info and avatar taps report through onClick only when comments are
                // shown.
                groupInfoContainer.setOnClickListener(this);
                authorPicture.setOnClickListener(this);

            }
        }

        /**
         * A true hideUserInfo hides the author container and shows the locked-content row.
         * Otherwise the author's avatar, name, location, date, more button and group are filled. A
         * null authoredContent with hideUserInfo unset changes nothing.
         */
        public void bindAuthor(Context context, AuthoredContent authoredContent, Boolean hideUserInfo) {
            if (hideUserInfo != null && hideUserInfo) {
                if (container != null)
                    container.setVisibility(View.GONE);
                if (rowFeedUnlocked != null)
                    rowFeedUnlocked.setVisibility(View.VISIBLE);
            } else if (authoredContent != null) {
                if (container != null)
                    container.setVisibility(View.VISIBLE);
                if (rowFeedUnlocked != null)
                    rowFeedUnlocked.setVisibility(View.GONE);
                UserViewModel author = authoredContent.getAuthor();
                // getLocation() fills the job-title line, and the separator dot is hidden when it
                // is empty.
                ViewUtils.loadAvatar(author.getUsername(), author.getPhotoUrl(), authorPicture);
                authorName.setText(author.getUsername());
                jobTitle.setText(author.getLocation());
                if (TextUtils.isEmpty(author.getLocation())) {
                    dot.setVisibility(View.GONE);
                    jobTitle.setVisibility(View.GONE);
                } else {
                    dot.setVisibility(View.VISIBLE);
                    jobTitle.setVisibility(View.VISIBLE);
                }

                // The date is formatted through Utils.formatDate.
                createdAt.setText(Utils.formatDate(authoredContent.getDate()));

                // The more-actions button reports through onClick.
                if (moreDialogButton != null) {
                    moreDialogButton.setVisibility(View.VISIBLE);
                    moreDialogButton.setOnClickListener(this);
                }

                // The group name is shown only before setLoadComplete is called and only when the
                // item has a group.
                if (!loadComplete && authoredContent.getGroup() != null) {
                    groupName.setText(authoredContent.getGroup().getName());
                    groupInfoContainer.setVisibility(View.VISIBLE);
                } else {
                    groupInfoContainer.setVisibility(View.GONE);
                }
            }
        }


        /**
         * Drops clicks when no listener is set or when the stored position is not below
         * getItemCount(); viewType here is the position written by onBindViewHolder.
         */
        @Override
        public void onClick(View v) {
            if (actionClickListener != null && viewType < getItemCount()) {
                actionClickListener.onActionClick(v, viewType, getViewType());
            }
        }
}

    /**
     * Holder that reports clicks through its own feedAdapter field rather than the enclosing
     * adapter. It returns null for its comments, love button, more-comments and comments-info
     * views, so neither reaction filler can be given it.
     */
    class PinPostViewHolder extends AuthoredViewHolder implements View.OnClickListener, ReactableContentView {
        @BindView(R.id.totalViewers)
        TextView totalViewers;
        @BindView(R.id.totalComments)
        TextView totalComments;
        @BindView(R.id.total_loves)
        TextView totalLoves;
        @BindView(R.id.totalBar)
        View totalBar;
        @BindView(R.id.contentContainerFrame)
        ViewGroup contentContainerFrame;
        @BindView(R.id.seeMoreTextView)
        TextView seeMoreTextView;
        @BindView(R.id.editedIcon)
        View editedIcon;
        @BindView(R.id.totalVotes)
        TextView totalVotes;
        /**
         * Adapter whose listener and item count this holder's onClick reads.
         */
        FeedListAdapter feedAdapter;
        @BindView(R.id.imageViewPin)
        ImageView imageViewPin;

        protected PinPostViewHolder() {
            super(null);
        }

        @Override
        public void onClick(View v) {
            if (feedAdapter.actionClickListener != null && viewType < feedAdapter.getItemCount()) {
                feedAdapter.actionClickListener.onActionClick(v, viewType, getViewType());
            }
        }


        @Override
        public View getEditedIcon() {
            return editedIcon;
        }

        @Override
        public TextView getTotalComments() {
            return totalComments;
        }

        @Override
        public LinearLayout getComments() {
            return null;
        }

        @Override
        public TextView getTotalLoves() {
            return totalLoves;
        }

        @Override
        public NewLoveButton getLoveButton() {
            return null;
        }

        @Override
        public TextView getTotalViewers() {
            return totalViewers;
        }

        @Override
        public View getMoreCommentsView() {
            return null;
        }

        @Override
        public TextView getCommentsInfo() {
            return null;
        }

        @Override
        int getViewType() {
            return 7;
        }
}

    /**
     * Holder for the top-three leaderboard card. It has no love button, so its footer goes through
     * bindFeedFooter.
     */
    class LeaderboardViewHolder extends AuthoredViewHolder implements ReactableContentView {

        @BindView(R.id.rowFooter)
        View rowFooter;
        @BindView(R.id.totalViewers)
        TextView totalViewers;
        @BindView(R.id.totalComments)
        TextView totalComments;
        @BindView(R.id.totalBar)
        View totalBar;
        @BindView(R.id.image_view_1st)
        ImageView firstImageView;
        @BindView(R.id.image_view_2nd)
        ImageView secondImageView;
        @BindView(R.id.image_view_3rd)
        ImageView thirdImageView;
        @BindView(R.id.mContentFrame)
        ViewGroup mContentFrame;
        @BindView(R.id.editedIcon)
        View editedIcon;
        @BindView(R.id.name1stTextView)
        TextView name1stTextView;
        @BindView(R.id.name2ndTextView)
        TextView name2ndTextView;
        @BindView(R.id.name3rdTextView)
        TextView name3rdTextView;
        @BindView(R.id.totalRecognition1stTextView)
        TextView totalRecognition1stTextView;
        @BindView(R.id.totalRecognition2ndTextView)
        TextView totalRecognition2ndTextView;
        @BindView(R.id.totalRecognition3rdTextView)
        TextView totalRecognition3rdTextView;
        @BindView(R.id.secondFrame)
        View secondFrame;
        @BindView(R.id.thirdFrame)
        View thirdFrame;
        @BindView(R.id.typeTextView)
        TextView typeTextView;
        @BindView(R.id.periodTextView)
        TextView periodTextView;
        @BindView(R.id.text_view_repost)
        TextView textViewRepost;


        @BindView(R.id.comments)
        LinearLayout comments;
        @BindView(R.id.commentButton)
        LinearLayout commentButton;
        @BindView(R.id.shareButton)
        LinearLayout shareButton;

        private LeaderboardViewHolder(View itemView) {
            super(itemView);

            // commentsHidden is read once, when the holder is created.
            if (commentsHidden) {
                comments.setVisibility(View.GONE);
                rowFooter.setVisibility(View.GONE);
            } else {
                comments.setVisibility(View.VISIBLE);
                rowFooter.setVisibility(View.VISIBLE);
                commentButton.setOnClickListener(this);
                shareButton.setOnClickListener(this);
                // These avatar handlers are replaced in bindLeaderboard for every rank that has a
                // user.
                firstImageView.setOnClickListener(this);
                secondImageView.setOnClickListener(this);
                thirdImageView.setOnClickListener(this);
                totalViewers.setOnClickListener(this);
                textViewRepost.setOnClickListener(this);
            }
        }

        /**
         * Leaderboard rows use hideCounts and actionCounts as their comment and view maps.
         */
        public void bind(Context context, BaseFeedViewModel dataSetItem) {
            bindFeedFooter(context, this, dataSetItem, hideCounts, actionCounts, viewType);
        }

        @Override
        public TextView getTotalLoves() {
            return null;
        }

        @Override
        public NewLoveButton getLoveButton() {
            return null;
        }

        @Override
        public View getEditedIcon() {
            return editedIcon;
        }

        @Override
        public TextView getTotalComments() {
            return totalComments;
        }

        @Override
        public LinearLayout getComments() {
            return comments;
        }

        @Override
        public TextView getTotalViewers() {
            return totalViewers;
        }

        @Override
        public View getMoreCommentsView() {
            return mMoreCommentsView;
        }

        @Override
        public TextView getCommentsInfo() {
            return mCommentsInfo;
        }

        @Override
        int getViewType() {
            return 6;
        }
}

    /**
     * Holder for single-image rows, with a retry button, spinner, caption and full reaction
     * footer.
     */
    class PhotoViewHolder extends AuthoredViewHolder implements ReactableContentView {
        @BindView(R.id.picture)
        ImageView picture;

        @BindView(R.id.totalViewers)
        TextView totalViewers;
        @BindView(R.id.totalComments)
        TextView totalComments;
        @BindView(R.id.total_loves)
        TextView totalLoves;
        @BindView(R.id.love_button)
        NewLoveButton loveButton;
        @BindView(R.id.loveButtonIcon)
        View loveButtonIcon;
        @BindView(R.id.totalBar)
        View totalBar;
        @BindView(R.id.footerDecor)
        ImageView footerDecor;
        @BindView(R.id.headerDecor)
        ImageView headerDecor;
        @BindView(R.id.readMore)
        TextView readMore;
        @BindView(R.id.photoProgressBar)
        ProgressBar photoProgressBar;
        @BindView(R.id.caption)
        TextView caption;
        @BindView(R.id.editedIcon)
        View editedIcon;
        @BindView(R.id.refreshButton)
        View refreshButton;
        @BindView(R.id.templateHeader)
        LinearLayout templateHeader;
        @BindView(R.id.templateFooter)
        LinearLayout templateFooter;
        @BindView(R.id.rowFooterLoveable)
        View rowFooterLoveable;

        @BindView(R.id.text_view_repost)
        TextView textViewRepost;

        @BindView(R.id.comments)
        LinearLayout comments;
        @BindView(R.id.commentButton)
        LinearLayout commentButton;
        @BindView(R.id.shareButton)
        LinearLayout shareButton;

        public PhotoViewHolder(View itemView) {
            super(itemView);

            if (commentsHidden) {
                comments.setVisibility(View.GONE);
                rowFooterLoveable.setVisibility(View.GONE);
            } else {
                comments.setVisibility(View.VISIBLE);
                rowFooterLoveable.setVisibility(View.VISIBLE);
                textViewRepost.setOnClickListener(this);
                picture.setOnClickListener(this);
                totalLoves.setOnClickListener(this);
                totalViewers.setOnClickListener(this);
                totalComments.setOnClickListener(this);
                loveButton.setOnClickListener(this);
                commentButton.setOnClickListener(this);
                shareButton.setOnClickListener(this);
                caption.setOnClickListener(this);
                caption.setLinkTextColor(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))));
                readMore.setTextColor(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))));
                // Read-more switches the caption between its full length and four lines.
                readMore.setOnClickListener(this::onReadMoreClick);
            }
        }

        /**
         * Any text other than ReadMore counts as expanded, so a tap while it reads ViewLess
         * collapses the caption to four lines.
         */
        private void onReadMoreClick(View view) {
            if (readMore.getText().toString().equals(stringProvider.getString("ReadMore"))) {
                caption.setMaxLines(Integer.MAX_VALUE);
                readMore.setText(stringProvider.getString("ViewLess"));


            } else {
                caption.setMaxLines(4);
                readMore.setText(stringProvider.getString("ReadMore"));
            }
        }

        /**
         * Photo rows use the reacted, feeling-position, comment-count and photo-comment-count
         * maps.
         */
        public void bind(Context context, BaseFeedViewModel dataSetItem) {
            // The order of the maps decides which map is read as the loved flag, loves, comment
            // and view count.
            bindReactions(context, this, dataSetItem, reactedFlags, feelingPositions, commentCounts, photoCommentCounts, viewType);
        }

        @Override
        public View getEditedIcon() {
            return editedIcon;
        }

        @Override
        public TextView getTotalComments() {
            return totalComments;
        }

        @Override
        public LinearLayout getComments() {
            return comments;
        }

        @Override
        public TextView getTotalLoves() {
            return totalLoves;
        }

        @Override
        public NewLoveButton getLoveButton() {
            return loveButton;
        }

        @Override
        public TextView getTotalViewers() {
            return totalViewers;
        }

        @Override
        public View getMoreCommentsView() {
            return mMoreCommentsView;
        }

        @Override
        public TextView getCommentsInfo() {
            return mCommentsInfo;
        }


        @Override
        int getViewType() {
            return 1;
        }
}

    /**
     * Holder for multi-image rows, with a pager, dot indicator, page counter, caption and full
     * reaction footer.
     */
    class MultipleMediaViewHolder extends AuthoredViewHolder implements ReactableContentView {

        @BindView(R.id.tvImageCounter)
        TextView tvImageCounter;
        @BindView(R.id.vpSlider)
        WrapContentViewPager vpSlider;
        @BindView(R.id.indicator)
        CircleIndicator indicator;
        @BindView(R.id.totalViewers)
        TextView totalViewers;
        @BindView(R.id.totalComments)
        TextView totalComments;
        @BindView(R.id.total_loves)
        TextView totalLoves;
        @BindView(R.id.love_button)
        NewLoveButton loveButton;
        @BindView(R.id.loveButtonIcon)
        View loveButtonIcon;
        @BindView(R.id.totalBar)
        View totalBar;
        @BindView(R.id.footerDecor)
        ImageView footerDecor;
        @BindView(R.id.headerDecor)
        ImageView headerDecor;
        @BindView(R.id.readMore)
        TextView readMore;
        @BindView(R.id.caption)
        TextView caption;
        @BindView(R.id.editedIcon)
        View editedIcon;
        @BindView(R.id.templateHeader)
        LinearLayout templateHeader;
        @BindView(R.id.templateFooter)
        LinearLayout templateFooter;
        @BindView(R.id.rowFooterLoveable)
        View rowFooterLoveable;
        @BindView(R.id.text_view_repost)
        TextView textViewRepost;

        @BindView(R.id.comments)
        LinearLayout comments;
        @BindView(R.id.commentButton)
        LinearLayout commentButton;
        @BindView(R.id.shareButton)
        LinearLayout shareButton;

        /**
         * commentsHidden is read once, when the holder is created.
         */
        public MultipleMediaViewHolder(View itemView) {
            super(itemView);
            if (commentsHidden) {
                comments.setVisibility(View.GONE);
                rowFooterLoveable.setVisibility(View.GONE);
            } else {
                comments.setVisibility(View.VISIBLE);
                rowFooterLoveable.setVisibility(View.VISIBLE);
                textViewRepost.setOnClickListener(this);
                totalLoves.setOnClickListener(this);
                totalViewers.setOnClickListener(this);
                totalComments.setOnClickListener(this);
                loveButton.setOnClickListener(this);
                commentButton.setOnClickListener(this);
                shareButton.setOnClickListener(this);
                caption.setOnClickListener(this);
                caption.setLinkTextColor(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))));
                readMore.setTextColor(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))));
                // Read-more switches the caption between full length and four lines.
                readMore.setOnClickListener(view -> onReadMoreClick(view));
            }
        }

        /**
         * Expands while the button reads ReadMore; any other text collapses to four lines.
         */
        private void onReadMoreClick(View view) {
            if (readMore.getText().toString().equals(stringProvider.getString("ReadMore"))) {
                caption.setMaxLines(Integer.MAX_VALUE);
                readMore.setText(stringProvider.getString("ViewLess"));
            } else {
                caption.setMaxLines(4);
                readMore.setText(stringProvider.getString("ReadMore"));
            }
        }

        /**
         * Multiple-media rows use the endorsed, endorsed-count, bookmark-count and
         * comment-count-by-feed maps.
         */
        public void bind(Context context, BaseFeedViewModel dataSetItem) {
            // The order of the maps decides which map is read as the loved flag, loves, comment
            // and view count.
            bindReactions(context, this, dataSetItem, endorsedByFeedId, endorsedCounts, bookmarkCounts, commentCountsByFeed, viewType);
        }

        @Override
        public View getEditedIcon() {
            return editedIcon;
        }

        @Override
        public TextView getTotalComments() {
            return totalComments;
        }

        @Override
        public LinearLayout getComments() {
            return comments;
        }

        @Override
        public TextView getTotalLoves() {
            return totalLoves;
        }

        @Override
        public NewLoveButton getLoveButton() {
            return loveButton;
        }

        @Override
        public TextView getTotalViewers() {
            return totalViewers;
        }

        @Override
        public View getMoreCommentsView() {
            return mMoreCommentsView;
        }

        @Override
        public TextView getCommentsInfo() {
            return mCommentsInfo;
        }

        @Override
        int getViewType() {
            return 11;
        }
}

    /**
     * Holder for mixed media-and-files rows. Its read-more click handler is attached by
     * bindMultipleContentItem, not here.
     */
    class MultipleContentViewHolder extends AuthoredViewHolder implements ReactableContentView {

        @BindView(R.id.tvImageCounter)
        TextView tvImageCounter;
        @BindView(R.id.vpSlider)
        WrapContentViewPager vpSlider;
        @BindView(R.id.indicator)
        CircleIndicator indicator;
        @BindView(R.id.totalViewers)
        TextView totalViewers;
        @BindView(R.id.totalComments)
        TextView totalComments;
        @BindView(R.id.goneIndicator)
        View goneIndicator;
        @BindView(R.id.total_loves)
        TextView totalLoves;
        @BindView(R.id.love_button)
        NewLoveButton loveButton;
        @BindView(R.id.loveButtonIcon)
        View loveButtonIcon;
        @BindView(R.id.totalBar)
        View totalBar;
        @BindView(R.id.footerDecor)
        ImageView footerDecor;
        @BindView(R.id.headerDecor)
        ImageView headerDecor;
        @BindView(R.id.readMore)
        TextView readMore;
        @BindView(R.id.rvMultipleFiles)
        RecyclerView rvMultipleFiles;
        @BindView(R.id.caption)
        TextView caption;
        @BindView(R.id.editedIcon)
        View editedIcon;
        @BindView(R.id.rootMedia)
        LinearLayout rootMedia;
        @BindView(R.id.templateHeader)
        LinearLayout templateHeader;
        @BindView(R.id.templateFooter)
        LinearLayout templateFooter;
        @BindView(R.id.rowFooterLoveable)
        View rowFooterLoveable;
        @BindView(R.id.text_view_repost)
        TextView textViewRepost;

        @BindView(R.id.comments)
        LinearLayout comments;
        @BindView(R.id.commentButton)
        LinearLayout commentButton;
        @BindView(R.id.shareButton)
        LinearLayout shareButton;

        /**
         * commentsHidden is read once, when the holder is created.
         */
        public MultipleContentViewHolder(View itemView) {
            super(itemView);
            if (commentsHidden) {
                comments.setVisibility(View.GONE);
                rowFooterLoveable.setVisibility(View.GONE);
            } else {
                comments.setVisibility(View.VISIBLE);
                rowFooterLoveable.setVisibility(View.VISIBLE);
                textViewRepost.setOnClickListener(this);
                totalLoves.setOnClickListener(this);
                totalViewers.setOnClickListener(this);
                totalComments.setOnClickListener(this);
                loveButton.setOnClickListener(this);
                commentButton.setOnClickListener(this);
                shareButton.setOnClickListener(this);
                caption.setOnClickListener(this);
                caption.setLinkTextColor(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))));
                readMore.setTextColor(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))));
                // The templates start hidden until the bind decides whether they apply.
                templateHeader.setVisibility(View.GONE);
                templateFooter.setVisibility(View.GONE);
            }
        }

        /**
         * Multiple-content rows use the bookmarked, file-view, loves and reaction-count maps.
         */
        public void bind(Context context, BaseFeedViewModel dataSetItem) {
            // The order of the maps decides which map is read as the loved flag, loves, comment
            // and view count.
            bindReactions(context, this, dataSetItem, bookmarkedByFeedId, fileViewsByFeedId, lovesByFeedId, reactionCounts, viewType);
        }

        @Override
        public View getEditedIcon() {
            return editedIcon;
        }

        @Override
        public TextView getTotalComments() {
            return totalComments;
        }

        @Override
        public LinearLayout getComments() {
            return comments;
        }

        @Override
        public TextView getTotalLoves() {
            return totalLoves;
        }

        @Override
        public NewLoveButton getLoveButton() {
            return loveButton;
        }

        @Override
        public TextView getTotalViewers() {
            return totalViewers;
        }

        @Override
        public View getMoreCommentsView() {
            return mMoreCommentsView;
        }

        @Override
        public TextView getCommentsInfo() {
            return mCommentsInfo;
        }

        /**
         * The row type constant onClick reports, matching VIEW_TYPE_MULTIPLE_CONTENT.
         */
        @Override
        int getViewType() {
            return 12;
        }
}
}
