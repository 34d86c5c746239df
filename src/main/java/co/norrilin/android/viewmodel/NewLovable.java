/*
 * Declares one method that reports a feed item's comment count.
 */
package co.norrilin.android.viewmodel;

public interface NewLovable {
    int getCommentCount();
}
