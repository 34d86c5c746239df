package co.norrilin.android.v2.ui.feed.composer

import androidx.databinding.ObservableField

/**
 * The add-link dialog's text: the URL the user types or pastes.
 */
class ItemAddLinkViewModel {
    val url = ObservableField<String>("")
}
