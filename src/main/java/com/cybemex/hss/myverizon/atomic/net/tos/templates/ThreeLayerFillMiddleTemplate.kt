package com.cybemex.hss.myverizon.atomic.net.tos.templates

import unnamed.ToStringHelper

/**
 * A three-layer page whose middle molecule fills the space left between header and footer. The
 * keys are those of [ThreeLayerTemplate].
 */
open class ThreeLayerFillMiddleTemplate : ThreeLayerTemplate() {

    override fun toString(): String {
        return ToStringHelper.reflectionToString(this)
    }
}
