package co.norrilin.android.datamodel.request;

/**
 * Request body of a route of ApiService that no screen calls; it carries no field.
 */
public class ForgotPasswordRequestDataModel {
}
