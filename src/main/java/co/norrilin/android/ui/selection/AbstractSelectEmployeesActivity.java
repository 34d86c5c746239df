/*
 * Multi-employee picker. Results arrive in pages from SelectEmployeeModelHandler for the search
 * box text and are merged into the checkable adapter without repeats. Tapping a row toggles its
 * entry in selectedEmployees. A check-all mode, shown only to admins when the caller sets
 * enableInviteAll, flips the meaning of that map so that it lists excluded people, and the
 * subtitle counts down from the total. The selection is seeded from saved state or the launching
 * intent and saved again on recreation. On Done it is returned sorted by pick time, and a
 * SelectUserEvent is posted on RxBus.
 */
package co.norrilin.android.ui.selection;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.core.view.MenuItemCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import co.norrilin.android.model.datamodel.UserDataModel;
import co.norrilin.android.modelhandler.SelectEmployeeModelHandler;
import co.norrilin.android.ui.BaseActivity;
import co.norrilin.android.ui.CommonContentShownAnimation;
import co.norrilin.android.ui.widget.CustomEditText;
import co.norrilin.android.ui.widget.listview.pagination.PagingListView;
import co.norrilin.android.util.ColorUtil;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.util.RxBus;
import co.norrilin.android.v2.data.event.SelectUserEvent;
import co.norrilin.android.v2.util.PrefShareUtil;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.life.android.R;

import com.makeramen.roundedimageview.RoundedImageView;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

public abstract class AbstractSelectEmployeesActivity extends BaseActivity {
    private static final String TAG = "AbstractSelectEmployeesActivity";

    @BindView(android.R.id.list)
    protected PagingListView mList;
    @BindView(R.id.loading)
    ProgressBar mLoading;
    @BindView(R.id.llCheckAll)
    LinearLayout llCheckAll;
    @BindView(R.id.content)
    View mContent;
    @BindView(R.id.search_input)
    CustomEditText mSearchInput;
    @BindView(R.id.checkAll)
    RoundedImageView checkAll;

    /**
     * Also supplies totalActiveUsers for the subtitle.
     */
    protected SelectEmployeeModelHandler modelHandler;

    /**
     * Set the first time updateUi runs, so the content-shown animation plays only once.
     */
    private boolean animationShown;
    private String selectedChip;
    /**
     * Becomes true in onPostCreate. A debounced search that fires before then does nothing.
     */
    private boolean postCreated;
    private Timer searchTimer;
    private Disposable disposable;

    protected NewCheckableEmployeeListAdapter adapter;
    /**
     * Keyed by employee id string. listItemClick toggles entries here, and the adapter is given
     * keySet(), which is a view backed by this map.
     */
    protected Map<String, EmployeeSelected> selectedEmployees = new HashMap<>();
    protected boolean inviteAll = false;
    /**
     * Read from the intent. updateSubtitle sets a subtitle only when this is true.
     */
    protected boolean enableInviteAll = false;
    protected String searchQuery;

