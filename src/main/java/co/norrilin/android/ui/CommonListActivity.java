package co.norrilin.android.ui;

import android.os.Bundle;
import android.view.View;

import co.norrilin.android.ui.widget.listview.pagination.PagingListView;
import co.norrilin.life.android.R;

/**
 * A screen made of one paging list (android.R.id.list) under the toolbar, with a progress view
 * shown until the first content arrives (showContent).
 */
public class CommonListActivity extends BaseActivity {

  protected PagingListView mList;
  protected View mProgress;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_common_list);
  }

  protected void showContent() {
    mProgress.setVisibility(View.GONE);
    mList.setVisibility(View.VISIBLE);
  }
}
