/*
 * Shows the feed for one label, passed in the launching intent, inside a LabelFeedFragment, with a
 * floating action button that fans out an arc of menu items over a dimmed frame. onCreate injects
 * dependencies, binds views, checks the label, styles the toolbar, adds the fragment once and
 * wires the fab. The fab's toggle listener drives showMenuAnimation and hideMenuAnimation, which
 * move each arc child between the fab's position and its own layout position. Tapping the frame,
 * or pressing back while the menu is open, runs the hide path.
 */
package co.norrilin.android.ui.feed;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.norrilin.android.modelhandler.group.GeneralFeedModelHandler;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.BaseActivity;
import co.norrilin.android.ui.composer.label.LabelSelected;
import co.norrilin.android.ui.widget.FabImageView;
import co.norrilin.android.util.AnimatorUtils;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.v2.util.ViewUtils;
import co.norrilin.android.viewmodel.CoreGroupViewModel;
import co.norrilin.life.android.R;

import com.ogaclejapan.arclayout.ArcLayout;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.ArrayList;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.List;

import javax.inject.Inject;

public class LabelFeedActivity extends BaseActivity implements HasSupportFragmentInjector {

    @Inject
    DispatchingAndroidInjector<Fragment> injector;

    private LabelSelected selectedLabel;

    @BindView(R.id.container_segmented_hr)
    LinearLayout containerSegmentedHr;



    private Dictionary<Integer, Integer> labelIdMap = new Hashtable<>();

    private LabelFeedFragment feedFragment;

    private GeneralFeedModelHandler feedHandler;

    private AlertDialog permissionDialog;

    @BindView(R.id.arc_layout)
    ArcLayout arcLayout;

