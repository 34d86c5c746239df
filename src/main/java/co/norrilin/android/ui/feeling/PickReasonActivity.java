/*
 * Shows one feeling type and its reasons, and returns the user's choice to the caller. The type is
 * loaded by the id in the intent. Its arrival sets the colors and name, reveals the content, and
 * then starts loading that type's reasons. Each reason row returns reasonId and reasonText through
 * setResult and finishes. A trailing "other" row opens WriteReasonActivity, whose result is
 * relayed back the same way. A failed type load, or pressing back, finishes with RESULT_CANCELED.
 */
package co.norrilin.android.ui.feeling;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.norrilin.android.modelhandler.PickReasonModelHandler;
import co.norrilin.android.ui.BaseActivity;
import co.norrilin.android.ui.CommonContentShownAnimation;
import co.norrilin.android.ui.widget.font.HappyBoldTextView;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.android.viewmodel.FeelingReasonViewModel;
import co.norrilin.android.viewmodel.FeelingTypeViewModel;
import co.norrilin.life.android.R;

import com.squareup.picasso.Picasso;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

public class PickReasonActivity extends BaseActivity {
    private static final String LOG_TAG = PickReasonActivity.class.getSimpleName();

    /**
     * Guards showContentOnce, so the reveal animation runs at most once.
     */
    protected boolean contentShown;
    @BindView(co.norrilin.android.R.id.feeling_icon)
    ImageView mFeelingIcon;
    @BindView(co.norrilin.android.R.id.feeling_name)
    HappyBoldTextView mFeelingName;
    @BindView(co.norrilin.android.R.id.reason_container)
    LinearLayout mReasonContainer;
    @BindView(co.norrilin.android.R.id.content)
    ScrollView mContent;
    @BindView(co.norrilin.android.R.id.loading)
    ProgressBar mLoading;
    @BindView(co.norrilin.android.R.id.root_content)
    RelativeLayout mRootContent;

