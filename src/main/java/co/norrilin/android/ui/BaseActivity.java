/*
 * Shared base for the app's activities. It wires up string lookup, view binding, the toolbar,
 * in-app updates from Google Play, a pulse survey dialog, a shake detector, and some reusable
 * dialogs and list animations. onCreate builds the update manager, progress dialog and install
 * listener, registers the shake detector and then calls the onSetup hook. Subclasses must call
 * setContentView(int) so that ButterKnife binds the toolbar before initToolbar runs. Each onResume
 * re-checks for a downloaded update and reloads the survey; onPause dismisses the survey;
 * onDestroy unregisters the detector, unbinds views and removes the install listener.
 */
package co.norrilin.android.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import co.norrilin.android.Happy5Application;
import co.norrilin.android.model.datamodel.DataModel;
import co.norrilin.android.model.datamodel.UserDataModel;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.adapter.MentionAdapter;
import co.norrilin.android.ui.search.HashtagAdapter;
import co.norrilin.android.ui.survey.PulseSurveyDialogFragment;
import co.norrilin.android.util.AppUtils;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.util.ShakeDetector;
import co.norrilin.android.util.ViewUtils;
import co.norrilin.life.android.R;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class BaseActivity extends RxAppCompatActivity {
  /**
   * Set in onCreate, so subclasses can use it from onCreate onward, including in onSetup.
   */
  protected StringProvider stringProvider;
  protected LayoutInflater layoutInflater;
  /**
   * Optional binding: it stays null when the layout has no toolbar_real view, which initToolbar
   * checks.
   */
  protected @BindView(R.id.toolbar_real) Toolbar mToolbar;
  protected @BindView(co.norrilin.android.R.id.toolbar_shadow)
  View mToolbarShadow;
  private Unbinder unbinder;
  /**
   * Created on the first showSurveyDialog call and reused afterwards.
   */
  private PulseSurveyDialogFragment surveyDialog;
  private AppUpdateManager appUpdateManager;
  private InstallStateUpdatedListener installStateListener;
  private ProgressDialog progressDialog;
  private ShakeDetector shakeDetector;
  /**
   * Request code passed to startUpdateFlowForResult. updateType values are also compared against
   * it to choose the user-requested path.
   */
  private final int updateRequestCode = 1;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    stringProvider = StringProvider.getInstance();
    layoutInflater = LayoutInflater.from(this);

    appUpdateManager = AppUpdateManagerFactory.create(this);
    progressDialog = ViewUtils.buildProgressDialog(this, StringProvider.getInstance().getString("PleaseWait"));

    // DOWNLOADED offers the restart snackbar; INSTALLED removes this listener. It is registered
    // only from the automatic path in handleUpdateInfo.
    installStateListener = new InstallStateUpdatedListener() {
      @Override
      public void onStateUpdate(InstallState state) {
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
          showUpdateSnackbar();
        } else if (state.installStatus() == InstallStatus.INSTALLED) {
          appUpdateManager.unregisterListener(this);
        }
      }
    };
    registerShakeDetector();
    // Hook for subclasses, run last so every field above is already set.
    onSetup();
  }

  /**
   * Asynchronous: the result arrives on the Task listeners, with success going to handleUpdateInfo
   * and failure to onUpdateInfoFailed.
   */
  public void checkForUpdate(int updateType) {
    Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

    // Checks that the platform will allow the specified type of update.
    appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
      handleUpdateInfo(updateType, appUpdateInfo);
    });
    appUpdateInfoTask.addOnFailureListener(e -> {
      onUpdateInfoFailed(updateType, e);
    });
  }

  /**
   * When updateType equals updateRequestCode (1), an available update always starts the flow, and
   * with no update the Play Store listing opens instead. For any other type, the flow starts once
   * per version. For example, a stored checkedVersion of 0 and an available 42 stores 42 and
   * starts the flow, while a later check still offering 42 does nothing.
   */
  private void handleUpdateInfo(int updateType, AppUpdateInfo appUpdateInfo) {
    if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
      if (updateType == updateRequestCode) {
        startUpdateFlow(appUpdateInfo, updateType);
      } else if (appUpdateInfo.availableVersionCode() > Prefs.getInt("checkedVersion", 0)) {
        Prefs.putInt("checkedVersion", appUpdateInfo.availableVersionCode());
        // The listener is registered before the flow starts so that download completion can be
        // reported by the snackbar.
        appUpdateManager.registerListener(installStateListener);
        startUpdateFlow(appUpdateInfo, updateType);
      }
    } else {
      if (updateType == updateRequestCode) {
        AppUtils.openPlayStoreListing(this);
      }
    }
  }

  /**
   * Only the updateRequestCode path falls back to the Play Store listing; other types end silently
   * on failure.
   */
  private void onUpdateInfoFailed(int updateType, Exception e) {
    if (updateType == updateRequestCode) {
      AppUtils.openPlayStoreListing(this);
    }
  }

  private void startUpdateFlow(AppUpdateInfo appUpdateInfo, int updateType) {
    try {
      appUpdateManager.startUpdateFlowForResult(appUpdateInfo, updateType, this, updateRequestCode);
    } catch (Exception e) {
    }
  }

  /**
   * Binding must come before initToolbar, because mToolbar is null until ButterKnife fills it.
   */
  @Override
  public void setContentView(int layoutResourceID) {
    super.setContentView(layoutResourceID);
    unbinder = ButterKnife.bind(this);
    initToolbar();
  }

  /**
   * Applies the title styles, makes the toolbar the action bar and shows the back arrow; does
   * nothing for layouts without the toolbar.
   */
  protected void initToolbar() {
    if (mToolbar != null) {
      mToolbar.setTitleTextAppearance(this, R.style.ActionBar_TitleTextStyle);
      mToolbar.setSubtitleTextAppearance(this, R.style.ActionBar_SubtitleTextStyle);
      setSupportActionBar(mToolbar);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setDisplayShowHomeEnabled(true);
      getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_nav_back);
    }
  }

  protected void setToolbar(Toolbar toolbar) {
    if (toolbar != null) {
      setSupportActionBar(toolbar);
    }
  }

  protected void showHomeAsUp() {
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayShowHomeEnabled(true);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_nav_back);
    }
  }

  /**
   * Non-cancelable, so the Close button, which finishes the activity, is the only way out.
   */
  protected void showPostUnavailableDialog() {
    AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.ThemeDialogCustom)
      .setTitle(stringProvider.getString("Post Unavailable"))
      .setMessage(stringProvider.getString("This post may have been removed or the person who owns it may not have permission to share it with you"))
      .setCancelable(false).setPositiveButton(stringProvider.getString("Close"), (dialog, which) -> {
        finish();
      }).create();

    // The buttons exist only once the dialog is shown, so their color is applied here: the stored
    // primaryColor preference, defaulting to the primary_color resource.
    alertDialog.setOnShowListener(dialog -> {
      alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
      alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
    });

    alertDialog.show();
    // Widens the shown dialog to the screen width less 32dp, with its height wrapping the content.
    alertDialog.getWindow().setLayout(ViewUtils.getScreenWidth((Context) this) - ViewUtils.dpToPx(32, this), ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  /**
   * Same as showPostUnavailableDialog, but with a neutral Close button and a group-specific
   * message.
   */
  protected void showGroupPostDialog() {
    AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.ThemeDialogCustom)
      .setTitle(stringProvider.getString("Post Unavailable"))
      .setMessage(stringProvider.getString("You are not allowed to view post from this group"))
      .setCancelable(false).setNeutralButton(stringProvider.getString("Close"), (dialog, which) -> {
        finish();
      }).create();

    alertDialog.setOnShowListener(dialog -> {
      alertDialog.getButton(AlertDialog.BUTTON_NEUTRAL).setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
      alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
    });

    alertDialog.show();
    alertDialog.getWindow().setLayout(ViewUtils.getScreenWidth((Context) this) - ViewUtils.dpToPx(32, this), ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  /**
   * The toolbar's home arrow acts as back unless the activity is already finishing.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        if (!isFinishing()) {
          onBackPressed();
          return true;
        } else {
          return super.onOptionsItemSelected(item);
        }
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Picks up an update that finished downloading while the activity was in the background, so
    // the restart snackbar is shown again.
    appUpdateManager.getAppUpdateInfo().addOnSuccessListener((result) -> {
      resumeUpdateIfDownloaded(result);
    });
    loadSurvey();
  }

  private void resumeUpdateIfDownloaded(AppUpdateInfo result) {
    if (result.installStatus() == InstallStatus.DOWNLOADED) { //For flexible update
      showUpdateSnackbar();
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    dismissSurveyDialog();
  }

  @Override
  public void finish() {
    System.gc();
    super.finish();
  }

  @Override
  protected void onDestroy() {
    shakeDetector.unregister();
    unbinder.unbind();
    appUpdateManager.unregisterListener(installStateListener);
    super.onDestroy();
  }

  @Override
  protected void attachBaseContext(Context newBase) {
    super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
  }

  /**
   * The subscription is tied to the activity lifecycle and ends at DESTROY; errors only print a
   * stack trace.
   */
  protected void loadSurvey() {
    Happy5Application.getApp().getUserProvider().fetchCurrentUser()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .compose(bindUntilEvent(ActivityEvent.DESTROY))
      .subscribe((Consumer<DataModel>) qDataModel -> {
        showSurveyIfAvailable(qDataModel);
      }, (Consumer<Throwable>) Throwable::printStackTrace);
  }

  /**
   * Shows the survey only when the response and its survey id are present. The data must be a
   * UserDataModel, or the cast throws.
   */
  private void showSurveyIfAvailable(DataModel res) throws Exception {
    if (res != null && ((UserDataModel) res.getData()).getSurvey().getId() != null) {
      showSurveyDialog(((UserDataModel) res.getData()).getSurvey().getId());
    }
  }

  /**
   * The survey instance is built with the first id it receives and reused by later calls. Showing
   * is skipped while that instance is already added.
   */
  protected void showSurveyDialog(Integer id) {
    FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
    Fragment prev = getSupportFragmentManager().findFragmentByTag("Survey");

    if (prev != null) {
      ft.remove(prev);
    }
    if (surveyDialog == null) {
      surveyDialog = PulseSurveyDialogFragment.ForActivity.newInstance(id);
    }
    if (surveyDialog.isAdded()) {
      //Don't do anything when it's visible.
      return;
    }
    surveyDialog.show(getSupportFragmentManager(), "Survey");
  }

  /**
   * Runs on every pause, so the survey dialog closes whenever the activity leaves the foreground;
   * onResume may show it again via loadSurvey.
   */
  protected void dismissSurveyDialog() {
    if (surveyDialog != null) {
      surveyDialog.dismiss();
      getSupportFragmentManager().beginTransaction().remove(surveyDialog);
    }
  }

  /**
   * visibility 0 slides the list down by its own height over 200 ms. visibility 1 places it 300px
   * below and slides it back to 0. Any other value does nothing. Clearing the adapter and hiding
   * the list at the end of the slide-out happen only if the activity is finishing.
   */
  protected void animateHashtagList(ListView hashtagList, HashtagAdapter adapter, Integer visibility) {
    if (visibility == 0) {
      hashtagList.animate().translationY(hashtagList.getHeight()).setDuration(200).setListener(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
          super.onAnimationEnd(animation);

          if (isFinishing()) {
            if (adapter != null) {
              adapter.resetItems();
            }
            hashtagList.setVisibility(View.GONE);
          }
        }
      }).start();
    } else if (visibility == 1) {
      hashtagList.setTranslationY(300F);
      hashtagList.animate().translationY(0F).setDuration(200).start();
    }
  }

  /**
   * Same animation as animateHashtagList, but clearing the mention adapter instead.
   */
  protected void animateMentionList(ListView mentionList, MentionAdapter adapter, Integer visibility) {
    if (visibility == 0) {
      mentionList.animate().translationY(mentionList.getHeight()).setDuration(200).setListener(new AnimatorListenerAdapter() {
        @Override
        public void onAnimationEnd(Animator animation) {
          super.onAnimationEnd(animation);

          if (isFinishing()) {
            if (adapter != null) {
              adapter.clear();
            }
            mentionList.setVisibility(View.GONE);
          }
        }
      }).start();
    } else if (visibility == 1) {
      mentionList.setTranslationY(300F);
      mentionList.animate().translationY(0F).setDuration(200).start();
    }
  }

  /**
   * The RESTART action calls completeUpdate, which has Play install the downloaded update and
   * restart the app.
   */
  private void showUpdateSnackbar() {
    Snackbar snackbar = Snackbar.make(this.findViewById(android.R.id.content), "An update has just been downloaded.",
      Snackbar.LENGTH_LONG);
    TextView textView = (TextView) snackbar.getView().findViewById(
      co.norrilin.android.R.id.snackbar_text);
    textView.setTextColor(ContextCompat.getColor(this, android.R.color.white));
    snackbar.setAction("RESTART", this::onRestartClicked);
    snackbar.setActionTextColor(ContextCompat.getColor(this, R.color.swipe_color_4));
    snackbar.show();
  }

  private void onRestartClicked(View view) {
    appUpdateManager.completeUpdate();
  }

  /**
   * Empty hook run at the end of onCreate, for subclasses to override.
   */
  public void onSetup() {

  }

  /**
   * The detector is kept for onDestroy to unregister. onShake is empty, so shakes currently have
   * no effect.
   */
  private void registerShakeDetector() {
    SensorManager mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
    // ShakeDetector initialization
    shakeDetector = new ShakeDetector(this::onShake);

    shakeDetector.register(mSensorManager);
  }

  private void onShake() {
  }
}
