package unnamed

/**
 * This model is used for payment Indicator view inside the page
 */
data class PrepayPricingPaymentIndicatorModel(
    val discountView: BottomViewModel,
    val indicatorMessage: String?,
    val indicatorItems: List<IndicatorItemModel>?
)
