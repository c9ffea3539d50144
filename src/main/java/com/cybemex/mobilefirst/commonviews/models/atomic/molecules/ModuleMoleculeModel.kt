/*
 * A model holding one optional module name, which is null until set.
 */
package com.cybemex.mobilefirst.commonviews.models.atomic.molecules

import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

data class ModuleMoleculeModel(var moduleName: String? = null) : BaseModel()
