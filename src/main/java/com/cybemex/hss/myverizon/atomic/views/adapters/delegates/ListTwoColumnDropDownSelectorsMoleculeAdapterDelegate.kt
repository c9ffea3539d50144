/*
 * Supplies the list adapter with rows for molecules named "list2CDrpDrp1" (case ignored), each
 * showing a two-column pair of drop-down selectors. onCreateViewHolder builds the molecule view
 * with the form validator, gives it a fixed id, wraps it, and hands the wrapper to the holder,
 * which finds the view again by that id. onBindViewHolder styles the row from its DelegateModel.
 * It also attaches selection listeners that write the chosen index back into the model and publish
 * the model as a click event.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.recyclerview.widget.RecyclerView

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.ListItemStyle
import com.cybemex.hss.myverizon.atomic.models.molecules.ListTwoColumnDropDownSelectorsMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.ListTwoColumnDropDownSelectorsMoleculeView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.ClickLiveDataObject

class ListTwoColumnDropDownSelectorsMoleculeAdapterDelegate(isList: Boolean, atomicFormValidator: AtomicFormValidator?) : BaseAdapterDelegate<List<DelegateModel>>(isList, atomicFormValidator) {
    /**
     * A null molecule or null molecule name gives false, so such items are left to other
     * delegates.
     */
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        return items[position].molecule?.moleculeName?.equals("list2CDrpDrp1", true) ?: false
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        // The form validator from the constructor is passed through to getView; the !! below
        // throws if getView returns null.
        val view = ViewHelper.getView(
            "list2CDrpDrp1",
            context,
            atomicFormValidator
        )
        // The id goes on the molecule view itself so the holder can find it inside the wrapper
        view!!.id = R.id.list_two_column_drop_down_selectors_molecule_adapter_delegate

        val ret = getDelegateViewWithMatchParentParams(
            context,
            view
        )

        return ListTwoColumnDropDownSelectorsMoleculeViewHolder(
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
        val v = (holder as ListTwoColumnDropDownSelectorsMoleculeViewHolder).moleculeView

        // A NULL style is replaced with NONE in the shared item itself, so the change lasts for
        // later binds and is already in place when applyItemLevelStyling receives the item.
        if (items[position].style == ListItemStyle.NULL)
            items[position].style = ListItemStyle.NONE

        // Throws ClassCastException if a molecule with this name is of another model class, since
        // isForViewType checks only the name.
        val model = items[position].molecule as ListTwoColumnDropDownSelectorsMoleculeModel

        applyItemLevelStyling(context, items[position], holder.itemView)

        v.applyStyle(model)

        // Listeners are reassigned on every bind, replacing any from an earlier bind, so a
        // recycled view writes into the model of the item it is now bound to.
        v.leftDropDown?.dropDown?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                // The index is stored only if the model has a left drop-down, but the live data
                // update is posted either way.
                model.leftDropDown?.selectedItem = i
                ViewHelper.updateLiveData(
                    context,
                    ClickLiveDataObject(null, model)
                )
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }

        v.rightDropDown?.dropDown?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                // Same as the left side: the index goes to the right drop-down model if present,
                // then the whole model is posted.
                model.rightDropDown?.selectedItem = i
                ViewHelper.updateLiveData(
                    context,
                    ClickLiveDataObject(null, model)
                )
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {}
        }
    }

    class ListTwoColumnDropDownSelectorsMoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Runs when the holder is constructed, so the id must already be on the molecule view;
         * otherwise findViewById returns null and the cast throws.
         */
        val moleculeView = itemView.findViewById(R.id.list_two_column_drop_down_selectors_molecule_adapter_delegate) as ListTwoColumnDropDownSelectorsMoleculeView
    }

}
