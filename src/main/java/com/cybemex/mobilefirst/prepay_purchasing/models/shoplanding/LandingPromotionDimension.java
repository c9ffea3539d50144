package com.cybemex.mobilefirst.prepay_purchasing.models.shoplanding;

import android.os.Parcel;

/**
 * Width or height of a shop landing promotion object: a constraint with a type ("fix" in dp or
 * "per" percent of the layout) and a value but no anchor.
 */
public class LandingPromotionDimension extends LandingPromotionConstraint {

    public LandingPromotionDimension(String type, Double value) {
        super(null, type, value, null);
    }

    protected LandingPromotionDimension(Parcel in) {
        super(in);
    }

    public static final Creator<LandingPromotionDimension> CREATOR = new Creator<LandingPromotionDimension>() {
        @Override
        public LandingPromotionDimension createFromParcel(Parcel source) {
            return new LandingPromotionDimension(source);
        }

        @Override
        public LandingPromotionDimension[] newArray(int size) {
            return new LandingPromotionDimension[size];
        }
    };
}
