/*
 * Renders a button transfer object as a label. The title becomes the text, and a single action
 * attribute style covering the whole title makes it tappable, colored by the enabled or disabled
 * color.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.atoms

import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.AttributeStyle
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.ButtonAtom

class LinkAtomConverter: BaseAtomicConverter<ButtonAtom, LabelAtomModel>() {
    override fun getModel(): LabelAtomModel {
        return LabelAtomModel()
    }

    override fun convert(transferObject: ButtonAtom?): LabelAtomModel {
        val model = super.convert(transferObject)
        transferObject?.let {
            model.text = it.title
            model.textColor = if(it.enabled) it.enabledColor else it.disabledColor
            model.enabled = it.enabled
            // The single style runs from 0 over the full title, so the title "View bill" gives
            // location 0 and length 9, and a null title gives length 0. It carries the button's
            // action, its page and action types, and the same color as the text.
            val list = ArrayList<AttributeStyle>()
            val style = AttributeStyle()
            style.type = "action"
            style.location = 0
            style.length = it.title?.length?:0
            style.pageType = it.action?.pageType
            style.actionType = it.action?.actionType
            style.action = it.action
            style.textColor = if(it.enabled) it.enabledColor else it.disabledColor
            list.add(style)
            model.attributeStyles = AttributeStyleConverter().convert(list)
        }
        return model
    }

}
