package co.norrilin.android.ui;

import android.content.Context;
import android.graphics.Typeface;

import co.norrilin.android.model.datamodel.RoundPictureDataModel;
import co.norrilin.android.v2.util.textfont.TypeFactory;

/**
 * App-wide look: the typeface the custom text views apply, and the URL of a round picture.
 */
public class HappyUi {

    private static HappyUi instance;

    private Typeface typeface;

    public static synchronized HappyUi getInstance() {
        if (instance == null) {
            instance = new HappyUi();
        }
        return instance;
    }

    /**
     * Loads the regular face from assets; until this runs getTypeface is null.
     */
    public void init(Context context) {
        typeface = new TypeFactory(context).getRegularTypeface();
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public String getRoundPictureUrl(RoundPictureDataModel roundPicture) {
        return roundPicture == null ? null : roundPicture.getSecureUrl();
    }
}
