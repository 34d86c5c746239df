/*
 * Single-employee picker on the shared list screen. A debounced search box, or a load with no
 * query, asks SelectEmployeeModelHandler for a page of users, and the adapter shows it. Tapping a
 * row returns that user to the caller in the result intent. Each new request disposes the one
 * still running, so only the latest query's page reaches showResults. Paging repeats the query of
 * the last page received, and the Up button finishes without a result.
 */
package co.norrilin.android.ui.selection;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;

import butterknife.OnItemClick;

import co.norrilin.android.modelhandler.SelectEmployeeModelHandler;
import co.norrilin.android.ui.CommonListActivity;
import co.norrilin.android.ui.widget.listview.pagination.PagingListView;
import co.norrilin.android.util.Utils;
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.life.android.R;

import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public abstract class AbstractSelectEmployeeActivity<Param> extends CommonListActivity {

    private static final String TAG = "AbstractSelectEmployeeActivity";
    /**
     * Created in onCreate and used for every search. Fresh lists pass reset=true, and the paging
     * listener passes false.
     */
    private SelectEmployeeModelHandler modelHandler;
    protected NewEmployeeListAdapter adapter;
    /**
     * Replaced on every text change and cancelled in onDestroy, so a pending search cannot start
     * after the activity is gone.
     */
    private Timer timer;
    private String query;
    /**
     * The subscription of the request in flight, kept so the next search can dispose it.
     */
    private Disposable disposable;
    protected Set<String> selectedIds = new HashSet<>();
    /**
     * Saved as a string array under "freshResults" and read back in onCreate after recreation.
     */
    private Set<String> freshResults = new HashSet<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modelHandler = new SelectEmployeeModelHandler(this);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        if (savedInstanceState != null) {
            String[] strings = savedInstanceState.getStringArray("freshResults");
            // If the array is missing, nothing is added, because an empty array is used in its
            // place.
            Collections.addAll(freshResults, strings != null ? strings : new String[]{});
        }

        adapter = new NewEmployeeListAdapter(this);

        mList.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putStringArray("freshResults", freshResults.toArray(new String[freshResults.size()]));
        super.onSaveInstanceState(outState);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.employee_selection, menu);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(co.norrilin.android.R.id.action_search));
        Utils.styleSearchText(this, searchView);
        searchView.setQueryHint(stringProvider.getString("Search"));
        // Submitting returns false and does nothing extra; results follow text changes instead.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(final String s) {
                // Each keystroke cancels the previous timer and schedules a new one. Typing "ab"
                // quickly therefore runs one search for "ab", 500 ms after the last key, not one
                // search per letter.
                if (timer != null) {
                    timer.cancel();
                }
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        AppLogger.INSTANCE.logVerbose(TAG, String.format("onQueryTextChange(s=%s)", s));
                        // Clearing the box falls back to the unfiltered list instead of searching
                        // for an empty string.
                        if (!TextUtils.isEmpty(s)) {
                            searchEmployees(s, true);
                        } else {
                            loadEmployees(true);
                        }
                    }
                }, 500);
                return true;
            }
        });
        return true;
    }

    protected void reloadEmployees() {
        searchEmployees(null, true);
    }

    /**
     * If search string is null, do the normal loading
     */
    protected void loadEmployees(boolean reset) {
        searchEmployees(null, reset);
    }

    protected void searchEmployees(String query, boolean reset) {
        this.query = query;
        // Abort the in-progress request
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = modelHandler.searchEmployees(query, reset)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe((list) -> showResults(reset, query, list), this::showError);
    }

    private void showResults(boolean reset, String query,
                             ArrayList<UserViewModel> list) throws Exception {
        // A response that arrives while the activity is finishing is dropped.
        if (isFinishing()) {
            return;
        }
        if (reset) {
            adapter.clear();
        }
        adapter.addUsers(list);
        // An empty page tells the list that nothing more is coming. A non-empty page re-arms
        // loading with a listener bound to this page and its query.
        if (list.size() == 0) {
            mList.onFinishLoading(false, null);
        } else {
            mList.onFinishLoading(true, null);
            mList.setPagingableListener(new PagingListView.Paginable() {
                @Override
                public void onLoadMoreItems() {
                    // Paging goes on only while the first user of the last page does not have rank
                    // -1. When it does, the spinner stops and no request is made.
                    if (list.get(0).getRank().intValue() != -1) {
                        mList.startLoading();
                        searchEmployees(query, false);
                    } else {
                        mList.stopLoading();
                    }
                }
            });
        }
        showContent();
    }

    protected abstract void onSelectionModeChanged(boolean selecting);

    private void showError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        Toast.makeText(this, stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up finishes without setResult, so the caller gets RESULT_CANCELED and no user.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnItemClick
    protected void listItemClick(int i) {
        UserViewModel user = adapter.getUser(i);
        if (user == null) {
            return;
        }
        finishWithUser(user);
    }


    protected void finishWithUser(UserViewModel user) {
        finishWithUserAndExtras(user, null);
    }

    /**
     * The user is returned under fixed keys, and the photo URL is included only when it is
     * non-null. Extras are merged last, so an extra with one of the same keys replaces the user's
     * value.
     */
    protected void finishWithUserAndExtras(UserViewModel user, Bundle extras) {
        Intent intent = new Intent();
        intent.putExtra("employeeRankPosition", user.getIdString());
        intent.putExtra("employeeLayerId", user.getWebsite());
        intent.putExtra("employeeName", user.getName());
        intent.putExtra("jobTitle", user.getJobTitle());
        if (user.getPhotoUrl() != null) {
            intent.putExtra("profilePictureUrl", user.getPhotoUrl());
        }
        if (extras != null) {
            intent.putExtras(extras);
        }
        setResult(RESULT_OK, intent);
        finish();
    }
}
