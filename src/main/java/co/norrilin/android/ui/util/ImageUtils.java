/*
 * Starts a Picasso load into an image view while showing a progress view, and swaps in a retry
 * view if the load fails. A tap on the retry view calls loadImage again with the same arguments,
 * so every retry repeats the full hide, show and load cycle.
 */
package co.norrilin.android.ui.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

/**
 * Loads a post's picture with a progress view while it loads and a refresh view that shows when
 * loading fails; a tap on the refresh view loads again. Either view may be null.
 */
public class ImageUtils {

    public static void loadImage(Context context, String url, ImageView target, View refreshButton, View progressBar) {
        if (refreshButton != null) {
            refreshButton.setVisibility(View.GONE);
            // setOnClickListener replaces any earlier listener, so repeated calls leave just one.
            refreshButton.setOnClickListener(v -> loadImage(context, url, target, refreshButton, progressBar));
        }
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
        // Picasso delivers these callbacks on the main thread, so the views are changed directly.
        Picasso.get().load(url).into(target, new Callback() {
            @Override
            public void onSuccess() {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Exception e) {
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
                if (refreshButton != null) {
                    refreshButton.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * This and the two methods below do the same as loadImage.
     */
    public static void loadImageInto(Context context, String url, ImageView target, View refreshButton, View progressBar) {
        loadImage(context, url, target, refreshButton, progressBar);
    }

    public static void loadRecognitionImage(Context context, String url, ImageView target, View refreshButton, View progressBar) {
        loadImage(context, url, target, refreshButton, progressBar);
    }

    public static void loadImageWithRetry(Context context, String url, ImageView target, View refreshButton, View progressBar) {
        loadImage(context, url, target, refreshButton, progressBar);
    }

    /**
     * The screen's width and height in pixels.
     */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Example: a 1080 by 1920 display gives {1080, 1920}, read from the current resources.
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }
}
