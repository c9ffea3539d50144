/*
 * Wraps at most one child model and adds layout settings around it: vertical and horizontal
 * alignment, four paddings and two margin flags. Form participation is passed through to the
 * child. The child's fields are registered, unregistered and listed only if the child is a
 * FormFieldContainer. Its actions are registered and listed only if it is a FormActionContainer.
 * Otherwise these calls do nothing or return empty lists. The model is Parcelable, and the parcel
 * constructor reads the base fields, child, flags, alignments and paddings in the order
 * writeToParcel writes them.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.Alignment
import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.models.base.ContainerProtocol
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormAction
import com.cybemex.hss.myverizon.atomic.views.validation.FormActionContainer
import com.cybemex.hss.myverizon.atomic.views.validation.FormField
import com.cybemex.hss.myverizon.atomic.views.validation.FormFieldContainer

import unnamed.ToStringBuilder

open class ContainerMoleculeModel : BaseModel, MoleculeContainer, ContainerProtocol, FormActionContainer, FormFieldContainer {
    override var verticalAlignment: Alignment = Alignment.FILL
    override var horizontalAlignment: Alignment = Alignment.FILL
    override var topPadding: Float = 0.0f
    override var bottomPadding: Float = 0.0f
    /**
     * By default the container has 16 units of padding on the left and right and none on the top
     * and bottom.
     */
    override var leftPadding: Float = 16.0f
    override var rightPadding: Float = 16.0f

    /**
     * This is the single wrapped child. Children, fields and actions are all taken from it, and a
     * null value makes each of them empty.
     */
    var molecule: BaseModel? = null
    override var useVerticalMargins: Boolean = false
    override var useHorizontalMargins: Boolean = false

    override fun toString(): String {
        return ToStringBuilder.reflectionToString(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        // Base-class state is compared before the container's own fields, so it has to match as
        // well.
        if (!super.equals(other)) return false

        other as ContainerMoleculeModel

        if (molecule != other.molecule) return false
        if (useVerticalMargins != other.useVerticalMargins) return false
        if (useHorizontalMargins != other.useHorizontalMargins) return false
        if (verticalAlignment != other.verticalAlignment) return false
        if (horizontalAlignment != other.horizontalAlignment) return false
        if (topPadding != other.topPadding) return false
        if (bottomPadding != other.bottomPadding) return false
        if (leftPadding != other.leftPadding) return false
        if (rightPadding != other.rightPadding) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // The fields are hashed in the same set as equals, each step as result * 31 + hash, so
        // equal containers give equal hashes.
        result = 31 * result + (molecule?.hashCode() ?: 0)
        result = 31 * result + useVerticalMargins.hashCode()
        result = 31 * result + useHorizontalMargins.hashCode()
        result = 31 * result + verticalAlignment.hashCode()
        result = 31 * result + horizontalAlignment.hashCode()
        result = 31 * result + topPadding.hashCode()
        result = 31 * result + bottomPadding.hashCode()
        result = 31 * result + leftPadding.hashCode()
        result = 31 * result + rightPadding.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(molecule, flags)
        // The booleans are written as one byte each, 1 or 0. The parcel constructor treats any
        // nonzero byte as true.
        parcel.writeByte(if (useVerticalMargins) 1 else 0)
        parcel.writeByte(if (useHorizontalMargins) 1 else 0)
        // The alignments are written as text and read back with Alignment.valueOf. valueOf throws
        // IllegalArgumentException unless the text is a constant name, so toString must yield that
        // name.
        parcel.writeString(verticalAlignment.toString())
        parcel.writeString(horizontalAlignment.toString())
        parcel.writeFloat(topPadding)
        parcel.writeFloat(bottomPadding)
        parcel.writeFloat(leftPadding)
        parcel.writeFloat(rightPadding)
    }

    @JvmOverloads
    constructor(molecule: BaseModel? = null,
                useVerticalMargins: Boolean = false,
                useHorizontalMargins: Boolean = false,
                verticalAlignment: Alignment = Alignment.FILL,
                horizontalAlignment: Alignment = Alignment.FILL,
                topPadding: Float = 0.0f,
                bottomPadding: Float = 0.0f,
                leftPadding: Float = 16.0f,
                rightPadding: Float = 16.0f) : super() {
        this.molecule = molecule
        this.useVerticalMargins = useVerticalMargins
        this.useHorizontalMargins = useHorizontalMargins
        this.verticalAlignment = verticalAlignment
        this.horizontalAlignment = horizontalAlignment
        this.topPadding = topPadding
        this.bottomPadding = bottomPadding
        this.leftPadding = leftPadding
        this.rightPadding = rightPadding
    }

    companion object CREATOR : Parcelable.Creator<ContainerMoleculeModel> {
        override fun createFromParcel(parcel: Parcel): ContainerMoleculeModel {
            return ContainerMoleculeModel(parcel)
        }

        override fun newArray(size: Int): Array<ContainerMoleculeModel?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : super(parcel) {
        // Reads back the child written by writeParcelable, which is null if no molecule was set.
        molecule = parcel.readParcelable(BaseModel::class.java.classLoader)
        useVerticalMargins = parcel.readByte() != 0x00.toByte()
        useHorizontalMargins = parcel.readByte() != 0x00.toByte()
        // The !! relies on writeToParcel always writing a non-null enum string here. A parcel
        // built any other way could throw at this point.
        verticalAlignment = Alignment.valueOf(parcel.readString()!!)
        horizontalAlignment = Alignment.valueOf(parcel.readString()!!)
        topPadding = parcel.readFloat()
        bottomPadding = parcel.readFloat()
        leftPadding = parcel.readFloat()
        rightPadding = parcel.readFloat()
    }

    /**
     * The list holds zero or one child.
     */
    override fun getChildren(): MutableList<BaseModel> = arrayListOf<BaseModel>().apply {
        molecule?.let { add(it) }
    }

    /**
     * The safe cast yields null both for a null molecule and for one that is not a
     * FormFieldContainer, and in either case nothing is registered.
     */
    override fun registerField(formValidator: AtomicFormValidator) {
        (molecule as? FormFieldContainer)?.registerField(formValidator)
    }

    override fun unregisterField(formValidator: AtomicFormValidator) {
        (molecule as? FormFieldContainer)?.unregisterField(formValidator)
    }

    override fun registerAction(formValidator: AtomicFormValidator) {
        (molecule as? FormActionContainer)?.registerAction(formValidator)
    }

    /**
     * Returns the child's own action list when it is a FormActionContainer. Otherwise it returns a
     * new empty list.
     */
    override fun getAction(): List<FormAction?> {
        (molecule as? FormActionContainer)?.let {
            return it.getAction()
        }
        return arrayListOf()
    }

    /**
     * Returns the child's field list unchanged, which may contain nulls, or a new empty list when
     * the child holds no form fields.
     */
    override fun getFields(): List<FormField?> {
        (molecule as? FormFieldContainer)?.let {
            return it.getFields()
        }
        return arrayListOf()
    }
}
