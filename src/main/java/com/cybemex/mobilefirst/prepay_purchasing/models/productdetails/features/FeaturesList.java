/*
 * Bundles the feature tiles of one device with its page info. Both public constructors turn a list
 * of FeatureModule.FeatureItem into DeviceFeatures through
 * ProductDetailsMapper.toDeviceFeaturesList and keep only the mapped result. The object parcels
 * the device id, the sku id, the feature list and the page info in that fixed order. Only getters
 * follow, so after construction the contents change only through the references the getters
 * return.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.features;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.PurchasingPageInfo;

import java.util.List;

import unnamed.FeatureModule;
import unnamed.ProductDetailsMapper;

public class FeaturesList implements Parcelable {

    /**
     * Set by the three-argument constructor and by unparceling. The two-argument constructor
     * leaves it null.
     */
    private String deviceId;
    /**
     * No constructor or setter here assigns it, so it takes a value only from a parcel.
     */
    private String skuId ;
    private List<DeviceFeatures> deviceFeatures ;
    private PurchasingPageInfo purchasingPageInfo;

    /**
     * Maps the feature items at once. The mapper's output is what is stored and parceled, and the
     * FeatureItem list itself is not kept.
     */
    public FeaturesList(String id, List<FeatureModule.FeatureItem> modulemap, PurchasingPageInfo purchasingPageInfo) {
        super();
        deviceId = id;
        deviceFeatures = ProductDetailsMapper.toDeviceFeaturesList(modulemap);
        this.purchasingPageInfo = purchasingPageInfo;
    }

    /**
     * Does the same as the other constructor but sets no device id.
     */
    public FeaturesList(List<FeatureModule.FeatureItem> modulemap, PurchasingPageInfo purchasingPageInfo) {
        super();
        deviceFeatures = ProductDetailsMapper.toDeviceFeaturesList(modulemap);
        this.purchasingPageInfo = purchasingPageInfo;
    }

    protected FeaturesList(Parcel in) {
        deviceId = in.readString();
        skuId = in.readString();
        deviceFeatures = in.createTypedArrayList(DeviceFeatures.CREATOR);
        // The class loader lets the framework find the CREATOR of PurchasingPageInfo. A null
        // written by writeParcelable reads back as null.
        purchasingPageInfo = in.readParcelable(PurchasingPageInfo.class.getClassLoader());
    }

    public static final Creator<FeaturesList> CREATOR = new Creator<FeaturesList>() {
        @Override
        public FeaturesList createFromParcel(Parcel in) {
            return new FeaturesList(in);
        }

        @Override
        public FeaturesList[] newArray(int size) {
            return new FeaturesList[size];
        }
    };

    public String getDeviceId() {
        return deviceId;
    }

    /**
     * Returns the list itself, not a copy.
     */
    public List<DeviceFeatures> getDeviceFeatures() {
        return deviceFeatures;
    }

    public PurchasingPageInfo getPurchasingPageInfo() {
        return purchasingPageInfo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceId);
        dest.writeString(skuId);
        dest.writeTypedList(deviceFeatures);
        dest.writeParcelable(purchasingPageInfo, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
