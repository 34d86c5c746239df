/*
 * A checkable poll option that inflates its own layout into itself, binds four child views with
 * ButterKnife, and shows the option text, a vote label and a level-driven bar. setBarValue turns a
 * percent into a drawable level. setIsPink switches between the selected bar, tinted with a color
 * from Prefs, and the default bar, showing or hiding the checkmark to match.
 */
package co.norrilin.android.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.norrilin.android.util.Percent;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.android.viewmodel.PollOptionViewModel;
import co.norrilin.life.android.R;

import java.math.BigDecimal;

public class PollOptionButton extends OptionButton {
    private static String logTag = "PollOptionButton";
    /**
     * Ten thousand, the top of the Drawable level range that setBarValue scales to.
     */
    private static final BigDecimal BASIS_POINTS = BigDecimal.valueOf(10000);

    @BindView(android.R.id.text1)
    TextView mText;
    @BindView(co.norrilin.android.R.id.total_vote)
    TextView mTotalVoteTextView;
    @BindView(co.norrilin.android.R.id.bar_background)
    ImageView mBackground;
    @BindView(co.norrilin.android.R.id.checkmark)
    ImageView mCheckmarkImageView;

    private PollOptionViewModel pollOptionViewModel;
    private int totalVote;
    /**
     * Stored as a drawable image level, not as the percent passed in.
     */
    private int barValue = 0;

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public PollOptionButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The other constructors chain here, so initAttributes runs once per instance.
        initAttributes(context, attrs, defStyle);
    }

    public PollOptionButton(Context context) {
        this(context, null);
    }

    public PollOptionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        // The layout is inflated before bind, because ButterKnife looks up the children inside
        // this view.
        inflate(context, R.layout.button_poll_option, this);
        ButterKnife.bind(this);

        final TypedArray a = context.obtainStyledAttributes(attrs,
                co.norrilin.android.R.styleable.PollOptionButton, defStyle, 0);
        // Index 1 of the styleable is the option text and index 0 the vote number; the text is
        // applied only when XML attributes were given.
        final String text = a.getString(1);

        if (attrs != null) {
            setText(text);
        }

        mBackground.setImageResource(R.drawable.poll_option_bar_background);
        // Level 0 leaves the bar empty until setBarValue runs.
        mBackground.setImageLevel(0);

        setTotalVote(a.getInt(0, 0));

        a.recycle();
    }

    @Override
    public void toggle() {
        // Toggle is never allowed when checked.
        if (!isChecked()) {
            super.toggle();
        }
    }

    public void setText(CharSequence text) {
        mText.setText(text);
    }

    public void setTotalVote(int totalVote) {
        this.totalVote = totalVote;
        // The label appends a percent sign to the stored number, so 40 reads as 40%.
        mTotalVoteTextView.setText(totalVote + "%");
    }

    public int getTotalVote() {
        return this.totalVote;
    }

    /**
     * Controls level of progress bar. Value should be set in percentage e.g: 52.87
     */
    public void setBarValue(float value) {

        // Values outside 0 to 100 return early and keep the previous level.
        if (value < 0 || value > 100) {
            return;
        }

        AppLogger.instance.logVerbose(logTag, "Bar - value " + value);

        // The value is rounded first, so 52.87 becomes 53. It is then converted by
        // Percent.toDecimal, multiplied by 10000 and truncated by intValue.
        barValue = new Percent(Math.round(value)).toDecimal()
                .multiply(BASIS_POINTS)
                .intValue();

        mBackground.setImageLevel(barValue);
    }

    public float getBarValue() {
        // Returns the level on the 0 to 10000 scale, not a percent.
        return (float)barValue;
    }

    /**
     * Sets the selected bar background tinted with the primary color and shows the checkmark,
     * or restores the default background and hides the checkmark.
     */
    public void setIsPink (boolean isPink) {
        if (isPink) {
            // The selected drawable is set before tinting, because setProgressColor filters
            // whatever drawable is current. Color.parseColor throws IllegalArgumentException for a
            // string it cannot parse.
            mBackground.setImageResource(R.drawable.poll_option_bar_background_selected);
            setProgressColor(
                    Color.parseColor(
                            Prefs.getString("primaryColor",
                                    getContext().getString(R.string.primary_color)))
            );

            mCheckmarkImageView.setVisibility(VISIBLE);
        }
        else {
            mBackground.setImageResource(R.drawable.poll_option_bar_background);
            mCheckmarkImageView.setVisibility(GONE);
        }
    }

    public void setProgressColor (int color) {
        // Expects a LayerDrawable with at least two layers. Mutating both the drawable and layer 1
        // keeps the tint off other users of the same resource, and SRC_IN recolors only the pixels
        // that layer 1 paints.
        Drawable barBackground = mBackground.getDrawable();
        barBackground = barBackground.mutate();
        ((LayerDrawable)barBackground).getDrawable(1).mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public PollOptionViewModel getPollOptionViewModel() {
        return pollOptionViewModel;
    }

    public void setPollOptionViewModel(PollOptionViewModel pollOptionViewModel) {
        this.pollOptionViewModel = pollOptionViewModel;
    }
}
