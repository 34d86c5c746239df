/*
 * Pairs the user result with the recognition config result so both can be passed on as one value.
 */
package co.norrilin.android.v2.data.model

import co.norrilin.android.model.datamodel.DataModel
import co.norrilin.android.model.datamodel.RecognitionConfigDataModel
import co.norrilin.android.model.datamodel.UserDataModel

data class ZipUserProfileData (
        val userDataModel : DataModel<UserDataModel>,
        val recognitionDataModel : DataModel<RecognitionConfigDataModel>
)
