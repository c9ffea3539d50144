/*
 * Wraps one web data module inside a ModuleModel so it can be passed in a Parcel. The superclass
 * writes the ModuleModel fields first, then the nested web data object follows, and the Parcel
 * constructor reads them back in that same order.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.webbrowserpayment;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.ModuleModel;

public class WebBrowserPaymentModuleMapModelPRS extends ModuleModel {

    private WebBrowserPaymentWebDataModuleModelPRS webData;

    public WebBrowserPaymentModuleMapModelPRS() {
        super();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeParcelable also records the object's class name, and a null webData is written as a
        // null marker that reads back as null.
        dest.writeParcelable(this.webData, flags);
    }

    protected WebBrowserPaymentModuleMapModelPRS(Parcel in) {
        super(in);
        // The class loader lets the nested object's class be resolved by name when the parcel is
        // read.
        this.webData = in.readParcelable(WebBrowserPaymentWebDataModuleModelPRS.class.getClassLoader());
    }

    public WebBrowserPaymentWebDataModuleModelPRS getWebData() {
        return webData;
    }

    public void setWebData(WebBrowserPaymentWebDataModuleModelPRS webData) {
        this.webData = webData;
    }

    public static final Parcelable.Creator<WebBrowserPaymentModuleMapModelPRS> CREATOR = new Parcelable.Creator<WebBrowserPaymentModuleMapModelPRS>() {
        @Override
        public WebBrowserPaymentModuleMapModelPRS createFromParcel(Parcel source) {
            return new WebBrowserPaymentModuleMapModelPRS(source);
        }

        @Override
        public WebBrowserPaymentModuleMapModelPRS[] newArray(int size) {
            return new WebBrowserPaymentModuleMapModelPRS[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
