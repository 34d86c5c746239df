/*
 * Binds the points screen to a PointsViewModel: three RecyclerViews for leaderboard, history and
 * learning lists, a profile header, a mission card, pull-to-refresh, fixed section texts with four
 * click targets, and two included layouts. Thirteen observable slots each map to one bit from 0x1
 * to 0x1000 in mDirtyFlags; 0x2000 marks a new view model and 0x4000 a full rebind.
 * executeBindings snapshots and clears those bits, recomputes only the values whose masks match,
 * writes only the affected views and finally runs the included bindings. Clicks arrive through
 * onClick2 with ids 1 to 4 and are passed to the view model when one is set.
 */
package co.norrilin.android.databinding;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.norrilin.android.generated.callback.OnClickListener;
import co.norrilin.android.v2.ui.leaderboard.item.adapter.ItemLeaderboardViewModel;
import co.norrilin.android.v2.ui.learning.adapter.ItemLearningViewModel;
import co.norrilin.android.v2.ui.points.PointsViewModel;
import co.norrilin.android.v2.ui.points.adapter.ItemEmptyListPointsViewModel;
import co.norrilin.android.v2.ui.user.profile.learninghistory.adapter.ItemLearningHistoryViewModel;
import co.norrilin.android.v2.util.binding.AdapterBinding;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.v2.util.binding.SwipeRefreshBinding;
import co.norrilin.android.v2.util.binding.TextViewBinding;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.life.android.R;

/**
 * Implementing OnClickListener.Listener lets the four wrapped listeners built in the constructor
 * all call back into onClick2 with their own source id.
 */
