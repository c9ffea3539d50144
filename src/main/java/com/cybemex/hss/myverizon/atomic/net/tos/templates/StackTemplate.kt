package com.cybemex.hss.myverizon.atomic.net.tos.templates

import unnamed.ToStringHelper

/**
 * Top-level fields of a stack page. The stack, header and footer sections are parsed from the
 * raw JSON by the converter, so only the three-layer keys are read here.
 */
open class StackTemplate : ThreeLayerStyleTemplate() {

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }
}
