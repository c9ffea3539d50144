/*
 * Holds a cart screen's server response: a module map, a page map, an order state, a page model
 * and a cart key, on top of the page type and screen heading kept by BaseResponse.
 * buildResponseHandlingEven picks the fragment that shows the response from its page type and
 * passes this object into that fragment's factory. findPageByType maps a page type to one of the
 * pages held in the page map. CREATOR and the protected Parcel constructor rebuild the object,
 * reading the base fields and then moduleMap, pageMap and orderState in the order writeToParcel
 * writes them. getKey and requiresToBeSaveInCache tie the response into the response cache.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.orderstate.ProductOrderStateModel;

import unnamed.AddPromoFragmentPRS;
import unnamed.BasePage;
import unnamed.BasePage3;
import unnamed.CartDetailsFragment;
import unnamed.ChangeZipFragmentPRS;
import unnamed.DueTodayBreakdownFragment;
import unnamed.PriceBreakdownFragment;

public class CartResponseModelPRS extends BaseResponse
{
    /** moduleMap. */
    private CartModuleMapModelPRS moduleMap;

    /** orderStateModel. */
    private ProductOrderStateModel orderState;

    /** pageModel. */
    private PageModel pageModel;

    /** pageMap. */
    private CartPageMapModelPRS pageMap;

    /** cartKey. */
    private String cartKey;


    /** constant CREATOR.*/
    public static final Parcelable.Creator<CartResponseModelPRS> CREATOR = new Parcelable.Creator() {
        // Delegates to fromParcel, which calls the protected Parcel constructor, so every parcel
        // read goes through that constructor's field order.
        public CartResponseModelPRS createFromParcel(Parcel source) { return fromParcel(source); }

        // Gives an array of the requested size with every slot null.
        public CartResponseModelPRS[] newArray(int size) { return newArrayOf(size); }
        public CartResponseModelPRS fromParcel(Parcel source) { return new CartResponseModelPRS(source); }
        public CartResponseModelPRS[] newArrayOf(int size) { return new CartResponseModelPRS[size]; }
    };

    /**
     * constructor with basePage.
     * @param basePage BasePage
     * @param pageType String
     */
    public CartResponseModelPRS(BasePage basePage, String pageType) {
        // The page type and heading come from basePage, while the caller's pageType is passed
        // unchanged as the third argument to BaseResponse.
        super(basePage.getPageType(), basePage.getScreenHeading(),
                pageType);

    }

    /**
     * The same for a cart page: its page type and screen heading.
     */
    public CartResponseModelPRS(BasePage3 page, String pageType) {
        // Same mapping as the BasePage constructor, for a BasePage3 source.
        super(page.getPageType(), page.getScreenHeading(), pageType);
    }

    /**
     * get pageModel.
     * @return pageModel
     */
    public PageModel getPageModel() {
        return pageModel;
    }

    /**
     * set pageModel.
     * @param pageModel PageModel
     */
    public void setPageModel(PageModel pageModel) {
        this.pageModel = pageModel;
    }
    /**
     * get CartModuleMapModelPRS.
     * @return CartModuleMapModelPRS
     */
    public CartModuleMapModelPRS getModuleMap() {
        return moduleMap;
    }

    /**
     * set CartModuleMapModelPRS.
     * @param moduleMap CartModuleMapModelPRS
     */
    public void setModuleMap(CartModuleMapModelPRS moduleMap) {
        this.moduleMap = moduleMap;
    }
    /** this method build responseHandlingEven. */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {

        // Each check puts the literal first and uses equalsIgnoreCase, so "CHANGEZIPCODEPRS"
        // matches too, and a null page type matches no branch and falls to the cart details
        // fragment at the end.
        if("changeZIPCodePRS".equalsIgnoreCase(this.getPageType())){
            // The change-ZIP and promo branches build their events with different
            // ResponseHandlingEvent factories, so moving a page type between branches also changes
            // which factory builds its event.
            return ResponseHandlingEvent.createEventToReplaceFragment(ChangeZipFragmentPRS.newInstance(this),this);
        }else	if("promoCodePRS".equalsIgnoreCase(this.getPageType())){
            // Same factory as the final cart details branch.
            return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(AddPromoFragmentPRS.newInstance(this),this);
        }else if("dueTodayBreakdownPRS".equalsIgnoreCase(this.getPageType())){
            // The second argument to DueTodayBreakdownFragment.newInstance is always null here.
            return ResponseHandlingEvent.createEventToReplaceFragment(DueTodayBreakdownFragment.newInstance(this,null),this);
        }else if("monthlyBillBreakdownPRS".equalsIgnoreCase(this.getPageType())){
            // This branch and the next two create the same PriceBreakdownFragment, and the page
            // type passed as the third argument is the only thing that differs between them. For
            // example, "monthlyPlanBillBreakdownPRS" gives a fragment built with that string.
            return ResponseHandlingEvent.createEventToReplaceFragment(PriceBreakdownFragment.newInstance(this,null,this.getPageType()),this);
        }else if("monthlyPlanBillBreakdownPRS".equalsIgnoreCase(this.getPageType())){
            return ResponseHandlingEvent.createEventToReplaceFragment(PriceBreakdownFragment.newInstance(this,null,this.getPageType()),this);
        }else if("activationFeeBreakdownPRS".equalsIgnoreCase(this.getPageType())){
            return ResponseHandlingEvent.createEventToReplaceFragment(PriceBreakdownFragment.newInstance(this,null,this.getPageType()),this);
        }else
        return ResponseHandlingEvent.createReplaceFragmentEventInBackStackWithNoPop(CartDetailsFragment.newInstance(this),this);
    }

    /** get CartPageMapModelPRS.
     * @return CartPageMapModelPRS*/
    public CartPageMapModelPRS getPageMap() {
        return pageMap;
    }

    /**
     * get pageModel by pageType.
     * @param pageType String
     * @return PageModel
     */

    public PageModel findPageByType(String pageType){
        // Returns null when pageMap is null. Otherwise it matches case-insensitively: dueToday
        // gives page one, monthlyBill page two, mailInRebate page three, activationFee page four
        // and monthlyPlanBill page five, and the trade-in, ZIP, promo, empty-cart and offer types
        // map to their own getters. For example, findPageByType("ACTIVATIONFEEBREAKDOWNPRS")
        // returns getPageFour().
        if(null!= getPageMap()) {if("dueTodayBreakdownPRS".equalsIgnoreCase(pageType)) return getPageMap().getPageOne();
        else if("monthlyBillBreakdownPRS".equalsIgnoreCase(pageType)) return getPageMap().getPageTwo();
        else if("activationFeeBreakdownPRS".equalsIgnoreCase(pageType)) return getPageMap().getPageFour();
        else if("mailInRebateBreakdownPRS".equalsIgnoreCase(pageType)) return getPageMap().getPageThree();
        else if("estTradeInBreakdownPRS".equalsIgnoreCase(pageType)) return getPageMap().getEstimatedTradeInCredit();
        else if("changeZIPCodePRS".equalsIgnoreCase(pageType)) return getPageMap().getChangeZip();
        else if("promoCodePRS".equalsIgnoreCase(pageType)) return getPageMap().getPromoCode();
        else if ("emptyCartAlertPRS".equalsIgnoreCase(pageType)) return getPageMap().getEmptyCartAlert();
        else if ("bicOfferDetails".equalsIgnoreCase(pageType)) return getPageMap().getBicOfferDetails();
        else if ("monthlyPlanBillBreakdownPRS".equalsIgnoreCase(pageType)) return getPageMap().getPageFive();
        }
        // Reached when pageMap is null, when pageType is null, or when no type matches. Callers
        // must handle a null result.
        return null;
    }

    /** set CartPageMapModelPRS.
     * @param pageMap CartPageMapModelPRS*/
    public void setPageMap(CartPageMapModelPRS pageMap) {
        this.pageMap = pageMap;
    }
    /**
     * describeContents.
     * @return int*/
    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /** writeToParcel. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields must go first, because the Parcel constructor calls super(in) before
        // reading the three parcelables below.
        super.writeToParcel(dest, flags);
        // The order moduleMap, pageMap, orderState must match the reads in the Parcel constructor.
        // pageModel and cartKey are not written here.
        dest.writeParcelable(moduleMap, flags);
        dest.writeParcelable(pageMap, flags);
        dest.writeParcelable(orderState, flags);

    }

    /**
     * Used by CREATOR. After super(in) consumes the BaseResponse fields, it reads the three
     * parcelables in write order.
     */
    protected CartResponseModelPRS(Parcel in) {
        super(in);
        // Each read uses the class loader of the expected model class. A field written as null by
        // writeParcelable reads back as null.
        this.moduleMap =  in.readParcelable(CartModuleMapModelPRS.class.getClassLoader());
        this.pageMap = in.readParcelable(CartPageMapModelPRS.class.getClassLoader());
        this.orderState = in.readParcelable(ProductOrderStateModel.class.getClassLoader());

    }

    /** get ProductOrderStateModel.
     * @return ProductOrderStateModel*/
    public ProductOrderStateModel getOrderState() {
        return orderState;
    }

    /** set ProductOrderStateModel.
     * @param orderState ProductOrderStateModel*/
    public void setOrderState(ProductOrderStateModel orderState) {
        this.orderState = orderState;
    }

    /** get cache key.
     * @return cart pageType key.*/
    @Override
    public Key getKey() {
        // Matches case-insensitively, so a "cartRtl" response gets a Key built from the text
        // cartDetailsPRS. Every other page type keeps the key from BaseResponse.
        if ("cartRtl".equalsIgnoreCase(this.getPageType()))
            return new Key("cartDetailsPRS");
        return super.getKey();
    }

    /** get cartKey.
     * @return String*/
    public String getCartKey() {
        return cartKey;
    }

    /** set cartKey.
     * @param cartKey String*/
    public void setCartKey(String cartKey) {
        this.cartKey = cartKey;
    }

    /** requiresToBeSaveInCache.
     * @return boolean*/
    @Override
    public boolean requiresToBeSaveInCache() {
        // Returns true unconditionally, so every instance asks to be cached whatever its page
        // type.
        return true;
    }
}
