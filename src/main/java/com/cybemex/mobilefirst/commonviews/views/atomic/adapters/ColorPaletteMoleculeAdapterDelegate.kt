package com.cybemex.mobilefirst.commonviews.views.atomic.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.BaseAdapterDelegate
import com.cybemex.mobilefirst.commonviews.R
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.ColorPaletteMoleculeModel
import com.cybemex.mobilefirst.commonviews.views.atomic.molecules.ColorPaletteMoleculeView

open class ColorPaletteMoleculeAdapterDelegate(isList: Boolean) : BaseAdapterDelegate<List<DelegateModel>>(isList) {
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // The match ignores case. A null molecule yields false.
        return items[position].molecule?.moleculeName.equals("colorPalette",true)
    }
    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return ColorPaletteMoleculeViewHolder(
            this.getDelegateViewWithMatchParentParams(
                context, ViewHelper.getView(
                "colorPalette", context)!!.also {
                // This id links the inflated view to the lookup in ColorPaletteMoleculeViewHolder,
                // so the two must stay equal.
                it.id = R.id.color_palette_molecule_delegate_adapter }))
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any> ) {
        (holder as ColorPaletteMoleculeViewHolder).apply {
            // The cast throws if a "colorPalette" row does not carry a ColorPaletteMoleculeModel.
            val atomModel = items[position].molecule as ColorPaletteMoleculeModel
            // A recycled holder may still hold the children added for an earlier item. Clearing
            // them here means applyStyle starts from an empty palette and does not pile up
            // children.
            colorPalette.removeAllViews()
            items[position]?.let { applyItemLevelStyling(context, it, this.itemView) }
           colorPalette.applyStyle(atomModel)
        }
    }

    class ColorPaletteMoleculeViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val colorPalette: ColorPaletteMoleculeView = itemView.findViewById(R.id.color_palette_molecule_delegate_adapter)
    }


}
