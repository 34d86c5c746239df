/*
 * Draws the characters of a PIN field one per equal-width cell. The constructors run init, which
 * scales sizes by screen density, reads theme colors, takes the cell count from the
 * android:maxLength attribute, blocks the selection menu and installs its own click handler.
 * onDraw splits the padded width into that many cells and draws each entered character in its
 * cell. Click listeners set from outside are stored and called after the cursor moves to the end.
 */
package co.norrilin.android.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.rizafu.coachmark.R;

/**
 * Special EditText to accept PIN code user input.
 */
public class PinEntryEditText extends AppCompatEditText {

    private float cellWidth;
    /**
     * Spacing and bottom offset are given in dp and multiplied by display density in init, so 4 at
     * density 2 becomes 8 px.
     */
    private float cellSpacing = 4;
    private float maxLength = 4;
    private float bottomOffset = 8;
    private int pinLength = 4;
    private float strokeWidth = 0f;
    private float padding = 0;
    private Paint strokePaint;

    /**
     * Each state set pairs by index with the color at the same index in stateColors; init replaces
     * those colors from the theme.
     */
    int[][] stateSets = new int[][]{
            new int[]{android.R.attr.state_selected},
            new int[]{android.R.attr.state_focused},
            new int[]{-android.R.attr.state_focused},
    };

    int[] stateColors = new int[]{
            0xFF00FF00,
            0x00000000,
            0xFF888888
    };

    ColorStateList colorStates = new ColorStateList(stateSets, stateColors);

    public PinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PinEntryEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        float multi = context.getResources().getDisplayMetrics().density;
        this.strokeWidth = multi * strokeWidth;
        this.padding = padding * multi;

        this.strokePaint = new Paint(this.getPaint());
        this.strokePaint.setStrokeWidth(this.strokeWidth);

        // Theme lookups are skipped in the layout editor preview, where the colors written above
        // stay in place.
        if (!isInEditMode()) {
            TypedValue input = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.colorControlActivated, input, true);
            int colorSelected = input.data;
            stateColors[0] = colorSelected;

            context.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimaryDark, input, true);
            int colorFocused = input.data;
            stateColors[1] = colorFocused;

            context.getTheme().resolveAttribute(R.attr.colorControlHighlight, input, true);
            int colorUnfocused = input.data;
            stateColors[2] = colorUnfocused;
        }

        // Clears the background so no default background is drawn behind the cells.
        setBackgroundResource(0);

        this.cellSpacing = this.cellSpacing * multi;
        this.bottomOffset = multi * bottomOffset;

        // Get length
        pinLength = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 4);
        // maxLength repeats pinLength as a float, so the width division in onDraw gives fractional
        // cell widths.
        maxLength = pinLength;

        // Disable copy paste
        super.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                // Returning false keeps the selection action mode from starting, which blocks copy
                // and paste.
                return false;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {
            }
        });

        // Registers through super because this class's setOnClickListener only stores the
        // listener; onTextClicked forwards to it afterwards.
        super.setOnClickListener(this::onTextClicked);
    }

    private void onTextClicked(View v) {
        // When tapped, move cursor to end of text.
        setSelection(getText().length());

        if (clickListener != null) {
            clickListener.onClick(v);
        }
    }

    private OnClickListener clickListener;

    @Override
    public void setOnClickListener(OnClickListener l) {
        clickListener = l;
    }

    @Override
    public void setCustomSelectionActionModeCallback(ActionMode.Callback actionModeCallback) {
        // Throwing keeps callers from replacing the callback that blocks copy and paste; init
        // reaches the base method directly through super.
        throw new RuntimeException("setCustomSelectionActionModeCallback() not supported.");
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int availableWidth = getWidth() - getPaddingRight() - getPaddingLeft();
        if (cellSpacing < 0) {
            // With negative spacing each gap is as wide as a cell, so the width splits into 2n-1
            // parts: 300 px over 4 cells gives about 42.9 px.
            cellWidth = (availableWidth / (maxLength * 2 - 1));
        } else {
            // Otherwise the gaps are subtracted first: 300 px with 8 px spacing and 4 cells gives
            // (300 - 24) / 4 = 69 px per cell.
            cellWidth = (availableWidth - (cellSpacing * (maxLength - 1))) / maxLength;
        }

        int startX = getPaddingLeft();
        int bottom = getHeight() - getPaddingBottom();

        Editable text = getText();
        int textLength = text.length();
        float[] textWidths = new float[textLength];
        getPaint().getTextWidths(getText(), 0, textLength, textWidths);

        for (int i = 0; i < maxLength; i++) {
            if (getText().length() > i) {
                // x centers the glyph in its cell using half the first character's measured width;
                // y sits bottomOffset above the bottom padding edge.
                canvas.drawText(text, i, i + 1, startX + cellWidth / 2 - textWidths[0] / 2, bottom - bottomOffset, getPaint());
            }

            if (cellSpacing < 0) {
                startX += cellWidth * 2;
            } else {
                startX += cellWidth + cellSpacing;
            }
        }
    }
}
