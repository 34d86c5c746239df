/*
 * Binds the nine views of one comment row onto a CommentAdapter.CommentViewHolder, all as required
 * lookups, so a row layout missing any of these ids throws IllegalStateException when the holder
 * is constructed. No listeners are set; unbind only nulls the fields.
 */
package co.norrilin.android.ui.post;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.norrilin.android.R;

public class CommentAdapter$CommentViewHolder_ViewBinding implements Unbinder {
  private CommentAdapter.CommentViewHolder target;

  public CommentAdapter$CommentViewHolder_ViewBinding(CommentAdapter.CommentViewHolder target,
      View source) {
    this.target = target;

    // container is stored as a plain View with no type check; the rest are cast to ImageView or
    // TextView and throw if the type differs.
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.authorPicture = Utils.findRequiredViewAsType(source, R.id.author_picture, "field 'authorPicture'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.createdAt = Utils.findRequiredViewAsType(source, R.id.created_at, "field 'createdAt'", TextView.class);
    target.dot = Utils.findRequiredViewAsType(source, R.id.dot, "field 'dot'", TextView.class);
    target.edited = Utils.findRequiredViewAsType(source, R.id.edited, "field 'edited'", TextView.class);
    target.reply = Utils.findRequiredViewAsType(source, R.id.reply, "field 'reply'", TextView.class);
    target.showChildCommentReplies = Utils.findRequiredViewAsType(source, R.id.show_child_comment_replies, "field 'showChildCommentReplies'", TextView.class);
  }

  /**
   * Nulls the target reference first, so a second call throws IllegalStateException before any
   * field is touched.
   */
  @Override
  public void unbind() {
    CommentAdapter.CommentViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.authorPicture = null;
    target.name = null;
    target.text = null;
    target.createdAt = null;
    target.dot = null;
    target.edited = null;
    target.reply = null;
    target.showChildCommentReplies = null;
  }
}
