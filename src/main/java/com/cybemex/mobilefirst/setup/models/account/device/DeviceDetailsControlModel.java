/*
 * Represents one tab page of a device-details screen and decides how that page is shown. With
 * popAndUpdate set, it asks for the current fragment to be popped and updated with this response.
 * Otherwise it looks in InMemoryBaseResponseDAO for a DeviceDetailsModel under the key
 * manageLineDevice. If none is found, it creates one from this page's type, presentation style,
 * heading and tab list. Either way it then adds this response, selects its tab, and replaces the
 * fragment with the container's fragment.
 */
package com.cybemex.mobilefirst.setup.models.account.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.net.cache.Key;

import java.util.List;

import unnamed.ActionDetails;
import unnamed.DeviceDetailsEventFactory;
import unnamed.InMemoryBaseResponseDAO;
import unnamed.NavigationLink2;

public class DeviceDetailsControlModel extends BaseResponse {
    private String pageType;
    private String presentationStyle;
    /**
     * Tab descriptors. Within this class they are read only when a new DeviceDetailsModel is
     * built, where the list is passed to its constructor.
     */
    private List<NavigationLink2> tab;

    /**
     * Has package access, so classes in this package can read or replace it without going through
     * the setter.
     */
    List<ActionDetails> links;
    private String title;
    public static final Parcelable.Creator<DeviceDetailsControlModel> CREATOR = new Parcelable.Creator() {

        @Override
        public Object[] newArray(int size) {
            return createModelArray(size);
        }

        @Override
        public Object createFromParcel(Parcel source) {
            return createModel(source);
        }

        public DeviceDetailsControlModel createModel(Parcel source) {
            return new DeviceDetailsControlModel(source);
        }

        public DeviceDetailsControlModel[] createModelArray(int size) {
            return new DeviceDetailsControlModel[size];
        }

    };
    private String screenHeading;
    /**
     * Starts false. This class has no getter for it, so here it only steers
     * buildResponseHandlingEven.
     */
    private boolean popAndUpdate;

    /**
     * The third argument is passed to BaseResponse's three-argument constructor under the name
     * transactionName.
     */
    public DeviceDetailsControlModel(String contextId, String pageTypeId, String transactionName) {
        super(contextId, pageTypeId, transactionName);
    }

    /**
     * It is used to create an DeviceDetailsControlModel out of a Parcel.
     *
     * @param in
     */
    protected DeviceDetailsControlModel(Parcel in) {
        super(in);

    }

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

    /**
     * Overrides the base accessors to use the field declared here. The new-container path reads
     * this value through getPresentationStyle.
     */
    @Override
    public String getPresentationStyle() {
        return presentationStyle;
    }

    @Override
    public void setPresentationStyle(String presentationStyle) {
        this.presentationStyle = presentationStyle;
    }

    public List<ActionDetails> getLinks() {
        return links;
    }

    public void setLinks(List<ActionDetails> links) {
        this.links = links;
    }

    public List<NavigationLink2> getTab() {
        return tab;
    }

    public void setTab(List<NavigationLink2> tab) {
        this.tab = tab;
    }

    public void setPopAndUpdate(boolean popAndUpdate) {
        this.popAndUpdate = popAndUpdate;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public void setScreenHeading(String screenHeading) {
        this.screenHeading = screenHeading;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // When true, the event is built from this page alone; no lookup or container is involved.
        if (popAndUpdate) {
            return ResponseHandlingEvent
                    .createEventToPopAndUpdateFragment(this);
        } else {
            // Reuse the cached device details page if present, otherwise build a new one
            Key k = new Key("manageLineDevice");
            // A new InMemoryBaseResponseDAO is created on each call. A null result from findByKey
            // sends control to the branch that builds a fresh container.
            BaseResponse br = new InMemoryBaseResponseDAO().findByKey(k);
            if (br != null) {
                // Assumes the entry stored under manageLineDevice is a DeviceDetailsModel. Any
                // other BaseResponse type throws ClassCastException here.
                DeviceDetailsModel deviceDetailsModel = (DeviceDetailsModel) br;
                // Both branches repeat the same three steps in the same order: add this page, set
                // the current position from findTabIndex, then build the event.
                deviceDetailsModel.putResponse(this);
                deviceDetailsModel.setCurrentPosition(deviceDetailsModel.findTabIndex(this));
                // The container, not this page, becomes both the fragment source and the event's
                // second argument.
                return ResponseHandlingEvent.createEventToReplaceFragment(DeviceDetailsEventFactory.create(deviceDetailsModel), deviceDetailsModel);
            } else {
                // Calls the overridden getters, so the container receives the pageType and
                // presentationStyle fields stored in this class, plus its heading and tab list.
                DeviceDetailsModel deviceDetailsModel = new DeviceDetailsModel(getPageType(), getPresentationStyle(), getScreenHeading(), getTab());
                deviceDetailsModel.putResponse(this);
                deviceDetailsModel.setCurrentPosition(deviceDetailsModel.findTabIndex(this));
                return ResponseHandlingEvent.createEventToReplaceFragment(DeviceDetailsEventFactory.create(deviceDetailsModel), deviceDetailsModel);
            }
        }
    }
}
