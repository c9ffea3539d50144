/*
 * Lets a RecyclerView adapter show rows whose molecule is named "buttonWithImage", ignoring case.
 * The isList flag and the possibly null form validator go to BaseAdapterDelegate, and the
 * validator also goes to ViewHelper when the view is built. onCreateViewHolder tags the view with
 * a fixed id and wraps it with wrap-content params. The holder finds the button again by that id,
 * and onBindViewHolder applies row styling before passing the model to the button.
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
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.ButtonWithImageTextModel
import com.cybemex.mobilefirst.commonviews.views.atomic.molecules.ButtonWithImageTextMoleculeView

class ButtonWithImageTextMoleculeAdapterDelegate(
    isList: Boolean,
    atomicFormValidator: AtomicFormValidator?,
) : BaseAdapterDelegate<List<DelegateModel>>(isList, atomicFormValidator ) {

    /**
     * A null molecule yields null from let, and the comparison with true then returns false.
     */
    override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean =
        items[position].molecule?.let {
            it.moleculeName.equals("buttonWithImage", true)
        } == true

    override fun onBindViewHolder(
        context: Context,
        items: List<DelegateModel>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        val viewHolder = holder as ButtonWithImageTextMoleculeViewHolder
        // Throws ClassCastException if a "buttonWithImage" molecule is not a
        // ButtonWithImageTextModel.
        val buttonWithImageTextModel = items[position].molecule as ButtonWithImageTextModel
        // Row styling is applied to the outer item view first, then the button styles itself from
        // the model.
        applyItemLevelStyling(context, items[position], viewHolder.itemView)
        viewHolder.button.applyStyle(buttonWithImageTextModel)
    }

    override fun onCreateViewHolder(
        context: Context,
        items: List<DelegateModel>,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // The non-null assertion throws if ViewHelper has no view for "buttonWithImage".
        val view = ViewHelper.getView("buttonWithImage", context, atomicFormValidator)!!
        view.id = R.id.button_with_image_adapter_delegate
        return ButtonWithImageTextMoleculeViewHolder(getDelegateViewWithWrapContentParams(context, view))
    }

    class ButtonWithImageTextMoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The view is typed with ButtonWithImageTextModel so that applyStyle accepts the model
         * cast in onBindViewHolder.
         */
        val button: ButtonWithImageTextMoleculeView<ButtonWithImageTextModel> =
            itemView.findViewById(R.id.button_with_image_adapter_delegate)
    }
}
