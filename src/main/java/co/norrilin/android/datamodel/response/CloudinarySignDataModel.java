package co.norrilin.android.datamodel.response;

/**
 * Response of a route of ApiService that no screen reads; it carries no field.
 */
public class CloudinarySignDataModel {
}
