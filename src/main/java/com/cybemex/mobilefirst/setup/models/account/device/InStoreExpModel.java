/*
 * Carries the response for an in-store experience screen: store name, address and phone, a
 * call-to-action label and URL, a disclaimer, a footnote, a title, a screen heading and a
 * ButtonMapPrimary of details. The model is filled through its setters. When the response is
 * handled, buildResponseHandlingEven wraps it in an InStoreExpFragment and returns an event that
 * replaces the current fragment. Its page type is kept in a field of its own, next to the one
 * BaseResponse holds.
 */
package com.cybemex.mobilefirst.setup.models.account.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import unnamed.ButtonMapPrimary;
import unnamed.InStoreExpFragment;

public class InStoreExpModel extends BaseResponse {

    private String disclaimer;
    private String footnote;
    private String ctaLabel;
    /**
     * Holds the ButtonMapPrimary given to setExpDetails, returned unchanged by getExpDetails.
     */
    private ButtonMapPrimary expDetails;
    private String screenHeading;
    private String ctaUrl;
    private String storeName;
    private String storeAddress;
    private String storePhone;
    private String title;
    /**
     * This field shadows the superclass page type. getPageType and setPageType use it, and the
     * constructor sets it as well as the superclass value.
     */
    private String pageType;

    private ResponseInfo responseInfo;


    public InStoreExpModel(String pageType, String cardTitle) {
        super(pageType, cardTitle);
        this.pageType = pageType;
    }


    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // Hands this same instance both to InStoreExpFragment.newInstance and to the event.
        return ResponseHandlingEvent.createEventToReplaceFragment(
                InStoreExpFragment.newInstance(this), this);
    }

    public void setResponseInfo(ResponseInfo responseInfo){
        this.responseInfo=responseInfo;
    }

    /**
     * Returns the page type passed to the constructor or the value last given to setPageType.
     */
    @Override
    public String getPageType() {
        return pageType;
    }

    /**
     * Replaces only this class's field; the value given to the superclass constructor stays as it
     * was.
     */
    @Override
    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    public void setFootnote(String footnote) {
        this.footnote = footnote;
    }

    public String getCtaLabel() {
        return ctaLabel;
    }

    public void setCtaLabel(String ctaLebel) {
        this.ctaLabel = ctaLebel;
    }

    public String getCtaUrl() {
        return ctaUrl;
    }

    public void setCtaUrl(String ctaUrl) {
        this.ctaUrl = ctaUrl;
    }


    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public void setScreenHeading(String screenHeading) {
        this.screenHeading = screenHeading;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public String getStorePhone() {
        return storePhone;
    }

    public void setStorePhone(String storePhone) {
        this.storePhone = storePhone;
    }

    protected InStoreExpModel(Parcel in) {
        super(in);
    }

    /**
     * Android finds this static field by name when recreating the model; createFromParcel goes
     * through the protected Parcel constructor.
     */
    public static final Parcelable.Creator<InStoreExpModel> CREATOR = new Parcelable.Creator<InStoreExpModel>() {

        @Override
        public InStoreExpModel createFromParcel(Parcel source) {
            return new InStoreExpModel(source);
        }

        @Override
        public InStoreExpModel[] newArray(int size) {
            return new InStoreExpModel[size];
        }
    };

    public ButtonMapPrimary getExpDetails() {
        return expDetails;
    }

    /**
     * Keeps the given ButtonMapPrimary reference itself, so later changes to that object show
     * through getExpDetails.
     */
    public void setExpDetails(ButtonMapPrimary expDetails) {
        this.expDetails = expDetails;
    }


}
