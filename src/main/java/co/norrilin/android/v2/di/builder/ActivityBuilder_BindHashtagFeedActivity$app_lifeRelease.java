/*
 * Subcomponent contract for HashtagFeedActivity in ui.feed. The Builder is seeded with the
 * activity, then build yields its AndroidInjector.
 */
package co.norrilin.android.v2.di.builder;

import co.norrilin.android.ui.feed.HashtagFeedActivity;

import dagger.android.AndroidInjector;

public abstract class ActivityBuilder_BindHashtagFeedActivity$app_lifeRelease {
    public interface HashtagFeedActivitySubcomponent extends AndroidInjector<HashtagFeedActivity> {
        abstract class Builder extends AndroidInjector.Builder<HashtagFeedActivity> {
        }
    }
}
