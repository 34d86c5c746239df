/*
 * Binds an ItemHighlightViewModel to a post highlight card: body text, author avatar and name, and
 * two toggled icons. It watches the expanded flag, the user and the post as bits 0x1, 0x2 and 0x4,
 * with 0x8 for a new item and 0x10 for a full invalidation. Callbacks and setItem only set bits
 * and request a rebind. executeBindings takes and clears those bits, recomputes the groups they
 * touch and writes only those views.
 */
package co.norrilin.android.databinding;

import android.view.View;

public class V2ItemHighlightPostBindingImpl extends V2ItemHighlightPostBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The container has no binding expression, so mapBindings finds it by id and puts it in
        // slot 6 of seven.
        sViewsWithIds.put(co.norrilin.android.R.id.container, 6);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x10. Every
     * access is synchronized on this instance, so bits set by callbacks survive executeBindings'
     * swap to zero.
     */
    private long mDirtyFlags = -1L;

    private final android.widget.TextView contentText;

    private final android.widget.ImageView avatarImage;

    private final co.norrilin.android.ui.widget.font.HappyTextView nameText;

    private final android.widget.ImageView badgeImage;

    public V2ItemHighlightPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots; the private constructor casts each one by index, so these indices must
        // match the layout's tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private V2ItemHighlightPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observables, one per updateRegistration slot 0 to 2; slots 6, 0 and 4 fill
        // the superclass's container, card and icon.
        super(bindingComponent, root, 3
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.ImageView) bindings[4]
        );
        this.highlightCard.setTag(null);
        this.imageView.setTag(null);
        this.contentText = (android.widget.TextView) bindings[1];
        this.contentText.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.nameText = (co.norrilin.android.ui.widget.font.HappyTextView) bindings[3];
        this.nameText.setTag(null);
        this.badgeImage = (android.widget.ImageView) bindings[5];
        this.badgeImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops pending bits without loss, because 0x10 is in every group mask
                // (0x19, 0x1a, 0x1c).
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
        boolean variableSet = true;
        // Id 1 is the only variable accepted; any other id returns false and changes nothing.
        if (1 == variableId) {
            setItem((co.norrilin.android.v2.ui.home.adapter.ItemHighlightViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(co.norrilin.android.v2.ui.home.adapter.ItemHighlightViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x8 is in all three group masks, so a new item re-reads its expanded flag, user and
            // post and re-registers their listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids follow the updateRegistration calls: 0 expanded flag, 1 user, 2 post.
        switch (localFieldId) {
            case 0 :
                return onChangeItemIsLiked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemUser((androidx.databinding.ObservableField<co.norrilin.android.viewmodel.UserViewModel>) object, fieldId);
            case 2 :
                return onChangeItemPost((androidx.databinding.ObservableField<co.norrilin.android.viewmodel.PostViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemIsLiked(androidx.databinding.ObservableBoolean ItemIsLiked, int fieldId) {
        // Only field id 0, the whole-value change that set() reports, marks a group dirty here and
        // in the two handlers below.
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
    private boolean onChangeItemPost(androidx.databinding.ObservableField<co.norrilin.android.viewmodel.PostViewModel> ItemPost, int fieldId) {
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives during this pass sets
            // new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemIsLikedViewVISIBLEViewGONE = 0;
        java.lang.String itemUserPhotoUrl = null;
        java.lang.String itemUserUserNameText = null;
        androidx.databinding.ObservableField<co.norrilin.android.viewmodel.PostViewModel> itemPost = null;
        androidx.databinding.ObservableBoolean itemIsLiked = null;
        co.norrilin.android.viewmodel.PostViewModel itemPostGet = null;
        androidx.databinding.ObservableField<co.norrilin.android.viewmodel.UserViewModel> itemUser = null;
        boolean itemHighlighted = false;
        boolean itemIsLikedGet = false;
        int itemPostPostExpandedBadgeImageViewVISIBLEBadgeImageViewGONE = 0;
        java.lang.String itemPostPostBody = null;
        boolean itemPostPostExpanded = false;
        co.norrilin.android.v2.ui.home.adapter.ItemHighlightViewModel item = mItem;
        co.norrilin.android.viewmodel.UserViewModel itemUserGet = null;

        // 0x1f covers all five input bits, and each write below is guarded by a subset of it.
        if ((dirtyFlags & 0x1fL) != 0) {



            // Expanded group, mask 0x19. For example, a post change sets only 0x4, which skips
            // this group and the user group, so only the body and the badge are rewritten.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (item != null) {
                        // read Item.isLiked()
                        itemIsLiked = item.getExpanded();
                    }
                    // Moves the slot 0 listener to the current observable, or unregisters it when
                    // the item or its getter yields null.
                    updateRegistration(0, itemIsLiked);


                    if (itemIsLiked != null) {
                        // read Item.isLiked().get()
                        itemIsLikedGet = itemIsLiked.get();
                    }
                // 0x40 records the true branch and 0x20 the false one; neither is tested later.
                if((dirtyFlags & 0x19L) != 0) {
                    if(itemIsLikedGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read Item.isLiked().get() ? View.VISIBLE : View.GONE
                    itemIsLikedViewVISIBLEViewGONE = ((itemIsLikedGet) ? (android.widget.ImageView.VISIBLE) : (android.widget.ImageView.GONE));
            }

            // User group, mask 0x1a: a null item, observable or user leaves the name and URL null,
            // and they are still written below.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (item != null) {
                        // read Item.getUser()
                        itemUser = item.getUser();
                    }
                    updateRegistration(1, itemUser);


                    if (itemUser != null) {
                        // read Item.getUser().get()
                        itemUserGet = itemUser.get();
                    }


                    if (itemUserGet != null) {
                        // read Item.getUser().get().getUserName()
                        itemUserUserNameText = itemUserGet.getUserName();
                        // read Item.getUser().get().getPhotoUrl()
                        itemUserPhotoUrl = itemUserGet.getPhotoUrl();
                    }
            }

            // Post group, mask 0x1c: a missing post leaves the body null and expanded false, which
            // hides the badge.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (item != null) {
                        // read Item.getPost()
                        itemPost = item.getPost();
                    }
                    updateRegistration(2, itemPost);


                    if (itemPost != null) {
                        // read Item.getPost().get()
                        itemPostGet = itemPost.get();
                    }


                    if (itemPostGet != null) {
                        // read Item.getPost().get().getBody()
                        itemPostPostBody = itemPostGet.getBody();
                        // read Item.getPost().get().isExpanded()
                        itemPostPostExpanded = itemPostGet.isExpanded();
                    }

                // 0x400 marks an expanded post and gates the highlighted read; 0x200 is not tested
                // again.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(itemPostPostExpanded) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }

        // getHighlighted is read only for expanded posts, since the badge is GONE otherwise. It
        // has no listener, so a new value shows only when the post group reruns.
        if ((dirtyFlags & 0x400L) != 0) {

                if (item != null) {
                    // read Item.isHighlighted()
                    itemHighlighted = item.getHighlighted();
                }
        }

        // The badge is VISIBLE only when the post is expanded and the item highlighted. For
        // example, expanded true with highlighted true gives VISIBLE, and any other pair gives
        // GONE.
        if ((dirtyFlags & 0x1cL) != 0) {

                // read Item.getPost().get().isExpanded() ? (Item.isHighlighted() ? View.VISIBLE : View.GONE) : View.GONE
                itemPostPostExpandedBadgeImageViewVISIBLEBadgeImageViewGONE = ((itemPostPostExpanded) ? ((itemHighlighted) ? (android.widget.ImageView.VISIBLE) : (android.widget.ImageView.GONE)) : (android.widget.ImageView.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Apply phase: each write runs only under its group's mask, so the views of untouched
            // groups keep their earlier values.
            this.imageView.setVisibility(itemIsLikedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The avatar gets both the photo URL and the user name, and the name also goes to
            // nameText, so they always change together.
            co.norrilin.android.v2.util.binding.ImageViewBinding.setAvatar(this.avatarImage, itemUserPhotoUrl, itemUserUserNameText, (android.net.Uri) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemUserUserNameText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The body and the badge both come from the post group, so they always update
            // together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, itemPostPostBody);
            this.badgeImage.setVisibility(itemPostPostExpandedBadgeImageViewVISIBLEBadgeImageViewGONE);
        }
    }
}
