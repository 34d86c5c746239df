package co.norrilin.android.util;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import co.norrilin.life.android.R;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import jp.wasabeef.picasso.transformations.CropCircleTransformation;

/**
 * Static helpers for dialogs, unit conversion, keyboard control, view ids and avatar loading.
 */
public class ViewUtils {
    // Method to create a progress dialog. Currently, this is used whenever the user needs to be
    // blocked from taking any action and there is some operation that is taking place (like
    // fetching posts).
    public static ProgressDialog createProgressDialog(Context context, CharSequence message) {
        // Shows the dialog right away. buildProgressDialog does the same setup but leaves showing
        // to the caller. Either way the dialog can't be cancelled by the user, so the caller must
        // dismiss it.
        ProgressDialog dialog = new ProgressDialog(context);

        dialog.setMessage(message);
        dialog.setIndeterminate(true);

        // This ProgressBar is created only to get the theme's spinner drawable. mutate() keeps the
        // tint from spreading to other spinners that share its state.
        ProgressBar progressBar = new ProgressBar(context);
        Drawable progressDrawable = progressBar.getIndeterminateDrawable().mutate();
        progressDrawable.setColorFilter(
                Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))),
                PorterDuff.Mode.SRC_IN);

        dialog.setIndeterminateDrawable(progressDrawable);
        dialog.setCancelable(false);
        dialog.show();

        return dialog;
    }

    public static ProgressDialog buildProgressDialog(Context context, CharSequence message) {
        ProgressDialog dialog = new ProgressDialog(context);

        dialog.setMessage(message);
        dialog.setIndeterminate(true);

        ProgressBar progressBar = new ProgressBar(context);
        Drawable progressDrawable = progressBar.getIndeterminateDrawable().mutate();
        progressDrawable.setColorFilter(
                Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))),
                PorterDuff.Mode.SRC_IN);

        dialog.setIndeterminateDrawable(progressDrawable);
        dialog.setCancelable(false);
        return dialog;
    }
    // Have to use pixel units when setting the padding and margin with Java. Use this to convert
    // from dp to pixels.
    public static int dpToPx(int dps, Context context) {
        Resources resources = context.getResources();
        // For example, 32dp at density 2.75 gives 88px.
        return Math.round(dps * resources.getDisplayMetrics().density);
    }

    // Gets the width (in pixels) of the screen.
    private static int screenWidth = 0;

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    public static int getScreenWidth(Context context) {
        // Measured once and cached for the process, so later rotation or resizing is not
        // reflected. Zero means not yet measured. If there is no WindowManager, 0 is returned and
        // the next call tries again.
        if (screenWidth == 0) {
            WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (manager != null) {
                Display display = manager.getDefaultDisplay();
                Point size = new Point();
                display.getSize(size);
                screenWidth = size.x;
            }
        }

        return screenWidth;
    }

    // Hides the keyboard.
    public static void hideKeyboard(Activity activity) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(
                Context.INPUT_METHOD_SERVICE
        );

        if (manager != null) {
            // Using the content view's token hides the keyboard whichever view has focus.
            manager.hideSoftInputFromWindow(activity.findViewById(android.R.id.content).getWindowToken(), 0);
        }
    }

    public static void showKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE
        );

        if (manager != null) {
            manager.showSoftInput(view, 0);
        }
    }

    // Provides a short cut around the fact that there is no View.generateViewId() pre API 17.
    private static final AtomicInteger idCounter = new AtomicInteger(1);
    private static int spare = 0;

    @SuppressLint("NewApi")
    public static int generateViewId() {
        if (Build.VERSION.SDK_INT >= 17) {
            return View.generateViewId();
        }

        int result, newValue;

        do {
            result = idCounter.get();
            newValue = result + 1;

            // Ids stay at or below 0x00FFFFFF, clear of app resource ids, whose top byte is
            // nonzero. The counter wraps back to 1. compareAndSet retries if another thread moved
            // the counter first.
            if (newValue > 0x00FFFFFF) {
                newValue = 1;
            }
        } while (!idCounter.compareAndSet(result, newValue));

        return result;
    }

    /**
     * Keeps the first word and the first letter of the second word: "Ana Maria Putri" gives "Ana
     * M.". A one-word name is returned unchanged. A null name throws.
     */
    public static String abbreviateName(String name) {
        String abbreviatedName = "";
        if (!name.isEmpty()) {
            if (name.trim().contains(" ")) {
                List<String> splitted = new ArrayList<>();
                Collections.addAll(splitted, name.trim().split("\\s+"));
                abbreviatedName = splitted.get(0) + " " + splitted.get(1).substring(0, 1) + ".";
            } else {
                abbreviatedName = name;
            }
        } else {
            abbreviatedName = "";
        }
        return abbreviatedName;
    }

    /**
     * Same as loadAvatar, plus a ring background. Position 1 always gets the white ring.
     * Otherwise, communityType 1 or 0 picks a ring, and any other value leaves a reused view's
     * earlier background in place.
     */
    public static void loadAvatarWithBackground(String fullName, String avatarUrl, ImageView target, int achievementPosition, int communityType) {

        // Use default placeholder image by default.
        Drawable placeholder = ContextCompat.getDrawable(target.getContext(), R.drawable.ic_placeholder_user);

        // If a name exists, draw their initial(s) instead.
        String name = fullName.replaceAll("\\s+", " ");
        // Whitespace runs were collapsed above, so "ana  budi" gives the initials "AB". The color
        // comes from the name, so the same name always gets the same color.
        if (!name.isEmpty()) {
            // Use the first character for the initial. If there are multiple words to the name, then
            // use the first character of the first and second words.
            String initial = name.substring(0, 1);
            if (name.trim().contains(" ")) {
                List<String> splitted = new ArrayList<String>();
                if (initial.length() < 2) {
                    Collections.addAll(splitted, name.trim().split(" "));
                }
                initial = splitted.get(0).substring(0, 1) + splitted.get(1).substring(0, 1);
            }

            int color = ColorGenerator.MATERIAL.getColor(name);
            placeholder = TextDrawable.builder().buildRound(initial.toUpperCase(), color);
        }

        // Without a url, a dummy url is loaded so that the placeholder is shown.
        String url = "url";
        if (avatarUrl != null && !avatarUrl.isEmpty()) {
            url = avatarUrl;
        }

        // An empty url is still stored as the tag. A null url leaves any earlier tag on a reused
        // view unchanged.
        if (avatarUrl != null) {
            target.setTag(avatarUrl);
        }

        if(achievementPosition == 1){
            target.setBackgroundResource(R.drawable.shape_circle_leaderboard_white);
        }else{
            if(communityType == 1){
                target.setBackgroundResource(R.drawable.shape_circle_awesome_leaderboard);
            }else if (communityType == 0){
                target.setBackgroundResource(R.drawable.shape_circle_generous_leaderboard);
            }
        }

        // ImageTransform runs first, then the circle crop.
        Picasso.get()
                .load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .transform(new ImageTransform())
                .transform(new CropCircleTransformation())
                .resize(ImageTransform.getMaxPixels(), ImageTransform.getMaxPixels())
                .centerCrop()
                .into(target);
    }

    public static void loadAvatar(String fullName, String avatarUrl, ImageView target) {

        // Use default placeholder image by default.
        Drawable placeholder = ContextCompat.getDrawable(target.getContext(), R.drawable.ic_placeholder_user);

        // If a name exists, draw their initial(s) instead.
        String name = fullName.replaceAll("\\s+", " ");
        if (!name.isEmpty()) {
            // Use the first character for the initial. If there are multiple words to the name, then
            // use the first character of the first and second words.
            String initial = name.substring(0, 1);
            if (name.trim().contains(" ")) {
                List<String> splitted = new ArrayList<String>();
                if (initial.length() < 2) {
                    Collections.addAll(splitted, name.trim().split(" "));
                }
                initial = splitted.get(0).substring(0, 1) + splitted.get(1).substring(0, 1);
            }

            int color = ColorGenerator.MATERIAL.getColor(name);
            placeholder = TextDrawable.builder().buildRound(initial.toUpperCase(), color);
        }

        // Without a url, a dummy url is loaded so that the placeholder is shown.
        String url = "url";
        if (avatarUrl != null && !avatarUrl.isEmpty()) {
            url = avatarUrl;
        }

        if (avatarUrl != null) {
            target.setTag(avatarUrl);
        }

        Picasso.get()
                .load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .transform(new ImageTransform())
                .transform(new CropCircleTransformation())
                .resize(ImageTransform.getMaxPixels(), ImageTransform.getMaxPixels())
                .centerCrop()
                .into(target);

    }

    /**
     * Like loadAvatar, but with a fixed group placeholder and no circle crop.
     */
    public static void loadGroupCover(String groupName, String avatarUrl, ImageView target) {

        // Use default placeholder image by default.
        Drawable placeholder = ContextCompat.getDrawable(target.getContext(), R.drawable.ic_default_group_cover);

        // Without a url, a dummy url is loaded so that the placeholder is shown.
        String url = "url";
        if (avatarUrl != null && !avatarUrl.isEmpty()) {
            url = avatarUrl;
        }

        if (avatarUrl != null) {
            target.setTag(avatarUrl);
        }

        Picasso.get()
                .load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .transform(new ImageTransform())
                .resize(ImageTransform.getMaxPixels(), ImageTransform.getMaxPixels())
                .centerCrop()
                .into(target);

    }
}
