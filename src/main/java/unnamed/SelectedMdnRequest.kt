/*
 * Gson request parameters carrying a selected number, a list of numbers, an SMS flag and an
 * mtnList, all written only through setters.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class SelectedMdnRequest {

    /**
     * sendSMS and mtnList are plain strings. Null ones are left out of the JSON under Gson's
     * default settings.
     */
    @SerializedName("sendSMS")
    private var sendSms: String? = null

    @SerializedName("mtnList")
    private var mtnList: String? = null

    /**
     * Property mdn serializes under the key "selectedMdn".
     */
    @SerializedName("selectedMdn")
    private var mdn: String? = null

    @SerializedName("mdnList")
    private var mdnList: ArrayList<String>? = null

    fun setMdnList(mdnList: ArrayList<String>?) {
        this.mdnList = mdnList
    }

    fun setMdn(mdn: String?) {
        this.mdn = mdn
    }

    fun setMtnList(mtnList: String?) {
        this.mtnList = mtnList
    }

    fun setSendSms(sendSms: String?) {
        this.sendSms = sendSms
    }
}
