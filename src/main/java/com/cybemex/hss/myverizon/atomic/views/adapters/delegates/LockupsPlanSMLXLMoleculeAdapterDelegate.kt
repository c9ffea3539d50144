/*
 * Displays list items whose molecule is named "planLockup" in a RecyclerView of DelegateModel
 * items. Selection, view creation and binding follow the same path: the view is created once with
 * a fixed id, the holder finds the typed molecule view through that id, and every bind first
 * styles the row container and then the molecule from its model.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.LockupsPlanSMLXLMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.LockupsPlanSMLXLMoleculeView

open class LockupsPlanSMLXLMoleculeAdapterDelegate(isList: Boolean)
    : BaseAdapterDelegate<List<DelegateModel>>(isList) {

    override fun isForViewType(
        items: List<DelegateModel>,
        position: Int
    ): Boolean {
        // The comparison ignores case, so "PLANLOCKUP" matches; a missing molecule or name falls
        // back to false.
        return items[position].molecule?.moleculeName?.equals("planLockup", true)?:false
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        // The name passed here must be the one tested in isForViewType, or the created view would
        // not suit the bound model.
        val view = ViewHelper.getView("planLockup", context,atomicFormValidator)!!

        view.id = R.id.lockups_plan_smlxl_molecule_adapter_delegate
        return LockupsPlanSMLXLlMoleculeViewHolder(
            getDelegateViewWithMatchParentParams(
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
        payloads: List<Any>
    ) {
        val lockupsViewHolder = holder as LockupsPlanSMLXLlMoleculeViewHolder
        // Throws ClassCastException if a non-LockupsPlanSMLXLMoleculeModel item reaches this
        // delegate.
        val model = items[i].molecule as LockupsPlanSMLXLMoleculeModel
        applyItemLevelStyling(context, items[i], lockupsViewHolder.itemView)
        lockupsViewHolder.moleculeView.applyStyle(model)
    }



    class LockupsPlanSMLXLlMoleculeViewHolder(view:View) : RecyclerView.ViewHolder(view) {
        /**
         * View.findViewById also checks the view it is called on, so this finds the molecule
         * whether or not it was wrapped by the match-parent helper.
         */
        val moleculeView: LockupsPlanSMLXLMoleculeView = view.findViewById(R.id.lockups_plan_smlxl_molecule_adapter_delegate)
    }
}
