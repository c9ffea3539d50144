/*
 * Groups the optional modules one setup page can carry, each a nested object that Gson fills from
 * its own JSON key. Seven of the twelve fields also travel through a Parcel as nested Parcelables,
 * which writeToParcel and the Parcel constructor handle in one fixed order. The others stay null
 * on an instance rebuilt from a parcel. Several fields share the same module type and are told
 * apart only by their JSON key and, in the parcel, by position.
 */
package com.cybemex.mobilefirst.homesetup.net.tos.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.homesetup.net.tos.alexa.AlexasetupOverview;
import com.cybemex.mobilefirst.homesetup.net.tos.btreceiver.FivegBleUuid;
import com.cybemex.mobilefirst.homesetup.net.tos.extender.FivegWifiStatusModule;
import com.cybemex.mobilefirst.homesetup.net.tos.welcome.FivegSetupAllStepsModule;

import unnamed.OrderDetails;
import unnamed.OrderLocations;
import unnamed.PhotoInfo;
import unnamed.PolygonArea;

public class PageModuleMapInfo implements Parcelable {

    /**
     * Filled from either "fivegSetupAllStepsModule" or "wifiExtenderDetails", so both responses
     * land in the same getter.
     */
    @SerializedName(value = "fivegSetupAllStepsModule", alternate = {"wifiExtenderDetails"})
    @Expose
    private FivegSetupAllStepsModule fivegSetupAllStepsModule;

    @SerializedName("fivegBleUuid")
    @Expose
    private FivegBleUuid fivegBleUuid;

    @SerializedName("fivegWifiExtenderConnectionStatusModule")
    @Expose
    private FivegWifiStatusModule fivegWifiExtenderConnectionStatusModule;

    /**
     * Both listed spellings of the key are accepted, so either form the server sends fills this
     * field.
     */
    @SerializedName(value = "fivegPollingMoldule", alternate = {"fivegPollingModule"})
    @Expose
    private FivegWifiStatusModule fivegPollingModule;

    /**
     * Not written to the parcel, so it is null on a parcel-built instance.
     */
    @SerializedName("fivegSignalExposures")
    @Expose
    private PolygonArea fivegSignalExposures;

    @SerializedName("wifiExtenderAddHomePhoneBase")
    @Expose
    private FivegSetupAllStepsModule wifiExtenderAddHomePhoneBase;

    public AlexasetupOverview getAlexaSetupModule() {
        return alexaSetupModule;
    }

    @SerializedName("alexaSetupModule")
    @Expose
    private AlexasetupOverview alexaSetupModule;

    /**
     * This and the next two fields come only from JSON; the parcel does not carry them.
     */
    @SerializedName("fivegTechLocationMap")
    @Expose
    private OrderLocations fivegTechLocationMap;

    @SerializedName("fivegTechDetails")
    @Expose
    private PhotoInfo fivegTechDetails;

    @SerializedName("fivegOrderDetails")
    @Expose
    private OrderDetails fivegOrderDetails;

    /**
     * The JSON key has a "fiveg" prefix that the Java name drops, so renaming the field does not
     * change the key, but editing the annotation does.
     */
    @SerializedName("fivegRouterWifiExtenderPairingModule")
    @Expose
    private FivegWifiStatusModule routerWifiExtenderPairingModule;

    @SerializedName("fivegRouterReceiverPairingModule")
    @Expose
    private FivegWifiStatusModule routerReceiverPairingModule;

    public FivegWifiStatusModule getRouterWifiExtenderPairingModule() {
        return routerWifiExtenderPairingModule;
    }

    public FivegWifiStatusModule getRouterReceiverPairingModule() {
        return routerReceiverPairingModule;
    }

    /**
     * Must read in the same order as writeToParcel. The three FivegWifiStatusModule values, like
     * the two FivegSetupAllStepsModule values, have the same type and are matched only by
     * position, so swapping two lines would silently swap the data. Each read passes the declared
     * type's class loader so the nested class can be found; a null written there comes back null.
     */
    protected PageModuleMapInfo(Parcel in) {
        fivegSetupAllStepsModule = in.readParcelable(FivegSetupAllStepsModule.class.getClassLoader());
        fivegBleUuid = in.readParcelable(FivegBleUuid.class.getClassLoader());
        fivegWifiExtenderConnectionStatusModule = in.readParcelable(FivegWifiStatusModule.class.getClassLoader());
        routerWifiExtenderPairingModule = in.readParcelable(FivegWifiStatusModule.class.getClassLoader());
        routerReceiverPairingModule = in.readParcelable(FivegWifiStatusModule.class.getClassLoader());
        alexaSetupModule = in.readParcelable(AlexasetupOverview.class.getClassLoader());
        wifiExtenderAddHomePhoneBase = in.readParcelable(FivegSetupAllStepsModule.class.getClassLoader());
    }

    public FivegWifiStatusModule getFivegWifiExtenderConnectionStatusModule() {
        return fivegWifiExtenderConnectionStatusModule;
    }

    public FivegBleUuid getFivegBleUuid() {
        return fivegBleUuid;
    }

    public FivegSetupAllStepsModule getFivegSetupAllStepsModule() {
        return fivegSetupAllStepsModule;
    }

    public PolygonArea getFivegSignalExposures() {
        return fivegSignalExposures;
    }

    public FivegSetupAllStepsModule getWifiExtenderAddHomePhoneBase() {
        return wifiExtenderAddHomePhoneBase;
    }

    public OrderLocations getFivegTechLocationMap() {
        return fivegTechLocationMap;
    }

    public PhotoInfo getFivegTechDetails() {
        return fivegTechDetails;
    }

    public OrderDetails getFivegOrderDetails() {
        return fivegOrderDetails;
    }

    public FivegWifiStatusModule getFivegPollingModule() {
        return fivegPollingModule;
    }

    public static final Creator<PageModuleMapInfo> CREATOR = new Creator<PageModuleMapInfo>() {
        @Override
        public PageModuleMapInfo createFromParcel(Parcel in) {
            return new PageModuleMapInfo(in);
        }

        @Override
        public PageModuleMapInfo[] newArray(int size) {
            return new PageModuleMapInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeParcelable records each object's class name before its contents, which lets a null
     * value be written and the reader pick the right CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(fivegSetupAllStepsModule, flags);
        dest.writeParcelable(fivegBleUuid, flags);
        dest.writeParcelable(fivegWifiExtenderConnectionStatusModule, flags);
        dest.writeParcelable(routerWifiExtenderPairingModule, flags);
        dest.writeParcelable(routerReceiverPairingModule, flags);
        dest.writeParcelable(alexaSetupModule, flags);
        dest.writeParcelable(wifiExtenderAddHomePhoneBase, flags);
    }
}
