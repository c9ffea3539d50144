/*
 * Common base for the rows of the your-lines list. Each row carries a fixed type tag that its
 * subclass passes to the constructor. Each subclass shown here writes that tag first and reads it
 * back first through super.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base item of the your-lines list. Subclasses are the header ("header"),
 * the plan item ("item") and the bottom disclaimer ("bottomDisclaimer").
 */
public class MixAndMatchYourLinesBaseItemModel implements Parcelable {
    
    /**
     * Final and set only by a constructor. Its Parcel position is always first, ahead of any
     * subclass field.
     */
    private final String itemType;
    
    public MixAndMatchYourLinesBaseItemModel(String itemType) {
        this.itemType = itemType;
    }
    
    public String getItemType() {
        return itemType;
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(itemType);
    }
    
    protected MixAndMatchYourLinesBaseItemModel(Parcel in) {
        itemType = in.readString();
    }
    
    /**
     * This creator rebuilds only a plain base item. Subclasses written through writeList or
     * writeParcelable are rebuilt by their own CREATOR, because the class name is stored with each
     * object.
     */
    public static final Creator<MixAndMatchYourLinesBaseItemModel> CREATOR = new
            Creator<MixAndMatchYourLinesBaseItemModel>() {
        @Override
        public MixAndMatchYourLinesBaseItemModel createFromParcel(Parcel source) {
            return new MixAndMatchYourLinesBaseItemModel(source);
        }
        
        @Override
        public MixAndMatchYourLinesBaseItemModel[] newArray(int size) {
            return new MixAndMatchYourLinesBaseItemModel[size];
        }
    };
}
