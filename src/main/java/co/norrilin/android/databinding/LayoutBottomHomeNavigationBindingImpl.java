/*
 * Binds an eight-tab bottom navigation bar to a MainViewModel. Each tab's icon tint and label
 * colour follow the observed selected-tab index, observed booleans show or hide some tabs and a
 * frame, and a click on a tab calls the view model with that tab's index. Observable changes and
 * view-model swaps set bits in mDirtyFlags under a lock and request a rebind. executeBindings then
 * takes and clears those bits, reads the observables in the groups whose bits are set (or whose
 * view-model or full-refresh bits are set), re-registers them under local ids 0 to 7, and writes
 * only the affected views. The constructor must end with invalidateAll, because only its
 * full-refresh bit attaches the click listeners and the fixed labels.
 */
package co.norrilin.android.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import co.norrilin.android.generated.callback.OnClickListener;
import co.norrilin.android.v2.ui.main.MainViewModel;
import co.norrilin.android.v2.util.binding.TextViewBinding;
import co.norrilin.life.android.R;

public class LayoutBottomHomeNavigationBindingImpl extends LayoutBottomHomeNavigationBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Gives the bindings-array slot (26 to 28) for each of the three views that mapBindings looks
     * up by resource id.
     */
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Pending-change bits, guarded by synchronizing on this. 0x1 is the selected tab, 0x2 and 0x10
     * are the two getMissionMode registrations, 0x4 is getCultureVisible, 0x8 the secondary
     * colour, 0x20 the primary colour, 0x40 getPostRestricted, 0x80 getMissionButtonVisible, 0x100
     * a new view model and 0x200 a full refresh. Starting at -1 marks everything dirty until the
     * constructor's invalidateAll narrows it to 0x200.
     */
    private long mDirtyFlags = -1L;
    // views
    private final FrameLayout layoutFrame;
    /**
     * One listener per tab, each built with the callback id that onCallbackClick turns into a tab
     * index. They are attached to the tab layouts only when the full-refresh bit is set.
     */
    private final View.OnClickListener onClickTab7;
    private final View.OnClickListener onClickTab5;
    private final View.OnClickListener onClickTab6;
    private final View.OnClickListener onClickTab3;
    private final View.OnClickListener onClickTab2;
    private final View.OnClickListener onClickTab4;
    private final View.OnClickListener onClickTab0;
    private final View.OnClickListener onClickTab1;

    static {
        viewIdToIndex.put(R.id.text_view_notif_activity, 26);
        viewIdToIndex.put(R.id.text_view_notif_notification, 27);
        viewIdToIndex.put(R.id.image_view_red_dot_profile, 28);
    }

    public LayoutBottomHomeNavigationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root into a 29-slot array of views, which the private
        // constructor casts into the base class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, includedLayouts, viewIdToIndex));
    }
    private LayoutBottomHomeNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots this binding can register, matching the local ids 0
        // to 7 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 8
            , (LinearLayout) bindings[0]
            , (FrameLayout) bindings[7]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[4]
            , (FrameLayout) bindings[20]
            , (FrameLayout) bindings[10]
            , (FrameLayout) bindings[23]
            , (ImageView) bindings[8]
            , (AppCompatImageView) bindings[18]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[15]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[24]
            , (AppCompatImageView) bindings[21]
            , (ImageView) bindings[11]
            , (ImageView) bindings[28]
            , (TextView) bindings[9]
            , (TextView) bindings[19]
            , (TextView) bindings[3]
            , (TextView) bindings[16]
            , (TextView) bindings[6]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[22]
            , (TextView) bindings[12]
            , (TextView) bindings[25]
            );
        this.layoutNavigation.setTag(null);
        this.layoutTab2.setTag(null);
        this.layoutTab5.setTag(null);
        this.layoutTab0.setTag(null);
        this.layoutTab4.setTag(null);
        this.layoutTab1.setTag(null);
        this.layoutTab6.setTag(null);
        this.layoutTab3.setTag(null);
        this.layoutTab7.setTag(null);
        this.iconTab2.setTag(null);
        this.iconTab5.setTag(null);
        this.iconTab0.setTag(null);
        this.iconTab4.setTag(null);
        this.iconTab1.setTag(null);
        this.iconTab7.setTag(null);
        this.iconTab6.setTag(null);
        this.iconTab3.setTag(null);
        // Slot 13 is kept in this class rather than the base class, and only its visibility is
        // bound, from getPostRestricted.
        layoutFrame = (FrameLayout) bindings[13];
        this.layoutFrame.setTag(null);
        this.textTab2.setTag(null);
        this.textTab5.setTag(null);
        this.textTab0.setTag(null);
        this.textTab4.setTag(null);
        this.textTab1.setTag(null);
        this.textTab6.setTag(null);
        this.textTab3.setTag(null);
        this.textTab7.setTag(null);
        // Sets the root view's tag to this binding so the binding can be found again from the
        // view.
        setRootTag(root);
        // each callback id selects tab (id - 1)
        onClickTab7 = new OnClickListener(this, 8);
        onClickTab5 = new OnClickListener(this, 6);
        onClickTab6 = new OnClickListener(this, 7);
        onClickTab3 = new OnClickListener(this, 4);
        onClickTab2 = new OnClickListener(this, 3);
        onClickTab4 = new OnClickListener(this, 5);
        onClickTab0 = new OnClickListener(this, 1);
        onClickTab1 = new OnClickListener(this, 2);
        // The first executeBindings pass then runs every branch, including the one-time listener
        // and label setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x200 lies inside every group mask that executeBindings
                // tests (0x3ff, 0x329, 0x302, 0x304, 0x310, 0x340, 0x380 and 0x200), so this bit
                // alone recomputes everything.
                mDirtyFlags = 0x200l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is still waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model; any other id is reported back as not handled.
        if (1 == variableId) {
            setViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 lies in every per-group mask, so swapping the view model re-reads and
            // re-registers all its observables. It is not in the 0x200 mask, so listeners and
            // fixed labels are left as they are.
            mDirtyFlags |= 0x100l;
        }
        // Tells listeners on this binding that variable 1 changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an observable was registered under by updateRegistration in
        // executeBindings. Each case casts to the type registered in that slot and sets that
        // slot's dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedTab((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeTab1Flag((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeHideTabs((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeUnselectedColor((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeTab4Flag((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeSelectedColor((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeHideFrame((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeExtraTabsFlag((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedTab(ObservableField<Integer> ViewModelSelectedTab, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField and ObservableBoolean send when
        // their value is set. Any other property id is ignored, and returning false requests no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds the observable returned by getMissionMode for tab 1's visibility; slot 4 takes
     * the same getter for tab 4.
     */
    private boolean onChangeTab1Flag(ObservableBoolean ViewModelTab1Flag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHideTabs(ObservableBoolean ViewModelHideTabs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnselectedColor(ObservableField<String> ViewModelUnselectedColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTab4Flag(ObservableBoolean ViewModelTab4Flag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedColor(ObservableField<String> ViewModelSelectedColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHideFrame(ObservableBoolean ViewModelHideFrame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExtraTabsFlag(ObservableBoolean ViewModelExtraTabsFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80l;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives mid-pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainViewModel viewModel = mViewModel;
        String missingColor = null;
        boolean tab0Selected;
        boolean tab1Selected;
        boolean tab2Selected;
        boolean tab3Selected;
        boolean tab4Selected;
        boolean tab5Selected;
        boolean tab6Selected;
        boolean tab7Selected;
        int tab1Visibility;
        int tab2And5Visibility;
        int tab4Visibility;
        int tab3And6Visibility;
        int frameVisibility;

        // 0x3ff covers every bit that can be set from outside this method. Bits above it are added
        // only here, to record each tab's selected or unselected state.
        if ((dirtyFlags & 0x3ffl) != 0) {
            // 0x329 is full refresh 0x200 + view model 0x100 + primary colour 0x20 + secondary
            // colour 0x8 + selected tab 0x1. A colour change therefore also re-reads the index and
            // recolours all eight tabs.
            long tabDirtyFlags = dirtyFlags & 0x329l;
            if (tabDirtyFlags != 0) {
                ObservableField<Integer> viewModelSelectedTab;
                if (viewModel != null) {
                    viewModelSelectedTab = viewModel.getSelectedTab();
                } else {
                    viewModelSelectedTab = null;
                }
                // Re-registering slot 0 on each pass moves the listener to whatever observable the
                // current view model returns, or drops it when that is null.
                updateRegistration(0, viewModelSelectedTab);
                // safeUnbox turns a null value, or a missing view model, into 0, so tab 0 then
                // shows as selected. An index outside 0 to 7 leaves every tab unselected.
                int selectedTab = ViewDataBinding.safeUnbox(viewModelSelectedTab != null ? viewModelSelectedTab.get() : null);
                tab3Selected = selectedTab == 3;
                tab2Selected = selectedTab == 2;
                tab7Selected = selectedTab == 7;
                tab6Selected = selectedTab == 6;
                tab1Selected = selectedTab == 1;
                tab0Selected = selectedTab == 0;
                tab5Selected = selectedTab == 5;
                tab4Selected = selectedTab == 4;
                // mark per tab whether the selected or the unselected colour is needed
                if (tabDirtyFlags != 0) {
                    // Each tab sets one bit of its own pair. For example, with index 3 this sets
                    // 0x800000, while the other seven set unselected bits such as 0x400 for tab 7;
                    // the colour lookups below test these bits.
                    if (tab3Selected) {
                            dirtyFlags |= 0x800000l;
                    }
                    else {
                            dirtyFlags |= 0x400000l;
                    }
                }
                if ((dirtyFlags & 0x329l) != 0) {
                    if (tab2Selected) {
                            dirtyFlags |= 0x80000l;
                    }
                    else {
                            dirtyFlags |= 0x40000l;
                    }
                }
                if ((dirtyFlags & 0x329l) != 0) {
                    if (tab7Selected) {
                            dirtyFlags |= 0x800l;
                    }
                    else {
                            dirtyFlags |= 0x400l;
                    }
                }
                if ((dirtyFlags & 0x329l) != 0) {
                    if (tab6Selected) {
                            dirtyFlags |= 0x20000000l;
                    }
                    else {
                            dirtyFlags |= 0x10000000l;
                    }
                }
                if ((dirtyFlags & 0x329l) != 0) {
                    if (tab1Selected) {
                            dirtyFlags |= 0x2000l;
                    }
                    else {
                            dirtyFlags |= 0x1000l;
                    }
                }
                if ((dirtyFlags & 0x329l) != 0) {
                    if (tab0Selected) {
                            dirtyFlags |= 0x8000l;
                    }
                    else {
                            dirtyFlags |= 0x4000l;
                    }
                }
                if ((dirtyFlags & 0x329l) != 0) {
                    if (tab5Selected) {
                            dirtyFlags |= 0x8000000l;
                    }
                    else {
                            dirtyFlags |= 0x4000000l;
                    }
                }
                if ((dirtyFlags & 0x329l) != 0) {
                    if (tab4Selected) {
                            dirtyFlags |= 0x2000000l;
                    }
                    else {
                            dirtyFlags |= 0x1000000l;
                    }
                }
            } else {
                tab7Selected = false;
                tab1Selected = false;
                tab4Selected = false;
                tab3Selected = false;
                tab6Selected = false;
                tab2Selected = false;
                tab0Selected = false;
                tab5Selected = false;
            }
            // 0x302 covers tab 1's flag 0x2 plus the view model and full-refresh bits.
            long tab1DirtyFlags = dirtyFlags & 0x302l;
            if (tab1DirtyFlags != 0) {
                ObservableBoolean viewModelTab1Flag;
                if (viewModel != null) {
                    viewModelTab1Flag = viewModel.getMissionMode();
                } else {
                    viewModelTab1Flag = null;
                }
                updateRegistration(1, viewModelTab1Flag);
                boolean viewModelTab1FlagGet;
                if (viewModelTab1Flag != null) {
                    viewModelTab1FlagGet = viewModelTab1Flag.get();
                } else {
                    viewModelTab1FlagGet = false;
                }
                if (tab1DirtyFlags != 0) {
                    if (viewModelTab1FlagGet) {
                            dirtyFlags |= 0x80000000l;
                    }
                    else {
                            dirtyFlags |= 0x40000000l;
                    }
                }
                // 8 and 0 are View.GONE and View.VISIBLE. Tab 1 is shown only while getMissionMode
                // holds true, and hidden when that value or the view model is null.
                if (!viewModelTab1FlagGet) {
                    tab1Visibility = 8;
                } else {
                    tab1Visibility = 0;
                }
            } else {
                tab1Visibility = 0;
            }
            long hideTabsDirtyFlags = dirtyFlags & 0x304l;
            if (hideTabsDirtyFlags != 0) {
                ObservableBoolean viewModelHideTabs;
                if (viewModel != null) {
                    viewModelHideTabs = viewModel.getCultureVisible();
                } else {
                    viewModelHideTabs = null;
                }
                updateRegistration(2, viewModelHideTabs);
                boolean viewModelHideTabsGet;
                if (viewModelHideTabs != null) {
                    viewModelHideTabsGet = viewModelHideTabs.get();
                } else {
                    viewModelHideTabsGet = false;
                }
                if (hideTabsDirtyFlags != 0) {
                    if (viewModelHideTabsGet) {
                            dirtyFlags |= 0x800000000l;
                    }
                    else {
                            dirtyFlags |= 0x400000000l;
                    }
                }
                // Tabs 2 and 5 take the reverse rule: they are gone while getCultureVisible holds
                // true, and visible when it is false or missing.
                if (viewModelHideTabsGet) {
                    tab2And5Visibility = 8;
                } else {
                    tab2And5Visibility = 0;
                }
            } else {
                tab2And5Visibility = 0;
            }
            long tab4DirtyFlags = dirtyFlags & 0x310l;
            if (tab4DirtyFlags != 0) {
                ObservableBoolean viewModelTab4Flag;
                if (viewModel != null) {
                    viewModelTab4Flag = viewModel.getMissionMode();
                } else {
                    viewModelTab4Flag = null;
                }
                updateRegistration(4, viewModelTab4Flag);
                boolean viewModelTab4FlagGet;
                if (viewModelTab4Flag != null) {
                    viewModelTab4FlagGet = viewModelTab4Flag.get();
                } else {
                    viewModelTab4FlagGet = false;
                }
                if (tab4DirtyFlags != 0) {
                    if (viewModelTab4FlagGet) {
                            dirtyFlags |= 0x20000l;
                    }
                    else {
                            dirtyFlags |= 0x10000l;
                    }
                }
                // Same rule as tab 1, from the same getter, but tracked under slot 4 and bit 0x10.
                if (!viewModelTab4FlagGet) {
                    tab4Visibility = 8;
                } else {
                    tab4Visibility = 0;
                }
            } else {
                tab4Visibility = 0;
            }
            long hideFrameDirtyFlags = dirtyFlags & 0x340l;
            if (hideFrameDirtyFlags != 0) {
                ObservableBoolean viewModelHideFrame;
                if (viewModel != null) {
                    viewModelHideFrame = viewModel.getPostRestricted();
                } else {
                    viewModelHideFrame = null;
                }
                updateRegistration(6, viewModelHideFrame);
                boolean viewModelHideFrameGet;
                if (viewModelHideFrame != null) {
                    viewModelHideFrameGet = viewModelHideFrame.get();
                } else {
                    viewModelHideFrameGet = false;
                }
                if (hideFrameDirtyFlags != 0) {
                    if (viewModelHideFrameGet) {
                            dirtyFlags |= 0x200000000l;
                    }
                    else {
                            dirtyFlags |= 0x100000000l;
                    }
                }
                // The frame is gone while getPostRestricted holds true, and visible otherwise,
                // including when there is no view model.
                if (viewModelHideFrameGet) {
                    frameVisibility = 8;
                } else {
                    frameVisibility = 0;
                }
            } else {
                frameVisibility = 0;
            }
            long extraTabsDirtyFlags = dirtyFlags & 0x380l;
            if (extraTabsDirtyFlags != 0) {
                ObservableBoolean viewModelExtraTabsFlag;
                if (viewModel != null) {
                    viewModelExtraTabsFlag = viewModel.getMissionButtonVisible();
                } else {
                    viewModelExtraTabsFlag = null;
                }
                updateRegistration(7, viewModelExtraTabsFlag);
                boolean viewModelExtraTabsFlagGet;
                if (viewModelExtraTabsFlag != null) {
                    viewModelExtraTabsFlagGet = viewModelExtraTabsFlag.get();
                } else {
                    viewModelExtraTabsFlagGet = false;
                }
                if (extraTabsDirtyFlags != 0) {
                    if (viewModelExtraTabsFlagGet) {
                            dirtyFlags |= 0x200000l;
                    }
                    else {
                            dirtyFlags |= 0x100000l;
                    }
                }
                // Tabs 3 and 6 are visible only while getMissionButtonVisible holds true; false or
                // null gives 8 and hides both.
                tab3And6Visibility = viewModelExtraTabsFlagGet ? 0 : 8;
            } else {
                tab3And6Visibility = 0;
            }
        } else {
            // Nothing in 0x3ff changed, so these defaults are never written. Every later view
            // update tests a mask whose bits would have led into the branch above.
            tab3And6Visibility = 0;
            tab7Selected = false;
            tab1Visibility = 0;
            tab1Selected = false;
            tab4Visibility = 0;
            tab2And5Visibility = 0;
            frameVisibility = 0;
            tab4Selected = false;
            tab3Selected = false;
            tab6Selected = false;
            tab2Selected = false;
            tab0Selected = false;
            tab5Selected = false;
        }
        // colour of tabs that are not selected
        int unselectedColor;
        // 0x15445400 is the OR of the eight unselected bits, from 0x400 for tab 7 up to 0x10000000
        // for tab 6. The secondary colour is read and registered under slot 3 only when at least
        // one tab is unselected in this pass.
        if ((dirtyFlags & 0x15445400l) != 0) {
            ObservableField<String> viewModelUnselectedColor;
            if (viewModel != null) {
                viewModelUnselectedColor = viewModel.getSecondaryColor();
            } else {
                viewModelUnselectedColor = null;
            }
            updateRegistration(3, viewModelUnselectedColor);
            unselectedColor = Color.parseColor(viewModelUnselectedColor != null ? viewModelUnselectedColor.get() : null);
        } else {
            unselectedColor = 0;
        }
        // colour of the selected tab
        int selectedColor;
        // 0x2a88a800 is the OR of the eight selected bits, so the primary colour is read only when
        // the index is 0 to 7. With index 9, for example, selectedColor stays 0 and no tab uses
        // it.
        if ((dirtyFlags & 0x2a88a800l) != 0) {
            ObservableField<String> viewModelSelectedColor;
            if (viewModel != null) {
                viewModelSelectedColor = viewModel.getPrimaryColor();
            } else {
                viewModelSelectedColor = null;
            }
            updateRegistration(5, viewModelSelectedColor);
            selectedColor = Color.parseColor(viewModelSelectedColor != null ? viewModelSelectedColor.get() : missingColor);
        } else {
            selectedColor = 0;
        }
        // Recomputed with the same mask as before; the bits added above lie outside 0x329, so this
        // equals the earlier value.
        long tabDirtyFlags = dirtyFlags & 0x329l;
        int tab7Color;
        int tab1Color;
        int tab0Color;
        int tab4Color;
        int tab5Color;
        int tab6Color;
        int tab2Color;
        int tab3Color;
        // Each tab takes selectedColor when its index matches and unselectedColor otherwise. With
        // index 2, tab 2 gets selectedColor and the other seven get unselectedColor.
        if (tabDirtyFlags != 0) {
            if (tab7Selected) {
                tab7Color = selectedColor;
            } else {
                tab7Color = unselectedColor;
            }
            if (tab1Selected) {
                tab1Color = selectedColor;
            } else {
                tab1Color = unselectedColor;
            }
            if (tab0Selected) {
                tab0Color = selectedColor;
            } else {
                tab0Color = unselectedColor;
            }
            tab2Color = tab2Selected ? selectedColor : unselectedColor;
            tab3Color = tab3Selected ? selectedColor : unselectedColor;
            if (tab4Selected) {
                tab4Color = selectedColor;
            } else {
                tab4Color = unselectedColor;
            }
            tab5Color = tab5Selected ? selectedColor : unselectedColor;
            tab6Color = !tab6Selected ? unselectedColor : selectedColor;
        } else {
            tab2Color = 0;
            tab5Color = 0;
            tab7Color = 0;
            tab1Color = 0;
            tab0Color = 0;
            tab4Color = 0;
            tab6Color = 0;
            tab3Color = 0;
        }
        // Only a full refresh attaches the listeners and sets the fixed labels for tabs 3, 4 and
        // 6. They are set once after construction or an explicit invalidateAll, and not on
        // view-model swaps.
        if ((dirtyFlags & 0x200l) != 0) {
            this.layoutTab2.setOnClickListener(onClickTab2);
            this.layoutTab5.setOnClickListener(onClickTab5);
            this.layoutTab0.setOnClickListener(onClickTab0);
            this.layoutTab4.setOnClickListener(onClickTab4);
            this.layoutTab1.setOnClickListener(onClickTab1);
            this.layoutTab6.setOnClickListener(onClickTab6);
            this.layoutTab3.setOnClickListener(onClickTab3);
            this.layoutTab7.setOnClickListener(onClickTab7);
            TextViewBinding.bindText(this.textTab4, "Leaderboard");
            TextViewBinding.bindText(this.textTab6, "Notifications");
            TextViewBinding.bindText(this.textTab3, "Points");
        }
        // Each visibility write is gated by the same mask that computed its value, so a default of
        // 0 from the untaken branch is never written.
        if ((dirtyFlags & 0x304l) != 0) {
            this.layoutTab2.setVisibility(tab2And5Visibility);
            this.layoutTab5.setVisibility(tab2And5Visibility);
        }
        if ((dirtyFlags & 0x310l) != 0) {
            this.layoutTab4.setVisibility(tab4Visibility);
        }
        if ((dirtyFlags & 0x302l) != 0) {
            this.layoutTab1.setVisibility(tab1Visibility);
        }
        if ((dirtyFlags & 0x380l) != 0) {
            this.layoutTab6.setVisibility(tab3And6Visibility);
            this.layoutTab3.setVisibility(tab3And6Visibility);
        }
        if (tabDirtyFlags != 0) {
            // setImageTintList exists only from API 21, so older devices tint only the labels.
            // convertColorToColorStateList wraps the single colour as a state list.
            if (getBuildSdkInt() >= 21) {
                    this.iconTab2.setImageTintList(Converters.convertColorToColorStateList(tab2Color));
                    this.iconTab5.setImageTintList(Converters.convertColorToColorStateList(tab5Color));
                    this.iconTab0.setImageTintList(Converters.convertColorToColorStateList(tab0Color));
                    this.iconTab4.setImageTintList(Converters.convertColorToColorStateList(tab4Color));
                    this.iconTab1.setImageTintList(Converters.convertColorToColorStateList(tab1Color));
                    this.iconTab7.setImageTintList(Converters.convertColorToColorStateList(tab7Color));
                    this.iconTab6.setImageTintList(Converters.convertColorToColorStateList(tab6Color));
                    this.iconTab3.setImageTintList(Converters.convertColorToColorStateList(tab3Color));
            }
            this.textTab2.setTextColor(tab2Color);
            this.textTab5.setTextColor(tab5Color);
            this.textTab0.setTextColor(tab0Color);
            this.textTab4.setTextColor(tab4Color);
            this.textTab1.setTextColor(tab1Color);
            this.textTab6.setTextColor(tab6Color);
            this.textTab3.setTextColor(tab3Color);
            this.textTab7.setTextColor(tab7Color);
        }
        if ((dirtyFlags & 0x340l) != 0) {
            this.layoutFrame.setVisibility(frameVisibility);
        }
    }

    @Override
    public final void onCallbackClick(int sourceId , View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull3 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull4 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull5 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull6 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull7 = false;
        // The view model is read at click time, so a click before setViewModel, or after it was
        // set to null, does nothing.
        MainViewModel viewModel = mViewModel;


        // A source id outside 1 to 8 matches no case and makes no call.
        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = viewModel != null;
                if (viewModelJavaLangObjectNull) {


                    viewModel.onTabSelected(0);
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull1 = viewModel != null;
                if (viewModelJavaLangObjectNull1) {


                    viewModel.onTabSelected(1);
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull2 = viewModel != null;
                if (viewModelJavaLangObjectNull2) {


                    viewModel.onTabSelected(2);
                }
                break;
            }
            case 4: {

                viewModelJavaLangObjectNull3 = viewModel != null;
                if (viewModelJavaLangObjectNull3) {


                    viewModel.onTabSelected(3);
                }
                break;
            }
            case 5: {

                viewModelJavaLangObjectNull4 = viewModel != null;
                if (viewModelJavaLangObjectNull4) {


                    viewModel.onTabSelected(4);
                }
                break;
            }
            case 6: {

                viewModelJavaLangObjectNull5 = viewModel != null;
                if (viewModelJavaLangObjectNull5) {


                    viewModel.onTabSelected(5);
                }
                break;
            }
            case 7: {

                viewModelJavaLangObjectNull6 = viewModel != null;
                if (viewModelJavaLangObjectNull6) {


                    viewModel.onTabSelected(6);
                }
                break;
            }
            case 8: {

                viewModelJavaLangObjectNull7 = viewModel != null;
                if (viewModelJavaLangObjectNull7) {


                    viewModel.onTabSelected(7);
                }
                break;
            }
        }
    }
}
