package unnamed

/**
 * Plan header values, where only planSubText may be null.
 */
data class HeaderView(val perMonth: String,
                      val amount: String,
                      val originalAmount: String,
                      val planDataUnit: String,
                      val planSubText: String?)
