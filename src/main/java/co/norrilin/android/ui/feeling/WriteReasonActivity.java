/*
 * Collects a free-text feeling reason from the user and returns it to the caller. onCreate
 * restores or reads the feeling type, then attaches a not-empty validator and a live character
 * counter to the input. The Next action in the toolbar, or an action_done menu item, runs
 * submitReason. That finishes with RESULT_OK and the text under reasonIdText, but only when
 * validation passes. Back finishes with RESULT_CANCELED.
 */
package co.norrilin.android.ui.feeling;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.MultiAutoCompleteTextView;
import android.widget.TextView;

import androidx.core.view.MenuItemCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.BaseActivity;
import co.norrilin.android.util.ColorUtil;
import co.norrilin.android.util.Prefs;
import co.norrilin.life.android.R;

import uudashr.labs.android.common.validation.Validation;
import uudashr.labs.android.common.validation.validators.Validators;

public class WriteReasonActivity extends BaseActivity {

    private static final String logTag = "WriteReasonActivity";

    @BindView(co.norrilin.life.android.R.id.text_input)
    MultiAutoCompleteTextView mTextInput;

    @BindView(R.id.text_counter)
    TextView mTextCounter;

    @BindView(R.id.container)
    View mContainer;

    /**
     * Restored from saved state when the activity is recreated, otherwise read from the launch
     * intent.
     */
    private String feelingType;
    /**
     * Holds the not-empty rule that onCreate attaches to mTextInput.
     */
    private Validation validation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_reason);

        ButterKnife.bind(this);

        getSupportActionBar().setTitle(stringProvider.getString("OtherReasonTitle"));
        mTextInput.setHint(stringProvider.getString("WriteYourCustomReason"));
        // Saved state takes priority over the intent, so a recreated screen keeps the value it
        // saved.
        if (savedInstanceState != null) {
            feelingType = savedInstanceState.getString("feelingType");
        } else {
            feelingType = getIntent().getStringExtra("feelingType");
        }

        validation = new Validation();
        // An empty input fails validateAll, so submitReason returns without finishing.
        validation.addInputValidation(mTextInput).addValidator(Validators.notEmpty(StringProvider.getInstance().getString("ShouldNotEmpty")));

        setupInput();
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {

        // Only a non-empty type is saved; with a null or empty one the key is absent, and
        // restoring it yields null.
        if (!TextUtils.isEmpty(feelingType)) {
            outState.putString("feelingType", feelingType);
        }

        super.onSaveInstanceState(outState, outPersistentState);
    }


    private void setupInput() {

        ColorUtil.tintCursorPrimary(mTextInput);

        // add counter
        mTextInput.addTextChangedListener(new TextCounter(mTextCounter));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    private static class TextCounter implements TextWatcher {

        TextView counterView;

        private TextCounter(TextView counterView) {
            this.counterView = counterView;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The counter shows the current length against 35, so typing "happy" shows "5 / 35".
            final int maxChars = 35;
            counterView.setText("" + s.length() + " / " + String.valueOf(maxChars));
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_textview, menu);

        // Get the action view and use it as the next button
        TextView v = (TextView) MenuItemCompat.getActionView(menu.findItem(co.norrilin.android.R.id.action_textview));
        v.setText(stringProvider.getString("Next"));
        // The text colour follows the primaryColor preference and falls back to the primary_color
        // resource.
        v.setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));

        v.setOnClickListener((View view) -> {
            onSubmitClick(view);
        });

        return super.onCreateOptionsMenu(menu);
    }

    private void onSubmitClick(View view) {
        submitReason();
    }

    @Override
    public void onBackPressed() {
        // RESULT_CANCELED tells the caller that no reason was written.
        setResult(Activity.RESULT_CANCELED);
        super.onBackPressed();
    }

    protected void submitReason() {
        // Invalid input stops here and leaves the screen open.
        if(!validation.validateAll()) {
            return;
        }

        // The text is returned exactly as typed, without trimming.
        String reasonIdText = mTextInput.getText().toString();
        returnReason(reasonIdText);
    }

    private void returnReason(String reasonIdText) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("reasonIdText", reasonIdText);
        setResult(Activity.RESULT_OK, returnIntent);
        // finish delivers the result to the screen that started this one for a result.
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // A menu item with id action_done also submits, and the event is still passed to the
        // superclass.
        if (id == co.norrilin.android.R.id.action_done) {
            submitReason();
        }


        return super.onOptionsItemSelected(item);
    }
}
