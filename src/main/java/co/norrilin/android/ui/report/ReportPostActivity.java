/*
 * Lets the user pick one of three reasons and report the post named by the "postId" intent extra.
 * Tapping a text sets a 1-based selectedReason and its reason string, and moves the checkmark. The
 * Submit action in the menu calls submitReport. It needs a reason, shows a progress dialog and
 * sends the report through ReportPostModelHandler. Success finishes with RESULT_OK; failure
 * dismisses the dialog and shows a toast. The checkmarks and the comment field are tinted with the
 * stored primary color.
 */
package co.norrilin.android.ui.report;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.view.MenuItemCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.norrilin.android.modelhandler.ReportPostModelHandler;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.BaseActivity;
import co.norrilin.android.ui.ProgressDialogFragment;
import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.util.ColorUtil;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.life.android.R;

import com.trello.rxlifecycle2.android.ActivityEvent;

public class ReportPostActivity extends BaseActivity {
    /**
     * Filled once, when the class is initialised, from StringProvider at that moment. Index i
     * holds the text for selectedReason i+1.
     */
    public static final String[] reasons = new String[]{
            StringProvider.getInstance().getString("InappropriatePost"),
            StringProvider.getInstance().getString("OffensivePost"),
            StringProvider.getInstance().getString("This post is suspicious or spam"),
            StringProvider.getInstance().getString("OtherReasonPost")

    };

    @BindView(co.norrilin.android.R.id.check1)
    ImageView check1;

    @BindView(co.norrilin.android.R.id.check2)
    ImageView check2;
    @BindView(co.norrilin.android.R.id.check3)
    ImageView check3;

    @BindView(co.norrilin.android.R.id.text1)
    HappyTextView text1;
    @BindView(co.norrilin.android.R.id.text2)
    HappyTextView text2;

    @BindView(co.norrilin.android.R.id.text3)
    HappyTextView text3;

    @BindView(co.norrilin.android.R.id.text_additional_comment)
    EditText textAdditionalComment;

    private String postId;
    private ReportPostModelHandler modelHandler;
    /**
     * Stays 0 until a text is tapped, then holds 1, 2 or 3.
     */
    private int selectedReason;
    /**
     * Stays null until a reason is tapped; submitReport uses it to check that a choice was made.
     */
    private String reason;

    private static final String logTag = ReportPostActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_post);
        modelHandler = new ReportPostModelHandler(this);

        // Binding must follow setContentView so the ids resolve in the inflated layout.
        ButterKnife.bind(this);
        // This is null when the extra is absent.
        postId = getIntent().getStringExtra("postId");

        // One listener type serves all three texts and tells them apart by view id.
        text1.setOnClickListener(new OnTextClickListener());
        text2.setOnClickListener(new OnTextClickListener());
        text3.setOnClickListener(new OnTextClickListener());

        // The color comes from Prefs, falling back to the app's primary_color resource.
        check1.setColorFilter(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
        check2.setColorFilter(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
        check3.setColorFilter(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));

        ColorUtil.tintCursorPrimary(textAdditionalComment);
        // mutate() gives this field its own background drawable, so the tint does not spread to
        // other views sharing it.
        textAdditionalComment.getBackground().mutate().setColorFilter(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))), PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_textview, menu);

        // Submit is a TextView action view in the menu, so it gets its own text, click listener
        // and color.
        TextView textview = (TextView) MenuItemCompat.getActionView(menu.findItem(co.norrilin.android.R.id.action_textview));
        textview.setText(stringProvider.getString("Submit"));
        textview.setOnClickListener(this::onSubmitClicked);
        ColorUtil.setPrimaryTextColor(textview);
        return true;
    }


    private void onSubmitClicked(View view) {
        submitReport();
    }

    private void submitReport() {
        // TextUtils.isEmpty is true for null, so submitting before any tap shows this toast and
        // sends nothing.
        if (TextUtils.isEmpty(reason)) {
            Toast.makeText(ReportPostActivity.this, StringProvider.getInstance().getString("ReasonShouldNotEmpty"), Toast.LENGTH_LONG).show();
            return;
        }

        // The tag "reportToAdmin" is the one onReportFailed uses to dismiss this dialog.
        ProgressDialogFragment.newInstance(stringProvider.getString("MessageSubmitting")).show(getSupportFragmentManager(), "reportToAdmin");
        // The numeric reason is sent, not its text. bindUntilEvent drops the result if the
        // activity is destroyed first.
        modelHandler.reportPost(postId, selectedReason, textAdditionalComment.getText().toString())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(this::onReportSent, e -> onReportFailed(e));
    }


    /**
     * RESULT_OK tells the caller the report went through before this screen closes.
     */
    private void onReportSent(Object value) throws Exception {
        Toast.makeText(getApplicationContext(), stringProvider.getString("MessageReportSent"), Toast.LENGTH_SHORT).show();

        setResult(RESULT_OK);
        finish();
    }

    private void onReportFailed(Throwable e) throws Exception{
        ProgressDialogFragment.dismiss(getSupportFragmentManager(), "reportToAdmin");
        e.printStackTrace();
        Toast.makeText(getApplicationContext(), stringProvider.getString("MessageSometingWrong"), Toast.LENGTH_SHORT).show();
        AppLogger.instance.logDebug(logTag, "Failed sent report");
    }

    /**
     * Index 1 to 3 shows exactly that checkmark and hides the other two; any other index changes
     * nothing.
     */
    void updateCheckmarks(int index) {
        switch (index) {
            case 1:
                check1.setVisibility(View.VISIBLE);
                check2.setVisibility(View.GONE);
                check3.setVisibility(View.GONE);
                break;
            case 2:
                check1.setVisibility(View.GONE);
                check2.setVisibility(View.VISIBLE);
                check3.setVisibility(View.GONE);
                break;
            case 3:
                check1.setVisibility(View.GONE);
                check2.setVisibility(View.GONE);
                check3.setVisibility(View.VISIBLE);
                break;
        }
    }

    // Selects the reason (1-based) that belongs to the tapped text
    private class OnTextClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case co.norrilin.android.R.id.text1:
                    selectedReason = 1;
                    break;
                case co.norrilin.android.R.id.text2:
                    selectedReason = 2;
                    break;
                case co.norrilin.android.R.id.text3:
                    selectedReason = 3;
                    break;
            }
            // Example: tapping text2 sets selectedReason to 2, takes reasons[1] and shows only
            // check2.
            reason = reasons[selectedReason - 1];
            updateCheckmarks(selectedReason);
        }
    }
}
