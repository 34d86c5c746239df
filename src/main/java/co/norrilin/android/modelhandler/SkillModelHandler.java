package co.norrilin.android.modelhandler;

import android.content.Context;

/**
 * The profile's skills tab (v1): who the signed-in user is, and whether a profile is theirs.
 */
public class SkillModelHandler extends BaseModelHandler {

    public SkillModelHandler(Context context) {
        super(context);
    }
}
