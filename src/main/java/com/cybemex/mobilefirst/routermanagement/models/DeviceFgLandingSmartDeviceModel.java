/*
 * A device page response holding tabs, links, labels, title, message, four parental-control links,
 * switch details, a nickname editor, a page action, a list item, a button map, a confirm operation
 * and tech specs. Only the superclass state and techSpecs are written to a parcel, so after a
 * restore every other field is null and shouldPopAndUpdate is false. It reports that it should not
 * be saved in the cache. When handled, it takes one of three routes: a SmartDeviceEventFactory
 * fragment for two page types, a pop-and-update of the current fragment when flagged, or a tab
 * wrapper like the network landing response.
 */
package com.cybemex.mobilefirst.routermanagement.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.OpenPageAction;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.FgLandingEventFactory;
import unnamed.SmartDeviceEventFactory;

public class DeviceFgLandingSmartDeviceModel extends BaseResponse {

    /**
     * Rebuilds instances through the Parcel constructor, which restores only the superclass state
     * and techSpecs.
     */
    public static final Parcelable.Creator<DeviceFgLandingSmartDeviceModel> CREATOR = new Parcelable.Creator<DeviceFgLandingSmartDeviceModel>() {
        @Override
        public DeviceFgLandingSmartDeviceModel createFromParcel(Parcel source) {
            return new DeviceFgLandingSmartDeviceModel(source);
        }

        @Override
        public DeviceFgLandingSmartDeviceModel[] newArray(int size) {
            return new DeviceFgLandingSmartDeviceModel[size];
        }
    };

    /**
     * Has a setter but no getter; it is read only in buildResponseHandlingEven, and only for page
     * types other than the two handled directly.
     */
    private boolean shouldPopAndUpdate;
    private List<Action> tabs;
    private List<DeviceFgListModel> links;
    private List<String> labels;
    private String title;
    private String message;
    private ParentalControlsLinkModel parentalControlsLink;
    private ParentalControlsLinkModel secondaryParentalControlsLink;
    private ParentalControlsLinkModel parentalControlsLinkThree;
    private ParentalControlsLinkModel parentalControlsLinkFour;
    private SwitchDetailsModel switchDetails;
    private EditDeviceNickNameModel nickNameEditor;
    private OpenPageAction pageAction;
    private DeviceFgListModel deviceListItem;
    private Map<String, Action> buttonMap;
    private DeviceTechSpecs techSpecs;

    public DeviceFgLandingSmartDeviceModel(String pageType, String viewSubType) {
        super(pageType, viewSubType);
    }

