package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import unnamed.ToStringHelper

/**
 * Transfer object of a list section's footer: a container whose molecule is read from the raw
 * JSON.
 */
open class SectionFooterMolecule : ContainerMolecule() {

    override fun toString(): String = ToStringHelper.reflectionToString(this)
}
