/*
 * Renders items whose molecule is named "twoButtonView", ignoring case, as a TwoButtonMoleculeView
 * row. The form validator given to the constructor goes to the base class and is also forwarded to
 * ViewHelper when the view is built. Creation tags the view with a fixed id, wraps it through
 * getDelegateViewWithMatchParentParams, and the holder looks the molecule view up by that id.
 * Binding applies row-level styling from the DelegateModel before the molecule's own styling.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.TwoButtonMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.TwoButtonMoleculeView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator

open class TwoButtonViewMoleculeAdapterDelegate(isList: Boolean, atomicFormValidator: AtomicFormValidator?) : BaseAdapterDelegate<List<DelegateModel>>(isList, atomicFormValidator) {

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // The "twoButtonView" key here should match the one passed to ViewHelper in
        // onCreateViewHolder, so every claimed item gets the view this delegate builds.
        return items[position].molecule?.moleculeName?.equals("twoButtonView", ignoreCase = true) ?: false
    }

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, i: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val twoButtonViewMoleculeViewHolder = holder as TwoButtonViewMoleculeViewHolder
        // Throws ClassCastException if a molecule named "twoButtonView" is some other model type.
        val twoButtonMoleculeModel = items[i].molecule as TwoButtonMoleculeModel
        val delegateModel = items[i]
        applyItemLevelStyling(context, delegateModel, twoButtonViewMoleculeViewHolder.itemView)
        twoButtonViewMoleculeViewHolder.twoButtonMoleculeView.applyStyle(twoButtonMoleculeModel)
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        val rootView: View = ViewHelper.getView("twoButtonView", context, atomicFormValidator)!!
        // The holder finds the molecule view by this id, so it must be set before the holder is
        // constructed.
        rootView.id = R.id.two_button_view_molecule_adapter_delegate

        return TwoButtonViewMoleculeViewHolder(getDelegateViewWithMatchParentParams(context, rootView))
    }

    /**
     * Holds the looked-up molecule view so binding does not search the hierarchy each time.
     */
    class TwoButtonViewMoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val twoButtonMoleculeView: TwoButtonMoleculeView = itemView.findViewById(R.id.two_button_view_molecule_adapter_delegate)
    }
}
