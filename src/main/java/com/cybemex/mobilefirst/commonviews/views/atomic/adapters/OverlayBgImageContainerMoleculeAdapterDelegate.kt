/*
 * Renders rows whose molecule name is "overlayBgImageContainer", ignoring case. onCreateViewHolder
 * builds the view with the delegate's atomicFormValidator and gives it the id the view holder
 * looks up to cache the typed molecule view. It then wraps the view in match-parent params.
 * onBindViewHolder styles the row, clears the molecule view's children and applies the model, so a
 * recycled holder is rebuilt from the new item.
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
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.OverlayBgImageContainerMoleculeModel
import com.cybemex.mobilefirst.commonviews.views.atomic.molecules.OverlayBgImageContainerMoleculeView

open class OverlayBgImageContainerMoleculeAdapterDelegate : BaseAdapterDelegate<List<DelegateModel>>() {

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        return items[position].molecule?.moleculeName?.equals(
            "overlayBgImageContainer",
            ignoreCase = true
        ) == true
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = ViewHelper.getView("overlayBgImageContainer", context, atomicFormValidator)!!
        // This id must equal the one OverlayBgImageContainerMoleculeViewHolder passes to
        // findViewById, or moleculeView cannot be found.
        view.id = R.id.overlay_bg_image_container_molecule_adapter_delegate
        return OverlayBgImageContainerMoleculeViewHolder(getDelegateViewWithMatchParentParams(context, view))
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // Apply styles to child views
        val viewHolder = holder as OverlayBgImageContainerMoleculeViewHolder
        // Rows matched by name must carry an OverlayBgImageContainerMoleculeModel, or this cast
        // throws ClassCastException.
        val model = items[position].molecule as OverlayBgImageContainerMoleculeModel

        applyItemLevelStyling(context, items[position], viewHolder.itemView)
        // This removes children left from an earlier bind of this recycled holder before
        // applyStyle runs for the new model.
        viewHolder.moleculeView.removeAllViews()
        viewHolder.moleculeView.applyStyle(model)
    }

    /**
     * ViewHolder for the Overlay Background Image Container Molecule
     */
    class OverlayBgImageContainerMoleculeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The view is looked up once per holder, so each bind reuses it without searching the tree
         * again.
         */
        val moleculeView: OverlayBgImageContainerMoleculeView =
            view.findViewById(R.id.overlay_bg_image_container_molecule_adapter_delegate)
    }
}
