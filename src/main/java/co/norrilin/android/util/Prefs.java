package co.norrilin.android.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;

/**
 * Static access to the app's shared preferences; init must run once (Happy5Application.onCreate)
 * before any other call. It is the same file AppPreferenceHelper writes, so white-label strings
 * and colours saved there are read here.
 */
public class Prefs {

    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static SharedPreferences getPreferences() {
        return preferences;
    }

    public static String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public static String get(String key, String defValue) {
        return getString(key, defValue);
    }

    public static String getPreference(String key, String defValue) {
        return getString(key, defValue);
    }

    public static String getPref(String key, String defValue) {
        return getString(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public static long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public static void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public static void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    /** A date is kept as its time in milliseconds, read back with getLong. */
    public static void put(String key, Date value) {
        putLong(key, value.getTime());
    }

    public static void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    /** Returns the editor with everything removed; the caller applies it. */
    public static SharedPreferences.Editor clear() {
        return preferences.edit().clear();
    }
}
