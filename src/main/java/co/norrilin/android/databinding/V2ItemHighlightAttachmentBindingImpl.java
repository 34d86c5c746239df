/*
 * Binds an ItemHighlightViewModel to an attachment highlight card: the file's name and URL, a
 * separate file name text, the poster's avatar and username, imageView visibility from the
 * expanded flag, and a highlight marker. Four observables from the view model (expanded flag,
 * user, file name text, file) are watched as local fields 0 to 3. Their listeners, setViewModel
 * and invalidateAll each OR a bit into mDirtyFlags under the object lock. executeBindings takes
 * and clears those bits, re-reads only the sections whose bits are set, re-registers the
 * observables and writes just the dependent views.
 */
package co.norrilin.android.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.R;
import co.norrilin.android.v2.ui.home.adapter.ItemHighlightViewModel;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.v2.util.binding.TextViewBinding;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.android.viewmodel.FileViewModel;
import co.norrilin.android.viewmodel.UserViewModel;

public class V2ItemHighlightAttachmentBindingImpl extends V2ItemHighlightAttachmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 expanded flag, 0x2 user, 0x4 file name text, 0x8 file, 0x10 view model, 0x20 full
     * rebind. Bits 0x40 and above are set only in executeBindings' local copy. The all-ones start
     * value is replaced by 0x20 in the constructor.
     */
    private long mDirtyFlags = -1L;
    static {
        // Puts the view with id container into slot 9 of the mapped array, the slot the
        // constructor reads for the container handle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 9);
    }
    private final TextFont mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final ImageView mboundView5;
    private final TextView mboundView6;
    private final ImageView mboundView8;

    public V2ItemHighlightAttachmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots, 0 to 9, one for each view the constructor casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private V2ItemHighlightAttachmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, matching local field ids 0 to 3 in onFieldChange. Slot 0 is the
        // root card and slot 7 is the image whose visibility follows the expanded flag.
        super(bindingComponent, root, 4
            , (FrameLayout) bindings[9]
            , (CardView) bindings[0]
            , (ImageView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.highlightCard.setTag(null);
        this.imageView.setTag(null);
        this.mboundView1 = (TextFont) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Every section mask in executeBindings includes 0x20, so
            // this one bit recomputes every view, including the constant Download text, which only
            // 0x20 drives.
            mDirtyFlags = 0x20L;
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
        // Only variable id 1 is accepted; other ids return false without changing state.
        if (1 == variableId) {
            setViewModel((ItemHighlightViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ItemHighlightViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every section mask, so a new view model re-reads all four
            // observables and moves the listeners onto the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        // Uses the same id 1 as setVariable, so observers of this binding learn that the variable
        // changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 expanded
        // flag, 1 user, 2 file name text, 3 file. Returning true makes the base class schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlag((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeUser((ObservableField<UserViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeFile((ObservableField<FileViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFlag(ObservableBoolean ViewModelFlag, int fieldId) {
        // Only field id 0, a whole-object change, sets the bit; any other field id is ignored and
        // returns false. The three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUser(ObservableField<UserViewModel> User, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(ObservableField<String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFile(ObservableField<FileViewModel> File, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean viewModelFlag0 = false;
        int viewModelViewVISIBLEViewGONE1 = 0;
        String viewModelUserUsername = null;
        int viewModelFileHighlightedViewVISIBLEViewGONE3 = 0;
        String viewModelFileFileUrl = null;
        String viewModelUserPhotoUrl = null;
        boolean viewModelFileHighlighted = false;
        ObservableField<UserViewModel> viewModelUser = null;
        UserViewModel viewModelUserGet = null;
        String viewModelFileFileName1 = null;
        // Takes the flags and clears them in one locked step. A bit set by a listener while this
        // method runs therefore survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelFlag = null;
        ItemHighlightViewModel viewModel = mViewModel;
        ObservableField<String> viewModelText = null;
        String viewModelTextGet = null;
        ObservableField<FileViewModel> viewModelFile = null;
        FileViewModel viewModelFileGet = null;
        boolean viewModelFileIsPreviewable = false;

        // 0x3f is every bit set from outside this method; with none of them set, no value is read.
        if ((dirtyFlags & 0x3fL) != 0) {


                // Expanded-flag section: it runs on the flag's own bit 0x1 or on 0x10 or 0x20. A
                // null view model or flag leaves viewModelFlag0 false, so imageView becomes GONE.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.flag
                            viewModelFlag = viewModel.getExpanded();
                        }
                        // Registers slot 0 on the current flag object so later changes reach
                        // onChangeViewModelFlag. This repeats on every pass because a new view
                        // model brings a new observable.
                        updateRegistration(0, viewModelFlag);

                        if (viewModelFlag != null) {
                            // read viewModel.flag.get()
                            viewModelFlag0 = viewModelFlag.get();
                        }
                    if((dirtyFlags & 0x31L) != 0) {
                        if(viewModelFlag0) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read viewModel.flag.get() ? View.VISIBLE : View.GONE
                        viewModelViewVISIBLEViewGONE1 = ((viewModelFlag0) ? (View.VISIBLE) : (View.GONE));
                }


                // User section: the avatar and the username both come from the user's current
                // value. A null model, observable or user leaves both strings null, and they are
                // still passed to the views.
                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.user
                            viewModelUser = viewModel.getUser();
                        }
                        updateRegistration(1, viewModelUser);


                        if (viewModelUser != null) {
                            // read viewModel.user.get()
                            viewModelUserGet = viewModelUser.get();
                        }


                        if (viewModelUserGet != null) {
                            // read viewModel.user.get().username
                            viewModelUserUsername = viewModelUserGet.getUsername();
                            // read viewModel.user.get().photoUrl
                            viewModelUserPhotoUrl = viewModelUserGet.getPhotoUrl();
                        }
                }


                // File name text section, bit 0x4. It feeds mboundView3 only, separately from the
                // file object's own name, which goes to mboundView1.
                if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.fileName
                            viewModelText = viewModel.getFileName();
                        }
                        updateRegistration(2, viewModelText);


                        if (viewModelText != null) {
                            // read viewModel.fileName.get()
                            viewModelTextGet = viewModelText.get();
                        }
                }


                // File section, bit 0x8: supplies previewable, URL and name. Previewable sets
                // 0x200 (true) or 0x100 (false) in the local flags, so the highlighted state below
                // is read only for a previewable file.
                if ((dirtyFlags & 0x38L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.file
                            viewModelFile = viewModel.getFile();
                        }
                        updateRegistration(3, viewModelFile);


                        if (viewModelFile != null) {
                            // read viewModel.file.get()
                            viewModelFileGet = viewModelFile.get();
                        }


                        if (viewModelFileGet != null) {
                            // read viewModel.file.get().previewable
                            viewModelFileIsPreviewable = viewModelFileGet.isPreviewable();
                            // read viewModel.file.get().fileUrl
                            viewModelFileFileUrl = viewModelFileGet.getFileUrl();
                            // read viewModel.file.get().fileName
                            viewModelFileFileName1 = viewModelFileGet.getFileName();
                        }
                    if((dirtyFlags & 0x38L) != 0) {
                        if(viewModelFileIsPreviewable) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                }
        }
        // getHighlighted is a plain getter that this binding registers no listener for, so it is
        // re-read only when the file section runs.
        if((dirtyFlags & 0x200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.getHighlighted()
                    viewModelFileHighlighted = viewModel.getHighlighted();
                }
        }
        // Example: previewable false sets 0x100, the read above is skipped and the marker is GONE.
        // Previewable true with getHighlighted true gives VISIBLE. A null file counts as not
        // previewable.
        if((dirtyFlags & 0x38L) != 0) {
            // only a previewable file can be shown as highlighted
            if(!viewModelFileIsPreviewable) {
                    viewModelFileHighlighted = false;
            }
            if((dirtyFlags & 0x38L) != 0) {
                if(viewModelFileHighlighted) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read viewModel.file.get().previewable ? viewModel.getHighlighted() : false ? View.VISIBLE : View.GONE
                viewModelFileHighlightedViewVISIBLEViewGONE3 = ((viewModelFileHighlighted) ? (View.VISIBLE) : (View.GONE));
        }
        // Each view write is gated by the mask of the section that computed its value, so views
        // tied to unchanged observables are not touched.
        if ((dirtyFlags & 0x31L) != 0) {
            this.imageView.setVisibility(viewModelViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // mboundView1 is a TextFont passed to the TextView adapter, so TextFont must be a
            // TextView subtype for this to compile.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelFileFileName1);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelFileFileUrl);
            this.mboundView8.setVisibility(viewModelFileHighlightedViewVISIBLEViewGONE3);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelTextGet);
        }
        // Only 0x20 drives this constant text. It is set on the first bind and after
        // invalidateAll, never on view model or observable changes.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBinding.bindText(this.mboundView4, "Download");
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The username is passed to the avatar call beside the photo URL and is also the
            // visible name in mboundView6.
            ImageViewBinding.setAvatar(this.mboundView5, viewModelUserPhotoUrl, viewModelUserUsername, (Uri) null);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelUserUsername);
        }
    }
}
