package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import unnamed.ToStringHelper

/**
 * Transfer object of a list section's header: a header container whose molecule is read from the
 * raw JSON.
 */
open class SectionHeaderMolecule : HeaderBaseMolecule() {

    override fun toString(): String = ToStringHelper.reflectionToString(this)
}
