/*
 * Binds a RecyclerView row that holds a tab layout and, when a tab is picked, hands the adapter's
 * item list to UpdateAdapterListUtil.updateContent together with the new tab's child rows and the
 * previous tab's child rows. isForViewType claims rows whose molecule name is "tabsListItem" in
 * any case, and onCreateViewHolder builds that view. Only the onBindViewHolder overload that takes
 * a callback does work; the other does nothing. Each bind injects analyticsUtil, detaches the
 * holder's old listener, restyles the view, and attaches a new listener bound to this item and
 * position. The model's selectedTab and prevSelectedItem fields carry the selection state from one
 * tap to the next.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.cybemex.hss.myverizon.atomic.models.atoms.ActionModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.adapters.UpdateAdapterListUtil
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.BaseAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.ClickLiveDataObject
import com.cybemex.mobilefirst.commonviews.R
import com.cybemex.mobilefirst.commonviews.di.CommonViewsInjectorBuilder
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.TabsListItemMoleculeModel
import com.cybemex.mobilefirst.commonviews.views.atomic.molecules.TabsListItemMoleculeView
import com.cybemex.mobilefirst.core.models.AnalyticsReporter
import java.util.ArrayList
import javax.inject.Inject

/**
 * TabsListItemMoleculeAdapterDelegate - Adapter delegate to handle tab selection.
 * On tab selection, the items of the previously shown tab are replaced with the items of the selected tab.
 * If the selected tab has a "noop" action the selection is tracked, otherwise the action is posted as a click.
 *
 */
class TabsListItemMoleculeAdapterDelegate(isList: Boolean) : BaseAdapterDelegate<List<DelegateModel>>(isList) {
    /**
     * Filled by the injection at the start of each bind. It is read only in the "noop" branch,
     * which asserts it is non-null.
     */
    @Inject
    @JvmField
    var analyticsUtil: AnalyticsReporter? = null

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        return items[position].molecule != null && items[position].molecule?.moleculeName?.equals("tabsListItem", true) == true
    }

    override fun onCreateViewHolder(context: Context,
                                    items: List<DelegateModel>,
                                    parent: ViewGroup): RecyclerView.ViewHolder {
        // The id is set here so that MoleculeViewHolder can find this same view with findViewById
        // inside the wrapper that getDelegateViewWithMatchParentParams returns.
        val baseView = ViewHelper.getView("tabsListItem", context)!!
        baseView.id = R.id.tabs_list_item_molecule_adapter_delegate
        return MoleculeViewHolder(getDelegateViewWithMatchParentParams(context, baseView))
    }

    /**
     * Nothing is bound here, because this overload has no callback to report the list change. The
     * overload below does the binding.
     */
    override fun onBindViewHolder(context: Context,
                                  items: List<DelegateModel>,
                                  position: Int,
                                  holder: RecyclerView.ViewHolder,
                                  payloads: List<Any>) {
        //Do nothing
    }

    override fun onBindViewHolder(context: Context,
                                  items: List<DelegateModel>,
                                  position: Int,
                                  holder: RecyclerView.ViewHolder,
                                  payloads: List<Any>,
                                  callback: ((action: UpdateAdapterListUtil.AdapterAction, position: Int, size: Int) -> Unit)?) {
        // Injection repeats on every bind, so analyticsUtil is set before any listener created
        // below can fire.
        CommonViewsInjectorBuilder.fromAppContext(context.applicationContext).inject(this)
        val viewHolder = holder as MoleculeViewHolder
        val moleculeModel = (items[position].molecule as TabsListItemMoleculeModel)
        val delegateModel = items[position]
        applyItemLevelStyling(context, delegateModel, viewHolder.itemView)
        // Removing first keeps listeners from piling up on a recycled holder. It also means the
        // old listener, which captured another row's items and position, gets no calls while the
        // view is restyled.
        viewHolder.tabSelectedListener?.let { viewHolder.getView().tabLayout?.removeOnTabSelectedListener(it) }
        viewHolder.getView().applyStyle(moleculeModel)
        viewHolder.tabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    var previouslySelectedMolecules: MutableList<DelegateModel> = ArrayList<DelegateModel>()

                    // -1 marks that no selection has been handled yet, so the previous list stays
                    // empty. For example, if selectedTab is 0 and prevSelectedItem is -1, tapping
                    // tab 2 sets prevSelectedItem to 0 and passes an empty previous list. Tapping
                    // tab 1 next sets prevSelectedItem to 2 and passes molecules[2].
                    if (moleculeModel.prevSelectedItem != -1) {
                        // The `as Int` cast throws if selectedTab is null, so the model must
                        // arrive with a selected tab.
                        moleculeModel.prevSelectedItem = moleculeModel.selectedTab as Int
                        previouslySelectedMolecules = moleculeModel.molecules?.get(moleculeModel.prevSelectedItem) as MutableList<DelegateModel>
                    } else {
                        moleculeModel.prevSelectedItem = moleculeModel.selectedTab as Int
                    }

                    moleculeModel.selectedTab = tab.position

                    // molecules is indexed by tab position, and each entry must be a mutable list
                    // of DelegateModel for this cast to succeed.
                    val selectedMolecules = moleculeModel.molecules?.get(moleculeModel.selectedTab as Int) as MutableList<DelegateModel>
                    // The adapter's items list is cast to MutableList, so it must really be
                    // mutable. The row's own position is passed as the anchor for the change.
                    UpdateAdapterListUtil.updateContent(items as MutableList<DelegateModel>, selectedMolecules, previouslySelectedMolecules,
                            UpdateAdapterListUtil.AdapterAction.UPDATE_ALL,
                            position)

                    // The callback receives UPDATE_ALL with zero position and size, leaving the
                    // adapter to refresh everything.
                    callback?.invoke(UpdateAdapterListUtil.AdapterAction.UPDATE_ALL, 0, 0)

                    // The action is looked up by the tapped tab's position, so tabs and molecules
                    // must line up index for index.
                    val action: ActionModel? = moleculeModel.tabs?.tabs?.get(tab.position)?.action

                    action?.let { actionModel ->
                        if (actionModel.actionType.equals("noop", true)) {
                            analyticsUtil!!.trackAction("TabSelected", actionModel.analyticsData)
                        } else {
                            ViewHelper.updateLiveData(context, ClickLiveDataObject(viewHolder.getView(), actionModel))
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        }
        // The listener is attached only after restyling, so styling-time selection changes do not
        // reach it.
        viewHolder.tabSelectedListener?.let { viewHolder.getView().tabLayout?.addOnTabSelectedListener(it) }
    }

    /**
     * Keeps the tabs view and the current listener, so the next bind can detach exactly the
     * listener this one attached.
     */
    class MoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tabsView: TabsListItemMoleculeView = itemView.findViewById(R.id.tabs_list_item_molecule_adapter_delegate)
        var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

        fun getView(): TabsListItemMoleculeView {
            return tabsView
        }
    }
}
