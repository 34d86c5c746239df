/*
 * Loads hashtags through SearchModelHandler and shows them in the inherited list, using a
 * HashtagAdapter that shares this fragment's items list. The first page is requested with an empty
 * query when the view is created. Each query change from SearchV2Activity clears the list and
 * reloads, and each non-empty page arms the list to fetch the next one. Only one request is live
 * at a time, and results stop arriving once the fragment is destroyed.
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
import co.norrilin.android.ui.feed.HashtagFeedActivity;
import co.norrilin.android.v2.ui.search.SearchV2Activity;
import co.norrilin.android.viewmodel.HashtagViewModel;

import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/**
 * Hashtag search list. Same query and paging flow as group search; a tapped hashtag opens its
 * feed.
 */
public class SearchHashtagsFragment extends CommonListFragment implements
        SearchV2Activity.OnQueryTextListener {
    private SearchModelHandler modelHandler;
    private HashtagAdapter adapter;
    /**
     * The adapter holds this same list. Clearing or adding here, followed by notifyDataSetChanged,
     * is what updates the screen.
     */
    private final ArrayList<HashtagViewModel> items = new ArrayList<>();
    private Disposable disposable;
    private String query;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The listener is registered only when the host is a SearchV2Activity; under any other
        // host, query changes never arrive.
        if (getActivity() instanceof SearchV2Activity) {
            ((SearchV2Activity) getActivity()).addOnQueryTextListener(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adapter = new HashtagAdapter(getActivity());
        adapter.setItems(items);
        modelHandler = new SearchModelHandler(getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mList.setAdapter(adapter);
        fetchHashtags("", true);
        return view;
    }

    @Override
    public void onQueryTextChanged(String query) {
        // The empty view is detached during a reload so the empty message doesn't show before
        // results come in; onHashtagsLoaded sets it back.
        mList.setEmptyView(null);
        adapter.clear();
        // A null or empty query is sent as "", the same as the initial load.
        fetchHashtags(TextUtils.isEmpty(query) ? "" : query, true);
    }

    @OnItemClick
    void listItemClick(int position) {
        HashtagViewModel model = adapter.getModel(position);
        Intent intent = new Intent(getActivity(), HashtagFeedActivity.class);
        intent.putExtra("EXTRA_HASHTAG_NAME", model.getHashtagText());
        startActivity(intent);
    }

    private void fetchHashtags(String query, boolean reload) {
        this.query = query;
        // Disposing the previous request first means a slow earlier search cannot deliver results
        // after a newer query has started.
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
        disposable = modelHandler.searchHashtags(query, reload)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(
                        result -> onHashtagsLoaded(reload, result),
                        error -> onLoadError(error)
                );
    }

    private void onHashtagsLoaded(boolean reload, ArrayList<HashtagViewModel> result) {
        // Ignores results that arrive after the fragment has been detached.
        if (!isAdded()) {
            return;
        }
        // reload is true for a new query and false for paging, so the first page replaces the list
        // and later pages append to it.
        if (reload) {
            items.clear();
        }
        items.addAll(result);
        adapter.notifyDataSetChanged();
        // Example: a page of 20 hashtags arms the paging listener to fetch the next page with
        // reload false. An empty page tells the list there is nothing more to load.
        if (result.size() > 0) {
            mList.onFinishLoading(true, null);
            mList.setPagingableListener(() -> fetchHashtags(query, false));
        } else {
            mList.onFinishLoading(false, null);
        }
        hideProgress();
        mList.setEmptyView(mEmptyView);
    }

    private void onLoadError(Throwable error) {
        error.printStackTrace();
        Toast.makeText(getActivity(),
                       StringProvider.getInstance().getString("MessageSometingWrong"),
                       Toast.LENGTH_SHORT)
                .show();
    }
}
