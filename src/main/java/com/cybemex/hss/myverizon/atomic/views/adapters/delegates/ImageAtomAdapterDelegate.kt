/*
 * Lets a RecyclerView show rows whose molecule is named "image", matched without regard to case.
 * ViewHelper builds the image view, which gets a fixed id and wrap-content params.
 * ImageAtomViewHolder finds that view again through the id. Binding applies row-level styling to
 * the container and then styles the image from its ImageAtomModel.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.atoms.ImageAtomModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.atoms.ImageAtomView

open class ImageAtomAdapterDelegate(isList: Boolean) : BaseAdapterDelegate<List<DelegateModel>>(isList) {

    class ImageAtomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image: ImageAtomView = itemView.findViewById(R.id.image_atom_adapter_delegate)
    }

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // The match is on the whole name, so "imageButton" rows are not claimed here. A null
        // molecule or name gives false.
        return items[position].molecule?.moleculeName.equals("image", true)
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        // The !! throws NullPointerException when ViewHelper has no "image" view.
        val image: View = ViewHelper.getView("image", context)!!
        // ImageAtomViewHolder's findViewById relies on this id.
        image.id = R.id.image_atom_adapter_delegate
        return ImageAtomViewHolder(getDelegateViewWithWrapContentParams(context,image))
    }

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val vh = holder as ImageAtomViewHolder
        // The cast throws ClassCastException if the molecule is not an ImageAtomModel.
        val model = items[position].molecule as ImageAtomModel
        applyItemLevelStyling(context, items[position], vh.itemView)
        vh.image.applyStyle(model)
    }
}
