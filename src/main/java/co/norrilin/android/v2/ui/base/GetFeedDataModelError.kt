/*
 * Handles a failed feed detail request: it disables pinning, clears the sub-comment loading flag,
 * picks a navigator reaction by HTTP status, then decrements the Espresso idling counter.
 */
package co.norrilin.android.v2.ui.base

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException

import io.reactivex.functions.Consumer

class GetFeedDataModelError(private val navigator: Any?, private val viewModel: BaseFeedDetailViewModel<*>, private val index: Int) : Consumer<Throwable> {
    @Throws(Exception::class)
    override fun accept(throwable: Throwable) {
        viewModel.pinEnabled.set(false)
        viewModel.subCommentsLoading.set(false)
        // Only HttpExceptions are sorted by code: 404 shows the empty-comments view, 422 hides it,
        // and any other code or error shows the message.
        if (throwable is HttpException) {
            when (throwable.code()) {
                404 -> {
                    (navigator as BaseFeedDetailNavigator).showEmptyComments()
                }
                422 -> {
                    (navigator as BaseFeedDetailNavigator).hideEmptyComments()
                }
                else -> (navigator as BaseNavigator).showError(throwable.message)
            }
        } else {
            (navigator as BaseNavigator).showError(throwable.message)
        }
        // Reached only if the navigator casts above succeed.
        EspressoIdlingResource.decrement()
    }
}
