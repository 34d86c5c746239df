/*
 * Provides one lazily created event bus: post pushes a message to every current subscriber of
 * getSubject, and subscribers miss anything posted before they subscribed.
 */
package co.norrilin.android.util;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxBus {
    private static RxBus instance;

    private final PublishSubject<Object> subject = PublishSubject.create();

    public static RxBus getInstance() {
        if (instance == null) {
            instance = new RxBus();
        }
        return instance;
    }

    public void post(Object message) {
        subject.onNext(message);
    }

    public Observable<Object> getSubject() {
        return subject;
    }
}
