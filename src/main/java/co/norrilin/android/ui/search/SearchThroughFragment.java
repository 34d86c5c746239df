/*
 * Shows post search results in a list below a header row that gives the quoted query and the total
 * hit count, and opens the matching detail screen when a row is tapped. Query text comes from the
 * hosting search activity, and which host is used depends on whether a group id was set before
 * attach. Each text change clears the list and runs a reset search through SearchModelHandler, and
 * the list's paging callback appends later pages. The literal two-quote string serves as the blank
 * query at start-up and after some refreshes, and its results are not logged to analytics. Detail
 * screens start for result with one request code per post type; onActivityResult writes back
 * comment or love changes, removes deleted rows, reruns the current query and scrolls back using
 * an index shifted by the header row.
 */
package co.norrilin.android.ui.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.OnItemClick;

import co.norrilin.android.analytics.AnalyticProvider;
import co.norrilin.android.modelhandler.SearchModelHandler;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.SearchPostListFragment;
import co.norrilin.android.ui.appreciation.RecognitionDetailActivity;
import co.norrilin.android.ui.appreciation.RecognitionGroupDetailActivity;
import co.norrilin.android.ui.feeling.FeelingDetailActivity;
import co.norrilin.android.ui.poll.PollDetailActivity;
import co.norrilin.android.ui.post.leaderboard.LeaderboardDetailActivity;
import co.norrilin.android.ui.post.link.LinkDetailActivity;
import co.norrilin.android.ui.post.multiplephoto.MultiplePhotoDetailActivity;
import co.norrilin.android.ui.post.photo.PhotoDetailActivity;
import co.norrilin.android.ui.post.unknown.UnknownDetailActivity;
import co.norrilin.android.ui.post.video.VideoDetailActivity;
import co.norrilin.android.util.AppUtils;
import co.norrilin.android.v2.ui.base.BaseDetailV2Activity;
import co.norrilin.android.v2.ui.feed.detail.file.FileDetailV2Activity;
import co.norrilin.android.v2.ui.feed.detail.thought.ThoughtDetailV2Activity;
import co.norrilin.android.v2.ui.search.SearchV2Activity;
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.android.viewmodel.FeedViewModel;
import co.norrilin.android.viewmodel.LinkViewModel;
import co.norrilin.android.viewmodel.MediaViewModel;
import co.norrilin.android.viewmodel.PinPostViewModel;
import co.norrilin.android.viewmodel.RecognitionGroupViewModel;
import co.norrilin.android.viewmodel.RecognitionViewModel;
import co.norrilin.android.viewmodel.UnknownViewModel;
import co.norrilin.android.viewmodel.VideoViewModel;
import co.norrilin.life.android.R;

import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Implements both hosts' OnQueryTextListener interfaces, so either search activity can feed text
 * into onQueryTextChanged.
 */
public class SearchThroughFragment extends SearchPostListFragment implements SearchPostGroupActivity.OnQueryTextListener, SearchV2Activity.OnQueryTextListener {
    /**
     * Holds the feed rows plus the per-post comment counts, love flags and poll selections that
     * onActivityResult updates by post id.
     */
    private ThroughAdapter adapter;

    private SearchModelHandler modelHandler;
    /**
     * The unfinished search subscription, if any; search disposes it before starting another, so
     * only the latest request can deliver rows.
     */
    private Disposable searchDisposable;

    /**
     * Last query sent to the model handler. loadNextPage reuses it, and onSearchResults compares
     * it with the blank two-quote value before logging.
     */
    private String query;
    /**
     * Null means search everywhere. A value limits every search to that group and, if set before
     * onAttach, makes the fragment listen to SearchPostGroupActivity instead of SearchV2Activity.
     */
    private Integer groupId;

    /**
     * Set to 1 when a reset search returns no rows, and back to 0 when the view is created or a
     * non-empty query is typed. In the empty-page branch of onSearchResults, the empty view is
     * shown only while it is 1.
     */
    private int emptyStatus;
    /**
     * Total hits read from the paging data of the first row of the latest non-empty page; it is
     * also sent with the analytics event.
     */
    private int totalCount;
    /**
     * Header views, looked up in onViewCreated. onQueryTextChanged shows infoContainer for typed
     * queries and hides it when the box is cleared.
     */
    private TextView totalPostFoundText;
    private TextView searchResultText;
    private LinearLayout infoContainer;

