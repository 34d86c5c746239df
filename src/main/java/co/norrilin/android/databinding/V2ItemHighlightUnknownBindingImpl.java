/*
 * Keeps the unknown-type highlight card in step with an ItemHighlightViewModel: the poll question,
 * poll summary, expanded state and user each come from an observable, and three texts are fixed
 * strings. A new view model, or a change in any of the four observables, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under the lock and
 * re-reads and re-registers only the observables whose mask matches. It then writes only the
 * matching views. Local field ids 0 to 3 route each observable's change to its handler through
 * onFieldChange.
 */
package co.norrilin.android.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import co.norrilin.android.v2.util.binding.TextViewBinding;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.android.viewmodel.PollViewModel;
import co.norrilin.android.viewmodel.UserViewModel;

public class V2ItemHighlightUnknownBindingImpl extends V2ItemHighlightUnknownBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only container, which has an id but no expression, goes by id into slot 7 of the
        // bindings array.
        sViewsWithIds.put(R.id.container, 7);
    }
    private final TextFont mboundView1;
    private final TextFont mboundView2;
    private final TextView mboundView3;
    private final ImageView mboundView4;
    private final HappyTextView mboundView5;

    public V2ItemHighlightUnknownBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 8 slots: 0 is the highlightCard root, 1 to 6 are views with expressions, and 7 is
        // container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private V2ItemHighlightUnknownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observables registered with updateRegistration, under ids 0 to 3;
        // slot 6 is the icon.
        super(bindingComponent, root, 4
            , (LinearLayout) bindings[7]
            , (CardView) bindings[0]
            , (ImageView) bindings[6]
            );
        this.highlightCard.setTag(null);
        this.icon.setTag(null);
        this.mboundView1 = (TextFont) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextFont) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (HappyTextView) bindings[5];
        this.mboundView5.setTag(null);
        // Links the root view to this binding, then marks everything dirty so the first pass
        // writes every view, fixed texts included.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-rebind bit 0x20, which every write mask
                // contains. The next pass therefore re-reads all four observables and also applies
                // the fixed texts, which only that bit triggers.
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
        // Only id 1 is accepted and routed to setViewModel. Other ids change nothing and return
        // false, and a value of another type for id 1 throws ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ItemHighlightViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ItemHighlightViewModel viewModel) {
        // Bit 0x10 is in the 0x31, 0x32, 0x34 and 0x38 masks but not in 0x20. A new view model
        // therefore refreshes every observable-driven view and leaves the fixed texts as they are.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id given to updateRegistration: 0 poll summary, 1 expanded, 2
        // user, 3 poll. A true return makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelExpanded((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelUser((ObservableField) object, fieldId);
            case 3 :
                return onChangeViewModelPoll((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        // fieldId 0 is the whole-value change an observable reports from set; any other id is
        // ignored and returns false. The other three handlers follow the same rule with bits 0x2
        // to 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpanded(ObservableBoolean ViewModelExpanded, int fieldId) {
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
    private boolean onChangeViewModelPoll(ObservableField<PollViewModel> ViewModelPoll, int fieldId) {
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
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that lands during
            // this pass sets new bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemHighlightViewModel viewModel = this.viewModel;
        String viewModelTitleGet;
        int expandedVisibility;
        String getUserUsername;
        String getUserPhotoUrl;
        String pollQuestion;

        // 0x3f covers the six bits that can reach mDirtyFlags. With none set, every value falls
        // back to its default and no write below runs.
        if ((dirtyFlags & 0x3fL) != 0L) {
            if ((dirtyFlags & 0x31L) != 0L) {
                ObservableField<String> viewModelTitle;
                if (viewModel != null) {
                    // Local field 0 is the observable returned by getPollSummary, and its text
                    // goes to mboundView2.
                    viewModelTitle = viewModel.getPollSummary();
                } else {
                    viewModelTitle = null;
                }
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                } else {
                    viewModelTitleGet = null;
                }
            } else {
                viewModelTitleGet = null;
            }
            long expandedFlags = dirtyFlags & 0x32L;
            if (expandedFlags != 0L) {
                ObservableBoolean viewModelExpanded;
                if (viewModel != null) {
                    viewModelExpanded = viewModel.getExpanded();
                } else {
                    viewModelExpanded = null;
                }
                // Moves the local field 1 listener to the observable just read, or drops it when
                // the view model or the observable is null.
                updateRegistration(1, viewModelExpanded);
                boolean viewModelExpandedGet;
                if (viewModelExpanded != null) {
                    viewModelExpandedGet = viewModelExpanded.get();
                } else {
                    viewModelExpandedGet = false;
                }
                if (expandedFlags != 0L) {
                    // The 0x80 and 0x40 bits record the branch in the local copy only; they never
                    // go back to mDirtyFlags.
                    if (viewModelExpandedGet) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE, so a missing view model or observable
                // hides the icon.
                expandedVisibility = viewModelExpandedGet ? 0 : 8;
            } else {
                // This is only a default: the icon is written under the same 0x32 mask, so this
                // value never reaches it.
                expandedVisibility = 0;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                ObservableField<UserViewModel> viewModelUser;
                if (viewModel != null) {
                    viewModelUser = viewModel.getUser();
                } else {
                    viewModelUser = null;
                }
                updateRegistration(2, viewModelUser);
                UserViewModel getUser;
                if (viewModelUser != null) {
                    getUser = viewModelUser.get();
                } else {
                    getUser = null;
                }
                // A null user leaves both name and photo null, which setAvatar and setText then
                // receive.
                if (getUser != null) {
                    getUserUsername = getUser.getUsername();
                    getUserPhotoUrl = getUser.getPhotoUrl();
                } else {
                    getUserPhotoUrl = null;
                    getUserUsername = null;
                }
            } else {
                getUserPhotoUrl = null;
                getUserUsername = null;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                ObservableField<PollViewModel> viewModelPoll;
                if (viewModel != null) {
                    viewModelPoll = viewModel.getPoll();
                } else {
                    viewModelPoll = null;
                }
                updateRegistration(3, viewModelPoll);
                PollViewModel getPoll;
                if (viewModelPoll != null) {
                    getPoll = viewModelPoll.get();
                } else {
                    getPoll = null;
                }
                // A null poll, or a null view model or observable, gives a null question for
                // mboundView1.
                if (getPoll != null) {
                    pollQuestion = getPoll.getQuestion();
                } else {
                    pollQuestion = null;
                }
            } else {
                pollQuestion = null;
            }
        } else {
            pollQuestion = null;
            viewModelTitleGet = null;
            getUserPhotoUrl = null;
            expandedVisibility = 0;
            getUserUsername = null;
        }

        if ((dirtyFlags & 0x32L) != 0L) {
            this.icon.setVisibility(expandedVisibility);
        }
        // On a full rebind (flags 0x20), the 0x38, 0x20 and 0x31 blocks all run in this order.
        // mboundView1 gets the poll question and then the fixed heading, and mboundView2 gets the
        // fixed body and then the poll summary. After a poll change alone (0x8), only the question
        // is written.
        if ((dirtyFlags & 0x38L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, pollQuestion);
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            // These fixed texts are written only when the full-rebind bit is set, as after the
            // constructor's invalidateAll, never when only the view model or an observable
            // changes.
            TextViewBinding.bindText(this.mboundView1, "Let\u2019s update your app!");
            TextViewBinding.bindText(this.mboundView2, "How about updating your app to the latest version to view this post!");
            TextViewBinding.bindText(this.mboundView3, "Update");
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            // The username feeds both the avatar call and the text of mboundView5.
            ImageViewBinding.setAvatar(this.mboundView4, getUserPhotoUrl, getUserUsername, (Uri) null);
            TextViewBindingAdapter.setText(this.mboundView5, getUserUsername);
        }
    }
    // one bit per observed field, 0x10 for the view model, 0x20 for a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
