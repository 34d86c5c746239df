/*
 * Opens the profile screen for one user when a view is clicked, building the intent from that
 * user's id.
 */
package co.norrilin.android.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity;
import co.norrilin.android.viewmodel.UserViewModel;

public class NewOpenProfileOnClick implements View.OnClickListener {

    private final Context context;
    private final UserViewModel user;

    public NewOpenProfileOnClick(Context context, UserViewModel user) {
        this.context = context;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        // The intent is built from the clicked view's context, and that same context starts the
        // activity, so the launch comes from whatever screen holds the view.
        Intent intent = UserProfileV2Activity
                .Companion
                .createIntent(v.getContext(), user.getId());
        v.getContext().startActivity(intent);
    }
}
