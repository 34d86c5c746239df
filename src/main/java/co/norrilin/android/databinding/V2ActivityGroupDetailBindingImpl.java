/*
 * Binds the group detail screen's views to a GroupDetailViewModel using dirty bits. Three things
 * set a bit in mDirtyFlags: setting the view model, calling invalidateAll, or a change in one of
 * eight observables read from the view model. onFieldChange routes each change by its registration
 * slot to a handler that sets the matching bit. executeBindings then takes and clears the flags,
 * re-reads and re-registers only the observables whose bits are set, and writes the derived
 * visibilities, colors, texts and click listeners to the views. It ends with the included FAB
 * menu's own bindings, and six small listener classes forward clicks to view-model methods.
 */
package co.norrilin.android.databinding;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import co.norrilin.android.model.datamodel.GroupDataModel;
import co.norrilin.android.model.datamodel.PictureDataModel;
import co.norrilin.android.ui.widget.FabImageView;
import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.util.binding.ViewBinding;
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailViewModel;
import co.norrilin.android.v2.ui.home.HomeViewModel;
import co.norrilin.android.v2.util.binding.ColorBinding;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.life.android.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class V2ActivityGroupDetailBindingImpl extends V2ActivityGroupDetailBinding  {

    /**
     * Describes the one included layout: the FAB main menu layout sits inside the view at slot 0,
     * and its binding is stored at slot 22 of the 27-slot array.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Gives the id-bearing views that no binding expression touches fixed slots 23 to 26, so
     * mapBindings can still find them by id and the constructor can hand them to the base class.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root RelativeLayout from slot 0; kept here because the base class does not expose it.
     */
    private final RelativeLayout mboundView0;

    /**
     * One listener per click target kind, created lazily in executeBindings and re-pointed at the
     * current view model on each rebind instead of being allocated again.
     */
    private OnClickListenerImpl clickListenerImpl;
    private OnClickListenerImpl1 clickListenerImpl1;
    private OnClickListenerImpl2 clickListenerImpl2;
    private OnClickListenerImpl3 clickListenerImpl3;
    private OnClickListenerImpl4 clickListenerImpl4;
    private OnClickListenerImpl5 clickListenerImpl5;

    /**
     * Bit layout: 0x1 included menu, 0x2 getMemberOnly, 0x4 getThemeColor, 0x8 getGroupData, 0x10
     * getGroupTypeText, 0x20 getNotMember, 0x40 getMemberCountText, 0x80 getCanPost, 0x100
     * getClosedGroup, 0x200 new view model, 0x400 full invalidation. The constructor's
     * invalidateAll replaces this starting value with 0x400.
     */
    private long mDirtyFlags = -1L;

    static {
        // 27 is the number of binding slots, indices 0 to 26, and must match the count passed to
        // mapBindings below.
        sIncludes = new IncludedLayouts(27);
        sIncludes.setIncludes(0, new String[]{"v2_include_fab_main_menu"},
                new int[]{22},
                new int[]{R.layout.v2_include_fab_main_menu});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(co.norrilin.android.R.id.frame_main, 23);
        sViewsWithIds.put(co.norrilin.android.R.id.appBar, 24);
        sViewsWithIds.put(co.norrilin.android.R.id.collapsingLayout, 25);
        sViewsWithIds.put(R.id.toolbar, 26);
    }

    public V2ActivityGroupDetailBindingImpl(DataBindingComponent component, View root) {
        // mapBindings walks the inflated tree once and fills a 27-entry array by slot; the private
        // constructor then casts each slot to its view type.
        this(component, root, mapBindings(component, root, 27, sIncludes, sViewsWithIds));
    }

    private V2ActivityGroupDetailBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The 9 is the number of observable slots, ids 0 to 8, that onFieldChange dispatches on;
        // each cast below must match the view type at that slot, or construction throws
        // ClassCastException.
        super(component, root, 9
                , (AppBarLayout) bindings[24]
                , (Button) bindings[9]
                , (Button) bindings[8]
                , (CollapsingToolbarLayout) bindings[25]
                , (FabImageView) bindings[21]
                , (LinearLayout) bindings[5]
                , (CoordinatorLayout) bindings[23]
                , (LinearLayout) bindings[10]
                , (ImageView) bindings[12]
                , (ImageView) bindings[13]
                , (ImageView) bindings[1]
                , (ImageView) bindings[17]
                , (ImageView) bindings[18]
                , (RoundedImageView) bindings[11]
                , (ImageView) bindings[15]
                , (ImageView) bindings[16]
                , (V2IncludeFabMainMenuBinding) bindings[22]
                , (ViewPager) bindings[20]
                , (TabLayout) bindings[19]
                , (TextFont) bindings[6]
                , (TextFont) bindings[4]
                , (TextFont) bindings[2]
                , (TextFont) bindings[3]
                , (HappyTextView) bindings[7]
                , (TextFont) bindings[14]
                , (Toolbar) bindings[26]
        );

        // Clears the tags that mapBindings used to locate these views, so they do not keep binding
        // markers.
        this.outlineButton.setTag(null);
        this.filledButton.setTag(null);
        this.fab.setTag(null);
        this.infoLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.backImage.setTag(null);
        this.toolbarBackImage.setTag(null);
        this.coverImage.setTag(null);
        this.actionImage.setTag(null);
        this.toolbarActionImage.setTag(null);
        this.groupImage.setTag(null);
        this.menuImage.setTag(null);
        this.toolbarMenuImage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewPager.setTag(null);
        this.tabLayout.setTag(null);
        this.descriptionText.setTag(null);
        this.infoText.setTag(null);
        this.nameText.setTag(null);
        this.subtitleText.setTag(null);
        this.actionText.setTag(null);
        this.toolbarTitleText.setTag(null);

        setRootTag(root);
        // Schedules a first full pass so that every bound view is written once before any
        // observable has changed.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough because every mask tested against a source bit in
            // executeBindings includes 0x400, so this single bit refreshes everything; the
            // included menu keeps its own flags and is invalidated separately.
            mDirtyFlags = 0x400L;
        }
        includeFabMainMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flags under the same lock the setters use; pending work in the included
            // menu binding also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeFabMainMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1, the view model, is accepted; any other id returns false so the
        // caller knows this layout has no such variable, while a wrong object type for id 1 throws
        // ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x200 is in every mask of executeBindings, so the next pass re-reads every
            // observable from the new view model and moves each registration slot onto it.
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that variable 1 changed, then schedules executeBindings
        // instead of running it now.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: slot 1 holds getMemberOnly, 2
        // getThemeColor, 3 getGroupData, 4 getGroupTypeText, 5 getNotMember, 6 getMemberCountText,
        // 7 getCanPost, 8 getClosedGroup, and 0 is the included menu; returning true requests a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onFabMenuChanged((V2IncludeFabMainMenuBinding) object, fieldId);
            case 1:
                return onIsLoadingChanged((ObservableBoolean) object, fieldId);
            case 2:
                return onMemberCountChanged((ObservableField<Integer>) object, fieldId);
            case 3:
                return onGroupDataChanged((ObservableField<GroupDataModel>) object, fieldId);
            case 4:
                return onGroupNameChanged((ObservableField<String>) object, fieldId);
            case 5:
                return onIsJoinedChanged((ObservableBoolean) object, fieldId);
            case 6:
                return onDescriptionChanged((ObservableField<String>) object, fieldId);
            case 7:
                return onIsAdminChanged((ObservableBoolean) object, fieldId);
            case 8:
                return onIsPendingChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onFabMenuChanged(V2IncludeFabMainMenuBinding FabMenu, int fieldId) {
        // Field id 0 means the whole observable changed; any other field id is ignored and returns
        // false, so no rebind is requested, and the handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 is tested with 0x602 and redraws the two join buttons.
     */
    private boolean onIsLoadingChanged(ObservableBoolean isLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 is tested with 0x604 and recolors the buttons, toolbar icons and action text.
     */
    private boolean onMemberCountChanged(ObservableField<Integer> memberCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 is tested with 0x608 and rewrites the cover image, name, toolbar title and
     * description.
     */
    private boolean onGroupDataChanged(ObservableField<GroupDataModel> groupData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 is tested with 0x610 and rewrites subtitleText only.
     */
    private boolean onGroupNameChanged(ObservableField<String> groupName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 is tested with 0x620 and 0x720 and changes tabs, info layout, action icons and the
     * group image.
     */
    private boolean onIsJoinedChanged(ObservableBoolean isJoined, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 is tested with 0x640 and rewrites infoText only.
     */
    private boolean onDescriptionChanged(ObservableField<String> description, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x80 is tested with 0x680 and changes the FAB's visibility only.
     */
    private boolean onIsAdminChanged(ObservableBoolean isAdmin, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 is only in mask 0x720, so it affects the group image alone.
     */
    private boolean onIsPendingChanged(ObservableBoolean isPending, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass sees one view model; a null one leaves every derived value
        // at its null, false or 0 default.
        GroupDetailViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelOnMenuClick;
        OnClickListenerImpl1 viewModelOnHeaderClick;
        OnClickListenerImpl2 viewModelOnOutlineButtonClick;
        OnClickListenerImpl3 viewModelOnBackClick;
        OnClickListenerImpl4 viewModelOnActionClick;
        OnClickListenerImpl5 viewModelOnFilledButtonClick;
        int outlineButtonVisibility;
        int filledButtonVisibility;
        boolean isJoined;
        int fabVisibility;
        String groupDescription;
        String groupPictureSecureUrl;
        Integer memberCount;
        String viewModelGroupName;
        String viewModelDescription;
        int memberCountValue;
        int infoLayoutVisibility;
        int actionsVisibility;
        int tabsVisibility;
        String groupName;

        // 0x7fe is every bit except 0x1, so when only the included menu changed this whole block
        // is skipped and no view of this layout is written.
        if ((dirtyFlags & 0x7feL) != 0) {
            // Listeners are built only when the view model or a full invalidation changed and the
            // view model is non-null; otherwise all six stay null, and the write step below
            // removes click handling.
            if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
                clickListenerImpl = (clickListenerImpl == null) ? (new OnClickListenerImpl()) : clickListenerImpl;
                viewModelOnMenuClick = clickListenerImpl.setValue(viewModel);
                clickListenerImpl1 = (clickListenerImpl1 == null) ? (new OnClickListenerImpl1()) : clickListenerImpl1;
                viewModelOnHeaderClick = clickListenerImpl1.setValue(viewModel);
                clickListenerImpl2 = (clickListenerImpl2 == null) ? (new OnClickListenerImpl2()) : clickListenerImpl2;
                viewModelOnOutlineButtonClick = clickListenerImpl2.setValue(viewModel);
                clickListenerImpl3 = (clickListenerImpl3 == null) ? (new OnClickListenerImpl3()) : clickListenerImpl3;
                viewModelOnBackClick = clickListenerImpl3.setValue(viewModel);
                clickListenerImpl4 = (clickListenerImpl4 == null) ? (new OnClickListenerImpl4()) : clickListenerImpl4;
                viewModelOnActionClick = clickListenerImpl4.setValue(viewModel);
                clickListenerImpl5 = (clickListenerImpl5 == null) ? (new OnClickListenerImpl5()) : clickListenerImpl5;
                viewModelOnFilledButtonClick = clickListenerImpl5.setValue(viewModel);
            } else {
                viewModelOnMenuClick = null;
                viewModelOnHeaderClick = null;
                viewModelOnActionClick = null;
                viewModelOnFilledButtonClick = null;
                viewModelOnBackClick = null;
                viewModelOnOutlineButtonClick = null;
            }

            // getMemberOnly picks one of the two join buttons: true shows outlineButton
            // (cancelJoinGroup) and hides filledButton (joinGroup), false does the reverse, and a
            // null observable counts as false.
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableBoolean viewModelIsLoading = null;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.getMemberOnly();
                }
                // Points slot 1 at the current observable so that its later changes reach
                // onFieldChange; a null observable leaves the slot empty.
                updateRegistration(1, viewModelIsLoading);
                boolean isLoading = false;
                if (viewModelIsLoading != null) {
                    isLoading = viewModelIsLoading.get();
                }
                if ((dirtyFlags & 0x602L) != 0) {
                    if (isLoading) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x800000L;
                    }
                }
                outlineButtonVisibility = isLoading ? View.VISIBLE : View.GONE;
                filledButtonVisibility = isLoading ? View.GONE : View.VISIBLE;
            } else {
                filledButtonVisibility = 0;
                outlineButtonVisibility = 0;
            }

            // getThemeColor gives a boxed color: safeUnbox turns null into 0, so without a value
            // the text colors and tints become fully transparent, while setStrokeColor receives
            // the boxed value, possibly null.
            if ((dirtyFlags & 0x604L) != 0) {
                ObservableField<Integer> viewModelMemberCount = null;
                if (viewModel != null) {
                    viewModelMemberCount = viewModel.getThemeColor();
                }
                updateRegistration(2, viewModelMemberCount);
                if (viewModelMemberCount != null) {
                    memberCount = viewModelMemberCount.get();
                } else {
                    memberCount = null;
                }
                memberCountValue = ViewDataBinding.safeUnbox(memberCount);
            } else {
                memberCount = null;
                memberCountValue = 0;
            }

            // Any null along the chain of view model, observable, group model and picture yields
            // null name, description and URL, so the texts are cleared.
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableField<GroupDataModel> viewModelGroupData = null;
                if (viewModel != null) {
                    viewModelGroupData = viewModel.getGroupData();
                }
                updateRegistration(3, viewModelGroupData);
                GroupDataModel groupData = null;
                if (viewModelGroupData != null) {
                    groupData = viewModelGroupData.get();
                }
                PictureDataModel groupPicture;
                if (groupData != null) {
                    groupName = groupData.getName();
                    groupPicture = groupData.getGroupPicture();
                    groupDescription = groupData.getDescription();
                } else {
                    groupDescription = null;
                    groupName = null;
                    groupPicture = null;
                }
                if (groupPicture != null) {
                    groupPictureSecureUrl = groupPicture.getSecureUrl();
                } else {
                    groupPictureSecureUrl = null;
                }
            } else {
                groupDescription = null;
                groupName = null;
                groupPictureSecureUrl = null;
            }

            if ((dirtyFlags & 0x610L) != 0) {
                ObservableField<String> viewModelGroupNameField = null;
                if (viewModel != null) {
                    viewModelGroupNameField = viewModel.getGroupTypeText();
                }
                updateRegistration(4, viewModelGroupNameField);
                if (viewModelGroupNameField != null) {
                    viewModelGroupName = viewModelGroupNameField.get();
                } else {
                    viewModelGroupName = null;
                }
            } else {
                viewModelGroupName = null;
            }

            // Mask 0x720 adds 0x100 to 0x620, so a change in getClosedGroup alone still re-reads
            // getNotMember, which the group image needs; the other visibilities here are only
            // computed and written under 0x620.
            if ((dirtyFlags & 0x720L) != 0) {
                ObservableBoolean viewModelIsJoined = null;
                if (viewModel != null) {
                    viewModelIsJoined = viewModel.getNotMember();
                }
                updateRegistration(5, viewModelIsJoined);
                if (viewModelIsJoined != null) {
                    isJoined = viewModelIsJoined.get();
                } else {
                    isJoined = false;
                }
                if ((dirtyFlags & 0x620L) != 0) {
                    if (isJoined) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                    }
                }
                // The local bit 0x4000000 is set only when getNotMember is true; it gates the
                // getClosedGroup read below, so otherwise that observable is not read and slot 8
                // is not updated.
                if ((dirtyFlags & 0x720L) != 0) {
                    if (isJoined) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                // getNotMember true: tabs and pager GONE, info layout VISIBLE, action and menu
                // icons INVISIBLE so they keep their space. False: tabs VISIBLE, info GONE, icons
                // VISIBLE.
                if ((dirtyFlags & 0x620L) != 0) {
                    tabsVisibility = isJoined ? View.GONE : View.VISIBLE;
                    actionsVisibility = isJoined ? View.INVISIBLE : View.VISIBLE;
                    infoLayoutVisibility = isJoined ? View.VISIBLE : View.GONE;
                } else {
                    tabsVisibility = 0;
                    infoLayoutVisibility = 0;
                    actionsVisibility = 0;
                }
            } else {
                isJoined = false;
                tabsVisibility = 0;
                infoLayoutVisibility = 0;
                actionsVisibility = 0;
            }

            // The getMemberCountText string goes to infoText.
            if ((dirtyFlags & 0x640L) != 0) {
                ObservableField<String> viewModelDescriptionField = null;
                if (viewModel != null) {
                    viewModelDescriptionField = viewModel.getMemberCountText();
                }
                updateRegistration(6, viewModelDescriptionField);
                if (viewModelDescriptionField != null) {
                    viewModelDescription = viewModelDescriptionField.get();
                } else {
                    viewModelDescription = null;
                }
            } else {
                viewModelDescription = null;
            }

            // getCanPost true shows the FAB, while false or a null observable hides it with GONE.
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableBoolean viewModelIsAdmin = null;
                if (viewModel != null) {
                    viewModelIsAdmin = viewModel.getCanPost();
                }
                updateRegistration(7, viewModelIsAdmin);
                boolean isAdmin = false;
                if (viewModelIsAdmin != null) {
                    isAdmin = viewModelIsAdmin.get();
                }
                if ((dirtyFlags & 0x680L) != 0) {
                    if (isAdmin) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                fabVisibility = isAdmin ? View.VISIBLE : View.GONE;
            } else {
                fabVisibility = 0;
            }
        } else {
            memberCount = null;
            viewModelOnMenuClick = null;
            viewModelOnHeaderClick = null;
            viewModelOnFilledButtonClick = null;
            viewModelOnBackClick = null;
            viewModelOnOutlineButtonClick = null;
            viewModelOnActionClick = null;
            groupPictureSecureUrl = null;
            groupDescription = null;
            groupName = null;
            viewModelDescription = null;
            viewModelGroupName = null;
            fabVisibility = 0;
            memberCountValue = 0;
            filledButtonVisibility = 0;
            outlineButtonVisibility = 0;
            infoLayoutVisibility = 0;
            isJoined = false;
            actionsVisibility = 0;
            tabsVisibility = 0;
        }

        // the group image is hidden only when the group is both joined and pending
        int groupImageVisibility;
        boolean hideGroupImage;
        // Example: getNotMember true and getClosedGroup true set 0x4000000, read true and give
        // GONE. getNotMember false skips the read and forces hideGroupImage false below, giving
        // VISIBLE whatever getClosedGroup holds.
        if ((dirtyFlags & 0x4000000L) != 0) {
            ObservableBoolean viewModelIsPending = null;
            if (viewModel != null) {
                viewModelIsPending = viewModel.getClosedGroup();
            }
            groupImageVisibility = View.GONE;
            // Slot 8 is registered only on this path, so changes in getClosedGroup are observed
            // only while getNotMember is true.
            updateRegistration(8, viewModelIsPending);
            if (viewModelIsPending != null) {
                hideGroupImage = viewModelIsPending.get();
            } else {
                hideGroupImage = false;
            }
        } else {
            groupImageVisibility = View.GONE;
            hideGroupImage = false;
        }
        if ((dirtyFlags & 0x720L) != 0) {
            if (!isJoined) {
                hideGroupImage = false;
            }
            if ((dirtyFlags & 0x720L) != 0) {
                if (hideGroupImage) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if (!hideGroupImage) {
                groupImageVisibility = View.VISIBLE;
            }
        } else {
            // Placeholder value; the group image write below is gated by the same 0x720 mask and
            // does not run in this case.
            groupImageVisibility = View.VISIBLE;
        }

        // The back, action and menu listeners each go to both the header copy and the toolbar copy
        // of the icon, so both copies behave alike; actionText shares the action listener.
        if ((dirtyFlags & 0x600L) != 0) {
            this.outlineButton.setOnClickListener(viewModelOnOutlineButtonClick);
            this.filledButton.setOnClickListener(viewModelOnFilledButtonClick);
            this.headerLayout.setOnClickListener(viewModelOnHeaderClick);
            this.backImage.setOnClickListener(viewModelOnBackClick);
            this.toolbarBackImage.setOnClickListener(viewModelOnBackClick);
            this.actionImage.setOnClickListener(viewModelOnActionClick);
            this.toolbarActionImage.setOnClickListener(viewModelOnActionClick);
            this.menuImage.setOnClickListener(viewModelOnMenuClick);
            this.toolbarMenuImage.setOnClickListener(viewModelOnMenuClick);
            this.actionText.setOnClickListener(viewModelOnActionClick);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // The unboxed theme color is used for text colors and tints, while the boxed one goes
            // to setStrokeColor.
            this.outlineButton.setTextColor(memberCountValue);
            ViewBinding.setStrokeColor(this.outlineButton, memberCount);
            ColorBinding.setBackgroundTint(this.filledButton, memberCountValue);
            HomeViewModel.setImageTint(this.toolbarBackImage, memberCountValue);
            HomeViewModel.setImageTint(this.toolbarActionImage, memberCountValue);
            HomeViewModel.setImageTint(this.toolbarMenuImage, memberCountValue);
            this.actionText.setTextColor(memberCountValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            this.outlineButton.setVisibility(outlineButtonVisibility);
            this.filledButton.setVisibility(filledButtonVisibility);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            this.fab.setVisibility(fabVisibility);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            this.infoLayout.setVisibility(infoLayoutVisibility);
            this.actionImage.setVisibility(actionsVisibility);
            this.toolbarActionImage.setVisibility(actionsVisibility);
            this.menuImage.setVisibility(actionsVisibility);
            this.toolbarMenuImage.setVisibility(actionsVisibility);
            this.viewPager.setVisibility(tabsVisibility);
            this.tabLayout.setVisibility(tabsVisibility);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // Only the secure URL and the ic_default_group_cover drawable id are passed, and every
            // other setImage argument is null.
            ImageViewBinding.setImage(this.coverImage, (Integer) null, (Bitmap) null, groupPictureSecureUrl, (String) null, (String) null, (String) null, Integer.valueOf(R.drawable.ic_default_group_cover), (Uri) null);
            TextViewBindingAdapter.setText(this.descriptionText, groupDescription);
            TextViewBindingAdapter.setText(this.nameText, groupName);
            // The group name is shown twice, in the header text and in the toolbar title.
            TextViewBindingAdapter.setText(this.toolbarTitleText, groupName);
        }
        if ((dirtyFlags & 0x720L) != 0) {
            this.groupImage.setVisibility(groupImageVisibility);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setText(this.infoText, viewModelDescription);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelGroupName);
        }
        // Runs the included menu binding's own pending work on every pass, whatever this binding's
        // flags were.
        executeBindingsOn(includeFabMainMenu);
    }

    /**
     * Forwards clicks to onSettingsClick; wired to menuImage and toolbarMenuImage.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailViewModel value;
        public OnClickListenerImpl setValue(co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller pass the result straight to
            // setOnClickListener, which then clears the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.onSettingsClick(view); 
        }
    }
    /**
     * Forwards clicks to onMembersClick; wired to headerLayout.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailViewModel value;
        public OnClickListenerImpl1 setValue(co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.onMembersClick(view); 
        }
    }
    /**
     * Forwards clicks to cancelJoinGroup; wired to outlineButton, the button shown when
     * getMemberOnly is true.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailViewModel value;
        public OnClickListenerImpl2 setValue(co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.cancelJoinGroup(view); 
        }
    }
    /**
     * Forwards clicks to onBackClick; wired to both backImage and toolbarBackImage.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailViewModel value;
        public OnClickListenerImpl3 setValue(co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.onBackClick(view); 
        }
    }
    /**
     * Forwards clicks to onSearchClick; wired to actionImage, toolbarActionImage and actionText.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailViewModel value;
        public OnClickListenerImpl4 setValue(co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.onSearchClick(view); 
        }
    }
    /**
     * Forwards clicks to joinGroup; wired to filledButton, the button shown when getMemberOnly is
     * false.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailViewModel value;
        public OnClickListenerImpl5 setValue(co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.joinGroup(view); 
        }
    }
}
