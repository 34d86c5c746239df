/*
 * Builds a vertical list of four count rows in onCreateView and then waits for the profile to
 * arrive over the RxBus. handleEvent stores the profile and the period, then replaces the
 * adapter's rows. A tap uses the row position to pick the activity to open and passes the stored
 * user id and period to it. The rows in handleEvent and the TARGETS array share one order, and the
 * bus subscription lives from onCreateView to onDestroyView.
 */
package co.norrilin.android.ui.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.norrilin.android.event.ProfileEvent;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.RecyclerViewItemClickListener;
import co.norrilin.android.ui.feed.EmployeeFeelingActivity;
import co.norrilin.android.ui.feed.EmployeeRecentPostsActivity;
import co.norrilin.android.ui.feed.EmployeeRecognitionActivity;
import co.norrilin.android.ui.feed.EmployeeSavedPostsActivity;
import co.norrilin.android.util.RxBus;
import co.norrilin.android.viewmodel.UserProfileViewModel;
import co.norrilin.life.android.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Profile pager page (v1) that lists a user's activity counts: recent posts, recognitions
 * received, feelings shared and saved posts. A row opens that list of the user's posts for the
 * period the profile shows. Like the values page, it gets its data from a ProfileEvent on the
 * RxBus, whose tag and source carry the period's start and end.
 */
public class ActivitiesFragment extends BaseViewPagerFragment implements RecyclerViewItemClickListener {

    /**
     * Indexed by row position, so its order must match the rows added in handleEvent. For example,
     * position 2 is the feelings row and opens EmployeeFeelingActivity.
     */
    private static final Class<?>[] TARGETS = {EmployeeRecentPostsActivity.class,
            EmployeeRecognitionActivity.class, EmployeeFeelingActivity.class, EmployeeSavedPostsActivity.class};

    private ProfileActivitiesAdapter adapter;
    private Disposable eventSubscription;
    private UserProfileViewModel userProfile;
    /**
     * The period bounds from the last ProfileEvent, forwarded unchanged as the start_date and
     * due_date extras.
     */
    private String startDate;
    private String dueDate;

    public static ActivitiesFragment newInstance(int position) {
        ActivitiesFragment fragment = new ActivitiesFragment();
        Bundle args = new Bundle();
        // BaseViewPagerFragment.getFragmentIndex reads the position back under this same key when
        // the page reports itself to its host.
        args.putInt("BaseFragment.BUNDLE_FRAGMENT_INDEX", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.fragment_grid_view, container, false);
        RecyclerView recyclerView = mainView.findViewById(co.norrilin.android.R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ProfileActivitiesAdapter(getContext(), this);
        recyclerView.setAdapter(adapter);
        // Every object posted on the bus reaches handleEvent on the main thread. Errors are
        // printed rather than crashing.
        eventSubscription = RxBus.getInstance()
                .getSubject()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::handleEvent, Throwable::printStackTrace);
        return mainView;
    }

    private void handleEvent(Object e) {
        // Other event types on the shared bus are ignored.
        if (e instanceof ProfileEvent) {
            ProfileEvent event = (ProfileEvent) e;
            userProfile = event.getProfile();
            // The event's tag holds the period start and its source the period end.
            startDate = event.getTag();
            dueDate = event.getSource();
            StringProvider strings = StringProvider.getInstance();
            List<ProfileActivities> rows = new ArrayList<>();
            rows.add(new ProfileActivities(strings.getString("Recent Posts"), userProfile.getPostCount()));
            rows.add(new ProfileActivities(strings.getString("Recognitions Received"), userProfile.getRecognitionCount()));
            rows.add(new ProfileActivities(strings.getString("FeelingSharedTitle"), userProfile.getFeelingCount()));
            rows.add(new ProfileActivities(strings.getString("Saved Posts"), userProfile.getSavedPostCount()));
            // Replaces the rows wholesale, so a later ProfileEvent shows fresh counts instead of
            // adding more rows.
            adapter.setActivities(rows);
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Example: tapping position 0, the first row, starts EmployeeRecentPostsActivity with that
        // user's id and period.
        Intent intent = new Intent(getActivity(), TARGETS[position]);
        intent.putExtra("user_id", userProfile.getId());
        intent.putExtra("start_date", startDate);
        intent.putExtra("due_date", dueDate);
        startActivity(intent);
    }

    @Override
    public void onDestroyView() {
        // Disposing stops events from reaching handleEvent once the view and adapter are gone; a
        // recreated view subscribes again.
        if (eventSubscription != null) eventSubscription.dispose();
        super.onDestroyView();
    }
}
