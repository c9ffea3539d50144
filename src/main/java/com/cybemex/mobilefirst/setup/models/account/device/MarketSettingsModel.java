/*
 * Carries the device list, link-button options and hybrid image maps for a market settings screen
 * and decides how that screen is shown. buildResponseHandlingEven checks the page type first, then
 * the MobileFirst version, and otherwise falls back to a pop-and-update event. So the same model
 * can open a device-selection list, open a settings fragment, or update an existing screen.
 * Parceling is left entirely to BaseResponse.
 */
package com.cybemex.mobilefirst.setup.models.account.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;

import java.util.List;

import unnamed.AppConfig;
import unnamed.DeviceInfo11;
import unnamed.MarketSettingsFragment;
import unnamed.SelectDeviceListFragment;
import unnamed.SelectLinkButton;

public class MarketSettingsModel extends BaseResponse {
    private String title;
    private String screenHeading;
    private List<DeviceInfo11> devices;
    private SelectLinkButton settingsOptions;
    private List<HybridImageMapList> imageMaps;

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        // The page type is compared ignoring case, so any casing of that name matches, and it wins
        // over the version: a "3.0" config with that page type still gets
        // SelectDeviceListFragment. If getPageType() returns null, this call throws
        // NullPointerException.
        if (getPageType().equalsIgnoreCase("vzwSelectsDeviceList")) {
            return ResponseHandlingEvent.createEventToReplaceFragment(SelectDeviceListFragment.newInstance(this), this);
        } else if ("3.0".equals(AppConfig.getInstance().getMobileFirstVersion())) {
            return ResponseHandlingEvent.createEventToReplaceFragment(MarketSettingsFragment.newInstance(this), this);
        } else {
            // Reached when the page type differs and the version is anything but "3.0", null
            // included; unlike MarketPreferenceModel, pop-and-update is the default here.
            return ResponseHandlingEvent.createEventToPopAndUpdateFragment(this);
        }
    }
    
    public static final Parcelable.Creator<com.cybemex.mobilefirst.setup.models.account.device.MarketSettingsModel> CREATOR = new Parcelable.Creator<com.cybemex.mobilefirst.setup.models.account.device.MarketSettingsModel>() {
        @Override
        public com.cybemex.mobilefirst.setup.models.account.device.MarketSettingsModel createFromParcel(Parcel in) {
            return new com.cybemex.mobilefirst.setup.models.account.device.MarketSettingsModel(in);
        }

        @Override
        public com.cybemex.mobilefirst.setup.models.account.device.MarketSettingsModel[] newArray(int size) {
            return new com.cybemex.mobilefirst.setup.models.account.device.MarketSettingsModel[size];
        }
    };

    /**
     * Uses the two-argument BaseResponse constructor, unlike the three-argument form in
     * MarketPreferenceModel.
     */
    public MarketSettingsModel(String pageType, String title) {
        super(pageType, title);
    }

    /**
     * Reads only the BaseResponse part of the parcel; the fields declared here start as null.
     */
    protected MarketSettingsModel(Parcel in) {
        super(in);
    }

    /**
     * @return the title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @param title the title to set
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * @return the screenHeading
     */
    public String getScreenHeading() {
        return screenHeading;
    }

    /**
     * @param screenHeading the screenHeading to set
     */
    public void setScreenHeading(String screenHeading) {
        this.screenHeading = screenHeading;
    }

    /**
     * @return the devices
     */
    public List<DeviceInfo11> getDevices() {
        return devices;
    }

    /**
     * @param devices the devices to set
     */
    public void setDevices(List<DeviceInfo11> devices) {
        // Keeps the caller's list reference without copying.
        this.devices = devices;
    }

    /**
     * @return the settingsOptions
     */
    public SelectLinkButton getSettingsOptions() {
        return settingsOptions;
    }

    /**
     * @param settingsOptions the settingsOptions to set
     */
    public void setSettingsOptions(SelectLinkButton settingsOptions) {
        this.settingsOptions = settingsOptions;
    }

    public List<HybridImageMapList> getImageMaps() {
        return imageMaps;
    }

    /**
     * Keeps the caller's list reference; getImageMaps returns that same list.
     */
    public void setImageMaps(List<HybridImageMapList> imageMaps) {
        this.imageMaps = imageMaps;
    }
}
