/*
 * Shows a feed filtered by post type: onCreate configures the view model with feed type
 * "post_type", and each refresh reloads items from it.
 */
package co.norrilin.android.ui.feed;

import android.os.Bundle;
import android.view.View;

import co.norrilin.android.util.Utils;

import java.util.Objects;

public class PostTypeFeedFragment extends AbstractFeedFragment {

    private static final String TAG = "PostTypeFeedFragment";



    public static PostTypeFeedFragment openPostDetailAt(int pos) {
        PostTypeFeedFragment fragment = new PostTypeFeedFragment();
        Bundle arguments = new Bundle();
        // The position is stored under "postType" as the only argument.
        arguments.putInt("postType", pos);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        // The inherited pendingTargetId is mapped through Utils.getPostTypeName, and the result
        // becomes the filter value.
        viewModel.setFilterValue(Utils.getPostTypeName(pendingTargetId));
        viewModel.setFeedType("post_type");
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    protected void onRefresh(boolean isLoadMore) {
        // Clears the spinner first, then loads the view model's items once its refresh callback
        // fires.
        mSwipeRefreshLayout.setRefreshing(false);
        viewModel.refresh(Objects.requireNonNull(getContext()), () -> this.loadArguments());
    }

    private void loadArguments() {
        setFeedItems(viewModel.getFeedItems(), true);

    }

}
