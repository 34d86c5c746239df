/*
 * Offers three group types as clickable frames. Each click starts CreateGroupNameActivity with
 * EXTRA_GROUP_VISIBILITY set to "open", "closed" or "private_group", and that screen passes the
 * value on as the group type.
 */
package co.norrilin.android.ui.group;

import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import co.norrilin.android.ui.BaseActivity;
import co.norrilin.life.android.R;

public class CreateGroupVisibilityActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_group_visibility);
        setTitle(stringProvider.get("CreateGroup"));
        getSupportActionBar().setSubtitle(stringProvider.get("GroupType"));
    }


    @OnClick
    void openGroup() {
        // This screen is not finished, so Back from the name screen returns here to choose another
        // type.
        Intent intent = new Intent(this, CreateGroupNameActivity.class);
        intent.putExtra("EXTRA_GROUP_VISIBILITY", "open");
        startActivity(intent);

    }

    @OnClick
    void closeGroup() {
        Intent intent = new Intent(this, CreateGroupNameActivity.class);
        intent.putExtra("EXTRA_GROUP_VISIBILITY", "closed");
        startActivity(intent);
    }

    @OnClick
    void privateGroup() {
        Intent intent = new Intent(this, CreateGroupNameActivity.class);
        intent.putExtra("EXTRA_GROUP_VISIBILITY", "private_group");
        startActivity(intent);
    }

}
