package co.norrilin.android.ui;

import android.view.View;

/**
 * Told which row of a list was long-pressed, with the row's view.
 */
public interface RecyclerViewItemLongClickListener {
    void onItemLongClick(View view, int position);
}
