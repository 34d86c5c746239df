package co.norrilin.android.ui.feed;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.HashtagSpan;
import co.norrilin.android.ui.MentionUserSpan;
import co.norrilin.android.ui.selection.EmployeeSelected;
import co.norrilin.android.ui.util.ImageUtils;
import co.norrilin.android.util.AppUtils;
import co.norrilin.android.util.LinkClickMovementMethod;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.util.StringHtmlUtil;
import co.norrilin.android.util.Utils;
import co.norrilin.android.util.ViewUtils;
import co.norrilin.android.v2.ui.home.adapter.HighlightAdapter;
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity;
import co.norrilin.android.viewmodel.FeedViewModel;
import co.norrilin.android.viewmodel.LeaderboardViewModel;
import co.norrilin.android.viewmodel.MediaViewModel;
import co.norrilin.android.viewmodel.PollOptionViewModel;
import co.norrilin.life.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * RecyclerView adapter for the feed. Types 0 to 12 come from each item's getType(), while 100 to
 * 103 are adapter states chosen by getItemViewType. An item type with no matching case in
 * onBindViewHolder binds nothing.
 */
public class FeedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = FeedListAdapter.class.getSimpleName();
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
    private ArrayList<FeedViewModel> feedItems = new ArrayList<>();
    private HighlightAdapter highlightAdapter;
    private String cursorToken, nextCursor;
    private HashtagSpan.OnClickListener hashtagClickListener;
    private MentionUserSpan.OnClickListener mentionClickListener;
    private OnCommentClickListener commentClickListener;
    private OnActionClickListener actionClickListener;
    private Map<String, Integer> commentCounts = new HashMap<String, Integer>();

    private Map<String, Integer> bookmarkCounts = new HashMap<String, Integer>();
    private Map<String, Integer> likeCountById = new HashMap<String, Integer>();
    private Map<String, Integer> favoriteCounts = new HashMap<String, Integer>();
    private Map<String, Integer> commentsByFeedId = new HashMap<String, Integer>();
    private Map<String, Integer> hideCounts = new HashMap<String, Integer>();
    private Map<String, Integer> feelingPositions = new HashMap<String, Integer>();
    private Map<String, Integer> commentPositions = new HashMap<String, Integer>();
    private Map<String, Integer> commentCountById = new HashMap<String, Integer>();
    private Map<String, Integer> footerCounts = new HashMap<String, Integer>();
    private Map<String, Integer> feelingViewPositions = new HashMap<String, Integer>();
    private Map<String, Integer> rankCounts = new HashMap<String, Integer>();
    private Map<String, Integer> badgeCounts = new HashMap<String, Integer>();
    private Map<String, PollOptionViewModel> pollOptions = new HashMap<String, PollOptionViewModel>();
    private Map<String, Boolean> recognizedByFeedId = new HashMap<String, Boolean>();
    private Map<String, Boolean> endorsedByFeedId = new HashMap<String, Boolean>();
    private Map<String, Boolean> bookmarkedByFeedId = new HashMap<String, Boolean>();
    private Map<String, Boolean> followedStates = new HashMap<String, Boolean>();
    private Map<String, Boolean> bookmarkFlags = new HashMap<>();

    private final int spanCount;
    private final Context context;
    private final StringProvider stringProvider;
    private boolean commentsHidden;
    private boolean reachedEnd = false;
    private boolean loadingMore = false;
    private boolean refreshing = false;

    static abstract class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_label_container)
        LinearLayout mLabelContainer;
        @Nullable
        @BindView(R.id.morecomments)
        View mMoreCommentsView;
        @Nullable
        @BindView(R.id.task_textview_comment)
        TextView mCommentsInfo;

        abstract int getViewType();

        int viewType;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class EmptyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.holder_empty_text_view_message)
        public TextView textViewMessage;
        @BindView(R.id.holder_empty_edit_text_search_group_title)
        public TextView textViewTitle;

        public EmptyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class MultiplePinViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;
        @BindView(R.id.top_list)
        public View container;
        @BindView(R.id.tvRPHeader)
        public TextView tvHeader;
        @BindView(R.id.tvRPFooter)
        public TextView tvFooter;

        public MultiplePinViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        int type = getItemViewType(position);
        switch (type) {
            case VIEW_TYPE_UNKNOWN_LIST:
                final UnknownViewHolder unknownViewHolder = (UnknownViewHolder) holder;
                // Each holder's viewType stores the adapter position it was bound at, not the
                // view-type constant. The same applies in every case below.
                unknownViewHolder.viewType = position;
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
                bindVideo(videoViewHolder, getItem(position).getVideo());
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
                bindMultipleMedia(multipleMediaViewHoler, getItem(position).getMultipleMedia());
                break;
            case VIEW_TYPE_MULTIPLE_CONTENT:
                final MultipleContentViewHolder multipleContentViewHolder = (MultipleContentViewHolder) holder;
                multipleContentViewHolder.viewType = position;
                bindMultipleContent(multipleContentViewHolder, getItem(position).getMultipleContent());
                break;
            case VIEW_MULTIPLE_PIN:
                MultiplePinViewHolder multiplePinViewHolder = (MultiplePinViewHolder) holder;
                RecyclerView recyclerView = multiplePinViewHolder.recyclerView;
                TextView tvRPHeader = multiplePinViewHolder.tvHeader;
                TextView tvRPFooter = multiplePinViewHolder.tvFooter;
                // The layout manager and adapter are reassigned on every bind, so a recycled pin
                // row always points at the current highlightAdapter.
                recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                recyclerView.setAdapter(highlightAdapter);
                // view type 11 of the highlight list
                boolean isOnlyMyPin = highlightAdapter.getItemViewType(0) == 11;
                // The list, header and footer are shown or hidden together, so a hidden list never
                // leaves an orphan header or footer. This requires highlightAdapter to be set
                // before the pin row binds.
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
                // The empty-state title and message are filled once on first bind and cached in
                // these fields. Later binds reuse them unless the fields are reset elsewhere.
                if (cursorToken == null) {
                    cursorToken = StringProvider.getInstance().getString("No post yet");
                }
                if (nextCursor == null) {
                    nextCursor = StringProvider.getInstance().getString("Be the first to post on group");
                }
                emptyViewHolder.textViewTitle.setText(cursorToken);
                emptyViewHolder.textViewMessage.setText(nextCursor);
                break;
            case VIEW_TYPE_LOADING:
                break;
            case VIEW_TYPE_ERROR:
                break;
        }
    }

    /**
     * With a non-empty list, position 0 is always the pinned-highlight row and never a feed card.
     * Positions 1 to size-1 take the item's own type, and any position at or past feedItems.size()
     * falls through to VIEW_TYPE_ERROR.
     */
    @Override
    public int getItemViewType(int position) {
        if (!feedItems.isEmpty()) {
            if (position == 0) {
                return VIEW_MULTIPLE_PIN;
            } else if (position < feedItems.size()) {
                return getItem(position).getType();
            }
        } else {
            // With an empty list only loadingMore changes the result. Both refreshing and idle
            // resolve to VIEW_TYPE_EMPTY.
            if (loadingMore) {
                return VIEW_TYPE_LOADING;
            } else if (refreshing) {
                return VIEW_TYPE_EMPTY;
            } else {
                return VIEW_TYPE_EMPTY;
            }
        }
        return VIEW_TYPE_ERROR;
    }

    /**
     * Items are cleared first so the empty-list branch of getItemViewType applies. There,
     * loadingMore set to true selects VIEW_TYPE_LOADING.
     */
    public void showError() {
        clearItems2();
        refreshing = false;
        loadingMore = true;
        reachedEnd = false;
        notifyDataSetChanged();
    }

    /**
     * Items are not cleared here, so these flags only affect the row type once feedItems is empty.
     */
    public void showEmpty() {
        loadingMore = false;
        refreshing = true;
        notifyDataSetChanged();
    }

    /**
     * With both flags false, an empty list resolves to VIEW_TYPE_EMPTY in getItemViewType.
     */
    public void showLoading() {
        loadingMore = false;
        refreshing = false;
        reachedEnd = true;
        notifyDataSetChanged();
    }

    public void clearItems2() {
        feedItems.clear();
        notifyDataSetChanged();
    }

    /**
     * Binds the top-three leaderboard card. getCommentCount2() selects both the avatar background
     * style and the "earned" or "given" wording.
     */
    private void bindLeaderboard(LeaderboardViewHolder holder, LeaderboardViewModel object) {
        holder.bindReactableContent(context, object, object.getRated());

        // A missing top user only shows "-". Unlike the second and third slots, the first frame is
        // never hidden.
        if (object.getTopUser() != null) {
            holder.name1stTextView.setText(object.getTopUser().getName());
            ViewUtils.loadAvatarWithBackground(object.getTopUser().getName(), object.getTopUser().getAvatarUrl(),
                    holder.firstImageView, 1, object.getCommentCount2());
            holder.firstImageView.setOnClickListener(v -> {
                // getTopUser() is read when the click happens, not at bind time. The cast throws
                // ClassCastException unless the id is an Integer.
                Intent intent = UserProfileV2Activity.Companion.getProfileIntent(context, (Integer) object.getTopUser().getUserId());
                context.startActivity(intent);
            });
        } else {
            holder.name1stTextView.setText("-");
        }
        if (object.getSecondUser() != null) {
            holder.secondFrame.setVisibility(View.VISIBLE);
            holder.name2ndTextView.setText(object.getSecondUser().getName());
            ViewUtils.loadAvatarWithBackground(object.getSecondUser().getName(), object.getSecondUser().getAvatarUrl(),
                    holder.secondImageView, 2, object.getCommentCount2());
            holder.secondImageView.setOnClickListener(v -> {
                Intent intent = UserProfileV2Activity.Companion.getProfileIntent(context, (Integer) object.getSecondUser().getUserId());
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
                    holder.thirdImageView, 3, object.getCommentCount2());
            holder.thirdImageView.setOnClickListener(v -> {
                Intent intent = UserProfileV2Activity.Companion.getProfileIntent(context, (Integer) object.getThirdUser().getUserId());
                context.startActivity(intent);
            });
        } else {
            holder.name3rdTextView.setText("-");
            holder.thirdFrame.setVisibility(View.GONE);
        }

        String rankTitle = "";
        // 1 means recognitions earned and 0 means recognitions given. Any other value leaves
        // rankTitle empty and keeps the period text and background from the holder's previous
        // bind.
        if (object.getCommentCount2() == 1) {
            rankTitle = stringProvider.getString("The most awesome");
            holder.periodTextView.setText(stringProvider.getString("Users with the most recognitions earned"));
            holder.mContentFrame.setBackgroundResource(R.drawable.bg_awesome_leaderboard);
        } else if (object.getCommentCount2() == 0) {
            rankTitle = stringProvider.getString("The most generous");
            holder.periodTextView.setText(stringProvider.getString("Users with the most recognitions given"));
            holder.mContentFrame.setBackgroundResource(R.drawable.bg_generous_leaderboard);
        }

        // 0, 1 and 2 select week, month and year. Any other value leaves typeTextView as it was.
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

        // Only scores above 1 take the plural word. For example, 0 gives "0 Recognition", 1 gives
        // "1 Recognition" and 5 gives "5 Recognitions".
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
        if (object.getLabels() != null) {
            bindLabels(holder, object.getLabels());
        } else {
            if (holder.mLabelContainer != null) {
                holder.mLabelContainer.setVisibility(View.GONE);
            }
        }
        // Share is hidden for groups whose access level is not -1 and whose privacy is neither
        // "open" nor "open_moderated". getGroup() and getPrivacyValue() must be non-null here.
        // When share is hidden, the comment button moves to the start.
        if (object.getGroup().getAccessLevel() != -1 && !object.getGroup().getPrivacyValue().equals("open") && !object.getGroup().getPrivacyValue().equals("open_moderated")) {
            holder.shareButton.setVisibility(View.GONE);
            holder.commentButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        } else {
            holder.shareButton.setVisibility(View.VISIBLE);
            holder.commentButton.setGravity(Gravity.CENTER);
        }

        //Show repost text
        if (object.isReported()) {
            // The description and source group name are placed inside the HTML string before
            // parsing. getSourceGroup() must be non-null for any reported item.
            String repostText = String.format("<u>%s '%s' %s '%s'</u>", "Original post by", object.getDescription(), "from", object.getSourceGroup().getName());
            holder.textViewRepost.setText(StringHtmlUtil.fromHtml(repostText));
            holder.textViewRepost.setVisibility(View.VISIBLE);
        } else {
            holder.textViewRepost.setVisibility(View.GONE);
        }

        holder.bind(context, object);

        // commentsHidden selects the tracking source label, "saved list" or "direct".
        if (commentsHidden) {
            trackLeaderboard(object, holder, "saved list");
        } else {
            trackLeaderboard(object, holder, "direct");
        }

    }

    /**
     * Binds a single-photo card. getMediaTitle() supplies the image URL and getMediaThumbnailUrl()
     * supplies the caption text.
     */
    private void bindPhoto(PhotoViewHolder holder, MediaViewModel object) {
        holder.bindReactableContent(context, object, object.getRated());
        // The load is skipped when the URL equals the picture's tag, so rebinding the same photo
        // does not reload it. A null URL leaves the picture, progress bar and refresh button
        // untouched.
        if (object.getMediaTitle() != null && !object.getMediaTitle().equals(holder.picture.getTag())) {
            if (!TextUtils.isEmpty(object.getMediaTitle())) {
                // The spinner takes the "primaryColor" preference or falls back to the app colour.
                // Color.parseColor throws IllegalArgumentException on a malformed colour string.
                holder.photoProgressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(Prefs.getPref("primaryColor", context.getString(R.string.primary_color))), PorterDuff.Mode.MULTIPLY);
                holder.photoProgressBar.setVisibility(View.VISIBLE);
                ImageUtils.loadImageInto(context, object.getMediaTitle(), holder.picture, holder.refreshButton, holder.photoProgressBar);
            } else {
                // An empty URL cannot load, so only the refresh button is shown.
                holder.refreshButton.setVisibility(View.VISIBLE);
            }
        }
        // The visibility rule matches the leaderboard card. Here, though, hiding share centres the
        // love button instead of moving a button to the start.
        if (object.getGroup().getAccessLevel() != -1 && !object.getGroup().getPrivacyValue().equals("open") && !object.getGroup().getPrivacyValue().equals("open_moderated")) {
            holder.shareButton.setVisibility(View.GONE);
            holder.loveButton.setGravity(Gravity.CENTER);

        } else {
            holder.shareButton.setVisibility(View.VISIBLE);
            holder.loveButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }
        //Show repost text
        if (object.isReported()) {
            String repostText = String.format("<u>%s '%s' %s '%s'</u>", "Original post by", object.getDescription(), "from", object.getSourceGroup().getName());
            holder.textViewRepost.setText(StringHtmlUtil.fromHtml(repostText));
            holder.textViewRepost.setVisibility(View.VISIBLE);
        } else {
            holder.textViewRepost.setVisibility(View.GONE);
        }
        // A new listener is set on every bind, so a tap always refreshes the currently bound item.
        holder.refreshButton.setOnClickListener((v) -> refreshPhoto(object, holder, v));
        // The caption is hidden only when there is no text and no tagged users.
        if (TextUtils.isEmpty(object.getMediaThumbnailUrl()) && (object.getUserList() == null || object.getUserList().size() <= 0)) {
            holder.caption.setVisibility(View.GONE);
            holder.readMore.setVisibility(View.GONE);
        } else {
            // With both text and users, the caption reads "text — tagged users". The tag text gets
            // the clickable user and other-user listeners.
            if (object.getUserList() != null && !object.getUserList().isEmpty() && !TextUtils.isEmpty(object.getMediaThumbnailUrl())) {
                final EmployeeSelected[] toEmployeeList = AppUtils.toEmployeeSelected(object.getUserList());
                Spannable targetText1 = Utils.linkifyWithMentions(object.getMediaThumbnailUrl(), hashtagClickListener, object.getMentions(), mentionClickListener);

                CharSequence targetText2 = AppUtils.buildClickableTagText(context,
                        toEmployeeList, 3, AppUtils.createUserClickListener(context), AppUtils.createUserOtherClickListener(context), object.getId());
                holder.caption.setText(TextUtils.concat(targetText1, " — ", targetText2));
            } else if (object.getUserList() != null && !object.getUserList().isEmpty() && TextUtils.isEmpty(object.getMediaThumbnailUrl())) {
                final EmployeeSelected[] toEmployeeList = AppUtils.toEmployeeSelected(object.getUserList());
                CharSequence targetText2 = AppUtils.buildClickableTagText(context,
                        toEmployeeList, 3, AppUtils.createUserClickListener(context), AppUtils.createUserOtherClickListener(context), object.getId());
                holder.caption.setText(targetText2);
            } else if (!TextUtils.isEmpty(object.getMediaThumbnailUrl())) {
                holder.caption.setText(Utils.linkifyWithMentions(object.getMediaThumbnailUrl(), hashtagClickListener, object.getMentions(), mentionClickListener));
            } else {
                holder.caption.setText("");
                holder.caption.setVisibility(View.GONE);
                holder.readMore.setVisibility(View.GONE);
            }

            // Without a link movement method, the hashtag and mention spans would not receive
            // clicks.
            holder.caption.setMovementMethod(LinkClickMovementMethod.getInstance());
            // getLineCount() is only valid after layout, so the read-more check waits until the
            // caption has been laid out.
            holder.caption.post(() -> {
                updateReadMoreVisibility(holder);
            });
            holder.caption.setVisibility(View.VISIBLE);
        }
        if (object.getLabels() != null) {
            bindLabels(holder, object.getLabels());
            // Labels drive both the label row and the photo template, and the template also
            // depends on the pinned state.
            bindPhotoTemplate(holder, object.getLabels(), object.isPinned());
        } else {
            if (holder.mLabelContainer != null) {
                holder.mLabelContainer.setVisibility(View.GONE);
            }
        }
        holder.bind(context, object);
        if (commentsHidden) {
            trackMedia(object, holder, "saved list");
        } else {
            trackMedia(object, holder, "direct");
        }
    }

    /**
     * Retries the image load from the refresh button. The button is hidden and the spinner shown
     * first so the user sees progress. With an empty URL, the button stays visible.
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
     * Read-more shows only above 4 lines. A caption of exactly 4 lines keeps it hidden.
     */
    private static void updateReadMoreVisibility(PhotoViewHolder holder) {
        if (holder.caption.getLineCount() > 4) {
            holder.readMore.setVisibility(View.VISIBLE);
        } else {
            holder.readMore.setVisibility(View.GONE);
        }
    }


}
