/*
 * Immutable barcode reward data: the barcode value, an image URL and a serial number. It can be
 * parceled and can build its own display fragment. RewardBarCodeResponse holds one and, from its
 * createFragment, calls createFragment here with itself. That call hands flowId and the response
 * to BarcodeTypeRewardFragment.newInstance. The three strings are written and read in the same
 * order.
 */
package com.cybemex.mobilefirst.loyalty.models.useRewards.detail;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.loyalty.net.responses.RewardBarCodeResponse;

import unnamed.BarcodeTypeRewardFragment;

public class RewardBarCodeModel implements Parcelable {

    private final String barCode;
    private final String imageUrl;
    private final String serialNumber;

    public RewardBarCodeModel(String barCode, String imageUrl, String serialNumber) {
        this.barCode = barCode;
        this.imageUrl = imageUrl;
        this.serialNumber = serialNumber;
    }

    public String getBarCode() {
        return barCode;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    protected RewardBarCodeModel(Parcel in) {
        // Reads must follow writeToParcel's order of barCode, imageUrl, serialNumber. All three
        // are strings, so a swap would still read without error but put values into the wrong
        // fields.
        barCode = in.readString();
        imageUrl = in.readString();
        serialNumber = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(barCode);
        dest.writeString(imageUrl);
        dest.writeString(serialNumber);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RewardBarCodeModel> CREATOR = new Creator<RewardBarCodeModel>() {
        @Override
        public RewardBarCodeModel createFromParcel(Parcel in) {
            return new RewardBarCodeModel(in);
        }

        @Override
        public RewardBarCodeModel[] newArray(int size) {
            return new RewardBarCodeModel[size];
        }
    };

    /**
     * The model's own fields are not passed; the fragment gets the response, which carries this
     * model.
     */
    public BaseFragment createFragment(String flowId, RewardBarCodeResponse response) {
        return BarcodeTypeRewardFragment.newInstance(flowId, response);
    }
}
