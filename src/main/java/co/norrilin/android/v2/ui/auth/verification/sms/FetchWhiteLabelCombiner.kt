/*
 * Packs the three results of the white-label fetch into one ZipResetPasswordData for
 * Observable.zip. The third emission, which carries no used value, becomes the first constructor
 * argument, so the order differs from apply's parameters.
 */
package co.norrilin.android.v2.ui.auth.verification.sms

import co.norrilin.android.model.datamodel.DataModel
import co.norrilin.android.model.datamodel.LocaleDataModel
import co.norrilin.android.model.datamodel.OrgNameDataModel
import co.norrilin.android.v2.data.model.ZipResetPasswordData
import io.reactivex.functions.Function3

internal object FetchWhiteLabelCombiner : Function3<DataModel<OrgNameDataModel>, LocaleDataModel, Any, ZipResetPasswordData> {
    override fun apply(orgNameDataModel: DataModel<OrgNameDataModel>, localeDataModel: LocaleDataModel, void: Any): ZipResetPasswordData {
        return ZipResetPasswordData(void, orgNameDataModel, localeDataModel)
    }
}
