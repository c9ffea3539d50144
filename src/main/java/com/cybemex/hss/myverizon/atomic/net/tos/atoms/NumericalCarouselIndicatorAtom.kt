/*
 * Adds no fields to BaseCarouselIndicatorAtom and only routes toString through ToStringHelper.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.atoms

import unnamed.ToStringHelper

open class NumericalCarouselIndicatorAtom : BaseCarouselIndicatorAtom() {
    override fun toString(): String = ToStringHelper.reflectionToString(this)
}
