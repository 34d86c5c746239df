/*
 * Lists feeling types as colored rows and walks the user through choosing one, then a reason,
 * before sharing. A row tap stores the type id and name and opens PickReasonActivity for a result.
 * The returned reason, together with the stored type, the anonymous flag and the analytics source,
 * goes to ShareFeelingActivity. When launched with EXTRA_SELECT_GROUP on a fresh start,
 * SelectGroupActivity runs first for a result. Cancelling that screen finishes this one, and a
 * group id of -2 marks the post anonymous. Pressing back after a notification launch opens the
 * main screen through a new task stack instead of returning.
 */
package co.norrilin.android.ui.feeling;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.TaskStackBuilder;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.norrilin.android.modelhandler.FeelingSelectionModelHandler;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.BaseActivity;
import co.norrilin.android.ui.selection.SelectGroupActivity;
import co.norrilin.android.util.ImageTransform;
import co.norrilin.android.v2.ui.main.MainActivity;
import co.norrilin.android.viewmodel.FeelingTypeViewModel;
import co.norrilin.life.android.R;

import com.squareup.picasso.Picasso;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;

/**
 * This activity handles the user's feeling selection type.
 */
public class FeelingSelectionActivity extends BaseActivity {

    /**
     * Request codes that onActivityResult uses to tell which child activity returned.
     */
    private final static int REQ_CODE_SHARE_MENU = 0;
    private final static int REQ_CODE_GROUP_SELECTION_MENU = 1;

    private FeelingSelectionModelHandler modelHandler;

    /**
     * Set when a row is tapped and read by handleReasonResult after the reason screen returns. It
     * is saved in and restored from the instance state.
     */
    private String feelingTypeId;

    private String feelingTypeText;

    /**
     * Indicate if user attempt to open this activity by clicking PUSH notification.
     */
    private boolean fromNotification;

    private boolean showAllGroup;

    /**
     * Becomes "direct" when the intent has extras but no analyticFrom key, and stays null when the
     * intent has no extras at all.
     */
    private String analyticFrom;

    /**
     * True only after group selection returns a group id of -2. It is saved across recreation and
     * forwarded to ShareFeelingActivity.
     */
    private boolean anonymous;

