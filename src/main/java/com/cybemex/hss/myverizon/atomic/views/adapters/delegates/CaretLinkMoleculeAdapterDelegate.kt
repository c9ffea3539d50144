/*
 * Connects items named "caretLink" to a CaretLinkMoleculeView from ViewHelper. It binds the same
 * ButtonAtomModel type as the button delegate. The view gets a fixed id, is wrapped with
 * wrap-content params, and CaretLinkViewHolder finds it again by that id. Each bind styles the
 * row, then the caret link, from the item at the position.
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
import com.cybemex.hss.myverizon.atomic.views.molecules.CaretLinkMoleculeView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator

open class CaretLinkMoleculeAdapterDelegate(isList: Boolean, atomicFormValidator: AtomicFormValidator?) :
	BaseAdapterDelegate<List<DelegateModel>>(isList, atomicFormValidator) {

	/**
	 * Ignores case, so "CaretLink" matches; a missing molecule or name returns false.
	 */
	override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
		return items[position].molecule?.moleculeName?.equals("caretLink", true) ?: false
	}

	override fun onBindViewHolder(
		context: Context,
		items: List<DelegateModel>,
		position: Int,
		holder: RecyclerView.ViewHolder,
		payloads: List<Any>,
	) {
		val moleculeViewHolder = holder as CaretLinkViewHolder
		// A caret link item must carry a ButtonAtomModel, or this cast throws ClassCastException.
		val molecule = items[position].molecule as ButtonAtomModel
		val delegateModel = items[position]

		applyItemLevelStyling(context, delegateModel, moleculeViewHolder.itemView)
		moleculeViewHolder.caretLink.applyStyle(molecule)
	}

	override fun onCreateViewHolder(
		context: Context,
		items: List<DelegateModel>,
		parent: ViewGroup,
	): RecyclerView.ViewHolder {
		// The !! throws if ViewHelper returns null for "caretLink"; the id assigned next is the
		// one CaretLinkViewHolder searches for.
		val caretLinkView = ViewHelper.getView("caretLink", context, atomicFormValidator)!!
		caretLinkView.id = R.id.caret_link_molecule_adapter_delegate
		return CaretLinkViewHolder(getDelegateViewWithWrapContentParams(context, caretLinkView))
	}

	class CaretLinkViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		/**
		 * Found by the id set in onCreateViewHolder, which is why that id must be assigned before
		 * the holder is constructed.
		 */
		val caretLink: CaretLinkMoleculeView = itemView.findViewById(R.id.caret_link_molecule_adapter_delegate)
	}
}
