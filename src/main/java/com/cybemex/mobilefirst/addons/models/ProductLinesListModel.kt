/*
 * Holds the text, image URL, two actions and a list of DescListItem rows for one entry, set and
 * read through plain accessors. The Parcel constructor and writeToParcel handle the same eleven
 * fields in one fixed order: eight strings, the primary and secondary Action, then the row list.
 * CREATOR's createFromParcel reaches that constructor through _createFromParcel, and newArray goes
 * through _arrayFactory.
 */
package com.cybemex.mobilefirst.addons.models

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.models.Action

class ProductLinesListModel() : Parcelable {

    private var title: String? = null
    private var subtitle: String? = null
    private var description: String? = null
    private var disclaimer: String? = null
    private var imgURL: String? = null
    private var buttonText: String? = null
    private var linkText: String? = null
    private var footnote: String? = null
    private var primaryAction: Action? = null
    private var secondaryAction: Action? = null
    /**
     * Both the list and its elements may be null. writeTypedList and createTypedArrayList keep a
     * null list as null and keep null rows as null entries.
     */
    private var descItems: ArrayList<DescListItem?>? = null

    /**
     * Adding a field means adding its read here and its write in writeToParcel at the same
     * position. Any mismatch shifts every later read onto the wrong bytes.
     */
    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        subtitle = parcel.readString()
        description = parcel.readString()
        disclaimer = parcel.readString()
        imgURL = parcel.readString()
        buttonText = parcel.readString()
        linkText = parcel.readString()
        footnote = parcel.readString()
        // Both actions are read with Action's class loader, so the concrete Action class written
        // by writeParcelable must be loadable through it.
        primaryAction = parcel.readParcelable(Action::class.java.classLoader)
        secondaryAction = parcel.readParcelable(Action::class.java.classLoader)
        // Uses DescListItem.CREATOR directly, so each row is rebuilt without a class-name lookup.
        // This read pairs only with writeTypedList, not with writeParcelable.
        descItems = parcel.createTypedArrayList(DescListItem.CREATOR)
    }


    fun getTitle(): String? {
        return title
    }

    fun setTitle(title: String?) {
        this.title = title
    }


    fun setSubtitle(subtitle: String?) {
        this.subtitle = subtitle
    }

    fun getSubtitle(): String? {
        return subtitle
    }


    fun getDescription(): String? {
        return description
    }

    fun setDescription(description: String?) {
        this.description = description
    }


    fun setDisclaimer(disclaimer: String?) {
        this.disclaimer = disclaimer
    }

    fun getDisclaimer(): String? {
        return disclaimer
    }

    fun getImgURL(): String? {
        return imgURL
    }

    fun setImgURL(imgURL: String?) {
        this.imgURL = imgURL
    }

    fun getPrimaryAction(): Action? {
        return primaryAction
    }

    fun setPrimaryAction(primaryAction: Action?) {
        this.primaryAction = primaryAction
    }


    fun getSecondaryAction(): Action? {
        return secondaryAction
    }

    fun setSecondaryAction(secondaryAction: Action?) {
        this.secondaryAction = secondaryAction
    }

    fun setButtonText(buttonText: String?) {
        this.buttonText = buttonText
    }

    fun setLinkText(linkText: String?) {
        this.linkText = linkText
    }

    fun getLinkText(): String? {
        return linkText
    }

    fun setFootnote(footnote: String?) {
        this.footnote = footnote
    }

    fun getFootnote(): String? {
        return footnote
    }

    fun setDescItems(descItems: ArrayList<DescListItem?>?) {
        this.descItems = descItems
    }

    fun getDescItems(): ArrayList<DescListItem?>? {
        return descItems
    }


    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(description)
        parcel.writeString(disclaimer)
        parcel.writeString(imgURL)
        parcel.writeString(buttonText)
        parcel.writeString(linkText)
        parcel.writeString(footnote)
        // A null action is written as a null marker, and readParcelable returns null for it, so
        // either action may be absent.
        parcel.writeParcelable(primaryAction, flag)
        parcel.writeParcelable(secondaryAction, flag)
        parcel.writeTypedList<DescListItem?>(descItems)

    }

    override fun describeContents(): Int {
        return 0
    }


    companion object {
        @JvmField
        val CREATOR = ProductLinesListModelCreator()

        class ProductLinesListModelCreator : Parcelable.Creator<ProductLinesListModel> {
            fun _createFromParcel(parcel: Parcel): ProductLinesListModel {
                return ProductLinesListModel(parcel)
            }

            override fun createFromParcel(parcel: Parcel)

                    : ProductLinesListModel {
                return _createFromParcel(parcel)
            }

            override fun newArray(size: Int): Array<ProductLinesListModel?> {
                return _arrayFactory(size)
            }

            fun _arrayFactory(size: Int): Array<ProductLinesListModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
