/*
 * Holds the content of an advanced device-details screen: title, message, subtitle, heading,
 * footer text and footnote, the device model, four button labels and a detail action. Fields are
 * plain get/set pairs filled after construction. The model can be flattened to and rebuilt from a
 * Parcel through CREATOR and its protected Parcel constructor. buildResponseHandlingEven hands the
 * model to AdvanceDeviceDetailsEventFactory and wraps the resulting fragment in a replace-fragment
 * event.
 */
package com.cybemex.mobilefirst.setup.models.account.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import unnamed.AdvanceDeviceDetailsEventFactory;
import unnamed.PrimaryButtonHolder2;

public class AdvanceDeviceDetailsModel extends BaseResponse {

    private String title;
    private String message;
    private String subtitle;
    private String footerText;
    private String deviceModel;
    /**
     * A PrimaryButtonHolder2 kept by reference. getDetailAction returns this same object, so
     * changes made through it are visible in the model.
     */
    private PrimaryButtonHolder2 detailAction;
    private String screenHeading;
    /**
     * Four independent label slots, One through Four. Each keeps its own value and stays null if
     * its setter is never called.
     */
    private String buttonOneText;
    private String buttonTwoText;
    private String buttonThreeText;
    private String buttonFourText;
    private String footnote;

    /**
     * Android finds this field by its name during unmarshalling. The raw overrides delegate to
     * typed helpers that build an AdvanceDeviceDetailsModel from the Parcel or return a
     * null-filled array of the requested size.
     */
    public static final Parcelable.Creator<AdvanceDeviceDetailsModel> CREATOR = new Parcelable.Creator() {

        @Override
        public Object[] newArray(int size) {
            return createModelArray(size);
        }

        @Override
        public Object createFromParcel(Parcel source) {
            return createModel(source);
        }

        public AdvanceDeviceDetailsModel createModel(Parcel source) {
            return new AdvanceDeviceDetailsModel(source);
        }

        public AdvanceDeviceDetailsModel[] createModelArray(int size) {
            return new AdvanceDeviceDetailsModel[size];
        }

    };

    /**
     * The three strings go unchanged to BaseResponse. The twelve fields declared here all start
     * null.
     */
    public AdvanceDeviceDetailsModel(String contextId, String pageTypeId, String subscriberNumber) {
        super(contextId, pageTypeId, subscriberNumber);
    }

    /**
     * It is used to create an AdvanceDeviceDetailsModel out of a Parcel.
     *
     * @param in
     */
    protected AdvanceDeviceDetailsModel(Parcel in) {
        // Used by CREATOR.createModel. Reading the Parcel is delegated entirely to BaseResponse's
        // constructor.
        super(in);

    }

    /**
     * Setters and getters for the button labels are symmetric pairs with no checks, so empty
     * strings and null are both stored as given.
     */
    public String getButtonOneText() {
        return buttonOneText;
    }

    public void setButtonOneText(String buttonOneText) {
        this.buttonOneText = buttonOneText;
    }

    public String getButtonTwoText() {
        return buttonTwoText;
    }

    public void setButtonTwoText(String buttonTwoText) {
        this.buttonTwoText = buttonTwoText;
    }

    public String getButtonThreeText() {
        return buttonThreeText;
    }

    public void setButtonThreeText(String buttonThreeText) {
        this.buttonThreeText = buttonThreeText;
    }

    public String getButtonFourText() {
        return buttonFourText;
    }

    public void setButtonFourText(String buttonFourText) {
        this.buttonFourText = buttonFourText;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public void setScreenHeading(String screenHeading) {
        this.screenHeading = screenHeading;
    }

    public String getFooterText() {
        return footerText;
    }

    public void setFooterText(String footerText) {
        this.footerText = footerText;
    }

    public String getFootnote() {
        return footnote;
    }

    public void setFootnote(String footnote) {
        this.footnote = footnote;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public PrimaryButtonHolder2 getDetailAction() {
        return detailAction;
    }

    public void setDetailAction(PrimaryButtonHolder2 detailAction) {
        this.detailAction = detailAction;
    }

    /**
     * Unlike the screens here that keep their own pageType, this class does not override
     * getPageType. Page type therefore comes from BaseResponse. The model is passed both to the
     * factory and as the event's second argument.
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createEventToReplaceFragment(AdvanceDeviceDetailsEventFactory.create(this), this);
    }
}
