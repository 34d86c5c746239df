package co.norrilin.android.modelhandler.group;

import android.content.Context;

import co.norrilin.android.modelhandler.BaseModelHandler;
import co.norrilin.android.viewmodel.CoreGroupViewModel;

/**
 * Handler of a feed screen outside a group page: it selects the group that posts from this
 * screen go to.
 */
public class GeneralFeedModelHandler extends BaseModelHandler {

    public GeneralFeedModelHandler(Context context) {
        super(context);
    }

    /**
     * A null group selects General (see saveGroup).
     */
    public void setGroupViewModel(CoreGroupViewModel group) {
        saveGroup(group);
    }
}
