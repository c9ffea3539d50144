/*
 * Renders items whose molecule name is "radioButton", ignoring case, as a RadioButtonAtomView
 * sized with wrap-content params. onCreateViewHolder gives the view from ViewHelper a fixed id so
 * the holder can find it again with findViewById. Each bind applies item-level styling to the
 * wrapper first and then the model's style to the atom.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.atoms.RadioButtonAtomModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.atoms.RadioButtonAtomView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator

open class RadioButtonAtomAdapterDelegate(
    val clickListener: View.OnClickListener?,
    atomicFormValidator: AtomicFormValidator?,
    isList: Boolean
) : BaseAdapterDelegate<List<DelegateModel>>(isList, atomicFormValidator) {
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        val molecule = items[position].molecule
        return molecule?.moleculeName?.equals("radioButton", ignoreCase = true) ?: false
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view =
            ViewHelper.getView(
                "radioButton",
                context,
                atomicFormValidator
            )
        // The id is set before wrapping so RadioButtonAtomViewHolder's lookup finds the atom. The
        // !! throws if ViewHelper returned no view.
        view!!.id = R.id.radio_button_atom_delegate
        return RadioButtonAtomViewHolder(
            getDelegateViewWithWrapContentParams(
                context,
                view
            )
        )
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        i: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any?>
    ) {
        // The casts assume this holder came from onCreateViewHolder and the item matched
        // isForViewType; anything else throws ClassCastException.
        val radioButtonAtomViewHolder = holder as RadioButtonAtomViewHolder
        val model = items[i].molecule as RadioButtonAtomModel
        applyItemLevelStyling(context, items[i], radioButtonAtomViewHolder.itemView)
        // No removeAllViews runs first; the atom view is restyled in place.
        radioButtonAtomViewHolder.radioButton.applyStyle(model)
    }

    class RadioButtonAtomViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val radioButton: RadioButtonAtomView = itemView.findViewById(
            R.id.radio_button_atom_delegate
        )
    }
}
