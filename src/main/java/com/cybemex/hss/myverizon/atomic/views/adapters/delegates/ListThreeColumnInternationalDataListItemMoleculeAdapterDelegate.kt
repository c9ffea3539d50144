/*
 * Renders rows whose molecule name is "list3CIntData". It follows the same create, tag, look-up
 * and bind sequence as the other three-column delegates. Unlike the divider delegates, binding
 * leaves the item's style as it is before item-level styling runs, and then the model is passed to
 * the molecule view.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListThreeColumnInternationalDataListItemMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.ListThreeColumnInternationalDataListItemMoleculeView

open class ListThreeColumnInternationalDataListItemMoleculeAdapterDelegate(isList: Boolean) : BaseAdapterDelegate<List<DelegateModel>>(isList){
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        val delegateModel: DelegateModel? = items.get(position)
        // The match uses equals with ignoreCase rather than a prefix test, so "list3CIntDataDiv"
        // rows fall to their own delegate. A null molecule or a null name gives false.
        return delegateModel?.molecule?.moleculeName?.equals("list3CIntData", true) ?: false
    }

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        // Both casts throw ClassCastException if the holder or the model belongs to a different
        // delegate.
        val specialOffer = holder as ListThreeColumnInternationalDataListItemMoleculeViewHolder
        val specialOfferModel = items[position].molecule as ListThreeColumnInternationalDataListItemMoleculeModel
        // No fallback is applied, so an item whose style is NULL reaches applyItemLevelStyling
        // unchanged.
        applyItemLevelStyling(context, items[position], specialOffer.itemView)
        specialOffer.listThreeColumnInternationalDataListItemMoleculeView.applyStyle(specialOfferModel)
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        // getView must return a view for this name, because the non-null assertion throws
        // otherwise.
        val view = ViewHelper.getView("list3CIntData", context)!!
        // The id is set before the holder exists, because the holder's property initializer
        // searches for it in its constructor.
        view.id = R.id.list_three_column_international_data_list_item_molecule_adapter_delegate
        return ListThreeColumnInternationalDataListItemMoleculeViewHolder(this.getDelegateViewWithMatchParentParams(context, view))    }

    class ListThreeColumnInternationalDataListItemMoleculeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The search includes the view itself, so the molecule is found whether or not it is the
         * root handed in.
         */
        val listThreeColumnInternationalDataListItemMoleculeView: ListThreeColumnInternationalDataListItemMoleculeView = view.findViewById(R.id.list_three_column_international_data_list_item_molecule_adapter_delegate)
    }
}
