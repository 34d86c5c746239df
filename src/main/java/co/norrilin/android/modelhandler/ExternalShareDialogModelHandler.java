package co.norrilin.android.modelhandler;

import android.content.Context;

/**
 * Model handler of the external share dialog; the dialog uses the base handler's calls.
 */
public class ExternalShareDialogModelHandler extends BaseModelHandler {

    public ExternalShareDialogModelHandler(Context context) {
        super(context);
    }
}
