/*
 * Describes one feature as priced for one line: feature name, plan name, phone number, price
 * strings and an optional DiscountModel. Device name, price term and a DeviceInfo11 are added
 * afterwards through setters. Parceling writes every field except deviceInfo in a fixed order that
 * the private constructor mirrors. Equality and hashing cover only the seven constructor fields,
 * so device details never affect them.
 */
package com.cybemex.mobilefirst.setup.models.addons;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DeviceInfo11;
import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringHelper;

public class Product implements Parcelable {

    private final String featureName;
    private final String planName;
    private final String phoneNumber;

    private final String price;
    private String subtitle;
    private String recurringPrice;
    private DiscountModel discount;
    // Set only where the line's device is known; when absent the list shows the price alone.
    private DeviceInfo11 deviceInfo;
    private String deviceName;
    /**
     * Set only through setPriceTerm; it is parceled but not compared in equals.
     */
    private String priceTerm;


    /**
     * Parameter order differs from field order: price, subtitle and recurringPrice come before
     * planName and phoneNumber, and the device fields stay null.
     */
    public Product( String featureName, String price, String subtitle, String recurringPrice, String planName,
            String phoneNumber, DiscountModel discount ) {
        this.featureName = featureName;
        this.price = price;
        this.subtitle = subtitle;
        this.recurringPrice = recurringPrice;
        this.planName = planName;
        this.phoneNumber = phoneNumber;
        this.subtitle = subtitle;
        this.discount = discount;
    }

    public String getFeatureName() {
        return featureName;
    }

    public String getPrice() {
        return price;
    }

    public String getPlanName() {
        return planName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public DeviceInfo11 getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo( DeviceInfo11 deviceInfo ) {
        this.deviceInfo = deviceInfo;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName( String deviceName ) {
        this.deviceName = deviceName;
    }

    public String getPriceTerm() {
        return priceTerm;
    }

    public void setPriceTerm( String priceTerm ) {
        this.priceTerm = priceTerm;
    }

    /**
     * The line's name shown above its phone number is the plan name this product carries.
     */
    public String getDeviceNickName() {
        return planName;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getRecurringPrice() {
        return recurringPrice;
    }
    
    public DiscountModel getDiscount() {
        return discount;
    }

    /**
     * The write order is featureName, price, subtitle, recurringPrice, planName, phoneNumber,
     * discount, deviceName, priceTerm. The Parcel constructor must read in the same order.
     * deviceInfo is not Parcelable and is not written, so it comes back null.
     */
    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        dest.writeString( featureName );
        dest.writeString( price );
        dest.writeString( subtitle );
        dest.writeString( recurringPrice );
        dest.writeString( planName );
        dest.writeString( phoneNumber );
        // A null discount is written as a null marker and comes back null.
        dest.writeParcelable( discount, flags );
        dest.writeString( deviceName );
        dest.writeString( priceTerm );
    }

    private Product( Parcel in ) {
        featureName = in.readString();
        price = in.readString();
        subtitle = in.readString();
        recurringPrice = in.readString();
        planName = in.readString();
        phoneNumber = in.readString();
        discount = in.readParcelable( DiscountModel.class.getClassLoader() );
        // deviceName and priceTerm are read last, after the discount, to match the write order.
        deviceName = in.readString();
        priceTerm = in.readString();
    }

    public static final Parcelable.Creator<Product> CREATOR = new Parcelable.Creator<Product>() {
        @Override
        public Product createFromParcel( Parcel parcel ) {
            return new Product( parcel );
        }

        @Override public Product[] newArray( int size ) {
            return new Product[size];
        }
    };

    @Override public boolean equals( Object obj ) {
        if ( this == obj )
        {
            return true;
        }

        if ( obj == null || getClass() != obj.getClass() )
        {
            return false;
        }

        Product product = (Product)obj;

        // deviceInfo, deviceName and priceTerm are not compared, so the same feature for the same
        // line is equal whatever device details were set.
        return new EqualsBuilder().append( featureName, product.featureName ).append( price, product.price )
                .append( subtitle, product.subtitle ).append( recurringPrice, product.recurringPrice )
                .append( planName, product.planName ).append( phoneNumber, product.phoneNumber )
                .append( discount, product.discount ).isEquals();
    }

    @Override public int hashCode() {
        // Hashes the same seven fields that equals compares, keeping equal products at equal
        // hashes.
        return new HashCodeBuilder().append( featureName ).append( price ).append( subtitle )
                .append( recurringPrice ).append( planName ).append( phoneNumber ).append( discount ).toHashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.toString( this );
    }
}
