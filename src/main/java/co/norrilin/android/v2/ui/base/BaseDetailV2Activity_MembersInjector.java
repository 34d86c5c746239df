/*
 * Fills four fields of a BaseDetailV2Activity through separate static setters: the fragment
 * injector and the comment, user-mention and hashtag-mention adapters. Each setter copies its
 * argument straight into the instance field without a null check. The activity therefore later
 * reads whatever value was passed, null included. The setters share no state and can run in any
 * order.
 */
package co.norrilin.android.v2.ui.base;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import co.norrilin.android.v2.ui.feed.composer.HashtagMentionAdapter;
import co.norrilin.android.v2.ui.feed.composer.UserMentionAdapter;
import co.norrilin.android.v2.ui.feed.detail.CommentV2Adapter;

import dagger.android.DispatchingAndroidInjector;

public final class BaseDetailV2Activity_MembersInjector<T extends ViewDataBinding, V extends BaseViewModel<?>> {

    public static <T extends ViewDataBinding, V extends BaseViewModel<?>>
            void setFragmentInjector(BaseDetailV2Activity instance,
                                     DispatchingAndroidInjector<Fragment> fragmentInjector) {
        // Replaces any injector already set. The field must be visible from this package for this
        // assignment to compile.
        instance.fragmentInjector = fragmentInjector;
    }

    public static <T extends ViewDataBinding, V extends BaseViewModel<?>>
    void setCommentAdapter(BaseDetailV2Activity instance, CommentV2Adapter commentAdapter) {
        instance.commentAdapter = commentAdapter;
    }

    public static <T extends ViewDataBinding, V extends BaseViewModel<?>>
    void setUserMentionAdapter(BaseDetailV2Activity instance, UserMentionAdapter userMentionAdapter) {
        instance.userMentionAdapter = userMentionAdapter;
    }

    public static <T extends ViewDataBinding, V extends BaseViewModel<?>>
    void setHashtagMentionAdapter(BaseDetailV2Activity instance, HashtagMentionAdapter hashtagMentionAdapter) {
        instance.hashtagMentionAdapter = hashtagMentionAdapter;
    }
}
