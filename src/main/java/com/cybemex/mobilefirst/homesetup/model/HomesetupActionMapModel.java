/*
 * Action subclass for home-setup navigation that adds URLs, a web-view flag, a module list and
 * several text fields to the base Action. Gson fills the annotated fields from JSON, and appUrl
 * accepts either the "appUrl" or the "appURL" key. For parcelling, the base Action fields are
 * written first, followed by modules, six strings, two more URLs and the openInWebView byte; the
 * Parcel constructor reads them back in that order, and CREATOR calls it.
 */
package com.cybemex.mobilefirst.homesetup.model;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.models.Action;

import java.util.List;
import java.util.Map;

public class HomesetupActionMapModel extends Action {
    public String url;
    /**
     * Gson maps either JSON key, appUrl or appURL, into this field.
     */
    @SerializedName(value = "appUrl", alternate = {"appURL"})
    public String appUrl;
    @SerializedName("browserUrl")
    public String browserUrl;
    private boolean openInWebView;
    private List<String> modules;
    private String source;
    private String callNumber;
    private String disable;
    private String titlePrefix;
    private String titlePostfix;
    /**
     * Holds string key/value pairs taken from the JSON "extraParameters" object; it is exposed
     * through getExtraParameters.
     */
    @SerializedName("extraParameters")
    private Map<String, String> extraParameters;

    @SerializedName("checkCameraPermission")
    private boolean checkCameraPermission;

    @SerializedName("copiedTitle")
    private String copiedTitle;

    /**
     * Only forwards its arguments to Action's constructor; none of the fields declared in this
     * class are set here.
     */
    public HomesetupActionMapModel(String appURL, String url, String pageType, String presentationStyle, String title) {
        super(appURL, url, pageType, presentationStyle, title);
    }

    protected HomesetupActionMapModel(Parcel in) {
        super(in);
        // modules is read first after the base fields, as a string list, because writeToParcel
        // writes it immediately after super.writeToParcel.
        modules = in.createStringArrayList();
        source = in.readString();
        callNumber = in.readString();
        disable = in.readString();
        titlePrefix = in.readString();
        titlePostfix = in.readString();
        url = in.readString();
        appUrl = in.readString();
        browserUrl = in.readString();
        // Stored as one byte, 1 for true and 0 for false; any nonzero byte reads back as true.
        openInWebView = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeStringList(modules);
        dest.writeString(source);
        dest.writeString(callNumber);
        dest.writeString(disable);
        dest.writeString(titlePrefix);
        dest.writeString(titlePostfix);
        dest.writeString(url);
        dest.writeString(appUrl);
        dest.writeString(browserUrl);
        // The boolean is written last, so the constructor's readByte must remain the final read.
        dest.writeByte((byte) (openInWebView ? 1 : 0));
    }

    public String getTitlePrefix() {
        return titlePrefix;
    }

    public void setTitlePrefix(String titlePrefix) {
        this.titlePrefix = titlePrefix;
    }

    public String getTitlePostfix() {
        return titlePostfix;
    }

    public Map<String, String> getExtraParameters() {
        return extraParameters;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<HomesetupActionMapModel> CREATOR = new Creator<HomesetupActionMapModel>() {
        @Override
        public HomesetupActionMapModel createFromParcel(Parcel in) {
            return new HomesetupActionMapModel(in);
        }

        @Override
        public HomesetupActionMapModel[] newArray(int size) {
            return new HomesetupActionMapModel[size];
        }
    };

    public boolean isCheckCameraPermission() {
        return checkCameraPermission;
    }

    public String getCopiedTitle() {
        return copiedTitle;
    }
}
