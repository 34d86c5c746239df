/*
 * Feeds a GridView in which position 0 is a camera preview cell and positions 1 to n show the
 * added images, so each index is offset by one from the images list. The camera is opened when the
 * adapter is built and handed to the camera cell's holder, which wraps it in a
 * CroppedCameraPreview. The adapter keeps that preview, so it can pass it to a later holder and
 * unregister it in releaseCamera. Image cells load their files through Picasso: transformed,
 * resized to a square and center-cropped.
 */
package co.norrilin.android.ui.imagechooser;

import android.content.Context;
import android.hardware.Camera;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.norrilin.android.ui.util.CameraUtils;
import co.norrilin.android.ui.util.ImageUtils;
import co.norrilin.android.ui.widget.CroppedCameraPreview;
import co.norrilin.android.ui.widget.chips.picker.Utils;
import co.norrilin.android.util.ImageTransform;
import co.norrilin.life.android.R;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import uudashr.labs.android.common.util.ViewUtils;

public class ImageChooserAdapter extends BaseAdapter {

    private Context context;

    /**
     * Opened in the constructor; releaseCamera releases it and sets it to null.
     */
    private Camera camera;
    /**
     * The preview most recently placed in a camera cell, copied back from the holder after each
     * setup.
     */
    private CroppedCameraPreview cameraPreview;

    private List<Image> images = new ArrayList<Image>();

    public ImageChooserAdapter(Context context) {
        this.context = context;

        // The field is always null in a new instance, so each construction opens the camera.
        if (camera == null) {
            camera = CameraUtils.openCamera();
        }
    }

    @Override public Object getItem(int position) {
        return getImage(position);
    }

    public void releaseCamera() {
        if (camera != null) {
            // Preview is stopped and the camera locked before release; the field is then nulled so
            // a second call does nothing.
            camera.stopPreview();
            camera.lock();

            camera.release();
            camera = null;

            if (cameraPreview != null) {
                // The preview is registered as its own surface holder's callback; removing it
                // stops the preview receiving surface events once the camera is gone.
                cameraPreview.getHolder().removeCallback(cameraPreview);
            }
        }
    }

    public void addImage(Image image) {
        images.add(image);
    }

    @Override public int getCount() {
        // The extra slot is the camera cell, so an empty image list still gives a count of 1.
        return images.size() + 1;
    }

    public Image getImage(int position) {
        // Position 0 gives null. Any other position maps one back; for example, position 3 returns
        // images.get(2).
        if (position == 0) {
            return null;
        }

        return images.get(position - 1);
    }

    static final int VIEWTYPE_IMAGE = 0;
    static final int VIEWTYPE_CAMERA = 1;
    static final int VIEWTYPE_COUNT = 2;

    /**
     * Negative positions fall through to the exception below.
     */
    @Override public int getItemViewType(int position) {
        if (position == 0) {
            return VIEWTYPE_CAMERA;
        }

        if (position > 0) {
            return VIEWTYPE_IMAGE;
        }

        throw new IllegalArgumentException(String.format("Type is not handled : %s", position));
    }

    @Override public int getViewTypeCount() {
        return VIEWTYPE_COUNT;
    }

    @Override public long getItemId(int position) {
        return position;
    }

    /**
     * The two view types let the grid recycle camera and image cells separately, so the holder
     * taken from a convertView's tag always matches the case.
     */
    @Override public View getView(int position, View convertView, ViewGroup parent) {
        switch (getItemViewType(position)) {
            case VIEWTYPE_CAMERA:
                CameraViewHolder cameraViewHolder = null;

                if (convertView == null) {
                    convertView = View.inflate(context, R.layout.item_camera_preview, null);
                    // Only the camera cell gets square layout params, one column wide.
                    applyItemLayoutParams(convertView);
                    cameraViewHolder = new CameraViewHolder(context, convertView);

                    convertView.setTag(cameraViewHolder);
                } else {
                    cameraViewHolder = (CameraViewHolder) convertView.getTag();
                }

                // The overlay is loaded again on every bind, including for recycled views.
                Picasso.get()
                        .load(R.drawable.pic_glass_layer)
                        .into(cameraViewHolder.mGlassLayer);
                // The adapter's current preview is passed in, null on first use, and whatever the
                // holder ends up using is stored back.
                cameraViewHolder.setupCamera(camera, cameraPreview);
                cameraPreview = cameraViewHolder.preview;
                break;
            case VIEWTYPE_IMAGE:
                ViewHolder imageHolder = null;

                if (convertView == null) {
                    convertView = View.inflate(context, R.layout.item_images, null);

                    imageHolder = new ViewHolder(convertView);

                    convertView.setTag(imageHolder);
                } else {
                    imageHolder = (ViewHolder) convertView.getTag();
                }

                Image image = getImage(position);
                // getImage returns null only for position 0, which never reaches this case.
                if (image != null) {
                    String path = "file://" + image.path;
                    Picasso.get()
                            .load(path)
                            .transform(new ImageTransform())
                            .resize(ImageTransform.getMaxPixels(), ImageTransform.getMaxPixels())
                            .centerCrop()
                            .into(imageHolder.mImageView);
                }
                break;
            default:
                throw new RuntimeException(String.format("Unhandled notificationType %s", position));
        }

        return convertView;
    }

    private void applyItemLayoutParams(View convertView) {
        convertView.setLayoutParams(new AbsListView.LayoutParams(
                getColumnWidth(),
                getColumnWidth()));
    }

    private int getColumnWidth() {
        // A third of the display width minus twice 5 dp, with integer division. For example, 1080
        // px at 3x density gives 1080 / 3 - 15 * 2 = 330 px.
        return ViewUtils.getDisplayWidth(context) / 3 - Utils.dpToPx(context, 5.0F) * 2;
    }

    static class CameraViewHolder {
        Context context;
        @BindView(R.id.camera_preview) FrameLayout mCameraPreview;
        @BindView(R.id.glass_layer) ImageView mGlassLayer;

        /**
         * Set on first setup, so later binds of the same recycled holder keep the preview already
         * in place.
         */
        boolean initialized;
        CroppedCameraPreview preview;

        public CameraViewHolder(Context context, View v) {
            ButterKnife.bind(this, v);
            this.context = context;
        }

        public void setupCamera(Camera camera, CroppedCameraPreview cameraPreview) {
            if (!initialized) {
                initialized = true;

                // The two screen-size entries are passed to the preview constructor as its size
                // arguments.
                int[] screenSize = ImageUtils.getScreenSize(context);
                // If no preview is passed, one is created at screen size. The holder keeps it in
                // its preview field so the adapter can track it.
                if (cameraPreview == null)
                    cameraPreview = new CroppedCameraPreview(context, camera, screenSize[0], screenSize[1]);
                else if (cameraPreview.getParent() != null)
                    ((ViewGroup) cameraPreview.getParent()).removeView(cameraPreview);
                // A preview passed in may still sit in another cell's container. It is detached
                // from that parent first because a view that already has a parent cannot be added
                // again. The container is then emptied, given a black background and filled with
                // this preview.
                mCameraPreview.removeAllViews();
                mCameraPreview.setBackgroundColor(0xff000000);
                mCameraPreview.addView(cameraPreview);
                preview = cameraPreview;
            }
        }
    }

    static class ViewHolder {
        @BindView(R.id.image) ImageView mImageView;

        public ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
