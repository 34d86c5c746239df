/*
 * Binds an ItemHighlightViewModel to a link highlight card: the link preview image, URL and
 * domain, the poster's avatar and username, imageView visibility from the expanded flag, and a
 * highlight marker. The view model's link, expanded flag and user observables are watched as local
 * fields 0, 1 and 2. Their listeners, setViewModel and invalidateAll OR bits into mDirtyFlags
 * under the object lock. executeBindings takes and clears the bits, recomputes only the sections
 * whose bits are set, re-registers the observables and writes the affected views.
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
import co.norrilin.android.viewmodel.LinkViewModel;
import co.norrilin.android.viewmodel.UserViewModel;

public class V2ItemHighlightLinkBindingImpl extends V2ItemHighlightLinkBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 link, 0x2 expanded flag, 0x4 user, 0x8 view model, 0x10 full rebind. The slot and
     * bit numbering differ from the attachment binding, so masks cannot be copied between the two.
     */
    private long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        // container sits in slot 8 of the nine mapped slots.
        sViewsWithIds.put(R.id.container, 8);
    }
    private final ImageView mboundView1;
    private final TextFont mboundView2;
    private final TextFont mboundView3;
    private final ImageView mboundView4;
    private final HappyTextView mboundView5;
    private final ImageView mboundView7;

    public V2ItemHighlightLinkBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private V2ItemHighlightLinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, for link, flag and user. Slot 0 is the root card and slot 6 is
        // the image whose visibility follows the expanded flag.
        super(bindingComponent, root, 3
            , (FrameLayout) bindings[8]
            , (CardView) bindings[0]
            , (ImageView) bindings[6]
            );
        this.highlightCard.setTag(null);
        this.imageView.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextFont) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextFont) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (HappyTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Every section mask includes 0x10, so this single bit makes all views recompute.
            mDirtyFlags = 0x10L;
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
        // Accepts only variable id 1; any other id returns false and leaves the binding unchanged.
        boolean variableSet = true;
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
            // 0x8 is in every section mask, so a new model re-reads the link, flag and user
            // observables and moves the listeners onto the new model's fields.
            mDirtyFlags |= 0x8L;
        }
        // Notifies with id 1, the same id setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases follow the updateRegistration slots: 0 link, 1 expanded flag, 2 user. Each handler
        // sets its bit only for field id 0 and otherwise returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLink((ObservableField<LinkViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelFlagFlag((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelUser((ObservableField<UserViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLink(ObservableField<LinkViewModel> ViewModelLink, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFlagFlag(ObservableBoolean ViewModelFlagFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUser(ObservableField<UserViewModel> ViewModelUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock keeps bits that listeners set during this
        // pass for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelFlagFlag0 = false;
        String viewModelLinkLinkUrl = null;
        int viewModelFlagFlagViewVISIBLEViewGONE1 = 0;
        String viewModelLinkImageUrl = null;
        UserViewModel viewModelUser = null;
        String viewModelUserPhotoUrl = null;
        ObservableBoolean viewModelFlagFlag = null;
        ItemHighlightViewModel viewModel = mViewModel;
        boolean viewModelLinkIsPreviewable2 = false;
        String viewModelUserUsername = null;
        boolean viewModelLinkIsHighlighted = false;
        ObservableField<LinkViewModel> viewModelLink = null;
        int viewModelLinkIsHighlightedViewVISIBLEViewGONE3 = 0;
        LinkViewModel viewModelLinkGet = null;
        String viewModelLinkDomain = null;
        ObservableField<UserViewModel> viewModelUser1 = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                // Link section, mask 0x19 (link bit, view model, full rebind). A null model,
                // observable or link leaves URL, image URL and domain null and previewable false.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.link
                            viewModelLink = viewModel.getLink();
                        }
                        // Registers slot 0 on the link observable the model currently holds, so
                        // changes to it come back through onChangeViewModelLink.
                        updateRegistration(0, viewModelLink);


                        if (viewModelLink != null) {
                            // read viewModel.link.get()
                            viewModelLinkGet = viewModelLink.get();
                        }


                        if (viewModelLinkGet != null) {
                            // read viewModel.link.get().previewable
                            viewModelLinkIsPreviewable2 = viewModelLinkGet.isPreviewable();
                            // read viewModel.link.get().linkUrl
                            viewModelLinkLinkUrl = viewModelLinkGet.getLinkUrl();
                            // read viewModel.link.get().linkImageUrl
                            viewModelLinkImageUrl = viewModelLinkGet.getLinkImageUrl();
                            // read viewModel.link.get().linkDomain
                            viewModelLinkDomain = viewModelLinkGet.getLinkDomain();
                        }
                    // In the local copy, 0x400 marks a previewable link and 0x200 a
                    // non-previewable one. 0x400 decides below whether the highlighted state is
                    // read.
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelLinkIsPreviewable2) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                }


                // Expanded section, mask 0x1a: a true flag makes imageView VISIBLE; a false or
                // missing flag makes it GONE.
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.flag
                            viewModelFlagFlag = viewModel.getExpanded();
                        }
                        updateRegistration(1, viewModelFlagFlag);


                        if (viewModelFlagFlag != null) {
                            // read viewModel.flag.get()
                            viewModelFlagFlag0 = viewModelFlagFlag.get();
                        }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelFlagFlag0) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read viewModel.flag.get() ? View.VISIBLE : View.GONE
                        viewModelFlagFlagViewVISIBLEViewGONE1 = ((viewModelFlagFlag0) ? (View.VISIBLE) : (View.GONE));
                }


                // User section, mask 0x1c: the photo URL and the username both come from the
                // user's current value, and stay null if any step is null.
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.user
                            viewModelUser1 = viewModel.getUser();
                        }
                        updateRegistration(2, viewModelUser1);


                        if (viewModelUser1 != null) {
                            // read viewModel.user.get()
                            viewModelUser = viewModelUser1.get();
                        }


                        if (viewModelUser != null) {
                            // read viewModel.user.get().username
                            viewModelUserUsername = viewModelUser.getUsername();
                            // read viewModel.user.get().photoUrl
                            viewModelUserPhotoUrl = viewModelUser.getPhotoUrl();
                        }
                }
        }
        // getHighlighted is a plain getter with no registered listener, read only for a
        // previewable link.
        if((dirtyFlags & 0x400L) != 0) {
            if (viewModel != null) {
                // read viewModel.getHighlighted()
                viewModelLinkIsHighlighted = viewModel.getHighlighted();
            }
        }
        // Example: previewable true and getHighlighted true make mboundView7 VISIBLE. Previewable
        // false forces false, giving GONE whatever getHighlighted returns.
        if((dirtyFlags & 0x19L) != 0) {
            // only a previewable link can be shown as highlighted
            if(!viewModelLinkIsPreviewable2) {
                    viewModelLinkIsHighlighted = false;
            }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelLinkIsHighlighted) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read viewModel.link.get().previewable ? viewModel.getHighlighted() : false ? View.VISIBLE : View.GONE
                viewModelLinkIsHighlightedViewVISIBLEViewGONE3 = ((viewModelLinkIsHighlighted) ? (View.VISIBLE) : (View.GONE));
        }
        // Each write below uses its section's mask, so a change to one observable touches only the
        // views derived from it.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.imageView.setVisibility(viewModelFlagFlagViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Only the link image URL and the ic_url_thumbnail drawable id are passed; every other
            // argument of setImage is null.
            ImageViewBinding.setImage(this.mboundView1, (Integer) null, (Bitmap) null, viewModelLinkImageUrl, (String) null, (String) null, (String) null, Integer.valueOf(co.norrilin.life.android.R.drawable.ic_url_thumbnail), (Uri) null);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelLinkLinkUrl);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelLinkDomain);
            // The highlight marker is written with the link views because its value is recomputed
            // only when the link section's bits change.
            this.mboundView7.setVisibility(viewModelLinkIsHighlightedViewVISIBLEViewGONE3);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The username feeds both the avatar call and the HappyTextView text.
            ImageViewBinding.setAvatar(this.mboundView4, viewModelUserPhotoUrl, viewModelUserUsername, (Uri) null);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelUserUsername);
        }
    }
}
