package co.norrilin.android.v2.ui.base;

import android.content.ContentResolver;

import co.norrilin.android.model.datamodel.FeedDataModel;

/**
 * UI actions a view model can request. getContentResolver may return null, so callers must handle
 * its absence. Declared in Java so that an activity's own getContentResolver implements it.
 */
public interface BaseNavigator {
    void showError(String message);
    void showMessage(String message);
    void showMessageRes(int resId);
    ContentResolver getContentResolver();
    void finishScreen();
    void showSurvey(int surveyId);
    void dismissProgressDialog();
    void showProgressDialog();
    void showInAppNotification(FeedDataModel feed);
    void successLoadToastDialog(Runnable callback);
    default void showSuccessToast(Runnable callback) {
        successLoadToastDialog(callback);
    }
    void showLoadToastDialog();
    void dismissLoadToastDialog();
    void hideSoftKeyboard();
}
