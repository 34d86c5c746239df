/*
 * Lists a user's recent posts by placing a UserFeedFragment into the shared global layout. The
 * fragment is built from the user_id, start_date and due_date intent extras. Dagger injects the
 * activity before super.onCreate. The activity then hands out the injected
 * DispatchingAndroidInjector so its fragments can be injected too. Pressing the home action closes
 * the activity.
 */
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

public class EmployeeRecentPostsActivity extends BaseActivity implements HasSupportFragmentInjector {
    /**
     * Set through EmployeeRecentPostsActivity_MembersInjector during AndroidInjection.inject.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    /**
     * Performs only the Dagger injection of this activity.
     */
    private void showUpdateSnackbar() {
        AndroidInjection.inject(this);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // Must run before super.onCreate, because fragments restored there ask
        // supportFragmentInjector for the injector.
        showUpdateSnackbar();
        super.onCreate(bundle);
        setContentView(R.layout.activity_global);

        setTitle(stringProvider.getString("RecentPosts"));

        // The date extras are read on every creation but used only when the fragment is first
        // added. A missing extra gives null.
        String start_date = getIntent().getStringExtra("start_date");
        String due_date = getIntent().getStringExtra("due_date");
        // Skipped on recreation, because the fragment manager restores the fragment added the
        // first time.
        if (bundle == null) {
            int user_id = getIntent().getIntExtra("user_id", -1);
            // Passes -1 as the first argument of newInstance. user_id is -1 when the extra is
            // absent.
            getSupportFragmentManager().beginTransaction().add(co.norrilin.android.R.id.content_frame, UserFeedFragment.newInstance(-1, user_id, start_date, due_date)).commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home action closes the activity.
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
