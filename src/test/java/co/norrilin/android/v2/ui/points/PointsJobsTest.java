package co.norrilin.android.v2.ui.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import co.norrilin.android.BackendTestRunner;
import co.norrilin.android.Jobs;
import co.norrilin.android.databinding.V2ActivityMainBinding;
import co.norrilin.android.v2.ui.main.MainActivity;
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity;

/** Jobs J40 to J42: points, history and leaderboards, against the backend stand-in (a tall screen, so lists lay out). */
@RunWith(BackendTestRunner.class)
@Config(qualifiers = "h900dp")
public class PointsJobsTest {

    /** Signs in as alice and opens the main screen (whose home stores the organization's settings), then a bottom tab. */
    private static MainActivity mainTab(int tab) {
        MainActivity main = Jobs.open(MainActivity.class, Jobs.signIn("alice@acme.example", "Password1", "acme"));
        Jobs.settleFrames();
        (tab == 3 ? ((V2ActivityMainBinding) main.getViewDataBinding()).bottomNavBinding.layoutTab3
                : ((V2ActivityMainBinding) main.getViewDataBinding()).bottomNavBinding.layoutTab4).performClick();
        Jobs.settleFrames();
        return main;
    }

    /** The shown TextViews with this text, in layout order. */
    private static List<TextView> texts(View view, String text, List<TextView> out) {
        if (view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText())) out.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), text, out);
        }
        return out;
    }

    /** The nearest ancestor (or the view) that handles taps. */
    private static View clickableParent(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        return view;
    }

    /** J40: the points tab shows my name and points, the running mission, the league's top rows and my recent points. */
    @Test
    public void j40_pointsSummary() {
        String shown = Jobs.shown(mainTab(3));
        assertTrue(shown, shown.contains("Alice Anders\nExplorer\n340\n") && shown.contains("Tariq Bell\nNo badge\n200\n")
                && shown.contains("Read the welcome post\nDec 01, 2026\n+10\n") && shown.matches("(?s).*\\n\\d+d \\d+h\\n.*")); // the running mission's time left
    }

    /** J41: the history's "View all" opens my points history: each finished task, its date and points. */
    @Test
    public void j41_pointsHistory() {
        MainActivity main = mainTab(3);
        List<TextView> viewAll = texts(main.getWindow().getDecorView(), "View all", new ArrayList<>());
        viewAll.get(viewAll.size() - 1).performClick();
        PointsHistoryPageActivity history = Jobs.open(PointsHistoryPageActivity.class, Jobs.started(main));
        Jobs.settleFrames();
        String shown = Jobs.shown(history);
        assertTrue(shown, shown.contains("Read the safety post\nSep 01, 2026\n+30\n")
                && shown.contains("Read the welcome post\nDec 01, 2026\n+10\n"));
    }

    /** J42: the leaderboard tab has a page per league; a row of another league opens that colleague's profile. */
    @Test
    public void j42_leaderboardPerLeague() {
        MainActivity main = mainTab(4);
        String gold = Jobs.shown(main);
        assertTrue(gold, gold.contains("Alice Anders\nExplorer\n340\n") && gold.contains("Tariq Bell"));

        TabLayout leagues = Jobs.first(main, TabLayout.class);
        assertEquals(2, leagues.getTabCount());
        leagues.getTabAt(1).select();
        Jobs.settleFrames();
        List<TextView> omar = texts(main.getWindow().getDecorView(), "Omar Diaz", new ArrayList<>());
        clickableParent(omar.get(0)).performClick();
        Intent profile = Jobs.started(main);
        assertEquals(UserProfileV2Activity.class.getName(), profile.getComponent().getClassName());
        assertEquals(4, profile.getIntExtra(UserProfileV2Activity.KEY_USER_ID, 0));
    }
}
