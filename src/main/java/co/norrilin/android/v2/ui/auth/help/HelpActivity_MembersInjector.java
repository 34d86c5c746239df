/*
 * Writes an already built HelpViewModel straight into the activity's helpViewModel field.
 */
package co.norrilin.android.v2.ui.auth.help;

public final class HelpActivity_MembersInjector {
    public static void injectViewModel(HelpActivity instance, HelpViewModel helpViewModel) {
        instance.helpViewModel = helpViewModel;
    }
}
