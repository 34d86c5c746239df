package co.norrilin.android.databinding;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.R;
import co.norrilin.android.v2.ui.home.adapter.ItemHighlightViewModel;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.viewmodel.UserViewModel;
import co.norrilin.android.viewmodel.VideoViewModel;

/**
 * Binds one ItemHighlightViewModel to a highlight video highlightCard. It watches three observables: video,
 * flag and user, at local field ids 0, 1 and 2. Each has its own dirty bit, so a change
 * re-evaluates only the views that depend on it. See the flag mapping at the end of the class.
 */
public class V2ItemHighlightVideoBindingImpl extends V2ItemHighlightVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // The container view has an id but no binding expression, so it is found by id and stored
        // at slot 7. Slot 7 is the FrameLayout passed to the superclass constructor.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.container, 7);
    }

    private final android.widget.ImageView mboundView6;
    /**
     * Starts with every bit set, but the constructor's invalidateAll() replaces it with the
     * invalidate-all bit before any evaluation.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final co.norrilin.android.ui.widget.TopCropImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final co.norrilin.android.ui.widget.font.HappyTextView mboundView4;

    public V2ItemHighlightVideoBindingImpl(@Nullable final DataBindingComponent bindingComponent,
                                           @NonNull final View root) {
        // 8 is the number of binding slots, indices 0 to 7. It must match the highest index read
        // from the bindings array plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }

    private V2ItemHighlightVideoBindingImpl(final DataBindingComponent bindingComponent,
                                            final View root,
                                            final Object[] bindings) {
        // 3 is the number of observables this binding registers. It must match the registration
        // ids 0, 1 and 2 used in executeBindings().
        super(bindingComponent, root, 3, (co.norrilin.android.v2.util.textfont.TextFont) bindings[2], (android.widget.FrameLayout) bindings[7], (androidx.cardview.widget.CardView) bindings[0], (android.widget.ImageView) bindings[5]);
        // Clears the tags mapBindings used to locate these views, so they no longer look like
        // binding markers.
        this.title.setTag(null);
        this.highlightCard.setTag(null);
        this.thumbnail.setTag(null);
        this.mboundView1 = (co.norrilin.android.ui.widget.TopCropImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (co.norrilin.android.ui.widget.font.HappyTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings() fills every view, even before a
        // view model is set.
        invalidateAll();
    }

    /**
     * @return {@code true} if binding expressions are waiting to be evaluated.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Invalidates all binding expressions.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the invalidate-all bit. It is assigned, not OR-ed, and every group mask
            // (0x19, 0x1a, 0x1c) contains it, so all three groups run.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Sets the binding variable with the given BR id.
     *
     * @param variableId The BR id of the variable to set
     * @param value      The new value
     * @return true if the variable belongs to this layout
     */
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object value) {
        boolean variableSet = false;
        // Only BR id 1, the view model, belongs to this layout. Any other id returns false and
        // leaves state unchanged.
        if (1 == variableId) {
            setViewModel(((ItemHighlightViewModel) value));
            variableSet = true;
        }
        return variableSet;
    }

    /**
     * Only fieldId 0 (BR._all), meaning the whole value was replaced, marks the video bit. Other
     * property ids return false, so no rebind is scheduled.
     */
    private boolean onChangeVideoField(final androidx.databinding.ObservableField<VideoViewModel> VideoField, final int fieldId) {
        // field viewModel.video
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeFlagField(final androidx.databinding.ObservableBoolean FlagField, final int fieldId) {
        // field viewModel.flag
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeUserField(final androidx.databinding.ObservableField<UserViewModel> UserField, final int fieldId) {
        // field viewModel.user
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable final ItemHighlightViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 is in all three group masks, so a new view model re-reads video, flag and user
            // and moves the listeners onto its observables.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Marks the expressions that depend on a registered observable as dirty.
     *
     * @param localFieldId The index under which the observable was registered
     * @param object       The observable that changed
     * @param fieldId      The BR id of the changed property
     * @return true if the bindings need to be re-evaluated, otherwise false
     */
    @Override
    protected boolean onFieldChange(final int localFieldId,
                                    final Object object,
                                    final int fieldId) {
        // localFieldId is the id given to updateRegistration(). The cases must stay aligned: 0 is
        // video, 1 is flag, 2 is user.
        switch (localFieldId) {
            case 0:
                return onChangeVideoField(
                        (androidx.databinding.ObservableField<VideoViewModel>) object,
                        fieldId);
            case 1:
                return onChangeFlagField(
                        (androidx.databinding.ObservableBoolean) object,
                        fieldId);
            case 2:
                return onChangeUserField(
                        (androidx.databinding.ObservableField<UserViewModel>) object,
                        fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock. A change that arrives during
            // evaluation then sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItemHighlightViewModel viewModel = this.viewModel;
        String itemUserUsername = null;
        String itemUserUserPhoto = null;
        boolean itemVideoVideoIsPlayButtonDisplay = false;
        boolean isHighlighted = false;
        boolean itemVideoVideoIsPlayButtonDisplayItemIsHighlighted = false;
        int itemFlagViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<VideoViewModel> itemVideo = null;
        VideoViewModel itemVideoVideo = null;
        java.lang.String videoCoverImage = null;
        java.lang.String videoTitle = null;
        boolean itemFlagGet = false;
        boolean videoTitleIsEmpty = false;
        int itemVideoVideoTitleIsEmptyViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<co.norrilin.android.viewmodel.UserViewModel> itemUser = null;
        androidx.databinding.ObservableBoolean itemFlag = null;
        co.norrilin.android.viewmodel.UserViewModel itemUserGet = null;
        int itemVideoVideoIsPlayButtonDisplayItemIsHighlightedViewVISIBLEViewGONE = 0;

        // 0x1f covers bits 0 to 4, one bit for each input plus invalidate-all.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = video (0x1) | viewModel (0x8) | invalidate-all (0x10).
            if ((dirtyFlags & 0x19L) != 0) {
                // read viewModel.video
                itemVideo = viewModel != null ? viewModel.getVideo() : null;
                // Moves the listener to the current observable. A null view model unregisters id
                // 0.
                updateRegistration(0, itemVideo);


                if (itemVideo != null) {
                    // read viewModel.video.get()
                    itemVideoVideo = itemVideo.get();
                }

                // With no video, the title stays null and hidden, the cover image is null and the
                // play button is hidden.
                if (itemVideoVideo != null) {
                    // read viewModel.video.playButtonDisplay
                    itemVideoVideoIsPlayButtonDisplay = itemVideoVideo.isPlayButtonDisplay();
                    // read viewModel.video.coverImage
                    videoCoverImage = itemVideoVideo.getCoverImage();
                    // read viewModel.video.title
                    videoTitle = itemVideoVideo.getTitle();
                }
                // Bits 11 and 12 are set only on the local copy. Bit 12 decides below whether
                // isHighlighted() is called.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (itemVideoVideoIsPlayButtonDisplay) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }


                // read TextUtils.isEmpty(viewModel.video.title)
                videoTitleIsEmpty = android.text.TextUtils.isEmpty(videoTitle);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (videoTitleIsEmpty) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }


                // read TextUtils.isEmpty(viewModel.video.title) ? View.GONE : View.VISIBLE
                itemVideoVideoTitleIsEmptyViewGONEViewVISIBLE = ((videoTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x1a = flag (0x2) | viewModel (0x8) | invalidate-all (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                // read viewModel.flag
                itemFlag = viewModel != null ? viewModel.getExpanded() : null;
                updateRegistration(1, itemFlag);


                if (itemFlag != null) {
                    // read viewModel.flag.get()
                    itemFlagGet = itemFlag.get();
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (itemFlagGet) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }


                // read viewModel.flag.get() ? View.VISIBLE : View.GONE
                itemFlagViewVISIBLEViewGONE = ((itemFlagGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c = user (0x4) | viewModel (0x8) | invalidate-all (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {

                // read viewModel.user
                itemUser = viewModel != null ? viewModel.getUser() : null;
                updateRegistration(2, itemUser);


                if (itemUser != null) {
                    // read viewModel.user.get()
                    itemUserGet = itemUser.get();
                }

                if (itemUserGet != null) {
                    // read viewModel.user.username
                    itemUserUsername = itemUserGet.getUsername();
                    // read viewModel.user.userPhoto
                    itemUserUserPhoto = itemUserGet.getUserPhoto();
                }
            }
        }
        // isHighlighted() is called only when playButtonDisplay is true. Because it is not
        // observable, a change to it shows only after one of the video, viewModel or
        // invalidate-all bits is set.
        if ((dirtyFlags & 0x1000L) != 0) {

                // read viewModel.getHighlighted()
                isHighlighted = viewModel != null ? viewModel.getHighlighted() : false;
        }

        // The play icon is visible only when playButtonDisplay and isHighlighted() are both true.
        // For example, playButtonDisplay true and isHighlighted() false gives GONE.
        if ((dirtyFlags & 0x19L) != 0) {

            // read viewModel.video.playButtonDisplay ? viewModel.getHighlighted() : false
            itemVideoVideoIsPlayButtonDisplayItemIsHighlighted = ((itemVideoVideoIsPlayButtonDisplay) ? (isHighlighted) : (false));
            if ((dirtyFlags & 0x19L) != 0) {
                if (itemVideoVideoIsPlayButtonDisplayItemIsHighlighted) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }


            // read (viewModel.video.playButtonDisplay ? viewModel.getHighlighted() : false) ? View.VISIBLE : View.GONE
            itemVideoVideoIsPlayButtonDisplayItemIsHighlightedViewVISIBLEViewGONE = ((itemVideoVideoIsPlayButtonDisplayItemIsHighlighted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // TextUtils.isEmpty treats both null and "" as empty, so a missing title hides the title
        // view.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.title, videoTitle);
            this.title.setVisibility(itemVideoVideoTitleIsEmptyViewGONEViewVISIBLE);
            // The cover image is passed as the single string source. All other image sources are
            // null.
            ImageViewBinding.setImage(this.mboundView1, (Integer) null, (Bitmap) null, videoCoverImage, (String) null, (String) null, (String) null, (Integer) null, (Uri) null);
            this.mboundView6.setVisibility(itemVideoVideoIsPlayButtonDisplayItemIsHighlightedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null view model or null flag gives false, so the thumbnail becomes GONE.
            this.thumbnail.setVisibility(itemFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null user passes null photo and username, so the avatar and name are cleared.
            ImageViewBinding.setAvatar(this.mboundView3, itemUserUserPhoto, itemUserUsername, (Uri) null);
            TextViewBindingAdapter.setText(this.mboundView4, itemUserUsername);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.video
        flag 1 (0x2L): viewModel.flag
        flag 2 (0x4L): viewModel.user
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null (invalidate all)
        flag 5 (0x20L): viewModel.flag.get() is false
        flag 6 (0x40L): viewModel.flag.get() is true
        flag 7 (0x80L): viewModel.video.playButtonDisplay ? viewModel.getHighlighted() : false is false
        flag 8 (0x100L): viewModel.video.playButtonDisplay ? viewModel.getHighlighted() : false is true
        flag 9 (0x200L): TextUtils.isEmpty(viewModel.video.title) is false
        flag 10 (0x400L): TextUtils.isEmpty(viewModel.video.title) is true
        flag 11 (0x800L): viewModel.video.playButtonDisplay is false
        flag 12 (0x1000L): viewModel.video.playButtonDisplay is true
    flag mapping end*/
}
