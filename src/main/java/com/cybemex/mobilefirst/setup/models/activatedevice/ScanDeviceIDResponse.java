/*
 * Response model for a screen where the user enters or scans a device ID. It pairs a fixed Guide
 * with text, actions, an error message, help text, a selected device and a nested scan page. Only
 * the guide is parcelled here: writeToParcel appends it after the base state, and the private
 * Parcel constructor reads it back at the same position. The other fields are set through setters.
 * Handling the response replaces the current fragment with a ScanDeviceIDFragment built from this
 * model.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.billnpayment.models.viewbill.miniguide.Guide;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.ScanDeviceIDFragment;

public class ScanDeviceIDResponse extends BaseResponse {

    /**
     * CREATOR is the only route from outside the class to the private Parcel constructor.
     */
    public static final Parcelable.Creator<ScanDeviceIDResponse> CREATOR =
            new Creator<ScanDeviceIDResponse>() {
                @Override
                public ScanDeviceIDResponse createFromParcel(Parcel source) {
                    return new ScanDeviceIDResponse(source);
                }

                @Override
                public ScanDeviceIDResponse[] newArray(int size) {
                    return new ScanDeviceIDResponse[size];
                }
            };

    /**
     * Final, so the guide is fixed at construction or unparcelling and has no setter.
     */
    private final Guide guide;

    private String title;
    private String screenHeading;
    private Action primaryButtonAction;
    private Action cancelAction;
    private String inputText;
    private Action scanAction;
    private ActivateScanPageResponse scanPage;
    private String errorMessage;
    private String selectedDevice;
    private String helpText;

    public ScanDeviceIDResponse(String pageType, String title, Guide guide) {
        // The title goes to the base class as its second argument; the title field of this class
        // stays unset until setTitle is called.
        super(pageType, title);
        this.guide = guide;
    }

    private ScanDeviceIDResponse(Parcel in) {
        super(in);
        // Must come right after super(in), matching writeToParcel, which writes the guide right
        // after the base state.
        guide = in.readParcelable(Guide.class.getClassLoader());
    }

    public Guide getGuide() {
        return guide;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        super.writeToParcel(dest, flags);
        dest.writeParcelable(guide, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createEventToReplaceFragment(ScanDeviceIDFragment.newInstance(this), this);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public void setScreenHeading(String screenHeading) {
        this.screenHeading = screenHeading;
    }

    public Action getPrimaryButtonAction() {
        return primaryButtonAction;
    }

    public void setPrimaryButtonAction(Action primaryButtonAction) {
        this.primaryButtonAction = primaryButtonAction;
    }

    public String getInputText() {
        return inputText;
    }

    public void setInputText(String inputText) {
        this.inputText = inputText;
    }

    public Action getScanAction() {
        return scanAction;
    }

    public void setScanAction(Action scanAction) {
        this.scanAction = scanAction;
    }

    public ActivateScanPageResponse getScanPage() {
        return scanPage;
    }

    public void setScanPage(ActivateScanPageResponse scanPage) {
        this.scanPage = scanPage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getSelectedDevice() {
        return selectedDevice;
    }

    public void setSelectedDevice(String selectedDevice) {
        this.selectedDevice = selectedDevice;
    }

    public Action getCancelAction() {
        return cancelAction;
    }

    public void setCancelAction(Action cancelAction) {
        this.cancelAction = cancelAction;
    }

    public String getHelpText() {
        return helpText;
    }

    public void setHelpText(String helpText) {
        this.helpText = helpText;
    }
}
