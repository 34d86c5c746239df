/*
 * Shows an AlertDialog, titled from the "title" argument, that offers two localized actions and
 * passes the tapped item's position to performAction. onCreate must read the arguments before
 * onCreateDialog builds the list. Position 0 is the dial entry and 1 is the copy entry, following
 * the array order. ForActivity is the subclass that forwards the position to its host activity,
 * which must implement Callback.
 */
package co.norrilin.android.ui.profile;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import co.norrilin.android.provider.StringProvider;

/**
 * Implements the {@link DialogFragment} with the actions related to phones.
 */
public abstract class PhoneActionsDialogFragment extends DialogFragment {

  /**
   * Receives 0 or 1, the index of the tapped item in the dialog's list.
   */
  public interface Callback {
    void onActionChosen(int position);
  }

  private CharSequence title;
  private StringProvider stringProvider;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Bundle arguments = getArguments();

    // Reading from arguments lets the title survive recreation, because the arguments bundle is
    // restored with the fragment.
    title = arguments.getCharSequence("title");

    stringProvider = StringProvider.getInstance();
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    builder.setTitle(title);
    builder.setItems(
        new String[] { stringProvider.getString("DialNumber"),
            stringProvider.getString("CopyToClipboard") },
        this::onItemClick);

    return builder.create();
  }

  private void onItemClick(DialogInterface dialog, int position) {
    performAction(position);
  }

  protected abstract void performAction(int position);


  public static class ForActivity extends PhoneActionsDialogFragment {
    /**
     * Puts the title into arguments rather than a field, so a recreated instance still has it.
     */
    public static PhoneActionsDialogFragment newInstance(CharSequence title) {
      Bundle arguments = new Bundle();
      arguments.putCharSequence("title", title);

      PhoneActionsDialogFragment fragment = new ForActivity();
      fragment.setArguments(arguments);

      return fragment;
    }

    private Callback callback;

    @Override
    public void onAttach(Activity activity) {
      super.onAttach(activity);

      // Throws ClassCastException if the host activity does not implement Callback.
      this.callback = (Callback) activity;
    }

    @Override
    public void onDetach() {
      // Cleared on detach, so the fragment keeps no reference to an activity it has left.
      this.callback = null;

      super.onDetach();
    }

    @Override
    protected void performAction(int position) {
      this.callback.onActionChosen(position);
    }
  }
}
