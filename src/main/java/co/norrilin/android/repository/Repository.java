/*
 * Builds the Retrofit ApiService that the providers use for HTTP calls. Each constructor creates
 * its own OkHttpClient with 60-second connect, read and write timeouts and a
 * HeaderLoggingInterceptor. When the bundled certificate loads, it also gets an SSL socket factory
 * built from a key store holding only that certificate. Response bodies go through
 * NullOnEmptyConverterFactory and then Gson, and calls are adapted to RxJava 2 types. The two
 * constructors differ only in base URL: the no-argument one uses ApiRoutes.cultureApiUrl as is,
 * and the other substitutes its argument for the "/culture/" segment.
 */
package co.norrilin.android.repository;

import co.norrilin.android.Happy5Application;
import co.norrilin.android.api.ApiRoutes;
import co.norrilin.android.api.retrofit.ApiService;
import co.norrilin.android.api.retrofit.HeaderLoggingInterceptor;
import co.norrilin.android.util.NullOnEmptyConverterFactory;
import co.norrilin.life.android.R;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Repository {

    /**
     * Set once per Repository, so each new Repository builds a fresh client, SSL setup and
     * service.
     */
    private final ApiService apiService;
    private final Retrofit retrofit;

    public Repository() {

        // Stays null if any certificate or key-store step throws, in which case the client keeps
        // OkHttp's default TLS settings.
        SSLContext sslContext = null;
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            // Relies on Happy5Application.getApp() returning the running application, since the
            // certificate is read from its raw resources.
            InputStream caInput = Happy5Application.getApp().getResources().openRawResource(R.raw.organizationcertificate);
            Certificate ca;
            ca = cf.generateCertificate(caInput);
            caInput.close();

            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null initializes an empty key store; setCertificateEntry would throw on
            // an uninitialized one.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca", ca);

            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Trust managers from this factory check server chains against the single "ca" entry
            // instead of the system store.
            trustManagerFactory.init(keyStore);

            sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered, and a null random source
            // selects the default SecureRandom.
            sslContext.init(null, trustManagerFactory.getTrustManagers(), null);

        } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException | KeyManagementException e) {
            e.printStackTrace();
        }

        HttpLoggingInterceptor logger = new HttpLoggingInterceptor();
        logger.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder()
                .connectTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS)
                .addInterceptor(new HeaderLoggingInterceptor());

        // Without an SSL context the builder is left unchanged instead of failing the whole
        // constructor.
        if(sslContext != null) {
            okHttpBuilder.sslSocketFactory(sslContext.getSocketFactory());
        }

        OkHttpClient okHttpClient = okHttpBuilder.build();

        Gson gson = new GsonBuilder()
                .disableHtmlEscaping()
                .create();

        // Retrofit tries converter factories in registration order, so NullOnEmptyConverterFactory
        // gets the first chance at each body before Gson, and the base URL must end in "/".
        this.retrofit = new Retrofit.Builder()
                .baseUrl(ApiRoutes.cultureApiUrl)
                .addConverterFactory(new NullOnEmptyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();

        // Retrofit.create returns a proxy that implements ApiService from its annotated methods.
        this.apiService = retrofit.create(ApiService.class);
    }

    /**
     * Builds the API with a base url where the "/culture/" part
     * of the default API url is replaced.
     * @param baseUrl replacement for the "/culture/" part of the API url
     */
    public Repository(String baseUrl) {
        // Same certificate and TLS setup as the no-argument constructor.
        SSLContext sslContext = null;
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            InputStream caInput = Happy5Application.getApp().getResources().openRawResource(R.raw.organizationcertificate);
            Certificate ca;
            ca = cf.generateCertificate(caInput);
            caInput.close();

            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null, null);
            keyStore.setCertificateEntry("ca", ca);

            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init(keyStore);

            sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagerFactory.getTrustManagers(), null);

        } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException | KeyManagementException e) {
            e.printStackTrace();
        }

        HttpLoggingInterceptor logger = new HttpLoggingInterceptor();
        logger.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient.Builder okHttpBuilder = new OkHttpClient.Builder()
                .connectTimeout(60L, TimeUnit.SECONDS)
                .readTimeout(60L, TimeUnit.SECONDS)
                .writeTimeout(60L, TimeUnit.SECONDS)
                .addInterceptor(new HeaderLoggingInterceptor());

        if(sslContext != null) {
            okHttpBuilder.sslSocketFactory(sslContext.getSocketFactory());
        }

        OkHttpClient okHttpClient = okHttpBuilder.build();

        Gson gson = new GsonBuilder()
                .disableHtmlEscaping()
                .create();

        // String.replace swaps every occurrence; e.g. an API url ending in "/culture/" with
        // baseUrl "/" ends in "/" instead. If the segment is absent the url is unchanged, and
        // Retrofit rejects a result that does not end in "/".
        String apiBaseUrl = ApiRoutes.cultureApiUrl.replace("/culture/", baseUrl);
        this.retrofit = new Retrofit.Builder()
                .baseUrl(apiBaseUrl)
                .addConverterFactory(new NullOnEmptyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();

        this.apiService = retrofit.create(ApiService.class);
    }

    public ApiService getApiService() {
        return this.apiService;
    }

    public Retrofit getRetrofit() { return this.retrofit; }
}
