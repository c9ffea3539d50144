/*
 * Holds one image's file path, orientation, selection flag and optional id and timestamps, and
 * lets Android pass it between components as a Parcelable. The fields are written and read back in
 * a fixed order through writeToParcel and the private Parcel constructor, which CREATOR calls.
 */
package com.pelvatix.mips.selfdiagnostic.util;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageInfo implements Parcelable {

    boolean isSelected;

    long id;

    long dateAdded;

    long dateModified;

    String filePath;

    int orientation;

    /**
     * With this constructor, id, dateAdded and dateModified stay at 0.
     */
    public ImageInfo(String filePath, int orientation, boolean isSelected) {
        this.filePath = filePath;
        this.orientation = orientation;
        this.isSelected = isSelected;
    }

    public ImageInfo(String filePath, long id, long dateAdded, long dateModified, int orientation,
                     boolean isSelected) {
        this.filePath = filePath;
        this.id = id;
        this.dateAdded = dateAdded;
        this.dateModified = dateModified;
        this.orientation = orientation;
        this.isSelected = isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public String getFilePath() {
        return filePath;
    }

    public long getID() {
        return id;
    }

    public long getDateAdded() {
        return dateAdded;
    }

    public long getDateModified() {
        return dateModified;
    }

    public int getOrientation() {
        return orientation;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order filePath, dateAdded, id, dateModified, orientation must match the reads in the
        // private Parcel constructor, or every later field is misread. isSelected is not written,
        // so an instance rebuilt from a parcel starts unselected.
        dest.writeString(filePath);
        dest.writeLong(dateAdded);
        dest.writeLong(id);
        dest.writeLong(dateModified);
        dest.writeInt(orientation);

    }

    public static final Parcelable.Creator<ImageInfo> CREATOR
            = new Parcelable.Creator<ImageInfo>() {
        @Override
        public ImageInfo createFromParcel(Parcel in) {
            // Delegates to the private constructor, which reads the fields back in the order they
            // were written.
            return new ImageInfo(in);
        }

        @Override
        public ImageInfo[] newArray(int size) {
            return new ImageInfo[size];
        }
    };

    private ImageInfo(Parcel in) {
        filePath = in.readString();
        dateAdded = in.readLong();
        id = in.readLong();
        dateModified = in.readLong();
        orientation = in.readInt();
    }
}
