package co.norrilin.android.modelhandler.group;

import android.content.Context;

import co.norrilin.android.modelhandler.BaseModelHandler;

/**
 * Model handler of the employee picker that fills a new group; the picker only creates it.
 */
public class SelectEmployeesForGroupModelHandler extends BaseModelHandler {

    public SelectEmployeesForGroupModelHandler(Context context) {
        super(context);
    }
}
