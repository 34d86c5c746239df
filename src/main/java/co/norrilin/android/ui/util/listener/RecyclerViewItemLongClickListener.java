package co.norrilin.android.ui.util.listener;

/**
 * Told which row of a list was long-pressed (or chosen, where the list reports it this way).
 */
public interface RecyclerViewItemLongClickListener {
    void onItemLongClick(int position);
}
