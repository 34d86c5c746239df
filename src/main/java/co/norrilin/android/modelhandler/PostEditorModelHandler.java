/*
 * Builds an edit request for an existing post from a new caption, an optional label, tagged
 * employees and mentions, then sends it through the feed provider's editPost with the post id,
 * subscribing on io and delivering on the main thread. The item carries only label ids, tagged
 * users and edit attributes; unlike the composer it sets no group id, admin flag or post type.
 */
package co.norrilin.android.modelhandler;

import android.content.Context;

import co.norrilin.android.databridge.Happy5DataBridge;
import co.norrilin.android.model.datamodel.requestmodel.PostItemRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.PostRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.ThoughtRequestModel;
import co.norrilin.android.ui.composer.label.LabelSelected;
import co.norrilin.android.ui.selection.EmployeeSelected;
import co.norrilin.android.viewmodel.MentionViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;

public class PostEditorModelHandler extends BaseModelHandler {
    public PostEditorModelHandler(final Context context) {
        super(context);
    }

    public Observable<Object> editPost(final int postId, final String caption,
                                       final LabelSelected labelSelected,
                                       final EmployeeSelected[] taggedEmployees,
                                       final ArrayList<MentionViewModel> mentions) {
        PostRequestModel postRequestModel = new PostRequestModel();
        PostItemRequestModel postItemRequestModel = new PostItemRequestModel();
        // The selected label's id goes out as the post's label; with none selected, label_ids is null.
        if (labelSelected == null) {
            postItemRequestModel.setLabelIds(null);
        } else {
            postItemRequestModel.setLabelIds(new ArrayList<>(Collections.singletonList(labelSelected.getId())));
        }
        ArrayList<Integer> taggedUsers = new ArrayList<>();
        // As in the composer, a null taggedEmployees gives an empty list. Each id must parse as an
        // int or NumberFormatException is thrown before any Observable exists.
        if (taggedEmployees != null) {
            for (EmployeeSelected employeeSelected : taggedEmployees) {
                taggedUsers.add(Integer.parseInt(employeeSelected.getId()));
            }
        }
        postItemRequestModel.setTaggedUsers(taggedUsers);
        // The new caption and mentions travel in a thought request model, which becomes the item's
        // edit attributes.
        ThoughtRequestModel thoughtRequestModel = new ThoughtRequestModel();
        thoughtRequestModel.setCaption(caption);
        thoughtRequestModel.setMetaMentions(Happy5DataBridge.toMetaMentionRequests(mentions));

        postItemRequestModel.setEditAttributes(thoughtRequestModel);

        postRequestModel.setPost(postItemRequestModel);
        // postId is passed to the call rather than put in the request body; since the request is
        // built before returning, bad input fails before anything is sent.
        return feedProvider.editPost(postId, postRequestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
