/*
 * Carries the settings for one analytics request: five string settings and four string-to-string
 * maps of parameters. It is Parcelable, and it compares and hashes by value over all nine fields.
 * Fields are private and exposed only through getters, so after construction the model can be read
 * but not changed from outside. Parcel reading in the protected constructor mirrors writeToParcel
 * field for field: the five strings come first and the four maps follow in the same order. The
 * maps go through ParcelableExtensor on both sides, so the read and write helpers must stay
 * paired. Because the class is open, subclasses can reuse the Parcel constructor.
 */
package com.cybemex.hss.myverizon.atomic.models

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.hss.myverizon.atomic.utils.ParcelableExtensor
import unnamed.ToStringBuilder

open class AnalyticsReqDataModel : Parcelable {
    private var name: String? = null
    private var defaultContent: String? = null
    private var analyticsReq: String? = null
    private var timeout: String? = null
    private var at_property: String? = null
    private var profileParameters: Map<String, String>? = null
    private var orderParameters: Map<String, String>? = null
    private var mboxParameters: Map<String, String>? = null
    private var requestLocationPrameters: Map<String, String>? = null

    @JvmOverloads
    constructor(
        name: String? = null,
        defaultContent: String? = null,
        analyticsReq: String? = null,
        timeout: String? = null,
        at_property: String? = null,
        profileParameters: Map<String, String>? = null,
        orderParameters: Map<String, String>? = null,
        mboxParameters: Map<String, String>? = null,
        requestLocationPrameters: Map<String, String>? = null
    ) {
        this.name = name
        this.defaultContent = defaultContent
        this.analyticsReq = analyticsReq
        this.timeout = timeout
        this.at_property = at_property
        this.profileParameters = profileParameters
        this.orderParameters = orderParameters
        this.mboxParameters = mboxParameters
        this.requestLocationPrameters = requestLocationPrameters
    }

    /**
     * Protected so that subclasses can chain to it from their own Parcel constructors. Reads must
     * match the order used by writeToParcel exactly.
     */
    protected constructor(parcel: Parcel) {

        name = parcel.readString()
        defaultContent = parcel.readString()
        analyticsReq = parcel.readString()
        timeout = parcel.readString()
        at_property = parcel.readString()
        // Each map is read with String keys and String values, matching the types that writeMap
        // was given.
        profileParameters =
            ParcelableExtensor.readMap(parcel, String::class.java, String::class.java)
        orderParameters = ParcelableExtensor.readMap(parcel, String::class.java, String::class.java)
        mboxParameters = ParcelableExtensor.readMap(parcel, String::class.java, String::class.java)
        requestLocationPrameters =
            ParcelableExtensor.readMap(parcel, String::class.java, String::class.java)
    }

    fun getName(): String? {
        return name
    }

    fun getDefaultContent(): String? {
        return defaultContent
    }

    fun getAnalyticsReq(): String? {
        return analyticsReq
    }

    fun getTimeout(): String? {
        return timeout
    }

    fun getAt_property(): String? {
        return at_property
    }


    fun getProfileParameters(): Map<String, String>? {
        return profileParameters
    }

    fun getOrderParameters(): Map<String, String>? {
        return orderParameters
    }

    fun getMboxParameters(): Map<String, String>? {
        return mboxParameters
    }

    fun getRequestLocationPrameters(): Map<String, String>? {
        return requestLocationPrameters
    }

    override fun toString(): String {
        // The text form comes from ToStringBuilder.reflectionToString rather than a field list here.
        return ToStringBuilder.reflectionToString(this)
    }

    /**
     * Equality is by value across all nine fields. String and map comparisons use their own
     * equals, and two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality is tested on the exact runtime class, so a subclass instance is never equal to
        // a plain AnalyticsReqDataModel, even when every field matches.
        if (javaClass != other?.javaClass) return false

        other as AnalyticsReqDataModel

        if (name != other.name) return false
        if (defaultContent != other.defaultContent) return false
        if (analyticsReq != other.analyticsReq) return false
        if (timeout != other.timeout) return false
        if (at_property != other.at_property) return false

        if (profileParameters != other.profileParameters) return false
        if (orderParameters != other.orderParameters) return false
        if (mboxParameters != other.mboxParameters) return false
        if (requestLocationPrameters != other.requestLocationPrameters) return false

        return true
    }

    /**
     * Follows the 31-multiplier scheme over the same nine fields that equals checks, with 0 for
     * null. If every field is null, the result is 0. If only name is set and its hash is h, the
     * result is h times 31 to the eighth power, with Int overflow wrapping.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (defaultContent?.hashCode() ?: 0)
        result = 31 * result + (analyticsReq?.hashCode() ?: 0)
        result = 31 * result + (timeout?.hashCode() ?: 0)
        result = 31 * result + (at_property?.hashCode() ?: 0)

        result = 31 * result + (profileParameters?.hashCode() ?: 0)
        result = 31 * result + (orderParameters?.hashCode() ?: 0)
        result = 31 * result + (mboxParameters?.hashCode() ?: 0)
        result = 31 * result + (requestLocationPrameters?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The five strings are written first and the four maps after them. The Parcel constructor
     * depends on this exact sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(defaultContent)
        dest.writeString(analyticsReq)
        dest.writeString(timeout)
        dest.writeString(at_property)
        ParcelableExtensor.writeMap(dest, profileParameters)
        ParcelableExtensor.writeMap(dest, orderParameters)
        ParcelableExtensor.writeMap(dest, mboxParameters)
        ParcelableExtensor.writeMap(dest, requestLocationPrameters)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnalyticsReqDataModel> = object : Parcelable.Creator<AnalyticsReqDataModel> {
            override fun createFromParcel(parcel: Parcel): AnalyticsReqDataModel {
                return AnalyticsReqDataModel(parcel)
            }

            override fun newArray(size: Int): Array<AnalyticsReqDataModel?> {
                return arrayOfNulls(size)
            }
        }
    }

}
