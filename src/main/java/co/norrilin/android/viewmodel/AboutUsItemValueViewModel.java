/*
 * Holds the title, subtitle, detail text and hidden flag of one value entry on an about screen as
 * observable fields for data binding. A static helper loads an image URL into a rounded image view
 * with Picasso.
 */
package co.norrilin.android.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import co.norrilin.android.util.ImageTransform;

import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;

import java.io.Serializable;

public class AboutUsItemValueViewModel implements Serializable {

    public ObservableField<String> titleText;
    public ObservableField<String> subtitleText;
    public ObservableField<String> detailText;
    /**
     * Has no setter; AboutUsViewModel.populateValues reads it through getHidden to skip hidden
     * entries.
     */
    private ObservableBoolean hidden;

    public AboutUsItemValueViewModel(String titleText, String subtitleText, String detailText, boolean hidden) {
        this.titleText = new ObservableField<>(titleText);
        this.subtitleText = new ObservableField<>(subtitleText);
        this.detailText = new ObservableField<>(detailText);
        this.hidden = new ObservableBoolean(hidden);
    }

    public ObservableBoolean getHidden() {
        return this.hidden;
    }

    /**
     * Loads the image URL into the view, fitted inside ImageTransform.getMaxPixels() on both sides.
     */
    public static void loadImage(RoundedImageView imageView, String img) {
        // resize followed by centerInside scales the image to fit inside the square and keeps its
        // aspect ratio.
        Picasso.get().load(img)
                .resize(ImageTransform.getMaxPixels(), ImageTransform.getMaxPixels())
                .centerInside()
                .into(imageView);
    }
}
