/*
 * Renders a mixed list of search-result feed items in a ListView, with one row layout per content
 * type. getView reads each item's integer type code, reuses the holder stored as the row's tag
 * when one exists or inflates a new row, then hands off to a per-type bind method that fills parts
 * such as the author header, label, body text and reaction totals. Reaction totals go through
 * per-type maps keyed by the item's id string: the first bind of an id stores the model's values,
 * and later binds and the public set methods read and overwrite those entries, so local changes
 * outlive row recycling. appendFeedItems runs resetCaches, then indexLovables, then
 * notifyDataSetChanged, so every rebind starts from freshly seeded counts and loved flags.
 */
package co.norrilin.android.ui.search;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;

import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.HashtagSpan;
import co.norrilin.android.ui.MentionUserSpan;
import co.norrilin.android.ui.PictureViewActivity;
import co.norrilin.android.ui.poll.NewPollOptionBar;
import co.norrilin.android.ui.poll.PollDetailActivity;
import co.norrilin.android.ui.selection.EmployeeSelected;
import co.norrilin.android.ui.util.ImageUtils;
import co.norrilin.android.ui.widget.DefaultButton;
import co.norrilin.android.ui.widget.PollOptionButton;
import co.norrilin.android.ui.widget.PollOptionGroup;
import co.norrilin.android.util.AppUtils;
import co.norrilin.android.util.ColorUtil;
import co.norrilin.android.util.ImageTransform;
import co.norrilin.android.util.LinkClickMovementMethod;
import co.norrilin.android.util.ObjectGetter;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.util.Utils;
import co.norrilin.android.util.ViewUtils;
import co.norrilin.android.v2.ui.feed.multiplemedia.MultipleMediaPickerPagerAdapter;
import co.norrilin.android.v2.util.TimerUtil;
import co.norrilin.android.v2.widget.WrapContentViewPager;
import co.norrilin.android.viewmodel.AttributeViewModel;
import co.norrilin.android.viewmodel.AuthoredContent;
import co.norrilin.android.viewmodel.BaseFeedViewModel;
import co.norrilin.android.viewmodel.FeedViewModel;
import co.norrilin.android.viewmodel.FeelingViewModel;
import co.norrilin.android.viewmodel.FileViewModel;
import co.norrilin.android.viewmodel.GroupViewModel;
import co.norrilin.android.viewmodel.LabelViewModel;
import co.norrilin.android.viewmodel.LeaderboardViewModel;
import co.norrilin.android.viewmodel.LinkViewModel;
import co.norrilin.android.viewmodel.MediaViewModel;
import co.norrilin.android.viewmodel.MultipleMediaViewModel;
import co.norrilin.android.viewmodel.NewLovable;
import co.norrilin.android.viewmodel.PinPostViewModel;
import co.norrilin.android.viewmodel.PollOptionViewModel;
import co.norrilin.android.viewmodel.PollViewModel;
import co.norrilin.android.viewmodel.PostViewModel;
import co.norrilin.android.viewmodel.RecognitionGroupViewModel;
import co.norrilin.android.viewmodel.RecognitionViewModel;
import co.norrilin.android.viewmodel.Taggable;
import co.norrilin.android.viewmodel.UnknownViewModel;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.android.viewmodel.VideoViewModel;
import co.norrilin.life.android.R;

import com.anton46.collectionitempicker.CollectionPicker;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.relex.circleindicator.CircleIndicator;

import org.apmem.tools.layouts.FlowLayout;

/**
 * Holders are created only inside getView and stored as their row's tag. Every concrete holder
 * returns a type code from getViewType that equals the getView case that builds it, and click
 * dispatch passes that code to the action listener so it can tell row kinds apart.
 */
public class ThroughAdapter extends BaseAdapter {

    /**
     * Callback for row clicks that holders forward: the clicked child view, the row position last
     * stored by getView, and the holder's type code. Holders call it only while a listener is set
     * and the stored position is still below getCount, so a row left over from a removed item
     * reports nothing.
     */
    public interface OnActionClickListener {
        void onAction(View clickedView, int itemIndex, int viewType);
    }

    /**
     * Gives bindReactionCounts and bindReactionCountsCompact one way to reach the total views of
     * any holder. The leaderboard, feeling and poll holders return null from getTotalLoves, which
     * is why their bindReactions calls use the compact binder, which never asks for the loves
     * view.
     */
    public interface ReactableContentView {

        TextView getTotalComments();

        TextView getTotalLoves();

        TextView getTotalViewers();
    }

    /**
     * Adds a page of results to the end of the list and rebuilds all per-item caches from the
     * whole list. Passing null while the list already exists reaches addAll, which throws
     * NullPointerException for an ArrayList.
     */
    public void appendFeedItems(ArrayList<FeedViewModel> items) {
        if (feedItems == null && items == null) {
            feedItems = new ArrayList<>();
        } else if (feedItems == null) {
            feedItems = items;
        } else {
            feedItems.addAll(items);
        }
        // Drops every cached count, loved flag and poll selection, not only those of the new
        // items, so local love or comment changes made before this append are lost and each row
        // reseeds its totals from its model on the next bind. It must run before indexLovables,
        // which writes into the loved maps that this call replaces.
        resetCaches();
        indexLovables();
        // Notifying last means ListView rebinds visible rows only after the caches and loved flags
        // already describe the new list.
        notifyDataSetChanged();
    }
    /**
     * Fills the loved maps from the whole list, not just the newest page. For each item only the
     * first non-null content is indexed, tested in the fixed order post, link, media, recognition,
     * recognition group, video, file, unknown. Its isCommentedByMe value is stored as the flag
     * under its id string. An item with none of these set gets no entry, so the is*Loved checks
     * report false for it. When an id appears twice, the later item's flag wins because put
     * overwrites.
     */
    private void indexLovables() {

        for (int i = 0; i < feedItems.size(); i++) {

            if (feedItems.get(i).getPost() != null) {
                postLoved.put(feedItems.get(i).getPost().getIdString(), feedItems.get(i).getPost().isCommentedByMe());
            } else if (feedItems.get(i).getLink() != null) {
                linkLoved.put(feedItems.get(i).getLink().getIdString(), feedItems.get(i).getLink().isCommentedByMe());
            } else if (feedItems.get(i).getMedia() != null) {
                photoLoved.put(feedItems.get(i).getMedia().getIdString(), feedItems.get(i).getMedia().isCommentedByMe());
            } else if (feedItems.get(i).getRecognition() != null) {
                recognitionLoved.put(feedItems.get(i).getRecognition().getIdString(), feedItems.get(i).getRecognition().isCommentedByMe());
            } else if (feedItems.get(i).getRecognitionGroup() != null) {
                recognitionGroupLoved.put(feedItems.get(i).getRecognitionGroup().getIdString(), feedItems.get(i).getRecognitionGroup().isCommentedByMe());
            } else if (feedItems.get(i).getVideo() != null) {
                videoLoved.put(feedItems.get(i).getVideo().getIdString(), feedItems.get(i).getVideo().isCommentedByMe());
            } else if (feedItems.get(i).getFile() != null) {
                fileLoved.put(feedItems.get(i).getFile().getIdString(), feedItems.get(i).getFile().isCommentedByMe());
            } else if (feedItems.get(i).getUnknown() != null) {
                unknownLoved.put(feedItems.get(i).getUnknown().getIdString(), feedItems.get(i).getUnknown().isCommentedByMe());
            }
        }
    }

    /**
     * Replaces every per-item cache with an empty map. The loved maps and the poll selections are
     * first cleared in place and then replaced. A caller still holding the map returned earlier by
     * getPollSelections therefore sees it empty and detached, and must fetch the new map before
     * recording further selections. textCache and descriptionCache are left untouched, so their
     * entries survive every reset.
     */
    public void resetCaches() {
        //Clear poll selections
        pollSelectedOptions.clear();

        linkLoved.clear();
        postLoved.clear();
        videoLoved.clear();
        photoLoved.clear();
        recognitionLoved.clear();
        recognitionGroupLoved.clear();
        fileLoved.clear();
        unknownLoved.clear();
        multipleMediaLoved.clear();

        // After these swaps every lookup in bindReactionCounts and applyLoveChange misses until
        // the next bind stores the model's values again.
        fileLoved                = new HashMap<>();
        recognitionLoved         = new HashMap<>();
        recognitionGroupLoved    = new HashMap<>();
        postLoved                = new HashMap<>();
        linkLoved                = new HashMap<>();
        videoLoved               = new HashMap<>();
        photoLoved               = new HashMap<>();
        unknownLoved             = new HashMap<>();
        multipleMediaLoved       = new HashMap<>();

        unknownLikes             = new HashMap<>();
        unknownComments          = new HashMap<>();
        unknownViews             = new HashMap<>();

        multipleMediaLikes       = new HashMap<>();
        multipleMediaComments    = new HashMap<>();
        multipleMediaViews       = new HashMap<>();

        postLikes                = new HashMap<>();
        postComments             = new HashMap<>();
        postViews                = new HashMap<>();

        linkLikes                = new HashMap<>();
        linkComments             = new HashMap<>();
        linkViews                = new HashMap<>();

        videoLikes               = new HashMap<>();
        videoComments            = new HashMap<>();
        videoViews               = new HashMap<>();

        recognitionLikes         = new HashMap<>();
        recognitionComments      = new HashMap<>();
        recognitionViews         = new HashMap<>();

        recognitionGroupLikes    = new HashMap<>();
        recognitionGroupComments = new HashMap<>();
        recognitionGroupViews    = new HashMap<>();

        fileComments             = new HashMap<>();
        fileLikes                = new HashMap<>();
        fileViews                = new HashMap<>();

        photoComments            = new HashMap<>();
        photoLikes               = new HashMap<>();
        photoViews               = new HashMap<>();

        recognitionViews         = new HashMap<>();
        recognitionComments      = new HashMap<>();
        recognitionGroupComments = new HashMap<>();
        recognitionGroupViews    = new HashMap<>();
        pollComments             = new HashMap<>();
        pollViews                = new HashMap<>();

        // Replacing the selection map here means polls that were voted on locally fall back to the
        // model's own selected flags in bindPoll.
        pollSelectedOptions      = new HashMap<>();

        feelingComments          = new HashMap<>();
        feelingViews             = new HashMap<>();

        leaderboardComments      = new HashMap<>();
        leaderboardViews         = new HashMap<>();
    }

    /**
     * Backing list for getCount, getItem and getView; adapter positions index straight into it.
     * appendFeedItems, clearFeed and removeFeedItem are the methods here that change it, and each
     * one calls notifyDataSetChanged after the change.
     */
    private List<FeedViewModel> feedItems = new ArrayList<>();
    /**
     * Used to inflate rows, read colours, dimensions and strings, build option buttons and launch
     * the picture viewer.
     */
    private final Context context;
    private final LayoutInflater inflater;
    /**
     * Singleton that supplies localized strings by key, for poll due dates, vote totals, reaction
     * totals and leaderboard headings.
     */
    private final StringProvider stringProvider;

    /**
     * Count caches keyed by the item's id string, three per content type that shows loves. An
     * absent entry means the row has not been bound since the last reset; bindReactionCounts then
     * fills it from the model and from that point the cached value is what the row shows.
     */
    private Map<String, Integer> postLikes    = new HashMap<>();
    private Map<String, Integer> postComments = new HashMap<>();
    private Map<String, Integer> postViews    = new HashMap<>();

    private Map<String, Integer> linkLikes    = new HashMap<>();
    private Map<String, Integer> linkComments = new HashMap<>();
    private Map<String, Integer> linkViews    = new HashMap<>();

    private Map<String, Integer> videoLikes    = new HashMap<>();
    private Map<String, Integer> videoComments = new HashMap<>();
    private Map<String, Integer> videoViews    = new HashMap<>();

    private Map<String, Integer> photoLikes    = new HashMap<>();
    private Map<String, Integer> photoComments = new HashMap<>();
    private Map<String, Integer> photoViews    = new HashMap<>();

    /**
     * Polls, feelings and leaderboards show no love total, so they keep only comment and view
     * caches, which bindReactionCountsCompact reads and seeds.
     */
    private Map<String, Integer> pollComments    = new HashMap<>();
    private Map<String, Integer> pollViews       = new HashMap<>();

    private Map<String, Integer> feelingComments = new HashMap<>();
    private Map<String, Integer> feelingViews = new HashMap<>();


    private Map<String, Integer> recognitionViews = new HashMap<>();
    private Map<String, Integer> recognitionComments = new HashMap<>();
    private Map<String, Integer> recognitionLikes = new HashMap<>();

    private Map<String, Integer> recognitionGroupViews = new HashMap<>();
    private Map<String, Integer> recognitionGroupComments = new HashMap<>();
    private Map<String, Integer> recognitionGroupLikes = new HashMap<>();

    /**
     * Multiple-media caches, written by setMultipleMediaLoved and setMultipleMediaCommentCount and
     * seeded by the multiple-media holder's bindReactions.
     */
    private Map<String, Integer> multipleMediaViews    = new HashMap<>();
    private Map<String, Integer> multipleMediaComments = new HashMap<>();
    private Map<String, Integer> multipleMediaLikes    = new HashMap<>();

    //Text caches exposed to callers
    private Map<String, String> textCache        = new HashMap<>();
    /**
     * resetCaches never touches either text cache, so entries put in through the getters persist
     * across appends.
     */
    private Map<String, String> descriptionCache = new HashMap<>();

    private Map<String, Integer> fileViews    = new HashMap<>();
    private Map<String, Integer> fileComments = new HashMap<>();
    private Map<String, Integer> fileLikes    = new HashMap<>();

    private Map<String, Integer> leaderboardComments = new HashMap<>();
    private Map<String, Integer> leaderboardViews    = new HashMap<>();

    /**
     * Loved flags keyed by id string, filled by indexLovables and the set*Loved methods. An absent
     * key reads as not loved in the is*Loved checks.
     */
    private Map<String, Boolean> linkLoved      = new HashMap<>();
    private Map<String, Boolean> postLoved      = new HashMap<>();
    private Map<String, Boolean> photoLoved     = new HashMap<>();
    private Map<String, Boolean> videoLoved      = new HashMap<>();
    private Map<String, Boolean> recognitionLoved    = new HashMap<>();
    private Map<String, Boolean> recognitionGroupLoved    = new HashMap<>();
    private Map<String, Boolean> fileLoved    = new HashMap<>();
    private Map<String, Boolean> unknownLoved    = new HashMap<>();
    private Map<String, Boolean> multipleMediaLoved = new HashMap<>();

    private Map<String, Integer> unknownLikes             = new HashMap<>();
    private Map<String, Integer> unknownComments          = new HashMap<>();
    private Map<String, Integer> unknownViews             = new HashMap<>();

    //Selected poll options, keyed by poll id, so they don't change on rebinds
    private Map<String, PollOptionViewModel> pollSelectedOptions = new HashMap<>();

    /**
     * Null until setOnActionClickListener is called; every dispatching onClick tests it first, so
     * clicks that happen before then are dropped.
     */
    private OnActionClickListener actionListener;
    private MentionUserSpan.OnClickListener mentionListener;
    private HashtagSpan.OnClickListener hashtagListener;

    /**
     * Keeps the context and caches the string provider singleton and a LayoutInflater; the
     * inflater is used for skill chips and pinned content, while rows themselves are inflated with
     * View.inflate.
     */
    public ThroughAdapter(Context context) {

        this.context = context;
        stringProvider = StringProvider.getInstance();
        inflater = LayoutInflater.from(context);

    }

    /**
     * ListView keeps a separate pool of recycled rows for each value returned by getItemViewType,
     * which is the item's own type code.
     */
    @Override
    public int getViewTypeCount() {

        return 12;
    }

    /**
     * Reports content even with zero items, so an empty view attached to the ListView through
     * AdapterView is never made visible by this adapter.
     */
    @Override
    public boolean isEmpty() {

        return false;
    }

    /**
     * Null-safe unboxing: an id that was never indexed or loved since the last reset returns false
     * rather than throwing. The other is*Loved checks below follow the same pattern with their own
     * maps.
     */
    public boolean isRecognitionGroupLoved(final String postId) {

        Boolean loved = recognitionGroupLoved.get(postId);
        return loved != null && loved;
    }

    public boolean isRecognitionLoved(final String postId) {

        Boolean loved = recognitionLoved.get(postId);
        return loved != null && loved;
    }

    public boolean isVideoLoved(final String postId) {

        Boolean loved = videoLoved.get(postId);
        return loved != null && loved;
    }

    public boolean isPhotoLoved(final String postId) {

        Boolean loved = photoLoved.get(postId);
        return loved != null && loved;
    }

    public boolean isLinkLoved(final String postId) {

        Boolean loved = linkLoved.get(postId);
        return loved != null && loved;
    }

    /**
     * Each set*Loved method hands applyLoveChange the type code that getView uses for that
     * content, the matching loved and love-count maps, and a getter that pulls the content out of
     * a feed item. The code has to agree with FeedViewModel.getType, or the fallback scan finds
     * nothing to seed from. The unknown type uses -1.
     */
    public void setUnknownLoved(String unknownId, boolean love) {

        applyLoveChange(unknownId, love, -1, unknownLoved, unknownLikes,
            FeedViewModel::getUnknown);
    }

    /**
     * Video items are matched with type code 8 and read through getMediaLovable, which returns the
     * item's video content.
     */
    public void setVideoLoved(String videoId, boolean love) {

        applyLoveChange(videoId, love, 8, videoLoved, videoLikes,
            feed -> getMediaLovable(feed));
    }

    public void setLinkLoved(final String postId, final boolean isCommented) {

        applyLoveChange(postId, isCommented, 2, linkLoved, linkLikes,
            ThroughAdapter::getLinkLovable);
    }

    public void setRecognitionLoved(final String postId, final boolean isCommented) {

        applyLoveChange(postId, isCommented, 4, recognitionLoved,
            recognitionLikes, FeedViewModel::getRecognition);
    }

    public void setRecognitionGroupLoved(final String postId, final boolean isCommented) {

        applyLoveChange(postId, isCommented, 10,
            recognitionGroupLoved, recognitionGroupLikes, FeedViewModel::getRecognitionGroup);
    }

    public void setPostLoved(final String postId, final boolean isCommented) {

        applyLoveChange(postId, isCommented, 0, postLoved, postLikes,
            FeedViewModel::getPost);
    }

    public void setPhotoLoved(String postId, boolean isCommented) {

        applyLoveChange(postId, isCommented, 1, photoLoved, photoLikes,
            ThroughAdapter::getPhotoLovable);
    }

    /**
     * indexLovables never fills multipleMediaLoved, so a multiple-media item has a loved flag only
     * after this method has been called for it.
     */
    public void setMultipleMediaLoved(String postId, boolean isCommented) {

        applyLoveChange(postId, isCommented, 11, multipleMediaLoved,
            multipleMediaLikes, FeedViewModel::getMultipleMedia);
    }

    /**
     * These return the live maps, not copies. resetCaches swaps in new instances, so a reference
     * taken before a reset no longer reaches the adapter's state and must be fetched again.
     */
    public Map<String, String> getTextCache() { return textCache; }
    public Map<String, String> getDescriptionCache() { return descriptionCache; }
    public Map<String, PollOptionViewModel> getPollSelections() { return pollSelectedOptions; }

