package co.norrilin.android.v2.ui.feed.multiplemedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.GridView;
import android.widget.VideoView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import com.google.android.exoplayer2.Player;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonObject;

import co.norrilin.android.BackendTestRunner;
import co.norrilin.android.Jobs;
import co.norrilin.android.databinding.V2ActivityVideoPlayerBinding;
import co.norrilin.android.databinding.V2ActivityGroupDetailBinding;
import co.norrilin.android.ui.CropImageActivity;
import co.norrilin.android.ui.group.EditGroupInformationActivity;
import co.norrilin.android.ui.group.GroupInformationActivity;
import co.norrilin.android.ui.imagechooser.ImageChooserActivity;
import co.norrilin.android.ui.video.TrimVideoActivity;
import co.norrilin.android.v2.DownloadService;
import co.norrilin.android.util.RxBus;
import co.norrilin.android.v2.data.event.MultipleMediaData;
import co.norrilin.android.v2.data.event.SelectGroupEvent;
import co.norrilin.android.v2.data.event.SelectMultipleMediaEvent;
import co.norrilin.android.v2.data.item.GroupItem;
import co.norrilin.android.v2.ui.feed.composer.PostComposerV2Activity;
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailV2Activity;
import co.norrilin.android.v2.ui.feed.videoplayer.VideoPlayerV2Activity;
import co.norrilin.android.v2.ui.main.MainActivity;
import co.norrilin.android.v2.util.videotrimmer.utils.VideoTranscodeData;
import co.norrilin.android.v2.util.videotrimmer.view.RangeSeekBarView;
import co.norrilin.life.android.R;

/** Jobs J28 to J30: picking, trimming and cropping, watching and downloading media, against the backend stand-in. */
@RunWith(BackendTestRunner.class)
public class MediaJobsTest {

    private File storage;
    private Intent main;

    @Before
    public void signIn() throws Exception {
        // The app's bus lives as long as the JVM, and every screen's view model stays subscribed to it: a fresh bus for
        // each test, so that the pickers of earlier tests don't answer this test's events.
        Field bus = RxBus.class.getDeclaredField("instance");
        bus.setAccessible(true);
        bus.set(null, null);
        main = Jobs.signIn("alice@acme.example", "Password1", "acme");
        storage = new File(Files.createTempDirectory("media").toFile(), "storage/emulated/0");
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        MediaStoreFiles.files.clear();
        Robolectric.setupContentProvider(MediaStoreFiles.class, MediaStore.AUTHORITY);
    }

    private static Activity context() {
        return Robolectric.setupActivity(Activity.class);
    }

    /** A JPEG made for the run in the shared Pictures/{folder}, modified at {@code time}, of one colour. */
    private File picture(String folder, String name, long time, int color) throws Exception {
        File dir = new File(storage, "Pictures/" + folder);
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(color);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        file.setLastModified(time);
        return file;
    }


