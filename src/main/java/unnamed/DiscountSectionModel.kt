package unnamed

/**
 * The loyalty discounts section of the prepaid plans page: heading, description, whether a
 * separator is drawn, and the discount tags.
 */
class DiscountSectionModel(
    var title: String? = null,
    var description: String? = null,
    var showSeparator: Boolean = false,
    var discounts: List<LoyaltyDiscountModel>? = null
)
