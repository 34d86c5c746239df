/*
 * Base class for screen view models. It holds the navigator through a weak reference, reads the
 * theme color and unread count from dataManager, and collects every subscription in one
 * CompositeDisposable that onCleared disposes. When it is built, it subscribes to the RxBus
 * subject and passes each posted event to the subclass's handleEvent on the main thread. Network
 * failures from the highlight calls go through getErrorMessage and become user text. The upload
 * helpers chain a signing request with an upload to the presigned URL. checkSurvey runs before
 * checkInAppNotification and falls through to it when there is no survey to show.
 */
package co.norrilin.android.v2.ui.base

import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import co.norrilin.android.model.datamodel.ApiError
import co.norrilin.android.model.datamodel.AwsSignDataModel
import co.norrilin.android.model.datamodel.AwsSignVideoDataModel
import co.norrilin.android.model.datamodel.DataModel
import co.norrilin.android.model.datamodel.FeedDataModel
import co.norrilin.android.model.datamodel.UserDataModel
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.repository.Repository
import co.norrilin.android.util.RxBus
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.event.HighlightEvent
import co.norrilin.android.v2.util.rx.SchedulerProvider
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.sentry.Sentry
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Response
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.lang.annotation.Annotation
import java.lang.ref.WeakReference
import java.net.SocketTimeoutException

/**
 * N is the screen's navigator type; the survey, popup and highlight methods cast it to
 * BaseNavigator, so N must implement that interface for those calls.
 */
abstract class BaseViewModel<N>(val dataManager: DataManager, val schedulerProvider: SchedulerProvider) : ViewModel() {


    private val tag = "BaseViewModel"

    /**
     * Returns null once the navigator has been garbage collected. Reading it before setNavigator
     * has run throws, because mNavigator is lateinit.
     */
    val navigator: N?
        get() = mNavigator.get()

    fun setNavigator(navigator: N) {
        this.mNavigator = WeakReference(navigator)
    }

    /**
     * Held weakly, so the view model does not stop the navigator from being garbage collected.
     */
    private lateinit var mNavigator: WeakReference<N>

    /**
     * Read once at construction; Color.parseColor throws IllegalArgumentException if the stored
     * string is not a parseable color.
     */
    val themeColor = ObservableField<Int>(Color.parseColor(dataManager.getThemeColor()))
    /**
     * Has no backing field; every read and write goes straight to dataManager.
     */
    var unreadCount: Int
        get() = dataManager.getUnreadCount()
        set(value) = dataManager.setUnreadCount(value)
    /**
     * Every subscription made in this class is added here so that onCleared can cancel all of them
     * together.
     */
    val disposables = CompositeDisposable()
    private val repository = Repository()
    val stringProvider: StringProvider

