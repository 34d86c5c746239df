/*
 * Deletes the group currently selected in feedProvider. The request runs on the io scheduler and
 * the result is delivered on the main thread. No cached group data is changed here.
 */
package co.norrilin.android.modelhandler.group;

import android.content.Context;

import co.norrilin.android.modelhandler.BaseModelHandler;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GroupConfigurationModelHandler extends BaseModelHandler {

    public GroupConfigurationModelHandler(Context context) {
        super(context);
    }

    public Observable<Object> deleteGroup() {
        // The selected group's id is read when deleteGroup() is called, not when the Observable is
        // subscribed.
        return feedProvider.deleteGroup(feedProvider.getSelectedGroup().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
