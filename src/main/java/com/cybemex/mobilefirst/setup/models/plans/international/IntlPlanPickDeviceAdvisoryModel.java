/*
 * Holds the content of an international plan advisory page for picking a device. The content is
 * text fields, plan details, device info, a primary button, a button map, links and included
 * offers, all reached through plain getters and setters. An instance is built in one of two ways:
 * from pageType and title with setters filling the rest, or from a Parcel through CREATOR.
 * writeToParcel and the Parcel constructor must stay in step. The order is superclass data, then
 * eleven strings, then two typed objects on API 23 and above, then the offers list.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.HashMap;
import java.util.List;

public class IntlPlanPickDeviceAdvisoryModel extends BaseResponse implements Parcelable {
    /**
     * Separate from the page type handed to the superclass; getPageType and setPageType read and
     * write only this field.
     */
    private String pageType;
    /**
     * Separate from the title handed to the superclass constructor; getTitle returns only this
     * field.
     */
    private String title;
    private String screenHeading;
    private String message;
    /**
     * Read through getHeadline and written through setPageHeader.
     */
    private String pageHeader;
    private String subheading;
    private String footnote;
    private String caption;
    private String messageType;
    private String subtitle;
    private String description;
    private IntlPickDevicePlanDetailsModel planDetails;
    private IntlPlanOffersAdvisoryDeviceInfoPageModel deviceInfo;
    private ButtonActionWithExtraParams primaryButton;
    private HashMap<String, ButtonActionWithExtraParams> buttonMap;
    private List<ButtonActionWithExtraParams> links;
    private List<IntlPickPlanIncludeOffersPageModel> includeOffers;

    /**
     * pageType and title go to the superclass here, and pageType is also kept in this class's
     * field, which getPageType returns. The title field stays null until the setters or
     * unparceling fill it.
     */
    public IntlPlanPickDeviceAdvisoryModel(String pageType, String title) {
        super(pageType, title);
        this.pageType = pageType;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public void setScreenHeading(String screenHeading) {
        this.screenHeading = screenHeading;
    }

    /**
     * Overrides the superclass getter to return this class's own field, so a change made only
     * through the superclass does not show here.
     */
    @Override
    public String getPageType() {
        return pageType;
    }

    @Override
    public void setPageType(String pageType) {
        this.pageType = pageType;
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

    /**
     * Returns the stored map itself, so a caller that edits it changes this model's map as well.
     */
    public HashMap<String, ButtonActionWithExtraParams> getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(HashMap<String, ButtonActionWithExtraParams> buttonMap) {
        this.buttonMap = buttonMap;
    }

    public String getSubheading() {
        return subheading;
    }

    public void setSubheading(String subheading) {
        this.subheading = subheading;
    }

    public String getFootnote() {
        return footnote;
    }

    public void setFootnote(String footnote) {
        this.footnote = footnote;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public IntlPickDevicePlanDetailsModel getPlanDetails() {
        return planDetails;
    }

    public void setPlanDetails(IntlPickDevicePlanDetailsModel planDetails) {
        this.planDetails = planDetails;
    }

    public List<IntlPickPlanIncludeOffersPageModel> getIncludeOffers() {
        return includeOffers;
    }

    public void setIncludeOffers(List<IntlPickPlanIncludeOffersPageModel> includeOffers) {
        this.includeOffers = includeOffers;
    }

    /**
     * Returns pageHeader.
     */
    public String getHeadline() {
        return pageHeader;
    }

    public void setPageHeader(String pageHeader) {
        this.pageHeader = pageHeader;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public IntlPlanOffersAdvisoryDeviceInfoPageModel getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(IntlPlanOffersAdvisoryDeviceInfoPageModel deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public ButtonActionWithExtraParams getPrimaryButton() {
        return primaryButton;
    }

    public void setPrimaryButton(ButtonActionWithExtraParams primaryButton) {
        this.primaryButton = primaryButton;
    }

    public List<ButtonActionWithExtraParams> getLinks() {
        return links;
    }

    public void setLinks(List<ButtonActionWithExtraParams> links) {
        this.links = links;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The superclass data goes first because the Parcel constructor calls super(in) before
        // reading anything else, and both sides must line up byte for byte.
        super.writeToParcel(dest, flags);
        // writeString accepts null and readString returns it as null, so unset text fields survive
        // the round trip as null.
        dest.writeString(pageType);
        dest.writeString(title);
        dest.writeString(screenHeading);
        dest.writeString(message);
        dest.writeString(pageHeader);
        dest.writeString(subheading);
        dest.writeString(footnote);
        dest.writeString(caption);
        dest.writeString(messageType);
        dest.writeString(subtitle);
        dest.writeString(description);
        // writeTypedObject and readTypedObject exist only from API 23. Below that level both
        // objects are skipped here and also skipped by the same check in the Parcel constructor,
        // which keeps the later read positions aligned; the two fields then come back null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            dest.writeTypedObject(planDetails, flags);
            dest.writeTypedObject(deviceInfo, flags);
        }
        // Each offer is written with its own writeToParcel. A null list is written as a marker
        // that createTypedArrayList turns back into null.
        dest.writeTypedList(includeOffers);
    }

    /**
     * Reads every value in the exact order writeToParcel wrote it. Moving one read or write
     * without the other shifts each later value into the wrong field.
     */
    protected IntlPlanPickDeviceAdvisoryModel(Parcel in) {
        super(in);
        pageType = in.readString();
        title = in.readString();
        screenHeading = in.readString();
        message = in.readString();
        pageHeader = in.readString();
        subheading = in.readString();
        footnote = in.readString();
        caption = in.readString();
        messageType = in.readString();
        subtitle = in.readString();
        description = in.readString();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            planDetails = in.readTypedObject(IntlPickDevicePlanDetailsModel.CREATOR);
            deviceInfo = in.readTypedObject(IntlPlanOffersAdvisoryDeviceInfoPageModel.CREATOR);
        }
        // Builds a new ArrayList and fills it using the offers' CREATOR, or returns null if a null
        // list was written.
        includeOffers = in.createTypedArrayList(IntlPickPlanIncludeOffersPageModel.CREATOR);
    }

    /**
     * Used by Android to rebuild this model from a Parcel, and to size arrays of it.
     */
    public static final Creator<IntlPlanPickDeviceAdvisoryModel> CREATOR = new Creator<IntlPlanPickDeviceAdvisoryModel>() {
        @Override
        public IntlPlanPickDeviceAdvisoryModel createFromParcel(Parcel source) {
            return new IntlPlanPickDeviceAdvisoryModel(source);
        }

        @Override
        public IntlPlanPickDeviceAdvisoryModel[] newArray(int size) {
            return new IntlPlanPickDeviceAdvisoryModel[size];
        }
    };
}
