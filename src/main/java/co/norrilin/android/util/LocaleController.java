package co.norrilin.android.util;

import android.content.res.Resources;

import java.util.Locale;

/** Keeps the process default locale in step with the device's language at start. */
public class LocaleController {

    public static void initialize() {
        Locale.setDefault(Resources.getSystem().getConfiguration().getLocales().get(0));
    }
}
