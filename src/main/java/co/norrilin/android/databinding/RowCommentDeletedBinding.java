/*
 * Declares the binding for a deleted-comment row that holds a RecyclerView and a TextFont view,
 * plus an adapter, comment view model, deleted flag and position that the concrete subclass sets,
 * and inflates the row layout through DataBindingUtil.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.norrilin.android.v2.ui.feed.detail.CommentV2Adapter;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.android.viewmodel.BaseCommentViewModel;
import co.norrilin.life.android.R;

public abstract class RowCommentDeletedBinding extends ViewDataBinding {
  public final TextFont textFont;

  public final RecyclerView recyclerView;

  protected CommentV2Adapter mAdapter;

  protected BaseCommentViewModel mCommentViewModel;

  protected boolean mDeleted;

  /**
   * A boxed Integer, so the position may be null when unset.
   */
  protected Integer mPosition;

  protected RowCommentDeletedBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextFont textFont) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textFont = textFont;
  }

  public abstract void setAdapter(CommentV2Adapter adapter);

  public abstract void setCommentViewModel(BaseCommentViewModel commentViewModel);

  public abstract void setDeleted(boolean deleted);

  public abstract void setPosition(Integer position);

  public static RowCommentDeletedBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil, which is null unless the app
    // installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RowCommentDeletedBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // The cast holds only if row_comment_deleted inflates to this binding type. With attachToRoot
    // false, the row takes root's layout params but is not added to root.
    return (RowCommentDeletedBinding) DataBindingUtil.inflate(inflater, R.layout.row_comment_deleted, root, attachToRoot, bindingComponent);
  }
}
