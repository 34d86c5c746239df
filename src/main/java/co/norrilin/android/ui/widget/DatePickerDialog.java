/*
 * Wraps the platform date picker in a fragment. newInstance stores the start date in the argument
 * bundle, which the platform keeps when it recreates the fragment; the listener field is not kept,
 * so onCreateDialog falls back to the activity.
 */
package co.norrilin.android.ui.widget;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

/**
 * Asks for a date, starting at the one given, and hands the picked date to the listener.
 */
public class DatePickerDialog extends DialogFragment {

    public interface OnDateSelectListener {
        /**
         * month is zero-based, as the platform picker reports it, so January is 0.
         */
        void onDateSelected(int year, int month, int day);
    }

    private static final String ARG_YEAR = "year";
    private static final String ARG_MONTH = "month";
    private static final String ARG_DAY = "day";

    private OnDateSelectListener listener;
    private int year;
    private int month;
    private int day;

    public static DatePickerDialog newInstance(OnDateSelectListener listener, int year, int month, int day) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.listener = listener;
        dialog.year = year;
        dialog.month = month;
        dialog.day = day;
        Bundle args = new Bundle();
        args.putInt(ARG_YEAR, year);
        args.putInt(ARG_MONTH, month);
        args.putInt(ARG_DAY, day);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            // The field values only serve as defaults for a missing key.
            year = args.getInt(ARG_YEAR, year);
            month = args.getInt(ARG_MONTH, month);
            day = args.getInt(ARG_DAY, day);
        }
        // With no listener and an activity that does not implement the interface, the picked date
        // is dropped.
        if (listener == null && getActivity() instanceof OnDateSelectListener) {
            listener = (OnDateSelectListener) getActivity();
        }
        return new android.app.DatePickerDialog(getActivity(),
                (view, pickedYear, pickedMonth, pickedDay) -> {
                    if (listener != null) {
                        listener.onDateSelected(pickedYear, pickedMonth, pickedDay);
                    }
                }, year, month, day);
    }
}
