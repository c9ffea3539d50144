/*
 * Holds a device payment plan page: title, message, items, a mini guide, a primary action, image
 * lists, a plan code and three on/off flags. Handling it replaces the current fragment with a view
 * built by ActivationInjectorFactory from this object. Caching follows the same rule as
 * DeviceLandingItemModel: it is forced on for "manageDevices", ignoring case, and BaseResponse
 * decides for any other page type.
 */
package com.cybemex.mobilefirst.setup.models.account.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.billnpayment.models.viewbill.HelperMiniGuide;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.List;

import unnamed.ActivationInjectorFactory;
import unnamed.DeviceInfo11;

public class DevicePaymentPlanModel extends BaseResponse {


    private String title;
    private String message;
    private List<DeviceInfo11> items;
    private HelperMiniGuide miniGuide;
    private String screenHeading;
    private Action primaryAction;
    private List<HybridImageMapList> images;
    /**
     * The three boolean flags default to false until their setters run.
     */
    private boolean paymentEnabled;
    private boolean footerEnabled;
    private boolean autoPayEnabled;
    private String planCode;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public void setScreenHeading(String screenHeading) {
        this.screenHeading = screenHeading;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DeviceInfo11> getItems() {
        return items;
    }

    public void setItems(List<DeviceInfo11> items) {
        this.items = items;
    }

    public HelperMiniGuide getMiniGuide() {
        return miniGuide;
    }

    public void setMiniGuide(HelperMiniGuide miniGuide) {
        this.miniGuide = miniGuide;
    }

    public DevicePaymentPlanModel(String pageType, String displayType) {
        super(pageType, displayType);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The view comes from ActivationInjectorFactory, not from a device-specific factory, so a
        // change of screen for this page is made there.
        return ResponseHandlingEvent.createEventToReplaceFragment(
                ActivationInjectorFactory.create(this), DevicePaymentPlanModel.this);

    }

    @Override
    public boolean requiresToBeSaveInCache() {
        // Only the manage devices page is always cached.
        if ("manageDevices".equalsIgnoreCase(getPageType())) {
            return true;
        }
        // A null page type or any page type other than "manageDevices" falls through to
        // BaseResponse; the constant on the left keeps null from throwing.
        return super.requiresToBeSaveInCache();
    }

    public static final Parcelable.Creator<DevicePaymentPlanModel> CREATOR = new Parcelable.Creator<DevicePaymentPlanModel>() {
        @Override
        public DevicePaymentPlanModel createFromParcel(Parcel source) {
            return new DevicePaymentPlanModel(source);
        }

        @Override
        public DevicePaymentPlanModel[] newArray(int size) {
            return new DevicePaymentPlanModel[size];
        }
    };

    /**
     * Reads only what BaseResponse's parcel constructor reads.
     */
    protected DevicePaymentPlanModel(Parcel in) {
        super(in);
    }


    public Action getPrimaryAction() {
        return primaryAction;
    }

    public void setPrimaryAction(Action primaryAction) {
        this.primaryAction = primaryAction;
    }

    public List<HybridImageMapList> getImages() {
        return images;
    }

    public void setImages(List<HybridImageMapList> images) {
        this.images = images;
    }

    public boolean getPaymentEnabled() {
        return paymentEnabled;
    }

    public void setPaymentEnabled(boolean paymentEnabled) {
        this.paymentEnabled = paymentEnabled;
    }

    public boolean getFooterEnabled() {
        return footerEnabled;
    }

    public void setFooterEnabled(boolean footerEnabled) {
        this.footerEnabled = footerEnabled;
    }

    public boolean getAutoPayEnabled() {
        return autoPayEnabled;
    }

    public void setAutoPayEnabled(boolean autoPayEnabled) {
        this.autoPayEnabled = autoPayEnabled;
    }

    public String getPlanCode() {
        return planCode;
    }

    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }
}
