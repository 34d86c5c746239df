/*
 * Holds a label's six fields with setters, and exposes some under second getter names: getName
 * returns the same value as getTitle, getLeftImage as getHeaderUrl, and getRightImage as
 * getFooterUrl. It travels as a Parcelable: writeToParcel writes the fields and the Parcel
 * constructor reads them back.
 */
package co.norrilin.android.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A post label for display. The title also reads as name, the color code as color and the label
 * type as type.
 */
public class LabelViewModel implements Parcelable {

    private int id;
    private String title;
    private String colorCode;
    private String labelType;
    private String headerUrl;
    private String footerUrl;

    /**
     * Leaves id at 0 and every string null until the setters run.
     */
    public LabelViewModel() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: id, title, colorCode, labelType, headerUrl,
     * footerUrl. Changing one side means changing the other.
     */
    protected LabelViewModel(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.colorCode = in.readString();
        this.labelType = in.readString();
        this.headerUrl = in.readString();
        this.footerUrl = in.readString();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public String getName() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getColor() {
        return colorCode;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public String getType() {
        return labelType;
    }

    public void setLabelType(String labelType) {
        this.labelType = labelType;
    }

    public String getHeaderUrl() {
        return headerUrl;
    }

    public void setHeaderUrl(String headerUrl) {
        this.headerUrl = headerUrl;
    }

    public String getFooterUrl() {
        return footerUrl;
    }

    public void setFooterUrl(String footerUrl) {
        this.footerUrl = footerUrl;
    }

    public String getLeftImage() {
        return headerUrl;
    }

    public String getRightImage() {
        return footerUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        // writeString accepts null, so unset strings come back as null.
        dest.writeString(title);
        dest.writeString(colorCode);
        dest.writeString(labelType);
        dest.writeString(headerUrl);
        dest.writeString(footerUrl);
    }

    /**
     * Parcelable needs this static CREATOR to rebuild instances; newArray only makes an empty
     * array of the given size.
     */
    public static final Parcelable.Creator<LabelViewModel> CREATOR = new Parcelable.Creator<LabelViewModel>() {
        public LabelViewModel createFromParcel(Parcel in) {
            return new LabelViewModel(in);
        }

        public LabelViewModel[] newArray(int size) {
            return new LabelViewModel[size];
        }
    };
}
