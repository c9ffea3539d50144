/*
 * Handles items named "radioButtonLabel" in any case by building a RadioButtonLabelMoleculeView
 * with wrap-content params and restyling it on each bind. Unlike its sibling delegates, it
 * declares a nullable ViewHolder and returns null instead of throwing when ViewHelper yields no
 * view. The id assigned in onCreateViewHolder is the same one the holder passes to findViewById,
 * so the two must stay in step.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.RadioButtonLabelMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.RadioButtonLabelMoleculeView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator

open class RadioButtonLabelMoleculeAdapterDelegate(
    isList: Boolean,
    atomicFormValidator: AtomicFormValidator?
) : BaseAdapterDelegate<List<DelegateModel>>(isList, atomicFormValidator) {

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        val molecule = items[position].molecule
        return molecule?.moleculeName?.equals("radioButtonLabel", ignoreCase = true) ?: false
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder? {
        val view = ViewHelper.getView(
            "radioButtonLabel",
            context,
            atomicFormValidator
        )
        // Only a non-null view gets the id and a holder. Otherwise control falls through to return
        // null to the caller.
        if (view != null) {
            view.id = R.id.radio_button_label_molecule_adapter_delegate
            return RadioButtonLabelMoleculeViewHolder(getDelegateViewWithWrapContentParams(context, view))
        }
        return null
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        i: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any?>
    ) {
        // The casts assume onCreateViewHolder made this holder and the item matched isForViewType;
        // a holder or model of any other kind throws ClassCastException.
        val radioBoxesMoleculeViewHolder: RadioButtonLabelMoleculeViewHolder =
            holder as RadioButtonLabelMoleculeViewHolder
        val checkBoxAtomModel =
            items[i].molecule as RadioButtonLabelMoleculeModel

        // Item-level styling goes to the wrapper itemView first, and then the model styles the
        // inner molecule view.
        applyItemLevelStyling(context, items[i], radioBoxesMoleculeViewHolder.itemView)

        radioBoxesMoleculeViewHolder.radioButtonLabelMoleculeView.applyStyle(checkBoxAtomModel)
    }

    class RadioButtonLabelMoleculeViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * This resolves to the view from ViewHelper, because onCreateViewHolder set exactly this
         * id on it.
         */
        val radioButtonLabelMoleculeView: RadioButtonLabelMoleculeView = itemView.findViewById(
            R.id.radio_button_label_molecule_adapter_delegate
        )
    }
}
