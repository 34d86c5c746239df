package co.norrilin.android.api.retrofit;

import static org.junit.Assert.assertEquals;

import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;

import co.norrilin.android.BackendTestRunner;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The shared data layer's rule for every call: the stored access token goes out as the bearer, and no header without one. */
@RunWith(BackendTestRunner.class)
public class HeaderLoggingInterceptorTest {

    /**
     * Builds a new client for each call and returns only the status of a GET to culture/users/me;
     * try-with-resources closes the response.
     */
    private int statusOfMe() throws Exception {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new HeaderLoggingInterceptor()).build();
        Request request = new Request.Builder().url(System.getProperty("backend.url") + "culture/users/me").build();
        try (Response response = client.newCall(request).execute()) {
            return response.code();
        }
    }

    @Test
    public void bearerOnlyWithAStoredToken() throws Exception {
        Hawk.put("access_token", "");
        assertEquals(401, statusOfMe());

        backend.Store store = BackendTestRunner.BACKEND.store();
        String token;
        synchronized (store) {
            token = store.issueToken(store.user("alice@acme.example", "acme"));
        }
        Hawk.put("access_token", token);
        assertEquals(200, statusOfMe());
    }
}
