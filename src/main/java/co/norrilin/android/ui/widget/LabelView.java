package co.norrilin.android.ui.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.norrilin.life.android.R;

/**
 * The views of one row_label row: its background container, announcement icon and name.
 */
public class LabelView {
    public final LinearLayout labelContainer;
    public final ImageView imageAnnouncement;
    public final TextView mLabelName;

    public LabelView(View view) {
        labelContainer = view.findViewById(R.id.label_container);
        imageAnnouncement = view.findViewById(R.id.image_announcement);
        mLabelName = view.findViewById(R.id.label_name);
    }
}
