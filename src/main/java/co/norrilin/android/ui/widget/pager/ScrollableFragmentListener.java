package co.norrilin.android.ui.widget.pager;

/**
 * The host of a pager's scrolling pages, told when a page's scrollable comes and goes. The
 * screens name this pair differently, so every name is declared here, doing nothing by default.
 */
public interface ScrollableFragmentListener {
    default void onScrollableAttached(ScrollableListener listener, int position) {}

    default void onScrollableDetached(ScrollableListener listener, int position) {}

    default void onScrollableChanged(ScrollableListener listener, int position) {}

    default void onScrollableRemoved(ScrollableListener listener, int position) {}

    default void attachScrollable(ScrollableListener listener, int position) {}

    default void detachScrollable(ScrollableListener listener, int position) {}

    default void addScrollable(ScrollableListener listener, int position) {}

    default void removeScrollable(ScrollableListener listener, int position) {}

    default void registerScrollableListener(ScrollableListener listener, int position) {}

    default void unregisterScrollableListener(ScrollableListener listener, int position) {}
}
