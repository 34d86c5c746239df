/*
 * Shows one picture loaded from a URL, with a title and subtitle beneath it, all passed as intent
 * extras. Every static entry point builds the same intent through intent(). The overloads that
 * take an Activity and a View also start a shared-element transition named "picture", and onCreate
 * gives the image view that same name so the two ends match. Tapping the picture closes the
 * screen.
 */
package co.norrilin.android.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityOptionsCompat;

import co.norrilin.life.android.R;

import com.squareup.picasso.Picasso;

/**
 * A picture on its own screen, with who posted it and when beneath. Opened from a picture in a
 * post; with the tapped view given, the picture moves into place from it.
 */
public class PictureViewActivity extends AppCompatActivity {
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_SUBTITLE = "subtitle";

    /**
     * Title and subtitle are stored as CharSequence extras, so onCreate must read them back with
     * getCharSequenceExtra rather than getStringExtra.
     */
    private static Intent intent(Context context, String url, CharSequence title, CharSequence subtitle) {
        return new Intent(context, PictureViewActivity.class)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_SUBTITLE, subtitle);
    }

    public static void start(Context context, String url, CharSequence title, CharSequence subtitle) {
        context.startActivity(intent(context, url, title, subtitle));
    }

    public static void start(Activity activity, View view, String url, CharSequence title, CharSequence subtitle) {
        // The string is the name the view in the new screen must carry for the transition to pair
        // with the given view. onCreate gives that name to the image view.
        activity.startActivity(intent(activity, url, title, subtitle),
                ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, "picture").toBundle());
    }

    /**
     * startWithTransition, launch and open each forward to start with the same arguments.
     */
    public static void startWithTransition(Activity activity, View view, String url, CharSequence title, CharSequence subtitle) {
        start(activity, view, url, title, subtitle);
    }

    public static void launch(Context context, String url, CharSequence title, CharSequence subtitle) {
        start(context, url, title, subtitle);
    }

    public static void launch(Activity activity, View view, String url, CharSequence title, CharSequence subtitle) {
        start(activity, view, url, title, subtitle);
    }

    public static void open(Context context, String url, CharSequence title, CharSequence subtitle) {
        start(context, url, title, subtitle);
    }

    public static void open(Activity activity, View view, String url, CharSequence title, CharSequence subtitle) {
        start(activity, view, url, title, subtitle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_view);
        ImageView picture = findViewById(R.id.picture);
        // The name is set before anything else happens to the view, so the transition can find it
        // under the name the caller passed.
        picture.setTransitionName("picture");
        String url = getIntent().getStringExtra(EXTRA_URL);
        // With a null or empty URL no load starts, and the image view keeps whatever the layout
        // gives it.
        if (url != null && !url.isEmpty()) {
            Picasso.get().load(url).into(picture);
        }
        ((TextView) findViewById(R.id.title)).setText(getIntent().getCharSequenceExtra(EXTRA_TITLE));
        ((TextView) findViewById(R.id.subtitle)).setText(getIntent().getCharSequenceExtra(EXTRA_SUBTITLE));
        picture.setOnClickListener(v -> finish());
    }
}
