/*
 * Connects items named "bgVideoImageContainer" (in any case) to a BgVideoImageMoleculeView. The
 * view comes from ViewHelper, is tagged with a fixed id and wrapped with match-parent params, and
 * the view holder finds it again by that id. Each bind styles the row, clears the molecule view's
 * children and then applies the item's BgVideoImageMoleculeModel.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.BgVideoImageMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.molecules.BgVideoImageMoleculeView
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator

open class BgVideoImageContainerMoleculeAdapterDelegate(isList: Boolean, atomicFormValidator: AtomicFormValidator?) :
	BaseAdapterDelegate<List<DelegateModel>>(isList, atomicFormValidator) {
	/**
	 * Returns false when the item has no molecule or no name; "BGVIDEOIMAGECONTAINER" still
	 * matches.
	 */
	override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
		return items[position].molecule?.moleculeName?.equals("bgVideoImageContainer", true)
			?: false
	}

	override fun onBindViewHolder(
		context: Context,
		items: List<DelegateModel>,
		position: Int,
		holder: RecyclerView.ViewHolder,
		payloads: List<Any>,
	) {
		// Throws ClassCastException if the holder or the item's model is not the type this
		// delegate creates and expects.
		val moleculeViewHolder = holder as BgVideoImageContainerMoleculeViewHolder
		val molecule = items[position].molecule as BgVideoImageMoleculeModel
		val delegateModel = items[position]
		applyItemLevelStyling(context, delegateModel, moleculeViewHolder.itemView)
		// A holder is reused for other positions, so any child views left from an earlier bind are
		// removed before applyStyle runs for the new item.
		moleculeViewHolder.moleculeView.removeAllViews()
		moleculeViewHolder.moleculeView.applyStyle(molecule)
	}

	override fun onCreateViewHolder(
		context: Context,
		items: List<DelegateModel>,
		parent: ViewGroup,
	): RecyclerView.ViewHolder {
		// The !! throws if ViewHelper has no view for this name; the id set next is what the
		// holder's findViewById depends on.
		val bgVideoImageContainerView = ViewHelper.getView(
			"bgVideoImageContainer",
			context,
			atomicFormValidator
		)!!
		bgVideoImageContainerView.id = R.id.bg_video_image_container_molecule_adapter_delegate
		return BgVideoImageContainerMoleculeViewHolder(
			getDelegateViewWithMatchParentParams(
				context,
				bgVideoImageContainerView
			)
		)
	}

	class BgVideoImageContainerMoleculeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
		/**
		 * Typed with BgVideoImageMoleculeModel so applyStyle in onBindViewHolder accepts the cast
		 * model directly.
		 */
		val moleculeView: BgVideoImageMoleculeView<BgVideoImageMoleculeModel> =
			view.findViewById(R.id.bg_video_image_container_molecule_adapter_delegate)
	}
}
