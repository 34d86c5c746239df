package co.norrilin.android.util;

import java.io.File;

/** Device checks made before the app opens. */
public class SecurityUtil {

    private static final String[] SU_PATHS = {"/system/bin/su", "/system/xbin/su", "/sbin/su",
            "/system/su", "/system/app/Superuser.apk"};

    /** True when a su binary or the Superuser app is installed. */
    public static boolean isRooted() {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
