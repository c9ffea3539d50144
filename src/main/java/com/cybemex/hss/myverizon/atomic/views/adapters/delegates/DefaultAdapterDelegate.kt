/*
 * Supplies a RecyclerView row for items whose molecule is named "default", ignoring case. The row
 * holds a label atom view obtained from ViewHelper under the name "label" and wrapped with
 * wrap-content params.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView

open class DefaultAdapterDelegate constructor(
    isList: Boolean
) : BaseAdapterDelegate<List<DelegateModel>>(isList) {

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // A null molecule or moleculeName makes the check false.
        return items[position].molecule?.moleculeName?.equals(
            "default",
            true
        ) ?: false
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val defaultAdapterViewHolder = DefaultAdapterViewHolder(
            getDelegateViewWithWrapContentParams(
                context,
                ViewHelper.getView("label", context)!!.apply {
                    // The id is set inside apply, before wrapping, so DefaultAdapterViewHolder can
                    // resolve label by findViewById.
                    id = R.id.label_atom_adapter_delegate
                }
            )
        )
        return defaultAdapterViewHolder
    }

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        i: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val defaultAdapterViewHolder: DefaultAdapterViewHolder =
            holder as DefaultAdapterViewHolder
    }

    class DefaultAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * findViewById searches the item view and its descendants, so the label is found whether
         * or not the wrapper adds a parent.
         */
        val label: LabelAtomView = itemView.findViewById(R.id.label_atom_adapter_delegate)
    }
}
