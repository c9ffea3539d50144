/*
 * Builds a chat support bar model from its transfer object: the label and image go through their
 * atom converters, the action goes through ActionConverter, and the bar color, visibility and
 * cyclic label settings are copied as they are.
 */
package com.cybemex.mobilefirst.commonviews.assemblers.atomic.molecules

import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ActionConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.ImageAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LabelAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.ChatSupportBarMoleculeModel
import com.cybemex.mobilefirst.commonviews.tos.atomic.molecules.ChatSupportBarMolecule

class ChatSupportBarMoleculeConverter : BaseAtomicConverter<ChatSupportBarMolecule, ChatSupportBarMoleculeModel>() {
    override fun getModel(): ChatSupportBarMoleculeModel = ChatSupportBarMoleculeModel()


    override fun convert(transferObject: ChatSupportBarMolecule?): ChatSupportBarMoleculeModel {
        val model = super.convert(transferObject)
        transferObject?.let {
            model.label = LabelAtomConverter().convert(it.label)
            model.image = ImageAtomConverter().convert(it.image)
            model.verticalBarColor = it.verticalBarColor
            model.showVerticalBar = it.showVerticalBar
            model.cyclicLabel = it.cyclicLabel
            model.cyclicLabelFrequency = it.cyclicLabelFrequency
            // The action goes through convertNullableAction, while the label and image are passed
            // to their converters as they are, so how null inputs come out is decided by those
            // converters.
            model.actionModel = ActionConverter().convertNullableAction(it.action)
        }

        return model

    }
}
