/*
 * Response model shown by RetailGiftCardFragment, holding a title, subtitle, amount, message,
 * image, store data and a map of button actions. buildResponseHandlingEven wraps the model in that
 * fragment and asks for it to replace the current fragment. The response asks to be cached, under
 * a fixed "cartRtl" key when the page type matches. It parcels its BaseResponse state followed by
 * its own fields.
 */
package com.cybemex.mobilefirst.visitus.models.Scan;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailLandingPage.OpenRetailPageAction;

import java.util.Map;

import unnamed.RetailGiftCardFragment;

public class RetailGCDetailsModel extends BaseResponse {
    private String subtitle;

    public String getTitle() {
        return title;
    }

    private String title;
    private String amount;
    private String message;


    private Map<String, OpenRetailPageAction> buttonMap;

    private String imgUrl;

    private String screenHeading;
    private boolean saveFlag;
    private String storeNumber;
    private String storeAddress;
    private boolean dismissable;

    /**
     * The result argument does double duty: it goes to BaseResponse and is also kept as
     * screenHeading. Amount, subtitle, imgUrl, buttonMap and the store fields stay null until
     * their setters run, while saveFlag and dismissable start false.
     */
    public RetailGCDetailsModel(String pageType, String response, String result, String title, String message) {
        super(pageType, response, result);
        this.screenHeading = result;
        this.title = title;
        this.message = message;
    }


    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // This model is passed both into the new fragment and to the replace event itself.
        return ResponseHandlingEvent.createEventToReplaceFragment(RetailGiftCardFragment.newInstance(this), this);
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }


    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getMessage() {
        return message;
    }

    public Map<String, OpenRetailPageAction> getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(Map<String, OpenRetailPageAction> buttonMap) {
        this.buttonMap = buttonMap;
    }


    public void setDismissable(boolean dismissable) {
        this.dismissable = dismissable;
    }

    public void setStoreNumber(String storeNumber) {
        this.storeNumber = storeNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The superclass state is written, followed by saveFlag and the display and store fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (saveFlag ? 1 : 0));
        dest.writeString(subtitle);
        dest.writeString(title);
        dest.writeString(amount);
        dest.writeString(message);
        // writeMap stores each value through Parcel.writeValue, so every OpenRetailPageAction
        // value must be a type Parcel can write, otherwise this throws at runtime.
        dest.writeMap(buttonMap);
        dest.writeString(imgUrl);
        dest.writeString(screenHeading);
        dest.writeString(storeNumber);
        dest.writeString(storeAddress);
        dest.writeByte((byte) (dismissable ? 1 : 0));

    }

    /**
     * Reads saveFlag and the remaining fields after the superclass state, matching writeToParcel.
     */
    protected RetailGCDetailsModel(Parcel in) {
        super(in);
        saveFlag = in.readByte() != 0;
        subtitle = in.readString();
        title = in.readString();
        amount = in.readString();
        message = in.readString();
        // readHashMap needs the value type's class loader to recreate the OpenRetailPageAction
        // entries. The result is a HashMap even if another Map type was set before parcelling, and
        // a null map reads back as null.
        buttonMap = in.readHashMap(OpenRetailPageAction.class.getClassLoader());
        imgUrl = in.readString();
        screenHeading = in.readString();
        storeNumber = in.readString();
        storeAddress = in.readString();
        dismissable = in.readByte() != 0;

    }

    @Override
    public boolean requiresToBeSaveInCache() {
        return true;
    }

    @Override
    public Key getKey() {
        // The page type is compared ignoring case, so "CARTRTL" also gets new Key("cartRtl") and
        // all such responses share one key. Any other page type falls back to the BaseResponse
        // key.
        if ("cartRtl".equalsIgnoreCase(getPageType())) {
            return new Key("cartRtl");
        }
        return super.getKey();
    }


    public static final Parcelable.Creator<RetailGCDetailsModel> CREATOR = new Parcelable.Creator<RetailGCDetailsModel>() {

        @Override
        public RetailGCDetailsModel createFromParcel(Parcel source) {
            return new RetailGCDetailsModel(source);
        }

        @Override
        public RetailGCDetailsModel[] newArray(int size) {
            return new RetailGCDetailsModel[size];
        }
    };

}
