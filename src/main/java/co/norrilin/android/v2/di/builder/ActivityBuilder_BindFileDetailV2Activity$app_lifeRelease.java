/*
 * Dagger Android subcomponent for FileDetailV2Activity: inject is inherited from AndroidInjector,
 * and the Builder binds the activity before the subcomponent is built.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.v2.ui.feed.detail.file.FileDetailV2Activity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindFileDetailV2Activity$app_lifeRelease {
    public interface FileDetailV2ActivitySubcomponent extends AndroidInjector<FileDetailV2Activity> {
        abstract class Builder extends AndroidInjector.Builder<FileDetailV2Activity> {
        }
    }
}
