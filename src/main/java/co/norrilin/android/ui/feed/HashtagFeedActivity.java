package co.norrilin.android.ui.feed;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import co.norrilin.android.ui.BaseActivity;
import co.norrilin.life.android.R;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import javax.inject.Inject;

/**
 * The posts of one hashtag, opened from a hashtag in a post or comment with the extras
 * EXTRA_HASHTAG_NAME and EXTRA_GROUP_ID.
 */
public class HashtagFeedActivity extends BaseActivity implements HasSupportFragmentInjector {
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        AndroidInjection.inject(this);
        super.onCreate(bundle);
        setContentView(R.layout.activity_global);

        String hashtag = getIntent().getStringExtra("EXTRA_HASHTAG_NAME");
        setTitle("#" + hashtag);
        if (bundle == null) {
            Bundle arguments = GeneralGroupFeedFragment.arguments(getIntent().getIntExtra("EXTRA_GROUP_ID", -1), null, null, false);
            arguments.putBoolean("isHashtag", true);
            arguments.putString("hashtagName", hashtag);
            GeneralGroupFeedFragment fragment = new GeneralGroupFeedFragment();
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().add(co.norrilin.android.R.id.content_frame, fragment).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
