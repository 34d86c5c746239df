/*
 * Shows a list dialog of poll durations and reports the chosen number of days through an abstract
 * hook, with -1 when the dialog is cancelled. Labels are fetched from StringProvider when the
 * dialog is built. The option list pairs each label with a day count, and a tap looks up the
 * option by its index. ForActivity implements the hook by forwarding to the hosting activity,
 * which must implement Callback.
 */
package co.norrilin.android.ui.poll;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import co.norrilin.android.provider.StringProvider;

import java.util.ArrayList;
import java.util.List;

public abstract class TimeExpirationDialogFragment extends DialogFragment {
  private static final String TAG = "TimeExpirationDialogFragment";
  private StringProvider stringProvider;

  protected abstract void onDurationSelected(int days);

  private String twoDaysLabel = "Two Days";

  private String threeDaysLabel = "Three Days";

  private String aWeekLabel = "A Week";

  private String customTimeLabel = "Custom Time";


  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    stringProvider = StringProvider.getInstance();

    // These three labels are overwritten on every dialog creation before createOptions reads them.
    threeDaysLabel = stringProvider.getString("ThreeDays");
    aWeekLabel = stringProvider.getString("AWeek");
    customTimeLabel = stringProvider.getString("CustomTime");

    final List<OptionItem> options = createOptions();
    CharSequence[] optionItems = new CharSequence[options.size()];
    for (int i = 0; i < options.size(); i++) {
      optionItems[i] = options.get(i).label;
    }

    final AlertDialog.Builder builder =
        new AlertDialog.Builder(getActivity());
    // which is the tapped row index, and the rows follow createOptions order, so index 1 yields 7
    // days.
    builder.setItems(optionItems, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        final TimeExpirationDialogFragment.OptionItem item = options.get(which);
        onDurationSelected(item.days);
      }
    });
    builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
      @Override
      public void onCancel(DialogInterface dialog) {
        TimeExpirationDialogFragment.this.onCancel(dialog);
      }

    });

    AlertDialog alertDialog = builder.create();

    return alertDialog;
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    // Reports -1, a value no option uses, when the dialog is cancelled.
    onDurationSelected(-1);
    super.onCancel(dialog);

  }

  public static class OptionItem {
    public final int days;
    public final String label;

    private OptionItem(int days, String label) {
      this.days = days;
      this.label = label;
    }

  }

  /**
   * The order here fixes both the row order and the index mapping in the click handler: 3, 7 and
   * 40 days.
   */
  private List<OptionItem> createOptions() {
    ArrayList<OptionItem> options = new ArrayList<>();
    options.add(new OptionItem(3, threeDaysLabel));
    options.add(new OptionItem(7, aWeekLabel));
    options.add(new OptionItem(40, customTimeLabel));
    return options;
  }

  public static class ForActivity extends TimeExpirationDialogFragment {
    private TimeExpirationDialogFragment.Callback callback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
      super.onAttach(activity);
      // The cast throws ClassCastException if the hosting activity does not implement Callback.
      callback = (Callback) activity;
    }

    @Override
    public void onDetach() {
      callback = null;
      super.onDetach();
    }

    @Override
    protected void onDurationSelected(int days) {
      // The null check drops a selection that arrives after detach.
      if (callback != null) {
        callback.onDurationPicked(days);
      }
    }

    public static TimeExpirationDialogFragment newInstance() {
      return new ForActivity();
    }

  }

  public interface Callback {
    void onDurationPicked(int days);

  }

}
