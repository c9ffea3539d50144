/*
 * Holds the gridwall page response: the selected tab id, the device list, the tab buttons, page
 * and pricing models, header, sub-header and footer texts, and an action map. When the response is
 * handled, buildResponseHandlingEven wraps this object in a GridWallFragment2 inside a
 * replace-fragment event. getKey turns the page type plus the selected tab into the cache key.
 * Every field also round-trips through Android parceling, where writeToParcel and the Parcel
 * constructor must keep one field order.
 */
package com.cybemex.mobilefirst.visitus.models.gridwall;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.core.net.cache.TupleKey;
import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;
import com.cybemex.mobilefirst.visitus.models.common.DevicesModel;
import com.cybemex.mobilefirst.visitus.models.common.PageModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.features.ProductPricingModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.GridWallFragment2;

/**
 * Represents the gridwall fragment
 */
public class ShopGridWallResponseModel extends BaseResponse {

    /**
     * Id of the tab currently shown; it keys both the placeholder map given to the fragment and
     * the cache key.
     */
    private String selectedTabId;
    private List<DevicesModel> devices;
    /**
     * Tab buttons, each a GridwallActionMapModel; null until setTabs or the first addTab.
     */
    private List<GridwallActionMapModel> tabs;
    private PageModel page;
    private ProductPricingModel productPricing;
    private String pageHeader;
    private String subHeader;
    private String footerText;
    private ActionMapModel actionMap;

    public ShopGridWallResponseModel(String pageType, String pageTitle, String eventType) {
        super(pageType, pageTitle, eventType);
    }


    public String getSelectedTabId() {
        return selectedTabId;
    }

    public void setSelectedTabId(String selectedTabId) {
        this.selectedTabId = selectedTabId;
    }

    public List<GridwallActionMapModel> getTabs() {
        return tabs;
    }

    public void setTabs(List<GridwallActionMapModel> tabs) {
        this.tabs = tabs;
    }

    /**
     * Creates the list on first use, then appends, keeping duplicates. After setTabs, this appends
     * to the very list object that was passed in.
     */
    public void addTab(GridwallActionMapModel tabItem) {
        if (this.tabs == null) {
            this.tabs = new ArrayList<>();
        }
        this.tabs.add(tabItem);
    }

    public List<DevicesModel> getDevices() {
        return devices;
    }

    public PageModel getPage() {
        return page;
    }

    public void setPage(PageModel page) {
        this.page = page;
    }

    public void setDevices(List<DevicesModel> devices) {
        this.devices = devices;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // When tabs exist, this response is stored under the selected tab id, so the fragment
        // starts with that tab's content; with no tabs the map stays empty. A null selectedTabId
        // becomes a null key, which HashMap accepts.
        Map<String, BaseResponse> placeHolders = new HashMap<>();
        if (this.getTabs() != null) {
            placeHolders.put(this.getSelectedTabId(), this);
        }
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(GridWallFragment2.newInstance(placeHolders, this.getTabs(), this.getHeader(), this.getPage(), this), this);
    }

    /**
     * Two responses with the same page type but different selected tabs get distinct keys, so each
     * tab is cached on its own. For example, page type P with tab A gives (P, A), and with tab B
     * gives (P, B).
     */
    public TupleKey createCacheKey(){
        return new TupleKey(this.getPageType(), this.getSelectedTabId());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Write order is selectedTabId, devices, tabs, page, productPricing, pageHeader,
        // subHeader, footerText, actionMap. The Parcel
        // constructor must read exactly this sequence after the parent's fields.
        dest.writeString(this.selectedTabId);
        dest.writeTypedList(devices);
        dest.writeTypedList(tabs);
        dest.writeParcelable(this.page, flags);
        dest.writeParcelable(this.productPricing, flags);
        dest.writeString(this.pageHeader);
        dest.writeString(this.subHeader);
        dest.writeString(this.footerText);
        dest.writeParcelable(this.actionMap, flags);
    }

    /**
     * Reads fields in the order writeToParcel wrote them. Typed lists are rebuilt with each
     * element type's CREATOR, and parcelables with their class loader.
     */
    protected ShopGridWallResponseModel(Parcel in) {
        super(in);
        this.selectedTabId = in.readString();
        this.devices = in.createTypedArrayList(DevicesModel.CREATOR);
        this.tabs = in.createTypedArrayList(GridwallActionMapModel.CREATOR);
        this.page = in.readParcelable(PageModel.class.getClassLoader());
        this.productPricing = in.readParcelable(ProductPricingModel.class.getClassLoader());
        this.pageHeader = in.readString();
        this.subHeader = in.readString();
        this.footerText = in.readString();
        this.actionMap = in.readParcelable(ActionMapModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<ShopGridWallResponseModel> CREATOR = new Parcelable
            .Creator<ShopGridWallResponseModel>() {
        @Override
        public ShopGridWallResponseModel createFromParcel(Parcel source) {
            return new ShopGridWallResponseModel(source);
        }

        @Override
        public ShopGridWallResponseModel[] newArray(int size) {
            return new ShopGridWallResponseModel[size];
        }
    };

    public ProductPricingModel getProductPricing() {
        return productPricing;
    }

    public void setProductPricing(ProductPricingModel productPricing) {
        this.productPricing = productPricing;
    }

    public String getPageHeader() {
        return pageHeader;
    }

    public void setPageHeader(String pageHeader) {
        this.pageHeader = pageHeader;
    }

    public String getSubHeader() {
        return subHeader;
    }

    public void setSubHeader(String subHeader) {
        this.subHeader = subHeader;
    }

    public String getFooterText() {
        return footerText;
    }

    public void setFooterText(String footerText) {
        this.footerText = footerText;
    }

    public ActionMapModel getActionMap() {
        return actionMap;
    }

    public void setActionMap(ActionMapModel actionMap) {
        this.actionMap = actionMap;
    }

    /**
     * Zero because the contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilt on every call from the current page type and selectedTabId, so changing the selected
     * tab changes the key.
     */
    @Override
    public Key getKey() {
        return this.createCacheKey();
    }
}
