/*
 * Receives a chip that was tapped, along with its position.
 */
package co.norrilin.android.ui.widget.chips.picker;

public interface OnChipsClickListener {
    void onChipClick(Chip chip, int position);
}
