/*
 * Converts a TabBarAtom into a TabBarAtomModel. The selected tab and the colours are copied, each
 * tab is converted in order by TabItemAtomConverter, and the resulting list replaces the model's
 * tabs. Label visibility is then derived from the converted titles.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.atoms

import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.models.atoms.TabBarAtomModel
import com.cybemex.hss.myverizon.atomic.models.atoms.TabItemAtomModel
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.TabBarAtom

open class TabBarAtomConverter : BaseAtomicConverter<TabBarAtom, TabBarAtomModel>() {
    override fun convert(transferObject: TabBarAtom?): TabBarAtomModel {
        val model = super.convert(transferObject)

        if (transferObject != null) {
            model.selectedTab = transferObject.selectedTab
            model.selectedColor = transferObject.selectedColor
            model.unSelectedColor = transferObject.unselectedColor

            // A new TabItemAtomConverter is created for each tab, and the list keeps the order of
            // the input tabs.
            val tabItems = mutableListOf<TabItemAtomModel>()
            transferObject.tabs.forEach {
                val tabItemAtom = it
                tabItems.add(TabItemAtomConverter().convert(tabItemAtom))
            }

            // Labels are hidden as soon as one tab has no title
            tabItems.forEach {
                // TabItemAtomConverter turns a null title into "", so this check catches both
                // missing and empty titles; titles ["Home", ""] switch the labels off. The flag is
                // only ever set to false here, so when every title is present the model keeps its
                // existing value.
                if (it.title.isNullOrEmpty())
                    model.shouldShowLabels = false
            }
            model.tabs = tabItems
        }

        return model
    }

    override fun getModel(): TabBarAtomModel {
        return TabBarAtomModel()
    }
}
