/*
 * Adapter delegate for list items whose molecule name equals "list2CCmprEyebrowDiv", ignoring
 * case, drawn with a two-column compare changes eyebrow divider molecule view. isForViewType
 * matches the name. onCreateViewHolder inflates the view through ViewHelper under that same name
 * and tags it with a fixed id. The holder uses that id to find the molecule view. Binding casts
 * the holder and the molecule, then applies item-level styling and the molecule's own styling, and
 * does not set a default style.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListTwoColumnCompareChangesEyebrowDividerMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.ListTwoColumnCompareChangesEyebrowDividerMoleculeView

class ListTwoColumnCompareChangesEyebrowDividerMoleculeAdapterDelegate(isList: Boolean) : BaseAdapterDelegate<List<DelegateModel>>(isList) {

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        items[position].molecule?.let {
            it.moleculeName?.let {
                // For example, "LIST2CCMPREYEBROWDIV" also matches; a null molecule or name gives
                // false.
                return@isForViewType it.equals("list2CCmprEyebrowDiv", ignoreCase = true)
            }
        }
        return false
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>,
                                    parent: ViewGroup): RecyclerView.ViewHolder {
        // The !! throws if ViewHelper returns null for this name.
        val view = ViewHelper.getView("list2CCmprEyebrowDiv", context)!!
        // This resource id and the holder class are spelled EyeBrow while the model and view types
        // use Eyebrow, so the holder's findViewById must keep this exact id.
        view.id = R.id.list_two_column_compare_changes_eye_brow_divider_molecule_adapter_delegate

        return ListTwoColumnCompareChangesEyeBrowDividerMoleculeViewHolder(getDelegateViewWithMatchParentParams(context, view))
    }

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, position: Int, holder: RecyclerView.ViewHolder,
                                  payloads: List<Any>) {
        holder as ListTwoColumnCompareChangesEyeBrowDividerMoleculeViewHolder
        val baseModel = items[position].molecule as ListTwoColumnCompareChangesEyebrowDividerMoleculeModel
        // Item-level styling goes onto the outer item view first; the molecule then styles itself
        // from the cast model, and payloads are not used.
        applyItemLevelStyling(context, items[position], holder.itemView)
        holder.listTwoColumnCompareChangesEyebrowDividerMolecule.applyStyle(baseModel)
    }

    class ListTwoColumnCompareChangesEyeBrowDividerMoleculeViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {

        /**
         * The cast in the declared type throws if the view carrying this id is not this molecule
         * view class.
         */
        val listTwoColumnCompareChangesEyebrowDividerMolecule: ListTwoColumnCompareChangesEyebrowDividerMoleculeView =
            itemView.findViewById(R.id.list_two_column_compare_changes_eye_brow_divider_molecule_adapter_delegate)
    }
}
