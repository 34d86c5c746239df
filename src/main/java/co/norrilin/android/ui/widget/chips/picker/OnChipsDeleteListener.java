/*
 * Receives a chip chosen for deletion, along with its position.
 */
package co.norrilin.android.ui.widget.chips.picker;

public interface OnChipsDeleteListener {
    void onChipDelete(Chip chip, int position);
}
