/*
 * Shows a group's pending join requests in a paged list with pull-to-refresh, and lets the viewer
 * accept or reject each one. The adapter reports taps through onAccept and onReject. These call
 * the model handler, and on success remove that row and switch between the list and the empty
 * view. Loading goes through the feed provider with a reset flag: true clears the rows and starts
 * over on create and on refresh, and false adds the next page when pagination fires.
 */
package co.norrilin.android.ui.group;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.norrilin.android.modelhandler.group.GroupPendingRequestModelHandler;
import co.norrilin.android.provider.FeedProvider;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.adapter.GroupPendingAdapterV2;
import co.norrilin.life.android.R;

import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class GroupPendingRequestFragment extends RxFragment implements GroupPendingAdapterV2.Callback {

  private int groupId;
  private StringProvider stringProvider;

  private GroupPendingRequestModelHandler pendingModelHandler;
  private GroupPendingAdapterV2 pendingAdapter;
  /**
   * Holds only the load subscriptions, and onDestroy disposes them. Accept and reject calls are
   * bound to the DESTROY event instead.
   */
  private CompositeDisposable disposables = new CompositeDisposable();

  private FeedProvider feedProvider = FeedProvider.getInstance(getContext());

  private View rootView;

  @BindView(android.R.id.list)
  RecyclerView mListView;

  @BindView(android.R.id.empty)
  LinearLayout emptyRoot;

  @BindView(R.id.swipeRefresh)
  SwipeRefreshLayout swipeRefresh;

  public static GroupPendingRequestFragment newInstance(int groupId) {

    GroupPendingRequestFragment fragment = new GroupPendingRequestFragment();
    Bundle args = new Bundle();
    args.putInt("EXTRA_GROUP_ID", groupId);
    fragment.setArguments(args);
    return fragment;
  }


  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    if (getArguments() != null) {
      groupId = getArguments().getInt("EXTRA_GROUP_ID", 0);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_group_members_pending, container, false);

    ButterKnife.bind(this, rootView);

    pendingModelHandler = new GroupPendingRequestModelHandler(getActivity(), groupId);
    stringProvider = StringProvider.getInstance();
    pendingAdapter = new GroupPendingAdapterV2();
    pendingAdapter.setCallback(this);
    mListView.setAdapter(pendingAdapter);
    mListView.setLayoutManager(new LinearLayoutManager(getActivity()));
    loadPendingRequests(true);
    swipeRefresh.setOnRefreshListener(this::onRefresh);
    return rootView;
  }

  private void onRefresh() {
    loadPendingRequests(true);
  }

  private void showRefreshing() {
    swipeRefresh.setRefreshing(true);
  }

  /**
   * With reset true the rows are cleared first, so a refresh replaces the list instead of adding
   * to it.
   */
  public void loadPendingRequests(boolean reset) {
    getActivity().runOnUiThread(this::showRefreshing);
    if (reset) {
      pendingAdapter.clearItems();
    }

    disposables.add(feedProvider.getPendingGroupMembers(groupId, reset)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(col -> GroupPendingRequestFragment.this.onRequestsLoaded(col),
            e -> GroupPendingRequestFragment.this.onLoadError(e)));
  }

  /**
   * A non-empty page is added and pagination re-armed, and an empty page sets end of list.
   * updateEmptyState runs even when the fragment is detached. For example, a first load with no
   * requests leaves the adapter empty, and the empty view replaces the list.
   */
  private void onRequestsLoaded(ArrayList col) throws Exception {
    getActivity().runOnUiThread(GroupPendingRequestFragment.this::stopRefreshingAfterLoad);
    if (isAdded()) {
      if (col.size() > 0) {
        pendingAdapter.finishLoading();
        pendingAdapter.addItems(col);
        pendingAdapter.enablePagination(mListView, () -> GroupPendingRequestFragment.this.reloadPendingRequests());
      } else {
        pendingAdapter.setEndOfList(true);
        pendingAdapter.finishLoading();
      }
    }

    updateEmptyState();
  }

  private void stopRefreshingAfterLoad() {
    swipeRefresh.setRefreshing(false);
  }

  private void reloadPendingRequests() {
    loadPendingRequests(false);
  }


  private void stopRefreshing() {
    swipeRefresh.setRefreshing(false);
  }

  private void onLoadError(Throwable e) throws Exception {
    getActivity().runOnUiThread(GroupPendingRequestFragment.this::stopRefreshing);
    e.printStackTrace();
    Toast.makeText(getActivity(), StringProvider.getInstance().getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onDestroy() {
    disposables.dispose();
    super.onDestroy();
  }

  /**
   * position is captured so the same row is removed once the server confirms. The refresh spinner
   * shows that the call is in progress.
   */
  private void acceptRequest(final int position, final int id) {
    swipeRefresh.setRefreshing(true);
    pendingModelHandler.approveRequest(id)
        .compose(bindUntilEvent(FragmentEvent.DESTROY))
        .subscribe(o -> GroupPendingRequestFragment.this.onAcceptSuccess(position, o),
            e -> GroupPendingRequestFragment.this.onAcceptError(e));
  }

  private void onAcceptSuccess(int position, Object result) throws Exception {
    swipeRefresh.setRefreshing(false);
    pendingAdapter.removeItem(position);
    Toast.makeText(getActivity(), stringProvider.getString("GroupMemberRequestAccepted"), Toast.LENGTH_SHORT).show();
    updateEmptyState();
  }

  private void onAcceptError(Throwable e) throws Exception {
    swipeRefresh.setRefreshing(false);
    e.printStackTrace();
    Toast.makeText(getActivity(), stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
  }

  /**
   * Runs after every load and removal, so removing the last request swaps in the empty view. A
   * null item list counts as empty.
   */
  private void updateEmptyState() {
    if (pendingAdapter.getItems() == null || pendingAdapter.getItems().isEmpty()) {
      mListView.setVisibility(View.GONE);
      emptyRoot.setVisibility(View.VISIBLE);
    } else {
      mListView.setVisibility(View.VISIBLE);
      emptyRoot.setVisibility(View.GONE);
    }
  }

  /**
   * Follows the same flow as acceptRequest, but rejects the request and shows a different toast.
   */
  private void rejectRequest(final int position, int id) {
    swipeRefresh.setRefreshing(true);
    pendingModelHandler.rejectRequest(id)
        .compose(bindUntilEvent(FragmentEvent.DESTROY))
        .subscribe(o -> GroupPendingRequestFragment.this.onRejectSuccess(position, o),
            e -> GroupPendingRequestFragment.this.onRejectError(e));
  }

  private void onRejectSuccess(int position, Object result) throws Exception {
    swipeRefresh.setRefreshing(false);
    pendingAdapter.removeItem(position);
    Toast.makeText(getActivity(), stringProvider.getString("GroupMemberRequestRejected"), Toast.LENGTH_SHORT).show();
    updateEmptyState();
  }

  private void onRejectError(Throwable e) throws Exception {
    swipeRefresh.setRefreshing(false);
    e.printStackTrace();
    Toast.makeText(getActivity(), stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
  }

  /**
   * The adapter passes id first and the helpers take position first, so the order is swapped here.
   */
  @Override
  public void onReject(int id, int position) {
    rejectRequest(position, id);
  }

  @Override
  public void onAccept(int id, int position) {
    acceptRequest(position, id);
  }
}
