package co.norrilin.android.ui.feeling;

/**
 * A sticker offered on the share-feeling screen: its kind (the screen passes 1), id and picture.
 */
public class Sticker {
    private final int type;
    private final int id;
    private final String imageUrl;

    public Sticker(int type, int id, String imageUrl) {
        this.type = type;
        this.id = id;
        this.imageUrl = imageUrl;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
