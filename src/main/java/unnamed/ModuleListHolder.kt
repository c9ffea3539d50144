/*
 * Mutable holder of ModuleListModelPRS entries with a nullable separator flag.
 */
package unnamed

import com.cybemex.mobilefirst.prepay_purchasing.models.common.ModuleListModelPRS

class ModuleListHolder(
    var showSeparator: Boolean? = null,
    var moduleList: List<ModuleListModelPRS>? = null
)
