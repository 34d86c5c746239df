package co.norrilin.android.viewmodel;

/**
 * Marks a feed item whose people and labels can be tagged; the adapters bind it as such.
 */
public interface Taggable {
}
