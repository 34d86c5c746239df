package co.norrilin.android.ui.feed;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import co.norrilin.android.databinding.FragmentFeedBinding;
import co.norrilin.android.model.datamodel.MetaMentionDataModel;
import co.norrilin.android.model.datamodel.UserDataModel;
import co.norrilin.android.modelhandler.MainFeedModelHandler;
import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.composer.label.LabelSelected;
import co.norrilin.android.ui.post.ExternalShareDialogFragment;
import co.norrilin.android.util.FacebookUtil;
import co.norrilin.android.util.Utils;
import co.norrilin.android.v2.ui.feed.FeedTimeLineViewModel;
import co.norrilin.android.v2.ui.feed.optionmenu.OptionMenuBSDFragment;
import co.norrilin.android.v2.ui.home.adapter.HighlightAdapter;
import co.norrilin.android.viewmodel.FeedViewModel;
import co.norrilin.android.viewmodel.MediaViewModel;
import co.norrilin.android.viewmodel.MentionViewModel;
import co.norrilin.android.viewmodel.UserViewModel;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.share.ShareApi;
import com.facebook.share.Sharer;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.model.ShareVideo;
import com.facebook.share.model.ShareVideoContent;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Base class for feed fragments.
 */
public abstract class AbstractFeedFragment extends Fragment implements
        ExternalShareDialogFragment.Callback, FeedTimeLineViewModel.Callback, FeedTimeLineViewModel.FeedTimeLineCallback,
        OptionMenuBSDFragment.Callback, HighlightAdapter.Callback,
        EasyPermissions.PermissionCallbacks {

    /**
     * Tags every Twitter composer launch in this class with the same request code, so a result for
     * code 900 can come from any of the content kinds below.
     */
    private static final int REQUEST_CODE_TWITTER_SHARE = 900;

    public FragmentFeedBinding binding;
    private Context context;
    private CallbackManager callbackManager;
    protected String currentKey;
    protected int pageIndex;
    private int currentModelId;
    protected String pendingTitle;
    protected String pendingMessage;
    protected Integer currentId;
    protected int itemCount;
    protected boolean isLoading;
    protected MainFeedModelHandler modelHandler;
    protected FeedListAdapter feedAdapter;
    protected HighlightAdapter highlightAdapter;
    protected LabelSelected labelSelected;

    public FeedTimeLineViewModel viewModel;
    protected StringProvider stringProvider;



    /**
     * Shares a post to Twitter.
     *
     * @param position Position of the selected feed.
     */
    private void shareToTwitter(int position, int optionShare) {
        // Recorded before the switch, so it holds this post's id even when optionShare matches no
        // case and nothing is launched.
        FeedViewModel model = feedAdapter.getItem(position);
        currentModelId = model.getId();

        // optionShare picks which part of the feed item is shared: 0 post text, 1 single media, 2
        // link, 8 video, 11 first item of multiple media, 12 first item of multiple content. Any
        // other value falls through every case and does nothing.
        switch (optionShare) {
            case 0:
                Intent intent = new TweetComposer.Builder(context)
                        .text(model.getPost().getText())
                        .createIntent();
                startActivityForResult(intent, REQUEST_CODE_TWITTER_SHARE);
                break;
            case 1:
                // The dialog is dismissed only inside onBitmapLoaded, after the image has arrived
                // and before the composer opens.
                ProgressDialog imageDialog = co.norrilin.android.util.ViewUtils.createProgressDialog(context, stringProvider.getString("Loading"));
                Picasso.get().load(model.getMedia().getMediaTitle()).into(new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        imageDialog.dismiss();
                        // The bitmap is written to a file first because the composer takes an
                        // image Uri rather than a Bitmap.
                        Uri imageUri = Utils.saveBitmapToPictures(context, bitmap);

                        Intent intent = new TweetComposer.Builder(context)
                                .text(model.getMedia().getMediaThumbnailUrl())
                                .image(imageUri)
                                .createIntent();
                        startActivityForResult(intent, REQUEST_CODE_TWITTER_SHARE);
                    }

                    @Override
                    public void onPrepareLoad(Drawable errorDrawable) {

                    }

                    @Override
                    public void onBitmapFailed(Exception e, Drawable errorDrawable) {

                    }
                });
                break;
            case 2:
                Intent linkIntent = new TweetComposer.Builder(context)
                        .text(model.getLink().getTitle() + '\n' + model.getLink().getUrl())
                        .createIntent();
                startActivityForResult(linkIntent, REQUEST_CODE_TWITTER_SHARE);
                break;
            case 8:
                ProgressDialog dialog = co.norrilin.android.util.ViewUtils.createProgressDialog(context, stringProvider.getString("Loading"));

                // Utils.downloadVideo runs inside the Observable source, so an exception it throws
                // reaches onTwitterVideoFailed instead of propagating out of this method.
                Observable.create(emitter -> emitVideoUriForTwitter(model, emitter))
                        .b(Schedulers.b())
                        .a(AndroidSchedulers.mainThread())
                        .subscribe(uri -> onTwitterVideoReady(dialog, model, (Uri) uri),
                                throwable -> onTwitterVideoFailed(dialog, throwable));
                break;
            case 11:
                ProgressDialog imageDialog1 = co.norrilin.android.util.ViewUtils.createProgressDialog(context, stringProvider.getString("Loading"));
                // Only the first entry is shared. An empty list throws IndexOutOfBoundsException
                // here, and an entry that is not a MediaViewModel throws ClassCastException.
                Picasso.get().load(((MediaViewModel) model.getMultipleMedia().getMediaList().get(0)).getMediaTitle()).into(new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        imageDialog1.dismiss();
                        Uri imageUri = Utils.saveBitmapToPictures(context, bitmap);

                        Intent intent = new TweetComposer.Builder(context)
                                .text(model.getMultipleMedia().getText())
                                .image(imageUri)
                                .createIntent();
                        startActivityForResult(intent, REQUEST_CODE_TWITTER_SHARE);
                    }

                    @Override
                    public void onPrepareLoad(Drawable errorDrawable) {

                    }

                    @Override
                    public void onBitmapFailed(Exception e, Drawable errorDrawable) {

                    }
                });
                break;
            case 12:
                ProgressDialog imageDialog2 = co.norrilin.android.util.ViewUtils.createProgressDialog(context, stringProvider.getString("Loading"));
                // Same rule as case 11: only element 0 is used, and the list must be non-empty and
                // hold MediaViewModel entries.
                Picasso.get().load(((MediaViewModel) model.getMultipleContent().getContentList().get(0)).getMediaTitle()).into(new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        imageDialog2.dismiss();
                        Uri imageUri = Utils.saveBitmapToPictures(context, bitmap);

                        Intent intent = new TweetComposer.Builder(context)
                                .text(model.getMultipleContent().getText())
                                .image(imageUri)
                                .createIntent();
                        startActivityForResult(intent, REQUEST_CODE_TWITTER_SHARE);
                    }

                    @Override
                    public void onPrepareLoad(Drawable errorDrawable) {

                    }

                    @Override
                    public void onBitmapFailed(Exception e, Drawable errorDrawable) {

                    }
                });
                break;
        }
    }

    /**
     * Emits exactly one Uri and never signals completion; the subscriber acts on that single
     * value.
     */
    private void emitVideoUriForTwitter(FeedViewModel model, ObservableEmitter emitter) throws Exception {
        emitter.onNext(Utils.downloadVideo(context, model.getVideo().getVideoUrl()));
    }

    /**
     * The dialog is closed before the composer starts, so it does not stay over the composer
     * screen.
     */
    private void onTwitterVideoReady(ProgressDialog dialog, FeedViewModel model, Uri uri) throws Exception {
        dialog.dismiss();

        Intent videoIntent = new TweetComposer.Builder(context)
                .text(model.getVideo().getVideoTitle())
                .image(uri)
                .createIntent();
        startActivityForResult(videoIntent, REQUEST_CODE_TWITTER_SHARE);
    }

    /**
     * Both dialog and toast are handled here, so a failed download never leaves the loading dialog
     * open.
     */
    private void onTwitterVideoFailed(ProgressDialog dialog, Throwable throwable) throws Exception {
        throwable.printStackTrace();

        dialog.dismiss();

        Toast.makeText(context, stringProvider.getString("FailToShareTwitter"), Toast.LENGTH_SHORT).show();
    }

    /**
     * All six cases show the same dialog type with this fragment as target, so its Callback
     * methods, such as onShareRequested, are delivered back to this fragment. Only the payload
     * passed to newInstance differs. Unknown optionShare values show nothing.
     */
    private void showExternalShareDialog(int position, int optionShare, int type) {
        FeedViewModel model = feedAdapter.getItem(position);

        switch (optionShare) {
            case 0:
                ExternalShareDialogFragment dialogFragment = ExternalShareDialogFragment.ForFragment
                        .newInstance(position, optionShare, model.getPost(), type);
                // The request code 0 is not read by any code in this class.
                dialogFragment.setTargetFragment(this, 0);
                dialogFragment.show(getFragmentManager(), "dialog");
                break;
            case 1:
                ExternalShareDialogFragment dialogFragment2 =
                        ExternalShareDialogFragment.ForFragment.newInstance(position, optionShare, model.getMedia(), type);
                dialogFragment2.setTargetFragment(this, 0);
                dialogFragment2.show(getFragmentManager(), "dialog");
                break;
            case 2:
                ExternalShareDialogFragment dialogFragment3 =
                        ExternalShareDialogFragment.ForFragment.newInstance(position, optionShare, model.getLink(), type);
                dialogFragment3.setTargetFragment(this, 0);
                dialogFragment3.show(getFragmentManager(), "dialog");
                break;
            case 8:
                ExternalShareDialogFragment shareDialogFragment =
                        ExternalShareDialogFragment.ForFragment.newInstance(position, optionShare, model.getVideo(), type);
                shareDialogFragment.setTargetFragment(this, 0);
                shareDialogFragment.show(getFragmentManager(), "dialog");
                break;
            case 11:
                ExternalShareDialogFragment dialogFragment5 =
                        ExternalShareDialogFragment.ForFragment.newInstance(position, optionShare, model.getMultipleMedia(), type);
                dialogFragment5.setTargetFragment(this, 0);
                dialogFragment5.show(getFragmentManager(), "dialog");
                break;
            case 12:
                ExternalShareDialogFragment dialogFragment6 =
                        ExternalShareDialogFragment.ForFragment.newInstance(position, optionShare, model.getMultipleContent(), type);
                dialogFragment6.setTargetFragment(this, 0);
                dialogFragment6.show(getFragmentManager(), "dialog");
                break;
        }
    }

    @Override
    public void onShareRequested(int optionShare, int position, int type, String text) {

        shareToFacebook(position, optionShare, text);
    }

    /**
     * Shares a post to Facebook.
     *
     * @param position Position of the selected feed.
     */
    private void shareToFacebook(int position, int optionShare, String text) {
        // The item is resolved from the adapter at call time, so position must still point at the
        // same item it had when the dialog was opened.
        FeedViewModel model = feedAdapter.getItem(position);

        // Uses the same optionShare values as shareToTwitter. Each branch logs in first and shares
        // only from the login callback, which receives the access token.
        switch (optionShare) {
            case 0:
                FacebookUtil.loginWithFacebook(this, callbackManager,
                        accessToken -> postFeedToFacebook(model, text, accessToken));
                break;
            case 1:
                FacebookUtil.loginWithFacebook(this, callbackManager,
                        accessToken -> sharePhotoToFacebook(model, text, accessToken));
                break;
            case 2:
                FacebookUtil.loginWithFacebook(this, callbackManager,
                        accessToken -> postLinkToFacebook(model, text, accessToken));
                break;
            case 8:
                FacebookUtil.loginWithFacebook(this, callbackManager,
                        accessToken -> shareVideoToFacebook(model, text, accessToken));
                break;
            case 11:
                FacebookUtil.loginWithFacebook(this, callbackManager,
                        accessToken -> shareFirstMediaToFacebook(model, text, accessToken));
                break;
            case 12:
                FacebookUtil.loginWithFacebook(this, callbackManager,
                        accessToken -> shareSecondMediaToFacebook(model, text, accessToken));
                break;
        }
    }

    /**
     * Posts a text message to Facebook.
     *
     * @param accessToken Facebook access token.
     */
    private void postFeedToFacebook(FeedViewModel model, String text, AccessToken accessToken) {
        // One dialog covers the whole Graph request. It is closed in onFacebookFeedPosted whatever
        // the outcome.
        ProgressDialog dialog = co.norrilin.android.util.ViewUtils.createProgressDialog(context, stringProvider.getString("LoadingFacebook"));

        // The JSON body is null because the message is sent through the Bundle set below instead.
        GraphRequest request = GraphRequest.newPostRequest(
                accessToken,
                "me/feed",
                null,
                response -> onFacebookFeedPosted(dialog, model, response)
        );

        Bundle parameters = new Bundle();
        parameters.putString("message", text);
        request.setParameters(parameters);
        request.j();
    }

    private void onFacebookFeedPosted(ProgressDialog dialog, FeedViewModel model, GraphResponse response) {
        // Dismissed before the branch, so the dialog closes on both success and failure.
        dialog.dismiss();

        // A success toast and the platform record follow only when response.a() returns null. Any
        // other value counts as a failure.
        if (response.a() == null) {
            Toast.makeText(context, stringProvider.getString("SuccessShareFacebook"), Toast.LENGTH_SHORT).show();
            // The share is recorded only after Facebook accepts it. Every Facebook path passes 0
            // as the second argument. The result is ignored, and errors are only printed.
            modelHandler.shareToPlatform(model.getId(), 0).a(result -> {
            }, Throwable::printStackTrace);
        } else {
            Toast.makeText(context, stringProvider.getString("FailToShareFacebook"), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Posts a photo to Facebook.
     *
     * @param model Feed view model.
     * @param accessToken Facebook access token.
     */
    private void sharePhotoToFacebook(FeedViewModel model, String text, AccessToken accessToken) {
        // Two dialogs are used in turn: this one covers the image download, and a second one
        // covers the upload once the bitmap has arrived.
        ProgressDialog imageDialog = co.norrilin.android.util.ViewUtils.createProgressDialog(context, stringProvider.getString("Loading"));

        Picasso.get().load(model.getMedia().getMediaTitle()).into(new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                imageDialog.dismiss();

                SharePhoto photo = new SharePhoto.Builder()
                        .setBitmap(bitmap)
                        .setCaption(text)
                        .build();
                SharePhotoContent content = new SharePhotoContent.Builder()
                        .addPhoto(photo)
                        .build();

                ProgressDialog dialog = co.norrilin.android.util.ViewUtils.createProgressDialog(context, stringProvider.getString("LoadingFacebook"));

                ShareApi.share(content, new FacebookCallback<Sharer.Result>() {
                    @Override
                    public void onSuccess(Sharer.Result result) {
                        dialog.dismiss();
                        Toast.makeText(context, stringProvider.getString("SuccessShareFacebook"), Toast.LENGTH_SHORT).show();

                        modelHandler.shareToPlatform(model.getId(), 0)
                                .a(o -> {
                                }, Throwable::printStackTrace);
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(FacebookException error) {
                        dialog.dismiss();

                        error.printStackTrace();
                        Toast.makeText(context, stringProvider.getString("FailToShareFacebook"), Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onPrepareLoad(Drawable errorDrawable) {

            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {

            }
        });
    }

    /**
     * Same flow as sharePhotoToFacebook, but the image comes from the first entry of
     * getMultipleMedia, which must exist and be a MediaViewModel.
     */
    private void shareFirstMediaToFacebook(FeedViewModel model, String text, AccessToken accessToken) {
        ProgressDialog imageDialog = co.norrilin.android.util.ViewUtils.createProgressDialog(context, stringProvider.getString("Loading"));

        Picasso.get().load(((MediaViewModel) model.getMultipleMedia().getMediaList().get(0)).getMediaTitle()).into(new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                imageDialog.dismiss();

                SharePhoto photo = new SharePhoto.Builder()
                        .setBitmap(bitmap)
                        .setCaption(text)
                        .build();
                SharePhotoContent content = new SharePhotoContent.Builder()
                        .addPhoto(photo)
                        .build();

                ProgressDialog dialog = co.norrilin.android.util.ViewUtils.createProgressDialog(context, stringProvider.getString("LoadingFacebook"));

                ShareApi.share(content, new FacebookCallback<Sharer.Result>() {
                    @Override
                    public void onSuccess(Sharer.Result result) {
                        dialog.dismiss();
                        Toast.makeText(context, stringProvider.getString("SuccessShareFacebook"), Toast.LENGTH_SHORT).show();

                        modelHandler.shareToPlatform(model.getId(), 0)
                                .a(o -> {
                                }, Throwable::printStackTrace);
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(FacebookException error) {
                        dialog.dismiss();

                        error.printStackTrace();
                        Toast.makeText(context, stringProvider.getString("FailToShareFacebook"), Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onPrepareLoad(Drawable errorDrawable) {

            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {

            }
        });
    }

    /**
     * Same flow as sharePhotoToFacebook, but the image comes from the first entry of
     * getMultipleContent, which must exist and be a MediaViewModel.
     */
    private void shareSecondMediaToFacebook(FeedViewModel model, String text, AccessToken accessToken) {
        ProgressDialog imageDialog = co.norrilin.android.util.ViewUtils.createProgressDialog(context, stringProvider.getString("Loading"));

        Picasso.get().load(((MediaViewModel) model.getMultipleContent().getContentList().get(0)).getMediaTitle()).into(new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                imageDialog.dismiss();

                SharePhoto photo = new SharePhoto.Builder()
                        .setBitmap(bitmap)
                        .setCaption(text)
                        .build();
                SharePhotoContent content = new SharePhotoContent.Builder()
                        .addPhoto(photo)
                        .build();

                ProgressDialog dialog = co.norrilin.android.util.ViewUtils.createProgressDialog(context, stringProvider.getString("LoadingFacebook"));

                ShareApi.share(content, new FacebookCallback<Sharer.Result>() {
                    @Override
                    public void onSuccess(Sharer.Result result) {
                        dialog.dismiss();
                        Toast.makeText(context, stringProvider.getString("SuccessShareFacebook"), Toast.LENGTH_SHORT).show();

                        modelHandler.shareToPlatform(model.getId(), 0)
                                .a(o -> {
                                }, Throwable::printStackTrace);
                    }

                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(FacebookException error) {
                        dialog.dismiss();

                        error.printStackTrace();
                        Toast.makeText(context, stringProvider.getString("FailToShareFacebook"), Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onPrepareLoad(Drawable errorDrawable) {

            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {

            }
        });
    }

    /**
     * Posts a video to Facebook.
     *
     * @param model Feed view model.
     * @param accessToken Facebook access token.
     */
    private void shareVideoToFacebook(FeedViewModel model, String text, AccessToken accessToken) {
        ProgressDialog dialog = co.norrilin.android.util.ViewUtils.createProgressDialog(context, stringProvider.getString("Loading"));

        // The video is downloaded to a local file before sharing, because ShareVideo is built from
        // a local Uri. Exceptions thrown by the download are routed to onFacebookVideoFailed.
        Observable.create(emitter -> emitVideoUriForFacebook(model, emitter))
                .b(Schedulers.b())
                .a(AndroidSchedulers.mainThread())
                .subscribe(uri -> onFacebookVideoReady(dialog, text, model, (Uri) uri),
                        throwable -> onFacebookVideoFailed(dialog, throwable));
    }

    private void emitVideoUriForFacebook(FeedViewModel model, ObservableEmitter emitter) throws Exception {
        emitter.onNext(Utils.downloadVideo(context, model.getVideo().getVideoUrl()));
    }

    private void onFacebookVideoReady(ProgressDialog dialog, String text, FeedViewModel model, Uri uri) throws Exception {
        // The download dialog closes here, and progressDialog then covers the upload, so the two
        // are never open at the same time.
        dialog.dismiss();

        ShareVideo video = new ShareVideo.Builder()
                .setLocalUrl(uri)
                .build();
        ShareVideoContent content = new ShareVideoContent.Builder()
                .setVideo(video)
                .d(text)
                .build();

        ProgressDialog progressDialog = co.norrilin.android.util.ViewUtils.createProgressDialog(context, stringProvider.getString("LoadingFacebook"));

        ShareApi.share(content, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                progressDialog.dismiss();
                Toast.makeText(context, stringProvider.getString("SuccessShareFacebook"), Toast.LENGTH_SHORT).show();

                modelHandler.shareToPlatform(model.getId(), 0)
                        .a(o -> {
                        }, Throwable::printStackTrace);
            }

            @Override
            public void onCancel() {
                progressDialog.dismiss();
            }

            @Override
            public void onError(FacebookException error) {
                progressDialog.dismiss();

                error.printStackTrace();
                Toast.makeText(context, stringProvider.getString("FailToShareFacebook"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void onFacebookVideoFailed(ProgressDialog dialog, Throwable throwable) throws Exception {
        throwable.printStackTrace();

        dialog.dismiss();

        Toast.makeText(context, stringProvider.getString("FailToShareFacebook"), Toast.LENGTH_SHORT).show();
    }

    /**
     * Posts a link to Facebook.
     *
     * @param model Feed view model.
     * @param accessToken Facebook access token.
     */
    private void postLinkToFacebook(FeedViewModel model, String text, AccessToken accessToken) {
        ProgressDialog dialog = co.norrilin.android.util.ViewUtils.createProgressDialog(context, stringProvider.getString("LoadingFacebook"));

        GraphRequest request = GraphRequest.newPostRequest(
                accessToken,
                "me/feed",
                null,
                response -> onFacebookLinkPosted(dialog, model, response)
        );

        // Besides the message, the link post carries the link URL and its preview image URL under
        // the "link" and "picture" keys.
        Bundle parameters = new Bundle();
        parameters.putString("message", text);
        parameters.putString("link", model.getLink().getUrl());
        parameters.putString("picture", model.getLink().getImageUrl());

        request.setParameters(parameters);
        request.j();
    }

    private void onFacebookLinkPosted(ProgressDialog dialog, FeedViewModel model, GraphResponse response) {
        dialog.dismiss();

        // Same outcome rule as onFacebookFeedPosted: success only when response.a() is null, and
        // only then is the share recorded.
        if (response.a() == null) {
            Toast.makeText(context, stringProvider.getString("SuccessShareFacebook"), Toast.LENGTH_SHORT).show();
            modelHandler.shareToPlatform(model.getId(), 0).a(result -> {
            }, Throwable::printStackTrace);
        } else {
            Toast.makeText(context, stringProvider.getString("FailToShareFacebook"), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Copies only id and username, keeping the order of the array. An empty array gives an empty
     * list, and a null array or a null element throws NullPointerException.
     */
    private ArrayList<UserDataModel> toUserDataModels(UserViewModel[] users) {
        ArrayList<UserDataModel> list = new ArrayList<>();
        for (UserViewModel user : users) {
            list.add(new UserDataModel(user.getId(), user.getUsername()));
        }
        return list;
    }

    /**
     * Copies id, name and username for each mention, keeping list order. An empty list gives an
     * empty list, and a null list throws NullPointerException.
     */
    private ArrayList<MetaMentionDataModel> toMetaMentionDataModels(ArrayList<MentionViewModel> users) {
        ArrayList<MetaMentionDataModel> list = new ArrayList<>();
        for (MentionViewModel mention : users) {
            list.add(new MetaMentionDataModel(mention.getId(), mention.getName(), mention.getUsername()));
        }
        return list;
    }

}
