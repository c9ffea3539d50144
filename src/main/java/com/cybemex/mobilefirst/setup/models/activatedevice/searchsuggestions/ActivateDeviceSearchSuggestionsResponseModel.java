/*
 * Response for the location suggestions step of device activation, carrying the suggestions
 * module, an error flag with title and message, and the CommonPage it was built from. The
 * constructor takes the page type and heading from that source page and passes the parent page
 * type to BaseResponse. When handled, buildResponseHandlingEven wraps an ActivationView built from
 * this response in a back-stack replace event. Writing to a parcel appends the suggestions module,
 * error flag, title and message after the BaseResponse data, and they are read back in that order.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice.searchsuggestions;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.ActivationView;
import unnamed.CommonPage;

public class ActivateDeviceSearchSuggestionsResponseModel extends BaseResponse {
    private ActivateDeviceSearchSuggestionsModel suggestionsModel;
    private boolean error;
    private String errorTitle;
    private String errorMessage;
    /**
     * Holds the CommonPage given to the constructor. It is not written to the parcel and the
     * Parcel constructor does not set it, so after restoring from a parcel getSourceResponse
     * returns null.
     */
    private CommonPage sourceResponse;

    public ActivateDeviceSearchSuggestionsResponseModel(CommonPage source, String parentPageType) {
        super(source.getPageType(), source.getScreenHeading(), parentPageType);
        sourceResponse = source;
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
     * Setter for error
     *
     * @param error the error to set
     */
    public void setError(boolean error) {
        this.error = error;
    }

    /**
     * Getter for suggestionsModel
     *
     * @return the suggestionsModel
     */
    public ActivateDeviceSearchSuggestionsModel getSuggestionsModel() {
        return suggestionsModel;
    }

    /**
     * Setter for suggestionsModel
     *
     * @param suggestionsModel the suggestionsModel to set
     */

    public void setSuggestionsModel(ActivateDeviceSearchSuggestionsModel suggestionsModel) {
        this.suggestionsModel = suggestionsModel;
    }


    /**
     * Getter for errorTitle
     *
     * @return the errorTitle
     */
    public String getErrorTitle() {
        return errorTitle;
    }

    /**
     * Setter for errorTitle
     *
     * @param errorTitle the errorTitle to set
     */
    public void setErrorTitle(String errorTitle) {
        this.errorTitle = errorTitle;
    }

    /**
     * Getter for errorMessage
     *
     * @return the errorMessage
     */
    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * Setter for errorMessage
     *
     * @param errorMessage the errorMessage to set
     */
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Getter for sourceResponse
     *
     * @return the sourceResponse
     */
    public CommonPage getSourceResponse() {
        return sourceResponse;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Uses createReplaceFragmentEventInBackStack rather than createEventToReplaceFragment,
        // which the device model search response uses, and passes it the ActivationView built from
        // this whole response.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(ActivationView.newInstance(this), this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.suggestionsModel, flags);
        // The error flag is one byte, 1 or 0; the Parcel constructor maps any nonzero byte back to
        // true.
        dest.writeByte(this.error ? (byte) 1 : (byte) 0);
        dest.writeString(this.errorTitle);
        dest.writeString(this.errorMessage);
    }

    protected ActivateDeviceSearchSuggestionsResponseModel(Parcel in) {
        super(in);
        // Reads follow the write order exactly: suggestions module, error byte, title, message.
        // The module's class loader resolves the class name that writeParcelable stored.
        this.suggestionsModel = in.readParcelable(ActivateDeviceSearchSuggestionsModel.class.getClassLoader());
        this.error = in.readByte() != 0;
        this.errorTitle = in.readString();
        this.errorMessage = in.readString();
    }

    public static final Parcelable.Creator<ActivateDeviceSearchSuggestionsResponseModel> CREATOR = new Parcelable
            .Creator<ActivateDeviceSearchSuggestionsResponseModel>() {
        @Override
        public ActivateDeviceSearchSuggestionsResponseModel createFromParcel(Parcel source) {
            return new ActivateDeviceSearchSuggestionsResponseModel(source);
        }

        @Override
        public ActivateDeviceSearchSuggestionsResponseModel[] newArray(int size) {
            return new ActivateDeviceSearchSuggestionsResponseModel[size];
        }
    };
}
