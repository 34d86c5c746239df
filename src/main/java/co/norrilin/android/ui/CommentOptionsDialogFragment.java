/*
 * Presents the actions for one comment as a list dialog with a Cancel button: Delete always, and
 * Edit only when the comment is editable. The comment and editable flag travel in fragment
 * arguments. onCreateDialog sorts the built options by type and shows their labels, and a tap is
 * mapped back to its OptionItem and passed to the abstract onOptionChosen. ForActivity implements
 * that hook by forwarding to the host activity's Callback, together with the request code it was
 * created with.
 */
package co.norrilin.android.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.android.viewmodel.BaseCommentViewModel;
import co.norrilin.life.android.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public abstract class CommentOptionsDialogFragment extends DialogFragment {
  private static final String logTag = CommentOptionsDialogFragment.class.getSimpleName();

  /**
   * Read from the arguments in onCreate, so instances need arguments built as newInstance does.
   */
  private BaseCommentViewModel comment;
  private boolean editable;
  private StringProvider stringProvider;

  public interface Callback {
    void onOptionChosen(int type, BaseCommentViewModel comment, int requestCode);
  }

  public static class ForActivity extends CommentOptionsDialogFragment {
    private int requestCode;
    private Callback callback;

    /**
     * Stores the comment under the commentId key, which the base onCreate reads back.
     */
    public static CommentOptionsDialogFragment newInstance(BaseCommentViewModel comment, boolean editable, int requestCode) {
      Bundle args = new Bundle();
      args.putInt("requestCode", requestCode);
      args.putBoolean("isEditable", editable);
      args.putParcelable("commentId", comment);

      final CommentOptionsDialogFragment frag = new ForActivity();
      frag.setArguments(args);

      return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The base onCreate runs first and loads the comment and editable flag.
      requestCode = getArguments().getInt("requestCode");
    }

    @Override
    public void onAttach(Activity activity) {
      super.onAttach(activity);
      // The host activity must implement Callback, or this cast throws ClassCastException on
      // attach.
      callback = (Callback) activity;
    }

    @Override
    public void onDetach() {
      callback = null;
      super.onDetach();
    }

    /**
     * Does nothing once detached, because onDetach clears the callback.
     */
    @Override
    protected void onOptionChosen(int type, BaseCommentViewModel comment) {
      if (callback != null) {
        callback.onOptionChosen(type, comment, requestCode);
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    comment = getArguments().getParcelable("commentId");
    editable = getArguments().getBoolean("isEditable");
    stringProvider = StringProvider.getInstance();
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    // Sorting by type fixes the order; with DELETE 0 and EDIT 1, Delete comes first.
    List<OptionItem> options = buildOptions();
    Collections.sort(options);

    // The label array keeps the sorted order, so the dialog's which index points at the same entry
    // in options.
    CharSequence[] o = new CharSequence[options.size()];

    for (int i = 0; i < options.size(); i++) {
      o[i] = options.get(i).label;
    }

    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    builder.setItems(o, (dialog, which) -> onOptionSelected(options, dialog, which));
    builder.setNegativeButton(stringProvider.getString("Cancel"), null);

    return builder.show();
  }

  private void onOptionSelected(List<OptionItem> options, DialogInterface dialog, int which) {
    // Both known types are forwarded the same way; an unknown type is only logged with its index.
    OptionItem item = options.get(which);
    switch (item.type) {
      case DELETE:
        onOptionChosen(item.type, comment);
        break;
      case EDIT:
        onOptionChosen(item.type, comment);
        break;
      default:
        AppLogger.instance.logVerbose(logTag, String.format("Unrecognized options : %s", which));
        break;
    }
  }

  /**
   * Runs after the dialog exists, so its buttons can take the color from the primaryColor
   * preference.
   */
  @Override
  public void onStart() {
    super.onStart();
    ((AlertDialog)getDialog()).getButton(Dialog.BUTTON_POSITIVE).setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
    ((AlertDialog)getDialog()).getButton(Dialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
  }

  /**
   * Cancelling only closes the dialog; no option is reported.
   */
  @Override
  public void onCancel(DialogInterface dialog) {
    super.onCancel(dialog);
  }

  private List<OptionItem> buildOptions() {
    ArrayList<OptionItem> options = new ArrayList<>();
    options.add(new OptionItem(DELETE, StringProvider.getInstance().getString("Delete")));
    if (editable) {
      options.add(new OptionItem(EDIT, StringProvider.getInstance().getString("Edit")));
    }
    return options;
  }

  protected abstract void onOptionChosen(int type, BaseCommentViewModel comment);

  /**
   * These also serve as sort keys: lower values are listed first.
   */
  private static final int DELETE = 0;
  private static final int EDIT = 1;

  public static class OptionItem implements Comparable {
    public final int type;
    public final String label;

    /**
     * Plain difference of the types. For example, Delete (0) against Edit (1) gives -1, so Delete
     * sorts first; values this small cannot overflow.
     */
    public int compareType(OptionItem another) {
      return this.type - another.type;
    }

    @Override
    public int compareTo(Object another) {
      return compareType((OptionItem)another);
    }

    private OptionItem(int type, String label) {
          this.type = type;
          this.label = label;
        }
  }
}
