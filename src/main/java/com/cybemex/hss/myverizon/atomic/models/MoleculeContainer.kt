/*
 * Declares one method for types that expose a nullable list of child models whose entries may also
 * be null.
 */
package com.cybemex.hss.myverizon.atomic.models

import com.cybemex.hss.myverizon.atomic.models.base.BaseModel

open interface MoleculeContainer{
    fun getChildren(): List<BaseModel?>?
}
