/*
 * Loads a user profile through the feed provider and converts it to a profile view model, fetching
 * and converting on io and delivering on the main thread. The user id decides which id is fetched:
 * the current user's from getCurrentUserId() or the given one parsed to an int.
 */
package co.norrilin.android.modelhandler;

import android.content.Context;

import co.norrilin.android.databridge.Happy5DataBridge;
import co.norrilin.android.model.datamodel.DataModel;
import co.norrilin.android.model.datamodel.UserDataModel;
import co.norrilin.android.viewmodel.UserProfileViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

public class ProfileModelHandler extends BaseModelHandler {
    public ProfileModelHandler(final Context context) {
        super(context);
    }

    // A null userId loads the profile of the current user.
    public Observable<UserProfileViewModel> loadProfile(final String userId,
                                                        final String includeFields,
                                                        final String getUserType) {
        if (userId == null) {
            // includeFields and getUserType go to fetchProfile unchanged in both branches.
            return feedProvider.fetchProfile(getCurrentUserId(), includeFields, getUserType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .map(ProfileModelHandler::toSelfProfileViewModel)
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            // userId must be a decimal integer string; for input such as "abc", Integer.parseInt
            // throws NumberFormatException before any Observable is built.
            return feedProvider.fetchProfile(Integer.parseInt(userId), includeFields, getUserType)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .map(ProfileModelHandler::toOtherProfileViewModel)
                    .observeOn(AndroidSchedulers.mainThread());

        }
    }

    @NonNull
    private static UserProfileViewModel toSelfProfileViewModel(@NonNull DataModel<UserDataModel> dataModel) throws Exception {
        return Happy5DataBridge.toUserProfileViewModel(dataModel.getData());
    }

    @NonNull
    private static UserProfileViewModel toOtherProfileViewModel(@NonNull DataModel<UserDataModel> dataModel) throws Exception {
        return Happy5DataBridge.toUserProfileViewModel(dataModel.getData());
    }
}
