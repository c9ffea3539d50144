/*
 * Describes a module detail page: three header strings for BaseResponse, plus a message, a title
 * and an optional back Action. When handled, it adds a ModuleDetailFragment built from itself on
 * top of the current fragment. All six values are parcelled in constructor order and read back by
 * the nested creator in the same order. Equality and hashing use all six values.
 */
package com.cybemex.mobilefirst.familybase.models

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import unnamed.ModuleDetailFragment
import unnamed.StringUtils2

class ModuleDetailResponse(private val pageTypeSub: String?, private val headerSub: String?, private val presentationStyleSub: String?,
                           val message: String?, val title: String?, val back: Action?) : BaseResponse(pageTypeSub, headerSub, presentationStyleSub) {

    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createEventToAddFragment(ModuleDetailFragment.newInstance(this), this)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pageTypeSub)
        parcel.writeString(headerSub)
        parcel.writeString(presentationStyleSub)
        parcel.writeString(message)
        parcel.writeString(title)
        parcel.writeParcelable(back, flags)
    }

    /**
     * Depends only on message, so title and back never affect it.
     */
    fun hasMessage() = StringUtils2.isNotEmpty(message)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModuleDetailResponse> = ModuleDetailResponseCreator()
    }

    class ModuleDetailResponseCreator : Parcelable.Creator<ModuleDetailResponse> {
        /**
         * Arguments evaluate left to right, so the five readString calls fill pageTypeSub,
         * headerSub, presentationStyleSub, message and title in that order, matching
         * writeToParcel.
         */
        override fun createFromParcel(source: Parcel): ModuleDetailResponse =
                ModuleDetailResponse(source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readString(),
                        source.readParcelable(ModuleDetailResponse::class.java.classLoader))

        override fun newArray(size: Int): Array<ModuleDetailResponse?> = arrayOfNulls(size)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModuleDetailResponse) return false

        return pageTypeSub == other.pageTypeSub &&
                headerSub == other.headerSub &&
                presentationStyleSub == other.presentationStyleSub &&
                message == other.message &&
                title == other.title &&
                back == other.back
    }

    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash, with null as 0. For example,
        // if all six values are null, every step adds 0 and the result is 0.
        var result = pageTypeSub?.hashCode() ?: 0
        result = 31 * result + (headerSub?.hashCode() ?: 0)
        result = 31 * result + (presentationStyleSub?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (back?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ModuleDetailResponse(pageTypeSub=$pageTypeSub, headerSub=$headerSub, presentationStyleSub=$presentationStyleSub, message=$message, title=$title, back=$back)"
    }

}
