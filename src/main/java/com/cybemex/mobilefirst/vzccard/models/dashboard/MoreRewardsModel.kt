/*
 * Holds a title, an optional list of reward entries, two labels and a default count string, and
 * moves them through an Android Parcel. The list sits between the title and the labels, written as
 * a presence flag, a size and then each entry's own fields. MoreRewardsModelCreator reads the same
 * sequence back before the three trailing strings. The reads are positional, so the list block
 * must be fully consumed before viewMoreTitle is read, or the later strings would come from the
 * wrong place.
 */
package com.cybemex.mobilefirst.vzccard.models.dashboard

import android.os.Parcel
import android.os.Parcelable

class MoreRewardsModel(
    val title: String?,
    val moreRewardsList: List<MoreRewardsItemModel>?,
    val viewMoreTitle: String?,
    val viewLessTitle: String?,
    val defaultCount: String?) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MoreRewardsModel) return false

        if (title != other.title) return false
        if (moreRewardsList != other.moreRewardsList) return false
        if (viewMoreTitle != other.viewMoreTitle) return false
        if (viewLessTitle != other.viewLessTitle) return false
        if (defaultCount != other.defaultCount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + moreRewardsList.hashCode()
        result = 31 * result + viewMoreTitle.hashCode()
        result = 31 * result + viewLessTitle.hashCode()
        result = 31 * result + defaultCount.hashCode()
        return result
    }

    override fun toString(): String {
        return "MoreRewardsModel(title=$title, moreRewardsList=$moreRewardsList, viewMoreTitle=$viewMoreTitle, viewLessTitle=$viewLessTitle, defaultCount=$defaultCount)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // Example: a list of two entries writes 1, 2, then the message and imageUrl of each entry.
        // A null list writes only 0, and the creator then returns null rather than an empty list.
        if(moreRewardsList!=null){
            parcel.writeInt(1)
            parcel.writeInt(moreRewardsList.size)
            for(item in moreRewardsList){
                item.writeToParcel(parcel,0)
            }
        }
        else parcel.writeInt(0)

        parcel.writeString(viewMoreTitle)
        parcel.writeString(viewLessTitle)
        parcel.writeString(defaultCount)
    }

    class MoreRewardsModelCreator: Parcelable.Creator<MoreRewardsModel> {
        override fun createFromParcel(parcel: Parcel): MoreRewardsModel {
            val title = parcel.readString()
            val moreRewardsModel : ArrayList<MoreRewardsItemModel>? = if(parcel.readInt() != 0){
                val flag = parcel.readInt()
                var temp = flag
                val rewardsList = arrayListOf<MoreRewardsItemModel>()
                // Reads exactly as many entries as the stored size. A size of 0 yields an empty
                // list, which stays distinct from the null case.
                while (temp!=0){
                    val item = MoreRewardsItemModel.CREATOR.createFromParcel(parcel)
                    rewardsList.add(item)
                    temp--
                }
                rewardsList
            }else{
                null
            }
            // These three reads follow the list block and match the write order of viewMoreTitle,
            // viewLessTitle and defaultCount.
            val viewMore = parcel.readString()
            val viewLess = parcel.readString()
            val defaultCount = parcel.readString()

            return MoreRewardsModel(title, moreRewardsModel, viewMore, viewLess, defaultCount)
        }

        override fun newArray(size: Int): Array<MoreRewardsModel?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField val CREATOR = MoreRewardsModelCreator()
    }
}
