/*
 * Shows one poll post with its options, vote results and comment thread, and lets the user vote,
 * comment, delete, share and notify participants. onCreate reads the intent extras and calls
 * refreshPost, whose result goes through onPollLoaded into bindPost and scheduleScrollToBottom;
 * together they choose between a RadioGroup for voting and a PollOptionGroup of result bars, based
 * on hasVoted and pollClosed. A vote goes from the confirmation dialog through validateAndVote and
 * clearEditFocus, and onFeedResult then updates the counts on screen without reloading. Comments
 * load in pages keyed by pendingReplyId, and posting or deleting a comment resets that cursor and
 * reloads the poll. Model handler calls return RxJava streams bound to the activity lifecycle, and
 * each change made here adds a bit to refreshFlags, which finish() turns into result extras.
 */
package co.norrilin.android.ui.poll;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.core.app.TaskStackBuilder;
import androidx.core.view.ViewCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import co.norrilin.android.analytics.AnalyticProvider;
import co.norrilin.android.model.datamodel.CommentDataModel;
import co.norrilin.android.model.datamodel.DataModel;
import co.norrilin.android.model.datamodel.TokenDataModel;
import co.norrilin.android.modelhandler.PollDetailModelHandler;
import co.norrilin.android.provider.FeedProvider;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.HashtagSpan;
import co.norrilin.android.ui.ProgressDialogFragment;
import co.norrilin.android.ui.feed.HashtagFeedActivity;
import co.norrilin.android.ui.post.BaseDetailActivity;
import co.norrilin.android.ui.post.TaggedEmployeesDialogFragment;
import co.norrilin.android.ui.selection.EmployeeSelected;
import co.norrilin.android.ui.widget.PollOptionButton;
import co.norrilin.android.ui.widget.PollOptionGroup;
import co.norrilin.android.util.AppUtils;
import co.norrilin.android.util.ColorUtil;
import co.norrilin.android.util.LinkClickMovementMethod;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.util.ShareUtil;
import co.norrilin.android.util.StringHtmlUtil;
import co.norrilin.android.util.Utils;
import co.norrilin.android.util.ViewUtils;
import co.norrilin.android.v2.data.model.share.Group;
import co.norrilin.android.v2.data.model.share.Organization;
import co.norrilin.android.v2.data.model.share.Post;
import co.norrilin.android.v2.data.model.share.SharePayload;
import co.norrilin.android.v2.data.model.share.User;
import co.norrilin.android.v2.ui.feed.group.general.GeneralFeedV2Activity;
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailV2Activity;
import co.norrilin.android.v2.ui.main.MainActivity;
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity;
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.android.v2.util.ErrorUtil;
import co.norrilin.android.v2.util.PrefShareUtil;
import co.norrilin.android.v2.util.binding.EditTextBinding;
import co.norrilin.android.viewmodel.FeedViewModel;
import co.norrilin.android.viewmodel.PollOptionViewModel;
import co.norrilin.android.viewmodel.PollViewModel;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.life.android.R;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.nineoldandroids.view.ViewHelper;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class PollDetailActivity extends BaseDetailActivity {
    private static final String TAG = PollDetailActivity.class.getSimpleName();

    /**
     * Post id from the "id" intent extra, -1 when absent; used to load the poll and its comments
     * and for deletion, sharing and the viewers dialog, while the vote and notification calls use
     * serverPollId.
     */
    private int pollId;

    /**
     * List position from the "position" intent extra, -1 when absent; finish() puts it in the
     * result intent whenever refreshFlags is non-zero.
     */
    private int position;
    /**
     * selectedOptionId and lastVotedOptionId hold the option id string of the user's vote;
     * dismissEditSuggestions fills both from the loaded poll, and onFeedResult updates
     * lastVotedOptionId after a new vote.
     */
    private String selectedOptionId;
    private String lastVotedOptionId;
    /**
     * Poll id reported by the loaded model through getPollId; the vote and voter-notification
     * calls use it in place of pollId, and it stays 0 until the first load succeeds.
     */
    private int serverPollId;
    private PollViewModel pollViewModel;
    /**
     * The option being voted for or already voted for; it comes from a radio button tag in
     * onVoteButtonClick or from the selected option in dismissEditSuggestions, and bindPost and
     * onFeedResult use it to mark the chosen bar.
     */
    private PollOptionViewModel checkedOption;
    /**
     * True when the loaded poll has a selected option or a vote has just succeeded; together with
     * pollClosed it decides whether results or radio buttons are shown.
     */
    private boolean hasVoted = false;
    private boolean fromNotification;
    /**
     * Set only after a successful deletion; finish() adds the "deleted" extra from it.
     */
    private boolean postDeleted;
    private boolean fromSavedPostList;
    private boolean pollClosed;
    /**
     * Subscription for the current comment page; onDestroy disposes and nulls it, and both comment
     * callbacks return early once it is null.
     */
    private Disposable commentsSubscription;
    /**
     * One dialog field shared by poll reloads, comment posting and comment deletion; each success
     * or failure path dismisses whichever dialog was stored here last.
     */
    private ProgressDialog loadingDialog;

    /**
     * Maps each option's id string to its bar wrapper so refreshOptionBars can redraw percentages;
     * bindPost clears and refills it, and onFeedResult replaces the entries after a vote.
     */
    private HashMap<String, NewPollOptionBar> optionBars = new HashMap<>();
    /**
     * Sum of the vote counts of all options and the denominator of every percentage;
     * computeTotalVotes recomputes it, and onFeedResult adds one for the new vote.
     */
    private int totalVotes = 0;
    @BindView(R.id.iv_clock_poll) ImageView ivClockPoll;
    @BindView(R.id.question) TextView mQuestion;
    @BindView(R.id.poll_due_date) TextView mDueDate;
    @BindView(R.id.note) TextView mNote;
    @BindView(R.id.send_notification) TextView mSendNotification;
    @BindView(R.id.button_vote) Button mVoteButton;
    @BindView(R.id.total_voters) TextView mTotalVotersView;
    @BindView(R.id.frame_total_voters) ViewGroup totalVotersFrame;
    @BindView(R.id.options) PollOptionGroup mOptions;
    @BindView(R.id.note_separator) View mNoteSeparator;
    @BindView(R.id.radio_group_poll) RadioGroup mRadioGroup;
    @BindView(R.id.radioOption) RadioButton radioOption;
    protected @BindView(R.id.text_view_repost)TextView textViewRepost;

    @BindView(R.id.image_ribbon_header)
    ImageView imgRibbonHeader;
    @BindView(R.id.image_ribbon_footer)
    ImageView imgRibbonFooter;

    @BindView(R.id.comment_button)
    LinearLayout commentButton;

    @BindView(R.id.share_button)
    LinearLayout shareButton;
    private PollDetailModelHandler pollModelHandler;
    protected @BindView(R.id.submit_comment)
    Button submitComment;


    /**
     * Holds the results group for the vote path; scheduleScrollToBottom stores mOptions in it and
     * onFeedResult reads it back.
     */
    private VoteState voteState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poll_detail);

        // ButterKnife binds right after setContentView and before any view field is touched,
        // because the bound fields are null until then.
        pollModelHandler = new PollDetailModelHandler(this);
        ButterKnife.bind(this);

        mVoteButton.setText(stringProvider.getString("Submit"));
        setTitle(stringProvider.getString("Survey"));

        // Reads the intent extras, including pollId, which must be set before refreshPost below
        // loads the poll and its comments.
        showDeleteConfirmation();
        initViews(savedInstanceState);
        injectDependencies();
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);
        commentsRefreshNeeded = true;
        refreshPost(true);
    }

    @Override
    protected void onRefreshComments(boolean isRefreshing) {
        super.onRefreshComments(isRefreshing);
        mCommentsLoading.setVisibility(View.VISIBLE);
        // Requests one page of comments for pollId with pendingReplyId as the paging cursor (null
        // for the first page); the work runs on an io thread and results arrive on the main
        // thread.
        commentsSubscription = FeedProvider.getInstance(this).showComment(pollId, pendingReplyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ArrayList<CommentDataModel>>() {
                    @Override
                    public void accept(ArrayList<CommentDataModel> commentDataModels) throws Exception {
                    onCommentsLoaded(commentDataModels);

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        onCommentsLoadFailed(throwable);

                    }
                } );
    }

    /**
     * Takes the id of the last comment in the received order as pendingReplyId, so the next page
     * request continues from it, then reverses the list before adding it to the adapter. For ids
     * 30, 29, 28 the cursor becomes 28 and the adapter receives 28, 29, 30. An empty page leaves
     * the cursor unchanged and hides the more-comments control.
     */
    private void onCommentsLoaded(ArrayList<CommentDataModel> commentDataModels) {
        if (commentsSubscription == null) { return; } //if finishing, do nothing

        Iterator iterator = commentDataModels.iterator();

        while(iterator.hasNext()) {
            CommentDataModel comment = (CommentDataModel)iterator.next();
            pendingReplyId = comment.getId();
        }

        Collections.reverse(commentDataModels);
        commentAdapter.addComments(commentDataModels);
        if(commentDataModels.size() == 0) {
            moreComments.setVisibility(View.GONE);
        }

        mCommentsLoading.setVisibility(View.GONE);
    }

    /**
     * Hides the spinner and shows the generic error toast; the cursor is not moved, so a later
     * request asks for the same page again.
     */
    private void onCommentsLoadFailed(Throwable error) throws Exception {
        if (commentsSubscription == null) { return; } //if finishing, do nothing

        error.printStackTrace();
        mCommentsLoading.setVisibility(View.GONE);
        Toast.makeText(PollDetailActivity.this, StringProvider.getInstance().getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();

    }

    /**
     * These four overrides have empty bodies, so the base-class actions they stand for do nothing
     * on this screen.
     */
    @Override
    protected void openEditComposer() {

    }

    @Override
    protected void loginAndShareToFacebook(String commentId) {

    }

    @Override
    protected void shareToTwitter() {

    }

    @Override
    protected void showExternalShareDialog(int flag) {

    }

    /**
     * Returns the intent id, not serverPollId.
     */
    @Override
    protected int getPostId() {
        return pollId;
    }

    /**
     * Mutable holder for the PollOptionGroup that shows results; it carries no other state.
     */
    public static class VoteState {
        private PollOptionGroup group;

        public PollOptionGroup getGroup() {
            return group;
        }

        public void setGroup(PollOptionGroup group) {
            this.group = group;
        }
    }

    /**
     * Installs the radio listener. On every check change it redraws all radio children, giving the
     * checked one the tinted check icon and the others the plain selection icon, then enables the
     * vote button that hideSuggestions left disabled.
     */
    private void injectDependencies() {
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int i = 0; i < mRadioGroup.getChildCount(); i++) {
                    View v = mRadioGroup.getChildAt(i);
                    if (v instanceof RadioButton) {
                        RadioButton button = (RadioButton) v;
                        if (button.isChecked()) {
                            button.setButtonDrawable(getTintedDrawable(R.drawable.ic_check_accent_24dp));
                        } else {
                            button.setButtonDrawable(R.drawable.ic_poll_selection);
                        }
                    }
                }

                mVoteButton.setEnabled(true);


            }
        });
    }



    /**
     * Reads the intent extras (id, position, notification source, saved-list source) and passes
     * the saved-list flag to the base class. The comment character counter is shown only when
     * minCommentLength is non-zero.
     */
    private void showDeleteConfirmation() {
        pollId = getIntent().getIntExtra("id", -1);
        position = getIntent().getIntExtra("position", -1);
        fromNotification = getIntent().getBooleanExtra("sourceNotification", false);
        fromSavedPostList = getIntent().getBooleanExtra("isFromSavedPostList", false);
        setSavedListSource(fromSavedPostList);
        if (minCommentLength != 0) {
            mCommentCharacterCounterContainer.setVisibility(View.VISIBLE);
        } else {
            mCommentCharacterCounterContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Restores refreshFlags saved under "changes" by onSaveInstanceState, so flags set before a
     * configuration change still reach finish(). The comment submit button starts disabled and
     * half transparent; the text-change handlers later pass it to
     * EditTextBinding.updateCharacterCounter. A fresh VoteState is created here for
     * scheduleScrollToBottom to fill.
     */
    private void initViews(Bundle savedInstanceState) {
        ColorUtil.setStatePrimaryColor(mSubmitComment);

        if (savedInstanceState != null) {
            refreshFlags = savedInstanceState.getInt("changes");
        }
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);


        mSubmitComment.setEnabled(false);
        ViewHelper.setAlpha(mSubmitComment, 0.5f);
        voteState = new PollDetailActivity.VoteState();
    }

    /**
     * Deletes the poll on the server behind a progress dialog; the stream is bound until DESTROY,
     * so neither callback runs after the activity is destroyed.
     */
    @Override
    protected void onDeleteContent() {
        ProgressDialog dialog = ViewUtils.createProgressDialog(this, stringProvider.getString("MessageDeleting"));

        dialog.show();
        pollModelHandler.deletePost(pollId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object feedBackResult) throws Exception {
                        onPopUpSuccessAlt(dialog, feedBackResult);
                    }

                },  new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        onPopUpErrorAlt(dialog, e);
                    }
                } );
    }

    private void onPopUpSuccessAlt(ProgressDialog dialog, Object result) throws Exception {
        dialog.dismiss();
        // Sets both bits 1 and 2 and postDeleted, so finish() reports the poll id and the
        // "deleted" extra.
        refreshFlags |= 3;
        postDeleted = true;
        this.finish();
    }

    /**
     * A failed delete leaves refreshFlags and postDeleted untouched, so finish() reports no change
     * for it.
     */
    private void onPopUpErrorAlt(ProgressDialog dialog, Throwable error) throws Exception {
        dialog.dismiss();
        AppLogger.instance.logDebug(TAG, "Failed deleting poll");
        Toast.makeText(this.getApplicationContext(), this.stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
    }

    /**
     * Pairs with initViews, which reads "changes" back after recreation.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putInt("changes", refreshFlags);
        super.onSaveInstanceState(outState);
    }

    /**
     * Before the poll loads pollViewModel is null and the base menu is used; onPollLoaded calls
     * supportInvalidateOptionsMenu so this runs again with the loaded model and inflates
     * content_detail when isArchived is true.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (pollViewModel != null) {
            if (pollViewModel.isArchived()) {
                MenuInflater inflater = getMenuInflater();
                inflater.inflate(R.menu.content_detail, menu);
                return true;
            }
        }
        return super.onCreateOptionsMenu(menu);
    }




    /**
     * Reloads the poll. With showLoading a progress dialog is created and stored in loadingDialog;
     * without it the reload is silent, as after the No answer in the vote dialog. The stream is
     * bound until DESTROY.
     */
    @Override
    protected void refreshPost(boolean showLoading) {

        if (isFinishing()) return;
        if (showLoading) {
            loadingDialog = ViewUtils.createProgressDialog(this, stringProvider.getString("MessageRefreshing"));
        }
        pollModelHandler.loadPoll(pollId, showLoading)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Consumer<FeedViewModel>() {
                    @Override
                    public void accept(FeedViewModel result) throws Exception {
                        onPollLoaded(showLoading, result);

                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        onPollLoadFailed(e);

                    }
                });
    }

    /**
     * The order of the steps below matters. dismissEditSuggestions must find the user's earlier
     * vote before bindPost colours the chosen option. bindPost sets pollClosed,
     * which scheduleScrollToBottom then reads to choose between results and radio buttons.
     */
    private void onPollLoaded(boolean showLoading, FeedViewModel result) throws Exception {
        // The dialog is dismissed before the finishing check, so it is not left open when the
        // activity is closing.
        if(loadingDialog != null)
            loadingDialog.dismiss();

        if(isFinishing()) return;

        // A response without a poll dismisses the dialog but binds nothing and does not call
        // showContent.
        if(result.getPoll() != null) {
            serverPollId = result.getPoll().getPollId();
            pollViewModel = result.getPoll();
            setTrackViewFlag(pollViewModel.isDeleted());
            supportInvalidateOptionsMenu();
            dismissEditSuggestions();
            computeTotalVotes(pollViewModel.getOptions());
            bindPost(showLoading);
            scheduleScrollToBottom();
            subscribeToDataModel();
            showContent();
        }
    }

    /**
     * HTTP 404 shows the unavailable dialog and 422 the group-post dialog; any other status, or an
     * error that is not an HttpException, shows the generic toast.
     */
    private void onPollLoadFailed(Throwable e) throws Exception {
        if(loadingDialog != null)
        loadingDialog.dismiss();

        e.printStackTrace();
        if(e instanceof HttpException) {
            HttpException error = (HttpException)e;
            if(error.code() == 404) {
                showPostUnavailableDialog();
            } else if(error.code() == 422) {
                showGroupPostDialog();
            } else {
                Toast.makeText(this, stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Stores mOptions in voteState for onFeedResult, then picks the layout: results when the user
     * has voted or the poll is closed, otherwise one new radio button per option. Each radio
     * button carries its option model as tag and a generated id, and onVoteButtonClick uses both
     * to find the checked button and read its option.
     */
    private void scheduleScrollToBottom() {
        voteState.setGroup(mOptions);

        LayoutInflater inflater = LayoutInflater.from(PollDetailActivity.this);
        if(hasVoted || pollClosed) {
            scrollToBottom();
        } else {
            hideSuggestions();
            // Clears earlier buttons so that a reload does not duplicate the options.
            mRadioGroup.removeAllViews();
            for(int j = 0; j < pollViewModel.getOptions().size(); j++) {
                RadioButton button = (RadioButton) inflater.inflate(R.layout.item_poll_option, mRadioGroup, false);
                button.setText("  " + pollViewModel.getOptions().get(j).getOptionText());
                button.setTag(pollViewModel.getOptions().get(j));
                button.setButtonDrawable(R.drawable.ic_poll_selection);
                // RadioGroup tracks the checked button by view id, so each inflated button needs
                // its own.
                button.setId(ViewUtils.generateViewId());
                mRadioGroup.addView(button);
            }
        }

    }

    /**
     * Creates the vector and tints it with the "primaryColor" preference, falling back to
     * R.string.primary_color. Returns null when the drawable cannot be created. Color.parseColor
     * throws IllegalArgumentException for a colour string it cannot parse.
     */
    public VectorDrawableCompat getTintedDrawable(int drawableId) {
        VectorDrawableCompat vector = VectorDrawableCompat.create(getResources(), drawableId, this.getTheme());
        if(vector != null){
            vector.setColorFilter(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))), PorterDuff.Mode.SRC_ATOP);
        }
        return vector;
    }


    /**
     * Shows the voting layout: radio buttons, a disabled vote button that the radio listener
     * enables on the first check, and the due date, with the results group hidden.
     */
    private void hideSuggestions() {
        mRadioGroup.setVisibility(View.VISIBLE);
        mVoteButton.setVisibility(View.VISIBLE);
        mVoteButton.setEnabled(false);
        mDueDate.setVisibility(View.VISIBLE);
        mOptions.setVisibility(View.GONE);
    }

    /**
     * Shows the results layout and hides the radio buttons and the vote button; no scrolling
     * happens here.
     */
    private void scrollToBottom() {
        mRadioGroup.setVisibility(View.GONE);
        mVoteButton.setVisibility(View.GONE);
        mOptions.setVisibility(View.VISIBLE);
    }

    /**
     * Takes the first option the server marks as selected as the user's vote and fills
     * selectedOptionId, lastVotedOptionId and checkedOption from it. With no selected option
     * hasVoted ends false and those three fields keep their earlier values.
     */
    private void dismissEditSuggestions() {
        hasVoted = false;
        for (int i = 0; i < pollViewModel.getOptions().size(); i++) {
            PollOptionViewModel optionViewModel = pollViewModel.getOptions().get(i);
            if (optionViewModel.isSelected()) {
                hasVoted = true;
                selectedOptionId = pollViewModel.getOptions().get(i).getOptionIdString();
                lastVotedOptionId = pollViewModel.getOptions().get(i).getOptionIdString();
                checkedOption = pollViewModel.getOptions().get(i);
                break;
            }
        }
    }

    /**
     * Disables the first totalCount children of the group; an index with no child returns null and
     * is skipped.
     */
    public void disableOptions(PollOptionGroup pollOptionGroup, int totalCount) {
        for (int i = 0; i < totalCount; i++) {
            PollOptionButton pollOptionButton = (PollOptionButton) pollOptionGroup.getChildAt(i);
            if (pollOptionButton != null)
                pollOptionButton.setEnabled(false);
        }
    }

    /**
     * Submits the vote for checkedOption through loadPollPage with serverPollId, behind a progress
     * fragment tagged "votePoll" that both callbacks dismiss by the same tag. checkedOption must
     * be non-null, which validateAndVote checks before calling this.
     */
    private void clearEditFocus() {
        final String message = stringProvider.getString("MessageSubmitting");
        ProgressDialogFragment.newInstance(message).show(getSupportFragmentManager(), "votePoll");

        pollModelHandler.loadPollPage(serverPollId, checkedOption.getOptionId())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object feedBackResult) throws Exception {
                        onFeedResult(feedBackResult);

                    }
                },  new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        onVoteFailed(e);
                    }
                } );
    }

    /**
     * Updates the screen on the spot instead of reloading: sets bit 1 for finish(), records the
     * vote, adds one to totalVotes, refreshes the voter text and switches to results, then
     * recomputes the bars.
     */
    private void onFeedResult(Object feedBackResult) throws Exception {
        refreshFlags |= 1;

        lastVotedOptionId = checkedOption.getOptionIdString();
        hasVoted = true;

        // totalVotes must rise before the loop and before refreshOptionBars, since both divide by
        // it.
        totalVotes++;
        dismissCommentSuggestions();
        scrollToBottom();

        PollOptionGroup group = voteState.getGroup();
        // refresh votes
        int totalOptions = pollViewModel.getOptions().size();
        // Child i of the group must be the button for option i. bindPost adds the buttons
        // in option order, which keeps them aligned.
        for (int i = 0; i < totalOptions; i++) {
            PollOptionViewModel option = pollViewModel.getOptions().get(i);
            PollOptionButton button = (PollOptionButton) group.getChildAt(i);
            // The identity comparison works because the radio tag and the button's model both come
            // from the same pollViewModel options list, as long as no reload has replaced that
            // list in between.
            if (checkedOption == button.getPollOptionViewModel()) {
                button.setIsPink(true);
                // Example: counts 2, 1, 1 (total 4) and a vote for the second option give counts
                // 2, 2, 1 with totalVotes 5, which refreshOptionBars shows as 40, 40 and 20
                // percent.
                pollViewModel.getOptions().get(i).incrementVoteCount();
                pollViewModel.getOptions().get(i).setSelected(true);
                button.setTotalVote(option.getVoteCount() / totalVotes);
            }
            else {
                button.setIsPink(false);
                try {
                    // The values set in this loop are provisional; refreshOptionBars below
                    // overwrites both the bar and its text with percentages.
                    button.setTotalVote(option.getVoteCount() / totalVotes);
                } catch (ArithmeticException e) {
                    button.setTotalVote(0);
                }
            }
            // The wrapper is rebuilt with the updated count and replaces the entry bindPost stored
            // under the same option id.
            NewPollOptionBar newPollOptionBar = new NewPollOptionBar(button, option, option.getVoteCount());
            button.setEnabled(false);
            optionBars.put(option.getOptionIdString(), newPollOptionBar);
        }

        refreshOptionBars();
        ProgressDialogFragment.dismissDialog(getSupportFragmentManager(), "votePoll");
        Toast.makeText(PollDetailActivity.this, stringProvider.getString("Voted"), Toast.LENGTH_SHORT).show();
        AppLogger.instance.logVerbose(TAG, "Vote submitted");
    }

    /**
     * A failed vote changes no state; the radio buttons stay visible with their selection, so the
     * user can submit again.
     */
    private void onVoteFailed(Throwable e) throws Exception {
        ProgressDialogFragment.dismissDialog(getSupportFragmentManager(), "votePoll");
        e.printStackTrace();
        Toast.makeText(this, stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
        AppLogger.instance.logDebug(TAG, String.format("Failed voting for poll %d", pollId));
    }

    /**
     * Fills the header, question, due date, result bars, tags, labels, counts, repost link and
     * share button from pollViewModel, then passes the model's flags to the base menu.
     */
    @Override
    protected void bindPost(boolean showLoading) {
        if (isFinishing()) { return; }

        if (pollViewModel.isPinned()){
            bindLabelImages(imgRibbonHeader,imgRibbonFooter, pollViewModel.getLabels());
        }

        computeTotalVotes(pollViewModel.getOptions());

        UserViewModel authorViewModel = pollViewModel.getAuthor();
        mAuthorPicture.setVisibility(View.VISIBLE);
        ViewUtils.loadAvatar(authorViewModel.getUsername(), authorViewModel.getPhotoUrl(), mAuthorPicture);
        mAuthorName.setText(authorViewModel.getUsername());
        mJobTitle.setText(authorViewModel.getLocation());
        // The dot separator and the location text are hidden together when the location is empty.
        if (TextUtils.isEmpty(authorViewModel.getLocation())) {
            dot.setVisibility(View.GONE);
            mJobTitle.setVisibility(View.GONE);
        } else {
            dot.setVisibility(View.VISIBLE);
            mJobTitle.setVisibility(View.VISIBLE);
        }
        // For a post in a group, the group id is kept in pinnedPostId, which onCommentDeleted
        // later passes to analytics.
        if (pollViewModel.getGroup() != null) {
            pinnedPostId = pollViewModel.getGroup().getId();
            groupName.setText(pollViewModel.getGroup().getName());
            groupInfoContainer.setVisibility(View.VISIBLE);
        } else {
            groupInfoContainer.setVisibility(View.GONE);
        }
        mCreatedAt.setText(Utils.formatDate(pollViewModel.getDate()));

        // Hashtags in the question become clickable spans that open the hashtag feed for the
        // handler's group id; the movement method set below is what lets the spans receive taps.
        mQuestion.setText(Utils.linkify(pollViewModel.getQuestion(), new HashtagSpan.OnClickListener() {
            @Override
            public void onHashtagClick(View view, String hashtag) {
                Intent intent = new Intent(PollDetailActivity.this, HashtagFeedActivity.class);
                intent.putExtra("EXTRA_GROUP_ID", pollModelHandler.getGroupId());
                intent.putExtra("EXTRA_HASHTAG_NAME", hashtag);
                startActivity(intent);
            }
        }));

        mQuestion.setMovementMethod(LinkClickMovementMethod.getInstance());

        ivClockPoll.setColorFilter(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
        mDueDate.setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));

        // Whole days left come from truncating division: 36 hours left gives 1 day and the days
        // message; 5 hours left gives 0 days with positive time and the today message; 5 hours
        // past gives 0 days with negative time and 30 hours past gives -1, and both close the
        // poll. A poll without an end date shows the open message.
        if (pollViewModel.getEndDate() != null) {
            long currentTime = System.currentTimeMillis();
            long expiryTime = pollViewModel.getEndDate().getTime() - currentTime;
            long millisInDay = 86400000L;
            long remainingDays =  expiryTime / millisInDay;

                if (remainingDays > 0) {
                    mDueDate.setText(Html.fromHtml(String.format(stringProvider.getString("PollExpiryAndroidBold"), remainingDays)));
                } else if (remainingDays == 0 && expiryTime > 0) {
                    mDueDate.setText(Html.fromHtml(String.format(stringProvider.getString("PollExpiredOnAndroidBold"), stringProvider.getString("Today"))));
                } else {
                    // pollClosed is set to true only here and nothing in this class resets it, so
                    // once a poll is seen as closed it stays closed for this activity.
                    pollClosed = true;
                    mDueDate.setTextColor(getResources().getColor(R.color.secondary_feed_gray));
                    mDueDate.setText(stringProvider.getString("PollingClosed"));
                }
        } else {
            mDueDate.setText(stringProvider.getString("PollingOpened"));
        }

        // Rebuilding starts from an empty group; clearCommentFocus empties optionBars and zeroes
        // totalVotes, and computeTotalVotes refills the total before the loop divides by it.
        mOptions.removeAllViews();
        int pollTopMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        clearCommentFocus();
        List<PollOptionViewModel> options = pollViewModel.getOptions();
        int totalOptions = options.size();
        computeTotalVotes(options);
        for (int i = 0; i < totalOptions; i++) {
            PollOptionViewModel option = options.get(i);
            PollOptionButton pollOptionButton = new PollOptionButton(mOptions.getContext());
            pollOptionButton.setText(option.getOptionText());

            // When the division by a zero total throws ArithmeticException the fallback is 0;
            // either value is provisional, since refreshOptionBars near the end of this method
            // replaces the bar and text with the percentage.
            try {
                pollOptionButton.setTotalVote(option.getVoteCount() / totalVotes);
            } catch (ArithmeticException e) {
                pollOptionButton.setTotalVote(0);
            }

            pollOptionButton.setBarValue(pollOptionButton.getTotalVote());

            pollOptionButton.setFocusableInTouchMode(false);
            pollOptionButton.setFocusable(false);
            pollOptionButton.setPollOptionViewModel(option);
            // Matched by getOptionId, not by reference as in onFeedResult.
            if (checkedOption != null && option.getOptionId() == checkedOption.getOptionId()) {
                pollOptionButton.setIsPink(true);
            }
            else
                pollOptionButton.setIsPink(false);
            NewPollOptionBar newPollOptionBar = new NewPollOptionBar(pollOptionButton, option, option.getVoteCount());
            optionBars.put(option.getOptionIdString(), newPollOptionBar);
            // Every option after the first gets a top margin of 10dp, converted to pixels above.
            PollOptionGroup.LayoutParams layoutParams = new PollOptionGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (i != 0) {
                layoutParams.setMargins(0, pollTopMargin, 0, 0);
            }
            mOptions.addView(pollOptionButton, layoutParams);
        }

        // A voted or closed poll shows results with all of the buttons just added disabled.
        if(hasVoted || pollClosed) {
            scrollToBottom();
            disableOptions(mOptions, totalOptions);
        }



        // Refreshes the total voters text with the recomputed totalVotes.
        dismissCommentSuggestions();

        // The tag line is filled from the tagged users and hidden when the converted array is
        // empty or null; a null user list leaves the container as it was.
        if (pollViewModel.getUserList() != null) {
            final EmployeeSelected[] userArray = AppUtils.toEmployeeSelected(pollViewModel.getUserList());
            if (userArray != null && userArray.length > 0) {
                if (mTagWith != null)
                    mTagWith.setText(AppUtils.buildTagText(this, userArray, 3));
                if (mTagWithContainer != null)
                    mTagWithContainer.setVisibility(View.VISIBLE);
            } else {
                if (mTagWithContainer != null)
                    mTagWithContainer.setVisibility(View.GONE);
            }
        }
        // bindPost hides the note and its separator on every bind, and nothing in this class shows
        // them.
        mNote.setVisibility(View.GONE);
        mNoteSeparator.setVisibility(View.GONE);


        if (pollViewModel.getLabels() != null){
            bindLabels(pollViewModel.getLabels());
        } else {
            mLabelContainer.setVisibility(View.GONE);
        }

        updateTotalComments(pollViewModel.getReplyCount(), showLoading);

        updateTotalViewers(pollViewModel.getLikeCount(), pollId, pollViewModel);

        if (pollViewModel.isSaved()) {
            editedView.setVisibility(View.VISIBLE);
        } else {
            editedView.setVisibility(View.GONE);
        }

        // A reported poll shows an underlined origin line built from the description and the
        // source group name; tapping it opens another PollDetailActivity with getIndex as the id
        // and the same saved-list flag.
        if (pollViewModel.isReported()) {
            String postOrigin = String.format("<u>%s '%s' %s '%s'</u>", "Original post by", pollViewModel.getDescription(), "from", pollViewModel.getSourceGroup().getName());
            textViewRepost.setText(StringHtmlUtil.fromHtml(postOrigin));
            textViewRepost.setVisibility(View.VISIBLE);
            textViewRepost.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(PollDetailActivity.this, PollDetailActivity.class);
                    intent.putExtra("id", pollViewModel.getIndex());
                    intent.putExtra("isFromSavedPostList", fromSavedPostList);
                    startActivity(intent);
                }
            });
        } else {
            textViewRepost.setVisibility(View.GONE);
        }

        // Sharing is offered for group id -1 or the two open group types; otherwise the share
        // button is hidden and the comment button aligns to the start.
        if(pollViewModel.getGroup().getId() == -1 || pollViewModel.getGroup().getType().equals("open") || pollViewModel.getGroup().getType().equals("open_moderated")){
            shareButton.setVisibility(View.VISIBLE);
            commentButton.setGravity(Gravity.CENTER);
        }else {
            shareButton.setVisibility(View.GONE);
            commentButton.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        }


        pinAndHighlightEnabled = pollViewModel.isMuted();
        isHighlighted = pollViewModel.isBlocked();
        isPinned = pollViewModel.isAnonymous();
        pinnedFlag = pollViewModel.isLocked();
        // Replaces the provisional loop values with percentages of the final totalVotes.
        refreshOptionBars();
        onPostShown();

        bindOptionMenu(pollId, pollViewModel.isSticky(), pollViewModel.isPromoted(), pollViewModel.isStarred(), pollViewModel.isReported(), pollViewModel.isLocked(), pollViewModel.isArchived(),
                pollViewModel.isAnonymous(), false, pollViewModel.isPublic(),
                pollViewModel.isMuted(), pollViewModel.isBlocked(), 5, pollViewModel.isVerified(), pollViewModel.isOffline());

    }

    /**
     * Formats the total voters string with totalVotes and the model's voted option, so it must run
     * after each change to totalVotes.
     */
    private void dismissCommentSuggestions() {
        Spanned totalVoters = Html.fromHtml(String.format(stringProvider.getString("TotalVotersAndroid"), totalVotes, pollViewModel.getVotedOption()));
        mTotalVotersView.setText(totalVoters);
    }

    /**
     * Example: counts 2, 1 and 1 make totalVotes 4; an empty list makes it 0.
     */
    private void computeTotalVotes(List<PollOptionViewModel> options) {
        // get the total vote in poll
        this.totalVotes = 0;
        for (int i = 0; i < options.size(); i++) {
            PollOptionViewModel option = options.get(i);
            this.totalVotes += option.getVoteCount();
        }
    }

    /**
     * Must be followed by computeTotalVotes before anything divides by totalVotes.
     */
    private void clearCommentFocus() {
        optionBars.clear();
        this.totalVotes = 0;

    }

    /**
     * For each stored bar the percentage is count over totalVotes times 100 in float: 3 of 12
     * gives 25.0 for the bar and 25 for the text, and 1 of 3 gives 33.33 and 33. With a total of 0
     * the division 0/0 yields NaN, and the int cast of NaN is 0.
     */
    private void refreshOptionBars() {
        for (NewPollOptionBar newPollOptionBar : optionBars.values()) {
            PollOptionButton pollOptionButton = newPollOptionBar.getButton();
            float f = (float) newPollOptionBar.getVoteCount() / (float) totalVotes * 100;
            pollOptionButton.setBarValue(f);
            pollOptionButton.setTotalVote((int) f);
        }
    }



    /**
     * Asks the handler to notify the poll's voters using serverPollId; both callbacks dismiss the
     * dialog created here.
     */
    private void sendNotification() {
        ProgressDialog dialog = ViewUtils.createProgressDialog(this, stringProvider.getString("MessageSubmitting"));
        pollModelHandler.loadPollVoters(serverPollId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object feedBackResult) throws Exception {
                        onTurnOffPopUpSuccess(dialog, feedBackResult);
                    }

                },  new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        onTurnOffPopUpError(dialog, e);
                    }
                } );
    }

    private void onTurnOffPopUpSuccess(ProgressDialog dialog, Object result) throws Exception {
        dialog.dismiss();
        Toast.makeText(PollDetailActivity.this, stringProvider.getString("MessageSubmitted"), Toast.LENGTH_SHORT).show();
    }

    private void onTurnOffPopUpError(ProgressDialog dialog, Throwable e) throws Exception {
        dialog.dismiss();
        e.printStackTrace();
        Toast.makeText(PollDetailActivity.this, stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
    }




    /**
     * Guards vote submission: without a VoteState or a checked option it returns without calling
     * the server, logging only in the second case.
     */
    private void validateAndVote() {
        if (voteState == null) return;
        if (checkedOption == null) {
            AppLogger.instance.logDebug(TAG, "No valid checked option found");
            return;
        }
        clearEditFocus();
    }


    /**
     * Deletes one comment behind loadingDialog; on success the comment list and the poll are
     * reloaded from the start.
     */
    @Override
    protected void deleteComment(final String commentId) {
        loadingDialog = ViewUtils.createProgressDialog(this, stringProvider.getString("MessageDeleting"));
        pollModelHandler.deleteComment(pollId, commentId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object feedBackResult) throws Exception {
                        onCommentDeleted(commentId, feedBackResult);
                    }

                },  new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        onCommentDeleteFailed(e);
                    }
                } );
    }

    /**
     * Resets comment paging so the reload starts at the first page, reloads the poll for fresh
     * counts, records the deletion with the poll and group ids, and sets bit 8 so finish() reports
     * the new comment total. Integer.parseInt throws NumberFormatException for a non-numeric id,
     * after the reload has already started.
     */
    private void onCommentDeleted(String commentId, Object result) throws Exception {
        loadingDialog.dismiss();
        commentsRefreshNeeded = true;
        setupCommentAdapter();
        pendingReplyId = null;
        refreshPost(true);
        AnalyticProvider.trackCommentDeleted(pollId, pinnedPostId, Integer.parseInt(commentId));
        refreshFlags |= 8;
    }

    private void onCommentDeleteFailed(Throwable e) throws Exception {
        loadingDialog.dismiss();
        e.printStackTrace();
        AppLogger.instance.logDebug(TAG, "Failed deleting comment");
        Toast.makeText(PollDetailActivity.this, stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
    }


    /**
     * Opens the author's profile; relies on pollViewModel having loaded.
     */
    @OnClick
    void authorPictureClick() {
        startActivity(UserProfileV2Activity.Companion.createIntent(this, pollViewModel.getAuthor().getId()));
    }

    /**
     * Group id -1 opens the general feed and any other id opens that group's detail screen; before
     * the poll loads nothing happens.
     */
    @OnClick
    void groupClick() {
        if (pollViewModel != null)
            if (pollViewModel.getGroup().getId() == -1) {
                startActivity(GeneralFeedV2Activity.Companion.createIntent(this, false, null));
            } else {
                startActivity(GroupDetailV2Activity.Companion.createIntent(this, pollViewModel.getGroup().getId(), false, null));
            }
    }

    /**
     * A single tagged user opens that profile directly; any other count opens the tagged-users
     * dialog.
     */
    @OnClick
    void tagWithContainerClick() {
        final List<UserViewModel> list = pollViewModel.getUserList();
        if (list.size() == 1) {
            UserViewModel userViewModel = list.get(0);
            startActivity(UserProfileV2Activity.Companion.createIntent(PollDetailActivity.this, userViewModel.getId()));
        } else {
            final TaggedEmployeesDialogFragment dialog = TaggedEmployeesDialogFragment.ForActivity.newInstance(null, AppUtils.toEmployeeSelected(list), 0);
            dialog.show(getSupportFragmentManager(), "taggedDialog");
        }


    }

    /**
     * Closing the reply box also turns off admin-reply mode and clears the typed text, so the next
     * submit no longer takes the replyIsAdmin path.
     */
    @OnClick
    void closeReplyInfoBox() {
        replyInfoBoxContainer.setVisibility(View.GONE);
        replyIsAdmin = false;
        mCommentInput.setText("");
    }


    @OnClick
    void commentButtonClick() {
        mCommentInput.requestFocus();
        ViewUtils.showKeyboard(mCommentInput);
    }

    /**
     * Explains the requirement only while the length in commentCount is below minCommentLength.
     */
    @OnClick
    void commentCharacterCounterClick() {
        if(commentCount.get() < minCommentLength){
            String minCharacters = stringProvider.getString("Type more characters to complete this mission");
            Toast.makeText(PollDetailActivity.this, minCharacters, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Both text-change handlers refresh the counter and the submit button through EditTextBinding.
     */
    @OnTextChanged
    void commentInputAfterTextChanged(CharSequence s) {
        EditTextBinding.updateCharacterCounter(mCommentInput, s, mSubmitComment,
                mCommentCharacterCounter, mCommentCharacterCounterBackground,  minCommentLength);

    }

    /**
     * Keeps commentCount in step with the input so commentCharacterCounterClick can compare it
     * with the minimum.
     */
    @OnTextChanged
    void commentInputTextChanged(CharSequence s) {
        commentCount.set(s.length());
        EditTextBinding.updateCharacterCounter(mCommentInput, s, mSubmitComment,
                mCommentCharacterCounter, mCommentCharacterCounterBackground, minCommentLength);

    }

    /**
     * Posts the typed text along three paths: a reply by replyToId when it is set and replyToIndex
     * is -1, a reply by replyToIndex when replyIsAdmin is set, and otherwise a top-level comment.
     * Group name and type are sent as empty strings when the poll or its group is absent.
     */
    @OnClick
    void submitCommentClick() {
        String comment = mCommentInput.getText().toString();
        loadingDialog = ViewUtils.createProgressDialog(this, stringProvider.getString("MessageSubmitting"));
        String groupName = "";
        String groupType = "";
        if (pollViewModel != null) {
            if (pollViewModel.getGroup() != null) {
                groupName = pollViewModel.getGroup().getName();
                groupType = pollViewModel.getGroup().getType();
            }
        }

        if (replyToId != 0 & replyToIndex == -1) {
            pollModelHandler.postReply(pollId, replyToId, "poll", comment, mPostAsAdminSwitch.isChecked(),
                    Utils.getMentionViewModels(mCommentInput), groupName, groupType)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new Consumer<CommentDataModel>() {
                        @Override
                        public void accept(CommentDataModel commentData) throws Exception {
                            onCommentPosted(commentData);
                        }

                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) throws Exception {
                            onCommentPostFailed(e);
                        }
                    });

        } else if (replyIsAdmin) {
            pollModelHandler.postReply(pollId, replyToIndex, "poll", comment, mPostAsAdminSwitch.isChecked(),
                    Utils.getMentionViewModels(mCommentInput), groupName, groupType)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new Consumer<CommentDataModel>() {
                        @Override
                        public void accept(CommentDataModel commentData) throws Exception {
                            onReplyPosted(commentData);
                        }

                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) throws Exception {
                            onReplyPostFailed(e);
                        }
                    });

        } else {
            pollModelHandler.postComment(pollId, "poll", comment, mPostAsAdminSwitch.isChecked(),
                    Utils.getMentionViewModels(mCommentInput), groupName, groupType).
                    compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object feedBackResult) throws Exception {
                            onNoopResult(feedBackResult);
                        }

                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) throws Exception {
                            onGenericCommentPostFailed(e);
                        }
                    });
        }
    }




    /**
     * The two reply success helpers pass the id that was replied to, together with loadingDialog,
     * to the base onCommentPosted.
     */
    private void onCommentPosted(CommentDataModel commentData) throws Exception {
        onCommentPosted(commentData, replyToId, loadingDialog);
    }

    private void onCommentPostFailed(Throwable e) throws Exception {
        onCommentLoadError(e);
    }

    private void onReplyPosted(CommentDataModel commentData) throws Exception {
        onCommentPosted(commentData, replyToIndex, loadingDialog);
    }

    private void onReplyPostFailed(Throwable e) throws Exception {
        onCommentLoadError(e);
    }

    /**
     * The result of a top-level comment is not read; the composer reset and full reload follow.
     */
    private void onNoopResult(Object result) throws Exception {
        resetCommentComposer();
    }

    private void onGenericCommentPostFailed(Throwable e) throws Exception {
        onCommentLoadError(e);
    }

    /**
     * Runs after a new top-level comment. It clears the adapter and pendingReplyId so comments
     * reload from the start, and sets bit 8 so the caller gets the new comment total.
     */
    private void resetCommentComposer() {
        loadingDialog.dismiss();
        // The counter is hidden only when the text just sent met the minimum length, so this check
        // has to come before the input is cleared below.
        if(mCommentInput.getText().length() >= minCommentLength){
            mCommentCharacterCounterContainer.setVisibility(View.GONE);
        }
        replyInfoBoxContainer.setVisibility(View.GONE);
        mCommentInput.setText("");
        ViewUtils.hideKeyboard(this);
        needsRefresh = true;
        commentsRefreshNeeded = true;
        commentAdapter.clearComments();
        setupCommentAdapter();
        pendingReplyId = null;
        moreComments.setVisibility(View.VISIBLE);
        refreshPost(true);
        refreshFlags |= 8;
    }

    /**
     * Shared failure path for all three posting routes: it dismisses the dialog and shows the
     * message ErrorUtil builds from the error, leaving the typed text for another try.
     */
    private void onCommentLoadError(Throwable error) {
        error.printStackTrace();
        loadingDialog.dismiss();
        AppLogger.instance.logDebug(TAG, "Failed submitting comment");
        Toast.makeText(PollDetailActivity.this, ErrorUtil.instance.getErrorMessage(error), Toast.LENGTH_SHORT).show();

    }


    /**
     * Asks for confirmation first. Yes reads the checked radio button, whose tag is its option,
     * and submits; with nothing checked the lookup returns null and nothing is sent. No reloads
     * the poll silently, which rebuilds the radio buttons and clears the selection.
     */
    @OnClick
    void onVoteButtonClick() {
        AlertDialog pollVoteDialog = new AlertDialog.Builder(PollDetailActivity.this).setTitle(stringProvider.getString("Survey"))
                .setMessage(stringProvider.getString("MessageDeleteConfirmation"))
                .setPositiveButton(stringProvider.getString("Yes"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        RadioButton rb = (RadioButton) findViewById(mRadioGroup.getCheckedRadioButtonId());
                        if (rb != null) {
                            checkedOption = (PollOptionViewModel)rb.getTag();
                            validateAndVote();
                        }
                    }
                })
                .setNegativeButton(stringProvider.getString("No"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        refreshPost(false);
                    }
                }).create();
        // Dialog buttons exist only once the dialog is shown, so the tint waits for the show
        // listener.
        pollVoteDialog.setOnShowListener(dialog -> tintPositiveButton(pollVoteDialog, dialog));
        pollVoteDialog.show();
    }

    private void tintPositiveButton(AlertDialog pollVoteDialog, DialogInterface dialog) {
        pollVoteDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
                Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color)))
        );
    }

    /**
     * Confirmation dialog with one button, which sends the notification through finishOnClick and
     * sendNotification; its button is tinted on show like the vote dialog.
     */
    @OnClick
    void onSendNotificationClick() {
        AlertDialog notifyDialog = new AlertDialog.Builder(PollDetailActivity.this)
                .setTitle(stringProvider.getString("NotifyParticipants"))
                .setMessage(stringProvider.getString("MessageDeleteConfirmation"))
                .setPositiveButton(stringProvider.getString("SendNotification"), (dialog, which) -> finishOnClick(dialog, which))
                .create();
        notifyDialog.setOnShowListener(dialog -> tintDialogButtons(notifyDialog, dialog));
        notifyDialog.show();
    }

    private void finishOnClick(DialogInterface dialog, int which) {
        sendNotification();
    }

    private void tintDialogButtons(AlertDialog notifyDialog, DialogInterface dialog) {
        notifyDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(
                Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color)))
        );
    }

    @OnClick
    void onTotalViewersClick() {
        showUsersDialog(pollId, stringProvider.getString("Viewers"));
    }

    /**
     * From a notification, the main screen is started as a new task stack carrying the change
     * flags; otherwise the flags go back to the caller as an activity result.
     */
    @Override
    public void finish() {
        if (fromNotification) {
            Intent intent = MainActivity.Companion.createIntent(PollDetailActivity.this);
            if (refreshFlags != 0) {
                intent.putExtra("changes", refreshFlags);
            }
            TaskStackBuilder.create(PollDetailActivity.this)
                    .addNextIntent(intent)
                    .startActivities();
        } else {
            if (refreshFlags != 0) {
                Intent intent = new Intent();
                // Echoes the list position from the intent, -1 when none was given.
                intent.putExtra("position", position);

                // refreshFlags is a bit set: 1 after a vote, 3 after deletion, 8 after a comment
                // change, 4 after a pin or highlight change (set by BaseDetailActivity). A deletion
                // sets 3, which includes bit 1, so a deleted poll reports its id as well as the
                // "deleted" extra, which follows postDeleted.
                if ((refreshFlags & 1) == 1) {
                    intent.putExtra("id", pollViewModel.getIdString());
                }

                if (postDeleted) {
                    intent.putExtra("deleted", true);
                }

                if ((refreshFlags & 8) == 8) {
                    intent.putExtra("totalComments", pollViewModel.getReplyCount());
                }

                if ((refreshFlags & 4) == 4) {
                     intent.putExtra("pin_post", true);
                }

                // With no flags set no result is set, so the caller receives the default canceled
                // result.
                setResult(RESULT_OK, intent);
            }
            super.finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing stops further comment callbacks, and nulling the field also makes the comment
        // handlers return early.
        if(commentsSubscription != null && !commentsSubscription.isDisposed()){
            commentsSubscription.dispose();
            commentsSubscription = null;
        }
        super.onDestroy();
    }

    /**
     * Builds a share payload from the organisation preferences, the poll id, the poll owner and
     * its group, asks the handler for a share result and passes it to onSharePayloadResult; the
     * stream is bound to the lifecycle, so results after teardown are dropped.
     */
    @OnClick()
    void shareLink() {
        //build share payload
        Organization organization = new Organization(PrefShareUtil.Companion.getOrgName(), PrefShareUtil.Companion.getOrgLogoUrl());
        Post post = new Post(pollId, "poll");
        User user = new User(pollViewModel.getOwner().getUsername(), pollViewModel.getOwner().getPhotoUrl());
        Group group = new Group(pollViewModel.getGroup().getId(), pollViewModel.getGroup().getName());
        SharePayload sharePayload = new SharePayload(organization, post, user, group);

        pollModelHandler.sharePost(sharePayload.getPost().getId(),sharePayload)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<DataModel>() {
                    @Override
                    public void accept(DataModel shareResponse) throws Exception {
                        onSharePayloadResult(sharePayload, shareResponse);
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        onShareError(e);
                    }
                });
    }

    /**
     * Share failures show the generic error toast.
     */
    private void onShareError(Throwable e) throws Exception {
        e.printStackTrace();
        Toast.makeText(this, stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
    }

    /**
     * The response data is cast to TokenDataModel and given to ShareUtil with the post id; data of
     * another type throws ClassCastException.
     */
    private void onSharePayloadResult(SharePayload sharePayload, DataModel shareResponse) throws Exception {
        ShareUtil.share((TokenDataModel)shareResponse.getData(), PollDetailActivity.this, sharePayload.getPost().getId());
    }

}
