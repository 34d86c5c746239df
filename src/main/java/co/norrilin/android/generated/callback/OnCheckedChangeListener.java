/*
 * Adapts the platform checked-change callback to a shared Listener, tagging each call with the int
 * id given at construction so one Listener can serve many buttons and tell them apart.
 */
package co.norrilin.android.generated.callback;

import android.widget.CompoundButton;

public final class OnCheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    final Listener listener;
    final int id;

    public OnCheckedChangeListener(Listener listener, int id) {
        this.listener = listener;
        this.id = id;
    }

    @Override
    public void onCheckedChanged(android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        listener.onCheckedChanged2(id, callbackArg_0, callbackArg_1);
    }

    public interface Listener {
        void onCheckedChanged2(int id, android.widget.CompoundButton view, boolean isChecked);
    }
}
