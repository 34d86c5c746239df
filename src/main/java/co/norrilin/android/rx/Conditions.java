/*
 * Wraps a non-null item in a single-item Observable; otherwise returns the given fallback
 * Observable.
 */
package co.norrilin.android.rx;

import io.reactivex.Observable;

public class Conditions {
  public static <T> Observable<T> justOr(T item, Observable<T> otherwise) {
    if (item != null) {
      return Observable.just(item);
    } else {
      return otherwise;
    }
  }
}
