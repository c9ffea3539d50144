/*
 * Shows list items whose molecule name is "line", in any letter case, as a LineAtomView in a
 * RecyclerView. onCreateViewHolder builds the view by key, gives it a fixed id and passes it to
 * getDelegateViewWithMatchParentParams. The holder finds the view again by that same id.
 * onBindViewHolder applies item-level styling and then the line model's style.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.atoms.LineAtomModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.atoms.LineAtomView

class LineAtomAdapterDelegate(isList: Boolean) : BaseAdapterDelegate<List<DelegateModel>>(isList) {
    /**
     * Returns false when the molecule or its name is null, because Kotlin's nullable equals
     * matches null only to null.
     */
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean =
            items[position].molecule?.moleculeName.equals("line", true)

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, position: Int, holder: RecyclerView.ViewHolder, payloads: List<Any?>) {
        (holder as LineAtomViewHolder).apply {
            val model = items[position].molecule as LineAtomModel
            val delegateModel = items[position]
            applyItemLevelStyling(context, delegateModel, itemView)
            line.applyStyle(model)
        }
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        val view: View = ViewHelper.getView("line", context)!!.apply {
            id = R.id.line_atom_adapter_delegate
        }
        return LineAtomViewHolder(getDelegateViewWithMatchParentParams(context, view))
    }

    class LineAtomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Found by the id set in onCreateViewHolder; if that id were missing, the null lookup
         * would throw when assigned to this non-null property.
         */
        private val lineAtomView: LineAtomView = itemView.findViewById(R.id.line_atom_adapter_delegate)
        val line get() = lineAtomView
    }
}
