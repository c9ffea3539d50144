/*
 * Converts a TabItemAtom into a TabItemAtomModel and is used by TabBarAtomConverter for each tab.
 * The title is never left null, the action passes through ActionConverter, and the image and
 * accessibility text are copied.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.atoms

import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.atoms.TabItemAtom
import com.cybemex.hss.myverizon.atomic.models.atoms.TabItemAtomModel

open class TabItemAtomConverter : BaseAtomicConverter<TabItemAtom, TabItemAtomModel>() {
    override fun convert(transferObject: TabItemAtom?): TabItemAtomModel {
        val model = super.convert(transferObject)

        if (transferObject != null) {
            // Only a model without a name gets "tabItem"; an existing name is kept.
            if (model.moleculeName == null) {
                model.moleculeName = "tabItem"
            }

            // A missing title becomes the empty string, which TabBarAtomConverter treats as a
            // reason to hide all tab labels.
            model.title = transferObject.title ?: ""
            model.image = transferObject.image
            model.actionModel = ActionConverter().convertNullableAction(transferObject.action)
            model.accessibilityText = transferObject.accessibilityText
        }

        return model
    }

    override fun getModel(): TabItemAtomModel {
        return TabItemAtomModel()
    }
}
