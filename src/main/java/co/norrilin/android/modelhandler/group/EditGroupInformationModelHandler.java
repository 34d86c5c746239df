/*
 * Edits the current group's name and description, optionally with a new picture. When the request
 * emits, the same values are copied into feedProvider's selected group and group data, and
 * reloading is set. With a bitmap, the image is uploaded first and its URL is kept in pictureUrl.
 * That URL is then sent as picture attributes in the edit request and reused for the cache update.
 * Without a bitmap, only name and description are sent and no picture field is touched. groupId is
 * fixed when the handler is built.
 */
package co.norrilin.android.modelhandler.group;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import co.norrilin.android.datamodel.raw.PictureAttributes;
import co.norrilin.android.model.datamodel.DataModel;
import co.norrilin.android.model.datamodel.GroupDataModel;
import co.norrilin.android.model.datamodel.PictureDataModel;
import co.norrilin.android.model.datamodel.requestmodel.GroupItemRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.GroupRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.PictureRequestModel;
import co.norrilin.android.modelhandler.BaseModelHandler;

import com.fernandocejas.arrow.optional.Optional;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.sentry.Sentry;

public class EditGroupInformationModelHandler extends BaseModelHandler {

    /**
     * Read once from feedProvider's group data, or -1 when feedProvider or its group data is null.
     * A later change of group does not reach this handler.
     */
    private final int groupId;
    /**
     * Written by uploadGroupPicture and read by applyGroupPictureUpdate. This works because
     * flatMap runs before doOnNext in the chain.
     */
    private String pictureUrl;

    public EditGroupInformationModelHandler(Context context) {
        super(context);
        if (feedProvider != null && feedProvider.getGroupData() != null) {
            groupId = feedProvider.getGroupData().getData().getId();
        } else {
            groupId = -1;
        }
    }

    public Observable<Object> updateGroupInformation(final String groupName,
                                                        final String description,
                                                        final Bitmap bitmap,
                                                        Uri undeterminedUri) {
        if (bitmap != null) {
            // Uploads on io and builds the edit request on computation. Subscribers get the result
            // on the main thread because observeOn comes last.
            return feedProvider.uploadImage(bitmap, undeterminedUri, "picture/group")
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.computation())
                    .flatMap((Optional<String> optional) ->
                            uploadGroupPicture(groupName, description, bitmap, optional))
                    .doOnNext(o ->
                            applyGroupPictureUpdate(groupName, description, bitmap, o))
                    .observeOn(AndroidSchedulers.mainThread());
        } else {
            // The no-picture path sends only name and description. The cache update below also
            // leaves the group picture unchanged.
            GroupItemRequestModel groupItemRequestModel = new GroupItemRequestModel()
                    .setName(groupName);
            groupItemRequestModel.setDescription(description);
            GroupRequestModel groupRequestModel = new GroupRequestModel()
                    .setGroup(groupItemRequestModel);
            // applyGroupInformationUpdate runs for each editGroup emission, before the subscriber
            // sees it. Nothing is written to the cache on error.
            return feedProvider.editGroup(groupId, groupRequestModel)
                    .doOnNext(o ->
                            applyGroupInformationUpdate(groupName, description, o))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    /**
     * Keeps the uploaded URL in pictureUrl for the later cache update. It then sends name,
     * description and the picture's URL, width and height in a single edit request.
     */
    private ObservableSource uploadGroupPicture(String groupName, String description, Bitmap bitmap, Optional<String> optional) throws Exception {
        pictureUrl = optional.get();

        GroupRequestModel groupRequestModel = new GroupRequestModel();
        GroupItemRequestModel groupItemRequestModel = new GroupItemRequestModel();

        groupItemRequestModel.setName(groupName);
        groupItemRequestModel.setDescription(description);

        if(optional.isPresent()) {
            groupItemRequestModel.setGroupPictureAttributes(new PictureRequestModel()
                    .setSecureUrl(optional.get())
                    .setWidth(bitmap.getWidth())
                    .setHeight(bitmap.getHeight()));
        }
        groupRequestModel.setGroup(groupItemRequestModel);


        return feedProvider.editGroup(groupId, groupRequestModel);
    }

    /**
     * Failures while writing the cache, such as a null selected group, are sent to Sentry and
     * printed rather than ending the stream. setReloading(true) still runs after a caught failure.
     * Note the argument order: PictureAttributes takes URL, height, width. PictureDataModel takes
     * pictureUrl twice, then height and width, with 0 and null in the other slots.
     */
    private void applyGroupPictureUpdate(String groupName, String description, Bitmap bitmap, Object object) throws Exception {
        try {
            feedProvider.getSelectedGroup().setName(groupName);
            feedProvider.getGroupData().getData().setName(groupName);

            feedProvider.getSelectedGroup().setDescription(description);
            feedProvider.getGroupData().getData().setDescription(description);
            feedProvider.getSelectedGroup().setGroupPicture(
                    new PictureAttributes(pictureUrl, bitmap.getHeight(), bitmap.getWidth()));

            feedProvider.getGroupData().getData().setGroupPicture(
                    new PictureDataModel(0,
                            pictureUrl,
                            pictureUrl,
                            bitmap.getHeight(),
                            bitmap.getWidth(),
                            null));

        } catch (Exception error) {
            Sentry.captureException(error);
            error.printStackTrace();
        }
        feedProvider.setReloading(true);
    }

    /**
     * There is no try block here. An exception, for example from a null selected group, errors the
     * returned Observable and skips setReloading.
     */
    private void applyGroupInformationUpdate(String groupName, String description, Object o) throws Exception {
        feedProvider.getSelectedGroup().setName(groupName);
        feedProvider.getGroupData().getData().setName(groupName);

        feedProvider.getSelectedGroup().setDescription(description);
        feedProvider.getGroupData().getData().setDescription(description);
        feedProvider.setReloading(true);
    }

    /**
     * Returns feedProvider's group data object itself, the same one the update methods change.
     */
    public DataModel<GroupDataModel> getGroupDataModel() {
        return feedProvider.getGroupData();
    }
}
