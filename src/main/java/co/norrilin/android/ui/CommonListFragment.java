package co.norrilin.android.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import co.norrilin.android.ui.widget.listview.pagination.PagingListView;
import co.norrilin.life.android.R;

import com.trello.rxlifecycle2.components.support.RxFragment;

/**
 * A fragment made of one paging list (android.R.id.list), an empty view that subclasses attach
 * to the list once a page has loaded, and a progress view shown until hideProgress.
 */
public class CommonListFragment extends RxFragment {

  protected PagingListView mList;
  protected View mEmptyView;
  protected View mProgress;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_common_list, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  protected void hideProgress() {
    mProgress.setVisibility(View.GONE);
  }
}
