/*
 * Base adapter holding an ArrayList that addItems appends to. Count, item lookup and ids all
 * derive from that list, with positions used as ids.
 */
package co.norrilin.android.ui;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter {
  protected ArrayList<T> items = new ArrayList<>();

  public void addItems(List<? extends T> items) {
    // If the list was nulled, a null argument yields an empty list and a non-null one is adopted
    // as the backing list itself. Otherwise items are appended, and a null argument adds nothing.
    if (this.items == null && (items == null)) {
      this.items = new ArrayList<>();
    } else if (this.items == null) {
      this.items = (ArrayList) items;
    } else if (items != null) {
      this.items.addAll(items);
    }

    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return items == null ? 0 : items.size();
  }

  @Override
  public T getItem(int position) {
    // Positions at or beyond the count return null instead of throwing.
    return position < getCount() ? items.get(position) : null;
  }

  @Override
  public long getItemId(int position) {
    return position;
  }
}
