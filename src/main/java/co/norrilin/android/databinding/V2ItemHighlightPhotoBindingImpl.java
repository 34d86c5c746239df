/*
 * Binds an ItemHighlightViewModel to a highlight card that shows a photo, the author's avatar and
 * name, a path caption and two toggled icons. Setting the view model, or a change in any of its
 * three watched observables, only sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits, re-reads just the groups they mark, and writes those groups'
 * views. Bits 0x1, 0x2 and 0x4 stand for the expanded flag, the user and the media. Bit 0x8 marks
 * a new view model and 0x10 a full invalidation, so either of those two refreshes every group.
 */
package co.norrilin.android.databinding;

import android.view.View;

public class V2ItemHighlightPhotoBindingImpl extends V2ItemHighlightPhotoBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The container has no binding expression, so mapBindings finds it by this id and puts it
        // in slot 7 of the eight-slot array instead of locating it by a layout tag.
        sViewsWithIds.put(co.norrilin.android.R.id.container, 7);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x10.
     * Every read and write of it is synchronized on this instance, so bits set by callbacks cannot
     * be lost while executeBindings swaps the value to zero.
     */
    private long mDirtyFlags = -1L;

    private final co.norrilin.android.ui.widget.TopCropImageView photoImage;

    private final android.widget.ImageView avatarImage;

    private final co.norrilin.android.ui.widget.font.HappyTextView nameText;

    private final android.widget.ImageView badgeImage;

    public V2ItemHighlightPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root hierarchy once and fills eight slots. The private constructor
        // casts each slot by index, so these indices must match the layout's tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private V2ItemHighlightPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of local observables, matching slot ids 0 to 2 in updateRegistration
        // and onFieldChange; slots 2, 7, 0 and 5 fill the superclass's views.
        super(bindingComponent, root, 3
                , (co.norrilin.android.v2.util.textfont.TextFont) bindings[2]
                , (android.widget.FrameLayout) bindings[7]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.ImageView) bindings[5]
        );
        // Clearing each tag removes the marker that mapBindings used to find that view.
        this.highlightCard.setTag(null);
        this.imageView.setTag(null);
        this.photoImage = (co.norrilin.android.ui.widget.TopCropImageView) bindings[1];
        this.photoImage.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[3];
        this.avatarImage.setTag(null);
        this.nameText = (co.norrilin.android.ui.widget.font.HappyTextView) bindings[4];
        this.nameText.setTag(null);
        this.textView.setTag(null);
        this.badgeImage = (android.widget.ImageView) bindings[6];
        this.badgeImage.setTag(null);
        setRootTag(root);
        // Queues the first pass with bit 0x10 set, so every group is evaluated once even before
        // any observable changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing drops any pending bits, which loses nothing because
                // 0x10 is in every group mask (0x19, 0x1a, 0x1c).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means some change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this binding accepts; any other id returns false and leaves
        // the state untouched.
        if (1 == variableId) {
            setViewModel((co.norrilin.android.v2.ui.home.adapter.ItemHighlightViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(co.norrilin.android.v2.ui.home.adapter.ItemHighlightViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three group masks, so a new view model re-reads its expanded flag,
            // user and media and moves the listeners to its observables.
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners observing this binding itself that property 1 changed, before the rebind
        // is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class that the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLiked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelUser((androidx.databinding.ObservableField<co.norrilin.android.viewmodel.UserViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelMedia((androidx.databinding.ObservableField<co.norrilin.android.viewmodel.MediaViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLiked(androidx.databinding.ObservableBoolean ViewModelIsLiked, int fieldId) {
        // Only field id 0, the whole-value change that set() reports, marks the group dirty; other
        // ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUser(androidx.databinding.ObservableField<co.norrilin.android.viewmodel.UserViewModel> ViewModelUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMedia(androidx.databinding.ObservableField<co.norrilin.android.viewmodel.MediaViewModel> ViewModelMedia, int fieldId) {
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
        // Copying and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits and causes another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsLikedViewVISIBLEViewGONE = 0;
        java.lang.String viewModelUserPhotoUrl = null;
        java.lang.String viewModelUserUserNameText = null;
        boolean viewModelMediaIsVideo = false;
        int viewModelMediaIsVideoBadgeImageViewVISIBLEBadgeImageViewGONE = 0;
        androidx.databinding.ObservableField<co.norrilin.android.viewmodel.MediaViewModel> viewModelMedia = null;
        androidx.databinding.ObservableField<co.norrilin.android.viewmodel.UserViewModel> viewModelUser = null;
        boolean viewModelIsLikedGet = false;
        java.lang.String viewModelMediaPath = null;
        java.lang.String viewModelMediaImageUrl = null;
        androidx.databinding.ObservableBoolean viewModelIsLiked = null;
        co.norrilin.android.viewmodel.UserViewModel viewModelUserGet = null;
        co.norrilin.android.viewmodel.MediaViewModel viewModelMediaGet = null;
        int viewModelMediaPathEmptyViewGONEViewVISIBLE = 0;
        boolean viewModelHighlighted = false;
        // Read once into a local, so the whole pass works on the same view model.
        co.norrilin.android.v2.ui.home.adapter.ItemHighlightViewModel viewModel = mViewModel;

        // 0x1f covers all five input bits, and every write below is guarded by a subset of it, so
        // with none set nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Expanded group: runs on 0x1, 0x8 or 0x10. For example, dirty 0x2 alone skips this
            // group and the media group, so only the avatar and the name are rewritten.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getExpanded()
                        viewModelIsLiked = viewModel.getExpanded();
                    }
                    // Moves the slot 0 listener to the current observable, or unregisters it when
                    // the view model or its getter yields null.
                    updateRegistration(0, viewModelIsLiked);


                    if (viewModelIsLiked != null) {
                        // read viewModel.getExpanded().get()
                        viewModelIsLikedGet = viewModelIsLiked.get();
                    }
                // 0x40 records the true branch and 0x20 the false branch; nothing later in this
                // pass tests either one.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsLikedGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.getExpanded().get() ? View.VISIBLE : View.GONE
                    viewModelIsLikedViewVISIBLEViewGONE = ((viewModelIsLikedGet) ? (android.widget.ImageView.VISIBLE) : (android.widget.ImageView.GONE));
            }

            // User group: runs on 0x2, 0x8 or 0x10. A null view model, observable or user leaves
            // the name and photo URL null, and both are still written below.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getUser()
                        viewModelUser = viewModel.getUser();
                    }
                    updateRegistration(1, viewModelUser);


                    if (viewModelUser != null) {
                        // read viewModel.getUser().get()
                        viewModelUserGet = viewModelUser.get();
                    }


                    if (viewModelUserGet != null) {
                        // read viewModel.getUser().get().getUserName()
                        viewModelUserUserNameText = viewModelUserGet.getUserName();
                        // read viewModel.getUser().get().getPhotoUrl()
                        viewModelUserPhotoUrl = viewModelUserGet.getPhotoUrl();
                    }
            }

            // Media group: runs on 0x4, 0x8 or 0x10. With no media, isVideo stays false and the
            // path null, so both the caption and the badge end up GONE.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getMedia()
                        viewModelMedia = viewModel.getMedia();
                    }
                    updateRegistration(2, viewModelMedia);


                    if (viewModelMedia != null) {
                        // read viewModel.getMedia().get()
                        viewModelMediaGet = viewModelMedia.get();
                    }


                    if (viewModelMediaGet != null) {
                        // read viewModel.getMedia().get().isVideo()
                        viewModelMediaIsVideo = viewModelMediaGet.isVideo();
                        // read viewModel.getMedia().get().getPath()
                        viewModelMediaPath = viewModelMediaGet.getPath();
                        // read viewModel.getMedia().get().getImageUrl()
                        viewModelMediaImageUrl = viewModelMediaGet.getImageUrl();
                    }

                // 0x1000 marks the video branch and gates the getHighlighted read below; 0x800
                // marks the other branch and is not tested again.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelMediaIsVideo) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // 0x400 records an empty path and 0x200 a non-empty one; neither is tested later,
                // and the visibility is taken from isEmpty directly.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(android.text.TextUtils.isEmpty(viewModelMediaPath)) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }



                // read TextUtils.isEmpty(viewModel.getMedia().get().getPath()) ? View.GONE : View.VISIBLE
                viewModelMediaPathEmptyViewGONEViewVISIBLE = ((android.text.TextUtils.isEmpty(viewModelMediaPath)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // getHighlighted is read only for video media, since the badge is GONE otherwise. It is a
        // plain getter with no registration, so a new value shows only when the media group next
        // runs.
        if ((dirtyFlags & 0x1000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getHighlighted()
                    viewModelHighlighted = viewModel.getHighlighted();
                }
        }

        // The badge is VISIBLE only for a highlighted video. For example, isVideo true with
        // highlighted false gives GONE.
        if ((dirtyFlags & 0x1cL) != 0) {

                // read viewModel.getMedia().get().isVideo() ? (viewModel.getHighlighted() ? View.VISIBLE : View.GONE) : View.GONE
                viewModelMediaIsVideoBadgeImageViewVISIBLEBadgeImageViewGONE = ((viewModelMediaIsVideo) ? ((viewModelHighlighted) ? (android.widget.ImageView.VISIBLE) : (android.widget.ImageView.GONE)) : (android.widget.ImageView.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Apply phase: each view is written only when its group's mask matches, so the views
            // of untouched groups keep their earlier values.
            this.imageView.setVisibility(viewModelIsLikedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The avatar gets both the photo URL and the user name, and the name also goes to
            // nameText, so they always change together.
            co.norrilin.android.v2.util.binding.ImageViewBinding.setAvatar(this.avatarImage, viewModelUserPhotoUrl, viewModelUserUserNameText, (android.net.Uri)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelUserUserNameText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelMediaPath);
            this.textView.setVisibility(viewModelMediaPathEmptyViewGONEViewVISIBLE);
            // The photo is set from the media image URL, with ic_url_thumbnail passed as the
            // drawable resource argument and every other source argument null.
            co.norrilin.android.v2.util.binding.ImageViewBinding.setImage(this.photoImage, (java.lang.Integer) null, (android.graphics.Bitmap) null, viewModelMediaImageUrl, (java.lang.String) null, (java.lang.String) null, (java.lang.String) null, java.lang.Integer.valueOf(co.norrilin.life.android.R.drawable.ic_url_thumbnail), (android.net.Uri) null);
            this.badgeImage.setVisibility(viewModelMediaIsVideoBadgeImageViewVISIBLEBadgeImageViewGONE);
        }
    }
}
