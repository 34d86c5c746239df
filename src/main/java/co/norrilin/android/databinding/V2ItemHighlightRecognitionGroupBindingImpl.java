/*
 * Keeps the recognition-group highlight card in step with an ItemHighlightViewModel. Setting the
 * view model, or a change in any of its five observables, ORs a bit into mDirtyFlags and requests
 * a rebind. executeBindings then takes and clears those bits under the lock and re-reads and
 * re-registers only the observables whose mask matches. It then writes only the views whose mask
 * matches. Local field ids 0 to 4 route each observable's change to its handler through
 * onFieldChange. The content of the bound views is set only in executeBindings.
 */
package co.norrilin.android.databinding;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.R;
import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.v2.ui.home.adapter.ItemHighlightViewModel;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.android.viewmodel.GroupViewModel;
import co.norrilin.android.viewmodel.RecognitionGroupViewModel;
import co.norrilin.android.viewmodel.UserViewModel;

/**
 * The seven views that have expressions but no id are held in private fields here; container,
 * highlightCard and image come from the base class.
 */
public class V2ItemHighlightRecognitionGroupBindingImpl extends V2ItemHighlightRecognitionGroupBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only container, which has an id but no expression, is placed by id, into slot 9 of the
        // bindings array.
        sViewsWithIds.put(R.id.container, 9);
    }
    private final ImageView mboundView1;
    private final ImageView mboundView2;
    private final TextFont mboundView3;
    private final TextFont mboundView4;
    private final ImageView mboundView5;
    private final HappyTextView mboundView6;
    private final ImageView mboundView8;

    public V2ItemHighlightRecognitionGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 10 slots: 0 is the highlightCard root, 1 to 8 are views with expressions, and 9 is
        // container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private V2ItemHighlightRecognitionGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observables this binding registers, under local field ids 0 to 4.
        // Slot 7 is the image view, which is why the expression views skip from 6 to 8.
        super(bindingComponent, root, 5
            , (FrameLayout) bindings[9]
            , (CardView) bindings[0]
            , (ImageView) bindings[7]
            );
        // Clears the layout tag on each bound view now that the view is held in a field.
        this.highlightCard.setTag(null);
        this.image.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextFont) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextFont) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (HappyTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        // Links the root view to this binding, then marks everything dirty so the first pass
        // writes every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. The full-rebind bit 0x40 is in every read and
                // write mask below, so the next pass re-reads all five observables and rewrites
                // every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has not yet been applied by executeBindings.
            // Reading under the lock matches how the flags are written.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted and routed to setViewModel. Other ids change nothing and return
        // false, and a value of another type for id 1 throws ClassCastException.
        if (1 == variableId) {
            setViewModel((ItemHighlightViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ItemHighlightViewModel viewModel) {
        // The field is stored before the bit is set, so a pass that sees 0x20 reads the new view
        // model. Because 0x20 is in the 0x61, 0x62, 0x64, 0x68 and 0x70 masks, every observable is
        // re-read and re-registered.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners that observe this binding itself that its view model property
        // changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 expanded, 1 user, 2 recognition
        // group, 3 group title, 4 group subtitle. A true return makes the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelExpanded((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelUser((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelRecognitionGroup((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelGroupTitle((ObservableField) object, fieldId);
            case 4 :
                return onChangeViewModelGroupSubtitle((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelExpanded(ObservableBoolean ViewModelExpanded, int fieldId) {
        // fieldId 0 is the whole-value change an observable reports from set; any other id is
        // ignored and returns false. The other four handlers follow the same rule with bits 0x2 to
        // 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUser(ObservableField<UserViewModel> ViewModelUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecognitionGroup(ObservableField<RecognitionGroupViewModel> ViewModelRecognitionGroup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGroupTitle(ObservableField<String> ViewModelGroupTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGroupSubtitle(ObservableField<String> ViewModelGroupSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change during this pass
            // sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemHighlightViewModel viewModel = this.viewModel;
        String groupDescription;
        boolean recognitionGroupExpanded;
        String groupTitle;
        String groupSubtitle;
        String userName;
        String userPhotoUrl;
        int expandedVisibility;
        String groupName;

        // 0x7f covers the seven bits that can reach mDirtyFlags. With none set, every value stays
        // at its default and no write below runs.
        if ((dirtyFlags & 0x7fL) != 0L) {
            // 0x61 is set by the expanded field, a new view model or a full rebind.
            long expandedFlags = dirtyFlags & 0x61L;
            if (expandedFlags != 0L) {
                ObservableBoolean expanded;
                if (viewModel != null) {
                    expanded = viewModel.getExpanded();
                } else {
                    expanded = null;
                }
                // Moves the local field 0 listener to the observable just read, or drops it when
                // the view model or the observable is null.
                updateRegistration(0, expanded);
                boolean viewModelExpanded;
                if (expanded != null) {
                    viewModelExpanded = expanded.get();
                } else {
                    viewModelExpanded = false;
                }
                if (expandedFlags != 0L) {
                    if (viewModelExpanded) {
                        // The 0x100 and 0x80 bits go into the local copy only and never back into
                        // mDirtyFlags.
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if (!viewModelExpanded) {
                    // 8 is View.GONE and 0 is View.VISIBLE. A missing view model or observable
                    // counts as collapsed and hides the image.
                    expandedVisibility = 8;
                } else {
                    expandedVisibility = 0;
                }
            } else {
                // This is only a default: the image is written under the same 0x61 mask, so this
                // value never reaches it.
                expandedVisibility = 0;
            }
            // 0x62 is set by the user field, a new view model or a full rebind.
            if ((dirtyFlags & 0x62L) != 0L) {
                ObservableField<UserViewModel> user;
                if (viewModel != null) {
                    user = viewModel.getUser();
                } else {
                    user = null;
                }
                updateRegistration(1, user);
                UserViewModel getUser;
                if (user != null) {
                    getUser = user.get();
                } else {
                    getUser = null;
                }
                // A null user leaves name and photo null, and those nulls are what setAvatar and
                // setText receive.
                if (getUser != null) {
                    userName = getUser.getUsername();
                    userPhotoUrl = getUser.getPhotoUrl();
                } else {
                    userPhotoUrl = null;
                    userName = null;
                }
            } else {
                userPhotoUrl = null;
                userName = null;
            }
            // 0x64 is set by the recognition group field, a new view model or a full rebind; the
            // highlight visibility below uses the same mask.
            long recognitionGroupFlags = dirtyFlags & 0x64L;
            if (recognitionGroupFlags != 0L) {
                ObservableField<RecognitionGroupViewModel> recognitionGroup;
                if (viewModel != null) {
                    recognitionGroup = viewModel.getRecognitionGroup();
                } else {
                    recognitionGroup = null;
                }
                updateRegistration(2, recognitionGroup);
                RecognitionGroupViewModel recognitionGroupModel;
                if (recognitionGroup != null) {
                    recognitionGroupModel = recognitionGroup.get();
                } else {
                    recognitionGroupModel = null;
                }
                GroupViewModel group;
                if (recognitionGroupModel != null) {
                    // Expansion here comes from the recognition group model, not from the view
                    // model's expanded observable, and it alone decides between 0x400 and 0x200.
                    recognitionGroupExpanded = recognitionGroupModel.isExpanded();
                    group = recognitionGroupModel.getTargetGroup();
                } else {
                    group = null;
                    recognitionGroupExpanded = false;
                }
                if (recognitionGroupFlags != 0L) {
                    if (recognitionGroupExpanded) {
                        // 0x400 is the bit checked before getHighlighted is called.
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if (group != null) {
                    groupName = group.getGroupName();
                    groupDescription = group.getGroupDescription();
                } else {
                    groupDescription = null;
                    groupName = null;
                }
            } else {
                groupDescription = null;
                groupName = null;
                recognitionGroupExpanded = false;
            }
            // 0x68 is set by the group title field, a new view model or a full rebind; 0x70 below
            // does the same for the subtitle.
            if ((dirtyFlags & 0x68L) != 0L) {
                ObservableField<String> title;
                if (viewModel != null) {
                    title = viewModel.getGroupTitle();
                } else {
                    title = null;
                }
                updateRegistration(3, title);
                if (title != null) {
                    groupTitle = title.get();
                } else {
                    groupTitle = null;
                }
            } else {
                groupTitle = null;
            }
            if ((dirtyFlags & 0x70L) != 0L) {
                ObservableField<String> subtitle;
                if (viewModel != null) {
                    subtitle = viewModel.getGroupSubtitle();
                } else {
                    subtitle = null;
                }
                updateRegistration(4, subtitle);
                if (subtitle != null) {
                    groupSubtitle = subtitle.get();
                } else {
                    groupSubtitle = null;
                }
            } else {
                groupSubtitle = null;
            }
        } else {
            // Reached only when no bit is set, in which case no write mask below matches either.
            groupName = null;
            userPhotoUrl = null;
            groupDescription = null;
            userName = null;
            groupTitle = null;
            groupSubtitle = null;
            expandedVisibility = 0;
            recognitionGroupExpanded = false;
        }

        // the highlight is only read when the recognition group is expanded
        boolean highlighted;
        if ((dirtyFlags & 0x400L) != 0L && viewModel != null) {
            highlighted = viewModel.getHighlighted();
        } else {
            highlighted = false;
        }
        // Example: a recognition group change gives flags 0x4. With isExpanded true and
        // getHighlighted true, 0x400 and then 0x1000 are set and mboundView8 gets 0. With
        // isExpanded false, 0x200 is set, highlighted is forced false and mboundView8 gets 8.
        long highlightFlags = dirtyFlags & 0x64L;
        int highlightVisibility;
        if (highlightFlags != 0L) {
            if (!recognitionGroupExpanded) {
                highlighted = false;
            }
            if (highlightFlags != 0L) {
                if (highlighted) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if (!highlighted) {
                highlightVisibility = 8;
            } else {
                highlightVisibility = 0;
            }
        } else {
            // This is only a default: mboundView8 is written under the same 0x64 mask, so this
            // value never reaches it.
            highlightVisibility = 0;
        }

        if ((dirtyFlags & 0x61L) != 0L) {
            // Uses the same 0x61 mask as the read, so the visibility written is the one computed
            // in this pass.
            this.image.setVisibility(expandedVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            // The group description string is passed as the first argument of setAvatar, with null
            // for the name and the Uri.
            ImageViewBinding.setAvatar(this.mboundView1, groupDescription, (String) null, (Uri) null);
            TextViewBindingAdapter.setText(this.mboundView3, groupName);
            this.mboundView8.setVisibility(highlightVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0L) {
            // The subtitle string is the sixth argument of setImage, and every other argument is
            // null.
            ImageViewBinding.setImage(this.mboundView2, (Integer) null, (Bitmap) null, (String) null, (String) null, groupSubtitle, (String) null, (Integer) null, (Uri) null);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView4, groupTitle);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            // The username feeds both the avatar call and the text of mboundView6.
            ImageViewBinding.setAvatar(this.mboundView5, userPhotoUrl, userName, (Uri) null);
            TextViewBindingAdapter.setText(this.mboundView6, userName);
        }
    }
    // one bit per observed field, 0x20 for the view model, 0x40 for a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
