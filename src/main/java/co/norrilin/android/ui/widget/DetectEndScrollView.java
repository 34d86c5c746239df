package co.norrilin.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A scroll view for lists that load more when the end is reached.
 */
public class DetectEndScrollView extends ScrollView {

    public DetectEndScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
