/*
 * Shows one user's posts of a given type within a date range, using feed type "recent_post". The
 * factory stores the user, type and dates in the arguments, onCreate copies them into the view
 * model, and each refresh reloads items from it.
 */
package co.norrilin.android.ui.feed;

import android.os.Bundle;
import android.view.View;

import co.norrilin.android.util.Utils;

import java.util.Objects;

public class UserFeedFragment extends AbstractFeedFragment {

    private static final String TAG = "UserFeedFragment";



    private String startDate;
    private String dueDate;

    /**
     * The dates are kept as strings under "start_date" and "due_date". The fragment must be built
     * here, because onCreate dereferences getArguments() without a check.
     */
    public static UserFeedFragment newInstance(int position, int userId, String start_date, String due_date) {
        UserFeedFragment fragment = new UserFeedFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("employeeId", userId);
        arguments.putInt("postType", position);
        arguments.putString("start_date", start_date);
        arguments.putString("due_date", due_date);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        startDate = getArguments().getString("start_date");
        dueDate = getArguments().getString("due_date");

        // The user id comes from the inherited currentId, and the post type filter from the
        // inherited pendingTargetId.
        viewModel.setUserId(currentId);
        viewModel.setStartTime(startDate);
        viewModel.setEndTime(dueDate);

        viewModel.setFilterValue(Utils.getPostTypeName(pendingTargetId));
        viewModel.setFeedType("recent_post");
    }

    @Override
    protected void onRefresh(boolean isLoadMore) {
        // Clears the spinner first, then loads the view model's items once its refresh callback
        // fires.
        mSwipeRefreshLayout.setRefreshing(false);
        viewModel.refresh(Objects.requireNonNull(getContext()), () -> this.loadArguments());
    }

    private void loadArguments() {
        setFeedItems(viewModel.getFeedItems(), true);

    }

}
