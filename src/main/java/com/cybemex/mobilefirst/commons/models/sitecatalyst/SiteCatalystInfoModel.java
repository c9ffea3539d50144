package com.cybemex.mobilefirst.commons.models.sitecatalyst;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries sixteen string values describing an analytics context, among them session, auth status,
 * account, visitor, page, channel, region, product, user and language. Most fields are write-only:
 * setters exist for every field, but only eventName, language and expVersion have getters. All
 * sixteen values travel through a parcel in one fixed order.
 */
public class SiteCatalystInfoModel implements Parcelable {

    /**
     * Every field is a plain string with no validation, so any of them may be null or empty.
     */
    private String sessionId;

    private String authStatus;

    private String accountNumber;

    private String visitorId;

    /**
     * The field keeps its upper-case name as it stands; its setter and the parcel order refer to
     * it directly.
     */
    private String MDN;

    private String pageName;

    private String channel;

    private String region;

    private String siteSection;

    private String productType;

    private String appName;

    private String userType;

    private String customerSegment;

    private String eventName;

    private String language;

    private String expVersion;

    /**
     * Leaves all sixteen fields null until their setters are called.
     */
    public SiteCatalystInfoModel() {
    }

    /**
     * The setters only assign. None of them checks the value or derives anything from it.
     */
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setAuthStatus(String authStatus) {
        this.authStatus = authStatus;
    }


    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }

    public void setMDN(String MDN) {
        this.MDN = MDN;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setSiteSection(String siteSection) {
        this.siteSection = siteSection;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setCustomerSegment(String customerSegment) {
        this.customerSegment = customerSegment;
    }

    /**
     * One of three fields readable from outside. The rest can be set but have no getter.
     */
    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }


    public String getLanguage() {
        return language;
    }

    public String getExpVersion() {
        return expVersion;
    }

    public void setExpVersion(String expVersion) {
        this.expVersion = expVersion;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all sixteen fields in declaration order. A new field must be added here and in the
     * Parcel constructor at the same position, or every later value would be read into the wrong
     * field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sessionId);
        dest.writeString(this.authStatus);
        dest.writeString(this.accountNumber);
        dest.writeString(this.visitorId);
        dest.writeString(this.MDN);
        dest.writeString(this.pageName);
        dest.writeString(this.channel);
        dest.writeString(this.region);
        dest.writeString(this.siteSection);
        dest.writeString(this.productType);
        dest.writeString(this.appName);
        dest.writeString(this.userType);
        dest.writeString(this.customerSegment);
        dest.writeString(this.eventName);
        dest.writeString(this.language);
        dest.writeString(this.expVersion);
    }

    /**
     * Reads the sixteen strings in exactly writeToParcel's order. For example, the fifth string
     * written, MDN, is the fifth read.
     */
    protected SiteCatalystInfoModel(Parcel in) {
        this.sessionId = in.readString();
        this.authStatus = in.readString();
        this.accountNumber = in.readString();
        this.visitorId = in.readString();
        this.MDN = in.readString();
        this.pageName = in.readString();
        this.channel = in.readString();
        this.region = in.readString();
        this.siteSection = in.readString();
        this.productType = in.readString();
        this.appName = in.readString();
        this.userType = in.readString();
        this.customerSegment = in.readString();
        this.eventName = in.readString();
        this.language = in.readString();
        this.expVersion = in.readString();
    }

    /**
     * Android calls createFromParcel to rebuild the model. newArray returns an array of nulls of
     * the requested size.
     */
    public static final Creator<SiteCatalystInfoModel> CREATOR = new Creator<SiteCatalystInfoModel>() {
        @Override
        public SiteCatalystInfoModel createFromParcel(Parcel source) {
            return new SiteCatalystInfoModel(source);
        }

        @Override
        public SiteCatalystInfoModel[] newArray(int size) {
            return new SiteCatalystInfoModel[size];
        }
    };
}
