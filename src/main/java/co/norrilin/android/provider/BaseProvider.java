/*
 * Base class for providers that holds the Context and Repository and offers three upload helpers
 * built the same way. Each helper builds its own Retrofit client and asks the repository's
 * ApiService for a signed upload. It then sends the bytes to the presigned URL from that response
 * through AwsService and emits an Optional. A null bitmap or Uri gives an absent Optional at once,
 * with no request made. Sign responses are also written into per-instance fields from inside the
 * Rx chains.
 */
package co.norrilin.android.provider;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import co.norrilin.android.api.ApiRoutes;
import co.norrilin.android.api.retrofit.ApiService;
import co.norrilin.android.api.retrofit.AwsService;
import co.norrilin.android.model.datamodel.AwsSignDataModel;
import co.norrilin.android.model.datamodel.AwsSignVideoDataModel;
import co.norrilin.android.model.datamodel.DataModel;
import co.norrilin.android.repository.Repository;
import co.norrilin.android.ui.util.FileUtil;
import co.norrilin.android.util.NullOnEmptyConverterFactory;

import com.fernandocejas.arrow.optional.Optional;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import io.reactivex.Observable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class BaseProvider {

    protected Context context;
    protected Repository repository;

    public BaseProvider(Context context, Repository repository) {
        this.context = context;
        this.repository = repository;
    }

    /**
     * Delegates on every call, so it uses whatever ApiService the repository returns at that
     * moment.
     */
    ApiService getApiService() {
        return repository.getApiService();
    }

    ApiService getRepository() {
        return getApiService();
    }

    /**
     * Shared by uploadImage and uploadAttachment. It is set from the sign response before the
     * upload runs; each upload's result is taken from its own sign response.
     */
    private String secureUrl;
    public Observable<Optional<String>> uploadImage(Bitmap bitmap, Uri mediaUri, String fileName) {
        // A null bitmap short-circuits to an absent Optional before any client or request is
        // built.
        if (bitmap == null) {
            return Observable.just(Optional.absent());
        }

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        // These sixty-second connect, read and write timeouts cover the AwsService upload; the
        // sign request goes through the repository's ApiService instead.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();


        // With HTML escaping off, Gson writes characters such as = and & literally instead of as
        // Unicode escapes.
        Gson gson = new GsonBuilder()
                .disableHtmlEscaping()
                .create();
        // Retrofit consults converter factories in the order they were added, so
        // NullOnEmptyConverterFactory sees each response body before Gson does.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiRoutes.cultureApiUrl)
                .addConverterFactory(new NullOnEmptyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();

        AwsService awsService = retrofit.create(AwsService.class);

        // fileName goes into the sign request with the fixed "jpg" extension, and the upload below
        // waits for this response.
        Observable<DataModel<AwsSignDataModel>> awsSignImage = getApiService().awsSignImage("jpg", fileName);

        return awsSignImage.flatMap(dataModel -> {
            secureUrl = dataModel.getData().getSecureUrl();

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // The bitmap is re-encoded as JPEG at quality 50 whatever its source, so any alpha
            // channel is lost.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
            byte[] byteArray = stream.toByteArray();
            RequestBody fbody = RequestBody.create(MediaType.parse("image/jpg"),
                    byteArray);

            // The upload's own response is only waited for and then dropped. The emitted value is
            // the secure URL from the sign step, wrapped in a present Optional. If signing or
            // uploading fails, the error propagates and no Optional is emitted.
            return awsService.upload(dataModel.getData().getPresignedUrl(), fbody)
                    .map(o -> Optional.of(dataModel.getData().getSecureUrl()));
        });

    }

    /**
     * Holds the sign response for the video upload. The thumbnail step and the final result use
     * the response passed along their own chain.
     */
    private DataModel<AwsSignVideoDataModel> videoSign;
    public Observable<Optional<DataModel<AwsSignVideoDataModel>>> uploadVideo(Uri mediaUri,
                                                                              Bitmap thumbnailBitmap) {
        // Only the video Uri is checked, so thumbnailBitmap must be non-null whenever mediaUri is,
        // because it is compressed once the video upload succeeds.
        if(mediaUri == null) {
            return Observable.just(Optional.absent());
        }

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        // These timeouts are five times the image ones (300 s against 60 s), and they apply to
        // both the video file and the thumbnail sent through this client.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(300, TimeUnit.SECONDS)
                .readTimeout(300, TimeUnit.SECONDS)
                .writeTimeout(300, TimeUnit.SECONDS)
                .build();


        Gson gson = new GsonBuilder()
                .disableHtmlEscaping()
                .create();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiRoutes.cultureApiUrl)
                .addConverterFactory(new NullOnEmptyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();

        AwsService awsService = retrofit.create(AwsService.class);

        Observable<DataModel<AwsSignVideoDataModel>> awsSignVideo = getApiService().awsSignVideo("mp4", "video");

        return awsSignVideo
                .flatMap(dataModel -> {
                    videoSign = dataModel;

                    // Only the Uri's path component is used to open the file, so mediaUri must
                    // resolve to a readable local path.
                    File file = new File(mediaUri.getPath());
                    RequestBody fbody = RequestBody.create(MediaType.parse("video/mp4"),
                            file);
                    // Mapping back to dataModel carries the sign response into the next step,
                    // which needs its thumbnail presigned URL.
                    return awsService.upload(dataModel.getData().getVideo().getPresignedUrl(),
                            fbody).map(videoUploadRes -> dataModel);

                })
                .flatMap(sign -> {

                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    thumbnailBitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
                    byte[] byteArray = stream.toByteArray();
                    RequestBody fbody = RequestBody.create(MediaType.parse("image/jpg"),
                            byteArray);

                    // The thumbnail is sent only after the video upload emits. The chain then
                    // re-emits the same sign response, which the final map wraps in a present
                    // Optional.
                    return awsService.upload(sign.getData().getThumbnail().getPresignedUrl(), fbody)
                            .map(o -> sign);

                })
                .map(o -> Optional.of(o));

    }

    private DataModel<AwsSignDataModel> attachmentSign;
    public Observable<Optional<DataModel<AwsSignDataModel>>> uploadAttachment(Context context, Uri mediaUri) {
        // The context argument, which shadows the inherited field, is the one used below for both
        // the name lookup and the path lookup.
        if(mediaUri == null) {
            return Observable.just(Optional.absent());
        }

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();


        Gson gson = new GsonBuilder()
                .disableHtmlEscaping()
                .create();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ApiRoutes.cultureApiUrl)
                .addConverterFactory(new NullOnEmptyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();

        AwsService awsService = retrofit.create(AwsService.class);

        // Spaces become underscores before signing, so "trip notes.pdf" is sent as
        // "trip_notes.pdf"; all other characters pass through unchanged.
        String fileName = FileUtil.INSTANCE.getFileName(context, mediaUri, false).replace(" ","_");

        Observable<DataModel<AwsSignDataModel>> awsSignFile = getApiService().awsSignAttachment(fileName, "attachment");

        return awsSignFile
                .flatMap(dataModel -> {
                    attachmentSign = dataModel;

                    // This writes the same field that uploadImage writes, so the field holds
                    // whichever sign response arrived last.
                    secureUrl = dataModel.getData().getSecureUrl();

                    File file = new File(FileUtil.INSTANCE.getFilePath(context, mediaUri));
                    // The file is sent with the wildcard media type, and the emitted value is the
                    // whole sign response rather than only its secure URL.
                    RequestBody fbody = RequestBody.create(MediaType.parse("*/*"),
                            file);
                    return awsService.upload(dataModel.getData().getPresignedUrl(),
                            fbody).map(o -> dataModel);

                })
                .map(o -> Optional.of(o));

    }
}
