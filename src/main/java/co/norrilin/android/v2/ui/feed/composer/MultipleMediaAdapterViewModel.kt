package co.norrilin.android.v2.ui.feed.composer

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import co.norrilin.android.v2.data.item.MultipleMediaAdapterItem

/**
 * One media tile of the composer: the picked item, whether it shows the video overlay and whether
 * its video is still being processed.
 */
class MultipleMediaAdapterViewModel {
    val item = ObservableField<MultipleMediaAdapterItem>()
    val videoVisible = ObservableBoolean(false)
    val loadingVisible = ObservableBoolean(false)
}
