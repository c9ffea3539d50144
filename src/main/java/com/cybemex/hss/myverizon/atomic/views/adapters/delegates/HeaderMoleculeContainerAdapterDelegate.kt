/*
 * Renders items whose molecule is named "header" with a container view obtained from ViewHelper,
 * sharing the form validator with the base delegate and the view. A holder passed to a bind may
 * have shown another item. Each bind therefore styles the outer item view, empties the inner
 * header container, and then lets the container view rebuild itself from the item's
 * HeaderMoleculeContainerModel.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.HeaderMoleculeContainerModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.HeaderMoleculeContainerView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator

open class HeaderMoleculeContainerAdapterDelegate(isList: Boolean, atomicFormValidator: AtomicFormValidator?) : BaseAdapterDelegate<List<DelegateModel>>(isList, atomicFormValidator) {

    private var idMap: MutableMap<Int, Int> = LinkedHashMap()

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        return items[position].molecule?.moleculeName?.equals("header", ignoreCase = true)?: false
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {

        val view = ViewHelper.getView("header", context, atomicFormValidator)
        // The holder finds the container view by this id. The !! below needs ViewHelper to return
        // a non-null view for "header".
        view?.id = R.id.header_molecule_container_adapter_delegate

        return HeaderMoleculeContainerViewHolder(
                getDelegateViewWithMatchParentParams(context, view!!))

    }

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, position: Int,
                                  holder: RecyclerView.ViewHolder, payloads: List<Any>) {

        val headerMoleculeContainerViewHolder = holder as HeaderMoleculeContainerViewHolder
        // The cast throws ClassCastException unless the matched item carries a
        // HeaderMoleculeContainerModel.
        val headerMoleculeModel: HeaderMoleculeContainerModel = items[position].molecule as HeaderMoleculeContainerModel

        applyItemLevelStyling(context, items[position], headerMoleculeContainerViewHolder.itemView)
        // The view must include a LinearLayout with id headerContainer; otherwise the lookup gives
        // null and removeAllViews fails.
        val headerContainer = headerMoleculeContainerViewHolder.headerView.findViewById<LinearLayout>(R.id.headerContainer)
        // Clearing first means applyStyle starts from an empty container rather than one still
        // holding children from an earlier bind of this recycled holder.
        headerContainer.removeAllViews()
        headerMoleculeContainerViewHolder.headerView.applyStyle(headerMoleculeModel)
    }

    class HeaderMoleculeContainerViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        val headerView: HeaderMoleculeContainerView = itemView.findViewById(R.id.header_molecule_container_adapter_delegate)
    }
}