    /**
     * Set when the type loads and read by openWriteReason. The "other" row is added only after
     * reasons load, which in turn starts only after the type has loaded.
     */
    private FeelingTypeViewModel feelingType;
    private PickReasonModelHandler modelHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_reason);
        modelHandler = new PickReasonModelHandler(this);
        ButterKnife.bind(this);

        setTitle(stringProvider.getString("PickAReason"));

        // Tints the spinner with the saved primary color, falling back to the app's primary_color
        // string when no preference is stored.
        mLoading.getIndeterminateDrawable().setColorFilter(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))), PorterDuff.Mode.MULTIPLY);

        Bundle bundle = getIntent().getExtras();
        // Java assertions are off unless enabled at runtime, so a missing bundle would fail on the
        // next line rather than here.
        assert bundle != null;
        String feelingId = bundle.getString("feelingId");
        String sticker = getIntent().getExtras().getString("sticker");
        Picasso.get()
                .load(sticker)
                .placeholder(R.drawable.ic_fallback_sticker)
                .into(mFeelingIcon);

        // The reason list waits on this load, because the reasons are requested with the loaded
        // type's id.
        loadFeelingType(feelingId);
    }

    private void loadFeelingType(String feelingId) {
        modelHandler.loadFeelingTypes(feelingId)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(this::onFeelingTypeLoaded, this::onFeelingTypeError);
    }

    /**
     * Displays the type first, so feelingType is set before any reason row or the "other" row can
     * be tapped.
     */
    private void onFeelingTypeLoaded(FeelingTypeViewModel feelingTypeViewModel) throws Exception {
        showFeelingType(feelingTypeViewModel);
        loadReasons(feelingTypeViewModel);
    }

    /**
     * Cancels and finishes, so FeelingSelectionActivity keeps showing its list.
     */
    private void onFeelingTypeError(Throwable throwable) throws Exception {
        logFeelingTypeError(throwable);
        Toast.makeText(PickReasonActivity.this, stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Logs a failed type load.
     */
    private static void logFeelingTypeError(Throwable throwable) throws Exception {
        AppLogger.Companion.logDebug(LOG_TAG, "Failed getting feeling notificationType");
    }

    private void showFeelingType(FeelingTypeViewModel feelingTypeViewModel) {
        feelingType = feelingTypeViewModel;
        // Same hex convention as the selection list. For example, "FF8800" becomes "#FF8800".
        mRootContent.setBackgroundColor(Color.parseColor("#" + feelingTypeViewModel.getTypeDescription()));
        mFeelingName.setText(feelingTypeViewModel.getTypeName());
        showContentOnce();
    }

    private void loadReasons(FeelingTypeViewModel feelingTypeViewModel) {
        modelHandler.loadFeelingReasons(feelingTypeViewModel.getTypeId())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(this::onReasonsLoaded, this::showReasonsError);
    }

    private void onReasonsLoaded(ArrayList<FeelingReasonViewModel> feelingReasonViewModels) throws Exception {
        // Skips building rows when the activity is already closing, such as after back was pressed
        // during the load.
        if(isFinishing()) {
            return;
        }
        showReasons(feelingReasonViewModels);
    }

    /**
     * Unlike a type failure, this keeps the screen open. No rows are added, not even the "other"
     * row, which only showReasons adds.
     */
    private void showReasonsError(Throwable throwable) throws Exception {
        Toast.makeText(PickReasonActivity.this, stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
        AppLogger.Companion.logDebug(LOG_TAG, "Failed getting feeling reasons");
    }

    private void showReasons(List<FeelingReasonViewModel> reasonViewModels) {
        // Clears old rows so a repeat delivery does not duplicate them.
        mReasonContainer.removeAllViews();
        for (FeelingReasonViewModel reasonViewModel : reasonViewModels) {
            View row = LayoutInflater.from(this).inflate(R.layout.row_reason, null);
            Button reasonName = row.findViewById(co.norrilin.android.R.id.reason_name);
            reasonName.setText(reasonViewModel.getReasonText());
            reasonName.setOnClickListener(view -> onReasonSelected(reasonViewModel, view));
            mReasonContainer.addView(row);
        }
        addOtherReasonRow();
    }

    private void onReasonSelected(FeelingReasonViewModel reasonViewModel, View view) {
        Intent intent = new Intent();
        // The reason id is sent as a string, matching how handleReasonResult reads it with
        // getString.
        intent.putExtra("reasonId", String.valueOf(reasonViewModel.getReasonId()));
        intent.putExtra("reasonText", reasonViewModel.getReasonText());
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Appends the row that lets the user write a custom reason.
     */
    private void addOtherReasonRow() {
        View row = LayoutInflater.from(this).inflate(R.layout.row_other_reason, null);
        Button reasonName = row.findViewById(co.norrilin.android.R.id.reason_name);
        reasonName.setText(stringProvider.getString("OtherReason"));
        reasonName.setOnClickListener(this::openWriteReason);
        mReasonContainer.addView(row);
    }

    private void openWriteReason(View view) {
        Intent intent = new Intent(PickReasonActivity.this, WriteReasonActivity.class);
        intent.putExtra("feelingType", String.valueOf(feelingType.getTypeId()));
        // Request code 100 is checked in onActivityResult below.
        PickReasonActivity.this.startActivityForResult(intent, 100);
    }

    protected void showContentOnce() {
        if (!contentShown) {
            contentShown = true;

            CommonContentShownAnimation animation = new CommonContentShownAnimation(this, mContent, mLoading);
            animation.start();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled or other results are ignored, and this screen stays open.
        if(resultCode == RESULT_OK && requestCode == 100) {
            Bundle bundle = data.getExtras();
            assert bundle != null;
            handleWriteReasonResult(bundle);
        }
    }

    private void handleWriteReasonResult(Bundle bundle) {
        String reasonId = bundle.getString("reasonId");
        // The written reason's text arrives under "reasonIdText" and is passed on as "reasonText",
        // the same key used for the listed reasons.
        String reasonText = bundle.getString("reasonIdText");

        Intent intent = new Intent();
        intent.putExtra("reasonId", reasonId);
        intent.putExtra("reasonText", reasonText);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Sets the canceled result explicitly before the default back handling finishes the
        // activity.
        setResult(RESULT_CANCELED);

        super.onBackPressed();
    }
}
