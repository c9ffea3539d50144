/*
 * Carries a price breakdown response across Android Parcels using only the state that BaseResponse
 * reads and writes, with no fields of its own. Instances are built only through CREATOR, because
 * the sole constructor is private.
 */
package com.cybemex.mobilefirst.visitus.models.pricebreakdown;

import android.os.Parcel;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

public class PriceBreakdownResponseModel extends BaseResponse {
	private PriceBreakdownResponseModel(Parcel in)
	{
		super(in);
	}

    public static Creator<PriceBreakdownResponseModel> CREATOR = new Creator<PriceBreakdownResponseModel>() {
        public PriceBreakdownResponseModel createFromParcel(Parcel parcel) {
            return createPriceBreakdownResponseModel(parcel);
        }

        public PriceBreakdownResponseModel[] newArray(int size) {
            return createPriceBreakdownResponseModelArray(size);
        }

        public PriceBreakdownResponseModel createPriceBreakdownResponseModel(
    			Parcel parcel) {
    		return new PriceBreakdownResponseModel(parcel);
    	}

        public PriceBreakdownResponseModel[] createPriceBreakdownResponseModelArray(int size) {
            return new PriceBreakdownResponseModel[size];
        }
    };

    
    /**
     * Writes nothing beyond the BaseResponse part, which keeps it in step with the private Parcel
     * constructor that reads only through super.
     */
    @Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
	}

	/**
	 * Delegates to BaseResponse, so the event built here is the one the base class produces.
	 */
	@Override
	public ResponseHandlingEvent buildResponseHandlingEven() {
		return super.buildResponseHandlingEven();
	}

    
}
