package co.norrilin.android.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import co.norrilin.android.provider.StringProvider;

/**
 * A {@link DialogFragment} asking where a picture comes from: option 0 takes one with the camera,
 * option 1 picks one from the device. The request code given to newInstance is handed back with
 * the option, so one host can ask for several pictures.
 */
public abstract class PictureOptionsDialogFragment extends DialogFragment {

  public interface Callback {
    void onPictureOptionChosen(int option, int requestCode);
  }

  private CharSequence title;
  private int requestCode;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    Bundle arguments = getArguments();
    title = arguments.getCharSequence("title");
    requestCode = arguments.getInt("requestCode");
  }

  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    StringProvider stringProvider = StringProvider.getInstance();
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    builder.setTitle(title);
    builder.setItems(
        new String[] { stringProvider.getString("Take Picture"),
            stringProvider.getString("Choose Picture") },
        (dialog, option) -> performAction(option, requestCode));

    return builder.create();
  }

  protected abstract void performAction(int option, int requestCode);

  /**
   * The host activity must implement Callback.
   */
  public static class ForActivity extends PictureOptionsDialogFragment {
    public static PictureOptionsDialogFragment newInstance(CharSequence title, int requestCode) {
      Bundle arguments = new Bundle();
      arguments.putCharSequence("title", title);
      arguments.putInt("requestCode", requestCode);

      PictureOptionsDialogFragment fragment = new ForActivity();
      fragment.setArguments(arguments);

      return fragment;
    }

    private Callback callback;

    @Override
    public void onAttach(Activity activity) {
      super.onAttach(activity);

      this.callback = (Callback) activity;
    }

    @Override
    public void onDetach() {
      this.callback = null;

      super.onDetach();
    }

    @Override
    protected void performAction(int option, int requestCode) {
      this.callback.onPictureOptionChosen(option, requestCode);
    }
  }
}
