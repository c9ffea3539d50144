/*
 * Holds the data for a notification molecule: an image, several labels, an action, a button, a
 * close button, display flags, collapse and polling settings, and an optional nested model of the
 * same type. Instances cross process or component boundaries as a Parcelable, so the parcel
 * constructor must read fields in exactly the order writeToParcel writes them, each side first
 * handling the base class state. getChildren hands container code the non-null child models, and
 * equals and hashCode cover every field plus the base class state, so they stay consistent with
 * each other.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.ActionModel
import com.cybemex.hss.myverizon.atomic.models.atoms.ButtonAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.ImageAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

/**
 * The class is open, but equals compares javaClass, so a subclass instance never equals a plain
 * NotificationMoleculeModel even with identical fields.
 */
open class NotificationMoleculeModel : BaseModel, MoleculeContainer {
    var verizonUpImageLogo: ImageAtomModel? = null
    var topLabel: LabelAtomModel? = null
    var topAction: ActionModel? = null
    var headline: LabelAtomModel? = null
    var body: LabelAtomModel? = null
    var button: ButtonAtomModel? = null
    var closeButton: NotificationCloseButtonMoleculeModel? = null
    var alwaysShowTopLabel: Boolean = false
    /**
     * The default of 5 appears here and in the secondary constructor, so both must change together
     * to keep defaults aligned.
     */
    var collapseTime: Int = 5
    var initiallyCollapsed: Boolean = false
    var pages: List<String>? = null
    var pollingInterval: Int = 0
    var pollingPageType: String? = null
    /**
     * Because this field has the same type, parceling, equals, hashCode and getChildren all
     * recurse into the nested model.
     */
    var notificationMolecule: NotificationMoleculeModel? = null

    // Parcelable stuff
    constructor(parcel: Parcel) : super(parcel) {
        // The read order here must mirror writeToParcel field for field; reordering either side
        // shifts every later value into the wrong field.
        verizonUpImageLogo = parcel.readParcelable(ImageAtomModel::class.java.classLoader)
        topLabel = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        topAction = parcel.readParcelable(ActionModel::class.java.classLoader)
        headline = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        body = parcel.readParcelable(LabelAtomModel::class.java.classLoader)
        button = parcel.readParcelable(ButtonAtomModel::class.java.classLoader)
        closeButton = parcel.readParcelable(NotificationCloseButtonMoleculeModel::class.java.classLoader)

        // Booleans travel as one byte, written as 1 or 0; any nonzero byte reads back as true.
        alwaysShowTopLabel = parcel.readByte() != 0.toByte()
        collapseTime = parcel.readInt()
        initiallyCollapsed = parcel.readByte() != 0.toByte()
        // When writeStringList was given null, createStringArrayList returns null, so an unset
        // pages list stays null after a round trip.
        pages = parcel.createStringArrayList()
        pollingInterval = parcel.readInt()
        pollingPageType = parcel.readString()
        // The nested model is read last because it is written last.
        notificationMolecule = parcel.readParcelable(NotificationMoleculeModel::class.java.classLoader)
    }

    /**
     * JvmOverloads generates Java overloads for the trailing defaults, including a no-argument
     * constructor.
     */
    @JvmOverloads
    constructor(
        verizonUpImageLogo: ImageAtomModel? = null,
        topLabel: LabelAtomModel? = null,
        topAction: ActionModel? = null,
        headline: LabelAtomModel? = null,
        body: LabelAtomModel? = null,
        button: ButtonAtomModel? = null,
        closeButton: NotificationCloseButtonMoleculeModel? = null,
        alwaysShowTopLabel: Boolean = false,
        collapseTime: Int = 5,
        initiallyCollapsed: Boolean = false,
        pages: List<String>? = null,
        pollingInterval: Int = 0,
        pollingPageType: String? = null,
        notificationMolecule: NotificationMoleculeModel? = null,
    ) : super() {
        this.verizonUpImageLogo = verizonUpImageLogo
        this.topLabel = topLabel
        this.topAction = topAction
        this.headline = headline
        this.body = body
        this.button = button
        this.closeButton = closeButton
        this.alwaysShowTopLabel = alwaysShowTopLabel
        this.collapseTime = collapseTime
        this.initiallyCollapsed = initiallyCollapsed
        this.pages = pages
        this.pollingInterval = pollingInterval
        this.pollingPageType = pollingPageType
        this.notificationMolecule = notificationMolecule
    }

