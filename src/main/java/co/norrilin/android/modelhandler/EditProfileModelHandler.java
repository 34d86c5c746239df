/*
 * Loads a profile for editing and saves edits, using the providers inherited from
 * BaseModelHandler. loadProfile picks the current user when no id is given. Both branches fetch
 * the profile, convert it to a UserProfileViewModel on the io scheduler, and deliver it on the
 * main thread.
 */
package co.norrilin.android.modelhandler;

import android.content.Context;
import android.net.Uri;

import co.norrilin.android.databridge.Happy5DataBridge;
import co.norrilin.android.model.datamodel.DataModel;
import co.norrilin.android.model.datamodel.UserDataModel;
import co.norrilin.android.viewmodel.UserProfileViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class EditProfileModelHandler extends BaseModelHandler {

    public EditProfileModelHandler(Context context) {
        super(context);
    }

    public Observable<UserProfileViewModel> loadProfile(String userId) {
        // A null userId means the current user, whose id comes from getCurrentUserId.
        if (userId == null) {
            return feedProvider
                    .getEditUserProfile(getCurrentUserId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .map(EditProfileModelHandler::toOwnProfile)
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            // The id string is parsed when loadProfile is called, so a non-numeric id such as
            // "abc" throws NumberFormatException to the caller instead of reaching the subscriber.
            return feedProvider.getEditUserProfile(Integer.parseInt(userId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .map(EditProfileModelHandler::toUserProfile)
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    private static UserProfileViewModel toOwnProfile(DataModel<UserDataModel> data) throws Exception {
        return Happy5DataBridge.toUserProfileViewModel(data.getData());
    }

    private static UserProfileViewModel toUserProfile(DataModel<UserDataModel> data) throws Exception {
        return Happy5DataBridge.toUserProfileViewModel(data.getData());
    }

    /**
     * userId is passed as a string straight to the user provider; the request runs on the
     * computation scheduler and the result arrives on the main thread.
     */
    public Observable<Object> saveProfile(String userId,
                                          String nickname,
                                          String firstName,
                                          String lastName,
                                          String info,
                                          String url, Uri photoUri, Uri coverUri) {
        return userProvider.updateProfile(userId, nickname, firstName, lastName, info, url, photoUri, coverUri)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
