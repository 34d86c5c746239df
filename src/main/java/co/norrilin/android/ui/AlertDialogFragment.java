/*
 * Shows a non-cancelable alert with an optional title, a message and one positive button, built
 * from fragment arguments. newInstance stores CharSequence values. onCreate reads them back as
 * plain Objects, so an Integer string resource id also works, and onCreateDialog picks the
 * matching builder call. Pressing the button dismisses the dialog, and onDismiss reports the
 * fragment tag to the host activity when it implements Callback.
 */
package co.norrilin.android.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import co.norrilin.android.provider.StringProvider;

public class AlertDialogFragment extends DialogFragment {

  public interface Callback {
    void onDialogDismissed(String tag);
  }

  /**
   * Each may be a CharSequence, an Integer string resource id, or null when not supplied.
   */
  private Object title;
  private Object message;
  private Object positiveButtonLabel;
  private Callback callback;
  private StringProvider stringProvider;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    title = getArguments().get("title");
    message = getArguments().get("message");
    positiveButtonLabel = getArguments().get("positiveButton");
    // Back presses and outside taps cannot close it, leaving the button as the only exit.
    setCancelable(false);

    stringProvider = StringProvider.getInstance();
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

    // A null or other-typed value sets no title; the message below follows the same rule.
    if (title instanceof CharSequence) {
      builder.setTitle((CharSequence) title);
    } else if (title instanceof Integer) {
      builder.setTitle((int) title);
    }

    if (message instanceof CharSequence) {
      builder.setMessage((CharSequence) message);
    } else if (message instanceof Integer) {
      builder.setMessage((int) message);
    }

    DialogInterface.OnClickListener listener = (dialog, which) -> {
      onPositiveClick(dialog, which);
    };

    if (positiveButtonLabel instanceof CharSequence) {
      builder.setPositiveButton((CharSequence) positiveButtonLabel, listener);
    } else if (positiveButtonLabel instanceof Integer) {
      builder.setPositiveButton((int) positiveButtonLabel, listener);
    } else {
      builder.setPositiveButton(stringProvider.getString("OK"), listener);
    }

    return builder.create();
  }

  private void onPositiveClick(DialogInterface dialogInterface, int i) {
    dismiss();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Hosts that do not implement Callback still show the dialog but get no dismissal report.
    if (activity instanceof Callback) {
      callback = (Callback) activity;
    }
  }

  @Override
  public void onDetach() {
    // Cleared so that dismissals after detaching are not reported to the departed activity.
    callback = null;
    super.onDetach();
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    if (callback != null) {
      callback.onDialogDismissed(getTag());
    }
  }

  public static AlertDialogFragment newInstance(CharSequence message) {
    return newInstance(message, null, null);
  }

  /**
   * Only a non-null title and label are stored, so missing ones fall back to the defaults in
   * onCreateDialog.
   */
  public static AlertDialogFragment newInstance(CharSequence message, CharSequence title,
                                                CharSequence positiveButtonLabel) {
    Bundle args = new Bundle();
    args.putCharSequence("message", message);

    if (title != null) {
      args.putCharSequence("title", title);
    }

    if (positiveButtonLabel != null) {
      args.putCharSequence("positiveButton", positiveButtonLabel);
    }

    AlertDialogFragment frag = new AlertDialogFragment();

    frag.setArguments(args);

    return frag;
  }
}
