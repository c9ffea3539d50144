package unnamed

/**
 * One loyalty discount tag: its text, the tag colour ("#000000" when the page sends none) and
 * whether the check mark is shown.
 */
class LoyaltyDiscountModel(
    var title: String? = null,
    var description: String? = null,
    var backgroundColor: String? = null,
    var showCheckMark: Boolean? = null
)
