package co.norrilin.android.ui.widget.listview.pagination;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

import java.util.List;

/**
 * A list that asks its listener for the next page when the user scrolls to its last row, while
 * more pages exist and none is loading. A loading row shows at the end while a page loads.
 */
public class PagingListView extends ListView {

    public interface Paginable {
        void onLoadMoreItems();
    }

    private boolean loading;
    private boolean hasMoreItems;
    private Paginable paginable;
    private LoadingView loadingView;

    public PagingListView(Context context) {
        this(context, null);
    }

    public PagingListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public PagingListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        loadingView = new LoadingView(context);
        addFooterView(loadingView, null, false);
        loadingView.setVisibility(GONE);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (!loading && hasMoreItems && paginable != null
                        && totalItemCount > getHeaderViewsCount() + getFooterViewsCount()
                        && firstVisibleItem + visibleItemCount >= totalItemCount - getFooterViewsCount()) {
                    startLoading();
                    paginable.onLoadMoreItems();
                }
            }
        });
    }

    public void setPagingableListener(Paginable paginable) {
        this.paginable = paginable;
    }

    public void startLoading() {
        loading = true;
        loadingView.setVisibility(VISIBLE);
    }

    public void stopLoading() {
        loading = false;
        loadingView.setVisibility(GONE);
    }

    /**
     * Ends a page load. The new items, when given, are already in the adapter.
     */
    public void onFinishLoading(boolean hasMoreItems, List<?> newItems) {
        this.hasMoreItems = hasMoreItems;
        stopLoading();
    }
}
