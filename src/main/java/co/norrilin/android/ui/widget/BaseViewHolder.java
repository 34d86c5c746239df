package co.norrilin.android.ui.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row that is bound by position. Binding first clears what the row showed for an earlier
 * position; subclasses name that hook clear or reset.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public void bind(int position) {
        clear();
    }

    protected void clear() {
        reset();
    }

    protected void reset() {
    }
}
