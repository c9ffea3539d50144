package com.cybemex.mobilefirst.prepay_purchasing.models.productdetails;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.Map;

import unnamed.BasePage;
import unnamed.BasePage3;
import unnamed.ProductDetailsFragment;

/**
 * This class represents the top response model for the product detail screen.
 * It contains all the data for the product details page.
 */
public class ProductDetailsResponseModel extends BaseResponse {
    private PurchasingModules purchasingModules;
    private Map<String, String> stringMap;



    /**
     * Used by the framework to rebuild this response from a parcel. Instances come back through
     * the private parcel constructor.
     */
    public static Parcelable.Creator<ProductDetailsResponseModel> CREATOR = new Parcelable.Creator<ProductDetailsResponseModel>() {
        @Override
        public ProductDetailsResponseModel createFromParcel(Parcel source) {
            return new ProductDetailsResponseModel(source);
        }

        @Override
        public ProductDetailsResponseModel[] newArray(int size) {
            return new ProductDetailsResponseModel[size];
        }
    };



    /**
     * Private, so the CREATOR is the only way to build from a parcel. The superclass state is read
     * first, then the string map.
     */
    private ProductDetailsResponseModel(Parcel source) {
        super(source);
        this.stringMap = source.readHashMap(String.class.getClassLoader());
    }

    /**
     * The page type and screen heading come from the page object. The analytics data becomes the
     * string map.
     */
    public ProductDetailsResponseModel(BasePage page, String title) {
        super(page.getPageType(), page.getScreenHeading(), title);
        // The map is referenced, not rebuilt, so later changes to the page's analytics map are
        // visible through getStringMap.
        this.stringMap = page.getAnalyticsData();
    }

    /**
     * The same for a product details page: type, heading and analytics data come from the page.
     */
    public ProductDetailsResponseModel(BasePage3 page, String title) {
        super(page.getPageType(), page.getScreenHeading(), title);
        this.stringMap = page.getAnalyticsData();
    }

    public PurchasingModules getPurchasingModules() {
        return purchasingModules;
    }

    public void setPurchasingModules(PurchasingModules purchasingModules) {
        this.purchasingModules = purchasingModules;
    }

    public Map<String, String> getStringMap() {
        return stringMap;
    }

    public void setStringMap(Map<String, String> stringMap) {
        this.stringMap = stringMap;
    }

    /*----- BEGIN PARCELABLE IMPL ----------------*/

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the superclass state; the parcel call also handles the map's size and
        // entries.
        dest.writeMap(stringMap);
    }


    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The product details fragment gets this response and is placed in the back stack with no
        // pop.
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(ProductDetailsFragment.newInstance(this), this);
    }

    /*----END PARCELABLE IMPL------------*/

}
