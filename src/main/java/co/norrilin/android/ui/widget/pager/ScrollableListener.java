package co.norrilin.android.ui.widget.pager;

/**
 * A scrolling page of a pager with a collapsing header.
 */
public interface ScrollableListener {
}
