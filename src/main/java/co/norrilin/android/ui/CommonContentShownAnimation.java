package co.norrilin.android.ui;

import android.content.Context;
import android.view.View;

/**
 * Reveals a screen's content once it has loaded: the loading view is hidden and the content fades in.
 */
public class CommonContentShownAnimation {

    private final Context context;
    private final View content;
    private final View loading;

    public CommonContentShownAnimation(Context context, View content, View loading) {
        this.context = context;
        this.content = content;
        this.loading = loading;
    }

    public void start() {
        if (loading != null) {
            loading.setVisibility(View.GONE);
        }
        if (content != null) {
            content.setAlpha(0f);
            content.setVisibility(View.VISIBLE);
            content.animate().alpha(1f)
                .setDuration(context.getResources().getInteger(android.R.integer.config_shortAnimTime));
        }
    }
}
