/*
 * Binds one colleague list row to an ItemColleaguesViewModel, copying six observable fields into
 * the row's text views, avatar and visibility. Each field has its own dirty bit in mDirtyFlags. A
 * change to a field, a new view model or invalidateAll sets bits, and requestRebind later runs
 * executeBindings. executeBindings takes and clears the bits under a lock, re-reads only the
 * fields whose masks match, re-registers listeners on the current ObservableField instances, and
 * then writes only the views those bits affect. Flag reads and writes share the lock on this, so
 * changes from other threads are kept for the next pass.
 */
package co.norrilin.android.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.R;
import co.norrilin.android.util.binding.ViewBinding;
import co.norrilin.android.v2.ui.listcolleagues.adapter.ItemColleaguesViewModel;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.v2.util.textfont.TextFont;

public class V2ItemColleagueBindingImpl extends V2ItemColleagueBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The container view is found by its id and stored in slot 5 of the binding array; slots 0
        // to 4 hold the views passed to the superclass in the private constructor.
        sViewsWithIds.put(R.id.container, 5);
    }
    // views
    private final LinearLayout mboundView0;

    public V2ItemColleagueBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 6-slot array with the root layout and the row's views, and the
        // private constructor then picks them out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private V2ItemColleagueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of listener slots, one for each ObservableField that executeBindings
        // registers under ids 0 to 5; a registration id at or above this count would have no slot.
        super(bindingComponent, root, 6
            , (LinearLayout) bindings[5]
            , (TextFont) bindings[3]
            , (TextFont) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (TextFont) bindings[4]
            );
        // Once the views have been mapped, their tags are set to null so later tag reads find no
        // leftover binding data.
        this.titleText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.avatarView.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until that pass runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs into, the flags with only the 0x80 bit. Every read
                // mask (0xc1, 0xc2, 0xcc, 0xd0, 0xe0) contains 0x80, so the next pass rebuilds
                // every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one added after a pass took its snapshot, counts as pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 1 is handled. For any other id this returns false and leaves the
        // binding unchanged, and a value that is not an ItemColleaguesViewModel fails the cast.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((ItemColleaguesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ItemColleaguesViewModel ViewModel) {
        // The new model is stored before the flag is set, so a pass that sees 0x40 also sees this
        // model. Since 0x40 is in every read mask, all six fields are re-read from it and their
        // listeners are moved over to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // notifyPropertyChanged tells observers of this binding that its viewModel variable
        // changed, and requestRebind then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so slot 2 is always the avatarUrl
        // field, for example. A true return marks the change as relevant so a rebind is scheduled,
        // and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelAvatarUrl((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelSelected((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelOnline((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole field
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // Field id 0 means the whole value changed, as when ObservableField.set is called; any
        // other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvatarUrl(ObservableField<String> ViewModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(ObservableField<Boolean> ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // The selected bit feeds mask 0xd0, so a change here toggles the visibility of
                // titleText and nameText together.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnline(ObservableField<Boolean> ViewModelOnline, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change that arrives while
        // views are being written sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so one pass uses the same model throughout even if
        // setViewModel runs meanwhile.
        ItemColleaguesViewModel viewModel = mViewModel;
        String viewModelTitleGet = null;
        String viewModelSubtitleGet = null;
        String viewModelAvatarUrlGet = null;
        String viewModelNameGet = null;
        // These defaults are only used when their mask block is skipped, and the matching view
        // writes use the same masks, so they never reach a view.
        int viewModelSelectedGoneVisible = 0;
        int viewModelSelectedVisibleGone = 0;
        int viewModelOnlineGoneVisible = 0;

        // 0xff covers bits 0 to 7, that is, every source bit; when none is set the pass reads
        // nothing.
        if ((dirtyFlags & 0xffL) != 0) {


            // For example, a title change sets 0x1 and 0x1 & 0xc1 is not zero, so only the title
            // is re-read, while a subtitle change (0x2) skips this block.
            if ((dirtyFlags & 0xc1L) != 0) {
                    ObservableField<String> viewModelTitle = null;
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Moves listener slot 0 onto the current title field, or just drops the old
                    // listener when the model or field is null, so later changes in that field
                    // arrive here as localFieldId 0.
                    updateRegistration(0, viewModelTitle);
                    if (viewModelTitle != null) {
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    ObservableField<String> viewModelSubtitle = null;
                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitle = viewModel.getSubtitle();
                    }
                    updateRegistration(1, viewModelSubtitle);
                    if (viewModelSubtitle != null) {
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
            // The avatar and name share one mask (0x4 | 0x8 plus the model and full bits) because
            // setAvatar takes both. A name change (0x8) therefore also re-reads the avatar URL,
            // and an avatar URL change (0x4) re-reads the name.
            if ((dirtyFlags & 0xccL) != 0) {
                    ObservableField<String> viewModelAvatarUrl = null;
                    ObservableField<String> viewModelName = null;
                    if (viewModel != null) {
                        // read viewModel.avatarUrl and viewModel.name
                        viewModelAvatarUrl = viewModel.getAvatarUrl();
                        viewModelName = viewModel.getName();
                    }
                    updateRegistration(2, viewModelAvatarUrl);
                    updateRegistration(3, viewModelName);
                    viewModelAvatarUrlGet = viewModelAvatarUrl != null ? viewModelAvatarUrl.get() : null;
                    if (viewModelName != null) {
                        viewModelNameGet = viewModelName.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    ObservableField<Boolean> viewModelSelected = null;
                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected = viewModel.getSelected();
                    }
                    updateRegistration(4, viewModelSelected);

                    // safeUnbox turns a null Boolean, from a null model, field or value, into
                    // false. A missing selected value therefore shows titleText and hides
                    // nameText.
                    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet = ViewDataBinding.safeUnbox(viewModelSelected != null ? viewModelSelected.get() : null);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read safeUnbox(viewModel.selected.get()) ? View.GONE : View.VISIBLE
                    viewModelSelectedGoneVisible = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet) ? (View.GONE) : (View.VISIBLE));
                    // read safeUnbox(viewModel.selected.get()) ? View.VISIBLE : View.GONE
                    viewModelSelectedVisibleGone = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedGet) ? (View.VISIBLE) : (View.GONE));
            }
            // Mask 0xe0 is the online bit 0x20 plus the model and full bits.
            if ((dirtyFlags & 0xe0L) != 0) {
                    ObservableField<Boolean> viewModelOnline = null;
                    if (viewModel != null) {
                        // read viewModel.online
                        viewModelOnline = viewModel.getOnline();
                    }
                    updateRegistration(5, viewModelOnline);

                // A null online value also unboxes to false, so detailText stays VISIBLE. Only
                // true hides it.
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelOnlineGet = ViewDataBinding.safeUnbox(viewModelOnline != null ? viewModelOnline.get() : null);
                if((dirtyFlags & 0xe0L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelOnlineGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read safeUnbox(viewModel.online.get()) ? View.GONE : View.VISIBLE
                    viewModelOnlineGoneVisible = ((androidxDatabindingViewDataBindingSafeUnboxViewModelOnlineGet) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // The text views are written only after every read is done, and each write uses the same
        // mask as the block that made its value.
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        // Example: when selected is true, titleText becomes GONE and nameText VISIBLE through
        // ViewBinding.bindVisibility; when it is false or null, the two are swapped.
        if ((dirtyFlags & 0xd0L) != 0) {
            this.titleText.setVisibility(viewModelSelectedGoneVisible);
            ViewBinding.bindVisibility(this.nameText, viewModelSelectedVisibleGone);
        }
        // Mask 0xc8 leaves out 0x4, so an avatar URL change alone does not reset the name text,
        // even though that block re-read the name.
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, viewModelNameGet);
        }
        if ((dirtyFlags & 0xccL) != 0) {
            // The avatar is given both the URL and the name, with a null Uri. Both values come
            // from the 0xcc block, so they are always from the same pass.
            ImageViewBinding.setAvatar(this.avatarView, viewModelAvatarUrlGet, viewModelNameGet, (Uri) null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.detailText, viewModelSubtitleGet);
        }
        // A true online value hides detailText and anything else shows it, whatever its subtitle
        // text is.
        if ((dirtyFlags & 0xe0L) != 0) {
            this.detailText.setVisibility(viewModelOnlineGoneVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.subtitle
        flag 2 (0x4L): viewModel.avatarUrl
        flag 3 (0x8L): viewModel.name
        flag 4 (0x10L): viewModel.selected
        flag 5 (0x20L): viewModel.online
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flags 8 to 11 (0x100L to 0x800L): branches of safeUnbox(viewModel.selected.get())
        flags 12 and 13 (0x1000L, 0x2000L): branches of safeUnbox(viewModel.online.get())
    flag mapping end*/
}
