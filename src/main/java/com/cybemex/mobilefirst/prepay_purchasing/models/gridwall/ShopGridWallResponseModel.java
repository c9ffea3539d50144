/*
 * Holds a shop grid wall response: devices, tab action maps, page and pricing data, account
 * devices, identifiers and a category map, along with header text, an action map and an error. Its
 * key is a tuple of the page type and the page key. When handled, it builds an event that replaces
 * the current fragment with a GridWallFragment without popping the back stack. Parcelling appends
 * a fixed subset of fields after the base response's own fields, and the Parcel constructor must
 * read them in the same order.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.gridwall;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.core.net.cache.TupleKey;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.DevicesModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ErrorModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.features.ProductPricingModel;
import com.cybemex.mobilefirst.prepay_purchasing.net.responses.gridwall.AccountDevices;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.GridWallFragment;

public class ShopGridWallResponseModel extends BaseResponse {
    private String pageKey;
    private List<DevicesModel> devices;
    /**
     * buildResponseHandlingEven also treats tabs as a flag: a non-null list puts this response
     * into the map given to the fragment.
     */
    private List<GridwallActionMapModel> tabs;

    private PageModel page;

    private ProductPricingModel productPricing;

    /**
     * pageHeader, pageName and subHeader, like actionMap and error below, are not written by
     * writeToParcel, so they come back null after unparcelling.
     */
    private String pageHeader;
    private String pageName;
    private String subHeader;

    private ActionMapModel actionMap;

    private List<AccountDevices> accountDevices;
    private ArrayList<String> identifiers;

    /**
     * The concrete HashMap type matches the writeSerializable and readSerializable round trip,
     * whose result is cast back to this type.
     */
    private HashMap<String, ArrayList<String>> categoryMap;
    private ErrorModel error;


    /**
     * Delegates to buildTupleKey, so the key depends only on the page type and the page key.
     */
    @Override
    public Key getKey() {
        return buildTupleKey();
    }

    public static final Parcelable.Creator<ShopGridWallResponseModel> CREATOR =
            new Parcelable.Creator() {
                @Override public Object createFromParcel(Parcel source) {
                    return readFromParcel(source);
                }

                @Override public Object[] newArray(int size) {
                    return newArrayOf(size);
                }

                public ShopGridWallResponseModel readFromParcel(Parcel source) {
                    return new ShopGridWallResponseModel(source);
                }

                public ShopGridWallResponseModel[] newArrayOf(int size) {
                    return new ShopGridWallResponseModel[size];
                }
            };

    public ShopGridWallResponseModel(String responseType, String title, String rawResponse) {
        super(responseType, title, rawResponse);
    }


    public String getPageKey() {
        return pageKey;
    }

    public void setPageKey(String pageKey) {
        this.pageKey = pageKey;
    }

    public List<GridwallActionMapModel> getTabs() {
        return tabs;
    }

    public void setTabs(List<GridwallActionMapModel> tabs) {
        this.tabs = tabs;
    }

    /**
     * Creates the list lazily, so tabs stays null until the first tab is added or setTabs is
     * called.
     */
    public void addTab(GridwallActionMapModel tab) {
        if (tabs == null) {
            tabs = new ArrayList<>();
        }
        tabs.add(tab);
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

    /**
     * Maps pageKey to this response only when tabs exist; with no tabs the map is passed on empty.
     * A null pageKey still goes in as a null key, which HashMap allows. The same tabs, header,
     * page and this response are handed to GridWallFragment.newInstance, and the event replaces
     * the fragment in the back stack without popping it.
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        Map<String, BaseResponse> baseResponseMap = new HashMap<>();
        if (getTabs() != null) {
            baseResponseMap.put(getPageKey(), this);
        }
        return ResponseHandlingEvent
                .createReplaceFragmentEventInBackStackWithNoPop(GridWallFragment.newInstance(baseResponseMap, getTabs(), getHeader(), getPage(), this), this);
    }

    /**
     * Either part can be null here, since pageKey has no default.
     */
    public TupleKey buildTupleKey() {
        return new TupleKey(getPageType(), getPageKey());
    }

    /**
     * Order: page key, devices, tabs, page, pricing, account devices, identifiers, category map.
     * The Parcel constructor reads exactly this order, so any new field must go in at the same
     * position on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.pageKey);
        // writeTypedList writes a -1 length for a null list, and createTypedArrayList turns that
        // back into null.
        dest.writeTypedList(devices);
        dest.writeTypedList(tabs);
        dest.writeParcelable(this.page, flags);
        dest.writeParcelable(this.productPricing, flags);
        dest.writeTypedList(accountDevices);
        dest.writeStringList(identifiers);
        dest.writeSerializable(categoryMap);
    }

    protected ShopGridWallResponseModel(Parcel in) {
        super(in);
        this.pageKey = in.readString();
        this.devices = in.createTypedArrayList(DevicesModel.CREATOR);
        this.tabs = in.createTypedArrayList(GridwallActionMapModel.CREATOR);
        this.page = in.readParcelable(PageModel.class.getClassLoader());
        this.productPricing = in.readParcelable(ProductPricingModel.class.getClassLoader());
        this.accountDevices = in.createTypedArrayList(AccountDevices.CREATOR);
        this.identifiers = in.createStringArrayList();
        // readSerializable returns Object, so the map is cast back. A null map written above reads
        // back as null.
        this.categoryMap = (HashMap<String, ArrayList<String>>) in.readSerializable();

    }

    @Override
    public int describeContents() {
        return 0;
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

    public String getPageName() {
        return pageName;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public String getSubHeader() {
        return subHeader;
    }

    public void setSubHeader(String subHeader) {
        this.subHeader = subHeader;
    }

    public ActionMapModel getActionMap() {
        return actionMap;
    }

    public void setActionMap(ActionMapModel actionMap) {
        this.actionMap = actionMap;
    }

    public List<AccountDevices> getAccountDevices() {
        return accountDevices;
    }

    public void setAccountDevices(List<AccountDevices> accountDevices) {
        this.accountDevices = accountDevices;
    }

    public ArrayList<String> getIdentifiers() {
        return identifiers;
    }

    public void setIdentifiers(ArrayList<String> identifiers) {
        this.identifiers = identifiers;
    }

    public HashMap<String, ArrayList<String>> getCategoryMap() {
        return categoryMap;
    }

    public void setCategoryMap(
            HashMap<String, ArrayList<String>> categoryMap) {
        this.categoryMap = categoryMap;
    }

    public ErrorModel getError() {
        return error;
    }

    public void setError(ErrorModel error) {
        this.error = error;
    }
}
