/*
 * The constructor builds the row in code around one GradientDrawable that the view keeps, so
 * finish can recolour the background in place. The result calls hide the spinner and turn the text
 * white for contrast on the coloured fill.
 */
package co.norrilin.android.ui.widget.progress;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A rounded toast with a spinner and a message. success and error stop the spinner and colour the
 * toast green or red.
 */
public class LoadToastView extends LinearLayout {

    private final ProgressBar progressBar;
    private final TextView textView;
    private final GradientDrawable background = new GradientDrawable();

    public LoadToastView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Every size derives from 12 dp. At density 2 that gives 24 px of padding, a 48 px corner
        // radius and a 48×48 px spinner.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        background.setCornerRadius(padding * 2);
        background.setColor(Color.WHITE);
        setBackground(background);
        progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(padding * 2, padding * 2));
        textView = new TextView(context);
        textView.setTextColor(Color.DKGRAY);
        // Left padding only, to space the text away from the spinner.
        textView.setPadding(padding, 0, 0, 0);
        addView(textView);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public CharSequence getText() {
        return textView.getText();
    }

    public void success() {
        finish(Color.rgb(0x43, 0xA0, 0x47));
    }

    public void error() {
        finish(Color.rgb(0xE5, 0x39, 0x35));
    }

    private void finish(int color) {
        progressBar.setVisibility(GONE);
        background.setColor(color);
        textView.setTextColor(Color.WHITE);
    }
}
