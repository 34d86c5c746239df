/*
 * Event holding one immutable AboutUsDataModel, set when the event is constructed.
 */
package co.norrilin.android.event

import co.norrilin.android.model.datamodel.AboutUsDataModel

class AboutUsEvent(val aboutUs: AboutUsDataModel)
