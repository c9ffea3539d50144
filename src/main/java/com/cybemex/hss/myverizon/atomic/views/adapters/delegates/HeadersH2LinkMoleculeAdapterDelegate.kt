/*
 * Turns DelegateModel items whose molecule is named "headerH2Link" into RecyclerView rows that
 * show a HeadersH2LinkMoleculeView. onCreateViewHolder creates the view and gives it a fixed id,
 * the holder looks it up once, and every bind restyles it from the item's model.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.HeadersH2LinkMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.HeadersH2LinkMoleculeView

open class HeadersH2LinkMoleculeAdapterDelegate(isList: Boolean) : BaseAdapterDelegate<List<DelegateModel>>(isList) {

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // The comparison ignores case, and this delegate never claims items that lack a molecule
        // or a molecule name.
        return items[position].molecule?.moleculeName?.equals("headerH2Link", true)?:false
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = ViewHelper.getView("headerH2Link", context)!!
        itemView.id = R.id.headers_h2_link_molecule_adapter_delegate
        // findViewById also checks the view it is called on, so the holder's lookup succeeds
        // whether or not the returned view wraps itemView.
        return HeadersH2LinkMoleculeViewHolder(getDelegateViewWithMatchParentParams(context, itemView))
    }

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val viewHolder = holder as HeadersH2LinkMoleculeViewHolder
        val moleculeModel = items[position].molecule as HeadersH2LinkMoleculeModel
        val delegateModel = items[position]
        val itemViewGroup = viewHolder.itemView
        // Item-level styling goes onto the outer row view first, and then the molecule view styles
        // its own content.
        applyItemLevelStyling(context, delegateModel, itemViewGroup)
        viewHolder.moleculeView.applyStyle(moleculeModel)
    }

    class HeadersH2LinkMoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once per holder rather than on every bind.
         */
        private val headersH2LinkMoleculeView = itemView.findViewById<HeadersH2LinkMoleculeView>(R.id.headers_h2_link_molecule_adapter_delegate)
        val moleculeView: HeadersH2LinkMoleculeView
            get() = headersH2LinkMoleculeView
    }
}