    /**
     * Children are listed with the nested molecule first, then the image, top label, headline,
     * body, button and close button; topAction and the plain-value fields are not part of this
     * list.
     */
    override fun getChildren(): List<BaseModel> {
        val kids = mutableListOf<BaseModel?>()
        kids += notificationMolecule
        kids += verizonUpImageLogo
        kids += topLabel
        kids += headline
        kids += body
        kids += button
        kids += closeButton
        // Unset slots are dropped, so a model with only headline and button set yields a
        // two-element list of headline then button.
        return kids.filterNotNull()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The base state is written first because the parcel constructor calls super(parcel)
        // before reading any field here.
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(verizonUpImageLogo, flags)
        parcel.writeParcelable(topLabel, flags)
        parcel.writeParcelable(topAction, flags)
        parcel.writeParcelable(headline, flags)
        parcel.writeParcelable(body, flags)
        parcel.writeParcelable(button, flags)
        parcel.writeParcelable(closeButton, flags)

        parcel.writeByte(if (alwaysShowTopLabel) 1 else 0)
        parcel.writeInt(collapseTime)
        parcel.writeByte(if (initiallyCollapsed) 1 else 0)
        parcel.writeStringList(pages)
        parcel.writeInt(pollingInterval)
        parcel.writeString(pollingPageType)
        parcel.writeParcelable(notificationMolecule, flags)
    }

    /**
     * Fields are compared after the base class check, so a differing base state alone makes two
     * models unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as NotificationMoleculeModel

        if (verizonUpImageLogo != other.verizonUpImageLogo) return false
        if (topLabel != other.topLabel) return false
        if (topAction != other.topAction) return false
        if (headline != other.headline) return false
        if (body != other.body) return false
        if (button != other.button) return false
        if (closeButton != other.closeButton) return false
        if (alwaysShowTopLabel != other.alwaysShowTopLabel) return false
        if (collapseTime != other.collapseTime) return false
        if (initiallyCollapsed != other.initiallyCollapsed) return false
        if (pages != other.pages) return false
        if (pollingInterval != other.pollingInterval) return false
        if (pollingPageType != other.pollingPageType) return false
        if (notificationMolecule != other.notificationMolecule) return false

        return true
    }

    /**
     * Each step multiplies by 31 and adds the next field, with null contributing 0 and the Int
     * fields added directly; for example a base hash of 1 and a null image gives 31 after the
     * first step.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (verizonUpImageLogo?.hashCode() ?: 0)
        result = 31 * result + (topLabel?.hashCode() ?: 0)
        result = 31 * result + (topAction?.hashCode() ?: 0)
        result = 31 * result + (headline?.hashCode() ?: 0)
        result = 31 * result + (body?.hashCode() ?: 0)
        result = 31 * result + (button?.hashCode() ?: 0)
        result = 31 * result + (closeButton?.hashCode() ?: 0)
        result = 31 * result + alwaysShowTopLabel.hashCode()
        result = 31 * result + collapseTime
        result = 31 * result + initiallyCollapsed.hashCode()
        result = 31 * result + (pages?.hashCode() ?: 0)
        result = 31 * result + pollingInterval
        result = 31 * result + (pollingPageType?.hashCode() ?: 0)
        result = 31 * result + (notificationMolecule?.hashCode() ?: 0)
        return result
    }

    /**
     * Android locates the creator through this static CREATOR member; newArray returns an array
     * filled with nulls for the framework to populate.
     */
    companion object CREATOR : Parcelable.Creator<NotificationMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): NotificationMoleculeModel = NotificationMoleculeModel(parcel)
        override fun newArray(size: Int): Array<NotificationMoleculeModel?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0
}
