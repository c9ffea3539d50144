/*
 * Gson-mapped calendar event in which every field is a nullable string. calenderTitle is read from
 * the JSON key "title", and the other fields match their keys. Start and end times and the
 * timezone stay unparsed.
 */
package com.cybemex.hss.myverizon.atomic.net.tos

import com.google.gson.annotations.SerializedName

class CalendarEventInfo{

    @SerializedName("title")
    var calenderTitle:String?=null
    @SerializedName("starttime")
    var starttime:String?=null
    @SerializedName("endtime")
    var endtime:String?=null
    @SerializedName("id")
    var id:String?=null
    @SerializedName("location")
    var location:String?=null
    @SerializedName("timezone")
    var timezone:String?=null
    @SerializedName("type")
    var type:String?=null


}
