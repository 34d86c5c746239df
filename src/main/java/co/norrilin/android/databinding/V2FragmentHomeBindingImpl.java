/*
 * Drives the home tab from a HomeViewModel. Eight observed slots (refresh flags, three lists and
 * three tile visibilities) each map to one dirty bit, and executeBindings re-reads a slot when its
 * bit, the view-model bit or the full-rebind bit is set. Settings that are not observable (swipe
 * colors, refresh listener, icon tints) are applied only when the model changes. Three fixed click
 * listeners, attached once, route tile clicks through onClick2 to the model's navigator, which is
 * looked up at click time.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.norrilin.android.v2.ui.home.HomeNavigator;
import co.norrilin.android.v2.ui.home.HomeViewModel;
import co.norrilin.android.v2.ui.home.adapter.HighlightAdapter;
import co.norrilin.android.v2.ui.home.adapter.HomeAdapter;
import co.norrilin.android.v2.ui.home.adapter.ItemHighlightViewModel;
import co.norrilin.android.v2.ui.home.adapter.ItemHomeViewModel;
import co.norrilin.android.v2.util.binding.SwipeRefreshBinding;
import co.norrilin.android.viewmodel.LabelViewModel;
import co.norrilin.life.android.R;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Observes the home view model's lists, flags and tile visibilities. Bits of mDirtyFlags: 0x1
 * refreshing, 0x2 fetching, 0x4 homeItems, 0x8 highlightItems, 0x10 labels, 0x20 feeling
 * visibility, 0x40 recognition visibility, 0x80 poll visibility, 0x100 view model, 0x200 full
 * rebind.
 */
