/*
 * An EditText for passwords that shows an eye icon at the end of the field once text is entered,
 * or at the start in right-to-left layouts, and switches between masked and clear input when the
 * icon area is touched. readAttributes loads the icons and flags, caches the layout direction and
 * whether the declared input type is numeric, and adds a TextWatcher that shows or removes the
 * icon as text appears or empties. Each toggle flips passwordVisible, then updateInputType changes
 * the input type and updateIcon swaps the drawable. Of this widget's own fields, only
 * passwordVisible is saved with the instance state.
 */
package co.norrilin.android.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import co.norrilin.life.android.R;

import uudashr.labs.android.common.util.ViewUtils;

/**
 * A richer {@link android.widget.EditText} widget for password field.
 */
public class PasswordEditText extends AppCompatEditText {
    /**
     * Hit-zone slack in pixels. It is static, so all instances share it, and every constructor
     * overwrites it with 40dp in pixels after reading attributes, so 100 applies only before the
     * first widget is built.
     */
    private static int iconPadding = 100;

    private int showIconRes = R.drawable.ic_visibility_24dp;
    private int hideIconRes = R.drawable.ic_visibility_off_24dp;
    private Drawable hideIcon;
    private Drawable showIcon;
    /**
     * True while the text is shown in clear; reset to false whenever the text becomes empty.
     */
    private boolean passwordVisible;
    /**
     * Cached before any toggle, so updateInputType keeps choosing numeric or text types by the
     * declared input type rather than by one it set itself.
     */
    private boolean passwordInputType;
    /**
     * Whether the toggle icon is currently set as a compound drawable; onTouchEvent ignores the
     * icon zone while this is false.
     */
    private boolean iconShown;
    private boolean errorShown;
    private boolean rightToLeft;
    private boolean toggleOnTap;
    /**
     * Set when a tap-mode DOWN inside the icon zone toggled, and cleared by the next UP that
     * toggles.
     */
    private boolean touchInProgress;
    private boolean useSansSerif;
    private boolean keepIconAlpha;

    public PasswordEditText(Context context) {
        this(context, null);

        iconPadding = ViewUtils.dpToPx(40, context);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs, 0);

