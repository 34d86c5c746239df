/*
 * Shows a paged list of groups that follows the search text. It registers with SearchV2Activity
 * for query changes, loads with an empty query when its view is created, and refetches on each
 * change. Each fetch disposes any earlier one still running and ends with the fragment's DESTROY
 * event. Pages are appended through GroupAdapter. Tapping a row selects that group on the model
 * handler and then opens its detail screen.
 */
package co.norrilin.android.ui.search;

import android.content.Context;
import android.content.Intent;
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
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailV2Activity;
import co.norrilin.android.v2.ui.search.SearchV2Activity;
import co.norrilin.android.viewmodel.CoreGroupViewModel;
import co.norrilin.life.android.R;

import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class SearchGroupFragment extends CommonListFragment  implements
        SearchV2Activity.OnQueryTextListener {
    private SearchModelHandler modelHandler;
    /**
     * Created in onCreate, so it outlives view recreation, and onCreateView attaches it to each
     * new list.
     */
    private GroupAdapter adapter;
    private Disposable disposable;
    private String query;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getActivity() instanceof SearchV2Activity) {
            ((SearchV2Activity) getActivity()).addOnQueryTextListener(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new GroupAdapter(getActivity());
        modelHandler = new SearchModelHandler(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mList.setAdapter(adapter);
        // Sends an empty string rather than null as the initial query.
        search("");
        return view;
    }

    @Override
    public void onQueryTextChanged(String query) {
        mList.setEmptyView(null);
        adapter.clear();
        // A null or empty query falls back to the empty-string search, so clearing the field
        // brings back the initial list.
        if (!TextUtils.isEmpty(query)) {
            fetchGroups(query, true);
        } else {
            search("");
        }
    }

    @OnItemClick
    void listItemClick(int position) {
        CoreGroupViewModel model = adapter.getModel(position);
        // The group is selected on the model handler before its detail screen is started.
        modelHandler.selectGroup(model.getGroupId());
        Intent intent =
          GroupDetailV2Activity.Companion.createIntent(
            getActivity(),
            model.getGroupId(),
            false,
            null
        );
        getActivity().startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_in_from_bottom,
                                                R.anim.slide_down_out);
    }

    private void search(String query) {
        fetchGroups(query, true);
    }

    private void fetchGroups(String query, boolean reload) {
        this.query = query;
        // Disposing the previous subscription drops its result, so a slower earlier query cannot
        // add rows for an outdated search.
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
        disposable = modelHandler.searchGroups(query, reload)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(
                        result -> onGroupsLoaded(reload, result),
                        error -> onLoadError(error)
                );
    }

    private void onGroupsLoaded(boolean reload,
                                ArrayList<CoreGroupViewModel> result) throws Exception {
        if (!isAdded()) {
            return;
        }
        if (reload) {
            adapter.clear();
        }
        adapter.addItems(result);
        // No end marker is checked here. Each non-empty page installs a listener for the next
        // page, while an empty page calls onFinishLoading(false) and installs none.
        if (result.size() > 0) {
            mList.onFinishLoading(true, null);
            mList.setPagingableListener(() -> loadNextPage());
        } else {
            mList.onFinishLoading(false, null);
        }
        hideProgress();
        mList.setEmptyView(mEmptyView);
    }

    private void loadNextPage() {
        // Reuses the stored query with reload false, so the next page is appended to the existing
        // rows.
        fetchGroups(query, false);
    }

    /**
     * Prints the error's stack trace and shows a short localized toast. The list itself is left as
     * it was.
     */
    private void onLoadError(Throwable error) throws Exception {
        error.printStackTrace();
        Toast.makeText(getActivity(),
                       StringProvider.getInstance().getString("MessageSometingWrong"),
                       Toast.LENGTH_SHORT)
                .show();
    }
}
