package co.norrilin.android.v2.ui.feed.multiplemedia.gallerypickerv2

import android.net.Uri
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

/**
 * ViewModel to hold all the UI elements that need to be represented for a Media file,
 * such as the Image/Video and the Selection State.
 *
 * This is used to update the View when a state change takes place, by the View Models
 */
class ItemGalleryPickerV2ViewModel {

    /**
     * Plain fields, not observed by the binding. The adapter reads them for selection and
     * callbacks.
     */
    var uri: Uri? = null
    var path: String? = null

    /**
     * The URI the binding shows. For videos it differs from uri.
     */
    private var uriField: ObservableField<Uri> = ObservableField()

    private val nameField: ObservableField<String> = ObservableField()

    /**
     * Text of the 1-based selection order, "" when the item is not selected or multi-select is
     * off.
     */
    private var selectionOrderField: ObservableField<String> = ObservableField()

    private var selected: ObservableBoolean = ObservableBoolean(false)

    private var highlighted: ObservableBoolean = ObservableBoolean(false)

    private var multiSelectEnabled: ObservableBoolean = ObservableBoolean(false)


    fun getUriField(): ObservableField<Uri> {
        return uriField
    }

    fun getNameField(): ObservableField<String> {
        return nameField
    }

    fun getSelectionOrderField(): ObservableField<String> {
        return selectionOrderField
    }

    fun getSelected(): ObservableBoolean {
        return selected
    }

    fun getHighlighted(): ObservableBoolean {
        return highlighted
    }

    fun getMultiSelectEnabled(): ObservableBoolean {
        return multiSelectEnabled
    }

}
