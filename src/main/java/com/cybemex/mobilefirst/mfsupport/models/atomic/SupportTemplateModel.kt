/*
 * Extends a three-layer style template with a line atom and a list of delegate models, and parcels
 * them after the superclass state. writeToParcel calls super first and then writes line and list,
 * and the Parcel constructor calls super(parcel) and then reads them in that order. The superclass
 * must read exactly what it wrote. equals and hashCode take the superclass result and add line and
 * list.
 */
package com.cybemex.mobilefirst.mfsupport.models.atomic

import android.os.Parcel
import android.os.Parcelable

import com.cybemex.hss.myverizon.atomic.models.atoms.LineAtomModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.models.templates.ThreeLayerStyleTemplateModel

import unnamed.ToStringHelper

class SupportTemplateModel : ThreeLayerStyleTemplateModel {
    var line: LineAtomModel? = null
    var list: List<DelegateModel>? = null
    var botResponseModel: BotResponseModel? = null

    /**
     * Java callers get constructors taking zero, one or two arguments, and any omitted argument
     * defaults to null.
     */
    @JvmOverloads
    constructor(
        line: LineAtomModel? = null,
        list: List<DelegateModel>? = null
    ) : super() {
        this.line = line
        this.list = list
    }

    constructor(parcel: Parcel) : super(parcel) {
        line = parcel.readParcelable(LineAtomModel::class.java.classLoader)
        // list is never null after unparceling, because readList fills a new list and a null
        // written list reads back empty.
        list= mutableListOf<DelegateModel>().apply {
            parcel.readList(this, DelegateModel::class.java.classLoader)
        }
    }

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing classes rather than using an is-check means an instance of a subclass is never
        // equal to this class.
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as SupportTemplateModel

        if (line != other.line) return false
        if (list != other.list) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the superclass hash and folds in line and then list with the factor 31. For
        // example, a super hash of 1 and a null line give 31, and then 961 plus the list hash.
        var result = super.hashCode()
        result = 31 * result + (line?.hashCode() ?: 0)
        result = 31 * result + (list?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(line, flags)
        parcel.writeList(list)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SupportTemplateModel> {
        override fun createFromParcel(parcel: Parcel): SupportTemplateModel {
            return SupportTemplateModel(parcel)
        }

        override fun newArray(size: Int): Array<SupportTemplateModel?> {
            return arrayOfNulls(size)
        }
    }
}
