/*
 * Parcelable holder for the reward level tile: texts, reward groups, a reward card, a button map,
 * a bonus model and a bonus eligibility flag. Instances come from the empty constructor, from the
 * four-argument constructor, or from CREATOR reading a Parcel. A Parcel is read by position, so
 * the parcel constructor and writeToParcel must agree on the order of values.
 */
package com.cybemex.mobilefirst.loyalty.models.togetherRewards

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor
import com.cybemex.mobilefirst.loyalty.models.chooserewards.RewardCard
import unnamed.RewardsGroup

class TogetherRewardsLevelTileViewModel : Parcelable {
    var message: String? = null
    var rewardLevels: List<RewardsGroup>? = null
    var rewardCard: RewardCard? = null
    var buttonMap: HashMap<String, Action>? = null
    var title: String? = null
    var sectionTitle: String? = null
    var bonusModel: MPlusHBonusModel? = null
    /**
     * Non-null and defaulting to false, so it needs no null handling when it is written.
     */
    var eligibleForBonus: Boolean = false

    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        message = parcel.readString()
        sectionTitle = parcel.readString()
        rewardCard = parcel.readParcelable(RewardCard::class.java.classLoader)
        bonusModel = parcel.readParcelable(MPlusHBonusModel::class.java.classLoader)
        // Read through ParcelableExtensor as the last value, matching the ParcelableExtensor.write
        // call that ends writeToParcel.
        eligibleForBonus = ParcelableExtensor.read(parcel)
    }

    constructor()

    /**
     * Sets only the four given values; message, rewardCard and bonusModel stay null and
     * eligibleForBonus stays false.
     */
    constructor(title: String?, rewardLevels: List<RewardsGroup>?, buttonMap: HashMap<String, Action>?, sectionTitle:String?) : this() {
        this.title = title
        this.rewardLevels = rewardLevels
        this.buttonMap = buttonMap
        this.sectionTitle = sectionTitle
    }

    companion object CREATOR : Parcelable.Creator<TogetherRewardsLevelTileViewModel> {
        override fun createFromParcel(parcel: Parcel): TogetherRewardsLevelTileViewModel {
            return TogetherRewardsLevelTileViewModel(parcel)
        }

        override fun newArray(size: Int): Array<TogetherRewardsLevelTileViewModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(sectionTitle)
        parcel.writeParcelable(rewardCard, flags)
        parcel.writeParcelable(bonusModel, flags)
        ParcelableExtensor.write(parcel, eligibleForBonus)
    }

    override fun describeContents(): Int {
        return 0
    }

}
