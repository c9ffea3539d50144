/*
 * Parcelable model joining geofence flags, a module name, a link and a content ID. Flgs and Link
 * are nested Parcelables written with writeParcelable and read back with their own class loaders,
 * interleaved with the two strings. The reads must stay in the same order as the writes.
 */
package com.cybemex.mobilefirst.inStore.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.inStore.net.tos.Geofence.Flgs;
import com.cybemex.mobilefirst.inStore.net.tos.Geofence.Link;

/**
 * The Class RetailGeofenceLinkModel
 *
 */
public class RetailGeofenceLinkModel implements Parcelable {
    private Flgs flgs;

    private String moduleName;

    private Link link;

    private String contentID;

    protected RetailGeofenceLinkModel(Parcel in) {
        // Each nested Parcelable is read with its own class's loader, so the parcel can name its
        // concrete type. A null written by writeParcelable reads back as null.
        flgs = in.readParcelable(Flgs.class.getClassLoader());
        moduleName = in.readString();
        link = in.readParcelable(Link.class.getClassLoader());
        contentID = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags argument is passed on to each nested Parcelable's own writing.
        dest.writeParcelable(flgs, flags);
        dest.writeString(moduleName);
        dest.writeParcelable(link, flags);
        dest.writeString(contentID);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RetailGeofenceLinkModel> CREATOR = new Creator<RetailGeofenceLinkModel>() {
        @Override
        public RetailGeofenceLinkModel createFromParcel(Parcel in) {
            return new RetailGeofenceLinkModel(in);
        }

        @Override
        public RetailGeofenceLinkModel[] newArray(int size) {
            return new RetailGeofenceLinkModel[size];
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

	/**
	 * The no-argument constructor leaves every field null until the setters fill it.
	 */
	public RetailGeofenceLinkModel() {
	}
}
