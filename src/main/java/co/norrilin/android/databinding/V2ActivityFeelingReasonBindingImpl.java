/*
 * Binds the feeling-reason screen to a FeelingReasonViewModel. The model's item list, loading
 * flag, color, image URL and type name are observed and pushed into the recycler list, the
 * swipe-refresh indicator, the backgrounds of the empty and error layouts, the image and the text
 * view. The refresh listener and theme colors are not observed; they are read only when the model
 * is set or everything is invalidated. Each source owns a bit in dirtyFlags. executeBindings
 * snapshots those bits, reads and registers again each source whose mask matches, then writes only
 * the views those masks cover.
 */
package co.norrilin.android.databinding;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.norrilin.android.v2.ui.feeling.feelingreason.FeelingReasonViewModel;
import co.norrilin.android.v2.ui.feeling.feelingreason.ItemFeelingReasonViewModel;
import co.norrilin.android.v2.util.binding.AdapterBinding;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.v2.util.binding.SwipeRefreshBinding;
import co.norrilin.android.v2.util.binding.TextViewBinding;
import co.norrilin.android.v2.util.textfont.TextFont;

import java.util.List;

public class V2ActivityFeelingReasonBindingImpl extends V2ActivityFeelingReasonBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Both are null: there are no includes and no id lookups, so mapBindings fills all 8 slots
     * from the layout itself.
     */
    private static final SparseIntArray viewIdMap = null;
    private final TextFont becauseText;
    private final LinearLayout emptyStateLayout;
    private final LinearLayout errorLayout;
    private final LinearLayout rootLayout;
    private final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Bit layout: 1 items, 2 loading, 4 color, 8 image URL, 16 type name, 32 view model, 64 full
     * refresh. The constructor's invalidateAll replaces the -1.
     */
    private long dirtyFlags = -1;

    public V2ActivityFeelingReasonBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    private V2ActivityFeelingReasonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 5 and 7 go to the base fields, and slots 0 to 3 and 6 are kept here. The 5
        // matches local field ids 0 to 4 used with updateRegistration.
        super(bindingComponent, root, 5, (ImageView) bindings[4], (TextFont) bindings[5], (RecyclerView) bindings[7]);
        image.setTag(null);
        textView.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        swipeRefreshLayout = (SwipeRefreshLayout) bindings[1];
        swipeRefreshLayout.setTag(null);
        emptyStateLayout = (LinearLayout) bindings[2];
        emptyStateLayout.setTag(null);
        errorLayout = (LinearLayout) bindings[3];
        errorLayout.setTag(null);
        becauseText = (TextFont) bindings[6];
        becauseText.setTag(null);
        reasonList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 is included in every mask in executeBindings, so the first pass reads every
            // source and also sets the fixed text.
            dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only id 1, the view model, is accepted; other ids return false.
        if (1 == variableId) {
            setViewModel((FeelingReasonViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setViewModel(FeelingReasonViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 32 is part of every model-dependent mask, 96 through 112, so the next pass
            // rereads all sources from the new model.
            dirtyFlags |= 32;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids follow updateRegistration in executeBindings: 0 items, 1 loading, 2 color
        // (handled by onChangeTitle), 3 image URL (onChangeSubtitle), 4 type name
        // (onChangeMessage).
        switch (localFieldId) {
            case 0:
                return onChangeItems((ObservableArrayList) object, fieldId);
            case 1:
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeTitle((ObservableField) object, fieldId);
            case 3:
                return onChangeSubtitle((ObservableField) object, fieldId);
            case 4:
                return onChangeMessage((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItems(ObservableArrayList<ItemFeelingReasonViewModel> observableArrayList, int fieldId) {
        // Changes to the list and whole-object changes to a field both arrive as fieldId 0; any
        // other property id is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeLoading(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeTitle(ObservableField<Integer> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeSubtitle(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeMessage(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 16;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        boolean isLoading;
        SwipeRefreshLayout.OnRefreshListener refreshListener;
        int[] mColorSchemeColors;
        ObservableArrayList<ItemFeelingReasonViewModel> items;
        Integer color;
        String imageUrl;
        String typeName;
        long dirtyFlags;
        // Copied and cleared under the lock, so a change made during the pass sets fresh bits and
        // schedules another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FeelingReasonViewModel viewModel = this.viewModel;
        // Mask 127 covers all seven bits; when none is set, every local stays at its default and
        // no view is written.
        if ((127 & dirtyFlags) != 0) {
            // Read only on bit 32 or 64 with a model present. These two values are never
            // registered, so a later change inside the model shows only after the model is set
            // again or everything is invalidated.
            if ((dirtyFlags & 96) == 0 || viewModel == null) {
                refreshListener = null;
                mColorSchemeColors = null;
            } else {
                refreshListener = viewModel.getRefreshListener();
                mColorSchemeColors = viewModel.getThemeColors();
            }
            if ((dirtyFlags & 97) != 0) {
                items = viewModel != null ? viewModel.getItems() : null;
                // Registers local field 0 on the model's list, so insertions and removals set bit
                // 1; with no model it passes null, which drops the old registration.
                updateRegistration(0, items);
            } else {
                items = null;
            }
            if ((dirtyFlags & 98) != 0) {
                // Example: loading flips to true and dirtyFlags becomes 2. Among the reads and
                // writes only mask 98 matches, so setRefreshing(true) is the only view update.
                ObservableBoolean loading = viewModel != null ? viewModel.isLoading() : null;
                updateRegistration(1, loading);
                if (loading != null) {
                    isLoading = loading.get();
                } else {
                    // A missing model or flag reads as not loading, so the refresh indicator is
                    // switched off.
                    isLoading = false;
                }
            } else {
                isLoading = false;
            }
            if ((dirtyFlags & 100) != 0) {
                ObservableField<Integer> areaStringRes = viewModel != null ? viewModel.getColor() : null;
                updateRegistration(2, areaStringRes);
                if (areaStringRes != null) {
                    color = areaStringRes.get();
                } else {
                    color = null;
                }
            } else {
                color = null;
            }
            if ((dirtyFlags & 104) != 0) {
                ObservableField<String> imageUrl1 = viewModel != null ? viewModel.getImageUrl() : null;
                updateRegistration(3, imageUrl1);
                if (imageUrl1 != null) {
                    imageUrl = imageUrl1.get();
                } else {
                    imageUrl = null;
                }
            } else {
                imageUrl = null;
            }
            if ((dirtyFlags & 112) != 0) {
                ObservableField<String> areaStringRes2 = viewModel != null ? viewModel.getTypeName() : null;
                updateRegistration(4, areaStringRes2);
                if (areaStringRes2 != null) {
                    typeName = areaStringRes2.get();
                } else {
                    typeName = null;
                }
            } else {
                typeName = null;
            }
        } else {
            typeName = null;
            refreshListener = null;
            mColorSchemeColors = null;
            color = null;
            items = null;
            imageUrl = null;
            isLoading = false;
        }
        if ((dirtyFlags & 104) != 0) {
            String nullString = null;
            Integer nullInteger = null;
            Bitmap nullBitmap = null;
            Uri nullUri = null;
            // Only the image URL is supplied; every other source argument is null.
            ImageViewBinding.setImage(this.image, nullInteger, nullBitmap, imageUrl, nullString, nullString, nullString, nullInteger, nullUri);
        }
        if ((dirtyFlags & 112) != 0) {
            TextViewBindingAdapter.setText(this.textView, typeName);
        }
        if ((dirtyFlags & 98) != 0) {
            this.swipeRefreshLayout.setRefreshing(isLoading);
        }
        if ((dirtyFlags & 96) != 0) {
            // With no model, both the color array and the listener passed here are null.
            SwipeRefreshBinding.bindColorSchemeColors(this.swipeRefreshLayout, mColorSchemeColors);
            SwipeRefreshBinding.bindOnRefreshListener(this.swipeRefreshLayout, refreshListener);
        }
        if ((dirtyFlags & 100) != 0) {
            // The empty-state and error layouts both receive the same color; a null one unboxes
            // to 0 (transparent).
            ViewBindingAdapter.setBackground(this.emptyStateLayout, Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(color)));
            ViewBindingAdapter.setBackground(this.errorLayout, Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(color)));
        }
        if ((dirtyFlags & 64) != 0) {
            // Fixed text, set only on a full refresh (bit 64).
            TextViewBinding.bindText(this.becauseText, "Because");
        }
        if ((dirtyFlags & 97) != 0) {
            // Runs for bit 1, 32 or 64 and hands over the list reference itself, which is null
            // when there is no model.
            AdapterBinding.bindFeelingReasonItems(this.reasonList, (List) items);
        }
    }
}
