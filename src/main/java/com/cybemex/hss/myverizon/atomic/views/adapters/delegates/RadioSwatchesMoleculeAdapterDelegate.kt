/*
 * Binds items whose molecule name is "radioSwatches", case-insensitively, to a
 * RadioSwatchesMoleculeView laid out with match-parent params. onCreateViewHolder obtains the view
 * from ViewHelper without setting an id, and the holder then finds the swatches view by its layout
 * id. Each bind empties the swatches view, applies item-level styling to the wrapper and lets the
 * model restyle the swatches.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.RadioSwatchesMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.RadioSwatchesMoleculeView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator

open class RadioSwatchesMoleculeAdapterDelegate(
    isList: Boolean,
    atomicFormValidator: AtomicFormValidator?
) : BaseAdapterDelegate<List<DelegateModel>>(isList, atomicFormValidator) {

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        val molecule = items[position].molecule
        return molecule?.moleculeName?.equals("radioSwatches", ignoreCase = true) ?: false
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = ViewHelper.getView(
            "radioSwatches",
            context,
            atomicFormValidator
        )
        // The !! throws a NullPointerException if ViewHelper has no view for "radioSwatches".
        return RadioSwatchesMoleculeViewHolder(getDelegateViewWithMatchParentParams(context, view!!))
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        i: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any?>
    ) {
        // The casts assume the holder and model belong to this delegate; a mismatch throws
        // ClassCastException.
        val radioBoxesMoleculeViewHolder: RadioSwatchesMoleculeViewHolder =
            holder as RadioSwatchesMoleculeViewHolder
        val radioBoxesMoleculeModel = items[i].molecule as RadioSwatchesMoleculeModel
        // Removing the old children first means a recycled holder keeps nothing from the item it
        // showed before.
        radioBoxesMoleculeViewHolder.radioSwatches.removeAllViews()

        applyItemLevelStyling(context, items[i], radioBoxesMoleculeViewHolder.itemView)

        radioBoxesMoleculeViewHolder.radioSwatches.applyStyle(radioBoxesMoleculeModel)
    }

    class RadioSwatchesMoleculeViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * No id is set in onCreateViewHolder, so this lookup depends on the view from ViewHelper
         * already containing radio_swatches_molecule_delegate_adapter.
         */
        val radioSwatches: RadioSwatchesMoleculeView = itemView.findViewById(
            R.id.radio_swatches_molecule_delegate_adapter
        )
    }
}
