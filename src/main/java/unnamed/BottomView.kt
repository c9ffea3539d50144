package unnamed

/**
 * Bottom section text with optional left and right promo tags, both defaulting to null.
 */
data class BottomView(val title: String,
                      val message: String,
                      val leftView: SavePromoModel? = null,
                      val rightView: SavePromoModel? = null)
