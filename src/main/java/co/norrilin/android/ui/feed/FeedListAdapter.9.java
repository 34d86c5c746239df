package co.norrilin.android.ui.feed;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import co.norrilin.android.listener.ApiListener;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.widget.NewLoveButton;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.util.Utils;
import co.norrilin.android.util.ViewUtils;
import co.norrilin.android.v2.widget.WrapContentViewPager;
import co.norrilin.android.viewmodel.AuthoredContent;
import co.norrilin.android.viewmodel.BaseCommentViewModel;
import co.norrilin.android.viewmodel.BaseFeedViewModel;
import co.norrilin.android.viewmodel.MultipleContentViewModel;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.life.android.R;
import java.util.HashMap;
import java.util.Map;

import me.relex.circleindicator.CircleIndicator;

public class FeedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG;
    private final Context context;
    private final StringProvider stringProvider;
    private final int spanCount;
    /**
     * When this is true, bindAuthor hides the group row for every item, even items that have a
     * group.
     */
    private boolean loadComplete;

    /**
     * Per-item counters and flags, keyed by string id. Each holder type passes its own set of maps
     * to the bind helpers. Photo, multiple-media, multiple-content and leaderboard rows never pass
     * the same map, so filling one type's map does not change another type's rows.
     */
    private Map<String, Integer> commentCounts = new HashMap<>();
    private Map<String, Integer> bookmarkCounts = new HashMap<>();
    private Map<String, Integer> lovesByFeedId = new HashMap<>();
    private Map<String, Integer> likeCountById = new HashMap<>();
    private Map<String, Integer> hideCounts = new HashMap<>();
    private Map<String, Integer> feelingPositions = new HashMap<>();
    private Map<String, Integer> endorsedCounts = new HashMap<>();
    private Map<String, Integer> fileViewsByFeedId = new HashMap<>();
    private Map<String, Integer> fileDownloadCounts = new HashMap<>();
    private Map<String, Integer> commentPositions = new HashMap<>();
    private Map<String, Integer> likeCounts = new HashMap<>();
    private Map<String, Integer> photoCommentCounts = new HashMap<>();
    private Map<String, Integer> commentCountsByFeed = new HashMap<>();
    private Map<String, Integer> reactionCounts = new HashMap<>();
    private Map<String, Integer> highlightCounts = new HashMap<>();
    private Map<String, Integer> commentCountById = new HashMap<>();
    private Map<String, Integer> footerCounts = new HashMap<>();
    private Map<String, Integer> actionCounts = new HashMap<>();
    private OnActionClickListener actionClickListener;
    /**
     * This is read only in the holder constructors. Click listeners and footer visibility are
     * fixed when a holder is created, so this must be set before holders are built. Changing it
     * later leaves existing holders as they were.
     */
    private boolean commentsHidden;
    private Map<String, Boolean> favoritedByFeedId = new HashMap<>();
    private Map<String, Boolean> bookmarkedByFeedId = new HashMap<>();
    private Map<String, Boolean> endorsedByFeedId = new HashMap<>();

    /**
     * Base class for rows that show an author header. The base ViewHolder constructor runs
     * ButterKnife before this constructor's body, so the bound fields can already be read here.
     * Views guarded by null checks do not appear in every row layout.
     */
    abstract class AuthoredViewHolder extends ViewHolder implements View.OnClickListener {

        @BindView(R.id.container)
        View container;
        @BindView(R.id.layoutInfoGroup)
        View groupInfoContainer;
        @BindView(R.id.authorName)
        TextView authorName;
        @BindView(R.id.authorPicture)
        ImageView authorPicture;
        @BindView(R.id.groupName)
        TextView groupName;
        @BindView(R.id.dot)
        TextView dot;
        @BindView(R.id.jobTitle)
        TextView jobTitle;
        @BindView(R.id.imageViewRemove)
        ImageView imageViewRemove;
        @BindView(R.id.dividerThick)
        View dividerThick;
        @BindView(R.id.rowFeedUnlocked)
        View rowFeedUnlocked;
        @BindView(R.id.rowLockedContent)
        View rowLockedContent;
        @BindView(R.id.createdAt)
        TextView createdAt;
        @BindView(R.id.moreDialogButton)
        View moreDialogButton;
        @BindView(R.id.buttonDeleteLockedPost)
        Button buttonDeleteLockedPost;

        public AuthoredViewHolder(View itemView) {
            super(itemView);

            if (container != null)
                container.setOnClickListener(this);

            if (buttonDeleteLockedPost != null)
                buttonDeleteLockedPost.setOnClickListener(this);

            // The remove icon and the header click targets exclude each other. In hidden-comments
            // mode only the remove icon is clickable. Otherwise the group info and the avatar
            // forward clicks instead.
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
                groupInfoContainer.setOnClickListener(this);
                authorPicture.setOnClickListener(this);

            }
        }

        /**
         * A null hideUserInfo counts as false. If authoredContent is null and info is not hidden,
         * nothing is changed, so a recycled row keeps the views from its previous item.
         */
        public void bindAuthor(Context context, AuthoredContent authoredContent, Boolean hideUserInfo) {
            // Hiding user info swaps the author header for the unlocked row. The other branch does
            // the reverse swap, so both views must be set on every bind to keep recycled rows
            // correct.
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
                ViewUtils.loadAvatar(author.getUsername(), author.getPhotoUrl(), authorPicture);
                authorName.setText(author.getUsername());
                jobTitle.setText(author.getLocation());
                // The dot only separates the name from the location, so it is shown or hidden
                // together with the location.
                if (TextUtils.isEmpty(author.getLocation())) {
                    dot.setVisibility(View.GONE);
                    jobTitle.setVisibility(View.GONE);
                } else {
                    dot.setVisibility(View.VISIBLE);
                    jobTitle.setVisibility(View.VISIBLE);
                }

                createdAt.setText(Utils.formatDate(authoredContent.getDate()));

                if (moreDialogButton != null) {
                    moreDialogButton.setVisibility(View.VISIBLE);
                    moreDialogButton.setOnClickListener(this);
                }

                // The group row appears only while loadComplete is false and the item has a group.
                // In every other case it is hidden explicitly, so a recycled row never keeps an
                // old group name.
                if (!loadComplete && authoredContent.getGroup() != null) {
                    groupName.setText(authoredContent.getGroup().getName());
                    groupInfoContainer.setVisibility(View.VISIBLE);
                } else {
                    groupInfoContainer.setVisibility(View.GONE);
                }
            }
        }


        /**
         * The holder's viewType field is passed as the position argument, and getViewType() is
         * passed as the view type. Clicks are dropped when no listener is set or when that index
         * is not below getItemCount().
         */
        @Override
        public void onClick(View v) {
            if (actionClickListener != null && viewType < getItemCount()) {
                actionClickListener.onActionClick(v, viewType, getViewType());
            }
        }

    }

    /**
     * Pinned post row. It forwards clicks through its feedAdapter field, not through the enclosing
     * adapter.
     */
    class PinPostViewHolder extends AuthoredViewHolder implements View.OnClickListener, ReactableContentView {
        @BindView(R.id.totalViewers)
        TextView totalViewers;
        @BindView(R.id.totalComments)
        TextView totalComments;
        @BindView(R.id.totalLoves)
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

        /**
         * Pinned rows have no inline comments, love button, more-comments view or comments info.
         * Callers using this as a ReactableContentView must handle null from these getters.
         */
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

        /**
         * This value reaches listeners as the viewType argument of onActionClick. Listeners tell
         * holder types apart by it, so each subclass must return its own number.
         */
        @Override
        int getViewType() {
            return 7;
        }
    }

    /**
     * Leaderboard row with first, second and third place entries. Its footer actions are wired
     * only when comments are shown.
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
        @BindView(R.id.firstImageView)
        ImageView firstImageView;
        @BindView(R.id.secondImageView)
        ImageView secondImageView;
        @BindView(R.id.thirdImageView)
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
        @BindView(R.id.textViewRepost)
        TextView textViewRepost;


        @BindView(R.id.comments)
        LinearLayout comments;
        @BindView(R.id.commentButton)
        LinearLayout commentButton;
        @BindView(R.id.shareButton)
        LinearLayout shareButton;

        private LeaderboardViewHolder(View itemView) {
            super(itemView);

            // With comments hidden, both the comment list and the footer are gone, and none of the
            // footer or podium views get click listeners.
            if (commentsHidden) {
                comments.setVisibility(View.GONE);
                rowFooter.setVisibility(View.GONE);
            } else {
                comments.setVisibility(View.VISIBLE);
                rowFooter.setVisibility(View.VISIBLE);
                commentButton.setOnClickListener(this);
                shareButton.setOnClickListener(this);
                firstImageView.setOnClickListener(this);
                secondImageView.setOnClickListener(this);
                thirdImageView.setOnClickListener(this);
                totalViewers.setOnClickListener(this);
                textViewRepost.setOnClickListener(this);
            }
        }

        /**
         * Leaderboard rows bind counts through bindReactionCounts with hideCounts and
         * actionCounts. They do not go through bindReactions like the media rows.
         */
        public void bind(Context context, BaseFeedViewModel dataSetItem) {
            bindReactionCounts(context, this, dataSetItem, hideCounts, actionCounts, viewType);
        }

        /**
         * Leaderboard rows have no loves counter or love button, so callers must handle these
         * nulls.
         */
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

        /**
         * The more-comments view and comments info come from the base ViewHolder, which binds them
         * for every holder type.
         */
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
     * Single photo row with a caption that can be expanded and collapsed.
     */
    class PhotoViewHolder extends AuthoredViewHolder implements ReactableContentView {
        @BindView(R.id.picture)
        ImageView picture;

        @BindView(R.id.totalViewers)
        TextView totalViewers;
        @BindView(R.id.totalComments)
        TextView totalComments;
        @BindView(R.id.totalLoves)
        TextView totalLoves;
        @BindView(R.id.loveButton)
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

        @BindView(R.id.textViewRepost)
        TextView textViewRepost;

        @BindView(R.id.comments)
        LinearLayout comments;
        @BindView(R.id.commentButton)
        LinearLayout commentButton;
        @BindView(R.id.shareButton)
        LinearLayout shareButton;

        public PhotoViewHolder(View itemView) {
            super(itemView);

            // Listeners and link colours are set only when comments are shown. In hidden mode the
            // caption and picture do not forward clicks.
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
                // Color.parseColor throws IllegalArgumentException for a value it cannot parse. A
                // bad "primaryColor" preference therefore fails holder creation, not just the
                // colour.
                caption.setLinkTextColor(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))));
                readMore.setTextColor(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))));
                readMore.setOnClickListener(this::onReadMoreClick);
            }
        }

        /**
         * The label text itself holds the expanded or collapsed state. If it equals the localized
         * "ReadMore" string, the caption expands to unlimited lines and the label becomes
         * "ViewLess". Any other text collapses the caption back to 4 lines. Changing these strings
         * or the label elsewhere changes which way the toggle goes.
         */
        private void onReadMoreClick(View view) {
            if (readMore.getText().toString().equals(stringProvider.getString("ReadMore"))) {
                caption.setMaxLines(Integer.MAX_VALUE);
                readMore.setText(stringProvider.getString("ViewLess"));


            } else {
                // The collapsed height is 4 lines. The multiple-media row uses the same value.
                caption.setMaxLines(4);
                readMore.setText(stringProvider.getString("ReadMore"));
            }
        }

        /**
         * Photo rows use the favorited, feeling-position, comment-count and photo-comment-count
         * maps.
         */
        public void bind(Context context, BaseFeedViewModel dataSetItem) {
            bindReactions(context, this, dataSetItem, favoritedByFeedId, feelingPositions, commentCounts, photoCommentCounts, viewType);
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
     * Row for several media items shown in a swipeable pager with an indicator.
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
        @BindView(R.id.totalLoves)
        TextView totalLoves;
        @BindView(R.id.loveButton)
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
        @BindView(R.id.textViewRepost)
        TextView textViewRepost;

        @BindView(R.id.comments)
        LinearLayout comments;
        @BindView(R.id.commentButton)
        LinearLayout commentButton;
        @BindView(R.id.shareButton)
        LinearLayout shareButton;

        public MultipleMediaViewHolder(View itemView) {
            super(itemView);
            // Same wiring as the photo row, except there is no picture click target, because the
            // pager handles the media.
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
                readMore.setOnClickListener(view -> onReadMoreClick(view));
            }
        }

        /**
         * Same label-as-state toggle as the photo row. It expands to unlimited lines and collapses
         * to 4, based on whether the label currently reads "ReadMore".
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
         * Multiple-media rows use the bookmarked, endorsed-count, bookmark-count and
         * comment-count-by-feed maps.
         */
        public void bind(Context context, BaseFeedViewModel dataSetItem) {
            bindReactions(context, this, dataSetItem, bookmarkedByFeedId, endorsedCounts, bookmarkCounts, commentCountsByFeed, viewType);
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
     * Row that mixes a media pager with a file list.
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
        @BindView(R.id.totalLoves)
        TextView totalLoves;
        @BindView(R.id.loveButton)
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
        @BindView(R.id.textViewRepost)
        TextView textViewRepost;

        @BindView(R.id.comments)
        LinearLayout comments;
        @BindView(R.id.commentButton)
        LinearLayout commentButton;
        @BindView(R.id.shareButton)
        LinearLayout shareButton;

        public MultipleContentViewHolder(View itemView) {
            super(itemView);
            // Unlike the other media rows, this branch does not wire readMore. It hides the
            // template header and footer instead. When comments are hidden, the templates are left
            // as the layout defines them.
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
                templateHeader.setVisibility(View.GONE);
                templateFooter.setVisibility(View.GONE);
            }
        }

        /**
         * Multiple-content rows use the endorsed, file-view, loves and reaction-count maps.
         */
        public void bind(Context context, BaseFeedViewModel dataSetItem) {
            bindReactions(context, this, dataSetItem, endorsedByFeedId, fileViewsByFeedId, lovesByFeedId, reactionCounts, viewType);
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
            return 12;
        }

    }

    /**
     * Base holder for every row type. ButterKnife binds here, before any subclass constructor body
     * runs, so subclasses can use their bound views right after calling super.
     */
    static abstract class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layoutLabelContainer)
        LinearLayout mLabelContainer;
        @BindView(R.id.moreComments)
        View mMoreCommentsView;
        @BindView(R.id.commentsInfo)
        TextView mCommentsInfo;
        /**
         * Not set in the constructor. onClick reads it as the item position, so it must be
         * assigned before a click can be forwarded.
         */
        int viewType;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Each row type's fixed identifier, forwarded to OnActionClickListener.
         */
        abstract int getViewType();
    }

    public interface OnEndorseListener {
        void onEndorse(int position, ReactableContentView vh,
                       int totalEndorsement);
    }

    public interface OnSliderClickListener {
        void onSliderClick(String postId, String fileId, MultipleContentViewModel item);
    }

    /**
     * position is the holder's viewType field, and viewType is the holder's getViewType() value.
     */
    public interface OnActionClickListener {
        void onActionClick(View v, int position, int viewType);
    }

    public interface OnVoteListener {
        void onVote(int id, int itemId, ApiListener listener);
    }

    /**
     * Shared view access for rows that show reaction counts. Implementations may return null for
     * parts their layout lacks.
     */
    public interface ReactableContentView {
        TextView getTotalComments();


        LinearLayout getComments();

        TextView getTotalLoves();

        View getEditedIcon();

        NewLoveButton getLoveButton();


        TextView getTotalViewers();

        View getMoreCommentsView();

        TextView getCommentsInfo();
    }

    /**
     * Two overloads: one for a click on a specific comment at a position, and one that carries
     * only a view type.
     */
    public interface OnCommentClickListener {
        void onCommentClick(int position, BaseCommentViewModel comment);

        void onCommentClick(int viewType);

    }

}
