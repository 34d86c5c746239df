/*
 * Keeps the posting screen's views in step with a PostingViewModel. It shows or hides attachment
 * previews and buttons, swaps active icons, sets texts and click listeners, and writes two edited
 * texts back into the model. Observable changes reach onFieldChange, which sets one dirty bit per
 * slot, while setViewModel and invalidateAll set the control bits 0x400000 and 0x800000.
 * executeBindings takes and clears the bits under the lock, then recomputes and re-registers only
 * the flagged values. It updates the matching views and runs the included label binding last.
 * Clicks reach the model through numbered callbacks routed by onClick2 or through five small
 * listener classes.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.generated.callback.OnClickListener;
import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.util.binding.ButtonBinding;
import co.norrilin.android.util.binding.ViewBinding;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.viewmodel.PostingViewModel;

public class ActivityPostBindingImpl extends ActivityPostBinding implements OnClickListener.Listener {

    /**
     * Describes the single included layout: the view at binding index 4 hosts layout_choose_label,
     * and that layout's binding object is stored at index 35 of the 45-slot bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids that carry no binding tag to fixed slots in the bindings array: 33, 34 and 36
     * through 44. Slot 35 belongs to the included layout, so the two tables together fill indexes
     * 33 to 44 without overlap.
     */
    private static final SparseIntArray sparseViewIds;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(45);
        includedLayouts.setIncludes(4, new String[]{"layout_choose_label"},
                new int[]{35}, new int[]{co.norrilin.life.android.R.layout.layout_choose_label});
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(co.norrilin.life.android.R.id.toolbar, 33);
        sparseViewIds.put(co.norrilin.android.R.id.link_image_divider, 34);
        sparseViewIds.put(co.norrilin.android.R.id.tvCompressing, 36);
        sparseViewIds.put(co.norrilin.android.R.id.progress_bar, 37);
        sparseViewIds.put(co.norrilin.android.R.id.mentionEditText, 38);
        sparseViewIds.put(co.norrilin.android.R.id.ivPicture, 39);
        sparseViewIds.put(co.norrilin.android.R.id.video, 40);
        sparseViewIds.put(co.norrilin.android.R.id.imgFile, 41);
        sparseViewIds.put(co.norrilin.android.R.id.text_file_size, 42);
        sparseViewIds.put(co.norrilin.android.R.id.link_info, 43);
        sparseViewIds.put(co.norrilin.android.R.id.lvSuggestion, 44);
    }

    /**
     * The five numbered callbacks all route through onClick2, which switches on the id given in
     * the constructor. They look up mViewModel only when clicked, so they are attached once on a
     * full rebind and never swapped when the model changes.
     */
    private final View.OnClickListener onClickCallback3;
    private final View.OnClickListener onClickCallback2;
    private final View.OnClickListener onClickCallback1;
    /**
     * Shown when isSubmitEnabled is true and hidden when it is false. It is always set in the same
     * step as attachmentBarLayout, which gets the opposite visibility.
     */
    private final LinearLayout shareButtonsLayout;
    /**
     * Gets the model's onVideoClickListener, is hidden with the other media buttons while
     * isVideoCompressing is true, and takes its icon from isVideoVisible.
     */
    private final ImageButton cameraButton;
    private final View.OnClickListener onClickCallback5;
    private final View.OnClickListener onClickCallback4;
    /**
     * Visibility follows isFileVisible through slot 18, and the icon follows the same observable
     * through slot 21. Clicks go to the model's onFileClickListener.
     */
    private final ImageButton fileButton;
    /**
     * Clicking runs callback 4, which calls onSelectEmployeeTextClick. The icon follows
     * isLinkVisible, and the button is hidden while isVideoCompressing is true.
     */
    private final ImageButton linkButton;
    /**
     * Shares the model's onPhotoClickListener with shareButton3. The icon follows isPhotoVisible,
     * and the button is hidden while isVideoCompressing is true.
     */
    private final ImageButton photoButton;
    private final RelativeLayout rootLayout;
    /**
     * Clicking runs callback 5, which calls onSelectEmployeeClick. The icon switches between the
     * active and plain tag drawables according to isSelectionVisible.
     */
    private final ImageButton tagButton;
    private final LinearLayout contentLayout;
    /**
     * Shows the text of viewModel.fileName, which is refreshed whenever bit 0x10 or a control bit
     * is set.
     */
    private final TextView tagTextView;
    /**
     * Clicking runs callback 1, which calls viewModel.onPlaceholderClick if a model is bound.
     */
    private final HappyTextView charCountView;
    /**
     * Hidden whenever shareButtonsLayout is shown and shown whenever it is hidden; both follow
     * isSubmitEnabled.
     */
    private final RelativeLayout attachmentBarLayout;
    // bits 0-21 mark changed observables, 0x400000 a new view model, 0x800000 a full rebind
    private long dirtyFlags = -1L;

    /**
     * Click adapters are created lazily the first time a non-null model is bound. After that each
     * one is only re-pointed at the new model, so the same instance stays attached to its view.
     */
    private ActivityPostBindingImpl.OnClickListenerImpl clickListenerImpl;
    private ActivityPostBindingImpl.OnClickListenerImpl1 clickListenerImpl1;
    private ActivityPostBindingImpl.OnClickListenerImpl2 clickListenerImpl2;
    private ActivityPostBindingImpl.OnClickListenerImpl3 clickListenerImpl3;
    private ActivityPostBindingImpl.OnClickListenerImpl4 clickListenerImpl4;

    // Inverse Binding Event Handlers
    private InverseBindingListener titleInverseListener = new InverseBindingListener() {
        // Fires on each text change of textView4 once the watcher is installed by a full rebind.
        // It copies the current text into viewModel.linkTitle, and if either the model or that
        // field is null the edit is silently dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.linkTitle.get()
            // is viewModel.linkTitle.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(textView4);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PostingViewModel viewModel = ActivityPostBindingImpl.this.mViewModel;
            // viewModel.linkTitle != null
            boolean viewModelTitleJavaLangObjectNull = false;
            // viewModel.linkTitle
            ObservableField<java.lang.String> viewModelTitle = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTitle = viewModel.linkTitle;

                viewModelTitleJavaLangObjectNull = (viewModelTitle) != (null);
                if (viewModelTitleJavaLangObjectNull) {


                    // Setting linkTitle notifies slot 5, which sets bit 0x20. The next
                    // executeBindings then writes the same string back into textView4.
                    viewModelTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * The write-back half of the body binding. It copies demiTextView's text into viewModel.linkDescription.
     */
    private InverseBindingListener bodyInverseListener = new InverseBindingListener() {
        // Uses the same null checks as the title listener: if either the model or linkDescription
        // is missing, nothing is stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.linkDescription.get()
            // is viewModel.linkDescription.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(demiTextView);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PostingViewModel viewModel = ActivityPostBindingImpl.this.mViewModel;
            // viewModel.linkDescription != null
            boolean viewModelBodyJavaLangObjectNull = false;
            // viewModel.linkDescription
            ObservableField<java.lang.String> viewModelBody = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBody = viewModel.linkDescription;

                viewModelBodyJavaLangObjectNull = (viewModelBody) != (null);
                if (viewModelBodyJavaLangObjectNull) {


                    // Setting linkDescription notifies slot 12, which sets bit 0x1000. The next
                    // executeBindings then writes this text back into demiTextView.
                    viewModelBody.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Receives the views that mapBindings collected, placed by the layout tags plus
     * includedLayouts and sparseViewIds. The 22 passed up is the number of local observable slots,
     * ids 0 through 21, the same range handled by onFieldChange.
     */
    private ActivityPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 22
                , (co.norrilin.android.ui.widget.SharePostingButton) bindings[25]
                , (co.norrilin.android.ui.widget.SharePostingButton) bindings[24]
                , (co.norrilin.android.ui.widget.SharePostingButton) bindings[22]
                , (co.norrilin.android.ui.widget.SharePostingButton) bindings[26]
                , (co.norrilin.android.ui.widget.SharePostingButton) bindings[23]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.ImageButton) bindings[3]
                , (android.widget.ImageView) bindings[41]
                , (android.widget.ImageView) bindings[39]
                , (co.norrilin.android.databinding.LayoutChooseLabelBinding) bindings[35]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[14]
                , (android.view.View) bindings[34]
                , (android.widget.LinearLayout) bindings[43]
                , (android.widget.ListView) bindings[44]
                , (co.norrilin.android.ui.widget.MentionEditText) bindings[38]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.ProgressBar) bindings[19]
                , (android.widget.ProgressBar) bindings[37]
                , (android.widget.ImageButton) bindings[20]
                , (android.widget.ImageButton) bindings[8]
                , (android.widget.ImageButton) bindings[10]
                , (co.norrilin.android.ui.widget.font.HappyTextView) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
                , (co.norrilin.android.ui.widget.font.HappyTextView) bindings[42]
                , (android.view.View) bindings[33]
                , (co.norrilin.android.ui.widget.font.HappyTextView) bindings[36]
                , (co.norrilin.android.ui.widget.font.HappyTextView) bindings[18]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[16]
                , (co.norrilin.android.ui.widget.font.HappyDemiTextView) bindings[17]
                , (android.widget.VideoView) bindings[40]
                , (android.widget.RelativeLayout) bindings[9]
        );
        // Binding tags were needed only to locate views during mapping. Each one is cleared here
        // so the view's tag holds nothing once binding starts.
        this.shareButton1.setTag(null);
        this.shareButton2.setTag(null);
        this.shareButton3.setTag(null);
        this.shareButton4.setTag(null);
        this.shareButton5.setTag(null);
        this.linearLayout1.setTag(null);
        this.linearLayout2.setTag(null);
        this.imageButton1.setTag(null);
        this.linearLayout3.setTag(null);
        this.frameLayout1.setTag(null);
        // Views the base class does not expose are taken from their slots into private fields
        // here, and their tags are cleared the same way.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.tagTextView = (android.widget.TextView) bindings[12];
        this.tagTextView.setTag(null);
        this.charCountView = (co.norrilin.android.ui.widget.font.HappyTextView) bindings[13];
        this.charCountView.setTag(null);
        this.shareButtonsLayout = (android.widget.LinearLayout) bindings[21];
        this.shareButtonsLayout.setTag(null);
        this.attachmentBarLayout = (android.widget.RelativeLayout) bindings[27];
        this.attachmentBarLayout.setTag(null);
        this.photoButton = (android.widget.ImageButton) bindings[28];
        this.photoButton.setTag(null);
        this.cameraButton = (android.widget.ImageButton) bindings[29];
        this.cameraButton.setTag(null);
        this.linkButton = (android.widget.ImageButton) bindings[30];
        this.linkButton.setTag(null);
        this.fileButton = (android.widget.ImageButton) bindings[31];
        this.fileButton.setTag(null);
        this.tagButton = (android.widget.ImageButton) bindings[32];
        this.tagButton.setTag(null);
        this.relativeLayout1.setTag(null);
        this.linearLayout5.setTag(null);
        this.progressBar1.setTag(null);
        this.imageButton2.setTag(null);
        this.imageButton3.setTag(null);
        this.imageButton4.setTag(null);
        this.textView1.setTag(null);
        this.linearLayout6.setTag(null);
        this.textView4.setTag(null);
        this.roundedImageView.setTag(null);
        this.demiTextView.setTag(null);
        this.relativeLayout2.setTag(null);
        // Ties the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Listeners
        onClickCallback3 = new OnClickListener(this, 3);
        // Each numbered callback pairs this object with an id; onClick2 receives that id back and
        // uses it to pick the view-model method.
        onClickCallback2 = new OnClickListener(this, 2);
        onClickCallback1 = new OnClickListener(this, 1);
        onClickCallback5 = new OnClickListener(this, 5);
        onClickCallback4 = new OnClickListener(this, 4);
        // Leaves the full-rebind bit set, so the first executeBindings evaluates every expression
        // and attaches every listener, including the numbered callbacks and the text watchers.
        invalidateAll();
    }

    /**
     * mapBindings walks the inflated hierarchy into a 45-element array. Tagged views, the included
     * label binding at 35 and the id-mapped views all land at their slots, and the array is then
     * handed to the private constructor.
     */
    public ActivityPostBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, includedLayouts,
                sparseViewIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than merges, because 0x800000 is part of every mask that
            // executeBindings tests, so any bits lost here would have been covered anyway.
            dirtyFlags = 0x800000L;
        }
        // The included label binding is invalidated too, so its own next pass also refreshes
        // everything.
        chooseLabelLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding has any dirty bit set or the included label binding has work
     * pending. The lock guards only the read of dirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (chooseLabelLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1, which this binding treats as the view model, is accepted. Any other
        // id returns false and changes nothing; a value of the wrong type fails the cast.
        if (1 == variableId) {
            setViewModel((co.norrilin.android.viewmodel.PostingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(PostingViewModel viewModel) {
        // The field is assigned before bit 0x400000 is marked, so the rebind this triggers reads
        // the new model.
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x400000 appears in every mask in executeBindings except the full-rebind-only
            // block. Every value is therefore re-read and every observable re-registered against
            // the new model, while the numbered callbacks and text watchers stay untouched. With a
            // null model each observable reads as false or null, and the click adapters become
            // null.
            dirtyFlags |= 0x400000L;
        }
        // Tells observers of this binding that variable 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when an observable registered with updateRegistration reports a change, and
     * localFieldId is the slot it was registered under. Case n sets bit 1 << n, for example slot 9
     * sets 0x200, and returns true. Slot numbers come from executeBindings, so case n always
     * refers to whatever observable was registered there with id n.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onPhotoActiveChanged((ObservableBoolean) object, fieldId);
            case 1:
                return onAttachmentChanged((ObservableBoolean) object, fieldId);
            case 2:
                return onGalleryChanged((ObservableBoolean) object, fieldId);
            case 3:
                return onTaggingChanged((ObservableBoolean) object, fieldId);
            case 4:
                return onTitleChanged((ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onBodyChanged((ObservableField<java.lang.String>) object, fieldId);
            case 6:
                return onLinkActiveChanged((ObservableBoolean) object, fieldId);
            case 7:
                return onEmployeeChanged((ObservableBoolean) object, fieldId);
            case 8:
                return onSaveChanged((ObservableBoolean) object, fieldId);
            case 9:
                return onSubmitChanged((ObservableBoolean) object, fieldId);
            case 10:
                return onCameraChanged((ObservableBoolean) object, fieldId);
            case 11:
                return onFileChanged((ObservableBoolean) object, fieldId);
            case 12:
                return onPlaceholderChanged((ObservableField<java.lang.String>) object, fieldId);
            case 13:
                return onProgressChanged((ObservableBoolean) object, fieldId);
            case 14:
                return onLoadingChanged((ObservableBoolean) object, fieldId);
            case 15:
                return onHintChanged((ObservableField<java.lang.String>) object, fieldId);
            case 16:
                return onVisibilityChanged((ObservableBoolean) object, fieldId);
            case 17:
                return onChooseLabelChanged((co.norrilin.android.databinding.LayoutChooseLabelBinding) object, fieldId);
            case 18:
                return onRetryChanged((ObservableBoolean) object, fieldId);
            case 19:
                return onErrorChanged((ObservableField<java.lang.String>) object, fieldId);
            case 20:
                return onEnabledChanged((ObservableBoolean) object, fieldId);
            case 21:
                return onSelectedChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * A fieldId of 0 means the whole observable changed, which is how ObservableBoolean and
     * ObservableField report set(). Any other property id returns false and marks nothing. Slot 0
     * holds isPhotoVisible, and its bit 0x1 drives the photoButton icon and shareButton3's active
     * state.
     */
    private boolean onPhotoActiveChanged(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds isSubmitEnabled. Its bit 0x2 refreshes the opposite visibilities of
     * shareButtonsLayout and attachmentBarLayout.
     */
    private boolean onAttachmentChanged(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds isLinkPreviewShown. Its bit 0x4 refreshes the visibility of linearLayout5.
     */
    private boolean onGalleryChanged(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds isSelectionVisible. Its bit 0x8 refreshes the tagButton icon and shareButton4's
     * active state.
     */
    private boolean onTaggingChanged(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 holds viewModel.fileName. Its bit 0x10 rewrites the text of tagTextView.
     */
    private boolean onTitleChanged(ObservableField<java.lang.String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 holds viewModel.linkTitle. Its bit 0x20 rewrites textView4, including after the title
     * inverse listener has stored an edit.
     */
    private boolean onBodyChanged(ObservableField<java.lang.String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 holds hasSelectedEmployees. Its bit 0x40 shows or hides linearLayout6.
     */
    private boolean onLinkActiveChanged(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 holds isLinkVisible. Its bit 0x80 refreshes the linkButton icon and shareButton2's
     * active state.
     */
    private boolean onEmployeeChanged(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 holds isVideoCompressing. Its bit 0x100 hides or shows six media buttons together.
     */
    private boolean onSaveChanged(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9 holds isPhotoSelected. Its bit 0x200 refreshes relativeLayout1's visibility and
     * showView state.
     */
    private boolean onSubmitChanged(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 holds isVideoVisible. Its bit 0x400 refreshes the cameraButton icon and
     * shareButton5's active state.
     */
    private boolean onCameraChanged(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11 holds isLinkLoading. Its bit 0x800 shows or hides progressBar1.
     */
    private boolean onFileChanged(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12 holds viewModel.linkDescription. Its bit 0x1000 rewrites demiTextView, including
     * after the body inverse listener has stored an edit.
     */
    private boolean onPlaceholderChanged(ObservableField<java.lang.String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13 holds isFileAttached. Its bit 0x2000 shows or hides linearLayout2.
     */
    private boolean onProgressChanged(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14 holds isDraftVisible. Its bit 0x4000 shows or hides linearLayout3.
     */
    private boolean onLoadingChanged(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15 holds selectedEmployeesText. Its bit 0x8000 rewrites textView1.
     */
    private boolean onHintChanged(ObservableField<java.lang.String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 16 holds isLinkProgressShown. Its bit 0x10000 refreshes frameLayout1's visibility and
     * showView state.
     */
    private boolean onVisibilityChanged(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20000 lies outside every mask tested in executeBindings. A pass where it is the only
     * bit set computes no values, updates no views here, and just runs the included binding at the
     * end.
     */
    private boolean onChooseLabelChanged(co.norrilin.android.databinding.LayoutChooseLabelBinding chooseLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 18 holds isFileVisible. Its bit 0x40000 shows or hides shareButton1 and fileButton
     * together.
     */
    private boolean onRetryChanged(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 19 holds viewModel.linkUrl. Its bit 0x80000 reloads the image in roundedImageView.
     */
    private boolean onErrorChanged(ObservableField<java.lang.String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 20 also holds isFileAttached, the same observable as slot 13, so one set() on it marks
     * both 0x2000 and 0x100000. This bit refreshes relativeLayout2.
     */
    private boolean onEnabledChanged(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 21 also holds isFileVisible, the same observable as slot 18, so one change marks both
     * 0x40000 and 0x200000. This bit refreshes the fileButton icon and shareButton1's active
     * state.
     */
    private boolean onSelectedChanged(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change reported while the views are being
        // updated sets fresh bits and leads to another pass, rather than being wiped out by this
        // one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read once, and every value below comes from this local even if setViewModel
        // runs during the pass.
        PostingViewModel viewModel = this.mViewModel;
        View.OnClickListener cameraClick;
        OnClickListenerImpl cancelVideoClick;
        View.OnClickListener photoClick;
        View.OnClickListener fileClick;
        OnClickListenerImpl2 closeLinkPreviewClick;
        OnClickListenerImpl1 dismissPhotoClick;
        OnClickListenerImpl4 dismissFileClick;
        OnClickListenerImpl3 selectEmployeeClick;
        int photoIconRes;
        int tagIconRes;
        int linkIconRes;
        int cameraIconRes;
        boolean filePreviewVisible;
        int fileIconRes;
        int attachmentBarVisibility;
        int shareButtonsVisibility;
        int linkContentVisibility;
        boolean tagActive;
        String fileNameText;
        String titleText;
        int employeeVisibility;
        int filePreviewVisibility;
        int mediaButtonsVisibility;
        boolean photoPreviewVisible;
        int photoPreviewVisibility;
        boolean videoVisible;
        int progressVisibility;
        String bodyText;
        int fileInfoVisibility;
        int headerVisibility;
        String employeeSummaryText;
        boolean linkPreviewVisible;
        int linkPreviewVisibility;
        String linkUrlText;
        boolean fileActive;
        boolean linkActive;
        int fileButtonVisibility;
        boolean photoActive;
        // Bind Expressions
        if ((dirtyFlags & 0xfdffffL) != 0L) {
            // Click listeners are recomputed only when the model changed or on a full rebind. With
            // a null model they all become null, and because the listener-setting block below runs
            // under the same bits, the views lose those listeners.
            if ((dirtyFlags & 0xc00000L) != 0L && viewModel != null) {
                cameraClick = viewModel.onVideoClickListener;
                // The adapter's setViewModel returns the adapter itself here, because the model
                // was just checked to be non-null.
                if (clickListenerImpl == null) {
                    clickListenerImpl = new ActivityPostBindingImpl.OnClickListenerImpl();
                }
                cancelVideoClick = clickListenerImpl.setViewModel(viewModel);
                if (clickListenerImpl1 == null) {
                    clickListenerImpl1 = new ActivityPostBindingImpl.OnClickListenerImpl1();
                }
                dismissPhotoClick = clickListenerImpl1.setViewModel(viewModel);
                photoClick = viewModel.onPhotoClickListener;
                fileClick = viewModel.onFileClickListener;
                if (clickListenerImpl2 == null) {
                    clickListenerImpl2 = new ActivityPostBindingImpl.OnClickListenerImpl2();
                }
                closeLinkPreviewClick = clickListenerImpl2.setViewModel(viewModel);
                if (clickListenerImpl3 == null) {
                    clickListenerImpl3 = new ActivityPostBindingImpl.OnClickListenerImpl3();
                }
                selectEmployeeClick = clickListenerImpl3.setViewModel(viewModel);
                if (clickListenerImpl4 == null) {
                    clickListenerImpl4 = new ActivityPostBindingImpl.OnClickListenerImpl4();
                }
                dismissFileClick = clickListenerImpl4.setViewModel(viewModel);
            } else {
                cameraClick = null;
                cancelVideoClick = null;
                dismissPhotoClick = null;
                closeLinkPreviewClick = null;
                photoClick = null;
                fileClick = null;
                selectEmployeeClick = null;
                dismissFileClick = null;
            }
            // Each section below follows one pattern. It masks its own slot bit plus both control
            // bits, fetches the observable (null when there is no model), re-registers it, and
            // reads it with null treated as false. For example, isPhotoVisible set to true marks
            // 0x1, 0x1 & 0xc00001 is nonzero, and photoIconRes becomes ic_photo_active, while
            // every other section sees a zero mask and keeps its default.
            long photoActiveDirty = dirtyFlags & 0xc00001L;
            if (photoActiveDirty != 0L) {
                ObservableBoolean viewModelPhotoActive;
                if (viewModel != null) {
                    viewModelPhotoActive = viewModel.isPhotoVisible;
                } else {
                    viewModelPhotoActive = null;
                }
                // Re-registering on each evaluated pass moves the change listener onto the current
                // model's observable. Passing null removes any listener still held on an earlier
                // model's observable.
                updateRegistration(0, viewModelPhotoActive);
                if (viewModelPhotoActive != null) {
                    photoActive = viewModelPhotoActive.get();
                } else {
                    photoActive = false;
                }
                if (photoActiveDirty != 0L) {
                    if (photoActive) {
                        dirtyFlags |= 0x2000000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000000L;
                    }
                }
                photoIconRes = photoActive ? co.norrilin.life.android.R.drawable.ic_photo_active : co.norrilin.life.android.R.drawable.ic_photo;
            } else {
                photoActive = false;
                photoIconRes = 0;
            }
            long shareButtonsDirty = dirtyFlags & 0xc00002L;
            if (shareButtonsDirty != 0L) {
                ObservableBoolean viewModelShareButtonsVisible;
                if (viewModel != null) {
                    viewModelShareButtonsVisible = viewModel.isSubmitEnabled;
                } else {
                    viewModelShareButtonsVisible = null;
                }
                updateRegistration(1, viewModelShareButtonsVisible);
                boolean shareButtonsVisible;
                if (viewModelShareButtonsVisible != null) {
                    shareButtonsVisible = viewModelShareButtonsVisible.get();
                } else {
                    shareButtonsVisible = false;
                }
                if (shareButtonsDirty != 0L) {
                    if (shareButtonsVisible) {
                        dirtyFlags = dirtyFlags | 0x2000000000L | 0x200000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x1000000000L | 0x100000000000L;
                    }
                }
                // One flag drives two views in opposite directions. True gives shareButtonsLayout
                // 0 (View.VISIBLE) and attachmentBarLayout 8 (View.GONE), and false does the
                // reverse.
                attachmentBarVisibility = shareButtonsVisible ? 8 : 0;
                if (shareButtonsVisible) {
                    shareButtonsVisibility = 0;
                } else {
                    shareButtonsVisibility = 8;
                }
            } else {
                // These defaults are used only when this section's bits are clear, and in that
                // case the matching view update is skipped as well.
                shareButtonsVisibility = 0;
                attachmentBarVisibility = 0;
            }
            long linkContentDirty = dirtyFlags & 0xc00004L;
            if (linkContentDirty != 0L) {
                ObservableBoolean viewModelLinkContentVisible;
                if (viewModel != null) {
                    viewModelLinkContentVisible = viewModel.isLinkPreviewShown;
                } else {
                    viewModelLinkContentVisible = null;
                }
                updateRegistration(2, viewModelLinkContentVisible);
                boolean linkContentVisible;
                if (viewModelLinkContentVisible != null) {
                    linkContentVisible = viewModelLinkContentVisible.get();
                } else {
                    linkContentVisible = false;
                }
                if (linkContentDirty != 0L) {
                    if (linkContentVisible) {
                        dirtyFlags |= 0x20000000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000000L;
                    }
                }
                // A missing model or observable reads as false, so linearLayout5 is hidden with 8
                // (View.GONE) until isLinkPreviewShown is true.
                if (!linkContentVisible) {
                    linkContentVisibility = 8;
                } else {
                    linkContentVisibility = 0;
                }
            } else {
                linkContentVisibility = 0;
            }
            long tagActiveDirty = dirtyFlags & 0xc00008L;
            if (tagActiveDirty != 0L) {
                ObservableBoolean viewModelTagActive;
                if (viewModel != null) {
                    viewModelTagActive = viewModel.isSelectionVisible;
                } else {
                    viewModelTagActive = null;
                }
                updateRegistration(3, viewModelTagActive);
                if (viewModelTagActive != null) {
                    tagActive = viewModelTagActive.get();
                } else {
                    tagActive = false;
                }
                if (tagActiveDirty != 0L) {
                    if (tagActive) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if (tagActive) {
                    tagIconRes = co.norrilin.life.android.R.drawable.ico_tag_employees_active;
                } else {
                    tagIconRes = co.norrilin.life.android.R.drawable.ico_tag_employees;
                }
            } else {
                tagActive = false;
                tagIconRes = 0;
            }
            // String sections only read the field. A missing model or field yields null, which is
            // passed on as the text.
            if ((dirtyFlags & 0xc00010L) != 0L) {
                ObservableField<String> viewModelFileName;
                if (viewModel != null) {
                    viewModelFileName = viewModel.fileName;
                } else {
                    viewModelFileName = null;
                }
                updateRegistration(4, viewModelFileName);
                if (viewModelFileName != null) {
                    fileNameText = viewModelFileName.get();
                } else {
                    fileNameText = null;
                }
            } else {
                fileNameText = null;
            }
            if ((dirtyFlags & 0xc00020L) != 0L) {
                ObservableField<String> viewModelTitle;
                if (viewModel != null) {
                    viewModelTitle = viewModel.linkTitle;
                } else {
                    viewModelTitle = null;
                }
                updateRegistration(5, viewModelTitle);
                if (viewModelTitle != null) {
                    titleText = viewModelTitle.get();
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }
            // hasSelectedEmployees decides linearLayout6: false, including no model, hides it, and
            // true shows it.
            long hasEmployeeDirty = dirtyFlags & 0xc00040L;
            if (hasEmployeeDirty != 0L) {
                ObservableBoolean viewModelHasEmployee;
                if (viewModel != null) {
                    viewModelHasEmployee = viewModel.hasSelectedEmployees;
                } else {
                    viewModelHasEmployee = null;
                }
                updateRegistration(6, viewModelHasEmployee);
                boolean hasEmployee;
                if (viewModelHasEmployee != null) {
                    hasEmployee = viewModelHasEmployee.get();
                } else {
                    hasEmployee = false;
                }
                if (hasEmployeeDirty != 0L) {
                    if (hasEmployee) {
                        dirtyFlags |= 0x800000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000L;
                    }
                }
                if (!hasEmployee) {
                    employeeVisibility = 8;
                } else {
                    employeeVisibility = 0;
                }
            } else {
                employeeVisibility = 0;
            }
            long linkActiveDirty = dirtyFlags & 0xc00080L;
            if (linkActiveDirty != 0L) {
                ObservableBoolean viewModelLinkActive;
                if (viewModel != null) {
                    viewModelLinkActive = viewModel.isLinkVisible;
                } else {
                    viewModelLinkActive = null;
                }
                updateRegistration(7, viewModelLinkActive);
                if (viewModelLinkActive != null) {
                    linkActive = viewModelLinkActive.get();
                } else {
                    linkActive = false;
                }
                if (linkActiveDirty != 0L) {
                    if (linkActive) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                if (linkActive) {
                    linkIconRes = co.norrilin.life.android.R.drawable.ico_link_active;
                } else {
                    linkIconRes = co.norrilin.life.android.R.drawable.ico_link;
                }
            } else {
                linkActive = false;
                linkIconRes = 0;
            }
            // Here the flag hides rather than shows: while isVideoCompressing is true the six
            // media buttons get 8, and when it is false they get 0.
            long mediaButtonsDirty = dirtyFlags & 0xc00100L;
            if (mediaButtonsDirty != 0L) {
                ObservableBoolean viewModelHideMediaButtons;
                if (viewModel != null) {
                    viewModelHideMediaButtons = viewModel.isVideoCompressing;
                } else {
                    viewModelHideMediaButtons = null;
                }
                updateRegistration(8, viewModelHideMediaButtons);
                boolean hideMediaButtons;
                if (viewModelHideMediaButtons != null) {
                    hideMediaButtons = viewModelHideMediaButtons.get();
                } else {
                    hideMediaButtons = false;
                }
                if (mediaButtonsDirty != 0L) {
                    if (hideMediaButtons) {
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
                if (hideMediaButtons) {
                    mediaButtonsVisibility = 8;
                } else {
                    mediaButtonsVisibility = 0;
                }
            } else {
                mediaButtonsVisibility = 0;
            }
            // isPhotoSelected yields both a visibility code and the raw boolean; the view update
            // passes both to relativeLayout1.
            long photoPreviewDirty = dirtyFlags & 0xc00200L;
            if (photoPreviewDirty != 0L) {
                ObservableBoolean viewModelPhotoPreviewVisible;
                if (viewModel != null) {
                    viewModelPhotoPreviewVisible = viewModel.isPhotoSelected;
                } else {
                    viewModelPhotoPreviewVisible = null;
                }
                updateRegistration(9, viewModelPhotoPreviewVisible);
                if (viewModelPhotoPreviewVisible != null) {
                    photoPreviewVisible = viewModelPhotoPreviewVisible.get();
                } else {
                    photoPreviewVisible = false;
                }
                if (photoPreviewDirty != 0L) {
                    if (photoPreviewVisible) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                if (!photoPreviewVisible) {
                    photoPreviewVisibility = 8;
                } else {
                    photoPreviewVisibility = 0;
                }
            } else {
                photoPreviewVisible = false;
                photoPreviewVisibility = 0;
            }
            // Unlike the visibility sections, isVideoVisible only picks the camera icon and
            // shareButton5's active state; both buttons stay in the layout either way.
            long videoVisibleDirty = dirtyFlags & 0xc00400L;
            if (videoVisibleDirty != 0L) {
                ObservableBoolean viewModelVideoVisible;
                if (viewModel != null) {
                    viewModelVideoVisible = viewModel.isVideoVisible;
                } else {
                    viewModelVideoVisible = null;
                }
                updateRegistration(10, viewModelVideoVisible);
                if (viewModelVideoVisible != null) {
                    videoVisible = viewModelVideoVisible.get();
                } else {
                    videoVisible = false;
                }
                if (videoVisibleDirty != 0L) {
                    if (videoVisible) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                if (videoVisible) {
                    cameraIconRes = co.norrilin.life.android.R.drawable.ico_cam_active;
                } else {
                    cameraIconRes = co.norrilin.life.android.R.drawable.ico_cam_inactive;
                }
            } else {
                videoVisible = false;
                cameraIconRes = 0;
            }
            // isLinkLoading shows progressBar1 when true and hides it when false or when there is
            // no model.
            long pickerActiveDirty = dirtyFlags & 0xc00800L;
            if (pickerActiveDirty != 0L) {
                ObservableBoolean viewModelPickerActive;
                if (viewModel != null) {
                    viewModelPickerActive = viewModel.isLinkLoading;
                } else {
                    viewModelPickerActive = null;
                }
                updateRegistration(11, viewModelPickerActive);
                boolean pickerActive;
                if (viewModelPickerActive != null) {
                    pickerActive = viewModelPickerActive.get();
                } else {
                    pickerActive = false;
                }
                if (pickerActiveDirty != 0L) {
                    if (pickerActive) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                if (!pickerActive) {
                    progressVisibility = 8;
                } else {
                    progressVisibility = 0;
                }
            } else {
                progressVisibility = 0;
            }
            if ((dirtyFlags & 0xc01000L) != 0L) {
                ObservableField<String> viewModelBody;
                if (viewModel != null) {
                    viewModelBody = viewModel.linkDescription;
                } else {
                    viewModelBody = null;
                }
                updateRegistration(12, viewModelBody);
                if (viewModelBody != null) {
                    bodyText = viewModelBody.get();
                } else {
                    bodyText = null;
                }
            } else {
                bodyText = null;
            }
            // Reads isFileAttached through slot 13 for linearLayout2; the same observable is read
            // again later through slot 20 for relativeLayout2.
            long fileInfoDirty = dirtyFlags & 0xc02000L;
            if (fileInfoDirty != 0L) {
                ObservableBoolean viewModelFileInfoVisible;
                if (viewModel != null) {
                    viewModelFileInfoVisible = viewModel.isFileAttached;
                } else {
                    viewModelFileInfoVisible = null;
                }
                updateRegistration(13, viewModelFileInfoVisible);
                boolean fileInfoVisible;
                if (viewModelFileInfoVisible != null) {
                    fileInfoVisible = viewModelFileInfoVisible.get();
                } else {
                    fileInfoVisible = false;
                }
                if (fileInfoDirty != 0L) {
                    if (fileInfoVisible) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                if (!fileInfoVisible) {
                    fileInfoVisibility = 8;
                } else {
                    fileInfoVisibility = 0;
                }
            } else {
                fileInfoVisibility = 0;
            }
            // isDraftVisible shows linearLayout3 when true and hides it otherwise.
            long headerDirty = dirtyFlags & 0xc04000L;
            if (headerDirty != 0L) {
                ObservableBoolean viewModelHeaderVisible;
                if (viewModel != null) {
                    viewModelHeaderVisible = viewModel.isDraftVisible;
                } else {
                    viewModelHeaderVisible = null;
                }
                updateRegistration(14, viewModelHeaderVisible);
                boolean headerVisible;
                if (viewModelHeaderVisible != null) {
                    headerVisible = viewModelHeaderVisible.get();
                } else {
                    headerVisible = false;
                }
                if (headerDirty != 0L) {
                    if (headerVisible) {
                        dirtyFlags |= 0x200000000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000000L;
                    }
                }
                if (!headerVisible) {
                    headerVisibility = 8;
                } else {
                    headerVisibility = 0;
                }
            } else {
                headerVisibility = 0;
            }
            if ((dirtyFlags & 0xc08000L) != 0L) {
                ObservableField<String> viewModelEmployeeSummary;
                if (viewModel != null) {
                    viewModelEmployeeSummary = viewModel.selectedEmployeesText;
                } else {
                    viewModelEmployeeSummary = null;
                }
                updateRegistration(15, viewModelEmployeeSummary);
                if (viewModelEmployeeSummary != null) {
                    employeeSummaryText = viewModelEmployeeSummary.get();
                } else {
                    employeeSummaryText = null;
                }
            } else {
                employeeSummaryText = null;
            }
            // isLinkProgressShown yields both a visibility code and the raw boolean; both go to
            // frameLayout1.
            long linkPreviewDirty = dirtyFlags & 0xc10000L;
            if (linkPreviewDirty != 0L) {
                ObservableBoolean viewModelLinkPreviewVisible;
                if (viewModel != null) {
                    viewModelLinkPreviewVisible = viewModel.isLinkProgressShown;
                } else {
                    viewModelLinkPreviewVisible = null;
                }
                updateRegistration(16, viewModelLinkPreviewVisible);
                if (viewModelLinkPreviewVisible != null) {
                    linkPreviewVisible = viewModelLinkPreviewVisible.get();
                } else {
                    linkPreviewVisible = false;
                }
                if (linkPreviewDirty != 0L) {
                    if (linkPreviewVisible) {
                        dirtyFlags |= 0x80000000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000000L;
                    }
                }
                if (!linkPreviewVisible) {
                    linkPreviewVisibility = 8;
                } else {
                    linkPreviewVisibility = 0;
                }
            } else {
                linkPreviewVisible = false;
                linkPreviewVisibility = 0;
            }
            // Reads isFileVisible through slot 18 for visibility only; slot 21 reads the same
            // observable for the icon.
            long fileButtonDirty = dirtyFlags & 0xc40000L;
            if (fileButtonDirty != 0L) {
                ObservableBoolean viewModelFileButtonVisible;
                if (viewModel != null) {
                    viewModelFileButtonVisible = viewModel.isFileVisible;
                } else {
                    viewModelFileButtonVisible = null;
                }
                updateRegistration(18, viewModelFileButtonVisible);
                boolean fileButtonVisible;
                if (viewModelFileButtonVisible != null) {
                    fileButtonVisible = viewModelFileButtonVisible.get();
                } else {
                    fileButtonVisible = false;
                }
                if (fileButtonDirty != 0L) {
                    if (fileButtonVisible) {
                        dirtyFlags |= 0x80000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000L;
                    }
                }
                if (!fileButtonVisible) {
                    fileButtonVisibility = 8;
                } else {
                    fileButtonVisibility = 0;
                }
            } else {
                fileButtonVisibility = 0;
            }
            if ((dirtyFlags & 0xc80000L) != 0L) {
                ObservableField<String> viewModelLinkUrl;
                if (viewModel != null) {
                    viewModelLinkUrl = viewModel.linkUrl;
                } else {
                    viewModelLinkUrl = null;
                }
                updateRegistration(19, viewModelLinkUrl);
                if (viewModelLinkUrl != null) {
                    linkUrlText = viewModelLinkUrl.get();
                } else {
                    linkUrlText = null;
                }
            } else {
                linkUrlText = null;
            }
            // Mask 0xd00000 is slot 20's bit 0x100000 plus both control bits.
            long filePreviewDirty = dirtyFlags & 0xd00000L;
            if (filePreviewDirty != 0L) {
                ObservableBoolean viewModelFilePreviewVisible;
                if (viewModel != null) {
                    viewModelFilePreviewVisible = viewModel.isFileAttached;
                } else {
                    viewModelFilePreviewVisible = null;
                }
                updateRegistration(20, viewModelFilePreviewVisible);
                if (viewModelFilePreviewVisible != null) {
                    filePreviewVisible = viewModelFilePreviewVisible.get();
                } else {
                    filePreviewVisible = false;
                }
                if (filePreviewDirty != 0L) {
                    if (filePreviewVisible) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                if (!filePreviewVisible) {
                    filePreviewVisibility = 8;
                } else {
                    filePreviewVisibility = 0;
                }
            } else {
                filePreviewVisible = false;
                filePreviewVisibility = 0;
            }
            // Mask 0xe00000 is slot 21's bit 0x200000 plus both control bits.
            long fileActiveDirty = dirtyFlags & 0xe00000L;
            if (fileActiveDirty != 0L) {
                ObservableBoolean viewModelFileActive;
                if (viewModel != null) {
                    viewModelFileActive = viewModel.isFileVisible;
                } else {
                    viewModelFileActive = null;
                }
                updateRegistration(21, viewModelFileActive);
                if (viewModelFileActive != null) {
                    fileActive = viewModelFileActive.get();
                } else {
                    fileActive = false;
                }
                if (fileActiveDirty != 0L) {
                    if (fileActive) {
                        dirtyFlags |= 0x8000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000L;
                    }
                }
                fileIconRes = fileActive ? co.norrilin.life.android.R.drawable.ico_file_active : co.norrilin.life.android.R.drawable.ico_file;
            } else {
                fileActive = false;
                fileIconRes = 0;
            }
        } else {
            fileButtonVisibility = 0;
            fileActive = false;
            mediaButtonsVisibility = 0;
            cameraClick = null;
            cancelVideoClick = null;
            dismissPhotoClick = null;
            closeLinkPreviewClick = null;
            photoClick = null;
            fileClick = null;
            selectEmployeeClick = null;
            linkActive = false;
            photoActive = false;
            dismissFileClick = null;
            photoIconRes = 0;
            fileIconRes = 0;
            tagIconRes = 0;
            linkIconRes = 0;
            cameraIconRes = 0;
            tagActive = false;
            videoVisible = false;
            fileInfoVisibility = 0;
            headerVisibility = 0;
            linkPreviewVisibility = 0;
            linkPreviewVisible = false;
            fileNameText = null;
            shareButtonsVisibility = 0;
            attachmentBarVisibility = 0;
            photoPreviewVisibility = 0;
            photoPreviewVisible = false;
            linkContentVisibility = 0;
            progressVisibility = 0;
            employeeSummaryText = null;
            employeeVisibility = 0;
            titleText = null;
            linkUrlText = null;
            bodyText = null;
            filePreviewVisibility = 0;
            filePreviewVisible = false;
        }
        // The file, photo and camera listeners each go to both a share button and the matching
        // attachment-bar button. The dismiss and close adapters go to the preview buttons, and the
        // employee adapter goes to textView1.
        if ((dirtyFlags & 0xc00000L) != 0L) {
            this.shareButton1.setOnClickListener(fileClick);
            this.shareButton3.setOnClickListener(photoClick);
            this.shareButton5.setOnClickListener(cameraClick);
            this.imageButton1.setOnClickListener(cancelVideoClick);
            this.photoButton.setOnClickListener(photoClick);
            this.cameraButton.setOnClickListener(cameraClick);
            this.fileButton.setOnClickListener(fileClick);
            this.imageButton2.setOnClickListener(closeLinkPreviewClick);
            this.imageButton3.setOnClickListener(dismissPhotoClick);
            this.imageButton4.setOnClickListener(dismissFileClick);
            this.textView1.setOnClickListener(selectEmployeeClick);
        }
        // shareButton1 and fileButton always appear or vanish together.
        if ((dirtyFlags & 0xc40000L) != 0L) {
            this.shareButton1.setVisibility(fileButtonVisibility);
            this.fileButton.setVisibility(fileButtonVisibility);
        }
        if ((dirtyFlags & 0xe00000L) != 0L) {
            ButtonBinding.setActive(this.shareButton1, fileActive);
            // Only the icon resource is passed, and the remaining image arguments are null. The
            // same call shape is used for the link, photo, tag and camera buttons below.
            ImageViewBinding.setImage(this.fileButton, fileIconRes, null, null, null, null, null, null, null);
        }
        // This block runs only on a full rebind, not on setViewModel. The numbered callbacks and
        // text watchers look up mViewModel themselves, so they need no refresh when the model
        // changes. frameLayout1's vertical offset is likewise applied only here.
        if ((dirtyFlags & 0x800000L) != 0L) {
            this.shareButton2.setOnClickListener(onClickCallback2);
            this.shareButton4.setOnClickListener(onClickCallback3);
            ViewBinding.setTranslationYDp(this.frameLayout1, 500);
            this.charCountView.setOnClickListener(onClickCallback1);
            this.linkButton.setOnClickListener(onClickCallback4);
            this.tagButton.setOnClickListener(onClickCallback5);
            // Hands the inverse listeners to the text-watcher adapter, so each edit to textView4
            // or demiTextView is copied into linkTitle or linkDescription of the current model.
            TextViewBindingAdapter.setTextWatcher(this.textView4, null, null, null, this.titleInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.demiTextView, null, null, null, this.bodyInverseListener);
        }
        if ((dirtyFlags & 0xc00100L) != 0L) {
            // Six views share one visibility: three share buttons plus the photo, camera and link
            // buttons.
            this.shareButton2.setVisibility(mediaButtonsVisibility);
            this.shareButton3.setVisibility(mediaButtonsVisibility);
            this.shareButton5.setVisibility(mediaButtonsVisibility);
            this.photoButton.setVisibility(mediaButtonsVisibility);
            this.cameraButton.setVisibility(mediaButtonsVisibility);
            this.linkButton.setVisibility(mediaButtonsVisibility);
        }
        if ((dirtyFlags & 0xc00080L) != 0L) {
            // Each of the following pairs sets a share button's active state and the matching bar
            // button's icon from the same boolean.
            ButtonBinding.setActive(this.shareButton2, linkActive);
            ImageViewBinding.setImage(this.linkButton, linkIconRes, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xc00001L) != 0L) {
            ButtonBinding.setActive(this.shareButton3, photoActive);
            ImageViewBinding.setImage(this.photoButton, photoIconRes, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xc00008L) != 0L) {
            ButtonBinding.setActive(this.shareButton4, tagActive);
            ImageViewBinding.setImage(this.tagButton, tagIconRes, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xc00400L) != 0L) {
            ButtonBinding.setActive(this.shareButton5, videoVisible);
            ImageViewBinding.setImage(this.cameraButton, cameraIconRes, null, null, null, null, null, null, null);
        }
        if ((dirtyFlags & 0xc02000L) != 0L) {
            this.linearLayout2.setVisibility(fileInfoVisibility);
        }
        if ((dirtyFlags & 0xc04000L) != 0L) {
            this.linearLayout3.setVisibility(headerVisibility);
        }
        if ((dirtyFlags & 0xc10000L) != 0L) {
            // frameLayout1 gets a plain visibility and then showView with the raw boolean, both
            // derived from isLinkProgressShown.
            this.frameLayout1.setVisibility(linkPreviewVisibility);
            ViewBinding.showView(this.frameLayout1, linkPreviewVisible);
        }
        if ((dirtyFlags & 0xc00010L) != 0L) {
            TextViewBindingAdapter.setText(this.tagTextView, fileNameText);
        }
        if ((dirtyFlags & 0xc00002L) != 0L) {
            this.shareButtonsLayout.setVisibility(shareButtonsVisibility);
            this.attachmentBarLayout.setVisibility(attachmentBarVisibility);
        }
        if ((dirtyFlags & 0xc00200L) != 0L) {
            // relativeLayout1 gets a plain visibility and then showView with the raw boolean, both
            // derived from isPhotoSelected.
            this.relativeLayout1.setVisibility(photoPreviewVisibility);
            ViewBinding.showView(this.relativeLayout1, photoPreviewVisible);
        }
        if ((dirtyFlags & 0xc00004L) != 0L) {
            this.linearLayout5.setVisibility(linkContentVisibility);
        }
        if ((dirtyFlags & 0xc00800L) != 0L) {
            this.progressBar1.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0xc08000L) != 0L) {
            TextViewBindingAdapter.setText(this.textView1, employeeSummaryText);
        }
        if ((dirtyFlags & 0xc00040L) != 0L) {
            this.linearLayout6.setVisibility(employeeVisibility);
        }
        if ((dirtyFlags & 0xc00020L) != 0L) {
            TextViewBindingAdapter.setText(this.textView4, titleText);
        }
        if ((dirtyFlags & 0xc80000L) != 0L) {
            // The link image is loaded from viewModel.linkUrl; with no model the url passed is
            // null.
            co.norrilin.android.util.binding.ImageViewBinding.loadImage(this.roundedImageView, linkUrlText);
        }
        if ((dirtyFlags & 0xc01000L) != 0L) {
            TextViewBindingAdapter.setText(this.demiTextView, bodyText);
        }
        if ((dirtyFlags & 0xd00000L) != 0L) {
            // relativeLayout2 gets a plain visibility and then showView with the raw boolean, both
            // derived from isFileAttached through slot 20.
            this.relativeLayout2.setVisibility(filePreviewVisibility);
            ViewBinding.showView(this.relativeLayout2, filePreviewVisible);
        }
        // The included label binding runs last on every pass, including passes in which only bit
        // 0x20000 was set.
        executeBindingsOn(this.chooseLabelLayout);
    }

    // callback impls
    @Override
    public final void onClick2(int id, View view) {
        // The model is read at click time, so callbacks attached once still reach whichever model
        // is current, and with no model a click does nothing. Ids map to views set up on a full
        // rebind: 1 charCountView, 2 shareButton2, 3 shareButton4, 4 linkButton, 5 tagButton.
        PostingViewModel viewModel = mViewModel;
        switch(id) {
            case 1: {
                if ((viewModel != null)) {
                    viewModel.onPlaceholderClick(view);
                }
                break;
            }
            // Ids 2 and 4, from shareButton2 and linkButton, both end in
            // onSelectEmployeeTextClick.
            case 2: {
                if ((viewModel != null)) {
                    viewModel.onSelectEmployeeTextClick(view);
                }
                break;
            }
            // Ids 3 and 5, from shareButton4 and tagButton, both end in onSelectEmployeeClick.
            case 3: {
                if ((viewModel != null)) {
                    viewModel.onSelectEmployeeClick(view);
                }
                break;
            }
            case 4: {
                if ((viewModel != null)) {
                    viewModel.onSelectEmployeeTextClick(view);
                }
                break;
            }
            case 5: {
                if ((viewModel != null)) {
                    viewModel.onSelectEmployeeClick(view);
                }
                break;
            }
        }
    }

    /**
     * Forwards clicks on imageButton1 to onCancelVideoClick. It is attached only after
     * setViewModel has stored a non-null model, so onClick calls the stored model without a check.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private PostingViewModel viewModel;

        /**
         * Returning null for a null model makes the binding clear the view's listener rather than
         * attach an adapter with no target. Returning this keeps one adapter instance across model
         * changes, with only its target replaced.
         */
        public OnClickListenerImpl setViewModel(PostingViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onCancelVideoClick(arg0);
        }
    }

    /**
     * Forwards clicks on imageButton3 to dismissPhotoView, following the same null-returning
     * setViewModel rule as the other adapters.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private PostingViewModel viewModel;

        public OnClickListenerImpl1 setViewModel(PostingViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.dismissPhotoView(arg0);
        }
    }

    /**
     * Forwards clicks on imageButton2 to closeLinkPreview, following the same null-returning
     * setViewModel rule.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener {
        private PostingViewModel viewModel;

        public OnClickListenerImpl2 setViewModel(PostingViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.closeLinkPreview(arg0);
        }
    }

    /**
     * Forwards clicks on textView1 to onSelectEmployeeTextClick, the same method that numbered
     * callbacks 2 and 4 reach.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener {
        private PostingViewModel viewModel;

        public OnClickListenerImpl3 setViewModel(PostingViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.onSelectEmployeeTextClick(arg0);
        }
    }

    /**
     * Forwards clicks on imageButton4 to dismissFileView, following the same null-returning
     * setViewModel rule.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener {
        private PostingViewModel viewModel;

        public OnClickListenerImpl4 setViewModel(PostingViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.viewModel.dismissFileView(arg0);
        }
    }
}
