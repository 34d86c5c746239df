package co.norrilin.android.api.retrofit;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Url;

/** Puts a file's bytes to the presigned upload URL that a sign request returned. */
public interface AwsService {

    @PUT
    Observable<Response<Void>> upload(@Url String presignedUrl, @Body RequestBody body);
}
