/*
 * Module model for one size option, made of a list of DeviceColor entries plus a size name and a
 * size description. The color list is built either from DeviceProduct items through
 * ProductDetailsMapper.convert or from a Parcel. writeToParcel writes the ModuleModel data, then
 * colors, sizeName and sizeDescription, in the order the Parcel constructor reads them back.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.size;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.ModuleModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.colors.DeviceColor;

import java.util.List;

import unnamed.DeviceProduct;
import unnamed.ProductDetailsMapper;

public class  SizeMap
        extends ModuleModel
{

    /**
     * Package-private and set through setSizeDescription; it stays null when the object is built
     * from products.
     */
    String sizeDescription;


    String sizeName;

    private List<DeviceColor> colors;

    /**
     * Fills only colors; sizeName and sizeDescription stay null until their setters run.
     */
    public SizeMap(List<DeviceProduct> products){
        this.colors  = ProductDetailsMapper.convert(products);
    }

    /**
     * Reads the ModuleModel fields first, then the color list, size name and size description,
     * matching writeToParcel. A list
     * written as null is read back as null.
     */
    protected SizeMap(Parcel in)
    {
        super(in);
        colors = in.createTypedArrayList(DeviceColor.CREATOR);
        sizeName = in.readString();
        sizeDescription = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        super.writeToParcel(dest, flags);
        // Writes the element count and then each DeviceColor's own data without a class name,
        // which is why the reader needs DeviceColor.CREATOR; a null list is written as a null
        // marker.
        dest.writeTypedList(colors);
        dest.writeString(sizeName);
        dest.writeString(sizeDescription);
    }

    public List<DeviceColor> getColors()
    {
        return colors;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    public static final Parcelable.Creator<SizeMap> CREATOR = new Parcelable.Creator<SizeMap>() {
        @Override
        public SizeMap createFromParcel(Parcel source) {
            return new SizeMap(source);
        }

        @Override
        public SizeMap[] newArray(int size) {
            return new SizeMap[size];
        }
    };

    public String getSizeName() {
        return sizeName;
    }

    public void setSizeName(String sizeName) {
        this.sizeName = sizeName;
    }

    public String getSizeDescription() {
        return sizeDescription;
    }

    public void setSizeDescription(String sizeDescription) {
        this.sizeDescription = sizeDescription;
    }
}
