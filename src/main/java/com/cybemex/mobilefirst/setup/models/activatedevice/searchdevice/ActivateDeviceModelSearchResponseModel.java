/*
 * Response for the device model search step, bundling the search results, the page text for the
 * search screen and error state. When handled, buildResponseHandlingEven produces an event that
 * replaces the current fragment with a DeviceModelSearchFragment built from this response. The
 * fields are written after the BaseResponse data in a fixed order (search model, page model, error
 * flag, error title, error message), and the Parcel constructor reads them back in that same
 * order.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice.searchdevice;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.CommonPage;
import unnamed.DeviceModelSearchFragment;

public class ActivateDeviceModelSearchResponseModel extends BaseResponse {
    private ActivateDeviceModelSearchModel searchModel;
    private ActivateDeviceModelSearchPageModel searchPageModel;
    private boolean error;
    private String errorTitle;
    private String errorMessage;

    /**
     * Takes the page type and heading from the source page and passes the parent page type through
     * to BaseResponse. The search and page models stay null until their setters are called.
     */
    public ActivateDeviceModelSearchResponseModel(CommonPage sourcePage, String parentPageType) {
        super(sourcePage.getPageType(), sourcePage.getScreenHeading(), parentPageType);
    }

    /**
     * Getter for error
     *
     * @return the error
     */
    public boolean isError() {
        return error;
    }

    /**
     * Getter for searchModel
     *
     * @return the searchModel
     */
    public ActivateDeviceModelSearchModel getSearchModel() {
        return searchModel;
    }

    /**
     * Setter for searchModel
     *
     * @param searchModel the searchModel to set
     */

    public void setSearchModel(ActivateDeviceModelSearchModel searchModel) {
        this.searchModel = searchModel;
    }


    /**
     * Getter for searchPageModel
     *
     * @return the searchPageModel
     */
    public ActivateDeviceModelSearchPageModel getSearchPageModel() {
        return searchPageModel;
    }

    /**
     * Setter for searchPageModel
     *
     * @param searchPageModel the searchPageModel to set
     */
    public void setSearchPageModel(ActivateDeviceModelSearchPageModel searchPageModel) {
        this.searchPageModel = searchPageModel;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The whole response is handed to DeviceModelSearchFragment.newInstance, with whatever
        // models are set at the moment this is called.
        return ResponseHandlingEvent.createEventToReplaceFragment(DeviceModelSearchFragment.newInstance(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable records each nested object's class name before its data, so a model that
        // is still null is written as null and reads back as null.
        dest.writeParcelable(this.searchModel, flags);
        dest.writeParcelable(this.searchPageModel, flags);
        // The flag is stored as a single byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.error ? (byte) 1 : (byte) 0);
        dest.writeString(this.errorTitle);
        dest.writeString(this.errorMessage);
    }

    protected ActivateDeviceModelSearchResponseModel(Parcel in) {
        super(in);
        // The class loader of the expected type resolves the class name stored by writeParcelable.
        // Reading these fields out of order would misread every byte that follows.
        this.searchModel = in.readParcelable(ActivateDeviceModelSearchModel.class.getClassLoader());
        this.searchPageModel = in.readParcelable(ActivateDeviceModelSearchPageModel.class.getClassLoader());
        this.error = in.readByte() != 0;
        this.errorTitle = in.readString();
        this.errorMessage = in.readString();
    }

    public static final Parcelable.Creator<ActivateDeviceModelSearchResponseModel> CREATOR = new Parcelable
            .Creator<ActivateDeviceModelSearchResponseModel>() {
        @Override
        public ActivateDeviceModelSearchResponseModel createFromParcel(Parcel source) {
            return new ActivateDeviceModelSearchResponseModel(source);
        }

        @Override
        public ActivateDeviceModelSearchResponseModel[] newArray(int size) {
            return new ActivateDeviceModelSearchResponseModel[size];
        }
    };
}
