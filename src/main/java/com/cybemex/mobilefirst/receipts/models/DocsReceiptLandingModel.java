/*
 * Defines a BaseResponse for a receipts landing page that carries a list of DeviceModel entries, a
 * title and a subtitle. When the response is handled, buildResponseHandlingEven creates an event
 * that replaces the current fragment with a DocsReceiptLandingFragment built from this model.
 * Parcel state is written as the BaseResponse part first, then devices, title and subtitle.
 */
package com.cybemex.mobilefirst.receipts.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import unnamed.DocsReceiptLandingFragment;

public class DocsReceiptLandingModel extends BaseResponse {
    public static final Parcelable.Creator<DocsReceiptLandingModel> CREATOR = new Parcelable.Creator<DocsReceiptLandingModel>() {
        public DocsReceiptLandingModel createFromParcel(final Parcel in) {
            return new DocsReceiptLandingModel(in);
        }

        public DocsReceiptLandingModel[] newArray(final int size) {
            return new DocsReceiptLandingModel[size];
        }
    };
    private List<DeviceModel> devices;
    private String title;
    private String subtitle;

    public DocsReceiptLandingModel(final String pageType, final String subtitle, final String title, final List<DeviceModel> devices) {
        // subtitle is passed to BaseResponse as its second argument and is also kept in this
        // class's own field.
        super(pageType, subtitle);

        this.subtitle = subtitle;
        this.title = title;
        this.devices = devices;
    }

    /**
     * Reads the BaseResponse state, then devices, title and subtitle in the order written by
     * writeToParcel.
     */
    protected DocsReceiptLandingModel(final Parcel in) {
        super(in);
        devices = new ArrayList<>();
        in.readList(devices, DeviceModel.class.getClassLoader());
        title = in.readString();
        subtitle = in.readString();
    }

    /**
     * The superclass state must be written first because the Parcel constructor calls super(in)
     * before reading the fields declared here.
     */
    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        super.writeToParcel(dest, flags);
        // writeList records each element's class, and the reader fills a new ArrayList using
        // DeviceModel's class loader. A restored model therefore always has a non-null list, while
        // the original may hold the list it was given, or null.
        dest.writeList(devices);
        dest.writeString(title);
        dest.writeString(subtitle);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The event replaces the current fragment with a DocsReceiptLandingFragment that receives
        // this model.
        return ResponseHandlingEvent.createEventToReplaceFragment(DocsReceiptLandingFragment.newInstance(this), this);
    }

    public List<DeviceModel> getDevices() {
        return devices;
    }

    public String getTitle() {
        return title;
    }
}
