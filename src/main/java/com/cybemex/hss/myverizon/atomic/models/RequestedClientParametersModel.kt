/*
 * Holds a timeout, a list of Gson JsonObject entries and a list of ClientParameterModel objects,
 * and parcels all three. JsonObject is not parcelable, so list travels as a JSON string and is
 * parsed back with a TypeToken for List<JsonObject>. modelList goes through writeList and
 * readList.
 */
package com.cybemex.hss.myverizon.atomic.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

class RequestedClientParametersModel @JvmOverloads constructor(var timeout:Int = 30, var list:List<JsonObject>? = null):Parcelable {

    constructor(parcel: Parcel) : this() {
        timeout = parcel.readInt()
        val sType = object : TypeToken<List<JsonObject>>() {}.type
        // Gson writes a null list as the text null and parses that back to null.
        list = Gson().fromJson(parcel.readString(),sType)
        // readList only appends to an existing list, so a fresh list is created first.
        modelList = arrayListOf()
        parcel.readList(modelList!!, ClientParameterModel::class.java.classLoader)
    }
    /**
     * Its null initializer runs while the parcel constructor delegates to the primary one, before
     * that constructor's body assigns the value, so the value read from the parcel is kept.
     */
    var modelList: List<ClientParameterModel>? = null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(timeout)
        dest.writeString(Gson().toJson(list))
        dest.writeList(modelList)
    }

    /**
     * Only timeout and list take part in equality and hashing; modelList is ignored.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestedClientParametersModel) return false

        if (timeout != other.timeout) return false
        if (list != other.list) return false

        return true
    }

    override fun hashCode(): Int {
        var result = timeout
        // For example, a timeout of 30 with a null list hashes to 31 * 30 = 930.
        result = 31 * result + (list?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RequestedClientParametersModel> {
        override fun createFromParcel(parcel: Parcel): RequestedClientParametersModel {
            return RequestedClientParametersModel(parcel)
        }

        override fun newArray(size: Int): Array<RequestedClientParametersModel?> {
            return arrayOfNulls(size)
        }
    }

}
