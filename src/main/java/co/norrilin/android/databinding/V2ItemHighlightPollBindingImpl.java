/*
 * Binds an ItemHighlightViewModel to a poll highlight card: summary title, question, author avatar
 * and name, a fixed answer label and two toggled icons. It watches four observables (summary,
 * expanded flag, user and poll) as bits 0x1 to 0x8, with 0x10 for a new item and 0x20 for a full
 * invalidation. Callbacks and setItem only set bits and request a rebind. executeBindings takes
 * and clears those bits, recomputes the groups they touch and writes only those views. Since the
 * answer label is constant, it is written only on a full invalidation.
 */
package co.norrilin.android.databinding;

import android.view.View;

public class V2ItemHighlightPollBindingImpl extends V2ItemHighlightPollBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The container has no binding expression, so mapBindings finds it by id and puts it in
        // slot 8 of nine.
        sViewsWithIds.put(co.norrilin.android.R.id.container, 8);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x20. Every
     * access is synchronized on this instance, so bits set by callbacks survive executeBindings'
     * swap to zero.
     */
    private long mDirtyFlags = -1L;

    private final co.norrilin.android.v2.util.textfont.TextFont titleText;

    private final android.widget.TextView answerLabel;

    private final android.widget.ImageView avatarImage;

    private final co.norrilin.android.ui.widget.font.HappyTextView nameText;

    private final android.widget.ImageView badgeImage;

    private final co.norrilin.android.v2.util.textfont.TextFont questionText;

    public V2ItemHighlightPollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots; the private constructor casts each one by index, so these indices must match
        // the layout's tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private V2ItemHighlightPollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observables, one per updateRegistration slot 0 to 3; slots 8, 0 and 6 fill
        // the superclass's container, card and icon.
        super(bindingComponent, root, 4
                , (android.widget.FrameLayout) bindings[8]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.ImageView) bindings[6]
        );
        this.highlightCard.setTag(null);
        this.imageView.setTag(null);
        this.questionText = (co.norrilin.android.v2.util.textfont.TextFont) bindings[1];
        this.questionText.setTag(null);
        this.titleText = (co.norrilin.android.v2.util.textfont.TextFont) bindings[2];
        this.titleText.setTag(null);
        this.answerLabel = (android.widget.TextView) bindings[3];
        this.answerLabel.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[4];
        this.avatarImage.setTag(null);
        this.nameText = (co.norrilin.android.ui.widget.font.HappyTextView) bindings[5];
        this.nameText.setTag(null);
        this.badgeImage = (android.widget.ImageView) bindings[7];
        this.badgeImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only bit that reaches the answer label write, which tests 0x20
                // alone; setItem's 0x10 never rewrites that label.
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
            // 0x10 is in all four group masks (0x31, 0x32, 0x34, 0x38), so a new item re-reads all
            // four observables and re-registers listeners on them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot ids follow the updateRegistration calls: 0 summary, 1 expanded flag, 2 user, 3
        // poll.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemIsLiked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemUser((androidx.databinding.ObservableField<co.norrilin.android.viewmodel.UserViewModel>) object, fieldId);
            case 3 :
                return onChangeItemPoll((androidx.databinding.ObservableField<co.norrilin.android.viewmodel.PollViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitle(androidx.databinding.ObservableField<java.lang.String> ItemTitle, int fieldId) {
        // Only field id 0, the whole-value change that set() reports, marks a group dirty here and
        // in the three handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemIsLiked(androidx.databinding.ObservableBoolean ItemIsLiked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemUser(androidx.databinding.ObservableField<co.norrilin.android.viewmodel.UserViewModel> ItemUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPoll(androidx.databinding.ObservableField<co.norrilin.android.viewmodel.PollViewModel> ItemPoll, int fieldId) {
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
        // Snapshot and clear under the lock, so a change that arrives during this pass sets new
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPollPollQuestion = null;
        int itemIsLikedViewVISIBLEViewGONE = 0;
        java.lang.String itemUserUserNameText = null;
        java.lang.String itemUserPhotoUrl = null;
        boolean itemPollPollIsVoted = false;
        int itemHighlightedPollBadgeImageViewVISIBLEBadgeImageViewGONE = 0;
        co.norrilin.android.viewmodel.UserViewModel itemUserGet = null;
        boolean itemIsLikedGet = false;
        androidx.databinding.ObservableBoolean itemIsLiked = null;
        co.norrilin.android.viewmodel.PollViewModel itemPollGet = null;
        androidx.databinding.ObservableField<co.norrilin.android.viewmodel.PollViewModel> itemPoll = null;
        java.lang.String itemTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemTitle = null;
        boolean itemHighlighted = false;
        // This constant has no inputs, which is why its write depends on 0x20 alone.
        java.lang.String itemAnswerLabelJavaLangStringAnswerPolling = "Answer Polling";
        co.norrilin.android.v2.ui.home.adapter.ItemHighlightViewModel item = mItem;
        androidx.databinding.ObservableField<co.norrilin.android.viewmodel.UserViewModel> itemUser = null;

        // 0x3f covers all six input bits; each group below tests its own observable's bit plus
        // 0x10 and 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Title group, mask 0x31. For example, a summary change sets only 0x1, so only this
            // group and the titleText write run.
            if ((dirtyFlags & 0x31L) != 0) {


                    if (item != null) {
                        // read Item.getTitle()
                        itemTitle = item.getPollSummary();
                    }
                    // Registers slot 0 on the observable that getPollSummary returns, or
                    // unregisters it when that is null.
                    updateRegistration(0, itemTitle);


                    if (itemTitle != null) {
                        // read Item.getTitle().get()
                        itemTitleGet = itemTitle.get();
                    }
            }

            // Expanded group, mask 0x32: the icon is VISIBLE only when the flag is true, and a
            // null item or observable gives GONE.
            if ((dirtyFlags & 0x32L) != 0) {


                    if (item != null) {
                        // read Item.isLiked()
                        itemIsLiked = item.getExpanded();
                    }
                    updateRegistration(1, itemIsLiked);


                    if (itemIsLiked != null) {
                        // read Item.isLiked().get()
                        itemIsLikedGet = itemIsLiked.get();
                    }
                // 0x80 records the true branch and 0x40 the false one; neither is tested later.
                if((dirtyFlags & 0x32L) != 0) {
                    if(itemIsLikedGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read Item.isLiked().get() ? View.VISIBLE : View.GONE
                    itemIsLikedViewVISIBLEViewGONE = ((itemIsLikedGet) ? (android.widget.ImageView.VISIBLE) : (android.widget.ImageView.GONE));
            }

            // User group, mask 0x34: a null item, observable or user leaves the name and URL null,
            // and they are still written below.
            if ((dirtyFlags & 0x34L) != 0) {


                    if (item != null) {
                        // read Item.getUser()
                        itemUser = item.getUser();
                    }
                    updateRegistration(2, itemUser);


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

            // Poll group, mask 0x38: a missing poll leaves the question null and voted false,
            // which hides the badge.
            if ((dirtyFlags & 0x38L) != 0) {


                    if (item != null) {
                        // read Item.getPoll()
                        itemPoll = item.getPoll();
                    }
                    updateRegistration(3, itemPoll);


                    if (itemPoll != null) {
                        // read Item.getPoll().get()
                        itemPollGet = itemPoll.get();
                    }


                    if (itemPollGet != null) {
                        // read Item.getPoll().get().getQuestion()
                        itemPollPollQuestion = itemPollGet.getQuestion();
                        // read Item.getPoll().get().isVoted()
                        itemPollPollIsVoted = itemPollGet.isVoted();
                    }

                // 0x200 marks a voted poll and gates the highlighted read; 0x100 is not tested
                // again.
                if((dirtyFlags & 0x38L) != 0) {
                    if(itemPollPollIsVoted) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
            }
        }

        // getHighlighted is read only for voted polls, since the badge is GONE otherwise. It has
        // no listener, so a new value shows only when the poll group reruns.
        if ((dirtyFlags & 0x200L) != 0) {

                if (item != null) {
                    // read Item.isHighlighted()
                    itemHighlighted = item.getHighlighted();
                }
        }

        // The badge is VISIBLE only when the poll is voted and the item highlighted. For example,
        // voted true with highlighted false gives GONE.
        if ((dirtyFlags & 0x38L) != 0) {

                // read Item.getPoll().get().isVoted() ? (Item.isHighlighted() ? View.VISIBLE : View.GONE) : View.GONE
                itemHighlightedPollBadgeImageViewVISIBLEBadgeImageViewGONE = ((itemPollPollIsVoted) ? ((itemHighlighted) ? (android.widget.ImageView.VISIBLE) : (android.widget.ImageView.GONE)) : (android.widget.ImageView.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // Apply phase: each write runs only under its group's mask, so the views of untouched
            // groups keep their earlier values.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitleGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.imageView.setVisibility(itemIsLikedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            co.norrilin.android.v2.util.binding.ImageViewBinding.setAvatar(this.avatarImage, itemUserPhotoUrl, itemUserUserNameText, (android.net.Uri) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemUserUserNameText);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Written through the project's TextViewBinding.bindText, while the other text views
            // use TextViewBindingAdapter.setText.
            co.norrilin.android.v2.util.binding.TextViewBinding.bindText(this.answerLabel, itemAnswerLabelJavaLangStringAnswerPolling);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The question and the badge both come from the poll group, so they always update
            // together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionText, itemPollPollQuestion);
            this.badgeImage.setVisibility(itemHighlightedPollBadgeImageViewVISIBLEBadgeImageViewGONE);
        }
    }
}
