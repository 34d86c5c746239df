package co.norrilin.android.ui.widget;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

/**
 * Asks for a date, starting at the one given, and hands the picked date to the listener.
 */
public class DatePickerDialog extends DialogFragment {

    public interface OnDateSelectListener {
        void onDateSelected(int year, int month, int day);
    }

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
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new android.app.DatePickerDialog(getActivity(),
                (view, pickedYear, pickedMonth, pickedDay) -> {
                    if (listener != null) {
                        listener.onDateSelected(pickedYear, pickedMonth, pickedDay);
                    }
                }, year, month, day);
    }
}
