/*
 * Applies the brand color to views. The color is the "primaryColor" string in Prefs, or
 * R.string.primary_color when none is stored. Each setter reads and parses that string again on
 * every call. Color.parseColor throws IllegalArgumentException on a malformed value. The singleton
 * only holds a Context for getPrimaryColor: getInstance returns null until initialize has run, and
 * each call to initialize replaces the instance.
 */
package co.norrilin.android.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import co.norrilin.life.android.R;

import java.lang.reflect.Field;

public class ColorUtil {
    Context context;
    private static ColorUtil instance = null;

    public static void initialize(Context context) {
        instance = new ColorUtil(context);
    }

    public static synchronized ColorUtil getInstance() {
        return instance;
    }

    private ColorUtil(Context context) {
        this.context = context;
    }

    public static void setPrimaryTextColor(TextView p_view) {
        p_view.setTextColor(Color.parseColor(Prefs.getString("primaryColor", p_view.getContext().getString(R.string.primary_color))));
    }

    public static void setTertiaryTextColor(TextView p_view) {
        p_view.setTextColor(p_view.getResources().getColor(R.color.tertiary_text));
    }

    public static void setPrimaryButtonTextColor(Button p_view) {
        p_view.setTextColor(Color.parseColor(Prefs.getString("primaryColor", p_view.getContext().getString(R.string.primary_color))));
    }

    /**
     * The view's background must be a GradientDrawable, or the cast throws ClassCastException.
     */
    public static void setPrimaryBackgroundColor(View p_view) {

        ((GradientDrawable) p_view.getBackground())
                .setColor(Color.parseColor(Prefs.getString("primaryColor", p_view.getContext().getString(R.string.primary_color))));
    }

    /**
     * Needs initialize to have run first, because it reads the string resource through the stored
     * context.
     */
    public int getPrimaryColor() {
        return Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color)));
    }

    public static void setBackgroundColor(View p_view, int p_color) {
        ((GradientDrawable)p_view.getBackground()).setColor(p_color);
    }

    /**
     * Sets a stroke 1 pixel wide, since GradientDrawable.setStroke takes its width in pixels, in
     * the primary color.
     */
    public static void setPrimaryStrokeColor(View p_view) {

        ((GradientDrawable) p_view.getBackground())
                .setStroke(1, Color.parseColor(Prefs.getString("primaryColor", p_view.getContext().getString(R.string.primary_color))));
    }

    /**
     * The background must be a StateListDrawable, and only its first child is recolored, which
     * must be a GradientDrawable. If the constant state is null, the array is empty and index 0
     * throws.
     */
    public static void setStatePrimaryColor(View p_view) {
        DrawableContainer.DrawableContainerState progressDrawableState
                = (DrawableContainer.DrawableContainerState) ((StateListDrawable) p_view.getBackground()).getConstantState();

        Drawable[] drawables = progressDrawableState != null ? progressDrawableState.getChildren() : new Drawable[0];

        ((GradientDrawable) drawables[0]).setColor(Color.parseColor(Prefs.getString("primaryColor", p_view.getContext().getString(R.string.primary_color))));
    }

    public static void tintSwitchPrimary(SwitchCompat p_view) {
        // Each state matches the color at the same index: unchecked uses the fixed grey values,
        // and checked uses the primary color.
        int[][] states = new int[][] {
                new int[] { -android.R.attr.state_checked},
                new int[] { android.R.attr.state_checked}
        };

        int[] mThumbColorList = new int[]{
                Color.parseColor("#8C96A0"),
                Color.parseColor(Prefs.getString("primaryColor", p_view.getContext().getString(R.string.primary_color))),
        };

        int[] mTrackColorList = new int[]{
                Color.parseColor("#E0E4E6"),
                Color.parseColor(Prefs.getString("primaryColor", p_view.getContext().getString(R.string.primary_color))),
        };

        DrawableCompat.setTintList(DrawableCompat.wrap(p_view.getThumbDrawable()),  new ColorStateList(states, mThumbColorList));
        DrawableCompat.setTintList(DrawableCompat.wrap(p_view.getTrackDrawable()), new ColorStateList(states, mTrackColorList));
    }

    /**
     * Reaches into TextView's private cursor fields by reflection. It stores a two-element array,
     * with the tinted drawable in both slots, in the editor's cursor field. Any reflection or
     * lookup failure is swallowed, so the cursor simply keeps its default look.
     */
    public static void tintCursorPrimary(EditText p_editText) {
        try {
            Field textViewField = TextView.class.getDeclaredField("mCursorDrawableRes");
            textViewField.setAccessible(true);
            int drawableResId = textViewField.getInt(p_editText);

            Field editorField = TextView.class.getDeclaredField("mEditor");
            editorField.setAccessible(true);
            Object editor = editorField.get(p_editText);

            Drawable drawable = ContextCompat.getDrawable(p_editText.getContext(), drawableResId);
            drawable.setColorFilter(Color.parseColor(Prefs.getString("primaryColor", p_editText.getContext().getString(R.string.primary_color))), PorterDuff.Mode.SRC_IN);
            Drawable[] drawables = new Drawable[]{drawable, drawable};

            Field cursorField = editor.getClass().getDeclaredField("mCursorDrawable");
            cursorField.setAccessible(true);
            cursorField.set(editor, drawables);
        } catch (Exception ignored) {
        }
    }
}
