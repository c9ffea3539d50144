/*
 * Renders list items whose molecule is named "textView", in any letter case, as rows of a
 * RecyclerView, claiming only items whose molecule name matches. onCreateViewHolder builds the
 * view through ViewHelper, tags it with a fixed id and wraps it through
 * getDelegateViewWithMatchParentParams. The holder then finds that same id to reach the
 * TextViewAtomView. onBindViewHolder applies item-level styling from the DelegateModel to the
 * whole row first, then hands the molecule to the view's applyStyle.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.atoms.TextViewAtomModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.atoms.TextViewAtomView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator

class TextViewAtomAdapterDelegate(atomicFormValidator: AtomicFormValidator?, isList: Boolean) : BaseAdapterDelegate<List<DelegateModel>>(isList, atomicFormValidator) {
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // A null molecule or a null name yields false, so such items are left to other delegates
        // instead of throwing.
        return items[position].molecule?.moleculeName?.equals("textView", ignoreCase = true) ?: false
    }

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, i: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        val textViewHolder = holder as TextViewAtomViewHolder
        // The cast relies on isForViewType having matched this position; a molecule named
        // "textView" that is not a TextViewAtomModel throws ClassCastException here.
        val textViewModel = items[i].molecule as TextViewAtomModel
        val delegateModel = items[i]
        applyItemLevelStyling(context, delegateModel, textViewHolder.itemView)
        textViewHolder.editText.applyStyle(textViewModel)
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        val rootView: View = ViewHelper.getView("textView", context, atomicFormValidator)!!
        // Must stay equal to the id looked up in TextViewAtomViewHolder, or findViewById there
        // returns null.
        rootView.id = R.id.textview_atom_adapter_delegate

        return TextViewAtomViewHolder(getDelegateViewWithMatchParentParams(context, rootView))
    }

    class TextViewAtomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val editText: TextViewAtomView = itemView.findViewById(R.id.textview_atom_adapter_delegate)
    }
}
