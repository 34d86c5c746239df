/*
 * Binds one onboarding page: the view model's observable position picks a title string, a body
 * string and an illustration drawable, which are applied to the three views. A change in the
 * position, or a new view model, sets a low dirty bit and asks for a rebind. executeBindings turns
 * the position into a chain of comparisons against 0, 1, 2 and 3. Each outcome is recorded as an
 * extra bit in its local copy of the flags, and later steps use those bits to choose which
 * resource wins. Any position other than 1, 2 or 3, including a null one, shows the first page.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.util.binding.ImageViewBinding;
import co.norrilin.android.v2.ui.onboard.contentonboard.ContentOnBoardViewModel;
import co.norrilin.life.android.R;

public class V2FragmentContentOnBoardBindingImpl extends V2FragmentContentOnBoardBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public V2FragmentContentOnBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root container, 1 the illustration, 2 the title and 3 the body
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private V2FragmentContentOnBoardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the position field.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (co.norrilin.android.ui.widget.font.HappyTextView) bindings[3]
            , (co.norrilin.android.ui.widget.font.HappyBoldTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.bodyText.setTag(null);
        this.container.setTag(null);
        this.illustrationImage.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks the initial bind. It lies inside the 0x7 mask, so the first pass
                // computes and applies all three resources.
                mDirtyFlags = 0x4L;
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
        // variable id 1 is the view model
        if (1 == variableId) {
            setViewModel((co.norrilin.android.v2.ui.onboard.contentonboard.ContentOnBoardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(co.norrilin.android.v2.ui.onboard.contentonboard.ContentOnBoardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new model sets 0x2 so the next pass reads the position from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPosition((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPosition(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPosition, int fieldId) {
        // Only field id 0 marks the position dirty, and returning true schedules the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Only bits 0x1, 0x2 and 0x4 are stored in the field. Every higher bit below is set on
            // the local copy and is discarded when the method ends.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContentOnBoardViewModel viewModel = mViewModel;
        boolean positionIsThree = true;
        ObservableField<Integer> viewModelPosition;
        Integer viewModelPositionGet;
        boolean positionIsZero;
        int position;
        // the page position selects title, text and illustration; the higher dirty bits record which comparison decided
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.position
                viewModelPosition = viewModel.getPosition();
            } else {
                viewModelPosition = null;
            }
            // Registers slot 0 on the current model's field on each pass, so a replaced model's
            // field stops driving this view. Passing null unregisters it.
            updateRegistration(0, viewModelPosition);
            if (viewModelPosition != null) {
                // read viewModel.position.get()
                viewModelPositionGet = viewModelPosition.get();
            } else {
                viewModelPositionGet = null;
            }
            // safeUnbox turns a null Integer into 0, so a missing position behaves like page zero.
            position = ViewDataBinding.safeUnbox(viewModelPositionGet);
            positionIsZero = position == 0;
            if ((dirtyFlags & 0x7L) != 0) {
                if (positionIsZero) {
                    // Page zero needs no further comparison. None of these bits is in the masks of
                    // the later blocks, so those blocks are skipped.
                    dirtyFlags = dirtyFlags | 0x100L | 0x10000L | 0x100000L;
                } else {
                    // Any other position sets the three bits that open the position-one block.
                    dirtyFlags = dirtyFlags | 0x80L | 0x8000L | 0x80000L;
                }
            }
        } else {
            viewModelPosition = null;
            viewModelPositionGet = null;
            position = 0;
            positionIsZero = false;
        }
        boolean positionIsOne;
        // 0x88080 is the union of the three bits set for a non-zero position.
        if ((dirtyFlags & 0x88080L) != 0) {
            if (viewModel != null) {
                viewModelPosition = viewModel.getPosition();
            }
            updateRegistration(0, viewModelPosition);
            if (viewModelPosition != null) {
                viewModelPositionGet = viewModelPosition.get();
            }
            position = ViewDataBinding.safeUnbox(viewModelPositionGet);
            positionIsOne = position == 1;
            // positionIsOne splits each of the three bits in two: 0x80000 covers the body text,
            // 0x8000 the illustration and 0x80 the title. The "not one" outcomes (0x8, 0x20 and
            // 0x800) open the next block.
            if ((dirtyFlags & 0x80000L) != 0) {
                if (positionIsOne) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                if (positionIsOne) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x80L) != 0) {
                if (positionIsOne) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            positionIsOne = false;
        }
        boolean positionIsTwo;
        // Entered only when the position is neither 0 nor 1.
        if ((dirtyFlags & 0x828L) != 0) {
            if (viewModel != null) {
                viewModelPosition = viewModel.getPosition();
            }
            updateRegistration(0, viewModelPosition);
            // Rereads the field, and falls back to the value read earlier when the field is null.
            position = ViewDataBinding.safeUnbox(viewModelPosition != null ? viewModelPosition.get() : viewModelPositionGet);
            positionIsTwo = position == 2;
            if ((dirtyFlags & 0x8L) != 0) {
                if (positionIsTwo) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x800L) != 0) {
                if (positionIsTwo) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x20L) != 0) {
                if (positionIsTwo) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
        } else {
            positionIsTwo = false;
        }
        int titleRes;
        int illustrationResOtherPage;
        int textRes;
        // 0x2000, 0x800000 and 0x2000000 are the "not two" outcomes for body, title and
        // illustration. This block therefore handles 3 and every other value that is not 0, 1 or
        // 2.
        if ((dirtyFlags & 0x2802000L) != 0) {
            // positionIsThree starts true and is cleared for any other value, so it ends up equal
            // to position == 3.
            if (position != 3) {
                positionIsThree = false;
            }
            if ((dirtyFlags & 0x800000L) != 0) {
                if (positionIsThree) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                if (positionIsThree) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                if (positionIsThree) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            // For example, position 3 gives title_4, illustration_4 and text_4, while position 7
            // or -1 gives title_1, illustration_1 and text_1.
            titleRes = (dirtyFlags & 0x800000L) != 0 ? positionIsThree ? R.string.onboarding_title_4 : R.string.onboarding_title_1 : 0;
            illustrationResOtherPage = (dirtyFlags & 0x2000000L) != 0 ? positionIsThree ? R.drawable.illustration_4 : R.drawable.illustration_1 : 0;
            if ((dirtyFlags & 0x2000L) != 0) {
                textRes = positionIsThree ? R.string.onboarding_text_4 : R.string.onboarding_text_1;
            } else {
                textRes = 0;
            }
        } else {
            titleRes = 0;
            illustrationResOtherPage = 0;
            textRes = 0;
        }
        // From here on, each bit's "one" or "two" outcome overwrites the value from the block
        // above. The else branch zeroes the value when that comparison never ran.
        if ((dirtyFlags & 0x8L) != 0) {
            if (positionIsTwo) {
                textRes = R.string.onboarding_text_3;
            }
        } else {
            textRes = 0;
        }
        if ((dirtyFlags & 0x800L) != 0) {
            if (positionIsTwo) {
                titleRes = R.string.onboarding_title_3;
            }
        } else {
            titleRes = 0;
        }
        // For position 2, bits 0x8, 0x20 and 0x800 are set and positionIsTwo is true. That gives
        // text_3, illustration_3 and title_3 where the block above left zeros.
        int illustrationRes = (dirtyFlags & 0x20L) != 0 ? positionIsTwo ? R.drawable.illustration_3 : illustrationResOtherPage : 0;
        // For position 1, 0x80000 is set and positionIsOne is true, so the body becomes text_2 and
        // textRes is ignored.
        int textResNotFirstPage = (dirtyFlags & 0x80000L) != 0 ? positionIsOne ? R.string.onboarding_text_2 : textRes : 0;
        if ((dirtyFlags & 0x8000L) != 0) {
            if (positionIsOne) {
                illustrationRes = R.drawable.illustration_2;
            }
        } else {
            illustrationRes = 0;
        }
        if ((dirtyFlags & 0x80L) != 0) {
            if (positionIsOne) {
                titleRes = R.string.onboarding_title_2;
            }
        } else {
            titleRes = 0;
        }
        int bodyTextRes;
        // Page zero overrides the chain here, because for 0 every later branch zeroed its value.
        if ((dirtyFlags & 0x7L) != 0) {
            if (positionIsZero) {
                titleRes = R.string.onboarding_title_1;
            }
            if (positionIsZero) {
                illustrationRes = R.drawable.illustration_1;
            }
            bodyTextRes = positionIsZero ? R.string.onboarding_text_1 : textResNotFirstPage;
        } else {
            illustrationRes = 0;
            titleRes = 0;
            bodyTextRes = 0;
        }
        // All three views are set together whenever any low bit was dirty, so a position change
        // updates the image, body and title in one pass.
        if ((dirtyFlags & 0x7L) != 0) {
            ImageViewBinding.bindImageResource(this.illustrationImage, illustrationRes);
            this.bodyText.setText(bodyTextRes);
            this.titleText.setText(titleRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.position
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): initial bind
    flag mapping end*/
}
