/*
 * A Parcelable wrapper around a single PrepayAddToBalancePRModel. It can be built empty, built
 * around a given module, or rebuilt from a Parcel, and the module is written and read as the only
 * value.
 */
package com.cybemex.mobilefirst.prepay.bill.models;

import android.os.Parcel;
import android.os.Parcelable;

public class PrepayAddToBalanceModuleMapModel implements Parcelable {
    public static final Parcelable.Creator<PrepayAddToBalanceModuleMapModel> CREATOR = new Parcelable.Creator<PrepayAddToBalanceModuleMapModel>() {

        public PrepayAddToBalanceModuleMapModel createModel(Parcel source) {
            return new PrepayAddToBalanceModuleMapModel(source);
        }
        
        public PrepayAddToBalanceModuleMapModel[] createModelArray(int size) {
            return new PrepayAddToBalanceModuleMapModel[size];
        }
        
        @Override
        public PrepayAddToBalanceModuleMapModel createFromParcel(Parcel source) {
            return createModel(source);
        }

        @Override
        public PrepayAddToBalanceModuleMapModel[] newArray(int size) {
            return createModelArray(size);
        }
    };

    private PrepayAddToBalancePRModel addToBalanceModule;
    
    
    
    /**
     * Stores the caller's module reference as given, without a copy.
     */
    public PrepayAddToBalanceModuleMapModel(
            PrepayAddToBalancePRModel addToBalancePRModel) {
        this.addToBalanceModule = addToBalancePRModel;
    }



    /**
     * Leaves the module null. getAddToBalanceModule then returns null until the object comes from
     * a parcel.
     */
    public PrepayAddToBalanceModuleMapModel(){
        
    }
    
    

    protected PrepayAddToBalanceModuleMapModel(Parcel in) {
        // This is the only value in the parcel, so there is no superclass state to read first. A
        // null written by writeToParcel is restored as null.
        this.addToBalanceModule = in.readParcelable(PrepayAddToBalancePRModel.class.getClassLoader());

    }



    /**
     * @return the addToBalanceModule
     */
    public PrepayAddToBalancePRModel getAddToBalanceModule() {
        return addToBalanceModule;
    }


    @Override
    public int describeContents() {
        return 0;
    }



    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay the mirror of the Parcel constructor: one parcelable and nothing else.
        dest.writeParcelable(this.addToBalanceModule, flags);
    }
}
