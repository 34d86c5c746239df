/*
 * Shows the recognitions a user received within a date range, using feed type
 * "recognition_received". onCreate copies the user and dates into the view model and passes two
 * localized texts to the base class. Each refresh reloads items from the view model.
 */
package co.norrilin.android.ui.feed;

import android.os.Bundle;
import android.view.View;

import co.norrilin.android.provider.StringProvider;

import java.util.Objects;

public class UserRecognitionFeedFragment extends AbstractFeedFragment {


    private static final String TAG = "UserRecognitionFeedFragment";



    private String startDate;
    private String dueDate;


    /**
     * Unlike UserFeedFragment, this stores no post type, only the employee id and the two dates.
     */
    public static UserRecognitionFeedFragment newInstance(int userId, String start_date, String due_date) {
        UserRecognitionFeedFragment fragment = new UserRecognitionFeedFragment();
        Bundle arguments = new Bundle();

        arguments.putInt("employeeId", userId);


        arguments.putString("start_date", start_date);
        arguments.putString("due_date", due_date);

        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstance){
        super.onCreate(savedInstance);
        // Assumes getArguments() is non-null, which holds when the fragment is created through
        // newInstance.
        startDate = getArguments().getString("start_date");
        dueDate = getArguments().getString("due_date");

        viewModel.setUserId(currentId);
        viewModel.setStartTime(startDate);
        viewModel.setEndTime(dueDate);

        viewModel.setFeedType("recognition_received");

        // Both texts are looked up through StringProvider before they reach setLabelFilter and
        // setQueryFilter.
        setLabelFilter(StringProvider.getInstance().getString("No recognitions received yet"));

        setQueryFilter(StringProvider.getInstance().getString("Recognition helps in creating a positive work environment"));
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