    /** Taps the view described as {@code description} (an icon button). */
    private static void tapDescribed(Activity screen, String description) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        found.get(0).performClick();
        Jobs.settleFrames();
    }

    private static void tap(RecyclerView list, int index) {
        Jobs.settleFrames();
        Jobs.tapped(list.getChildAt(index)).performClick();
        Jobs.settle();
    }

    private ActivityController<MultipleMediaPickerV2Activity> picker;

    /** Opens the main screen (which keeps the organization's media settings), then the picker with this intent. */
    private MultipleMediaPickerV2Activity openPicker(Intent intent) {
        Jobs.open(MainActivity.class, main);
        picker = Robolectric.buildActivity(MultipleMediaPickerV2Activity.class, intent).setup();
        Jobs.settle();
        return picker.get();
    }

    /** Leaves the picker as the user does, so that its gallery no longer answers the next test's folder choice. */
    @After
    public void leavePicker() {
        if (picker != null) picker.pause().stop().destroy();
    }

    /** Picks the gallery folder in the picker's folder list. */
    private static void pickFolder(MultipleMediaPickerV2Activity picker, String folder) {
        Spinner spinner = picker.findViewById(R.id.spinDirectory);
        for (int i = 0; i < spinner.getCount(); i++) {
            if (folder.equals(spinner.getItemAtPosition(i))) spinner.setSelection(i);
        }
        Jobs.settleFrames();
    }

    /**
     * J28: photos made for the run in a gallery folder are picked in the picker as the General feed's FAB opens it, each
     * cut to what the nocropper stand-in's CropperView shows and saved, and handed on to the composer, which shows both.
     */
    @Test
    public void j28_pickPhotosToComposer() throws Exception {
        picture("Team", "older.jpg", 1_000_000L, Color.RED);
        picture("Team", "newer.jpg", 2_000_000L, Color.BLUE);
        MultipleMediaPickerV2Activity picker = openPicker(MultipleMediaPickerV2Activity.Companion.newIntent(
                context(), new GroupItem(-1, "General", "open"), false, false, 0, new ArrayList<>()));
        pickFolder(picker, "Team");
        RecyclerView grid = picker.findViewById(R.id.rvGallery);
        assertEquals(2, grid.getAdapter().getItemCount());
        tapDescribed(picker, "Multiple");
        tap(grid, 1);

        Toolbar toolbar = picker.findViewById(R.id.toolbar);
        toolbar.getMenu().findItem(R.id.action_textview).getActionView().performClick();
        Jobs.settle();
        Intent next = Jobs.started(picker);
        assertEquals(PostComposerV2Activity.class.getName(), next.getComponent().getClassName());
        ArrayList<MultipleMediaData> files = next.getParcelableArrayListExtra("picked_files");
        assertEquals(2, files.size());
        for (MultipleMediaData file : files) assertTrue(file.getPath(), new File(file.getPath()).length() > 0);
        assertEquals(-1, next.getIntExtra("group_id", 0));
        PostComposerV2Activity composer = Jobs.open(PostComposerV2Activity.class, next);
        assertEquals(2, composer.getViewDataBinding().recyclerView3.getAdapter().getItemCount());
    }

    /** Picks the two photos of the gallery folder Team on the picker and taps Next: the screen the picker then opens. */
    private Intent pickTeamAndNext(MultipleMediaPickerV2Activity picker) throws Exception {
        pickFolder(picker, "Team");
        tapDescribed(picker, "Multiple");
        tap(picker.findViewById(R.id.rvGallery), 1);
        ((Toolbar) picker.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_textview).getActionView().performClick();
        Jobs.settle();
        Intent next = Jobs.started(picker);
        assertEquals(PostComposerV2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getParcelableArrayListExtra("picked_files").size());
        return next;
    }

    /** J28: the picker turned (the system makes it anew) hands the photos picked on the gallery it shows to the composer. */
    @Test
    public void j28_pickerTurnedStillPicks() throws Exception {
        picture("Team", "older.jpg", 1_000_000L, Color.RED);
        picture("Team", "newer.jpg", 2_000_000L, Color.BLUE);
        openPicker(MultipleMediaPickerV2Activity.Companion.newIntent(
                context(), new GroupItem(-1, "General", "open"), false, false, 0, new ArrayList<>()));
        picker.recreate();
        Jobs.settle();
        assertEquals(-1, pickTeamAndNext(picker.get()).getIntExtra("group_id", 0));
    }

    /** J28: a group chosen while the picker is open (as in the composer it opened) is the one its next picks go to. */
    @Test
    public void j28_groupChangedWhilePickerOpen() throws Exception {
        picture("Team", "older.jpg", 1_000_000L, Color.RED);
        picture("Team", "newer.jpg", 2_000_000L, Color.BLUE);
        MultipleMediaPickerV2Activity picker = openPicker(MultipleMediaPickerV2Activity.Companion.newIntent(
                context(), new GroupItem(-1, "General", "open"), false, false, 0, new ArrayList<>()));
        RxBus.getInstance().post(new SelectGroupEvent(1, "Makers Club", "open"));
        Jobs.settle();
        assertEquals(1, pickTeamAndNext(picker).getIntExtra("group_id", 0));
    }

    /** J28: the picker opened without a group (as from home) asks for one; Next tapped before a group is picked opens nothing. */
    @Test
    public void j28_nextBeforeAGroupIsPicked() throws Exception {
        MultipleMediaPickerV2Activity picker = openPicker(MultipleMediaPickerV2Activity.Companion.newIntent(
                context(), null, false, false, 0, new ArrayList<>()));
        Toolbar toolbar = picker.findViewById(R.id.toolbar);
        toolbar.getMenu().findItem(R.id.action_textview).getActionView().performClick();
        Jobs.settle();
        for (Intent next = Jobs.started(picker); next != null; next = Jobs.started(picker)) {
            assertTrue(next.toString(), next.getComponent() == null
                    || !PostComposerV2Activity.class.getName().equals(next.getComponent().getClassName()));
        }
        assertTrue(!picker.isFinishing());
    }

    /** Opens the full-screen player as the detail screens do for a post's video. */
    private static VideoPlayerV2Activity player(String url) {
        return Jobs.open(VideoPlayerV2Activity.class, VideoPlayerV2Activity.Companion.createIntent(
                context(), "Alice Park", "5 Dec 2026", url, 42, -1, "open"));
    }

    /** The Save item the player's action bar shows. */
    private static View saveItem(VideoPlayerV2Activity screen) {
        ArrayList<View> found = new ArrayList<>();
        Jobs.first(screen, Toolbar.class).findViewsWithText(found, "Save", View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    /**
     * J29: a post's video opens full screen: the player gets the video's address; its action bar shows the post's
     * author, the date, a back arrow and the Save item.
     */
    @Test
    public void j29_watchVideoFullScreen() {
        String url = System.getProperty("backend.url") + "uploads/launch.mp4";
        VideoPlayerV2Activity screen = player(url);
        Player player = ((V2ActivityVideoPlayerBinding) screen.getViewDataBinding()).playerView.getPlayer();
        assertEquals(url, player.getCurrentMediaItem().playbackProperties.uri.toString());
        assertTrue(!screen.isFinishing());
        Toolbar bar = Jobs.first(screen, Toolbar.class);
        assertEquals("Alice Park", String.valueOf(bar.getTitle()));
        assertEquals("5 Dec 2026", String.valueOf(bar.getSubtitle()));
        assertNotNull(bar.getNavigationIcon());
        assertNotNull(saveItem(screen));
    }

    /**
     * J30: "save" on a post's video starts the download service, which hands the video's address to the system's
     * download manager, to be saved in Downloads under the post's id.
     */
    @Test
    public void j30_downloadPostVideo() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String url = System.getProperty("backend.url") + "uploads/launch.mp4";
        VideoPlayerV2Activity screen = player(url);
        saveItem(screen).performClick();
        Intent service;
        do service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (service.getComponent() == null);
        assertEquals(DownloadService.class.getName(), service.getComponent().getClassName());

        Robolectric.buildIntentService(DownloadService.class, service).create().handleIntent();
        DownloadManager manager = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request queued = null;
        for (long id = 0; queued == null && id <= shadowOf(manager).getRequestCount(); id++) queued = shadowOf(manager).getRequest(id);
        ShadowDownloadManager.ShadowRequest request = shadowOf(queued);
        assertEquals(url, request.getUri().toString());
        assertTrue(request.getDestination().toString(), request.getDestination().toString().endsWith("42.mp4"));
    }

    /** A player opened without a video's address closes at once. */
    @Test
    public void playerWithoutVideoCloses() {
        assertTrue(player("").isFinishing());
    }

    /** Taps the range bar at {@code fraction} of its width: the nearer thumb moves there. */
    private static void tapRange(View bar, float fraction) {
        float x = bar.getWidth() * fraction;
        long now = android.os.SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, 10, 0));
    }

    /**
     * The range picked on the trim screen (through the H5VideoTrimmer and its range bar) comes back as the lengths cut
     * from the start and from the end of the untrimmed video, which the composer's transcode then cuts.
     */
    @Test
    public void trimmedRangeKept() throws Exception {
        String path = new File(storage, "DCIM/Camera/clip.mp4").getAbsolutePath();
        TrimVideoActivity trim = trimMiddleHalf(TrimVideoActivity.Companion.createIntent(context(), path, false), path);

        assertTrue(trim.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(trim).getResultCode());
        Intent result = shadowOf(trim).getResultIntent();
        assertEquals(path, result.getData().toString());
        assertEquals(15_000L, result.getLongExtra("START TRIM MS", -1));
        assertEquals(15_000L, result.getLongExtra("END TRIM MS", -1));
    }

    /**
     * Once the start thumb is dragged onto the end thumb, a tap right of them moves the end thumb there: the range
     * widens again.
     */
    @Test
    public void trimThumbsPartAfterMeeting() throws Exception {
        String path = new File(storage, "DCIM/Camera/clip.mp4").getAbsolutePath();
        TrimVideoActivity trim = openTrim(TrimVideoActivity.Companion.createIntent(context(), path, false), path);
        View bar = Jobs.first(trim, RangeSeekBarView.class);
        tapRange(bar, 0.75f);
        tapRange(bar, 0.5f);
        long now = android.os.SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, bar.getWidth() * 0.9f, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, bar.getWidth() * 0.9f, 10, 0));
        tapRange(bar, 0.75f);
        clickText(trim, "Save");

        Intent result = shadowOf(trim).getResultIntent();
        assertEquals(30_000L, result.getLongExtra("START TRIM MS", -1));
        assertEquals(15_000L, result.getLongExtra("END TRIM MS", -1));
    }

    /**
     * Opens the trim screen of this intent on a minute-long video at {@code path}, keeps its middle half on the range
     * bar and saves.
     */
    private static TrimVideoActivity trimMiddleHalf(Intent intent, String path) throws Exception {
        TrimVideoActivity trim = openTrim(intent, path);
        View bar = Jobs.first(trim, RangeSeekBarView.class);
        tapRange(bar, 0.25f);
        tapRange(bar, 0.75f);
        clickText(trim, "Save");
        return trim;
    }

    /** Opens the trim screen of this intent on a minute-long video at {@code path}, as prepared to play. */
    private static TrimVideoActivity openTrim(Intent intent, String path) throws Exception {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        TrimVideoActivity trim = Jobs.open(TrimVideoActivity.class, intent);
        VideoView video = Jobs.first(trim, VideoView.class);
        MediaPlayer prepared = new MediaPlayer();
        prepared.setDataSource(path);
        prepared.prepare();
        shadowOf(video).getOnPreparedListener().onPrepared(prepared);
        return trim;
    }

    private static void clickText(Activity screen, String text) {
        clickText(screen.getWindow().getDecorView(), text);
    }

    private static boolean clickText(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) return view.performClick();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * The device's media store as the pickers ask it (the gallery picker's "Pictures" and "Video" folders, the image
     * chooser, a file picked for the composer): the files the test made or the scanner indexed, by id from 1, with their
     * path, name, size and a minute's length for the columns asked. Each test has one, empty until it adds its files.
     */
    public static class MediaStoreFiles extends ContentProvider {
        static final List<File> files = new ArrayList<>();

        /**
         * Adds the file to the store's table, as the system's media scanner does; its address there, which opens the
         * file (a ParcelFileDescriptor's stream doesn't close on this JDK under Robolectric).
         */
        static Uri index(Uri table, File file) {
            files.add(file);
            Uri uri = ContentUris.withAppendedId(table, files.size());
            shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(uri, () -> {
                try {
                    return new FileInputStream(file);
                } catch (FileNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            });
            return uri;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            if (projection == null) {
                projection = new String[] {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA,
                        OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
            }
            MatrixCursor rows = new MatrixCursor(projection);
            String id = uri.getLastPathSegment();
            for (int n = 1; n <= files.size(); n++) {
                String path = files.get(n - 1).getAbsolutePath();
                if ((args != null && !args[0].equals(path)) || (id.matches("\\d+") && Integer.parseInt(id) != n)) continue;
                Object[] row = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    if (projection[i].equals(MediaStore.MediaColumns._ID)) row[i] = (long) n;
                    if (projection[i].equals(MediaStore.MediaColumns.DATA)) row[i] = path;
                    if (projection[i].equals(MediaStore.Video.VideoColumns.DURATION)) row[i] = 60_000L;
                    if (projection[i].equals(OpenableColumns.DISPLAY_NAME)) row[i] = files.get(n - 1).getName();
                    if (projection[i].equals(OpenableColumns.SIZE)) row[i] = files.get(n - 1).length();
                }
                rows.addRow(row);
            }
            return rows;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * J28: a minute-long video made for the run is picked in the picker's "Video" folder (the media store), goes to the
     * trim screen, whose kept range comes back to the picker, and on to the composer, which gets the range and cuts the
     * video to it (the cut that stops drops it).
     */
    @Test
    public void j28_pickVideoTrimToComposer() throws Exception {
        File clip = new File(storage, "DCIM/Camera/clip.mp4");
        clip.getParentFile().mkdirs();
        Files.write(clip.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm'});
        MediaStoreFiles.index(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, clip);
        MultipleMediaPickerV2Activity picker = openPicker(MultipleMediaPickerV2Activity.Companion.newIntent(
                context(), new GroupItem(-1, "General", "open"), false, false, 0, new ArrayList<>()));
        pickFolder(picker, "Video");
        RecyclerView grid = picker.findViewById(R.id.rvGallery);
        assertEquals(1, grid.getAdapter().getItemCount());
        Jobs.settleFrames();
        assertTrue(Jobs.texts(grid.getChildAt(0)), Jobs.texts(grid.getChildAt(0)).contains("01 : 00"));
        tap(grid, 0);
        Toolbar toolbar = picker.findViewById(R.id.toolbar);
        toolbar.getMenu().findItem(R.id.action_textview).getActionView().performClick();
        Jobs.settle();

        Intent trimming = Jobs.started(picker);
        assertEquals(TrimVideoActivity.class.getName(), trimming.getComponent().getClassName());
        TrimVideoActivity trim = trimMiddleHalf(trimming, clip.getAbsolutePath());
        shadowOf(picker).receiveResult(trimming, shadowOf(trim).getResultCode(), shadowOf(trim).getResultIntent());
        Jobs.settle();

        Intent next = Jobs.started(picker);
        assertEquals(PostComposerV2Activity.class.getName(), next.getComponent().getClassName());
        ArrayList<MultipleMediaData> files = next.getParcelableArrayListExtra("picked_files");
        VideoTranscodeData video = (VideoTranscodeData) files.get(0);
        assertEquals(1, files.size());
        assertEquals(clip.getAbsolutePath(), video.getPath());
        assertEquals(15_000L, video.getStartTime());
        assertEquals(15_000L, video.getEndTime());
        assertEquals(0, videoProcessed(Jobs.open(PostComposerV2Activity.class, next)));
    }

    /**
     * The composer cuts a picked or recorded video as it opens, while its item shows loading; a transcode that stops (the
     * made-up clip is no real video, and no codec here renders through a surface) drops the loading video and ends the
     * processing. Settles until then and answers how many media items the composer shows.
     */
    private static int videoProcessed(PostComposerV2Activity composer) {
        for (int i = 0; i < 10 && composer.getViewModel().isProcessingMedia().get(); i++) Jobs.settle();
        assertTrue(!composer.getViewModel().isProcessingMedia().get());
        return composer.getViewDataBinding().recyclerView3.getAdapter().getItemCount();
    }

    /** The system's media scanner: indexes each file in the media store and answers with its address there. */
    @Implements(MediaScannerConnection.class)
    public static class MediaScanner {
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] types, MediaScannerConnection.OnScanCompletedListener done) {
            for (String path : paths) done.onScanCompleted(path, MediaStoreFiles.index(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new File(path)));
        }
    }

    /**
     * J28: a group's admin changes its cover from the group's information: the image chooser lists the media store's
     * picture, the pick goes to the crop screen, whose crop (90% of the picture, as the crop window opens) is saved as a
     * real image and handed back to the edit screen, which uploads it with the group's information.
     */
    @Test
    @Config(shadows = MediaScanner.class)
    public void j28_pickAndCropGroupCover() throws Exception {
        MediaStoreFiles.index(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, picture("Team", "cover.jpg", 1_000_000L, Color.GREEN));
        MainActivity from = Jobs.open(MainActivity.class, main);
        GroupDetailV2Activity detail = Jobs.open(GroupDetailV2Activity.class, GroupDetailV2Activity.Companion.createIntent(from, 1, false, null));
        ((V2ActivityGroupDetailBinding) detail.getViewDataBinding()).menuImage.performClick();
        GroupInformationActivity info = Jobs.open(GroupInformationActivity.class, Jobs.started(detail));
        info.findViewById(R.id.group_information_edit).performClick();
        EditGroupInformationActivity edit = Jobs.open(EditGroupInformationActivity.class, Jobs.started(info));
        shadowOf(edit.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);

        edit.findViewById(R.id.frame_choose_photo).performClick();
        Intent choose = shadowOf(edit).getNextStartedActivityForResult().intent;
        ImageChooserActivity chooser = Jobs.open(ImageChooserActivity.class, choose);
        GridView grid = chooser.findViewById(R.id.grid);
        assertEquals(2, grid.getAdapter().getCount());
        grid.performItemClick(null, 1, 1);
        shadowOf(edit).receiveResult(choose, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());

        Intent crop = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        CropImageActivity cropper = Jobs.open(CropImageActivity.class, crop);
        assertEquals(cropper.getString(R.string.app_name), String.valueOf(Jobs.first(cropper, Toolbar.class).getTitle()));
        shadowOf(cropper).clickMenuItem(R.id.action_crop);
        Jobs.settle();
        assertTrue(cropper.isFinishing());
        Intent cropped = shadowOf(cropper).getResultIntent();
        Bitmap saved;
        try (InputStream in = cropper.getContentResolver().openInputStream(cropped.getData())) {
            saved = BitmapFactory.decodeStream(in);
        }
        assertEquals(180, saved.getWidth());
        assertEquals(90, saved.getHeight());

        shadowOf(edit).receiveResult(crop, shadowOf(cropper).getResultCode(), cropped);
        Jobs.settle();
        ArrayList<View> next = new ArrayList<>();
        edit.getWindow().getDecorView().findViewsWithText(next, "Next", View.FIND_VIEWS_WITH_TEXT);
        next.get(0).performClick();
        Jobs.settle();
        JsonObject group = Jobs.store().find("groups", 1);
        assertTrue(group.toString(), group.getAsJsonObject("group_picture").get("secure_url").getAsString().startsWith("http"));
    }

    /**
     * Opened from the composer with room for two more, the picker numbers the picks in the order they were tapped and
     * refuses a third with the limit notice, whose OK hands the two to the composer in that order, each cut and saved.
     */
    @Test
    public void selectionLimitAndOrder() throws Exception {
        picture("Trip", "c.jpg", 1_000_000L, Color.BLUE);
        picture("Trip", "b.jpg", 2_000_000L, Color.GREEN);
        picture("Trip", "a.jpg", 3_000_000L, Color.RED);
        List<Object> events = new ArrayList<>();
        RxBus.getInstance().getSubject().subscribe(events::add);
        MultipleMediaPickerV2Activity picker = openPicker(MultipleMediaPickerV2Activity.Companion.newIntent(
                context(), new GroupItem(-1, "General", "open"), false, true, 2, new ArrayList<>()));
        pickFolder(picker, "Trip");
        RecyclerView grid = picker.findViewById(R.id.rvGallery);
        tapDescribed(picker, "Multiple");
        tap(grid, 2);
        tap(grid, 1);
        Jobs.settleFrames();

        assertEquals("1", Jobs.texts(grid.getChildAt(0)).trim());
        assertEquals("2", Jobs.texts(grid.getChildAt(2)).trim());
        assertEquals("", Jobs.texts(grid.getChildAt(1)).trim());
        AlertDialog limit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(limit.isShowing());
        limit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Jobs.settle();
        List<MultipleMediaData> picked = null;
        for (Object event : events) {
            if (event instanceof SelectMultipleMediaEvent) picked = ((SelectMultipleMediaEvent) event).getMediaList();
        }
        assertEquals(2, picked.size());
        assertEquals(Color.RED, dominant(picked.get(0).getPath()));
        assertEquals(Color.BLUE, dominant(picked.get(1).getPath()));
        assertTrue(picker.isFinishing());
    }

    /** The pure colour nearest to a pixel of the saved JPEG. */
    private static int dominant(String path) {
        int pixel = BitmapFactory.decodeFile(path).getPixel(20, 20);
        int r = Color.red(pixel) > 128 ? 255 : 0;
        int g = Color.green(pixel) > 128 ? 255 : 0;
        int b = Color.blue(pixel) > 128 ? 255 : 0;
        return Color.rgb(r, g, b);
    }

    /**
     * In an organization that allows files in posts, a file picked for a post is measured as its provider reports it:
     * one over the organization's limit (1 MB) is refused with its message and not attached; a small one is attached.
     */
    @Test
    public void fileTooLargeRefused() throws Exception {
        File dir = new File(storage, "Download");
        dir.mkdirs();
        File minutes = new File(dir, "minutes.pdf");
        try (RandomAccessFile out = new RandomAccessFile(minutes, "rw")) {
            out.setLength(1_500_000);
        }
        File agenda = new File(dir, "agenda.pdf");
        Files.write(agenda.toPath(), "agenda for the offsite".getBytes("UTF-8"));
        Jobs.store().find("organizations", 1).getAsJsonObject("feature_config").getAsJsonArray("allowed_post_types").add("attachment");
        Jobs.open(MainActivity.class, main);
        PostComposerV2Activity composer = Jobs.open(PostComposerV2Activity.class, PostComposerV2Activity.createIntent(
                context(), null, -1, "General", "open", null, null));
        RecyclerView attached = composer.getViewDataBinding().recyclerView2;

        pickFile(composer, MediaStoreFiles.index(MediaStore.Downloads.EXTERNAL_CONTENT_URI, minutes));
        assertEquals("File is too large", ShadowToast.getTextOfLatestToast());
        assertEquals(0, attached.getAdapter().getItemCount());
        pickFile(composer, MediaStoreFiles.index(MediaStore.Downloads.EXTERNAL_CONTENT_URI, agenda));
        assertEquals(1, attached.getAdapter().getItemCount());
    }

    /** Taps the composer's file button and hands back this file as the system's file picker does. */
    private static void pickFile(PostComposerV2Activity composer, Uri file) {
        tapDescribed(composer, "File");
        Intent pick = shadowOf(composer).getNextStartedActivityForResult().intent;
        shadowOf(composer).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(file));
        Jobs.settle();
    }

    /** Has the camera of the picker's Video tab call its listeners as the device's camera does: {@code event} with {@code args}. */
    private static void cameraSays(androidx.fragment.app.Fragment videoTab, String event, Object... args) throws Exception {
        com.otaliastudios.cameraview.CameraView camera = videoTab.requireView().findViewById(R.id.camera);
        java.lang.reflect.Field callbacks = camera.getClass().getDeclaredField("mCameraCallbacks");
        callbacks.setAccessible(true);
        for (java.lang.reflect.Method m : callbacks.getType().getMethods()) {
            if (m.getName().equals(event)) {
                m.setAccessible(true);
                m.invoke(callbacks.get(camera), args);
            }
        }
        Jobs.settle();
    }

    /** Opens the picker as the General feed's FAB does, on its Video tab, and records there: Record, then Stop. */
    private androidx.fragment.app.Fragment recordOnVideoTab() throws Exception {
        MultipleMediaPickerV2Activity picker = openPicker(MultipleMediaPickerV2Activity.Companion.newIntent(
                context(), new GroupItem(-1, "General", "open"), false, false, 0, new ArrayList<>()));
        ((com.google.android.material.tabs.TabLayout) picker.findViewById(R.id.tab)).getTabAt(2).select();
        Jobs.settleFrames();
        androidx.fragment.app.Fragment videoTab = null;
        for (androidx.fragment.app.Fragment f : picker.getSupportFragmentManager().getFragments()) {
            if (f instanceof co.norrilin.android.v2.ui.feed.multiplemedia.videopickerv2.VideoPickerV2Fragment) videoTab = f;
        }
        tapDescribed(picker, "Record");
        cameraSays(videoTab, "dispatchOnVideoRecordingStart");
        tapDescribed(picker, "Stop");
        cameraSays(videoTab, "dispatchOnVideoRecordingEnd");
        return videoTab;
    }

    /** The camera hands over the recorded file, as it does once a recording has ended. */
    private static File videoTaken(androidx.fragment.app.Fragment videoTab) throws Exception {
        File recorded = new File(videoTab.requireActivity().getFilesDir(), "video.mp4");
        Files.write(recorded.toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm'});
        Class<?> stub = Class.forName("com.otaliastudios.cameraview.VideoResult$Stub");
        java.lang.reflect.Constructor<?> made = stub.getDeclaredConstructor();
        made.setAccessible(true);
        Object result = made.newInstance();
        stub.getField("file").set(result, recorded);
        cameraSays(videoTab, "dispatchOnVideoTaken", result);
        return recorded;
    }

    /**
     * J28: a video recorded on the picker's Video tab (Record, Stop; the camera hands over the file) goes to the trim
     * screen by the path the videotrimmer stand-in's FileUtils gives; the trimmed video goes on to a new composer, which
     * transcodes it (the transcode that stops drops it).
     */
    @Test
    public void j28_recordVideoTrimToComposer() throws Exception {
        File recorded = videoTaken(recordOnVideoTab());
        MultipleMediaPickerV2Activity picker = this.picker.get();
        Intent trimming;
        do trimming = Jobs.started(picker);
        while (trimming != null && trimming.getComponent() == null);
        assertEquals(Jobs.shown(picker), TrimVideoActivity.class.getName(), trimming.getComponent().getClassName());
        assertEquals(recorded.getAbsolutePath(), trimming.getStringExtra("imagePath"));
        TrimVideoActivity trim = trimMiddleHalf(trimming, recorded.getAbsolutePath());
        shadowOf(picker).receiveResult(trimming, shadowOf(trim).getResultCode(), shadowOf(trim).getResultIntent());
        Jobs.settle();

        Intent next = Jobs.started(picker);
        assertEquals(PostComposerV2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals(recorded.getAbsolutePath(), ((Uri) next.getParcelableExtra("video_uri")).getPath());
        assertTrue(picker.isFinishing());
        assertEquals(0, videoProcessed(Jobs.open(PostComposerV2Activity.class, next)));
    }

    /** A recording whose page was left before the camera handed it over is cancelled: the picker says so and trims nothing. */
    @Test
    public void recordingCancelledWhenPageLeft() throws Exception {
        androidx.fragment.app.Fragment videoTab = recordOnVideoTab();
        ((com.google.android.material.tabs.TabLayout) picker.get().findViewById(R.id.tab)).getTabAt(0).select();
        cameraSays(videoTab, "dispatchOnCameraClosed");
        videoTaken(videoTab);
        assertEquals("Video cancelled", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        for (Intent next = Jobs.started(picker.get()); next != null; next = Jobs.started(picker.get())) {
            assertTrue(next.toString(), next.getComponent() == null);
        }
    }
}
