package co.norrilin.android.v2.ui.base

import android.content.ContentResolver

import co.norrilin.android.model.datamodel.FeedDataModel

/**
 * UI actions a view model can request. contentResolver is nullable, so callers must handle its
 * absence.
 */
interface BaseNavigator {
    fun showError(message: String?)
    fun showMessage(message: String)
    fun showMessageRes(resId: Int)
    val contentResolver: ContentResolver?
    fun hideKeyboard()
    fun showErrorRes(resId: Int)
    fun showLoading4()
    fun hideLoading()
    fun openFeed(feed: FeedDataModel)
    fun successLoadToastDialog(callback: Runnable)
    fun showEmptyState()
    fun hideEmptyState()
    fun showRetry()
}
