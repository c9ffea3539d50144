/*
 * Lets a RecyclerView show rows whose molecule is named "headlineBody", compared without regard to
 * case. The molecule view comes from ViewHelper and gets a fixed id, so that MoleculeViewHolder
 * can find it. It is wrapped with wrap-content params. Binding styles the row container and then
 * the molecule from its model.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.HeadlineBodyMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.HeadlineBodyMoleculeView

open class HeadlineBodyMoleculeAdapterDelegate(isList: Boolean) : BaseAdapterDelegate<List<DelegateModel>>(isList) {

    class MoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val view: HeadlineBodyMoleculeView =
            itemView.findViewById(R.id.headline_body_molecule_adapter_delegate)
    }

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // This is a whole-string match, so "headlineBodyLink" rows are not claimed here. A null
        // molecule or name gives false.
        return items[position].molecule?.moleculeName.equals("headlineBody", true)
    }

    override fun onCreateViewHolder(context: Context,
                                    items: List<DelegateModel>,
                                    parent: ViewGroup): RecyclerView.ViewHolder {
        // The !! throws NullPointerException if ViewHelper has no view for "headlineBody", so
        // creation fails rather than returning null.
        val bodyLink: View = ViewHelper.getView("headlineBody",context)!!
        // MoleculeViewHolder's findViewById depends on this id.
        bodyLink.id = R.id.headline_body_molecule_adapter_delegate
        return MoleculeViewHolder(getDelegateViewWithWrapContentParams(context, bodyLink))
    }

    override fun onBindViewHolder(context: Context,
                                  items: List<DelegateModel>,
                                  position: Int,
                                  holder: RecyclerView.ViewHolder,
                                  payloads: List<Any>) {

        val vh = holder as MoleculeViewHolder
        // A molecule named headlineBody that is not a HeadlineBodyMoleculeModel throws
        // ClassCastException here.
        val model = items[position].molecule as HeadlineBodyMoleculeModel
        applyItemLevelStyling(context, items[position], vh.itemView)
        vh.view.applyStyle(model)

    }
}
