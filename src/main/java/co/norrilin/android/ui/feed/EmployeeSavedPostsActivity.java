/*
 * Shows a user's saved posts by placing a UserSavedPostFeedFragment into the shared global layout.
 * The fragment is built from the user_id, start_date and due_date intent extras. Dagger injects
 * the activity before super.onCreate. The activity then hands out the injected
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

public class EmployeeSavedPostsActivity extends BaseActivity implements HasSupportFragmentInjector {
    /**
     * Set through EmployeeSavedPostsActivity_MembersInjector during AndroidInjection.inject.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Override
    protected void onCreate(Bundle bundle) {
        // Injects before super.onCreate, so fragments restored there find fragmentInjector already
        // set.
        showUpdateSnackbar();

        super.onCreate(bundle);
        setContentView(R.layout.activity_global);

        setTitle(stringProvider.getString("Save Post"));
        // Skipped on recreation, because the fragment manager restores the fragment added the
        // first time.
        if (bundle == null) {
            // A missing user_id becomes -1. Missing dates are passed on as null.
            int user_id = getIntent().getIntExtra("user_id", -1);
            String start_date = getIntent().getStringExtra("start_date");
            String due_date = getIntent().getStringExtra("due_date");
            getSupportFragmentManager().beginTransaction().add(co.norrilin.android.R.id.content_frame, UserSavedPostFeedFragment.newInstance(user_id, start_date, due_date)).commit();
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

    /**
     * Performs only the Dagger injection of this activity.
     */
    private void showUpdateSnackbar() {
        AndroidInjection.inject(this);
    }


    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }
}
