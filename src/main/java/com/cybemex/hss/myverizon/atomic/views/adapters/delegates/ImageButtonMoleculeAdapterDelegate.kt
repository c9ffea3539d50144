/*
 * Lets a RecyclerView show rows whose molecule is named "imageButton", compared without regard to
 * case. The AtomicFormValidator given to the constructor goes to the base class, which passes it
 * to ViewHelper when the button view is built. The view gets a fixed id and wrap-content params,
 * and MoleculeViewHolder finds it by that id. Binding styles the row container first and then the
 * button from its ImageButtonMoleculeModel.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ImageButtonMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.ImageButtonMoleculeView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator

open class ImageButtonMoleculeAdapterDelegate(
    isList: Boolean,
    atomicFormValidator: AtomicFormValidator?
) : BaseAdapterDelegate<List<DelegateModel>>(isList, atomicFormValidator) {

    class MoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val view: ImageButtonMoleculeView =
            itemView.findViewById(R.id.image_btn_molecule_adapter_delegate)
    }

    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        // A null molecule or name gives false. "ImageButton" matches, but "image" does not.
        return items[position].molecule?.moleculeName.equals("imageButton", true)
    }

    override fun onCreateViewHolder(context: Context,
                                    items: List<DelegateModel>,
                                    parent: ViewGroup): RecyclerView.ViewHolder {
        // atomicFormValidator may be null; it is whatever the constructor stored through the base
        // class. The !! throws NullPointerException if ViewHelper returns no view.
        val imageButton: View = ViewHelper.getView("imageButton",context,atomicFormValidator)!!
        // This nested MoleculeViewHolder finds the button by this id, so the two must stay the
        // same.
        imageButton.id = R.id.image_btn_molecule_adapter_delegate

        return MoleculeViewHolder(getDelegateViewWithWrapContentParams(context,imageButton))
    }

    override fun onBindViewHolder(context: Context,
                                  items: List<DelegateModel>,
                                  position: Int,
                                  holder: RecyclerView.ViewHolder,
                                  payloads: List<Any>) {
        val vh = holder as MoleculeViewHolder
        // The cast throws ClassCastException if the molecule named imageButton is not an
        // ImageButtonMoleculeModel.
        val model = items[position].molecule as ImageButtonMoleculeModel
        // Row-level styling goes on the whole itemView, before the button applies its own model.
        applyItemLevelStyling(context, items[position], vh.itemView)
        vh.view.applyStyle(model)
    }
}
