package co.norrilin.android.ui.feed;

/**
 * One tab of a group's feed, for the group's members and visitors alike; the membership status
 * travels with it.
 */
public class GroupFeedFragment extends GeneralGroupFeedFragment {

    public static GroupFeedFragment newInstance(Integer groupId, String groupName, String membershipStatus,
                                                String postType, boolean isPopular) {
        GroupFeedFragment fragment = new GroupFeedFragment();
        fragment.setArguments(arguments(groupId, groupName, postType, isPopular));
        fragment.getArguments().putString("ARG_MEMBERSHIP_STATUS", membershipStatus);
        return fragment;
    }
}
