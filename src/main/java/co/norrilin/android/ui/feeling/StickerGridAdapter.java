/*
 * Supplies a GridView with one image cell per Sticker from a list given at construction, loading
 * each image with Picasso. Cells are recycled: a ViewHolder tagged on each inflated cell caches
 * its ImageView, and getView reuses that holder when the grid passes back an old cell.
 */
package co.norrilin.android.ui.feeling;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.norrilin.life.android.R;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class StickerGridAdapter extends BaseAdapter {

    private final Context context;
    /**
     * The constructor replaces this with the caller's list itself, not a copy, so the caller and
     * the adapter share one list.
     */
    private List<Sticker> stickers = new ArrayList<>();

    public StickerGridAdapter(Context context, List<Sticker> iconList) {
        this.context = context;
        this.stickers = iconList;
    }

    @Override
    public Object getItem(int position) {
        return getSticker(position);
    }

    @Override
    public int getCount() {
        return stickers.size();
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * There is no bounds check, so a position outside 0..getCount()-1 throws from List.get.
     */
    public Sticker getSticker(int position) {
        return stickers.get(position);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        // A new cell is inflated and given a holder only when there is no recycled cell to reuse.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_sticker_selection, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Sticker sticker = getSticker(position);

        if(sticker.getImageUrl() != null) {
            Picasso.get()
                    .load(sticker.getImageUrl())
                    .placeholder(R.drawable.gray_circle)
                    .error(R.drawable.gray_circle)
                    .into(holder.stickerIcon);
        } else {
            // On a recycled cell, cancelling stops an earlier load for another sticker from
            // finishing later and putting the wrong image here.
            Picasso.get().cancelRequest(holder.stickerIcon);
            holder.stickerIcon.setImageDrawable(null);
        }

        return convertView;
    }

    class ViewHolder {

        @BindView(R.id.sticker)
        ImageView stickerIcon;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
