/*
 * Carries a text, a list of strings and an enabled flag for a web data module, on top of the
 * fields its ModuleModel superclass parcels. writeToParcel writes the superclass fields first and
 * then text, items and enabled. The Parcel constructor reads them back in exactly that order, so
 * any field added or moved on one side must be added or moved on the other.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.webbrowserpayment;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.ModuleModel;

import java.util.List;

public class WebBrowserPaymentWebDataModuleModelPRS extends ModuleModel {

    private String text;
    private List<String> items;
    private boolean enabled;

    public WebBrowserPaymentWebDataModuleModelPRS() {
        super();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.text);
        dest.writeStringList(this.items);
        // The flag goes into the parcel as one byte, with true as 1 and false as 0, and any
        // nonzero byte reads back as true.
        dest.writeByte(this.enabled ? (byte) 1 : (byte) 0);
    }

    protected WebBrowserPaymentWebDataModuleModelPRS(Parcel in) {
        super(in);
        this.text = in.readString();
        // createStringArrayList builds a new ArrayList from the written list, and returns null
        // when a null list was written.
        this.items = in.createStringArrayList();
        this.enabled = in.readByte() != 0;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<String> getItems() {
        return items;
    }

    public void setItems(List<String> items) {
        this.items = items;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public static final Parcelable.Creator<WebBrowserPaymentWebDataModuleModelPRS> CREATOR = new Parcelable.Creator<WebBrowserPaymentWebDataModuleModelPRS>() {
        @Override
        public WebBrowserPaymentWebDataModuleModelPRS createFromParcel(Parcel source) {
            return new WebBrowserPaymentWebDataModuleModelPRS(source);
        }

        @Override
        public WebBrowserPaymentWebDataModuleModelPRS[] newArray(int size) {
            return new WebBrowserPaymentWebDataModuleModelPRS[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
