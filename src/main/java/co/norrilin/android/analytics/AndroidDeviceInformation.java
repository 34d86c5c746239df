package co.norrilin.android.analytics;

import android.os.Build;

/** The device facts shown on the settings screen. */
public class AndroidDeviceInformation {

    public static String getAndroidVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getDeviceModel() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }
}
