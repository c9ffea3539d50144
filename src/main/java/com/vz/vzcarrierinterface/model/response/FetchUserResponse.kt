/*
 * Holds one user transaction record as read by Gson, which fills the private fields from the JSON
 * keys named in @SerializedName, and turns it into a HistoryItem for display. getHistoryItem reads
 * the timestamp, logo, browser, client and device ids, the action and the nested key's
 * transactionDate, then uses createTransactionType to map the transactionType text onto a
 * HistoryDisplayType. A record whose type does not map gives null instead of a HistoryItem, so
 * callers must handle nulls.
 */
package com.vz.vzcarrierinterface.model.response

import android.annotation.SuppressLint
import com.google.gson.annotations.SerializedName
import com.talbetia.carrier.model.HistoryDisplayType
import com.talbetia.carrier.model.HistoryItem
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

class FetchUserResponse {

    @SerializedName("appVersion")
    private var appVersion: String? = null

    @SerializedName("browserType")
    private var browserType: String? = null

    @SerializedName("channelID")
    private var channelID: String? = null

    @SerializedName("clientCategory")
    private var clientCategory: String? = null

    @SerializedName("clientId")
    private var clientId: String? = null

    @SerializedName("clientLogo")
    private var clientLogo: String? = null

    @SerializedName("clientName")
    private var clientName: String? = null

    @SerializedName("correlationId")
    private var correlationId: String? = null

    @SerializedName("createTimestamp")
    private var createTimestamp: String? = null

    @SerializedName("deviceId")
    private var deviceId: String? = null

    @SerializedName("deviceImei")
    private var deviceImei: String? = null

    @SerializedName("deviceInfo")
    private var deviceInfo: String? = null

    @SerializedName("deviceMake")
    private var deviceMake: String? = null

    @SerializedName("deviceType")
    private var deviceType: String? = null

    /**
     * Nested object; only its transactionDate is read here, and getHistoryItem copes with either
     * it or that field being absent.
     */
    @SerializedName("key")
    private var key: KeyItemResponse? = null

    @SerializedName("locationAcc")
    private var locationAcc: String? = null

    @SerializedName("locationAlt")
    private var locationAlt: String? = null

    @SerializedName("locationCord")
    private var locationCord: String? = null

    @SerializedName("locationLat")
    private var locationLat: String? = null

    @SerializedName("locationLong")
    private var locationLong: String? = null

    @SerializedName("locationSpeed")
    private var locationSpeed: String? = null

    @SerializedName("os")
    private var os: String? = null

    @SerializedName("osVersion")
    private var osVersion: String? = null

    @SerializedName("parentTransactionID")
    private var parentTransactionID: String? = null

    @SerializedName("pushToken")
    private var pushToken: String? = null

    @SerializedName("status")
    private var status: String? = null

    @SerializedName("transactionType")
    private var transactionType: String? = null

    @SerializedName("transactionURL")
    private var transactionURL: String? = null

    @SerializedName("userMTN")
    private var userMTN: String? = null

    @SerializedName("userTransactionAction")
    private var userTransactionAction: String? = null

    @SuppressLint("SimpleDateFormat")
    fun getHistoryItem(): HistoryItem? {
        // Kotlin's toString on a null String gives the text "null", so a missing timestamp or logo
        // still yields a non-null value.
        val time = createTimestamp.toString()
        val icon = clientLogo.toString()
        val date = key?.transactionDate
        val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val type :HistoryDisplayType?
        var outputDate : Date = Date()
        type = createTransactionType(transactionType.toString())
        if(type != null)
        {
            try
            {
                // Parsed in the device's default time zone; text that does not fit the pattern
                // throws ParseException, caught below, leaving outputDate as now.
                if (date != null) outputDate=inputFormat.parse(date)
            }
            catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        else
        {
            // An unrecognised or missing transactionType ends here, before any date is used, so
            // the record yields no HistoryItem.
            return  null
        }


        val device = browserType.toString()


        return HistoryItem(
            time,
            icon,
            outputDate,
            type,
            clientId,
            device,
            deviceId,
            transactionType.toString(),
            userTransactionAction,
            ""
        )
    }

    /**
     * Case-sensitive exact match against four known names; any other text, including "null" from a
     * missing field, gives null.
     */
    private fun createTransactionType(transactionType : String) : HistoryDisplayType?{

        return  if (transactionType.equals("Addition")){
            HistoryDisplayType.ADDITION
        }
        else if(transactionType.equals("Authorization")){
            HistoryDisplayType.AUTHORIZATION
        }
        else if(transactionType.equals("Login")){
            HistoryDisplayType.LOGIN
        }
        else if(transactionType.equals("Attempt")){
            HistoryDisplayType.ATTEMPT
        }
        else
            null


    }




}
