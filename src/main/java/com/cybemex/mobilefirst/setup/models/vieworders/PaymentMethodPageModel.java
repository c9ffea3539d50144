package com.cybemex.mobilefirst.setup.models.vieworders;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.setup.models.SetupPageModel;

/**
 * Page of the order payment-method screen: the setup page fields and the payment method, which
 * stays null when the page sends none.
 */
public class PaymentMethodPageModel extends SetupPageModel {

    private PaymentMethodObjectModel paymentMethod;

    /**
     * Only page type, header and presentation style are copied from the given page model.
     */
    public PaymentMethodPageModel(SetupPageModel setupPageModel) {
        super(setupPageModel.getPageType(), setupPageModel.getPageHeader(), setupPageModel
                .getPresentationStyle());
    }

    public PaymentMethodObjectModel getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(PaymentMethodObjectModel paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeParcelable(this.paymentMethod, flags);
    }

    protected PaymentMethodPageModel(Parcel in) {
        super(in);
        this.paymentMethod = in.readParcelable(PaymentMethodObjectModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<PaymentMethodPageModel> CREATOR = new Parcelable.Creator<PaymentMethodPageModel>() {
        @Override
        public PaymentMethodPageModel createFromParcel(Parcel source) {
            return new PaymentMethodPageModel(source);
        }

        @Override
        public PaymentMethodPageModel[] newArray(int size) {
            return new PaymentMethodPageModel[size];
        }
    };
}
