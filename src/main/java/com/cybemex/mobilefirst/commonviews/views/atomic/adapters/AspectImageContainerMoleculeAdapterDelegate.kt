/*
 * Lets a RecyclerView adapter show rows whose molecule is named "aspectImageContainer", in any
 * letter case. isForViewType picks the rows, onCreateViewHolder builds the view and tags it with a
 * fixed id, and onBindViewHolder styles the row and then the molecule from its model. The holder
 * finds the molecule view again by that same id, so creation and holder must keep using one id.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.BaseAdapterDelegate
import com.cybemex.mobilefirst.commonviews.R
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.AspectImageContainerMoleculeModel
import com.cybemex.mobilefirst.commonviews.views.atomic.molecules.AspectImageContainerMoleculeView

class AspectImageContainerMoleculeAdapterDelegate : BaseAdapterDelegate<List<DelegateModel>>() {

    /**
     * A null molecule makes let return null, and comparing with true turns that into false, so
     * rows without a molecule are never claimed here.
     */
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean =
        items[position].molecule?.let {
            it.moleculeName.equals("aspectImageContainer", true)
        } == true

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>,
    ) {
        val viewHolder = holder as MoleculeViewHolder
        // Throws ClassCastException if a molecule with this name carries another model type.
        val model = items[position].molecule as AspectImageContainerMoleculeModel
        // Item-level styling goes on the outer item view before the molecule view styles itself.
        applyItemLevelStyling(context, items[position], viewHolder.itemView)
        viewHolder.view.applyStyle(model)
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup,
    ): RecyclerView.ViewHolder {
        // The non-null assertion throws if ViewHelper gives null for this name, so the failure
        // shows at creation rather than at bind.
        val view = ViewHelper.getView("aspectImageContainer", context)!!
        view.id = R.id.aspect_image_container_molecule_adapter_delegate
        return MoleculeViewHolder(getDelegateViewWithMatchParentParams(context, view))
    }

    class MoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Searches the wrapped item view for the id set in onCreateViewHolder.
         */
        val view: AspectImageContainerMoleculeView =
            itemView.findViewById(R.id.aspect_image_container_molecule_adapter_delegate)
    }
}
