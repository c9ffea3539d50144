/*
 * Carries the dashboard page data (a header, an optional list of balance lookup entries and four
 * optional sections) on top of a wrapped SetupPageModel, whose page type, header, presentation
 * style and analytics data are passed to the superclass. writeToParcel flattens the whole tree
 * into one Parcel, and CREATOR.createFromParcel reads it back in exactly the same order, so the
 * two must change together. Equality and hashing cover the wrapped model and every section.
 */
package com.cybemex.mobilefirst.vzccard.models.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.setup.models.SetupPageModel

/**
 * The Class VZCCDashBoardPageModel.
 */
class VZCCDashBoardPageModel(
    private val setupPageModel: SetupPageModel,
    val dashBoardHeader : DashBoardHeaderModel,
    val balanceLookupItems: List<VerizonupBalanceLookupModel>?,
    val rewards : DashBoardRewardsModel?,
    val moreRewards : MoreRewardsModel?,
    val verizonUpLookup : VerizonupLookupModel?,
    val faq : DashBoardFAQModel?
) : SetupPageModel(
    setupPageModel.pageType,
    setupPageModel.pageHeader,
    setupPageModel.presentationStyle,
    setupPageModel.analyticsData
) {

    /**
     * Equal when the wrapped setupPageModel and all six sections match by their own equals; the
     * lists compare element by element in order, and a null section equals only null.
     */
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            other is VZCCDashBoardPageModel
                    && this.setupPageModel == other.setupPageModel
                                && this.dashBoardHeader == other.dashBoardHeader
                                && this.balanceLookupItems == other.balanceLookupItems
                                && this.rewards == other.rewards
                                && this.moreRewards == other.moreRewards
                                && this.verizonUpLookup == other.verizonUpLookup
                                && this.faq == other.faq
        }
    }

    /**
     * Combines the same seven values that equals compares with multiplier 31, so equal objects
     * hash equally; a null section adds 0 before the next multiplication.
     */
    override fun hashCode(): Int {
        var result: Int = setupPageModel.hashCode()
        result = 31 * result + dashBoardHeader.hashCode()
        result = 31 * result + (balanceLookupItems?.hashCode() ?: 0)
        result = 31 * result + (rewards?.hashCode() ?: 0)
        result = 31 * result + (moreRewards?.hashCode() ?: 0)
        result = 31 * result + (verizonUpLookup?.hashCode() ?: 0)
        result = 31 * result + (faq?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "VZCCDashBoardPageModel(setupPageModel=$setupPageModel, dashBoardHeaderModel=$dashBoardHeader, verizonDollarBalanceLookupModelItems=$balanceLookupItems, rewardsList=$rewards, moreRewardsModel=$moreRewards, verizonUpLookupModel=$verizonUpLookup, dashBoardFAQModel=$faq)"
    }

    /**
     * The wrapped model goes in as a Parcelable and the non-null header inline with no flag; every
     * nullable part follows behind an int marker of 1 (present) or 0 (absent).
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(setupPageModel, flags)
        dashBoardHeader.writeToParcel(parcel, 0)
        // A two-item list writes 1, 2, item, item, and a null list writes a single 0. An empty
        // list writes 1, 0 and is read back as an empty list, not null.
        if (balanceLookupItems != null) {
            parcel.writeInt(1)
            parcel.writeInt(balanceLookupItems.size)
            for (i in this.balanceLookupItems) {
                i.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        if (rewards != null) {
            parcel.writeInt(1)
            rewards.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (moreRewards != null) {
            parcel.writeInt(1)
            moreRewards.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (verizonUpLookup != null) {
            parcel.writeInt(1)
            verizonUpLookup.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if (faq != null) {
            parcel.writeInt(1)
            faq.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<VZCCDashBoardPageModel> =
            object : Parcelable.Creator<VZCCDashBoardPageModel> {
            override fun createFromParcel(parcel: Parcel): VZCCDashBoardPageModel {
                // Reads must follow writeToParcel's order exactly, because one value read out of
                // place shifts every later read.
                val setupModel = parcel.readParcelable<SetupPageModel>(VZCCDashBoardPageModel::class.java.classLoader)
                val dashBoardHeaderModel = DashBoardHeaderModel.CREATOR.createFromParcel(parcel)
                var balanceLookupItems: ArrayList<VerizonupBalanceLookupModel>? = null
                // Any non-zero marker means a list follows; the size read next sets how many items
                // are read inline.
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    balanceLookupItems = ArrayList(size)
                    for (i in 0 until size) {
                        balanceLookupItems.add(VerizonupBalanceLookupModel.CREATOR.createFromParcel(parcel))
                    }
                }
                val rewardsModel = if(parcel.readInt() != 0)
                    DashBoardRewardsModel.CREATOR.createFromParcel(parcel)
                else null
                val moreRewardsModel = if (parcel.readInt() != 0)
                    MoreRewardsModel.CREATOR.createFromParcel(parcel)
                else null
                val verizonUpLookupModel = if(parcel.readInt() != 0)
                    VerizonupLookupModel.CREATOR.createFromParcel(parcel)
                else null
                val dashBoardFAQModel  = if(parcel.readInt() != 0)
                    DashBoardFAQModel.CREATOR.createFromParcel(parcel)
                else null

                // The !! makes a parcel whose first entry reads as null throw a
                // NullPointerException rather than build a page with no setup model.
                return VZCCDashBoardPageModel(
                    setupModel!!,
                    dashBoardHeaderModel,
                    balanceLookupItems,
                    rewardsModel,
                    moreRewardsModel,
                    verizonUpLookupModel,
                    dashBoardFAQModel
                )
            }

            // Returns an array of nulls of the requested size, as Parcelable.Creator requires.
            override fun newArray(size: Int): Array<VZCCDashBoardPageModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
