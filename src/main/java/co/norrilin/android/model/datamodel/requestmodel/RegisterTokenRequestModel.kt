package co.norrilin.android.model.datamodel.requestmodel

/**
 * Request body sent by a route of ApiService that no screen calls; it carries no field.
 */
class RegisterTokenRequestModel
