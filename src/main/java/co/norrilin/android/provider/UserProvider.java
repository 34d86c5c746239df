/*
 * Wraps user account calls on the API service: sign-out with the stored access token, fetching the
 * current user, Google token calls against the API root, and profile editing. updateProfile
 * decodes the chosen photos into bitmaps and combines the two uploadImage results with zip. It
 * then builds an EditProfileRequestModel from the form fields and the returned image URLs and
 * sends it through editProfile. The returned Observables are neither subscribed nor scheduled
 * here, so callers choose the threads.
 */
package co.norrilin.android.provider;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import co.norrilin.android.model.datamodel.DataModel;
import co.norrilin.android.model.datamodel.LogoutDataModel;
import co.norrilin.android.model.datamodel.UserDataModel;
import co.norrilin.android.model.datamodel.requestmodel.EditProfileRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.LogoutRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.PictureRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.UserRequestModel;
import co.norrilin.android.repository.Repository;
import co.norrilin.android.v2.util.PrefShareUtil;

import com.fernandocejas.arrow.optional.Optional;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class UserProvider extends BaseProvider {

    public UserProvider(Context context, Repository repository) {
        super(context, repository);
    }

    public Observable<DataModel<LogoutDataModel>> signOut() {

        // The logout request carries the access token stored in PrefShareUtil at the moment
        // signOut is called.
        LogoutRequestModel logoutRequestModel = new LogoutRequestModel().setToken(PrefShareUtil.INSTANCE.getAccessToken());
        return getApiService().signOut(logoutRequestModel);

    }

    /**
     * Sends the Google callback request.
     * @return Observable<Object>
     */
    public Observable<Object> getGoogleCallback(String org_token, String access_token) {

        // Uses a fresh Repository whose API url has "/culture/" replaced by "/" (the API's root, which
        // keeps the trailing slash Retrofit needs), not this provider's own repository.
        return new Repository("/").getApiService().getGoogleCallback(org_token, access_token);

    }

    /**
     * Deletes the Google token info from the server.
     * @return Observable<Object>
     */
    public Observable<Object> deleteGoogleToken() {

        // Same base-url rule as getGoogleCallback: a new client without the "/culture/" segment
        // is built on every call.
        return new Repository("/").getApiService().deleteGoogleToken();

    }


    public Observable<Object> updateProfile(String firstName, String lastName,
                                             String title, String bio, String phone, String location,
                                             Uri profilePhotoUri, Uri coverPhotoUri) {

        // Bitmap decoding runs synchronously on the calling thread, and any exception it throws
        // makes this method return null instead of an Observable, so callers must check for null.
        try {

            // first retrieve all images
            Bitmap profilePhotoBitmap = null;
            // A null Uri leaves its bitmap null, and both nulls are passed on to uploadImage.
            if (profilePhotoUri != null) {
                profilePhotoBitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), profilePhotoUri);
            }

            Bitmap coverPhotoBitmap = null;
            if (coverPhotoUri != null) {
                coverPhotoBitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), coverPhotoUri);
            }

            // These copies exist because the bitmap variables are reassigned above, so they are
            // not effectively final and the lambda could not capture them.
            Uri finalProfilePhotoUri = profilePhotoUri;
            Bitmap finalProfilePhotoBitmap = profilePhotoBitmap;

            Uri finalCoverPhotoUri = coverPhotoUri;
            Bitmap finalCoverPhotoBitmap = coverPhotoBitmap;

            // zip pairs each upload's emissions with the cover source first and the profile source
            // second, matching the lambda's (cover, profile) order, and both uploads pass the same
            // path string. Swapping the sources would attach each URL to the other picture. The
            // built request is then sent through editProfile via flatMap, so subscribers receive
            // that call's response.
            return Observable.zip(uploadImage(finalCoverPhotoBitmap, finalCoverPhotoUri, "picture/profile"),
                    uploadImage(finalProfilePhotoBitmap, finalProfilePhotoUri, "picture/profile"),
                    (cover, profile) -> buildEditProfileRequest(firstName, lastName, phone, title, finalCoverPhotoBitmap, finalProfilePhotoBitmap, cover, profile)

            ).flatMap((Function<EditProfileRequestModel, ObservableSource<?>>) userRequestModel -> editProfile(userRequestModel));

        } catch (Exception e) {
            return null;
        }
    }

    // just to wrap actions together
    private static EditProfileRequestModel buildEditProfileRequest(String firstName, String lastName, String phone, String title, Bitmap coverPhotoBitmap, Bitmap profilePhotoBitmap, Optional<String> cover, Optional<String> profile) throws Exception {

        EditProfileRequestModel editProfileRequestModel = new EditProfileRequestModel();

        UserRequestModel userRequestModel = new UserRequestModel();

        userRequestModel.setFirstName(firstName);
        userRequestModel.setLastName(lastName);

        // An empty or null phone is left unset, while first name, last name and title are always
        // set, even to null.
        if(!TextUtils.isEmpty(phone)) {
            userRequestModel.setPhone(phone);
        }

        userRequestModel.setTitle(title);

        // Width and height come from the decoded cover bitmap, which must be non-null whenever the
        // cover upload yields a URL.
        if (cover.isPresent()) {
            PictureRequestModel coverPicture = new PictureRequestModel()
                    .setSecureUrl(cover.get())
                    .setWidth(coverPhotoBitmap.getWidth())
                    .setHeight(coverPhotoBitmap.getHeight());

            userRequestModel.setCoverPictureAttributes(coverPicture);
        }

        // The same rule holds for the profile picture and its bitmap.
        if (profile.isPresent()) {
            PictureRequestModel profilePicture = new PictureRequestModel()
                    .setSecureUrl(profile.get())
                    .setWidth(profilePhotoBitmap.getWidth())
                    .setHeight(profilePhotoBitmap.getHeight());

            userRequestModel.setProfilePictureAttributes(profilePicture);
        }

        editProfileRequestModel.setUser(userRequestModel);

        return editProfileRequestModel;
    }

    /**
     * Returns a raw ObservableSource so it fits the flatMap function type used in updateProfile.
     */
    private ObservableSource editProfile(EditProfileRequestModel userRequestModel) throws Exception {
        return getApiService().editProfile(userRequestModel);
    }

    /**
     * fetchCurrentUser and getUser both just return getMe, and each subscription issues a new
     * request.
     */
    public Observable<DataModel<UserDataModel>> fetchCurrentUser() {
        return getMe();
    }

    public Observable<DataModel<UserDataModel>> getUser() {
        return getMe();
    }

    public Observable<DataModel<UserDataModel>> getMe() {

        return getApiService().getMe();

    }

}