    init {
        stringProvider = StringProvider.getInstance()

        // An error ends this subscription under Rx rules, so later bus events no longer reach
        // handleEvent; the error is only printed.
        disposables.add(RxBus.getInstance().getSubject()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                handleEvent(it)
            }) { t ->
                t.printStackTrace()
            })


    }

    override fun onCleared() {
        // Disposing cancels in-flight requests, so their callbacks stop reaching the navigator
        // after the view model is cleared.
        disposables.dispose()
        super.onCleared()
    }

    fun getErrorMessage(throwable: Throwable): String {
        // Timeout is checked before IOException because SocketTimeoutException is a subclass of
        // it; in the other order the connection message would be returned instead.
        return if (throwable is SocketTimeoutException) {
            stringProvider.getString("Time out, please try again")
        } else if (throwable is IOException) {
            stringProvider.getString("Please check your connection internet")
        } else if (throwable is HttpException) {
            // unauthorized outside of the login and OTP requests
            if (throwable.code() == 401 && !throwable.response().raw().request().url()
                    .toString()
                    .contains("login") && !throwable.response().raw().request().url().toString()
                    .contains("request_device_otp")
            ) {
                "401"
            } else {

                // The Retrofit converter turns the error body into ApiError. The generic message
                // is used when the body is missing, has no message, or fails to convert. Only
                // conversion failures and unrecognised throwables are sent to Sentry.
                try {

                    val body = throwable.response().errorBody()
                    if (body != null) {
                        val error =
                            repository.getRetrofit().responseBodyConverter<ApiError>(
                                ApiError::class.java,
                                arrayOf()
                            )
                                .convert(body)
                        error?.error?.message ?: stringProvider.getString("MessageSometingWrong")
                    } else {
                        stringProvider.getString("MessageSometingWrong")
                    }
                } catch (e: Exception) {
                    Sentry.captureException(throwable)
                    stringProvider.getString("MessageSometingWrong")
                }

            }
        } else {
            Sentry.captureException(throwable)
            stringProvider.getString("MessageSometingWrong")

        }

    }



    /**
     * Called on the main thread for every object posted to RxBus, of any type, so implementations
     * must filter by type.
     */
    abstract fun handleEvent(event: Any)

    /**
     * Runs in order: sign, compress, upload, then emit secureUrl. The upload response has no body,
     * so the URL is kept in a local variable that map reads after the upload finishes.
     */
    fun uploadImageAws(
        fileFormat: String,
        fileType: String,
        bitmap: Bitmap
    ): Observable<String> {
        var secureUrl: String? = null
        return dataManager.awsSignImage(fileFormat, fileType)
            .flatMap(Function<DataModel<AwsSignDataModel>, Observable<Response<Void>>?> {
                // Assigned before the upload starts so that the map step below can see it.
                secureUrl = it.data?.secureUrl
                val bos = ByteArrayOutputStream()
                // Compresses the whole bitmap into memory at JPEG quality 50.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bos)
                var requestFile =
                    RequestBody.create(MediaType.parse("image/jpg"), bos.toByteArray())
                it.data?.presignedUrl?.let { url -> dataManager.uploadAws(url, requestFile) }
            })
            .map { secureUrl }


    }

    /**
     * Uploads the video first and then the thumbnail, one after the other, and emits the signing
     * model with both URLs. With a null bitmap nothing is compressed, and an empty body is sent as
     * the thumbnail.
     */
    fun uploadVideoAws(
        fileFormat: String,
        fileType: String,
        uri: Uri?,
        bitmap: Bitmap?
    ): Observable<AwsSignVideoDataModel> {
        var aws: AwsSignVideoDataModel? = null
        return dataManager.awsSignVideo(fileFormat, fileType)
            .flatMap(Function<DataModel<AwsSignVideoDataModel>, Observable<Response<Void>>?> {

                aws = it.data
                // Only the Uri's path is used, read as a local file path.
                val mFile = File(uri?.path)
                val requestFile =
                    RequestBody.create(MediaType.parse("video/mp4"), mFile)

                aws?.video?.presignedUrl?.let { url -> dataManager.uploadAws(url, requestFile) }
            })
            .flatMap(
                Function<Response<Void>, Observable<Response<Void>>?> {
                    val bos = ByteArrayOutputStream()
                    bitmap?.compress(Bitmap.CompressFormat.JPEG, 50, bos)
                    val requestThumbnail =
                        RequestBody.create(MediaType.parse("image/jpg"), bos.toByteArray())
                    aws?.thumbnail?.presignedUrl?.let { url ->
                        dataManager.uploadAws(
                            url,
                            requestThumbnail
                        )
                    }
                }
            )

            .map { aws }

    }

    /**
     * Sends the file at path unchanged, with the wildcard media type, and emits the signed
     * secureUrl.
     */
    fun uploadAttachmentAws(
        fileName: String,
        fileType: String,
        path: String
    ): Observable<String> {
        var secureUrl: String? = null
        return dataManager.awsSignAttachment(fileName, fileType)
            .flatMap(Function<DataModel<AwsSignDataModel>, Observable<Response<Void>>?> {
                secureUrl = it.data?.secureUrl
                var requestFile =
                    RequestBody.create(MediaType.parse("*/*"), File(path))
                it.data?.presignedUrl?.let { url -> dataManager.uploadAws(url, requestFile) }
            })
            .map { secureUrl }


    }

    /**
     * Does nothing when logged out. If a survey id and a navigator exist, it shows the survey and
     * stops. Otherwise, including on a request error, it moves on to checkInAppNotification, so
     * both dialogs are never requested from one call.
     */
    fun checkSurvey() {
        if (dataManager.isLoggedIn()) {
            disposables.add(
                dataManager.getMe()
                    .subscribeOn(schedulerProvider.ioScheduler())
                    .observeOn(schedulerProvider.mainScheduler())
                    .subscribe(
                        Consumer {
                            it as DataModel<UserDataModel>
                            val id = it.data?.survey?.id?.toInt()
                            if (id != null && navigator != null) {
                                (navigator as BaseNavigator).showSurvey(id)
                            } else {
                                checkInAppNotification()

                            }
                        },
                        Consumer {
                            checkInAppNotification()

                        })
            )

        }

    }

    /**
     * Does nothing when logged out. A popup is shown only when data is present and its id is not
     * -1; errors are silently ignored.
     */
    fun checkInAppNotification() {
        if (dataManager.isLoggedIn()) {
            disposables.add(
                dataManager.getCurrentPopup()
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe(Consumer {
                        it as DataModel<FeedDataModel>
                        if (it.data != null && it.data.id != -1)
                            run {
                                if (navigator != null) {
                                    (navigator as BaseNavigator).showInAppNotification(it.data)

                                }
                            }

                    }, Consumer {

                    })
            )
        }
    }

    /**
     * A null id or a missing navigator makes no request. dismissProgressDialog is called before the request
     * and again in each outcome callback.
     */
    fun doHighlightPost(id: Int?) {
        if (id != null) {
            // The navigator is read once into a local variable. The callbacks then hold a strong
            // reference to that same instance until the request ends.
            val navigator = this.navigator
            val disposable: Disposable?
            if (navigator != null) {
                (navigator as BaseNavigator).dismissProgressDialog()

                disposable =
                    dataManager.highlightedPost(id)
                        .subscribeOn(schedulerProvider.ioScheduler())
                        .observeOn(schedulerProvider.mainScheduler())
                        .subscribe(
                            Consumer {
                                (navigator as BaseNavigator).dismissProgressDialog()
                                // Every live BaseViewModel subscribed to RxBus receives this event
                                // in handleEvent, including this one.
                                RxBus.getInstance().post(HighlightEvent())
                            },
                            Consumer {
                                (navigator as BaseNavigator).dismissProgressDialog()
                                (navigator as BaseNavigator).showError(getErrorMessage(it))

                            })
            } else {
                disposable = null
            }
            if (disposable != null) {
                disposables.add(disposable)

            }
        }

    }

    /**
     * Mirrors doHighlightPost, with unHighlightedPost as the request; the same null-id,
     * missing-navigator and progress-dialog rules apply.
     */
    fun doUnHighlightPost(id: Int?) {
        if (id != null) {
            val navigator = this.navigator
            val disposable: Disposable?
            if (navigator != null) {
                (navigator as BaseNavigator).dismissProgressDialog()

                disposable =
                    dataManager.unHighlightedPost(id)
                        .subscribeOn(schedulerProvider.ioScheduler())
                        .observeOn(schedulerProvider.mainScheduler())
                        .subscribe(
                            Consumer {
                                (navigator as BaseNavigator).dismissProgressDialog()
                                // Posts the same event type as highlighting, so listeners cannot
                                // tell the two actions apart from the event alone.
                                RxBus.getInstance().post(HighlightEvent())
                            },
                            Consumer {
                                (navigator as BaseNavigator).dismissProgressDialog()
                                (navigator as BaseNavigator).showError(getErrorMessage(it))

                            })
            } else {
                disposable = null
            }
            if (disposable != null) {
                disposables.add(disposable)

            }
        }

    }
}
