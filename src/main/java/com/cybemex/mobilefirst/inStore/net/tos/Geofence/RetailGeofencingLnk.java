/*
 * Holds one geofencing link entry from JSON: a flags object, a module name, a link object and a
 * content identifier. It can be carried across Android components as a Parcelable. The Parcel
 * constructor and writeToParcel must handle the four fields in the same order, flgs, moduleName,
 * link, then contentID, because Parcel data is read by position and has no keys.
 */
package com.cybemex.mobilefirst.inStore.net.tos.Geofence;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RetailGeofencingLnk implements Parcelable {
    @SerializedName("flgs")
    @Expose
    private Flgs flgs;
    @SerializedName("moduleName")
    @Expose
    private String moduleName;
    @SerializedName("link")
    @Expose
    private Link link;
    @SerializedName("contentID")
    @Expose
    private String contentID;

    /**
     * The order here is flgs, moduleName, link, contentID, matching writeToParcel; the two string
     * reads sit between the two parcelable reads.
     */
    protected RetailGeofencingLnk(Parcel in) {
        // Uses the Flgs class loader so the nested parcelable can be rebuilt; the read for link
        // does the same with Link.
        flgs = in.readParcelable(Flgs.class.getClassLoader());
        moduleName = in.readString();
        link = in.readParcelable(Link.class.getClassLoader());
        contentID = in.readString();
    }

    public static final Creator<RetailGeofencingLnk> CREATOR = new Creator<RetailGeofencingLnk>() {
        @Override
        public RetailGeofencingLnk createFromParcel(Parcel in) {
            return new RetailGeofencingLnk(in);
        }

        @Override
        public RetailGeofencingLnk[] newArray(int size) {
            return new RetailGeofencingLnk[size];
        }
    };

    public Flgs getFlgs() {
        return flgs;
    }

    public void setFlgs(Flgs flgs) {
        this.flgs = flgs;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public Link getLink() {
        return link;
    }

    public void setLink(Link link) {
        this.link = link;
    }

    public String getContentID() {
        return contentID;
    }

    public void setContentID(String contentID) {
        this.contentID = contentID;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added here needs a matching read at the same position in the Parcel
        // constructor.
        dest.writeParcelable(flgs, flags);
        dest.writeString(moduleName);
        dest.writeParcelable(link, flags);
        dest.writeString(contentID);
    }
}
