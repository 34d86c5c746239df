package co.norrilin.android.ui;

import android.view.View;

/**
 * Told which row of a list was clicked, with the row's view.
 */
public interface RecyclerViewItemClickListener {
    void onItemClick(View view, int position);
}
