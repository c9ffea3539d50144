/*
 * Selects list items whose molecule is named list3CBillChg, creates their view and binds the
 * molecule model to it. onCreateViewHolder tags the created view with a fixed resource id. The
 * view holder then finds the molecule view by that id inside the view returned by
 * getDelegateViewWithMatchParentParams. Binding applies the DelegateModel's item-level styling to
 * the holder's itemView, then the molecule's own style to the inner view.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListThreeColumnBillChangesMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.ListThreeColumnBillChangesMoleculeView
import android.view.View

/**
 * Adapter delegate for rendering list3CBillChg molecules in a RecyclerView.
 */
open class ListThreeColumnBillChangesMoleculeAdapterDelegate(isList: Boolean) :
        BaseAdapterDelegate<List<DelegateModel>>(isList) {

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        val moleculeName = items[position].molecule?.moleculeName
        // A null molecule or a null name yields false through the elvis operator; case is ignored,
        // so a name of LIST3CBILLCHG also matches.
        return moleculeName?.equals("list3CBillChg", ignoreCase = true) ?: false
    }

    override fun onCreateViewHolder(
            context: Context,
            items: List<DelegateModel>,
            parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // The non-null assertion throws a NullPointerException if ViewHelper returns no view for
        // this name.
        val view = ViewHelper.getView("list3CBillChg", context)!!
        // This id is set before the view is wrapped, because the view holder's findViewById lookup
        // depends on it.
        view.id = R.id.list_three_column_bill_changes_molecule_adapter_delegate
        return ListThreeColumnBillChangesMoleculeViewHolder(getDelegateViewWithMatchParentParams(context, view))
    }

    override fun onBindViewHolder(
            context: Context,
            items: List<DelegateModel>,
            position: Int,
            holder: RecyclerView.ViewHolder,
            payloads: List<Any>
    ) {
        val viewHolder = holder as ListThreeColumnBillChangesMoleculeViewHolder
        // Assumes any molecule named list3CBillChg is a ListThreeColumnBillChangesMoleculeModel; a
        // molecule of another type makes this cast throw ClassCastException.
        val model = items[position].molecule as ListThreeColumnBillChangesMoleculeModel
        val delegateModel = items[position]

        applyItemLevelStyling(context, delegateModel, viewHolder.itemView)

        // Set the view's UI presentation from the molecule model
        viewHolder.listThreeColumnBillChangesMoleculeView.applyStyle(model)
    }

    class ListThreeColumnBillChangesMoleculeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val listThreeColumnBillChangesMoleculeView: ListThreeColumnBillChangesMoleculeView = view.findViewById(R.id.list_three_column_bill_changes_molecule_adapter_delegate)
    }
}
