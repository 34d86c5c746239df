/*
 * Retrofit interface that posts an upload request model as the body to the relative image/upload
 * path and emits the parsed response through an RxJava Observable.
 */
package co.norrilin.android.api.retrofit;

import co.norrilin.android.datamodel.response.CloudinaryUploadDataModel;
import co.norrilin.android.model.datamodel.requestmodel.CloudinaryRequestModel;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CloudinaryService {

	@POST("image/upload")
	Observable<CloudinaryUploadDataModel> upload(@Body CloudinaryRequestModel requestModel);

}
