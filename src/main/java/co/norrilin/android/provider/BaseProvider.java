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

    ApiService getApiService() {
        return repository.getApiService();
    }

    /**
     * Shared by uploadImage and uploadAttachment. It is set from the sign response before the
     * upload runs, and uploadImage reads it back once the upload emits.
     */
    private String secureUrl;
    /**
     * A null bitmap gives an empty Optional at once, with no sign request or upload.
     */
    public Observable<Optional<String>> uploadImage(Bitmap bitmap, Uri mediaUri, String fileName) {
        if (bitmap == null) {
            return Observable.b(Optional.d());
        }

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.a(HttpLoggingInterceptor.Level.BODY);

        // A new client and Retrofit instance are built on every call, here with 60-second values.
        OkHttpClient client = new OkHttpClient.Builder()
                .a(60, TimeUnit.SECONDS)
                .b(60, TimeUnit.SECONDS)
                .c(60, TimeUnit.SECONDS)
                .a();


        Gson gson = new GsonBuilder()
                .disableHtmlEscaping()
                .create();
        // The base URL is required by the builder. Uploads go to the absolute presigned URL passed
        // to upload.
        Retrofit retrofit = new Retrofit.Builder()
                .a(ApiRoutes.cultureApiUrl)
                .a(new NullOnEmptyConverterFactory())
                .a(GsonConverterFactory.a(gson))
                .a(RxJava2CallAdapterFactory.a())
                .a(client)
                .a();

        AwsService awsService = retrofit.a(AwsService.class);

        // The sign request must come first, because it supplies both the presigned upload URL and
        // the secure URL that is returned.
        Observable<DataModel<AwsSignDataModel>> awsSignImage = getApiService().awsSignImage("jpg", fileName);

        return awsSignImage.a(dataModel -> {
            secureUrl = dataModel.getData().getSecureUrl();

            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // The JPEG is written at quality 50, so the stored image is a recompressed copy and
            // not the original bytes.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
            byte[] byteArray = stream.toByteArray();
            RequestBody fbody = RequestBody.a(MediaType.a("image/jpg"),
                    byteArray);

            return awsService.upload(dataModel.getData().getPresignedUrl(), fbody);
        }).b(o -> Optional.a(secureUrl));

    }

    /**
     * Holds the sign response for the video upload. It is read by the thumbnail step and by the
     * final result.
     */
    private DataModel<AwsSignVideoDataModel> videoSign;
    public Observable<Optional<DataModel<AwsSignVideoDataModel>>> uploadVideo(Uri mediaUri,
                                                                              Bitmap thumbnailBitmap) {
        // Only mediaUri is checked for null here.
        if(mediaUri == null) {
            return Observable.b(Optional.d());
        }

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.a(HttpLoggingInterceptor.Level.BODY);

        // Uses 300-second values, longer than the 60 seconds used for images and attachments.
        OkHttpClient client = new OkHttpClient.Builder()
                .a(300, TimeUnit.SECONDS)
                .b(300, TimeUnit.SECONDS)
                .c(300, TimeUnit.SECONDS)
                .a();


        Gson gson = new GsonBuilder()
                .disableHtmlEscaping()
                .create();
        Retrofit retrofit = new Retrofit.Builder()
                .a(ApiRoutes.cultureApiUrl)
                .a(new NullOnEmptyConverterFactory())
                .a(GsonConverterFactory.a(gson))
                .a(RxJava2CallAdapterFactory.a())
                .a(client)
                .a();

        AwsService awsService = retrofit.a(AwsService.class);

        // One sign response carries separate presigned URLs for the video and for its thumbnail.
        Observable<DataModel<AwsSignVideoDataModel>> awsSignVideo = getApiService().awsSignVideo("mp4", "video");

        return awsSignVideo
                .a(dataModel -> {
                    videoSign = dataModel;

                    // The Uri path is read directly as a local file path.
                    File file = new File(mediaUri.getPath());
                    RequestBody fbody = RequestBody.a(MediaType.a("video/mp4"),
                            file);
                    return awsService.upload(dataModel.getData().getVideo().getPresignedUrl(),
                            fbody);

                })
                .a(videoUploadRes -> {

                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    thumbnailBitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
                    byte[] byteArray = stream.toByteArray();
                    RequestBody fbody = RequestBody.a(MediaType.a("image/jpg"),
                            byteArray);

                    return awsService.upload(videoSign.getData().getThumbnail().getPresignedUrl(), fbody);

                })
                .b( o -> Optional.a(videoSign));

    }

    private DataModel<AwsSignDataModel> attachmentSign;
    public Observable<Optional<DataModel<AwsSignDataModel>>> uploadAttachment(Context context, Uri mediaUri) {
        if(mediaUri == null) {
            return Observable.b(Optional.d());
        }

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.a(HttpLoggingInterceptor.Level.BODY);

        OkHttpClient client = new OkHttpClient.Builder()
                .a(60, TimeUnit.SECONDS)
                .b(60, TimeUnit.SECONDS)
                .c(60, TimeUnit.SECONDS)
                .a();


        Gson gson = new GsonBuilder()
                .disableHtmlEscaping()
                .create();
        Retrofit retrofit = new Retrofit.Builder()
                .a(ApiRoutes.cultureApiUrl)
                .a(new NullOnEmptyConverterFactory())
                .a(GsonConverterFactory.a(gson))
                .a(RxJava2CallAdapterFactory.a())
                .a(client)
                .a();

        AwsService awsService = retrofit.a(AwsService.class);

        // Spaces become underscores before signing. For example, "my report.pdf" is sent as
        // "my_report.pdf".
        String fileName = FileUtil.INSTANCE.getFileName(context, mediaUri, false).replace(" ","_");

        Observable<DataModel<AwsSignDataModel>> awsSignFile = getApiService().awsSignAttachment(fileName, "attachment");

        return awsSignFile
                .a(dataModel -> {
                    attachmentSign = dataModel;

                    // This also overwrites the secureUrl field shared with uploadImage, although
                    // the result returned here is the whole sign response.
                    secureUrl = dataModel.getData().getSecureUrl();

                    File file = new File(FileUtil.INSTANCE.getFilePath(context, mediaUri));
                    RequestBody fbody = RequestBody.a(MediaType.a("*/*"),
                            file);
                    return awsService.upload(dataModel.getData().getPresignedUrl(),
                            fbody);

                })
                .b( o -> Optional.a(attachmentSign));

    }
}
