/*
 * Binds the post composer screen's views to a PostComposerViewModel. It finds 45 view slots in the
 * inflated layout and keeps one dirty bit for each observed view-model field. On each rebind it
 * pushes only the changed values into visibilities, texts, colors, images and list adapters.
 * Observable changes arrive through onFieldChange, which turns a registration slot into a bit in
 * dirtyFlags, while setViewModel and invalidateAll set the two high bits that make every section
 * recompute. executeBindings takes and clears the bits under the object lock, rereads and
 * re-registers each flagged observable, applies the results, then rebinds the included label
 * chooser; twelve click listeners share one numbered dispatcher that calls the view model present
 * at click time.
 */
package co.norrilin.android.databinding;

import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.v2.ui.feed.composer.PostComposerViewModel;
import co.norrilin.android.v2.util.binding.AdapterBinding;
import co.norrilin.android.v2.util.binding.EditTextBinding;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.v2.util.binding.ProgressBarBinding;
import co.norrilin.android.v2.util.binding.TextViewBinding;
import co.norrilin.android.viewmodel.FileViewModel;

import java.util.List;

/**
 * Implementing OnClickListener.Listener lets every numbered listener built in the constructor call
 * back into _internalCallbackOnClick on this object. mViewModel and the mention edit text and
 * recycler view fields are inherited from the superclass, not declared here.
 */
