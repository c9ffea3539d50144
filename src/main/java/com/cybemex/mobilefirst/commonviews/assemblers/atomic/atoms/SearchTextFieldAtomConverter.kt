/*
 * Converts a SearchTextFieldAtom into a SearchTextFieldAtomModel. Text, placeholder and field
 * settings are overlaid on the base converter's result. The embedded button goes through
 * ButtonAtomConverter and then gets a default size and style. All of this runs only for a non-null
 * input.
 */
package com.cybemex.mobilefirst.commonviews.assemblers.atomic.atoms

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ButtonAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.ButtonSize
import com.cybemex.hss.myverizon.atomic.models.ButtonStyle
import com.cybemex.hss.myverizon.atomic.models.FormGroup
import com.cybemex.hss.myverizon.atomic.models.atoms.ButtonAtomModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ButtonAtom
import com.cybemex.mobilefirst.commonviews.models.atomic.atoms.SearchTextFieldAtomModel
import com.cybemex.mobilefirst.commonviews.tos.atomic.atoms.SearchTextFieldAtom

open class SearchTextFieldAtomConverter : BaseAtomicConverter<SearchTextFieldAtom, SearchTextFieldAtomModel>() {

    override fun getModel() = SearchTextFieldAtomModel()

    override fun convert(tos: SearchTextFieldAtom?): SearchTextFieldAtomModel {
        val model = super.convert(tos)
        tos?.let {
            model.text = it.text
            model.placeholder = it.placeholder
            model.groupName = it.groupName ?: FormGroup.default.toString()
            // initialValue mirrors the starting text, so text "abc" gives initialValue "abc", and
            // a null text gives an empty string.
            model.initialValue = it.text ?: ""
            model.fieldKey = it.fieldKey
            model.type = it.type
            // If button comes back null, the safe calls below skip the defaults and button stays
            // null.
            model.button = ButtonAtomConverter<ButtonAtom, ButtonAtomModel>().convert(it.button)
            // Default the button to a tiny secondary button when not specified
            if (model.button?.size == null)
                model.button?.size = ButtonSize.TINY.toString()
            if (model.button?.style == null)
                model.button?.style = ButtonStyle.SECONDARY.toString()
        }

        return model
    }
}
