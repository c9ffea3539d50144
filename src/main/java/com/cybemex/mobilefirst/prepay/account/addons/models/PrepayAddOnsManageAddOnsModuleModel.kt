package com.cybemex.mobilefirst.prepay.account.addons.models

import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel

/**
 * dataUnit defaults to null, so the module can be built without a unit.
 */
data class PrepayAddOnsManageAddOnsModuleModel(val dataUnit: String? = null) : ModuleListModel()
