/*
 * Module model for one feature as a name and value pair of strings. Both are set through setters
 * and carried through Parcel after ModuleModel's fields, name before value.
 */
package com.cybemex.mobilefirst.prepay_purchasing.models.cart;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.prepay_purchasing.models.common.ModuleModel;

public class FeatureDetailsModelPRS extends ModuleModel {
    

    /** featureName. */
    private String featureName;

    /** featureValue. */
    private String featureValue;

    /** CREATOR.*/
    public static final Parcelable.Creator<FeatureDetailsModelPRS> CREATOR = new Parcelable.Creator() {
        // Delegates to the protected Parcel constructor through fromParcel.
        public FeatureDetailsModelPRS createFromParcel(Parcel source) { return fromParcel(source); }

        public FeatureDetailsModelPRS[] newArray(int size) { return newArrayOf(size); }
        public FeatureDetailsModelPRS fromParcel(Parcel source) { return new FeatureDetailsModelPRS(source); }
        public FeatureDetailsModelPRS[] newArrayOf(int size) { return new FeatureDetailsModelPRS[size]; }
    };

    /**
     * constructor.
     */
    public FeatureDetailsModelPRS() {

    }
    
    /**
     * set featureName.
     * @param featureName String*/
    public void setFeatureName(String featureName) { this.featureName = featureName; }

    /**
     * set featureValue.
     * @param featureValue String*/
    public void setFeatureValue(String featureValue) { this.featureValue = featureValue; }

    /**
     * describeContents.
     * @return int*/
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeToParcel.*/
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base fields first, then name, then value. The Parcel constructor depends on exactly this
        // order.
        super.writeToParcel(dest, flags);
        dest.writeString(featureName);
        dest.writeString(featureValue);
    }

    /**
     * FeatureDetailsModel.
     * @param in Parcel*/
    protected FeatureDetailsModelPRS(Parcel in) {
        // After super(in), the reads follow write order. Swapping the two reads would swap the
        // name and the value.
        super(in);
        this.featureName = in.readString();
        this.featureValue = in.readString();
    }
}
