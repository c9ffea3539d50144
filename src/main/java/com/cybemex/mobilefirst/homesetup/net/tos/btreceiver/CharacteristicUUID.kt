/*
 * Holds a fixed set of named strings, one per device function such as 5G, repeater, router, speed
 * test and FOTA. Gson fills it from JSON, and it is passed between Android components as a
 * Parcelable. writeToParcel flattens all twenty strings in declaration order, and the nested
 * creator, reached through CREATOR, reads them back in that same order into the constructor.
 * equals and hashCode cover the same twenty fields, so instances with equal strings, nulls
 * included, compare and hash alike.
 */
package com.cybemex.mobilefirst.homesetup.net.tos.btreceiver

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a JSON object that lacks a key leaves that field null rather
 * than failing. Where an alternate name is listed, Gson also accepts that spelling on input, for
 * example "Fiveg" as well as "FiveG", but writes only the main name. The private fields are read
 * only by equals, hashCode and writeToParcel.
 */
data class CharacteristicUUID(
    /**
     * 5G Characteristic
     */
    @Expose
    @SerializedName(value = "FiveG", alternate = ["Fiveg"])
    val fiveG: String? = null,

    /**
     * 4G Characteristic
     */
    @Expose
    @SerializedName(value = "FourG", alternate = ["Fourg"])
    private val fourG: String? = null,

    @Expose
    @SerializedName("Radiocontrol")
    private val radiocontrol: String? = null,

    @Expose
    @SerializedName("Activation")
    val activation: String? = null,

    /**
     * Pair to the repeater
     */
    @Expose
    @SerializedName("RepeaterPair")
    private val repeaterPair: String? = null,

    /**
     * Repeater mode
     */
    @Expose
    @SerializedName("RepeaterMode")
    private val repeaterMode: String? = null,

    /**
     * Repeater pair status
     */
    @Expose
    @SerializedName("RepeaterPairStatus")
    private val repeaterPairStatus: String? = null,

    /**
     * Repeater Operations
     */
    @Expose
    @SerializedName("RepeaterOperations")
    private val repeaterOp: String? = null,

    /**
     * Receiver mode
     */
    @Expose
    @SerializedName("ReceiverMode")
    val receiverMode: String? = null,

    /**
     * Router mode
     */
    @Expose
    @SerializedName("RouterMode")
    private val routerMode: String? = null,

    /**
     * Router wifi
     */
    @Expose
    @SerializedName("RouterWifi")
    val routerWifi: String? = null,

    /**
     * Router public internet access
     */
    @Expose
    @SerializedName("RouterPublicInternetAccess")
    val routerPia: String? = null,

    /**
     * Speed Test
     */
    @Expose
    @SerializedName("RouterSpeedTest")
    val speedTest: String? = null,

    /**
     * SpeedTest results
     */
    @Expose
    @SerializedName("RouterSpeedTestResults")
    val speedTestResults: String? = null,

    /**
     * Wifi extenders status
     */
    @Expose
    @SerializedName("WifiExtendersStatus")
    private val wifiExtenders: String? = null,

    /**
     * Add wifi extender
     */
    @Expose
    @SerializedName("AddWifiExtender")
    private val addWifiExtender: String? = null,

    /**
     * Power cycle
     */
    @Expose
    @SerializedName("PowerCycle")
    private val powerCycle: String? = null,

    /**
     * FOTA Check
     */
    @Expose
    @SerializedName("FOTACheck")
    val fotaCheck: String? = null,

    /**
     * FOTA Status
     */
    @Expose
    @SerializedName("FOTAStatus")
    val fotaStatus: String? = null,

    /**
     * Repeater Info
     */
    @Expose
    @SerializedName("RepeaterInfo")
    private val repeaterInfo: String? = null
) : Parcelable {



    // Rebuilds an instance from a parcel written by writeToParcel; a single instance is held in
    // CREATOR.
    class CharacteristicUUIDParcelCreator :
        Parcelable.Creator<CharacteristicUUID> {
        /**
         * The constructor takes positional arguments, so the first readString goes to fiveG, the
         * second to fourG, and so on through repeaterInfo, the twentieth. This order must match
         * writeToParcel exactly, because moving one field in either place shifts every later value
         * into the wrong property. A null that was written reads back as null, which the nullable
         * parameters accept.
         */
        override fun createFromParcel(inParcel: Parcel) =
            CharacteristicUUID(
                inParcel.readString(),
                inParcel.readString(),
                inParcel.readString(),

                inParcel.readString(),
                inParcel.readString(),
                inParcel.readString(),

                inParcel.readString(),
                inParcel.readString(),
                inParcel.readString(),

                inParcel.readString(),
                inParcel.readString(),
                inParcel.readString(),

                inParcel.readString(),
                inParcel.readString(),
                inParcel.readString(),

                inParcel.readString(),
                inParcel.readString(),
                inParcel.readString(),

                inParcel.readString(),
                inParcel.readString())

        /**
         * Returns an array of the given size with every slot null, as the Parcelable.Creator
         * contract requires.
         */
        override fun newArray(size: Int): Array<CharacteristicUUID?> = arrayOfNulls(size)
    }

    // Compares every constructor property, private ones included, which keeps it in step with
    // hashCode.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CharacteristicUUID) return false

        // String == is null-safe here: two nulls count as equal, and null never equals a non-null
        // string.
        return fiveG == other.fiveG &&
                fourG == other.fourG &&
                radiocontrol == other.radiocontrol &&
                activation == other.activation &&
                repeaterPair == other.repeaterPair &&
                repeaterMode == other.repeaterMode &&
                repeaterPairStatus == other.repeaterPairStatus &&
                repeaterOp == other.repeaterOp &&
                receiverMode == other.receiverMode &&
                routerMode == other.routerMode &&
                routerWifi == other.routerWifi &&
                routerPia == other.routerPia &&
                speedTest == other.speedTest &&
                speedTestResults == other.speedTestResults &&
                wifiExtenders == other.wifiExtenders &&
                addWifiExtender == other.addWifiExtender &&
                powerCycle == other.powerCycle &&
                fotaCheck == other.fotaCheck &&
                fotaStatus == other.fotaStatus &&
                repeaterInfo == other.repeaterInfo
    }

    // Folds each field's hash into the total by multiplying by 31 and adding, with null counted as
    // 0, in the same field order that equals checks. For example, if only fiveG is "a" (hash 97)
    // and every other field is null, the result is 97 times 31 to the 19th power, wrapped silently
    // by Int overflow.
    override fun hashCode(): Int {
        var result = fiveG?.hashCode() ?: 0
        result = 31 * result + (fourG?.hashCode() ?: 0)
        result = 31 * result + (radiocontrol?.hashCode() ?: 0)
        result = 31 * result + (activation?.hashCode() ?: 0)
        result = 31 * result + (repeaterPair?.hashCode() ?: 0)
        result = 31 * result + (repeaterMode?.hashCode() ?: 0)
        result = 31 * result + (repeaterPairStatus?.hashCode() ?: 0)
        result = 31 * result + (repeaterOp?.hashCode() ?: 0)
        result = 31 * result + (receiverMode?.hashCode() ?: 0)
        result = 31 * result + (routerMode?.hashCode() ?: 0)
        result = 31 * result + (routerWifi?.hashCode() ?: 0)
        result = 31 * result + (routerPia?.hashCode() ?: 0)
        result = 31 * result + (speedTest?.hashCode() ?: 0)
        result = 31 * result + (speedTestResults?.hashCode() ?: 0)
        result = 31 * result + (wifiExtenders?.hashCode() ?: 0)
        result = 31 * result + (addWifiExtender?.hashCode() ?: 0)
        result = 31 * result + (powerCycle?.hashCode() ?: 0)
        result = 31 * result + (fotaCheck?.hashCode() ?: 0)
        result = 31 * result + (fotaStatus?.hashCode() ?: 0)
        result = 31 * result + (repeaterInfo?.hashCode() ?: 0)
        return result
    }

    // Returns 0 because the parcel holds only strings and no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Writes all twenty fields as strings in declaration order, and writeString accepts null, so
    // absent fields need no special case. Any change here must be mirrored in the creator, which
    // reads by position.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fiveG)
        parcel.writeString(fourG)
        parcel.writeString(radiocontrol)

        parcel.writeString(activation)
        parcel.writeString(repeaterPair)
        parcel.writeString(repeaterMode)

        parcel.writeString(repeaterPairStatus)
        parcel.writeString(repeaterOp)
        parcel.writeString(receiverMode)

        parcel.writeString(routerMode)
        parcel.writeString(routerWifi)
        parcel.writeString(routerPia)

        parcel.writeString(speedTest)
        parcel.writeString(speedTestResults)
        parcel.writeString(wifiExtenders)

        parcel.writeString(addWifiExtender)
        parcel.writeString(powerCycle)
        parcel.writeString(fotaCheck)

        parcel.writeString(fotaStatus)
        parcel.writeString(repeaterInfo)
    }

    // Android looks up a static field named CREATOR to unparcel this type, and @JvmField exposes
    // it as a plain static field rather than behind a getter.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CharacteristicUUID> = CharacteristicUUIDParcelCreator()
    }


}
