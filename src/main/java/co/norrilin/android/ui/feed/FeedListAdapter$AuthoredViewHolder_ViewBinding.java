/*
 * Looks up the shared header, author and locked-post views of a feed row inside the row's root
 * view, stores them in the holder's fields, and clears them again on unbind. The parent binding
 * runs first through super, so its fields are set before these. Unbind works in reverse: it clears
 * these fields and then hands over to the parent. Each holder binding that extends this one
 * repeats the pattern for its own fields.
 */
package co.norrilin.android.ui.feed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.internal.Utils;
import co.norrilin.life.android.R;

/**
 * Binds the views of FeedListAdapter.AuthoredViewHolder, in the form ButterKnife generates; ButterKnife.bind finds it by name.
 */
public class FeedListAdapter$AuthoredViewHolder_ViewBinding extends FeedListAdapter$ViewHolder_ViewBinding {
  /**
   * Kept so unbind can reach the holder; null afterwards marks the bindings as cleared. It is
   * separate from the parent binding's own private target.
   */
  private FeedListAdapter.AuthoredViewHolder target;

  public FeedListAdapter$AuthoredViewHolder_ViewBinding(FeedListAdapter.AuthoredViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup searches source by id. If the layout lacks that id, it fails at bind time with
    // an exception naming the quoted field. The AsType variant also fails if the view found is not
    // of the given class.
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.groupInfoContainer = Utils.findRequiredView(source, R.id.group_info_container, "field 'groupInfoContainer'");
    target.authorName = Utils.findRequiredViewAsType(source, R.id.authorName, "field 'authorName'", TextView.class);
    target.authorPicture = Utils.findRequiredViewAsType(source, R.id.author_picture, "field 'authorPicture'", ImageView.class);
    target.groupName = Utils.findRequiredViewAsType(source, R.id.groupName, "field 'groupName'", TextView.class);
    target.dot = Utils.findRequiredViewAsType(source, R.id.dot, "field 'dot'", TextView.class);
    target.jobTitle = Utils.findRequiredViewAsType(source, R.id.jobTitle, "field 'jobTitle'", TextView.class);
    target.imageViewRemove = Utils.findRequiredViewAsType(source, R.id.image_view_remove, "field 'imageViewRemove'", ImageView.class);
    target.dividerThick = Utils.findRequiredView(source, R.id.dividerThick, "field 'dividerThick'");
    target.rowFeedUnlocked = Utils.findRequiredView(source, R.id.rowFeedUnlocked, "field 'rowFeedUnlocked'");
    target.rowLockedContent = Utils.findRequiredView(source, R.id.rowLockedContent, "field 'rowLockedContent'");
    target.createdAt = Utils.findRequiredViewAsType(source, R.id.createdAt, "field 'createdAt'", TextView.class);
    target.moreDialogButton = Utils.findRequiredView(source, R.id.action_more_dialog, "field 'moreDialogButton'");
    target.buttonDeleteLockedPost = Utils.findRequiredViewAsType(source, R.id.button_delete_locked_post, "field 'buttonDeleteLockedPost'", Button.class);
  }

  @Override
  public void unbind() {
    FeedListAdapter.AuthoredViewHolder target = this.target;
    // A second unbind on the same binding throws here, before any field or the parent binding is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.groupInfoContainer = null;
    target.authorName = null;
    target.authorPicture = null;
    target.groupName = null;
    target.dot = null;
    target.jobTitle = null;
    target.imageViewRemove = null;
    target.dividerThick = null;
    target.rowFeedUnlocked = null;
    target.rowLockedContent = null;
    target.createdAt = null;
    target.moreDialogButton = null;
    target.buttonDeleteLockedPost = null;

    // Runs last, so the parent's fields are cleared after this level's own.
    super.unbind();
  }
}
