/*
 * Binds the composer's views and its two click handlers after the base activity's bindings, and
 * undoes both on unbind. Clicks go through debouncing listeners, which drop a repeat click that
 * comes too soon. Unbind nulls the fields, detaches the listeners and then runs the base unbind; a
 * second call throws.
 */
package co.norrilin.android.ui.appreciation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.norrilin.android.R;
import co.norrilin.android.ui.BaseActivity_ViewBinding;

public class RecognitionComposerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private RecognitionComposerActivity target;

  private View viewPhotoButton;

  private View viewRemovePhoto;

  public RecognitionComposerActivity_ViewBinding(RecognitionComposerActivity target, View source) {
    // The base class binds its own views first, and its unbind runs last, after this class has
    // cleared its own fields.
    super(target, source);

    this.target = target;

    View view;
    target.mPicture = Utils.findRequiredViewAsType(source, R.id.picture, "field 'mPicture'", ImageView.class);
    target.mPictureContainer = Utils.findRequiredView(source, R.id.picture_container, "field 'mPictureContainer'");
    // The photo button is looked up once as a plain View, so the same reference serves both the
    // field cast and the click listener.
    view = Utils.findRequiredView(source, R.id.photoButton, "field 'mPhotoButton' and method 'onAddImageClick'");
    target.mPhotoButton = Utils.castView(view, R.id.photoButton, "field 'mPhotoButton'", LinearLayout.class);
    viewPhotoButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddImageClick();
      }
    });
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.icon_photo, "field 'ivPhoto'", ImageView.class);
    target.tvTitlePhoto = Utils.findRequiredViewAsType(source, R.id.text_view_title_photo, "field 'tvTitlePhoto'", TextView.class);
    // This id comes from the co.norrilin.life.android R class, the same one the activity's
    // BindView annotation uses.
    target.mStatusText = Utils.findRequiredViewAsType(source, co.norrilin.life.android.R.id.text_input, "field 'mStatusText'", EditText.class);
    target.mProgressDialogLayout = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressDialogLayout'", RelativeLayout.class);
    // remove_photo backs no field; its view is kept only so unbind can detach the listener.
    view = Utils.findRequiredView(source, R.id.remove_photo, "method 'removePhoto'");
    viewRemovePhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.removePhoto();
      }
    });
  }

  @Override
  public void unbind() {
    RecognitionComposerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPicture = null;
    target.mPictureContainer = null;
    target.mPhotoButton = null;
    target.ivPhoto = null;
    target.tvTitlePhoto = null;
    target.mStatusText = null;
    target.mProgressDialogLayout = null;

    // Detaching the listeners stops a late click from reaching the activity after its fields were
    // nulled.
    viewPhotoButton.setOnClickListener(null);
    viewPhotoButton = null;
    viewRemovePhoto.setOnClickListener(null);
    viewRemovePhoto = null;

    super.unbind();
  }
}
