/*
 * A mutable container of prepared view models: a headline-body molecule plus lists of left-number
 * items, tiles and bonus models. Each field starts null, so an unset list is distinct from an
 * empty one.
 */
package unnamed

import com.cybemex.hss.myverizon.atomic.models.molecules.HeadlineBodyMoleculeModel
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.LeftNumberRightHeadlineMoleculeModel
import com.cybemex.mobilefirst.loyalty.models.togetherRewards.MPlusHBonusModel
import com.cybemex.mobilefirst.loyalty.models.togetherRewards.TogetherRewardsBaseTileViewModel

class TogetherRewardsContent {
    var headline: HeadlineBodyMoleculeModel? = null
    var leftNumberItems: List<LeftNumberRightHeadlineMoleculeModel>? = null
    var tileModels: List<TogetherRewardsBaseTileViewModel>? = null
    var mPlusBonuses: List<MPlusHBonusModel>? = null
}
