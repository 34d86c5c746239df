/*
 * Adapts the platform click callback to a shared Listener, passing along the int id fixed at
 * construction so one Listener can handle clicks from many views.
 */
package co.norrilin.android.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener listener;
    final int id;

    public OnClickListener(Listener listener, int id) {
        this.listener = listener;
        this.id = id;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        // The id goes first so the receiver can switch on it to learn which view was clicked, and
        // the clicked view itself is the second argument.
        listener.onClick2(id, callbackArg_0);
    }

    /**
     * The bindings implement this under one of four names; each default forwards to the next.
     */
    public interface Listener {
        default void onClick2(int id, android.view.View view) {
            _internalCallbackOnClick(id, view);
        }

        default void _internalCallbackOnClick(int id, android.view.View view) {
            onCallbackClick(id, view);
        }

        default void onCallbackClick(int id, android.view.View view) {
            onClick(id, view);
        }

        default void onClick(int id, android.view.View view) {
            onClick2(id, view);
        }
    }
}
