/*
 * Each keystroke in the toolbar field restarts a Timer, and when the timer fires, the text is sent
 * to every registered OnQueryTextListener on the UI thread. The fragment is added only on a fresh
 * start. onDestroy cancels any pending timer so no query fires after the screen is gone.
 */
package co.norrilin.android.ui.search;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import co.norrilin.android.ui.BaseActivity;
import co.norrilin.android.util.ColorUtil;
import co.norrilin.android.util.Prefs;
import co.norrilin.life.android.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Searches the posts of one group (EXTRA_GROUP_ID): a search field in the toolbar feeds each
 * debounced query to a SearchThroughFragment scoped to that group.
 */
public class SearchPostGroupActivity extends BaseActivity {

  /**
   * Listeners are called in the order they were added; none are ever removed here.
   */
  private final List<OnQueryTextListener> queryTextListeners = new ArrayList<>();
  private Timer timer;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_global);
    setupSearchField();

    // On recreation the fragment manager restores the existing fragment, so adding it again would
    // stack a second one.
    if (savedInstanceState == null) {
      SearchThroughFragment fragment = new SearchThroughFragment();
      // A missing extra yields -1 as the group id.
      fragment.setGroupId(getIntent().getIntExtra("EXTRA_GROUP_ID", -1));
      getSupportFragmentManager().beginTransaction().add(co.norrilin.android.R.id.content_frame, fragment).commit();
    }
  }

  @Override
  protected void onDestroy() {
    if (timer != null) {
      timer.cancel();
    }
    super.onDestroy();
  }

  private void setupSearchField() {
    setTitle(null);
    EditText editText = new EditText(this);
    editText.setLayoutParams(new Toolbar.LayoutParams(Toolbar.LayoutParams.MATCH_PARENT, Toolbar.LayoutParams.MATCH_PARENT));
    editText.setSingleLine();
    editText.setTextColor(ContextCompat.getColor(this, R.color.gray_2f));
    // The underline is tinted with the stored primaryColor, falling back to the app's
    // primary_color string. Color.parseColor throws on a value it cannot parse.
    editText.getBackground().setColorFilter(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))), PorterDuff.Mode.SRC_ATOP);
    editText.setHintTextColor(ContextCompat.getColor(this, R.color.secondary_feed_gray));
    editText.setEllipsize(TextUtils.TruncateAt.END);
    ColorUtil.tintCursorPrimary(editText);
    editText.setHint(stringProvider.getString("Search"));
    editText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The query goes out once typing pauses for 500 ms.
        if (timer != null) {
          timer.cancel();
        }
        // A cancelled Timer cannot schedule again, so each keystroke creates a new one. Example:
        // keys at 0 ms and 300 ms cancel the first timer, and the query is sent once, at 800 ms.
        timer = new Timer();
        timer.schedule(new TimerTask() {
          @Override
          public void run() {
            // The TimerTask runs on the timer's own thread, so listeners are called on the UI
            // thread through runOnUiThread.
            runOnUiThread(() -> notifyQueryListeners(s.toString()));
          }
        }, 500);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
    // The field is placed in the toolbar, whose title was cleared above.
    mToolbar.addView(editText);
  }

  private void notifyQueryListeners(String query) {
    for (OnQueryTextListener listener : queryTextListeners) {
      listener.onQueryTextChanged(query);
    }
  }

  public void addOnQueryTextListener(OnQueryTextListener listener) {
    queryTextListeners.add(listener);
  }

  public interface OnQueryTextListener {
    void onQueryTextChanged(String text);
  }
}