    private Set<String> trackedIds = new HashSet<>();
    /**
     * True until the first result is delivered, so only the start-up blank search shows the prompt
     * title instead of the not-found title.
     */
    private boolean isInitialState = true;
    /**
     * The query the user last typed; onActivityResult reruns it after a detail screen changes or
     * deletes a post. It starts as the blank two-quote value and becomes an empty string when the
     * box is cleared.
     */
    private String currentQuery = "\"\"";
    /**
     * List row to scroll to after a detail result: the adapter index plus one for the header row,
     * so adapter index 3 becomes row 4. A branch that does not set it leaves the previous value in
     * place.
     */
    private int selectedPosition;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // setGroupId must run before attach to take effect here. With no group the fragment
        // registers with SearchV2Activity, otherwise with SearchPostGroupActivity; a host of the
        // other type leaves the fragment with no query source.
        if (groupId == null) {
            if (getActivity() instanceof SearchV2Activity) {
                ((SearchV2Activity) getActivity()).addOnQueryTextListener(this);
            }
        } else {
            if (getActivity() instanceof SearchPostGroupActivity) {
                ((SearchPostGroupActivity) getActivity()).addOnQueryTextListener(this);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter and model handler are created here because onCreateView uses both at once
        // for the first search.
        adapter = new ThroughAdapter(getActivity());
        modelHandler = new SearchModelHandler(getActivity());
        adapter.setOnActionClickListener(new OnSearchActionClickListener());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // mList comes from the superclass view, so the adapter can only be set and the first
        // search started after super.onCreateView returns.
        mList.setAdapter(adapter);
        // The blank two-quote query fills the start-up list. As the first delivery it shows the
        // prompt title if empty, and analytics skips it.
        reloadSearch("\"\"");
        emptyStatus = 0;
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The header is inflated without a parent and added as non-selectable. It takes a list row
        // ahead of the feed rows, which is why results add one to the adapter index and row taps
        // subtract the header count.
        View searchBlockView = LayoutInflater.from(getActivity()).inflate(R.layout.row_total_search_post, null);
        searchBlockView.setBackgroundColor(getResources().getColor(R.color.gray_line));
        totalPostFoundText = (TextView) searchBlockView.findViewById(co.norrilin.android.R.id.text_view_total_post_found);
        searchResultText = (TextView) searchBlockView.findViewById(co.norrilin.android.R.id.text_view_search_result);
        infoContainer = (LinearLayout) searchBlockView.findViewById(co.norrilin.android.R.id.info_container);
        mList.addHeaderView(searchBlockView, null, false);
    }

    @Override
    public void onQueryTextChanged(String text) {
        // Rows are cleared first, so old results are gone while the new request runs.
        adapter.clearFeed();
        // A non-empty query resets emptyStatus so an empty answer can show the empty view again.
        // It then runs a reset search and shows the header with the text in quotes: typing cats
        // shows "cats".
        if (!TextUtils.isEmpty(text)) {
            emptyStatus = 0;
            search(text, true, groupId);

            searchResultText.setText("\"" + text + "\"");
            infoContainer.setVisibility(View.VISIBLE);
            currentQuery = text;
        } else {
            // Clearing the box reruns the blank query as a reset search, hides the header info and
            // shows the empty view right away.
            reloadSearch("\"\"");
            infoContainer.setVisibility(View.GONE);
            mEmptyView.setVisibility(View.VISIBLE);
            currentQuery = "";
        }
    }

    /**
     * Handles taps on inner views of a multiple-photo row. Only the caption or container view
     * opens the detail screen, with request code 24 so onActivityResult can update that row.
     */
    private void handlePhotoClick(View view, int position) {
        FeedViewModel photoModel = adapter.getFeedItem(position);
        photoModel.getMultipleMedia();

        int id = view.getId();
        if (id == co.norrilin.android.R.id.caption || id == co.norrilin.android.R.id.container) {
            Intent i = new Intent(getActivity(), MultiplePhotoDetailActivity.class);
            i.putExtra("id", photoModel.getId());
            i.putExtra("position", position);
            startActivityForResult(i, 24);
        }
    }

    /**
     * Handles taps inside a row of a post type the app cannot render. The update button opens the
     * app's store listing. The container opens a detail screen with the stored love state; it is
     * started without a result, so the list is not refreshed afterwards.
     */
    private void handleUnknownClick(View view, int position) {
        FeedViewModel feedModel = adapter.getFeedItem(position);
        UnknownViewModel unknownModel = feedModel.getUnknown();
        int id = view.getId();
        if (id == co.norrilin.android.R.id.button_update) {
            AppUtils.openPlayStoreListing(getActivity());
        } else if (id == co.norrilin.android.R.id.container) {
            Intent i = new Intent(getActivity(), UnknownDetailActivity.class);
            i.putExtra("id", feedModel.getId());
            i.putExtra("loved", adapter.isLinkLoved(unknownModel.getTrackingId()));
            i.putExtra("position", position);
            startActivity(i);
        }
    }

    /**
     * Applies a detail screen's outcome to the list; only RESULT_OK is handled, and the request
     * code chooses which extras to read. A deleted flag removes the row at the returned adapter
     * position unless that is -1, then reruns currentQuery. Otherwise comment counts and love
     * flags are written into the adapter by post id, and a reported change reruns currentQuery and
     * scrolls to position plus one.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            // position is the adapter index that openDetail sent out. selection works as a changed
            // flag: any nonzero value triggers the rerun and the scroll.
            int position, selection;
            String id;
            switch (requestCode) {
                // Single photo detail, opened for post type 1 or pin position 1.
                case 7:
                    position = data.getIntExtra("position", -1);
                    // Both the key and a true value are needed. A position of -1 means no position
                    // came back, so no row is removed, but the query still reruns.
                    if (data.getExtras().containsKey("deleted") && data.getBooleanExtra("deleted", false)) {
                        if (position != -1) {
                            adapter.removeFeedItem(position);
                        }
                        // The rerun is a reset search, so the whole list is rebuilt from a new
                        // result rather than relying only on the local removal.
                        reloadSearch(currentQuery);
                    } else {
                        id = data.getStringExtra("id");
                        selection = 0;
                        if (data.getExtras().containsKey("totalComments")) {
                            int totalComment = data.getIntExtra("totalComments", 0);
                            adapter.setPhotoCommentCount(id, totalComment);
                            // Example: a photo at adapter index 2 that returns totalComments 5 has
                            // 5 stored for its id, and the list scrolls to row 3.
                            selectedPosition = position + 1;
                            selection = 1;
                        }
                        if (data.getExtras().containsKey("loved")) {
                            boolean loved = data.getBooleanExtra("loved", false);
                            adapter.setPhotoLoved(id, loved);
                            selectedPosition = position + 1;
                            selection = 1;
                        }
                        // Bundle.getBoolean returns false for a missing key, so pin_post and
                        // edited count only when sent as true.
                        if (data.getExtras().getBoolean("pin_post")) {
                            selectedPosition = position + 1;
                            selection = 1;
                        }
                        if (data.getExtras().getBoolean("edited", false)) {
                            selectedPosition = position + 1;
                            selection = 1;
                        }

                        // Only a reported change causes the rerun and scroll; a result without any
                        // of these extras leaves the list and its position alone.
                        if (selection != 0) {
                            reloadSearch(currentQuery);
                            mList.setSelection(selectedPosition);
                        }
                    }
                    break;
                // Link detail, opened for post type 2 or pin position 2; it reads the same extras
                // as the photo branch but updates the link entries.
                case 8:
                    position = data.getIntExtra("position", -1);
                    if (data.getExtras().containsKey("deleted") && data.getBooleanExtra("deleted", false)) {
                        if (position != -1) {
                            adapter.removeFeedItem(position);
                        }
                        reloadSearch(currentQuery);
                    } else {
                        id = data.getStringExtra("id");
                        selection = 0;

                        if (data.getExtras().containsKey("totalComments")) {
                            int totalComment = data.getIntExtra("totalComments", 0);
                            adapter.setLinkCommentCount(id, totalComment);
                            selectedPosition = position + 1;
                            selection = 1;
                        }
                        if (data.getExtras().containsKey("loved")) {
                            boolean loved = data.getBooleanExtra("loved", false);
                            adapter.setLinkLoved(id, loved);
                            //set the item select from result
                            selectedPosition = position + 1;
                            selection = 1;
                        }
                        if (data.getExtras().getBoolean("pin_post")) {
                            //set the item select from result
                            selectedPosition = position + 1;
                            selection = 1;
                        }
                        if (data.getExtras().getBoolean("edited", false)) {
                            //set the item select from result
                            selectedPosition = position + 1;
                            selection = 1;
                        }
                        if (selection != 0) {
                            reloadSearch(currentQuery);
                            mList.setSelection(selectedPosition);
                        }
                    }
                    break;
                // Poll detail, opened for post type or pin position 5. The adapter's stored
                // selection for this poll id is removed first. Unlike the other branches, this one
                // reruns the query and scrolls every time, not only when something changed.
                case 9:
                    position = data.getIntExtra("position", -1);
                    if (data.getExtras().containsKey("deleted") && data.getBooleanExtra("deleted", false)) {
                        if (position != -1) {
                            adapter.removeFeedItem(position);
                        }
                        reloadSearch(currentQuery);
                    } else {

                        id = data.getStringExtra("id");

                        adapter.getPollSelections().remove(id);

                        if(data.getExtras().containsKey("totalComments")) {
                            int totalComment = data.getIntExtra("totalComments", 0);
                            adapter.setPollCommentCount(id, totalComment);
                            adapter.notifyDataSetChanged();
                            // selectedPosition is set only when a comment count arrives; otherwise
                            // the scroll below uses the value left by an earlier result.
                            selectedPosition = position+1;
                        }
                        reloadSearch(currentQuery);
                        mList.setSelection(selectedPosition);
                    }
                    break;
                // Recognition detail, for post type or pin position 4. An endorsed key or a true
                // pin_post marks a change without setting selectedPosition, and the adapter is
                // notified even when nothing changed.
                case 10:
                    position = data.getIntExtra("position", -1);
                    if (data.getExtras().containsKey("deleted") && data.getBooleanExtra("deleted", false)) {
                        if (position != -1) {
                            adapter.removeFeedItem(position);
                        }
                        reloadSearch(currentQuery);
                    } else {
                        id = data.getStringExtra("id");
                        selection = 0;
                        if(data.getExtras().containsKey("totalComments")){
                            int totalComment = data.getIntExtra("totalComments", 0);
                            adapter.setRecognitionCommentCount(id, totalComment);
                            selectedPosition = position+1;
                            selection = 1;
                        }
                        if(data.getExtras().containsKey("loved")) {
                            boolean loved = data.getBooleanExtra("loved", false);
                            adapter.setRecognitionLoved(id, loved);
                            selectedPosition = position+1;
                            selection = 1;
                        }
                        if(data.getExtras().containsKey("endorsed")) {
                            selection = 1;
                        }
                        if( data.getExtras().getBoolean("pin_post")){
                            selection = 1;
                        }

                        if(selection != 0){
                            reloadSearch(currentQuery);
                            mList.setSelection(selectedPosition);
                        }

                        adapter.notifyDataSetChanged();
                    }
                    break;
                // Feeling detail, for post type 3; only a comment count is read, and only that
                // triggers the rerun.
                case 12:
                    position = data.getIntExtra("position", -1);
                    if (data.getExtras().containsKey("deleted") && data.getBooleanExtra("deleted", false)) {
                        if (position != -1) {
                            adapter.removeFeedItem(position);
                        }
                        reloadSearch(currentQuery);
                    } else {
                        id = data.getStringExtra("id");
                        selection = 0;
                        if(data.getExtras().containsKey("totalComments")){
                            int totalComment = data.getIntExtra("totalComments", 0);
                            adapter.setFeelingCommentCount(id, totalComment);
                            selectedPosition = position+1;
                            selection = 1;
                        }

                        if(selection != 0){
                            reloadSearch(currentQuery);
                            mList.setSelection(selectedPosition);
                        }
                    }
                    break;
                // Thought detail, for post type or pin position 0, uses the V2 screen. Its extra
                // names come from the BaseDetailV2Activity companion getters rather than the plain
                // string keys of the other branches.
                case 13:
                    position = data.getIntExtra(BaseDetailV2Activity.Companion.getExtraResultPosition(), -1);
                    if (data.getExtras().containsKey(BaseDetailV2Activity.Companion.getExtraDeleted()) && data.getBooleanExtra(BaseDetailV2Activity.Companion.getExtraDeleted(), false)) {
                        if (position != -1) {
                            adapter.removeFeedItem(position);
                        }
                        reloadSearch(currentQuery);
                    } else {
                        id = data.getStringExtra(BaseDetailV2Activity.Companion.getExtraResultPostId());
                        selection = 0;
                        if(data.getExtras().containsKey(BaseDetailV2Activity.Companion.getExtraCommentsCount())) {
                            int totalComment = data.getIntExtra(BaseDetailV2Activity.Companion.getExtraCommentsCount(), 0);
                            adapter.setPostCommentCount(id, totalComment);
                            selectedPosition = position+1;
                            selection = 1;
                        }
                        if(data.getExtras().containsKey(BaseDetailV2Activity.Companion.getExtraLoved())){
                            boolean loved = data.getBooleanExtra(BaseDetailV2Activity.Companion.getExtraLoved(), false);
                            adapter.setPostLoved(id, loved);
                            selectedPosition = position+1;
                            selection = 1;
                        }
                        if( data.getExtras().getBoolean(BaseDetailV2Activity.Companion.getExtraPinned())){
                            //set the item select from result
                            selectedPosition = position+1;
                            selection = 1;
                        }
                        if (data.getExtras().getBoolean(BaseDetailV2Activity.Companion.getExtraEdited(), false)) {
                            selectedPosition = position+1;
                            selection = 1;
                        }


                        if(selection != 0){
                            reloadSearch(currentQuery);
                            mList.setSelection(selectedPosition);
                        }
                    }
                    break;
                // Leaderboard detail, for post type 6; like the feeling branch, it reacts only to
                // a comment count.
                case 18:
                    position = data.getIntExtra("position", -1);
                    if (data.getExtras().containsKey("deleted") && data.getBooleanExtra("deleted", false)) {
                        if (position != -1) {
                            adapter.removeFeedItem(position);
                        }
                        reloadSearch(currentQuery);
                    } else {
                        id = data.getStringExtra("id");
                        selection = 0;
                        if(data.getExtras().containsKey("totalComments")) {
                            int totalComment = data.getIntExtra("totalComments", 0);
                            adapter.setLeaderboardCommentCount(id, totalComment);
                            selectedPosition = position+1;
                            selection = 1;
                        }

                        if(selection != 0){
                            reloadSearch(currentQuery);
                            mList.setSelection(selectedPosition);
                        }
                    }
                    break;
                // Video detail, for post type or pin position 8; it reads the same comment, love,
                // edited and pin extras as the link branch.
                case 19:
                    position = data.getIntExtra("position", -1);
                    if (data.getExtras().containsKey("deleted") && data.getBooleanExtra("deleted", false)) {
                        if (position != -1) {
                            adapter.removeFeedItem(position);
                        }
                        reloadSearch(currentQuery);
                    } else {
                        id = data.getStringExtra("id");
                        selection = 0;
                        if(data.getExtras().containsKey("totalComments")) {
                            int totalComment = data.getIntExtra("totalComments", 0);
                            adapter.setVideoCommentCount(id, totalComment);
                            selectedPosition = position+1;
                            selection = 1;
                        }
                        if(data.getExtras().containsKey("loved")) {
                            boolean loved = data.getBooleanExtra("loved", false);
                            adapter.setVideoLoved(id, loved);
                            selectedPosition = position+1;
                            selection = 1;
                        }
                        if (data.getExtras().getBoolean("edited", false)) {
                            selectedPosition = position+1;
                            selection = 1;
                        }
                        if( data.getExtras().getBoolean("pin_post")){
                            //set the item select from result
                            selectedPosition = position+1;
                            selection = 1;
                        }

                        if(selection != 0){
                            reloadSearch(currentQuery);
                            mList.setSelection(selectedPosition);
                        }
                    }
                    break;
                // File detail, for post type 9; it uses the V2 extra names and the shared post
                // setters, as the thought branch does.
                case 21:
                    position = data.getIntExtra(BaseDetailV2Activity.Companion.getExtraResultPosition(), -1);
                    if (data.getExtras().containsKey(BaseDetailV2Activity.Companion.getExtraDeleted()) && data.getBooleanExtra(BaseDetailV2Activity.Companion.getExtraDeleted(), false)) {
                        if (position != -1) {
                            adapter.removeFeedItem(position);
                        }
                        reloadSearch(currentQuery);
                    } else {
                        id = data.getStringExtra(BaseDetailV2Activity.Companion.getExtraResultPostId());
                        selection = 0;
                        if(data.getExtras().containsKey(BaseDetailV2Activity.Companion.getExtraCommentsCount())) {
                            int totalComment = data.getIntExtra(BaseDetailV2Activity.Companion.getExtraCommentsCount(), 0);
                            adapter.setPostCommentCount(id, totalComment);
                            selectedPosition = position+1;
                            selection = 1;
                        }
                        if(data.getExtras().containsKey(BaseDetailV2Activity.Companion.getExtraLoved())) {
                            boolean loved = data.getBooleanExtra(BaseDetailV2Activity.Companion.getExtraLoved(), false);
                            adapter.setPostLoved(id, loved);
                            selectedPosition = position+1;
                            selection = 1;
                        }
                        if( data.getExtras().getBoolean(BaseDetailV2Activity.Companion.getExtraPinned())){
                            //set the item select from result
                            selectedPosition = position+1;
                            selection = 1;
                        }
                        if (data.getExtras().getBoolean(BaseDetailV2Activity.Companion.getExtraEdited(), false)) {
                            selectedPosition = position+1;
                            selection = 1;
                        }

                        if(selection != 0){
                            reloadSearch(currentQuery);
                            mList.setSelection(selectedPosition);
                        }
                    }
                    break;
                // Results for posts of an unknown type, written through the adapter's unknown-type
                // setters.
                case 22:
                    position = data.getIntExtra("position", -1);
                    if (data.getExtras().containsKey("deleted") && data.getBooleanExtra("deleted", false)) {
                        if (position != -1) {
                            adapter.removeFeedItem(position+1);
                        }
                        reloadSearch(currentQuery);
                    } else {
                        id = data.getStringExtra("id");
                        selection = 0;
                        if(data.getExtras().containsKey("totalComments")){
                            int totalComment = data.getIntExtra("totalComments", 0);
                            adapter.setUnknownCommentCount(id, totalComment);
                            selectedPosition = position+1;
                            selection = 1;
                        }
                        if(data.getExtras().containsKey("loved")) {
                            boolean loved = data.getBooleanExtra("loved", false);
                            adapter.setUnknownLoved(id, loved);
                            selectedPosition = position+1;
                            selection = 1;
                        }
                        if( data.getExtras().getBoolean("pin_post")){
                            //set the item select from result
                            selectedPosition = position+1;
                            selection = 1;
                        }
                        if (data.getExtras().getBoolean("edited", false)) {
                            //set the item select from result
                            selectedPosition = position+1;
                            selection = 1;
                        }


                        if(selection != 0){
                            reloadSearch(currentQuery);
                            mList.setSelection(selectedPosition);
                        }
                    }
                    break;
                // Recognition group detail, for post type or pin position 10. It mirrors the
                // recognition branch, including the adapter notification at the end that runs
                // whatever came back.
                case 23:
                    position = data.getIntExtra("position", -1);
                    if (data.getExtras().containsKey("deleted") && data.getBooleanExtra("deleted", false)) {
                        if (position != -1) {
                            adapter.removeFeedItem(position);
                        }
                        reloadSearch(currentQuery);
                    } else {
                        id = data.getStringExtra("id");
                        selection = 0;
                        if(data.getExtras().containsKey("totalComments")) {
                            int totalComment = data.getIntExtra("totalComments", 0);
                            adapter.setRecognitionGroupCommentCount(id, totalComment);
                            selectedPosition = position+1;
                            selection = 1;
                        }
                        if(data.getExtras().containsKey("loved")) {
                            boolean loved = data.getBooleanExtra("loved", false);
                            adapter.setRecognitionGroupLoved(id, loved);
                            selectedPosition = position+1;
                            selection = 1;
                        }
                        if(data.getExtras().containsKey("endorsed")) {
                            selection = 1;
                        }
                        if( data.getExtras().getBoolean("pin_post")){
                            selection = 1;
                        }

                        if(selection != 0){
                            reloadSearch(currentQuery);
                            mList.setSelection(selectedPosition);
                        }
                        adapter.notifyDataSetChanged();
                    }
                    break;
                // Multiple photo detail, opened from handlePhotoClick. The scroll target adds 1
                // for the header row, like the other branches.
                case 24:
                    position = data.getIntExtra("position", -1);
                    if (data.getExtras().containsKey("deleted") && data.getBooleanExtra("deleted", false)) {
                        if (position != -1) {
                            adapter.removeFeedItem(position);
                        }
                        reloadSearch(currentQuery);
                    } else {
                        id = data.getStringExtra("id");
                        selection = 0;
                        if(data.getExtras().containsKey("totalComments")){
                            int totalComment = data.getIntExtra("totalComments", 0);
                            adapter.setMultipleMediaCommentCount(id, totalComment);
                            selectedPosition = position + 1;
                            selection = 1;
                        }
                        if(data.getExtras().containsKey("loved")){
                            boolean loved = data.getBooleanExtra("loved", false);
                            adapter.setMultipleMediaLoved(id, loved);
                            selectedPosition = position + 1;
                            selection = 1;
                        }
                        if( data.getExtras().getBoolean("pin_post")){
                            selectedPosition = position + 1;
                            selection = 1;
                        }
                        if (data.getExtras().getBoolean("edited", false)) {
                            selectedPosition = position + 1;
                            selection = 1;
                        }

                        if(selection != 0){
                            reloadSearch(currentQuery);
                            mList.setSelection(selectedPosition);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Row taps arrive as list positions that include the header, so the header count is subtracted
     * to get the adapter index: list row 4 with one header is adapter index 3. Nothing happens
     * when the adapter is empty or holds no model at that index.
     */
    @OnItemClick
    void listItemClick(int position) {
        if (adapter.getCount() != 0) {
            FeedViewModel vm = adapter.getFeedItem(position - mList.getHeaderViewsCount());
            if (vm == null) {
                return;
            }
            openDetail(position - mList.getHeaderViewsCount(), vm);
        }
    }

    /**
     * Picks the detail screen from the post type and starts it for result with the request code
     * that onActivityResult matches. The adapter index goes along so the result can point back at
     * the row. Pinned posts (type 7) are sent on by their pin position; types not listed here open
     * nothing.
     */
    protected void openDetail(int position, FeedViewModel vm) {
        switch (vm.getPostType()) {
            case 0:
                // Thought posts use the V2 intent factory, and their result comes back under code
                // 13 with the V2 extra names.
                startActivityForResult(ThoughtDetailV2Activity.Companion.createIntent(getActivity(), vm.getId(), position, false, false), 13);
                break;
            case 2:
                LinkViewModel linkViewModel = vm.getLink();
                Intent i = new Intent(getActivity(), LinkDetailActivity.class);
                i.putExtra("id", vm.getId());
                // The current love state is looked up in the adapter by tracking id, so the detail
                // screen starts with the same state as the row.
                i.putExtra("loved", adapter.isLinkLoved(linkViewModel.getTrackingId()));
                i.putExtra("position", position);
                startActivityForResult(i, 8);
                break;
            case 1:
                MediaViewModel mediaViewModel = vm.getMedia();
                Intent photoViewIntent = new Intent(getActivity(), PhotoDetailActivity.class);
                photoViewIntent.putExtra("id", vm.getId());
                photoViewIntent.putExtra("loved", adapter.isPhotoLoved(mediaViewModel.getTrackingId()));
                photoViewIntent.putExtra("position", position);
                startActivityForResult(photoViewIntent, 7);
                break;


            case 4:
                RecognitionViewModel recogViewModel = vm.getRecognition();

                Intent recognitionDetailActivityIntent = new Intent(getActivity(), RecognitionDetailActivity.class);
                recognitionDetailActivityIntent.putExtra("id", vm.getId());
                recognitionDetailActivityIntent.putExtra("position", position);
                recognitionDetailActivityIntent.putExtra("loved", adapter.isRecognitionLoved(recogViewModel.getTrackingId()));
                startActivityForResult(recognitionDetailActivityIntent, 10);
                break;

            case 3:
                adapter.getFeedItem(position).getFeeling();

                Intent feelingIntent = new Intent(getActivity(), FeelingDetailActivity.class);
                feelingIntent.putExtra("id", adapter.getFeedItem(position).getId());
                feelingIntent.putExtra("position", position);
                startActivityForResult(feelingIntent, 12);
                break;

            case 6:
                // Leaderboard and poll screens get no love flag; their result branches read only
                // comments and, for polls, clear the stored selection.
                Intent leadeboardDetailActivityIntent = new Intent(getActivity(), LeaderboardDetailActivity.class);
                leadeboardDetailActivityIntent.putExtra("id", vm.getId());
                leadeboardDetailActivityIntent.putExtra("position", position);
                startActivityForResult(leadeboardDetailActivityIntent, 18);
                break;

            case 7:
                // Type 7 rows must be PinPostViewModel instances, or the cast throws
                // ClassCastException.
                PinPostViewModel pinPostViewModel = (PinPostViewModel) vm;
                openPinnedDetail(pinPostViewModel, position);
                break;

            case 5:
                Intent pollDetailActivityIntent = new Intent(getActivity(), PollDetailActivity.class);
                pollDetailActivityIntent.putExtra("id", vm.getId());
                pollDetailActivityIntent.putExtra("position", position);
                startActivityForResult(pollDetailActivityIntent, 9);
                break;

            case 9:
                vm.getFile();

                // The file screen takes a numeric id, so Integer.valueOf throws
                // NumberFormatException if the post id is not a decimal number.
                Intent fileIntent = FileDetailV2Activity.Companion.createIntent(getActivity(), Integer.valueOf(vm.getId()), position, false, false);
                startActivityForResult(fileIntent, 21);
                break;

            case 8:
                VideoViewModel videoViewModel = vm.getVideo();
                Intent videoViewIntent = new Intent(getActivity(), VideoDetailActivity.class);
                videoViewIntent.putExtra("id", vm.getId());
                videoViewIntent.putExtra("loved", adapter.isVideoLoved(videoViewModel.getTrackingId()));
                videoViewIntent.putExtra("position", position);
                startActivityForResult(videoViewIntent, 19);
                break;

            case 10:
                RecognitionGroupViewModel recogGroupViewModel = vm.getRecognitionGroup();

                Intent recognitionGroupDetailIntent = new Intent(getActivity(), RecognitionGroupDetailActivity.class);
                recognitionGroupDetailIntent.putExtra("id", vm.getId());
                recognitionGroupDetailIntent.putExtra("position", position);
                recognitionGroupDetailIntent.putExtra("loved", adapter.isRecognitionGroupLoved(recogGroupViewModel.getTrackingId()));
                startActivityForResult(recognitionGroupDetailIntent, 23);
                break;
        }
    }

    /**
     * Opens a pinned post using its pin position as the post type code, with the same screens and
     * request codes as openDetail. Pin positions not listed, such as 3, 6 and 9, open nothing.
     */
    private void openPinnedDetail(PinPostViewModel vm, int position) {
        switch (vm.getPinPosition()) {
            case 0:
                startActivityForResult(ThoughtDetailV2Activity.Companion.createIntent(getActivity(), vm.getId(), position, false, false), 13);
                break;

            case 1:
                Intent photoIntent = new Intent(getActivity(), PhotoDetailActivity.class);
                photoIntent.putExtra("id", vm.getId());
                photoIntent.putExtra("position", position);
                // The love state is looked up with the media, link, recognition, video or group
                // model taken from the pin model itself.
                photoIntent.putExtra("loved", adapter.isPhotoLoved(vm.getMedia().getTrackingId()));
                startActivityForResult(photoIntent, 7);
                break;

            case 2:
                Intent linkIntent = new Intent(getActivity(), LinkDetailActivity.class);
                linkIntent.putExtra("id", vm.getId());
                linkIntent.putExtra("position", position);
                linkIntent.putExtra("loved", adapter.isLinkLoved(vm.getLink().getTrackingId()));
                startActivityForResult(linkIntent, 8);
                break;

            case 5:
                Intent pollIntent = new Intent(getActivity(), PollDetailActivity.class);
                pollIntent.putExtra("id", vm.getId());
                pollIntent.putExtra("position", position);
                startActivityForResult(pollIntent, 9);
                break;

            case 4:
                Intent recogIntent = new Intent(getActivity(), RecognitionDetailActivity.class);
                recogIntent.putExtra("id", vm.getId());
                recogIntent.putExtra("position", position);
                recogIntent.putExtra("loved", adapter.isRecognitionLoved(vm.getRecognition().getTrackingId()));
                startActivityForResult(recogIntent, 10);
                break;

            case 8:
                Intent videoIntent = new Intent(getActivity(), VideoDetailActivity.class);
                videoIntent.putExtra("id", vm.getId());
                videoIntent.putExtra("position", position);
                videoIntent.putExtra("loved", adapter.isVideoLoved(vm.getVideo().getTrackingId()));
                startActivityForResult(videoIntent, 19);
                break;

            case 10:
                Intent recogGroupIntent = new Intent(getActivity(), RecognitionGroupDetailActivity.class);
                recogGroupIntent.putExtra("id", vm.getId());
                recogGroupIntent.putExtra("position", position);
                recogGroupIntent.putExtra("loved", adapter.isRecognitionGroupLoved(vm.getRecognitionGroup().getTrackingId()));
                startActivityForResult(recogGroupIntent, 23);
                break;
        }
    }

    /**
     * Always runs a reset search, so the results replace the current rows instead of being
     * appended.
     */
    private void reloadSearch(String query) {
        search(query, true, groupId);
    }

    /**
     * Stores the query and group id so loadNextPage can repeat the request. Any unfinished request
     * is cancelled so an older answer cannot overwrite a newer one, and the new request is bound
     * to the fragment's DESTROY event.
     */
    private void search(String query, boolean reset, Integer groupId) {
        this.query = query;
        this.groupId = groupId;

        // A missing or already disposed subscription needs no disposal.
        if (searchDisposable != null && !searchDisposable.isDisposed()) {
            searchDisposable.dispose();
        }

        // reset is captured in the success callback, which tells onSearchResults whether to
        // replace or append rows.
        searchDisposable = modelHandler.searchPosts(query, reset, groupId)
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(list -> onSearchResults(reset, list), this::onSearchError);
    }

    /**
     * Runs for every page delivered. The isAdded check skips all view updates once the fragment is
     * no longer attached.
     */
    private void onSearchResults(boolean reset, ArrayList<FeedViewModel> list) throws Exception {
        if (!isAdded()) {
            return;
        }

        // On a reset the rows are replaced, and an empty first page sets emptyStatus to 1 so the
        // empty view can show.
        if (reset) {
            adapter.clearFeed();
            //if empty data in the first call, then update empty status to !=0
            if (list.size() == 0) {
                emptyStatus = 1;
            }
        }

        adapter.appendFeedItems(list);

        //add paging event
        if (list.size() > 0) {
            // A non-empty page marks loading finished with more expected and registers
            // loadNextPage as the paging callback again.
            mList.onFinishLoading(true, null);
            mList.setPagingableListener(this::loadNextPage);

            //update total post text
            totalCount = list.get(0).getPaging().getTotalCount();
            totalPostFoundText.setText(String.valueOf(totalCount));
            // The empty view is hidden as soon as any rows arrive.
            mEmptyView.setVisibility(View.GONE);

        } else {
            // An empty page shows the empty view here only if the last reset came back empty;
            // loading is then marked finished with no further page expected.
            if (emptyStatus == 1) {
                //clear number of post
                totalPostFoundText.setText("0");
                mEmptyView.setVisibility(View.VISIBLE);
                if (isInitialState) {
                    // Prompt title for the start-up blank search; the message line is hidden.
                    mEmptyTitle.setText(StringProvider.getInstance().getString("Enter a few words to search on Happy5"));
                    mEmptyMessage.setVisibility(View.GONE);
                } else {
                    mEmptyTitle.setText(StringProvider.getInstance().getString("Not found"));
                    mEmptyMessage.setVisibility(View.VISIBLE);
                }
            }
            mList.onFinishLoading(false, null);

        }
        //check post total count
        if(adapter.getCount() == 0 ){
            //clear number of post
            totalPostFoundText.setText("0");
            // Whenever the adapter holds no rows after this page, the header count is set to zero
            // and the empty view shown, whatever emptyStatus is. The first delivery gets the
            // prompt title, later ones the not-found title with its message.
            mEmptyView.setVisibility(View.VISIBLE);
            if(isInitialState){
                mEmptyTitle.setText(StringProvider.getInstance().getString("Enter a few words to search on Happy5"));
                mEmptyMessage.setVisibility(View.GONE);
            }
            else{
                mEmptyTitle.setText(StringProvider.getInstance().getString("Not found"));
                mEmptyMessage.setVisibility(View.VISIBLE);
            }
        }
        // Cleared after the first delivery, so the prompt appears only for the start-up result.
        isInitialState = false;

        onLoadFinished();

        // Blank-query results are not logged. A group search logs its id as text and a global
        // search logs none, each with totalCount; only non-empty pages update totalCount, so an
        // empty result carries the earlier value.
        if (!query.equals("\"\"")) {
            if (groupId == null) { //null for search everywhere
                AnalyticProvider.logSearch("none", query, totalCount);
            } else {
                AnalyticProvider.logSearch(String.valueOf(groupId), query, totalCount);
            }
        }
    }

    /**
     * Paging callback: repeats the stored query and group with reset false, so the next page is
     * appended to the current rows.
     */
    private void loadNextPage() {
        search(query, false, groupId);
    }

    /**
     * Prints the error and shows a short toast; rows, header and paging state stay as they were.
     */
    private void onSearchError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        Toast.makeText(getActivity(), StringProvider.getInstance().getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
    }

    /**
     * Must be called before onAttach to pick the host activity that supplies query text. search
     * reads this field for every request.
     */
    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    /**
     * Receives taps on views inside adapter rows, separate from whole-row taps in listItemClick.
     * Both handlers use position as an adapter index with no header offset, and other action ids
     * are only logged at debug level.
     */
    private class OnSearchActionClickListener implements ThroughAdapter.OnActionClickListener {
        @Override
        public void onAction(View view, int position, int actionId) {
            switch (actionId) {
                // unknown post type
                case -1:
                    handleUnknownClick(view, position);
                    break;
                // multiple photo post
                case 11:
                    handlePhotoClick(view, position);
                    break;
                default:
                    AppLogger.INSTANCE.d("Unregonized Click", "Unrecognized click");
            }
        }
    }
}
