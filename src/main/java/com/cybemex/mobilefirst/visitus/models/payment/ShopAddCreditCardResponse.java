/*
 * Subclass of AddCreditCardResponse that declares no fields and no overrides. Both constructors
 * only pass their arguments to the base class, so the parcelled form is whatever the base class
 * writes and reads.
 */
package com.cybemex.mobilefirst.visitus.models.payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.billnpayment.models.creditcard.AddCreditCardResponse;
import com.cybemex.mobilefirst.billnpayment.models.creditcard.AddCreditCardViewModel;
import com.cybemex.mobilefirst.core.models.BusinessError;

/**
 * Shop variant of the add credit card response. It carries the same view model and opens the same
 * screen as its base class.
 */
public class ShopAddCreditCardResponse extends AddCreditCardResponse {

    /**
     * Android looks up CREATOR by name on the class recorded in the parcel. Without this field it
     * would find the inherited one, and unparcelling would then build the base type instead of
     * this subclass.
     */
    public static final Parcelable.Creator<ShopAddCreditCardResponse> CREATOR =
            new Parcelable.Creator<ShopAddCreditCardResponse>() {
                public ShopAddCreditCardResponse createFromParcel(Parcel source) {
                    return new ShopAddCreditCardResponse(source);
                }

                public ShopAddCreditCardResponse[] newArray(int size) {
                    return new ShopAddCreditCardResponse[size];
                }
            };

    public ShopAddCreditCardResponse(String pageType, String title, AddCreditCardViewModel viewModel,
                                     BusinessError error) {
        super(pageType, title, viewModel, error);
    }

    /**
     * Relies on the base class reading back every field that it wrote.
     */
    protected ShopAddCreditCardResponse(Parcel in) {
        super(in);
    }
}
