/*
 * Bundles the organization name, locale and user results into one value so they can be handed on
 * together, and equality compares all three.
 */
package co.norrilin.android.v2.data.model

import co.norrilin.android.model.datamodel.DataModel
import co.norrilin.android.model.datamodel.LocaleDataModel
import co.norrilin.android.model.datamodel.OrgNameDataModel
import co.norrilin.android.model.datamodel.UserDataModel

data class ZipOrgAndLocaleData (
        val orgNameDataModel : DataModel<OrgNameDataModel>,
        val localeDataModel: LocaleDataModel,
        val userDataModel : DataModel<UserDataModel>
)
