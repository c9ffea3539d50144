/*
 * Extends the base navigation button conversion with the select-all labels. The base result is
 * taken first, and then title, selectTitle, deSelectTitle and willSelect are copied when the input
 * is non-null.
 */
package com.cybemex.mobilefirst.commonviews.assemblers.atomic.atoms

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.BaseNavigationButtonAtomConverter
import com.cybemex.mobilefirst.commonviews.models.atomic.atoms.NavigationSelectAllLabelButtonAtomModel
import com.cybemex.mobilefirst.commonviews.tos.atomic.atoms.NavigationSelectAllLabelButtonAtom

open class NavigationSelectAllLabelButtonAtomConverter
    : BaseNavigationButtonAtomConverter<NavigationSelectAllLabelButtonAtom, NavigationSelectAllLabelButtonAtomModel>() {

    override fun getModel() = NavigationSelectAllLabelButtonAtomModel()

    override fun convert(tos: NavigationSelectAllLabelButtonAtom?): NavigationSelectAllLabelButtonAtomModel {
        val model = super.convert(tos)
        tos?.let {
            model.title = it.title
            model.selectTitle = it.selectTitle
            model.deSelectTitle = it.deSelectTitle
            // willSelect is copied exactly as given; nothing here derives it from the titles.
            model.willSelect = it.willSelect
        }
        return model
    }
}
