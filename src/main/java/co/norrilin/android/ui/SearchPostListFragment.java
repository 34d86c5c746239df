package co.norrilin.android.ui;

import android.widget.TextView;

/**
 * A common list whose empty view carries a title and a message, for post search results.
 */
public class SearchPostListFragment extends CommonListFragment {

  protected TextView mEmptyTitle;
  protected TextView mEmptyMessage;

  /**
   * Called after each page of results is shown.
   */
  protected void onLoadFinished() {
    hideProgress();
  }
}
