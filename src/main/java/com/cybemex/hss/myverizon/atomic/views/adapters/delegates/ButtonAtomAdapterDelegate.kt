/*
 * Connects items named "button" to a ButtonAtomView from ViewHelper. The view gets a fixed id and
 * is wrapped with wrap-content params, unlike the match-parent delegates. ButtonAtomViewHolder
 * looks the view up by that id. Each bind applies row styling to itemView and then the item's
 * ButtonAtomModel to the button.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.atoms.ButtonAtomModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.atoms.ButtonAtomView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator

/**
 * The validator comes first and isList second, the reverse of the sibling delegates; the differing
 * types make a swapped call fail to compile.
 */
open class ButtonAtomAdapterDelegate(atomicFormValidator: AtomicFormValidator?,isList: Boolean) :
	BaseAdapterDelegate<List<DelegateModel>>(isList, atomicFormValidator) {

	/**
	 * "Button" or "BUTTON" match too; a null molecule or null name gives false.
	 */
	override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
		return items[position].molecule?.moleculeName?.equals("button", true) ?: false
	}

	override fun onBindViewHolder(
		context: Context,
		items: List<DelegateModel>,
		position: Int,
		holder: RecyclerView.ViewHolder,
		payloads: List<Any>,
	) {
		// Assumes the holder and model types this delegate produces; any other type throws
		// ClassCastException.
		val atomViewHolder = holder as ButtonAtomViewHolder
		val molecule = items[position].molecule as ButtonAtomModel
		val delegateModel = items[position]

		applyItemLevelStyling(context, delegateModel, atomViewHolder.itemView)
		atomViewHolder.button.applyStyle(molecule)
	}

	override fun onCreateViewHolder(
		context: Context,
		items: List<DelegateModel>,
		parent: ViewGroup,
	): RecyclerView.ViewHolder {
		// The !! throws if ViewHelper returns null for "button"; the id must be in place before
		// ButtonAtomViewHolder searches for it.
		val buttonAtomView = ViewHelper.getView("button", context, atomicFormValidator)!!
		buttonAtomView.id = R.id.button_atom_adapter_delegate
		// Wrap-content params size the row to the button rather than the full width.
		return ButtonAtomViewHolder(getDelegateViewWithWrapContentParams(context, buttonAtomView))
	}

	class ButtonAtomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		val button: ButtonAtomView = itemView.findViewById(R.id.button_atom_adapter_delegate)
	}
}
