/*
 * Subclass of CreditCardValidationResponse that has no state of its own. The public constructor
 * passes the page type, status, CVC view model, business error and message to the base class, and
 * the parcel constructor lets the base class read all of them back.
 */
package com.cybemex.mobilefirst.visitus.models.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.billnpayment.models.creditcard.CreditCardValidationResponse;
import com.cybemex.mobilefirst.billnpayment.models.creditcard.ValidateCvcViewModel;

/**
 * Shop variant of the card validation (CVC) response. It carries the same data and opens the same
 * screen as its base class.
 */
public class ShopCreditCardValidationResponse extends CreditCardValidationResponse {

    /**
     * Declared here because Android looks up CREATOR on the written class; otherwise the inherited
     * field would be used and unparcelling would give the base type, not this subclass.
     */
    public static final Parcelable.Creator<ShopCreditCardValidationResponse> CREATOR =
            new Parcelable.Creator<ShopCreditCardValidationResponse>() {
                public ShopCreditCardValidationResponse createFromParcel(Parcel source) {
                    return new ShopCreditCardValidationResponse(source);
                }

                public ShopCreditCardValidationResponse[] newArray(int size) {
                    return new ShopCreditCardValidationResponse[size];
                }
            };

    public ShopCreditCardValidationResponse(String pageType, String status, ValidateCvcViewModel validateCvcViewModel, BusinessError businessError, String message) {
        super(pageType, status, validateCvcViewModel, businessError, message);
    }

    protected ShopCreditCardValidationResponse(Parcel in) {
        super(in);
    }
}
