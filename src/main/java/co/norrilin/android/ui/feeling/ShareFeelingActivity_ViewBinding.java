/*
 * Binds ShareFeelingActivity's view fields to views in the given source hierarchy, throwing when a
 * required view is missing or has the wrong type. It also routes item clicks on the sticker grid
 * to onStickerClick. unbind reverses this by clearing the fields and the click listener, and it
 * may run only once.
 */
package co.norrilin.android.ui.feeling;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import co.norrilin.android.ui.BaseActivity_ViewBinding;
import co.norrilin.life.android.R;

public class ShareFeelingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ShareFeelingActivity target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View stickerGridView;

  public ShareFeelingActivity_ViewBinding(ShareFeelingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mFeelingHeader = Utils.findRequiredViewAsType(source, R.id.feeling_header, "field 'mFeelingHeader'", LinearLayout.class);
    target.mFeelingIcon = Utils.findRequiredViewAsType(source, co.norrilin.android.R.id.feeling_icon, "field 'mFeelingIcon'", ImageView.class);
    target.mFeelingName = Utils.findRequiredViewAsType(source, co.norrilin.android.R.id.feeling_name, "field 'mFeelingName'", TextView.class);
    // findRequiredView followed by castView keeps the plain View for the listener as well as the
    // typed field.
    view = Utils.findRequiredView(source, co.norrilin.android.R.id.sticker_grid, "field 'mStickerGrid' and method 'onStickerClick'");
    target.mStickerGrid = Utils.castView(view, co.norrilin.android.R.id.sticker_grid, "field 'mStickerGrid'", GridView.class);
    stickerGridView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
        // Only the clicked position is passed on; the parent, the item view and the id are
        // ignored.
        target.onStickerClick(position);
      }
    });
    target.mReasonText = Utils.findRequiredViewAsType(source, co.norrilin.android.R.id.reason_text, "field 'mReasonText'", TextView.class);
    target.mGroupNameText = Utils.findRequiredViewAsType(source, co.norrilin.android.R.id.text_view_group_name, "field 'mGroupNameText'", TextView.class);
    target.mProgressDialogLayout = Utils.findRequiredViewAsType(source, co.norrilin.android.R.id.progress_bar, "field 'mProgressDialogLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ShareFeelingActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFeelingHeader = null;
    target.mFeelingIcon = null;
    target.mFeelingName = null;
    target.mStickerGrid = null;
    target.mReasonText = null;
    target.mGroupNameText = null;
    target.mProgressDialogLayout = null;

    ((AdapterView<?>) stickerGridView).setOnItemClickListener(null);
    stickerGridView = null;

    super.unbind();
  }
}
