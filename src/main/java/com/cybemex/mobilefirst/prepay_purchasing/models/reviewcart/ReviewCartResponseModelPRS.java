/*
 * Carries the server response for the review cart page and for the breakdown, address and
 * agreement pages reached from it, and decides which screen shows it. buildResponseHandlingEven
 * compares the page type, ignoring case, with fixed names to pick the fragment and the kind of
 * event that displays it. getPageModel maps a page name to one entry of the page map.
 * requiresToBeSaveInCache marks every instance for caching, and getKey gives two order page types
 * the same key name. The private parcel constructor must read fields in exactly the order
 * writeToParcel writes them.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.reviewcart;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.orderstate.ProductOrderStateModel;

import unnamed.BasePage3;
import unnamed.PageInfo4;
import unnamed.DueTodayBreakdownFragment;
import unnamed.PriceBreakdownFragment;
import unnamed.ReviewCartFragment;
import unnamed.ServiceAddressFragment;
import unnamed.ShippingAddressFragment;

/**
 * Response model of the review cart page and its breakdown pages.
 */
public class ReviewCartResponseModelPRS extends BaseResponse {

    private ReviewCartPageModelPRS reviewPage;
    private ReviewCartModuleMapModelPRS moduleMap;
    /**
     * Sub-pages that getPageModel selects from by page name.
     */
    private ReviewCartPageMapModelPRS pageMap;
    private ProductOrderStateModel productOrderState;

    private String reviewId;

    /**
     * Takes the page type and screen heading from the page info and hands them, with the previous
     * page name, to the base response.
     */
    public ReviewCartResponseModelPRS(PageInfo4 pageInfo4, String previousPageName) {
        super(pageInfo4.getPageType(), pageInfo4.getScreenHeading(), previousPageName);
    }

    /**
     * The same for an order review page: its page type and screen heading.
     */
    public ReviewCartResponseModelPRS(BasePage3 page, String previousPageName) {
        super(page.getPageType(), page.getScreenHeading(), previousPageName);
    }

    /**
     * @param parcel Data parcel
     */
    private ReviewCartResponseModelPRS(Parcel parcel) {
        // Reads must follow the order of writeToParcel: the base fields first, then the review
        // page, the module map, the product order state and the review id.
        super(parcel);
        reviewPage = parcel.readParcelable(ReviewCartPageModelPRS.class.getClassLoader());
        moduleMap = parcel.readParcelable(ReviewCartModuleMapModelPRS.class.getClassLoader());
        productOrderState = parcel.readParcelable(ProductOrderStateModel.class.getClassLoader());
        reviewId = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields go first so that super(parcel) in the parcel constructor consumes them
        // before the review page is read.
        super.writeToParcel(dest, flags);
        dest.writeParcelable(reviewPage, flags);
        dest.writeParcelable(moduleMap, flags);
        dest.writeParcelable(productOrderState, flags);
        dest.writeString(reviewId);
    }

    /**
     * @return ReviewCartPageModelPRS object
     */
    public ReviewCartPageModelPRS getReviewPage() {
        return reviewPage;
    }

    /**
     *  set ReviewCartPageModelPRS object
     *
     * @param mReviewPage the review page
     */
    public void setReviewPage(ReviewCartPageModelPRS mReviewPage) {
        this.reviewPage = mReviewPage;
    }

    /**
     * @return ReviewCartModuleMapModelPRS object
     */
    public ReviewCartModuleMapModelPRS getModuleMap() {
        return moduleMap;
    }

    /**
     * set ReviewCartModuleMapModelPRS object
     *
     * @param mModuleMap the module map
     */
    public void setModuleMap(ReviewCartModuleMapModelPRS mModuleMap) {
        this.moduleMap = mModuleMap;
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Each branch calls equalsIgnoreCase on the literal, so a page type of
        // "REVIEWDUETODAYBREAKDOWNPRS" still matches, and a null page type matches none and falls
        // through to the review cart fragment. This branch passes normalizeBusinessError() instead
        // of this; that call returns this after it may have rebuilt the business error.
        if ("reviewDueTodayBreakdownPRS".equalsIgnoreCase(getPageType())) {
            return ResponseHandlingEvent.createEventToReplaceFragment(DueTodayBreakdownFragment.newInstance
                    (this, null),normalizeBusinessError());
        } else if ("reviewMonthlyBillBreakdownPRS".equalsIgnoreCase(getPageType())) {
            // The three bill and fee breakdown types all open the same price breakdown fragment.
            // They differ only in the page type passed as its third argument.
            return ResponseHandlingEvent.createEventToReplaceFragment(
                    PriceBreakdownFragment.newInstance(this, null, getPageType()), this);
        } else if("reviewMonthlyPlanBillBreakdownPRS".equalsIgnoreCase(getPageType())) {
            return ResponseHandlingEvent.createEventToReplaceFragment(
                    PriceBreakdownFragment.newInstance(this, null, getPageType()), this);
        } else if("reviewActivationFeeBreakdownPRS".equalsIgnoreCase(getPageType())) {
            return ResponseHandlingEvent.createEventToReplaceFragment(
                    PriceBreakdownFragment.newInstance(this, null, getPageType()), this);
        } else if( "ShippingAddressPRS".equalsIgnoreCase(getPageType())) {
            // The shipping address page uses the back-stack variant with no pop and, like the
            // due-today page, receives the normalized business error.
            return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(ShippingAddressFragment.
                    createFromReviewCart(this),normalizeBusinessError());
        } else if("serviceAddressPRS".equalsIgnoreCase(getPageType())) {
            return ResponseHandlingEvent.createEventToReplaceFragment(
                    ServiceAddressFragment.newInstance(this), this);
        }
        else {
            // Any page type not matched above is shown as the review cart fragment, added to the
            // back stack.
            return ResponseHandlingEvent.createReplaceFragmentEventInBackStack(ReviewCartFragment.newInstance(this), this);
        }
    }

