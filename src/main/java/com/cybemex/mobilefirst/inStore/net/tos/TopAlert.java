/*
 * Carries the text and buttons of an alert: message lines, a title, a user message, a map of named
 * button options, a list of page types and response info, filled by Gson and passed between
 * components as a Parcelable. The parcel constructor reads topMessage, title, userMessage, the
 * button map and topAlertExpandPageTypes in exactly the order writeToParcel writes them.
 * responseInfo is not part of the parcel.
 */
package com.cybemex.mobilefirst.inStore.net.tos;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.cybemex.mobilefirst.visitus.net.tos.RetailOption;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.RetailUtils;
import unnamed.ToStringHelper;

public class TopAlert implements Parcelable {

    /**
     * Initialised to an empty list because the parcel constructor passes this instance to
     * readStringList, which fills a given list instead of creating one.
     */
    @Expose
    @SerializedName("topMessage")
    private List<String> topMessage = new ArrayList<>();

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("userMessage")
    private String userMessage;

    @SerializedName("ButtonMap")
    private Map<String, RetailOption> buttonMap;

    @Expose
    @SerializedName("topAlertExpandPageTypes")
    private List<String> topAlertExpandPageTypes = new ArrayList<>();

    @Expose
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    /**
     * Field initialisers run before this body, so both string lists already exist when
     * readStringList fills them.
     */
    protected TopAlert(Parcel in) {
        in.readStringList(topMessage);
        title = in.readString();
        userMessage = in.readString();
        // The field has no initializer, so a fresh map is created here and handed to the
        // RetailUtils read helper. That helper sits at the same position as the write helper in
        // writeToParcel.
        buttonMap = new HashMap<>();
        RetailUtils.readRetailOptionMapFromParcel(in, buttonMap);
        in.readStringList(topAlertExpandPageTypes);
    }


    public static final Creator<TopAlert> CREATOR = new Creator<TopAlert>() {
        @Override
        public TopAlert createFromParcel(Parcel in) {
            return new TopAlert(in);
        }

        @Override
        public TopAlert[] newArray(int size) {
            return new TopAlert[size];
        }
    };

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void setResponseInfo(ResponseInfo responseInfo) {
        this.responseInfo = responseInfo;
    }


    public List<String> getTopMessage() {
        return topMessage;
    }

    public void setTopMessage(List<String> topMessage) {
        this.topMessage = topMessage;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUserMessage() {
        return userMessage;
    }

    public void setUserMessage(String userMessage) {
        this.userMessage = userMessage;
    }

    public Map<String, RetailOption> getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(Map<String, RetailOption> buttonMap) {
        this.buttonMap = buttonMap;
    }

    public List<String> getTopAlertExpandPageTypes() {
        return topAlertExpandPageTypes;
    }

    public void setTopAlertExpandPageTypes(List<String> topAlertExpandPageTypes) {
        this.topAlertExpandPageTypes = topAlertExpandPageTypes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(topMessage);
        dest.writeString(title);
        dest.writeString(userMessage);
        RetailUtils.writeRetailOptionMapToParcel(dest, flags, buttonMap);
        dest.writeStringList(topAlertExpandPageTypes);
    }

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }
}
