/*
 * Binding model for an empty-state item. It exposes an observable visibility, title and subtitle
 * for a layout to bind to, and reports whether missions are enabled from the feature config stored
 * in Hawk.
 */
package co.norrilin.android.v2.ui.base

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import co.norrilin.android.model.datamodel.AboutUsDataModel
import com.orhanobut.hawk.Hawk

class ItemEmptyV2ViewModel(title: String = "", subTitle: String = "") {
    val visibility = ObservableInt(View.VISIBLE)
    val title = ObservableField<String>(title)
    val subTitle = ObservableField<String>(subTitle)


    /**
     * The value, such as View.GONE or View.VISIBLE, goes straight into the observable; only that
     * set changes what the bound view shows.
     */
    fun setVisibility(gone: Int) {
        visibility.set(gone)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.CENTER_HORIZONTAL
    }

    /**
     * Reads Hawk on each call, so a newly stored config takes effect on the next call.
     */
    fun isMissionEnabled(): Boolean {
        // Until the organization's about-us answer has stored feature_config, missions count as off.
        return Hawk.get("feature_config", AboutUsDataModel.FeatureConfig()).isMission
    }

}
