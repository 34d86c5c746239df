package co.norrilin.android.ui.feed;

import android.os.Bundle;

import java.util.Objects;

/**
 * One tab of a group's feed (General when the group id is -1): the tab's post type and popular
 * flag pick the feed the view model pages. With "isHashtag" in its arguments it shows the posts
 * of the hashtag named by "hashtagName" instead.
 */
public class GeneralGroupFeedFragment extends AbstractFeedFragment {

    public static GeneralGroupFeedFragment newInstance(int groupId, String groupName, String postType,
                                                       boolean isRecentGeneral, boolean isPopular) {
        GeneralGroupFeedFragment fragment = new GeneralGroupFeedFragment();
        fragment.setArguments(arguments(groupId, groupName, postType, isPopular));
        fragment.getArguments().putBoolean("ARG_IS_RECENT_GENERAL", isRecentGeneral);
        return fragment;
    }

    static Bundle arguments(Integer groupId, String groupName, String postType, boolean isPopular) {
        Bundle arguments = new Bundle();
        arguments.putInt("groupId", groupId == null ? -1 : groupId);
        arguments.putString("groupName", groupName);
        arguments.putString("postType", postType);
        arguments.putBoolean("ARG_IS_POPULAR", isPopular);
        return arguments;
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        if (isHashtag) {
            viewModel.setHashtag(currentKey);
            viewModel.setFeedType("hashtag");
        } else if (isRefreshing) {
            viewModel.setFeedType("popular");
        } else if (categoryName == null || categoryName.isEmpty()) {
            viewModel.setFeedType("recent");
        } else if ("feeling".equals(categoryName)) {
            viewModel.setFeedType("feeling");
        } else if ("recent_without_feeling".equals(categoryName)) {
            viewModel.setFeedType("recent_without_feeling");
        } else {
            viewModel.setKeyword(categoryName);
        }
    }

    @Override
    protected void onRefresh(boolean isLoadMore) {
        mSwipeRefreshLayout.setRefreshing(false);
        viewModel.refresh(Objects.requireNonNull(getContext()), () -> setFeedItems(viewModel.getFeedItems(), true));
    }
}
