/*
 * Serves UI strings by key, putting server-provided white-label text over a bundled JSON fallback.
 * The single instance is created by initialize. Its constructor first fills the fallback map from
 * a raw resource. Then, if a stored user with an organization exists, it starts an asynchronous
 * fetch of the white-label data. A fetched payload is written into Prefs only when its
 * lastModified value differs from the one stored with the previous payload, and getString reads
 * Prefs first, then the bundled map, then returns the key itself.
 */
package co.norrilin.android.provider;

import android.content.Context;
import android.content.SharedPreferences;

import co.norrilin.android.model.datamodel.LocaleDataModel;
import co.norrilin.android.model.datamodel.UserDataModel;
import co.norrilin.android.repository.Repository;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.android.v2.util.PrefShareUtil;
import co.norrilin.life.android.R;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.sentry.Sentry;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;

/**
 * Handles all strings and texts of the app.
 * It also handles white labeling.
 */
public class StringProvider extends BaseProvider {

    public static final String TAG = "StringProvider";

    /**
     * Stays null until initialize runs; each initialize call replaces it, so getInstance returns
     * whichever instance was built last.
     */
    private static StringProvider instance = null;

    public static void initialize(Context context, Repository repository) {
        instance = new StringProvider(context, repository);
    }

    public static synchronized StringProvider getInstance() {
        return instance;
    }

    /**
     * Bundled strings by key, filled once in the constructor and only read afterwards.
     */
    private HashMap<String, String> fallbackStrings;
    /**
     * Team name of the stored user's organization, set only when loadActiveUser finds one.
     */
    private String organizationName;

    private StringProvider(Context context, Repository repository) {
        super(context, repository);
        // Fallbacks load first and synchronously, while the white-label fetch started by
        // loadActiveUser finishes later on a background thread, so early getString calls see only
        // fallback or previously stored values.
        loadFallbackStrings();
        loadActiveUser();
    }


    private void loadActiveUser() {

        // The stored user is JSON text; when it is empty nothing is parsed and nothing is fetched.
        if(!PrefShareUtil.INSTANCE.getUserObject().isEmpty()) {
            AppLogger.INSTANCE.logVerbose(TAG, "active user found");

            String userData = PrefShareUtil.INSTANCE.getUserObject();

            UserDataModel activeUser = new Gson().fromJson(userData, UserDataModel.class);

            // A user without an organization gets no white-label fetch, so only previously stored
            // or fallback strings are served.
            if (activeUser != null && activeUser.getOrganization() != null ) {
                organizationName = activeUser.getOrganization().getTeamName();
                AppLogger.INSTANCE.logVerbose(TAG, "org id : " + organizationName);
                fetchWhiteLabel();
            }
        } else {
            AppLogger.INSTANCE.logVerbose(TAG, "no active user");
        }
    }

    private void fetchWhiteLabel() {

        // The request runs on the io scheduler and its result is handled on the computation
        // scheduler, so saving happens off the main thread; an error is only printed and leaves
        // stored strings unchanged.
        getWhiteLabel()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .subscribe((Consumer<LocaleDataModel>) localeDataModel -> handleWhiteLabel(localeDataModel),
                        (Consumer<Throwable>) Throwable::printStackTrace);
    }

    private void handleWhiteLabel(LocaleDataModel dataModel) throws Exception {

        // check last modified here to determine if ready to update
        String lastModified = Prefs.getString("lastModified", "");
        // Only a changed timestamp triggers a rewrite; when the stored timestamp equals the
        // server's, the payload is ignored even if its strings differ.
        if(!lastModified.equals(dataModel.getLastModified())) {
            saveLocaleData(dataModel);
        }else{
            AppLogger.INSTANCE.logVerbose(TAG, "same with last modified");
        }
    }

    private void saveLocaleData(LocaleDataModel data) {

        SharedPreferences.Editor editor = Prefs.getPreferences().edit();

        // Each server key becomes a preference key and overwrites any earlier value under that
        // key; a server key named lastModified would be replaced by the timestamp written below.
        for (Map.Entry<String, String> entry: data.getData().entrySet()) {
            AppLogger.INSTANCE.logVerbose(TAG, entry.getKey() + " : " + entry.getValue());
            editor.putString(entry.getKey(), entry.getValue());
        }

        editor.putString("lastModified", data.getLastModified());

        // commit writes synchronously on this background thread, and the timestamp is part of the
        // same edit, so it is stored together with the strings it describes.
        editor.commit();
    }


    /**
     * We load string from a json file as fallback data
     */
    private void loadFallbackStrings() {
        fallbackStrings = new HashMap<>();

        // Any failure, such as a root that is not an object or a value that is not a primitive, is
        // reported to Sentry and keeps only the entries added before it.
        try {
            String json = readRawResource(context, R.raw.white_label_fallback);

            Gson gson = new Gson();
            JsonElement jsonElement = gson.fromJson(json, JsonElement.class);

            JsonObject jsonObject = jsonElement.getAsJsonObject();

            for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
                // getAsString turns primitives into text, e.g. a number 5 becomes "5".
                fallbackStrings.put(entry.getKey(), entry.getValue().getAsString());
            }

        } catch (Exception e) {
            Sentry.captureException(e);
            e.printStackTrace();
        }
    }

    /**
     * Get string given a key.
     * If the string does not exist in the stored preferences,
     * it tries to find it inside the fallback data.
     *
     * @param key The string key
     * @return found string or key
     */
    public String getString(String key) {
        String result;
        // Lookup order is stored preference, then bundled fallback, then the key; the fallback is
        // computed even when the preference exists.
        result = Prefs.getString(key, getFallbackString(key));
        return result;
    }

    public String get(String key) {
        return getString(key);
    }

    private String getFallbackString(String key) {
        String result;
        // Example: with no fallback for "title_home", the key "title_home" itself is returned, so
        // a missing string shows its key instead of null.
        if (fallbackStrings.get(key) != null) {
            result = fallbackStrings.get(key);
        } else {
            result = key;
        }

        return result;
    }

    private static String readRawResource(Context context, int resId) throws IOException {
        Writer writer = new StringWriter();

        char[] buffer = new char[1024];
        // try-with-resources closes the stream; the text is decoded as UTF-8 and copied in chunks
        // of up to 1024 characters.
        try (InputStream is = context.getResources().openRawResource(resId)) {
            Reader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            int n;
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }
        }

        return writer.toString();
    }


    private Observable<LocaleDataModel> getWhiteLabel() {
        return getApiService().getWhiteLabel();
    }

}
