/*
 * Callback receiving either a typed result or an error message.
 */
package co.norrilin.android.listener;

public interface ApiListener<T> {
    void onSuccess(T data);
    void onError(String error);
}
