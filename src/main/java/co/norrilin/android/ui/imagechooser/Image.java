/*
 * Holds one image entry: its content Uri, its file path, and a type that starts as TYPE_IMAGE.
 */
package co.norrilin.android.ui.imagechooser;

import android.net.Uri;

public class Image {
    public static int TYPE_IMAGE = 0;
    public static int TYPE_CAMERA = 1;

    public Uri uri;
    public String path;
    public int type = TYPE_IMAGE;

    public Image(Uri uri, String path) {
        this.uri = uri;
        this.path = path;
    }
}