    /**
     * @return ReviewCartPageMapModelPRS object
     */
    public ReviewCartPageMapModelPRS getPageMap() {
        return pageMap;
    }

    /**
     * This method handles all the types of pageContexts of PageModels and returns the
     * appropriate PageModel
     *
     * @param key page name
     * @return One of the PageModels contained in the ReviewCartPageMapModelPRS object.
     */
    public PageModel getPageModel(String key) {
        // Without a page map, every key yields null. A null or unknown key also reaches the final
        // null, because equalsIgnoreCase on a literal returns false for null.
        if (getPageMap() != null) {
            if ("reviewDueTodayBreakdownPRS".equalsIgnoreCase(key)) {
                return getPageMap().getPageOne();
            } else if ("reviewMonthlyBillBreakdownPRS".equalsIgnoreCase(key)) {
                return getPageMap().getPageTwo();
            } else if ("reviewMonthlyPlanBillBreakdownPRS".equalsIgnoreCase(key)) {
                // Keys do not follow page-number order. The monthly plan bill breakdown returns
                // getPageFive, while the activation fee breakdown returns getPageFour.
                return getPageMap().getPageFive();
            } else if ("reviewActivationFeeBreakdownPRS".equalsIgnoreCase(key)) {
                return getPageMap().getPageFour();
            } else if ("reviewEstTradeInBreakdownPRS".equalsIgnoreCase(key)) {
                return getPageMap().getEstimatedTradeInCredit();
            } else if ("vzwCustAgmtPRS".equalsIgnoreCase(key)) {
                return getPageMap().getPageOne2();
            } else if ("devicePmtAgmtPRS".equalsIgnoreCase(key)) {
                return getPageMap().getPageTwo2();
            } else if ("tradeIntAgmtPRS".equalsIgnoreCase(key)) {
                return getPageMap().getPageThree2();
            }else if("vzwEppCustAgmt".equalsIgnoreCase(key)){
                return getPageMap().getPageSeven();
            }else if("vzwAdditionalCustAgmt".equalsIgnoreCase(key)){
                return getPageMap().getPageEight();
            }  else if("bicOfferDetails".equalsIgnoreCase(key)){
                return getPageMap().getBicOfferDetails();
            }
        }

        return null;
    }

    /**
     * @param mPageMap  ReviewCartPageMapModelPRS
     */
    public void setPageMap(ReviewCartPageMapModelPRS mPageMap) {
        this.pageMap = mPageMap;
    }

    /**
     * If the current business error's type equals "Success" ignoring case, it is replaced by a new
     * BusinessError. That copy keeps the error code, message and type, with an empty string as the
     * third argument and null as the last. Any other type is left unchanged. A business error must
     * already be set, since both it and its type are dereferenced without a null check. Returns
     * this so the result can go straight into a response handling event.
     */
    public BaseResponse normalizeBusinessError(){
        if(getBusinessError().getType().equalsIgnoreCase("Success")){
            setBusinessError(new BusinessError(getBusinessError().getErrorCode(),getBusinessError()
                    .getErrorMessage(),"",getBusinessError().getType(),null));
        }
        return this;
    }

    @Override
    public boolean requiresToBeSaveInCache() {
        return true;
    }

    /**
     * Parcelable creator
     */
    public static Parcelable.Creator<ReviewCartResponseModelPRS> CREATOR
            = new Parcelable.Creator() {
        public ReviewCartResponseModelPRS createFromParcel(Parcel in) {
            return new ReviewCartResponseModelPRS(in);
        }

        public ReviewCartResponseModelPRS[] newArray(int size) {
            return new ReviewCartResponseModelPRS[size];
        }
    };

    /**
     * @return ProductOrderStateModel object
     */
    public ProductOrderStateModel getProductOrderState() {
        return productOrderState;
    }

    /**
     * set ProductOrderStateModel object
     *
     * @param productOrderState the product order state
     */
    public void setProductOrderState(ProductOrderStateModel productOrderState) {
        this.productOrderState = productOrderState;
    }

    @Override
    public Key getKey() {
        // The "reviewOrderRtl" and "orderDetailsPRS" page types both produce a key built from the
        // same name "reviewOrderPRS". Every other page type uses the base key.
        if("reviewOrderRtl".equalsIgnoreCase(getPageType())){
            return new Key("reviewOrderPRS");
        }else if("orderDetailsPRS".equalsIgnoreCase(getPageType())){
            return new Key("reviewOrderPRS");
        }else{
            return super.getKey();
        }
    }

    /**
     * @return review id
     */
    public String getReviewId() {
        return reviewId;
    }

    /**
     * set review id
     *
     * @param reviewId the review id
     */
    public void setReviewId(String reviewId) {
        this.reviewId = reviewId;
    }
}