    @BindView(R.id.frame_menu)
    View mMenuFrame;
    @BindView(R.id.fab)
    FabImageView fab;
    private float fabSize;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return injector;
    }

    /**
     * Performs Dagger injection for this activity. onCreate calls it before super.onCreate, so the
     * injected fields are set before the base class runs.
     */
    private void showUpdateSnackbar() {
        AndroidInjection.inject(LabelFeedActivity.this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        showUpdateSnackbar();
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_feed_with_fab);

        ButterKnife.bind(this);

        // The label arrives as a Parcelable extra under "EXTRA_LABEL_SELECTED". Without it the
        // activity closes at once, and the return keeps the later lines from using a null label.
        selectedLabel = getIntent().getParcelableExtra("EXTRA_LABEL_SELECTED");

        if (selectedLabel == null) {
            finish();
            return;
        }

        // The close icon is tinted with the "primaryColor" preference, falling back to
        // R.string.primary_color. Color.parseColor throws IllegalArgumentException if the stored
        // string is not a valid color.
        VectorDrawableCompat closeDrawable = VectorDrawableCompat.create(getResources(), R.drawable.ic_close_24dp, getTheme());
        if (closeDrawable != null)
            closeDrawable.setColorFilter(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))), PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(closeDrawable);
        setTitle(selectedLabel.getLabelName());

        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing one, and adding another would stack a second copy in
        // content_frame; in that case feedFragment stays null.
        if (savedInstanceState == null) {
            feedFragment = LabelFeedFragment.newInstance(selectedLabel);
            getSupportFragmentManager().beginTransaction().add(co.norrilin.android.R.id.content_frame, feedFragment).commit();
        }

        feedHandler = new GeneralFeedModelHandler(this);
        feedHandler.setGroupViewModel(null);

        showPermissionDialog();
        registerShakeDetector();
        onShake();
        setupListeners();

    }

    /**
     * Tints the fab with the same primaryColor preference and reads fab_height_and_padding into
     * fabSize.
     */
    private void registerShakeDetector() {
        fab.setColorFilter(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))));
        fabSize = getResources().getDimension(R.dimen.fab_height_and_padding);
    }

    private void onShake() {
        containerSegmentedHr.setVisibility(View.GONE);

    }

    private void setupListeners() {
        // The fab reports its new toggled state to toggleMenu, and a tap on the dimmed menu frame
        // closes the menu.
        fab.setOnToggleListener(this::toggleMenu);
        mMenuFrame.setOnClickListener(this::onMenuFrameClicked);
    }

    private void toggleMenu(boolean isToggled) {
        if (isToggled) {
            showMenuAnimation();
        } else {
            hideMenuAnimation();
        }
    }

    /**
     * Calls the same pair of steps that onBackPressed uses for an open menu.
     */
    private void onMenuFrameClicked(View view) {
        hideMenuAnimation();
        fab.toggle(true);
    }


    /**
     * The frame is made visible at alpha 0 and fades in over 200 ms while every arc child slides
     * out at the same time. The set's 300 ms duration is applied to each child animator.
     */
    private void showMenuAnimation() {
        List<Animator> animatorList = new ArrayList<>();

        mMenuFrame.setVisibility(View.VISIBLE);
        mMenuFrame.setAlpha(0f);
        mMenuFrame.animate().alpha(1f).setDuration(200L).start();

        int count = arcLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            animatorList.add(onRestartClicked(arcLayout.getChildAt(i)));
        }

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(300L);
        animatorSet.playTogether(animatorList);
        animatorSet.start();
    }

    /**
     * Reverses the show path: the frame fades out over 200 ms and each child slides back onto the
     * fab. The frame turns INVISIBLE only when the whole set ends, so after that it no longer
     * receives taps.
     */
    private void hideMenuAnimation() {
        List<Animator> animatorList = new ArrayList<>();

        mMenuFrame.animate().alpha(0f).setDuration(200L).start();

        for (int i = arcLayout.getChildCount() - 1; i >= 0; i--) {
            animatorList.add(createHideAnimator(arcLayout.getChildAt(i)));
        }

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(300);
        animatorSet.playTogether(animatorList);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mMenuFrame.setVisibility(View.INVISIBLE);
            }
        });

        animatorSet.start();
    }

    /**
     * Computes the offset from the child to the fab. For example, a fab at x 900 and a child at x
     * 600 give deltaX 300, so the child is first drawn at 900 and animates translationX from 300
     * to 0. getX includes the current translation, so this depends on the hide animator's end
     * listener having reset the translation to 0.
     */
    private Animator onRestartClicked(View view) {
        float deltaX = fab.getX() - view.getX();
        float deltaY = fab.getY() - view.getY();

        view.setVisibility(View.VISIBLE);
        view.setTranslationX(deltaX);
        view.setTranslationY(deltaY);

        return ObjectAnimator.ofPropertyValuesHolder(
                view,
                AnimatorUtils.translationX(deltaX, 0f),
                AnimatorUtils.translationY(deltaY, 0f)
        );
    }

    private Animator createHideAnimator(final View view) {
        float deltaX = fab.getX() - view.getX();
        float deltaY = fab.getY() - view.getY();

        Animator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                AnimatorUtils.translationX(0f, deltaX),
                AnimatorUtils.translationY(0f, deltaY));

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                view.setVisibility(View.INVISIBLE);
                view.setTranslationX(0f);
                view.setTranslationY(0f);
            }
        });
        return animator;
    }

    private void requestPermissions() {
        String[] permissions = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        };
        // Asks for storage and camera permissions together. Request code 1000 identifies them in
        // the permission result callback.
        ActivityCompat.requestPermissions(this, permissions, 1000);

    }

    private void showPermissionDialog() {
        // Builds the confirm dialog through ViewUtils with an empty title and text from
        // StringProvider. OK runs requestPermissions, and Cancel is given a null action.
        permissionDialog = ViewUtils.INSTANCE.createConfirmDialog(
                this,
                "",
                StringProvider.getInstance().getString("Media permissions are needed write to external storage"),
                false,
                StringProvider.getInstance().getString("OK"),
                this::requestPermissions,
                StringProvider.getInstance().getString("Cancel"),
                null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void finish() {
        super.finish();
        // The transition is set right after super.finish, so closing the screen slides it down.
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_down_out);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open fab menu; it leaves the activity only when the menu is already
        // closed.
        if (fab.isToggled()) {
            hideMenuAnimation();
            fab.toggle(true);
        } else {
            super.onBackPressed();
        }
    }

}
