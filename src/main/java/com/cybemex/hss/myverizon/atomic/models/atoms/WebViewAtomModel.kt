/*
 * Holds the settings for a web view atom (a URL, inline HTML, an HTML path, a border color, a
 * height, a call handler name and a script) on top of the state kept by BaseModel, and carries
 * them across Android Parcels. The Parcel constructor reads back exactly what writeToParcel wrote,
 * field for field and in the same order, each after the superclass has handled its own part, so
 * the two must always change together. equals and hashCode both build on the superclass result and
 * then cover all seven fields, so two models match only when their base state and every field
 * agree.
 */
package com.cybemex.hss.myverizon.atomic.models.atoms

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

open class WebViewAtomModel : BaseModel {

    var url: String? = null
    var htmlString: String? = null
    var htmlPath: String? = null
    var borderColor: String? = null
    var height: Double? = null
    var callHandler: String? = null
    var jsScript: String? = null

    // parcel stuffs
    constructor(parcel: Parcel) : super(parcel) {
        url = parcel.readString()
        htmlString = parcel.readString()
        htmlPath = parcel.readString()
        borderColor = parcel.readString()
        // readValue and writeValue are used instead of readDouble so that a null height survives
        // the round trip, and the safe cast gives null when null was written.
        height = parcel.readValue(Double::class.java.classLoader) as? Double
        callHandler = parcel.readString()
        jsScript = parcel.readString()
    }

    /**
     * For Java callers, JvmOverloads creates overloads that drop trailing parameters, so
     * WebViewAtomModel(url) leaves the other six fields null.
     */
    @JvmOverloads
    constructor(
        url: String? = null,
        htmlString: String? = null,
        htmlPath: String? = null,
        borderColor: String? = null,
        height: Double? = null,
        callHandler: String? = null,
        jsScript: String? = null
    ) : super() {
        this.url = url
        this.htmlString = htmlString
        this.htmlPath = htmlPath
        this.borderColor = borderColor
        this.height = height
        this.callHandler = callHandler
        this.jsScript = jsScript
    }

    // equals
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means a subclass instance is never equal to a plain
        // WebViewAtomModel, even with the same field values.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as WebViewAtomModel

        if (url != other.url) return false
        if (htmlString != other.htmlString) return false
        if (htmlPath != other.htmlPath) return false
        if (borderColor != other.borderColor) return false
        if (height != other.height) return false
        if (callHandler != other.callHandler) return false
        if (jsScript != other.jsScript) return false

        return true
      }


    // hashCode
    override fun hashCode(): Int {
        // Starting from the superclass hash lets base state that counts in equals also count here,
        // and each null field adds 0.
        var result = super.hashCode()
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (htmlString?.hashCode() ?: 0)
        result = 31 * result + (htmlPath?.hashCode() ?: 0)
        result = 31 * result + (borderColor?.hashCode() ?: 0)
        result = 31 * result + (height?.hashCode() ?: 0)
        result = 31 * result + (callHandler?.hashCode() ?: 0)
        result = 31 * result + (jsScript?.hashCode() ?: 0)
        return result
      }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(url)
        parcel.writeString(htmlString)
        parcel.writeString(htmlPath)
        parcel.writeString(borderColor)
        parcel.writeValue(height)
        parcel.writeString(callHandler)
        parcel.writeString(jsScript)
      }

    /**
     * The Parcelable framework looks up this CREATOR to rebuild instances, and newArray returns an
     * array filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<WebViewAtomModel> {
        override fun createFromParcel(parcel: Parcel): WebViewAtomModel {
            return WebViewAtomModel(parcel)
          }

        override fun newArray(size: Int): Array<WebViewAtomModel?> {
            return arrayOfNulls(size)
          }

      }

    /**
     * Null fields print as the text null, and string fields appear inside single quotes.
     */
    override fun toString() = "WebViewAtomModel(url='$url', htmlString='$htmlString', htmlPath='$htmlPath', " +
      "borderColor=$borderColor " + ",height=$height, callHandler='$callHandler', jsScript='$jsScript')"
  }
