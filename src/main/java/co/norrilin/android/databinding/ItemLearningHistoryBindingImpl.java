/*
 * Fills a learning-history row from an ItemLearningHistoryViewModel: a title, a date, a points
 * text with its colour, and an icon chosen between two drawables by the view model's icon name.
 * The five observable strings each get a local field id and a dirty bit from 0x1 to 0x10. 0x20
 * marks a new view model and 0x40 marks invalidateAll. Change notifications set bits through
 * onFieldChange. executeBindings takes and clears them under the lock, re-reads only the matching
 * fields and updates only their views.
 */
package co.norrilin.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.v2.ui.user.profile.learninghistory.adapter.ItemLearningHistoryViewModel;
import co.norrilin.android.v2.util.binding.TextViewBinding;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.life.android.R;

public class ItemLearningHistoryBindingImpl extends ItemLearningHistoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit layout: 0x1 title, 0x2 icon name, 0x4 date, 0x8 points colour, 0x10 points text, 0x20
     * new view model, 0x40 invalidate. The starting value -1 holds every bit set until the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    /**
     * The root layout and icon view are kept private, while the three text views are public in the
     * superclass.
     */
    private final RelativeLayout iconLayout;
    private final ImageView iconView;

    public ItemLearningHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five tagged views are mapped: slot 0 is the root, slot 3 the icon, and slots 2, 4 and 1
        // the date, points and title text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLearningHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local observable fields and matches cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
        , (TextFont) bindings[2]
        , (TextFont) bindings[4]
        , (TextFont) bindings[1]
        );
        this.iconLayout = (RelativeLayout) bindings[0];
        this.iconLayout.setTag(null);
        this.iconView = (ImageView) bindings[3];
        this.iconView.setTag(null);
        this.textFont1.setTag(null);
        this.textFont2.setTag(null);
        this.textFont3.setTag(null);
        setRootTag(root);
        // Bit 0x40 makes the first pass bind every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every view mask (0x61 to 0x70), so assigning it alone triggers a
            // full rebind and drops nothing.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted, and any other id returns false.
        if (1 == variableId) {
            setViewModel((ItemLearningHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ItemLearningHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 is in every mask too, so a new view model re-reads and re-registers all five
            // fields on the next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case N matches updateRegistration(N, ...) in executeBindings. For example, a change to
        // the date field arrives as id 2 and sets 0x4, so only textFont1 is rewritten. Ids outside
        // 0 to 4 return false.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelListTitle((ObservableField<String>) object, fieldId);
        case 1 :
            return onChangeViewModelImage((ObservableField<String>) object, fieldId);
        case 2 :
            return onChangeViewModelDate((ObservableField<String>) object, fieldId);
        case 3 :
            return onChangeViewModelTextColor((ObservableField<String>) object, fieldId);
        case 4 :
            return onChangeViewModelPoints((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListTitle(ObservableField<String> ViewModelListTitle, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports, sets a bit; other ids
        // return false and request nothing. The four handlers below differ only in their bit.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImage(ObservableField<String> ViewModelImage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDate(ObservableField<String> ViewModelDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextColor(ObservableField<String> ViewModelTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPoints(ObservableField<String> ViewModelPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are snapshotted and cleared under the lock, so changes that arrive mid-pass set
        // bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        ItemLearningHistoryViewModel viewModel = mViewModel;
        String viewModelPoints = null;
        String viewModelListTitle;
        Drawable viewModelImageEqualsMissionIconStepsDrawableIcStepsDrawableIcPoint;
        String viewModelDate;
        String viewModelTextColor;

        // 0x7f is every bit. When none is set, all locals are null and each view check below
        // fails.
        if ((dirtyFlags & 0x7fL) != 0L) {
            boolean viewModelImageEqualsMissionIconSteps = false;
            // Title field, under mask 0x61. A null view model or field gives null text.
            if ((dirtyFlags & 0x61L) != 0L) {
                ObservableField<String> listTitleField;
                if (viewModel != null) {
                    listTitleField = viewModel.getTitle();
                } else {
                    listTitleField = null;
                }
                updateRegistration(0, listTitleField);
                if (listTitleField != null) {
                    viewModelListTitle = listTitleField.get();
                } else {
                    viewModelListTitle = null;
                }
            } else {
                viewModelListTitle = null;
            }
            // Icon choice, under mask 0x62.
            long imageDirtyFlags = dirtyFlags & 0x62L;
            if (imageDirtyFlags != 0L) {
                ObservableField<String> imageField;
                if (viewModel != null) {
                    imageField = viewModel.getIconName();
                } else {
                    imageField = null;
                }
                updateRegistration(1, imageField);
                String viewModelImage;
                if (imageField != null) {
                    viewModelImage = imageField.get();
                } else {
                    viewModelImage = null;
                }
                // The comparison is case-sensitive, and a null icon name leaves the flag false.
                // For example, "mission_icon_steps" picks R.drawable.ic_steps, while any other
                // name, or null, picks R.drawable.ic_point.
                if (viewModelImage != null) {
                    viewModelImageEqualsMissionIconSteps = viewModelImage.equals("mission_icon_steps");
                }
                if (imageDirtyFlags != 0L) {
                    if (viewModelImageEqualsMissionIconSteps) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                viewModelImageEqualsMissionIconStepsDrawableIcStepsDrawableIcPoint = viewModelImageEqualsMissionIconSteps ? getDrawableFromResource(iconView, R.drawable.ic_steps) : getDrawableFromResource(iconView, R.drawable.ic_point);
            } else {
                viewModelImageEqualsMissionIconStepsDrawableIcStepsDrawableIcPoint = null;
            }
            // Formatted date, under mask 0x64, goes to textFont1.
            if ((dirtyFlags & 0x64L) != 0L) {
                ObservableField<String> dateField;
                if (viewModel != null) {
                    dateField = viewModel.getFormattedDate();
                } else {
                    dateField = null;
                }
                updateRegistration(2, dateField);
                if (dateField != null) {
                    viewModelDate = dateField.get();
                } else {
                    viewModelDate = null;
                }
            } else {
                viewModelDate = null;
            }
            // The points colour string, under mask 0x68, is applied to textFont2 through
            // TextViewBinding.bindTextColor.
            if ((dirtyFlags & 0x68L) != 0L) {
                ObservableField<String> textColorField;
                if (viewModel != null) {
                    textColorField = viewModel.getPointsColor();
                } else {
                    textColorField = null;
                }
                updateRegistration(3, textColorField);
                if (textColorField != null) {
                    viewModelTextColor = textColorField.get();
                } else {
                    viewModelTextColor = null;
                }
            } else {
                viewModelTextColor = null;
            }
            // Points text, under mask 0x70. viewModelPoints keeps its initial null when the view
            // model or field is null.
            if ((dirtyFlags & 0x70L) != 0L) {
                ObservableField<String> pointsField;
                if (viewModel != null) {
                    pointsField = viewModel.getPointsText();
                } else {
                    pointsField = null;
                }
                updateRegistration(4, pointsField);
                if (pointsField != null) {
                    viewModelPoints = pointsField.get();
                }
            }
        } else {
            viewModelPoints = null;
            viewModelListTitle = null;
            viewModelImageEqualsMissionIconStepsDrawableIcStepsDrawableIcPoint = null;
            viewModelTextColor = null;
            viewModelDate = null;
        }
        // Each view update is gated by its own mask, so a change to one field rewrites only its
        // view.
        if ((dirtyFlags & 0x62L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.iconView, viewModelImageEqualsMissionIconStepsDrawableIcStepsDrawableIcPoint);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            TextViewBindingAdapter.setText(this.textFont1, viewModelDate);
        }
        // textFont2 takes its text and its colour from separate fields and masks, so a colour
        // change alone (0x8) calls only bindTextColor.
        if ((dirtyFlags & 0x70L) != 0L) {
            TextViewBindingAdapter.setText(this.textFont2, viewModelPoints);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            TextViewBinding.bindTextColor(this.textFont2, viewModelTextColor);
        }
        // The title reaches textFont3 under mask 0x61.
        if ((dirtyFlags & 0x61L) != 0L) {
            TextViewBindingAdapter.setText(this.textFont3, viewModelListTitle);
        }
    }
}
