package co.norrilin.android.modelhandler;

import android.content.Context;

/**
 * The profile's values tab (v1): who the signed-in user is, and whether a profile is theirs.
 */
public class ValueModelHandler extends BaseModelHandler {

    public ValueModelHandler(Context context) {
        super(context);
    }
}
