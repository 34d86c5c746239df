/*
 * Shows an item list titled with the text from the arguments. Each choice goes to performAction,
 * which subclasses route. ForActivity builds those arguments in newInstance and hands the chosen
 * index to the host activity's Callback.
 */
package co.norrilin.android.ui.profile;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import co.norrilin.android.provider.StringProvider;

/**
 * Implements the {@link DialogFragment} with the actions related to an email address: option 0
 * writes a message to it, option 1 copies it.
 */
public abstract class EmailActionsDialogFragment extends DialogFragment {

  public interface Callback {
    /**
     * Receives the index of the chosen item, either 0 or 1.
     */
    void onOptionChosen(int option);
  }

  private CharSequence title;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The title is expected from newInstance. onCreateDialog runs after onCreate and reads it from
    // this field.
    title = getArguments().getCharSequence("title");
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    StringProvider stringProvider = StringProvider.getInstance();
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    builder.setTitle(title);
    // Item positions in this array are the option values, so reordering it changes what the
    // callback receives.
    builder.setItems(
        new String[] { stringProvider.getString("SendEmail"),
            stringProvider.getString("CopyToClipboard") },
        (dialog, option) -> performAction(option));

    return builder.create();
  }

  protected abstract void performAction(int option);

  /**
   * The host activity must implement Callback.
   */
  public static class ForActivity extends EmailActionsDialogFragment {
    public static EmailActionsDialogFragment newInstance(CharSequence title) {
      Bundle arguments = new Bundle();
      arguments.putCharSequence("title", title);

      EmailActionsDialogFragment fragment = new ForActivity();
      fragment.setArguments(arguments);

      return fragment;
    }

    private Callback callback;

    @Override
    public void onAttach(Activity activity) {
      super.onAttach(activity);

      // Throws ClassCastException when the host activity does not implement Callback.
      this.callback = (Callback) activity;
    }

    @Override
    public void onDetach() {
      // Cleared so the fragment keeps no reference to an activity it has left.
      this.callback = null;

      super.onDetach();
    }

    @Override
    protected void performAction(int option) {
      this.callback.onOptionChosen(option);
    }
  }
}
