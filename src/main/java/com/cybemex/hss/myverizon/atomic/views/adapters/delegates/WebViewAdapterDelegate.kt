/*
 * Adapter delegate for list items whose molecule name is "webview", ignoring case. Creation takes
 * the view from ViewHelper, gives it a fixed id and wraps it in wrap-content params. Binding
 * applies item-level styling to the row first, then the model's style to the inner web view. The
 * class is open, so subclasses may override these steps.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.atoms.WebViewAtomModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.atoms.WebViewAtomView

open class WebViewAdapterDelegate (isList: Boolean) : BaseAdapterDelegate<List<DelegateModel>>(isList) {

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean =
            items[position].molecule?.moleculeName?.equals("webview",true) ?: false

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, i: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>) {
        val viewHolder = holder as WebViewAtomViewHolder

        items[i].molecule.apply {
            // Throws a ClassCastException if the molecule is not a WebViewAtomModel, and also if
            // it is null.
            val atomModel = this as WebViewAtomModel
            items[i].apply {
                applyItemLevelStyling(context, this, viewHolder.itemView)

                viewHolder.webView.applyStyle(atomModel)
            }
        }
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder =
            WebViewAtomViewHolder(getDelegateViewWithWrapContentParams(context, ViewHelper.getView("webview", context)!!.apply {
                // The holder's findViewById looks up this id, so the two must stay the same.
                id = R.id.webview_atom_adapter_delegate
            }))

    class WebViewAtomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val webView: WebViewAtomView = itemView.findViewById(R.id.webview_atom_adapter_delegate)
    }

}