    @BindView(co.norrilin.android.R.id.container)
    LinearLayout mLayoutContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feeling_selection);
        modelHandler = new FeelingSelectionModelHandler(this);
        // Must follow setContentView, because binding looks up mLayoutContainer in the inflated
        // content.
        ButterKnife.bind(this);

        setTitle(StringProvider.getInstance().getString("HowAreYouFeeling"));

        fromNotification = getIntent().getBooleanExtra("sourceNotification", false);
        showAllGroup = getIntent().getBooleanExtra("showAllGroup", false);

        // The null check keeps group selection from launching again after recreation, such as
        // after a rotation, when the first request is still pending.
        if(savedInstanceState == null && getIntent().getBooleanExtra("EXTRA_SELECT_GROUP", false)) {
            startActivityForResult(new Intent(this, SelectGroupActivity.class), REQ_CODE_GROUP_SELECTION_MENU);
        }

        loadFeelingTypes();

        // The selected type id and the anonymous flag are saved and restored across recreation.
        if (savedInstanceState != null) {
            feelingTypeId = savedInstanceState.getString("OUT_FEELING_TYPE_SELECTED");
            anonymous = savedInstanceState.getBoolean("OUT_ANONYMOUS", false);
        }

        // Read only when extras exist, because getExtras returns null for an intent without any
        // extras.
        if(getIntent().getExtras() != null) {
            analyticFrom = getIntent().getExtras().getString("analyticFrom", "direct");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        outState.putString("OUT_FEELING_TYPE_SELECTED", feelingTypeId);
        outState.putBoolean("OUT_ANONYMOUS", anonymous);
        super.onSaveInstanceState(outState);
    }

    /**
     * The subscription is disposed at DESTROY, so neither showFeelingTypes nor the error toast
     * runs on a destroyed activity.
     */
    private void loadFeelingTypes() {
        modelHandler.getFeelingTypes()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(this::showFeelingTypes, this::showFeelingTypesError);
    }

    /**
     * Only reports the failure. The list keeps whatever rows it already had, which is none on
     * first load.
     */
    private void showFeelingTypesError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        Toast.makeText(FeelingSelectionActivity.this, StringProvider.getInstance().getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
    }

    private void showFeelingTypes(ArrayList<FeelingTypeViewModel> feelingTypeViewModels) {
        // Clearing first means a second delivery replaces the rows instead of appending
        // duplicates.
        mLayoutContainer.removeAllViews();
        for (FeelingTypeViewModel feelingTypeViewModel : feelingTypeViewModels) {
            // Inflated without a parent, so no layout params come from the XML root; they are set
            // on the next line instead.
            View row = LayoutInflater.from(this).inflate(R.layout.row_feeling_composer, null);
            row.setLayoutParams(createItemLayoutParams());
            TextView feelingType = row.findViewById(co.norrilin.android.R.id.feeling_name);
            ImageView feelingIcon = row.findViewById(co.norrilin.android.R.id.feeling_icon);

            // The type description is used as six hex color digits for the row background. It is
            // passed to Color.parseColor, which throws on text that is not a valid color.
            row.setBackground(createSelectorBackground(feelingTypeViewModel.getTypeDescription()));
            feelingType.setText(feelingTypeViewModel.getTypeName());
            // With no sticker, no image request is made and the icon keeps its layout default.
            if (feelingTypeViewModel.getSticker() != null) {
                Picasso.get()
                        .load(feelingTypeViewModel.getSticker().getStickerName())
                        .resize(ImageTransform.getMaxPixels(), ImageTransform.getMaxPixels())
                        .centerInside()
                        .into(feelingIcon);
            }
            bindRowClick(row, feelingTypeViewModel);

            mLayoutContainer.addView(row);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQ_CODE_SHARE_MENU:
                    // data is only read on RESULT_OK, where both child activities attach their
                    // result extras.
                    Bundle bundle = data.getExtras();
                    handleReasonResult(bundle);
                    break;
                case REQ_CODE_GROUP_SELECTION_MENU:
                    Bundle bundleGroupSelection = data.getExtras();
                    // A missing key reads as -9, so only an explicit -2 sets anonymous. Any other
                    // returned group, for example 5, clears it.
                    anonymous = bundleGroupSelection.getInt("EXTRA_GROUP_ID", -9) == -2;
                    break;
                default:
                    break;
            }
        } else if(resultCode == RESULT_CANCELED && requestCode == REQ_CODE_GROUP_SELECTION_MENU) {
            finish();
        }
    }

    /**
     * Runs after a reason is picked. It combines the reason from PickReasonActivity with the type
     * stored at row click.
     */
    private void handleReasonResult(Bundle extras) {
        String reasonId = extras.getString("reasonId");
        String reasonText = extras.getString("reasonText");
        Intent intent = new Intent(this, ShareFeelingActivity.class);
        intent.putExtra("feelingReasonId", reasonId);
        intent.putExtra("feelingReason", reasonText);
        intent.putExtra("feelingTypeId", getFeelingTypeId());
        intent.putExtra("feelingTypeText", getFeelingTypeText());
        intent.putExtra("analyticFrom", analyticFrom);
        intent.putExtra("anonymous", anonymous);
        // Forwards whether this flow started with group selection.
        intent.putExtra("postFromHome", getIntent().getBooleanExtra("EXTRA_SELECT_GROUP", false));
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Opened from a notification, this activity may have nothing beneath it, so back builds a
        // fresh stack that starts at the main screen.
        if (fromNotification) {
            Intent homeIntent = MainActivity.Companion.createIntent(this);
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
            stackBuilder.addNextIntent(homeIntent);
            stackBuilder.startActivities();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Builds a two-state background from the same hex string. For example, "FF8800" gives a
     * pressed color of "#AAFF8800", which adds alpha AA, and a default color of "#FF8800".
     * StateListDrawable uses the first state set that matches, so the empty, match-all set must be
     * added after the pressed one.
     */
    private StateListDrawable createSelectorBackground(String typeDescription) {
        StateListDrawable stateListDrawable = new StateListDrawable();

        GradientDrawable pressedDrawable = new GradientDrawable();
        pressedDrawable.setColor(Color.parseColor("#AA" + typeDescription));
        stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, pressedDrawable);

        GradientDrawable defaultStateDrawable = new GradientDrawable();
        defaultStateDrawable.setColor(Color.parseColor("#" + typeDescription));
        stateListDrawable.addState(new int[]{}, defaultStateDrawable);

        return stateListDrawable;
    }

    public String getFeelingTypeId() {
        return feelingTypeId;
    }

    public void setFeelingTypeId(String feelingTypeId) {
        this.feelingTypeId = feelingTypeId;
    }

    public String getFeelingTypeText() {
        return feelingTypeText;
    }

    public void setFeelingTypeText(String feelingTypeText) {
        this.feelingTypeText = feelingTypeText;
    }

    /**
     * MATCH_PARENT with weight 1 makes the rows share the container's space equally along its
     * orientation.
     */
    private LinearLayout.LayoutParams createItemLayoutParams() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);
    }

    private void bindRowClick(View row, FeelingTypeViewModel feelingTypeViewModel) {
        row.setOnClickListener(view -> onFeelingTypeClick(feelingTypeViewModel, view));
    }

    /**
     * Stores the id and name before launching, so they are still available when the result comes
     * back to handleReasonResult.
     */
    private void onFeelingTypeClick(FeelingTypeViewModel feelingTypeViewModel, View view) {
        setFeelingTypeId(String.valueOf(feelingTypeViewModel.getTypeId()));
        setFeelingTypeText(feelingTypeViewModel.getTypeName());
        Intent intent = new Intent(FeelingSelectionActivity.this, PickReasonActivity.class);
        intent.putExtra("feelingId", String.valueOf(feelingTypeViewModel.getTypeId()));
        // The sticker extra is null when the type has none, and PickReasonActivity then shows its
        // placeholder.
        intent.putExtra("sticker", feelingTypeViewModel.getSticker() != null ? feelingTypeViewModel.getSticker().getStickerName() : null);
        FeelingSelectionActivity.this.startActivityForResult(intent, REQ_CODE_SHARE_MENU);
    }
}
