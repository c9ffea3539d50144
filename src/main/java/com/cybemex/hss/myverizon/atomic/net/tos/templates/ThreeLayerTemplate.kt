package com.cybemex.hss.myverizon.atomic.net.tos.templates

import unnamed.ToStringHelper

/**
 * Top-level fields of a header / middle / footer page. The three sections are parsed from the
 * raw JSON by the converter.
 */
open class ThreeLayerTemplate : ThreeLayerStyleTemplate() {

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }
}
