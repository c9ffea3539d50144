/*
 * Lets a RecyclerView show items whose molecule name is "radioBoxes" in any letter case.
 * isForViewType claims the position, onCreateViewHolder builds the view through ViewHelper and
 * wraps it with match-parent params, and onBindViewHolder restyles the recycled view from the
 * item's model. The holder looks up its RadioBoxesMoleculeView once by id, so each bind reuses
 * that reference.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.RadioBoxesMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.RadioBoxesMoleculeView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator

open class RadioBoxesMoleculeAdapterDelegate(
    isList: Boolean,
    atomicFormValidator: AtomicFormValidator?
) : BaseAdapterDelegate<List<DelegateModel>>(isList, atomicFormValidator) {

    /**
     * A null molecule or a null name yields false, so such items are left to other delegates.
     */
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        val molecule = items[position].molecule
        return molecule?.moleculeName?.equals("radioBoxes", ignoreCase = true) ?: false
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = ViewHelper.getView(
            "radioBoxes",
            context,
            atomicFormValidator
        )
        // ViewHelper must return a view here; a null result throws at the !! before any holder is
        // built.
        return RadioBoxesMoleculeViewHolder(
            getDelegateViewWithMatchParentParams(
                context,
                view!!
            )
        )
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        i: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any?>
    ) {
        // Both casts assume this holder came from onCreateViewHolder and the item passed
        // isForViewType; any other type throws ClassCastException.
        val radioBoxesMoleculeViewHolder: RadioBoxesMoleculeViewHolder =
            holder as RadioBoxesMoleculeViewHolder
        val radioBoxesMoleculeModel =
            items[i].molecule as RadioBoxesMoleculeModel
        // Clears the children left from the item this recycled holder last showed, so applyStyle
        // starts from an empty view.
        radioBoxesMoleculeViewHolder.radioBoxes.removeAllViews()

        applyItemLevelStyling(context, items[i], radioBoxesMoleculeViewHolder.itemView)

        radioBoxesMoleculeViewHolder.radioBoxes.applyStyle(radioBoxesMoleculeModel)
    }

    class RadioBoxesMoleculeViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * onCreateViewHolder assigns no id, so the view returned by ViewHelper must already
         * contain radio_boxes_molecule_delegate_adapter or this lookup fails.
         */
        val radioBoxes: RadioBoxesMoleculeView = itemView.findViewById(
            R.id.radio_boxes_molecule_delegate_adapter
        )
    }
}
