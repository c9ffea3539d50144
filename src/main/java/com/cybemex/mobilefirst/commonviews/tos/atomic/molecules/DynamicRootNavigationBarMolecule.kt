/*
 * Declares an open transfer object with no fields of its own, whose toString is passed to
 * ToStringHelper.reflectionToString.
 */
package com.cybemex.mobilefirst.commonviews.tos.atomic.molecules

import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import unnamed.ToStringHelper

open class DynamicRootNavigationBarMolecule : BaseTransferObject() {

    override fun toString(): String = ToStringHelper.reflectionToString(this)
}
