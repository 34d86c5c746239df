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

public class FeedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "FeedListAdapter";
    private final StringProvider stringProvider;
    private final Context context;
    private final int spanCount;
    private final LayoutInflater inflater;
    private ArrayList<FeedViewModel> feedItems = new ArrayList<>();
    private String nextCursor;
    private boolean reachedEnd = false;
    private boolean loadingMore = false;
    private boolean refreshing = false;
    private String cursorToken;
    private boolean loadComplete;
    private HighlightAdapter highlightAdapter;
    private boolean loading;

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
    private Map<String, Integer> bookmarkCounts2 = new HashMap<>();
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
    private Map<String, PollOptionViewModel> pollOptions = new HashMap<>();
    private Map<String, Boolean> reactedFlags = new HashMap<>();
    private Map<String, Boolean> endorsedByFeedId = new HashMap<>();
    private Map<String, Boolean> bookmarkedByFeedId = new HashMap<>();
    private Map<String, Boolean> followedStates = new HashMap<>();
    private Map<String, Boolean> bookmarkFlags = new HashMap<>();
    private Map<String, Boolean> recognitionGroupExpanded = new HashMap<>();
    private Map<String, Boolean> commentsOpenFlags = new HashMap<>();
    private Map<String, Boolean> hiddenFlags = new HashMap<>();
    private Map<String, Boolean> lovedFlags = new HashMap<>();
    private Map<String, Boolean> boundItems = new HashMap<>();

    /**
     * The inflater is built once from the constructor context. The span value is only stored here.
     */
    public FeedListAdapter(Context context, int span, HighlightAdapter highlightAdapter) {
        this.context = context;
        stringProvider = StringProvider.getInstance();
        this.spanCount = span;
        this.inflater = LayoutInflater.from(this.context);
        this.highlightAdapter = highlightAdapter;
    }

    private void bindFeedFooter(Context context, ReactableContentView view, BaseFeedViewModel model,
            Map<String, Integer> commentCountMap, Map<String, Integer> viewCountMap, int position) {
        // The edited icon is set in both branches, so a recycled row never keeps the previous
        // item's state.
        if (model.isEdited()) {
            view.getEditedIcon().setVisibility(View.VISIBLE);
        } else {
            view.getEditedIcon().setVisibility(View.GONE);
        }
        // The count is read from the model only the first time a feed id is bound. Later binds
        // reuse the cached value, so a model change shows up only once the map entry for that id
        // is replaced.
        Integer commentCount = commentCountMap.get(model.getFeedId());
        if (commentCount == null) {
            commentCount = model.getTotalComments();
            commentCountMap.put(model.getFeedId(), commentCount);
        }
        // A count of 1 uses the singular string, above 1 the plural, and zero or negative hides
        // the label.
        if (commentCount.intValue() == 1) {
            view.getTotalComments().setVisibility(View.VISIBLE);
            view.getTotalComments().setText(String.format(StringProvider.getInstance().getString("TotalCommentAndroid"), commentCount));
        } else if (commentCount.intValue() > 1) {
            view.getTotalComments().setVisibility(View.VISIBLE);
            view.getTotalComments().setText(String.format(StringProvider.getInstance().getString("TotalCommentPluralAndroid"), commentCount));
        } else {
            view.getTotalComments().setVisibility(View.GONE);
        }
        // This is cached per feed id in the same way as the comment count. The plural branch is
        // checked first, but each branch covers its own range.
        Integer viewCount = viewCountMap.get(model.getFeedId());
        if (viewCount == null) {
            viewCount = model.getTotalViews();
            viewCountMap.put(model.getFeedId(), viewCount);
        }
        if (viewCount.intValue() > 1) {
            view.getTotalViewers().setVisibility(View.VISIBLE);
            view.getTotalViewers().setText(String.format(StringProvider.getInstance().getString("TotalViewPluralAndroid"), viewCount));
        } else if (viewCount.intValue() == 1) {
            view.getTotalViewers().setVisibility(View.VISIBLE);
            view.getTotalViewers().setText(String.format(StringProvider.getInstance().getString("TotalViewAndroid"), viewCount));
        } else {
            view.getTotalViewers().setVisibility(View.GONE);
        }
        List comments = model.getComments();
        ViewGroup commentsGroup = view.getComments();
        // Rows are recycled, so comment views from an earlier bind must be removed before new ones
        // are added.
        commentsGroup.removeAllViews();
        if (comments != null) {
            // Long comment lists only show the latest ones inline
            if (comments.size() > 3) {
                // With more than three comments only the last two are shown. Example: 5 comments
                // show those at index 3 and 4, while exactly 3 comments show all three.
                comments = comments.subList(comments.size() - 2, comments.size());
            }
            for (int index = 0; index < comments.size(); index++) {
                BaseCommentViewModel comment = (BaseCommentViewModel) comments.get(index);
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and height that
                // fits the content.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, -2);
                View commentView;
                if (!comment.isDeleted()) {
                    // The parent is null, so attachToParent has no effect here. The root is
                    // returned detached and added below with explicit params.
                    V2RowCommentBinding binding = (V2RowCommentBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context),
                            R.layout.v2_row_comment, null, true);
                    binding.setViewModel(comment);
                    binding.setIsDetail(false);
                    binding.setPosition(Integer.valueOf(position));
                    binding.setIsFeed(true);
                    binding.setListener(commentClickListener);
                    commentView = binding.getRoot();
                } else {
                    RowCommentDeletedBinding binding = (RowCommentDeletedBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context),
                            R.layout.row_comment_deleted, null, true);
                    binding.setViewModel(comment);
                    binding.setIsDetail(false);
                    commentView = binding.getRoot();
                }
                // setPadding takes pixels, so this bottom value of 8 is raw pixels. Left, top and
                // right keep the layout's own padding.
                commentView.setPadding(commentView.getPaddingLeft(), commentView.getPaddingTop(), commentView.getPaddingRight(), 8);
                commentsGroup.addView(commentView, params);
            }
        }
        // This check uses the cached total count, not the size of the list just drawn. So the
        // "read all" row can appear even when the inline list came from a shorter comments list.
        if (commentCount.intValue() > 3) {
            view.getMoreCommentsView().setVisibility(View.VISIBLE);
            view.getCommentsInfo().setText(String.format(StringProvider.getInstance().getString("ReadAllCommentAndroid"), commentCount));
        } else {
            view.getMoreCommentsView().setVisibility(View.GONE);
        }
    }

    /**
     * Resets the toggle flags and most count maps. These keep their entries across this call:
     * lovesByFeedId, favoriteCounts, reportCounts, hideCounts, clickCounts, likeCounts,
     * fileViewsByFeedId, bookmarkedByFeedId, and a few other count maps. After a reset, the first
     * toggle of an id seeds its count from feedItems again.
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
        // The maps just cleared are also replaced with new instances. Either step alone would
        // leave them empty; the maps are private, so no outside holder keeps a reference.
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
        bookmarkCounts2 = new HashMap<>();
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

    public void setTotalCount(String feedId, int count) {
        totalCounts.put(feedId, count);
    }

    public void setLikeCount(String feedId, int count) {
        commentCounts.put(feedId, count);
    }

    public void setShareCount(String feedId, int count) {
        bookmarkCounts.put(feedId, count);
    }

    public void setPinCount(String feedId, int count) {
        lovesByFeedId.put(feedId, count);
    }

    public void setReplyCount(String feedId, int count) {
        likeCountById.put(feedId, count);
    }

    public void setEndorseCount(String feedId, int count) {
        endorseCounts.put(feedId, count);
    }

    public void setVoteCount(String feedId, int count) {
        recognitionGroupLoveCounts.put(feedId, count);
    }

    public void setFavoriteCount(String feedId, int count) {
        favoriteCounts.put(feedId, count);
    }

    public void setSaveCount(String feedId, int count) {
        commentsByFeedId.put(feedId, count);
    }

    public void setReportCount(String feedId, int count) {
        reportCounts.put(feedId, count);
    }

    public void setHideCount(String feedId, int count) {
        hideCounts.put(feedId, count);
    }

    public void setClickCount(String feedId, int count) {
        clickCounts.put(feedId, count);
    }

    /**
     * An id that was never set reads as false. The same rule applies to every is... method below.
     */
    public boolean isPinned(String id) {
        Boolean flag = lovedFlags.get(id);
        return flag != null && flag;
    }

    public void setPinned(String id, boolean value) {
        updateLovableState(id, value, -1, lovedFlags, likeCounts, FeedViewModel::getUnknown);
    }

    public boolean isHidden(String id) {
        Boolean flag = hiddenFlags.get(id);
        return flag != null && flag;
    }

    public void setHidden(String id, boolean value) {
        updateLovableState(id, value, 8, hiddenFlags, commentPositions, FeedViewModel::getMedia);
    }

    public boolean isLoved(String id) {
        Boolean flag = reactedFlags.get(id);
        return flag != null && flag;
    }

    public void setLoved2(String id, boolean value) {
        updateLovableState(id, value, 1, reactedFlags, feelingPositions, FeedViewModel::getMedia);
    }

    public boolean isEndorsed(String id) {
        Boolean flag = endorsedByFeedId.get(id);
        return flag != null && flag;
    }

    public void setEndorsed(String id, boolean value) {
        updateLovableState(id, value, 11, endorsedByFeedId, endorsedCounts, FeedViewModel::getMultipleMedia);
    }

    public void setReported(String id, boolean value) {
        updateLovableState(id, value, 12, bookmarkedByFeedId, fileViewsByFeedId, FeedViewModel::getMultipleContent);
    }

    public boolean isVoted(String id) {
        Boolean flag = followedStates.get(id);
        return flag != null && flag;
    }

    public void setVoted(String id, boolean value) {
        updateLovableState(id, value, 2, followedStates, linkCommentCounts, FeedViewModel::getLink);
    }

    public boolean isBookmarked(String id) {
        Boolean flag = bookmarkFlags.get(id);
        return flag != null && flag;
    }

    public boolean isRecognized(String id) {
        Boolean flag = recognitionGroupExpanded.get(id);
        return flag != null && flag;
    }

    public void setBookmarked(String id, boolean value) {
        updateLovableState(id, value, 4, bookmarkFlags, bookmarkCounts2, FeedViewModel::getRecognition);
    }

    public void setRecognized(String id, boolean value) {
        updateLovableState(id, value, 10, recognitionGroupExpanded, optionVotesByFeedId, FeedViewModel::getRecognitionGroup);
    }

    public boolean isCommentsOpen(String id) {
        Boolean flag = commentsOpenFlags.get(id);
        return flag != null && flag;
    }

    public void setCommentsOpen(String id, boolean value) {
        updateLovableState(id, value, 0, commentsOpenFlags, fileDownloadCounts, FeedViewModel::getPost);
    }

    /**
     * Keeps a per-id toggle flag and a running count side by side. The count is seeded from the
     * matching feed item on the first call, then only moved up or down by one. Calls are not
     * idempotent: setting true twice adds two. Example: the model reports 4, set true gives 5, set
     * false gives 4, and a second false gives 3.
     */
    private <T extends NewLovable> void updateLovableState(String id, boolean value, int type, Map<String, Boolean> stateMap, Map<String, Integer> countMap, ObjectGetter<T, FeedViewModel> objectGetter) {
        stateMap.put(id, value);
        Integer countValue = countMap.get(id);
        // If no loaded item matches, nothing is stored in countMap. The next call then tries to
        // seed again from feedItems instead of adjusting a count.
        if (countValue == null) {
            Iterator<FeedViewModel> iterator = feedItems.iterator();
            while (iterator.hasNext()) {
                FeedViewModel next = iterator.next();
                // A match needs both the item's type code and its id, compared as
                // String.valueOf(getId()). So each setter passes the type code of the row kind it
                // belongs to. These are the same codes that onCreateViewHolder switches on.
                if (next.getType() == type && String.valueOf(next.getId()).equals(id)) {
                    T newLovable = objectGetter.get(next);
                    if (newLovable != null) {
                        // Seeding already includes this toggle, so a true on a model count of 4
                        // stores 5 and not 4.
                        countMap.put(id, newLovable.getCommentCount() + (value ? 1 : 0));
                    } else {
                        countMap.put(id, value ? 1 : 0);
                    }
                    break;
                }
            }
        } else {
            // No lower bound is applied, so repeated false calls can take the stored count below
            // zero.
            if (value) {
                countMap.put(id, countValue + 1);
            } else {
                countMap.put(id, countValue - 1);
            }
        }
    }

    /**
     * Does not notify the adapter; the caller must trigger a redraw.
     */
    public void clearItems() {
        feedItems.clear();
    }

    public void setOnActionClickListener(OnActionClickListener listener) {
        this.actionClickListener = listener;
    }

    public interface OnActionClickListener {
        void onActionClick(View button, int position, int action);
    }

    private OnActionClickListener actionClickListener;

    public void setOnEndorseListener(OnEndorseListener endorseListener) {
        this.endorseListener = endorseListener;
    }

    private OnEndorseListener endorseListener;

    public interface OnEndorseListener {
        void onEndorse(int position, ReactableContentView view, int type);
    }


    private OnVoteListener voteListener;

    public void setOnVoteListener(OnVoteListener voteListener) {
        this.voteListener = voteListener;
    }


    public interface OnVoteListener {
        void onVote(int position, int option, ApiListener listener);
    }

    public void setOnHashtagClickListener(HashtagSpan.OnClickListener listener) {
        this.hashtagClickListener = listener;
    }

    private HashtagSpan.OnClickListener hashtagClickListener;

    public void setOnMentionClickListener(MentionUserSpan.OnClickListener listener) {
        this.mentionClickListener = listener;
    }

    private MentionUserSpan.OnClickListener mentionClickListener;

    public void setOnSliderClickListener(OnSliderClickListener listener) {
        this.sliderClickListener = listener;
    }

    private OnSliderClickListener sliderClickListener;

    public interface OnSliderClickListener {
        void onSliderClick(String first, String second, MultipleContentViewModel model);
    }

    public void setOnCommentClickListener(OnCommentClickListener commentClickListener) {
        this.commentClickListener = commentClickListener;
    }

    private OnCommentClickListener commentClickListener;

    public interface OnCommentClickListener {
        void onCommentClick(int position, BaseCommentViewModel reply);

        void onCommentClick(int position);
    }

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
     * Positions at or beyond the list size are ignored. No notify call is made here, so the caller
     * must notify the adapter after removing.
     */
    public void removeItem(int position) {
        if (position < feedItems.size()) {
            feedItems.remove(position);
        }
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    public List<FeedViewModel> getItems() {
        return feedItems;
    }

    /**
     * Puts the same item back and then requests a rebind of only that row. The position must be
     * inside feedItems, or get throws.
     */
    public void refreshItem(int position) {
        FeedViewModel item = feedItems.get(position);
        feedItems.set(position, item);
        notifyItemChanged(position);
    }

    /**
     * Clears both loading flags before the full refresh, so the state matches the newly appended
     * page.
     */
    public void appendItems(ArrayList<FeedViewModel> items) {
        feedItems.addAll(items);
        loadingMore = false;
        refreshing = false;

        notifyDataSetChanged();
    }

    /**
     * Positions at or past getItemCount() return null. The trailing extra row is below
     * getItemCount() but past the last feed item.
     */
    public FeedViewModel getItem(int position) {
        if (position < getItemCount()) {
            return feedItems.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getId();
    }

    /**
     * An empty list still reports one row, so a placeholder row can be shown. Until reachedEnd is
     * set, one extra row follows the feed items. Example: 10 items give 11 rows, or 10 once the
     * end is reached.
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

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each branch maps one view type code to its row layout and holder. The codes 100 to 103
        // are rows that are not feed items.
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
        if (viewType == -1) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_feed_unknown, parent, false);
            return new UnknownViewHolder(view);
        }
        if (viewType == 100) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_load_more, parent, false);
            return new LoadMoreViewHolder(view);
        }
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
        if (viewType == 103) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_recycler, parent, false);
            return new MultiplePinViewHolder(view);
        }

        // Any view type not handled above falls back to the empty layout instead of failing.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_empty, parent, false);
        return new EmptyViewHolder(view);
    }

    abstract static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.commentsInfo)
        TextView mCommentsInfo;
        @BindView(R.id.moreCommentsView)
        View mMoreCommentsView;
        @BindView(R.id.labelContainer)
        LinearLayout mLabelContainer;
        int viewType;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        abstract int getViewType();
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

        /**
         * The item_empty layout must provide textViewTitle and textViewMessage for this bind.
         */
        public EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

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
}
