/*
 * Keeps a highlight card for multiple content in step with an ItemHighlightViewModel. The
 * constructor takes the views out of the inflated layout. setItem and invalidateAll mark dirty
 * bits and request a rebind, and each observable of the item reports its changes through
 * onFieldChange by setting its own bit. executeBindings later takes and clears those bits,
 * recomputes only the values whose bits are set, re-registers listeners on whatever observables
 * the item now returns, and applies the results to the views. mDirtyFlags is the state shared by
 * the setters, the change callbacks and the binding pass, and every method here reads or writes it
 * inside synchronized(this).
 */
package co.norrilin.android.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.R;
import co.norrilin.android.v2.ui.home.adapter.ItemHighlightViewModel;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.viewmodel.MultipleContentViewModel;
import co.norrilin.android.viewmodel.UserViewModel;

public class V2ItemHighlightMultipleContentBindingImpl extends V2ItemHighlightMultipleContentBinding  {

    /**
     * The layout includes no other binding layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expression, each mapped to its slot in the bindings array:
     * container goes to slot 18 and ivDownload to slot 19, and both slots are handed to the base
     * constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 18);
        sViewsWithIds.put(R.id.ivDownload, 19);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final co.norrilin.android.v2.util.textfont.TextFont mboundView11;
    private final co.norrilin.android.v2.util.textfont.TextFont mboundView12;
    private final co.norrilin.android.v2.util.textfont.TextFont mboundView13;
    private final android.widget.ImageView mboundView14;
    private final co.norrilin.android.ui.widget.font.HappyTextView mboundView15;
    private final android.widget.ImageView mboundView17;
    private final co.norrilin.android.ui.widget.TopCropImageView mboundView2;
    private final android.widget.ImageView mboundView3;
    private final android.widget.RelativeLayout mboundView4;
    private final co.norrilin.android.ui.widget.TopCropImageView mboundView5;
    private final android.widget.ImageView mboundView6;
    private final android.widget.LinearLayout mboundView7;
    private final co.norrilin.android.v2.util.textfont.TextFont mboundView9;

    /**
     * mapBindings walks the view tree under root and fills an array of 20 slots, indices 0 to 19,
     * which the private constructor then casts into typed fields.
     */
    public V2ItemHighlightMultipleContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private V2ItemHighlightMultipleContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of observable slots, matching registration ids 0 to 11 used by
        // updateRegistration in executeBindings and by the cases in onFieldChange.
        super(bindingComponent, root, 12
            , (co.norrilin.android.v2.util.textfont.TextFont) bindings[8]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            );
        // Clearing the tags removes the markers mapBindings used to find these views; setRootTag
        // then marks the root with this binding.
        this.caption.setTag(null);
        this.highlightCard.setTag(null);
        this.coverImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[10];
        this.mboundView1.setTag(null);
        this.mboundView11 = (co.norrilin.android.v2.util.textfont.TextFont) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (co.norrilin.android.v2.util.textfont.TextFont) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (co.norrilin.android.v2.util.textfont.TextFont) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (co.norrilin.android.ui.widget.font.HappyTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (co.norrilin.android.ui.widget.TopCropImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (co.norrilin.android.ui.widget.TopCropImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (co.norrilin.android.v2.util.textfont.TextFont) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // This only schedules the first binding pass; the views keep their layout values until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: bit 0x2000 is part of every mask tested in
                // executeBindings, so every value is recomputed and every view is reapplied.
                // Because the constructor calls this, it also replaces the all-ones starting value
                // of mDirtyFlags.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including a bit from an observable change that has not yet been
            // bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the id setItem announces with notifyPropertyChanged. For any other id the method
        // returns false and changes nothing. A value of the wrong type for id 1 throws
        // ClassCastException on the cast.
        if (1 == variableId) {
            setItem((ItemHighlightViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(ItemHighlightViewModel Item) {
        // The item is stored before the bit is set, so the next pass sees the new item. Bit 0x1000
        // is in every section mask, so swapping the item recomputes everything, and
        // updateRegistration moves each listener from the old item's observables to the new one's.
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, and each
        // case sets bit 1 << slot; for example, slot 11 sets 0x800. An unknown slot returns false,
        // so nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeItemDescriptionVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemFooterSubText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemTitleSingleLine((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeItemImageViewVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeItemUser((androidx.databinding.ObservableField<co.norrilin.android.viewmodel.UserViewModel>) object, fieldId);
            case 6 :
                return onChangeItemDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeItemOverlayVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeItemFooterVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeItemMultipleContent((androidx.databinding.ObservableField<co.norrilin.android.viewmodel.MultipleContentViewModel>) object, fieldId);
            case 10 :
                return onChangeItemDetailVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeItemFooterText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemDescriptionVisible(androidx.databinding.ObservableBoolean ItemDescriptionVisible, int fieldId) {
        // ObservableBoolean and ObservableField report a change of their value with field id 0.
        // Any other id is ignored and returns false, so no rebind is requested. The handlers below
        // follow the same pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFooterSubText(androidx.databinding.ObservableField<java.lang.String> ItemFooterSubText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemImageUrl(androidx.databinding.ObservableField<java.lang.String> ItemImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTitleSingleLine(androidx.databinding.ObservableBoolean ItemTitleSingleLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemImageViewVisible(androidx.databinding.ObservableBoolean ItemImageViewVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemUser(androidx.databinding.ObservableField<co.norrilin.android.viewmodel.UserViewModel> ItemUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDescription(androidx.databinding.ObservableField<java.lang.String> ItemDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemOverlayVisible(androidx.databinding.ObservableBoolean ItemOverlayVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFooterVisible(androidx.databinding.ObservableBoolean ItemFooterVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * This bit drives both the caption text and the icon visibility, since both are computed from
     * the multiple content and isMultiple.
     */
    private boolean onChangeItemMultipleContent(androidx.databinding.ObservableField<co.norrilin.android.viewmodel.MultipleContentViewModel> ItemMultipleContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemDetailVisible(androidx.databinding.ObservableBoolean ItemDetailVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFooterText(androidx.databinding.ObservableField<java.lang.String> ItemFooterText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass works on a local copy of the bits so that the checks below see one consistent
        // set.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are cleared inside the lock, so a change that arrives during the rest of
            // the pass sets a fresh bit and causes another pass instead of being lost.
            mDirtyFlags = 0;
        }
        ItemHighlightViewModel item = this.item;
        // These defaults only reach a view when their section ran, because each apply step below
        // uses the same mask as the step that computes its value.
        java.lang.String itemFooterSubTextGet = null;
        int imageVisibility = 0;
        java.lang.String itemImageUrlGet = null;
        int imageViewVisibility = 0;
        java.lang.String userName = null;
        java.lang.String avatar = null;
        java.lang.String description = null;
        int overlayVisibility = 0;
        boolean isMultiple = false;
        java.lang.String itemFooterTextGet = null;
        int descriptionVisibility = 0;
        int titleMaxLines = 0;
        java.lang.String multipleContentText = null;
        int footerVisibility = 0;
        int detailVisibility = 0;
        boolean iconEnabled = false;
        int iconVisibility = 0;

        // 0x3fff covers flags 0 to 13, so this block is skipped when only higher bits are set.
        if ((dirtyFlags & 0x3fffL) != 0) {

            // Each section's mask is its own bit plus 0x1000 (item) and 0x2000 (invalidate all).
            // For example, a footer text change sets 0x800: 0x800 & 0x3001 is 0 but 0x800 & 0x3800
            // is not, so only the footer text is recomputed and only mboundView11 gets new text.
            if ((dirtyFlags & 0x3001L) != 0) {
                ObservableBoolean itemDescriptionVisible = null;
                if (item != null) {
                    itemDescriptionVisible = item.getIsMixedContent();
                }
                // Passing the current observable, or null when there is no item, replaces whatever
                // slot 0 listened to before, so later changes to it arrive as case 0 of
                // onFieldChange.
                updateRegistration(0, itemDescriptionVisible);
                boolean itemDescriptionVisibleGet = false;
                if (itemDescriptionVisible != null) {
                    itemDescriptionVisibleGet = itemDescriptionVisible.get();
                }
                if ((dirtyFlags & 0x3001L) != 0) {
                    if (itemDescriptionVisibleGet) {
                        // These high bits are set only on the local copy and never written back to
                        // mDirtyFlags.
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                // A null item or a null observable leaves the flag false, which gives GONE.
                descriptionVisibility = itemDescriptionVisibleGet ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x3002L) != 0) {
                ObservableField<String> itemFooterSubText = null;
                if (item != null) {
                    itemFooterSubText = item.getMultipleFileExtension();
                }
                updateRegistration(1, itemFooterSubText);
                if (itemFooterSubText != null) {
                    itemFooterSubTextGet = itemFooterSubText.get();
                }
            }

            if ((dirtyFlags & 0x3004L) != 0) {
                ObservableField<String> itemImageUrl = null;
                if (item != null) {
                    itemImageUrl = item.getMultipleContentUrl();
                }
                updateRegistration(2, itemImageUrl);
                if (itemImageUrl != null) {
                    itemImageUrlGet = itemImageUrl.get();
                }
                // Only a URL equal to the empty string hides the image. A null URL gives
                // "".equals(null) == false, so hasImageUrl is true, the views stay VISIBLE, and
                // loadImage receives null.
                boolean hasImageUrl = !"".equals(itemImageUrlGet);
                if ((dirtyFlags & 0x3004L) != 0) {
                    if (hasImageUrl) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                imageVisibility = hasImageUrl ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x3008L) != 0) {
                ObservableBoolean itemTitleSingleLine = null;
                if (item != null) {
                    itemTitleSingleLine = item.getIsMixedContent();
                }
                updateRegistration(3, itemTitleSingleLine);
                boolean itemTitleSingleLineGet = false;
                if (itemTitleSingleLine != null) {
                    itemTitleSingleLineGet = itemTitleSingleLine.get();
                }
                if ((dirtyFlags & 0x3008L) != 0) {
                    if (itemTitleSingleLineGet) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // True gives a one-line caption; false, a null item or a null observable gives 2.
                titleMaxLines = itemTitleSingleLineGet ? 1 : 2;
            }

            if ((dirtyFlags & 0x3010L) != 0) {
                ObservableBoolean itemImageViewVisible = null;
                if (item != null) {
                    itemImageViewVisible = item.getIsMediaOnly();
                }
                updateRegistration(4, itemImageViewVisible);
                boolean itemImageViewVisibleGet = false;
                if (itemImageViewVisible != null) {
                    itemImageViewVisibleGet = itemImageViewVisible.get();
                }
                if ((dirtyFlags & 0x3010L) != 0) {
                    if (itemImageViewVisibleGet) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                imageViewVisibility = itemImageViewVisibleGet ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x3020L) != 0) {
                ObservableField<UserViewModel> itemUser = null;
                if (item != null) {
                    itemUser = item.getUser();
                }
                updateRegistration(5, itemUser);
                UserViewModel itemUserGet = null;
                if (itemUser != null) {
                    itemUserGet = itemUser.get();
                }
                // With no user, the name and avatar stay null and are still passed on to the text
                // view and to setAvatar below.
                if (itemUserGet != null) {
                    userName = itemUserGet.getName();
                    avatar = itemUserGet.getAvatar();
                }
            }

            if ((dirtyFlags & 0x3040L) != 0) {
                ObservableField<String> itemDescription = null;
                if (item != null) {
                    itemDescription = item.getAttachedFilesLabel();
                }
                updateRegistration(6, itemDescription);
                if (itemDescription != null) {
                    description = itemDescription.get();
                }
            }

            if ((dirtyFlags & 0x3080L) != 0) {
                ObservableBoolean itemOverlayVisible = null;
                if (item != null) {
                    itemOverlayVisible = item.getHasMediaResource();
                }
                updateRegistration(7, itemOverlayVisible);
                boolean itemOverlayVisibleGet = false;
                if (itemOverlayVisible != null) {
                    itemOverlayVisibleGet = itemOverlayVisible.get();
                }
                if ((dirtyFlags & 0x3080L) != 0) {
                    if (itemOverlayVisibleGet) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                overlayVisibility = itemOverlayVisibleGet ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x3100L) != 0) {
                ObservableBoolean itemFooterVisible = null;
                if (item != null) {
                    itemFooterVisible = item.getIsFilesOnly();
                }
                updateRegistration(8, itemFooterVisible);
                boolean itemFooterVisibleGet = false;
                if (itemFooterVisible != null) {
                    itemFooterVisibleGet = itemFooterVisible.get();
                }
                if ((dirtyFlags & 0x3100L) != 0) {
                    if (itemFooterVisibleGet) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                footerVisibility = itemFooterVisibleGet ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x3200L) != 0) {
                ObservableField<MultipleContentViewModel> itemMultipleContent = null;
                if (item != null) {
                    itemMultipleContent = item.getMultipleContent();
                }
                updateRegistration(9, itemMultipleContent);
                MultipleContentViewModel itemMultipleContentGet = null;
                if (itemMultipleContent != null) {
                    itemMultipleContentGet = itemMultipleContent.get();
                }
                // With no multiple content, isMultiple stays false and the caption text stays
                // null, which also forces the icon to GONE below.
                if (itemMultipleContentGet != null) {
                    isMultiple = itemMultipleContentGet.isMultiple();
                    multipleContentText = itemMultipleContentGet.getText();
                }
                if ((dirtyFlags & 0x3200L) != 0) {
                    if (isMultiple) {
                        // Bit 0x20000 is the one the icon step below tests, so it marks that the
                        // content is multiple in this pass.
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            }

            if ((dirtyFlags & 0x3400L) != 0) {
                ObservableBoolean itemDetailVisible = null;
                if (item != null) {
                    itemDetailVisible = item.getHasCaption();
                }
                updateRegistration(10, itemDetailVisible);
                boolean itemDetailVisibleGet = false;
                if (itemDetailVisible != null) {
                    itemDetailVisibleGet = itemDetailVisible.get();
                }
                if ((dirtyFlags & 0x3400L) != 0) {
                    if (itemDetailVisibleGet) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                detailVisibility = itemDetailVisibleGet ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x3800L) != 0) {
                ObservableField<String> itemFooterText = null;
                if (item != null) {
                    itemFooterText = item.getMultipleFileName();
                }
                updateRegistration(11, itemFooterText);
                if (itemFooterText != null) {
                    itemFooterTextGet = itemFooterText.get();
                }
            }
        }

        // the icon flag is only read when the content is multiple
        if ((dirtyFlags & 0x20000L) != 0 && item != null) {
            // getHasFiles is not registered as an observable, so a change to it alone does not
            // cause a rebind. It is read again only when the multiple content, the item or
            // invalidate all is dirty, and isMultiple is true.
            iconEnabled = item.getHasFiles();
        }

        // This forces the icon off for single content. Worked cases: isMultiple true and hasFiles
        // true gives VISIBLE; isMultiple false gives GONE whatever hasFiles returns.
        if ((dirtyFlags & 0x3200L) != 0) {
            if (!isMultiple) {
                iconEnabled = false;
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                if (iconEnabled) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            iconVisibility = iconEnabled ? View.VISIBLE : View.GONE;
        }

        // From here on the computed values are applied, each guarded by the same mask that
        // computed it.
        if ((dirtyFlags & 0x3008L) != 0) {
            this.caption.setMaxLines(titleMaxLines);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            // The caption text and the icon in mboundView17 both come from the multiple content
            // section and change together.
            TextViewBindingAdapter.setText(this.caption, multipleContentText);
            this.mboundView17.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            this.coverImage.setVisibility(imageViewVisibility);
        }
        // The same URL and placeholder are loaded into two image views, and both of their
        // containers share one visibility.
        if ((dirtyFlags & 0x3004L) != 0) {
            this.mboundView0.setVisibility(imageVisibility);
            ImageViewBinding.loadImage(this.mboundView2, itemImageUrlGet, Integer.valueOf(co.norrilin.life.android.R.drawable.ic_url_thumbnail));
            this.mboundView4.setVisibility(imageVisibility);
            ImageViewBinding.loadImage(this.mboundView5, itemImageUrlGet, Integer.valueOf(co.norrilin.life.android.R.drawable.ic_url_thumbnail));
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            this.mboundView1.setVisibility(footerVisibility);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, itemFooterTextGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, itemFooterSubTextGet);
        }
        // One description string fills two text views. mboundView9 also gets its own visibility
        // from flag 0 below.
        if ((dirtyFlags & 0x3040L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, description);
            TextViewBindingAdapter.setText(this.mboundView9, description);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // No Uri is supplied here, so setAvatar receives only the avatar string and the user
            // name.
            ImageViewBinding.setAvatar(this.mboundView14, avatar, userName, (Uri) null);
            TextViewBindingAdapter.setText(this.mboundView15, userName);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            this.mboundView3.setVisibility(overlayVisibility);
            this.mboundView6.setVisibility(overlayVisibility);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            this.mboundView7.setVisibility(detailVisibility);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            this.mboundView9.setVisibility(descriptionVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.descriptionVisible
        flag 1 (0x2L): item.footerSubText
        flag 2 (0x4L): item.imageUrl
        flag 3 (0x8L): item.titleSingleLine
        flag 4 (0x10L): item.imageViewVisible
        flag 5 (0x20L): item.user
        flag 6 (0x40L): item.description
        flag 7 (0x80L): item.overlayVisible
        flag 8 (0x100L): item.footerVisible
        flag 9 (0x200L): item.multipleContent
        flag 10 (0x400L): item.detailVisible
        flag 11 (0x800L): item.footerText
        flag 12 (0x1000L): item
        flag 13 (0x2000L): invalidate all
    flag mapping end*/
}
