/*
 * Sets five fields of a PostComposerV2Activity through independent static setters: its view model
 * and its user-mention, hashtag-mention, multiple-files and multiple-media adapters. The
 * multiple-files adapter type comes from the feed detail package, and the others come from the
 * composer package. Each setter assigns its argument directly, with no null check, so later calls
 * overwrite earlier values. The order of calls does not matter.
 */
package co.norrilin.android.v2.ui.feed.composer;

import co.norrilin.android.v2.ui.feed.detail.MultipleFilesAdapter;

public final class PostComposerV2Activity_MembersInjector {

    public static void setViewModel(PostComposerV2Activity instance, PostComposerViewModel viewModel) {
        instance.viewModel = viewModel;
    }

    public static void setUserMentionAdapter(PostComposerV2Activity instance, UserMentionAdapter userMentionAdapter) {
        instance.userMentionAdapter = userMentionAdapter;
    }

    public static void  setHashtagMentionAdapter(PostComposerV2Activity instance, HashtagMentionAdapter hashtagMentionAdapter) {
        instance.hashtagMentionAdapter = hashtagMentionAdapter;
    }

    public static void setMultipleFilesAdapter(PostComposerV2Activity instance, MultipleFilesAdapter multipleFilesAdapter) {
        instance.multipleFilesAdapter = multipleFilesAdapter;
    }

    public static void setMultipleMediaAdapter(PostComposerV2Activity instance, MultipleMediaAdapter multipleMediaAdapter) {
        instance.multipleMediaAdapter = multipleMediaAdapter;
    }
}
