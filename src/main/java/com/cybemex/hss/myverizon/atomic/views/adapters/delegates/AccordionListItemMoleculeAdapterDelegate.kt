/*
 * Adapter delegate that claims rows whose molecule is named "accordionListItem" (in any case) and
 * turns a click on the accordion view into an expand or collapse of its child molecules. Only the
 * callback overload of onBindViewHolder binds. Its click handler may restyle the row with
 * applyAccordionStyle, passes the children to UpdateAdapterListUtil.updateContent, notifies the
 * adapter and then flips the model's action. That action field is the state kept between clicks,
 * and both applyAccordionStyle and updateContent read it.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.LineType
import com.cybemex.hss.myverizon.atomic.models.ListItemStyle
import com.cybemex.hss.myverizon.atomic.models.atoms.LineAtomModel
import com.cybemex.hss.myverizon.atomic.models.molecules.AccordionListItemMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.adapters.UpdateAdapterListUtil
import com.cybemex.hss.myverizon.atomic.views.molecules.AccordionListItemMoleculeView

class AccordionListItemMoleculeAdapterDelegate(isList: Boolean) : BaseAdapterDelegate<List<DelegateModel>>(isList) {

    private val indexMap: MutableMap<Int, Int> = mutableMapOf()

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        return items[position].molecule?.moleculeName?.equals(
            "accordionListItem",
            ignoreCase = true
        ) ?: false
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // The !! throws if ViewHelper returns no view for this name, so creating the holder fails
        // at once rather than at bind time.
        val itemView = ViewHelper.getView("accordionListItem", context)!!
        // The id must match the one MoleculeViewHolder passes to findViewById, or the holder
        // cannot locate the view.
        itemView.id = R.id.accordion_list_item_molecule_adapter_delegate

        return MoleculeViewHolder(getDelegateViewWithMatchParentParams(context, itemView))
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        /* Nothing to bind here; see the overload with the callback. */
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
        callback: ((action: UpdateAdapterListUtil.AdapterAction, position: Int, size: Int) -> Unit)?
    ) {
        // The cast assumes the holder came from this delegate's onCreateViewHolder.
        val model = (holder as MoleculeViewHolder)
        val data = items[position].molecule as AccordionListItemMoleculeModel

        // Any item-level styling changed by applyAccordionStyle on a previous click is picked up
        // here on the next bind.
        applyItemLevelStyling(context, items[position], holder.itemView)

        // Holders are recycled, so children left from an earlier binding are cleared before the
        // new style is applied.
        model.view.removeAllViews()

        model.view.applyStyle(data)
        // A new listener replaces the old one on every bind, and it captures the position and
        // model of this bind.
        model.view.setOnClickListener {
            val molecules = data.molecules
            if(molecules != null) {
                // Accordion delegate styling is applied.
                if(data.hideLineWhenExpanded) {
                    // This runs before the toggle below, so it styles for the action about to be
                    // performed. ADD means the row is expanding, and REMOVE means it is
                    // collapsing.
                    applyAccordionStyle(items[position], data)
                    // Notifies adapter to update this item's view.
                    callback?.invoke(UpdateAdapterListUtil.AdapterAction.UPDATE_ONE, position, 1)
                }

                // Two separate copies of the child list are passed, together with the current
                // action and the row's position.
                UpdateAdapterListUtil.updateContent(items as MutableList<DelegateModel>, molecules.toMutableList(), molecules.toMutableList(), data.action, position)
                // Notifies adapter to update all items.
                callback?.invoke(UpdateAdapterListUtil.AdapterAction.UPDATE_ALL, 0, 0)

                // Toggle action.
                data.action = when (data.action) {
                    // ADD becomes REMOVE, and REMOVE or null becomes ADD. For example, a null
                    // action first expands as ADD, then the next click collapses as REMOVE.
                    UpdateAdapterListUtil.AdapterAction.ADD -> UpdateAdapterListUtil.AdapterAction.REMOVE
                    else -> UpdateAdapterListUtil.AdapterAction.ADD
                }
                // This runs after the toggle, so the image reflects the action the next click will
                // perform.
                model.view.updateDefaultImage(data)
            }
        }

    }

    /**
     * Mutates the row's DelegateModel in place, and the UPDATE_ONE callback makes the change
     * visible. Padding is filled only where it is still null, so any explicit padding survives.
     * For example, TALLDIVIDER with no topPadding gets 48f while expanded.
     */
    private fun applyAccordionStyle(model: DelegateModel, data: AccordionListItemMoleculeModel) {
        when(data.action) {
            UpdateAdapterListUtil.AdapterAction.ADD -> {
                // Remove styling and apply padding and no line, while accordion is expanded.
                model.style = ListItemStyle.NULL

                when(data.listItemStyle) {
                    ListItemStyle.TALLDIVIDER -> {
                        if(model.commonPropModel.topPadding == null) {
                            model.commonPropModel.topPadding = 48f
                        }
                    }
                    ListItemStyle.NONE -> {
                        if(model.commonPropModel.topPadding == null) {
                            model.commonPropModel.topPadding = 0f
                        }
                        if(model.commonPropModel.bottomPadding == null) {
                            model.commonPropModel.bottomPadding = 0f
                        }
                    }
                    ListItemStyle.SHORTDIVIDER -> {
                        if(model.commonPropModel.topPadding == null) {
                            model.commonPropModel.topPadding = 32f
                        }
                    }
                    // STANDARD and NULL share the same 24f top and bottom defaults.
                    ListItemStyle.STANDARD, ListItemStyle.NULL -> {
                        if(model.commonPropModel.topPadding == null) {
                            model.commonPropModel.topPadding = 24f
                        }
                        if(model.commonPropModel.bottomPadding == null) {
                            model.commonPropModel.bottomPadding = 24f
                        }
                    }
                    ListItemStyle.SECTIONFOOTER -> {
                        if(model.commonPropModel.topPadding == null) {
                            model.commonPropModel.topPadding = 24f
                        }
                        if(model.commonPropModel.bottomPadding == null) {
                            model.commonPropModel.bottomPadding = 0f
                        }
                    }
                    else -> {}
                }

                // Hide the line, creating one if missing.
                model.lineAtomModel = model.lineAtomModel?.apply{ this.type = LineType.NONE.toString() }
                    ?: run { LineAtomModel().apply{
                        this.moleculeName = "line"
                        this.type = LineType.NONE.toString()
                    } }
            }

            // Restores the list item style the model declared, and takes the line type from the
            // model's own line or falls back to STANDARD.
            UpdateAdapterListUtil.AdapterAction.REMOVE -> {
                // Apply back the styling prior accordion was deployed.
                model.style = data.listItemStyle

                val lineType = data.lineAtomModel?.type ?: LineType.STANDARD.toString()
                model.lineAtomModel = model.lineAtomModel?.apply { this.type = lineType }
                    ?: run { LineAtomModel().apply{
                        this.moleculeName = "line"
                        this.type = lineType
                    } }
            }

            else -> {}
        }

    }

    class MoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val view: AccordionListItemMoleculeView =
            itemView.findViewById(R.id.accordion_list_item_molecule_adapter_delegate)
    }

}
