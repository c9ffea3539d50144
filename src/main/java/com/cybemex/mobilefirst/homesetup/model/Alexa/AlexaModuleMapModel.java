/*
 * Parcelable holder for a list of alexaSetupProductModel entries, filled by setProductList after
 * the no-argument constructor. The list is written as a typed list and rebuilt through
 * alexaSetupProductModel.CREATOR, so a null list stays null across the round trip.
 */
package com.cybemex.mobilefirst.homesetup.model.Alexa;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AlexaModuleMapModel implements Parcelable {

    private List<alexaSetupProductModel> productList;

    public void setProductList(List<alexaSetupProductModel> productList) {
        this.productList = productList;
    }


    public AlexaModuleMapModel()
    {

    }


    /**
     * The product list is this class's only parcelled state, so the Parcel constructor reads
     * nothing else.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(productList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    protected AlexaModuleMapModel(Parcel in) {
        productList = in.createTypedArrayList(alexaSetupProductModel.CREATOR);
    }

    public static final Creator<AlexaModuleMapModel> CREATOR = new Creator<AlexaModuleMapModel>() {
        @Override
        public AlexaModuleMapModel createFromParcel(Parcel source) {
            return new AlexaModuleMapModel(source);
        }

        @Override
        public AlexaModuleMapModel[] newArray(int size) {
            return new AlexaModuleMapModel[size];
        }
    };
}
