/*
 * Same field as UpdateValuesSkillsEvent, but a separate type with identity equality.
 */
package co.norrilin.android.v2.data.event

import co.norrilin.android.model.datamodel.UserDataModel

class UpdateValuesSkillsMainEvent(val user: UserDataModel)
