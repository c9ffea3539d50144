/*
 * Holds the state of a QR code scanner atom: a height, an optional action, whether camera
 * permission was granted, and the last scanned code, which it reports as its form value. It serves
 * as its own only form field and registers itself with a form validator. It names a
 * camera-permission behavior it needs, and the result comes back through consume, which stores the
 * permission flag. Parceling writes seven fields after the base class data and reads them back in
 * the same order, while equality and hashing compare all nine.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.atoms

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.hss.myverizon.atomic.models.FormGroup
import com.cybemex.hss.myverizon.atomic.models.atoms.ActionModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.models.behaviors.BaseBehaviorModel
import com.cybemex.hss.myverizon.atomic.views.behaviors.BehaviorAdder
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormField
import com.cybemex.mobilefirst.commonviews.models.atomic.behaviors.GetCameraPermissionBehaviorModel
import com.cybemex.mobilefirst.commonviews.views.atomic.behaviors.GetCameraPermissionBehaviorConsumer
import unnamed.ToStringHelper

class QrCodeScannerAtomModel : BaseModel, BehaviorAdder, FormField,
        GetCameraPermissionBehaviorConsumer {

    var height: Int = 230
    var action: ActionModel? = null
    var isCameraPermissionGranted: Boolean = false
    /**
     * Returned by fieldValue as the form value; it can become null, because the parcel constructor
     * reads back whatever was written.
     */
    var scannedCode: String? = ""
    /**
     * Non-null, so the parcel constructor asserts a non-null string when reading it back.
     */
    override var groupName: String = FormGroup.default.toString()
    override var fieldKey: String? = null
    override var isValid: Boolean = true
    override var initialValue: Any? = null
    /**
     * Compared in equals and hashCode but never parceled, so a parcel round trip resets it and the
     * copy may not equal the original.
     */
    override var isValidMap: MutableMap<String, Boolean> = mutableMapOf()

    /**
     * JvmOverloads adds Java overloads, so Java callers can leave off trailing arguments and get
     * these defaults.
     */
    @JvmOverloads
    constructor(
        height: Int = 230,
        action: ActionModel? = null,
        isCameraPermissionGranted: Boolean = false,
        scannedCode: String? = "",
        groupName: String = FormGroup.default.toString(),
        fieldKey: String? = null,
        isValid: Boolean = true,
        initialValue: Any? = null,
        isValidMap: MutableMap<String, Boolean> = mutableMapOf()) : super() {
        this.height = height
        this.action = action
        this.isCameraPermissionGranted = isCameraPermissionGranted
        this.scannedCode = scannedCode
        this.groupName = groupName
        this.fieldKey = fieldKey
        this.isValid = isValid
        this.initialValue = initialValue
        this.isValidMap = isValidMap
    }

    /**
     * The behavior name set here and the one returned below are the same literal; change both
     * together so they keep matching.
     */
    override fun getRequiredBehavior(): BaseBehaviorModel =
        GetCameraPermissionBehaviorModel().also { model -> model.behaviorName = "pageGetCameraPermissionBehavior" }
    override fun getRequiredBehaviorName(): String =
        "pageGetCameraPermissionBehavior"

    /**
     * The list holds only this model, so the form's single field is the atom itself.
     */
    override fun getFields(): ArrayList<FormField> {
        return arrayListOf(this)
    }

    /**
     * Receives the permission result and only records it; nothing else reacts here.
     */
    override fun consume(isPermissionGranted: Boolean) {
        this.isCameraPermissionGranted = isPermissionGranted
    }

    override fun fieldValue(): Any? {
        return scannedCode
    }

    override fun registerField(formValidator: AtomicFormValidator) {
        formValidator.registerField(this)
    }

    // Reads the fields in the order written by writeToParcel; initialValue and isValidMap keep their defaults.
    constructor(parcel: Parcel) : super(parcel) {
        height = parcel.readInt()
        action = parcel.readParcelable(ActionModel::class.java.classLoader)
        isCameraPermissionGranted = parcel.readByte() != 0.toByte()
        scannedCode = parcel.readString()
        // Throws if the parcel holds null here, which writeToParcel never writes because groupName
        // is non-null.
        groupName = parcel.readString()!!
        fieldKey = parcel.readString()
        isValid = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Base data goes first to match super(parcel) in the reading constructor; every write
        // below must keep the reading order.
        super.writeToParcel(parcel, flags)
        parcel.writeInt(height)
        parcel.writeParcelable(action, flags)
        // Stored as one byte, 1 or 0; the reader treats any nonzero byte as true.
        parcel.writeByte(if (isCameraPermissionGranted) 1 else 0)
        parcel.writeString(scannedCode)
        parcel.writeString(groupName)
        parcel.writeString(fieldKey)
        parcel.writeByte(if (isValid) 1 else 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QrCodeScannerAtomModel) return false
        if (!super.equals(other)) return false
        if (height != other.height) return false
        if (action != other.action) return false
        if (isCameraPermissionGranted != other.isCameraPermissionGranted) return false
        if (scannedCode != other.scannedCode) return false
        if (groupName != other.groupName) return false
        if (fieldKey != other.fieldKey) return false
        if (isValid != other.isValid) return false
        if (initialValue != other.initialValue) return false
        if (isValidMap != other.isValidMap) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Each step multiplies by 31 and adds the next field's hash; for example, a base hash of 0
        // and a height of 230 give 230 here.
        result = 31 * result + height
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + isCameraPermissionGranted.hashCode()
        result = 31 * result + (scannedCode?.hashCode() ?: 0)
        result = 31 * result + groupName.hashCode()
        result = 31 * result + (fieldKey?.hashCode() ?: 0)
        result = 31 * result + isValid.hashCode()
        result = 31 * result + (initialValue?.hashCode() ?: 0)
        result = 31 * result + isValidMap.hashCode()
        return result
    }

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this object as CREATOR to rebuild instances, and createFromParcel hands off
     * to the parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<QrCodeScannerAtomModel> {
        override fun createFromParcel(parcel: Parcel): QrCodeScannerAtomModel {
            return QrCodeScannerAtomModel(parcel)
        }

        override fun newArray(size: Int): Array<QrCodeScannerAtomModel?> {
            return arrayOfNulls(size)
        }
    }
}
