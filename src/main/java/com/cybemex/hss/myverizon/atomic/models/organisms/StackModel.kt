/*
 * Describes a stack of child molecules laid out along one axis with optional spacing, and carries
 * it through Android parcels. Each child is a DelegateModel. The form methods forward registration
 * to each molecule that is itself a field or action container, or collect fields and actions from
 * it, so nested stacks pass calls down recursively. writeToParcel and the parcel constructor must
 * handle the same values in the same order, after the superclass data.
 */
package com.cybemex.hss.myverizon.atomic.models.organisms

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.Orientation
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormAction
import com.cybemex.hss.myverizon.atomic.views.validation.FormActionContainer
import com.cybemex.hss.myverizon.atomic.views.validation.FormField
import com.cybemex.hss.myverizon.atomic.views.validation.FormFieldContainer
import unnamed.ToStringHelper

open class StackModel : BaseModel, MoleculeContainer,FormActionContainer,FormFieldContainer {

    //read parcel data into this object
    constructor(parcel: Parcel) : super(parcel) {
        spacing = parcel.readValue(Int::class.java.classLoader) as? Int
        // valueOf throws if the stored text names no Orientation constant, and !! throws if a null
        // string was read.
        axis = Orientation.valueOf(parcel.readString()!!)
        molecules= ArrayList<DelegateModel>().apply {
            parcel.readList(this, DelegateModel::class.java.classLoader)
        }
    }

    override fun toString(): String = ToStringHelper.reflectionToString(this)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass means a subclass instance never equals a plain StackModel, even with
        // equal values.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as StackModel

        if (spacing != other.spacing) return false
        if (axis != other.axis) return false
        if (molecules != other.molecules) return false

        return true
    }

    /**
     * toMutableList copies the given list, so later changes to the caller's list don't reach this
     * model.
     */
    @JvmOverloads
     constructor(
        spacing: Int? = null,
        axis: Orientation = Orientation.VERTICAL,
        stackItemList: List<DelegateModel>? = null
    ) {
        this.spacing = spacing
        this.axis = axis
        this.molecules = stackItemList?.toMutableList()
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // A null spacing adds 0, the same as a spacing of 0. The hash uses the same fields as
        // equals, so the two stay consistent.
        result = 31 * result + (spacing ?: 0)
        result = 31 * result + axis.hashCode()
        result = 31 * result + (molecules?.hashCode() ?: 0)
        return result
    }

    var spacing: Int? =null
    var axis: Orientation= Orientation.VERTICAL
    var molecules: MutableList<DelegateModel>?=null

    /**
     * Molecules that are not FormFieldContainers are skipped, and a null molecules list does
     * nothing.
     */
    override fun registerField(formValidator: AtomicFormValidator) {
      molecules?.forEach {
          if(it.molecule is FormFieldContainer)  (it.molecule as FormFieldContainer).registerField(formValidator)
      }
    }

    override fun unregisterField(formValidator: AtomicFormValidator) {
        molecules?.forEach {
            if(it.molecule is FormFieldContainer)  (it.molecule as FormFieldContainer).unregisterField(formValidator)
        }
    }

    /**
     * Collects fields in child order and drops nulls. With no children the result is an empty
     * list.
     */
    override fun getFields(): ArrayList<FormField> {
            var list =ArrayList<FormField>()
            molecules?.forEach {
                if(it.molecule is FormFieldContainer)  list.addAll( (it.molecule as FormFieldContainer).getFields().filterNotNull())
            }
         return list
        }

    override fun registerAction(formValidator: AtomicFormValidator) {
        molecules?.forEach {
            if(it.molecule is FormActionContainer)  (it.molecule as FormActionContainer).registerAction(formValidator)
        }

    }

    override fun getAction(): ArrayList<FormAction> {
            var list =ArrayList<FormAction>()
            molecules?.forEach {
                if(it.molecule is FormActionContainer)  list.addAll( (it.molecule as FormActionContainer).getAction().filterNotNull())
            }
            return list


        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeValue(spacing)
        parcel.writeString(axis.toString())
        parcel.writeList(molecules)
    }

    companion object CREATOR : Parcelable.Creator<StackModel> {
        override fun createFromParcel(parcel: Parcel): StackModel {
            return StackModel(parcel)
        }

        override fun newArray(size: Int): Array<StackModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Flattens the tree depth first, adding each child's descendants before the child itself. A
     * stack holding one container whose children are a and b yields [a, b, container].
     */
    override fun getChildren(): List<BaseModel?> {
            val children = ArrayList<BaseModel?>()

            molecules?.forEach {
                if(it.molecule is MoleculeContainer){
                    children.addAll((it.molecule as MoleculeContainer).getChildren() ?: emptyList())
                }
                it.molecule?.let { molecule -> children.add(molecule) }
               }
            return children
        }

    override fun describeContents(): Int {
        return 0
    }
}
