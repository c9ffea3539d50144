/*
 * Shows a molecule named "caretView" as one row of a RecyclerView. The adapter picks this delegate
 * for a row when isForViewType returns true. onCreateViewHolder then builds the view through
 * ViewHelper and gives it wrap-content params. onBindViewHolder first applies the row's item-level
 * styling to the row view, then the CaretViewAtomModel's own style to the cached
 * CaretViewAtomView.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.atoms.CaretViewAtomModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.atoms.CaretViewAtomView

open class CaretViewAtomAdapterDelegate(isList: Boolean) :
    BaseAdapterDelegate<List<DelegateModel>>(isList) {

    class CaretViewAtomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val caretView: CaretViewAtomView =
            itemView.findViewById(R.id.caret_view_atom_adapter_delegate)
    }

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // Case is ignored, so "CaretView" also matches; a null molecule or name gives false.
        return items[position].molecule?.moleculeName.equals("caretView", true)
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // The !! throws if ViewHelper returns no view for this name.
        val view = ViewHelper.getView("caretView", context)!!
        return CaretViewAtomViewHolder(getDelegateViewWithWrapContentParams(context, view))
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val viewHolder = holder as CaretViewAtomViewHolder

        // This cast throws if a molecule named "caretView" is not a CaretViewAtomModel.
        val model = items[position].molecule as CaretViewAtomModel

        val parentModel = items[position]
        val view = viewHolder.itemView

        applyItemLevelStyling(context, parentModel, view)

        viewHolder.caretView.applyStyle(model)
    }
}
