/*
 * Connects EditGroupInformationActivity's cover image view, name field and description field to
 * views under a given root, and sends clicks on the choose-photo frame to onPhotoClick. A missing
 * view or a view of the wrong type fails the lookup, and the quoted text names the field or method
 * concerned. unbind clears those fields and the frame's listener.
 */
package co.norrilin.android.ui.group;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.norrilin.android.R;
import co.norrilin.android.ui.BaseActivity_ViewBinding;

public class EditGroupInformationActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EditGroupInformationActivity target;

  /**
   * Kept only so unbind can detach the photo frame's listener.
   */
  private View viewFrameChoosePhoto;

  public EditGroupInformationActivity_ViewBinding(final EditGroupInformationActivity target,
      View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mCoverPictureImageView = Utils.findRequiredViewAsType(source, R.id.cover_picture, "field 'mCoverPictureImageView'", ImageView.class);
    target.mGroupNameEditText = Utils.findRequiredViewAsType(source, co.norrilin.life.android.R.id.edit_text_group_name, "field 'mGroupNameEditText'", EditText.class);
    target.mGroupDescriptionEditText = Utils.findRequiredViewAsType(source, co.norrilin.life.android.R.id.edit_text_group_description, "field 'mGroupDescriptionEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.frame_choose_photo, "method 'onPhotoClick'");
    viewFrameChoosePhoto = view;
    // Debouncing keeps a quick double tap from launching two image choosers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPhotoClick();
      }
    });
  }

  @Override
  public void unbind() {
    EditGroupInformationActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCoverPictureImageView = null;
    target.mGroupNameEditText = null;
    target.mGroupDescriptionEditText = null;

    viewFrameChoosePhoto.setOnClickListener(null);
    viewFrameChoosePhoto = null;

    // Base bindings are released after this class's own.
    super.unbind();
  }
}
