/*
 * Binds a learning page header to a LearningPageViewModel: an avatar, a title, a subtitle, a
 * points count, an overlay image and a pull-to-refresh control. Seven observable values each own a
 * registration slot n and a dirty bit 1<<n. Setting the view model sets 0x80, and invalidateAll
 * sets 0x100. executeBindings turns these bits into masks, reads only the values a mask needs, and
 * writes only the views whose inputs changed. The TabLayout and ViewPager are only located by id
 * and receive no bound values.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import co.norrilin.android.v2.ui.learning.LearningPageViewModel;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.v2.util.binding.SwipeRefreshBinding;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.life.android.R;

import com.google.android.material.tabs.TabLayout;

public class V2FragmentLearningPageBindingImpl extends V2FragmentLearningPageBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The tab layout and pager have no binding expressions, so mapBindings finds them by id and
    // places them in slots 7 and 8.
    sViewsWithIds.put(R.id.tabLayout, 7);
    sViewsWithIds.put(R.id.vpLearning, 8);
  }
  // views
  private final RelativeLayout rootLayout;
  private final SwipeRefreshLayout swipeRefreshLayout;
  private final ImageView pictureImageView;
  private final TextFont titleText;
  private final ImageView overlayImageView;
  private final TextFont subtitleText;
  private final TextFont countText;

  public V2FragmentLearningPageBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Nine slots: 0 to 6 are the bound views cast below, and 7 and 8 are the two views found by
    // id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private V2FragmentLearningPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Seven observable slots, one for each ObservableField or ObservableBoolean read in
    // executeBindings.
    super(bindingComponent, root, 7
        , (TabLayout) bindings[7]
        , (ViewPager) bindings[8]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Each bound view's binding tag is cleared once the views are mapped.
    this.rootLayout.setTag(null);
    this.swipeRefreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1];
    this.swipeRefreshLayout.setTag(null);
    this.pictureImageView = (ImageView) bindings[2];
    this.pictureImageView.setTag(null);
    this.titleText = (co.norrilin.android.v2.util.textfont.TextFont) bindings[3];
    this.titleText.setTag(null);
    this.overlayImageView = (ImageView) bindings[4];
    this.overlayImageView.setTag(null);
    this.subtitleText = (co.norrilin.android.v2.util.textfont.TextFont) bindings[5];
    this.subtitleText.setTag(null);
    this.countText = (TextFont) bindings[6];
    this.countText.setTag(null);
    setRootTag(root);
    // Schedules the first full pass over every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x100 is part of every mask in executeBindings, so this one bit rewrites every bound
        // view.
        mDirtyFlags = 0x100L;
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

  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Variable id 1 is the only one this layout takes; other ids return false.
    if (1 == variableId) {
      setViewModel((co.norrilin.android.v2.ui.learning.LearningPageViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(co.norrilin.android.v2.ui.learning.LearningPageViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x80 is also in every read mask, so a new view model re-reads all of its values and
      // re-registers every slot it reaches.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each case maps registration slot n to dirty bit 1<<n: title 0x1, hint 0x2, refreshing 0x4,
    // picture URL 0x8, instruction 0x10, image 0x20 and points 0x40.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeViewModelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeViewModelRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
        case 3 :
            return onChangeViewModelPictureUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 4 :
            return onChangeViewModelInstruction((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 5 :
            return onChangeViewModelImage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 6 :
            return onChangeViewModelPoints((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
    // A field reports a new value with fieldId 0. Returning true makes the base class schedule a
    // rebind; any other fieldId is ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHint(androidx.databinding.ObservableField<java.lang.String> ViewModelHint, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRefreshing(androidx.databinding.ObservableBoolean ViewModelRefreshing, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPictureUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelPictureUrl, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelInstruction(androidx.databinding.ObservableField<java.lang.String> ViewModelInstruction, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelImage(androidx.databinding.ObservableField<java.lang.String> ViewModelImage, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPoints(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPoints, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing the flags in one locked step keeps any change that arrives mid-pass for
    // the following pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableField<String> viewModelTitle = null;
    String viewModelTitleGet = null;
    ObservableField<String> viewModelPictureUrl = null;
    String viewModelPictureUrlGet = null;
    LearningPageViewModel viewModel = mViewModel;
    SwipeRefreshLayout.OnRefreshListener viewModelRefreshListener = null;
    int[] viewModelTabColors = null;
    boolean viewModelIsMission2 = false;
    int viewModelIsMission2ViewVISIBLEViewGONE = 0;
    ObservableBoolean viewModelRefreshing = null;
    boolean viewModelRefreshingGet = false;
    ObservableField<String> viewModelImage = null;
    String viewModelImageGet = null;
    ObservableField<Integer> viewModelPoints = null;
    Integer viewModelPointsGet = null;
    String viewModelPointsGetToString = null;
    ObservableField<String> viewModelHint = null;
    String viewModelHintGet = null;
    ObservableField<String> viewModelInstruction = null;
    String viewModelInstructionGet = null;
    String viewModelSubtitle = null;

    // 0x1ff covers bits 0 to 8, the ones set from outside this method. The higher bits are added
    // only to the local copy below.
    if ((dirtyFlags & 0x1ffL) != 0) {


        // 0x189 is title, picture URL, view model or invalidate all. Title and URL are read
        // together because the avatar uses both.
        if ((dirtyFlags & 0x189L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.pictureUrl
                    viewModelPictureUrl = viewModel.getImageUrl();
                }
                // Registration runs even for null values, which removes the listener from any
                // previous field in that slot.
                updateRegistration(0, viewModelTitle);
                updateRegistration(3, viewModelPictureUrl);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
                if (viewModelPictureUrl != null) {
                    // read viewModel.pictureUrl.get()
                    viewModelPictureUrlGet = viewModelPictureUrl.get();
                }
        }


        // The refresh listener and tab colors come from plain getters, not observables, so they
        // are re-read only for a new view model or a full invalidate.
        if ((dirtyFlags & 0x180L) != 0) {

                if (viewModel != null) {
                    // read viewModel.refreshListener
                    viewModelRefreshListener = viewModel.getRefreshListener();
                    // read viewModel.tabColors
                    viewModelTabColors = viewModel.getTabColors();
                }
        }


        // 0x192 is hint, instruction, view model or invalidate all, the inputs of the subtitle.
        // getMission is a plain boolean read only here, and a null view model leaves it false.
        if ((dirtyFlags & 0x192L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getMission()
                    viewModelIsMission2 = viewModel.getMission();
                }


            // Chooses the subtitle source. When getMission is true, 0x400 is added so only the
            // hint is read below; otherwise 0x200 is added so only the instruction is read.
            if((dirtyFlags & 0x192L) != 0) {
                if(viewModelIsMission2) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x180L) != 0) {
                if(viewModelIsMission2) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


            // Overlay visibility follows getMission but is recomputed only under 0x180, so a hint
            // or instruction change alone leaves it as it was.
            if ((dirtyFlags & 0x180L) != 0) {
                // read viewModel.getMission() ? android.view.View.VISIBLE : android.view.View.GONE
                viewModelIsMission2ViewVISIBLEViewGONE = ((viewModelIsMission2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }


        // 0x184 means refreshing, view model or invalidate all. With no view model or no field the
        // value stays false, which turns the spinner off.
        if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.refreshing
                    viewModelRefreshing = viewModel.getRefreshing();
                }
            updateRegistration(2, viewModelRefreshing);


            if (viewModelRefreshing != null) {
                // read viewModel.refreshing.get()
                viewModelRefreshingGet = viewModelRefreshing.get();
            }
        }


        // The overlay image string comes from getFooter and is registered in slot 5.
        if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.image
                    viewModelImage = viewModel.getFooter();
                }
            updateRegistration(5, viewModelImage);


            if (viewModelImage != null) {
                // read viewModel.image.get()
                viewModelImageGet = viewModelImage.get();
            }
        }


        // Points can be null either as a field or as its value. In both cases the count text is
        // set to null rather than to a converted number.
        if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.points
                    viewModelPoints = viewModel.getPoints();
                }
            updateRegistration(6, viewModelPoints);


            if (viewModelPoints != null) {
                // read viewModel.points.get()
                viewModelPointsGet = viewModelPoints.get();
            }


            if (viewModelPointsGet != null) {
                // read viewModel.points.get().toString()
                viewModelPointsGetToString = viewModelPointsGet.toString();
            }
        }
    }

    // Example: hint.set(...) sets 0x2, and 0x2 & 0x192 is nonzero. If getMission is true, 0x400 is
    // added, and the hint is read here through getBadge and registered in slot 1.
    if ((dirtyFlags & 0x400L) != 0) {

            if (viewModel != null) {
                // read viewModel.hint
                viewModelHint = viewModel.getBadge();
            }
            updateRegistration(1, viewModelHint);


            if (viewModelHint != null) {
                // read viewModel.hint.get()
                viewModelHintGet = viewModelHint.get();
            }
    }

    // When getMission is false, the instruction is read through getSubtitle and registered in slot
    // 4 instead.
    if ((dirtyFlags & 0x200L) != 0) {

            if (viewModel != null) {
                // read viewModel.instruction
                viewModelInstruction = viewModel.getSubtitle();
            }
            updateRegistration(4, viewModelInstruction);


            if (viewModelInstruction != null) {
                // read viewModel.instruction.get()
                viewModelInstructionGet = viewModelInstruction.get();
            }
    }

    // The subtitle takes whichever of the two values was read above; the other local is still
    // null.
    if ((dirtyFlags & 0x192L) != 0) {
        // read viewModel.getMission() ? viewModel.hint.get() : viewModel.instruction.get()
        viewModelSubtitle = ((viewModelIsMission2) ? (viewModelHintGet) : (viewModelInstructionGet));
    }
    // The listener, the colors and the overlay visibility are written together because they share
    // the 0x180 mask.
    if ((dirtyFlags & 0x180L) != 0) {

        SwipeRefreshBinding.bindColorSchemeColors(this.swipeRefreshLayout, viewModelTabColors);
        SwipeRefreshBinding.bindOnRefreshListener(this.swipeRefreshLayout, viewModelRefreshListener);
        this.overlayImageView.setVisibility(viewModelIsMission2ViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x184L) != 0) {

        this.swipeRefreshLayout.setRefreshing(viewModelRefreshingGet);
    }
    if ((dirtyFlags & 0x189L) != 0) {

        // The avatar is redrawn when either the picture URL (0x8) or the title (0x1) changes; the
        // last argument is always null here.
        ImageViewBinding.setAvatar(this.pictureImageView, viewModelPictureUrlGet, viewModelTitleGet, (Uri) null);
    }
    // The title uses 0x181, so a picture URL change alone (0x8) redraws the avatar but leaves this
    // text untouched.
    if ((dirtyFlags & 0x181L) != 0) {

        TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {

        // Only the view and the footer string are passed; every other input is null.
        ImageViewBinding.setImage(this.overlayImageView, (Integer) null, (Bitmap) null, viewModelImageGet, (String) null, (String) null, (String) null, (Integer) null, (Uri) null);
    }
    if ((dirtyFlags & 0x192L) != 0) {

        TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitle);
    }
    // Example: points.set(12) sets 0x40, which matches 0x1c0, and the count text becomes "12".
    if ((dirtyFlags & 0x1c0L) != 0) {

        TextViewBindingAdapter.setText(this.countText, viewModelPointsGetToString);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.title
      flag 1 (0x2L): viewModel.hint
      flag 2 (0x4L): viewModel.refreshing
      flag 3 (0x8L): viewModel.pictureUrl
      flag 4 (0x10L): viewModel.instruction
      flag 5 (0x20L): viewModel.image
      flag 6 (0x40L): viewModel.points
      flag 7 (0x80L): viewModel
      flag 8 (0x100L): invalidate all
      flag 9 (0x200L): viewModel.getMission() false
      flag 10 (0x400L): viewModel.getMission() true
      flag 11 (0x800L): viewModel.getMission() false
      flag 12 (0x1000L): viewModel.getMission() true
    flag mapping end*/
}
