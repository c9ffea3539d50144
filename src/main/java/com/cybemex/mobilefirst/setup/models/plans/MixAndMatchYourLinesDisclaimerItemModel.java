/*
 * List row that holds the bottom disclaimer text and is tagged "bottomDisclaimer" through the base
 * constructor. Its Parcel form is the base type tag followed by the disclaimer string.
 */
package com.cybemex.mobilefirst.setup.models.plans;

import android.os.Parcel;
import android.os.Parcelable;

public class MixAndMatchYourLinesDisclaimerItemModel extends
        MixAndMatchYourLinesBaseItemModel implements Parcelable {
    
    /**
     * Package-private and may stay null. writeString and readString carry null through a Parcel
     * unchanged.
     */
    String disclaimer;
    
    public String getDisclaimer() {
        return disclaimer;
    }
    
    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }
    
    public MixAndMatchYourLinesDisclaimerItemModel() {
        super("bottomDisclaimer");
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // This write must come after the base write, because the Parcel constructor calls
        // super(in) before it reads the disclaimer.
        dest.writeString(disclaimer);
    }
    
    protected MixAndMatchYourLinesDisclaimerItemModel(Parcel in) {
        super(in);
        this.disclaimer = in.readString();
    }
    
    public static final Creator<MixAndMatchYourLinesDisclaimerItemModel> CREATOR
            = new Creator<MixAndMatchYourLinesDisclaimerItemModel>() {
        @Override
        public MixAndMatchYourLinesDisclaimerItemModel createFromParcel(Parcel source) {
            return new MixAndMatchYourLinesDisclaimerItemModel(source);
        }
        
        @Override
        public MixAndMatchYourLinesDisclaimerItemModel[] newArray(int size) {
            return new MixAndMatchYourLinesDisclaimerItemModel[size];
        }
    };
}
