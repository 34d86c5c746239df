package co.norrilin.android.datamodel.response;

/**
 * Response of CloudinaryService's upload, which no screen reads; it carries no field.
 */
public class CloudinaryUploadDataModel {
}
