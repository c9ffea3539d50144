/*
 * Describes the page content of the add-travel-days screen: header text, a list of options, button
 * actions, analytics data, extra parameters and several display strings. Values come in through
 * the three-argument constructor and the setters. The string fields and the options list can be
 * written to a parcel and rebuilt from it. The field order in writeToParcel and in the parcel
 * constructor must stay identical.
 */
package com.cybemex.mobilefirst.prepay.plan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.models.OpenPageAction;

import java.util.List;
import java.util.Map;

public class PrepayAddTravelDaysPageModel implements Parcelable {

    /**
     * header and options are the first two values in the parcel, ahead of the page-type and
     * display strings.
     */
    private String header;
    private List<String> options;
    private Map<String, OpenPageAction> buttonMap;
    private Map<String, String> analyticsData;

    private String pageType;
    private String parentPageType;
    private String title;
    private String screenHeading;
    private String presentationStyle;
    private String message;
    private String description;
    /**
     * Package-private, unlike the other fields, so classes in this package can read it directly.
     */
    String accessibilityText;
    private Map<String, String> extraParams;

    /**
     * Reads ten values in the same sequence writeToParcel writes them: header, the options list,
     * then pageType, parentPageType, title, screenHeading, presentationStyle, message, description
     * and accessibilityText. Inserting or moving a field on one side only would shift every later
     * value into the wrong field.
     */
    protected PrepayAddTravelDaysPageModel(Parcel in) {
        header = in.readString();
        // An options list written as null comes back as null rather than empty.
        options = in.createStringArrayList();
        pageType = in.readString();
        parentPageType = in.readString();
        title = in.readString();
        screenHeading = in.readString();
        presentationStyle = in.readString();
        message = in.readString();
        description = in.readString();
        accessibilityText = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each string is written with its own null marker, so null fields survive the round trip
        // as null.
        dest.writeString(header);
        dest.writeStringList(options);
        dest.writeString(pageType);
        dest.writeString(parentPageType);
        dest.writeString(title);
        dest.writeString(screenHeading);
        dest.writeString(presentationStyle);
        dest.writeString(message);
        dest.writeString(description);
        dest.writeString(accessibilityText);
    }

    public static final Creator<PrepayAddTravelDaysPageModel> CREATOR = new Creator<PrepayAddTravelDaysPageModel>() {
        @Override
        public PrepayAddTravelDaysPageModel createFromParcel(Parcel in) {
            return new PrepayAddTravelDaysPageModel(in);
        }

        @Override
        public PrepayAddTravelDaysPageModel[] newArray(int size) {
            return new PrepayAddTravelDaysPageModel[size];
        }
    };

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    /**
     * Returns the stored list itself, so changes the caller makes show up in this model.
     */
    public List<String> getOptions() {
        return options;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

    public void setParentPageType(String parentPageType) {
        this.parentPageType = parentPageType;
    }

    public Map<String, OpenPageAction> getButtonMap() {
        return buttonMap;
    }

    public void setButtonMap(Map<String, OpenPageAction> buttonMap) {
        this.buttonMap = buttonMap;
    }

    public Map<String, String> getExtraParams() {
        return extraParams;
    }

    public void setExtraParams(Map<String, String> extraParams) {
        this.extraParams = extraParams;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public void setPresentationStyle(String presentationStyle) {
        this.presentationStyle = presentationStyle;
    }

    public Map<String, String> getAnalyticsData() {
        return analyticsData;
    }

    public void setAnalyticsData(Map<String, String> analyticsData) {
        this.analyticsData = analyticsData;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setAccessibilityText(String accessibilityText) {
        this.accessibilityText = accessibilityText;
    }

    /**
     * Sets only the page type, screen heading and presentation style; every other field stays null
     * until its setter runs. parentPageType, description and accessibilityText have setters but no
     * getters in this class.
     */
    public PrepayAddTravelDaysPageModel(String pageType, String screenHeading, String presentationStyle) {
        this.pageType = pageType;
        this.screenHeading = screenHeading;
        this.presentationStyle = presentationStyle;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
