/*
 * Marks content that can be commented on; it adds nothing to AuthoredContent.
 */
package co.norrilin.android.viewmodel;

public interface Commentable extends AuthoredContent {
}
