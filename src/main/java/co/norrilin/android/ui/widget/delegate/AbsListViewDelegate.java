package co.norrilin.android.ui.widget.delegate;

/**
 * The scroll helper a list page of a collapsing-header pager holds.
 */
public class AbsListViewDelegate {
}
