package co.norrilin.android.ui.feed;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.Html;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import co.norrilin.android.listener.ApiListener;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.HashtagSpan;
import co.norrilin.android.ui.ProgressDialogFragment;
import co.norrilin.android.ui.poll.NewPollOptionBar;
import co.norrilin.android.ui.poll.PollDetailActivity;
import co.norrilin.android.ui.widget.NewLoveButton;
import co.norrilin.android.ui.widget.PollOptionButton;
import co.norrilin.android.ui.widget.PollOptionGroup;
import co.norrilin.android.util.ColorUtil;
import co.norrilin.android.util.LinkClickMovementMethod;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.util.Utils;
import co.norrilin.android.util.ViewUtils;
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.android.viewmodel.BaseFeedViewModel;
import co.norrilin.android.viewmodel.FeedViewModel;
import co.norrilin.android.viewmodel.PollOptionViewModel;
import co.norrilin.android.viewmodel.PollViewModel;
import co.norrilin.android.viewmodel.Taggable;
import co.norrilin.life.android.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Recycler adapter for feed rows. The per-feed maps are keyed by feed id strings. pollOptions
 * keeps votes cast in this session, so a recycled poll row still shows results after rebinding.
 */
public class FeedListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG;

    private OnVoteListener voteListener;
    private HashtagSpan.OnClickListener hashtagClickListener;
    private boolean commentsHidden;

    private ArrayList<FeedViewModel> feedItems = new ArrayList<>();

    private Map<String, Integer> rankCounts = new HashMap<>();
    private Map<String, Integer> commentsByFeedId = new HashMap<>();
    private Map<String, Integer> reportCounts = new HashMap<>();
    private Map<String, Integer> badgeCounts = new HashMap<>();
    private Map<String, Integer> highlightCounts = new HashMap<>();
    private Map<String, Integer> lovesByFeedId = new HashMap<>();
    private Map<String, Integer> reactionCounts = new HashMap<>();
    private Map<String, Integer> commentCounts = new HashMap<>();
    private Map<String, Integer> endorsedCounts = new HashMap<>();
    private Map<String, Integer> instantCommentCounts = new HashMap<>();
    private Map<String, Integer> fileDownloadCounts = new HashMap<>();
    private Map<String, Integer> fileViewsByFeedId = new HashMap<>();
    private Map<String, Integer> optionVotesByFeedId = new HashMap<>();
    private Map<String, Integer> footerCounts = new HashMap<>();
    private Map<String, Integer> commentPositions = new HashMap<>();
    private Map<String, Integer> likeCounts = new HashMap<>();
    private Map<String, Integer> photoCommentCounts = new HashMap<>();
    private Map<String, Integer> commentCountsByFeed = new HashMap<>();
    private Map<String, Integer> clickCounts = new HashMap<>();
    private Map<String, Integer> viewCounts = new HashMap<>();
    private Map<String, Integer> hideCounts = new HashMap<>();
    private Map<String, Integer> featureCounts = new HashMap<>();
    private Map<String, Integer> boostCounts = new HashMap<>();
    private Map<String, Integer> linkCommentCounts = new HashMap<>();
    private Map<String, Integer> mapTotalLikesLink = new HashMap<>();
    // Option the user voted for, keyed by poll id
    private Map<String, PollOptionViewModel> pollOptions = new HashMap<>();
    private Map<String, Boolean> pinnedByFeedId = new HashMap<>();
    private Map<String, Boolean> endorsedByFeedId = new HashMap<>();
    private Map<String, Boolean> bookmarkedByFeedId = new HashMap<>();
    private Map<String, Boolean> commentsOpenFlags = new HashMap<>();

    private final Context context;
    private final StringProvider stringProvider;
    private final int spanCount;
    private final LayoutInflater inflater;

    abstract static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView
        TextView mCommentsInfo;

        @BindView
        View mMoreCommentsView;

        @BindView
        LinearLayout mLabelContainer;

        int viewType;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        /**
         * Each holder kind returns a fixed constant: 5 for polls, 9 for files.
         */
        abstract int getViewType();
    }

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
     * Poll row. It shows either the radio group for voting or the result bars, never both.
     */
    class PollViewHolder extends AuthoredViewHolder implements View.OnClickListener, ReactableContentView {
        private boolean voteEnabled = true;
        private boolean hasVoted = false;
        private boolean pollClosed = false;
        private PollViewModel poll;
        private int totalVotes;
        private PollOptionViewModel selectedOption;
        private PollDetailActivity.VoteState voteState;
        private HashMap<String, NewPollOptionBar> optionBars = new HashMap<>();

        @BindView
        Button mVoteButton;

        @BindView
        TextView mTotalVotersView;

        @BindView
        TextView dueDate, pollTitle;

        @BindView
        ImageView footerDecor, headerDecor, ivClockPoll;

        @BindView
        PollOptionGroup mOptions;

        @BindView
        TextView totalViewers;

        @BindView
        ViewGroup totalVotersFrame;

        @BindView
        TextView textViewRepost, totalComments;

        @BindView
        LinearLayout shareButton, commentButton, templateFooter, templateHeader, comments;

        @BindView
        View totalBar, rowFooter, editedIcon;

        @BindView
        RadioGroup mRadioGroup;

        public PollViewHolder(View v) {
            super(v);

            // commentsHidden is read once, at construction. A holder built while it is set never
            // gets click listeners or a vote state, even if the flag changes later.
            if (commentsHidden) {
                comments.setVisibility(View.GONE);
                rowFooter.setVisibility(View.GONE);
            } else {
                ColorUtil.tintButton(mVoteButton);
                comments.setVisibility(View.VISIBLE);
                rowFooter.setVisibility(View.VISIBLE);
                voteState = new PollDetailActivity.VoteState();
                textViewRepost.setOnClickListener(this);
                commentButton.setOnClickListener(this);
                shareButton.setOnClickListener(this);
                totalComments.setOnClickListener(this);
                totalViewers.setOnClickListener(this);
                mVoteButton.setOnClickListener(view -> onVoteClick(view));
                mRadioGroup.setOnCheckedChangeListener((group, checkedId) -> onOptionChecked(group, checkedId));
            }

        }

        /**
         * The checked button's tag is the option set in renderOptions. If nothing is checked, the
         * earlier selectedOption is kept.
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
         * Every button is redrawn on each change, so only the checked one shows the tinted check.
         * Voting is enabled here because showVoting disabled it.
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
         * The tint is the "primaryColor" pref, falling back to the resource color. Returns null if
         * the vector can't be created.
         */
        public VectorDrawableCompat getTintedDrawable(int drawableId) {
            VectorDrawableCompat mDrawable = VectorDrawableCompat.create(context.getResources(), drawableId, context.getTheme());
            if (mDrawable != null) {
                mDrawable.setColorFilter(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))), PorterDuff.Mode.SRC_ATOP);
            }
            return mDrawable;
        }

        /**
         * Children past the group's end come back null and are skipped, so size may exceed the
         * child count. Every child is cast to PollOptionButton, as bindPollContent adds them.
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

        public void bindFeed(Context context, BaseFeedViewModel data) {
            bindReactions(context, this, data, reportCounts, boostCounts, viewType);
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
         * Poll rows have no love counter or love button.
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
         * A vote stored in pollOptions wins over the server's isSelected flags. renderOptions must
         * run after bindPollContent, because that is where pollClosed is set.
         */
        public void bindPoll(Context context, PollViewModel p) {
            this.poll = p;
            PollOptionViewModel o = pollOptions.get(p.getIdString());

            if (o != null) {
                hasVoted = true;
                selectedOption = o;
                showResults();
            } else {
                findVotedOption();
            }

            computeTotalVotes(p.getOptions());
            bindPollContent();
            renderOptions(p);
        }

        /**
         * hasVoted is reset so a recycled holder doesn't carry the previous poll's vote. The first
         * selected option wins.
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
         * An empty list gives 0.
         */
        private void computeTotalVotes(List<PollOptionViewModel> list) {
            totalVotes = 0;
            for (int i = 0; i < list.size(); i++) {
                PollOptionViewModel o = list.get(i);
                totalVotes = totalVotes + o.getVoteCount();
            }
        }

        /**
         * Radio buttons are rebuilt on every bind. Each gets a fresh generated id so the
         * RadioGroup can track which one is checked.
         */
        private void renderOptions(PollViewModel p) {
            voteState.setGroup(mOptions);
            LayoutInflater inflater = LayoutInflater.from(FeedListAdapter.this.context);
            if (hasVoted || pollClosed) { //show result
                showResults();
            } else { //show voting
                showVoting();
                mRadioGroup.removeAllViews();
                for (int i = 0; i < p.getOptions().size(); i++) {
                    RadioButton rb = (RadioButton) inflater.inflate(R.layout.item_poll_option, mRadioGroup, false);
                    // The leading spaces separate the label from the button drawable.
                    rb.setText("  " + p.getOptions().get(i).getOptionText());
                    rb.setButtonDrawable(R.drawable.ic_poll_selection);
                    rb.setTag(p.getOptions().get(i));
                    rb.setId(ViewUtils.generateViewId());
                    mRadioGroup.addView(rb);
                }
            }
        }

        private void showVoting() {
            mRadioGroup.setVisibility(View.VISIBLE);
            mVoteButton.setVisibility(View.VISIBLE);
            dueDate.setVisibility(View.VISIBLE);
            mOptions.setVisibility(View.GONE);
            mVoteButton.setEnabled(false);
        }

        /**
         * dueDate is left as it is, so the expiry or closed text stays visible with the results.
         */
        private void showResults() {
            mRadioGroup.setVisibility(View.GONE);
            mVoteButton.setVisibility(View.GONE);
            mOptions.setVisibility(View.VISIBLE);
        }

        private void resetBars() {
            this.optionBars.clear();
            this.totalVotes = 0;
            optionBars = new HashMap<>();
        }

        /**
         * Days left are the millisecond difference divided by 86,400,000, truncated toward zero.
         * With 36 hours left, mod is 1 and the expiry text shows 1. With 5 hours left, mod is 0
         * and diff is positive, so "Today" is shown. Once the end date has passed, diff is not
         * positive and the poll is closed. With no end date the poll stays open.
         */
        protected void bindPollContent() {
            computeTotalVotes(poll.getOptions());
            poll.getAuthor();
            pollTitle.setText(Utils.linkify(poll.getQuestion(), hashtagClickListener));
            pollTitle.setMovementMethod(LinkClickMovementMethod.getInstance());
            ivClockPoll.setColorFilter(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))));
            dueDate.setTextColor(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))));
            if (poll.getEndDate() != null) {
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
                    pollClosed = true;
                    // The gray replaces the primary color set just above.
                    dueDate.setTextColor(context.getResources().getColor(R.color.secondary_feed_gray));
                    dueDate.setText(stringProvider.getString("PollingClosed"));
                }
            } else {
                pollClosed = false;
                dueDate.setText(stringProvider.getString("PollingOpened"));
            }

            mOptions.removeAllViews();
            // 10dp in pixels, e.g. 20 px at density 2.0. It is used as the top margin of every
            // option except the first.
            int spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());

            // Clearing first means optionBars holds only this poll's options, and updateBars
            // iterates over exactly those.
            resetBars();
            List<PollOptionViewModel> options = poll.getOptions();
            int length = options.size();
            computeTotalVotes(options);

            for (int i = 0; i < length; i++) {
                PollOptionViewModel option = options.get(i);
                PollOptionButton view = new PollOptionButton(mOptions.getContext());
                view.setText(option.getOptionText());

                try {
                    view.setTotalVote(option.getVoteCount() / totalVotes);
                } catch (ArithmeticException e) {
                    view.setTotalVote(0);
                }

                view.setBarValue(view.getTotalVote());
                view.setFocusableInTouchMode(false);
                view.setFocusable(false);
                view.setPollOptionViewModel(option);
                // Options are matched by id to highlight the one the user voted for.
                if (selectedOption != null && option.getOptionId() == selectedOption.getOptionId()) {
                    view.setIsPink(true);
                } else {
                    view.setIsPink(false);
                }
                NewPollOptionBar bar = new NewPollOptionBar(view, option, option.getVoteCount());
                // Keyed by option id string, so options with the same id would share one bar
                // entry.
                optionBars.put(option.getOptionIdString(), bar);

                PollOptionGroup.LayoutParams params = new PollOptionGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                if (i != 0) {
                    params.setMargins(0, spacing, 0, 0);
                }
                mOptions.addView(view, params);
            }

            // Voted or closed polls get their result buttons disabled, so they can't be clicked.
            if (hasVoted || pollClosed) {
                showResults();
                disableOptions(mOptions, length);
            }

            // updateBars runs last and overwrites each button's totalVote with its percentage. For
            // 3 of 8 votes, the bar gets 37.5 and the total gets 37 after the int cast.
            refreshTotalVoters();
            updateBars();

        }

        /**
         * The progress dialog is tagged "votePoll" so both callbacks can dismiss it. context must
         * be a FragmentActivity.
         */
        private void submitVote() {
            ProgressDialogFragment.newInstance(stringProvider.getString("MessageSubmitting")).show(((FragmentActivity) context).getSupportFragmentManager(), "votePoll");

            ApiListener listener = new ApiListener() {

                @Override
                public void onSuccess(Object data) {
                    // On success the vote is applied in memory rather than refetched. Storing it
                    // in pollOptions makes later binds of this poll show results.
                    pollOptions.put(poll.getIdString(), selectedOption);
                    hasVoted = true;
                    // This is incremented before updateBars so the percentages include the new
                    // vote.
                    ++totalVotes;
                    showResults();
                    refreshTotalVoters();
                    PollOptionGroup group = voteState.getGroup();
                    int listSize = poll.getOptions().size();

                    // Assumes group children are in the same order as poll.getOptions(), as
                    // bindPollContent added them.
                    for (int i = 0; i < listSize; i++) {
                        PollOptionViewModel option = poll.getOptions().get(i);
                        PollOptionButton view = (PollOptionButton) group.getChildAt(i);
                        // Compared by reference. The button's view model is the same object that
                        // the radio tag and selectedOption point to.
                        if (selectedOption == view.getPollOptionViewModel()) {
                            view.setIsPink(true);
                            // This is raised before the bar is built below, so the bar's count
                            // includes the new vote.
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
                        NewPollOptionBar bar = new NewPollOptionBar(view, option, option.getVoteCount());
                        view.setEnabled(false);
                        optionBars.put(option.getOptionIdString(), bar);
                    }

                    updateBars();

                    ProgressDialogFragment.dismissDialog(((FragmentActivity) context).getSupportFragmentManager(), "votePoll");

                    Toast.makeText(context, stringProvider.getString("Voted"), Toast.LENGTH_SHORT).show();
                    AppLogger.instance.logVerbose(TAG, "Vote submitted");
                }

                @Override
                public void onError(String error) {
                    ProgressDialogFragment.dismissDialog(((FragmentActivity) context).getSupportFragmentManager(), "votePoll");
                    Toast.makeText(context, stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
                    AppLogger.instance.logDebug(TAG, "Failed voting for poll");
                }
            };

            // The result comes back through listener, which updates this holder.
            voteListener.onVote(poll.getTotalVotes(), selectedOption.getOptionId(), listener);

        }

        private void updateBars() {
            for (NewPollOptionBar optionBar : optionBars.values()) {
                PollOptionButton view = optionBar.getButton();
                float percent = (float) optionBar.getVoteCount() / (float) totalVotes * 100;
                view.setBarValue(percent);
                view.setTotalVote((int) percent);
            }
        }

        private void refreshTotalVoters() {
            Spanned totalVotersStr;
            // Format arguments are the voter total, then poll.getVotedOption().
            totalVotersStr = Html.fromHtml(String.format(stringProvider.getString("TotalVotersAndroid"), totalVotes, poll.getVotedOption()));
            mTotalVotersView.setText(totalVotersStr);
        }

    }

    /**
     * File row with expandable text. It has a love button, unlike poll rows.
     */
    class FileViewHolder extends AuthoredViewHolder implements ReactableContentView {

        @BindView
        TextView readMore, text, totalLoves, totalComments, totalViewers, textViewRepost;

        @BindView
        LinearLayout shareButton, commentButton, templateFooter, templateHeader, comments;

        @BindView
        View totalBar, loveButtonIcon, rowFooterLoveable, editedIcon;

        @BindView
        ImageView footerDecor, headerDecor;

        @BindView
        NewLoveButton loveButton;

        @BindView
        RecyclerView rvMultipleFiles;

        public FileViewHolder(View v) {
            super(v);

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
                readMore.setTextColor(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))));
                readMore.setOnClickListener(view -> toggleReadMore(view));
                // The template header and footer are hidden only when comments are shown.
                templateHeader.setVisibility(View.GONE);
                templateFooter.setVisibility(View.GONE);
            }
        }

        /**
         * The state is read from the current label. Only the localized "ReadMore" text expands the
         * text to all lines. Any other label collapses it back to 4 lines.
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

        public void bindFeed(Context context, BaseFeedViewModel data) {
            bindLovableReactions(context, this, data, commentsOpenFlags, fileDownloadCounts, commentsByFeedId, featureCounts, viewType);
        }
    }

}
