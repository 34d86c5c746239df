/*
 * Builds its content in code rather than from a layout. The constructors chain so that each
 * instance adds one wrap-sized progress bar centred in the frame, with 8 dp of padding on every
 * side.
 */
package co.norrilin.android.ui.widget.listview.pagination;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * The "loading more" row at the end of a paged list: a centred spinner.
 */
public class LoadingView extends FrameLayout {

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ProgressBar progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // 8 dp is scaled by the screen density and truncated, for example 24 px at density 3.
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
    }
}
