package com.cybemex.mobilefirst.commonviews.views.atomic.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.adapters.delegates.BaseAdapterDelegate
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.mobilefirst.commonviews.R
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.EmailEditLabelMoleculeModel
import com.cybemex.mobilefirst.commonviews.views.atomic.molecules.EmailEditWithBottomLabelMoleculeView

class EmailEditLabelMoleculeAdapterDelegate(isList: Boolean, atomicFormValidator: AtomicFormValidator?) : BaseAdapterDelegate<List<DelegateModel>>(isList, atomicFormValidator){
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // The name check ignores case. A null molecule yields false.
        return items[position].molecule?.moleculeName.equals("emailVerifyField", true)
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // The validator may be null; it is passed on as it is. The !! throws if ViewHelper returns
        // no view. The id set here must equal the one MoleculeViewHolder looks up.
        val v = ViewHelper.getView("emailVerifyField", context, atomicFormValidator)!!.also {
            it.id = R.id.email_edit_label_molecule_adapter_delegate
        }
        return MoleculeViewHolder(getDelegateViewWithMatchParentParams(context, v))
    }

    override fun onBindViewHolder(
        context: Context, items: List<DelegateModel>,
        position: Int, holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val viewHolder = holder as MoleculeViewHolder
        // The cast throws unless the matched row holds an EmailEditLabelMoleculeModel.
        val model = items[position].molecule as EmailEditLabelMoleculeModel

        // Row-level styling is applied to itemView before applyStyle sets up the field view.
        items[position]?.let { applyItemLevelStyling(context, it, viewHolder.itemView) }

        viewHolder.view.applyStyle(model)
    }

    class MoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val view: EmailEditWithBottomLabelMoleculeView = itemView.findViewById(R.id.email_edit_label_molecule_adapter_delegate)
    }

}
