/*
 * Data-binding view model for one pager page, holding an observable media URI.
 */
package co.norrilin.android.v2.ui.feed.multiplemedia

import android.net.Uri

import androidx.databinding.ObservableField

class ItemMultipleMediaViewModel {

    private val mediaUri = ObservableField<Uri>()
}
