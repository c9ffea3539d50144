/*
 * Connects RecyclerView items whose molecule name is "bgImageHeadlineBodyButton" to a
 * BgImageHeadlineBodyButtonMoleculeView. isForViewType selects the items. onCreateViewHolder gets
 * the view from ViewHelper, gives it a fixed id and wraps it with match-parent params.
 * MoleculeViewHolder finds the view again by that id. onBindViewHolder then styles the row and the
 * molecule view from the item at the position.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.BgImageHeadlineBodyButtonMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.BgImageHeadlineBodyButtonMoleculeView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator

open class BgImageHeadlineBodyButtonMoleculeAdapterDelegate(isList: Boolean, atomicFormValidator: AtomicFormValidator?) :
	BaseAdapterDelegate<List<DelegateModel>>(isList, atomicFormValidator) {

	/**
	 * The match ignores case, so "BgImageHeadlineBodyButton" also selects this delegate; a null
	 * molecule or a null name gives false.
	 */
	override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
		return items[position].molecule?.moleculeName?.equals("bgImageHeadlineBodyButton", true)
			?: false
	}

	override fun onBindViewHolder(
		context: Context,
		items: List<DelegateModel>,
		position: Int,
		holder: RecyclerView.ViewHolder,
		payloads: List<Any>,
	) {
		// Both casts assume that onCreateViewHolder here built the holder and that the matched
		// item holds a BgImageHeadlineBodyButtonMoleculeModel; if not, they throw
		// ClassCastException.
		val moleculeViewHolder = holder as MoleculeViewHolder

		val molecule = items[position].molecule as BgImageHeadlineBodyButtonMoleculeModel
		val delegateModel = items[position]

		// Row styling goes on itemView, the view the holder was built with, while applyStyle
		// styles only the inner molecule view.
		applyItemLevelStyling(context, delegateModel, moleculeViewHolder.itemView)
		moleculeViewHolder.view.applyStyle(molecule)
	}

	override fun onCreateViewHolder(
		context: Context,
		items: List<DelegateModel>,
		parent: ViewGroup,
	): RecyclerView.ViewHolder {
		val bgImageHeadlineBodyButtonMoleculeView = ViewHelper.getView(
			"bgImageHeadlineBodyButton",
			context,
			atomicFormValidator
		)!!
		// The id must be set before the holder is built, because MoleculeViewHolder looks the view
		// up by this id; the !! above throws if ViewHelper returns null for this name.
		bgImageHeadlineBodyButtonMoleculeView.id = R.id.bgimage_headline_body_button_molecule_adapter_delegate
		return MoleculeViewHolder(getDelegateViewWithMatchParentParams(context, bgImageHeadlineBodyButtonMoleculeView))
	}

	class MoleculeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		val view: BgImageHeadlineBodyButtonMoleculeView =
			itemView.findViewById(R.id.bgimage_headline_body_button_molecule_adapter_delegate)
	}
}
