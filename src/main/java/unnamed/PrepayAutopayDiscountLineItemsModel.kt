/*
 * Converted three-column row that the discount converter builds from one JSON row.
 */
package unnamed

import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel

data class PrepayAutopayDiscountLineItemsModel (
  val col1: ModuleListModel? = null,
  val col2: ModuleListModel? = null,
  val col3: ModuleListModel? = null
)
