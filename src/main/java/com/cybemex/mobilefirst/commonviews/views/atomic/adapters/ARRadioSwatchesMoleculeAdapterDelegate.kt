/*
 * Shows the AR radio swatches molecule in a delegated list. Rows named arRadioSwatches get a
 * holder wrapping a view built by ViewHelper with the delegate's form validator. Each bind clears
 * that view's children before styling it from the model.
 */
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
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.ARRadioSwatchesMoleculeModel
import com.cybemex.mobilefirst.commonviews.views.atomic.molecules.ARColorSwatchMoleculeView

open class ARRadioSwatchesMoleculeAdapterDelegate(isList: Boolean, atomicFormValidator: AtomicFormValidator?) : BaseAdapterDelegate<List<DelegateModel>>(isList, atomicFormValidator) {
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
        return items[position].molecule?.moleculeName?.equals("arRadioSwatches", true) == true

    }

    /**
     * Inner, so each holder keeps a reference to the delegate instance that created it.
     */
    inner class RadioSwatchesMoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * No id is set at creation here, so the view returned by ViewHelper must itself carry or
         * contain this id.
         */
        private val swatchesView: ARColorSwatchMoleculeView = itemView.findViewById(R.id.ar_radio_swatches_molecule_delegate_adapter)
        fun getRadioSwatches(): ARColorSwatchMoleculeView {
            return swatchesView
        }
    }

    override fun onCreateViewHolder(context: Context, items: List<DelegateModel>, parent: ViewGroup): RecyclerView.ViewHolder {
        return RadioSwatchesMoleculeViewHolder(
            getDelegateViewWithMatchParentParams(
                context,
                ViewHelper.getView("arRadioSwatches", context, atomicFormValidator)!!
            )
        )
    }

    override fun onBindViewHolder(context: Context, items: List<DelegateModel>, i: Int, holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        holder as RadioSwatchesMoleculeViewHolder
        // Throws ClassCastException if the molecule is not an ARRadioSwatchesMoleculeModel.
        val model = items[i].molecule as ARRadioSwatchesMoleculeModel
        // Holders are recycled, so children added for an earlier row are dropped before the new
        // model is applied.
        holder.getRadioSwatches().removeAllViews()
        // Row-level styling goes on the item view before the swatches are styled.
        applyItemLevelStyling(context, items[i], holder.itemView)
        holder.getRadioSwatches().applyStyle(model)
    }
}
