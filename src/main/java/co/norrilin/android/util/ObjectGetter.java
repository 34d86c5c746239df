package co.norrilin.android.util;

/**
 * Reads one part of an object, such as the media of a feed item (FeedViewModel::getMedia).
 */
public interface ObjectGetter<T, F> {
    T get(F source);
}
