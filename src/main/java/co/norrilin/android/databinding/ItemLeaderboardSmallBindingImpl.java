/*
 * Pushes the values of an ItemLeaderboardViewModel into the ten views of a list-row layout: the
 * avatar, badge, crown and level icons, four private text views, the name text and the root
 * background. Each of the nine observable fields the view model exposes gets its own local field
 * id and dirty bit. A change notification arrives through onFieldChange, sets that bit and
 * requests a rebind. setViewModel and invalidateAll set the two high bits instead, and every
 * view's mask includes both. executeBindings later takes and clears the bits under the lock,
 * re-reads only the fields whose masks match, and updates only the views those fields feed.
 */
package co.norrilin.android.databinding;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import co.norrilin.android.v2.ui.leaderboard.item.adapter.ItemLeaderboardViewModel;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.life.android.R;

public class ItemLeaderboardSmallBindingImpl extends ItemLeaderboardSmallBinding {

    /**
     * Both are null, so mapBindings receives no included-layout data and no id-to-index table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * These text views are held only by this class. mTextFont1 is shown only while the row is
     * unchanged, and mTextFont2 shows the score text but is removed for top-three rows. mTextFont3
     * shows the badge text and mTextFont4 the display name.
     */
    private final TextFont mTextFont1;
    private final TextFont mTextFont2;
    private final TextFont mTextFont3;
    private final TextFont mTextFont4;

    /**
     * Bits 0x1 to 0x100 are the nine observable fields in local-field order, from 0x1 for the
     * picture URL to 0x100 for the badge. 0x200 marks a new view model and 0x400 a full
     * invalidation. Starting at -1 keeps every bit set until the constructor's invalidateAll
     * replaces it with 0x400.
     */
    private long mDirtyFlags = -1L;

    public ItemLeaderboardSmallBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated root and returns the ten tagged views in slots 0 to 9,
        // which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemLeaderboardSmallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local observable fields and matches the case labels 0 to 8 in
        // onFieldChange. Slots 2, 4, 8 and 9 go to the private text views rather than to the
        // superclass.
        super(bindingComponent, root, 9
        , (RelativeLayout) bindings[0]
        , (ImageView) bindings[7]
        , (ImageView) bindings[5]
        , (ImageView) bindings[3]
        , (ImageView) bindings[1]
        , (TextFont) bindings[6]
        );
        // After mapping, each bound view's tag is set to null, and setRootTag then attaches this
        // binding to the root.
        this.rootLayout.setTag(null);
        this.badgeIcon.setTag(null);
        this.avatarImage.setTag(null);
        this.crownIcon.setTag(null);
        this.levelIcon.setTag(null);
        this.mTextFont1 = (TextFont) bindings[2];
        this.mTextFont1.setTag(null);
        this.mTextFont2 = (TextFont) bindings[4];
        this.mTextFont2.setTag(null);
        this.mTextFont3 = (TextFont) bindings[8];
        this.mTextFont3.setTag(null);
        this.mTextFont4 = (TextFont) bindings[9];
        this.mTextFont4.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Bit 0x400 makes the first executeBindings fill every view, including the medal and arrow
        // images that have no observable of their own.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use. Any set bit, including the constructor's
        // initial 0x400, means executeBindings still has work to do.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: 0x400 alone is enough, because every view mask in
            // executeBindings contains it.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1, the view model, is accepted, and any other id returns false with
        // nothing changed. Passing another type under id 1 throws ClassCastException at the cast.
        if (1 == variableId) {
            setViewModel((ItemLeaderboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ItemLeaderboardViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x200 is in every view mask, so a new view model refreshes all ten views and
            // re-registers all nine observables on the next pass.
            mDirtyFlags |= 0x200L;
        }
        // Tells listeners of this binding that property 1 changed. requestRebind then schedules a
        // pass of executeBindings rather than running it here.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, so case N is the
        // observable registered as N there. For example, id 4 is the name field and sets 0x10.
        // Returning true lets the base class request a rebind.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelStringField0((ObservableField<String>) object, fieldId);
        case 1 :
            return onChangeViewModelStringField1((ObservableField<String>) object, fieldId);
        case 2 :
            return onChangeViewModelBooleanField0((ObservableBoolean) object, fieldId);
        case 3 :
            return onChangeViewModelBooleanField1((ObservableBoolean) object, fieldId);
        case 4 :
            return onChangeViewModelStringField2((ObservableField<String>) object, fieldId);
        case 5 :
            return onChangeViewModelBooleanField2((ObservableBoolean) object, fieldId);
        case 6 :
            return onChangeViewModelStringField3((ObservableField<String>) object, fieldId);
        case 7 :
            return onChangeViewModelStringField4((ObservableField<String>) object, fieldId);
        case 8 :
            return onChangeViewModelStringField5((ObservableField<String>) object, fieldId);
        }
        // Ids outside 0 to 8 are ignored and cause no rebind.
        return false;
    }
    /**
     * fieldId 0 is what an ObservableField or ObservableBoolean reports when its whole value
     * changes, and only that marks the picture URL bit 0x1. The eight handlers below follow the
     * same pattern, each with its own bit from 0x2 to 0x100.
     */
    private boolean onChangeViewModelStringField0(ObservableField<String> ViewModelStringField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStringField1(ObservableField<String> ViewModelStringField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBooleanField0(ObservableBoolean ViewModelBooleanField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBooleanField1(ObservableBoolean ViewModelBooleanField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStringField2(ObservableField<String> ViewModelStringField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBooleanField2(ObservableBoolean ViewModelBooleanField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStringField3(ObservableField<String> ViewModelStringField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStringField4(ObservableField<String> ViewModelStringField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStringField5(ObservableField<String> ViewModelStringField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared in one locked step. A change that lands while views are
        // being updated sets a fresh bit and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        ItemLeaderboardViewModel viewModel = this.viewModel;
        String viewModelImg;
        String viewModelFullName;
        int rootLayoutBackgroundColor;
        int viewModelIsTopThreeViewVISIBLEViewINVISIBLE;
        int viewModelIsTopThreeViewGONEViewVISIBLE;
        int viewModelIsUnChangedViewVISIBLEViewGONE;
        String viewModelRankText;
        String viewModelScore;
        int viewModelMedalIconResId;
        int viewModelLevelArrowIconResId;
        String viewModelPositionName;
        String viewModelBadgeUrl;
        int viewModelIsUnChangedViewINVISIBLEViewVISIBLE;

        // 0x7ff covers all eleven bits. When none is set, the else branch resets every local, and
        // no view is touched because each view check below also fails.
        if ((dirtyFlags & 0x7ffL) != 0L) {
            // Mask 0x611 combines the picture URL (0x1), the name (0x10), a new view model and
            // invalidation. Both values feed setAvatar, so both are re-read when either changes. A
            // null view model gives null fields and null values.
            if ((dirtyFlags & 0x611L) != 0L) {
                ObservableField<String> imgField;
                ObservableField<String> fullNameField;
                if (viewModel != null) {
                    imgField = viewModel.getPictureUrl();
                    fullNameField = viewModel.getName();
                } else {
                    imgField = null;
                    fullNameField = null;
                }
                // Registration ties each observable to its local field id. A later set() on the
                // picture field therefore comes back as localFieldId 0, and one on the name field
                // as 4.
                updateRegistration(0, imgField);
                updateRegistration(4, fullNameField);
                viewModelImg = imgField != null ? imgField.get() : null;
                if (fullNameField != null) {
                    viewModelFullName = fullNameField.get();
                } else {
                    viewModelFullName = null;
                }
            } else {
                viewModelImg = null;
                viewModelFullName = null;
            }
            // The string from getLeague is the only data input to the badge icon, under mask
            // 0x602.
            if ((dirtyFlags & 0x602L) != 0L) {
                ObservableField<String> badgeUrlField;
                if (viewModel != null) {
                    badgeUrlField = viewModel.getLeague();
                } else {
                    badgeUrlField = null;
                }
                updateRegistration(1, badgeUrlField);
                if (badgeUrlField != null) {
                    viewModelBadgeUrl = badgeUrlField.get();
                } else {
                    viewModelBadgeUrl = null;
                }
            } else {
                viewModelBadgeUrl = null;
            }
            // Current-user flag, under mask 0x604. A null view model or field counts as false.
            long currentUserDirtyFlags = dirtyFlags & 0x604L;
            if (currentUserDirtyFlags != 0L) {
                ObservableBoolean isCurrentUserField;
                if (viewModel != null) {
                    isCurrentUserField = viewModel.isCurrentUser();
                } else {
                    isCurrentUserField = null;
                }
                updateRegistration(2, isCurrentUserField);
                boolean viewModelIsCurrentUser;
                if (isCurrentUserField != null) {
                    viewModelIsCurrentUser = isCurrentUserField.get();
                } else {
                    viewModelIsCurrentUser = false;
                }
                if (currentUserDirtyFlags != 0L) {
                    if (viewModelIsCurrentUser) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                // Colours are resolved against rootLayout: the current user gets
                // current_employee_bg_color and everyone else gets white.
                rootLayoutBackgroundColor = viewModelIsCurrentUser ? getColorFromResource(rootLayout, R.color.current_employee_bg_color) : getColorFromResource(rootLayout, R.color.white);
            } else {
                rootLayoutBackgroundColor = 0;
            }
            // Top-three flag, under mask 0x608. A null view model or field counts as false,
            // meaning not top three.
            long topThreeDirtyFlags = dirtyFlags & 0x608L;
            if (topThreeDirtyFlags != 0L) {
                ObservableBoolean isTopThreeField;
                if (viewModel != null) {
                    isTopThreeField = viewModel.isTopThree();
                } else {
                    isTopThreeField = null;
                }
                updateRegistration(3, isTopThreeField);
                boolean viewModelIsTopThree;
                if (isTopThreeField != null) {
                    viewModelIsTopThree = isTopThreeField.get();
                } else {
                    viewModelIsTopThree = false;
                }
                if (topThreeDirtyFlags != 0L) {
                    if (viewModelIsTopThree) {
                        dirtyFlags = dirtyFlags | 0x1000L | 0x10000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x800L | 0x8000L;
                    }
                }
                // One flag gives two opposite visibilities. True shows the crown and removes the
                // rank text from layout (GONE). False hides the crown but keeps its space
                // (INVISIBLE) and shows the text.
                viewModelIsTopThreeViewVISIBLEViewINVISIBLE = viewModelIsTopThree ? View.VISIBLE : View.INVISIBLE;
                viewModelIsTopThreeViewGONEViewVISIBLE = viewModelIsTopThree ? View.GONE : View.VISIBLE;
            } else {
                viewModelIsTopThreeViewGONEViewVISIBLE = 0;
                viewModelIsTopThreeViewVISIBLEViewINVISIBLE = 0;
            }
            // Unchanged flag, under mask 0x620. A null view model or field counts as false.
            long unChangedDirtyFlags = dirtyFlags & 0x620L;
            if (unChangedDirtyFlags != 0L) {
                ObservableBoolean isUnChangedField;
                if (viewModel != null) {
                    isUnChangedField = viewModel.isUnchanged();
                } else {
                    isUnChangedField = null;
                }
                updateRegistration(5, isUnChangedField);
                boolean viewModelIsUnChanged;
                if (isUnChangedField != null) {
                    viewModelIsUnChanged = isUnChangedField.get();
                } else {
                    viewModelIsUnChanged = false;
                }
                if (unChangedDirtyFlags != 0L) {
                    if (viewModelIsUnChanged) {
                        dirtyFlags = dirtyFlags | 0x4000L | 0x40000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x2000L | 0x20000L;
                    }
                }
                // When unchanged, the level arrow is hidden but keeps its space, and mTextFont1 is
                // shown. For example, false gives levelIcon VISIBLE and mTextFont1 GONE.
                if (viewModelIsUnChanged) {
                    viewModelIsUnChangedViewINVISIBLEViewVISIBLE = View.INVISIBLE;
                } else {
                    viewModelIsUnChangedViewINVISIBLEViewVISIBLE = View.VISIBLE;
                }
                viewModelIsUnChangedViewVISIBLEViewGONE = viewModelIsUnChanged ? View.VISIBLE : View.GONE;
            } else {
                viewModelIsUnChangedViewVISIBLEViewGONE = 0;
                viewModelIsUnChangedViewINVISIBLEViewVISIBLE = 0;
            }
            // The text from getScoreText is stored in viewModelRankText and ends up in mTextFont2,
            // under mask 0x640.
            if ((dirtyFlags & 0x640L) != 0L) {
                ObservableField<String> rankTextField;
                if (viewModel != null) {
                    rankTextField = viewModel.getScoreText();
                } else {
                    rankTextField = null;
                }
                updateRegistration(6, rankTextField);
                if (rankTextField != null) {
                    viewModelRankText = rankTextField.get();
                } else {
                    viewModelRankText = null;
                }
            } else {
                viewModelRankText = null;
            }
            // getDisplayName is read into viewModelScore, which ends up in mTextFont4, under mask
            // 0x680.
            if ((dirtyFlags & 0x680L) != 0L) {
                ObservableField<String> scoreField;
                if (viewModel != null) {
                    scoreField = viewModel.getDisplayName();
                } else {
                    scoreField = null;
                }
                updateRegistration(7, scoreField);
                if (scoreField != null) {
                    viewModelScore = scoreField.get();
                } else {
                    viewModelScore = null;
                }
            } else {
                viewModelScore = null;
            }
            // The medal and arrow resource ids come from plain getters with no registration. They
            // refresh only on bit 0x200 or 0x400, and a null view model leaves both at 0.
            if ((dirtyFlags & 0x600L) != 0L && viewModel != null) {
                viewModelMedalIconResId = viewModel.getMedalResource();
                viewModelLevelArrowIconResId = viewModel.getRankArrowResource();
            } else {
                viewModelMedalIconResId = 0;
                viewModelLevelArrowIconResId = 0;
            }
            // The text from getBadge, under mask 0x700 (bit 0x100 plus the two high bits), goes to
            // mTextFont3.
            if ((dirtyFlags & 0x700L) != 0L) {
                ObservableField<String> positionNameField;
                if (viewModel != null) {
                    positionNameField = viewModel.getBadge();
                } else {
                    positionNameField = null;
                }
                updateRegistration(8, positionNameField);
                if (positionNameField != null) {
                    viewModelPositionName = positionNameField.get();
                } else {
                    viewModelPositionName = null;
                }
            } else {
                viewModelPositionName = null;
            }
        } else {
            viewModelIsUnChangedViewINVISIBLEViewVISIBLE = 0;
            viewModelPositionName = null;
            viewModelImg = null;
            viewModelFullName = null;
            rootLayoutBackgroundColor = 0;
            viewModelIsTopThreeViewGONEViewVISIBLE = 0;
            viewModelIsTopThreeViewVISIBLEViewINVISIBLE = 0;
            viewModelIsUnChangedViewVISIBLEViewGONE = 0;
            viewModelRankText = null;
            viewModelScore = null;
            viewModelMedalIconResId = 0;
            viewModelLevelArrowIconResId = 0;
            viewModelBadgeUrl = null;
        }
        // Each view is updated only when a bit of one of its inputs is set, so an unrelated change
        // leaves it alone. For example, a change to the display-name field (0x80) reaches only
        // mTextFont4.
        if ((dirtyFlags & 0x604L) != 0L) {
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(rootLayoutBackgroundColor));
        }
        if ((dirtyFlags & 0x602L) != 0L) {
            // The league string is passed with R.drawable.ic_no_badge, and every other image
            // argument is null.
            ImageViewBinding.setImage(this.badgeIcon, (Integer) null, (Bitmap) null, viewModelBadgeUrl, (String) null, (String) null, (String) null, Integer.valueOf(R.drawable.ic_no_badge), (Uri) null);
        }
        if ((dirtyFlags & 0x611L) != 0L) {
            ImageViewBinding.setAvatar(this.avatarImage, viewModelImg, viewModelFullName, (Uri) null);
        }
        // crownIcon's visibility follows the top-three flag (0x608), while its image follows only
        // 0x600 below.
        if ((dirtyFlags & 0x608L) != 0L) {
            this.crownIcon.setVisibility(viewModelIsTopThreeViewVISIBLEViewINVISIBLE);
            this.mTextFont2.setVisibility(viewModelIsTopThreeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x600L) != 0L) {
            // Both images are rebuilt only from the resource ids read above, so they change only
            // with a new view model or invalidation.
            ImageViewBinding.setImage(this.crownIcon, Integer.valueOf(viewModelMedalIconResId), (Bitmap) null, (String) null, (String) null, (String) null, (String) null, (Integer) null, (Uri) null);
            ImageViewBinding.setImage(this.levelIcon, Integer.valueOf(viewModelLevelArrowIconResId), (Bitmap) null, (String) null, (String) null, (String) null, (String) null, (Integer) null, (Uri) null);
        }
        // This visibility pair comes from the unchanged flag. levelIcon's image itself comes from
        // the arrow resource above.
        if ((dirtyFlags & 0x620L) != 0L) {
            this.levelIcon.setVisibility(viewModelIsUnChangedViewINVISIBLEViewVISIBLE);
            this.mTextFont1.setVisibility(viewModelIsUnChangedViewVISIBLEViewGONE);
        }
        // mTextFont2's text and its visibility use separate masks, so hiding it for a top-three
        // row does not clear its text.
        if ((dirtyFlags & 0x640L) != 0L) {
            TextViewBindingAdapter.setText(this.mTextFont2, viewModelRankText);
        }
        if ((dirtyFlags & 0x700L) != 0L) {
            TextViewBindingAdapter.setText(this.mTextFont3, viewModelPositionName);
        }
        if ((dirtyFlags & 0x680L) != 0L) {
            TextViewBindingAdapter.setText(this.mTextFont4, viewModelScore);
        }
        // Mask 0x610 leaves out the picture bit 0x1, so a new picture URL re-runs setAvatar
        // without resetting the name text.
        if ((dirtyFlags & 0x610L) != 0L) {
            // nameText and the avatar share fullName, so a name change also re-runs
            // setAvatar.
            TextViewBindingAdapter.setText(this.nameText, viewModelFullName);
        }
    }
}
