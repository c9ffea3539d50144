/*
 * Holds the display and state data for one add-on line item and carries it between Android
 * components as a Parcelable. The parcel constructor and writeToParcel are a matched pair:
 * writeToParcel writes the 30 fields in a fixed sequence and the constructor reads them back in
 * that same sequence, so both lists must change together. The CREATOR companion is how Android
 * rebuilds an instance from a parcel.
 */
package com.cybemex.mobilefirst.addons.models

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction
import com.cybemex.mobilefirst.core.models.OpenURLAction

class AddonLinesListModel : RLineItemModel {
    var productName: String? = null
    var mdn: String? = null
    var description: String? = null
    var deviceModel: String? = null
    /**
     * This field and the other private ones (required, disabled, productId, removable) are only
     * assigned through their setX methods or the parcel constructor.
     */
    private var recurring: Boolean? = null
    var actionLabel: String? = null
    var subtitle: String? = null
    var primaryAction: Action? = null
    var secondaryText: String? = null
    var footnote: String? = null
    var badgeText: String? = null
    var tooltip: String? = null
    private var required: Boolean? = null
    private var disabled: Boolean? = null
    var pageLinkAction: OpenPageLinkAction? = null
    var message: String? = null
    var price: String? = null
    var title: String? = null
    var planName: String? = null
    var appName: String? = null
    var urlAction: OpenURLAction? = null
    private var productId: String? = null
    var value: String? = null
    var eligible: Boolean? = null
    var secondaryAction: Action? = null
    var imageURL: String? = null
    var visible: Boolean? = null
    var isSelected: Boolean? = null
    var editable: Boolean? = null
    private var removable: Boolean? = null

    constructor() {
    }

    /**
     * A Parcel stores values by position, not by name, so each read must match the write at the
     * same place in writeToParcel. If a string were added before mdn on the write side only, its
     * value would land in mdn and every later field would shift by one.
     */
    constructor(parcel: Parcel) : this() {
        productName = parcel.readString()
        mdn = parcel.readString()
        description = parcel.readString()
        deviceModel = parcel.readString()
        // readValue returns an untyped value, and the safe cast turns a stored null back into null
        // instead of throwing. Nullable Booleans use readValue and writeValue because the type tag
        // they carry lets "unset" survive alongside true and false.
        recurring = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        actionLabel = parcel.readString()
        subtitle = parcel.readString()
        // readParcelable uses the given class loader to load the concrete class recorded in the
        // parcel, so a stored subtype of Action comes back as that subtype.
        primaryAction = parcel.readParcelable(Action::class.java.classLoader)
        secondaryText = parcel.readString()
        footnote = parcel.readString()
        badgeText = parcel.readString()
        tooltip = parcel.readString()
        required = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        disabled = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        pageLinkAction = parcel.readParcelable(OpenPageLinkAction::class.java.classLoader)
        message = parcel.readString()
        price = parcel.readString()
        title = parcel.readString()
        planName = parcel.readString()
        appName = parcel.readString()
        urlAction = parcel.readParcelable(OpenURLAction::class.java.classLoader)
        productId = parcel.readString()
        value = parcel.readString()
        eligible = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        secondaryAction = parcel.readParcelable(Action::class.java.classLoader)
        imageURL = parcel.readString()
        visible = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        isSelected = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        editable = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        removable = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }

    fun setRecurring(recurring: Boolean?) {
        this.recurring = recurring
    }

    fun setRequired(required: Boolean?) {
        this.required = required
    }

    fun setDisabled(disabled: Boolean?) {
        this.disabled = disabled
    }

    fun setProductId(productId: String?) {
        this.productId = productId
    }

    fun setRemovable(removable: Boolean?) {
        this.removable = removable
    }

    /**
     * The order here must mirror the parcel constructor exactly. Strings may be null, and
     * writeParcelable writes a null marker when an action is absent, so every field can round-trip
     * as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productName)
        parcel.writeString(mdn)
        parcel.writeString(description)
        parcel.writeString(deviceModel)
        parcel.writeValue(recurring)
        parcel.writeString(actionLabel)
        parcel.writeString(subtitle)
        parcel.writeParcelable(primaryAction, flags)
        parcel.writeString(secondaryText)
        parcel.writeString(footnote)
        parcel.writeString(badgeText)
        parcel.writeString(tooltip)
        parcel.writeValue(required)
        parcel.writeValue(disabled)
        parcel.writeParcelable(pageLinkAction, flags)
        parcel.writeString(message)
        parcel.writeString(price)
        parcel.writeString(title)
        parcel.writeString(planName)
        parcel.writeString(appName)
        parcel.writeParcelable(urlAction, flags)
        parcel.writeString(productId)
        parcel.writeString(value)
        parcel.writeValue(eligible)
        parcel.writeParcelable(secondaryAction, flags)
        parcel.writeString(imageURL)
        parcel.writeValue(visible)
        parcel.writeValue(isSelected)
        parcel.writeValue(editable)
        parcel.writeValue(removable)
    }

    /**
     * Returning 0 reports that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that it is exposed as the static CREATOR field the
     * Parcelable mechanism looks up when unparcelling this class.
     */
    companion object CREATOR : Parcelable.Creator<AddonLinesListModel> {
        override fun createFromParcel(parcel: Parcel): AddonLinesListModel {
            return AddonLinesListModel(parcel)
        }

        /**
         * Slots start as null and are filled later by whoever reads the array from a parcel.
         */
        override fun newArray(size: Int): Array<AddonLinesListModel?> {
            return arrayOfNulls(size)
        }
    }
}
