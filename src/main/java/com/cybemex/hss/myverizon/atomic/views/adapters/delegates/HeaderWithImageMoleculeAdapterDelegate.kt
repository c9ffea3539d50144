/*
 * Renders the "headerWithImage" molecule as one RecyclerView row type. isForViewType claims
 * matching rows, onCreateViewHolder builds the molecule view and gives it the id the view holder
 * looks up, and onBindViewHolder applies item-level styling and then the model. Binding keeps two
 * maps keyed by adapter position, not by holder: the hash of the first child view and the model
 * last applied. When both still match, the rebuild is skipped.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.HeaderWithImageMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.HeaderWithImageMoleculeView

class HeaderWithImageMoleculeAdapterDelegate(isList: Boolean) : BaseAdapterDelegate<List<DelegateModel>>(isList) {

    // Hash of the first child view last bound at each position, to skip rebuilding an unchanged view
    private val childHashes: MutableMap<Int, Int> = mutableMapOf()

    // Model last applied at each position
    private val childModels: MutableMap<Int, HeaderWithImageMoleculeModel> = mutableMapOf()

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // The name match ignores case. A row whose molecule or molecule name is null yields false.
        return items[position].molecule?.moleculeName?.equals("headerWithImage", true) ?: false
    }

    override fun onBindViewHolder(
        context: Context, items: List<DelegateModel>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>
    ) {
        // Both casts throw ClassCastException if this delegate is bound to a row it did not create
        // or claim.
        val viewHolder = holder as HeaderWitImgMoleculeViewHolder
        val model = items[position].molecule as HeaderWithImageMoleculeModel
        applyItemLevelStyling(context, items[position], viewHolder.itemView)
        // A missing entry means this position was never bound with a child, so the view is always
        // rebuilt.
        val previousChildHash = childHashes[position]
        if (previousChildHash != null) {
            val child = viewHolder.view.getChildAt(0)
            // An unchanged first child and model end the bind, leaving the existing content in place.
            if (child != null && child.hashCode() == previousChildHash && childModels[position] == model) {
                return
            }
        }
        // Reached on the first bind at a position, or when the child or the model differs.
        // Clearing first means applyStyle starts from an empty container.
        viewHolder.view.removeAllViews()
        viewHolder.view.applyStyle(model)

        val child = viewHolder.view.getChildAt(0)
        // If applyStyle leaves no child, nothing is recorded and the older entry stays. The
        // null-child check above then forces a rebuild on the next bind.
        child?.hashCode()?.let {
            childHashes[position] = it
            childModels[position] = model
        }
    }

    override fun onCreateViewHolder(
        context: Context, items: List<DelegateModel>, parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // The `!!` below throws if ViewHelper returns no view for this name.
        val moleculeView = ViewHelper.getView("headerWithImage", context, atomicFormValidator)

        moleculeView?.id = R.id.header_with_image_molecule_adapter_delegate
        return HeaderWitImgMoleculeViewHolder(
            getDelegateViewWithMatchParentParams(context, moleculeView!!)
        )
    }

    class HeaderWitImgMoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * findViewById finds this view only because onCreateViewHolder gave it this id before
         * building the holder.
         */
        val view: HeaderWithImageMoleculeView =
            itemView.findViewById(R.id.header_with_image_molecule_adapter_delegate)
    }

}
