/*
 * Binds the points-history screen's view model to a swipe-refresh layout, an avatar image, a
 * second image and three text views. Seven observables (title, date, imageUrl, subtitle, loading,
 * description, points) each own one dirty bit; the view model owns 0x80 and a full invalidation
 * owns 0x100. Setters and change callbacks only set bits and request a rebind. executeBindings
 * snapshots and clears those bits, reads just the values its masks call for, and writes each view
 * only when one of its input bits is set. The result of isMission() decides both the second text
 * line and whether the second image is shown.
 */
package co.norrilin.android.databinding;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.norrilin.android.R;
import co.norrilin.android.v2.ui.points.pointshistory.PointsHistoryViewModel;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.v2.util.binding.SwipeRefreshBinding;
import co.norrilin.android.v2.util.textfont.TextFont;

public class ActivityPointsHistoryPageBindingImpl extends ActivityPointsHistoryPageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the content frame is found by id, into slot 7. Slots 0 to 6 are the views written
        // in executeBindings, located by the tags cleared in the constructor.
        sViewsWithIds.put(R.id.content, 7);
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * The slot number fixes which view each field holds: 1 is the swipe-refresh layout, 2 the
     * avatar, 3 the title, 4 the second image, 5 the subtitle or date line, and 6 the points.
     */
    private final SwipeRefreshLayout mboundView1;
    private final ImageView mboundView2;
    private final TextFont mboundView3;
    private final ImageView mboundView4;
    private final TextFont mboundView5;
    private final TextFont mboundView6;

    public ActivityPointsHistoryPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the size of the bindings array, covering slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPointsHistoryPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 observable slots, numbered 0 to 6 in the order used by the updateRegistration calls in
        // executeBindings.
        super(bindingComponent, root, 7
            , (FrameLayout) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextFont) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextFont) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextFont) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind every view, even with no view model set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 appears in every mask below, so on its own it refreshes all views; it also
                // overwrites the all-ones initial value.
                mDirtyFlags = 0x100L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only accepted variable and matches the id sent by notifyPropertyChanged in
        // setViewModel; any other id returns false and changes nothing.
        if (1 == variableId) {
            setViewModel((PointsHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(PointsHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every mask, so a new view model re-reads all values, including the
            // non-observable refresh listener, colors and isMission().
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map to bits as follows: 0 title 0x1, 1 date 0x2, 2 imageUrl 0x4, 3 subtitle 0x8, 4
        // loading 0x10, 5 description 0x20, 6 points 0x40. Handlers are named in registration
        // order, so slot 1, handled by onChangeSecondString, watches the date.
        switch (localFieldId) {
            case 0 :
                return onChangeFirstString((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeSecondString((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeThirdString((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeFourthString((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeBoolean((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeFifthString((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeIntegerField((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler has the same shape: only fieldId 0 sets its bit and returns true, and other
     * ids are ignored.
     */
    private boolean onChangeFirstString(ObservableField<String> FirstString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondString(ObservableField<String> SecondString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdString(ObservableField<String> ThirdString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFourthString(ObservableField<String> FourthString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoolean(ObservableBoolean Boolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFifthString(ObservableField<String> FifthString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIntegerField(ObservableField<Integer> IntegerField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
            // Snapshot and clear under the lock; bits set while views are being written survive
            // for the next pass.
            mDirtyFlags = 0;
        }
        PointsHistoryViewModel viewModel = mViewModel;
        SwipeRefreshLayout.OnRefreshListener viewModelRefreshListener;
        boolean viewModelMission4;
        boolean viewModelLoadingGet;
        String viewModelTitleGet;
        String viewModelDescriptionGet;
        int[] viewModelColors;
        String viewModelPointsString;
        String viewModelImageUrlGet;
        int viewModelMission4Visibility;

        // 0x1ff spans bits 0 to 8; the higher bits from 0x200 up are only ever added to the local
        // copy further down.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x185 means title, imageUrl, the view model or a full invalidation. Both values are
            // read together because the avatar needs both, and a null view model or null
            // observable yields null strings.
            if ((dirtyFlags & 0x185L) != 0) {
                ObservableField<String> viewModelTitle;
                ObservableField<String> viewModelImageUrl;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                } else {
                    viewModelTitle = null;
                    viewModelImageUrl = null;
                }
                updateRegistration(0, viewModelTitle);
                updateRegistration(2, viewModelImageUrl);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                } else {
                    viewModelTitleGet = null;
                }
                if (viewModelImageUrl != null) {
                    viewModelImageUrlGet = viewModelImageUrl.get();
                } else {
                    viewModelImageUrlGet = null;
                }
            } else {
                viewModelTitleGet = null;
                viewModelImageUrlGet = null;
            }
            // refreshListener and colors come from plain getters, so they are refreshed only on
            // bit 0x80 or 0x100; a null view model gives null for both.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                // read viewModel.refreshListener
                viewModelRefreshListener = viewModel.getRefreshListener();
                // read viewModel.colors
                viewModelColors = viewModel.getColors();
            } else {
                viewModelRefreshListener = null;
                viewModelColors = null;
            }
            // 0x18a means date, subtitle, the view model or a full invalidation. isMission() is
            // not observable, so a change to it is seen only when one of these bits is set, and a
            // null view model counts as false.
            long missionFlags = dirtyFlags & 0x18aL;
            if (missionFlags != 0) {
                if (viewModel != null) {
                    // read viewModel.mission4
                    viewModelMission4 = viewModel.isMission();
                } else {
                    viewModelMission4 = false;
                }
                // Picks which text source is read later: true sets 0x400 so the date is read, and
                // false sets 0x200 so the subtitle is read. For example, with isMission() true and
                // a changed date, the date is read and the subtitle is skipped.
                if (missionFlags != 0) {
                    if (viewModelMission4) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x180L) != 0) {
                    if (viewModelMission4) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read viewModel.mission4 ? View.VISIBLE : View.GONE
                if ((dirtyFlags & 0x180L) != 0 && !viewModelMission4) {
                    viewModelMission4Visibility = View.GONE;
                } else {
                    viewModelMission4Visibility = View.VISIBLE;
                }
            } else {
                viewModelMission4Visibility = 0;
                viewModelMission4 = false;
            }
            // loading drives the refresh indicator; a missing view model or observable gives
            // false, which stops the indicator.
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableBoolean viewModelLoading;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                } else {
                    viewModelLoading = null;
                }
                updateRegistration(4, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                } else {
                    viewModelLoadingGet = false;
                }
            } else {
                viewModelLoadingGet = false;
            }
            // The description string goes to the second image's setImage call, so a null
            // description reaches that binding as null.
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableField<String> viewModelDescription;
                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                } else {
                    viewModelDescription = null;
                }
                updateRegistration(5, viewModelDescription);
                if (viewModelDescription != null) {
                    viewModelDescriptionGet = viewModelDescription.get();
                } else {
                    viewModelDescriptionGet = null;
                }
            } else {
                viewModelDescriptionGet = null;
            }
            // Points are rendered with Integer.toString, so 250 becomes "250"; a null field or
            // null value passes null to setText.
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableField<Integer> viewModelPoints;
                if (viewModel != null) {
                    // read viewModel.points
                    viewModelPoints = viewModel.getPoints();
                } else {
                    viewModelPoints = null;
                }
                updateRegistration(6, viewModelPoints);
                Integer viewModelPointsGet;
                if (viewModelPoints != null) {
                    viewModelPointsGet = viewModelPoints.get();
                } else {
                    viewModelPointsGet = null;
                }
                // Without this check, a null Integer would throw when toString is called on it.
                if (viewModelPointsGet != null) {
                    viewModelPointsString = viewModelPointsGet.toString();
                } else {
                    viewModelPointsString = null;
                }
            } else {
                viewModelPointsString = null;
            }
        } else {
            viewModelColors = null;
            viewModelMission4Visibility = 0;
            viewModelRefreshListener = null;
            viewModelLoadingGet = false;
            viewModelImageUrlGet = null;
            viewModelTitleGet = null;
            viewModelPointsString = null;
            viewModelMission4 = false;
            viewModelDescriptionGet = null;
        }
        String viewModelDateGet;
        // The date is read and watched on slot 1 only when the mission branch chose it (0x400);
        // otherwise it stays null and its registration is not refreshed in this pass.
        if ((dirtyFlags & 0x400L) != 0) {
            ObservableField<String> viewModelDate;
            if (viewModel != null) {
                // read viewModel.date
                viewModelDate = viewModel.getDate();
            } else {
                viewModelDate = null;
            }
            updateRegistration(1, viewModelDate);
            if (viewModelDate != null) {
                viewModelDateGet = viewModelDate.get();
            } else {
                viewModelDateGet = null;
            }
        } else {
            viewModelDateGet = null;
        }
        String viewModelSubtitleGet;
        // The subtitle is read and watched on slot 3 only on the non-mission branch (0x200).
        if ((dirtyFlags & 0x200L) != 0) {
            ObservableField<String> viewModelSubtitle;
            if (viewModel != null) {
                // read viewModel.subtitle
                viewModelSubtitle = viewModel.getSubtitle();
            } else {
                viewModelSubtitle = null;
            }
            updateRegistration(3, viewModelSubtitle);
            if (viewModelSubtitle != null) {
                viewModelSubtitleGet = viewModelSubtitle.get();
            } else {
                viewModelSubtitleGet = null;
            }
        } else {
            viewModelSubtitleGet = null;
        }
        // read viewModel.mission4 ? viewModel.date.get() : viewModel.subtitle.get()
        long textFlags = dirtyFlags & 0x18aL;
        // Chooses the second text line: with isMission() true, the local subtitle value is
        // replaced by the date string read above; with false, the subtitle is kept. Outside 0x18a
        // the local value is reset to null and the view is not rewritten.
        if (textFlags != 0) {
            if (viewModelMission4) {
                viewModelSubtitleGet = viewModelDateGet;
            }
        } else {
            viewModelSubtitleGet = null;
        }
        // The refresh colors, the refresh listener and the second image's visibility come from
        // non-observable reads, so they are rewritten only when the view model changes or all
        // bindings are invalidated.
        if ((dirtyFlags & 0x180L) != 0) {
            SwipeRefreshBinding.bindColorSchemeColors(this.mboundView1, viewModelColors);
            SwipeRefreshBinding.bindOnRefreshListener(this.mboundView1, viewModelRefreshListener);
            this.mboundView4.setVisibility(viewModelMission4Visibility);
        }
        // setRefreshing follows each change of the loading flag.
        if ((dirtyFlags & 0x190L) != 0) {
            this.mboundView1.setRefreshing(viewModelLoadingGet);
        }
        // The avatar uses the image URL and the title together, so a change to either reloads it;
        // the last argument is always null.
        if ((dirtyFlags & 0x185L) != 0) {
            ImageViewBinding.setAvatar(this.mboundView2, viewModelImageUrlGet, viewModelTitleGet, (Uri) null);
        }
        // 0x181 leaves out imageUrl, so an image-URL change does not rewrite the title text.
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // The description string is the only non-null argument given to setImage.
            ImageViewBinding.setImage(this.mboundView4, (Integer) null, (Bitmap) null, viewModelDescriptionGet, (String) null, (String) null, (String) null, (Integer) null, (Uri) null);
        }
        // Uses the same mask as the selection above, so mboundView5 is written exactly when its
        // source was chosen again.
        if (textFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelSubtitleGet);
        }
        // The points text updates on points changes, view-model swaps or a full invalidation.
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelPointsString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.date
        flag 2 (0x4L): viewModel.imageUrl
        flag 3 (0x8L): viewModel.subtitle
        flag 4 (0x10L): viewModel.loading
        flag 5 (0x20L): viewModel.description
        flag 6 (0x40L): viewModel.points
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.mission4 ? viewModel.date : viewModel.subtitle
        flag 10 (0x400L): viewModel.mission4 ? viewModel.date : viewModel.subtitle
        flag 11 (0x800L): viewModel.mission4 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.mission4 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