public class FragmentPointsBindingImpl extends FragmentPointsBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    // views
    private final RelativeLayout mainLayout;
    private final SwipeRefreshLayout refreshLayout;
    private final TextFont leaderboardTitle;
    private final TextFont leaderboardViewAll;
    private final CardView missionCard;
    private final TextFont pointsTitle;
    private final FrameLayout pointsContainer;
    private final ItemLeaderboardSmallBinding leaderboardSmallItem;
    private final TextFont historyTitle;
    private final TextFont historyViewAll;
    private final LinearLayout linearLayout;
    private final ItemEmptyListPointsBinding emptyListItem;
    private final ImageView profileImage;
    private final TextFont nameText;
    private final ImageView badgeImage;
    private final TextFont valueText;
    private final TextFont countText;
    private final TextFont missionsTitle;
    private final TextFont missionsViewAll;

    // view listeners
    private final android.view.View.OnClickListener pointsClickListener;
    private final android.view.View.OnClickListener historyClickListener;
    private final android.view.View.OnClickListener missionsClickListener;
    private final android.view.View.OnClickListener leaderboardClickListener;

    // Pending-change bits: 0x1..0x1000 observable fields, 0x2000 view model, 0x4000 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // 23 binding slots: indices 0 to 20 are views of this layout, while 21 and 22 hold the
        // included bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The item_leaderboard_small layout sits inside the view at index 17 (pointsContainer) and
        // its binding is stored in slot 21; likewise item_empty_list_points sits in the view at
        // index 2 (linearLayout) and lands in slot 22.
        sIncludes.setIncludes(17,
            new String[] {"item_leaderboard_small"},
            new int[] {21},
            new int[] {R.layout.item_leaderboard_small});
        sIncludes.setIncludes(2,
            new String[] {"item_empty_list_points"},
            new int[] {22},
            new int[] {R.layout.item_empty_list_points});
        sViewsWithIds = null;
    }

    public FragmentPointsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the 23-slot array laid out by sIncludes, including both included
        // bindings, before the private constructor picks it apart.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private FragmentPointsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable slots, matching cases 0 to 12 in onFieldChange; the four
        // views passed up become the public fields of FragmentPointsBinding.
        super(bindingComponent, root, 13
            , (RecyclerView) bindings[16]
            , (RecyclerView) bindings[20]
            , (RecyclerView) bindings[10]
            , (TextFont) bindings[14]
        );

        // initialize variables
        this.leaderboardList.setTag(null);
        this.historyList.setTag(null);
        this.learningList.setTag(null);
        this.mainLayout = (RelativeLayout) bindings[0];
        this.mainLayout.setTag(null);
        this.refreshLayout = (SwipeRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.leaderboardTitle = (TextFont) bindings[11];
        this.leaderboardTitle.setTag(null);
        this.leaderboardViewAll = (TextFont) bindings[12];
        this.leaderboardViewAll.setTag(null);
        this.missionCard = (CardView) bindings[13];
        this.missionCard.setTag(null);
        this.pointsTitle = (TextFont) bindings[15];
        this.pointsTitle.setTag(null);
        this.pointsContainer = (FrameLayout) bindings[17];
        this.pointsContainer.setTag(null);
        this.leaderboardSmallItem = (ItemLeaderboardSmallBinding) bindings[21];
        // Marks this binding as the container of the included one; invalidateAll,
        // hasPendingBindings and executeBindings below also drive both included bindings
        // explicitly.
        setContainedBinding(this.leaderboardSmallItem);
        this.historyTitle = (TextFont) bindings[18];
        this.historyTitle.setTag(null);
        this.historyViewAll = (TextFont) bindings[19];
        this.historyViewAll.setTag(null);
        this.linearLayout = (LinearLayout) bindings[2];
        this.linearLayout.setTag(null);
        this.emptyListItem = (ItemEmptyListPointsBinding) bindings[22];
        setContainedBinding(this.emptyListItem);
        this.profileImage = (ImageView) bindings[3];
        this.profileImage.setTag(null);
        this.nameText = (TextFont) bindings[4];
        this.nameText.setTag(null);
        this.badgeImage = (ImageView) bindings[5];
        this.badgeImage.setTag(null);
        this.valueText = (TextFont) bindings[6];
        this.valueText.setTag(null);
        this.countText = (TextFont) bindings[7];
        this.countText.setTag(null);
        this.missionsTitle = (TextFont) bindings[8];
        this.missionsTitle.setTag(null);
        this.missionsViewAll = (TextFont) bindings[9];
        this.missionsViewAll.setTag(null);
        this.nationalText.setTag(null);
        setRootTag(root);

        // register view listeners
        this.pointsClickListener = new OnClickListener(this, 3);
        this.historyClickListener = new OnClickListener(this, 4);
        this.missionsClickListener = new OnClickListener(this, 1);
        this.leaderboardClickListener = new OnClickListener(this, 2);
        // Replaces the all-ones start value of mDirtyFlags with 0x4000, so the first pass sets the
        // fixed texts and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment is enough because every mask executeBindings tests against the stored
            // bits contains 0x4000; the included bindings are invalidated too so their views
            // refresh in the same pass.
            mDirtyFlags = 0x4000L;
        }
        this.leaderboardSmallItem.invalidateAll();
        this.emptyListItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0)
                return true;
        }
        // Pending work in either included binding also counts, because this binding's
        // executeBindings is what runs theirs.
        if (this.leaderboardSmallItem.hasPendingBindings())
            return true;
        if (this.emptyListItem.hasPendingBindings())
            return true;

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // Only variable id 1, the view model, is accepted; other ids return false.
        if(1 == variableId) {
            setViewModel((PointsViewModel) variable);
        }
        else
        {
            // variables not Set
            return variableSet;
        }

        return true;
    }
    public void setViewModel(PointsViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized(this) {
            // 0x2000 is in every value mask, so a new view model recomputes and rewrites every
            // bound view except the fixed texts and listeners, which need 0x4000.
            mDirtyFlags |= 0x2000L;
        }

        // notify change
        notifyPropertyChanged(1);

        // notify Rebindable changed
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls in executeBindings: slot 0 holds
        // getTopRank, 1 getFullName, 2 getCurrentUser, 3 getBadgeTitle, 4 getLeaderboardList, 5
        // getLoading, 6 getImageUrl, 7 getHistoryList, 8 getDataLoaded, 9 getUserTitle, 10
        // getBadgeIconUrl, 11 getLearningList and 12 getCurrentPoints. The handler for slot N sets
        // bit 1 shifted left by N, for example slot 5 sets 0x20.
        switch(localFieldId) {
            case 0 :
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeLeaderboardItem((ObservableField<ItemLeaderboardViewModel>) object, fieldId);
            case 3 :
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeLeaderboardList((ObservableArrayList<ItemLeaderboardViewModel>) object, fieldId);
            case 5 :
                return onChangeRefreshing((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeName((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeHistoryList((ObservableArrayList<ItemLearningHistoryViewModel>) object, fieldId);
            case 8 :
                return onChangeMissionsVisible((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeValue((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeCount((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeLearningList((ObservableArrayList<ItemLearningViewModel>) object, fieldId);
            case 12 :
                return onChangeBadge((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(ObservableBoolean field, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the slot dirty and returns true; any other id is ignored. Each
            // handler below repeats this with its own bit.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLeaderboardItem(ObservableField<ItemLeaderboardViewModel> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSubtitle(ObservableField<String> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLeaderboardList(ObservableArrayList<ItemLeaderboardViewModel> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRefreshing(ObservableBoolean field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeName(ObservableField<String> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHistoryList(ObservableArrayList<ItemLearningHistoryViewModel> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMissionsVisible(ObservableBoolean field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeValue(ObservableField<String> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCount(ObservableField<String> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLearningList(ObservableArrayList<ItemLearningViewModel> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBadge(ObservableField<Integer> field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock so changes arriving mid-pass set new
        // bits for the next pass. Bits above 0x4000 are added only to this local copy, to steer
        // reads later in the same pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // variables
        PointsViewModel viewModel = this.viewModel;

        // values
        int leaderboardSmallItemVisibility = 0;
        SwipeRefreshLayout.OnRefreshListener refreshListener = null;
        ItemLeaderboardViewModel currentUserLeaderboardList = null;
        ObservableArrayList<ItemLeaderboardViewModel> leaderboardList = null;
        boolean isMission = false;
        int badgeImageVisibility = 0;
        boolean loading = false;
        ObservableArrayList<ItemLearningHistoryViewModel> historyList = null;
        int emptyListVisibility = 0;
        ObservableArrayList<ItemLearningViewModel> pointsLearningList = null;
        String rankText = null;
        ItemEmptyListPointsViewModel emptyLeaderboard = null;
        int[] colors = null;
        int missionCardVisibility = 0;
        String pointsLabel = null;
        String currentUserImage = null;
        String currentUserName = null;

        // 0x7fff covers every stored bit; when none is set, all value blocks are skipped.
        if ((dirtyFlags & 0x7fffL) != 0) {
            // Most blocks below use a mask of the slot bits they read plus 0x2000 and 0x4000; here
            // 0x6001 adds slot 0, the top-rank flag that shows or hides the included leaderboard
            // item.
            if ((dirtyFlags & 0x6001L) != 0) {
                ObservableBoolean topRank = null;
                if (viewModel != null) {
                    topRank = viewModel.getTopRank();
                }
                updateRegistration(0, topRank);

                // A null observable counts as false, so without a view model the small leaderboard
                // item is GONE.
                boolean topRankBoolean = topRank != null ? topRank.get() : false;
                if (topRankBoolean) {
                        dirtyFlags |= 0x40000L;
                } else {
                        dirtyFlags |= 0x20000L;
                }
                leaderboardSmallItemVisibility = topRankBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Name and image URL are read together because the avatar needs both; bit 0x2 or 0x40
            // re-reads both, while nameText below uses the narrower 0x6002.
            if ((dirtyFlags & 0x6042L) != 0) {
                ObservableField<String> title = null;
                ObservableField<String> imageUrl = null;
                if (viewModel != null) {
                    title = viewModel.getFullName();
                    imageUrl = viewModel.getImageUrl();
                }
                updateRegistration(1, title);
                updateRegistration(6, imageUrl);

                if (title != null) {
                    currentUserName = title.get();
                }
                if (imageUrl != null) {
                    currentUserImage = imageUrl.get();
                }
            }
            // Refresh listener, empty-leaderboard model and colours are plain values, not
            // observables, so they change only with a new view model or a full rebind.
            if ((dirtyFlags & 0x6000L) != 0 && viewModel != null) {
                refreshListener = viewModel.getRefreshListener();
                emptyLeaderboard = viewModel.getEmptyLeaderboard();
                colors = viewModel.getColors();
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                ObservableField<ItemLeaderboardViewModel> currentUser = null;
                if (viewModel != null) {
                    currentUser = viewModel.getCurrentUser();
                }
                updateRegistration(2, currentUser);

                if (currentUser != null) {
                    currentUserLeaderboardList = currentUser.get();
                }
            }
            // List slots 4, 7 and 11 share one pattern: read the list, move the registration, and
            // later pass the list itself to its AdapterBinding method. An element change reported
            // with fieldId 0 therefore sets the slot bit and calls that method again.
            if ((dirtyFlags & 0x6010L) != 0) {
                if (viewModel != null) {
                    leaderboardList = viewModel.getLeaderboardList();
                }
                updateRegistration(4, leaderboardList);
            }
            // 0x6208 joins slot 3 (badge title), slot 9 (user title) and the view-model bits,
            // because the value text depends on isMissionEnabled. True sets local bit 0x400000 so
            // the badge title is read below; false sets 0x200000 so the user title is read.
            // isMission stays false with a null view model.
            if ((dirtyFlags & 0x6208L) != 0) {
                if (viewModel != null) {
                    isMission = viewModel.isMissionEnabled();
                }
                // 0x400000 reads the total points below, 0x200000 the description
                if(isMission) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
                if ((dirtyFlags & 0x6000L) != 0) {
                    if(isMission) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // The result is GONE only when this pass includes 0x2000 or 0x4000 and missions
                // are disabled. It is applied only in the 0x6000 block, so a pass triggered by
                // slot 3 or 9 alone leaves the badge visibility unchanged.
                badgeImageVisibility = (dirtyFlags & 0x6000L) != 0 && !isMission ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                ObservableBoolean isRefreshing = null;
                if (viewModel != null) {
                    isRefreshing = viewModel.getLoading();
                }
                updateRegistration(5, isRefreshing);

                // A null loading observable counts as not refreshing.
                loading = isRefreshing != null ? isRefreshing.get() : false;
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                if (viewModel != null) {
                    historyList = viewModel.getHistoryList();
                }
                updateRegistration(7, historyList);
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                ObservableBoolean dataLoaded = null;
                if (viewModel != null) {
                    dataLoaded = viewModel.getDataLoaded();
                }
                updateRegistration(8, dataLoaded);

                // With dataLoaded true the mission card is shown and the empty-list item hidden;
                // false, including a null view model, does the reverse.
                boolean dataLoadedBoolean = dataLoaded != null ? dataLoaded.get() : false;
                if(dataLoadedBoolean) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }

                emptyListVisibility = dataLoadedBoolean ? android.view.View.GONE : android.view.View.VISIBLE;
                missionCardVisibility = dataLoadedBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Slot 10 takes getBadgeIconUrl; its string becomes the image source for badgeImage
            // below.
            if ((dirtyFlags & 0x6400L) != 0) {
                ObservableField<String> pointsLabelField = null;
                if (viewModel != null) {
                    pointsLabelField = viewModel.getBadgeIconUrl();
                }
                updateRegistration(10, pointsLabelField);

                if (pointsLabelField != null) {
                    pointsLabel = pointsLabelField.get();
                }
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                if (viewModel != null) {
                    pointsLearningList = viewModel.getLearningList();
                }
                updateRegistration(11, pointsLearningList);
            }
            if ((dirtyFlags & 0x7000L) != 0) {
                ObservableField<Integer> currentUserCount = null;
                if (viewModel != null) {
                    currentUserCount = viewModel.getCurrentPoints();
                }
                updateRegistration(12, currentUserCount);

                // A null field or null Integer leaves rankText null, and countText is then set to
                // null; for example 120 becomes "120".
                Integer currentUserCountValue = currentUserCount != null ? currentUserCount.get() : null;
                if (currentUserCountValue != null) {
                    rankText = currentUserCountValue.toString();
                }
            }
        }
        String currentUserValue = null;
        // Runs only when the isMission block set 0x400000 in this pass; otherwise slot 3 keeps
        // whatever registration it already had.
        if ((dirtyFlags & 0x400000L) != 0) {
            ObservableField<String> totalPoints = null;
            if (viewModel != null) {
                totalPoints = viewModel.getBadgeTitle();
            }
            updateRegistration(3, totalPoints);

            if (totalPoints != null) {
                currentUserValue = totalPoints.get();
            }
        }
        String pointsDescription = null;
        if ((dirtyFlags & 0x200000L) != 0) {
            ObservableField<String> description = null;
            if (viewModel != null) {
                description = viewModel.getUserTitle();
            }
            updateRegistration(9, description);

            if (description != null) {
                pointsDescription = description.get();
            }
        }
        // Final value text: with isMission it keeps the badge title read above, otherwise it takes
        // the user title. For example, on a full rebind with missions disabled, 0x4000 and
        // 0x200000 are set, getUserTitle is read and its string goes to valueText. When no bit of
        // 0x6208 is set, the text is cleared locally but valueText is not written.
        long valueDirtyFlags = dirtyFlags & 0x6208L;
        if (valueDirtyFlags != 0) {
            if (!isMission) {
                currentUserValue = pointsDescription;
            }
        } else {
            currentUserValue = null;
        }
        // batch finished
        if ((dirtyFlags & 0x6010L) != 0) {
            AdapterBinding.bindLeaderboardList(this.leaderboardList, leaderboardList);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            AdapterBinding.bindPointsHistoryList(this.historyList, historyList);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            AdapterBinding.bindLearningList(this.learningList, pointsLearningList);
        }
        if ((dirtyFlags & 0x6000L) != 0) {
            SwipeRefreshBinding.bindColorSchemeColors(this.refreshLayout, colors);
            SwipeRefreshBinding.bindOnRefreshListener(this.refreshLayout, refreshListener);
            // The empty-list item gets the view model's empty-leaderboard model here; its own
            // views update when executeBindingsOn runs at the end.
            this.emptyListItem.setViewModel(emptyLeaderboard);
            this.badgeImage.setVisibility(badgeImageVisibility);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            this.refreshLayout.setRefreshing(loading);
        }
        // Fixed section texts and the click listeners are set only on a full rebind, not on a new
        // view model.
        if ((dirtyFlags & 0x4000L) != 0) {
            TextViewBinding.bindText(this.leaderboardTitle, "Leaderboard");
            this.leaderboardViewAll.setOnClickListener(this.leaderboardClickListener);
            TextViewBinding.bindText(this.leaderboardViewAll, "View all");
            TextViewBinding.bindText(this.pointsTitle, "Points");
            this.pointsContainer.setOnClickListener(this.pointsClickListener);
            TextViewBinding.bindText(this.historyTitle, "Points History");
            this.historyViewAll.setOnClickListener(this.historyClickListener);
            TextViewBinding.bindText(this.historyViewAll, "View all");
            TextViewBinding.bindText(this.missionsTitle, "Missions");
            this.missionsViewAll.setOnClickListener(this.missionsClickListener);
            TextViewBinding.bindText(this.missionsViewAll, "View all");
            TextViewBinding.bindText(this.nationalText, "National");
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            this.missionCard.setVisibility(missionCardVisibility);
            this.emptyListItem.getRoot().setVisibility(emptyListVisibility);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            this.leaderboardSmallItem.getRoot().setVisibility(leaderboardSmallItemVisibility);
        }
        // The leaderboard item's model comes from slot 2 (getCurrentUser); a null value or null
        // field hands it null.
        if ((dirtyFlags & 0x6004L) != 0) {
            this.leaderboardSmallItem.setViewModel(currentUserLeaderboardList);
        }
        if ((dirtyFlags & 0x6042L) != 0) {
            // The name is passed along with the image URL, so a change to either rebinds the
            // avatar.
            ImageViewBinding.setAvatar(this.profileImage, currentUserImage, currentUserName, (Uri) null);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, currentUserName);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            // Only the URL argument is filled in; every other image source is passed as null.
            ImageViewBinding.setImage(this.badgeImage, (Integer) null, (Bitmap) null, pointsLabel, (String) null, (String) null, (String) null, (Integer) null, (Uri) null);
        }
        if (valueDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.valueText, currentUserValue);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            TextViewBindingAdapter.setText(this.countText, rankText);
        }
        // Included bindings run last, after their models and visibility were set above, so their
        // own executeBindings sees the new values.
        executeBindingsOn(this.leaderboardSmallItem);
        executeBindingsOn(this.emptyListItem);
    }

    @Override
    public final void onClick2(int sourceId, android.view.View callbackArg_0) {
        // Source ids come from the constructor: 1 missions, 2 leaderboard, 3 points container, 4
        // history. A click while no view model is set does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel
                PointsViewModel viewModel = this.viewModel;

                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel
                    viewModel.onMissionsViewAllClicked();
                }
                break;
            }
            case 2: {
                // viewModel
                PointsViewModel viewModel = this.viewModel;

                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel
                    viewModel.onLeaderboardViewAllClicked();
                }
                break;
            }
            case 3: {
                // viewModel
                PointsViewModel viewModel = this.viewModel;

                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel
                    viewModel.onProfileClicked();
                }
                break;
            }
            case 4: {
                // viewModel
                PointsViewModel viewModel = this.viewModel;

                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel
                    viewModel.onHistoryViewAllClicked();
                }
                break;
            }
        }
    }
}