    /**
     * Reads techSpecs immediately after the superclass state, matching writeToParcel; any field
     * added to the parcel has to be read here at the same position.
     */
    protected DeviceFgLandingSmartDeviceModel(Parcel in) {
        super(in);
        this.techSpecs = in.readParcelable(DeviceTechSpecs.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // techSpecs is the only field of this class that goes into the parcel.
        dest.writeParcelable(this.techSpecs, flags);
    }

    public List<Action> getTabs() {
        return tabs;
    }

    public void setTabs(List<Action> tabs) {
        this.tabs = tabs;
    }

    public List<DeviceFgListModel> getLinks() {
        return links;
    }

    public void setLinks(List<DeviceFgListModel> links) {
        this.links = links;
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


    public OpenPageAction getPageAction() {
        return pageAction;
    }

    public void setPageAction(OpenPageAction pageAction) {
        this.pageAction = pageAction;
    }


    public void setShouldPopAndUpdate(boolean shouldPopAndUpdate) {
        this.shouldPopAndUpdate = shouldPopAndUpdate;
    }

    public SwitchDetailsModel getSwitchDetails() {
        return switchDetails;
    }

    public void setSwitchDetails(SwitchDetailsModel switchDetails) {
        this.switchDetails = switchDetails;
    }

    public EditDeviceNickNameModel getNickNameEditor() {
        return nickNameEditor;
    }

    public void setNickNameEditor(EditDeviceNickNameModel nickNameEditor) {
        this.nickNameEditor = nickNameEditor;
    }

    public DeviceFgListModel getDeviceListItem() {
        return this.deviceListItem;
    }

    public void setDeviceListItem(DeviceFgListModel deviceListItem) {
        this.deviceListItem = deviceListItem;
    }

    public ParentalControlsLinkModel getParentalControlsLink() {
        return parentalControlsLink;
    }

    public void setParentalControlsLink(ParentalControlsLinkModel parentalControlsLink) {
        this.parentalControlsLink = parentalControlsLink;
    }

    public List<String> getLabels() {
        return labels;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public ParentalControlsLinkModel getSecondaryParentalControlsLink() {
        return secondaryParentalControlsLink;
    }

    public void setSecondaryParentalControlsLink(ParentalControlsLinkModel secondaryParentalControlsLink) {
        this.secondaryParentalControlsLink = secondaryParentalControlsLink;
    }

    public Map<String, Action> getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(Map<String, Action> buttonMap) {
        this.buttonMap = buttonMap;
    }

    /**
     * Like every other field here except techSpecs, the confirm operation is not parcelled.
     */
    private ConfirmOperation confirmOperation;

    public ConfirmOperation getConfirmOperation() {
        return confirmOperation;
    }

    public void setConfirmOperation(ConfirmOperation confirmOperation) {
        this.confirmOperation = confirmOperation;
    }

    public DeviceTechSpecs getTechSpecs() {
        return techSpecs;
    }

    public void setTechSpecs(DeviceTechSpecs techSpecs) {
        this.techSpecs = techSpecs;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean requiresToBeSaveInCache() {
        // Unlike DeviceFgLandingNetworkModel, this response reports that it should not be kept in
        // the cache.
        return false;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Page types are compared ignoring case, so EDIT5GDEVICE matches too; these two types
        // always go to SmartDeviceEventFactory, whatever shouldPopAndUpdate holds.
        if (getPageType().equalsIgnoreCase("edit5Gdevice") || getPageType().equalsIgnoreCase("manageParentalDeviceGroup")) {
            return ResponseHandlingEvent.createEventToReplaceFragment(SmartDeviceEventFactory.create(this), this);
        } else {
            if (shouldPopAndUpdate) {
                // Reuses the fragment already showing instead of building a new tab wrapper, with
                // this response as the update.
                return ResponseHandlingEvent.createEventToPopAndUpdateFragment(this);
            }

            // Needs tabs to be a non-null ArrayList, as the wrapper sizes its response array from
            // it and the factory takes an ArrayList.
            DeviceFgLandingModel deviceFgLandingModel = new DeviceFgLandingModel(this.getPageType(), this.getPresentationStyle(), this.getHeader(), (ArrayList<Action>) this.getTabs());
            deviceFgLandingModel.putResponse(this);
            // The selected position is the slot putResponse just used: the first tab whose page
            // type matches this one ignoring case, or 0 when none does.
            deviceFgLandingModel.setCurrentPosition(deviceFgLandingModel.findPositionOf(this));
            // The event carries the wrapper, not this response, as its model.
            return ResponseHandlingEvent.createEventToReplaceFragment(FgLandingEventFactory.create((ArrayList<Action>) this.getTabs(), deviceFgLandingModel), deviceFgLandingModel);
        }
    }

    public void setParentalControlsLinkThree(ParentalControlsLinkModel parentalControlsLinkThree) {
        this.parentalControlsLinkThree = parentalControlsLinkThree;
    }

    public void setParentalControlsLinkFour(ParentalControlsLinkModel parentalControlsLinkFour) {
        this.parentalControlsLinkFour = parentalControlsLinkFour;
    }

    public ParentalControlsLinkModel getParentalControlsLinkThree() {
        return parentalControlsLinkThree;
    }

    public ParentalControlsLinkModel getParentalControlsLinkFour() {
        return parentalControlsLinkFour;
    }
}
