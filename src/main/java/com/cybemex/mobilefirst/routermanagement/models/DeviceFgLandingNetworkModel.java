/*
 * A landing page response carrying tabs, a link list, title, message, three page actions, a link
 * action and tell-me-more content. It reports deep cache mode and asks to be saved in the cache.
 * When handled, it wraps itself in a new DeviceFgLandingModel built from its own tabs. It then
 * files itself under the tab matching its page type, selects that tab, and asks
 * FgLandingEventFactory for the replacement fragment.
 */
package com.cybemex.mobilefirst.routermanagement.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.setup.models.account.device.TellMeMoreModel;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction;

import java.util.ArrayList;
import java.util.List;

import unnamed.FgLandingEventFactory;

public class DeviceFgLandingNetworkModel extends BaseResponse {

    private List<Action> tabs;
    private List<DeviceFgListModel> links;
    private String title;
    private String message;
    private OpenPageAction pageAction;
    private OpenPageAction secondaryPageAction;
    private OpenPageAction tertiaryPageAction;
    private OpenPageLinkAction linkAction;
    private TellMeMoreModel tellMeMore;

    /**
     * Only page type and view subtype reach the superclass; every field here stays null until its
     * setter runs.
     */
    public DeviceFgLandingNetworkModel(String pageType, String viewSubType) {
        super(pageType, viewSubType);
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

    public OpenPageAction getSecondaryPageAction() {
        return secondaryPageAction;
    }

    public void setSecondaryPageAction(OpenPageAction secondaryPageAction) {
        this.secondaryPageAction = secondaryPageAction;
    }

    public OpenPageAction getTertiaryPageAction() {
        return tertiaryPageAction;
    }

    public void setTertiaryPageAction(OpenPageAction tertiaryPageAction) {
        this.tertiaryPageAction = tertiaryPageAction;
    }

    public OpenPageLinkAction getLinkAction() {
        return linkAction;
    }

    public void setLinkAction(OpenPageLinkAction linkAction) {
        this.linkAction = linkAction;
    }

    public TellMeMoreModel getTellMeMore() {
        return tellMeMore;
    }

    public void setTellMeMore(TellMeMoreModel tellMeMore) {
        this.tellMeMore = tellMeMore;
    }

    @Override
    public int getCacheMode() {
        // Returns the DEEP value of the base CacheMode, alongside requiresToBeSaveInCache
        // returning true below.
        return CacheMode.DEEP;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // After the superclass state come tabs, links, title, message, the page actions, link
        // action and tell-me-more, in that order. The Parcel constructor must read the same
        // sequence.
        dest.writeTypedList(tabs);
        dest.writeTypedList(links);
        dest.writeString(title);
        dest.writeString(message);
        dest.writeParcelable(pageAction, flags);
        dest.writeParcelable(secondaryPageAction, flags);
        dest.writeParcelable(tertiaryPageAction, flags);
        dest.writeParcelable(linkAction, flags);
        dest.writeParcelable(tellMeMore, flags);
    }

    protected DeviceFgLandingNetworkModel(Parcel in) {
        super(in);
        // createTypedArrayList returns null when a null list was written, so tabs and links can be
        // null after a restore.
        tabs = in.createTypedArrayList(Action.CREATOR);
        links = in.createTypedArrayList(DeviceFgListModel.CREATOR);
        title = in.readString();
        message = in.readString();
        // The class name stored by writeParcelable picks the concrete class; the class loader of
        // the declared type only has to be able to load it.
        pageAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        secondaryPageAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        tertiaryPageAction = in.readParcelable(OpenPageAction.class.getClassLoader());
        linkAction = in.readParcelable(OpenPageLinkAction.class.getClassLoader());
        tellMeMore = in.readParcelable(TellMeMoreModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<DeviceFgLandingNetworkModel> CREATOR = new Parcelable.Creator<DeviceFgLandingNetworkModel>() {
        @Override
        public DeviceFgLandingNetworkModel createFromParcel(Parcel source) {
            return new DeviceFgLandingNetworkModel(source);
        }

        @Override
        public DeviceFgLandingNetworkModel[] newArray(int size) {
            return new DeviceFgLandingNetworkModel[size];
        }
    };

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The casts require tabs to be a non-null ArrayList, because the wrapper calls size() on
        // it and FgLandingEventFactory takes an ArrayList; lists from the Parcel constructor are
        // ArrayLists.
        DeviceFgLandingModel deviceFgLandingModel = new DeviceFgLandingModel(this.getPageType(), this.getPresentationStyle(), this.getHeader(), (ArrayList<Action>) this.getTabs());
        // putResponse and findPositionOf share one lookup, so the selected position is always the
        // slot holding this response. Example: tabs of types devices and network with this page
        // type network store the response at 1 and select 1; with no match, the response is stored
        // at 0 and 0 is selected.
        deviceFgLandingModel.putResponse(this);
        deviceFgLandingModel.setCurrentPosition(deviceFgLandingModel.findPositionOf(this));
        // The event carries the wrapper rather than this response, so handlers receive the tab
        // state with this page already filed in it.
        return ResponseHandlingEvent.createEventToReplaceFragment(FgLandingEventFactory.create((ArrayList<Action>) this.getTabs(), deviceFgLandingModel), deviceFgLandingModel);
    }

    @Override
    public boolean requiresToBeSaveInCache() {
        return true;
    }
}
