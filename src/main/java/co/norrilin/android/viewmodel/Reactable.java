/*
 * Joins Commentable and NewLovable into one type without adding methods.
 */
package co.norrilin.android.viewmodel;

public interface Reactable extends Commentable, NewLovable {

}
