/*
 * Backs the edit-profile screen by filling observable fields from the stored user, refreshing them
 * from the server, and, on submit, uploading any newly picked cover and profile images before
 * sending the edited profile. fetchProfile shows the cached data first, then replaces both the
 * fields and the stored copy with the server's answer. submitProfile picks one of four paths
 * depending on which image URIs are set, and every path that does not fail early ends in
 * saveProfile. On success, saveProfile posts an UpdateProfileEvent and finishes the screen. Each
 * request raises the Espresso idling counter once, and whichever success, error or catch branch
 * ends it lowers the counter once, so tests wait for the whole chain.
 */
package co.norrilin.android.v2.ui.user.editprofile

import android.net.Uri
import android.provider.MediaStore

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import co.norrilin.android.model.datamodel.UserDataModel
import co.norrilin.android.model.datamodel.requestmodel.EditProfileRequestModel
import co.norrilin.android.model.datamodel.requestmodel.PictureRequestModel
import co.norrilin.android.model.datamodel.requestmodel.UserRequestModel
import co.norrilin.android.util.RxBus
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.event.UpdateProfileEvent
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.ui.base.EspressoIdlingResource
import co.norrilin.android.v2.ui.custom.NonNullObservableString
import co.norrilin.android.v2.util.rx.SchedulerProvider

import io.reactivex.Observable
import io.reactivex.functions.Consumer
import io.sentry.Sentry

import java.io.FileNotFoundException

class EditProfileViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel<EditProfileNavigator>(dataManager, schedulerProvider) {
    val firstName = NonNullObservableString("")
    val lastName = NonNullObservableString("")
    @get:JvmName("getBio")
    val title = NonNullObservableString("")
    @get:JvmName("getPhoneNumber")
    val phone = NonNullObservableString("")
    val email = NonNullObservableString("")
    @get:JvmName("getProfilePhoto")
    val profilePictureUrl = NonNullObservableString("")

    val fullName = NonNullObservableString("")
    @get:JvmName("getCoverPhoto")
    val coverPictureUrl = NonNullObservableString("")

    /**
     * This class only reads these URIs; a non-null value makes submitProfile decode and upload
     * that image before saving.
     */
    @get:JvmName("getCoverPhotoUri")
    val coverPictureUri = ObservableField<Uri>()
    @get:JvmName("getProfilePhotoUri")
    val profilePictureUri = ObservableField<Uri>()

    /**
     * The feature flags are read from the config once, when the view model is built, and nothing
     * here updates them afterwards.
     */
    @get:JvmName("getEditable")
    val updateProfileEnabled = ObservableBoolean(dataManager.getFeatureConfig().updateProfile)
    @get:JvmName("getProfilePhotoEditable")
    val updateProfilePictureEnabled = ObservableBoolean(dataManager.getFeatureConfig().updateProfilePicture)
    @get:JvmName("getCoverPhotoEditable")
    val updateCoverPictureEnabled = ObservableBoolean(dataManager.getFeatureConfig().updateCoverPicture)

    /**
     * These are hex colour strings, and the getter names pair the dark one with enabled text and
     * the light one with disabled text.
     */
    @get:JvmName("getEnabledTextColor")
    val darkTextColor = ObservableField<String>("#232222")
    @get:JvmName("getDisabledTextColor")
    val lightTextColor = ObservableField<String>("#BBB9B9")

    override fun handleEvent(event: Any) {
        // this screen reacts to no events
    }

