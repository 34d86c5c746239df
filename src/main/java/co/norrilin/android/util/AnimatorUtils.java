package co.norrilin.android.util;

import android.animation.PropertyValuesHolder;
import android.view.View;

/**
 * Property holders for the create button's menu items, which fly between the button and their
 * place on the arc.
 */
public final class AnimatorUtils {

    private AnimatorUtils() {
    }

    public static PropertyValuesHolder translationX(float... values) {
        return PropertyValuesHolder.ofFloat(View.TRANSLATION_X, values);
    }

    public static PropertyValuesHolder translationY(float... values) {
        return PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, values);
    }

    public static PropertyValuesHolder translationXHolder(float... values) {
        return translationX(values);
    }

    public static PropertyValuesHolder translationYHolder(float... values) {
        return translationY(values);
    }
}
