/*
 * Holds a page, a module map, a page map and a product order state, and moves all four through
 * Android Parcels after the base response fields. Its page type drives two decisions:
 * buildResponseHandlingEven picks which fragment to show, and getKey picks the cache key.
 * requiresToBeSaveInCache asks for caching of every instance. getPageForKey maps a fixed set of
 * string keys onto the pages held in the page map.
 */
package com.cybemex.mobilefirst.visitus.models.reviewcart;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.visitus.models.common.PageModel;
import com.cybemex.mobilefirst.visitus.models.productdetails.orderstate.ProductOrderStateModel;

import unnamed.AccessoryScanInjectorV;
import unnamed.DueTodayBreakdownFragment2;
import unnamed.EstimatedTradeInCreditFragment;
import unnamed.MonthlyBillBreakdownFragment;
import unnamed.ShippingAddressFragment2;

public class ReviewCartResponseModel extends BaseResponse {
	private ReviewCartPageModel page;
	private ReviewCartModuleMapModel moduleMap;
	private ReviewCartPageMapModel pageMap;
	private ProductOrderStateModel productOrderState;

    public ReviewCartResponseModel(final String pageType, final String pageTitle, final String analyticsData) {
        super(pageType, pageTitle, analyticsData);
    }

    /**
     * Reads page, moduleMap, pageMap and productOrderState in the order writeToParcel writes them.
     */
    private ReviewCartResponseModel(Parcel in) {
        super(in);
        // Each nested model is read with its own class loader; a field that writeParcelable wrote
        // as null comes back as null.
        page = in.readParcelable(ReviewCartPageModel.class.getClassLoader());
        moduleMap = in.readParcelable(ReviewCartModuleMapModel.class.getClassLoader());
        pageMap = in.readParcelable(ReviewCartPageMapModel.class.getClassLoader());
		productOrderState = in.readParcelable(ProductOrderStateModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The base fields go first, then the four models in the order the Parcel constructor reads
        // them; reordering either side hands each nested model to the wrong field.
        super.writeToParcel(parcel, flags);
        parcel.writeParcelable(page, flags);
        parcel.writeParcelable(moduleMap, flags);
        parcel.writeParcelable(pageMap, flags);
		parcel.writeParcelable(productOrderState, flags);
    }

    public static Parcelable.Creator<ReviewCartResponseModel> CREATOR = new Parcelable.Creator<ReviewCartResponseModel>() {
        public ReviewCartResponseModel createFromParcel(Parcel source) {
            return new ReviewCartResponseModel(source);
        }

        public ReviewCartResponseModel[] newArray(int size) {
            return new ReviewCartResponseModel[size];
        }
    };

	public ReviewCartPageModel getPage() {
		return page;
	}

	/**
	 * @param page the page to set
	 */
	public void setPage(final ReviewCartPageModel page) {
		this.page = page;
	}

	public ReviewCartModuleMapModel getModuleMap() {
		return moduleMap;
	}

	/**
	 * @param moduleMap the moduleMap to set
	 */
	public void setModuleMap(ReviewCartModuleMapModel moduleMap) {
		this.moduleMap = moduleMap;
	}


	/**
	 * Compares the page type case-insensitively against five names and wraps a fragment built from
	 * this response in a replace-fragment event. For example, a page type of REVIEWORDERRTL
	 * matches the last branch. An unknown or null page type matches nothing, since a literal's
	 * equalsIgnoreCase(null) is false. The method then returns null, so callers must handle a null
	 * event.
	 */
	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		
		ResponseHandlingEvent event = null;
		if ("reviewDueTodayBreakdownRtl".equalsIgnoreCase(getPageType())) {
			DueTodayBreakdownFragment2 fragment = DueTodayBreakdownFragment2
					.newInstance(this, null);
			event = ResponseHandlingEvent.createEventToReplaceFragment(
					fragment, this);
		} else if ("reviewMonthlyBillBreakdown".equalsIgnoreCase(getPageType())) {
			MonthlyBillBreakdownFragment fragment = MonthlyBillBreakdownFragment
					.newInstance(this, null);
			event = ResponseHandlingEvent.createEventToReplaceFragment(
					fragment, this);
		} else if ("reviewEstTradeInBreakdown"
				.equalsIgnoreCase(getPageType())) {
			EstimatedTradeInCreditFragment fragment = EstimatedTradeInCreditFragment
					.newInstance(this, null);
			event = ResponseHandlingEvent.createEventToReplaceFragment(
					fragment, this);
		} else if ("ShippingAddressRtl".equalsIgnoreCase(getPageType())) {
			// Unlike the first three branches, this one uses a separate factory that takes only
			// the response.
			ShippingAddressFragment2 fragment = ShippingAddressFragment2
					.newInstanceFromReviewCart(this);
			event = ResponseHandlingEvent.createEventToReplaceFragment(
					fragment, this);

		}
		else if("reviewOrderRtl".equalsIgnoreCase(getPageType())) {
			AccessoryScanInjectorV fragment = AccessoryScanInjectorV.newInstance(this);
			event = ResponseHandlingEvent.createEventToReplaceFragment(fragment, this);
		}

		return event;
	}

	public ReviewCartPageMapModel getPageMap() {
		return pageMap;
	}
	
	/**
	 * Returns the PageModel of the page map for the given key, or null when
	 * there is no page map or the key is unknown.
	 */
	public PageModel getPageForKey(String key) {

		PageModel model = null;
		if (getPageMap()!=null) {
			// Each key picks one fixed page-map getter, and the key names differ from the getter
			// names: for example, "vzwCustAgmt" returns getShippingPage() and "tradeIntAgmt"
			// returns getPaymentPage(). Matching ignores case; a null key matches nothing and
			// yields null.
			if ("dueTodayBreakdown".equalsIgnoreCase(key)) {
				model = getPageMap().getPrimaryPage();
			} else if ("monthlyBillBreakdown".equalsIgnoreCase(key)) {
				model = getPageMap().getSecondaryPage();
			} else if ("estTradeInBreakdown".equalsIgnoreCase(key)) {
				model = getPageMap().getEstimatedTradeInCredit();
			} else if ("vzwCustAgmt".equalsIgnoreCase(key)) {
				model = getPageMap().getShippingPage();
			} else if ("devicePmtAgmt".equalsIgnoreCase(key)) {
				model = getPageMap().getBillingPage();
			} else if ("tradeIntAgmt".equalsIgnoreCase(key)) {
				model = getPageMap().getPaymentPage();
			}

		}
		return model;
	}

	public void setPageMap(ReviewCartPageMapModel pageMap) {
		this.pageMap = pageMap;
	}
	
	public ProductOrderStateModel getProductOrderState() {
		return productOrderState;
	}

	public void setProductOrderState(ProductOrderStateModel productOrderState) {
		this.productOrderState = productOrderState;
	}
	
	@Override
	public Key getKey() {
		// For this page type the key is built from the fixed literal, so it does not depend on
		// what the superclass derives; every other page type falls back to the superclass key.
		if ("reviewOrderRtl".equalsIgnoreCase(getPageType())) 
			return new Key("reviewOrderRtl");
		return super.getKey();
	}
	
	@Override
	public boolean requiresToBeSaveInCache() {
		// Returns true regardless of page type or content.
		return true;
	}


}
