/*
 * Holds one list row: a view type fixed at construction, a title read by header rows and the group
 * read by group rows. setGroup returns the item so calls can be chained.
 */
package co.norrilin.android.ui.selection;

import co.norrilin.android.viewmodel.CoreGroupViewModel;

public class SelectGroupItem {

  private int viewType;
  private String title;
  private CoreGroupViewModel group;

  public SelectGroupItem(int viewType) {
    this.viewType = viewType;
  }

  public SelectGroupItem setGroup(CoreGroupViewModel group) {
    this.group = group;
    return this;
  }

  public CoreGroupViewModel getGroup() {
    return group;
  }

  public int getViewType() {
    return viewType;
  }

  public String getTitle() {
    return title;
  }
}
