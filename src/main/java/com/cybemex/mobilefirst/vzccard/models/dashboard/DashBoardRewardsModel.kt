/*
 * Holds a title and a grid of reward items, stored as a list of rows where each row is a list of
 * DashBoardRewardsItemModel, and flattens the grid into an Android Parcel. writeToParcel writes
 * the title, a presence flag and the row count, then each row's item count followed by that row's
 * items. RewardsModelCreator walks the same nested structure with two countdown loops. Both sides
 * must agree on the exact sequence, because only the counts mark where a row ends in the stream.
 */
package com.cybemex.mobilefirst.vzccard.models.dashboard

import android.os.Parcel
import android.os.Parcelable

class DashBoardRewardsModel(val title: String?,
                            val rewardsRowItems: List<List<DashBoardRewardsItemModel>>?): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DashBoardRewardsModel) return false

        if (title != other.title) return false
        if (rewardsRowItems != other.rewardsRowItems) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + rewardsRowItems.hashCode()
        return result
    }

    override fun toString(): String {
        return "DashBoardRewardsModel(title=$title, rewardsRowItems=$rewardsRowItems)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // Example: the rows [[a,b],[c]] write 1, 2, 2, a, b, 1, c after the title. A null grid
        // writes only 0, and an empty grid writes 1, 0.
        if(rewardsRowItems!=null){
            parcel.writeInt(1)
            parcel.writeInt(rewardsRowItems.size)
            for(items in rewardsRowItems){
                parcel.writeInt(items.size)
                for(item  in items){
                    item.writeToParcel(parcel,0)
                }
            }
        }else{
            parcel.writeInt(0)
        }
    }

    class RewardsModelCreator: Parcelable.Creator<DashBoardRewardsModel>{
        override fun createFromParcel(parcel: Parcel): DashBoardRewardsModel {
            val title = parcel.readString()
            val rewardsRowItemModel:ArrayList<List<DashBoardRewardsItemModel>>? = if(parcel.readInt() != 0){
                val flag = parcel.readInt()
                var temp = flag
                val rowItemsModel = arrayListOf<List<DashBoardRewardsItemModel>>()
                // The outer loop runs once per stored row. An empty row was written with a count
                // of 0, so the inner loop adds nothing and the empty row is still kept.
                while (temp != 0){
                    val itemsLength = parcel.readInt()
                    var temp1 = itemsLength
                    val rewardsitems : ArrayList<DashBoardRewardsItemModel> = arrayListOf()
                    while(temp1 != 0){
                        val item = DashBoardRewardsItemModel.CREATOR.createFromParcel(parcel)
                        rewardsitems.add(item)
                        temp1--
                    }
                    // The cast only widens ArrayList to List to match the outer list's element
                    // type.
                    rowItemsModel.add(rewardsitems as List<DashBoardRewardsItemModel>)
                    temp--
                }
                rowItemsModel
            }else{
                null
            }
            return DashBoardRewardsModel(title,rewardsRowItemModel)
        }

        override fun newArray(size: Int): Array<DashBoardRewardsModel?> {
            return arrayOfNulls(size)
        }


    }

    companion object {
        @JvmField val CREATOR = RewardsModelCreator()
    }
}
