/*
 * Extends the core PageModel with one scan-instructions string, which is parceled after the
 * superclass state and read back in the same position.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice;

import android.os.Parcel;

/**
 * The Class ActivateScanPageModel is used to handle ActivateScanPageModel response model
 */
public class ActivateScanPageModel extends com.cybemex.mobilefirst.core.models.PageModel {

    private String scanInstructions;

    public static final Creator<ActivateScanPageModel> CREATOR = new Creator<ActivateScanPageModel>() {
        @Override
        public ActivateScanPageModel createFromParcel(Parcel source) {
            return new ActivateScanPageModel(source);
        }

        @Override
        public ActivateScanPageModel[] newArray(int size) {
            return new ActivateScanPageModel[size];
        }
    };

    /**
     * CREATOR is the only way to get an instance here. super(in) must consume exactly what
     * super.writeToParcel wrote before scanInstructions is read.
     */
    protected ActivateScanPageModel(Parcel in) {
        super(in);
        this.scanInstructions = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.scanInstructions);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
