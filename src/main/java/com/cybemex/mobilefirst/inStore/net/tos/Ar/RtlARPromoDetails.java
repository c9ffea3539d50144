/*
 * Holds a promo response made of a header, a list of Promo entries and a ResponseInfo, filled by
 * Gson from the JSON keys named in the annotations and passed between Android components as a
 * Parcelable. writeToParcel writes the header and then the typed Promo list, the Parcel
 * constructor reads them back in that same order, and CREATOR hands each incoming Parcel to that
 * constructor.
 */
package com.cybemex.mobilefirst.inStore.net.tos.Ar;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.List;

public class RtlARPromoDetails implements Parcelable {

    @SerializedName("ResponseInfo")
    @Expose
    private ResponseInfo responseInfo;

    @SerializedName("header")
    @Expose
    private String header;

    @SerializedName("promos")
    @Expose
    private List<Promo> promos = null;


    /**
     * Reads fields in exactly the order writeToParcel writes them, header before promos; swapping
     * either side would make the string read consume the list's bytes.
     */
    protected RtlARPromoDetails(Parcel in) {
        header = in.readString();
        // createTypedArrayList rebuilds each element through Promo.CREATOR and returns null when a
        // null list was written, so promos can come back null.
        promos = in.createTypedArrayList(Promo.CREATOR);

    }
    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void setResponseInfo(ResponseInfo responseInfo) {
        this.responseInfo = responseInfo;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }
    public List<Promo> getPromos() {
        return promos;
    }

    public void setPromos(List<Promo> promos) {
        this.promos = promos;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(header);
        // writeTypedList stores the element count, or a null marker, before asking each Promo to
        // write itself; the constructor relies on that count.
        dest.writeTypedList(promos);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RtlARPromoDetails> CREATOR = new Creator<RtlARPromoDetails>() {
        @Override
        public RtlARPromoDetails createFromParcel(Parcel in) {
            return new RtlARPromoDetails(in);
        }

        @Override
        public RtlARPromoDetails[] newArray(int size) {
            return new RtlARPromoDetails[size];
        }
    };

}
