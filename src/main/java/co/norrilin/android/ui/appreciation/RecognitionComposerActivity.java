/*
 * onCreate reads the selections from the intent. Any image Uri, from the intent or saved state, is
 * decoded into a Bitmap by loader 0 once the picture view has a size. Photo choices pass through a
 * picture-options dialog, a runtime permission check and ImagePicker, whose result restarts that
 * loader. Each keystroke rebuilds the options menu so the Done action's color follows whether the
 * text is empty. Done fills a RecognitionEntity and posts it through the model handler behind a
 * progress toast.
 */
package co.norrilin.android.ui.appreciation;

import android.animation.Animator;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.core.view.MenuItemCompat;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.norrilin.android.ImagePicker;
import co.norrilin.android.datamodel.raw.RecognitionEntity;
import co.norrilin.android.event.IntegerEvent;
import co.norrilin.android.modelhandler.RecognitionComposerModelHandler;
import co.norrilin.android.ui.BaseActivity;
import co.norrilin.android.ui.BitmapLoader;
import co.norrilin.android.ui.PictureOptionsDialogFragment;
import co.norrilin.android.ui.selection.EmployeeSelected;
import co.norrilin.android.ui.selection.GroupSelected;
import co.norrilin.android.ui.skill.SkillSelected;
import co.norrilin.android.ui.skill.ValueSelected;
import co.norrilin.android.ui.widget.progress.LoadToastDialog;
import co.norrilin.android.util.AppUtils;
import co.norrilin.android.util.ColorUtil;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.util.RxBus;
import co.norrilin.android.v2.ui.feed.group.general.GeneralFeedV2Activity;
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailV2Activity;
import co.norrilin.android.v2.ui.main.MainActivity;
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.life.android.R;

import java.util.Arrays;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

import uudashr.labs.android.common.util.ViewUtils;

/**
 * Composes a recognition from the employees, group, value and skills passed in through start,
 * with an optional photo. A successful submit rebuilds the back stack onto the matching feed.
 */
