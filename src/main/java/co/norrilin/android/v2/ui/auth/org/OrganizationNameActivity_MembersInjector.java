/*
 * Stores a supplied OrganizationNameViewModel directly in the activity's organizationNameViewModel
 * field, with no checks or copying.
 */
package co.norrilin.android.v2.ui.auth.org;

public final class OrganizationNameActivity_MembersInjector {
    public static void injectViewModel(OrganizationNameActivity instance, OrganizationNameViewModel organizationNameViewModel) {
        instance.organizationNameViewModel = organizationNameViewModel;
    }
}
