/*
 * Drives the host activity through picking or capturing images, videos and files, then hands the
 * results to a callback. Each public entry point stores the caller's request code and launches an
 * intent under a private REQUEST_* code. onActivityResult dispatches on that private code and
 * chains the next step: camera or gallery images go to CropImageActivity, and videos go through
 * optional transcoding, TrimVideoActivity, an ffmpeg resize and a thumbnail grab. Fields carry
 * state across these round trips: the caller's code, the camera temp file and the admin flag,
 * which saveState and initialize keep across activity recreation. initialize must run before a
 * trim result arrives because it sets the output directory, and release stops the ffmpeg work.
 */
package co.norrilin.android;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import co.norrilin.android.provider.StringProvider;
import co.norrilin.android.ui.CropImageActivity;
import co.norrilin.android.ui.imagechooser.ImageChooserActivity;
import co.norrilin.android.ui.util.FileOperationUtil;
import co.norrilin.android.ui.video.TrimVideoActivity;
import co.norrilin.android.v2.util.AppLogger;
import co.norrilin.life.android.R;

import com.github.hiteshsondhi88.libffmpeg.ExecuteBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.FFmpeg;
import com.github.hiteshsondhi88.libffmpeg.LoadBinaryResponseHandler;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegCommandAlreadyRunningException;
import com.github.hiteshsondhi88.libffmpeg.exceptions.FFmpegNotSupportedException;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.sentry.Sentry;

import java.io.File;
import java.io.FileDescriptor;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import life.knowledge4.videotrimmer.utils.FileUtils;

import net.ypresto.androidtranscoder.MediaTranscoder;
import net.ypresto.androidtranscoder.format.MediaFormatStrategyPresets;

public abstract class ImagePicker {
    /**
     * Private codes used only between this class and the activities it launches, one per step;
     * onActivityResult switches on them, while the caller's own code is kept separately in
     * requestCode.
     */
    private static final int REQUEST_PICK_IMAGE = 1024;
    private static final int REQUEST_TAKE_PHOTO = 1025;
    private static final int REQUEST_CROP_IMAGE = 1026;
    private static final int REQUEST_CHOOSE_IMAGE = 1027;
    private static final int REQUEST_PICK_VIDEO = 1028;
    private static final int REQUEST_TRIM_VIDEO = 1029;
    private static final int REQUEST_CAPTURE_VIDEO = 1030;
    private static final int REQUEST_PICK_FILE = 1031;
    private static final String logTag = ImagePicker.class.getSimpleName();

    /**
     * The caller's request code, reported back through the callbacks once a flow finishes; each
     * entry method overwrites it, so only one flow can be in progress at a time.
     */
    private int requestCode;
    /**
     * Absolute path of the file the camera writes into; it is set by takePhoto and deleted and
     * cleared again in onCropResult.
     */
    private String tempFilePath;
    private Callback callback;
    /**
     * Forwarded to TrimVideoActivity as an extra; it is set only by the video entry points.
     */
    private boolean isAdmin;

    private FFmpeg ffmpeg;
    /**
     * Directory for the ffmpeg output, out.mp4 and thumbnail.jpg; it is set in initialize and ends
     * with a separator, so plain string concatenation builds the file paths.
     */
    private String outputDirPath;
    /**
     * Holds the subscription for the resize job so that release can dispose of it; the thumbnail
     * job started from its completion is not stored here.
     */
    private Disposable disposable;

    /**
     * Restores the fields written by saveState, which is needed because the activity may be
     * recreated while the camera or a picker is in front.
     */
    public ImagePicker initialize(Bundle state) {
        if (state != null) {
            tempFilePath = state.getString("tempCamFilePath");
            requestCode = state.getInt("requestCode");
            isAdmin = state.getBoolean("isAdmin");
        }

        // The directory is built under the app's internal files dir and created up front, so
        // ffmpeg can write out.mp4 into it later; the mkdirs result is ignored.
        outputDirPath = getContext().getFilesDir().getAbsolutePath() + java.io.File.separator + "video/";
        File folder = new File(outputDirPath);
        folder.mkdirs();
        return this;
    }

