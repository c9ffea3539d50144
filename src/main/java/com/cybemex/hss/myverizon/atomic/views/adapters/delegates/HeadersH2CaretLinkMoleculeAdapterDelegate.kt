/*
 * Turns list items whose molecule is named "headerH2CrtBtn" into RecyclerView rows that hold a
 * HeadersH2CaretLinkMoleculeView. isForViewType chooses the items, and onCreateViewHolder builds
 * and tags the view once per holder. onBindViewHolder then restyles that cached view for each
 * position the holder is reused for.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.HeadersH2CaretLinkMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.HeadersH2CaretLinkMoleculeView

open class HeadersH2CaretLinkMoleculeAdapterDelegate(isList: Boolean) : BaseAdapterDelegate<List<DelegateModel>>(isList) {

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // The match ignores case, so "HEADERH2CRTBTN" also qualifies; a null molecule or
        // moleculeName falls through the Elvis operator to false.
        return items[position].molecule?.moleculeName?.equals("headerH2CrtBtn", true)?:false
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        // This name must match the one tested in isForViewType; if ViewHelper returns null, the !!
        // throws.
        val itemView = ViewHelper.getView("headerH2CrtBtn", context)!!
        // The id is set before wrapping so that the holder's findViewById can locate this view
        // inside whatever getDelegateViewWithMatchParentParams returns.
        itemView.id = R.id.headers_h2_caret_link_molecule_adapter_delegate
        return HeadersH2CaretLinkMoleculeViewHolder(getDelegateViewWithMatchParentParams(context, itemView))
    }

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val viewHolder = holder as HeadersH2CaretLinkMoleculeViewHolder
        // Throws ClassCastException if an item named "headerH2CrtBtn" carries another model class.
        val moleculeModel = items[position].molecule as HeadersH2CaretLinkMoleculeModel
        val delegateModel = items[position]
        val itemViewGroup = viewHolder.itemView
        applyItemLevelStyling(context, delegateModel, itemViewGroup)
        viewHolder.moleculeView.applyStyle(moleculeModel)
    }

    class HeadersH2CaretLinkMoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val headersH2CaretLinkMoleculeView = itemView.findViewById<HeadersH2CaretLinkMoleculeView>(R.id.headers_h2_caret_link_molecule_adapter_delegate)
        val moleculeView: HeadersH2CaretLinkMoleculeView
            get() = headersH2CaretLinkMoleculeView
    }
}
