/*
 * Lets a RecyclerView show rows whose molecule is named "headlineBodyToggle", compared without
 * regard to case. The AtomicFormValidator passed to the constructor goes to the base class and is
 * then handed to ViewHelper when the toggle view is built. The view is sized with match-parent
 * params rather than wrap-content. The view holder finds the molecule by the id set at creation,
 * and binding styles the row and then the toggle from the model.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.HeadlineBodyToggleMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.HeadlineBodyToggleMoleculeView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator

open class HeadlineBodyToggleMoleculeAdapterDelegate(
    isList: Boolean,
    atomicFormValidator: AtomicFormValidator?
) : BaseAdapterDelegate<List<DelegateModel>>(isList, atomicFormValidator) {

    class HeadlineBodyToggleMoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val view: HeadlineBodyToggleMoleculeView<HeadlineBodyToggleMoleculeModel> =
            itemView.findViewById(R.id.headline_body_toggle_molecule_adapter_delegate)
    }

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // The safe call plus "== true" turns a null molecule or name into false.
        // "HeadlineBodyToggle" matches, but "headlineBody" does not.
        return items[position].molecule?.moleculeName?.equals("headlineBodyToggle", true) == true
    }

    override fun onCreateViewHolder(context: Context,
                                    items: List<DelegateModel>,
                                    parent: ViewGroup): RecyclerView.ViewHolder {
        // atomicFormValidator is the value stored by the base constructor and may be null. The !!
        // throws NullPointerException if ViewHelper returns no view.
        val bodyToggle: View = ViewHelper.getView("headlineBodyToggle",context,atomicFormValidator)!!
        // Without this id, findViewById in HeadlineBodyToggleMoleculeViewHolder could not find the
        // toggle.
        bodyToggle.id = R.id.headline_body_toggle_molecule_adapter_delegate
        // Match-parent params are used here, whereas the headline-body delegates use wrap-content.
        return HeadlineBodyToggleMoleculeViewHolder(getDelegateViewWithMatchParentParams(context,bodyToggle))
    }

    override fun onBindViewHolder(context: Context,
                                  items: List<DelegateModel>,
                                  position: Int, holder: RecyclerView.ViewHolder,
                                  payloads: List<Any>) {
        val vh = holder as HeadlineBodyToggleMoleculeViewHolder
        // The cast throws ClassCastException if the named molecule is not a
        // HeadlineBodyToggleMoleculeModel.
        val model = items[position].molecule as HeadlineBodyToggleMoleculeModel
        applyItemLevelStyling(context, items[position], vh.itemView)
        vh.view.applyStyle(model)
    }
}
