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
     * Makes no network call. The view model comes only from the locally stored user email plus two
     * literal values.
     */
    public Observable<SettingsViewModel> loadSettings() {
        return Observable.a(emitter -> emitCurrentUser(emitter))
                .b(Schedulers.c())
                .a(AndroidSchedulers.a());
    }

    /**
     * The "5.9.1" and 250 arguments are fixed in code, so they stay the same whatever the stored
     * preferences hold.
     */
    private static void emitCurrentUser(ObservableEmitter<SettingsViewModel> emitter) throws Exception {
        emitter.a(UserDataBridge.buildSettingsViewModel(
                PrefShareUtil.instance.getUserEmail(),
                "5.9.1",
                250));
        emitter.a();
    }

    /**
     * This and the methods below add the same two scheduler calls as loadSettings to the
     * userProvider result, and change nothing else.
     */
    public Observable<DataModel<LogoutDataModel>> logout() {
        return userProvider.logout()
                .b(Schedulers.c())
                .a(AndroidSchedulers.a());
    }

    public Observable<Object> updateAccount(String email, String password) {
        return userProvider.updateAccount(email, password)
                .b(Schedulers.c())
                .a(AndroidSchedulers.a());
    }

    public Observable<Object> deleteAccount() {
        return userProvider.deleteAccount()
                .b(Schedulers.c())
                .a(AndroidSchedulers.a());
    }

    public Observable<DataModel<UserDataModel>> getUserInfo() {
        return userProvider.getUserInfo()
                .b(Schedulers.c())
                .a(AndroidSchedulers.a());
    }
}
