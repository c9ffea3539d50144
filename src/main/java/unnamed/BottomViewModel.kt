package unnamed

/**
 * Bottom section of the loyalty pricing pages: a title, a message and up to two promo tiles
 * (left for the primary promo, right for the secondary one).
 */
data class BottomViewModel(
    val title: String?,
    val message: String?,
    val leftView: SavePromoModel? = null,
    val rightView: SavePromoModel? = null
)
