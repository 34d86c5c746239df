/*
 * Builds post requests from composer input and sends them through the feed provider for thought,
 * media, video, attachment and link posts. Each create method fills a post item with group id,
 * admin flag, tagged user ids, an optional single label id, a post type and type-specific
 * attributes holding caption and mention metadata. Video and attachment posts upload the file
 * first and build the post from the upload's secure url inside flatMap. Once the server answers,
 * each path stores the current time under a per-group key and notifies the chosen label.
 */
package co.norrilin.android.modelhandler;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import co.norrilin.android.databridge.Happy5DataBridge;
import co.norrilin.android.model.datamodel.AwsSignDataModel;
import co.norrilin.android.model.datamodel.AwsSignVideoDataModel;
import co.norrilin.android.model.datamodel.DataModel;
import co.norrilin.android.model.datamodel.UrlInfoDataModel;
import co.norrilin.android.model.datamodel.requestmodel.AttachmentRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.LinkRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.MediaRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.PostItemRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.PostRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.ThoughtRequestModel;
import co.norrilin.android.model.datamodel.requestmodel.VideoRequestModel;
import co.norrilin.android.tldr.UrlInfo;
import co.norrilin.android.ui.composer.label.LabelSelected;
import co.norrilin.android.ui.selection.EmployeeSelected;
import co.norrilin.android.util.Prefs;
import co.norrilin.android.viewmodel.LabelViewModel;
import co.norrilin.android.viewmodel.MentionViewModel;

import com.fernandocejas.arrow.optional.Optional;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;

public class PostComposerModelHandler extends BaseModelHandler {
    public PostComposerModelHandler(final Context context) {
        super(context);
    }