    fun fetchProfile() {
        // Filling the form from the stored user first shows data at once, before the network reply
        // arrives.
        populateFields(dataManager.getUserData())
        EspressoIdlingResource.increment()
        disposables.add(dataManager.getProfile(dataManager.getUserId())
            .subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.mainScheduler())
            .subscribe(Consumer {
                navigator?.onRequestFinished()
                // If the reply carries no data, the cached values already shown stay in place and
                // nothing is stored.
                it.data?.let {
                    dataManager.setUserData(it)
                    populateFields(it)
                }
                EspressoIdlingResource.decrement()
            }, Consumer {
                navigator?.showError(getErrorMessage(it))
                EspressoIdlingResource.decrement()
            })
        )
    }

    /**
     * The text fields are always overwritten, but each picture URL changes only when the model has
     * a picture with a non-null secure URL, so a missing picture keeps the previously shown URL.
     */
    private fun populateFields(userDataModel: UserDataModel) {
        firstName.set(userDataModel.firstName)
        lastName.set(userDataModel.lastName)
        title.set(userDataModel.title)
        phone.set(userDataModel.phone)
        email.set(userDataModel.email)
        userDataModel.profilePicture?.secureUrl?.let { profilePictureUrl.set(it) }
        fullName.set(userDataModel.fullName)
        userDataModel.coverPicture?.secureUrl?.let { coverPictureUrl.set(it) }
    }

    fun submitProfile() {
        // This single increment is matched by exactly one decrement, either in the failure
        // handlers below or inside saveProfile.
        EspressoIdlingResource.increment()
        navigator?.showProgressDialog()
        // The request starts empty; the image paths add picture attributes to it, and saveProfile
        // then adds the text fields to the same object.
        val requestModel = UserRequestModel()
        // Paths: if both URIs are set, two uploads are zipped; if only the cover is set, or only
        // the profile, there is one upload; if neither is set, saveProfile runs directly with no
        // picture attributes.
        if (coverPictureUri.get() != null && profilePictureUri.get() != null) {
            try {
                // getBitmap decodes synchronously on the calling thread, so a failure such as
                // FileNotFoundException for an unreadable URI goes to the catch block rather than
                // the Rx error consumer.
                val bitmap = MediaStore.Images.Media.getBitmap(navigator?.contentResolver, coverPictureUri.get())
                val bitmapProfileImg = MediaStore.Images.Media.getBitmap(navigator?.contentResolver, profilePictureUri.get())
                // zip waits for both uploads and pairs their results through ZipPictureUrls; the
                // cover upload is passed first, so its URL is read as coverPicture. If either
                // upload fails, the error consumer runs instead.
                disposables.add(Observable.zip(uploadImageAws("jpg", "picture/profile", bitmap), uploadImageAws("jpg", "picture/profile", bitmapProfileImg), ZipPictureUrls)
                    .subscribeOn(schedulerProvider.ioScheduler())
                    .observeOn(schedulerProvider.mainScheduler())
                    .subscribe(Consumer {
                        // The width and height recorded in the request come from the decoded
                        // bitmaps.
                        requestModel.setCoverPictureAttributes(PictureRequestModel().setSecureUrl(it.coverPicture)
                                .setWidth(bitmap!!.getWidth())
                                .setHeight(bitmap.getHeight()))
                        requestModel.setProfilePictureAttributes(PictureRequestModel().setSecureUrl(it.profilePicture)
                                .setWidth(bitmapProfileImg!!.getWidth())
                                .setHeight(bitmapProfileImg.getHeight()))
                        // saveProfile continues the chain and owns the final idling decrement for
                        // this path.
                        saveProfile(requestModel)
                    }, Consumer {
                        navigator?.showError(getErrorMessage(it))
                        navigator?.onRequestFinished()
                        EspressoIdlingResource.decrement()
                    })
                )
            } catch (e: Exception){
                Sentry.captureException(e)
                if (e is FileNotFoundException) navigator?.showError("Foto tidak ditemukan")
                else navigator?.showError(e.message)
                navigator?.onRequestFinished()
                EspressoIdlingResource.decrement()
            }
        } else if (coverPictureUri.get() != null) {
            try {
                val bitmap = MediaStore.Images.Media.getBitmap(navigator?.contentResolver, coverPictureUri.get())
                disposables.add(uploadImageAws("jpg", "picture/profile", bitmap)
                    .subscribeOn(schedulerProvider.ioScheduler())
                    .observeOn(schedulerProvider.mainScheduler())
                    .subscribe(Consumer {
                        requestModel.setCoverPictureAttributes(PictureRequestModel().setSecureUrl(it)
                                .setWidth(bitmap!!.getWidth())
                                .setHeight(bitmap.getHeight()))
                        saveProfile(requestModel)
                    }, Consumer {
                        navigator?.showError(getErrorMessage(it))
                        navigator?.onRequestFinished()
                        EspressoIdlingResource.decrement()
                    })
                )
            } catch (e: Exception){
                Sentry.captureException(e)
                if (e is FileNotFoundException) navigator?.showError("Foto tidak ditemukan")
                else navigator?.showError(e.message)
                navigator?.onRequestFinished()
                EspressoIdlingResource.decrement()
            }
        } else if (profilePictureUri.get() != null) {
            try {
                val bitmap = MediaStore.Images.Media.getBitmap(navigator?.contentResolver, profilePictureUri.get())
                disposables.add(uploadImageAws("jpg", "picture/profile", bitmap)
                    .subscribeOn(schedulerProvider.ioScheduler())
                    .observeOn(schedulerProvider.mainScheduler())
                    .subscribe(Consumer {
                        requestModel.setProfilePictureAttributes(PictureRequestModel().setSecureUrl(it)
                                .setWidth(bitmap!!.getWidth())
                                .setHeight(bitmap.getHeight()))
                        saveProfile(requestModel)
                    }, Consumer {
                        navigator?.showError(getErrorMessage(it))
                        navigator?.onRequestFinished()
                        EspressoIdlingResource.decrement()
                    })
                )
            } catch (e: Exception){
                Sentry.captureException(e)
                if (e is FileNotFoundException) navigator?.showError("Foto tidak ditemukan")
                else navigator?.showError(e.message)
                navigator?.onRequestFinished()
                EspressoIdlingResource.decrement()
            }
        } else saveProfile(requestModel)
    }

    /**
     * A null argument is replaced with an empty request. The four text fields are then copied into
     * the model, overwriting any earlier values, while picture attributes already set are kept.
     */
    private fun saveProfile(userRequestModel: UserRequestModel?) {
        var requestModel = userRequestModel
        if (requestModel == null) requestModel = UserRequestModel()
        requestModel.setFirstName(firstName.get())
        requestModel.setLastName(lastName.get())
        requestModel.setTitle(title.get())
        requestModel.setPhone(phone.get())
        disposables.add(dataManager.editProfile(EditProfileRequestModel().setUser(requestModel))
            .subscribeOn(schedulerProvider.ioScheduler())
            .observeOn(schedulerProvider.mainScheduler())
            .subscribe(Consumer {
                // The update event is posted before the screen finishes, so listeners can refresh
                // the profile.
                RxBus.getInstance().post(UpdateProfileEvent())
                navigator?.onRequestFinished()
                navigator?.finishScreen()
                EspressoIdlingResource.decrement()
            }, Consumer {
                navigator?.showError(getErrorMessage(it))
                navigator?.onRequestFinished()
                EspressoIdlingResource.decrement()
            })
        )
    }

    /**
     * These handlers only delegate; with a null navigator, the safe calls do nothing.
     */
    fun onEditProfilePhotoClick() {
        navigator?.showProfilePictureDialog()
    }

    fun onEditCoverPhotoClick() {
        navigator?.showCoverPictureDialog()
    }

    fun closeScreen() {
        navigator?.closeScreen()
    }

    fun stopLoading() {
        navigator?.stopLoading()
    }
}
