package co.norrilin.android.util;

import androidx.databinding.ObservableField;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class RxUtil {

    /**
     * Emits the current value on subscribe if it is non-null, then every later change to a
     * non-null value; changes to null are not emitted, since the emitter does not accept null.
     */
    public static <T> Observable<T> observe(final ObservableField<T> field) {
        return Observable.create((ObservableOnSubscribe<T>) emitter ->
                emitValues(field, emitter));
    }

    private static void emitValues(ObservableField field, ObservableEmitter emitter) throws Exception {
        if (field.get() != null) {
            emitter.onNext(field.get());
        }

        androidx.databinding.Observable.OnPropertyChangedCallback callback = new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int id) {
                // Emits only for changes sent by this field.
                if (sender.equals(field) && field.get() != null) {
                    emitter.onNext(field.get());
                }
            }
        };
        field.addOnPropertyChangedCallback(callback);

        // Disposing the subscription runs removeCallback, so the field stops holding the emitter.
        emitter.setCancellable(() -> removeCallback(field, callback));
    }

    private static void removeCallback(ObservableField field, androidx.databinding.Observable.OnPropertyChangedCallback callback) throws Exception {
        field.removeOnPropertyChangedCallback(callback);
    }
}
