package co.norrilin.android.v2.ui.feed.profile

import dagger.Module

/**
 * The fragments that ProfileFeedV2Activity hosts (the v1 user feeds) take no injection, so this
 * module contributes no injectors.
 */
@Module
abstract class ProfileFragmentBindingModule
