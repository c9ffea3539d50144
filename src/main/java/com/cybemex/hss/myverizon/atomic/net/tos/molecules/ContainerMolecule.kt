package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.cybemex.hss.myverizon.atomic.net.tos.base.BaseTransferObject
import unnamed.ToStringHelper

/**
 * Transfer object of a container molecule: one molecule placed by the alignment, padding and
 * margins the base transfer object carries. The contained molecule itself is read from the raw
 * JSON by the converter.
 */
open class ContainerMolecule : BaseTransferObject() {

    override fun toString(): String = ToStringHelper.reflectionToString(this)
}
