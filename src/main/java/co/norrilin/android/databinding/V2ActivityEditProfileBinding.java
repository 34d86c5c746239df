/*
 * Holds typed references to eleven views of an edit-profile layout, plus a slot for the view model
 * they are bound to, on top of ViewDataBinding. The class is abstract: a subclass looks up the
 * views, passes them in, and does all the binding work. Each view reference is final and set once
 * in the constructor.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.user.editprofile.EditProfileViewModel;
import co.norrilin.android.v2.util.textfont.EditTextFont;
import co.norrilin.android.v2.util.textfont.TextFont;

import uudashr.labs.android.common.widget.ForegroundImageView;

public abstract class V2ActivityEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextFont editCoverPhoto;

  @NonNull
  public final TextFont editProfilePhoto;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ForegroundImageView coverPhoto;

  @NonNull
  public final EditTextFont firstNameInput;

  @NonNull
  public final EditTextFont lastNameInput;

  @NonNull
  public final EditTextFont phoneNumberInput;

  @NonNull
  public final EditTextFont bioInput;

  @NonNull
  public final EditTextFont emailInput;

  @NonNull
  public final AppCompatImageView profileAvatar;

  @NonNull
  public final View toolbarContainer;

  /**
   * The bound view model, read by subclass binding code and listeners; it stays null until a view
   * model is set, and that code treats null as "nothing to show or update".
   */
  protected EditProfileViewModel mViewModel;

  /**
   * The order of the view parameters must match the order the subclass passes its looked-up views.
   * _localFieldCount is the number of observable slots the subclass can register, and it is
   * forwarded to ViewDataBinding together with the root.
   */
  protected V2ActivityEditProfileBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextFont editCoverPhoto, TextFont editProfilePhoto,
      ScrollView scrollView, ForegroundImageView coverPhoto, EditTextFont firstNameInput,
      EditTextFont lastNameInput, EditTextFont phoneNumberInput, EditTextFont bioInput,
      EditTextFont emailInput, AppCompatImageView profileAvatar, View toolbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editCoverPhoto = editCoverPhoto;
    this.editProfilePhoto = editProfilePhoto;
    this.scrollView = scrollView;
    this.coverPhoto = coverPhoto;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.phoneNumberInput = phoneNumberInput;
    this.bioInput = bioInput;
    this.emailInput = emailInput;
    this.profileAvatar = profileAvatar;
    this.toolbarContainer = toolbarContainer;
  }
}
