package co.norrilin.android.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import co.norrilin.android.ui.selection.EmployeeSelected;

/**
 * The tappable "many more" of a tag list. The tap hands every tagged user and the post's id to
 * the listener.
 */
public class MultipleUserSpan extends ClickableSpan {

    public interface OnClickListener {
        void onClick(View view, EmployeeSelected[] employees, Integer feedId);
    }

    private final EmployeeSelected[] employees;
    private final OnClickListener listener;
    private final Integer feedId;

    public MultipleUserSpan(EmployeeSelected[] employees, OnClickListener listener, Integer feedId) {
        this.employees = employees;
        this.listener = listener;
        this.feedId = feedId;
    }

    @Override
    public void onClick(View widget) {
        if (listener != null) {
            listener.onClick(widget, employees, feedId);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