    /**
     * Nothing is uploaded for a thought, so the whole request is built before returning and a
     * single createPost call sends it.
     */
    public Observable<Object> createThoughtPost(final int groupId, final String caption,
                                                final LabelSelected labelSelected,
                                                final EmployeeSelected[] taggedEmployees,
                                                final boolean isCreatedByAdmin,
                                                final ArrayList<MentionViewModel> mentions) {
        PostRequestModel postRequestModel = new PostRequestModel();
        PostItemRequestModel postItemRequestModel = new PostItemRequestModel();
        postItemRequestModel.setGroupId(groupId);
        postItemRequestModel.setAdminPost(isCreatedByAdmin);
        ArrayList<Integer> taggedUsers = new ArrayList<>();
        // A null array gives an empty tagged list, not null; each id must parse as an int or
        // NumberFormatException is thrown before any Observable is returned, so ids "12" and "40"
        // become [12, 40].
        if (taggedEmployees != null) {
            for (EmployeeSelected employeeSelected : taggedEmployees) {
                taggedUsers.add(Integer.parseInt(employeeSelected.getId()));
            }
        }
        postItemRequestModel.setTaggedUsers(taggedUsers);
        // At most one label id is sent; with no selection the label ids stay unset on the item.
        if (labelSelected != null) {
            postItemRequestModel.setLabelIds(new ArrayList<>(Collections.singletonList(labelSelected.getId())));
        }
        postItemRequestModel.setPostType("thought");
        ThoughtRequestModel thoughtRequestModel = new ThoughtRequestModel()
                .setCaption(caption)
                .setMetaMentions(Happy5DataBridge.toMetaMentionRequests(mentions));


        postItemRequestModel.setThoughtAttributes(thoughtRequestModel);

        postRequestModel.setPost(postItemRequestModel);
        // doOnNext runs only for an emitted result, so a failed request skips both the timestamp
        // and the label callback.
        return feedProvider.createPost(postRequestModel)
                .doOnNext(dataModel -> onThoughtPosted(groupId, labelSelected, dataModel))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Writes the current epoch millis under a key such as groupLastUpdate5 for group 5, then
     * notifies the label if one was chosen; the response object is not read.
     */
    private static void onThoughtPosted(final int groupId, final LabelSelected labelSelected, final Object object)
            throws Exception {
        Prefs.putLong("groupLastUpdate" + groupId, System.currentTimeMillis());
        if (labelSelected != null) {
            labelSelected.onPosted();
        }
    }

    /**
     * Same item fields as a thought post but with post type "media" and media attributes; the
     * bitmap and uri go to the provider's createMediaPost together with the request.
     */
    public Observable<Object> createMediaPost(final int groupId, final String caption,
                                              final Bitmap bitmap, final Uri pickedMediaUri,
                                              final LabelSelected labelSelected,
                                              final EmployeeSelected[] taggedEmployees,
                                              final boolean isCreatedByAdmin,
                                              final ArrayList<MentionViewModel> mentions) {
        PostRequestModel postRequestModel = new PostRequestModel();
        PostItemRequestModel postItemRequestModel = new PostItemRequestModel();
        postItemRequestModel.setGroupId(groupId);
        postItemRequestModel.setAdminPost(isCreatedByAdmin);
        postItemRequestModel.setPostType("media");
        ArrayList<Integer> taggedUsers = new ArrayList<>();
        // Tagged ids follow the same rule as in createThoughtPost: null gives an empty list, and a
        // non-numeric id throws before the request starts.
        if (taggedEmployees != null) {
            for (EmployeeSelected employeeSelected : taggedEmployees) {
                taggedUsers.add(Integer.parseInt(employeeSelected.getId()));
            }
        }
        postItemRequestModel.setTaggedUsers(taggedUsers);
        if (labelSelected != null) {
            postItemRequestModel.setLabelIds(new ArrayList<>(Collections.singletonList(labelSelected.getId())));
        }
        // Only caption and mentions are set on the media attributes here; no secure url or size.
        MediaRequestModel mediaRequestModel = new MediaRequestModel();
        mediaRequestModel.setCaption(caption);
        mediaRequestModel.setMetaMentions(Happy5DataBridge.toMetaMentionRequests(mentions));

        postItemRequestModel.setMediaAttributes(mediaRequestModel);


        postRequestModel.setPost(postItemRequestModel);
        return feedProvider.createMediaPost(postRequestModel, bitmap, pickedMediaUri)
                .doOnNext(dataModel -> onMediaPosted(groupId, labelSelected, dataModel))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same bookkeeping as onThoughtPosted: a per-group timestamp, then the label callback.
     */
    private static void onMediaPosted(final int groupId, final LabelSelected labelSelected, final Object dataModel) throws Exception {
        Prefs.putLong("groupLastUpdate" + groupId, System.currentTimeMillis());
        if (labelSelected != null) {
            labelSelected.onPosted();
        }
    }

    /**
     * height and width are applied both to the video attributes and to the thumbnail fields of the
     * media attributes; the extensions are fixed at mp4 for the video and jpg for the thumbnail.
     */
    public Observable<Object> createVideoPost(final int groupId, final String caption,
                                              final Uri videoUri, final Bitmap bitmap,
                                              final int height, final int width,
                                              final LabelSelected labelSelected,
                                              final EmployeeSelected[] taggedEmployees,
                                              final boolean isCreatedByAdmin,
                                              final ArrayList<MentionViewModel> mentions) {
        PostRequestModel postRequestModel = new PostRequestModel();
        PostItemRequestModel postItemRequestModel = new PostItemRequestModel();
        postItemRequestModel.setGroupId(groupId);
        postItemRequestModel.setAdminPost(isCreatedByAdmin);
        postItemRequestModel.setPostType("media");
        ArrayList<Integer> taggedUsers = new ArrayList<>();
        if (taggedEmployees != null) {
            // Same tagged-id rule as the other builders: a non-numeric id throws here, before the
            // upload is started.
            for (EmployeeSelected employeeSelected : taggedEmployees) {
                taggedUsers.add(Integer.parseInt(employeeSelected.getId()));
            }
        }
        postItemRequestModel.setTaggedUsers(taggedUsers);
        if (labelSelected != null) {
            postItemRequestModel.setLabelIds(new ArrayList<>(Collections.singletonList(labelSelected.getId())));
        }
        // Built now but completed inside flatMap after the upload emits; the lambda captures these
        // request objects and changes them at that point.
        MediaRequestModel mediaRequestModel = new MediaRequestModel()
                .setCaption(caption)
                .setMetaMentions(Happy5DataBridge.toMetaMentionRequests(mentions));



        // Uploads the video and its thumbnail first, then creates the post with their signed urls.
        return feedProvider.uploadVideo(videoUri, bitmap)
                .flatMap((Function) (Function<Optional<DataModel<AwsSignVideoDataModel>>, ObservableSource>) videoOptional -> {
                    VideoRequestModel videoRequestModel = new VideoRequestModel();
                    videoRequestModel.setSecureUrl(videoOptional.get().getData().getVideo().getSecureUrl())
                            .setHeight(height)
                            .setWidth(width)
                            .setFileExtension("mp4");
                    mediaRequestModel.setVideoAttributes(videoRequestModel);
                    // The media item's own secure url is the thumbnail, so the post carries an
                    // image url with the video attributes nested inside.
                    mediaRequestModel.setSecureUrl(videoOptional.get().getData().getThumbnail().getSecureUrl())
                            .setHeight(height)
                            .setWidth(width)
                            .setFileExtension("jpg");
                    postItemRequestModel.setMediaAttributes(mediaRequestModel);

                    postRequestModel.setPost(postItemRequestModel);

                    // createPost's emission becomes the stream's item, so doOnNext below sees the
                    // post response rather than the upload result.
                    return feedProvider.createPost(postRequestModel);
                })
                .doOnNext(dataModel -> onVideoPosted(groupId, labelSelected, dataModel))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Runs after the post is created, not after the upload, with the same bookkeeping as the other
     * post paths.
     */
    private static void onVideoPosted(final int groupId, final LabelSelected labelSelected, final Object dataModel) throws Exception {
        Prefs.putLong("groupLastUpdate" + groupId, System.currentTimeMillis());
        if (labelSelected != null) {
            labelSelected.onPosted();
        }
    }

    /**
     * The file at pickedMediaUri is uploaded with the handler's context before any post request is
     * sent.
     */
    public Observable<Object> createAttachmentPost(final int groupId, final String caption,
                                                   final Uri pickedMediaUri,
                                                   final LabelSelected labelSelected,
                                                   final EmployeeSelected[] taggedEmployees,
                                                   final boolean isCreatedByAdmin,
                                                   final ArrayList<MentionViewModel> mentions) {
        PostRequestModel postRequestModel = new PostRequestModel();
        PostItemRequestModel postItemRequestModel = new PostItemRequestModel();
        postItemRequestModel.setGroupId(groupId);
        postItemRequestModel.setAdminPost(isCreatedByAdmin);
        postItemRequestModel.setPostType("attachment");
        ArrayList<Integer> taggedUsers = new ArrayList<>();
        if (taggedEmployees != null) {
            // Same tagged-id rule: null gives an empty list and a non-numeric id throws before the
            // upload starts.
            for (EmployeeSelected employeeSelected : taggedEmployees) {
                taggedUsers.add(Integer.parseInt(employeeSelected.getId()));
            }
        }
        postItemRequestModel.setTaggedUsers(taggedUsers);
        if (labelSelected != null) {
            postItemRequestModel.setLabelIds(new ArrayList<>(Collections.singletonList(labelSelected.getId())));
        }
        AttachmentRequestModel attachmentRequestModel = new AttachmentRequestModel()
                .setCaption(caption)
                .setMetaMentions(Happy5DataBridge.toMetaMentionRequests(mentions));




        // Uploads the file first, then creates the post with its signed url.
        return feedProvider.uploadAttachment(context, pickedMediaUri)
                .flatMap((Function) (Function<Optional<DataModel<AwsSignDataModel>>, ObservableSource>) optionalDataModel -> {
                    ArrayList<String> fileUrls = new ArrayList<>();
                    // The list always holds exactly one url, the upload's secure url; get()
                    // assumes the Optional holds a value.
                    fileUrls.add(optionalDataModel.get().getData().getSecureUrl());
                    attachmentRequestModel.setFileUrl(fileUrls);
                    postItemRequestModel.setAttachmentAttributes(attachmentRequestModel);

                    // setPost runs inside flatMap, after the upload, so the item already holds the
                    // attachment attributes when createPost sends it.
                    postRequestModel.setPost(postItemRequestModel);
                    return feedProvider.createPost(postRequestModel);
                })
                .doOnNext(dataModel -> onAttachmentPosted(groupId, labelSelected, dataModel))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static void onAttachmentPosted(final int groupId, final LabelSelected labelSelected, final Object dataModel) throws Exception {
        // Reached only after createPost emits for the attachment post.
        Prefs.putLong("groupLastUpdate" + groupId, System.currentTimeMillis());
        if (labelSelected != null) {
            labelSelected.onPosted();
        }
    }

    /**
     * Link posts upload nothing; the preview fields come straight from urlInfo, which must be
     * non-null because its getters are called unconditionally.
     */
    public Observable<Object> createLinkPost(
            final int groupId, final UrlInfo urlInfo,
            final String caption, final LabelSelected labelSelected,
            final EmployeeSelected[] taggedEmployees, final boolean isCreatedByAdmin,
            final ArrayList<MentionViewModel> mentions) {
        PostRequestModel postRequestModel = new PostRequestModel();
        PostItemRequestModel postItemRequestModel = new PostItemRequestModel();
        postItemRequestModel.setGroupId(groupId);
        postItemRequestModel.setAdminPost(isCreatedByAdmin);
        postItemRequestModel.setPostType("link");
        ArrayList<Integer> taggedUsers = new ArrayList<>();
        if (taggedEmployees != null) {
            // Same tagged-id rule as the other builders.
            for (EmployeeSelected employeeSelected : taggedEmployees) {
                taggedUsers.add(Integer.parseInt(employeeSelected.getId()));
            }
        }
        postItemRequestModel.setTaggedUsers(taggedUsers);
        if (labelSelected != null) {
            postItemRequestModel.setLabelIds(new ArrayList<>(Collections.singletonList(labelSelected.getId())));
        }
        LinkRequestModel linkRequestModel = new LinkRequestModel();
        linkRequestModel.setCaption(caption);
        linkRequestModel.setUrlDomain(urlInfo.getDomain());
        // The page title is sent as the url description.
        linkRequestModel.setUrlDesc(urlInfo.getTitle());
        linkRequestModel.setImageUrl(urlInfo.getImageUrl());
        linkRequestModel.setUrlLink(urlInfo.getUri());
        // Image height and width are copied from urlInfo unchanged.
        linkRequestModel.setImageHeight(urlInfo.getImageHeight());
        linkRequestModel.setImageWidth(urlInfo.getImageWidth());
        linkRequestModel.setMetaMentions(Happy5DataBridge.toMetaMentionRequests(mentions));

        postItemRequestModel.setLinkAttributes(linkRequestModel);


        postRequestModel.setPost(postItemRequestModel);
        return feedProvider.createPost(postRequestModel)
                .doOnNext(dataModel -> onLinkPosted(groupId, labelSelected, dataModel))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static void onLinkPosted(final int groupId, final LabelSelected labelSelected,
                                     final Object dataModel) throws Exception {
        // Same per-group timestamp and label callback as the other post paths.
        Prefs.putLong("groupLastUpdate" + groupId, System.currentTimeMillis());
        if (labelSelected != null) {
            labelSelected.onPosted();
        }
    }

    public Observable<ArrayList<LabelViewModel>> loadLabels(boolean isLoadMore, boolean isGetSelf) {
        // map sits before observeOn, so conversion runs on io and only the finished list is
        // delivered on the main thread; isLoadMore and isGetSelf go to fetchLabels unchanged.
        return feedProvider.fetchLabels(isLoadMore, isGetSelf)
                .subscribeOn(Schedulers.io())
                .map(PostComposerModelHandler::toLabelViewModels)
                .observeOn(AndroidSchedulers.mainThread());
    }

    @NonNull
    private static ArrayList<LabelViewModel> toLabelViewModels(
            @NonNull DataModel dataModel) throws Exception {
        // The raw cast means getData must hold an ArrayList, or a ClassCastException reaches the
        // subscriber.
        return Happy5DataBridge.toLabelViewModels((ArrayList) dataModel.getData());
    }

    /**
     * Copies only uri, title, image url and domain, and touches no handler state.
     */
    public static UrlInfo toUrlInfo(UrlInfoDataModel urlInfoDataModel) {
        return new UrlInfo(urlInfoDataModel.getUri(), urlInfoDataModel.getTitle(), urlInfoDataModel.getImageUrl(), urlInfoDataModel.getDomain());
    }
}
