package co.norrilin.android.datamodel.request;

/** The body of the forgot-password request; nothing in the app builds one. */
public class ForgotPasswordRequestDataModel {
}
