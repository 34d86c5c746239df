/*
 * Places a supplied RemindOrgNameViewModel straight into the activity's remindOrgNameViewModel
 * field, without checks or copying.
 */
package co.norrilin.android.v2.ui.auth.remind;

public final class RemindOrgNameActivity_MembersInjector {
    public static void injectViewModel(RemindOrgNameActivity instance, RemindOrgNameViewModel remindOrgNameViewModel) {
        instance.remindOrgNameViewModel = remindOrgNameViewModel;
    }
}
