/*
 * Creates a fresh SettingsViewModel and copies the username, token and port into it; no other
 * model fields are set.
 */
package co.norrilin.android.databridge;

import co.norrilin.android.viewmodel.SettingsViewModel;

public class UserDataBridge {

    public static SettingsViewModel buildSettingsViewModel(String username, String token, int port) {
        SettingsViewModel model = new SettingsViewModel();
        model.setUsername(username);
        model.setVersionCode(port);
        model.setVersionName(token);

        return model;
    }
}
