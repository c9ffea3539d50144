/*
 * Binds items whose molecule is named "headerH2BtnTny" to a view built by ViewHelper, passing the
 * form validator both to the base delegate and to view creation. onCreateViewHolder gives the new
 * view a fixed id, which the holder's findViewById then relies on. On each bind, onBindViewHolder
 * applies item-level styling to the outer item view before the molecule view styles itself from
 * the item's model.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.HeaderH2TinyButtonBodyTextMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.HeaderH2TinyButtonBodyTextMoleculeView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator

open class HeaderH2TinyButtonBodyTextMoleculeAdapterDelegate(isList: Boolean, atomicFormValidator: AtomicFormValidator?) : BaseAdapterDelegate<List<DelegateModel>>(isList, atomicFormValidator) {

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // A null molecule or name falls through the elvis to false, so such items never match
        // here; the comparison ignores case.
        return items[position].molecule?.moleculeName?.equals("headerH2BtnTny", ignoreCase = true) ?: false
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {

        val view = ViewHelper.getView("headerH2BtnTny", context, atomicFormValidator)
        // Changing this id without changing the holder's lookup would make findViewById miss the
        // view.
        view?.id = R.id.header_h2_tiny_button_body_text_molecule_adapter_delegate
        // The !! needs ViewHelper to return a view for "headerH2BtnTny"; null throws.
        return HeaderH2TinyButtonBodyTextMoleculeViewHolder(
                getDelegateViewWithMatchParentParams(context, view!!))
    }

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, position: Int,
                                  holder: RecyclerView.ViewHolder, payloads: List<Any>) {

        val headerH2TinyButtonBodyTextMoleculeViewHolder = holder as HeaderH2TinyButtonBodyTextMoleculeViewHolder
        // The cast assumes every item that matched "headerH2BtnTny" carries a
        // HeaderH2TinyButtonBodyTextMoleculeModel; any other model type throws ClassCastException.
        val headerH2TinyButtonBodyTextMoleculeModel: HeaderH2TinyButtonBodyTextMoleculeModel = items[position].molecule as HeaderH2TinyButtonBodyTextMoleculeModel

        applyItemLevelStyling(context, items[position], headerH2TinyButtonBodyTextMoleculeViewHolder.itemView)

        headerH2TinyButtonBodyTextMoleculeViewHolder.moleculeView.applyStyle(headerH2TinyButtonBodyTextMoleculeModel)


    }

    class HeaderH2TinyButtonBodyTextMoleculeViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val moleculeView: HeaderH2TinyButtonBodyTextMoleculeView = view.findViewById(R.id.header_h2_tiny_button_body_text_molecule_adapter_delegate)
    }

}
