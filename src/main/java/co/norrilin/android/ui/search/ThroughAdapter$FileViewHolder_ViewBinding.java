/*
 * Binds the file-row views of a ThroughAdapter.FileViewHolder after the superclass constructor has
 * bound the authored row. The views are the body text, a counter bar with loves, comments and
 * viewers, and a file card with name, size and icon. Every lookup here is required, so a layout
 * lacking any of these ids fails at construction instead of leaving a null field. unbind clears
 * the same fields in the same order and then defers to the superclass.
 */
package co.norrilin.android.ui.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import co.norrilin.android.R;

public class ThroughAdapter$FileViewHolder_ViewBinding extends ThroughAdapter$AuthoredViewHolder_ViewBinding {
  /**
   * Private to this level. Its own null check in unbind guards against a double unbind of the file
   * fields.
   */
  private ThroughAdapter.FileViewHolder target;

  public ThroughAdapter$FileViewHolder_ViewBinding(ThroughAdapter.FileViewHolder target,
                                                   View source) {
    super(target, source);

    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    // Bound as a plain View, so any view type is accepted at total_bar.
    target.totalBar = Utils.findRequiredView(source, R.id.total_bar, "field 'totalBar'");
    target.totalLoves = Utils.findRequiredViewAsType(source, R.id.total_loves, "field 'totalLoves'", TextView.class);
    target.totalComments = Utils.findRequiredViewAsType(source, R.id.total_comments, "field 'totalComments'", TextView.class);
    target.totalViewers = Utils.findRequiredViewAsType(source, R.id.total_viewers, "field 'totalViewers'", TextView.class);
    // The card must be a LinearLayout. A different ViewGroup at this id fails the typed lookup.
    target.frameFileContainer = Utils.findRequiredViewAsType(source, R.id.frame_file_container, "field 'frameFileContainer'", LinearLayout.class);
    target.textFileName = Utils.findRequiredViewAsType(source, R.id.text_file_name, "field 'textFileName'", TextView.class);
    target.textFileSize = Utils.findRequiredViewAsType(source, R.id.text_file_size, "field 'textFileSize'", TextView.class);
    target.imgFile = Utils.findRequiredViewAsType(source, R.id.imgFile, "field 'imgFile'", ImageView.class);
  }

  @Override
  public void unbind() {
    ThroughAdapter.FileViewHolder target = this.target;
    // Throws if unbind already ran on this binding, leaving the holder as it is.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.totalBar = null;
    target.totalLoves = null;
    target.totalComments = null;
    target.totalViewers = null;
    target.frameFileContainer = null;
    target.textFileName = null;
    target.textFileSize = null;
    target.imgFile = null;

    // Called after the file fields are cleared, so the authored and base fields are released last.
    super.unbind();
  }
}
