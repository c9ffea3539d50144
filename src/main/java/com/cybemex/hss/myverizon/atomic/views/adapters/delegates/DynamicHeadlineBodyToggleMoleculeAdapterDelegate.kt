/*
 * Renders a headline-and-body toggle row in a delegate-based RecyclerView adapter. A row is
 * claimed when its molecule's name matches, and the view is built once per holder through
 * ViewHelper with the optional form validator. Each bind reapplies item-level styling and the
 * row's model to that same view. The id set at creation must match the one the holder searches
 * for.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.DynamicHeadlineBodyToggleMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.DynamicHeadlineBodyToggleMoleculeView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator

open class DynamicHeadlineBodyToggleMoleculeAdapterDelegate(
    isList: Boolean,
    atomicFormValidator: AtomicFormValidator?
) :
    BaseAdapterDelegate<List<DelegateModel>>(isList, atomicFormValidator) {

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // Comparison ignores case, so any casing of the name matches; a null molecule or name
        // means false.
        return items[position].molecule?.moleculeName?.equals(
            "dynamicHeadlineBodyToggle",
            true
        ) ?: false
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // The !! throws if ViewHelper returns no view for this name.
        val view = ViewHelper.getView(
            "dynamicHeadlineBodyToggle",
            context,
            atomicFormValidator
        )!!
        view.id = R.id.dynamic_headline_body_toggle_molecule_adapter_delegate
        return DynamicHeadlineBodyToggleMoleculeViewHolder(
            getDelegateViewWithMatchParentParams(
                context,
                view
            )
        )
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val vh = (holder as DynamicHeadlineBodyToggleMoleculeViewHolder)
        // The cast throws if a row matched by name carries a different model type.
        val model = items[position].molecule as
                DynamicHeadlineBodyToggleMoleculeModel
        applyItemLevelStyling(context, items[position], vh.itemView)
        vh.view.applyStyle(model)
    }

    class DynamicHeadlineBodyToggleMoleculeViewHolder(itemView: View) :
        RecyclerView.ViewHolder(
            itemView
        ) {
        /**
         * The cast fails if the view set up in onCreateViewHolder lacks this id.
         */
        val view = itemView.findViewById(
            R.id.dynamic_headline_body_toggle_molecule_adapter_delegate
        ) as DynamicHeadlineBodyToggleMoleculeView
    }
}
