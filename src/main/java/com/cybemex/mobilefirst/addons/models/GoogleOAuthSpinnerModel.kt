/*
 * Models a BaseResponse that is flattened to a Parcel and rebuilt by
 * GoogleOAuthSpinnerModelCreator. Both sides follow one layout: page type, loader message, open
 * action, then a presence flag for the analytics map, followed by its size and its key-value
 * pairs. When the response is handled, buildResponseHandlingEven asks for an event that pops and
 * updates the fragment using this model.
 */
package com.cybemex.mobilefirst.addons.models

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.models.OpenPageAction

/**
 *  Response used to show a loader with a message.
 */
class GoogleOAuthSpinnerModel(
    pageType: String?,
    val loaderMessage: String?,
    val openAction: OpenPageAction?,
    val analyticsData: Map<String, String>?) : BaseResponse(pageType, "") {

    /**
     * The constructor passes pageType to BaseResponse and also keeps this private copy.
     * writeToParcel and getSpinnerPageType read the copy.
     */
    private val pageType: String? = pageType

    fun getSpinnerPageType(): String? {
        return pageType
    }

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createEventToPopAndUpdateFragment(this)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pageType)
        parcel.writeString(loaderMessage)
        parcel.writeParcelable(openAction, flags)
        val currentAnalyticsData = analyticsData
        if( currentAnalyticsData != null){
            // Flag 1 marks a present map and flag 0 a null one. An empty map still writes 1 and
            // then a size of 0, so it comes back as an empty map rather than null.
            parcel.writeInt (1)
            parcel.writeInt(currentAnalyticsData.size)
            for((key,value) in currentAnalyticsData){
                parcel.writeString(key)
                parcel.writeString(value)
            }
        } else {
            parcel.writeInt(0)
        }
    }

    class GoogleOAuthSpinnerModelCreator : Parcelable.Creator<GoogleOAuthSpinnerModel> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): GoogleOAuthSpinnerModel {
            val pageType = parcel.readString()
            val loaderMessage = parcel.readString()
            // Uses this class's class loader to find OpenPageAction when rebuilding it. It yields
            // null when null was written.
            val openAction = parcel.readParcelable<OpenPageAction>(GoogleOAuthSpinnerModel::class.java.classLoader)
            val analyticsData: MutableMap<String?, String?>?
            // A non-zero flag means the map follows, preceded by its size
            if( parcel.readInt() != 0){
                val analyticsDataCount = parcel.readInt()
                analyticsData = LinkedHashMap(analyticsDataCount)
                // Counts down from the stored size, reading a key and then a value on each pass; a
                // size of 2 consumes four strings. LinkedHashMap keeps the entries in parcel
                // order.
                var i = analyticsDataCount
                while (i != 0){
                    analyticsData.put(parcel.readString(), parcel.readString())
                    i--
                }
            } else {
                analyticsData = null
            }
            // The cast only changes the static type from nullable to non-null keys and values. The
            // entries themselves are not checked.
            return GoogleOAuthSpinnerModel(pageType = pageType, loaderMessage = loaderMessage, openAction = openAction, analyticsData = analyticsData as Map<String, String>?)
        }

        override fun newArray(size: Int): Array<GoogleOAuthSpinnerModel?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GoogleOAuthSpinnerModel> = GoogleOAuthSpinnerModelCreator();
    }
}
