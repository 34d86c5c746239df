/*
 * Shows a paged list of employees that follows the search text. On attach it registers as a query
 * listener with SearchV2Activity. It loads a first page with a null query when its view is
 * created, and reloads whenever the query changes. Each fetch disposes any earlier one still
 * running and is bound to the fragment's DESTROY event. Loaded pages are appended to the adapter,
 * the list's paging callback requests further pages, and tapping a row opens that user's profile.
 */
package co.norrilin.android.ui.search;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.OnItemClick;

import co.norrilin.android.modelhandler.SearchModelHandler;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.CommonListFragment;
import co.norrilin.android.ui.selection.NewEmployeeListAdapter;
import co.norrilin.android.v2.ui.search.SearchV2Activity;
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.life.android.R;

import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class SearchEmployeesFragment extends CommonListFragment implements SearchV2Activity.OnQueryTextListener {

    private NewEmployeeListAdapter adapter;
    private SearchModelHandler modelHandler;
    private Disposable disposable;
    /**
     * The query of the latest fetch, reused when the next page is requested.
     */
    private String query;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registers only with SearchV2Activity. Hosted by any other activity, the fragment
        // receives no query changes.
        if (getActivity() instanceof SearchV2Activity) {
            ((SearchV2Activity) getActivity()).addOnQueryTextListener(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modelHandler = new SearchModelHandler(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        adapter = new NewEmployeeListAdapter(getActivity());
        // mList exists only after super.onCreateView, so the adapter is attached after that call.
        mList.setAdapter(adapter);
        loadDefault();
        return view;
    }

    private void loadDefault() {
        search(null);
    }

    private void search(String query) {
        fetchEmployees(query, true);
    }

    private void fetchEmployees(String query, boolean reload) {
        this.query = query;
        // Disposing the previous subscription drops its result, so a slower earlier query cannot
        // append to a newer one.
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
        // reload true asks for the first page and makes onEmployeesLoaded clear the adapter. false
        // asks for the next page and appends to it.
        disposable = modelHandler.searchUsers(query, reload)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(
                        result -> onEmployeesLoaded(reload, result),
                        error -> onLoadError(error)
                );
    }

    private void onEmployeesLoaded(boolean reload,
                                   ArrayList<UserViewModel> output) throws Exception {
        // Skips view updates once the fragment is no longer added to its activity.
        if (!isAdded()) {
            return;
        }
        if (reload) {
            adapter.clear();
        }
        adapter.addUsers(output);
        // A non-empty page ends loading with more pages allowed and installs a paging listener
        // that captures this page. An empty page ends paging and installs no listener.
        if (output.size() > 0) {
            mList.onFinishLoading(true, null);
            mList.setPagingableListener(() -> updatePagingState(output));
        } else {
            mList.onFinishLoading(false, null);
        }
        hideProgress();
        mList.setEmptyView(mEmptyView);
    }

    private void updatePagingState(ArrayList<UserViewModel> output) {
        // A rank of -1 on the first item marks that there are no further pages
        if (output.get(0).getRank() == -1) {
            mList.onFinishLoading(false, null);
        } else {
            mList.startLoading();
            fetchEmployees(query, false);
        }
    }

    private void onLoadError(Throwable error) throws Exception {
        error.printStackTrace();
        Toast.makeText(getActivity(),
                       StringProvider.getInstance().getString("MessageSometingWrong"),
                       Toast.LENGTH_SHORT)
                .show();
    }

    @Override
    public void onQueryTextChanged(String query) {
        // The empty view is detached while results are cleared, and onEmployeesLoaded sets it
        // again when the next result arrives.
        mList.setEmptyView(null);
        adapter.clear();
        // A null or empty query falls back to the same null-query load used at start.
        if (!TextUtils.isEmpty(query)) {
            fetchEmployees(query, true);
        } else {
            search(null);
        }
    }

    @OnItemClick
    void listItemClick(int position) {
        // A row whose model is null is ignored.
        UserViewModel model = (UserViewModel) adapter.getItem(position);
        if (model == null) return;
        startActivity(UserProfileV2Activity.Companion.createIntent(getActivity(), model.getId()));
        getActivity().overridePendingTransition(R.anim.slide_in_right, 0);
    }
}
