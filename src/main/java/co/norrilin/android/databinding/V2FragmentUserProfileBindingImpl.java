/*
 * Binds a user-profile screen's views to a UserProfileViewModel, tracking which inputs changed in
 * one bit mask and rewriting only the views those inputs feed. The constructor takes the views out
 * of the inflated layout, wires five click callbacks and marks everything dirty. After that,
 * setViewModel and the per-observable change handlers OR bits into mDirtyFlags and ask for a
 * rebind. executeBindings takes and clears the mask under the lock, reads each observable whose
 * bit or one of the two shared bits 0xc00000 is set, and re-registers it so later changes come
 * back through onFieldChange. It then pushes text, images, heights and visibilities to the views,
 * while clicks reach onCallbackClick with a source id from 1 to 5 and are forwarded to the view
 * model when one is set.
 */
package co.norrilin.android.databinding;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import co.norrilin.android.generated.callback.OnClickListener;
import co.norrilin.android.util.binding.ViewBinding;
import co.norrilin.android.v2.ui.user.profile.UserProfileViewModel;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.v2.util.binding.SwipeRefreshBinding;
import co.norrilin.android.v2.util.binding.TabLayoutBinding;
import co.norrilin.android.v2.util.binding.TextViewBinding;
import co.norrilin.android.v2.util.textfont.TextFont;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public class V2FragmentUserProfileBindingImpl extends V2FragmentUserProfileBinding implements OnClickListener.Listener {

    /**
     * No included sub-layouts are mapped for this layout, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the four views that have ids but no binding expressions to slots 33 to 36 of the
     * bindings array, so that mapBindings stores them where the superclass constructor reads them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    private final RelativeLayout mboundView1;
    /**
     * Each view is held by its index in the layout's bindings array, and the constructor casts
     * bindings[n] into the matching field, so changing a view's type in the layout must be matched
     * both here and in the cast.
     */
    private final ImageView mboundView10;
    private final TextView mboundView11;
    private final TextView mboundView12;
    private final TextView mboundView13;
    private final LinearLayout mboundView14;
    private final ImageView mboundView15;
    private final TextFont mboundView16;
    private final LinearLayout mboundView17;
    private final TextView mboundView18;
    private final TextView mboundView19;
    /**
     * Cover image: its height follows the mission flag and its picture follows coverPictureUrl.
     */
    private final ImageView mboundView2;
    private final TextView mboundView20;
    private final TextView mboundView21;
    private final LinearLayout mboundView23;
    private final TextFont mboundView24;
    private final TextFont mboundView25;
    private final TextFont mboundView26;
    private final LinearLayout mboundView27;
    private final TextView mboundView28;
    private final TextView mboundView29;
    /**
     * Frame whose visibility follows the chat flag, set in the chat block of executeBindings.
     */
    private final FrameLayout mboundView3;
    private final TextView mboundView30;
    private final TextView mboundView31;
    private final ImageView mboundView4;
    private final ImageView mboundView5;
    /**
     * Primary action frame, VISIBLE only for the current user while the action is not toggled.
     */
    private final FrameLayout mboundView6;
    private final TextView mboundView7;
    /**
     * Secondary action frame, VISIBLE only for the current user while the action is toggled.
     */
    private final FrameLayout mboundView8;
    /**
     * Call frame, whose visibility combines the call flag and the current-user flag.
     */
    private final FrameLayout mboundView9;
    // listeners
    private final View.OnClickListener mCallback34;
    /**
     * Each listener carries a fixed source id from 1 to 5, and onCallbackClick switches on that
     * id, so these ids must stay in step with the cases there.
     */
    private final View.OnClickListener mCallback32;
    private final View.OnClickListener mCallback31;
    private final View.OnClickListener mCallback33;
    private final View.OnClickListener mCallback30;

    static {
        // The bound views take slots 0 to 32, so these id-only views start at 33 and the array
        // needs 37 slots, the count passed to mapBindings.
        sViewsWithIds.put(co.norrilin.android.R.id.appBar, 33);
        sViewsWithIds.put(co.norrilin.android.R.id.collapsingLayout, 34);
        sViewsWithIds.put(co.norrilin.android.R.id.edit_filter, 35);
        sViewsWithIds.put(co.norrilin.life.android.R.id.vpProfile, 36);
    }

    /**
     * Called with the inflated root; mapBindings walks the view tree into a 37-slot array, which
     * the private constructor then unpacks.
     */
    public V2FragmentUserProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    /**
     * Passes 22 to the superclass as the number of observable slots, matching localFieldId 0 to 21
     * in onFieldChange, together with the seven views the superclass holds. invalidateAll comes
     * last so that the first bind sees every field already assigned.
     */
    private V2FragmentUserProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 22
            , (AppBarLayout) bindings[33]
            , (CollapsingToolbarLayout) bindings[34]
            , (LinearLayout) bindings[35]
            , (SwipeRefreshLayout) bindings[0]
            , (TabLayout) bindings[32]
            , (TextView) bindings[22]
            , (ViewPager) bindings[36]
            );
        // Clearing the tag removes the layout's binding tag from each bound view once the view has
        // been mapped.
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextFont) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextFont) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (TextFont) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (TextFont) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.swipeRefresh.setTag(null);
        this.tabLayout.setTag(null);
        this.titleView.setTag(null);
        // Lets the root view lead back to this binding object.
        setRootTag(root);
        // listeners
        mCallback34 = new OnClickListener(this, 5);
        // The listener field names and their source ids do not line up by number; each field's id
        // is the second constructor argument here.
        mCallback32 = new OnClickListener(this, 3);
        mCallback31 = new OnClickListener(this, 2);
        mCallback33 = new OnClickListener(this, 4);
        mCallback30 = new OnClickListener(this, 1);
        // Leaves only the full-refresh bit 0x800000 set. That bit also triggers the fixed labels
        // and click listeners, which executeBindings sets on no other bit.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x800000 instead of ORing into it. Every check that writes to a view
     * includes that bit, so the next pass reads all observables and rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set, that is, after a setter or change handler has run and
     * before executeBindings clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted, and it is taken as the view model; any other id leaves state
     * untouched and returns false. An object of another type under id 1 fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((UserProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x400000, which every per-observable check also includes, so a new view model has
     * all its observables read again and each slot's registration moved onto them. With null, each
     * slot is registered as null and values fall to null, false or 0. notifyPropertyChanged(1)
     * tells observers of this binding that the variable changed.
     */
    public void setViewModel(UserProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Routes a change notification from the observable registered in slot localFieldId to its
     * handler. The slot numbers match the updateRegistration calls in executeBindings, and each
     * handler's bit is 1 shifted left by its slot, for example slot 4 gives 0x10 and slot 15 gives
     * 0x8000. An unknown slot returns false and leaves the mask alone.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBadgeIconUrl((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeUserName((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeThemeColor((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeActionToggled((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeCallVisible((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeAllTimePoints((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeReceivedTask((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeSubtitleEmpty((ObservableField<Boolean>) object, fieldId);
            case 10 :
                return onChangeRecognitionReceived((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeCurrentUser((ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeCoverPictureUrl((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeTimeRange((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeChatVisible((ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeProfilePictureUrl((ObservableField<String>) object, fieldId);
            case 16 :
                return onChangeBadgeTitle((ObservableField<String>) object, fieldId);
            case 17 :
                return onChangeFinishedTask((ObservableField<String>) object, fieldId);
            case 18 :
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 19 :
                return onChangeTitleEmpty((ObservableField<Boolean>) object, fieldId);
            case 20 :
                return onChangeRecognitionGiven((ObservableField<String>) object, fieldId);
            case 21 :
                return onChangeCurrentPoints((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification with fieldId 0, meaning the whole value changed, sets bit 0x1, and the
     * image in mboundView15 is then reloaded from the badge icon URL. Any other fieldId returns
     * false and marks nothing.
     */
    private boolean onChangeBadgeIconUrl(ObservableField<String> BadgeIconUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 rewrites only the title text in mboundView12; its visibility has a separate bit.
     */
    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 rewrites only the subtitle text in mboundView13.
     */
    private boolean onChangeSubtitle(ObservableField<String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 shares a mask with the profile picture bit, so a name change also redraws the avatar
     * in mboundView5.
     */
    private boolean onChangeUserName(ObservableField<String> UserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-applies the tab colours and titleView's text colour.
     */
    private boolean onChangeThemeColor(ObservableField<Integer> ThemeColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is in mask 0xc00820, so toggling the action re-reads the current-user flag and
     * recomputes both action frames.
     */
    private boolean onChangeActionToggled(ObservableBoolean ActionToggled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 recomputes the visibility of the call frame mboundView9.
     */
    private boolean onChangeCallVisible(ObservableBoolean CallVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 rewrites the all-time points text in mboundView20.
     */
    private boolean onChangeAllTimePoints(ObservableField<String> AllTimePoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 rewrites the received-task text in mboundView30.
     */
    private boolean onChangeReceivedTask(ObservableField<String> ReceivedTask, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 recomputes only the subtitle's visibility.
     */
    private boolean onChangeSubtitleEmpty(ObservableField<Boolean> SubtitleEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 rewrites the recognitions-received text in mboundView26.
     */
    private boolean onChangeRecognitionReceived(ObservableField<String> RecognitionReceived, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 appears in both 0xc00820 and 0xc00840, so a current-user change recomputes the
     * action frames and the call frame.
     */
    private boolean onChangeCurrentUser(ObservableBoolean CurrentUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 reloads the cover image in mboundView2.
     */
    private boolean onChangeCoverPictureUrl(ObservableField<String> CoverPictureUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 rewrites titleView's text.
     */
    private boolean onChangeTimeRange(ObservableField<String> TimeRange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 recomputes the visibility of mboundView3.
     */
    private boolean onChangeChatVisible(ObservableBoolean ChatVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 shares the avatar mask 0xc08008 with the user-name bit, so both values are read
     * again.
     */
    private boolean onChangeProfilePictureUrl(ObservableField<String> ProfilePictureUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 rewrites the badge title in mboundView16.
     */
    private boolean onChangeBadgeTitle(ObservableField<String> BadgeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 rewrites the finished-task text in mboundView28.
     */
    private boolean onChangeFinishedTask(ObservableField<String> FinishedTask, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 updates the refreshing state of swipeRefresh.
     */
    private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 recomputes only the title's visibility.
     */
    private boolean onChangeTitleEmpty(ObservableField<Boolean> TitleEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 rewrites the recognitions-given text in mboundView24.
     */
    private boolean onChangeRecognitionGiven(ObservableField<String> RecognitionGiven, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 rewrites the current points text in mboundView18.
     */
    private boolean onChangeCurrentPoints(ObservableField<String> CurrentPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes a copy of the mask and clears it under the lock, so a change arriving during the pass
     * sets fresh bits and asks for another pass instead of being lost. The pass reads values
     * first, may OR derived bits above bit 23 into the local copy, and then writes to the views.
     * Each write is guarded by the mask of its inputs together with 0xc00000.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once, outside the lock. A setViewModel during the pass sets 0x400000 again, which
        // causes another pass with the new model.
        UserProfileViewModel viewModel = mViewModel;
        String title;
        String subtitle;
        String userName;
        int missionVisibility;
        float coverHeight;
        SwipeRefreshLayout.OnRefreshListener onRefreshListener;
        int nonMissionVisibility;
        boolean callVisible;
        boolean notCurrentUser;
        boolean currentUser;
        ObservableBoolean currentUserField;
        String coverPictureUrl;
        String currentPoints;
        String badgeIconUrl;
        String receivedTask;
        String profilePictureUrl;
        float headerHeight;
        int subtitleVisibility;
        String recognitionReceived;
        String timeRange;
        int chatVisibility;
        String badgeTitle;
        String finishedTask;
        boolean loading;
        int titleVisibility;
        String allTimePoints;
        String recognitionGiven;
        int themeColor;

        // 0xffffff covers the 22 observable bits, the view-model bit 0x400000 and the full-refresh
        // bit 0x800000; when none is set, every value falls to its default in the else branch.
        if ((dirtyFlags & 0xffffffL) != 0L) {
            // Each block like this reads one observable when its own bit or one of the 0xc00000
            // bits is set; for example, 0xc00001 is 0x800000, 0x400000 and 0x1 together. With a
            // null view model the slot is registered as null and the value becomes null.
            if ((dirtyFlags & 0xc00001L) != 0L) {
                ObservableField<String> badgeIconUrlField;
                if (viewModel != null) {
                    badgeIconUrlField = viewModel.getBadgeIconUrl();
                } else {
                    badgeIconUrlField = null;
                }
                updateRegistration(0, badgeIconUrlField);
                if (badgeIconUrlField != null) {
                    badgeIconUrl = badgeIconUrlField.get();
                } else {
                    badgeIconUrl = null;
                }
            } else {
                badgeIconUrl = null;
            }
            if ((dirtyFlags & 0xc00002L) != 0L) {
                ObservableField<String> titleField;
                if (viewModel != null) {
                    titleField = viewModel.getTitle();
                } else {
                    titleField = null;
                }
                updateRegistration(1, titleField);
                if (titleField != null) {
                    title = titleField.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirtyFlags & 0xc00004L) != 0L) {
                ObservableField<String> subtitleField;
                if (viewModel != null) {
                    subtitleField = viewModel.getSubtitle();
                } else {
                    subtitleField = null;
                }
                updateRegistration(2, subtitleField);
                if (subtitleField != null) {
                    subtitle = subtitleField.get();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
            // The user name and profile picture share one block because the avatar needs both;
            // 0xc08008 joins bit 0x8 (slot 3) with 0x8000 (slot 15), so a change to either
            // re-reads both.
            if ((dirtyFlags & 0xc08008L) != 0L) {
                ObservableField<String> userNameField;
                ObservableField<String> profilePictureUrlField;
                if (viewModel != null) {
                    userNameField = viewModel.getUserName();
                    profilePictureUrlField = viewModel.getProfilePictureUrl();
                } else {
                    profilePictureUrlField = null;
                    userNameField = null;
                }
                updateRegistration(3, userNameField);
                updateRegistration(15, profilePictureUrlField);
                if (userNameField != null) {
                    userName = userNameField.get();
                } else {
                    userName = null;
                }
                if (profilePictureUrlField != null) {
                    profilePictureUrl = profilePictureUrlField.get();
                } else {
                    profilePictureUrl = null;
                }
            } else {
                profilePictureUrl = null;
                userName = null;
            }
            // The refresh listener and the mission flag are read only when the view model is new
            // or everything is invalid. Neither is observable, so a change to them on the same
            // view model is not shown until setViewModel or invalidateAll.
            long viewModelFlags = dirtyFlags & 0xc00000L;
            if (viewModelFlags != 0L) {
                boolean isMission5;
                if (viewModel != null) {
                    onRefreshListener = viewModel.getOnRefreshListener();
                    isMission5 = viewModel.isMission5();
                } else {
                    onRefreshListener = null;
                    isMission5 = false;
                }
                if (viewModelFlags != 0L) {
                    if (isMission5) {
                        dirtyFlags = dirtyFlags | 0x8000000000L | 0x20000000000L | 0x80000000000L | 0x800000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x4000000000L | 0x10000000000L | 0x40000000000L | 0x400000000000L;
                    }
                }
                Resources headerResources;
                int headerDimenId;
                // In the mission layout both the header and the cover take dimension dp_316
                // instead of dp_200.
                if (isMission5) {
                    headerResources = mboundView1.getResources();
                    headerDimenId = co.norrilin.life.android.R.dimen.dp_316;
                } else {
                    headerResources = mboundView1.getResources();
                    headerDimenId = co.norrilin.life.android.R.dimen.dp_200;
                }
                // getDimension returns the size in pixels for the current display, and
                // ViewBinding.setHeight takes it as a float.
                headerHeight = headerResources.getDimension(headerDimenId);
                // 0 is VISIBLE and 8 is GONE. A mission shows mboundView14, 17 and 27 and hides
                // mboundView23; without a mission the opposite happens.
                if (isMission5) {
                    missionVisibility = 0;
                } else {
                    missionVisibility = 8;
                }
                Resources coverResources;
                int coverDimenId;
                if (isMission5) {
                    coverResources = this.mboundView2.getResources();
                    coverDimenId = co.norrilin.life.android.R.dimen.dp_316;
                } else {
                    coverResources = this.mboundView2.getResources();
                    coverDimenId = co.norrilin.life.android.R.dimen.dp_200;
                }
                coverHeight = coverResources.getDimension(coverDimenId);
                nonMissionVisibility = isMission5 ? 8 : 0;
            } else {
                onRefreshListener = null;
                missionVisibility = 0;
                coverHeight = 0.0F;
                nonMissionVisibility = 0;
                headerHeight = 0.0F;
            }
            if ((dirtyFlags & 0xc00010L) != 0L) {
                ObservableField<Integer> themeColorField;
                if (viewModel != null) {
                    themeColorField = viewModel.getThemeColor();
                } else {
                    themeColorField = null;
                }
                updateRegistration(4, themeColorField);
                // A null theme colour unboxes to 0, which as an ARGB colour int is fully
                // transparent. titleView then draws its text transparent.
                themeColor = ViewDataBinding.safeUnbox(themeColorField != null ? themeColorField.get() : null);
            } else {
                themeColor = 0;
            }
            // The current-user bit 0x800 is in this mask because the hidden state of the call
            // button depends on it. When the call flag is false, the local bit 0x1000000000000
            // asks the later block to work out that state.
            long callFlags = dirtyFlags & 0xc00840L;
            if (callFlags != 0L) {
                ObservableBoolean callVisibleField;
                if (viewModel != null) {
                    callVisibleField = viewModel.isCallVisible();
                } else {
                    callVisibleField = null;
                }
                updateRegistration(6, callVisibleField);
                if (callVisibleField != null) {
                    callVisible = callVisibleField.get();
                } else {
                    callVisible = false;
                }
                if (callFlags != 0L) {
                    if (callVisible) {
                        dirtyFlags |= 0x2000000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000000L;
                    }
                }
            } else {
                callVisible = false;
            }
            if ((dirtyFlags & 0xc00080L) != 0L) {
                ObservableField<String> allTimePointsField;
                if (viewModel != null) {
                    allTimePointsField = viewModel.getAllTimePoints();
                } else {
                    allTimePointsField = null;
                }
                updateRegistration(7, allTimePointsField);
                if (allTimePointsField != null) {
                    allTimePoints = allTimePointsField.get();
                } else {
                    allTimePoints = null;
                }
            } else {
                allTimePoints = null;
            }
            if ((dirtyFlags & 0xc00100L) != 0L) {
                ObservableField<String> receivedTaskField;
                if (viewModel != null) {
                    receivedTaskField = viewModel.getReceivedTask();
                } else {
                    receivedTaskField = null;
                }
                updateRegistration(8, receivedTaskField);
                if (receivedTaskField != null) {
                    receivedTask = receivedTaskField.get();
                } else {
                    receivedTask = null;
                }
            } else {
                receivedTask = null;
            }
            // A null or false subtitle-empty value unboxes to false and leaves the subtitle
            // VISIBLE; only true hides it with GONE.
            long subtitleEmptyFlags = dirtyFlags & 0xc00200L;
            if (subtitleEmptyFlags != 0L) {
                ObservableField<Boolean> subtitleEmptyField;
                if (viewModel != null) {
                    subtitleEmptyField = viewModel.isSubtitleEmpty();
                } else {
                    subtitleEmptyField = null;
                }
                updateRegistration(9, subtitleEmptyField);
                boolean subtitleIsEmpty = ViewDataBinding.safeUnbox(subtitleEmptyField != null ? subtitleEmptyField.get() : null);
                if (subtitleEmptyFlags != 0L) {
                    if (subtitleIsEmpty) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                if (subtitleIsEmpty) {
                    subtitleVisibility = 8;
                } else {
                    subtitleVisibility = 0;
                }
            } else {
                subtitleVisibility = 0;
            }
            if ((dirtyFlags & 0xc00400L) != 0L) {
                ObservableField<String> recognitionReceivedField;
                if (viewModel != null) {
                    recognitionReceivedField = viewModel.getRecognitionReceived();
                } else {
                    recognitionReceivedField = null;
                }
                updateRegistration(10, recognitionReceivedField);
                if (recognitionReceivedField != null) {
                    recognitionReceived = recognitionReceivedField.get();
                } else {
                    recognitionReceived = null;
                }
            } else {
                recognitionReceived = null;
            }
            // Mask 0xc00820 joins the current-user bit with the action-toggled bit, so toggling
            // also re-reads the user flag. A current user sets bit 0x20000000, which is what lets
            // the action-toggled observable be read further down, and notCurrentUser is kept for
            // the secondary action frame.
            if ((dirtyFlags & 0xc00820L) != 0L) {
                if (viewModel != null) {
                    currentUserField = viewModel.getCurrentUser();
                } else {
                    currentUserField = null;
                }
                updateRegistration(11, currentUserField);
                if (currentUserField != null) {
                    currentUser = currentUserField.get();
                } else {
                    currentUser = false;
                }
                if ((dirtyFlags & 0x1000000000000L) != 0L) {
                    if (currentUser) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x400c00820L) != 0L) {
                    if (currentUser) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                notCurrentUser = !currentUser;
                if ((dirtyFlags & 0xc00820L) != 0L) {
                    if (notCurrentUser) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
            } else {
                currentUserField = null;
                currentUser = false;
                notCurrentUser = false;
            }
            if ((dirtyFlags & 0xc01000L) != 0L) {
                ObservableField<String> coverPictureUrlField;
                if (viewModel != null) {
                    coverPictureUrlField = viewModel.getCoverPictureUrl();
                } else {
                    coverPictureUrlField = null;
                }
                updateRegistration(12, coverPictureUrlField);
                if (coverPictureUrlField != null) {
                    coverPictureUrl = coverPictureUrlField.get();
                } else {
                    coverPictureUrl = null;
                }
            } else {
                coverPictureUrl = null;
            }
            if ((dirtyFlags & 0xc02000L) != 0L) {
                ObservableField<String> timeRangeField;
                if (viewModel != null) {
                    timeRangeField = viewModel.getTimeRange();
                } else {
                    timeRangeField = null;
                }
                updateRegistration(13, timeRangeField);
                if (timeRangeField != null) {
                    timeRange = timeRangeField.get();
                } else {
                    timeRange = null;
                }
            } else {
                timeRange = null;
            }
            long chatFlags = dirtyFlags & 0xc04000L;
            // A null chat observable or a null view model counts as false here, so mboundView3
            // ends up INVISIBLE.
            if (chatFlags != 0L) {
                ObservableBoolean chatVisibleField;
                if (viewModel != null) {
                    chatVisibleField = viewModel.isChatVisible();
                } else {
                    chatVisibleField = null;
                }
                updateRegistration(14, chatVisibleField);
                boolean chatVisible;
                if (chatVisibleField != null) {
                    chatVisible = chatVisibleField.get();
                } else {
                    chatVisible = false;
                }
                if (chatFlags != 0L) {
                    if (chatVisible) {
                        dirtyFlags |= 0x200000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000L;
                    }
                }
                // hidden chat keeps its space (INVISIBLE)
                if (!chatVisible) {
                    chatVisibility = 4;
                } else {
                    chatVisibility = 0;
                }
            } else {
                chatVisibility = 0;
            }
            if ((dirtyFlags & 0xc10000L) != 0L) {
                ObservableField<String> badgeTitleField;
                if (viewModel != null) {
                    badgeTitleField = viewModel.getBadgeTitle();
                } else {
                    badgeTitleField = null;
                }
                updateRegistration(16, badgeTitleField);
                if (badgeTitleField != null) {
                    badgeTitle = badgeTitleField.get();
                } else {
                    badgeTitle = null;
                }
            } else {
                badgeTitle = null;
            }
            if ((dirtyFlags & 0xc20000L) != 0L) {
                ObservableField<String> finishedTaskField;
                if (viewModel != null) {
                    finishedTaskField = viewModel.getFinishedTask();
                } else {
                    finishedTaskField = null;
                }
                updateRegistration(17, finishedTaskField);
                if (finishedTaskField != null) {
                    finishedTask = finishedTaskField.get();
                } else {
                    finishedTask = null;
                }
            } else {
                finishedTask = null;
            }
            // A missing loading observable counts as not loading, which stops the refresh spinner.
            if ((dirtyFlags & 0xc40000L) != 0L) {
                ObservableBoolean loadingField;
                if (viewModel != null) {
                    loadingField = viewModel.getLoading();
                } else {
                    loadingField = null;
                }
                updateRegistration(18, loadingField);
                if (loadingField != null) {
                    loading = loadingField.get();
                } else {
                    loading = false;
                }
            } else {
                loading = false;
            }
            // The same rule as for the subtitle applies: only a true value hides mboundView12.
            long titleEmptyFlags = dirtyFlags & 0xc80000L;
            if (titleEmptyFlags != 0L) {
                ObservableField<Boolean> titleEmptyField;
                if (viewModel != null) {
                    titleEmptyField = viewModel.isTitleEmpty();
                } else {
                    titleEmptyField = null;
                }
                updateRegistration(19, titleEmptyField);
                boolean titleIsEmpty = ViewDataBinding.safeUnbox(titleEmptyField != null ? titleEmptyField.get() : null);
                if (titleEmptyFlags != 0L) {
                    if (titleIsEmpty) {
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                if (titleIsEmpty) {
                    titleVisibility = 8;
                } else {
                    titleVisibility = 0;
                }
            } else {
                titleVisibility = 0;
            }
            // Recognitions given and current points use 0xd00000 and 0xe00000, which are their own
            // bits 0x100000 and 0x200000 joined with 0xc00000.
            if ((dirtyFlags & 0xd00000L) != 0L) {
                ObservableField<String> recognitionGivenField;
                if (viewModel != null) {
                    recognitionGivenField = viewModel.getRecognitionGiven();
                } else {
                    recognitionGivenField = null;
                }
                updateRegistration(20, recognitionGivenField);
                if (recognitionGivenField != null) {
                    recognitionGiven = recognitionGivenField.get();
                } else {
                    recognitionGiven = null;
                }
            } else {
                recognitionGiven = null;
            }
            if ((dirtyFlags & 0xe00000L) != 0L) {
                ObservableField<String> currentPointsField;
                if (viewModel != null) {
                    currentPointsField = viewModel.getCurrentPoints();
                } else {
                    currentPointsField = null;
                }
                updateRegistration(21, currentPointsField);
                if (currentPointsField != null) {
                    currentPoints = currentPointsField.get();
                } else {
                    currentPoints = null;
                }
            } else {
                currentPoints = null;
            }
        } else {
            currentPoints = null;
            badgeTitle = null;
            title = null;
            onRefreshListener = null;
            allTimePoints = null;
            recognitionGiven = null;
            userName = null;
            subtitle = null;
            currentUserField = null;
            coverPictureUrl = null;
            badgeIconUrl = null;
            recognitionReceived = null;
            finishedTask = null;
            receivedTask = null;
            profilePictureUrl = null;
            timeRange = null;
            subtitleVisibility = 0;
            titleVisibility = 0;
            headerHeight = 0.0F;
            missionVisibility = 0;
            coverHeight = 0.0F;
            nonMissionVisibility = 0;
            notCurrentUser = false;
            callVisible = false;
            currentUser = false;
            chatVisibility = 0;
            loading = false;
            themeColor = 0;
        }
        int hiddenCallVisibility;
        // Runs when the call is hidden (bit 0x1000000000000) or the user is current (0x400000000),
        // and reads the current-user observable again, falling back to the one read above when
        // there is no view model. A hidden call button becomes GONE for the current user and
        // INVISIBLE for anyone else.
        if ((dirtyFlags & 0x1000400000000L) != 0L) {
            ObservableBoolean currentUserObservable = viewModel != null ? viewModel.getCurrentUser() : currentUserField;
            updateRegistration(11, currentUserObservable);
            if (currentUserObservable != null) {
                currentUser = currentUserObservable.get();
            }
            if ((dirtyFlags & 0x1000000000000L) != 0L) {
                if (currentUser) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x400c00820L) != 0L) {
                dirtyFlags = currentUser ? dirtyFlags | 0x20000000L : dirtyFlags | 0x10000000L;
            }
            if ((dirtyFlags & 0x1000000000000L) != 0L) {
                hiddenCallVisibility = currentUser ? 8 : 4;
            } else {
                hiddenCallVisibility = 0;
            }
        } else {
            hiddenCallVisibility = 0;
        }
        int callVisibility;
        // For example, callVisible false with currentUser true gives 8, callVisible false with
        // currentUser false gives 4, and callVisible true gives 0 whoever the user is.
        if ((dirtyFlags & 0xc00840L) != 0L) {
            callVisibility = callVisible ? 0 : hiddenCallVisibility;
        } else {
            callVisibility = 0;
        }
        // first true when the current user's action is not toggled, then also true for other users
        boolean showPrimaryAction;
        // Bit 0x20000000 is set only when the current-user flag was true, so slot 5 is registered
        // only in that case. A missing action-toggled observable counts as not toggled.
        if ((dirtyFlags & 0x20000000L) != 0L) {
            ObservableBoolean actionToggledField;
            if (viewModel != null) {
                actionToggledField = viewModel.isActionToggled();
            } else {
                actionToggledField = null;
            }
            updateRegistration(5, actionToggledField);
            if (actionToggledField != null ? !actionToggledField.get() : true) {
                showPrimaryAction = true;
            } else {
                showPrimaryAction = false;
            }
        } else {
            showPrimaryAction = false;
        }
        int primaryActionVisibility;
        int secondaryActionVisibility;
        // The resulting states are these. For the current user with the action not toggled,
        // mboundView6 is shown and mboundView8 hidden; for the current user with the action
        // toggled, 6 is hidden and 8 shown. Any other user, or no view model, hides both, because
        // showPrimaryAction is cleared for them and then forced true only to select GONE for the
        // secondary frame.
        if ((dirtyFlags & 0x400c00820L) != 0L) {
            if (!currentUser) {
                showPrimaryAction = false;
            }
            if ((dirtyFlags & 0xc00820L) != 0L) {
                if (showPrimaryAction) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            long actionFlags = dirtyFlags & 0xc00820L;
            if (actionFlags != 0L) {
                primaryActionVisibility = showPrimaryAction ? 0 : 8;
                if (notCurrentUser) {
                    showPrimaryAction = true;
                }
                if (actionFlags != 0L) {
                    dirtyFlags = showPrimaryAction ? dirtyFlags | 0x200000000L : dirtyFlags | 0x100000000L;
                }
                secondaryActionVisibility = showPrimaryAction ? 8 : 0;
            } else {
                secondaryActionVisibility = 0;
                primaryActionVisibility = 0;
            }
        } else {
            secondaryActionVisibility = 0;
            primaryActionVisibility = 0;
        }

        // Heights, mission visibilities and the refresh listener depend only on the view model
        // itself, so they are written only when a 0xc00000 bit is set.
        if ((dirtyFlags & 0xc00000L) != 0L) {
            ViewBinding.setHeight(mboundView1, headerHeight);
            mboundView14.setVisibility(missionVisibility);
            mboundView17.setVisibility(missionVisibility);
            ViewBinding.setHeight(this.mboundView2, coverHeight);
            mboundView23.setVisibility(nonMissionVisibility);
            mboundView27.setVisibility(missionVisibility);
            SwipeRefreshBinding.bindOnRefreshListener(swipeRefresh, onRefreshListener);
        }
        // Fixed labels and all five click listeners are set only on a full refresh, not when the
        // view model changes. The wiring is: mCallback33 (id 4) on mboundView10 calls
        // onEditClicked, mCallback30 (id 1) on mboundView4 calls onChatClicked, mCallback31 (id 2)
        // on mboundView5 calls onShareClicked, mCallback32 (id 3) on mboundView7 calls
        // onCallClicked, and mCallback34 (id 5) on titleView calls reloadProfile.
        if ((dirtyFlags & 0x800000L) != 0L) {
            mboundView10.setOnClickListener(mCallback33);
            TextViewBindingAdapter.setText(mboundView19, "Current Points");
            TextViewBindingAdapter.setText(this.mboundView21, "All Time Points");
            TextViewBinding.bindText(mboundView25, "Recognitions Given");
            TextViewBindingAdapter.setText(mboundView29, "Finished Task");
            TextViewBindingAdapter.setText(mboundView31, "Received Task");
            mboundView4.setOnClickListener(mCallback30);
            mboundView5.setOnClickListener(mCallback31);
            mboundView7.setOnClickListener(mCallback32);
            titleView.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0xc00008L) != 0L) {
            TextViewBindingAdapter.setText(mboundView11, userName);
        }
        if ((dirtyFlags & 0xc00002L) != 0L) {
            TextViewBindingAdapter.setText(mboundView12, title);
        }
        // Title text and title visibility are guarded separately, so a change to the title-empty
        // flag alone rewrites the visibility without setting the text again.
        if ((dirtyFlags & 0xc80000L) != 0L) {
            mboundView12.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0xc00004L) != 0L) {
            TextViewBindingAdapter.setText(mboundView13, subtitle);
        }
        if ((dirtyFlags & 0xc00200L) != 0L) {
            mboundView13.setVisibility(subtitleVisibility);
        }
        if ((dirtyFlags & 0xc00001L) != 0L) {
            // Only the URL argument is given, and the integer argument, which the cover image
            // below fills, is left null.
            ImageViewBinding.setImage(this.mboundView15, (Integer) null, (Bitmap) null, badgeIconUrl, (String) null, (String) null, (String) null, (Integer) null, (Uri) null);
        }
        if ((dirtyFlags & 0xc10000L) != 0L) {
            TextViewBindingAdapter.setText(mboundView16, badgeTitle);
        }
        if ((dirtyFlags & 0xe00000L) != 0L) {
            TextViewBindingAdapter.setText(mboundView18, currentPoints);
        }
        if ((dirtyFlags & 0xc01000L) != 0L) {
            // The cover loads from coverPictureUrl and passes the default group cover drawable as
            // the integer argument.
            ImageViewBinding.setImage(this.mboundView2, (Integer) null, (Bitmap) null, coverPictureUrl, (String) null, (String) null, (String) null,
                    Integer.valueOf(co.norrilin.life.android.R.drawable.ic_default_group_cover), (Uri) null);
        }
        if ((dirtyFlags & 0xc00080L) != 0L) {
            TextViewBindingAdapter.setText(mboundView20, allTimePoints);
        }
        if ((dirtyFlags & 0xd00000L) != 0L) {
            TextViewBindingAdapter.setText(mboundView24, recognitionGiven);
        }
        if ((dirtyFlags & 0xc00400L) != 0L) {
            TextViewBindingAdapter.setText(mboundView26, recognitionReceived);
        }
        if ((dirtyFlags & 0xc20000L) != 0L) {
            TextViewBindingAdapter.setText(mboundView28, finishedTask);
        }
        if ((dirtyFlags & 0xc04000L) != 0L) {
            mboundView3.setVisibility(chatVisibility);
        }
        if ((dirtyFlags & 0xc00100L) != 0L) {
            TextViewBindingAdapter.setText(mboundView30, receivedTask);
        }
        if ((dirtyFlags & 0xc08008L) != 0L) {
            // The avatar takes both the picture URL and the user name, which is why their
            // observables share one dirty mask.
            ImageViewBinding.setAvatar(mboundView5, profilePictureUrl, userName, (Uri) null);
        }
        if ((dirtyFlags & 0xc00820L) != 0L) {
            mboundView6.setVisibility(primaryActionVisibility);
            mboundView8.setVisibility(secondaryActionVisibility);
        }
        if ((dirtyFlags & 0xc00840L) != 0L) {
            mboundView9.setVisibility(callVisibility);
        }
        if ((dirtyFlags & 0xc40000L) != 0L) {
            // The spinner is stopped here only when this block runs with loading false, which
            // needs the loading observable to change or a full rebind to happen.
            swipeRefresh.setRefreshing(loading);
        }
        if ((dirtyFlags & 0xc00010L) != 0L) {
            // One colour value drives both the tab colours and titleView's text colour.
            TabLayoutBinding.bindTabColors(tabLayout, themeColor);
            titleView.setTextColor(themeColor);
        }
        if ((dirtyFlags & 0xc02000L) != 0L) {
            // titleView shows the time range, and through mCallback34 a click on it reloads the
            // profile.
            TextViewBindingAdapter.setText(titleView, timeRange);
        }
    }

    // callback impls
    public final void onCallbackClick(int sourceId , View callbackArg_0) {
        // Each case reads mViewModel at click time, so a click while no view model is set does
        // nothing. The source id is the one given to each OnClickListener in the constructor, and
        // an unknown id falls through to the default case and is ignored.
        switch(sourceId) {
            case 5: {
                // viewModel != null
                boolean viewModelNotNull = false;
                // viewModel
                UserProfileViewModel viewModel = mViewModel;

                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {



                    viewModel.reloadProfile();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelNotNull = false;
                // viewModel
                UserProfileViewModel viewModel = mViewModel;

                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {



                    viewModel.onChatClicked();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelNotNull = false;
                // viewModel
                UserProfileViewModel viewModel = mViewModel;

                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {



                    viewModel.onShareClicked();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelNotNull = false;
                // viewModel
                UserProfileViewModel viewModel = mViewModel;

                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {



                    viewModel.onCallClicked();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelNotNull = false;
                // viewModel
                UserProfileViewModel viewModel = mViewModel;

                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {



                    viewModel.onEditClicked();
                }
                break;
            }
            default:
                break;
        }
    }
}
