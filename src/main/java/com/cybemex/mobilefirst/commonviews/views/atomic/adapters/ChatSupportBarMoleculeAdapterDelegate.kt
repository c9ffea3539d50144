/*
 * Lets a RecyclerView adapter show rows whose molecule is named "chatSupportBar", ignoring case.
 * It uses the no-argument base setup, and it builds the view through ViewHelper without a
 * validator. onCreateViewHolder tags the view with a fixed id and wraps it with match-parent
 * params, and the holder finds it again by that id. onBindViewHolder applies row styling, then the
 * molecule model.
 */
package com.cybemex.mobilefirst.commonviews.views.atomic.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.BaseAdapterDelegate
import com.cybemex.mobilefirst.commonviews.R
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.ChatSupportBarMoleculeModel
import com.cybemex.mobilefirst.commonviews.views.atomic.molecules.ChatSupportBarMoleculeView

class ChatSupportBarMoleculeAdapterDelegate :
    BaseAdapterDelegate<List<DelegateModel>>() {

    /**
     * A null molecule makes this false, because let returns null and null is not equal to true.
     */
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean =
        items[position].molecule?.let {
            it.moleculeName.equals("chatSupportBar", true)
        } == true

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val viewHolder = holder as MoleculeViewHolder
        // Throws ClassCastException if a "chatSupportBar" molecule holds another model type.
        val model = items[position].molecule as ChatSupportBarMoleculeModel
        applyItemLevelStyling(context, items[position], viewHolder.itemView)
        viewHolder.view.applyStyle(model)
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // Throws if ViewHelper returns null for "chatSupportBar".
        val view = ViewHelper.getView("chatSupportBar", context)!!
        view.id = R.id.chat_support_bar_molecule_adapter_delegate
        return MoleculeViewHolder(getDelegateViewWithMatchParentParams(context, view))
    }

    class MoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Relies on the id set in onCreateViewHolder before the view was wrapped.
         */
        val view: ChatSupportBarMoleculeView =
            itemView.findViewById(R.id.chat_support_bar_molecule_adapter_delegate)
    }
}
