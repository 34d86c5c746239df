/*
 * Binds an ItemHighlightViewModel to a recognition card: recipient avatars grouped by user count,
 * the author's avatar and name, the title, the names text, a subtitle-driven image, an image shown
 * while expanded, and a marker for a highlighted prompt. Seven observables from the view model are
 * registered as local fields 0–6. Their callbacks, setViewModel and invalidateAll set bits in
 * field_changed_mask_0 and request a rebind. executeBindings snapshots and clears the masks,
 * recomputes only the values whose bits are set, and writes only the matching views. Every view
 * write tests bit 8 (full invalidate), and all but the constant label also test bit 7 (new view
 * model).
 */
package co.norrilin.android.databinding;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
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
import co.norrilin.android.viewmodel.RecognitionViewModel;
import co.norrilin.android.viewmodel.UserViewModel;

public class V2ItemHighlightRecognitionBindingImpl extends V2ItemHighlightRecognitionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings resolves every slot inside this layout itself.
        sIncludes = null;

        // Only container is located by its id (slot 28). mapBindings fills the other slots from
        // the views' binding tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 28);
    }
    /**
     * Views without ids, reached only through their binding slot; the number in each name is that
     * slot index. LinearLayouts 2, 5, 9 and 14 carry the visibility for lists of exactly 2, 3, 4
     * and 5 users, and the ImageViews after each receive that group's avatars.
     */
    private final ImageView mboundView1;
    private final ImageView mboundView10;
    private final ImageView mboundView11;
    private final ImageView mboundView12;
    private final ImageView mboundView13;
    private final LinearLayout mboundView14;
    private final ImageView mboundView15;
    private final ImageView mboundView16;
    private final ImageView mboundView17;
    private final ImageView mboundView18;
    private final ImageView mboundView19;
    private final LinearLayout mboundView2;
    private final ImageView mboundView20;
    private final TextFont mboundView21;
    private final TextFont mboundView22;
    private final TextFont mboundView23;
    private final ImageView mboundView24;
    private final HappyTextView mboundView25;
    private final ImageView mboundView27;
    private final ImageView mboundView3;
    private final ImageView mboundView4;
    private final LinearLayout mboundView5;
    private final ImageView mboundView6;
    private final ImageView mboundView7;
    private final ImageView mboundView8;
    private final LinearLayout mboundView9;

    public V2ItemHighlightRecognitionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 29 slots: indexes 0-27 are tagged bound views, 28 is container. highlightCard is slot 0 and
        // imageView is slot 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private V2ItemHighlightRecognitionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable local fields, ids 0–6, that onFieldChange dispatches on
        // and executeBindings registers.
        super(bindingComponent, root, 7
            , (FrameLayout) bindings[28]
            , (CardView) bindings[0]
            , (ImageView) bindings[26]
            );
        // Binding tags have served their purpose once the slots are resolved. setRootTag then
        // records this binding on the root view so it can be looked up from that view.
        this.highlightCard.setTag(null);
        this.imageView.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextFont) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextFont) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextFont) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (ImageView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (HappyTextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (ImageView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Replaces the ~0L starting masks with a full-invalidate request and schedules the first
        // bind. No view is written before that bind runs.
        invalidateAll();
    }
    /**
     * Bits 0–6 mark a change from the observable with the same local id. Bit 7 (0x80) marks a new
     * view model and bit 8 (0x100) a full invalidate. Higher bits in both masks are set only
     * inside executeBindings, on its local copies, to record which size or flag branch was taken.
     */
    private static final long FIELD_CHANGED_MASK_0  = 1 << 0;
    private static final long FIELD_CHANGED_MASK_1  = 1 << 1;
    private static final long FIELD_CHANGED_MASK_2  = 1 << 2;
    private static final long FIELD_CHANGED_MASK_3  = 1 << 3;
    private static final long FIELD_CHANGED_MASK_4  = 1 << 4;
    private static final long FIELD_CHANGED_MASK_5  = 1 << 5;
    private static final long FIELD_CHANGED_MASK_6  = 1 << 6;

    /**
     * Shared with observable callbacks that may run off the binding's thread, so every read and
     * write is inside synchronized(this).
     */
    private long field_changed_mask_0 = ~0L;
    /**
     * After construction this field is only ever reset to 0, because no change handler touches it.
     * Its bits exist only in executeBindings's local copy.
     */
    private long field_changed_mask_1 = ~0L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 alone is enough: each write test in executeBindings includes 0x100, so
                // every value is recomputed and every view rewritten, including the constant label
                // that nothing else refreshes.
                field_changed_mask_0 = 0x100L;

                field_changed_mask_1 = 0x0L;

        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit counts as pending. Since field_changed_mask_1 is zero outside
            // executeBindings, in practice only field_changed_mask_0 decides.
            if (field_changed_mask_0 != 0) {
                return true;
            }

            if (field_changed_mask_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is the viewModel variable. A value of the wrong type throws ClassCastException here
        // rather than returning false; any other id returns false and changes nothing.
        if (1 == variableId) {
            setViewModel((ItemHighlightViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(ItemHighlightViewModel ViewModel) {
        // The field is assigned outside the lock. Setting bit 7 afterwards makes the next
        // executeBindings re-fetch all seven observables from this model and re-register them
        // under the same local ids, replacing the listeners on the previous model's observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            field_changed_mask_0 |= 0x80L;
        }
        // Tells listeners on this binding that variable 1 changed, then schedules the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Callback for fields.
     * @param mLocalMask local id of the observable that changed.
     * @param sender The object (typically a Observable) that sent the callback.
     * @param fieldId The field of the property that changed.
     * @return Whether to propagate the system that the property has changed.
     */
    @Override
    protected boolean onFieldChange(int mLocalMask, Object sender, int fieldId) {
        // mLocalMask is the local id passed to updateRegistration in executeBindings, so these
        // cases must stay in step with those ids: 0 user list, 1 title, 2 author, 3 recognition, 4
        // expanded flag, 5 subtitle, 6 names. An unknown id is ignored.
        switch (mLocalMask) {
            case 0:
                return onChangeUserList((ObservableArrayList<UserViewModel>) sender, fieldId);
            case 1:
                return onChangeTitle((ObservableField<String>) sender, fieldId);
            case 2:
                return onChangeUserField((ObservableField<UserViewModel>) sender, fieldId);
            case 3:
                return onChangeRecognitionField((ObservableField<RecognitionViewModel>) sender, fieldId);
            case 4:
                return onChangeFlagField((ObservableBoolean) sender, fieldId);
            case 5:
                return onChangeLabelField((ObservableField<String>) sender, fieldId);
            case 6:
                return onChangeDetailField((ObservableField<String>) sender, fieldId);
            default:
                return false;
        }
    }
    private boolean onChangeUserList(ObservableArrayList<UserViewModel> UserList, int fieldId) {
        // Each handler acts only on fieldId 0, a change of the whole value, and returns true so
        // the base class schedules a rebind; any other fieldId returns false and leaves the masks
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 feeds every test that uses 0x181: the avatar groups and the single
                    // avatar.
                    field_changed_mask_0 |= FIELD_CHANGED_MASK_0;
                    return true;
            }
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 1 feeds the title text (0x182).
                    field_changed_mask_0 |= FIELD_CHANGED_MASK_1;
                    return true;
            }
        }
        return false;
    }

    private boolean onChangeUserField(ObservableField<UserViewModel> UserField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 2 feeds the author avatar and name (0x184).
                    field_changed_mask_0 |= FIELD_CHANGED_MASK_2;
                    return true;
            }
        }
        return false;
    }

    private boolean onChangeRecognitionField(ObservableField<RecognitionViewModel> RecognitionField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 3 feeds the prompt check and the highlight marker (0x188).
                    field_changed_mask_0 |= FIELD_CHANGED_MASK_3;
                    return true;
            }
        }
        return false;
    }

    private boolean onChangeFlagField(ObservableBoolean FlagField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 4 feeds imageView's visibility (0x190).
                    field_changed_mask_0 |= FIELD_CHANGED_MASK_4;
                    return true;
            }
        }
        return false;
    }

    private boolean onChangeLabelField(ObservableField<String> LabelField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 5 feeds the subtitle-driven image (0x1a0).
                    field_changed_mask_0 |= FIELD_CHANGED_MASK_5;
                    return true;
            }
        }
        return false;
    }

    private boolean onChangeDetailField(ObservableField<String> DetailField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 6 feeds the names text (0x1c0).
                    field_changed_mask_0 |= FIELD_CHANGED_MASK_6;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long field_changed_mask_0;
        long field_changed_mask_1;
        // The masks are copied and cleared under the lock, so a callback that arrives mid-bind
        // sets fresh bits for the next pass instead of being lost. All later tests use these local
        // copies, which also gain branch bits that never reach the fields.
        synchronized(this) {
            field_changed_mask_0 = this.field_changed_mask_0;
            this.field_changed_mask_0 = 0L;
            field_changed_mask_1 = this.field_changed_mask_1;
            this.field_changed_mask_1 = 0L;
        }
        ItemHighlightViewModel viewModel = this.mViewModel;
        // Starts at 0 so a null list behaves like an empty one: every size comparison is true and
        // every avatar group is hidden.
        int usersSize = 0;
        boolean usersSizeNot3;
        boolean usersSizeNot4;
        boolean usersSizeNot5;
        ObservableArrayList<UserViewModel> userList;
        String firstUserPhotoUrl;
        boolean usersSizeNot2;
        int expandedVisibility;
        boolean recognitionIsPrompt;
        String recognitionSubtitle;
        String recognitionTitle;
        String authorPhotoUrl;
        int usersSizeNot1Visibility;
        int usersSizeNot5Visibility;
        String firstUserUsername;
        String recognitionNames;
        int usersSizeNot2Visibility;
        int usersSizeNot3Visibility;
        int usersSizeNot4Visibility;
        String authorUsername;
        // 0x1ff covers bits 0–8. If none is set, no write below runs, so the defaults in the else
        // branch never reach a view.
        if ((0x1ffL & field_changed_mask_0) != 0L) {
            long userListDirty = field_changed_mask_0 & 0x181L;
            if (userListDirty != 0L) {
                if (viewModel != null) {
                    // Whatever this returns is registered as local field 0, so changes to that
                    // list trigger rebinds. A null view model registers null, which drops any
                    // earlier list listener.
                    userList = viewModel.copyRecognitionUsers();
                } else {
                    userList = null;
                }
                updateRegistration(0, userList);
                UserViewModel firstUser;
                if (userList != null) {
                    // An empty list yields a null first user rather than an exception, and
                    // usersSize then stays 0.
                    firstUser = userList.isEmpty() ? null : userList.get(0);
                    usersSize = userList.size();
                } else {
                    firstUser = null;
                }
                if (firstUser != null) {
                    firstUserUsername = firstUser.getUsername();
                    firstUserPhotoUrl = firstUser.getPhotoUrl();
                } else {
                    firstUserPhotoUrl = null;
                    firstUserUsername = null;
                }
                usersSizeNot3 = usersSize != 3;
                usersSizeNot4 = usersSize != 4;
                usersSizeNot2 = usersSize != 2;
                boolean usersSizeNot1 = usersSize != 1;
                usersSizeNot5 = usersSize != 5;
                // mark which users of the list are read below for the current size
                if (userListDirty != 0L) {
                    // Each size test records its branch in high bits of the local masks. The index
                    // reads further down test only bits from the size-equals-N side, so the user
                    // at index k is fetched only when the size is one of the group sizes above k.
                    // For example, size 3 sets 0x20000000 and field_changed_mask_1 bit 2, which
                    // allow get(1) and get(2) but never get(3) or get(4).
                    if (usersSizeNot3) {
                        field_changed_mask_0 = field_changed_mask_0 | 0x4000000L | 0x40000000L | 0x4000000000L | 0x400000000000000L;
                        field_changed_mask_1 = field_changed_mask_1 | 1L | 4L | 0x10L;
                    } else {
                        field_changed_mask_0 = field_changed_mask_0 | 0x2000000L | 0x20000000L | 0x2000000000L | 0x200000000000000L | 0x8000000000000000L;
                        field_changed_mask_1 = field_changed_mask_1 | 2L | 8L;
                    }
                }
                if ((field_changed_mask_0 & 0x181L) != 0L) {
                    if (usersSizeNot4) {
                        field_changed_mask_0 = field_changed_mask_0 | 0x1000000L | 0x10000000L | 0x1000000000L | 0x10000000000L | 0x1000000000000L
                                | 0x4000000000000L | 0x10000000000000L | 0x100000000000000L;
                        field_changed_mask_1 |= 0x100L;
                    } else {
                        field_changed_mask_0 = field_changed_mask_0 | 0x800000L | 0x8000000L | 0x800000000L | 0x8000000000L | 0x800000000000L
                                | 0x2000000000000L | 0x8000000000000L | 0x80000000000000L;
                        field_changed_mask_1 |= 0x80L;
                    }
                }
                if ((field_changed_mask_0 & 0x181L) != 0L) {
                    if (usersSizeNot2) {
                        field_changed_mask_0 |= 0x4000L;
                        field_changed_mask_1 = field_changed_mask_1 | 0x400L | 0x1000L | 0x4000L | 0x10000L;
                    } else {
                        field_changed_mask_0 |= 0x2000L;
                        field_changed_mask_1 = field_changed_mask_1 | 0x200L | 0x800L | 0x2000L | 0x8000L;
                    }
                }
                if ((field_changed_mask_0 & 0x181L) != 0L) {
                    if (usersSizeNot1) {
                        field_changed_mask_0 |= 0x100000L;
                    } else {
                        field_changed_mask_0 |= 0x80000L;
                    }
                }
                if ((field_changed_mask_0 & 0x181L) != 0L) {
                    if (usersSizeNot5) {
                        field_changed_mask_0 = field_changed_mask_0 | 0x400L | 0x1000L | 0x10000L | 0x40000L | 0x400000L | 0x100000000L | 0x100000000000L
                                | 0x400000000000L | 0x40000000000000L | 0x1000000000000000L;
                        field_changed_mask_1 |= 0x40L;
                    } else {
                        field_changed_mask_0 = field_changed_mask_0 | 0x200L | 0x800L | 0x8000L | 0x20000L | 0x200000L | 0x80000000L | 0x80000000000L
                                | 0x200000000000L | 0x20000000000000L | 0x800000000000000L;
                        field_changed_mask_1 |= 0x20L;
                    }
                }
                // 0 is View.VISIBLE. Each group shows only for exactly its size, so sizes 0 or 6
                // and up hide every group and the single avatar. For example, size 2 shows only
                // mboundView2.
                usersSizeNot3Visibility = usersSizeNot3 ? View.GONE : 0;
                usersSizeNot4Visibility = usersSizeNot4 ? View.GONE : 0;
                usersSizeNot2Visibility = usersSizeNot2 ? View.GONE : 0;
                usersSizeNot1Visibility = usersSizeNot1 ? View.GONE : 0;
                usersSizeNot5Visibility = usersSizeNot5 ? View.GONE : 0;
            } else {
                // The user list is not dirty here, so none of these values is written to a view in
                // this pass.
                userList = null;
                usersSizeNot3Visibility = 0;
                usersSizeNot5 = false;
                usersSizeNot2 = false;
                firstUserPhotoUrl = null;
                usersSizeNot2Visibility = 0;
                firstUserUsername = null;
                usersSizeNot3 = false;
                usersSizeNot4 = false;
                usersSizeNot4Visibility = 0;
                usersSizeNot1Visibility = 0;
                usersSizeNot5Visibility = 0;
            }
            if ((field_changed_mask_0 & 0x182L) != 0L) {
                ObservableField<String> titleField;
                if (viewModel != null) {
                    // Registered as local field 1 even when null, so a replaced view model stops
                    // feeding the old title.
                    titleField = viewModel.getRecognitionTitle();
                } else {
                    titleField = null;
                }
                updateRegistration(1, titleField);
                if (titleField != null) {
                    recognitionTitle = titleField.get();
                } else {
                    recognitionTitle = null;
                }
            } else {
                recognitionTitle = null;
            }
            if ((field_changed_mask_0 & 0x184L) != 0L) {
                ObservableField<UserViewModel> userField;
                if (viewModel != null) {
                    userField = viewModel.getUser();
                } else {
                    userField = null;
                }
                // The avatar and the name text both come from this one read, so they always update
                // together.
                updateRegistration(2, userField);
                UserViewModel author;
                if (userField != null) {
                    author = userField.get();
                } else {
                    author = null;
                }
                if (author != null) {
                    authorUsername = author.getUsername();
                    authorPhotoUrl = author.getPhotoUrl();
                } else {
                    authorPhotoUrl = null;
                    authorUsername = null;
                }
            } else {
                authorPhotoUrl = null;
                authorUsername = null;
            }
            long recognitionDirty = field_changed_mask_0 & 0x188L;
            // Bit 3, 7 or 8 re-reads the recognition, and the branch bit it sets (prompt or not)
            // decides whether getHighlighted is consulted below.
            if (recognitionDirty != 0L) {
                ObservableField<RecognitionViewModel> recognitionField;
                if (viewModel != null) {
                    recognitionField = viewModel.getRecognition();
                } else {
                    recognitionField = null;
                }
                updateRegistration(3, recognitionField);
                RecognitionViewModel recognitionViewModel;
                if (recognitionField != null) {
                    recognitionViewModel = recognitionField.get();
                } else {
                    recognitionViewModel = null;
                }
                if (recognitionViewModel != null) {
                    // A missing recognition or view model counts as not a prompt, which hides the
                    // highlight marker.
                    recognitionIsPrompt = recognitionViewModel.isPrompt();
                } else {
                    recognitionIsPrompt = false;
                }
                if (recognitionDirty != 0L) {
                    if (recognitionIsPrompt) {
                        field_changed_mask_0 |= 0x40000000000L;
                    } else {
                        field_changed_mask_0 |= 0x20000000000L;
                    }
                }
            } else {
                recognitionIsPrompt = false;
            }
            long expandedDirty = field_changed_mask_0 & 0x190L;
            if (expandedDirty != 0L) {
                ObservableBoolean flagField;
                if (viewModel != null) {
                    flagField = viewModel.getExpanded();
                } else {
                    flagField = null;
                }
                // The expanded flag is an observable, so toggling it rebinds only imageView's
                // visibility.
                updateRegistration(4, flagField);
                boolean expanded;
                if (flagField != null) {
                    expanded = flagField.get();
                } else {
                    expanded = false;
                }
                if (expandedDirty != 0L) {
                    if (expanded) {
                        field_changed_mask_0 |= 0x4000000000000000L;
                    } else {
                        field_changed_mask_0 |= 0x2000000000000000L;
                    }
                }
                // imageView is shown only while expanded; a null view model or flag hides it.
                expandedVisibility = expanded ? 0 : View.GONE;
            } else {
                expandedVisibility = 0;
            }
            if ((field_changed_mask_0 & 0x1a0L) != 0L) {
                ObservableField<String> labelField;
                if (viewModel != null) {
                    labelField = viewModel.getRecognitionSubtitle();
                } else {
                    labelField = null;
                }
                // Registered as local field 5; its value drives mboundView20's image below.
                updateRegistration(5, labelField);
                if (labelField != null) {
                    recognitionSubtitle = labelField.get();
                } else {
                    recognitionSubtitle = null;
                }
            } else {
                recognitionSubtitle = null;
            }
            if ((field_changed_mask_0 & 0x1c0L) != 0L) {
                ObservableField<String> detailField;
                if (viewModel != null) {
                    detailField = viewModel.getRecognitionNames();
                } else {
                    detailField = null;
                }
                // Registered as local field 6; its value is set as mboundView21's text.
                updateRegistration(6, detailField);
                if (detailField != null) {
                    recognitionNames = detailField.get();
                } else {
                    recognitionNames = null;
                }
            } else {
                recognitionNames = null;
            }
        } else {
            // No bit in 0x1ff is set, so these defaults are only placeholders: every view write
            // below is skipped.
            firstUserUsername = null;
            usersSizeNot5Visibility = 0;
            usersSizeNot2Visibility = 0;
            expandedVisibility = 0;
            userList = null;
            usersSizeNot3Visibility = 0;
            usersSizeNot4Visibility = 0;
            usersSizeNot1Visibility = 0;
            usersSizeNot5 = false;
            recognitionNames = null;
            usersSizeNot2 = false;
            firstUserPhotoUrl = null;
            usersSizeNot3 = false;
            usersSizeNot4 = false;
            recognitionIsPrompt = false;
            authorUsername = null;
            authorPhotoUrl = null;
            recognitionSubtitle = null;
            recognitionTitle = null;
        }
        String fifthUserPhotoUrl;
        String fifthUserUsername;
        // 0x8000 and 0x800000000000000 are set only by the size-5 branch, so get(4) never runs on
        // a shorter list. The photo and the name each check their own bit.
        if ((field_changed_mask_0 & 0x800000000008000L) != 0L) {
            UserViewModel fifthUser;
            if (userList != null) {
                fifthUser = userList.get(4);
            } else {
                fifthUser = null;
            }
            fifthUserPhotoUrl = (field_changed_mask_0 & 0x8000L) != 0L && fifthUser != null ? fifthUser.getPhotoUrl() : null;
            if ((field_changed_mask_0 & 0x800000000000000L) != 0L && fifthUser != null) {
                fifthUserUsername = fifthUser.getUsername();
            } else {
                fifthUserUsername = null;
            }
        } else {
            fifthUserUsername = null;
            fifthUserPhotoUrl = null;
        }
        // Same test as the user-list block, so the per-size values below are computed whenever
        // that block ran.
        long usersDirty = field_changed_mask_0 & 0x181L;
        String firstPhotoUrlIfSize2;
        String firstPhotoUrlIfSize3;
        String firstPhotoUrlIfSize5;
        String firstUsernameIfSize4;
        String firstUsernameIfSize3;
        String firstPhotoUrlIfSize4;
        String firstUsernameIfSize2;
        String firstUsernameIfSize5;
        if (usersDirty != 0L) {
            // Each ...IfSizeN value is the user's photo or name when the size is exactly N and
            // null otherwise, so hidden groups are bound with nulls. For example, size 4 gives
            // firstPhotoUrlIfSize4 the first user's URL and leaves the 2, 3 and 5 versions null.
            firstPhotoUrlIfSize2 = usersSizeNot2 ? null : firstUserPhotoUrl;
            firstUsernameIfSize5 = usersSizeNot5 ? null : firstUserUsername;
            firstPhotoUrlIfSize3 = usersSizeNot3 ? null : firstUserPhotoUrl;
            firstPhotoUrlIfSize5 = usersSizeNot5 ? null : firstUserPhotoUrl;
            firstUsernameIfSize4 = usersSizeNot4 ? null : firstUserUsername;
            firstUsernameIfSize3 = usersSizeNot3 ? null : firstUserUsername;
            firstPhotoUrlIfSize4 = usersSizeNot4 ? null : firstUserPhotoUrl;
            firstUsernameIfSize2 = usersSizeNot2 ? null : firstUserUsername;
        } else {
            firstUsernameIfSize4 = null;
            firstUsernameIfSize5 = null;
            firstPhotoUrlIfSize5 = null;
            firstPhotoUrlIfSize4 = null;
            firstUsernameIfSize2 = null;
            firstPhotoUrlIfSize3 = null;
            firstPhotoUrlIfSize2 = null;
            firstUsernameIfSize3 = null;
        }
        boolean viewModelIsHighlighted;
        // Bit 0x40000000000 is set only when this pass found a prompt recognition. getHighlighted
        // is a plain call, not a registered observable, so its value is re-read only when the
        // recognition, the view model or a full invalidate triggers this block.
        if ((field_changed_mask_0 & 0x40000000000L) != 0L && viewModel != null) {
            viewModelIsHighlighted = viewModel.getHighlighted();
        } else {
            viewModelIsHighlighted = false;
        }
        String secondUserPhotoUrl;
        String secondUserUsername;
        // Index 1 is read only for sizes 2–5. Both masks must be checked because the size-2 branch
        // bits live in field_changed_mask_1.
        if ((field_changed_mask_0 & 0x20002828000200L) == 0L && (field_changed_mask_1 & 0x8800L) == 0L) {
            secondUserUsername = null;
            secondUserPhotoUrl = null;
        } else {
            UserViewModel secondUser;
            if (userList != null) {
                secondUser = userList.get(1);
            } else {
                secondUser = null;
            }
            // Within the read, the photo and the name each need a bit from one of the size 2–5
            // branches and a non-null user.
            if ((field_changed_mask_0 & 0x2008000200L) == 0L && (field_changed_mask_1 & 0x800L) == 0L || secondUser == null) {
                secondUserPhotoUrl = null;
            } else {
                secondUserPhotoUrl = secondUser.getPhotoUrl();
            }
            if ((field_changed_mask_0 & 0x20000820000000L) == 0L && (field_changed_mask_1 & 0x8000L) == 0L || secondUser == null) {
                secondUserUsername = null;
            } else {
                secondUserUsername = secondUser.getUsername();
            }
        }
        String thirdUserUsername;
        String thirdUserPhotoUrl;
        // Index 2 is read only for sizes 3–5; field_changed_mask_1 bit 2 comes from the size-3
        // branch.
        if ((field_changed_mask_0 & 0x800a080000200000L) == 0L && (field_changed_mask_1 & 2L) == 0L) {
            thirdUserPhotoUrl = null;
            thirdUserUsername = null;
        } else {
            UserViewModel thirdUser;
            if (userList != null) {
                thirdUser = userList.get(2);
            } else {
                thirdUser = null;
            }
            if ((field_changed_mask_0 & 0x8002000000200000L) != 0L && thirdUser != null) {
                thirdUserUsername = thirdUser.getUsername();
            } else {
                thirdUserUsername = null;
            }
            if ((field_changed_mask_0 & 0x8080000000000L) == 0L && (field_changed_mask_1 & 2L) == 0L || thirdUser == null) {
                thirdUserPhotoUrl = null;
            } else {
                thirdUserPhotoUrl = thirdUser.getPhotoUrl();
            }
        }
        String fourthUserPhotoUrl;
        String fourthUserUsername;
        // Index 3 is read only for sizes 4–5; field_changed_mask_1 bit 0x20 comes from the size-5
        // branch.
        if ((field_changed_mask_0 & 0x80000080800000L) == 0L && (field_changed_mask_1 & 0x20L) == 0L) {
            fourthUserPhotoUrl = null;
            fourthUserUsername = null;
        } else {
            UserViewModel fourthUser;
            if (userList != null) {
                fourthUser = userList.get(3);
            } else {
                fourthUser = null;
            }
            if ((field_changed_mask_0 & 0x80000080000000L) != 0L && fourthUser != null) {
                fourthUserUsername = fourthUser.getUsername();
            } else {
                fourthUserUsername = null;
            }
            if ((field_changed_mask_0 & 0x800000L) == 0L && (field_changed_mask_1 & 0x20L) == 0L || fourthUser == null) {
                fourthUserPhotoUrl = null;
            } else {
                fourthUserPhotoUrl = fourthUser.getPhotoUrl();
            }
        }
        String fourthPhotoUrlIfSize5;
        String secondPhotoUrlIfSize5;
        String thirdUsernameIfSize5;
        String secondPhotoUrlIfSize4;
        String secondUsernameIfSize3;
        String fourthUsernameIfSize5;
        String thirdUsernameIfSize3;
        String secondUsernameIfSize4;
        String secondPhotoUrlIfSize2;
        String secondPhotoUrlIfSize3;
        String fifthPhotoUrlIfSize5;
        String thirdPhotoUrlIfSize5;
        String thirdUsernameIfSize4;
        String thirdPhotoUrlIfSize4;
        String secondUsernameIfSize5;
        String fifthUsernameIfSize5;
        String secondUsernameIfSize2;
        String thirdPhotoUrlIfSize3;
        String fourthUsernameIfSize4;
        String fourthPhotoUrlIfSize4;
        if (usersDirty != 0L) {
            // Same rule as the first-user values: a user's data goes to group N only when the size
            // is exactly N. For example, with five users the third user's URL lands in
            // thirdPhotoUrlIfSize5, while thirdPhotoUrlIfSize3 and thirdPhotoUrlIfSize4 stay null.
            secondPhotoUrlIfSize5 = usersSizeNot5 ? null : secondUserPhotoUrl;
            fifthPhotoUrlIfSize5 = usersSizeNot5 ? null : fifthUserPhotoUrl;
            thirdUsernameIfSize5 = usersSizeNot5 ? null : thirdUserUsername;
            fourthPhotoUrlIfSize4 = usersSizeNot4 ? null : fourthUserPhotoUrl;
            secondPhotoUrlIfSize4 = usersSizeNot4 ? null : secondUserPhotoUrl;
            secondUsernameIfSize3 = usersSizeNot3 ? null : secondUserUsername;
            fourthUsernameIfSize5 = usersSizeNot5 ? null : fourthUserUsername;
            secondUsernameIfSize4 = usersSizeNot4 ? null : secondUserUsername;
            secondPhotoUrlIfSize3 = usersSizeNot3 ? null : secondUserPhotoUrl;
            thirdPhotoUrlIfSize5 = usersSizeNot5 ? null : thirdUserPhotoUrl;
            thirdUsernameIfSize4 = usersSizeNot4 ? null : thirdUserUsername;
            thirdPhotoUrlIfSize4 = usersSizeNot4 ? null : thirdUserPhotoUrl;
            secondUsernameIfSize5 = usersSizeNot5 ? null : secondUserUsername;
            fourthUsernameIfSize4 = usersSizeNot4 ? null : fourthUserUsername;
            fifthUsernameIfSize5 = usersSizeNot5 ? null : fifthUserUsername;
            thirdPhotoUrlIfSize3 = usersSizeNot3 ? null : thirdUserPhotoUrl;
            secondUsernameIfSize2 = usersSizeNot2 ? null : secondUserUsername;
            fourthPhotoUrlIfSize5 = usersSizeNot5 ? null : fourthUserPhotoUrl;
            thirdUsernameIfSize3 = usersSizeNot3 ? null : thirdUserUsername;
            secondPhotoUrlIfSize2 = usersSizeNot2 ? null : secondUserPhotoUrl;
        } else {
            secondUsernameIfSize4 = null;
            fourthPhotoUrlIfSize4 = null;
            fourthUsernameIfSize4 = null;
            secondPhotoUrlIfSize4 = null;
            thirdUsernameIfSize4 = null;
            thirdPhotoUrlIfSize4 = null;
            secondPhotoUrlIfSize2 = null;
            secondUsernameIfSize2 = null;
            secondUsernameIfSize3 = null;
            fifthPhotoUrlIfSize5 = null;
            fourthPhotoUrlIfSize5 = null;
            secondPhotoUrlIfSize3 = null;
            fourthUsernameIfSize5 = null;
            thirdPhotoUrlIfSize5 = null;
            thirdUsernameIfSize5 = null;
            secondPhotoUrlIfSize5 = null;
            secondUsernameIfSize5 = null;
            fifthUsernameIfSize5 = null;
            thirdUsernameIfSize3 = null;
            thirdPhotoUrlIfSize3 = null;
        }
        long highlightDirty = field_changed_mask_0 & 0x188L;
        int highlightedVisibility;
        if (highlightDirty != 0L) {
            // A non-prompt recognition forces the flag false even if getHighlighted would say
            // true. So prompt and highlighted gives VISIBLE; prompt and not highlighted, or any
            // non-prompt, gives GONE.
            if (!recognitionIsPrompt) {
                viewModelIsHighlighted = false;
            }
            if (highlightDirty != 0L) {
                field_changed_mask_0 = viewModelIsHighlighted ? field_changed_mask_0 | 0x400000000L : field_changed_mask_0 | 0x200000000L;
            }
            highlightedVisibility = viewModelIsHighlighted ? 0 : View.GONE;
        } else {
            highlightedVisibility = 0;
        }
        if ((field_changed_mask_0 & 0x190L) != 0L) {
            // Written only for an expanded change, a new view model or a full invalidate.
            this.imageView.setVisibility(expandedVisibility);
        }
        if ((field_changed_mask_0 & 0x181L) != 0L) {
            // mboundView1 always receives the first user's avatar, but it is visible only when
            // there is exactly one user. The groups below get the per-size values, so at most one
            // group or mboundView1 is visible at a time.
            this.mboundView1.setVisibility(usersSizeNot1Visibility);
            ImageViewBinding.setAvatar(this.mboundView1, firstUserPhotoUrl, firstUserUsername, (Uri) null);
            ImageViewBinding.setAvatar(this.mboundView10, firstPhotoUrlIfSize4, firstUsernameIfSize4, (Uri) null);
            ImageViewBinding.setAvatar(this.mboundView11, secondPhotoUrlIfSize4, secondUsernameIfSize4, (Uri) null);
            ImageViewBinding.setAvatar(this.mboundView12, thirdPhotoUrlIfSize4, thirdUsernameIfSize4, (Uri) null);
            ImageViewBinding.setAvatar(this.mboundView13, fourthPhotoUrlIfSize4, fourthUsernameIfSize4, (Uri) null);
            this.mboundView14.setVisibility(usersSizeNot5Visibility);
            ImageViewBinding.setAvatar(this.mboundView15, firstPhotoUrlIfSize5, firstUsernameIfSize5, (Uri) null);
            ImageViewBinding.setAvatar(this.mboundView16, secondPhotoUrlIfSize5, secondUsernameIfSize5, (Uri) null);
            ImageViewBinding.setAvatar(this.mboundView17, thirdPhotoUrlIfSize5, thirdUsernameIfSize5, (Uri) null);
            ImageViewBinding.setAvatar(this.mboundView18, fourthPhotoUrlIfSize5, fourthUsernameIfSize5, (Uri) null);
            ImageViewBinding.setAvatar(this.mboundView19, fifthPhotoUrlIfSize5, fifthUsernameIfSize5, (Uri) null);
            this.mboundView2.setVisibility(usersSizeNot2Visibility);
            ImageViewBinding.setAvatar(this.mboundView3, firstPhotoUrlIfSize2, firstUsernameIfSize2, (Uri) null);
            ImageViewBinding.setAvatar(this.mboundView4, secondPhotoUrlIfSize2, secondUsernameIfSize2, (Uri) null);
            this.mboundView5.setVisibility(usersSizeNot3Visibility);
            ImageViewBinding.setAvatar(this.mboundView6, firstPhotoUrlIfSize3, firstUsernameIfSize3, (Uri) null);
            ImageViewBinding.setAvatar(this.mboundView7, secondPhotoUrlIfSize3, secondUsernameIfSize3, (Uri) null);
            ImageViewBinding.setAvatar(this.mboundView8, thirdPhotoUrlIfSize3, thirdUsernameIfSize3, (Uri) null);
            this.mboundView9.setVisibility(usersSizeNot4Visibility);
        }
        if ((field_changed_mask_0 & 0x1a0L) != 0L) {
            // The subtitle string is passed as the sixth argument of ImageViewBinding.setImage,
            // with every other argument null.
            ImageViewBinding.setImage(this.mboundView20, (Integer) null, (Bitmap) null, (String) null, (String) null, recognitionSubtitle, (String) null, (Integer) null, (Uri) null);
        }
        if ((field_changed_mask_0 & 0x1c0L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView21, recognitionNames);
        }
        if ((field_changed_mask_0 & 0x100L) != 0L) {
            // This text depends on no variable, so it is written only on a full invalidate (bit
            // 8), which the constructor triggers.
            TextViewBinding.bindText(this.mboundView22, "Was recognized for");
        }
        if ((field_changed_mask_0 & 0x182L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView23, recognitionTitle);
        }
        if ((field_changed_mask_0 & 0x184L) != 0L) {
            // The author's name is used both as the avatar's name argument and as mboundView25's
            // text.
            ImageViewBinding.setAvatar(this.mboundView24, authorPhotoUrl, authorUsername, (Uri) null);
            TextViewBindingAdapter.setText(this.mboundView25, authorUsername);
        }
        if ((field_changed_mask_0 & 0x188L) != 0L) {
            // The highlight marker follows the recognition's prompt flag and highlight state
            // computed above.
            this.mboundView27.setVisibility(highlightedVisibility);
        }
    }
}