public class V2FragmentHomeBindingImpl extends V2FragmentHomeBinding implements co.norrilin.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 8 to 10 are found by id rather than by binding tag, so they are not tag-cleared
        // in the constructor.
        sViewsWithIds.put(R.id.appbar_layout, 8);
        sViewsWithIds.put(R.id.rvHighlight, 9);
        sViewsWithIds.put(R.id.rvHome, 10);
    }
    /**
     * Built once in the constructor; they reach the model only through onClick2 at click time, so
     * a model change never requires re-creating them.
     */
    @NonNull
    private final View.OnClickListener feelingTileClick;
    @NonNull
    private final View.OnClickListener recognitionTileClick;
    @NonNull
    private final View.OnClickListener surveyTileClick;

    public V2FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: indices 0 to 7 are tagged views, and 8 to 10 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private V2FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 observed slots, matching the eight bits that onFieldChange accepts.
        super(bindingComponent, root, 8
            , (AppBarLayout) bindings[8]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[4]
            , (SwipeRefreshLayout) bindings[0]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[10]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[6]
            );
        this.feelingIcon.setTag(null);
        this.feelingTile.setTag(null);
        this.labelContainer.setTag(null);
        this.recognitionIcon.setTag(null);
        this.recognitionTile.setTag(null);
        this.refreshLayout.setTag(null);
        this.surveyIcon.setTag(null);
        this.surveyTile.setTag(null);
        setRootTag(root);
        // listeners
        this.feelingTileClick = new co.norrilin.android.generated.callback.OnClickListener(this, 1);
        this.recognitionTileClick = new co.norrilin.android.generated.callback.OnClickListener(this, 2);
        this.surveyTileClick = new co.norrilin.android.generated.callback.OnClickListener(this, 3);
        // Runs after the listeners exist, because the full rebind is what attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is in every mask below and alone enables attaching the click listeners, so
                // a full rebind re-runs everything.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 re-reads every observable from the new model and reapplies colors, tints and
            // the refresh listener, but not the click listeners, which stay attached.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed slot is a whole observable or list; a change of it dirties its own bit.
        if (fieldId == 0 && localFieldId >= 0 && localFieldId < 8) {
            synchronized(this) {
                    // Example: the labels list is slot 4, so a change sets 1L << 4 = 0x10, which
                    // matches only the 0x310 mask.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeViewModel viewModel = mViewModel;
        // True for a new model or a full rebind; these are the only triggers for the
        // non-observable settings near the end.
        boolean changedModel = (dirtyFlags & 0x300L) != 0;

        if ((dirtyFlags & 0x301L) != 0) {
            ObservableBoolean viewModelRefreshing = viewModel != null ? viewModel.getRefreshing() : null;
            updateRegistration(0, viewModelRefreshing);
            // A null model or a null field stops the refresh spinner.
            this.refreshLayout.setRefreshing(viewModelRefreshing != null && viewModelRefreshing.get());
        }
        if ((dirtyFlags & 0x302L) != 0) {
            ObservableBoolean viewModelFetching = viewModel != null ? viewModel.getFetching() : null;
            updateRegistration(1, viewModelFetching);
            SwipeRefreshBinding.bindEnabled(this.refreshLayout, viewModelFetching != null && viewModelFetching.get());
        }
        if ((dirtyFlags & 0x304L) != 0) {
            ObservableArrayList<ItemHomeViewModel> viewModelHomeItems = viewModel != null ? viewModel.getHomeItems() : null;
            updateRegistration(2, viewModelHomeItems);
            HomeAdapter.bindHomeItems(this.rvHome, viewModelHomeItems);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            ObservableArrayList<ItemHighlightViewModel> viewModelHighlightItems = viewModel != null ? viewModel.getHighlightItems() : null;
            updateRegistration(3, viewModelHighlightItems);
            HighlightAdapter.bindHighlightItems(this.rvHighlight, viewModelHighlightItems);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            ObservableArrayList<LabelViewModel> viewModelLabels = viewModel != null ? viewModel.getLabels() : null;
            updateRegistration(4, viewModelLabels);
            // A null list leaves whatever labels the container already shows.
            if (viewModelLabels != null) {
                HomeViewModel.addFilterLabel(this.labelContainer, viewModelLabels);
            }
        }
        if ((dirtyFlags & 0x320L) != 0) {
            ObservableField<Integer> viewModelFeelingVisibility = viewModel != null ? viewModel.getFeelingVisibility() : null;
            updateRegistration(5, viewModelFeelingVisibility);
            // safeUnbox maps a null Integer to 0, which is View.VISIBLE, so a missing visibility
            // field shows the tile.
            this.feelingTile.setVisibility(safeUnbox(viewModelFeelingVisibility != null ? viewModelFeelingVisibility.get() : null));
        }
        if ((dirtyFlags & 0x340L) != 0) {
            ObservableField<Integer> viewModelRecognitionVisibility = viewModel != null ? viewModel.getRecognitionVisibility() : null;
            updateRegistration(6, viewModelRecognitionVisibility);
            this.recognitionTile.setVisibility(safeUnbox(viewModelRecognitionVisibility != null ? viewModelRecognitionVisibility.get() : null));
        }
        if ((dirtyFlags & 0x380L) != 0) {
            ObservableField<Integer> viewModelPollVisibility = viewModel != null ? viewModel.getPollVisibility() : null;
            updateRegistration(7, viewModelPollVisibility);
            this.surveyTile.setVisibility(safeUnbox(viewModelPollVisibility != null ? viewModelPollVisibility.get() : null));
        }
        // Skipped for a null model, so the previous colors, tints and refresh listener stay on the
        // views.
        if (changedModel && viewModel != null) {
            SwipeRefreshBinding.bindColorSchemeColors(this.refreshLayout, viewModel.getSwipeColors());
            SwipeRefreshBinding.bindOnRefreshListener(this.refreshLayout, viewModel.getOnRefreshListener());
            HomeViewModel.setImageTint(this.feelingIcon, viewModel.getFeelingColor());
            HomeViewModel.setImageTint(this.recognitionIcon, viewModel.getRecognitionColor());
            HomeViewModel.setImageTint(this.surveyIcon, viewModel.getSurveyColor());
        }
        // Only on a full rebind, because these listener objects never change and need attaching
        // just once.
        if ((dirtyFlags & 0x200L) != 0) {
            this.feelingTile.setOnClickListener(this.feelingTileClick);
            this.recognitionTile.setOnClickListener(this.recognitionTileClick);
            this.surveyTile.setOnClickListener(this.surveyTileClick);
        }
    }

    /**
     * sourceId 1 opens the feeling feed, 2 the recognition feed, 3 the survey feed. With no view
     * model or navigator, a click does nothing.
     */
    @Override
    public final void onClick2(int sourceId, View callbackArg_0) {
        // The model is read when the click happens, so a model set after binding is used without
        // re-attaching anything.
        HomeViewModel viewModel = mViewModel;
        HomeNavigator navigator = viewModel != null ? viewModel.getNavigator() : null;
        if (navigator == null) {
            return;
        }
        // Any other sourceId does nothing.
        switch(sourceId) {
            case 1:
                navigator.openFeelingFeed();
                break;
            case 2:
                navigator.openRecognitionFeed();
                break;
            case 3:
                navigator.openSurveyFeed();
                break;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
