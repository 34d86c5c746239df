/*
 * Groups an untyped result, held in any, with the organization name and locale data so all three
 * travel together.
 */
package co.norrilin.android.v2.data.model

import co.norrilin.android.model.datamodel.DataModel
import co.norrilin.android.model.datamodel.LocaleDataModel
import co.norrilin.android.model.datamodel.OrgNameDataModel

data class ZipResetPasswordData (
        val any : Any,
        val orgNameDataModel : DataModel<OrgNameDataModel>,
        val localeDataModel: LocaleDataModel
)
