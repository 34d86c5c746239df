/*
 * Uploads a group picture and then stores a CreateGroupEntity on the shared feedProvider. The
 * entity holds the remark, name and description, plus the picture's URL and size when a bitmap is
 * given. createGroup starts the upload on the io scheduler, switches to the main thread, and maps
 * the upload result through saveGroupEntity.
 */
package co.norrilin.android.modelhandler.group;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import co.norrilin.android.model.datamodel.requestmodel.PictureRequestModel;
import co.norrilin.android.modelhandler.BaseModelHandler;
import co.norrilin.android.ui.selection.CreateGroupEntity;

import com.fernandocejas.arrow.optional.Optional;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CreateGroupNameModelHandler extends BaseModelHandler {

    public CreateGroupNameModelHandler(Context context) {
        super(context);
    }

    public Observable<Boolean> createGroup(
            String groupRemark,
            String groupName,
            String groupDescription,
            final Bitmap groupPicture,
            Uri undeterminedUri) {
        // uploadImage is called whether or not groupPicture is null. The Optional it emits is read
        // only in the bitmap case below.
        return feedProvider.uploadImage(groupPicture, undeterminedUri, "picture/group")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(optional -> saveGroupEntity(groupRemark, groupName, groupDescription, groupPicture, optional));
    }

    private Boolean saveGroupEntity(
            String groupRemark,
            String groupName,
            String groupDescription,
            Bitmap groupPicture,
            Optional<String> optional) throws Exception {
        CreateGroupEntity createGroupEntity = new CreateGroupEntity();
        createGroupEntity.setGroupRemark(groupRemark);
        createGroupEntity.setGroupName(groupName);
        createGroupEntity.setGroupDescription(groupDescription);
        // Without a bitmap, the entity gets no picture and the upload result is ignored. With one,
        // optional.get() supplies the secure URL and the bitmap gives the width and height.
        if (groupPicture != null) {
            createGroupEntity.setPicture(new PictureRequestModel()
                    .setSecureUrl(optional.get())
                    .setWidth(groupPicture.getWidth())
                    .setHeight(groupPicture.getHeight()));
        }
        feedProvider.setCreateGroupEntity(createGroupEntity);
        // The result is always true. A failure in the upload or in get() reaches the subscriber
        // only as a stream error.
        return true;
    }
}
