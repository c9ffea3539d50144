/*
 * Claims list items whose molecule name is "imageHeadlineBody", compared ignoring case, and shows
 * them in an ImageHeadlineBodyMoleculeView. onCreateViewHolder builds the view through ViewHelper,
 * gives it a fixed id and wraps it with match-parent params. The holder's initializer then finds
 * the inner view by that id, so the id must be set before the holder is constructed.
 * onBindViewHolder applies item-level styling to the holder's root, then styles the inner view
 * from the item's molecule model.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ImageHeadlineBodyMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.ImageHeadlineBodyMoleculeView

class ImageHeadlineBodyMoleculeAdapterDelegate(isList: Boolean) :
    BaseAdapterDelegate<List<DelegateModel>>(isList) {

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // A null molecule or null name gives false, so such items are never claimed.
        return items[position].molecule?.moleculeName?.equals(
            "imageHeadlineBody",
            true) ?: false
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val atomicView = ViewHelper.getView("imageHeadlineBody", context)!!
        atomicView.id = R.id.image_headline_body_molecule_adapter_delegate
        return ListItemWithIconMoleculeViewHolder(
            getDelegateViewWithMatchParentParams(context, atomicView)
        )
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val viewHolder = holder as ListItemWithIconMoleculeViewHolder
        // The cast relies on isForViewType having accepted this item; any other molecule type
        // throws ClassCastException.
        val model = items[position].molecule as ImageHeadlineBodyMoleculeModel
        applyItemLevelStyling(context, items[position], viewHolder.itemView)
        viewHolder.imageHeadlineBodyMoleculeView.applyStyle(model)
    }

    class ListItemWithIconMoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageHeadlineBodyMoleculeView = itemView
            .findViewById(R.id.image_headline_body_molecule_adapter_delegate)
                as ImageHeadlineBodyMoleculeView
    }
}
