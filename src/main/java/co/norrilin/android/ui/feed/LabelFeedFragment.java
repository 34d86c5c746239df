/*
 * Shows the feed for one label. The factory stores the label and its ids in the arguments,
 * onCreate sets up the inherited view model for a "label" feed, and each refresh reloads items
 * from that view model.
 */
package co.norrilin.android.ui.feed;

import android.os.Bundle;
import android.view.View;

import co.norrilin.android.ui.composer.label.LabelSelected;
import co.norrilin.android.viewmodel.FeedViewModel;

import java.util.Objects;

public class LabelFeedFragment extends AbstractFeedFragment {

    private static final String TAG = "LabelFeedFragment";


    public static LabelFeedFragment newInstance(LabelSelected selectedLabel) {
        LabelFeedFragment fragment = new LabelFeedFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("selectedLabel", selectedLabel);
        // selectedLabel must be non-null, because getLabelIds is called on it directly.
        arguments.putString("labelIds" ,selectedLabel.getLabelIds());

        fragment.setArguments(arguments);
        return fragment;
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onCreate(Bundle savedInstance){
        super.onCreate(savedInstance);

        // When the inherited pageIndex is -1, the model handler first creates its general group.
        if (pageIndex == -1)
            modelHandler.createGeneralGroup();


        // Integer.parseInt throws NumberFormatException if pendingTitle is null or not a whole
        // number.
        viewModel.setLabelId(Integer.parseInt(pendingTitle));
        viewModel.setFeedType("label");
    }

    @Override
    protected void onRefresh(boolean isLoadMore) {
        // Clears the swipe spinner at once. The refresh callback runs loadArguments, which hands
        // the view model's items to setFeedItems with true.
        mSwipeRefreshLayout.setRefreshing(false);
        viewModel.refresh(Objects.requireNonNull(getContext()), () -> this.loadArguments());
    }

    private void loadArguments() {

        setFeedItems(viewModel.getFeedItems(), true);
    }



    @Override
    public void onItemReceived(FeedViewModel feedItem) {
    }

}
