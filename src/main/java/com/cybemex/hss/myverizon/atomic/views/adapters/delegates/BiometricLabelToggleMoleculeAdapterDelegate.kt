/*
 * Connects items named "biometricLabelToggle" to a BiometricLabelToggleMoleculeView. Unlike the
 * other delegates shown, it builds the view with its constructor instead of ViewHelper and passes
 * no form validator to the base class. The view gets a fixed id, is wrapped with match-parent
 * params, and is found again by DelegateViewHolder for each bind.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.molecules.BiometricLabelToggleMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.molecules.BiometricLabelToggleMoleculeView

open class BiometricLabelToggleMoleculeAdapterDelegate(isList: Boolean) :
	BaseAdapterDelegate<List<DelegateModel>>(isList) {

	/**
	 * The name match ignores case; a missing molecule or name yields false.
	 */
	override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
		return items[position].molecule?.moleculeName?.equals(
			"biometricLabelToggle",
			true
		) ?: false
	}

	override fun onBindViewHolder(
		context: Context,
		items: List<DelegateModel>,
		position: Int,
		holder: RecyclerView.ViewHolder,
		payloads: List<Any>,
	) {
		// Requires a DelegateViewHolder and a BiometricLabelToggleMoleculeModel at this position,
		// or the casts throw ClassCastException.
		val moleculeViewHolder = holder as DelegateViewHolder
		val molecule = items[position].molecule as BiometricLabelToggleMoleculeModel
		val delegateModel = items[position]
		applyItemLevelStyling(context, delegateModel, moleculeViewHolder.itemView)
		moleculeViewHolder.biometricsView.applyStyle(molecule)
	}

	override fun onCreateViewHolder(
		context: Context,
		items: List<DelegateModel>,
		parent: ViewGroup,
	): RecyclerView.ViewHolder {
		val biometricsMoleculeView = BiometricLabelToggleMoleculeView(context)
		// DelegateViewHolder finds the view by this id, so it has to be assigned before the holder
		// is constructed.
		biometricsMoleculeView.id = R.id.molecule_biometric_label_toggle_molecule_view
		return DelegateViewHolder(getDelegateViewWithMatchParentParams(context, biometricsMoleculeView))
	}

	class DelegateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
		/**
		 * Declared var, but it is only assigned here when the holder is built.
		 */
		var biometricsView: BiometricLabelToggleMoleculeView =
			itemView.findViewById(R.id.molecule_biometric_label_toggle_molecule_view)
	}
}
