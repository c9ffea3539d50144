/*
 * Supplies list rows for molecules named "list2CTxtPrc1" (case ignored), each showing a two-column
 * price description. onCreateViewHolder builds the view through ViewHelper, gives it a fixed id
 * and wraps it, and the holder finds the view by that id. onBindViewHolder applies item-level
 * styling to the wrapper and the model's own styling to the molecule view.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListTwoColumnPriceDescriptionMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.ListTwoColumnPriceDescriptionMoleculeView

class ListTwoColumnPriceDescriptionMoleculeAdapterDelegate(isList: Boolean) : BaseAdapterDelegate<List<DelegateModel>>(isList) {
    /**
     * A null molecule or null molecule name gives false.
     */
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        return items[position].molecule?.moleculeName?.equals("list2CTxtPrc1",true) ?: false
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any?>
    ) {
        // Unlike the other delegates here, the item's style goes to applyItemLevelStyling as it
        // is, with no default put in place of NULL.
        val v = (holder as ListTwoColumnPriceDescriptionMoleculeViewHolder).listTwoColumnPriceDescriptionMoleculeView

        // Throws ClassCastException if a molecule with this name is of another model class.
        val model = items[position].molecule as ListTwoColumnPriceDescriptionMoleculeModel
        applyItemLevelStyling(context, items[position], holder.itemView)

        v.applyStyle(model)
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        // No form validator is passed here; the !! below throws if getView returns null.
        val view = ViewHelper.getView(
            "list2CTxtPrc1",
            context
        )
        // The id goes on the molecule view itself so the holder can find it inside the wrapper
        view!!.id = R.id.list_two_column_price_description_molecule_adapter_delegate

        val ret = getDelegateViewWithMatchParentParams(
            context,
            view
        )

        return ListTwoColumnPriceDescriptionMoleculeViewHolder(
            ret
        )
    }

    class ListTwoColumnPriceDescriptionMoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up when the holder is constructed, so the id must be set before the holder is
         * created or the cast throws.
         */
        val listTwoColumnPriceDescriptionMoleculeView = itemView.findViewById(R.id.list_two_column_price_description_molecule_adapter_delegate) as ListTwoColumnPriceDescriptionMoleculeView
    }
}
