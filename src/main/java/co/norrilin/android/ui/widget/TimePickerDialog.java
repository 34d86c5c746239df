/*
 * A DialogFragment that wraps the platform time picker. newInstance stores the start time in
 * fields and in the arguments. onCreateDialog reads them back and resolves a listener, and the
 * picker's set callback forwards the picked hour and minute to that listener.
 */
package co.norrilin.android.ui.widget;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.text.format.DateFormat;

/**
 * Asks for a time of day, starting at the one given, and hands the picked time to the listener.
 */
public class TimePickerDialog extends DialogFragment {

    public interface OnTimeSelectListener {
        void onTimeSelected(int hourOfDay, int minute);
    }

    private static final String ARG_HOUR_OF_DAY = "hourOfDay";
    private static final String ARG_MINUTE = "minute";

    private OnTimeSelectListener listener;
    private int hourOfDay;
    private int minute;

    public static TimePickerDialog newInstance(OnTimeSelectListener listener, int hourOfDay, int minute) {
        TimePickerDialog dialog = new TimePickerDialog();
        // The listener is kept only in a field, not in the arguments. A fragment recreated by the
        // system therefore starts with it null, and onCreateDialog then looks for it on the target
        // fragment and after that on the activity.
        dialog.listener = listener;
        dialog.hourOfDay = hourOfDay;
        dialog.minute = minute;
        Bundle args = new Bundle();
        args.putInt(ARG_HOUR_OF_DAY, hourOfDay);
        args.putInt(ARG_MINUTE, minute);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            // The arguments take precedence. The fields act only as defaults when a key is
            // missing.
            hourOfDay = args.getInt(ARG_HOUR_OF_DAY, hourOfDay);
            minute = args.getInt(ARG_MINUTE, minute);
        }
        if (listener == null && getTargetFragment() instanceof OnTimeSelectListener) {
            listener = (OnTimeSelectListener) getTargetFragment();
        }
        if (listener == null && getActivity() instanceof OnTimeSelectListener) {
            listener = (OnTimeSelectListener) getActivity();
        }
        return new android.app.TimePickerDialog(getActivity(),
                (view, pickedHour, pickedMinute) -> {
                    if (listener != null) {
                        listener.onTimeSelected(pickedHour, pickedMinute);
                    }
                }, hourOfDay, minute, DateFormat.is24HourFormat(getActivity()));
    }
}
