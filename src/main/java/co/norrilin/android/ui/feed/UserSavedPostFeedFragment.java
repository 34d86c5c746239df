/*
 * Shows saved posts within a date range, using feed type "saved_post". The factory marks the
 * arguments with isFromSavedPostList, onCreate copies the dates into the view model, and each
 * refresh reloads items from it.
 */
package co.norrilin.android.ui.feed;

import android.os.Bundle;
import android.view.View;

import java.util.Objects;

public class UserSavedPostFeedFragment extends AbstractFeedFragment {

    private static final String TAG = "UserSavedPostFeedFragment";



    private String startDate;
    private String dueDate;


    public static UserSavedPostFeedFragment newInstance(int userId, String start_date, String due_date) {
        UserSavedPostFeedFragment fragment = new UserSavedPostFeedFragment();
        Bundle arguments = new Bundle();

        arguments.putInt("employeeId", userId);
        // The flag is stored along with the employee id and the dates, but this class itself reads
        // back only the dates.
        arguments.putBoolean("isFromSavedPostList", true);


        arguments.putString("start_date", start_date);
        arguments.putString("due_date", due_date);

        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstance){
        super.onCreate(savedInstance);
        startDate = getArguments().getString("start_date");
        dueDate = getArguments().getString("due_date");

        // Only the date range and the feed type are set here. Unlike the user and recognition
        // fragments, setUserId is not called.
        viewModel.setStartTime(startDate);
        viewModel.setEndTime(dueDate);
        viewModel.setFeedType("saved_post");

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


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
