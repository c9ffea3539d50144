/*
 * Holds one setup page as parsed from JSON by Gson, with each field bound to the key in its
 * SerializedName annotation, and lets it be passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor handle the same fields in the same order. Only
 * pageType, template, message, imageURL, screenHeading and enableSwipeNav are carried through a
 * parcel, so the other fields are null in a rebuilt copy.
 */
package com.cybemex.mobilefirst.homesetup.net.tos.btreceiver;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.models.Action;

import java.util.HashMap;
import java.util.Map;

public class FivegHomeSetupActivatedReceiver implements Parcelable {
    @SerializedName("pageType")
    @Expose
    private String pageType;

    @SerializedName("template")
    @Expose
    private String template;

    @SerializedName("bgcolor")
    @Expose
    private String bgcolor;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("imageURL")
    @Expose
    private String imageURL;

    @SerializedName("checkIcon")
    @Expose
    private String checkIcon;

    @SerializedName("parentPageType")
    @Expose
    private String parentPageType;

    @SerializedName("screenHeading")
    @Expose
    private String screenHeading;

    @SerializedName("enableSwipeNav")
    @Expose
    private Boolean enableSwipeNav;

    /**
     * The JSON key spells Payload with a capital L, unlike the field name; a key that differs only
     * in case is not matched, and the map then stays null.
     */
    @SerializedName("supportPayLoad")
    @Expose
    private HashMap<String,String> supportPayload;

    /**
     * Bound to the capitalised key ButtonMap; each entry maps a string key to an Action.
     */
    @SerializedName("ButtonMap")
    @Expose
    private Map<String, Action> buttonMap;

    /**
     * Reads values in exactly the order writeToParcel writes them; reading one out of order would
     * shift every later value into the wrong field.
     */
    protected FivegHomeSetupActivatedReceiver(Parcel in) {
        pageType = in.readString();
        template = in.readString();
        message = in.readString();
        imageURL = in.readString();
        screenHeading = in.readString();
        byte tmpEnableSwipeNav = in.readByte();
        // Decodes the three-state byte: 0 gives null, 1 gives true, and any other value gives
        // false, which covers the 2 written for false.
        enableSwipeNav = tmpEnableSwipeNav == 0 ? null : tmpEnableSwipeNav == 1;
    }

    /**
     * The Android framework uses this to rebuild instances from a Parcel and to allocate typed
     * arrays of them.
     */
    public static final Creator<FivegHomeSetupActivatedReceiver> CREATOR = new Creator<FivegHomeSetupActivatedReceiver>() {
        @Override
        public FivegHomeSetupActivatedReceiver createFromParcel(Parcel in) {
            return new FivegHomeSetupActivatedReceiver(in);
        }

        @Override
        public FivegHomeSetupActivatedReceiver[] newArray(int size) {
            return new FivegHomeSetupActivatedReceiver[size];
        }
    };

    public String getPageType() {
        return pageType;
    }

    public String getTitle() {
        return title;
    }

    public HashMap<String, String> getSupportPayload() {
        return supportPayload;
    }

    public String getParentPageType() {
        return parentPageType;
    }

    public String getCheckIcon() {
        return checkIcon;
    }

    public String getMessage() {
        return message;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public String getBgcolor() {
        return bgcolor;
    }

    /**
     * Returns the stored map itself, so a caller's changes affect this object.
     */
    public Map<String, Action> getButtonMap() {
        return buttonMap;
    }

    public String getImageURL() {
        return imageURL;
    }

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pageType);
        dest.writeString(template);
        dest.writeString(message);
        dest.writeString(imageURL);
        dest.writeString(screenHeading);
        // Encodes the nullable Boolean in one byte so that null survives the trip: null is 0, true
        // is 1, false is 2. For example, false writes 2, which the constructor reads back as
        // false.
        dest.writeByte((byte) (enableSwipeNav == null ? 0 : enableSwipeNav ? 1 : 2));
    }
}