    /**
     * Records a love toggle and moves the cached love count by one. With a cached count it steps
     * from there: cached 4 with love true gives 5, and a later unlove brings it back to 4. Without
     * one, it scans feedItems for the first item whose type code equals targetType and whose id,
     * turned into a string, equals postId, and seeds from that content's getCommentCount plus or
     * minus one, so 3 with love true gives 4. With no match the count stays uncached and the next
     * bind seeds it from the model.
     */
    private <T extends NewLovable> void applyLoveChange(final String postId,
        final boolean isCommented, final int targetType, final Map<String, Boolean> lovedMap,
        final Map<String, Integer> countMap, final ObjectGetter<T, FeedViewModel> lovableGetter) {

        // The flag is stored before the count is touched and whatever the scan finds, so the
        // matching is*Loved check reflects this call even when no item matches.
        lovedMap.put(postId, isCommented);

        Integer likeCount = countMap.get(postId);
        // A cached zero is still a cached value, so the scan runs only when the id has no entry at
        // all.
        if (likeCount == null) {
            for (FeedViewModel feed : feedItems) {
                if (feed.getType() == targetType && String.valueOf(feed.getId())
                    .equals(postId)) {
                    // A getter that returns null for a matching item makes the next access throw
                    // NullPointerException.
                    T lovable = lovableGetter.get(feed);
                    if (isCommented) {
                        countMap.put(postId, lovable.getCommentCount() + 1);
                    } else {
                        countMap.put(postId, lovable.getCommentCount() - 1);
                    }
                    // Returning here stops at the first match, so a second item with the same type
                    // and id never affects the count.
                    return;
                }
            }
        } else {
            // Calls are not deduplicated: two love calls in a row add two, and an unlove on a
            // cached 0 stores -1, which bindReactionCounts hides. Callers send one call per real
            // change.
            if (isCommented) {
                countMap.put(postId, likeCount + 1);
            } else {
                countMap.put(postId, likeCount - 1);
            }
        }
    }

    /**
     * Static helpers so the set*Loved methods can pass method references that satisfy ObjectGetter
     * and return the content as a NewLovable.
     */
    private static NewLovable getLinkLovable(FeedViewModel f) {

        return f.getLink();
    }

    private static NewLovable getPhotoLovable(FeedViewModel f) {

        return f.getMedia();
    }

    private static NewLovable getMediaLovable(FeedViewModel f) {

        return f.getVideo();
    }

    /**
     * Each set*CommentCount method overwrites the cached comment total for one id, and the next
     * bind shows that number instead of the model's until resetCaches runs. None of them notifies
     * the list, so a visible row keeps its old text until it is rebound.
     */
    public void setLeaderboardCommentCount(final String commentId, final int replies) {

        leaderboardComments.put(commentId, replies);
    }

    public void setVideoCommentCount(String postId, int replies) {

        videoComments.put(postId, replies);
    }

    public void setPhotoCommentCount(String postId, int replies) {

        photoComments.put(postId, replies);
    }

    public void setLinkCommentCount(final String commentId, final int replies) {

        linkComments.put(commentId, replies);
    }

    public void setRecognitionCommentCount(final String commentId, final int replies) {

        recognitionComments.put(commentId, replies);
    }

    public void setRecognitionGroupCommentCount(final String commentId, final int replies) {

        recognitionGroupComments.put(commentId, replies);
    }

    public void setFeelingCommentCount(final String commentId, final int replies) {

        feelingComments.put(commentId, replies);
    }

    public void setPostCommentCount(final String commentId, final int replies) {

        postComments.put(commentId, replies);
    }

    public void setPollCommentCount(final String commentId, final int replies) {

        pollComments.put(commentId, replies);
    }

    public void setUnknownCommentCount(String unknownId, int replies) {

        unknownComments.put(unknownId, replies);
    }

    public void setMultipleMediaCommentCount(String postId, int replies) {

        multipleMediaComments.put(postId, replies);
    }

    /**
     * Row for content of type -1, inflated from row_search_unknown. Its own container field is
     * bound to the same id as the one in AuthoredViewHolder and hides that field, so code in this
     * class reaches the subclass field.
     */
    class UnknownViewHolder extends AuthoredViewHolder implements ReactableContentView {

        @BindView(co.norrilin.android.R.id.container)
        View container;
        @BindView(co.norrilin.android.R.id.text)
        TextView text;
        @BindView(co.norrilin.android.R.id.total_comments)
        TextView totalComments;
        @BindView(co.norrilin.android.R.id.total_loves)
        TextView totalLoves;
        @BindView(co.norrilin.android.R.id.total_viewers)
        TextView totalViewers;
        @BindView(co.norrilin.android.R.id.read_more)
        TextView readMore;
        @BindView(co.norrilin.android.R.id.total_bar)
        View totalBar;
        @BindView(co.norrilin.android.R.id.frame_unknown_container)
        LinearLayout frameUnknownContainer;
        @BindView(co.norrilin.android.R.id.button_update)
        DefaultButton buttonUpdate;

        /**
         * Registers this holder as click listener for the update button and the container, so taps
         * on either reach actionListener through onClick with type -1. The link and read-more
         * colours come from the stored primaryColor preference, falling back to the app's
         * primary_color string; Color.parseColor throws IllegalArgumentException if the stored
         * value is not a colour it understands.
         */
        public UnknownViewHolder(View v) {

            super(v);
            buttonUpdate.setOnClickListener(this);
            container.setOnClickListener(this);
            text.setLinkTextColor(
                Color.parseColor(Prefs.getString("primaryColor",
                    context.getString(R.string.primary_color))));
            readMore.setTextColor(Color.parseColor(
                Prefs.getString("primaryColor", context.getString(R.string.primary_color))));
        }

        /**
         * Same dispatch as the base holder: the listener must be set and the stored position must
         * still be inside the list.
         */
        @Override
        public void onClick(View v) {

            if (actionListener != null && position < getCount()) {
                actionListener.onAction(v, position, getViewType());
            }
        }

        /**
         * Uses the unknown-type caches, so values written through setUnknownCommentCount or
         * setUnknownLoved appear here on the next bind.
         */
        public void bindReactions(Context context, BaseFeedViewModel post) {

            bindReactionCounts(this, post, unknownLikes, unknownComments, unknownViews);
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
        public TextView getTotalViewers() {

            return totalViewers;
        }

        /**
         * Must equal the getView case that builds this holder, because the listener receives it to
         * decide what a click means.
         */
        @Override
        int getViewType() {

            return -1;
        }
    }

    /**
     * Row for plain posts (type 0), inflated from row_search_thought.
     */
    class PostViewHolder extends AuthoredViewHolder implements ReactableContentView {

        @BindView(co.norrilin.android.R.id.text)
        TextView text;
        @BindView(co.norrilin.android.R.id.total_comments)
        TextView totalComments;
        @BindView(co.norrilin.android.R.id.total_loves)
        TextView totalLoves;
        @BindView(co.norrilin.android.R.id.total_viewers)
        TextView totalViewers;
        @BindView(co.norrilin.android.R.id.text_view_read_more)
        TextView readMore;
        @BindView(co.norrilin.android.R.id.total_bar)
        View totalBar;

        /**
         * The read-more and link colours are set once here from the primaryColor preference, so
         * rebinding a recycled row does not repeat the preference lookup.
         */
        public PostViewHolder(View v) {
            super(v);
            readMore.setTextColor(Color.parseColor(
                Prefs.getString("primaryColor", context.getString(R.string.primary_color))));
            text.setLinkTextColor(
                Color.parseColor(Prefs.getString("primaryColor",
                    context.getString(R.string.primary_color))));
        }

        @Override
        public void onClick(View v) {

        }

        public void bindReactions(Context context, BaseFeedViewModel post) {

            bindReactionCounts(this, post, postLikes, postComments, postViews);
        }

        @Override
        int getViewType() {

            return 0;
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
        public TextView getTotalViewers() {
            return totalViewers;
        }
    }

    /**
     * Row for leaderboard items (type 6). It has no love total view, so getTotalLoves returns null
     * and bindReactions goes through the compact binder.
     */
    class LeaderboardViewHolder
        extends AuthoredViewHolder
        implements ReactableContentView {

        @BindView(co.norrilin.android.R.id.text_view_type)
        TextView typeTextView;
        @BindView(co.norrilin.android.R.id.image_view_1st)
        ImageView firstImageView;
        @BindView(co.norrilin.android.R.id.text_view_1st_name)
        TextView name1stTextView;
        @BindView(co.norrilin.android.R.id.text_view_1st_total_recognition)
        TextView totalRecognition1stTextView;
        @BindView(co.norrilin.android.R.id.frame_2nd)
        View secondFrame;
        @BindView(co.norrilin.android.R.id.image_view_2nd)
        ImageView secondImageView;
        @BindView(co.norrilin.android.R.id.text_view_2nd_name)
        TextView name2ndTextView;
        @BindView(co.norrilin.android.R.id.text_view_2nd_total_recognition)
        TextView totalRecognition2ndTextView;
        @BindView(co.norrilin.android.R.id.frame_3rd)
        View thirdFrame;
        @BindView(co.norrilin.android.R.id.image_view_3rd)
        ImageView thirdImageView;
        @BindView(co.norrilin.android.R.id.text_view_3rd_name)
        TextView name3rdTextView;
        @BindView(co.norrilin.android.R.id.text_view_3rd_total_recognition)
        TextView totalRecognition3rdTextView;
        @BindView(co.norrilin.android.R.id.text_view_period)
        TextView periodTextView;
        @BindView(co.norrilin.android.R.id.frame_content)
        ViewGroup mContentFrame;
        @BindView(co.norrilin.android.R.id.total_comments)
        TextView totalComments;
        @BindView(co.norrilin.android.R.id.total_viewers)
        TextView totalViewers;
        @BindView(co.norrilin.android.R.id.total_bar)
        View totalBar;

        /**
         * A private constructor still lets the enclosing adapter create the holder, since an outer
         * class can reach private members of its inner classes.
         */
        private LeaderboardViewHolder(View itemView) {

            super(itemView);
        }

        /**
         * Reads the leaderboard caches, which setLeaderboardCommentCount can overwrite.
         */
        public void bindReactions(Context context, BaseFeedViewModel post) {

            bindReactionCountsCompact(this, post, leaderboardComments, leaderboardViews);
        }

        @Override
        int getViewType() {

            return 6;
        }

        @Override
        public void onClick(View v) {

        }

        @Override
        public TextView getTotalComments() {
            return totalComments;
        }

        @Override
        public TextView getTotalLoves() {
            return null;
        }

        @Override
        public TextView getTotalViewers() {
            return totalViewers;
        }
    }

