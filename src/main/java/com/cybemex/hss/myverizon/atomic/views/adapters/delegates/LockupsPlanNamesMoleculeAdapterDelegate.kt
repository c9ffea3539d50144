/*
 * Displays list items whose molecule is named "planNamesLockup" inside a RecyclerView driven by
 * DelegateModel lists. isForViewType claims the item, onCreateViewHolder builds one view per
 * holder and gives it a fixed id, and onBindViewHolder restyles that view from each bound model.
 * The holder looks the molecule view up by that same id, so the id set at creation and the one in
 * the holder must stay equal.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.LockupsPlanNamesMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.LockupsPlanNamesMoleculeView

open class LockupsPlanNamesMoleculeAdapterDelegate(isList: Boolean)
    : BaseAdapterDelegate<List<DelegateModel>>(isList) {

    override fun isForViewType(
        items: List<DelegateModel>,
        position: Int
    ): Boolean {
        // A null molecule or molecule name yields false; the match ignores case, so
        // "PlanNamesLockup" also qualifies.
        return items[position].molecule?.moleculeName?.equals("planNamesLockup",true) ?:false
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        // Uses the atomicFormValidator held by the base class; the !! throws if no view is
        // returned for this name.
        val view = ViewHelper.getView("planNamesLockup", context,atomicFormValidator)!!

        view.id = R.id.lockups_plan_names_molecule_adapter_delegate
        return LockupsPlanNameslMoleculeViewHolder(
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
        val lockupsViewHolder = holder as LockupsPlanNameslMoleculeViewHolder
        // The cast is safe only because isForViewType routed a matching item here; any other model
        // type throws ClassCastException. Payloads are ignored, so each bind restyles the whole
        // view.
        val model = items[i].molecule as LockupsPlanNamesMoleculeModel
        applyItemLevelStyling(context, items[i], lockupsViewHolder.itemView)
        lockupsViewHolder.moleculeView.applyStyle(model)
    }



    class LockupsPlanNameslMoleculeViewHolder(view:View) : RecyclerView.ViewHolder(view) {
        val moleculeView: LockupsPlanNamesMoleculeView = view.findViewById(R.id.lockups_plan_names_molecule_adapter_delegate)
    }
}
