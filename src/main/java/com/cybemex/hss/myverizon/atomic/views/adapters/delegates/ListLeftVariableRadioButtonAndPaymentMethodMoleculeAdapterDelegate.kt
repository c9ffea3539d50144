/*
 * Adapter delegate for molecules named listLVRBImg, whose model is
 * ListLeftVariableRadioButtonAndPaymentMethodMoleculeModel. It claims matching positions and
 * builds the view from that key together with the nullable form validator held by the base class.
 * It then tags the view with a fixed id and binds by styling the row and then the molecule view.
 * The key string appears twice, and both uses must change together.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.ListLeftVariableRadioButtonAndPaymentMethodMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.ListLeftVariableRadioButtonAndPaymentMethodMoleculeView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator

class ListLeftVariableRadioButtonAndPaymentMethodMoleculeAdapterDelegate(
    isList: Boolean,
    atomicFormValidator: AtomicFormValidator?
) :
    BaseAdapterDelegate<List<DelegateModel>>(isList, atomicFormValidator) {

    /**
     * Example: a molecule with moleculeName "ListLVRBImg" matches, while one with no name, or a
     * position with no molecule, does not.
     */
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean =
        items[position].molecule?.moleculeName?.equals("listLVRBImg", true) ?: false

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        holder as ListLeftVariableRadioButtonAndPaymentMethodMoleculeViewHolder
        // A mismatch between the name and the model class surfaces here as ClassCastException
        // rather than in isForViewType.
        val model = items[position].molecule as  ListLeftVariableRadioButtonAndPaymentMethodMoleculeModel
        applyItemLevelStyling(context, items[position], holder.itemView)
        holder.listLeftVariableRadioButtonAndPaymentMethodMoleculeView.applyStyle(model)
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view: View =
            ViewHelper.getView("listLVRBImg", context, atomicFormValidator)!!
        // The holder's findViewById looks for exactly this id and treats the match as the molecule
        // view type, so getView must return that view class for this key.
        view.id =
            R.id.list_left_variable_radioButton_and_paymentMethod_molecule_adapter_delegate
        return ListLeftVariableRadioButtonAndPaymentMethodMoleculeViewHolder(
            getDelegateViewWithMatchParentParams(context, view)
        )
    }

    class ListLeftVariableRadioButtonAndPaymentMethodMoleculeViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val listLeftVariableRadioButtonAndPaymentMethodMoleculeView: ListLeftVariableRadioButtonAndPaymentMethodMoleculeView =
            itemView.findViewById(R.id.list_left_variable_radioButton_and_paymentMethod_molecule_adapter_delegate)
    }
}