    /**
     * Row for file items (type 9), inflated from row_search_file.
     */
    class FileViewHolder
        extends AuthoredViewHolder
        implements ReactableContentView {

        @BindView(co.norrilin.android.R.id.text)
        TextView text;
        @BindView(co.norrilin.android.R.id.total_comments)
        TextView totalComments;
        @BindView(co.norrilin.android.R.id.total_loves)
        TextView totalLoves;
        @BindView(co.norrilin.android.R.id.total_viewers)
        TextView totalViewers;
        @BindView(co.norrilin.android.R.id.total_bar)
        View totalBar;
        @BindView(co.norrilin.android.R.id.imgFile)
        ImageView imgFile;
        @BindView(co.norrilin.android.R.id.text_file_name)
        TextView textFileName;
        @BindView(co.norrilin.android.R.id.text_file_size)
        TextView textFileSize;
        @BindView(co.norrilin.android.R.id.frame_file_container)
        LinearLayout frameFileContainer;

        /**
         * The file icon is tinted with the primary colour through setColorFilter when the row is
         * created, not on each bind.
         */
        public FileViewHolder(View v) {

            super(v);
            text.setLinkTextColor(
                Color.parseColor(Prefs.getString("primaryColor",
                    context.getString(R.string.primary_color))));
            imgFile.setColorFilter(
                Color.parseColor(Prefs.getString("primaryColor",
                    context.getString(R.string.primary_color))));
        }

        @Override
        public void onClick(View v) {

        }

        public void bindReactions(Context context, BaseFeedViewModel post) {

            bindReactionCounts(this, post, fileLikes, fileComments, fileViews);
        }

        @Override
        int getViewType() {

            return 9;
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
        public TextView getTotalViewers() {
            return totalViewers;
        }
    }

    /**
     * Row for multiple-media items (type 11): an image pager with a page counter and a dot
     * indicator above a caption with a read-more line.
     */
    class MultipleMediaViewHolder
        extends AuthoredViewHolder
        implements ReactableContentView {

        @BindView(co.norrilin.android.R.id.tvImageCounter)
        TextView tvImageCounter;
        @BindView(co.norrilin.android.R.id.vpSlider)
        WrapContentViewPager vpSlider;
        @BindView(co.norrilin.android.R.id.indicator)
        CircleIndicator indicator;
        @BindView(co.norrilin.android.R.id.caption)
        TextView caption;
        @BindView(co.norrilin.android.R.id.total_comments)
        TextView totalComments;
        @BindView(co.norrilin.android.R.id.total_loves)
        TextView totalLoves;
        @BindView(co.norrilin.android.R.id.total_viewers)
        TextView totalViewers;
        @BindView(co.norrilin.android.R.id.text_view_read_more)
        TextView readMore;
        @BindView(co.norrilin.android.R.id.total_bar)
        View totalBar;

        /**
         * Registers clicks on the base container and the caption, so both reach actionListener
         * with type 11 through the dispatching onClick below.
         */
        public MultipleMediaViewHolder(View v) {

            super(v);
            caption.setLinkTextColor(
                Color.parseColor(Prefs.getString("primaryColor",
                    context.getString(R.string.primary_color))));
            container.setOnClickListener(this);
            caption.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            if (actionListener != null && position < getCount()) {
                actionListener.onAction(v, position, getViewType());
            }
        }

        public void bindReactions(Context context, BaseFeedViewModel post) {

            bindReactionCounts(this, post, multipleMediaLikes, multipleMediaComments,
                multipleMediaViews);
        }

        @Override
        int getViewType() {

            return 11;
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
        public TextView getTotalViewers() {
            return totalViewers;
        }
    }

    /**
     * Row for single photos (type 1). Its progress bar and refresh button are handed to
     * ImageUtils.loadImage during bind.
     */
    class PhotoViewHolder extends
        AuthoredViewHolder implements
        ReactableContentView {

        @BindView(co.norrilin.android.R.id.caption)
        TextView caption;
        @BindView(co.norrilin.android.R.id.picture)
        ImageView picture;
        @BindView(co.norrilin.android.R.id.refresh_button)
        View refreshButton;
        @BindView(co.norrilin.android.R.id.photo_progress_bar)
        ProgressBar photoProgressBar;
        @BindView(co.norrilin.android.R.id.total_comments)
        TextView totalComments;
        @BindView(co.norrilin.android.R.id.total_loves)
        TextView totalLoves;
        @BindView(co.norrilin.android.R.id.total_viewers)
        TextView totalViewers;
        @BindView(co.norrilin.android.R.id.total_bar)
        View totalBar;

        /**
         * Only the caption's link colour is set here; the progress bar tint is applied in
         * bindPhoto each time a load starts.
         */
        public PhotoViewHolder(View v) {

            super(v);
            caption.setLinkTextColor(
                Color.parseColor(Prefs.getString("primaryColor",
                    context.getString(R.string.primary_color))));
        }

        @Override
        public void onClick(View v) {

        }

        public void bindReactions(Context context, BaseFeedViewModel post) {

            bindReactionCounts(this, post, photoLikes, photoComments, photoViews);
        }

        @Override
        int getViewType() {

            return 1;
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
        public TextView getTotalViewers() {
            return totalViewers;
        }
    }

    /**
     * Row for videos (type 8), inflated from row_search_video; the thumbnail goes into picture
     * during bind.
     */
    class VideoViewHolder extends
        AuthoredViewHolder implements
        ReactableContentView {

        @BindView(co.norrilin.android.R.id.caption)
        TextView caption;
        @BindView(co.norrilin.android.R.id.picture)
        ImageView picture;
        @BindView(co.norrilin.android.R.id.total_comments)
        TextView totalComments;
        @BindView(co.norrilin.android.R.id.total_loves)
        TextView totalLoves;
        @BindView(co.norrilin.android.R.id.total_viewers)
        TextView totalViewers;
        @BindView(co.norrilin.android.R.id.photo_play_button)
        ImageView playButton;
        @BindView(co.norrilin.android.R.id.total_bar)
        View totalBar;
        @BindView(co.norrilin.android.R.id.read_more)
        TextView readMore;

        /**
         * Colours the read-more text and caption links once, when the row is created.
         */
        public VideoViewHolder(View v) {

            super(v);
            readMore.setTextColor(
                Color.parseColor(Prefs.getString("primaryColor",
                    context.getString(R.string.primary_color))));
            caption.setLinkTextColor(
                Color.parseColor(Prefs.getString("primaryColor",
                    context.getString(R.string.primary_color))));
        }

        @Override
        public void onClick(View v) {

        }

        public void bindReactions(Context context, BaseFeedViewModel post) {

            bindReactionCounts(this, post, videoLikes, videoComments, videoViews);
        }

        @Override
        int getViewType() {

            return 8;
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
        public TextView getTotalViewers() {
            return totalViewers;
        }
    }

    /**
     * Row for feelings (type 3). Its container field is bound to feeling_header and hides the base
     * container, so the colour and visibility changes in bindFeeling apply to the header only. It
     * has no love total, so getTotalLoves returns null.
     */
    class FeelingViewHolder extends AuthoredViewHolder implements ReactableContentView {

        @BindView(co.norrilin.android.R.id.tap_to_share_feeling_container)
        ViewGroup tapToShareFeelingContainer;
        @BindView(co.norrilin.android.R.id.tap_to_share_feeling)
        Button tapToShareFeelingButton;
        @BindView(co.norrilin.android.R.id.feeling_header)
        View container;
        @BindView(co.norrilin.android.R.id.feeling_name)
        TextView feelingName;
        @BindView(co.norrilin.android.R.id.reason_text)
        TextView reasonText;
        @BindView(co.norrilin.android.R.id.feeling_icon)
        ImageView sticker;
        @BindView(co.norrilin.android.R.id.total_comments)
        TextView totalComments;
        @BindView(co.norrilin.android.R.id.total_viewers)
        TextView totalViewers;
        @BindView(co.norrilin.android.R.id.total_bar)
        View totalBar;

        /**
         * ColorUtil applies the primary colour to the share button background once, when the row
         * is created.
         */
        public FeelingViewHolder(View v) {

            super(v);
            ColorUtil.setPrimaryBackgroundColor(tapToShareFeelingButton);
        }

        @Override
        public void onClick(View v) {

        }

        /**
         * Reads the feeling caches, which setFeelingCommentCount can overwrite.
         */
        public void bindReactions(Context context, BaseFeedViewModel post) {

            bindReactionCountsCompact(this, post, feelingComments, feelingViews);
        }

        @Override
        int getViewType() {

            return 3;
        }

        @Override
        public TextView getTotalComments() {
            return totalComments;
        }

        @Override
        public TextView getTotalLoves() {
            return null;
        }

        @Override
        public TextView getTotalViewers() {
            return totalViewers;
        }
    }

    /**
     * Row for polls (type 5) that keeps vote state in fields, which persist when ListView recycles
     * the row for another poll. bindPoll is the entry point: it settles hasVoted and
     * selectedOption, bindPollDetails then sets expired and rebuilds the result buttons, and
     * bindPollOptions reads hasVoted and expired to choose between voting radios and results.
     */
    class PollViewHolder
        extends AuthoredViewHolder
        implements View.OnClickListener, ReactableContentView {

        @BindView(co.norrilin.android.R.id.question)
        TextView pollTitle;
        @BindView(co.norrilin.android.R.id.poll_due_date)
        TextView dueDate;
        @BindView(co.norrilin.android.R.id.options)
        PollOptionGroup mOptions;
        @BindView(co.norrilin.android.R.id.radio_group_poll)
        RadioGroup mRadioGroup;
        @BindView(co.norrilin.android.R.id.button_vote)
        Button mVoteButton;
        @BindView(co.norrilin.android.R.id.total_comments)
        TextView totalComments;
        @BindView(co.norrilin.android.R.id.iv_clock_poll)
        ImageView ivClockPoll;
        @BindView(co.norrilin.android.R.id.total_viewers)
        TextView totalViewers;
        @BindView(co.norrilin.android.R.id.total_bar)
        View totalBar;
        @BindView(co.norrilin.android.R.id.frame_total_voters)
        ViewGroup totalVotersFrame;
        @BindView(co.norrilin.android.R.id.total_voters)
        TextView mTotalVotersView;

        /**
         * hasVoted and expired together decide voting versus results; each bindPoll sets both
         * again before bindPollOptions reads them.
         */
        private boolean hasVoted = false;
        /**
         * The option whose result button is drawn pink; set from the cached selection in
         * pollSelectedOptions or from the model's first selected option.
         */
        private PollOptionViewModel selectedOption;
        /**
         * Sum of all option vote counts, recomputed before it is used as a divisor.
         */
        private int totalVotes;
        private boolean expired = false;
        /**
         * Maps each option id string to its result button and vote count, so updateProgressBars
         * can set every bar after all buttons exist. It is replaced, not reused, on each bind.
         */
        private HashMap<String, NewPollOptionBar> optionBars = new HashMap<>();

        /**
         * Given the result group on every bindPollOptions call, so it always works with this row's
         * current buttons.
         */
        private PollDetailActivity.VoteState voteState = new PollDetailActivity.VoteState();
        private PollViewModel poll;

        public PollViewHolder(View view) {

            super(view);
        }

        /**
         * Disables the first count children, each cast to PollOptionButton. ViewGroup.getChildAt
         * returns null past the last child, which the null check skips, so a count larger than the
         * child count is tolerated; a child of another class throws ClassCastException.
         */
        public void disableOptions(PollOptionGroup options, int count) {

            for (int index = 0; index < count; index++) {
                PollOptionButton button = (PollOptionButton) options.getChildAt(index);
                if (button != null) {
                    button.setEnabled(false);
                }
            }
        }

        public void bindReactions(Context context, BaseFeedViewModel post) {

            bindReactionCountsCompact(this, post, pollComments, pollViews);
        }

        @Override
        int getViewType() {

            return 5;
        }

        /**
         * Sums vote counts into totalVotes: options with 3, 1 and 0 votes give 4, and an empty
         * option list gives 0.
         */
        private void computeTotalVotes(List<PollOptionViewModel> options) {

            totalVotes = 0;
            for (int index = 0; index < options.size(); index++) {
                PollOptionViewModel option = options.get(index);
                totalVotes = totalVotes + option.getVoteCount();
            }
        }

        /**
         * Takes the first option the model marks as selected and ignores any later ones. hasVoted
         * is reset first, so a poll with no selected option reads as not voted.
         */
        private void findSelectedOption() {

            hasVoted = false;
            for (int index = 0; index < poll.getOptions().size(); index++) {
                if (poll.getOptions().get(index).isSelected()) {
                    hasVoted = true;
                    selectedOption = poll.getOptions().get(index);
                    break;
                }
            }
        }

        /**
         * Gives each bar its share of all votes as a float percentage: 1 vote out of 4 is 25.0,
         * passed as the bar value and truncated to 25 for setTotalVote. It runs last in
         * bindPollDetails, once every button is in optionBars.
         */
        private void updateProgressBars() {

            for (NewPollOptionBar bar : optionBars.values()) {
                PollOptionButton button = bar.getButton();
                float percentage = (float) bar.getVoteCount() / totalVotes * 100;

                button.setBarValue(percentage);
                button.setTotalVote((int) percentage);
            }
        }

        /**
         * Clears the bars and the total before buttons are rebuilt, so no button from an earlier
         * poll on this recycled row is updated.
         */
        private void resetOptionBars() {

            optionBars.clear();
            totalVotes = 0;
            optionBars = new HashMap<>();
        }

        public void bindTaggable(Context context, Taggable taggable) {


        }

        /**
         * Restores this poll's vote state, preferring a selection stored in pollSelectedOptions
         * under the poll's id string over the model's own flags, so a vote recorded there still
         * shows results after a rebind. The showResults call on that path only switches views
         * early; bindPollOptions decides visibility again at the end.
         */
        public void bindPoll(Context context, PollViewModel poll) {

            this.poll = poll;

            //Capture vote persistence
            PollOptionViewModel polloption = pollSelectedOptions.get(poll.getIdString());
            if (polloption != null) {
                hasVoted = true;
                selectedOption = polloption;
                showResults();
            } else {
                findSelectedOption();
            }

            computeTotalVotes(poll.getOptions());
            bindPollDetails();
            // Must follow bindPollDetails, which sets expired for this poll; reversing the two
            // would pick voting or results from the previous poll's expiry.
            bindPollOptions(poll);
        }

        /**
         * When the poll is neither voted nor expired, rebuilds the radio list from
         * item_poll_option, one radio per option in list order, each tagged with its
         * PollOptionViewModel so a checked radio can be mapped back to its option. Otherwise it
         * switches to results.
         */
        private void bindPollOptions(PollViewModel poll) {

            voteState.setGroup(mOptions);

            LayoutInflater mInflater = LayoutInflater.from(context);

            //Add the voter view
            if (!hasVoted && !expired) {
                showVoting();
                // Old radios are removed first because a recycled row still holds the previous
                // poll's options.
                mRadioGroup.removeAllViews();
                for (int index = 0; index < poll.getOptions().size(); index++) {
                    RadioButton optionButton =
                        (RadioButton) mInflater.inflate(R.layout.item_poll_option, mRadioGroup,
                            false);
                    optionButton
                        .setText("  " + poll.getOptions().get(index).getOptionText());
                    optionButton.setTag(poll.getOptions().get(index));

                    optionButton.setButtonDrawable(R.drawable.ic_poll_selection);
                    // RadioGroup tracks its checked child by view id, so each inflated radio gets
                    // its own generated id; shared ids would stop the group from keeping exactly
                    // one radio checked.
                    optionButton.setId(ViewUtils.generateViewId());
                    mRadioGroup.addView(optionButton);
                }
            } else {
                //Show the results
                showResults();
            }
        }

        /**
         * Shows the radio list, due date and vote button and hides the results group. The vote
         * button is disabled on every call.
         */
        private void showVoting() {

            mRadioGroup.setVisibility(View.VISIBLE);
            mVoteButton.setVisibility(View.VISIBLE);
            dueDate.setVisibility(View.VISIBLE);
            mOptions.setVisibility(View.GONE);
            mVoteButton.setEnabled(false);
        }

        /**
         * Hides the radios and vote button and shows the results group; the due date is left as it
         * is.
         */
        private void showResults() {

            mRadioGroup.setVisibility(View.GONE);
            mVoteButton.setVisibility(View.GONE);
            mOptions.setVisibility(View.VISIBLE);
        }

        @Override
        public void onClick(View v) {

        }

        /**
         * Fills the question and due date, then rebuilds one PollOptionButton per option inside
         * mOptions. Whole days left run from now to the end date: 216,000,000 ms ahead (2.5 days)
         * gives 2 and the bold expiry text with 2; five hours ahead gives 0 with time left, so the
         * today text; a past end date gives 0 or less with no time left, which marks the poll
         * expired and grays the date. A poll with no end date is open.
         */
        protected void bindPollDetails() {

            computeTotalVotes(poll.getOptions());

            poll.getAuthor();

            // The question is linkified for hashtags and given LinkClickMovementMethod, so its
            // link spans respond to taps.
            pollTitle.setText(Utils.linkify(poll.getQuestion(), hashtagListener));
            pollTitle.setMovementMethod(LinkClickMovementMethod.getInstance());
            // The clock icon and date take the primary colour on every bind; the closed branch
            // below overrides the date colour with gray.
            ivClockPoll.setColorFilter(
                Color.parseColor(Prefs.getString("primaryColor",
                    context.getString(R.string.primary_color))));
            dueDate.setTextColor(Color.parseColor(
                Prefs.getString("primaryColor", context.getString(R.string.primary_color))));
            //Due date only applies when an end date is set
            if (poll.getEndDate() != null) {
                long msLeft = poll.getEndDate().getTime() - System.currentTimeMillis();
                // Integer division truncates toward zero, so an end date three hours in the past
                // also yields 0; the msLeft check in the next branch is what separates that case
                // from a poll ending later today.
                long amount = msLeft / (60 * 60 * 24 * 1000);
                if (amount > 0) {
                    expired = false;
                    dueDate.setText(Html.fromHtml(
                        String.format(stringProvider.getString("PollExpiryAndroidBold"),
                            amount)));
                } else if (amount == 0 && msLeft > 0) {
                    expired = false;
                    dueDate.setText(Html.fromHtml(String.format(
                        stringProvider.getString("PollExpiredOnAndroidBold"),
                        stringProvider.getString("Today"))));
                } else {
                    // Expired polls skip the voting radios in bindPollOptions and get disabled
                    // result buttons at the end of this method.
                    expired = true;
                    dueDate.setTextColor(context.getResources().getColor(R.color.secondary_feed_gray));
                    dueDate.setText(stringProvider.getString("PollingClosed"));
                }
            } else {
                expired = false;
                dueDate.setText(stringProvider.getString("PollingOpened"));
            }

            // Result buttons are rebuilt from scratch each bind because a recycled row still holds
            // the previous poll's buttons.
            mOptions.removeAllViews();
            // 10 dp converted to pixels for the current display, for example 20 px at density 2;
            // used as the top margin of every button except the first.
            final int padding = (int) TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                    context.getResources().getDisplayMetrics());

            // optionBars must be emptied before the loop refills it, otherwise updateProgressBars
            // would also touch buttons already removed from mOptions.
            resetOptionBars();
            final List<PollOptionViewModel> pollOptions = poll.getOptions();
            final int size = pollOptions.size();
            computeTotalVotes(pollOptions);
            for (int index = 0; index < size; index++) {
                PollOptionViewModel option = pollOptions.get(index);
                // Buttons are created in code with mOptions' context and made non-focusable below,
                // so list focus does not land on them.
                PollOptionButton button = new PollOptionButton(mOptions.getContext());
                button.setText(option.getOptionText());
                try {
                    // Integer division: 3 votes of 4 gives 0 and only an option holding every vote
                    // gives 1, while zero total votes throws ArithmeticException, caught here as
                    // 0. updateProgressBars later sets both the count and the bar again for each
                    // button in optionBars.
                    button.setTotalVote(option.getVoteCount() / totalVotes);
                } catch (ArithmeticException e) {
                    button.setTotalVote(0);
                }
                button.setBarValue(button.getTotalVote());
                button.setFocusableInTouchMode(false);
                button.setFocusable(false);
                button.setPollOptionViewModel(option);

                //If the selected option is the same as in iteration options, set the graph to pink
                if (selectedOption != null &&
                    option.getOptionId() == selectedOption.getOptionId()) {
                    button.setIsPink(true);
                } else {
                    button.setIsPink(false);
                }
                // Each bar keeps its button and vote count. An option id that appears twice
                // replaces the earlier entry, so only the later button receives its percentage.
                NewPollOptionBar pollBar =
                    new NewPollOptionBar(button, option, option.getVoteCount());
                optionBars.put(option.getOptionIdString(), pollBar);

                final PollOptionGroup.LayoutParams lp =
                    new PollOptionGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                // Only buttons after the first get the top margin, giving even gaps without extra
                // space above the list.
                if (index != 0) {
                    lp.setMargins(0, padding, 0, 0);
                }

                mOptions.addView(button, lp);
            }

            // Voted or expired polls show results and disable every result button once all of them
            // exist.
            if (hasVoted || expired) {
                showResults();
                disableOptions(mOptions, size);
            }
            // Both calls come last because they need totalVotes and the filled optionBars.
            bindTotalVoters();
            updateProgressBars();
        }

        /**
         * Formats the TotalVotersAndroid template with totalVotes and the poll's getVotedOption
         * value and renders it as HTML into the voter count.
         */
        private void bindTotalVoters() {

            Spanned totalVoters =
                Html.fromHtml(String.format(stringProvider.getString("TotalVotersAndroid"),
                    totalVotes, poll.getVotedOption()));
            mTotalVotersView.setText(totalVoters);
        }

        @Override
        public TextView getTotalComments() {

            return totalComments;
        }

        @Override
        public TextView getTotalLoves() {

            return null;
        }

        @Override
        public TextView getTotalViewers() {

            return totalViewers;
        }

    }

    /**
     * Row for link items (type 2). The picture view's tag holds the last image URL that finished
     * loading or failed, which bindLink compares against to skip loading the same image again.
     */
    class LinkViewHolder extends AuthoredViewHolder implements ReactableContentView {

        @BindView(co.norrilin.android.R.id.picture)
        ImageView picture;
        @BindView(co.norrilin.android.R.id.title)
        TextView title;
        @BindView(co.norrilin.android.R.id.domain)
        TextView domain;
        @BindView(co.norrilin.android.R.id.description)
        TextView description;
        @BindView(co.norrilin.android.R.id.total_comments)
        TextView totalComments;
        @BindView(co.norrilin.android.R.id.total_loves)
        TextView totalLoves;
        @BindView(co.norrilin.android.R.id.total_viewers)
        TextView totalViewers;
        @BindView(co.norrilin.android.R.id.link_info)
        View linkInfo;
        @BindView(co.norrilin.android.R.id.total_bar)
        View totalBar;
        @BindView(co.norrilin.android.R.id.link_image_divider)
        View linkImageDivider;
        @BindView(co.norrilin.android.R.id.frame_link_description)
        ViewGroup linkDescriptionFrame;

        /**
         * Only the description's link colour is set here; the rest is filled per bind.
         */
        public LinkViewHolder(View v) {

            super(v);
            description.setLinkTextColor(
                Color.parseColor(Prefs.getString("primaryColor",
                    context.getString(R.string.primary_color))));
        }

        @Override
        public void onClick(View v) {

        }

        public void bindReactions(Context context, BaseFeedViewModel post) {

            bindReactionCounts(this, post, linkLikes, linkComments, linkViews);
        }

        @Override
        int getViewType() {

            return 2;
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
        public TextView getTotalViewers() {
            return totalViewers;
        }

    }

    /**
     * Row for pinned items (type 7). It shows no reaction totals; bindPinPost fills
     * contentContainerFrame with a layout chosen by the pinned content's type.
     */
    class PinPostViewHolder extends AuthoredViewHolder implements View.OnClickListener {
        @BindView(co.norrilin.android.R.id.text_view_see_more)
        TextView seeMoreTextView;
        @BindView(co.norrilin.android.R.id.frame_content_container)
        ViewGroup contentContainerFrame;

        public PinPostViewHolder(View v) {

            super(v);
        }

        @Override
        public void onClick(View v) {

            if (actionListener != null && position < getCount()) {
                actionListener.onAction(v, position, getViewType());
            }
        }

        @Override
        int getViewType() {

            return 7;
        }
    }

    /**
     * Row for recognitions given to a group (type 10): group cover and name, skill chips, the
     * first value, a comment and an optional image. getView always inflates it fresh.
     */
    class RecognitionGroupViewHolder
        extends AuthoredViewHolder
        implements ReactableContentView {

        @BindView(co.norrilin.android.R.id.tvTargetNames)
        TextView tvTargetNames;
        @BindView(co.norrilin.android.R.id.ivTargetProfilePicture)
        ImageView ivTargetProfilePicture;
        @BindView(co.norrilin.android.R.id.flSkills)
        FlowLayout flSkills;
        @BindView(co.norrilin.android.R.id.llContainerSkills)
        LinearLayout llContainerSkills;
        @BindView(co.norrilin.android.R.id.tvValueName)
        TextView tvValueName;
        @BindView(co.norrilin.android.R.id.ivValueIcon)
        ImageView ivValueIcon;
        @BindView(co.norrilin.android.R.id.tvKeyBehaviour)
        TextView tvKeyBehaviour;
        @BindView(co.norrilin.android.R.id.llContainerSpecificContribution)
        LinearLayout llContainerSpecificContribution;
        @BindView(co.norrilin.android.R.id.tvComment)
        TextView tvComment;
        @BindView(co.norrilin.android.R.id.ivRecognition)
        ImageView ivRecognition;
        @BindView(co.norrilin.android.R.id.pbImageRecognition)
        ProgressBar pbImageRecognition;
        @BindView(co.norrilin.android.R.id.ivRefreshImageRecognition)
        ImageView ivRefreshImageRecognition;
        @BindView(co.norrilin.android.R.id.clImageRecognitionContainer)
        RelativeLayout clImageRecognitionContainer;
        @BindView(co.norrilin.android.R.id.total_comments)
        TextView totalComments;
        @BindView(co.norrilin.android.R.id.total_loves)
        TextView totalLoves;
        @BindView(co.norrilin.android.R.id.total_viewers)
        TextView totalViewers;
        @BindView(co.norrilin.android.R.id.total_bar)
        View totalBar;

        RecognitionGroupViewHolder(View itemView) {

            super(itemView);
        }

        public void bindReactions(Context context, BaseFeedViewModel post) {

            bindReactionCounts(this, post, recognitionGroupLikes, recognitionGroupComments,
                recognitionGroupViews);
        }

        @Override
        int getViewType() {

            return 10;
        }

        @Override
        public void onClick(View v) {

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
        public TextView getTotalViewers() {
            return totalViewers;
        }
    }

    class RecognitionViewHolder
        extends AuthoredViewHolder
        implements ReactableContentView {

        @BindView(co.norrilin.android.R.id.tvTargetNames)
        TextView tvTargetNames;
        @BindView(co.norrilin.android.R.id.ivTargetProfilePicture)
        ImageView ivTargetProfilePicture;
        @BindViews({
            co.norrilin.android.R.id.ivTargetProfilePicture2_1,
            co.norrilin.android.R.id.ivTargetProfilePicture2_2
        })
        List<ImageView> ivTargetProfilePicture2;
        @BindViews({
            co.norrilin.android.R.id.ivTargetProfilePicture3_1,
            co.norrilin.android.R.id.ivTargetProfilePicture3_2,
            co.norrilin.android.R.id.ivTargetProfilePicture3_3
        })
        List<ImageView> ivTargetProfilePicture3;
        @BindViews({
            co.norrilin.android.R.id.ivTargetProfilePicture4_1,
            co.norrilin.android.R.id.ivTargetProfilePicture4_2,
            co.norrilin.android.R.id.ivTargetProfilePicture4_3,
            co.norrilin.android.R.id.ivTargetProfilePicture4_4
        })
        List<ImageView> ivTargetProfilePicture4;
        @BindViews({
            co.norrilin.android.R.id.ivTargetProfilePicture5_1,
            co.norrilin.android.R.id.ivTargetProfilePicture5_2,
            co.norrilin.android.R.id.ivTargetProfilePicture5_3,
            co.norrilin.android.R.id.ivTargetProfilePicture5_4,
            co.norrilin.android.R.id.ivTargetProfilePicture5_5
        })
        List<ImageView> ivTargetProfilePicture5;
        @BindView(co.norrilin.android.R.id.flSkills)
        FlowLayout flSkills;
        @BindView(co.norrilin.android.R.id.llContainerSkills)
        LinearLayout llContainerSkills;
        @BindView(co.norrilin.android.R.id.tvValueName)
        TextView tvValueName;
        @BindView(co.norrilin.android.R.id.ivValueIcon)
        ImageView ivValueIcon;
        @BindView(co.norrilin.android.R.id.tvKeyBehaviour)
        TextView tvKeyBehaviour;
        @BindView(co.norrilin.android.R.id.llContainerSpecificContribution)
        LinearLayout llContainerSpecificContribution;
        @BindView(co.norrilin.android.R.id.tvComment)
        TextView tvComment;
        @BindView(co.norrilin.android.R.id.ivRecognition)
        ImageView ivRecognition;
        @BindView(co.norrilin.android.R.id.pbImageRecognition)
        ProgressBar pbImageRecognition;
        @BindView(co.norrilin.android.R.id.ivRefreshImageRecognition)
        ImageView ivRefreshImageRecognition;
        @BindView(co.norrilin.android.R.id.clImageRecognitionContainer)
        RelativeLayout clImageRecognitionContainer;
        @BindView(co.norrilin.android.R.id.total_comments)
        TextView totalComments;
        @BindView(co.norrilin.android.R.id.total_loves)
        TextView totalLoves;
        @BindView(co.norrilin.android.R.id.total_viewers)
        TextView totalViewers;
        @BindView(co.norrilin.android.R.id.total_bar)
        View totalBar;

        RecognitionViewHolder(View view) {

            super(view);
        }

        public void bindReactions(Context context, BaseFeedViewModel post) {

            bindReactionCounts(this, post, recognitionLikes, recognitionComments, recognitionViews);
        }

        @Override
        int getViewType() {

            return 4;
        }

        @Override
        public void onClick(View v) {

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
        public TextView getTotalViewers() {
            return totalViewers;
        }
    }

    /**
     * Shared header for every row: author avatar, name, location with its separator dot, group
     * name and date. Every subclass is a View.OnClickListener through this class, and the default
     * onClick forwards to actionListener; subclasses that override onClick replace that
     * forwarding.
     */
    abstract class AuthoredViewHolder extends ViewHolder implements View.OnClickListener {

        @BindView(co.norrilin.android.R.id.author_picture)
        ImageView authorPicture;
        @BindView(co.norrilin.android.R.id.author_name)
        TextView authorName;
        @BindView(co.norrilin.android.R.id.created_at)
        TextView createdAt;
        @BindView(co.norrilin.android.R.id.container)
        View container;
        @BindView(co.norrilin.android.R.id.job_title)
        TextView jobTitle;

        public AuthoredViewHolder(View v) {

            super(v);
        }

        @BindView(co.norrilin.android.R.id.group_info_container)
        View groupInfoContainer;

        @BindView(co.norrilin.android.R.id.dot)
        TextView dot;

        @BindView(co.norrilin.android.R.id.group_name)
        TextView groupName;

        /**
         * Forwards a click with the row's stored position and this holder's type code. Both guards
         * matter: without a listener there is nothing to call, and a position at or past getCount
         * means the row outlived its item after removeFeedItem or clearFeed.
         */
        @Override
        public void onClick(View v) {

            if (actionListener != null && position < getCount()) {
                actionListener.onAction(v, position, getViewType());
            }
        }

        /**
         * Fills the header from the content's author and group. A null source leaves every header
         * view as it was, so a recycled row would keep the previous author. The location text goes
         * into jobTitle, and an empty location hides it together with its dot so no stray
         * separator shows.
         */
        public void bindAuthor(Context context, AuthoredContent source) {

            if (source != null) {
                UserViewModel user = source.getAuthor();
                ViewUtils.loadAvatar(user.getUsername(), user.getPhotoUrl(), authorPicture);
                authorName.setText(user.getUsername());

                jobTitle.setText(user.getLocation());
                if (TextUtils.isEmpty(user.getLocation())) {
                    dot.setVisibility(View.GONE);
                    jobTitle.setVisibility(View.GONE);
                } else {
                    dot.setVisibility(View.VISIBLE);
                    jobTitle.setVisibility(View.VISIBLE);
                }

                // Group info shows only for content that has a group; it is hidden explicitly
                // because a recycled row may have shown one.
                if (source.getGroup() != null) {
                    groupName.setText(source.getGroup().getName());
                    groupInfoContainer.setVisibility(View.VISIBLE);
                } else {
                    groupInfoContainer.setVisibility(View.GONE);
                }
                // Utils.formatDate turns the content's date into the header text.
                createdAt.setText(Utils.formatDate(source.getDate()));
            }
        }
    }

    static abstract class ViewHolder {

        /**
         * Lets onClick report the row kind without knowing the concrete holder class.
         */
        abstract int getViewType();

        /**
         * Label views used by bindLabel, and hidden by each bind method when the content has no
         * label.
         */
        @BindView(co.norrilin.android.R.id.label_container)
        ViewGroup mLabelContainer;
        @BindView(co.norrilin.android.R.id.label_name)
        TextView mLabelName;
        @BindView(co.norrilin.android.R.id.image_announcement)
        ImageView imageAnnouncement;

        /**
         * Set by getView after binding and read by onClick to report which row was tapped. When
         * items shift, it stays stale until getView runs again for that row.
         */
        int position;

        public ViewHolder(View v) {

            ButterKnife.bind(this, v);
        }
    }

    @Override
    public int getCount() {

        return feedItems.size();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list, as List.get does.
     */
    public FeedViewModel getFeedItem(int position) {

        return feedItems.get(position);
    }

    @Override
    public Object getItem(int position) {

        return getFeedItem(position);
    }

    /**
     * Uses the model's numeric id; applyLoveChange compares that same id as a string.
     */
    @Override
    public long getItemId(int position) {

        return getFeedItem(position).getId();
    }

    /**
     * ListView uses this to hand getView only convertViews built for the same type code, which is
     * what makes the holder casts in getView hold.
     */
    @Override
    public int getItemViewType(int position) {

        return getModelType(getFeedItem(position));
    }

    private int getModelType(FeedViewModel feedItem) {

        return feedItem.getType();
    }

    /**
     * Builds or reuses the row for one position. For most types a convertView with a tag is reused
     * and its tag cast to that type's holder; without a tag a new row is inflated and tagged.
     * Recognition and recognition-group rows are always inflated fresh, so skill chips that their
     * bind methods append to flSkills never stack on an earlier row's chips. Unrecognized type
     * codes get an empty View with no holder.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        FeedViewModel feedItem = getFeedItem(position);
        ViewHolder holder;
        switch (feedItem.getType()) {
            case 0: // post
                PostViewModel post = feedItem.getPost();
                PostViewHolder postViewHolder;
                // A convertView without a tag cannot supply a holder, so a new row is inflated for
                // it.
                if ((convertView == null) || (convertView.getTag() == null)) {
                    // Inflating with a null parent means the layout params of the XML root are not
                    // applied; ListView supplies the row's params.
                    convertView = View.inflate(context, R.layout.row_search_thought, null);
                    postViewHolder = new PostViewHolder(convertView);
                    convertView.setTag(postViewHolder);
                } else {
                    // The cast relies on ListView passing back only rows built for the same type
                    // code, which getItemViewType arranges.
                    postViewHolder = (PostViewHolder) convertView.getTag();
                }
                bindPost(postViewHolder, post);
                holder = postViewHolder;
                break;
            case 2: // link
                LinkViewModel link = feedItem.getLink();
                LinkViewHolder linkViewHolder;
                if ((convertView == null) || (convertView.getTag() == null)) {
                    convertView = View.inflate(context, R.layout.row_search_link, null);
                    linkViewHolder = new LinkViewHolder(convertView);
                    convertView.setTag(linkViewHolder);
                } else {
                    linkViewHolder = (LinkViewHolder) convertView.getTag();
                }
                bindLink(linkViewHolder, link);
                holder = linkViewHolder;
                break;
            case 1: // photo
                MediaViewModel media = feedItem.getMedia();
                PhotoViewHolder photoViewHolder;
                if ((convertView == null) || (convertView.getTag() == null)) {
                    convertView = View.inflate(context, R.layout.row_search_photo, null);
                    photoViewHolder = new PhotoViewHolder(convertView);
                    convertView.setTag(photoViewHolder);
                } else {
                    photoViewHolder = (PhotoViewHolder) convertView.getTag();
                }
                bindPhoto(photoViewHolder, media);
                holder = photoViewHolder;
                break;
            case 11: // multiple media
                MultipleMediaViewModel model = feedItem.getMultipleMedia();
                MultipleMediaViewHolder multipleMediaViewHolder;
                if ((convertView == null) || (convertView.getTag() == null)) {
                    convertView = View.inflate(context, R.layout.row_search_multiple_media, null);
                    multipleMediaViewHolder = new MultipleMediaViewHolder(convertView);
                    convertView.setTag(multipleMediaViewHolder);
                } else {
                    multipleMediaViewHolder = (MultipleMediaViewHolder) convertView.getTag();
                }
                bindMultipleMedia(multipleMediaViewHolder, model);
                holder = multipleMediaViewHolder;
                break;

            case 5: // poll
                PollViewModel poll = feedItem.getPoll();
                PollViewHolder pollViewHolder;
                if ((convertView == null) || (convertView.getTag() == null)) {
                    convertView = View.inflate(context, R.layout.row_search_poll, null);
                    pollViewHolder = new PollViewHolder(convertView);
                    convertView.setTag(pollViewHolder);
                } else {
                    pollViewHolder = (PollViewHolder) convertView.getTag();
                }
                bindPoll(pollViewHolder, poll);
                holder = pollViewHolder;
                break;

            case 8: // video
                VideoViewModel videoModel = feedItem.getVideo();
                VideoViewHolder videoViewHolder;
                if ((convertView == null) || (convertView.getTag() == null)) {
                    convertView = View.inflate(context, R.layout.row_search_video, null);
                    videoViewHolder = new VideoViewHolder(convertView);
                    convertView.setTag(videoViewHolder);
                } else {
                    videoViewHolder = (VideoViewHolder) convertView.getTag();
                }
                bindVideo(videoViewHolder, videoModel);

                holder = videoViewHolder;
                break;

            case 4: // recognition, always inflated fresh
                RecognitionViewModel recognitionViewModel = feedItem.getRecognition();
                RecognitionViewHolder recognitionViewHolder;
                convertView = View.inflate(context, R.layout.row_search_recognition, null);
                recognitionViewHolder = new RecognitionViewHolder(convertView);
                convertView.setTag(recognitionViewHolder);
                bindRecognition(recognitionViewHolder, recognitionViewModel);
                holder = recognitionViewHolder;
                break;
            case 3: // feeling
                FeelingViewModel feelingViewModel = feedItem.getFeeling();
                FeelingViewHolder feelingViewHolder;
                if ((convertView == null) || (convertView.getTag() == null)) {
                    convertView = View.inflate(context, R.layout.row_search_feeling, null);
                    feelingViewHolder = new FeelingViewHolder(convertView);
                    convertView.setTag(feelingViewHolder);
                } else {
                    feelingViewHolder = (FeelingViewHolder) convertView.getTag();
                }
                bindFeeling(feelingViewHolder, feelingViewModel);
                holder = feelingViewHolder;
                break;
            case 10: // recognition group, always inflated fresh
                RecognitionGroupViewModel recognitionGroupViewModel = feedItem.getRecognitionGroup();
                RecognitionGroupViewHolder recognitionGroupViewHolder;
                convertView = View.inflate(context, R.layout.row_search_recognition_group, null);
                recognitionGroupViewHolder = new RecognitionGroupViewHolder(convertView);
                convertView.setTag(recognitionGroupViewHolder);
                bindRecognitionGroup(recognitionGroupViewHolder, recognitionGroupViewModel);
                holder = recognitionGroupViewHolder;

                break;
            case 6: // leaderboard
                LeaderboardViewModel leaderboardViewModel = feedItem.getLeaderboard();
                LeaderboardViewHolder leaderboardViewHolder;
                if ((convertView == null) || (convertView.getTag() == null)) {
                    convertView = View.inflate(context, R.layout.row_search_leaderboard, null);
                    leaderboardViewHolder = new LeaderboardViewHolder(convertView);
                    convertView.setTag(leaderboardViewHolder);
                } else {
                    leaderboardViewHolder = (LeaderboardViewHolder) convertView.getTag();
                }
                bindLeaderboard(leaderboardViewHolder, leaderboardViewModel);
                holder = leaderboardViewHolder;
                break;
            case 7: // pinned post
                // Pinned items are the feed item itself, cast to PinPostViewModel; any other class
                // reporting type code 7 would throw ClassCastException here.
                PinPostViewModel pinPostViewModel = (PinPostViewModel) feedItem;
                PinPostViewHolder pinPostViewHolder;
                if ((convertView == null) || (convertView.getTag() == null)) {
                    convertView = View.inflate(context, R.layout.row_pin_post, null);
                    pinPostViewHolder = new PinPostViewHolder(convertView);
                    convertView.setTag(pinPostViewHolder);
                } else {
                    pinPostViewHolder = (PinPostViewHolder) convertView.getTag();
                }
                bindPinPost(pinPostViewHolder, pinPostViewModel);
                holder = pinPostViewHolder;
                break;

            case 9: // file
                FileViewModel fileModel = feedItem.getFile();
                FileViewHolder fileViewHolder;
                if ((convertView == null) || (convertView.getTag() == null)) {
                    convertView = View.inflate(context, R.layout.row_search_file, null);
                    fileViewHolder = new FileViewHolder(convertView);
                    convertView.setTag(fileViewHolder);
                } else {
                    fileViewHolder = (FileViewHolder) convertView.getTag();
                }
                bindFile(fileViewHolder, fileModel);

                holder = fileViewHolder;
                break;
            case -1: // unknown
                UnknownViewModel unknownModel = feedItem.getUnknown();
                UnknownViewHolder unknownViewHolder;
                if ((convertView == null) || (convertView.getTag() == null)) {
                    convertView = View.inflate(context, R.layout.row_search_unknown, null);
                    unknownViewHolder = new UnknownViewHolder(convertView);
                    convertView.setTag(unknownViewHolder);
                } else {
                    unknownViewHolder = (UnknownViewHolder) convertView.getTag();
                }
                bindUnknown(unknownViewHolder, unknownModel);

                holder = unknownViewHolder;
                break;

            default:
                // No holder exists for an unknown code, so no position is recorded and the row
                // shows nothing.
                return new View(context);
        }
        // Recorded after binding so click handlers report the position this row now shows.
        holder.position = position;
        return convertView;
    }

    /**
     * Paints the label chip: the label's colour string parsed into a rounded background, the name
     * as text, and the announcement icon only when the label type equals the localized
     * Announcement string lower-cased with the default locale. A null label changes nothing, which
     * is why every caller hides the container itself in that case.
     */
    private void bindLabel(ViewHolder holder, final LabelViewModel label) {

        if (label != null) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setColor(Color.parseColor(label.getColor()));
            // The corner radius is 3 dp converted to pixels for the current display.
            gradientDrawable.setCornerRadius(ViewUtils.dpToPx(3, context));

            if (holder.mLabelContainer != null) {
                holder.mLabelContainer.setVisibility(View.VISIBLE);
                holder.mLabelContainer.setBackground(gradientDrawable);
            }

            if (holder.mLabelName != null) {
                holder.mLabelName.setText(label.getName());
            }

            if (holder.imageAnnouncement != null) {
                if (label.getType().equals(stringProvider.getString("Announcement").toLowerCase())) {
                    holder.imageAnnouncement.setVisibility(View.VISIBLE);
                } else {
                    holder.imageAnnouncement.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Header, label, body and totals for a plain post. The body takes one of three shapes: body
     * text with tagged users becomes the linkified body, a dash separator and the clickable tag
     * list; tagged users with an empty body show only the tag list; anything else shows the
     * linkified body alone, which may be empty.
     */
    private void bindPost(PostViewHolder holder, PostViewModel post) {

        holder.bindAuthor(context, post);

        //Handle label
        if (post.getLabel() != null) {
            bindLabel(holder, post.getLabel());
        } else if (holder.mLabelContainer != null) {
            // A recycled row may still show the previous item's label, so it is hidden explicitly
            // when this item has none.
            holder.mLabelContainer.setVisibility(View.GONE);
        }

        //Handle tagged users
        if (post.getUserList() != null && !post.getUserList().isEmpty() && !TextUtils.isEmpty(post
            .getPostBody())) {
            // The tag list is built by AppUtils.buildClickableTagText from the tagged users, with
            // click listeners for users and for the remaining names, and the post id.
            EmployeeSelected[] tagUsers =
                AppUtils.toEmployeeSelected(post.getUserList());
            Spannable messageSpan = Utils.linkifyWithMentions(
                post.getPostBody(), hashtagListener, post.getMentions(),
                mentionListener);
            CharSequence usersSpan = AppUtils
                .buildClickableTagText(context, tagUsers, 3,
                    AppUtils.createUserClickListener(context),
                    AppUtils.createUserOtherClickListener(context), post.getId());
            holder.text.setText(TextUtils.concat(messageSpan, " — ", usersSpan));

        } else if (post.getUserList() != null && !post.getUserList().isEmpty()
            && TextUtils.isEmpty(post.getPostBody())) {
            EmployeeSelected[] tagUsers =
                AppUtils.toEmployeeSelected(post.getUserList());
            CharSequence usersSpan = AppUtils
                .buildClickableTagText(context, tagUsers, 3,
                    AppUtils.createUserClickListener(context),
                    AppUtils.createUserOtherClickListener(context), post.getId());
            holder.text.setText(usersSpan);

        } else {
            holder.text.setText(Utils.linkifyWithMentions(post.getPostBody(), hashtagListener,
                post.getMentions(), mentionListener));
        }

        holder.bindReactions(context, post);
    }

    /**
     * Binds a link preview. The thumbnail comes from getLinkUrl and is loaded through Picasso only
     * when the picture's tag differs from that URL. Both callbacks store the URL as the tag, so
     * after one success or failure the same URL is not fetched again on rebind, and a failure
     * leaves the fallback thumbnail showing.
     */
    private void bindLink(LinkViewHolder holder, final LinkViewModel link) {

        holder.bindAuthor(context, link);
        if (!TextUtils.isEmpty(link.getLinkUrl())) {
            holder.picture.setVisibility(View.VISIBLE);
            holder.linkImageDivider.setVisibility(View.VISIBLE);
            if (!link.getLinkUrl().equals(holder.picture.getTag())) {
                Picasso.get()
                    .load(link.getLinkUrl())
                    .centerCrop()
                    .placeholder(R.drawable.ic_url_thumbnail)
                    .resize(ImageTransform.getMaxPixels(),
                        ImageTransform.getMaxPixels())
                    .error(R.drawable.ic_url_thumbnail).into(holder.picture, new Callback() {
                    @Override
                    public void onError(Exception e) {

                        // On failure the fallback thumbnail is set explicitly as well as the URL
                        // tag, so the failed image is not retried on the next bind of this row.
                        holder.picture.setTag(link.getLinkUrl());
                        holder.picture.setImageResource(R.drawable.ic_url_thumbnail);
                    }

                    @Override
                    public void onSuccess() {

                        holder.picture.setTag(link.getLinkUrl());
                    }
                });
            }
        } else {
            holder.picture.setVisibility(View.GONE);
            holder.linkImageDivider.setVisibility(View.GONE);
        }
        holder.title.setText(link.getLinkImageUrl());
        holder.domain.setText(link.getLinkDomain());

        // The description frame is hidden only when there is neither description text nor any
        // tagged user; otherwise the same three text shapes as posts apply, and the frame is
        // shown.
        if (TextUtils.isEmpty(link.getLinkDescription()) && (link.getUserList() == null ||
            link.getUserList().size() <= 0)) {
            holder.linkDescriptionFrame.setVisibility(View.GONE);
        } else {
            if (link.getUserList() != null && !link.getUserList().isEmpty() && !TextUtils.isEmpty(link.getLinkDescription())) {
                EmployeeSelected[] tagUsers =
                    AppUtils.toEmployeeSelected(link.getUserList());
                Spannable messageSpan = Utils.linkifyWithMentions(
                    link.getLinkDescription(), hashtagListener,
                    link.getMentions(), mentionListener);
                CharSequence usersSpan = AppUtils.buildClickableTagText(context, tagUsers,
                    3,
                    AppUtils.createUserClickListener(context),
                    AppUtils.createUserOtherClickListener(context), link.getId());
                holder.description.setText(TextUtils.concat(messageSpan, " — ", usersSpan));

            } else if (link.getUserList() != null && !link.getUserList().isEmpty() && TextUtils.isEmpty(link.getLinkDescription())) {
                EmployeeSelected[] tagUsers =
                    AppUtils.toEmployeeSelected(link.getUserList());
                CharSequence usersSpan = AppUtils.buildClickableTagText(context, tagUsers,
                    3,
                    AppUtils.createUserClickListener(context),
                    AppUtils.createUserOtherClickListener(context), link.getId());
                holder.description.setText(usersSpan);

            } else if (!TextUtils.isEmpty(link.getLinkDescription())) {
                holder.description.setText(
                    Utils.linkifyWithMentions(link.getLinkDescription(),
                        hashtagListener, link.getMentions(),
                        mentionListener));
            } else {
                holder.description.setText("");
            }
            holder.linkDescriptionFrame.setVisibility(View.VISIBLE);
        }

        //Handle label
        if (link.getLabel() != null) {
            bindLabel(holder, link.getLabel());
        } else if (holder.mLabelContainer != null) {
            holder.mLabelContainer.setVisibility(View.GONE);
        }


        holder.bindReactions(context, link);
    }

    /**
     * Binds a video row: the thumbnail from getThumbnailUrl through ImageUtils.loadImage with no
     * refresh button or progress bar, or a black fill when the URL is empty, then caption, label
     * and totals.
     */
    private void bindVideo(VideoViewHolder holder, VideoViewModel video) {

        holder.bindAuthor(context, video);

        if (video != null) {
            if (!video.getThumbnailUrl().equals(holder.picture.getTag())) {
                if (!TextUtils.isEmpty(video.getThumbnailUrl())) {
                    ImageUtils.loadImage(context, video.getThumbnailUrl(), holder.picture, null,
                        null);
                } else {
                    holder.picture.setImageResource(R.color.black);
                }
            }
        }

        if (video != null) {
            // The caption is hidden when there is no caption text and no tagged user; otherwise it
            // takes the same three shapes as a post body.
            if (TextUtils.isEmpty(video.getCaption()) && (video.getUserList() == null ||
                video.getUserList().size() <= 0)) {
                holder.caption.setVisibility(View.GONE);
            } else {
                if (video.getUserList() != null && !video.getUserList().isEmpty() && !TextUtils
                    .isEmpty(video.getCaption())) {
                    EmployeeSelected[] tagUsers =
                        AppUtils.toEmployeeSelected(video.getUserList());
                    Spannable messageSpan = Utils.linkifyWithMentions(
                        video.getCaption(), hashtagListener,
                        video.getMentions(), mentionListener);
                    CharSequence usersSpan = AppUtils.buildClickableTagText(context, tagUsers,
                        3,
                        AppUtils.createUserClickListener(context),
                        AppUtils.createUserOtherClickListener(context), video.getId());
                    holder.caption.setText(TextUtils.concat(messageSpan, " — ", usersSpan));

                } else if (video.getUserList() != null && !video.getUserList()
                    .isEmpty() && TextUtils.isEmpty(video.getCaption())) {
                    EmployeeSelected[] tagUsers =
                        AppUtils.toEmployeeSelected(video.getUserList());
                    CharSequence usersSpan = AppUtils.buildClickableTagText(context, tagUsers,
                        3,
                        AppUtils.createUserClickListener(context),
                        AppUtils.createUserOtherClickListener(context), video.getId());
                    holder.caption.setText(usersSpan);

                } else if (!TextUtils.isEmpty(video.getCaption())) {
                    holder.caption.setText(
                        Utils.linkifyWithMentions(video.getCaption(),
                            hashtagListener, video.getMentions(),
                            mentionListener));
                } else {
                    holder.caption.setText("");
                    holder.caption.setVisibility(View.GONE);
                }

                holder.caption.setVisibility(View.VISIBLE);
            }
        }

        //Handle label
        if (video.getLabel() != null) {
            bindLabel(holder, video.getLabel());
        } else if (holder.mLabelContainer != null) {
            holder.mLabelContainer.setVisibility(View.GONE);
        }
        holder.bindReactions(context, video);
    }

    /**
     * Binds a single photo. The image URL is read from getMediaTitle and the caption text from
     * getMediaThumbnailUrl. A null image URL leaves the picture as it was, and an empty one shows
     * the refresh button instead of starting a load.
     */
    private void bindPhoto(final PhotoViewHolder holder, MediaViewModel photo) {

        holder.bindAuthor(context, photo);

        if (photo.getMediaTitle() != null) {
            if (!photo.getMediaTitle().equals(holder.picture.getTag())) {
                if (!TextUtils.isEmpty(photo.getMediaTitle())) {
                    // The indeterminate spinner is tinted with the primary colour in MULTIPLY mode
                    // before being shown, and ImageUtils.loadImage receives it with the refresh
                    // button to manage during the load.
                    holder.photoProgressBar.getIndeterminateDrawable()
                        .setColorFilter(Color.parseColor(Prefs.getString(
                            "primaryColor", context.getString(R.string.primary_color))),
                            PorterDuff.Mode.MULTIPLY);
                    holder.photoProgressBar.setVisibility(View.VISIBLE);
                    ImageUtils.loadImage(context, photo.getMediaTitle(), holder.picture,
                        holder.refreshButton, holder.photoProgressBar);
                } else {
                    holder.refreshButton.setVisibility(View.VISIBLE);
                }
            }
        }

        // Caption shapes follow the same three cases as a post body, with the caption hidden when
        // there is neither text nor a tagged user.
        if (TextUtils.isEmpty(photo.getMediaThumbnailUrl()) && (photo.getUserList() == null ||
            photo.getUserList().size() <= 0)) {
            holder.caption.setVisibility(View.GONE);
        } else {
            if (photo.getUserList() != null && !photo.getUserList().isEmpty() && !TextUtils
                .isEmpty(photo.getMediaThumbnailUrl())) {
                EmployeeSelected[] tagUsers =
                    AppUtils.toEmployeeSelected(photo.getUserList());
                Spannable messageSpan = Utils.linkifyWithMentions(
                    photo.getMediaThumbnailUrl(), hashtagListener,
                    photo.getMentions(), mentionListener);
                CharSequence usersSpan = AppUtils.buildClickableTagText(context, tagUsers,
                    3,
                    AppUtils.createUserClickListener(context),
                    AppUtils.createUserOtherClickListener(context), photo.getId());
                holder.caption.setText(TextUtils.concat(messageSpan, " — ", usersSpan));

            } else if (photo.getUserList() != null && !photo.getUserList()
                .isEmpty() && TextUtils.isEmpty(photo.getMediaThumbnailUrl())) {
                EmployeeSelected[] tagUsers =
                    AppUtils.toEmployeeSelected(photo.getUserList());
                CharSequence usersSpan = AppUtils.buildClickableTagText(context, tagUsers,
                    3,
                    AppUtils.createUserClickListener(context),
                    AppUtils.createUserOtherClickListener(context), photo.getId());
                holder.caption.setText(usersSpan);

            } else if (!TextUtils.isEmpty(photo.getMediaThumbnailUrl())) {
                holder.caption.setText(
                    Utils.linkifyWithMentions(photo.getMediaThumbnailUrl(),
                        hashtagListener, photo.getMentions(),
                        mentionListener));
            } else {
                holder.caption.setText("");
                holder.caption.setVisibility(View.GONE);
            }
            holder.caption.setVisibility(View.VISIBLE);
        }

        //Handle label
        if (photo.getLabel() != null) {
            bindLabel(holder, photo.getLabel());
        } else if (holder.mLabelContainer != null) {
            holder.mLabelContainer.setVisibility(View.GONE);
        }

        holder.bindReactions(context, photo);
    }

    /**
     * Builds the image pager for a multiple-media item. The URL list from getMediaImageUrls feeds
     * a new MultipleMediaPickerPagerAdapter, whose callback keeps the page counter current, shows
     * the counter on touch and opens the tapped image in PictureViewActivity. The counter starts
     * at page one and is hidden after a delay.
     */
    private void bindMultipleMedia(MultipleMediaViewHolder holder, MultipleMediaViewModel multipleMedia) {

        holder.bindAuthor(context, multipleMedia);
        // Starts at page one, so five images read 1/5. The URL list is rebuilt for each use in
        // this method, each time a new list of the same titles.
        holder.tvImageCounter.setText(String.format(Locale.getDefault(), "%d/%d", 1,
            getMediaImageUrls(multipleMedia.getMediaList()).size()));
        // A new pager adapter is made on every bind, so a recycled row never shows the previous
        // item's images.
        MultipleMediaPickerPagerAdapter adapter = new MultipleMediaPickerPagerAdapter(
            getMediaImageUrls(multipleMedia.getMediaList()), true);
        adapter.setCallback(new MultipleMediaPickerPagerAdapter.Callback() {
            @Override
            public void onPageChanged(int position, int totalItems) {

                // position is zero-based, so the third page of five reads 3/5.
                holder.tvImageCounter.setText(
                    String.format(Locale.getDefault(), "%d/%d", position + 1, totalItems));
            }

            @Override
            public void onTouched() {

                // Each touch shows the counter again and schedules a new hide eight seconds later.
                holder.tvImageCounter.setVisibility(View.VISIBLE);
                scheduleHide(holder.tvImageCounter);
            }

            @Override
            public void onItemClick(int position) {

                // The tapped page index selects the media in the item's own list, which matches
                // the URL order that getMediaImageUrls produced.
                PictureViewActivity.launch(context, multipleMedia.getMediaList().get(position)
                        .getMediaTitle(), multipleMedia.getAuthor().getUsername(),
                    Utils.formatDate(multipleMedia.getDate()));
            }
        });
        // A recycled row's pager still has the previous adapter registered as page listener, so
        // listeners are cleared before the new one is added; otherwise an old callback would keep
        // rewriting this row's counter.
        holder.vpSlider.clearOnPageChangeListeners();
        holder.vpSlider.addOnPageChangeListener(adapter);
        // Keeps as many pages alive offscreen as there are images, so no page is torn down while
        // swiping through this item.
        holder.vpSlider
            .setOffscreenPageLimit(getMediaImageUrls(multipleMedia.getMediaList()).size());
        holder.vpSlider.setAdapter(adapter);
        holder.indicator.setViewPager(holder.vpSlider);
        // The indicator observes the adapter so its dots follow any later change in the adapter's
        // data.
        adapter.registerDataSetObserver(holder.indicator.getDataSetObserver());
        scheduleHide(holder.tvImageCounter);

        // The caption is hidden with its read-more when there is neither caption text nor a tagged
        // user; otherwise it takes the same three shapes as a post body.
        if (TextUtils.isEmpty(multipleMedia.getCaption()) && (multipleMedia.getUserList() == null ||
            multipleMedia.getUserList().size() <= 0)) {
            holder.caption.setVisibility(View.GONE);
            holder.readMore.setVisibility(View.GONE);
        } else {
            if (multipleMedia.getUserList() != null && !multipleMedia.getUserList().isEmpty() && !TextUtils.isEmpty(multipleMedia.getCaption())) {
                EmployeeSelected[] tagUsers =
                    AppUtils.toEmployeeSelected(multipleMedia.getUserList());
                Spannable messageSpan = Utils.linkifyWithMentions(multipleMedia.getCaption(), hashtagListener, multipleMedia.getMentions(), mentionListener);
                CharSequence usersSpan = AppUtils.buildClickableTagText(context, tagUsers,
                    3,
                    AppUtils.createUserClickListener(context),
                    AppUtils.createUserOtherClickListener(context), multipleMedia.getId());
                holder.caption.setText(TextUtils.concat(messageSpan, " — ", usersSpan));

            } else if (multipleMedia.getUserList() != null && !multipleMedia.getUserList()
                .isEmpty() && TextUtils.isEmpty(multipleMedia.getCaption())) {
                EmployeeSelected[] tagUsers =
                    AppUtils.toEmployeeSelected(multipleMedia.getUserList());
                CharSequence usersSpan = AppUtils.buildClickableTagText(context, tagUsers,
                    3,
                    AppUtils.createUserClickListener(context),
                    AppUtils.createUserOtherClickListener(context), multipleMedia.getId());
                holder.caption.setText(usersSpan);

            } else if (!TextUtils.isEmpty(multipleMedia.getCaption())) {
                holder.caption.setText(Utils.linkifyWithMentions(multipleMedia.getCaption(),
                    hashtagListener, multipleMedia.getMentions(), mentionListener));
            } else {
                holder.caption.setText("");
                holder.caption.setVisibility(View.GONE);
                holder.readMore.setVisibility(View.GONE);
            }

            holder.caption.setMovementMethod(LinkClickMovementMethod.getInstance());
            // TextView.getLineCount is 0 until the text has a layout, so the read-more check is
            // posted to run after the caption has been laid out.
            holder.caption.post(() -> updateReadMore(holder));

            holder.caption.setVisibility(View.VISIBLE);
        }

        //Handle label
        if (multipleMedia.getLabel() != null) {
            bindLabel(holder, multipleMedia.getLabel());
        } else if (holder.mLabelContainer != null) {
            holder.mLabelContainer.setVisibility(View.GONE);
        }

        holder.bindReactions(context, multipleMedia);
    }

    /**
     * Shows read-more only when the caption wraps past four lines: five lines show it, four hide
     * it.
     */
    private static void updateReadMore(MultipleMediaViewHolder holder) {

        if (holder.caption.getLineCount() > 4) {
            holder.readMore.setVisibility(View.VISIBLE);
        } else {
            holder.readMore.setVisibility(View.GONE);
        }
    }

    /**
     * Binding order for polls: header, label, then the holder's vote state and buttons, then
     * comment and view totals from the poll caches.
     */
    private void bindPoll(PollViewHolder holder, PollViewModel poll) {

        holder.bindAuthor(context, poll);

        if (poll.getLabel() != null) {
            bindLabel(holder, poll.getLabel());
        } else if (holder.mLabelContainer != null) {
            holder.mLabelContainer.setVisibility(View.GONE);
        }

        // Vote state and buttons come from the holder's own bindPoll, which reads
        // pollSelectedOptions before the model.
        holder.bindPoll(context, poll);
        holder.bindTaggable(context, poll);
        holder.bindReactions(context, poll);
    }

    /**
     * A hidden feeling shows only the share prompt. Otherwise the header is tinted with the colour
     * built from '#' and the feeling's subtitle string, the label is upper-cased with the default
     * locale, the reason text is set and the sticker is loaded with a fallback image.
     */
    private void bindFeeling(FeelingViewHolder holder, FeelingViewModel feeling) {

        holder.bindAuthor(context, feeling);

        String feelingLabel = feeling.getFeelingLabel();
        if (feeling.isFeelingHidden()) {
            //Display hidden message
            holder.container.setVisibility(View.GONE);
            holder.tapToShareFeelingContainer.setVisibility(View.VISIBLE);
        } else {
            holder.container.setVisibility(View.VISIBLE);
            holder.tapToShareFeelingContainer.setVisibility(View.GONE);
            // Setting the background resource again gives a recycled row the rounded shape, and
            // mutate gives this view its own drawable state, so setColor does not tint other views
            // built from the same resource.
            holder.container.setBackgroundResource(R.drawable.shape_feeling_rounded);
            GradientDrawable gradientDrawable =
                (GradientDrawable) holder.container.getBackground().mutate();
            // Color.parseColor throws IllegalArgumentException if '#' plus the subtitle is not a
            // colour it accepts.
            gradientDrawable.setColor(Color.parseColor("#" + feeling.getFeelingSubtitle()));

            holder.feelingName.setText(feelingLabel.toUpperCase());
            holder.reasonText.setText(feeling.getFeelingIconUrl());
            holder.tapToShareFeelingButton
                .setText(stringProvider.getString("ShareYourFeelings"));
            String imageUrl = feeling.getStickerUrl();

            // The sticker is resized to ImageTransform.getMaxPixels on both sides with
            // centerInside, so it fits whole within those bounds without cropping.
            Picasso.get()
                .load(imageUrl)
                .resize(ImageTransform.getMaxPixels(),
                    ImageTransform.getMaxPixels()).centerInside()
                .placeholder(R.drawable.ic_fallback_sticker).error(R.drawable.ic_fallback_sticker)
                .into(holder.sticker);
        }

        holder.bindReactions(context, feeling);
    }

    /**
     * Binds a recognition row. It returns early when the container already carries this
     * recognition's id string as its tag; otherwise it records that id, then hides every avatar
     * slot before showing the set that fits the target count, so no slot from another count stays
     * visible.
     */
    private void bindRecognition(RecognitionViewHolder holder, RecognitionViewModel rec) {

        if ((holder.container != null) && (rec.getIdString().equals(holder.container.getTag()))) {
            return;
        }
        // The id is stored on the container tag before anything else, marking this row as bound to
        // this recognition.
        holder.container.setTag(rec.getIdString());

        holder.bindAuthor(context, rec);
        holder.ivTargetProfilePicture.setVisibility(View.GONE);

        for (int index = 0; index < 2; index++) {
            holder.ivTargetProfilePicture2.get(index).setVisibility(View.GONE);
        }

        for (int index = 0; index < 3; index++) {
            holder.ivTargetProfilePicture3.get(index).setVisibility(View.GONE);
        }

        for (int index = 0; index < 4; index++) {
            holder.ivTargetProfilePicture4.get(index).setVisibility(View.GONE);
        }

        for (int index = 0; index < 5; index++) {
            holder.ivTargetProfilePicture5.get(index).setVisibility(View.GONE);
        }

        if (rec.getTargets() != null && rec.getTargets().size() > 0) {
            int totalUsers = rec.getTargets().size();
            StringBuilder contents = new StringBuilder();

            // Joins target names into one sentence: commas between names, and ' and ' before the
            // last one. Targets A, B and C become 'A, B and C', two become 'A and B', and one is
            // just 'A'. Each name passes through ViewUtils.abbreviateName first.
            for (int index = 0; index < totalUsers; index++) {
                if ((index != 0) && (index != (totalUsers - 1))) {
                    contents.append(", ");
                } else if ((index != 0) && (index == (totalUsers - 1))) {
                    contents.append(" and ");
                }
                contents.append(ViewUtils.abbreviateName(rec.getTargets().get(index).getUsername()));
            }
            holder.tvTargetNames.setText(contents.toString());

            // There is one avatar layout for each count from 1 to 5; with six or more targets
            // every slot stays hidden and only the names show.
            if (totalUsers == 1) {
                UserViewModel view = rec.getTargets().get(0);
                holder.ivTargetProfilePicture.setVisibility(View.VISIBLE);
                ViewUtils.loadAvatar(view.getUsername(), view.getPhotoUrl(),
                    holder.ivTargetProfilePicture);
            } else if (totalUsers == 2) {
                for (int index = 0; index < totalUsers; index++) {
                    UserViewModel view = rec.getTargets().get(index);
                    holder.ivTargetProfilePicture2.get(index).setVisibility(View.VISIBLE);
                    ViewUtils.loadAvatar(view.getUsername(), view.getPhotoUrl(),
                        holder.ivTargetProfilePicture2.get(index));
                }
            } else if (totalUsers == 3) {
                for (int index = 0; index < totalUsers; index++) {
                    UserViewModel view = rec.getTargets().get(index);
                    holder.ivTargetProfilePicture3.get(index).setVisibility(View.VISIBLE);
                    ViewUtils.loadAvatar(view.getUsername(), view.getPhotoUrl(),
                        holder.ivTargetProfilePicture3.get(index));
                }
            } else if (totalUsers == 4) {
                for (int index = 0; index < totalUsers; index++) {
                    UserViewModel view = rec.getTargets().get(index);
                    holder.ivTargetProfilePicture4.get(index).setVisibility(View.VISIBLE);
                    ViewUtils.loadAvatar(view.getUsername(), view.getPhotoUrl(),
                        holder.ivTargetProfilePicture4.get(index));
                }
            } else if (totalUsers == 5) {
                for (int index = 0; index < totalUsers; index++) {
                    UserViewModel view = rec.getTargets().get(index);
                    holder.ivTargetProfilePicture5.get(index).setVisibility(View.VISIBLE);
                    ViewUtils.loadAvatar(view.getUsername(), view.getPhotoUrl(),
                        holder.ivTargetProfilePicture5.get(index));
                }
            }
        }

        if (rec.getAttributes() != null && rec.getAttributes().size() > 0) {
            holder.llContainerSkills.setVisibility(View.VISIBLE);
            // One item_skill chip per attribute is appended to flSkills without clearing it first;
            // getView inflating this row fresh keeps chips of another item out.
            for (AttributeViewModel attribute : rec.getAttributes()) {
                ViewGroup skillView =
                    (ViewGroup) inflater.inflate(R.layout.item_skill, holder.flSkills, false);
                TextView textView = (TextView) skillView.findViewById(co.norrilin.android.R.id.name);
                textView.setText(attribute.getName());
                holder.flSkills.addView(skillView);
            }
            // new Handler() is bound to the calling thread's looper, so the relayout runs on a
            // later pass of that loop, after all chips were added.
            new Handler().post(() -> requestRecognitionSkillsLayout(holder));
        } else {
            holder.llContainerSkills.setVisibility(View.GONE);
        }

        // Only the first value is shown. When it has a parent, the parent supplies the icon and
        // value name and the value's own name becomes the key-behaviour line; without a parent the
        // key-behaviour line is hidden.
        if (rec.getValues() != null && rec.getValues().size() > 0) {
            AttributeViewModel model = rec.getValues().get(0);
            if (model != null) {
                if (model.getParent() == null) {
                    Picasso.get().load(model.getIconUrl()).placeholder(R.drawable.gray_circle)
                        .error(R.drawable.gray_circle).into(holder.ivValueIcon);
                    holder.tvValueName.setText(model.getName());
                    holder.tvKeyBehaviour.setVisibility(View.GONE);
                } else {
                    Picasso.get().load(model.getParent().getIconUrl()).placeholder(R.drawable.gray_circle)
                        .error(R.drawable.gray_circle).into(holder.ivValueIcon);
                    holder.tvValueName.setText(model.getParent().getName());
                    holder.tvKeyBehaviour.setVisibility(View.VISIBLE);
                    holder.tvKeyBehaviour.setText(model.getName());
                }
            }
        }

        // A title shows the comment line and the contribution block; an empty title hides only the
        // comment line.
        if (!TextUtils.isEmpty(rec.getTitle())) {
            holder.llContainerSpecificContribution.setVisibility(View.VISIBLE);
            holder.tvComment.setVisibility(View.VISIBLE);
            holder.tvComment.setText(rec.getTitle());
        } else {
            holder.tvComment.setVisibility(View.GONE);
        }

        // The content string is used as an image URL; tapping the image opens it full screen in
        // PictureViewActivity with the author's name and the formatted date.
        if (!TextUtils.isEmpty(rec.getContent())) {
            holder.llContainerSpecificContribution.setVisibility(View.VISIBLE);
            holder.clImageRecognitionContainer.setVisibility(View.VISIBLE);
            ImageUtils.loadImage(context, rec.getContent(), holder.ivRecognition,
                holder.ivRefreshImageRecognition, holder.pbImageRecognition);
            holder.ivRecognition.setOnClickListener(view -> onRecognitionClick(rec, view));
        } else {
            holder.clImageRecognitionContainer.setVisibility(View.GONE);
        }

        holder.bindReactions(context, rec);
    }

    /**
     * Static so the posted lambda captures only the holder, not the adapter.
     */
    private static void requestRecognitionSkillsLayout(RecognitionViewHolder holder) {

        holder.flSkills.requestLayout();
    }

    /**
     * Launches PictureViewActivity with the recognition image URL, the author's name and the
     * formatted date.
     */
    private void onRecognitionClick(RecognitionViewModel rec, View view) {

        PictureViewActivity.launch(context, rec.getContent(), rec.getAuthor().getUsername(),
            Utils.formatDate(rec.getDate()));
    }

    /**
     * Same flow as bindRecognition with a single group target instead of people: the group cover
     * comes from ViewUtils.loadGroupCover with the group's name and description, and the
     * recognition image URL is read from getRecognitionMessage.
     */
    private void bindRecognitionGroup(RecognitionGroupViewHolder holder, RecognitionGroupViewModel recGroup) {

        if ((holder.container != null) && (recGroup.getIdString()
            .equals(holder.container.getTag()))) {
            return;
        }
        holder.container.setTag(recGroup.getIdString());

        holder.bindAuthor(context, recGroup);

        // Without a target group the cover and target name are left as inflated, since this row is
        // always new.
        if (recGroup.getTargetGroup() != null) {
            GroupViewModel group = recGroup.getTargetGroup();
            ViewUtils.loadGroupCover(group.getGroupName(), group.getGroupDescription(),
                holder.ivTargetProfilePicture);
            holder.tvTargetNames.setText(group.getGroupName());
        }

        if (recGroup.getAttributes() != null && recGroup.getAttributes().size() > 0) {
            holder.llContainerSkills.setVisibility(View.VISIBLE);
            for (AttributeViewModel attribute : recGroup.getAttributes()) {
                ViewGroup skillView =
                    (ViewGroup) inflater.inflate(R.layout.item_skill, holder.flSkills, false);
                TextView textView = (TextView) skillView.findViewById(co.norrilin.android.R.id.name);
                textView.setText(attribute.getName());
                holder.flSkills.addView(skillView);
            }
            new Handler().post(() -> requestRecognitionGroupSkillsLayout(holder));
        } else {
            holder.llContainerSkills.setVisibility(View.GONE);
        }

        if (recGroup.getValues() != null && recGroup.getValues().size() > 0) {
            AttributeViewModel model = recGroup.getValues().get(0);
            if (model != null) {
                if (model.getParent() == null) {
                    Picasso.get().load(model.getIconUrl()).placeholder(R.drawable.gray_circle)
                        .error(R.drawable.gray_circle).into(holder.ivValueIcon);
                    holder.tvValueName.setText(model.getName());
                    holder.tvKeyBehaviour.setVisibility(View.GONE);
                } else {
                    Picasso.get().load(model.getParent().getIconUrl()).placeholder(R.drawable.gray_circle)
                        .error(R.drawable.gray_circle).into(holder.ivValueIcon);
                    holder.tvValueName.setText(model.getParent().getName());
                    holder.tvKeyBehaviour.setVisibility(View.VISIBLE);
                    holder.tvKeyBehaviour.setText(model.getName());
                }
            }
        }

        if (!TextUtils.isEmpty(recGroup.getTitle())) {
            holder.llContainerSpecificContribution.setVisibility(View.VISIBLE);
            holder.tvComment.setVisibility(View.VISIBLE);
            holder.tvComment.setText(recGroup.getTitle());
        } else {
            holder.tvComment.setVisibility(View.GONE);
        }

        // The image URL comes from getRecognitionMessage; tapping it opens the picture viewer like
        // a single recognition.
        if (!TextUtils.isEmpty(recGroup.getRecognitionMessage())) {
            holder.llContainerSpecificContribution.setVisibility(View.VISIBLE);
            holder.clImageRecognitionContainer.setVisibility(View.VISIBLE);
            ImageUtils.loadImage(context, recGroup.getRecognitionMessage(), holder.ivRecognition,
                holder.ivRefreshImageRecognition, holder.pbImageRecognition);
            holder.ivRecognition.setOnClickListener(view -> onRecognitionGroupClick(recGroup, view));
        } else {
            holder.clImageRecognitionContainer.setVisibility(View.GONE);
        }

        holder.bindReactions(context, recGroup);
    }

    private static void requestRecognitionGroupSkillsLayout(RecognitionGroupViewHolder holder) {

        holder.flSkills.requestLayout();
    }

    private void onRecognitionGroupClick(RecognitionGroupViewModel recGroup, View view) {

        PictureViewActivity.launch(context, recGroup.getRecognitionMessage(),
            recGroup.getAuthor().getUsername(), Utils.formatDate(recGroup.getDate()));
    }

    /**
     * Binds a top-three leaderboard. Everything below the header, including label and totals,
     * needs a top user; without one only the author header is set. A missing second or third user
     * puts a dash in that name and hides that frame, while that rank's score line is still
     * written.
     */
    private void bindLeaderboard(LeaderboardViewHolder holder, LeaderboardViewModel lvm) {

        holder.bindAuthor(context, lvm);

        if (lvm.getTopUser() != null) {
            holder.name1stTextView.setText(lvm.getTopUser().getUsername());
            ViewUtils.loadAvatarWithBackground(lvm.getTopUser().getUsername(),
                lvm.getTopUser().getPhotoUrl(), holder.firstImageView, 1,
                lvm.getLeaderboardContext());

            // ViewUtils.loadAvatarWithBackground receives the rank number and the leaderboard
            // context code along with each user.
            if (lvm.getSecondUser() != null) {
                holder.secondFrame.setVisibility(View.VISIBLE);
                holder.name2ndTextView.setText(lvm.getSecondUser().getUsername());
                ViewUtils.loadAvatarWithBackground(lvm.getSecondUser().getUsername(),
                    lvm.getSecondUser().getPhotoUrl(), holder.secondImageView, 2,
                    lvm.getLeaderboardContext());
            } else {
                holder.name2ndTextView.setText("-");
                holder.secondFrame.setVisibility(View.GONE);
            }

            if (lvm.getThirdUser() != null) {
                holder.thirdFrame.setVisibility(View.VISIBLE);
                holder.name3rdTextView.setText(lvm.getThirdUser().getUsername());
                ViewUtils.loadAvatarWithBackground(lvm.getThirdUser().getUsername(),
                    lvm.getThirdUser().getPhotoUrl(), holder.thirdImageView, 3, lvm.getLeaderboardContext());
            } else {
                holder.name3rdTextView.setText("-");
                holder.thirdFrame.setVisibility(View.GONE);
            }

            String typeResult = "";
            // getLeaderboardContext picks the heading. 1 selects the most-recognised heading and 0 the
            // most-generous one. Any other value leaves typeResult empty and keeps the previous
            // background.
            if (lvm.getLeaderboardContext() == 1) {
                typeResult = stringProvider.getString("The most awesome");
                holder.periodTextView.setText(
                    stringProvider.getString("Users with the most recognitions earned"));
                holder.mContentFrame.setBackgroundResource(R.drawable.bg_awesome_leaderboard);
            } else if (lvm.getLeaderboardContext() == 0) {
                typeResult = stringProvider.getString("The most generous");
                holder.periodTextView.setText(
                    stringProvider.getString("Users with the most recognitions given"));
                holder.mContentFrame.setBackgroundResource(R.drawable.bg_generous_leaderboard);
            }

            // getTotalScore chooses the period suffix appended to the heading; any code other than
            // 0, 1 or 2 leaves typeTextView as it was.
            switch (lvm.getTotalScore()) {
                case 0: // week
                    holder.typeTextView.setText(String.format(Locale.getDefault(), "%s %s",
                        typeResult, stringProvider.getString("OfTheWeek")));
                    break;
                case 1: // month
                    holder.typeTextView.setText(String.format(Locale.getDefault(), "%s %s",
                        typeResult, stringProvider.getString("OfTheMonth")));
                    break;
                case 2: // year
                    holder.typeTextView.setText(String.format(Locale.getDefault(), "%s %s",
                        typeResult, stringProvider.getString("OfTheYear")));
                    break;
                default:
                    break;
            }

            // Scores above 1 use the Recognitions key; 1, 0 and negative scores use the
            // Recognition key. The same rule applies to second and third place.
            if (lvm.getFirstScore() > 1) {
                holder.totalRecognition1stTextView.setText(String.format(Locale.getDefault(),
                    "%d %s", lvm.getFirstScore(),
                    stringProvider.getString("Recognitions")));
            } else {
                holder.totalRecognition1stTextView.setText(String.format(Locale.getDefault(),
                    "%d %s", lvm.getFirstScore(),
                    stringProvider.getString("Recognition")));
            }

            if (lvm.getSecondScore() > 1) {
                holder.totalRecognition2ndTextView.setText(String.format(Locale.getDefault(),
                    "%d %s", lvm.getSecondScore(),
                    stringProvider.getString("Recognitions")));
            } else {
                holder.totalRecognition2ndTextView.setText(String.format(Locale.getDefault(),
                    "%d %s", lvm.getSecondScore(),
                    stringProvider.getString("Recognition")));
            }

            if (lvm.getThirdScore() > 1) {
                holder.totalRecognition3rdTextView.setText(String.format(Locale.getDefault(),
                    "%d %s", lvm.getThirdScore(),
                    stringProvider.getString("Recognitions")));
            } else {
                holder.totalRecognition3rdTextView.setText(String.format(Locale.getDefault(),
                    "%d %s", lvm.getThirdScore(),
                    stringProvider.getString("Recognition")));
            }

            //Handle label
            if (lvm.getLabel() != null) {
                bindLabel(holder, lvm.getLabel());
            } else if (holder.mLabelContainer != null) {
                holder.mLabelContainer.setVisibility(View.GONE);
            }
            holder.bindReactions(context, lvm);
        }
    }

    /**
     * Fills a pinned row. getPinPosition, using the same type codes as getView, picks an include
     * layout, which is inflated with attachToRoot false, filled, and added to the content frame;
     * the header is bound from the pinned content of that type. Unlisted codes leave the frame
     * empty.
     */
    private void bindPinPost(PinPostViewHolder holder, PinPostViewModel pinPost) {

        // Emptying the frame first lets a recycled pinned row be rebuilt without stacking content
        // from earlier binds.
        holder.contentContainerFrame.removeAllViews();
        switch (pinPost.getPinPosition()) {
            case 0: // post
                holder.bindAuthor(context, pinPost.getPost());
                View view = inflater
                    .inflate(R.layout.include_pin_thought, holder.contentContainerFrame, false);
                TextView thought = (TextView) view.findViewById(co.norrilin.android.R.id.text);
                // Handle post body with tagged user (if any).
                PostViewModel post = pinPost.getPost();
                // Same three body shapes as bindPost, except that with neither body text nor
                // tagged users the layout's own text is left in place.
                if (post.getUserList() != null && !post.getUserList().isEmpty() && !TextUtils.isEmpty(post.getPostBody())) {
                    EmployeeSelected[] employees = AppUtils.toEmployeeSelected(post.getUserList());
                    Spannable postBody = Utils.linkifyWithMentions(post.getPostBody(), hashtagListener, post.getMentions(), mentionListener);
                    CharSequence tagUsers = AppUtils.buildClickableTagText(context, employees, 3,
                        AppUtils.createUserClickListener(context),
                        AppUtils.createUserOtherClickListener(context), post.getId());
                    thought.setText(TextUtils.concat(postBody, " — ", tagUsers));
                } else if (post.getUserList() != null && !post.getUserList().isEmpty() && TextUtils
                    .isEmpty(post.getPostBody())) {
                    EmployeeSelected[] employees = AppUtils.toEmployeeSelected(post.getUserList());
                    CharSequence tagUsers = AppUtils.buildClickableTagText(context, employees, 3,
                        AppUtils.createUserClickListener(context),
                        AppUtils.createUserOtherClickListener(context), post.getId());
                    thought.setText(tagUsers);
                } else if (!TextUtils.isEmpty(post.getPostBody())) {
                    thought.setText(
                        Utils.linkifyWithMentions(post.getPostBody(), hashtagListener, post.getMentions(), mentionListener));
                }

                holder.contentContainerFrame.addView(view);
                break;
            case 2: // link
                holder.bindAuthor(context, pinPost.getLink());
                View viewLink = inflater
                    .inflate(R.layout.include_pin_link, holder.contentContainerFrame, false);
                LinkViewModel link = pinPost.getLink();
                TextView title = (TextView) viewLink.findViewById(co.norrilin.android.R.id.title);
                TextView domain = (TextView) viewLink.findViewById(co.norrilin.android.R.id.domain);
                TextView description = (TextView) viewLink.findViewById(co.norrilin.android.R.id.description);
                ImageView picture = (ImageView) viewLink.findViewById(co.norrilin.android.R.id.picture);
                View linkImageDivider = viewLink.findViewById(co.norrilin.android.R.id.link_image_divider);
                View balloon = viewLink.findViewById(co.norrilin.android.R.id.frame_link_description);

                // Unlike bindLink there is no tag check; the picture view is newly inflated on
                // every bind, so the thumbnail is always requested.
                if (!TextUtils.isEmpty(link.getLinkUrl())) {
                    picture.setVisibility(View.VISIBLE);
                    linkImageDivider.setVisibility(View.VISIBLE);
                    Picasso.get()
                        .load(link.getLinkUrl())
                        .resize(ImageTransform.getMaxPixels(),
                            ImageTransform.getMaxPixels()).centerCrop()
                        .placeholder(R.drawable.ic_url_thumbnail).error(R.drawable.ic_url_thumbnail)
                        .into(picture);
                } else {
                    picture.setVisibility(View.GONE);
                    linkImageDivider.setVisibility(View.GONE);
                }
                title.setText(link.getLinkImageUrl());
                domain.setText(link.getLinkDomain());

                if (TextUtils.isEmpty(link.getLinkDescription()) && (link.getUserList() == null
                    || link.getUserList().size() <= 0)) {
                    balloon.setVisibility(View.GONE);
                } else {
                    if (link.getUserList() != null && !link.getUserList().isEmpty() && !TextUtils
                        .isEmpty(link.getLinkDescription())) {
                        EmployeeSelected[] employees =
                            AppUtils.toEmployeeSelected(link.getUserList());
                        Spannable descriptionText = Utils.linkifyWithMentions(link.getLinkDescription(), hashtagListener, link.getMentions(), mentionListener);
                        CharSequence tagUsers =
                            AppUtils.buildClickableTagText(context, employees,
                                3,
                                AppUtils.createUserClickListener(context),
                                AppUtils.createUserOtherClickListener(context), link.getId());
                        description.setText(TextUtils.concat(descriptionText, " — ", tagUsers));
                    } else if (link.getUserList() != null && !link.getUserList()
                        .isEmpty() && TextUtils.isEmpty(link.getLinkDescription())) {
                        EmployeeSelected[] employees =
                            AppUtils.toEmployeeSelected(link.getUserList());
                        CharSequence tagUsers =
                            AppUtils.buildClickableTagText(context, employees,
                                3,
                                AppUtils.createUserClickListener(context),
                                AppUtils.createUserOtherClickListener(context), link.getId());
                        description.setText(tagUsers);
                    } else if (!TextUtils.isEmpty(link.getLinkDescription())) {
                        description.setText(
                            Utils.linkifyWithMentions(link.getLinkDescription(), hashtagListener, link.getMentions(), mentionListener));


                    } else {
                        description.setText("");
                    }
                    balloon.setVisibility(View.VISIBLE);
                }
                holder.contentContainerFrame.addView(viewLink);

                break;
            case 1: // photo
                holder.contentContainerFrame.removeAllViews();
                holder.bindAuthor(context, pinPost.getMedia());
                View viewImage = inflater
                    .inflate(R.layout.include_pin_photo, holder.contentContainerFrame, false);
                MediaViewModel photo = pinPost.getMedia();
                ProgressBar photoProgressBar =
                    (ProgressBar) viewImage.findViewById(co.norrilin.android.R.id.photo_progress_bar);
                ImageView refreshButton = (ImageView) viewImage.findViewById(co.norrilin.android.R.id.refresh_button);
                ImageView viewPicture = (ImageView) viewImage.findViewById(co.norrilin.android.R.id.picture);
                TextView viewCaption = (TextView) viewImage.findViewById(co.norrilin.android.R.id.caption);

                // A null image URL leaves the placeholder as inflated; an empty one shows the
                // refresh button instead of loading.
                if (photo.getMediaTitle() != null) {
                    if (!TextUtils.isEmpty(photo.getMediaTitle())) {
                        photoProgressBar.getIndeterminateDrawable()
                            .setColorFilter(
                                Color.parseColor(Prefs.getString("primaryColor", context
                                    .getString(R.string.primary_color))),
                                PorterDuff.Mode.MULTIPLY);
                        photoProgressBar.setVisibility(View.VISIBLE);
                        ImageUtils.loadImage(context, photo.getMediaTitle(), viewPicture, refreshButton,
                            photoProgressBar);
                    } else {
                        refreshButton.setVisibility(View.VISIBLE);
                    }
                }

                if (TextUtils.isEmpty(photo.getMediaThumbnailUrl()) && (photo.getUserList() == null || photo
                    .getUserList().size() <= 0)) {
                    viewCaption.setVisibility(View.GONE);
                } else {
                    if (photo.getUserList() != null && !photo.getUserList().isEmpty() && !TextUtils.isEmpty(photo
                        .getMediaThumbnailUrl())) {
                        EmployeeSelected[] employees =
                            AppUtils.toEmployeeSelected(photo.getUserList());
                        Spannable messageSpan = Utils.linkifyWithMentions(
                            photo.getMediaThumbnailUrl(), hashtagListener,
                            photo.getMentions(), mentionListener);
                        CharSequence usersSpan = AppUtils.buildClickableTagText(context, employees,
                            3,
                            AppUtils.createUserClickListener(context),
                            AppUtils.createUserOtherClickListener(context), photo.getId());
                        viewCaption.setText(TextUtils.concat(messageSpan, " — ", usersSpan));

                    } else if (photo.getUserList() != null && !photo.getUserList()
                        .isEmpty() && TextUtils
                        .isEmpty(photo.getMediaThumbnailUrl())) {
                        EmployeeSelected[] employees =
                            AppUtils.toEmployeeSelected(photo.getUserList());
                        CharSequence usersSpan = AppUtils.buildClickableTagText(context, employees,
                            3,
                            AppUtils.createUserClickListener(context),
                            AppUtils.createUserOtherClickListener(context), photo.getId());
                        viewCaption.setText(usersSpan);

                    } else if (!TextUtils.isEmpty(photo.getMediaThumbnailUrl())) {
                        viewCaption
                            .setText(Utils.linkifyWithMentions(photo.getMediaThumbnailUrl(),
                                hashtagListener, photo.getMentions(), mentionListener));
                    }
                    else {
                        viewCaption.setText("");
                        viewCaption.setVisibility(View.GONE);
                    }
                    viewCaption.setVisibility(View.VISIBLE);
                }

                holder.contentContainerFrame.addView(viewImage);

                break;
            case 8: // video
                holder.bindAuthor(context, pinPost.getVideo());
                View viewVideo = inflater
                    .inflate(R.layout.include_pin_video, holder.contentContainerFrame, false);
                VideoViewModel video = pinPost.getVideo();
                ImageView videoPicture = (ImageView) viewVideo.findViewById(co.norrilin.android.R.id.picture);
                ImageView videoPlayButton =
                    (ImageView) viewVideo.findViewById(co.norrilin.android.R.id.photo_play_button);
                TextView videoCaption = (TextView) viewVideo.findViewById(co.norrilin.android.R.id.caption);

                if (video != null) {
                    if (!TextUtils.isEmpty(video.getThumbnailUrl())) {
                        ImageUtils.loadImage(context, video.getThumbnailUrl(), videoPicture,
                            null, null);
                    } else {
                        videoPicture.setImageResource(R.color.black);
                    }
                }

                if (TextUtils.isEmpty(video.getCaption()) && (video.getUserList() == null || video
                    .getUserList().size() <= 0)) {
                    videoCaption.setVisibility(View.GONE);
                } else {
                    if (video.getUserList() != null && !video.getUserList().isEmpty() && !TextUtils.isEmpty(video
                        .getCaption())) {
                        EmployeeSelected[] employees =
                            AppUtils.toEmployeeSelected(video.getUserList());
                        Spannable messageSpan = Utils.linkifyWithMentions(video.getCaption(), hashtagListener, video.getMentions(), mentionListener);
                        CharSequence usersSpan = AppUtils.buildClickableTagText(context, employees,
                            3,
                            AppUtils.createUserClickListener(context),
                            AppUtils.createUserOtherClickListener(context), video.getId());
                        videoCaption.setText(TextUtils.concat(messageSpan, " — ", usersSpan));

                    } else if (video.getUserList() != null && !video.getUserList()
                        .isEmpty() && TextUtils.isEmpty(video.getCaption())) {
                        EmployeeSelected[] employees =
                            AppUtils.toEmployeeSelected(video.getUserList());
                        CharSequence usersSpan = AppUtils.buildClickableTagText(context, employees,
                            3,
                            AppUtils.createUserClickListener(context),
                            AppUtils.createUserOtherClickListener(context), video.getId());
                        videoCaption.setText(usersSpan);

                    } else if (!TextUtils.isEmpty(video.getCaption())) {
                        videoCaption.setText(
                            Utils.linkifyWithMentions(video.getCaption(), hashtagListener, video.getMentions(), mentionListener));
                    }
                    else {
                        videoCaption.setText("");
                        videoCaption.setVisibility(View.GONE);
                    }

                    videoCaption.setVisibility(View.VISIBLE);
                }
                holder.contentContainerFrame.addView(viewVideo);

                break;
            // Polls pin only their question, set as plain text in the thought layout, with no
            // linkify and no vote controls.
            case 5: // poll
                holder.bindAuthor(context, pinPost.getPoll());
                View viewPoll = inflater
                    .inflate(R.layout.include_pin_thought, holder.contentContainerFrame, false);
                TextView textView = (TextView) viewPoll.findViewById(co.norrilin.android.R.id.text);
                textView.setText(pinPost.getPoll().getQuestion());

                holder.contentContainerFrame.addView(viewPoll);

                break;
            // Builds a recognition inside the pinned row through findViewById, since this included
            // layout has no holder. Target names here are not abbreviated, unlike in
            // bindRecognition.
            case 4: // recognition
                holder.bindAuthor(context, pinPost.getRecognition());
                RecognitionViewModel rec = pinPost.getRecognition();
                ViewGroup viewRec = (ViewGroup) inflater
                    .inflate(R.layout.include_recognition_content, holder.contentContainerFrame,
                        false);
                LinearLayout llContainerRecognition =
                    (LinearLayout) viewRec.findViewById(co.norrilin.android.R.id.llContainerRecognition);
                LinearLayout.LayoutParams containParams =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);
                // setMargins takes pixels, so these are 8 px on each side, not scaled by density.
                containParams.setMargins(8, 0, 8, 0);
                llContainerRecognition.setLayoutParams(containParams);
                CollectionPicker skills_view =
                    (CollectionPicker) viewRec.findViewById(co.norrilin.android.R.id.skills_view);
                // The skills picker is tinted with the primary colour, centred and given
                // setLockedAnimation(true).
                skills_view.setItemColor(
                    Color.parseColor(Prefs.getString("primaryColor",
                        context.getString(R.string.primary_color))));
                skills_view.setGravity(Gravity.CENTER);
                skills_view.setLockedAnimation(true);

                ImageView ivTargetProfilePicture =
                    (ImageView) viewRec.findViewById(co.norrilin.android.R.id.ivTargetProfilePicture);
                // Avatar slot lists are built in code in the same order as RecognitionViewHolder's
                // @BindViews lists, so index i means the same slot in both.
                List<ImageView> ivTargetProfilePicture2 = new ArrayList<>();

                ivTargetProfilePicture2
                    .add((ImageView) viewRec.findViewById(co.norrilin.android.R.id.ivTargetProfilePicture2_1));
                ivTargetProfilePicture2
                    .add((ImageView) viewRec.findViewById(co.norrilin.android.R.id.ivTargetProfilePicture2_2));

                List<ImageView> ivTargetProfilePicture3 = new ArrayList<>();
                ivTargetProfilePicture3
                    .add((ImageView) viewRec.findViewById(co.norrilin.android.R.id.ivTargetProfilePicture3_1));
                ivTargetProfilePicture3
                    .add((ImageView) viewRec.findViewById(co.norrilin.android.R.id.ivTargetProfilePicture3_2));
                ivTargetProfilePicture3
                    .add((ImageView) viewRec.findViewById(co.norrilin.android.R.id.ivTargetProfilePicture3_3));

                List<ImageView> ivTargetProfilePicture4 = new ArrayList<>();
                ivTargetProfilePicture4
                    .add((ImageView) viewRec.findViewById(co.norrilin.android.R.id.ivTargetProfilePicture4_1));
                ivTargetProfilePicture4
                    .add((ImageView) viewRec.findViewById(co.norrilin.android.R.id.ivTargetProfilePicture4_2));
                ivTargetProfilePicture4
                    .add((ImageView) viewRec.findViewById(co.norrilin.android.R.id.ivTargetProfilePicture4_3));
                ivTargetProfilePicture4
                    .add((ImageView) viewRec.findViewById(co.norrilin.android.R.id.ivTargetProfilePicture4_4));

                List<ImageView> ivTargetProfilePicture5 = new ArrayList<>();
                ivTargetProfilePicture5
                    .add((ImageView) viewRec.findViewById(co.norrilin.android.R.id.ivTargetProfilePicture5_1));
                ivTargetProfilePicture5
                    .add((ImageView) viewRec.findViewById(co.norrilin.android.R.id.ivTargetProfilePicture5_2));
                ivTargetProfilePicture5
                    .add((ImageView) viewRec.findViewById(co.norrilin.android.R.id.ivTargetProfilePicture5_3));
                ivTargetProfilePicture5
                    .add((ImageView) viewRec.findViewById(co.norrilin.android.R.id.ivTargetProfilePicture5_4));
                ivTargetProfilePicture5
                    .add((ImageView) viewRec.findViewById(co.norrilin.android.R.id.ivTargetProfilePicture5_5));

                ImageView ivValueIcon = (ImageView) viewRec.findViewById(co.norrilin.android.R.id.ivValueIcon);
                TextView tvTargetNames = (TextView) viewRec.findViewById(co.norrilin.android.R.id.tvTargetNames);
                TextView tvValueName = (TextView) viewRec.findViewById(co.norrilin.android.R.id.tvValueName);
                TextView tvKeyBehaviour = (TextView) viewRec.findViewById(co.norrilin.android.R.id.tvKeyBehaviour);
                ImageView ivRecognition = (ImageView) viewRec.findViewById(co.norrilin.android.R.id.ivRecognition);
                TextView tvComment = (TextView) viewRec.findViewById(co.norrilin.android.R.id.tvComment);
                RelativeLayout clImageRecognitionContainer =
                    (RelativeLayout) viewRec.findViewById(co.norrilin.android.R.id.clImageRecognitionContainer);
                ProgressBar pbImageRecognition =
                    (ProgressBar) viewRec.findViewById(co.norrilin.android.R.id.pbImageRecognition);
                ImageView ivRefreshImageRecognition =
                    (ImageView) viewRec.findViewById(co.norrilin.android.R.id.ivRefreshImageRecognition);
                LinearLayout llContainerSpecificContribution =
                    (LinearLayout) viewRec.findViewById(co.norrilin.android.R.id.llContainerSpecificContribution);
                LinearLayout llContainerSkills =
                    (LinearLayout) viewRec.findViewById(co.norrilin.android.R.id.llContainerSkills);
                FlowLayout flSkills = (FlowLayout) viewRec.findViewById(co.norrilin.android.R.id.flSkills);

                // All slots start hidden so that only the set matching the target count is shown
                // below.
                ivTargetProfilePicture.setVisibility(View.GONE);

                for (int i = 0; i < 2; i++) {
                    ivTargetProfilePicture2.get(i).setVisibility(View.GONE);
                }

                for (int i = 0; i < 3; i++) {
                    ivTargetProfilePicture3.get(i).setVisibility(View.GONE);
                }

                for (int i = 0; i < 4; i++) {
                    ivTargetProfilePicture4.get(i).setVisibility(View.GONE);
                }

                for (int i = 0; i < 5; i++) {
                    ivTargetProfilePicture5.get(i).setVisibility(View.GONE);
                }

                if (rec.getTargets() != null && rec.getTargets().size() > 0) {
                    int totalUsers = rec.getTargets().size();
                    StringBuilder contents = new StringBuilder();

                    for (int index = 0; index < totalUsers; index++) {
                        if ((index != 0) && (index != totalUsers - 1)) {
                            contents.append(", ");
                        } else if ((index != 0) && (index == totalUsers - 1)) {
                            contents.append(" and ");
                        }
                        // Names are joined with the same comma and ' and ' pattern as
                        // bindRecognition, taken directly from getUsername.
                        contents.append(rec.getTargets().get(index).getUsername());
                    }
                    tvTargetNames.setText(contents.toString());

                    if (totalUsers == 1) {
                        UserViewModel userView = rec.getTargets().get(0);
                        ivTargetProfilePicture.setVisibility(View.VISIBLE);
                        ViewUtils.loadAvatar(userView.getUsername(), userView.getPhotoUrl(),
                            ivTargetProfilePicture);
                    } else if (totalUsers == 2) {
                        for (int index = 0; index < totalUsers; index++) {
                            UserViewModel userView = rec.getTargets().get(index);
                            ivTargetProfilePicture2.get(index).setVisibility(View.VISIBLE);
                            ViewUtils.loadAvatar(userView.getUsername(), userView.getPhotoUrl(),
                                ivTargetProfilePicture2.get(index));
                        }
                    } else if (totalUsers == 3) {
                        for (int index = 0; index < totalUsers; index++) {
                            UserViewModel userView = rec.getTargets().get(index);
                            ivTargetProfilePicture3.get(index).setVisibility(View.VISIBLE);
                            ViewUtils.loadAvatar(userView.getUsername(), userView.getPhotoUrl(),
                                ivTargetProfilePicture3.get(index));
                        }
                    } else if (totalUsers == 4) {
                        for (int index = 0; index < totalUsers; index++) {
                            UserViewModel userView = rec.getTargets().get(index);
                            ivTargetProfilePicture4.get(index).setVisibility(View.VISIBLE);
                            ViewUtils.loadAvatar(userView.getUsername(), userView.getPhotoUrl(),
                                ivTargetProfilePicture4.get(index));
                        }
                    } else if (totalUsers == 5) {
                        for (int index = 0; index < totalUsers; index++) {
                            UserViewModel userView = rec.getTargets().get(index);
                            ivTargetProfilePicture5.get(index).setVisibility(View.VISIBLE);
                            ViewUtils.loadAvatar(userView.getUsername(), userView.getPhotoUrl(),
                                ivTargetProfilePicture5.get(index));
                        }
                    }
                }

                if (rec.getValues() != null && rec.getValues().size() > 0) {

                    AttributeViewModel model = rec.getValues().get(0);
                    if (model != null) {
                        if (model.getParent() == null) {
                            Picasso.get().load(model.getIconUrl()).placeholder(R.drawable.gray_circle)
                                .error(R.drawable.gray_circle).into(ivValueIcon);
                            tvValueName.setText(model.getName());
                            tvKeyBehaviour.setVisibility(View.GONE);
                        } else {
                            Picasso.get().load(model.getParent().getIconUrl())
                                .placeholder(R.drawable.gray_circle)
                                .error(R.drawable.gray_circle).into(ivValueIcon);
                            tvValueName.setText(model.getParent().getName());
                            tvKeyBehaviour.setVisibility(View.VISIBLE);
                            tvKeyBehaviour.setText(model.getName());
                        }
                    }
                }

                // The contribution block starts hidden and is shown if either an image or a title
                // exists; the image check runs before the title check.
                llContainerSpecificContribution.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(rec.getContent())) {
                    llContainerSpecificContribution.setVisibility(View.VISIBLE);
                    clImageRecognitionContainer.setVisibility(View.VISIBLE);
                    ImageUtils.loadImage(context, rec.getContent(), ivRecognition,
                        ivRefreshImageRecognition, pbImageRecognition);
                    ivRecognition
                        .setOnClickListener(clickedView -> onPinRecognitionClick(rec, clickedView));
                } else {
                    clImageRecognitionContainer.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(rec.getTitle())) {
                    llContainerSpecificContribution.setVisibility(View.VISIBLE);
                    tvComment.setVisibility(View.VISIBLE);
                    tvComment.setText(rec.getTitle());
                } else {
                    tvComment.setVisibility(View.GONE);
                }

                // Skill chips are added into the newly inflated flow layout, and the relayout is
                // posted for the next loop pass as in bindRecognition.
                if (rec.getAttributes() != null && rec.getAttributes().size() > 0) {
                    llContainerSkills.setVisibility(View.VISIBLE);
                    for (AttributeViewModel attribute : rec.getAttributes()) {
                        ViewGroup skillView = (ViewGroup) inflater
                            .inflate(R.layout.item_skill, flSkills, false);
                        TextView skillName = (TextView) skillView.findViewById(co.norrilin.android.R.id.name);
                        skillName.setText(attribute.getName());
                        flSkills.addView(skillView);
                    }
                    new Handler().post(() -> requestFlowLayout(flSkills));
                } else {
                    llContainerSkills.setVisibility(View.GONE);
                }

                holder.contentContainerFrame.addView(viewRec);

                break;
            // Pinned recognition-group content is built the same way as the pinned recognition,
            // with a group target; of all pinned cases, only this one also binds the row's label.
            case 10: // recognition group
                holder.bindAuthor(context, pinPost.getRecognitionGroup());
                RecognitionGroupViewModel recGroup = pinPost.getRecognitionGroup();
                ViewGroup viewRecGroup = (ViewGroup) inflater.inflate(
                    R.layout.include_recognition_group_content, holder.contentContainerFrame,
                    false);
                LinearLayout llContainerRecognitionGroup =
                    (LinearLayout) viewRecGroup.findViewById(co.norrilin.android.R.id.llContainerRecognition);
                LinearLayout.LayoutParams containParamsGroup =
                    new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT);
                containParamsGroup.setMargins(8, 0, 8, 0);
                llContainerRecognitionGroup.setLayoutParams(containParamsGroup);
                CollectionPicker skills_viewGroup =
                    (CollectionPicker) viewRecGroup.findViewById(co.norrilin.android.R.id.skills_view);
                skills_viewGroup.setItemColor(
                    Color.parseColor(Prefs.getString("primaryColor",
                        context.getString(R.string.primary_color))));
                skills_viewGroup.setGravity(Gravity.CENTER);
                skills_viewGroup.setLockedAnimation(true);

                ImageView ivTargetProfilePictureGroup =
                    (ImageView) viewRecGroup.findViewById(co.norrilin.android.R.id.ivTargetProfilePicture);
                ImageView ivValueIconGroup =
                    (ImageView) viewRecGroup.findViewById(co.norrilin.android.R.id.ivValueIcon);
                TextView tvTargetNamesGroup =
                    (TextView) viewRecGroup.findViewById(co.norrilin.android.R.id.tvTargetNames);
                TextView tvValueNameGroup = (TextView) viewRecGroup.findViewById(co.norrilin.android.R.id.tvValueName);
                TextView tvKeyBehaviourGroup =
                    (TextView) viewRecGroup.findViewById(co.norrilin.android.R.id.tvKeyBehaviour);

                ImageView ivRecognitionGroup =
                    (ImageView) viewRecGroup.findViewById(co.norrilin.android.R.id.ivRecognition);
                TextView tvCommentGroup = (TextView) viewRecGroup.findViewById(co.norrilin.android.R.id.tvComment);

                RelativeLayout clImageRecognitionContainerGroup =
                    (RelativeLayout) viewRecGroup.findViewById(co.norrilin.android.R.id.clImageRecognitionContainer);
                ProgressBar pbImageRecognitionGroup =
                    (ProgressBar) viewRecGroup.findViewById(co.norrilin.android.R.id.pbImageRecognition);
                ImageView ivRefreshImageRecognitionGroup =
                    (ImageView) viewRecGroup.findViewById(co.norrilin.android.R.id.ivRefreshImageRecognition);
                LinearLayout llContainerSpecificContributionGroup =
                    (LinearLayout) viewRecGroup
                        .findViewById(co.norrilin.android.R.id.llContainerSpecificContribution);
                LinearLayout llContainerSkillsGroup =
                    (LinearLayout) viewRecGroup.findViewById(co.norrilin.android.R.id.llContainerSkills);
                FlowLayout flSkillsGroup = (FlowLayout) viewRecGroup.findViewById(co.norrilin.android.R.id.flSkills);

                if (recGroup.getTargetGroup() != null) {
                    GroupViewModel group = recGroup.getTargetGroup();
                    ViewUtils.loadGroupCover(group.getGroupName(),
                        group.getGroupDescription(), ivTargetProfilePictureGroup);
                    tvTargetNamesGroup.setText(group.getGroupName());
                }

                if (recGroup.getValues() != null && recGroup.getValues().size() > 0) {
                    AttributeViewModel model = recGroup.getValues().get(0);
                    if (model != null) {
                        if (model.getParent() == null) {
                            Picasso.get().load(model.getIconUrl()).placeholder(R.drawable.gray_circle)
                                .error(R.drawable.gray_circle).into(ivValueIconGroup);
                            tvValueNameGroup.setText(model.getName());
                            tvKeyBehaviourGroup.setVisibility(View.GONE);
                        } else {
                            Picasso.get().load(model.getParent().getIconUrl())
                                .placeholder(R.drawable.gray_circle)
                                .error(R.drawable.gray_circle).into(ivValueIconGroup);
                            tvValueNameGroup.setText(model.getParent().getName());
                            tvKeyBehaviourGroup.setVisibility(View.VISIBLE);
                            tvKeyBehaviourGroup.setText(model.getName());
                        }
                    }
                }

                // Same ordering as the pinned recognition: block hidden first, then shown by an
                // image or a title.
                llContainerSpecificContributionGroup.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(recGroup.getRecognitionMessage())) {
                    llContainerSpecificContributionGroup.setVisibility(View.VISIBLE);
                    clImageRecognitionContainerGroup.setVisibility(View.VISIBLE);
                    ImageUtils.loadImage(context, recGroup.getRecognitionMessage(), ivRecognitionGroup,
                        ivRefreshImageRecognitionGroup, pbImageRecognitionGroup);
                    ivRecognitionGroup
                        .setOnClickListener(clickedView -> onPinRecognitionGroupClick(recGroup, clickedView));
                } else {
                    clImageRecognitionContainerGroup.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(recGroup.getTitle())) {
                    llContainerSpecificContributionGroup.setVisibility(View.VISIBLE);
                    tvCommentGroup.setVisibility(View.VISIBLE);
                    tvCommentGroup.setText(recGroup.getTitle());
                } else {
                    tvCommentGroup.setVisibility(View.GONE);
                }

                if (recGroup.getAttributes() != null && recGroup.getAttributes().size() > 0) {
                    llContainerSkillsGroup.setVisibility(View.VISIBLE);
                    for (AttributeViewModel attribute : recGroup.getAttributes()) {
                        ViewGroup skillView = (ViewGroup) inflater
                            .inflate(R.layout.item_skill, flSkillsGroup, false);
                        TextView skillName = (TextView) skillView.findViewById(co.norrilin.android.R.id.name);
                        skillName.setText(attribute.getName());
                        flSkillsGroup.addView(skillView);
                    }
                    new Handler().post(() -> requestPinSkillsLayout(flSkillsGroup));
                } else {
                    llContainerSkillsGroup.setVisibility(View.GONE);
                }

                if (recGroup.getLabel() != null) {
                    bindLabel(holder, recGroup.getLabel());
                } else {
                    holder.mLabelContainer.setVisibility(View.GONE);
                }

                holder.contentContainerFrame.addView(viewRecGroup);
                break;
            default:
                break;
        }
    }

    /**
     * Launches PictureViewActivity for a pinned recognition image with the author's name and the
     * formatted date.
     */
    private void onPinRecognitionClick(RecognitionViewModel rec, View view) {

        PictureViewActivity.launch(context, rec.getContent(), rec.getAuthor().getUsername(),
            Utils.formatDate(rec.getDate()));
    }

    /**
     * Static relayout helpers, so posted lambdas hold only the flow layout.
     */
    private static void requestFlowLayout(FlowLayout flSkills) {

        flSkills.requestLayout();
    }

    private void onPinRecognitionGroupClick(RecognitionGroupViewModel recGroup, View view) {

        PictureViewActivity.launch(context, recGroup.getRecognitionMessage(),
            recGroup.getAuthor().getUsername(), Utils.formatDate(recGroup.getDate()));
    }

    private static void requestPinSkillsLayout(FlowLayout flSkills) {

        flSkills.requestLayout();
    }

    /**
     * Binds a file row: label first, then the text line from getFileName with tagged users in the
     * same three shapes as a post body, then getFileUrl into the file-name view and getFileSize
     * into the size view, then totals.
     */
    private void bindFile(FileViewHolder holder, FileViewModel file) {

        holder.bindAuthor(context, file);

        //Handle label
        if (file.getLabel() != null) {
            bindLabel(holder, file.getLabel());
        } else if (holder.mLabelContainer != null) {
            holder.mLabelContainer.setVisibility(View.GONE);
        }

        if (file.getUserList() != null && !file.getUserList().isEmpty() && !TextUtils
            .isEmpty(file.getFileName())) {
            EmployeeSelected[] employees = AppUtils.toEmployeeSelected(file.getUserList());
            Spannable messageSpan =
                Utils.linkifyWithMentions(file.getFileName(), hashtagListener, file.getMentions(),
                    mentionListener);
            CharSequence usersSpan = AppUtils
                .buildClickableTagText(context, employees, 3,
                    AppUtils.createUserClickListener(context),
                    AppUtils.createUserOtherClickListener(context), file.getId());
            holder.text.setText(TextUtils.concat(messageSpan, " — ", usersSpan));

        } else if (file.getUserList() != null && !file.getUserList()
            .isEmpty() && TextUtils.isEmpty(file.getFileName())) {
            EmployeeSelected[] employees = AppUtils.toEmployeeSelected(file.getUserList());
            CharSequence usersSpan = AppUtils
                .buildClickableTagText(context, employees, 3,
                    AppUtils.createUserClickListener(context),
                    AppUtils.createUserOtherClickListener(context), file.getId());
            holder.text.setText(usersSpan);

        } else {
            holder.text.setText(
                Utils.linkifyWithMentions(file.getFileName(), hashtagListener, file.getMentions(),
                    mentionListener));
        }

        holder.textFileName.setText(file.getFileUrl());
        holder.textFileSize.setText(file.getFileSize());

        holder.bindReactions(context, file);
    }

    /**
     * Unknown content gets only the header, the label and the totals.
     */
    private void bindUnknown(UnknownViewHolder holder, UnknownViewModel unknown) {

        holder.bindAuthor(context, unknown);

        //Handle label
        if (unknown.getLabel() != null) {
            bindLabel(holder, unknown.getLabel());
        } else if (holder.mLabelContainer != null) {
            holder.mLabelContainer.setVisibility(View.GONE);
        }

        holder.bindReactions(context, unknown);
    }

    /**
     * Shows comment, view and love totals for one item. Each total is read from its map by id
     * string; a missing entry is filled from the model and stored, so later binds keep showing the
     * stored value, including values written by set*CommentCount or applyLoveChange. A total above
     * 1 uses the plural template, exactly 1 the singular, and 0 or less hides the view. The holder
     * must return non-null views for all three.
     */
    private void bindReactionCounts(
        ReactableContentView holder,
        BaseFeedViewModel model,
        Map<String, Integer> likeMap,
        Map<String, Integer> commentMap,
        Map<String, Integer> viewMap) {

        // For example, with no cached entry and a model value of 3, 3 is stored and the plural
        // comment template is formatted with 3; a later setPostCommentCount of 1 switches the row
        // to the singular template.
        Integer commentCount = commentMap.get(model.getIdString());
        StringProvider bundle = StringProvider.getInstance();
        if (commentCount == null) {
            commentCount = model.getReplyCount();
            commentMap.put(model.getIdString(), model.getReplyCount());
        }

        if (commentCount > 1) {
            holder.getTotalComments().setVisibility(View.VISIBLE);
            holder.getTotalComments().setText(
                String.format(bundle.getString("TotalCommentPluralAndroid"),
                    commentCount));
        } else if (commentCount == 1) {
            holder.getTotalComments().setVisibility(View.VISIBLE);
            holder.getTotalComments().setText(
                String.format(bundle.getString("TotalCommentAndroid"), commentCount));
        } else {
            holder.getTotalComments().setVisibility(View.GONE);
        }

        // View totals keep their own map, seeded and displayed by the same rules as comments.
        Integer viewCount = viewMap.get(model.getIdString());
        if (viewCount == null) {
            viewCount = model.getLikeCount();
            viewMap.put(model.getIdString(), model.getLikeCount());
        }
        if (viewCount > 1) {
            holder.getTotalViewers().setVisibility(View.VISIBLE);
            holder.getTotalViewers().setText(
                String.format(bundle.getString("TotalViewPluralAndroid"), viewCount));
        } else if (viewCount == 1) {
            holder.getTotalViewers().setVisibility(View.VISIBLE);
            holder.getTotalViewers().setText(
                String.format(bundle.getString("TotalViewAndroid"), viewCount));
        } else {
            holder.getTotalViewers().setVisibility(View.GONE);
        }

        // Love totals are seeded the same way, so a love count of -1 left by applyLoveChange hides
        // the view rather than showing a negative number.
        Integer likeCount = likeMap.get(model.getIdString());
        if (likeCount == null) {
            likeCount = model.getCommentCount();
            likeMap.put(model.getIdString(), model.getCommentCount());
        }

        if (likeCount > 1) {
            holder.getTotalLoves().setText(
                String.format(bundle.getString("TotalLikePluralAndroid"), likeCount));
            holder.getTotalLoves().setVisibility(View.VISIBLE);
        } else if (likeCount == 1) {
            holder.getTotalLoves().setText(
                String.format(bundle.getString("TotalLikeAndroid"), likeCount));
            holder.getTotalLoves().setVisibility(View.VISIBLE);
        } else {
            holder.getTotalLoves().setVisibility(View.GONE);
        }
    }

    /**
     * Same rules as bindReactionCounts for comments and views only, for holders whose
     * getTotalLoves returns null. It tests the singular case first, which gives the same results.
     */
    private void bindReactionCountsCompact(
        ReactableContentView holder,
        BaseFeedViewModel model,
        Map<String, Integer> commentMap,
        Map<String, Integer> viewMap) {

        Integer commentCount = commentMap.get(model.getIdString());
        if (commentCount == null) {
            commentCount = model.getReplyCount();
            commentMap.put(model.getIdString(), commentCount);
        }

        if (commentCount == 1) {
            holder.getTotalComments().setVisibility(View.VISIBLE);
            holder.getTotalComments().setText(
                String.format(StringProvider.getInstance().getString("TotalCommentAndroid"),
                    commentCount));
        } else if (commentCount > 1) {
            holder.getTotalComments().setVisibility(View.VISIBLE);
            holder.getTotalComments().setText(
                String.format(
                    StringProvider.getInstance().getString("TotalCommentPluralAndroid"),
                    commentCount));
        } else {
            holder.getTotalComments().setVisibility(View.GONE);
        }

        Integer viewCount = viewMap.get(model.getIdString());
        if (viewCount == null) {
            viewCount = model.getLikeCount();
            viewMap.put(model.getIdString(), viewCount);
        }
        if (viewCount > 1) {
            holder.getTotalViewers().setVisibility(View.VISIBLE);
            holder.getTotalViewers().setText(
                String.format(StringProvider.getInstance().getString("TotalViewPluralAndroid"),
                    viewCount));
        } else if (viewCount == 1) {
            holder.getTotalViewers().setVisibility(View.VISIBLE);
            holder.getTotalViewers().setText(
                String.format(StringProvider.getInstance().getString("TotalViewAndroid"),
                    viewCount));
        } else {
            holder.getTotalViewers().setVisibility(View.GONE);
        }
    }

    /**
     * Empties the list and notifies, but keeps every cache until the next appendFeedItems resets
     * them.
     */
    public void clearFeed() {

        feedItems.clear();
        notifyDataSetChanged();
    }

    /**
     * Removes one row and notifies. A position at or past the end is ignored, but a negative one
     * reaches List.remove and throws IndexOutOfBoundsException. Rows below shift up by one;
     * holders pick up their new positions on the next getView, and caches for the removed id stay
     * in place.
     */
    public void removeFeedItem(final int position) {

        if (position < feedItems.size()) {
            feedItems.remove(position);
            notifyDataSetChanged();
        }
    }

    public void setOnActionClickListener(OnActionClickListener listener) {

        actionListener = listener;
    }

    /**
     * Hides the counter 8000 ms (eight seconds) after the call through TimerUtil, which is given
     * the counter view as well as the hide action.
     */
    private void scheduleHide(TextView tvImageCounter) {

        TimerUtil.INSTANCE.runAfterDelay(tvImageCounter, 8000L, () -> hideView(tvImageCounter));
    }

    /**
     * The null check covers a counter reference that is null by the time the delay ends.
     */
    private static void hideView(TextView tvImageCounter) {

        if (tvImageCounter != null) {
            tvImageCounter.setVisibility(View.GONE);
        }
    }

    /**
     * Collects each media's getMediaTitle as its image URL, in list order, so pager positions line
     * up with getMediaList indexes. An empty media list gives an empty URL list and a counter
     * reading 1/0; a null list throws NullPointerException at size.
     */
    private ArrayList<String> getMediaImageUrls(ArrayList<MediaViewModel> mediaList) {

        ArrayList<String> urls = new ArrayList<>();
        for (int index = 0; index < mediaList.size(); index++) {
            urls.add(mediaList.get(index).getMediaTitle());
        }
        return urls;
    }
}
