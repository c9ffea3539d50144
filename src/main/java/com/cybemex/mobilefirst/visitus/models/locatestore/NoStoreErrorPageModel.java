/*
 * Page model for a no-store error that carries one error message string on top of the PageModel
 * fields and survives parcelling. The message is written after the superclass data and read back
 * in that order, so both sides must change together.
 */
package com.cybemex.mobilefirst.visitus.models.locatestore;

import android.os.Parcel;

import com.cybemex.mobilefirst.visitus.models.common.PageModel;

public class NoStoreErrorPageModel extends PageModel {

    private String errorMessage;

    /**
     * Leaves errorMessage null until setErrorMessage is called.
     */
    public NoStoreErrorPageModel(String title, String pageType) {
        super(title, pageType);
    }

    protected NoStoreErrorPageModel(Parcel in) {
        super(in);
        // Reads the string that writeToParcel appended; a null message round-trips as null.
        errorMessage = in.readString();
    }

    public static final Creator<NoStoreErrorPageModel> CREATOR = new Creator<NoStoreErrorPageModel>() {
        @Override
        public NoStoreErrorPageModel createFromParcel(Parcel in) {
            return new NoStoreErrorPageModel(in);
        }

        @Override
        public NoStoreErrorPageModel[] newArray(int size) {
            return new NoStoreErrorPageModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(errorMessage);
    }

    /**
     * @return the errorMessage
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * @param errorMessage the errorMessage to set
     */
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }
}
