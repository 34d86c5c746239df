/*
 * Declares the Dagger Android subcomponent and its builder, the route by which AndroidInjector
 * injects the members of DialogFragment instances.
 */
package co.norrilin.android.v2.ui.feed.dialogjoingroup;

import dagger.android.AndroidInjector;

public abstract class DialogProvider_ProvideOptionMenuFragmentFragmentFactory$app_lifeRelease {
  public interface DialogFragmentSubcomponent extends AndroidInjector<DialogFragment> {
    abstract class Builder extends AndroidInjector.Builder<DialogFragment> {
    }
  }
}
