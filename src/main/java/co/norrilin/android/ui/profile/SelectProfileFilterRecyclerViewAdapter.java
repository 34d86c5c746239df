/*
 * Lists text labels as rows and reports the position of a tapped row to a listener. setLabels
 * replaces the list and refreshes every row. Each bind sets the row's text and puts a click
 * handler on the row container. That handler calls the listener's onItemLongClick with the row's
 * position.
 */
package co.norrilin.android.ui.profile;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.norrilin.android.ui.util.listener.RecyclerViewItemLongClickListener;
import co.norrilin.life.android.R;

import java.util.ArrayList;

public class SelectProfileFilterRecyclerViewAdapter extends RecyclerView.Adapter<SelectProfileFilterRecyclerViewAdapter.ViewHolder> {

    private ArrayList<String> labels;
    private RecyclerViewItemLongClickListener listener;

    public void setListener(RecyclerViewItemLongClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_label, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A normal tap triggers this, not a long press, and the position is the one captured when
        // the row was bound.
        holder.container.setOnClickListener((view) -> notifyItemLongClick(position, view));
        holder.label.setText(this.labels.get(position));
    }

    private void notifyItemLongClick(int position, View view) {
        // Taps made before setListener has been called are ignored.
        if (listener != null) {
            listener.onItemLongClick(position);
        }
    }

    public void setLabels(ArrayList<String> labels) {
        this.labels = labels;
        this.notifyDataSetChanged();
    }

    /**
     * labels stays null until setLabels runs, so setLabels must be called before RecyclerView asks
     * for the count.
     */
    @Override
    public int getItemCount() {
        return labels.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.container) View container;
        @BindView(R.id.label) TextView label;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