    public void saveState(Bundle state) {
        if (tempFilePath != null) {
            state.putString("tempCamFilePath", tempFilePath);
        }

        // A code of 0 is not written, which loses nothing because Bundle.getInt returns 0 for a
        // missing key on restore.
        if (requestCode != 0) {
            state.putInt("requestCode", requestCode);
        }
        state.putBoolean("isAdmin", isAdmin);
    }

    public ImagePicker setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Lets the system camera app record a video; its result goes through the same path as a picked
     * video.
     */
    public void startVideoCapture(int requestCode, boolean isAdmin) {
        this.requestCode = requestCode;
        this.isAdmin = isAdmin;
        startActivityForResult(new Intent(MediaStore.ACTION_VIDEO_CAPTURE), REQUEST_CAPTURE_VIDEO);
    }

    public void pickVideo(int requestCode, boolean isAdmin) {
        this.requestCode = requestCode;
        this.isAdmin = isAdmin;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("video/*");
        // EXTRA_LOCAL_ONLY asks the picker to offer only content already on the device.
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        startActivityForResult(intent, REQUEST_PICK_VIDEO);
    }

    public void pickImage(int requestCode) {
        this.requestCode = requestCode;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    public void pickFile(int requestCode) {
        this.requestCode = requestCode;
        // The result arrives as REQUEST_PICK_FILE and is passed straight to FileCallback, with no
        // cropping or conversion.
        startActivityForResult(Intent.createChooser(FileOperationUtil.INSTANCE.createOpenIntent("*/*"), "Choose a file"), REQUEST_PICK_FILE);
    }

    /**
     * The chooser activity returns either an image URI or a takePhoto marker, which
     * onChooserResult handles.
     */
    public void startImageChooser(Activity activity, int requestCode) {
        this.requestCode = requestCode;
        startActivityForResult(new Intent(activity, ImageChooserActivity.class), REQUEST_CHOOSE_IMAGE);
    }

    /**
     * Creates the target file first, so the camera app has a place to write the full image; if
     * that fails, the failure is reported and the camera is never launched.
     */
    public void takePhoto(int requestCode, boolean frontCamera) {
        this.requestCode = requestCode;
        File imageFile = null;
        try {
            imageFile = createImageFile();
            tempFilePath = imageFile.getAbsolutePath();
            AppLogger.instance.logVerbose(logTag, String.format("Temporary file path %s", tempFilePath));
            AppLogger.instance.logVerbose(logTag, String.format("Temporary file exists : %s", imageFile.exists()));
        } catch (IOException ex) {
            Sentry.captureException(ex);
            AppLogger.instance.logDebug(logTag, "Failed creating temporary file : " + ex.toString());
            return;
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // setFlags replaces any flags already on the intent, which are none at this point.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getContext(), "co.norrilin.life.android.fileProvider", imageFile));
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageFile));
        }

        // This extra is only added when the front camera is requested; camera apps are free to
        // ignore it.
        if (frontCamera) {
            intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        }

