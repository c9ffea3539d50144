/*
 * Singleton predicate that reports whether a swatch is selected, usable wherever a swatch filter
 * function is expected.
 */
package com.cybemex.ar.athome.views.fragments

import com.cybemex.mobilefirst.commonviews.models.atomic.atoms.ARRadioSwatchAtomModel

object SwatchSelectedPredicate : (ARRadioSwatchAtomModel) -> Boolean {
    override fun invoke(swatch: ARRadioSwatchAtomModel): Boolean {
        return swatch.selected
    }
}
