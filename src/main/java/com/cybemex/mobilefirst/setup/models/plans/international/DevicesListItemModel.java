/*
 * Describes one device row (name, mdn, model, color, storage, network, price, tagline, image URL
 * and link models), built from values or rebuilt from a Parcel through CREATOR. The parcel holds
 * the nine strings in field order, then the single primaryLink, then the primary and secondary
 * link lists. The Parcel constructor reads the same sequence, so a field added on one side must be
 * added at the matching position on the other.
 */
package com.cybemex.mobilefirst.setup.models.plans.international;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.SerializableMarker;

public class DevicesListItemModel implements Parcelable, SerializableMarker {

    private String deviceName;
    private String mdn;
    private String model;
    private String color;

    private String storage;
    private String network;
    private String price;
    private String tagline;
    private String imageURL;
    private InternationalPlanUSLinkModel primaryLink;
    /**
     * These lists stay null unless passed in. writeTypedList writes a null list as length -1 and
     * createTypedArrayList turns that back into null, so null survives a round trip.
     */
    private List<InternationalPlanUSLinkModel> primaryLinks = null;
    private List<InternationalPlanUSLinkModel> secondaryLinks = null;

    protected DevicesListItemModel(Parcel in) {
        deviceName = in.readString();
        mdn = in.readString();
        model = in.readString();
        color = in.readString();
        storage = in.readString();
        network = in.readString();
        price = in.readString();
        tagline = in.readString();
        imageURL = in.readString();
        // Reads with the link class's loader to match writeParcelable, which also accepts a null
        // primaryLink.
        primaryLink = in.readParcelable( InternationalPlanUSLinkModel.class.getClassLoader() );
        primaryLinks = in.createTypedArrayList( InternationalPlanUSLinkModel.CREATOR );
        secondaryLinks = in.createTypedArrayList( InternationalPlanUSLinkModel.CREATOR );
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString( deviceName );
        dest.writeString( mdn );
        dest.writeString( model );
        dest.writeString( color );
        dest.writeString( storage );
        dest.writeString( network );
        dest.writeString( price );
        dest.writeString( tagline );
        dest.writeString( imageURL );
        // primaryLink is not a constructor parameter, so for instances built from values this slot
        // carries null.
        dest.writeParcelable( primaryLink,flags );
        dest.writeTypedList( primaryLinks );
        dest.writeTypedList( secondaryLinks );

    }

    public static final Parcelable.Creator<DevicesListItemModel> CREATOR = new Parcelable.Creator<DevicesListItemModel>() {
        @Override
        public DevicesListItemModel createFromParcel(Parcel in) {
            return new DevicesListItemModel( in );
        }

        @Override
        public DevicesListItemModel[] newArray(int size) {
            return new DevicesListItemModel[size];
        }
    };

    /**
     * tagLine comes before price here, the reverse of the field and parcel order. Both are
     * Strings, so a caller passing them the other way round would still compile. The colors
     * argument is stored in the color field.
     */
    public DevicesListItemModel(String deviceName, String mdn_number, String model, String colors, String storage, String network, String tagLine, String price, String imageURL, List<InternationalPlanUSLinkModel> primaryLinks, List<InternationalPlanUSLinkModel> secondaryLinks) {
        this.deviceName = deviceName;
        this.mdn = mdn_number;
        this.model=model;
        this.color=colors;
        this.storage = storage;
        this.network = network;
        this.tagline = tagLine;
        this.price = price;
        this.imageURL = imageURL;
        this.primaryLinks = primaryLinks;
        this.secondaryLinks = secondaryLinks;
    }

    public String getDeviceName() { return deviceName; }

    public String getMdn() { return mdn; }

    public String getStorage() { return storage; }

    public String getNetwork() { return network; }

    public String getPrice() { return price; }

    public String getTagline() { return tagline; }

    public String getImageURL() { return imageURL; }

    public List<InternationalPlanUSLinkModel> getPrimaryLinks() { return primaryLinks; }

    public List<InternationalPlanUSLinkModel> getSecondaryLinks() { return secondaryLinks; }

    public String getModel() {
        return model;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
