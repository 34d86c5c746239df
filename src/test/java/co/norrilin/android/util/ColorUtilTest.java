/*
 * Checks under Robolectric that the primary text colour helper gives a TextView the app's default
 * pink while Prefs holds no colour, then the stored hex colour once one is saved. Each test first
 * applies the app theme and initialises Prefs on the application context, so the helper has both
 * to read from.
 */
package co.norrilin.android.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Screens paint themselves in the organization's colour; the app's own pink stands in until one is stored. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ColorUtilTest {

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // The app theme is applied before any view is built from this context.
        context.setTheme(co.norrilin.life.android.R.style.AppTheme);
        // Prefs must be initialised before the test writes to it or the helper reads it.
        Prefs.init(context);
    }

    @Test
    public void primaryColourIsTheStoredOneElseTheAppDefault() {
        TextView text = new TextView(context);
        ColorUtil.setPrimaryTextColor(text);
        assertEquals(Color.parseColor("#E91E63"), text.getCurrentTextColor());

        Prefs.putString("primaryColor", "#112233");
        // The same TextView is reused, so this call has to overwrite the pink set above.
        ColorUtil.setPrimaryTextColor(text);
        // A six-digit hex with no alpha is expected back fully opaque: "#112233" becomes
        // 0xFF112233.
        assertEquals(0xFF112233, text.getCurrentTextColor());
    }
}
