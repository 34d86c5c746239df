/*
 * Pairs the config result with the about-us result so both can be passed on as one value.
 */
package co.norrilin.android.v2.data.model

import co.norrilin.android.model.datamodel.AboutUsDataModel
import co.norrilin.android.model.datamodel.ConfigDataModel
import co.norrilin.android.model.datamodel.DataModel

data class ZipConfigAbout(
        val config : DataModel<ConfigDataModel>,
        val aboutUs : DataModel<AboutUsDataModel>
)
