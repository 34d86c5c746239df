/*
 * Runs the search screen: a text field built in code sits in the toolbar, and a tabbed view pager
 * shows four result pages for posts, groups, hashtags and employees. Each keystroke restarts a 500
 * ms Timer. When the Timer fires, the query goes to every registered OnQueryTextListener on the UI
 * thread and is also posted on the RxBus as a KeywordEvent. onCreate must build fragmentItems
 * before it attaches the pager adapter, because the adapter reads that list for its count, pages
 * and titles. onDestroy cancels the Timer so no pending query is delivered afterwards.
 */
package co.norrilin.android.ui.search;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import co.norrilin.android.databinding.ActivitySearchBinding;
import co.norrilin.android.modelhandler.BaseModelHandler;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.util.ColorUtil;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.util.RxBus;
import co.norrilin.android.v2.data.event.KeywordEvent;
import co.norrilin.android.v2.ui.base.BaseActivity;
import co.norrilin.android.v2.ui.base.BaseNavigator;
import co.norrilin.android.v2.ui.group.SelectGroupV2Fragment;
import co.norrilin.android.v2.ui.search.SearchViewModel;
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.life.android.R;

import com.google.android.material.tabs.TabLayout;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class SearchActivity extends BaseActivity<ActivitySearchBinding, SearchViewModel>
    implements BaseNavigator, HasSupportFragmentInjector {

  private static final String TAG = "SearchActivity";

  /**
   * Public so that SearchActivity_MembersInjector can assign it directly.
   */
  @Inject
  public SearchViewModel viewModel;

  /**
   * Returned by supportFragmentInjector so that fragments hosted here can be injected.
   */
  @Inject
  public DispatchingAndroidInjector<Fragment> injector;

  private EditText searchInput;
  /**
   * Receivers of each debounced query, called in list order.
   */
  private List<OnQueryTextListener> queryListeners = new ArrayList<>();
  /**
   * Pager pages in tab order: a page's index is its tab position.
   */
  private List<FragmentItem> fragmentItems = new ArrayList<>();

  /**
   * Pending debounce timer, replaced on every text change.
   */
  private Timer timer;
  private StringProvider strings;
  private BaseModelHandler modelHandler;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    modelHandler = new BaseModelHandler(this);
    // strings must be set before addFragments and setupSearchInput, which read the tab titles and
    // the hint from it.
    strings = StringProvider.getInstance();
    addFragments();
    setupSearchInput();

    SearchActivity.ViewPagerAdapter adapter =
        new SearchActivity.ViewPagerAdapter(getSupportFragmentManager());

    getViewDataBinding().viewPager.setAdapter(adapter);
    getViewDataBinding().viewPager.setPageMargin((int) getResources()
        .getDimension(R.dimen.view_pager_seperator_width));
    // With four pages, a limit of 3 on each side keeps every page alive whichever tab is shown.
    // From page 0, for example, pages 1 to 3 are all within reach.
    getViewDataBinding().viewPager.setOffscreenPageLimit(3);
    getViewDataBinding().tabLayout.setupWithViewPager(getViewDataBinding().viewPager);
    // Uses the stored primary colour, or the resource default if none is stored. Color.parseColor
    // throws IllegalArgumentException for a string it cannot parse.
    getViewDataBinding().tabLayout.setSelectedTabIndicatorColor(Color.parseColor(Prefs.getString(
        "primaryColor",
        getString(R.string.primary_color))));
    // Unselected tabs use the gray colour and the selected tab uses the primary colour.
    getViewDataBinding().tabLayout.setTabTextColors(
        getResources().getColor(R.color.secondary_feed_gray),
        Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color)))
    );
    getViewDataBinding().tabLayout.addOnTabSelectedListener(
        new TabLayout.OnTabSelectedListener() {

          public void onTabReselected(TabLayout.Tab tab) {
          }

          public void onTabUnselected(TabLayout.Tab tab) {
          }

          public void onTabSelected(TabLayout.Tab tab) {
            getViewDataBinding().viewPager.setCurrentItem(tab.getPosition());
          }
        }
    );
  }

  public void setupSearchInput() {
    // Clears the title so the toolbar shows only the search field.
    setTitle("");
    searchInput = new EditText(this);
    // The field fills the toolbar in both directions.
    searchInput.setLayoutParams(new Toolbar.LayoutParams(Toolbar.LayoutParams.MATCH_PARENT, Toolbar.LayoutParams.MATCH_PARENT));
    searchInput.setSingleLine();
    searchInput.setTextColor(getResources().getColor(R.color.gray_2f));
    // Tints the field's background drawable with the primary colour, using SRC_ATOP.
    searchInput.getBackground()
        .setColorFilter(
            Color.parseColor(Prefs.getString(
                "primaryColor",
                getString(R.string.primary_color))),
            PorterDuff.Mode.SRC_ATOP);
    searchInput.setHintTextColor(getResources().getColor(R.color.secondary_feed_gray));
    searchInput.setEllipsize(TextUtils.TruncateAt.END);
    ColorUtil.tintCursorPrimary(searchInput);
    searchInput.addTextChangedListener(
        new TextWatcher() {


          public void beforeTextChanged(
              CharSequence s, int start, int count, int after
          ) {
          }

          public void onTextChanged(final CharSequence s, int start, int before, int count) {
            // Debounce typing: only dispatch the query after 500 ms without changes
            if (timer != null) {
              // Cancelling the previous Timer drops its pending task, so only the last change
              // within 500 ms is sent. For example, if "a" and "ab" are typed 200 ms apart, only
              // "ab" is dispatched, 500 ms after the second change.
              timer.cancel();
            }
            timer = new Timer();
            timer.schedule(
                new TimerTask() {
                  public void run() {
                    // run executes on the Timer's own thread. Listener calls are moved to the UI
                    // thread with runOnUiThread, while the RxBus post happens directly on the
                    // timer thread.
                    runOnUiThread(() -> dispatchQuery(s));
                    RxBus.getInstance().post(new KeywordEvent(s.toString()));
                  }

                  private void dispatchQuery(CharSequence query) {
                    notifyListeners(query.toString());
                  }
                },
                500
            );
          }

          public void afterTextChanged(Editable s) {
          }
        }
    );
    searchInput.setHint(strings.getString("Search"));
    attachSearchBar(searchInput, true);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar's home button closes the screen, and super.onOptionsItemSelected still runs
    // afterwards.
    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
    }

    return super.onOptionsItemSelected(item);
  }

  @Override
  protected void onDestroy() {
    if (timer != null) {
      timer.cancel();
      timer = null;
    }
    super.onDestroy();
  }

  @Override
  public int getBindingVariableId() {
    return 1;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_search;
  }

  @Override
  public SearchViewModel getViewModel() {
    return viewModel;
  }

  @Override
  public AndroidInjector<Fragment> supportFragmentInjector() {
    return injector;
  }

  private void addFragments() {
    SearchThroughFragment searchThroughFragment = new SearchThroughFragment();
    searchThroughFragment.setGroupId(null);
    fragmentItems.add(
        new FragmentItem(
            searchThroughFragment,
            strings.getString("Post")
        )
    );
    fragmentItems.add(
        new FragmentItem(
            SelectGroupV2Fragment.Companion.newInstance(3),
            strings.getString("GroupsTitleLabel")
        )
    );
    fragmentItems.add(
        new FragmentItem(
            new SearchHashtagsFragment(),
            strings.getString("Hashtag")
        )
    );
    fragmentItems.add(
        new FragmentItem(
            new SearchEmployeesFragment(),
            strings.getString("Employee")
        )
    );
  }

  private void notifyListeners(String query) {
    // Logs each query at verbose level before handing it to the listeners.
    AppLogger.INSTANCE.logVerbose("Test", "notifyChild : " + query);
    for (OnQueryTextListener listener : queryListeners) {
      listener.onQueryTextChanged(query);
    }
  }

  public interface OnQueryTextListener {
    void onQueryTextChanged(String query);
  }

  /**
   * getItem returns the same pre-built fragment instance for a position every time it is asked,
   * instead of creating a new one.
   */
  private class ViewPagerAdapter extends FragmentStatePagerAdapter {
    public ViewPagerAdapter(FragmentManager manager) {
      super(manager);
    }

    @Override
    public int getCount() {
      return fragmentItems.size();
    }

    @Override
    public Fragment getItem(int position) {
      return fragmentItems.get(position).getFragment();
    }

    @Override
    public CharSequence getPageTitle(int position) {
      return fragmentItems.get(position).getTitle();
    }
  }

  /**
   * Pairs a page's fragment with its tab title.
   */
  private class FragmentItem {
    private final Fragment fragment;
    private final String title;

    public FragmentItem(Fragment f, String title) {
      this.fragment = f;
      this.title = title;
    }

    public Fragment getFragment() {
      return fragment;
    }

    public String getTitle() {
      return title;
    }
  }
}
