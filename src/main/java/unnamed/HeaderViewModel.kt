package unnamed

/**
 * Header of the loyalty pricing plan page: the plan's data amount and sub text, its price per
 * period and the price before the discount.
 */
data class HeaderViewModel(
    val perMonth: String?,
    val amount: String?,
    val originalAmount: String?,
    val planDataUnit: String?,
    val planSubText: String?
)
