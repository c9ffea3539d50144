/*
 * Binds rows named "listLVImgAllBadge" to a ListLeftVariableImageAllBadgeMoleculeView inside a
 * delegate-based RecyclerView adapter. The adapter asks isForViewType which delegate owns a
 * position, calls onCreateViewHolder to inflate and tag the view with a fixed id, then calls
 * onBindViewHolder per position to style the row and apply its model. The holder finds its child
 * through that same id.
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
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.ListLeftVariableImageAllBadgeMoleculeModel
import com.cybemex.mobilefirst.commonviews.views.atomic.molecules.ListLeftVariableImageAllBadgeMoleculeView

/**
 * Declared open, so subclasses can override any of the three adapter callbacks; isList is
 * forwarded unchanged to the base delegate.
 */
open class ListLeftVariableImageAllBadgeMoleculeAdapterDelegate(isList: Boolean) :
    BaseAdapterDelegate<List<DelegateModel>>(isList) {

    override fun isForViewType(
        items: List<DelegateModel>,
        position: Int
    ): Boolean {
        // A null molecule or name compares as false; letter case is ignored.
        return items[position].molecule?.moleculeName.equals("listLVImgAllBadge", ignoreCase = true)
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {

        // Throws if the name has no registered view, so a missing registration fails when the
        // holder is created.
        val moleculeView = ViewHelper.getView("listLVImgAllBadge", context)!!.apply {
            id = R.id.list_left_variable_image_all_badge_molecule_adapter_delegate
        }

        return ListLeftVariableImageAllBadgeMoleculeViewHolder(getDelegateViewWithMatchParentParams(context, moleculeView))
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as ListLeftVariableImageAllBadgeMoleculeViewHolder).leftVariableImageAllBadgeMoleculeView.let {
            // Assumes the model class matches the name that isForViewType accepted; otherwise the
            // cast throws.
            val model = items[position].molecule as ListLeftVariableImageAllBadgeMoleculeModel
            val delegateModel = items[position]

            // Item-level styling goes to the holder's outer itemView, while applyStyle below
            // targets only the molecule view inside it.
            applyItemLevelStyling(context,delegateModel,holder.itemView)

            it.applyStyle(model)
        }
    }

    class ListLeftVariableImageAllBadgeMoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Resolved once per holder and reused on every rebind; it only works while this id matches
         * the one given in onCreateViewHolder.
         */
        val leftVariableImageAllBadgeMoleculeView: ListLeftVariableImageAllBadgeMoleculeView =
            itemView.findViewById<ListLeftVariableImageAllBadgeMoleculeView>(
                R.id.list_left_variable_image_all_badge_molecule_adapter_delegate
            )
    }
}
