/*
 * Holds a cart response from the server, made of a page, a cart module map, a cart page map and an
 * order state, on top of the shared base response fields. buildResponseHandlingEven compares
 * getPageType() against a fixed set of names and wraps a fragment built from this same object in a
 * ResponseHandlingEvent. getPageByType resolves a name to one of the page map's sub-pages. The
 * object is always marked for caching and can travel through a Parcel.
 */
package com.cybemex.mobilefirst.visitus.models.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.visitus.models.common.PageModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.orderstate.ProductOrderStateModel;

import unnamed.CartFragment;
import unnamed.DueTodayBreakdownFragment2;
import unnamed.MailInRebateBreakdownFragment;
import unnamed.MonthlyBillBreakdownFragment;
import unnamed.PromoCodePageBuilder;
import unnamed.ChangeZipPageBuilder;
import unnamed.EstimatedTradeInCreditFragment;

public class CartResponseModel
        extends BaseResponse {

	public CartResponseModel(String pageType, String title, String message) {
		super(pageType, title, message);
	}

	private PageModel page;
	private CartModuleMapModel moduleMap;
	/**
	 * Source of the sub-pages returned by getPageByType; when it is null, that method always
	 * returns null.
	 */
	private CartPageMapModel pageMap;
	private ProductOrderStateModel orderState;

	public PageModel getPage() {
		return page;
	}

	public void setPage(PageModel page) {
		this.page = page;
	}

	public CartModuleMapModel getModuleMap() {
		return moduleMap;
	}

	public void setModuleMap(CartModuleMapModel moduleMap) {
		this.moduleMap = moduleMap;
	}

	/**
	 * Returns 0 because none of the written fields are file descriptors.
	 */
	public int describeContents() {
		return 0;
	}


	/**
	 * Matching ignores case, so "CARTRTL" opens the cart. Any page type outside the eight listed
	 * names, such as "cart" with no suffix, returns null and no event is built.
	 */
	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		if ("changeZIPCodeRtl".equalsIgnoreCase(getPageType())) {
			return ResponseHandlingEvent
					.createEventToReplaceFragment(
							ChangeZipPageBuilder.newInstance(this), this);

		} else if ("promoCodeRtl".equalsIgnoreCase(getPageType())) {
			return ResponseHandlingEvent
					.createEventToReplaceFragment(
							PromoCodePageBuilder.newInstance(this),
							this);
		} else if ("dueTodayBreakdownRtl".equalsIgnoreCase(getPageType())) {

			// The three breakdown screens and the trade-in screen get this response as their first
			// argument and null as their second.
			return ResponseHandlingEvent
					.createEventToReplaceFragment(
							DueTodayBreakdownFragment2.newInstance(this, null),
							this);

		}else if ("monthlyBillBreakdownRtl".equalsIgnoreCase(getPageType())) {

			return ResponseHandlingEvent
					.createEventToReplaceFragment(
							MonthlyBillBreakdownFragment.newInstance(this, null),
							this);

		}else if ("estTradeInBreakdownRtl".equalsIgnoreCase(getPageType())) {

			return ResponseHandlingEvent
					.createEventToReplaceFragment(
							EstimatedTradeInCreditFragment.newInstance(this, null),
							this);

		}else if ("mailInRebateBreakdownRtl".equalsIgnoreCase(getPageType())) {

			return ResponseHandlingEvent
					.createEventToReplaceFragment(
							MailInRebateBreakdownFragment.newInstance(this, null),
							this);

		}else if ("cartRtl".equalsIgnoreCase(getPageType())) {

			// cartRtl and cartDefillRtl both open CartFragment through the back-stack event that
			// does not pop. The other branches use the plain replace event.
			return ResponseHandlingEvent
					.createReplaceFragmentEventInBackStackWithNoPop(
							CartFragment.newInstance(this),
							this);

		}
		else if ("cartDefillRtl".equalsIgnoreCase(getPageType())) {

			return ResponseHandlingEvent
					.createReplaceFragmentEventInBackStackWithNoPop(
							CartFragment.newInstance(this),
							this);

		}
		else
			return null;
	}
	public void setPageMap(CartPageMapModel pageMap) {
		this.pageMap = pageMap;
	}

	public CartPageMapModel getPageMap() {
		return pageMap;
	}

	/**
	 * Some entries accept a name with or without the "Rtl" suffix. The monthly bill and mail-in
	 * rebate entries accept only the suffixed name, and the empty cart alert and offer details
	 * entries accept only the plain name. For example, "promoCode" and "PROMOCODERTL" both give
	 * getPromoCode(), while "monthlyBillBreakdown" falls through and returns null.
	 */
	public PageModel getPageByType(String pageType) {
		PageModel page = null;
		if(getPageMap() != null){
			if ("dueTodayBreakdown".equalsIgnoreCase(pageType) || "dueTodayBreakdownRtl".equalsIgnoreCase(pageType))
				page = getPageMap().getPrimaryPage();
			else if ("monthlyBillBreakdownRtl".equalsIgnoreCase(pageType))
				page = getPageMap().getSecondaryPage();
			else if ("mailInRebateBreakdownRtl".equalsIgnoreCase(pageType))
				page = getPageMap().getTertiaryPage();
			else if ("estTradeInBreakdownRtl".equalsIgnoreCase(pageType) || "estTradeInBreakdown".equalsIgnoreCase(pageType))
				page = getPageMap().getEstimatedTradeInCredit();
			else if ("changeZIPCodeRtl".equalsIgnoreCase(pageType) || "changeZIPCode".equalsIgnoreCase(pageType))
				page = getPageMap().getChangeZip();
			else if ("promoCodeRtl".equalsIgnoreCase(pageType) || "promoCode".equalsIgnoreCase(pageType))
				page = getPageMap().getPromoCode();
			else if ("emptyCartAlert".equalsIgnoreCase(pageType))
				page = getPageMap().getEmptyCartAlert();
			else if ("bicOfferDetails".equalsIgnoreCase(pageType))
				page = getPageMap().getBicOfferDetails();
		}
		return page;
	}

	/**
	 * Writes the parent's fields first, then moduleMap, pageMap, orderState and page. The Parcel
	 * constructor must read them back in this same order.
	 */
	@Override
	public void writeToParcel(Parcel out, int flags) {
		super.writeToParcel(out, flags);
		out.writeParcelable(moduleMap, flags);
		out.writeParcelable(pageMap, flags);
		out.writeParcelable(orderState, flags);
		out.writeParcelable(page, flags);
	}

	/**
	 * Android's Parcelable contract requires this public static CREATOR so that readParcelable can
	 * rebuild the object.
	 */
	public static final Parcelable.Creator<CartResponseModel> CREATOR = new Parcelable.Creator<CartResponseModel>() {
		public CartResponseModel createFromParcel(Parcel in) {
			return new CartResponseModel(in);
		}

		public CartResponseModel[] newArray(int size) {
			return new CartResponseModel[size];
		}
	};

	/**
	 * Each nested read passes its own class's loader so that the stored class name can be resolved
	 * to its CREATOR. A null written by writeParcelable comes back as null.
	 */
	protected CartResponseModel(Parcel in) {
		super(in);
		moduleMap = in.readParcelable(CartModuleMapModel.class.getClassLoader());
		pageMap = in.readParcelable(CartPageMapModel.class.getClassLoader());
		orderState = in.readParcelable(ProductOrderStateModel.class.getClassLoader());
		page = in.readParcelable(PageModel.class.getClassLoader());
	}

	public ProductOrderStateModel getOrderState() {
		return orderState;
	}

	public void setOrderState(ProductOrderStateModel orderState) {
		this.orderState = orderState;
	}


	/**
	 * Always true, so every response of this type is offered to the cache under the key from
	 * getKey.
	 */
	@Override
	public boolean requiresToBeSaveInCache() {
		return true;
	}

	/**
	 * Every cartRtl response maps to the same fixed key "cartRtl". cartDefillRtl and all other
	 * types use the parent's key.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public Key getKey() {
		if ("cartRtl".equalsIgnoreCase(getPageType()))
			return new Key("cartRtl");
		else
			return super.getKey();
	}
}
