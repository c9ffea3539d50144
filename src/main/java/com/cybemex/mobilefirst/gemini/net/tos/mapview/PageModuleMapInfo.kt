/*
 * Groups nine optional modules that a page response can carry, each filled by Gson from its own
 * JSON key; three can be read from outside and the other six stay private. The object can also
 * pass through a Parcel: writeToParcel and the Parcel constructor handle seven of the modules
 * position by position, and CREATOR calls that constructor. fivegSignalExposures and
 * signalTestResults are outside that pair and come back null after a round trip.
 */
package com.cybemex.mobilefirst.gemini.net.tos.mapview

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.cybemex.mobilefirst.homesetup.net.tos.alexa.AlexasetupOverview
import com.cybemex.mobilefirst.homesetup.net.tos.btreceiver.FivegBleUuid
import com.cybemex.mobilefirst.homesetup.net.tos.btreceiver.SignalTestResults
import com.cybemex.mobilefirst.homesetup.net.tos.extender.FivegWifiStatusModule
import com.cybemex.mobilefirst.homesetup.net.tos.welcome.FivegSetupAllStepsModule

import unnamed.AntennaListResponse

class PageModuleMapInfo: Parcelable {

    /**
     * The JSON key "wifiExtenderDetails" is also accepted and lands in this same property.
     */
    @Expose
    @SerializedName("fivegSetupAllStepsModule", alternate = ["wifiExtenderDetails"])
    val fivegSetupAllStepsModule: FivegSetupAllStepsModule?

    @Expose
    @SerializedName("fivegBleUuid")
    private var fivegBleUuid: FivegBleUuid? = null

    @Expose
    @SerializedName("fivegWifiExtenderConnectionStatusModule")
    private var fivegWifiExtenderConnectionStatusModule: FivegWifiStatusModule? = null

    @Expose
    @SerializedName("fivegRouterWifiExtenderPairingModule")
    private var fivegRouterWifiExtenderPairingModule: FivegWifiStatusModule? = null

    @Expose
    @SerializedName("fivegRouterReceiverPairingModule")
    private var fivegRouterReceiverPairingModule: FivegWifiStatusModule? = null

    /**
     * The getter is public but the setter is private, so in the code here only Gson assigns this
     * value.
     */
    @Expose
    @SerializedName("fivegSignalExposures")
    var fivegSignalExposures: AntennaListResponse? = null
        private set

    @Expose
    @SerializedName("alexaSetupModule")
    private var alexaSetupModule: AlexasetupOverview? = null

    @Expose
    @SerializedName("wifiExtenderAddHomePhoneBase")
    private var wifiExtenderAddHomePhoneBase: FivegSetupAllStepsModule? = null

    /**
     * Like fivegSignalExposures, this is not written to the Parcel, so a rebuilt copy holds null
     * here.
     */
    @Expose
    @SerializedName("signalTestResults")
    var signalTestResults: SignalTestResults? = null
        private set


    // Reads the modules in the same order writeToParcel writes them.
    constructor(parcel: Parcel) {
        fivegSetupAllStepsModule = parcel.readParcelable(FivegSetupAllStepsModule::class.java.classLoader)
        fivegBleUuid = parcel.readParcelable(FivegBleUuid::class.java.classLoader)
        fivegWifiExtenderConnectionStatusModule = parcel.readParcelable(FivegWifiStatusModule::class.java.classLoader)
        fivegRouterWifiExtenderPairingModule = parcel.readParcelable(FivegWifiStatusModule::class.java.classLoader)
        fivegRouterReceiverPairingModule = parcel.readParcelable(FivegWifiStatusModule::class.java.classLoader)
        alexaSetupModule = parcel.readParcelable(AlexasetupOverview::class.java.classLoader)
        wifiExtenderAddHomePhoneBase = parcel.readParcelable(FivegSetupAllStepsModule::class.java.classLoader)
    }

    /**
     * Each module is written as its class name and contents, or as a null marker when absent.
     * Reordering these calls, or adding a module, needs the same change in the Parcel constructor,
     * or the reads there consume the wrong entries.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(fivegSetupAllStepsModule, flags)
        dest.writeParcelable(fivegBleUuid, flags)
        dest.writeParcelable(fivegWifiExtenderConnectionStatusModule, flags)
        dest.writeParcelable(fivegRouterWifiExtenderPairingModule, flags)
        dest.writeParcelable(fivegRouterReceiverPairingModule, flags)
        dest.writeParcelable(alexaSetupModule, flags)
        dest.writeParcelable(wifiExtenderAddHomePhoneBase, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Android's Parcel finds this static field by name; createFromParcel simply delegates to
         * the Parcel constructor.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PageModuleMapInfo> = object : Parcelable.Creator<PageModuleMapInfo> {
            override fun createFromParcel(parcel: Parcel): PageModuleMapInfo {
                return PageModuleMapInfo(parcel)
            }

            override fun newArray(size: Int): Array<PageModuleMapInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

}
