package co.norrilin.android.datamodel.response;

/** The answer of the upload sign request; nothing in the app reads it. */
public class CloudinarySignDataModel {
}