        startActivityForResult(intent, REQUEST_TAKE_PHOTO);
    }

    /**
     * Builds a name of the form JPEG_<yyyyMMdd_HHmmss>_ plus the random suffix that createTempFile
     * adds, with a .jpg ending, inside the shared public Pictures directory.
     */
    private static File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        return java.io.File.createTempFile(imageFileName, ".jpg", Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES));
    }

    /**
     * Returns true only for RESULT_OK and one of this class's own codes, so a host can try other
     * handlers when it gets false. For a pick-file result, true also requires a returned URI.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean handled = false;

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_PICK_IMAGE:
                    startCropImage(data.getData());
                    handled = true;
                    break;

                case REQUEST_TAKE_PHOTO:
                    // The camera returns no URI in data when EXTRA_OUTPUT was given, so the crop
                    // step is fed the stored temp path.
                    startCropImage(tempFilePath);
                    handled = true;
                    break;

                case REQUEST_CROP_IMAGE:
                    onCropResult(data.getData());
                    handled = true;
                    break;

                case REQUEST_CHOOSE_IMAGE:
                    onChooserResult(data);
                    handled = true;
                    break;

                // Picked and recorded videos share the routing in handleSelectedUri; if no URI
                // came back, the result still counts as handled and nothing further happens.
                case REQUEST_PICK_VIDEO:
                case REQUEST_CAPTURE_VIDEO:
                    Uri dataUri = data.getData();
                    if (dataUri != null) {
                        handleSelectedUri(dataUri);
                    }
                    handled = true;
                    break;

                case REQUEST_TRIM_VIDEO:
                    trimVideo(data);
                    handled = true;
                    break;

                case REQUEST_PICK_FILE:
                    // The MIME type is looked up here, but its value is not used; the raw URI and
                    // the caller's code go to the FileCallback.
                    if (data.getData() != null) {
                        resolveMimeType(data.getData());
                        ((FileCallback) callback).onFileSelected(data.getData(), this.requestCode);
                        handled = true;
                    }
                    break;
            }
        }
        return handled;
    }

    /**
     * Routes by substring of the MIME type, and an unknown type becomes the empty string. For
     * example, image/jpeg goes to crop and video/mp4 goes straight to trimming. video/3gpp is
     * transcoded first on API 18 and up, and gets a toast on older devices.
     */
    private void handleSelectedUri(Uri uri) {
        String mimeType = resolveMimeType(uri);
        if (mimeType == null) {
            mimeType = "";
        }
        if (mimeType.contains("image")) {
            startCropImage(uri);
        } else if (mimeType.contains("mp4")) {
            startTrimVideo(uri);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            transcodeVideo(uri);
        } else {
            Toast.makeText(getContext(), StringProvider.getInstance().getString("VideoNotSupported"), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Re-encodes a non-mp4 video to a 720p mp4 and then opens the trimmer on the result; every
     * exit calls onProcessingFinished to end the onTranscodeStarted phase. The listener closes the
     * source descriptor on completion, cancel and failure, since it must stay open while the
     * transcoder reads it.
     */
    private void transcodeVideo(Uri uri) {
        try {
            ((VideoCallback) callback).onTranscodeStarted();
            // The output goes to an outputs folder in app-specific external storage under a unique
            // temp name, so earlier transcodes are not overwritten; the mkdir result is ignored.
            final File outputDir = new File(getContext().getExternalFilesDir(null), "outputs");
            outputDir.mkdir();

            final File outputFile = File.createTempFile(getContext().getString(R.string.app_name), ".mp4", outputDir);
            ParcelFileDescriptor source = getContext().getContentResolver().openFileDescriptor(uri, "r");

            FileDescriptor fileDescriptor = source.getFileDescriptor();
            MediaTranscoder.Listener listener = new MediaTranscoder.Listener() {
                @Override
                public void onTranscodeCompleted() {
                    closeQuietly(source);
                    ((VideoCallback) callback).onProcessingFinished();
                    Uri uri = Uri.fromFile(outputFile);
                    startTrimVideo(uri);
                }

                @Override
                public void onTranscodeCanceled() {
                    closeQuietly(source);
                    Toast.makeText(getContext(), StringProvider.getInstance().getString("VideoNotSupported"), Toast.LENGTH_SHORT).show();
                    ((VideoCallback) callback).onProcessingFinished();
                }

                @Override
                public void onTranscodeFailed(Exception exception) {
                    closeQuietly(source);
                    Sentry.captureException(exception);
                    Toast.makeText(getContext(), StringProvider.getInstance().getString("VideoNotSupported"), Toast.LENGTH_SHORT).show();
                    ((VideoCallback) callback).onProcessingFinished();
                }

                @Override
                public void onTranscodeProgress(double v) {
                }
            };
            // If transcodeVideo throws before the listener is ever called, the descriptor is
            // closed here and the exception is rethrown. The outer catch then reports it, ends
            // processing and shows the toast.
            try {
                MediaTranscoder.getInstance().transcodeVideo(fileDescriptor, outputFile.getAbsolutePath(), MediaFormatStrategyPresets.createAndroid720pStrategy(), listener);
            } catch (Exception ex) {
                closeQuietly(source);
                throw ex;
            }
        } catch (Exception e) {
            Sentry.captureException(e);
            ((VideoCallback) callback).onProcessingFinished();
            Toast.makeText(getContext(), StringProvider.getInstance().getString("VideoNotSupported"), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs after TrimVideoActivity returns. It resizes the trimmed video with ffmpeg to out.mp4,
     * reports progress, then grabs the first frame as thumbnail.jpg and calls onThumbnail with the
     * output URI, the caller's code, the source height and width, and the decoded bitmap.
     */
    private void trimVideo(Intent data) {
        Uri selectedImageUri = data.getData();

        // loadBinary failures other than FFmpegNotSupportedException go to the empty handler
        // below; onFfmpegReady is called right after the call returns either way.
        ffmpeg = FFmpeg.getInstance(getContext());
        try {
            ffmpeg.loadBinary(new LoadBinaryResponseHandler() {
                @Override
                public void onStart() {
                    // Empty body
                }

                @Override
                public void onFailure() {
                    // Empty body
                }

                @Override
                public void onSuccess() {
                    // Empty body
                }

                @Override
                public void onFinish() {
                    // Empty body
                }
            });
        } catch (FFmpegNotSupportedException e) {
            Sentry.captureException(e);
        }

        ((VideoCallback) callback).onFfmpegReady();

        MediaMetadataRetriever metaRetriever = new MediaMetadataRetriever();

        // The URI's string form serves both as the metadata source and as the ffmpeg input path.
        String selectedPath = "";
        if (selectedImageUri != null) {
            selectedPath = selectedImageUri.toString();
            metaRetriever.setDataSource(selectedPath);
        }

        // Height, width and rotation default to 0 when the metadata is missing.
        int videoHeight = 0;
        if (metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT) != null) {
            videoHeight = Integer.parseInt(metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)); //video's height
        }

        int videoWidth = 0;
        if (metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH) != null) {
            videoWidth = Integer.parseInt(metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)); // video's width
        }

        int rotation = 0;
        if (metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION) != null) {
            rotation = Integer.parseInt(metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
        }

        // Kept as the raw millisecond string and parsed for each progress update.
        final String duration = metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        try {
            metaRetriever.release();
        } catch (Exception e) {
            Sentry.captureException(e);
        }

        // Fixes the output height at 600 and scales the width by the source aspect ratio. For
        // example, 854x480 gives 854/480*600 = 1067.5, which is cast to 1067 and bumped to 1068,
        // since the encoder needs even dimensions.
        int newWidth = (int) (((float) videoWidth / (float) videoHeight) * 600);
        final int finalVideoWidth = videoWidth;
        final int finalVideoHeight = videoHeight;

        //need to be even
        if (newWidth % 2 == 1) {
            newWidth = newWidth + 1;
        }
        String aspectSize;
        // For 90 or 270 degree rotation the two sides are swapped, so a 854x480 source gives
        // 600x1068 instead of 1068x600.
        if (rotation == 0 || rotation == 180) {
            aspectSize = newWidth + "x" + 600;
        } else {
            aspectSize = 600 + "x" + newWidth;
        }


        // -y overwrites the fixed out.mp4 from an earlier run, and -s applies the computed size.
        // The video is encoded with libx264 at the ultrafast preset, CRF 28 and 1200k, and the
        // audio as stereo AAC at 44100 Hz.
        final String[] commands = {"-y", "-i", selectedPath, "-strict", "experimental", "-s", aspectSize,
                "-vcodec", "libx264", "-preset", "ultrafast", "-crf", "28", "-acodec", "aac", "-ar", "44100",
                "-ac", "2", "-b:v", "1200k", outputDirPath + "out.mp4"};

        // Wraps the asynchronous ffmpeg callbacks in an Observable: progress and success lines
        // become items, a failure becomes an error, and the finish event completes the stream.
        // Items are batched in 100 ms windows and delivered on the main thread, where only the
        // first line of each batch is parsed for progress.
        disposable = Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                try {
                    ffmpeg.execute(commands, new ExecuteBinaryResponseHandler() {
                        @Override
                        public void onProgress(String s) {
                            emitter.onNext(s);
                        }

                        @Override
                        public void onFailure(String s) {
                            emitter.onError(new Throwable(s));
                        }

                        @Override
                        public void onSuccess(String s) {
                            emitter.onNext(s);
                        }

                        @Override
                        public void onFinish() {
                            emitter.onComplete();
                        }

                        @Override
                        public void onStart() {
                            //Nothing
                        }
                    });
                } catch (FFmpegCommandAlreadyRunningException e) {
                    // Handle if FFmpeg is already running
                    Sentry.captureException(e);
                    // If another ffmpeg command is still running, this one fails at once and the
                    // stream ends with an error, which reaches onError.
                    e.printStackTrace();
                    emitter.onError(e);
                }
            }
        }).buffer(100, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<List>() {
                            @Override
                            public void accept(List t) throws Exception {
                                // Progress comes from ffmpeg's "time=HH:MM:SS.xx" log field. start
                                // + 5 skips "time=" (5 characters), then hours, minutes and
                                // whole seconds are read. For example,
                                // "time=00:00:12.34" gives 12000 ms, and against a duration of
                                // 48000 that is 25%.
                                if (t.size() > 0 && !TextUtils.isEmpty((CharSequence) t.get(0))) {
                                    String log = (String) t.get(0);
                                    if (log.contains("time=")) {
                                        int start = log.indexOf("time=");
                                        int end = start + 5;
                                        String[] parts = log.substring(end, end + 8).split(":");
                                        long currentPosMillis = (Long.parseLong(parts[0]) * 3600
                                                + Long.parseLong(parts[1]) * 60 + Long.parseLong(parts[2])) * 1000;
                                        // The duration is parsed again for each batch; the
                                        // percentage is the current position times 100 over the
                                        // total.
                                        long totalMillis = Long.parseLong(duration);
                                        ((VideoCallback) callback).onProgress(currentPosMillis * 100f / totalMillis);
                                    }
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                // Any ffmpeg failure or stream error lands here, and the flow ends
                                // with onError and no thumbnail.
                                e.printStackTrace();
                                Sentry.captureException(e);
                                ((VideoCallback) callback).onError();
                            }
                        },
                        new Action() {
                            @Override
                            public void run() throws Exception {
                                // Only runs after the resize completed, so out.mp4 is the finished
                                // file that the thumbnail is taken from and that onThumbnail
                                // reports.
                                File out = new File(outputDirPath + "out.mp4");

                                // Takes one frame at 0 seconds. The command is split on single
                                // spaces, so each path becomes one argument only while
                                // outputDirPath contains no spaces.
                                final String[] commands = ("-i " + outputDirPath + "out.mp4 -ss 0 -vframes 1 " +
                                        outputDirPath + "thumbnail.jpg").split(" ");

                                File thumbnailFile = new File(outputDirPath + "thumbnail.jpg");
                                // The command has no -y, so any thumbnail from an earlier run is
                                // removed first, and the bitmap decoded at the end then comes from
                                // this video only.
                                if (thumbnailFile.exists()) {
                                    thumbnailFile.delete();
                                }
                                // The same callback-to-Observable bridge as above, for the
                                // thumbnail command; its progress is only logged, and its errors
                                // are only reported, without calling onError.
                                Observable.create(new ObservableOnSubscribe<Object>() {
                                    @Override
                                    public void subscribe(ObservableEmitter<Object> emitter) throws Exception {

                                        try {
                                            ffmpeg.execute(commands, new ExecuteBinaryResponseHandler() {
                                                @Override
                                                public void onProgress(String s) {
                                                    emitter.onNext(s);
                                                }

                                                @Override
                                                public void onFailure(String s) {
                                                    emitter.onError(new Throwable(s));
                                                }

                                                @Override
                                                public void onSuccess(String s) {
                                                    emitter.onNext(s);
                                                }

                                                @Override
                                                public void onFinish() {
                                                    emitter.onComplete();
                                                }

                                                @Override
                                                public void onStart() {
                                                    //Nothing
                                                }
                                            });
                                        } catch (FFmpegCommandAlreadyRunningException e) {
                                            // Handle if FFmpeg is already running
                                            Sentry.captureException(e);
                                            e.printStackTrace();
                                            emitter.onError(e);
                                        }
                                    }
                                }).buffer(100, TimeUnit.MILLISECONDS)
                                        .subscribeOn(Schedulers.computation())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(
                                                new Consumer<List>() {
                                                    @Override
                                                    public void accept(List t) throws Exception {
                                                        AppLogger.instance.logVerbose("test", "progress thumbnail: " + t);
                                                    }
                                                },
                                                new Consumer<Throwable>() {
                                                    @Override
                                                    public void accept(Throwable e) throws Exception {
                                                        e.printStackTrace();
                                                        Sentry.captureException(e);
                                                    }
                                                },
                                                new Action() {
                                                    @Override
                                                    public void run() throws Exception {

                                                        // BitmapFactory.decodeFile returns null if the
                                                        // thumbnail was not written or cannot be decoded,
                                                        // and that null is passed on as is.
                                                        Bitmap bmp = BitmapFactory.decodeFile(thumbnailFile.getPath());
                                                        ((VideoCallback) callback).onThumbnail(Uri.fromFile(out), requestCode,
                                                                finalVideoHeight, finalVideoWidth, bmp);
                                                    }
                                                });
                            }
                        }
                );
    }

    /**
     * Opens the trimmer with a file path when one can be resolved, falling back to the URI's own
     * path if resolution throws; with no usable path, only the not-supported toast is shown.
     */
    private void startTrimVideo(Uri imageUri) {
        Intent intent = createIntent(TrimVideoActivity.class);

        String imagePath;
        try {
            imagePath = FileUtils.getPath(getContext(), imageUri);
        } catch (Exception e) {
            imagePath = imageUri.getPath();
        }

        if (!TextUtils.isEmpty(imagePath)) {
            intent.putExtra("imagePath", imagePath);
            // The URI is sent along with the path, and isAdmin is passed through from the entry
            // call.
            intent.putExtra("imageUri", imageUri);
            intent.putExtra("isAdmin", isAdmin);
            startActivityForResult(intent, REQUEST_TRIM_VIDEO);
        } else {
            Toast.makeText(getContext(), StringProvider.getInstance().getString("VideoNotSupported"), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Used for gallery and chooser images, where the source is a URI; the overload below takes the
     * camera's file path.
     */
    private void startCropImage(Uri imageUri) {
        AppLogger.instance.logVerbose(logTag, String.format("Attempt to crop image %s", imageUri));

        Intent intent = createIntent(CropImageActivity.class);
        intent.putExtra("imageUri", imageUri);
        startActivityForResult(intent, REQUEST_CROP_IMAGE);
    }

    private void startCropImage(String imagePath) {
        AppLogger.instance.logVerbose(logTag, String.format("Attempt to crop image %s", imagePath));


        Intent intent = createIntent(CropImageActivity.class);
        intent.putExtra("imagePath", imagePath);
        startActivityForResult(intent, REQUEST_CROP_IMAGE);
    }

    /**
     * Deletes the camera temp file once cropping is done, since the crop result is a separate URI.
     * For gallery picks tempFilePath is null and nothing is deleted.
     */
    private void onCropResult(Uri croppedImageUri) {
        if (tempFilePath != null) {
            File imageFile = new File(tempFilePath);
            imageFile.delete();
            tempFilePath = null;
        }

        callback.onImageSelected(croppedImageUri, requestCode);
    }

    private void onChooserResult(Intent data) {
        if (data != null) {
            // A takePhoto extra restarts the camera flow with the front camera, and it replaces
            // the caller's code with 0, so the later onImageSelected receives 0.
            if (data.getExtras().containsKey("takePhoto")) {
                takePhoto(0, true);
            } else {
                Uri imageUri = data.getParcelableExtra("imageUri");
                startCropImage(imageUri);
            }
        }
    }

    /**
     * Binds the three abstract hooks to one activity; that activity's onActivityResult has to
     * forward results to this object's onActivityResult for any flow to continue.
     */
    public static ImagePicker forActivity(Activity activity) {
        return new ImagePicker() {
            @Override
            protected Context getContext() {
                return activity;
            }

            @Override
            protected Intent createIntent(Class<?> activityClass) {
                return new Intent(activity, activityClass);
            }

            @Override
            protected void startActivityForResult(Intent intent, int requestCode) {
                activity.startActivityForResult(intent, requestCode);
            }
        };
    }

    /**
     * Content URIs are asked of the ContentResolver, and other schemes are guessed from the
     * lowercased file extension, so a file URI ending in .mp4 is looked up as mp4. Either way the
     * result may be null when the type is unknown.
     */
    private String resolveMimeType(Uri uri) {
        String mimeType;
        if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            ContentResolver cr = getContext().getContentResolver();
            mimeType = cr.getType(uri);
        } else {
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase());
        }
        return mimeType;
    }

    /**
     * A null descriptor is ignored, and a failure to close is only reported, so the callers'
     * cleanup paths do not throw.
     */
    private static void closeQuietly(ParcelFileDescriptor descriptor) {
        if (descriptor == null) {
            return;
        }
        try {
            descriptor.close();
        } catch (IOException e) {
            Sentry.captureException(e);
        }
    }

    /**
     * Meant for the host's teardown: it disposes of the resize subscription, so no more callbacks
     * come from it, and it stops any ffmpeg process started through this instance.
     */
    public void release(){
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        if (ffmpeg != null) {
            ffmpeg.killRunningProcesses();
        }
    }

    /**
     * Supplies the context for file paths, content resolution, toasts and ffmpeg.
     */
    protected abstract Context getContext();

    /**
     * Builds explicit intents for this app's own crop and trim activities.
     */
    protected abstract Intent createIntent(Class<?> activityClass);

    /**
     * Every launch goes through this hook, so results come back to the host under the private
     * REQUEST_* codes.
     */
    protected abstract void startActivityForResult(Intent intent, int requestCode);

    /**
     * The video flows cast this field to VideoCallback, and the file flow casts it to
     * FileCallback, so the object given to setCallback must implement the interface of every flow
     * it starts.
     */
    public interface Callback {
        void onImageSelected(Uri imageUri, int requestCode);
    }

    public interface FileCallback {
        void onFileSelected(Uri fileUri, int requestCode);
    }

    /**
     * Events arrive in order: onTranscodeStarted and onProcessingFinished around a transcode, then
     * after trimming onFfmpegReady, several onProgress calls, and finally either onThumbnail or
     * onError.
     */
    public interface VideoCallback extends Callback {
        void onTranscodeStarted();
        void onFfmpegReady();
        /**
         * The percent is the ffmpeg time position over the metadata duration, from 0 up to about
         * 100.
         */
        void onProgress(float percent);
        void onThumbnail(Uri imageUri, int requestCode, int videoHeight, int videoWidth, Bitmap thumbnail);
        void onError();

        /**
         * Called exactly once after each onTranscodeStarted, whether the transcode completes, is
         * cancelled or fails.
         */
        void onProcessingFinished();
    }
}
