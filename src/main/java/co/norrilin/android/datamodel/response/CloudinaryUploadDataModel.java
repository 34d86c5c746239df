package co.norrilin.android.datamodel.response;

/** The answer of an image upload; nothing in the app reads it. */
public class CloudinaryUploadDataModel {
}
