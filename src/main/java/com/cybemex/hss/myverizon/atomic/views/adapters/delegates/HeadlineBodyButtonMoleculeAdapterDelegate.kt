/*
 * Renders molecules named "headlineBodyButton" as RecyclerView rows. Unlike its match-parent
 * siblings, it forwards an optional AtomicFormValidator to the base delegate and to ViewHelper
 * when the view is built. Creation tags the view with a fixed id, and the holder finds it once.
 * Each bind applies row styling first and then the molecule's own style.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.HeadlineBodyButtonMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.HeadlineBodyButtonMoleculeView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator

/**
 * The class is not open, so it cannot be subclassed, and the validator may be null.
 */
class HeadlineBodyButtonMoleculeAdapterDelegate(isList: Boolean, atomicFormValidator: AtomicFormValidator?) : BaseAdapterDelegate<List<DelegateModel>>(isList, atomicFormValidator) {

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        return items[position].molecule?.moleculeName?.equals("headlineBodyButton", true) ?: false
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        // The validator reaches the built view through getView; a null view throws at !!.
        val itemView = ViewHelper.getView("headlineBodyButton", context, atomicFormValidator)!!

        itemView.id = R.id.headline_body_button_molecule_adapter_delegate
        // Uses wrap-content params instead of the match-parent params used by the header
        // delegates.
        return HeaderBodyButtonViewHolder(getDelegateViewWithWrapContentParams(context, itemView))
    }

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val viewHolder = holder as HeaderBodyButtonViewHolder
        // Throws ClassCastException if a "headlineBodyButton" item holds another model class.
        val moleculeModel = items[position].molecule as HeadlineBodyButtonMoleculeModel
        val delegateModel = items[position]
        val itemViewGroup = viewHolder.itemView
        applyItemLevelStyling(context, delegateModel, itemViewGroup)
        viewHolder.view.applyStyle(moleculeModel)
    }

    class HeaderBodyButtonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This lookup depends on onCreateViewHolder having set the id before wrapping the view.
         */
        private val headlineBodyButtonMoleculeView = itemView.findViewById<HeadlineBodyButtonMoleculeView>(R.id.headline_body_button_molecule_adapter_delegate)

        val view: HeadlineBodyButtonMoleculeView
            get() = headlineBodyButtonMoleculeView
    }

}
