/*
 * Represents the shop landing page response. It holds a list of promotions and a list of landing
 * lists, a page type and a screen heading taken from a PageModel, and optional title, subtitle,
 * search cycle texts and page parameters that can be set afterwards. When the response is handled,
 * buildResponseHandlingEven wraps a new ShopLandingFragment for this model in a replace-fragment
 * event. As a BaseResponse, it parcels the superclass state first and then its own fields in a
 * fixed order that the Parcel constructor mirrors.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.shoplanding;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ProductDetailUtils;
import unnamed.ShopLandingFragment;
import unnamed.ToStringHelper;

/**
 * This model represents the shop landing page response.
 */
public class ShopLandingResponseModel extends BaseResponse {
    /**
     * These four fields are final and set once per instance; the lists keep the references passed
     * in.
     */
    private final List<LandingPromotionModel> promotions;
    private final List<LandingListModel> lists;
    private final String pageType;
    private final String screenHeading;
    /**
     * These fields are not final and may be filled through setters after construction, so they can
     * stay null.
     */
    private ArrayList<String> searchCycleTexts;
    private String title;
    private String subtitle;
    private Map<String, String> pageParams;

    /**
     * @param promotions Shop landing promotions
     * @param lists      Shop landing lists
     * @param map        Shop landing page model
     */
    public ShopLandingResponseModel(List<LandingPromotionModel> promotions, List<LandingListModel> lists, PageModel map) {
        // A null PageModel is tolerated: the page type, heading and page parameters all become
        // null, and the same page type and heading go to BaseResponse as are stored here.
        super(map != null ? map.getPageType() : null, map != null ? map.getScreenHeading() : null);

        this.promotions = promotions;
        this.lists = lists;
        this.pageType = map != null ? map.getPageType() : null;
        this.screenHeading = map != null ? map.getScreenHeading() : null;
        // Goes through the setter, so pageParams keeps the PageModel's string map reference, or
        // null.
        this.setPageParams(map != null ? map.getStringMap() : null);

    }

    /**
     * The promotions for this page
     */
    public List<LandingPromotionModel> getPromotions() {
        return promotions;
    }

    public List<LandingListModel> getLists() {
        return lists;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * Gets the page type
     *
     * @return String
     */
    @Override
    public String getPageType() {
        // Returns this class's own field, which the constructor filled from the same PageModel
        // value it passed to the superclass.
        return pageType;
    }

    /**
     * Gets the page heading
     *
     * @return String
     */
    public String getScreenHeading() {
        return screenHeading;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Builds the handling event from a new ShopLandingFragment created for this model, and
        // also passes this model to the event.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(ShopLandingFragment.newInstance(this), this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ShopLandingResponseModel model = (ShopLandingResponseModel) o;
        // Starts from the superclass comparison and then adds the four fields set by the
        // constructor; hashCode appends the same values in the same order.
        return new EqualsBuilder()
                .appendSuper(super.equals(o))
                .append(promotions, model.promotions)
                .append(lists, model.lists)
                .append(pageType, model.pageType)
                .append(screenHeading, model.screenHeading)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .appendSuper(super.hashCode())
                .append(promotions)
                .append(lists)
                .append(pageType)
                .append(screenHeading)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.describe(this);
    }

    public ArrayList<String> getSearchCycleTexts() {
        return searchCycleTexts;
    }

    public void setSearchCycleTexts(ArrayList<String> searchCycleTexts) {
        this.searchCycleTexts = searchCycleTexts;
    }

    public Map<String, String> getPageParams() {
        return pageParams;
    }

    public void setPageParams(Map<String, String> params) {
        this.pageParams = params;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Superclass state is written first because the Parcel constructor calls super(in) before
        // it reads anything else.
        super.writeToParcel(parcel, flags);
        parcel.writeTypedList(promotions);
        parcel.writeTypedList(lists);
        parcel.writeString(pageType);
        parcel.writeString(screenHeading);
        // writeStringList pairs with createStringArrayList on read, so a null list comes back as
        // null.
        parcel.writeStringList(searchCycleTexts);
        parcel.writeString(title);
        parcel.writeString(subtitle);
        // The page parameters are written last with ProductDetailUtils, matching the final read in
        // the Parcel constructor.
        ProductDetailUtils.writeStringMapToParcel(parcel,flags,pageParams);
    }

    protected ShopLandingResponseModel(Parcel in) {
        super(in);
        promotions = in.createTypedArrayList(LandingPromotionModel.CREATOR);
        lists = in.createTypedArrayList(LandingListModel.CREATOR);
        pageType = in.readString();
        screenHeading = in.readString();
        searchCycleTexts = in.createStringArrayList();
        title = in.readString();
        subtitle = in.readString();
        // Always a fresh HashMap, so an unparceled model has non-null page parameters even when
        // the public constructor had set them to null.
        pageParams = new HashMap<>();
        ProductDetailUtils.readStringMapFromParcel(in,pageParams);
    }

    /**
     * Delegates unparceling to the protected Parcel constructor and array creation to a plain
     * allocation of the requested size.
     */
    public static final Parcelable.Creator<ShopLandingResponseModel> CREATOR = new Parcelable.Creator<ShopLandingResponseModel>() {
        public ShopLandingResponseModel createResponse(Parcel in) {
            return new ShopLandingResponseModel(in);
        }

        public ShopLandingResponseModel[] newResponseArray(int size) {
            return new ShopLandingResponseModel[size];
        }

        @Override
        public ShopLandingResponseModel createFromParcel(Parcel in) {
            return createResponse(in);
        }

        @Override
        public ShopLandingResponseModel[] newArray(int size) {
            return newResponseArray(size);
        }
    };

}
