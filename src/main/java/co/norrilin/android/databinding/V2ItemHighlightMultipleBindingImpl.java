/*
 * Binds an ItemHighlightViewModel to a highlight card made of a thumbnail, a caption, a video
 * badge, an expand indicator and the user's avatar and name. It observes four values on the view
 * model: the expanded flag, the user, the multiple-media entry and the media URL. Each value, plus
 * "new view model" and "invalidate all", owns one bit in mDirtyFlags. Change callbacks only set
 * bits and ask for a rebind. executeBindings then takes and clears the bits, re-reads just the
 * affected observables and updates only the views that depend on them.
 */
package co.norrilin.android.databinding;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.R;
import co.norrilin.android.v2.ui.home.adapter.ItemHighlightViewModel;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.viewmodel.MultipleMediaViewModel;
import co.norrilin.android.viewmodel.UserViewModel;

public class V2ItemHighlightMultipleBindingImpl extends V2ItemHighlightMultipleBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The container view has no binding expression, so it is listed here only to give it a
        // fixed slot: mapBindings puts it in bindings[7].
        sViewsWithIds.put(R.id.container, 7);
    }
    // views
    private final android.widget.ImageView mboundView2;
    private final co.norrilin.android.ui.widget.TopCropImageView mboundView1;
    private final android.widget.ImageView mboundView3;
    private final co.norrilin.android.ui.widget.font.HappyTextView mboundView4;

    public V2ItemHighlightMultipleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // mapBindings walks the inflated tree and collects the 8 tagged or id-listed views into an
        // array indexed by slot; the private constructor below picks views out by those indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private V2ItemHighlightMultipleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 4 is the number of observable slots, local field ids 0 to 3, matching the cases in
        // onFieldChange; slots 2, 7, 0 and 5 fill the parent's public view fields.
        super(bindingComponent, root, 4
            , (co.norrilin.android.v2.util.textfont.TextFont) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the binding tags each view carried from inflation, so the views hold no layout
        // markers once they are mapped.
        this.caption.setTag(null);
        this.highlightCard.setTag(null);
        this.imageView.setTag(null);
        this.mboundView1 = (co.norrilin.android.ui.widget.TopCropImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[6];
        this.mboundView3.setTag(null);
        this.mboundView4 = (co.norrilin.android.ui.widget.font.HappyTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass fills every view even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every group mask used in executeBindings (0x31, 0x32, 0x34,
                // 0x38), so each view group is recomputed on the next pass.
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
        // Only variable id 1 is handled; any other id returns false so the caller knows it was not
        // applied.
        if (1 == variableId) {
            setViewModel((ItemHighlightViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ItemHighlightViewModel Item) {
        this.mViewModel = Item;
        synchronized(this) {
            // Bit 0x10 also sits in all four group masks. A new view model therefore re-reads
            // every observable and moves every listener registration to the new model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; it decides
        // which dirty bit a change sets.
        switch (localFieldId) {
            case 0 :
                return onChangeItemFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemUser((androidx.databinding.ObservableField<co.norrilin.android.viewmodel.UserViewModel>) object, fieldId);
            case 2 :
                return onChangeItemMedia((androidx.databinding.ObservableField<co.norrilin.android.viewmodel.MultipleMediaViewModel>) object, fieldId);
            case 3 :
                return onChangeItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemFlag(androidx.databinding.ObservableBoolean ItemFlag, int fieldId) {
        // Only fieldId 0, a change of the whole observable value, marks the flag dirty; other
        // property ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemUser(androidx.databinding.ObservableField<co.norrilin.android.viewmodel.UserViewModel> ItemUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMedia(androidx.databinding.ObservableField<co.norrilin.android.viewmodel.MultipleMediaViewModel> ItemMedia, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTitle(androidx.databinding.ObservableField<java.lang.String> ItemTitle, int fieldId) {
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
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives while views
            // are being updated sets a fresh bit and is picked up by the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemHighlightViewModel item = mViewModel;
        java.lang.String itemUserName = null;
        java.lang.String itemUserAvatar = null;
        ObservableField<UserViewModel> itemUser = null;
        UserViewModel itemUserSelfAvatarOrEmpty = null;
        ObservableField<MultipleMediaViewModel> itemMedia = null;
        MultipleMediaViewModel itemMediaView = null;
        int itemMediaIsVideoFlagBadgeImageViewVISIBLEGONE = 0;
        boolean itemTitleTextViewIsEmptyTitleBoolean = false;
        int itemTitleTextViewIsEmptyTitleTitleViewVISIBLEGONE = 0;
        int itemFlagViewVISIBLEGONE = 0;
        boolean itemFlag = false;
        boolean itemMediaIsVideo = false;
        ObservableField<java.lang.String> itemTitle = null;
        boolean itemMediaIsVideoFlag = false;
        java.lang.String itemTitleText = null;
        ObservableBoolean itemFlagView = null;

        java.lang.String itemMediaCaption = null;

        // 0x3f is the union of the six source bits; bits 0x40 and above are only added to the
        // local copy during this pass.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: an expanded-flag change sets only 0x1, so this group runs while the user,
            // media and URL groups are skipped, and only imageView's visibility is reapplied.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (item != null) {
                        // read item.flag
                        itemFlagView = item.getExpanded();
                    }
                    // Ties slot 0 to the current flag observable, so its later changes reach
                    // onFieldChange case 0; it runs even when item is null, with a null
                    // observable.
                    updateRegistration(0, itemFlagView);


                    if (itemFlagView != null) {
                        // read item.flag.get()
                        itemFlag = itemFlagView.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(itemFlag) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read item.flag.get() ? View.VISIBLE : View.GONE
                    itemFlagViewVISIBLEGONE = ((itemFlag) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (item != null) {
                        // read item.user
                        itemUser = item.getUser();
                    }
                    updateRegistration(1, itemUser);


                    // With no view model or no user, name and avatar stay null, and the avatar and
                    // name views are bound with nulls.
                    if (itemUser != null) {
                        // read item.user.get()
                        itemUserSelfAvatarOrEmpty = itemUser.get();
                    }


                    if (itemUserSelfAvatarOrEmpty != null) {
                        // read item.user.get().name
                        itemUserName = itemUserSelfAvatarOrEmpty.getName();
                        // read item.user.get().avatarUrl
                        itemUserAvatar = itemUserSelfAvatarOrEmpty.getAvatarUrl();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (item != null) {
                        // read item.media
                        itemMedia = item.getMultipleMedia();
                    }
                    updateRegistration(2, itemMedia);


                    if (itemMedia != null) {
                        // read item.media.get()
                        itemMediaView = itemMedia.get();
                    }


                    // A null media value leaves isVideo false and the caption null, so the caption
                    // is hidden and the badge stays hidden.
                    if (itemMediaView != null) {
                        // read item.media.get().isVideo
                        itemMediaIsVideo = itemMediaView.isVideo();
                        // read item.media.get().caption
                        itemMediaCaption = itemMediaView.getCaption();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(itemMediaIsVideo) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read TextUtils.isEmpty(item.media.get().caption)
                    itemTitleTextViewIsEmptyTitleBoolean = TextUtils.isEmpty(itemMediaCaption);
                if((dirtyFlags & 0x34L) != 0) {
                    if(itemTitleTextViewIsEmptyTitleBoolean) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read TextUtils.isEmpty(item.media.get().caption) ? View.GONE : View.VISIBLE
                    itemTitleTextViewIsEmptyTitleTitleViewVISIBLEGONE = ((itemTitleTextViewIsEmptyTitleBoolean) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (item != null) {
                        // read item.thumbnailUrl
                        itemTitle = item.getMultipleMediaUrl();
                    }
                    updateRegistration(3, itemTitle);


                    if (itemTitle != null) {
                        // read item.thumbnailUrl.get()
                        itemTitleText = itemTitle.get();
                    }
            }
        }
        // only read when the media is a video
        if ((dirtyFlags & 0x80L) != 0) {
                if (item != null) {
                    itemMediaIsVideoFlag = item.getHighlighted();
                }
        }
        // The badge shows only when the media is a video and item.getHighlighted() is true.
        // Example: isVideo true, highlighted false gives GONE; a non-video gives GONE without
        // reading highlighted.
        if ((dirtyFlags & 0x34L) != 0) {
                // read item.media.get().isVideo ? item.videoBadgeVisible : false
                itemMediaIsVideoFlag = ((itemMediaIsVideo) ? (itemMediaIsVideoFlag) : (false));
            if((dirtyFlags & 0x34L) != 0) {
                if(itemMediaIsVideoFlag) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                itemMediaIsVideoFlagBadgeImageViewVISIBLEGONE = ((itemMediaIsVideoFlag) ? (View.VISIBLE) : (View.GONE));
        }
        // Caption text, caption visibility and badge visibility all come from the media group, so
        // they are applied together under its mask.
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.caption, itemMediaCaption);
            this.caption.setVisibility(itemTitleTextViewIsEmptyTitleTitleViewVISIBLEGONE);
            this.mboundView3.setVisibility(itemMediaIsVideoFlagBadgeImageViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The indicator follows the expanded flag: VISIBLE when true, GONE when false or when
            // there is no view model.
            this.imageView.setVisibility(itemFlagViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Loads the thumbnail from the media URL string, with ic_url_thumbnail passed as the
            // drawable resource argument.
            ImageViewBinding.setImage(this.mboundView1, (java.lang.Integer) null, (Bitmap) null, itemTitleText, (java.lang.String) null, (java.lang.String) null, (java.lang.String) null, java.lang.Integer.valueOf(co.norrilin.life.android.R.drawable.ic_url_thumbnail), (Uri) null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The user name goes to both the avatar call and the name text, so both refresh
            // whenever the user or view model changes.
            ImageViewBinding.setAvatar(this.mboundView2, itemUserAvatar, itemUserName, (Uri) null);
            TextViewBindingAdapter.setText(this.mboundView4, itemUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
