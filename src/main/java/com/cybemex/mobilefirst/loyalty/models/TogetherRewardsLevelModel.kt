/*
 * Carries the content of one rewards level page as a BaseResponse. The fields are public, nullable
 * and start unset, so whoever builds the response fills them and nothing here checks them. When
 * the response is handled, TogetherRewardsLevelFragment.newInstance receives this instance and
 * ResponseHandlingEvent is asked to replace the current fragment with it. The fragment therefore
 * reads every field from this object as it stood at that moment.
 */
package com.cybemex.mobilefirst.loyalty.models

import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.molecules.HeadlineBodyMoleculeModel
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.LeftNumberRightHeadlineMoleculeModel
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent
import com.cybemex.mobilefirst.core.models.Action
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams
import com.cybemex.mobilefirst.loyalty.models.togetherRewards.MPlusHBonusModel
import unnamed.RewardsGroup
import unnamed.TitleMessage
import unnamed.TogetherRewardsLevelFragment

class TogetherRewardsLevelModel(pageType: String?, header: String?, presentationStyle: String?) : BaseResponse(pageType, header, presentationStyle) {
    var subtitle: String? = null
    var description: String? = null
    var bottomDescription: String? = null
    var label: LabelAtomModel? = null
    /**
     * Nullable Boolean, so an unset value (null) stays distinct from an explicit false.
     */
    var visible: Boolean? = null
    var headline: HeadlineBodyMoleculeModel? = null
    var secondaryHeadline: HeadlineBodyMoleculeModel? = null
    var numberedItems: MutableList<LeftNumberRightHeadlineMoleculeModel>? = null
    var mPlusHBonus: MPlusHBonusModel? = null
    var footer: TitleMessage? = null

    /**
     * Mutable list, so entries can be added or removed after the response is built.
     */
    var detailItems: MutableList<RewardsGroup>? = null

    var links: List<ButtonActionWithExtraParams>? = null
    var secondaryButtonAction: Action? = null
    var primaryButtonAction: Action? = null
    /**
     * Buttons are looked up by String key; a missing key yields null from the map.
     */
    var buttonMap: HashMap<String, ButtonActionWithExtraParams>? = null
    /**
     * Passing this to both newInstance and the event ties the new fragment and the event to the
     * same response object.
     */
    override fun buildResponseHandlingEven(): ResponseHandlingEvent {
        return ResponseHandlingEvent.createEventToReplaceFragment(TogetherRewardsLevelFragment.newInstance(this), this)
    }

}
