/*
 * Lets a list adapter show items whose molecule is named listLVImgBdy. isForViewType claims those
 * positions, onCreateViewHolder builds the row from the same key, and onBindViewHolder styles it
 * from the item's model. The created view gets a fixed id before the holder is built, because the
 * holder looks the molecule view up by that id in its initializer.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListLeftVariableIconWithRightCaretBodyTextMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.ListLeftVariableIconWithRightCaretBodyTextMoleculeView

class ListLeftVariableIconWithRightCaretBodyTextMoleculeAdapterDelegate(isList: Boolean) :
    BaseAdapterDelegate<List<DelegateModel>>(isList) {

    /**
     * The match ignores case, so "LISTLVIMGBDY" also matches; a null molecule or a null name falls
     * through the elvis to false.
     */
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean =
        items[position].molecule?.moleculeName?.equals("listLVImgBdy", true) ?: false

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        holder as ListLeftVariableIconWithRightCaretBodyTextMoleculeViewHolder
        // The cast relies on isForViewType having matched this position; a molecule carrying this
        // name but of another model class throws ClassCastException.
        val model = items[position].molecule as ListLeftVariableIconWithRightCaretBodyTextMoleculeModel
        applyItemLevelStyling(context, items[position], holder.itemView)
        holder.moleculeView.applyStyle(model)
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // The !! throws NullPointerException if no view comes back for this key, which must stay
        // equal to the one in isForViewType.
        val view: View =
            ViewHelper.getView("listLVImgBdy", context)!!
        view.id =
            R.id.list_left_variable_icon_with_right_caret_body_text_molecule_adapter_delegate
        return ListLeftVariableIconWithRightCaretBodyTextMoleculeViewHolder(
            getDelegateViewWithMatchParentParams(
                context,
                view
            )
        )
    }

    class ListLeftVariableIconWithRightCaretBodyTextMoleculeViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val moleculeView: ListLeftVariableIconWithRightCaretBodyTextMoleculeView =
            itemView.findViewById(R.id.list_left_variable_icon_with_right_caret_body_text_molecule_adapter_delegate)
    }
}
