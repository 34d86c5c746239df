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

/**
 * Holds the edit-profile form state; permission flags are read once at construction, so permission
 * changes after that don't show until a new instance is made.
 */
class EditProfileViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel<EditProfileNavigator>(dataManager, schedulerProvider) {
    val firstName = NonNullObservableString("")
    val lastName = NonNullObservableString("")
    val title = NonNullObservableString("")
    val phone = NonNullObservableString("")
    val email = NonNullObservableString("")
    val profilePictureUrl = NonNullObservableString("")

    val fullName = NonNullObservableString("")
    val coverPictureUrl = NonNullObservableString("")

    val pickedCoverPicture = ObservableField<Uri>()
    val pickedProfilePicture = ObservableField<Uri>()

    val updateProfileEnabled = ObservableBoolean(dataManager.getPermissions().updateProfile)
    val updateProfilePictureEnabled = ObservableBoolean(dataManager.getPermissions().updateProfilePicture)
    val updateCoverPictureEnabled = ObservableBoolean(dataManager.getPermissions().updateCoverPicture)

    val darkTextColor = ObservableField<String>("#232222")
    val lightTextColor = ObservableField<String>("#BBB9B9")

    override fun handleEvent(obj: Any) {
        // this screen reacts to no events
    }

    /**
     * Fills the fields from the stored user first so the form shows at once, then replaces them
     * with the server copy and saves that copy as the current user.
     */
    fun fetchProfile() {
        populateFields(dataManager.getCurrentUser())
        // Each increment here is matched by exactly one decrement in either the success or the
        // error callback.
        EspressoIdlingResource.increment()
        disposables.a(dataManager.getProfile(dataManager.getUserId())
            .b(schedulerProvider.ioScheduler())
            .a(schedulerProvider.mainScheduler())
            .a(Consumer {
                navigator?.onRequestFinished()
                // A response without data leaves the stored user and the fields as they are.
                it.data?.let {
                    dataManager.saveCurrentUser(it)
                    populateFields(it)
                }
                EspressoIdlingResource.decrement()
            }, Consumer {
                navigator?.showError(getErrorMessage(it))
                EspressoIdlingResource.decrement()
            })
        )
    }

    private fun populateFields(userDataModel: UserDataModel) {
        firstName.setNonNull(userDataModel.firstName)
        lastName.setNonNull(userDataModel.lastName)
        title.setNonNull(userDataModel.title)
        phone.setNonNull(userDataModel.phone)
        email.setNonNull(userDataModel.email)
        // Picture URLs are only overwritten when present, so a user without a picture keeps
        // whatever URL was shown before.
        userDataModel.profilePicture?.secureUrl?.let { profilePictureUrl.setNonNull(it) }
        fullName.setNonNull(userDataModel.fullName)
        userDataModel.coverPicture?.secureUrl?.let { coverPictureUrl.setNonNull(it) }
    }

    /**
     * Uploads whichever pictures were picked, then saves the profile with their URLs and sizes.
     * With nothing picked, it saves only the text fields.
     */
    fun uploadProfilePicture() {
        EspressoIdlingResource.increment()
        navigator?.hideLoading()
        val requestModel = UserRequestModel()
        // Both picked: both uploads run together and the profile is saved only once both URLs are
        // back. A failure in either skips the save.
        if (pickedCoverPicture.b() != null && pickedProfilePicture.b() != null) {
            try {
                val bitmap = MediaStore.Images.Media.getBitmap(navigator?.contentResolver, pickedCoverPicture.b())
                val bitmapProfileImg = MediaStore.Images.Media.getBitmap(navigator?.contentResolver, pickedProfilePicture.b())
                // The cover upload is the first source, so its URL is the zip's first argument.
                disposables.a(Observable.b(uploadImageAws("jpg", "picture/profile", bitmap), uploadImageAws("jpg", "picture/profile", bitmapProfileImg), ZipPictureUrls)
                    .b(schedulerProvider.ioScheduler())
                    .a(schedulerProvider.mainScheduler())
                    .a(Consumer {
                        // Width and height come from the decoded local bitmap, not from the
                        // uploaded file.
                        requestModel.setCoverPictureAttributes(PictureRequestModel().setSecureUrl(it.coverPicture)
                                .setWidth(bitmap!!.getWidth())
                                .setHeight(bitmap.getHeight()))
                        requestModel.setProfilePictureAttributes(PictureRequestModel().setSecureUrl(it.profilePicture)
                                .setWidth(bitmapProfileImg!!.getWidth())
                                .setHeight(bitmapProfileImg.getHeight()))
                        // On success the idling count is released by saveProfile's callbacks, not
                        // here.
                        saveProfile(requestModel)
                    }, Consumer {
                        navigator?.showError(getErrorMessage(it))
                        navigator?.onRequestFinished()
                        EspressoIdlingResource.decrement()
                    })
                )
            } catch (e: Exception){
                Sentry.captureException(e)
                // A picked URI that can no longer be opened gets its own message; other failures
                // show the exception text.
                if (e is FileNotFoundException) navigator?.showError("Foto tidak ditemukan")
                else navigator?.showError(e.message)
            }
        } else if (pickedCoverPicture.b() != null) {
            try {
                val bitmap = MediaStore.Images.Media.getBitmap(navigator?.contentResolver, pickedCoverPicture.b())
                disposables.a(uploadImageAws("jpg", "picture/profile", bitmap)
                    .b(schedulerProvider.ioScheduler())
                    .a(schedulerProvider.mainScheduler())
                    .a(Consumer {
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
            }
        } else if (pickedProfilePicture.b() != null) {
            try {
                val bitmap = MediaStore.Images.Media.getBitmap(navigator?.contentResolver, pickedProfilePicture.b())
                disposables.a(uploadImageAws("jpg", "picture/profile", bitmap)
                    .b(schedulerProvider.ioScheduler())
                    .a(schedulerProvider.mainScheduler())
                    .a(Consumer {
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
            }
        } else saveProfile(requestModel)
    }

    /**
     * A null model is replaced by an empty one. Only first name, last name, title and phone are
     * copied from the fields; picture attributes come from the caller's model.
     */
    private fun saveProfile(userRequestModel: UserRequestModel?) {
        var requestModel = userRequestModel
        if (requestModel == null) requestModel = UserRequestModel()
        requestModel.setFirstName(firstName.nonNull)
        requestModel.setLastName(lastName.nonNull)
        requestModel.setTitle(title.nonNull)
        requestModel.setPhone(phone.nonNull)
        disposables.a(dataManager.editProfile(EditProfileRequestModel().setUser(requestModel))
            .b(schedulerProvider.ioScheduler())
            .a(schedulerProvider.mainScheduler())
            .a(Consumer {
                // Posted before the navigator calls, so other listeners learn of the change even
                // if this screen has no navigator.
                RxBus.getInstance().post(UpdateProfileEvent())
                navigator?.onRequestFinished()
                navigator?.hideKeyboard()
                EspressoIdlingResource.decrement()
            }, Consumer {
                navigator?.showError(getErrorMessage(it))
                navigator?.onRequestFinished()
                EspressoIdlingResource.decrement()
            })
        )
    }

    fun closeScreen() {
        navigator?.closeScreen()
    }

    fun showLoading() {
        navigator?.showLoading()
    }
}
