package co.norrilin.android.generated.callback;

/**
 * Forwards long clicks the same way as OnClickListener: the id given at construction tells the
 * shared listener which view was long-clicked.
 */
public final class OnLongClickListener implements android.view.View.OnLongClickListener {
    final Listener listener;
    final int id;

    public OnLongClickListener(Listener listener, int id) {
        this.listener = listener;
        this.id = id;
    }

    @Override
    public boolean onLongClick(android.view.View callbackArg_0) {
        return listener.onCallbackLongClick(id, callbackArg_0);
    }

    public interface Listener {
        boolean onCallbackLongClick(int id, android.view.View view);
    }
}