public class RecognitionComposerActivity extends BaseActivity
    implements LoaderManager.LoaderCallbacks<Bitmap>, ImagePicker.Callback,
    PictureOptionsDialogFragment.Callback,
    EasyPermissions.PermissionCallbacks {
  private static final String TAG = RecognitionComposerActivity.class.getSimpleName();
  /**
   * The AfterPermissionGranted annotations on takePhoto and choosePhoto reuse these request codes,
   * so each method runs again once its permissions are granted.
   */
  public static final int RC_CAMERA = 200;
  public static final int RC_PHOTO = 100;
  private static final String STATE_PICKED_IMAGE_URI = "STATE_PICKED_IMAGE_URI";
  /**
   * imageUri is what gets saved and reloaded, and bitmap is what the loader produced from it;
   * clearPicture resets both together.
   */
  private RecognitionComposerModelHandler modelHandler;
  private Uri imageUri;
  private Bitmap bitmap;
  private ImagePicker imagePicker;

  @Override public void onLoadFinished(Loader<Bitmap> loader, Bitmap data) {
    onBitmapLoaded(loader, data);
  }

  @BindView(R.id.icon_photo) ImageView ivPhoto;
  @BindView(R.id.text_view_title_photo) TextView tvTitlePhoto;
  @BindView(R.id.photoButton) LinearLayout mPhotoButton;
  @BindView(R.id.picture) ImageView mPicture;
  @BindView(R.id.picture_container) View mPictureContainer;
  @BindView(R.id.text_input) EditText mStatusText;
  @BindView(R.id.progress_bar) RelativeLayout mProgressDialogLayout;
  /**
   * Created once per onCreate and refilled on every submit, so a retry after a failed post
   * overwrites the earlier values.
   */
  private RecognitionEntity entity;
  private GroupSelected groupSelected;
  private ValueSelected valueSelected;
  private SkillSelected[] skills;
  private String parentValueName;
  private String keyBehaviorName;
  private String recognitionSource;

  /**
   * Packs the selections under the keys that onCreate and submitRecognition read back. The group
   * extra is skipped when null, so onCreate then reads null for it; the other values are stored
   * even when null.
   */
  public static void start(final Context context, EmployeeSelected[] employeeSelecteds,
      GroupSelected groupSelected, ValueSelected v, SkillSelected skillSelected[],
      String parentValueName, final String keyBehaviorName, String recognitionSource) {
    Intent i = new Intent(context, RecognitionComposerActivity.class);
    i.putExtra("employees_selected", employeeSelecteds);
    i.putExtra("value_selected", v);
    i.putExtra("skill_selected", skillSelected);
    if (groupSelected != null) i.putExtra("group_target_id", groupSelected);
    i.putExtra("parent_value_name", parentValueName);
    i.putExtra("key_behavior_name", keyBehaviorName);
    i.putExtra("recognition_source", recognitionSource);
    context.startActivity(i);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_recognition_composer);

    modelHandler = new RecognitionComposerModelHandler(this);

    ButterKnife.bind(this);

    setTitle(stringProvider.getString("Comment"));
    mStatusText.setHint(stringProvider.getString("example: Sarah contributed significantly to the meeting. She asked questions to clarify and gave ideas."));

    // Show the Up button in the action bar.
    ActionBar bar = getSupportActionBar();
    bar.setDisplayHomeAsUpEnabled(modelHandler.shouldShowUpButton());

    // An image Uri in the intent opens the screen with a photo attached; after recreation the
    // saved state read below decides instead.
    imageUri = getIntent().getParcelableExtra("EXTRA_IMAGE_PATH");

    recognitionSource = getIntent().getStringExtra("recognition_source");

    groupSelected = getIntent().getParcelableExtra("group_target_id");

    // The extra is read as a plain Object array and copied into a SkillSelected array; a length of
    // zero later means no skills were chosen.
    Object[] Objects = (Object[]) getIntent().getSerializableExtra("skill_selected");
    skills = Arrays.copyOf(Objects, Objects.length, SkillSelected[].class);

    valueSelected = (ValueSelected) getIntent().getSerializableExtra("value_selected");

    parentValueName = getIntent().getStringExtra("parent_value_name");
    keyBehaviorName = getIntent().getStringExtra("key_behavior_name");

    // When saved state exists but holds no Uri, this sets imageUri to null, so a photo removed
    // before recreation stays removed even if the intent carried one.
    if (savedInstanceState != null) {
      imageUri = savedInstanceState.getParcelable(STATE_PICKED_IMAGE_URI);
    }

    if (imageUri != null) {
      // this thing is needed to wait for the view is measured so the LoaderCallback
      // can get the Width/Height of the mPicture
      ViewUtils.runWhenMeasured(mPicture, new Runnable() {
        @Override public void run() {
          // initLoader reuses an existing loader 0 across recreation instead of decoding the image
          // again.
          getSupportLoaderManager().initLoader(0, null, RecognitionComposerActivity.this);
        }
      });
    }
    // The picker restores its own saved state here, and it must exist before onActivityResult,
    // which hands it each result first.
    setupImagePicker(savedInstanceState);

    entity = new RecognitionEntity();

    // add text watchers
    mStatusText.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        invalidateOptionsMenu();
      }

      @Override public void afterTextChanged(Editable s) {
      }
    });
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Give ImagePicker a chance to handle the data first
    if (imagePicker.onActivityResult(requestCode, resultCode, data)) {
      // ImagePicker handled the result
      // and called the Callback with the 'imageUri' as the result
      return;
    }

    super.onActivityResult(requestCode, resultCode, data);
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    // Only a non-null Uri is saved, which is what lets a null read in onCreate mean no photo.
    if (imageUri != null) {
      outState.putParcelable(STATE_PICKED_IMAGE_URI, imageUri);
    }
    imagePicker.saveState(outState);
    super.onSaveInstanceState(outState);
  }

  private void setupImagePicker(Bundle savedInstanceState) {
    imagePicker = ImagePicker.forActivity(this);
    imagePicker.initialize(savedInstanceState);
    imagePicker.setCallback(this);
  }

  /**
   * Only id 0 is used, and the loader reads the current imageUri, so the Uri must be set before
   * the loader is started or restarted.
   */
  @Override public Loader<Bitmap> onCreateLoader(int id, Bundle args) {
    return new BitmapLoader(this, imageUri);
  }

  @Override public void onLoaderReset(Loader<Bitmap> loader) {
  }

  public void onBitmapLoaded(Loader<Bitmap> loader, Bitmap bitmap) {
    // A null result leaves the picture hidden and the photo label in its default color.
    if (bitmap != null) {
      this.bitmap = bitmap;
      mPicture.setImageBitmap(bitmap);
      animatePictureIn();
      // The primary color comes from preferences, with the resource value as the default;
      // clearPicture turns the label and icon back to slate gray.
      tvTitlePhoto.setTextColor(Color.parseColor(Prefs.getString("primaryColor",
          getString(R.string.primary_color))));
      ivPhoto.setColorFilter(Color.parseColor(Prefs.getString("primaryColor",
          getString(R.string.primary_color))));
    }
  }

  private int imageSize() {
    // Screen width less 10 dp on each side; if dpToPx(10) gives 30 px, a 1080 px screen yields
    // 1080 − 60 = 1020 px.
    return ViewUtils.getScreenWidth(this) - ViewUtils.dpToPx(10, this) * 2;
  }

  private void animatePictureIn() {
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(imageSize(), imageSize());
    params.gravity = Gravity.CENTER;
    mPictureContainer.setLayoutParams(params);
    // Alpha goes back to 1 because removePhoto fades the container to 0 before hiding it, and a
    // later photo would otherwise stay invisible.
    mPictureContainer.setAlpha(1);
    mPictureContainer.setVisibility(View.VISIBLE);
    // Slides the container to its resting place after a 300 ms delay over 300 ms. The null
    // listener drops the one removePhoto set, so clearPicture does not run when this animation
    // ends.
    mPictureContainer.animate()
        .translationY(0)
        .setDuration(300)
        .setStartDelay(300)
        .setListener(null)
        .setInterpolator(new DecelerateInterpolator())
        .start();
  }

  @Override public void onImageSelected(Uri uri, int requestCode) {
    imageUri = uri;
    // restartLoader rather than initLoader, since loader 0 may still hold the previous image.
    getSupportLoaderManager().restartLoader(0, null, this);
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_textview, menu);

    TextView actionTextView = (TextView) MenuItemCompat.getActionView(
        menu.findItem(co.norrilin.android.R.id.action_textview));
    actionTextView.setText(stringProvider.getString("Done"));

    // dim the action while the text is empty
    if (TextUtils.isEmpty(mStatusText.getText().toString())) {
      ColorUtil.setTertiaryTextColor(actionTextView);
    } else {
      ColorUtil.setPrimaryTextColor(actionTextView);
    }

    // Done can be tapped even while dimmed; the empty-text check happens in submitRecognition.
    actionTextView.setOnClickListener(v -> onDoneClicked(v));

    return true;
  }

  private void onDoneClicked(View v) {
    submitRecognition();
  }

  public void submitRecognition() {
    Parcelable[] p = getIntent().getParcelableArrayExtra("employees_selected");

    // An empty skills array is sent as null.
    entity.setSkillSelected((skills.length != 0) ? skills : null);
    entity.setUserId(EmployeeSelected.toUserIds(p));
    entity.setGroupSelected(groupSelected);
    entity.setValueSelected(valueSelected);
    // The entity fields are set before this check, so empty text still updates them, but nothing
    // is posted.
    if (TextUtils.isEmpty(mStatusText.getText().toString())) {
      Toast.makeText(this, R.string.recognition_empty_error, Toast.LENGTH_SHORT).show();
    } else {
      LoadToastDialog loadToastDialog =
          LoadToastDialog.factory.create(this, stringProvider.getString("MessageSubmitting") + "...");
      loadToastDialog.show();

      // The success path hands the dialog to onSubmitSucceeded, and any error goes to
      // onSubmitFailed, which marks the dialog as failed and prints the trace.
      modelHandler.postRecognition(imageUri, bitmap, mStatusText.getText().toString(), entity,
          parentValueName, keyBehaviorName, recognitionSource).subscribe(response -> {
        onSubmitSucceeded(loadToastDialog, response);
      }, throwable -> onSubmitFailed(loadToastDialog, throwable));
    }
  }

  private void onSubmitSucceeded(LoadToastDialog loadToastDialog, Object response)
      throws Exception {
    // Navigation is queued only from the dialog's success callback.
    loadToastDialog.success(new Runnable() {
      @Override public void run() {
        scheduleNavigation();
      }
    });
  }

  private static void onSubmitFailed(LoadToastDialog loadToastDialog, Throwable throwable)
      throws Exception {
    loadToastDialog.error();
    throwable.printStackTrace();
  }

  @OnClick void removePhoto() {
    // The photo state is cleared only when the 200 ms fade ends, so the picture stays visible
    // while it fades.
    mPictureContainer.animate().alpha(0).setDuration(200).setListener(new Animator.AnimatorListener() {
      @Override public void onAnimationStart(Animator animation) {
      }

      @Override public void onAnimationEnd(Animator animation) {
        clearPicture();
      }

      @Override public void onAnimationCancel(Animator animation) {
      }

      @Override public void onAnimationRepeat(Animator animation) {
      }
    });
  }

  private void clearPicture() {
    bitmap = null;
    imageUri = null;
    mPicture.setImageBitmap(null);
    mPictureContainer.setVisibility(View.GONE);
    tvTitlePhoto.setTextColor(getResources().getColor(R.color.slate_gray));
    ivPhoto.setColorFilter(getResources().getColor(R.color.slate_gray));
  }

  @OnClick void onAddImageClick() {
    // Request code 0 is passed along; onPictureOptionChosen acts on the chosen action alone.
    PictureOptionsDialogFragment.ForActivity.newInstance(stringProvider.getString("RecognitionPhoto"),
        0).show(getSupportFragmentManager(), "recognitionPhoto");
  }

  private void scheduleNavigation() {
    // Waits 500 ms before leaving the screen.
    new Handler().postDelayed(() -> navigateAfterSubmit(), 500l);
  }

  private void navigateAfterSubmit() {
    // Builds a fresh back stack: the main screen underneath, then the general feed when the
    // handler's group id is −1, otherwise that group's detail feed. Back from the feed then lands
    // on main.
    TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
    Intent mainActivity = MainActivity.Companion.createIntent(this);
    Intent groupFeed = (modelHandler.getGroupId() == -1) ? GeneralFeedV2Activity.Companion.createIntent(this, false, null)
        : GroupDetailV2Activity.Companion.createIntent(this, modelHandler.getGroupId(), false, null);
    stackBuilder.addNextIntent(mainActivity);
    stackBuilder.addNextIntent(groupFeed);
    stackBuilder.startActivities();
  }

  @Override public void onPictureOptionChosen(int action, int requestCode) {
    // 0 takes a photo, 1 picks one from storage
    switch (action) {
      case 0:
        takePhoto();
        break;
      case 1:
        choosePhoto();
        break;
      default:
        // Any other action only logs a warning.
        AppLogger.instance.logWarning(TAG, String.format("Unknown picture action: %s", action));
    }
  }

  @AfterPermissionGranted(RC_PHOTO) private void choosePhoto() {
    // Below Marshmallow, permissions are granted at install, so the picker opens at once.
    // Otherwise both storage permissions must be held; if not, they are requested and the
    // annotation re-runs this method once they are granted.
    if (!AppUtils.isMarshmallowOrLater() || EasyPermissions.hasPermissions(this,
        new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"})) {
      imagePicker.pickImage(0);
    } else {
      EasyPermissions.requestPermissions(this, stringProvider.getString("PermissionReadStorage"), RC_PHOTO,
          new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"});
    }
  }

  @AfterPermissionGranted(RC_CAMERA) private void takePhoto() {
    // Same pattern as choosePhoto, but for the camera plus storage write before taking a photo.
    if (!AppUtils.isMarshmallowOrLater() || EasyPermissions.hasPermissions(this,
        new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"})) {
      imagePicker.takePhoto(0, true);
    } else {
      EasyPermissions.requestPermissions(this, stringProvider.getString("PermissionCamera"), RC_CAMERA,
          new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"});
    }
  }

  /**
   * Left empty because the AfterPermissionGranted methods already re-run on a grant.
   */
  @Override public void onPermissionsGranted(int requestCode, List<String> perms) {
  }

  @Override public void onPermissionsDenied(int requestCode, List<String> perms) {
    // Only a never-ask-again denial leads to the app-settings dialog; an ordinary denial does
    // nothing.
    if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
      new AppSettingsDialog.Builder(this).build().show();
    }
  }

  @Override public void onRequestPermissionsResult(int requestCode,
      String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Forwarding the result lets EasyPermissions call the granted and denied callbacks and the
    // annotated methods.
    EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
  }

  @Override public void onBackPressed() {
    // Posts the selected value's id on the bus before leaving; parseInt throws
    // NumberFormatException if the id is not a decimal integer.
    RxBus.getInstance().post(new IntegerEvent().setValue(Integer.parseInt(valueSelected.getId())));
    super.onBackPressed();
  }
}
