/*
 * Supplies list rows for molecules named "list2CTxtPrc2" (case ignored), each showing two-column
 * price details. The created molecule view gets a fixed id and is wrapped, and the holder finds it
 * again by that id. On bind, a NULL item style defaults to NONE. Item-level styling then goes on
 * the wrapper and the model's own styling on the molecule view.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.ListItemStyle
import com.cybemex.hss.myverizon.atomic.models.molecules.ListTwoColumnsPriceDetailsMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.ListTwoColumnPriceDetailsMoleculeView

class ListTwoColumnPriceDetailsMoleculeAdapterDelegate(isList: Boolean) : BaseAdapterDelegate<List<DelegateModel>>(isList) {
    /**
     * A null molecule or null molecule name gives false.
     */
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        return items[position].molecule?.moleculeName?.equals("list2CTxtPrc2",true) ?: false
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        // No form validator is passed; the !! below throws if getView returns null.
        val view = ViewHelper.getView(
            "list2CTxtPrc2",
            context
        )
        // The id goes on the molecule view itself so the holder can find it inside the wrapper
        view!!.id = R.id.list_two_column_price_details_molecule_adapter_delegate

        val ret = getDelegateViewWithMatchParentParams(
            context,
            view
        )

        return ListTwoColumnPriceDetailsMoleculeViewHolder(
            ret
        )
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any?>
    ) {
        val v = (holder as ListTwoColumnPriceDetailsMoleculeViewHolder).listTwoColumnPriceDetailsMoleculeView

        // The default is written into the shared item, so it lasts for later binds and is in place
        // before applyItemLevelStyling gets the item.
        if (items[position].style == ListItemStyle.NULL)
            items[position].style = ListItemStyle.NONE

        // Throws ClassCastException if a molecule with this name is of another model class, since
        // only the name was checked.
        val model = items[position].molecule as ListTwoColumnsPriceDetailsMoleculeModel

        applyItemLevelStyling(context, items[position], holder.itemView)

        v.applyStyle(model)
    }

    class ListTwoColumnPriceDetailsMoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        /**
         * Looked up when the holder is constructed, so the id set in onCreateViewHolder must come
         * first or the cast throws.
         */
        val listTwoColumnPriceDetailsMoleculeView = itemView.findViewById(R.id.list_two_column_price_details_molecule_adapter_delegate) as ListTwoColumnPriceDetailsMoleculeView
    }
}
