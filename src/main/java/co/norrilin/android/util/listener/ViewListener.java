package co.norrilin.android.util.listener;

import android.view.View;

/**
 * Told when a list row's view is ready, e.g. for pointing a hint at it.
 */
public interface ViewListener {
    void onViewReady(View view);
}
