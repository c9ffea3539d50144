/*
 * Describes an image that acts as a button, with its image, the action it runs, accessibility
 * text, tint colors for the enabled and disabled states, an enabled flag and an optional group
 * name. As a FormAction it registers itself with a form validator and can be switched through
 * enable and disable. All fields cross an Android Parcel in one order that the parcel constructor
 * and writeToParcel share. The image is the only child; the action is not one.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.ActionModel
import com.cybemex.hss.myverizon.atomic.models.atoms.ImageAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormAction

import unnamed.ToStringHelper

open class ImageButtonMoleculeModel : BaseModel, MoleculeContainer, FormAction {
    override var groupName: String? = null
    override var enabled: Boolean = true
    var imageModel: ImageAtomModel? = null
    var action: ActionModel? = null
    var accessibilityText: String? = null
    var enabledTintColor: String? = null
    var disabledTintColor: String? = null

    @JvmOverloads
    constructor(imageModel: ImageAtomModel? = null,
                action: ActionModel? = null,
                accessibilityText: String? = null,
                enabled: Boolean = true,
                enabledTintColor: String? = null,
                disabledTintColor: String? = null,
                groupName: String? = null) : super() {
        this.imageModel = imageModel
        this.action = action
        this.accessibilityText = accessibilityText
        this.enabled = enabled
        this.enabledTintColor = enabledTintColor
        this.disabledTintColor = disabledTintColor
        this.groupName = groupName
    }

    /**
     * Must mirror writeToParcel field for field. Any byte other than 0 reads back as enabled.
     */
    constructor(parcel: Parcel) : super(parcel) {
        imageModel = parcel.readParcelable(ImageAtomModel::class.java.classLoader)
        action = parcel.readParcelable(ActionModel::class.java.classLoader)
        accessibilityText = parcel.readString()
        enabled = parcel.readByte() != 0.toByte()
        enabledTintColor = parcel.readString()
        disabledTintColor = parcel.readString()
        groupName = parcel.readString()
    }

    override fun toString(): String = ToStringHelper.reflectionToString(this)

    /**
     * Registers this model itself, which matches getAction returning a one-element list that holds
     * this.
     */
    override fun registerAction(formValidator: AtomicFormValidator) {
        formValidator.registerAction(this)
    }

    override fun enable() {
        enabled = true
    }

    override fun disable() {
        enabled = false
    }

    override fun getAction(): ArrayList<FormAction> = arrayListOf(this)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ImageButtonMoleculeModel

        if (imageModel != other.imageModel) return false
        if (action != other.action) return false
        if (accessibilityText != other.accessibilityText) return false
        if (enabled != other.enabled) return false
        if (enabledTintColor != other.enabledTintColor) return false
        if (disabledTintColor != other.disabledTintColor) return false
        if (groupName != other.groupName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (imageModel?.hashCode() ?: 0)
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + (accessibilityText?.hashCode() ?: 0)
        // Because enabled and groupName count in equals and hashCode, calling enable or disable
        // changes the hash. An instance toggled while it is a key in a hash-based set or map can
        // no longer be found there.
        result = 31 * result + enabled.hashCode()
        result = 31 * result + (enabledTintColor?.hashCode() ?: 0)
        result = 31 * result + (disabledTintColor?.hashCode() ?: 0)
        result = 31 * result + (groupName?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(imageModel, flags)
        parcel.writeParcelable(action, flags)
        parcel.writeString(accessibilityText)
        // Written as 1 for enabled and 0 for disabled; the parcel constructor turns it back with a
        // non-zero check.
        parcel.writeByte(if (enabled) 1 else 0)
        parcel.writeString(enabledTintColor)
        parcel.writeString(disabledTintColor)
        parcel.writeString(groupName)
    }

    /**
     * Returns an empty list when there is no image.
     */
    override fun getChildren(): List<BaseModel> {
        val children = mutableListOf<BaseModel>()

        imageModel?.let { children.add(it) }

        return children
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android's Parcelable mechanism can find it to rebuild instances.
     * newArray returns an array of the given size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<ImageButtonMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): ImageButtonMoleculeModel {
            return ImageButtonMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<ImageButtonMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }

}
