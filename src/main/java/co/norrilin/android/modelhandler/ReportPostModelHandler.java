/*
 * Sends a report about a post identified by key. It maps a numeric reason code to a reason string
 * and attaches an optional comment.
 */
package co.norrilin.android.modelhandler;

import android.content.Context;
import android.text.TextUtils;

import co.norrilin.android.model.datamodel.requestmodel.ReportPostRequestModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ReportPostModelHandler extends BaseModelHandler {

    public ReportPostModelHandler(Context context) {
        super(context);
    }

    /**
     * Codes 1, 2 and 3 map to "inappropriate", "offensive" and "unsuitable". Any other code leaves
     * the reason unset but still sends the report. A null or empty comment is left off the
     * request.
     */
    public Observable<Object> reportPost(String key, int reportPostReason, String comment) {
        ReportPostRequestModel reportPostRequestModel = new ReportPostRequestModel();
        if (!TextUtils.isEmpty(comment)) {
            reportPostRequestModel.setComment(comment);
        }

        switch (reportPostReason) {
            case 1:
                reportPostRequestModel.setReason("inappropriate");
                break;
            case 2:
                reportPostRequestModel.setReason("offensive");
                break;
            case 3:
                reportPostRequestModel.setReason("unsuitable");
                break;
        }

        return feedProvider.reportPost(key, reportPostRequestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
