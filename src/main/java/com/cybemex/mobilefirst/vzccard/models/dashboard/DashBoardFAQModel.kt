/*
 * Holds an optional title and an optional list of FAQ items, and moves them through an Android
 * Parcel. writeToParcel writes a presence flag, then the item count and each item through
 * FAQListItemModel's own writer, then the title. FaqModelCreator reads the same values back in
 * exactly that order, so a change on one side must be mirrored on the other. CREATOR is exposed as
 * a static field because the Android Parcelable contract looks it up to rebuild instances.
 */
package com.cybemex.mobilefirst.vzccard.models.dashboard

import android.os.Parcel
import android.os.Parcelable

class DashBoardFAQModel(val faqListItems: List<FAQListItemModel>?, val title: String?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DashBoardFAQModel) return false

        if (faqListItems != other.faqListItems) return false
        if (title != other.title) return false

        return true
    }

    override fun hashCode(): Int {
        // A null list or title goes through Kotlin's nullable hashCode extension and adds 0, so an
        // instance with both fields null hashes to 0.
        var result = faqListItems.hashCode()
        result = 31 * result + title.hashCode()
        return result
    }

    override fun toString(): String {
        return "DashBoardFAQModel(faqListItems=$faqListItems, title=$title)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The 1 or 0 flag tells a null list apart from an empty one: a null list writes just 0,
        // while an empty list writes 1 and then 0.
        if(faqListItems!= null){
            parcel.writeInt(1)
            parcel.writeInt(faqListItems.size)
            for(item in faqListItems){
                item.writeToParcel(parcel, 0)
            }
        }
        else parcel.writeInt(0)
        parcel.writeString(title)
    }

    class FaqModelCreator: Parcelable.Creator<DashBoardFAQModel> {
        override fun createFromParcel(parcel: Parcel): DashBoardFAQModel {
            val faqlistItemModel : ArrayList<FAQListItemModel>? = if(parcel.readInt()!=0){
                val flag = parcel.readInt()
                val faqlist : ArrayList<FAQListItemModel> = arrayListOf<FAQListItemModel>()
                var temp = flag
                // Counts down from the stored size, so exactly that many items are read; a size of
                // 0 reads none and leaves an empty list.
                while (temp!= 0){
                    faqlist.add(FAQListItemModel.CREATOR.createFromParcel(parcel))
                    temp--
                }
                faqlist
            }else{
                null
            }
            val title = parcel.readString()
            return DashBoardFAQModel(faqlistItemModel,title)
        }

        override fun newArray(size: Int): Array<DashBoardFAQModel?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField val CREATOR = FaqModelCreator()
    }
}
