/*
 * Holds an in-store page's title, welcome message, email label and a map of keyed retail page
 * actions on top of BaseResponse, and carries them across Android Parcels. writeToParcel and the
 * Parcel constructor must mirror each other field for field after the base class data. Getters and
 * setters expose the fields with no validation, so any of them may be null.
 */
package com.cybemex.mobilefirst.inStore.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailLandingPage.OpenRetailPageAction;

import java.util.Map;

public class InStoreModel extends BaseResponse implements Parcelable {


    private String title;
    /**
     * The title is handed to the base class and also kept in this class's own field, which the
     * setter and the parcel code use.
     */
    public InStoreModel(String pageType, String title) {
        super(pageType, title);
        this.title = title;
    }

    /**
     * Keys are arbitrary strings. The map is written and read through ParcelableExtensor, with
     * OpenRetailPageAction as the value type.
     */
    private Map<String, OpenRetailPageAction> buttonMap;

    private String welcomeMsg;

    private String emailLbl;

    public Map<String, OpenRetailPageAction> getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(Map<String, OpenRetailPageAction> buttonMap) {
        this.buttonMap = buttonMap;
    }

    /**
     * Always returns null, so this model contributes no response handling event of its own.
     */
    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return null;
    }


    /**
     * Reads must follow the exact order of writeToParcel: base fields, then title, emailLbl, welcomeMsg and
     * the button map. Reordering either side corrupts every later field.
     */
    protected InStoreModel(Parcel in) {
        super(in);
        title = in.readString();
        emailLbl = in.readString();
        welcomeMsg = in.readString();
        buttonMap = ParcelableExtensor.read(in, String.class, OpenRetailPageAction.class);


    }

       /**
        * Android uses CREATOR to rebuild instances through the protected Parcel constructor.
        */
       public static final Creator<InStoreModel> CREATOR = new Creator<InStoreModel>() {
        @Override
        public InStoreModel createFromParcel(Parcel in) {
            return new InStoreModel(in);
        }

        @Override
        public InStoreModel[] newArray(int size) {
            return new InStoreModel[size];
        }
    };


    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class data must be written first, because the Parcel constructor calls
        // super(in) before reading this class's fields.
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(emailLbl);
        dest.writeString(welcomeMsg);
        ParcelableExtensor.write(dest, flags, buttonMap);


    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    public String getWelcomeMsg() {
        return welcomeMsg;
    }

    public void setWelcomeMsg(String welcomeMsg) {
        this.welcomeMsg = welcomeMsg;
    }

    public String getEmailLbl() {
        return emailLbl;
    }

    public void setEmailLbl(String emailLbl) {
        this.emailLbl = emailLbl;
    }
    
}