public class ActivityPostComposerV2BindingImpl extends ActivityPostComposerV2Binding implements co.norrilin.android.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one include in the layout. Slot 5, the progressContainer frame, holds a
     * layout_choose_label whose binding object is placed at index 42 of the bindings array, and
     * the constructor casts that index to LayoutChooseLabelBinding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array.
     * mapBindings uses it to put the toolbar, progressCompress and listSuggestion views at slots
     * 41, 43 and 44, which go straight to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 45 must equal the count passed to mapBindings in the public constructor and
        // must cover the highest slot used, 44.
        sIncludes = new ViewDataBinding.IncludedLayouts(45);
        sIncludes.setIncludes(5, 
            new String[] {"layout_choose_label"},
            new int[] {42},
            new int[] {co.norrilin.life.android.R.layout.layout_choose_label});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(co.norrilin.life.android.R.id.toolbar, 41);
        sViewsWithIds.put(co.norrilin.life.android.R.id.progressCompress, 43);
        sViewsWithIds.put(co.norrilin.life.android.R.id.listSuggestion, 44);
    }
    /**
     * Slot 0 is the layout root. Like each private view field below, it is assigned once in the
     * constructor from the bindings array and never replaced, so the layout must keep the same
     * view class at each slot.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout toolbarLayout;
    @NonNull
    private final android.widget.ImageView userAvatar;
    @NonNull
    private final android.widget.TextView userNameText;
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    private final android.widget.ProgressBar compressProgress;
    @NonNull
    private final android.widget.ImageView closeButton;
    @NonNull
    private final android.widget.LinearLayout optionsLayout;
    @NonNull
    private final android.view.View optionsDivider;
    @NonNull
    private final android.widget.LinearLayout photoOptionLayout;
    @NonNull
    private final android.widget.LinearLayout mediaLayout;
    @NonNull
    private final android.widget.ImageView photoIcon;
    @NonNull
    private final android.widget.TextView photoLabel;
    @NonNull
    private final android.view.View photoDivider;
    @NonNull
    private final android.view.View photoSpacer;
    @NonNull
    private final android.widget.LinearLayout linkOptionLayout;
    @NonNull
    private final android.widget.ImageView linkIcon;
    @NonNull
    private final android.widget.TextView linkLabel;
    @NonNull
    private final android.view.View linkDivider;
    @NonNull
    private final android.widget.LinearLayout fileOptionLayout;
    @NonNull
    private final android.widget.ImageView fileIcon;
    @NonNull
    private final android.widget.TextView compressingLabel;
    @NonNull
    private final android.widget.TextView fileLabel;
    @NonNull
    private final android.widget.LinearLayout tagOptionLayout;
    @NonNull
    private final android.widget.ImageView tagIcon;
    @NonNull
    private final android.widget.TextView tagLabel;
    @NonNull
    private final android.widget.RelativeLayout photoContainer;
    @NonNull
    private final android.widget.RelativeLayout linkContainer;
    @NonNull
    private final android.widget.ImageView photoButton;
    @NonNull
    private final android.widget.ImageView linkButton;
    @NonNull
    private final android.widget.ImageView fileButton;
    @NonNull
    private final android.widget.ImageView tagButton;
    @NonNull
    private final android.widget.ImageView closeIcon;
    @NonNull
    private final android.widget.LinearLayout bottomBar;
    @NonNull
    private final android.widget.FrameLayout progressContainer;
    /**
     * Binding of the included label chooser. It keeps its own dirty state apart from dirtyFlags,
     * so invalidateAll, hasPendingBindings and executeBindings each forward to it.
     */
    @NonNull
    private final co.norrilin.android.databinding.LayoutChooseLabelBinding chooseLabelLayout;
    @NonNull
    private final android.widget.LinearLayout postButtonLayout;
    @NonNull
    private final android.widget.TextView postButtonText;
    @NonNull
    private final android.widget.FrameLayout suggestionContainer;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Each listener field wraps one source id from 1 to 12. These ids are the case labels in
     * _internalCallbackOnClick, so the number a listener was built with decides which view-model
     * method a tap reaches.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * Walks the root view once with mapBindings to fill a 45-slot array from the tagged views, the
     * ids in sViewsWithIds and the include in sIncludes, then hands that array to the private
     * constructor.
     */
    public ActivityPostComposerV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * The 16 passed to the superclass is the number of observable registration slots, which
     * matches the localFieldId cases 0 to 15 in onFieldChange and the slots used by
     * updateRegistration in executeBindings.
     */
    private ActivityPostComposerV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 44, 6, 43, 16, 15 and 41 become superclass fields. Slot 6 is the mention edit text
        // and slots 15, 16 and 44 are recycler views, so the casts here fix the view types the
        // layout has to keep at those slots.
        super(bindingComponent, root, 16
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (com.linkedin.android.spyglass.ui.MentionsEditText) bindings[6]
            , (android.widget.ProgressBar) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.view.View) bindings[41]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find this view,
        // which leaves the tag free for other code. The same is done for every bound view below.
        this.rootLayout.setTag(null);
        this.toolbarLayout = (android.widget.LinearLayout) bindings[1];
        this.toolbarLayout.setTag(null);
        // Slots 10 to 14 form the row whose image and texts executeBindings drives from
        // linkImageUrl, linkTitle, linkDomain and isUrlLoading, regardless of the field names used
        // here.
        this.userAvatar = (android.widget.ImageView) bindings[10];
        this.userAvatar.setTag(null);
        this.userNameText = (android.widget.TextView) bindings[11];
        this.userNameText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[12];
        this.statusText.setTag(null);
        this.compressProgress = (android.widget.ProgressBar) bindings[13];
        this.compressProgress.setTag(null);
        this.closeButton = (android.widget.ImageView) bindings[14];
        this.closeButton.setTag(null);
        this.optionsLayout = (android.widget.LinearLayout) bindings[17];
        this.optionsLayout.setTag(null);
        this.optionsDivider = (android.view.View) bindings[18];
        this.optionsDivider.setTag(null);
        this.photoOptionLayout = (android.widget.LinearLayout) bindings[19];
        this.photoOptionLayout.setTag(null);
        this.mediaLayout = (android.widget.LinearLayout) bindings[2];
        this.mediaLayout.setTag(null);
        this.photoIcon = (android.widget.ImageView) bindings[20];
        this.photoIcon.setTag(null);
        this.photoLabel = (android.widget.TextView) bindings[21];
        this.photoLabel.setTag(null);
        this.photoDivider = (android.view.View) bindings[22];
        this.photoDivider.setTag(null);
        this.photoSpacer = (android.view.View) bindings[23];
        this.photoSpacer.setTag(null);
        this.linkOptionLayout = (android.widget.LinearLayout) bindings[24];
        this.linkOptionLayout.setTag(null);
        this.linkIcon = (android.widget.ImageView) bindings[25];
        this.linkIcon.setTag(null);
        this.linkLabel = (android.widget.TextView) bindings[26];
        this.linkLabel.setTag(null);
        this.linkDivider = (android.view.View) bindings[27];
        this.linkDivider.setTag(null);
        this.fileOptionLayout = (android.widget.LinearLayout) bindings[28];
        this.fileOptionLayout.setTag(null);
        this.fileIcon = (android.widget.ImageView) bindings[29];
        this.fileIcon.setTag(null);
        this.compressingLabel = (android.widget.TextView) bindings[3];
        this.compressingLabel.setTag(null);
        this.fileLabel = (android.widget.TextView) bindings[30];
        this.fileLabel.setTag(null);
        this.tagOptionLayout = (android.widget.LinearLayout) bindings[31];
        this.tagOptionLayout.setTag(null);
        this.tagIcon = (android.widget.ImageView) bindings[32];
        this.tagIcon.setTag(null);
        this.tagLabel = (android.widget.TextView) bindings[33];
        this.tagLabel.setTag(null);
        this.photoContainer = (android.widget.RelativeLayout) bindings[34];
        this.photoContainer.setTag(null);
        this.linkContainer = (android.widget.RelativeLayout) bindings[35];
        this.linkContainer.setTag(null);
        this.photoButton = (android.widget.ImageView) bindings[36];
        this.photoButton.setTag(null);
        this.linkButton = (android.widget.ImageView) bindings[37];
        this.linkButton.setTag(null);
        this.fileButton = (android.widget.ImageView) bindings[38];
        this.fileButton.setTag(null);
        this.tagButton = (android.widget.ImageView) bindings[39];
        this.tagButton.setTag(null);
        this.closeIcon = (android.widget.ImageView) bindings[4];
        this.closeIcon.setTag(null);
        this.bottomBar = (android.widget.LinearLayout) bindings[40];
        this.bottomBar.setTag(null);
        this.progressContainer = (android.widget.FrameLayout) bindings[5];
        this.progressContainer.setTag(null);
        this.chooseLabelLayout = (co.norrilin.android.databinding.LayoutChooseLabelBinding) bindings[42];
        // Links the included binding to this one, so the child's rebind requests are routed
        // through this binding instead of being scheduled on their own.
        setContainedBinding(this.chooseLabelLayout);
        this.postButtonLayout = (android.widget.LinearLayout) bindings[7];
        this.postButtonLayout.setTag(null);
        this.postButtonText = (android.widget.TextView) bindings[8];
        this.postButtonText.setTag(null);
        this.suggestionContainer = (android.widget.FrameLayout) bindings[9];
        this.suggestionContainer.setTag(null);
        // mentionsEditText, recyclerView2 and recyclerView3 were set by the superclass constructor
        // from the slots passed above, so their tags are cleared here rather than next to an
        // assignment.
        this.mentionsEditText.setTag(null);
        this.recyclerView2.setTag(null);
        this.recyclerView3.setTag(null);
        // Stores this binding on the root view, so the binding for the inflated layout can be
        // looked up from its root later.
        setRootTag(root);
        // listeners
        mCallback3 = new co.norrilin.android.generated.callback.OnClickListener(this, 3);
        // Passing this as the target means every tap re-enters this binding, and it reads
        // mViewModel only at that moment.
        mCallback4 = new co.norrilin.android.generated.callback.OnClickListener(this, 4);
        mCallback1 = new co.norrilin.android.generated.callback.OnClickListener(this, 1);
        mCallback2 = new co.norrilin.android.generated.callback.OnClickListener(this, 2);
        mCallback11 = new co.norrilin.android.generated.callback.OnClickListener(this, 11);
        mCallback12 = new co.norrilin.android.generated.callback.OnClickListener(this, 12);
        mCallback9 = new co.norrilin.android.generated.callback.OnClickListener(this, 9);
        mCallback10 = new co.norrilin.android.generated.callback.OnClickListener(this, 10);
        mCallback6 = new co.norrilin.android.generated.callback.OnClickListener(this, 6);
        mCallback8 = new co.norrilin.android.generated.callback.OnClickListener(this, 8);
        mCallback7 = new co.norrilin.android.generated.callback.OnClickListener(this, 7);
        mCallback5 = new co.norrilin.android.generated.callback.OnClickListener(this, 5);
        // Runs last, so every field is assigned before the first rebind is requested. It replaces
        // the starting value -1 of dirtyFlags with the single full-refresh bit.
        invalidateAll();
    }

    /**
     * Forces a full rebind. Bit 0x20000 falls inside 0x3ffff and inside every 0x3xxxx section mask
     * in executeBindings, and it is the only bit that runs the one-time setup block that installs
     * listeners, icons, labels and the hint.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment rather than OR drops any pending per-field bits, since the
            // full-refresh bit already makes every section run.
            dirtyFlags = 0x20000L;
        }
        // The included chooser is invalidated as well, because its flags are kept apart from
        // dirtyFlags.
        chooseLabelLayout.invalidateAll();
        // Requests a pass of executeBindings. The bits set above stay in place until that pass
        // takes and clears them.
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or when the included chooser has
     * pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that the field handlers, setViewModel and
            // executeBindings use for dirtyFlags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (chooseLabelLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 1 is recognised, and it is the view model. Any other id leaves all state
     * untouched and returns false, so the caller can tell that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((co.norrilin.android.v2.ui.feed.composer.PostComposerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10000, which is part of every section mask, so the next pass rereads every
     * observable from the new view model and moves each registration slot to it. The setup block
     * is gated on 0x20000 alone and does not run again. A null view model is accepted: every
     * section then reads null, registers nothing and falls back to false, 0 or null.
     */
    public void setViewModel(@Nullable co.norrilin.android.v2.ui.feed.composer.PostComposerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10000L;
        }
        // Notifies property id 1, the same id that setVariable accepts, so observers of this
        // binding see the view-model change.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when an observable registered under a slot fires. localFieldId is the slot number
     * given to updateRegistration in executeBindings: slot 0 is linkAllowed, slot 1 the
     * getThemeColor field, and so on up to slot 15, hasLinkPreview. Each case picks its dirty bit
     * by slot number alone. Returning true asks for a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelText((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 4 :
                return onChangeViewModelPhotoSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelLinkSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelFileSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelTagSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelCanPost((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeViewModelFiles((androidx.databinding.ObservableField<java.util.List<co.norrilin.android.viewmodel.FileViewModel>>) object, fieldId);
            case 12 :
                return onChangeViewModelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelCompressing((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeViewModelVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelMenuOpen((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for fieldId 0, the whole-value change that ObservableField and
     * ObservableBoolean report when set is called. Any other field id returns false, so no rebind
     * follows.
     */
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2. Every handler sets bit 1 << slot, so slot 15 ends at 0x8000 and none of
     * them touches 0x10000 or 0x20000.
     */
    private boolean onChangeViewModelProgress(androidx.databinding.ObservableField<java.lang.Integer> ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4. executeBindings registers the linkTitle field under this slot.
     */
    private boolean onChangeViewModelStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8, for the taggedUsersText field that fills postButtonText.
     */
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<android.text.Spanned> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10, for the isProcessingMedia read that drives mediaLayout visibility.
     */
    private boolean onChangeViewModelPhotoSelected(androidx.databinding.ObservableBoolean ViewModelPhotoSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20, for the linkDomain field shown in statusText.
     */
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40, for showGroup, which chooses between optionsLayout and photoContainer.
     */
    private boolean onChangeViewModelLinkSelected(androidx.databinding.ObservableBoolean ViewModelLinkSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80, for the second isProcessingMedia read that drives the menu enabled state
     * and colors.
     */
    private boolean onChangeViewModelFileSelected(androidx.databinding.ObservableBoolean ViewModelFileSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100, for isUrlLoading, which shows or hides compressProgress.
     */
    private boolean onChangeViewModelTagSelected(androidx.databinding.ObservableBoolean ViewModelTagSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200, for hasTaggedUsers, which shows or hides postButtonLayout.
     */
    private boolean onChangeViewModelCanPost(androidx.databinding.ObservableBoolean ViewModelCanPost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400, for showLabels, which shows or hides bottomBar.
     */
    private boolean onChangeViewModelEnabled(androidx.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800, for the attachment list bound into recyclerView2.
     */
    private boolean onChangeViewModelFiles(androidx.databinding.ObservableField<java.util.List<co.norrilin.android.viewmodel.FileViewModel>> ViewModelFiles, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000, for linkImageUrl, which is loaded into userAvatar.
     */
    private boolean onChangeViewModelHint(androidx.databinding.ObservableField<java.lang.String> ViewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000, for attachmentsAllowed, which shows or hides the file option and file
     * button.
     */
    private boolean onChangeViewModelCompressing(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCompressing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000, for thoughtMode, which hides the photo and list views.
     */
    private boolean onChangeViewModelVisible(androidx.databinding.ObservableBoolean ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000, the last slot, for hasLinkPreview, which shows or hides
     * suggestionContainer.
     */
    private boolean onChangeViewModelMenuOpen(androidx.databinding.ObservableBoolean ViewModelMenuOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two passes: the first computes values for each section whose own bit, 0x10000 or
     * 0x20000 is set, and the second applies them to views under the same masks. For example, a
     * thoughtMode change sets 0x4000; 0x4000 & 0x34000 is nonzero, so that section and its apply
     * block run, while 0x4000 & 0x30001 is zero, so the linkAllowed work is skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a field change that arrives during this pass
        // sets a fresh bit and leads to a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reading mViewModel once into a local keeps the whole pass on one view model even if
        // setViewModel runs meanwhile.
        PostComposerViewModel viewModel = mViewModel;
        // The defaults below are never applied on their own, because each apply block uses the
        // same mask as the section that fills its value.
        String viewModelLinkTitle = null;
        int photoButtonTint = 0;
        Spanned viewModelTaggedUsersText = null;
        int linkButtonTint = 0;
        int hasLinkPreviewVisibility = 0;
        int taggedUsersVisibility = 0;
        int labelsVisibility = 0;
        List viewModelFiles = null;
        String viewModelLinkImageUrl = null;
        int viewModelProgress = 0;
        int linkIconTint = 0;
        String viewModelLinkDomain = null;
        int photoIconTint = 0;
        int urlLoadingVisibility = 0;
        int mediaVisibility = 0;
        int linkLabelColor = 0;
        int photoLabelColor = 0;
        int linkContainerVisibility = 0;
        int showGroupVisibility = 0;
        int optionsVisibility = 0;
        int thoughtModeVisibility = 0;
        boolean menuEnabled = false;
        int linkOptionVisibility = 0;
        int fileOptionVisibility = 0;

        // 0x3ffff covers the 16 slot bits plus 0x10000 and 0x20000. With none of them set, no
        // observable is read.
        if ((dirtyFlags & 0x3ffffL) != 0) {
            // Each section mask is 0x30000 plus the slot's own bit. The section reruns on its own
            // field's change, on a new view model or on a full refresh.
            if ((dirtyFlags & 0x30001L) != 0) {
                // read viewModel.linkAllowed
                ObservableField<Boolean> linkAllowedField = viewModel != null ? viewModel.getLinkAllowed() : null;
                // Registering again on every rerun moves slot 0's listener to the current view
                // model's field. When the field is null, the slot's old listener is dropped.
                updateRegistration(0, linkAllowedField);
                // safeUnbox turns a null Boolean into false. A missing or unset value therefore
                // hides the link option.
                boolean viewModelLinkAllowed = ViewDataBinding.safeUnbox(linkAllowedField != null ? linkAllowedField.get() : null);
                if((dirtyFlags & 0x30001L) != 0) {
                    if(viewModelLinkAllowed) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }
                // True shows the link option and link button, and false hides them.
                linkOptionVisibility = viewModelLinkAllowed ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                // read viewModel.progress
                ObservableField<Integer> progressField = viewModel != null ? viewModel.getThemeColor() : null;
                // Slot 1 holds the field returned by getThemeColor. Its Integer is unboxed with
                // null becoming 0, then used further down as a color for the progress spinner and
                // the edit text's selection handles.
                updateRegistration(1, progressField);
                viewModelProgress = ViewDataBinding.safeUnbox(progressField != null ? progressField.get() : null);
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                // read viewModel.linkTitle
                ObservableField<String> linkTitleField = viewModel != null ? viewModel.getLinkTitle() : null;
                updateRegistration(2, linkTitleField);
                viewModelLinkTitle = linkTitleField != null ? linkTitleField.get() : null;
            }
            if ((dirtyFlags & 0x30008L) != 0) {
                // read viewModel.taggedUsersText
                ObservableField<Spanned> taggedUsersTextField = viewModel != null ? viewModel.getTaggedUsersText() : null;
                updateRegistration(3, taggedUsersTextField);
                viewModelTaggedUsersText = taggedUsersTextField != null ? taggedUsersTextField.get() : null;
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                // read viewModel.isProcessingMedia
                ObservableBoolean processingMediaField = viewModel != null ? viewModel.isProcessingMedia() : null;
                // This read drives only mediaLayout. The same getter is read again under slot 7
                // for the menu state, so the two slots keep separate registrations and dirty bits.
                updateRegistration(4, processingMediaField);
                boolean viewModelIsProcessingMedia = processingMediaField != null ? processingMediaField.get() : false;
                if((dirtyFlags & 0x30010L) != 0) {
                    if(viewModelIsProcessingMedia) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                mediaVisibility = viewModelIsProcessingMedia ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                // read viewModel.linkDomain
                ObservableField<String> linkDomainField = viewModel != null ? viewModel.getLinkDomain() : null;
                updateRegistration(5, linkDomainField);
                viewModelLinkDomain = linkDomainField != null ? linkDomainField.get() : null;
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                // read viewModel.showGroup
                ObservableBoolean showGroupField = viewModel != null ? viewModel.getShowGroup() : null;
                updateRegistration(6, showGroupField);
                boolean viewModelShowGroup = showGroupField != null ? showGroupField.get() : false;
                if((dirtyFlags & 0x30040L) != 0) {
                    if(viewModelShowGroup) {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x4000000000000L;
                    }
                }
                // Both values come from one showGroup read, so they never disagree: true shows
                // photoContainer and removes optionsLayout, and false does the reverse.
                showGroupVisibility = viewModelShowGroup ? View.VISIBLE : View.GONE;
                optionsVisibility = viewModelShowGroup ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                // read viewModel.isProcessingMedia
                ObservableBoolean processingMediaField2 = viewModel != null ? viewModel.isProcessingMedia() : null;
                updateRegistration(7, processingMediaField2);
                boolean viewModelIsProcessingMedia2 = processingMediaField2 != null ? processingMediaField2.get() : false;
                if((dirtyFlags & 0x30080L) != 0) {
                    if(viewModelIsProcessingMedia2) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags |= 0x20000000000L;
                            dirtyFlags |= 0x2000000000000L;
                            dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x10000000000L;
                            dirtyFlags |= 0x1000000000000L;
                            dirtyFlags |= 0x10000000000000L;
                    }
                }
                // While media is being processed, every menu color falls back to the n500
                // resource. Otherwise icons and buttons use their menu colors and labels use
                // secondary_text, each resolved against the view passed to getColorFromResource.
                linkButtonTint = viewModelIsProcessingMedia2 ? getColorFromResource(linkButton, co.norrilin.life.android.R.color.n500) : getColorFromResource(linkButton, co.norrilin.life.android.R.color.composer_menu_link_color);
                // the menu entries are disabled while media is being processed
                menuEnabled = !viewModelIsProcessingMedia2;
                linkLabelColor = viewModelIsProcessingMedia2 ? getColorFromResource(linkLabel, co.norrilin.life.android.R.color.n500) : getColorFromResource(linkLabel, co.norrilin.life.android.R.color.secondary_text);
                photoButtonTint = viewModelIsProcessingMedia2 ? getColorFromResource(photoButton, co.norrilin.life.android.R.color.n500) : getColorFromResource(photoButton, co.norrilin.life.android.R.color.composer_menu_media_color);
                photoIconTint = viewModelIsProcessingMedia2 ? getColorFromResource(photoIcon, co.norrilin.life.android.R.color.n500) : getColorFromResource(photoIcon, co.norrilin.life.android.R.color.composer_menu_media_color);
                photoLabelColor = viewModelIsProcessingMedia2 ? getColorFromResource(photoLabel, co.norrilin.life.android.R.color.n500) : getColorFromResource(photoLabel, co.norrilin.life.android.R.color.secondary_text);
                linkIconTint = viewModelIsProcessingMedia2 ? getColorFromResource(linkIcon, co.norrilin.life.android.R.color.n500) : getColorFromResource(linkIcon, co.norrilin.life.android.R.color.composer_menu_link_color);
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                // read viewModel.isUrlLoading
                ObservableBoolean urlLoadingField = viewModel != null ? viewModel.isUrlLoading() : null;
                // A null field, for example with no view model, counts as false, so the
                // compressProgress spinner stays gone.
                updateRegistration(8, urlLoadingField);
                boolean viewModelIsUrlLoading = urlLoadingField != null ? urlLoadingField.get() : false;
                if((dirtyFlags & 0x30100L) != 0) {
                    if(viewModelIsUrlLoading) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }
                urlLoadingVisibility = viewModelIsUrlLoading ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                // read viewModel.isHasTaggedUsers
                ObservableBoolean taggedUsersField = viewModel != null ? viewModel.getHasTaggedUsers() : null;
                updateRegistration(9, taggedUsersField);
                boolean viewModelIsHasTaggedUsers = taggedUsersField != null ? taggedUsersField.get() : false;
                if((dirtyFlags & 0x30200L) != 0) {
                    if(viewModelIsHasTaggedUsers) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                // This flag only shows or hides postButtonLayout. The text inside it comes from
                // slot 3, so the two can change in different passes.
                taggedUsersVisibility = viewModelIsHasTaggedUsers ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                // read viewModel.showLabels
                ObservableBoolean showLabelsField = viewModel != null ? viewModel.getShowLabels() : null;
                updateRegistration(10, showLabelsField);
                boolean viewModelLabels = showLabelsField != null ? showLabelsField.get() : false;
                if((dirtyFlags & 0x30400L) != 0) {
                    if(viewModelLabels) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                // showLabels decides whether bottomBar takes space at all; false gives GONE, not
                // INVISIBLE.
                labelsVisibility = viewModelLabels ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                // read viewModel.attachmentList
                ObservableField<List<FileViewModel>> attachmentListField = viewModel != null ? viewModel.getAttachmentList() : null;
                updateRegistration(11, attachmentListField);
                // The list can be null, from a null view model or an unset field, and is passed on
                // to bindFiles unchanged.
                viewModelFiles = attachmentListField != null ? attachmentListField.get() : null;
            }
            if ((dirtyFlags & 0x31000L) != 0) {
                // read viewModel.linkImageUrl
                ObservableField<String> linkImageUrlField = viewModel != null ? viewModel.getLinkImageUrl() : null;
                updateRegistration(12, linkImageUrlField);
                viewModelLinkImageUrl = linkImageUrlField != null ? linkImageUrlField.get() : null;
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                // read viewModel.attachmentsAllowed
                ObservableField<Boolean> attachmentsAllowedField = viewModel != null ? viewModel.getAttachmentsAllowed() : null;
                updateRegistration(13, attachmentsAllowedField);
                boolean viewModelAttachmentsAllowed = ViewDataBinding.safeUnbox(attachmentsAllowedField != null ? attachmentsAllowedField.get() : null);
                if((dirtyFlags & 0x32000L) != 0) {
                    if(viewModelAttachmentsAllowed) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // As with linkAllowed, a null Boolean unboxes to false, so the file option and
                // file button stay gone until the view model sets true.
                fileOptionVisibility = viewModelAttachmentsAllowed ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x34000L) != 0) {
                // read viewModel.thoughtMode
                ObservableBoolean thoughtModeField = viewModel != null ? viewModel.getThoughtMode() : null;
                updateRegistration(14, thoughtModeField);
                boolean viewModelThoughtMode = thoughtModeField != null ? thoughtModeField.get() : false;
                if((dirtyFlags & 0x34000L) != 0) {
                    if(viewModelThoughtMode) {
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                // Thought mode hides the photo option, the dividers, the photo button and both
                // lists with GONE, but makes linkContainer INVISIBLE, so it keeps its layout space
                // while hidden.
                thoughtModeVisibility = viewModelThoughtMode ? View.GONE : View.VISIBLE;
                linkContainerVisibility = viewModelThoughtMode ? View.INVISIBLE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x38000L) != 0) {
                // read viewModel.hasLinkPreview
                ObservableBoolean hasLinkPreviewField = viewModel != null ? viewModel.getHasLinkPreview() : null;
                updateRegistration(15, hasLinkPreviewField);
                boolean viewModelHasLinkPreview = hasLinkPreviewField != null ? hasLinkPreviewField.get() : false;
                if((dirtyFlags & 0x38000L) != 0) {
                    if(viewModelHasLinkPreview) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                // A null field counts as false, leaving suggestionContainer gone.
                hasLinkPreviewVisibility = viewModelHasLinkPreview ? View.VISIBLE : View.GONE;
            }
        }

        if ((dirtyFlags & 0x31000L) != 0) {
            // The preview picture loads linkImageUrl, with a fixed placeholder drawable.
            ImageViewBinding.setImage(this.userAvatar, (Integer) null, (Bitmap) null, viewModelLinkImageUrl, (String) null, (String) null, (String) null, Integer.valueOf(co.norrilin.life.android.R.drawable.ic_url_thumbnail), (Uri) null);
        }
        // linkTitle is shown in userNameText; a null title is passed through as null.
        if ((dirtyFlags & 0x30004L) != 0) {
            TextViewBindingAdapter.setText(this.userNameText, viewModelLinkTitle);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            // statusText shows linkDomain.
            TextViewBindingAdapter.setText(this.statusText, viewModelLinkDomain);
        }
        // One getThemeColor value colors both the indeterminate spinner and the mention edit
        // text's selection handles, so a single change to that field restyles both.
        if ((dirtyFlags & 0x30002L) != 0) {
            ProgressBarBinding.bindIndeterminateColor(this.compressProgress, viewModelProgress);
            EditTextBinding.setSelectHandleColor(this.mentionsEditText, viewModelProgress);
        }
        // Only isUrlLoading controls this spinner's visibility, not the media-processing flags.
        if ((dirtyFlags & 0x30100L) != 0) {
            this.compressProgress.setVisibility(urlLoadingVisibility);
        }
        // Gated on 0x20000 alone, so this block runs after invalidateAll, including the first pass
        // started by the constructor, but not after setViewModel. The listeners set here stay
        // valid when the view model is swapped, because each click reads mViewModel when it
        // happens.
        if ((dirtyFlags & 0x20000L) != 0) { 
            // closeButton uses source id 4, which calls hideLinkPreview, while closeIcon further
            // down uses id 1, which calls onCloseClick.
            this.closeButton.setOnClickListener(mCallback4);
            this.photoOptionLayout.setOnClickListener(mCallback5);
            ImageViewBinding.setImage(this.photoIcon, Integer.valueOf(co.norrilin.life.android.R.drawable.ic_multiple_photo_24dp), (Bitmap) null, (String) null, (String) null, (String) null, (String) null, (Integer) null, (Uri) null);
            // The label texts and the edit text hint are fixed strings set once here, so later
            // passes never change them.
            TextViewBinding.bindText(this.photoLabel, "Photo / Video");
            this.linkOptionLayout.setOnClickListener(mCallback6);
            ImageViewBinding.setImage(this.linkIcon, Integer.valueOf(co.norrilin.life.android.R.drawable.ic_link_active_24dp), (Bitmap) null, (String) null, (String) null, (String) null, (String) null, (Integer) null, (Uri) null);
            TextViewBinding.bindText(this.linkLabel, "Link");
            this.fileOptionLayout.setOnClickListener(mCallback7);
            ImageViewBinding.setImage(this.fileIcon, Integer.valueOf(co.norrilin.life.android.R.drawable.ico_file_active), (Bitmap) null, (String) null, (String) null, (String) null, (String) null, (Integer) null, (Uri) null);
            TextViewBinding.bindText(this.compressingLabel, "Compressing Video");
            TextViewBinding.bindText(this.fileLabel, "File");
            this.tagOptionLayout.setOnClickListener(mCallback8);
            ImageViewBinding.setImage(this.tagIcon, Integer.valueOf(co.norrilin.life.android.R.drawable.ic_tag_person_active_24dp), (Bitmap) null, (String) null, (String) null, (String) null, (String) null, (Integer) null, (Uri) null);
            TextViewBinding.bindText(this.tagLabel, "Tag Person");
            this.photoButton.setOnClickListener(mCallback9);
            ImageViewBinding.setImage(this.photoButton, Integer.valueOf(co.norrilin.life.android.R.drawable.ic_multiple_photo_24dp), (Bitmap) null, (String) null, (String) null, (String) null, (String) null, (Integer) null, (Uri) null);
            this.linkButton.setOnClickListener(mCallback10);
            ImageViewBinding.setImage(this.linkButton, Integer.valueOf(co.norrilin.life.android.R.drawable.ic_link_active_24dp), (Bitmap) null, (String) null, (String) null, (String) null, (String) null, (Integer) null, (Uri) null);
            this.fileButton.setOnClickListener(mCallback11);
            ImageViewBinding.setImage(this.fileButton, Integer.valueOf(co.norrilin.life.android.R.drawable.ico_file_active), (Bitmap) null, (String) null, (String) null, (String) null, (String) null, (Integer) null, (Uri) null);
            this.tagButton.setOnClickListener(mCallback12);
            ImageViewBinding.setImage(this.tagButton, Integer.valueOf(co.norrilin.life.android.R.drawable.ic_tag_person_active_24dp), (Bitmap) null, (String) null, (String) null, (String) null, (String) null, (Integer) null, (Uri) null);
            this.closeIcon.setOnClickListener(mCallback1);
            this.postButtonLayout.setOnClickListener(mCallback2);
            this.postButtonText.setOnClickListener(mCallback3);
            EditTextBinding.setLocalizedHint(this.mentionsEditText, "What\'s on your mind ?");
            // recyclerView3 is bound once with a null list. recyclerView2 gets the view model's
            // attachment list under mask 0x30800.
            AdapterBinding.bindFiles(this.recyclerView3, (List) null, (FileViewModel) null, Boolean.valueOf(true));
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            // Both views share one showGroup read, so exactly one of them is visible after the
            // pass.
            this.optionsLayout.setVisibility(optionsVisibility);
            this.photoContainer.setVisibility(showGroupVisibility);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            this.optionsDivider.setVisibility(thoughtModeVisibility);
            this.photoOptionLayout.setVisibility(thoughtModeVisibility);
            this.photoDivider.setVisibility(thoughtModeVisibility);
            this.photoSpacer.setVisibility(thoughtModeVisibility);
            this.linkDivider.setVisibility(thoughtModeVisibility);
            this.linkContainer.setVisibility(linkContainerVisibility);
            this.photoButton.setVisibility(thoughtModeVisibility);
            this.recyclerView2.setVisibility(thoughtModeVisibility);
            this.recyclerView3.setVisibility(thoughtModeVisibility);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            // Enabled state and colors come from the slot 7 read and are applied together, so a
            // menu entry never looks enabled while it is disabled.
            this.photoOptionLayout.setEnabled(menuEnabled);
            this.photoLabel.setTextColor(photoLabelColor);
            this.linkOptionLayout.setEnabled(menuEnabled);
            this.linkLabel.setTextColor(linkLabelColor);
            this.photoButton.setEnabled(menuEnabled);
            this.linkButton.setEnabled(menuEnabled);
            // image tint lists need API 21
            if (getBuildSdkInt() >= 21) {
                // Below API 21 the tint values are computed but not applied, while the enabled
                // state and label colors above still change.
                this.photoIcon.setImageTintList(Converters.convertColorToColorStateList(photoIconTint));
                this.linkIcon.setImageTintList(Converters.convertColorToColorStateList(linkIconTint));
                this.photoButton.setImageTintList(Converters.convertColorToColorStateList(photoButtonTint));
                this.linkButton.setImageTintList(Converters.convertColorToColorStateList(linkButtonTint));
            }
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            this.mediaLayout.setVisibility(mediaVisibility);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            // The option row and the bottom button share one visibility, so the link entry shows
            // in both places or in neither.
            this.linkOptionLayout.setVisibility(linkOptionVisibility);
            this.linkButton.setVisibility(linkOptionVisibility);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            // Same pairing for files: the row and the button follow attachmentsAllowed together.
            this.fileOptionLayout.setVisibility(fileOptionVisibility);
            this.fileButton.setVisibility(fileOptionVisibility);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            this.bottomBar.setVisibility(labelsVisibility);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            // postButtonLayout follows hasTaggedUsers from slot 9, while its text below follows
            // slot 3.
            this.postButtonLayout.setVisibility(taggedUsersVisibility);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            TextViewBindingAdapter.setText(this.postButtonText, viewModelTaggedUsersText);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            this.suggestionContainer.setVisibility(hasLinkPreviewVisibility);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            // Passes the latest attachment list, which may be null, together with a null selected
            // item and true, the same trailing arguments used for recyclerView3.
            AdapterBinding.bindFiles(this.recyclerView2, viewModelFiles, (FileViewModel) null, Boolean.valueOf(true));
        }
        // Runs the included chooser's bindings after this binding's own views are set, within the
        // same pass.
        executeBindingsOn(chooseLabelLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        co.norrilin.android.v2.ui.feed.composer.PostComposerViewModel viewModel = mViewModel;

        // Dispatches by the id each listener was built with. 1 closeIcon calls onCloseClick; 2
        // postButtonLayout and 3 postButtonText call onTagPersonClick; 4 closeButton calls
        // hideLinkPreview; 5 and 9 call openMediaPicker; 6 and 10 call openLinkEditor; 7 and 11
        // call onFileClick; 8 and 12 call onTagPersonClick. An id outside 1 to 12 does nothing.
        switch(sourceId) {
            case 1: {
                // The null check makes a tap that arrives before setViewModel, or after the view
                // model is set to null, pass without effect.
                if (viewModel != null) {
                    viewModel.onCloseClick();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.onTagPersonClick();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.onTagPersonClick();
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.hideLinkPreview();
                }
                break;
            }
            // The option rows and the menu buttons reach the same actions in pairs: 5 with 9, 6
            // with 10, 7 with 11 and 8 with 12.
            case 5: {
                if (viewModel != null) {
                    viewModel.openMediaPicker();
                }
                break;
            }
            case 6: {
                if (viewModel != null) {
                    viewModel.openLinkEditor();
                }
                break;
            }
            case 7: {
                if (viewModel != null) {
                    viewModel.onFileClick();
                }
                break;
            }
            case 8: {
                if (viewModel != null) {
                    viewModel.onTagPersonClick();
                }
                break;
            }
            case 9: {
                if (viewModel != null) {
                    viewModel.openMediaPicker();
                }
                break;
            }
            case 10: {
                if (viewModel != null) {
                    viewModel.openLinkEditor();
                }
                break;
            }
            case 11: {
                if (viewModel != null) {
                    viewModel.onFileClick();
                }
                break;
            }
            // Id 12 is the tag button. A new listener needs a new id both here and in the
            // constructor, where its OnClickListener is built.
            case 12: {
                if (viewModel != null) {
                    viewModel.onTagPersonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long dirtyFlags = -1L;
}
