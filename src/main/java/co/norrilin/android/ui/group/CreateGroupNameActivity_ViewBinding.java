/*
 * Connects CreateGroupNameActivity's cover image view and two text fields to views found under a
 * given root, and routes clicks on the choose-photo frame to onPhotoClick. Each lookup uses
 * Utils.findRequiredView or findRequiredViewAsType; the quoted text names the field or method that
 * needs the view. unbind reverses the work by clearing the fields and the listener.
 */
package co.norrilin.android.ui.group;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.norrilin.android.R;
import co.norrilin.android.ui.BaseActivity_ViewBinding;

public class CreateGroupNameActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CreateGroupNameActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View viewFrameChoosePhoto;

  public CreateGroupNameActivity_ViewBinding(final CreateGroupNameActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mCoverPictureImageView = Utils.findRequiredViewAsType(source, R.id.cover_picture, "field 'mCoverPictureImageView'", ImageView.class);
    target.mGroupNameEditText = Utils.findRequiredViewAsType(source, co.norrilin.life.android.R.id.edit_text_group_name, "field 'mGroupNameEditText'", EditText.class);
    target.mGroupDescriptionEditText = Utils.findRequiredViewAsType(source, co.norrilin.life.android.R.id.edit_text_group_description, "field 'mGroupDescriptionEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.frame_choose_photo, "method 'onPhotoClick'");
    viewFrameChoosePhoto = view;
    // DebouncingOnClickListener ignores taps that follow too closely, so a fast double tap opens
    // the chooser once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhotoClick();
      }
    });
  }

  @Override
  public void unbind() {
    CreateGroupNameActivity target = this.target;
    // target is cleared before anything else, so a second unbind fails here instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCoverPictureImageView = null;
    target.mGroupNameEditText = null;
    target.mGroupDescriptionEditText = null;

    viewFrameChoosePhoto.setOnClickListener(null);
    viewFrameChoosePhoto = null;

    // The base binding is released last, after this class has cleared its own views.
    super.unbind();
  }
}
