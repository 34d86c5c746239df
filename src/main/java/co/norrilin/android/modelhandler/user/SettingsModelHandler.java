/*
 * Exposes settings data and account actions to the UI as Observables. Each method works on the
 * RxJava io scheduler and delivers results on the Android main thread. loadSettings builds its
 * view model locally from the stored user email; the other four forward to the inherited
 * userProvider.
 */
package co.norrilin.android.modelhandler.user;

import android.content.Context;

import co.norrilin.android.databridge.UserDataBridge;
import co.norrilin.android.model.datamodel.DataModel;
import co.norrilin.android.model.datamodel.LogoutDataModel;
import co.norrilin.android.model.datamodel.UserDataModel;
import co.norrilin.android.modelhandler.BaseModelHandler;
import co.norrilin.android.v2.util.PrefShareUtil;
import co.norrilin.android.viewmodel.SettingsViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SettingsModelHandler extends BaseModelHandler {
    public SettingsModelHandler(Context context) {
        super(context);
    }

    /**
     * Emits exactly one SettingsViewModel and then completes. Any exception thrown inside
     * emitCurrentUser reaches subscribers as onError through Observable.create.
     */
    public Observable<SettingsViewModel> loadSettings() {
        return Observable.<SettingsViewModel>create(emitter -> emitCurrentUser(emitter))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The email is read at subscription time, so each new subscriber gets the current value; the
     * other two arguments are fixed literals.
     */
    private static void emitCurrentUser(ObservableEmitter<SettingsViewModel> emitter) throws Exception {
        emitter.onNext(UserDataBridge.buildSettingsViewModel(
                PrefShareUtil.INSTANCE.getUserEmail(),
                "5.9.1",
                250));
        emitter.onComplete();
    }

    public Observable<DataModel<LogoutDataModel>> logout() {
        return userProvider.signOut()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * authCode and email are passed unchanged to userProvider.getGoogleCallback, and its emitted
     * Object is not typed further here.
     */
    public Observable<Object> connectGoogleFit(String authCode, String email) {
        return userProvider.getGoogleCallback(authCode, email)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> disconnectGoogleFit() {
        return userProvider.deleteGoogleToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<DataModel<UserDataModel>> getUserInfo() {
        return userProvider.getMe()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