        iconPadding = ViewUtils.dpToPx(40, context);
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs, defStyleAttr);

        iconPadding = ViewUtils.dpToPx(40, context);
    }

    /**
     * Each call adds another TextWatcher. Indices are positions in the PasswordEditText styleable
     * array: 3 and 2 override the icon resources, and 1, 4 and 0 read flags that default to false.
     */
    public void readAttributes(AttributeSet attrs, int defStyleAttr) {
        if (attrs != null) {
            TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(
                    attrs, co.norrilin.android.R.styleable.PasswordEditText, defStyleAttr, 0);
            try {
                showIconRes = typedArray.getResourceId(3, showIconRes);
                hideIconRes = typedArray.getResourceId(2, hideIconRes);
                toggleOnTap = typedArray.getBoolean(1, false);
                useSansSerif = typedArray.getBoolean(4, false);
                keepIconAlpha = typedArray.getBoolean(0, false);
            } finally {
                typedArray.recycle();
            }
        }

        hideIcon = VectorDrawableCompat.create(getResources(), hideIconRes, getContext().getTheme());
        showIcon = VectorDrawableCompat.create(getResources(), showIconRes, getContext().getTheme());

        // Unless keepIconAlpha is set, each icon is dimmed to its own fixed alpha on the 0 to 255
        // drawable scale.
        if (!keepIconAlpha) {
            hideIcon.setAlpha(137);
            showIcon.setAlpha(96);
        }

        if (useSansSerif) {
            this.setTypeface(Typeface.SANS_SERIF);
        }

        // Both flags are computed once: rightToLeft from the resource configuration, and
        // passwordInputType before updateInputType has rewritten the input type.
        rightToLeft = isRightToLeft();
        passwordInputType = isPasswordInputType();

        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // For non-empty text, a shown error clears all compound drawables, the error icon
                // included, and the toggle icon is put back; otherwise the icon is added only if
                // it is missing.
                if (editable.length() > 0) {
                    if (errorShown) {
                        setCompoundDrawables(null, null, null, null);
                        errorShown = false;
                        updateIcon(true);
                    }
                    if (!iconShown) {
                        updateIcon(true);
                    }
                } else {
                    // Emptied text always resets to masked input and removes the icon, so the next
                    // entry starts hidden.
                    passwordVisible = false;
                    updateInputType();
                    updateIcon(false);
                }
            }
        });
    }

    /**
     * Returns {@code true} if text flow is right to left, otherwise {@code false} will be returned.
     */
    private boolean isRightToLeft() {
        // Below API 17 the configuration has no layout direction, so left-to-right is assumed.
        if (Build.VERSION.SDK_INT < 17) {
            return false;
        } else {
            return getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        }
    }

    /**
     * True when all bits of TYPE_CLASS_NUMBER are set in the input type or, on API 11 and later,
     * all bits of TYPE_NUMBER_VARIATION_PASSWORD.
     */
    private boolean isPasswordInputType() {
        int inputType = getInputType();
        boolean numberClass = (inputType & InputType.TYPE_CLASS_NUMBER) ==
                InputType.TYPE_CLASS_NUMBER;
        boolean numberPassword = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            numberPassword = (inputType & InputType.TYPE_NUMBER_VARIATION_PASSWORD) ==
                    InputType.TYPE_NUMBER_VARIATION_PASSWORD;
        }
        return numberClass || numberPassword;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        return new SavedState(superState, passwordVisible);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Expects the SavedState built by onSaveInstanceState; once the superclass has restored,
        // the input type is re-applied for the saved visibility and the icon is shown.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        passwordVisible = savedState.getPasswordVisible();
        updateInputType();
        updateIcon(true);
    }

    @Override
    public void setError(CharSequence error) {
        super.setError(error);
        // Read by the TextWatcher, which clears the error drawable on the next non-empty edit.
        errorShown = true;
    }

    @Override
    public void setError(CharSequence error, Drawable icon) {
        super.setError(error, icon);
        errorShown = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!iconShown) {
            return super.onTouchEvent(event);
        }

        // The zone edge comes from showIcon's bounds plus iconPadding. In RTL, with a 48px icon
        // and 100px padding, xBound is 148 and a DOWN at x <= 148 counts as a hit.
        Rect iconBound = showIcon.getBounds();
        int x = (int) event.getX();
        int xBound;

        if (rightToLeft) {
            xBound = iconBound.width() + iconPadding;
        } else {
            xBound = this.getWidth() - iconBound.width() - iconPadding;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (toggleOnTap) {
                    // Tap mode toggles on a DOWN inside the zone and passes the event on as
                    // CANCEL, so the superclass does not handle it as a normal press.
                    if (rightToLeft && x <= xBound || !rightToLeft && x >= xBound) {
                        togglePasswordVisibility();
                        event.setAction(MotionEvent.ACTION_CANCEL);
                        touchInProgress = true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // In LTR, iconPadding is added to x as extra slack. With width 1000, icon width 48
                // and padding 100, xBound is 852, and an UP at x >= 752 toggles.
                if (touchInProgress || !(rightToLeft && x > xBound || !rightToLeft && x + iconPadding < xBound)) {
                    togglePasswordVisibility();
                    event.setAction(MotionEvent.ACTION_CANCEL);
                    touchInProgress = false;
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Clear text shows hideIcon and masked text shows showIcon; intrinsic bounds are used because
     * onTouchEvent reads the icon bounds.
     */
    private void updateIcon(boolean showIcon) {
        if (showIcon) {
            Drawable icon = (passwordVisible) ? hideIcon : PasswordEditText.this.showIcon;
            iconShown = true;
            if (rightToLeft) {
                this.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
            } else {
                this.setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
            }
        } else {
            // Clears all four compound drawables, including any error icon.
            this.setCompoundDrawables(null, null, null, null);
            iconShown = false;
        }
    }

    private void togglePasswordVisibility() {
        passwordVisible = !passwordVisible;
        updateInputType();
        updateIcon(true);
    }

    /**
     * There are four cases: clear numeric, clear text, masked numeric on API 11 and later, and
     * masked text. Masked numeric below API 11 falls through to the text password type.
     */
    private void updateInputType() {
        if (passwordVisible) {
            if (passwordInputType) {
                setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_NUMBER);
            } else {
                setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
            }
        } else if (passwordInputType && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            setInputType(InputType.TYPE_NUMBER_VARIATION_PASSWORD | InputType.TYPE_CLASS_NUMBER);
        } else {
            setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        }
        setSelection(getText().length());
        // setInputType can change the typeface for password variations, so sans serif is applied
        // again.
        if (useSansSerif) {
            this.setTypeface(Typeface.SANS_SERIF);
        }
    }

    /**
     * Holds passwordVisible after the superclass state. CREATOR is the factory that the Parcelable
     * contract requires.
     */
    protected static class SavedState extends BaseSavedState {

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel parcel) {
                return new SavedState(parcel);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        private final boolean passwordVisible;

        private SavedState(Parcelable superState, boolean passwordVisible) {
            super(superState);
            this.passwordVisible = passwordVisible;
        }

        private SavedState(Parcel in) {
            super(in);
            // Reads the byte that writeToParcel writes after the superclass data; any non-zero
            // value means clear text.
            this.passwordVisible = in.readByte() != 0;
        }

        public boolean getPasswordVisible() {
            return passwordVisible;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeByte((byte) (passwordVisible ? 1 : 0));
        }
    }
}
