package co.norrilin.android.ui.feed;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.widget.NewLoveButton;
import co.norrilin.android.util.ColorUtil;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.viewmodel.BaseFeedViewModel;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apmem.tools.layouts.FlowLayout;

/**
 * Adapter for the feed list. Each row type has its own holder, and each holder reads the adapter's
 * commentsHidden, context and stringProvider, so all holders except the static base are inner
 * classes.
 */
public class FeedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = FeedListAdapter.class.getSimpleName();
    private boolean commentsHidden;
    /**
     * Per-item counters and flags keyed by String id. They live as long as the adapter and are
     * handed to the bind helpers in groups of four, one group per holder type, so rows of
     * different types never share a map.
     */
    private Map<String, Integer> likeCountById = new HashMap<>();
    private Map<String, Integer> endorseCounts = new HashMap<>();
    private Map<String, Integer> recognitionGroupLoveCounts = new HashMap<>();
    private Map<String, Integer> favoriteCounts = new HashMap<>();
    private Map<String, Integer> commentsByFeedId = new HashMap<>();
    private Map<String, Integer> countsById = new HashMap<>();
    private Map<String, Integer> totalCounts = new HashMap<>();
    private Map<String, Integer> linkCommentCounts = new HashMap<>();
    private Map<String, Integer> bookmarkCounts2 = new HashMap<>();
    private Map<String, Integer> optionVotesByFeedId = new HashMap<>();
    private Map<String, Integer> fileDownloadCounts = new HashMap<>();
    private Map<String, Integer> commentPositions = new HashMap<>();
    private Map<String, Integer> totalsById = new HashMap<>();
    private Map<String, Integer> positionsById = new HashMap<>();
    private Map<String, Integer> valuesById = new HashMap<>();
    private Map<String, Integer> indexById = new HashMap<>();
    private Map<String, Integer> highlightCounts = new HashMap<>();
    private Map<String, Integer> recognitionHighlightCounts = new HashMap<>();
    private Map<String, Integer> footerCounts = new HashMap<>();
    private Map<String, Integer> feelingViewPositions = new HashMap<>();
    private Map<String, Integer> featureCounts = new HashMap<>();
    private Map<String, Integer> rankCounts = new HashMap<>();
    /**
     * Boolean per-id state. In each bindReactions call the first map passed is always one of
     * these; the next three are Integer maps.
     */
    private Map<String, Boolean> flagsById = new HashMap<>();
    private Map<String, Boolean> followedStates = new HashMap<>();
    private Map<String, Boolean> bookmarkFlags = new HashMap<>();
    private Map<String, Boolean> recognitionGroupExpanded = new HashMap<>();
    private Map<String, Boolean> postLovedStates = new HashMap<>();
    private Map<String, Boolean> hiddenFlags = new HashMap<>();

    private final Context context;
    private final StringProvider stringProvider;

    /**
     * Static base class, so it cannot read adapter fields. Only the inner subclasses below can use
     * commentsHidden, context or stringProvider.
     */
    abstract static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView
        LinearLayout mLabelContainer;
        @BindView
        TextView mCommentsInfo;
        @BindView
        View mMoreCommentsView;

        /**
         * This field is what the bind methods pass on. It is separate from the constant returned
         * by getViewType(), and nothing in this file assigns it.
         */
        int viewType;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife binds the fields of this object's runtime class, so subclass views are
            // bound here. The subclass constructors depend on that, because they touch their views
            // right after super().
            ButterKnife.bind(this, itemView);
        }

        /**
         * Constant per holder type: post 0, link 2, feeling 3, recognition 4, video 8, recognition
         * group 10.
         */
        abstract int getViewType();
    }

    /**
     * Lets the shared bind helpers fill the reaction footer of any row type. Getters may return
     * null: the feeling row has no love count or love button.
     */
    public interface ReactableContentView {
        TextView getTotalComments();

        TextView getTotalLoves();

        View getEditedIcon();

        NewLoveButton getLoveButton();

        LinearLayout getComments();

        TextView getTotalViewers();

        View getMoreCommentsView();

        TextView getCommentsInfo();
    }

    /**
     * Row for a text post. Its collapsible body is text.
     */
    class PostViewHolder extends AuthoredViewHolder implements FeedListAdapter.ReactableContentView {
        @BindView
        LinearLayout templateHeader;
        @BindView
        LinearLayout templateFooter;

        @BindView
        ImageView headerDecor;

        @BindView
        ImageView footerDecor;
        @BindView
        TextView text;
        @BindView
        TextView textViewRepost;
        @BindView
        TextView readMore;
        @BindView
        View rowFooterLoveable;
        @BindView
        View totalBar;
        @BindView
        TextView totalComments;
        @BindView
        NewLoveButton loveButton;
        @BindView
        LinearLayout comments;
        @BindView
        View loveButtonIcon;
        @BindView
        View editedIcon;
        @BindView
        TextView totalLoves;
        @BindView
        TextView totalViewers;
        @BindView
        LinearLayout commentButton;
        @BindView
        LinearLayout shareButton;

        public PostViewHolder(View itemView) {
            super(itemView);
            // commentsHidden is read once, when the holder is created. A recycled holder keeps the
            // visibility and listeners it got then, so a later change to the flag only affects
            // holders created afterwards.
            if (commentsHidden) {
                comments.setVisibility(View.GONE);
                rowFooterLoveable.setVisibility(View.GONE);
            } else {
                comments.setVisibility(View.VISIBLE);
                rowFooterLoveable.setVisibility(View.VISIBLE);

                // Listeners are attached only when comments are shown. With comments hidden these
                // views never react to clicks.
                totalComments.setOnClickListener(this);
                loveButton.setOnClickListener(this);
                commentButton.setOnClickListener(this);
                shareButton.setOnClickListener(this);
                totalLoves.setOnClickListener(this);
                textViewRepost.setOnClickListener(this);
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
                // That covers a stored "primaryColor" value as well as the primary_color resource
                // used when no value is stored.
                text.setLinkTextColor(Color.parseColor(Prefs.getString("primaryColor", context.getString(co.norrilin.life.android.R.string.primary_color))));

                totalViewers.setOnClickListener(this);
                readMore.setTextColor(Color.parseColor(Prefs.getString("primaryColor", context.getString(co.norrilin.life.android.R.string.primary_color))));
                // The lambda refers to the field readMore, so the view argument is passed along
                // but not needed.
                readMore.setOnClickListener(view -> toggleReadMore(view));
            }
        }

        // Expands the text fully or collapses it back to four lines.
        private void toggleReadMore(View view) {
            // The expanded or collapsed state is kept only in the label text. If the "ReadMore"
            // and "ViewLess" strings were equal, or the provider returned a different "ReadMore"
            // than the one set earlier, the toggle would always collapse.
            if (readMore.getText().toString().equals(stringProvider.getString("ReadMore"))) {
                text.setMaxLines(Integer.MAX_VALUE);
                readMore.setText(stringProvider.getString("ViewLess"));
            } else {
                // Four lines is the collapsed height the toggle returns to. It is not enforced at
                // bind time here.
                text.setMaxLines(4);
                readMore.setText(stringProvider.getString("ReadMore"));
            }
        }

        public void bind(Context context, BaseFeedViewModel object) {
            // Post rows keep their state in postLovedStates, fileDownloadCounts, commentsByFeedId
            // and featureCounts. Swapping the order changes which map each value is read from or
            // written to.
            bindReactions(context, this, object, postLovedStates, fileDownloadCounts, commentsByFeedId,  featureCounts, viewType);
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

        /**
         * Each subclass returns a distinct constant. Reusing one would make two row types
         * indistinguishable to anything that switches on it.
         */
        @Override
        int getViewType() {
            return 0;
        }
    }

    /**
     * Row for a shared link. Its collapsible body is description, and picture, linkInfo and
     * description all route clicks to this holder.
     */
    class LinkViewHolder extends AuthoredViewHolder implements FeedListAdapter.ReactableContentView {
        @BindView
        LinearLayout templateHeader;

        @BindView
        LinearLayout templateFooter;

        @BindView
        View linkInfo;
        @BindView
        ImageView picture;
        @BindView
        ViewGroup linkDescriptionFrame;

        @BindView
        ImageView headerDecor;

        @BindView
        ImageView footerDecor;
        @BindView
        TextView title;
        @BindView
        TextView domain;
        @BindView
        TextView description;
        @BindView
        TextView textViewRepost;
        @BindView
        TextView readMore;
        @BindView
        View linkImageDivider;
        @BindView
        View rowFooterLoveable;
        @BindView
        View totalBar;
        @BindView
        TextView totalComments;
        @BindView
        NewLoveButton loveButton;
        @BindView
        LinearLayout comments;
        @BindView
        View loveButtonIcon;
        @BindView
        View editedIcon;
        @BindView
        TextView totalLoves;
        @BindView
        TextView totalViewers;
        @BindView
        LinearLayout commentButton;
        @BindView
        LinearLayout shareButton;

        public LinkViewHolder(View itemView) {
            super(itemView);
            if (commentsHidden) {
                comments.setVisibility(View.GONE);
                rowFooterLoveable.setVisibility(View.GONE);
            } else {
                comments.setVisibility(View.VISIBLE);
                rowFooterLoveable.setVisibility(View.VISIBLE);

                picture.setOnClickListener(this);
                linkInfo.setOnClickListener(this);
                textViewRepost.setOnClickListener(this);
                totalLoves.setOnClickListener(this);
                totalComments.setOnClickListener(this);
                loveButton.setOnClickListener(this);
                commentButton.setOnClickListener(this);
                shareButton.setOnClickListener(this);
                description.setOnClickListener(this);
                totalViewers.setOnClickListener(this);
                // The link colour and the read-more colour both come from the same "primaryColor"
                // lookup, so both follow the same theme value.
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


        public void bind(Context context, BaseFeedViewModel object) {
            // Link rows use followedStates, linkCommentCounts, likeCountById and highlightCounts.
            // This set is separate from the post row's maps.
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
     * Row for a video. The thumbnail, play button and caption all route clicks to this holder.
     */
    class VideoViewHolder extends AuthoredViewHolder implements FeedListAdapter.ReactableContentView {
        @BindView
        LinearLayout templateHeader;
        @BindView
        LinearLayout templateFooter;

        @BindView
        ImageView headerDecor;

        @BindView
        ImageView footerDecor;
        @BindView
        ImageView picture;
        @BindView
        ImageView playButton;
        @BindView
        TextView caption;
        @BindView
        TextView textViewRepost;
        @BindView
        TextView readMore;
        @BindView
        View rowFooterLoveable;
        @BindView
        View totalBar;
        @BindView
        TextView totalComments;
        @BindView
        NewLoveButton loveButton;
        @BindView
        LinearLayout comments;
        @BindView
        View loveButtonIcon;
        @BindView
        View editedIcon;
        @BindView
        TextView totalLoves;
        @BindView
        TextView totalViewers;
        @BindView
        LinearLayout commentButton;
        @BindView
        LinearLayout shareButton;

        public VideoViewHolder(View itemView) {
            super(itemView);
            if (commentsHidden) {
                comments.setVisibility(View.GONE);
                rowFooterLoveable.setVisibility(View.GONE);
            } else {
                comments.setVisibility(View.VISIBLE);
                rowFooterLoveable.setVisibility(View.VISIBLE);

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

        public void bind(Context context, BaseFeedViewModel object) {
            // Video rows use hiddenFlags, commentPositions, totalCounts and rankCounts.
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
     * Row for a shared feeling. It has no love button or love count, so it is bound through
     * bindCommentReactions instead of bindReactions.
     */
    class FeelingViewHolder extends AuthoredViewHolder implements FeedListAdapter.ReactableContentView {
        @BindView
        View container;

        @BindView
        View rowFooter;
        @BindView
        TextView textViewRepost;

        @BindView
        ImageView sticker;
        @BindView
        TextView feelingName;
        @BindView
        TextView reasonText;
        @BindView
        ViewGroup tapToShareFeelingContainer;
        @BindView
        Button tapToShareFeelingButton;
        @BindView
        View totalBar;
        @BindView
        TextView totalComments;
        @BindView
        LinearLayout comments;
        @BindView
        View editedIcon;
        @BindView
        TextView totalViewers;
        @BindView
        LinearLayout commentButton;
        @BindView
        LinearLayout shareButton;

        public FeelingViewHolder(View itemView) {
            super(itemView);
            // The share-feeling button is tinted before the commentsHidden branch, so it gets the
            // primary colour whether or not comments are shown.
            ColorUtil.setPrimaryBackgroundColor((View) tapToShareFeelingButton);
            if (commentsHidden) {
                comments.setVisibility(View.GONE);
                // This row's footer is rowFooter, not rowFooterLoveable as in the other types.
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

        @Override
        public TextView getTotalLoves() {
            // There is no love count view in this row. Callers going through ReactableContentView
            // must check for null.
            return null;
        }

        @Override
        public View getEditedIcon() {
            return editedIcon;
        }

        @Override
        public NewLoveButton getLoveButton() {
            // There is no love button in this row. Callers must check for null before using the
            // result.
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

        public void bind(Context context, BaseFeedViewModel object) {
            // This call takes only two maps: favoriteCounts and feelingViewPositions.
            bindCommentReactions(context, this, object, favoriteCounts, feelingViewPositions, viewType);
        }

        @Override
        int getViewType() {
            return 3;
        }
    }

    /**
     * Row for a grouped recognition. It has the same click wiring as RecognitionViewHolder, but
     * keeps its state in separate maps.
     */
    class RecognitionGroupViewHolder extends AuthoredViewHolder implements FeedListAdapter.ReactableContentView {
        @BindView
        RelativeLayout clImageRecognitionContainer;
        @BindView
        ImageView ivTargetProfilePicture;
        @BindView
        TextView tvComment;
        @BindView
        TextView tvKeyBehaviour;
        @BindView
        TextView tvValueName;
        @BindView
        TextView tvTargetNames;
        @BindView
        ImageView ivValueIcon;
        @BindView
        FlowLayout flSkills;
        @BindView
        LinearLayout llContainerSpecificContribution;
        @BindView
        LinearLayout llContainerSkills;
        @BindView
        ProgressBar pbImageRecognition;
        @BindView
        ImageView ivRefreshImageRecognition;
        @BindView
        ImageView ivRecognition;
        @BindView
        TextView textViewRepost;
        @BindView
        View rowFooterLoveable;
        @BindView
        View totalBar;
        @BindView
        TextView totalComments;
        @BindView
        NewLoveButton loveButton;
        @BindView
        LinearLayout comments;
        @BindView
        View editedIcon;
        @BindView
        TextView totalLoves;
        @BindView
        TextView totalViewers;
        @BindView
        LinearLayout commentButton;
        @BindView
        LinearLayout shareButton;
        @BindView
        View loveButtonIcon;

        RecognitionGroupViewHolder(View itemView) {
            super(itemView);
            // This is the same adapter field read by the other holders. The qualified form changes
            // nothing.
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
            // Recognition-group rows use recognitionGroupExpanded, optionVotesByFeedId,
            // recognitionGroupLoveCounts and footerCounts.
            bindReactions(context, this, object, recognitionGroupExpanded, optionVotesByFeedId, recognitionGroupLoveCounts,  footerCounts, viewType);
        }

        @Override
        int getViewType() {
            return 10;
        }
    }

    /**
     * Row for a single recognition. Besides ivTargetProfilePicture, it binds four lists of target
     * pictures.
     */
    class RecognitionViewHolder extends AuthoredViewHolder implements FeedListAdapter.ReactableContentView {
        @BindView
        ImageView ivValueIcon;
        @BindView
        TextView tvValueName;

        @BindView
        RelativeLayout clImageRecognitionContainer;
        @BindView
        TextView tvTargetNames;
        @BindViews
        List<ImageView> ivTargetProfilePicture2;
        @BindViews
        List<ImageView> ivTargetProfilePicture3;
        @BindViews
        List<ImageView> ivTargetProfilePicture4;
        @BindViews
        List<ImageView> ivTargetProfilePicture5;
        @BindView
        ImageView ivTargetProfilePicture;
        @BindView
        TextView tvKeyBehaviour;
        @BindView
        TextView tvComment;
        @BindView
        FlowLayout flSkills;
        @BindView
        LinearLayout llContainerSpecificContribution;
        @BindView
        LinearLayout llContainerSkills;
        @BindView
        ProgressBar pbImageRecognition;
        @BindView
        ImageView ivRefreshImageRecognition;
        @BindView
        ImageView ivRecognition;
        @BindView
        LinearLayout shareButton;
        @BindView
        TextView textViewRepost;
        @BindView
        View rowFooterLoveable;
        @BindView
        View totalBar;
        @BindView
        TextView totalComments;
        @BindView
        NewLoveButton loveButton;
        @BindView
        LinearLayout comments;
        @BindView
        View editedIcon;
        @BindView
        TextView totalLoves;
        @BindView
        TextView totalViewers;
        @BindView
        LinearLayout commentButton;
        @BindView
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
            // Recognition rows use bookmarkFlags, bookmarkCounts2, endorseCounts and
            // recognitionHighlightCounts. They do not share state with recognition-group rows.
            bindReactions(context, this, object, bookmarkFlags, bookmarkCounts2, endorseCounts,  recognitionHighlightCounts, viewType);
        }

        @Override
        int getViewType() {
            return 4;
        }
    }

}
