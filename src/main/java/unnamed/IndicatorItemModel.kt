/*
 * Promo model adding current and selected flags; inherited fields start null.
 */
package unnamed

data class IndicatorItemModel(
        val isCurrent: Boolean? = null,
        val isSelected: Boolean? = null
) : SavePromoModel()