    private Set<String> freshResults = new HashSet<>();
    /**
     * -1 means no limit. Other values are set through setMaxSelection.
     */
    private int maxSelection = -1;
    /**
     * Ids already added to the adapter since the last resetSearch. showResults skips any user
     * whose id is in this set.
     */
    protected Set<String> seenUserIds = new HashSet<>();
    /**
     * The raw array from saved state or the intent, before its elements are cast to
     * EmployeeSelected.
     */
    protected Parcelable[] restoredSelection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_select_employees);

        modelHandler = new SelectEmployeeModelHandler(this);
        ButterKnife.bind(this);

        mSearchInput.setHint(stringProvider.getString("Search"));
        ColorUtil.tintCursorPrimary(mSearchInput);

        mLoading.getIndeterminateDrawable().setColorFilter(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))), PorterDuff.Mode.MULTIPLY);
        checkAll.setImageResource(R.drawable.ic_check);
        checkAll.setColorFilter(getResources().getColor(R.color.main_gray_background));
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            enableInviteAll = extras.getBoolean("enableInviteAll", false);
            if (extras.containsKey("title")) {
                // The title may come as a string resource id or as any other object, which is
                // shown through toString.
                Object title = extras.get("title");
                if (title instanceof Integer) {
                    getSupportActionBar().setTitle(((Integer) title).intValue());
                } else if (title != null) {
                    getSupportActionBar().setTitle(title.toString());
                }
            }
        }

        // The check-all row appears only for admin users, and only when the caller enabled it.
        if (PrefShareUtil.INSTANCE.getUserData().isAdmin() && enableInviteAll) {
            llCheckAll.setVisibility(View.VISIBLE);
        } else {
            llCheckAll.setVisibility(View.GONE);
        }

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);

        adapter = new NewCheckableEmployeeListAdapter(this);
        adapter.setSelectedIds(selectedEmployees.keySet());

        if (savedInstanceState != null) {
            String[] strings = savedInstanceState.getStringArray("freshResults");
            Collections.addAll(freshResults, strings);
            restoredSelection = savedInstanceState.getParcelableArray("selectedEmployees");
            selectedChip = savedInstanceState.getString("selectedChip");
            // With invite-all on, the restored map holds exclusions, not picks.
            inviteAll = savedInstanceState.getBoolean("inviteAll");
            if (inviteAll) {
                adapter.setInvertSelection(true);
                checkAll.setColorFilter(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
            }
        } else {
            // On first start the preselection comes from the same "selectedEmployees" key that
            // finishWithSelection writes. A returned result can therefore be passed back in to
            // reopen the picker with it.
            restoredSelection = getIntent().getParcelableArrayExtra("selectedEmployees");
        }
        if (restoredSelection != null) {
            EmployeeSelected[] selection;
            // An unparceled array may be typed Parcelable[], so it is copied element by element
            // with a cast. Each element must be an EmployeeSelected.
            if (restoredSelection instanceof EmployeeSelected[]) {
                selection = (EmployeeSelected[]) restoredSelection;
            } else {
                selection = new EmployeeSelected[restoredSelection.length];
                for (int i = 0, size = restoredSelection.length; i < size; i++) {
                    selection[i] = (EmployeeSelected) restoredSelection[i];
                }
            }
            // Entries are added oldest pick first.
            Arrays.sort(selection, new EmployeeSelectedByCreatedTimeComparator());
            for (EmployeeSelected employeeSelected : selection) {
                addSelection(employeeSelected);
            }
            // The list is redrawn only when something was restored.
            if (selection.length != 0) {
                adapter.notifyDataSetChanged();
            }
        }

        mList.setDivider(null);
        mList.setAdapter(adapter);
        addSearchListener();
        // The first load uses whatever text the search box holds and starts from the first page.
        loadEmployees(true);

    }

    private void addSearchListener() {
        mSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit cancels the pending search and schedules another. Quick typing
                // therefore leads to one search, 500 ms after the last change.
                if (searchTimer != null) {
                    searchTimer.cancel();
                }
                searchTimer = new Timer();
                searchTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // This check runs when the timer fires, not when the text changes.
                        if (!postCreated) {
                            return;
                        }
                        // A new query clears seenUserIds, so users from the previous query can
                        // appear again. Empty text searches with a null query.
                        resetSearch();
                        if (!TextUtils.isEmpty(s)) {
                            setSearchQuery(s.toString());
                            searchEmployees(s.toString(), true);
                        } else {
                            searchEmployees(null, true);
                        }
                    }
                }, 500);
            }
        });
    }

    private void addSelection(EmployeeSelected selection) {
        selectedEmployees.put(selection.getId(), selection);
        updateSubtitle();
        // Adding any entry turns the check-all icon grey.
        checkAll.setColorFilter(getResources().getColor(R.color.main_gray_background));
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        postCreated = true;
    }

    @Override
    protected void onDestroy() {
        if (searchTimer != null) {
            searchTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putStringArray("freshResults", freshResults.toArray(new String[freshResults.size()]));
        // The map values are saved under the same "selectedEmployees" key that onCreate reads
        // back, together with the invite-all flag.
        EmployeeSelected[] selection = selectedEmployees.values().toArray(new EmployeeSelected[selectedEmployees.size()]);
        outState.putParcelableArray("selectedEmployees", selection);
        outState.putString("selectedChip", selectedChip);
        outState.putBoolean("inviteAll", inviteAll);
        super.onSaveInstanceState(outState);
    }

    protected void restartSearch() {
        searchEmployees(mSearchInput.getText().toString(), true);
    }

    protected void loadEmployees(boolean reset) {
        searchEmployees(mSearchInput.getText().toString(), reset);
    }

    protected void searchEmployees(String query, boolean reset) {
        // Abort the in-progress request
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // The previous subscription is disposed first, so a slower, older response cannot replace
        // the newer one.
        disposable = modelHandler.searchEmployees(query, reset)
                .subscribe((list) -> showResults(reset, list), this::showError);
    }

    private void showResults(boolean reset, ArrayList<UserViewModel> list) throws Exception {
        if (isFinishing()) {
            return;
        }
        if (reset) {
            adapter.clear();
        }
        // An empty page tells the list that nothing more is coming. Otherwise paging is re-armed
        // with a listener that sees this page.
        if (list.size() == 0) {
            mList.onFinishLoading(false, null);
        } else {
            mList.onFinishLoading(true, null);
            mList.setPagingableListener(() -> loadMore(list));
        }
        // The page is appended to a copy of what the adapter already shows. Example: the adapter
        // has A and B, seenUserIds holds A and B, and the page returns B and C. Only C is added,
        // giving A, B, C.
        ArrayList<UserViewModel> users = new ArrayList<>(adapter.getUsers());
        // Skip users that were already shown
        for (UserViewModel user : list) {
            if (seenUserIds.add(user.getIdString())) {
                users.add(user);
            }
        }
        adapter.setUsers(users);

        updateUi();
    }

    private void loadMore(ArrayList<UserViewModel> list) {
        // More pages are asked for only while the first user of the last page does not have rank
        // -1. The next request uses the current search box text with reset=false.
        if (list.get(0).getRank().intValue() != -1) {
            mList.startLoading();
            loadEmployees(false);
        } else {
            mList.stopLoading();
        }
    }

    private void showError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        Toast.makeText(this, stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_textview, menu);
        TextView item = (TextView) MenuItemCompat.getActionView(menu.findItem(co.norrilin.android.R.id.action_textview));
        item.setText(stringProvider.getString("Done"));
        item.setOnClickListener((v) -> onDoneClicked(v));
        ColorUtil.setPrimaryTextColor(item);
        return true;
    }

    private void onDoneClicked(View v) {
        finishWithSelection();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void setMaxSelection(int maxSelection) {
        this.maxSelection = maxSelection;
    }

    /**
     * The entries are sorted oldest pick first and sent both as the activity result and as a
     * SelectUserEvent on RxBus. inviteAll tells the caller how to read the array.
     */
    protected void finishWithSelection() {
        Intent intent = new Intent();
        EmployeeSelected[] employeeSelected = selectedEmployees.values().toArray(new EmployeeSelected[selectedEmployees.size()]);
        Arrays.sort(employeeSelected, new EmployeeSelectedByCreatedTimeComparator());
        intent.putExtra("selectedEmployees", employeeSelected);
        intent.putExtra("inviteAll", inviteAll);

        setResult(RESULT_OK, intent);
        RxBus.getInstance().post(new SelectUserEvent(toUserDataModels(employeeSelected)));
        finish();
    }

    public ArrayList<UserDataModel> toUserDataModels(EmployeeSelected[] employeeSelected) {
        ArrayList<UserDataModel> employees = new ArrayList<>();
        for (EmployeeSelected employee : employeeSelected) {
            // Each id must be a decimal integer string: "42" becomes 42. Any other id throws
            // NumberFormatException before finish is reached.
            employees.add(new UserDataModel(Integer.parseInt(employee.getId()), employee.getName()));
        }
        return employees;
    }

    protected void updateUi() {
        updateSubtitle();
        if (!animationShown) {
            animationShown = true;
            new CommonContentShownAnimation(this, mContent, mLoading).start();
        }
    }

    @OnClick
    void checkAll() {
        // Clicking while invite-all is on with no exclusions turns it off. In every other case the
        // click switches invite-all on and empties the map. With two exclusions, the first click
        // clears them and keeps invite-all on, and a second click turns it off. Ordinary picks are
        // discarded.
        if (inviteAll && selectedEmployees.size() == 0) {
            inviteAll = false;
            updateSubtitle();
            adapter.setInvertSelection(false);
            checkAll.setColorFilter(getResources().getColor(R.color.main_gray_background));
        } else {
            inviteAll = true;
            selectedEmployees.clear();
            updateSubtitle();
            adapter.setInvertSelection(true);
            checkAll.setColorFilter(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
        }
    }

    @OnItemClick
    void listItemClick(int i) {
        UserViewModel user = adapter.getUser(i);
        if (user == null) {
            return;
        }
        // Clearing the search box fires the text watcher. After the debounce, that restarts the
        // list with no query.
        if (!TextUtils.isEmpty(mSearchInput.getText())) {
            mSearchInput.setText(null);
        }
        if (!selectedEmployees.containsKey(user.getIdString())) {
            // Example: with maxSelection 3 and three entries, a fourth tap gives 3 + 1 > 3, so it
            // shows the toast and adds nothing. Removing an entry is never limited.
            if (maxSelection != -1 && selectedEmployees.size() + 1 > maxSelection) {
                Toast.makeText(this, "Maximum " + maxSelection + " employees", Toast.LENGTH_LONG).show();
                return;
            }
            String photoUrl = user.getPhotoUrl();
            // The current time becomes the entry's created time, which sets its place when the
            // selection is sorted.
            addSelection(new EmployeeSelected(
                    user.getIdString(),
                    user.getUsername(),
                    user.getLocation(),
                    photoUrl,
                    System.currentTimeMillis()));
        } else {
            removeSelection(user.getIdString());
        }
        adapter.notifyDataSetChanged();
    }


    private void setSearchQuery(String s) {
        searchQuery = s;
    }

    private void resetSearch() {
        searchQuery = null;
        seenUserIds.clear();
    }


    private void updateSubtitle() {
        if (enableInviteAll) {
            if (inviteAll) {
                // In invite-all mode the map holds exclusions. With 50 active users and 3
                // excluded, the subtitle reads 47 of 50 selected.
                getSupportActionBar().setSubtitle((modelHandler.totalActiveUsers - selectedEmployees.size()) + " of " + modelHandler.totalActiveUsers + " selected");
            } else {
                getSupportActionBar().setSubtitle(selectedEmployees.size() + " of " + modelHandler.totalActiveUsers + " selected");
            }
        }
    }

    private void removeSelection(String id) {
        selectedEmployees.remove(id);
        updateSubtitle();
        // When the last entry is removed in invite-all mode, the check-all icon returns to the
        // primary colour, since everyone is included again.
        if (selectedEmployees.size() == 0) {
            if (inviteAll) {
                checkAll.setColorFilter(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
            }
        }
        invalidateOptionsMenu();
        adapter.notifyDataSetChanged();
    }
}
