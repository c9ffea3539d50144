/*
 * Claims items whose molecule name is "swapMDNWithContactNameLabel", "label" or "link", compared
 * ignoring case, and renders all three with the same label view from ViewHelper. The view is
 * wrapped with wrap-content params, unlike the delegates that use match-parent. Binding applies
 * item-level styling to the holder root, then styles the LabelAtomView, found by its fixed id,
 * from the item's LabelAtomModel.
 */
package com.cybemex.hss.myverizon.atomic.views.adapters.delegates

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.atoms.LabelAtomModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.atoms.LabelAtomView

class LabelAtomAdapterDelegate(isList: Boolean,
		var action: (() -> Unit)?) :
	BaseAdapterDelegate<List<DelegateModel>>(isList) {

	override fun isForViewType(items: List<DelegateModel>, position: Int): Boolean {
		// An item without a molecule is never claimed.
		val molecule =	items[position].molecule ?: return false
		return molecule.moleculeName.equals("swapMDNWithContactNameLabel", true) ||
				molecule.moleculeName.equals("label", true) ||
				molecule.moleculeName.equals("link", true)
	}

	override fun onCreateViewHolder(
		context: Context,
		items: List<DelegateModel>,
		parent: ViewGroup
	): RecyclerView.ViewHolder {
		val atomicView = ViewHelper.getView("label", context)!!
		return LabelAtomViewHolder(
			getDelegateViewWithWrapContentParams(context, atomicView)
		)
	}

	override fun onBindViewHolder(
		context: Context,
		items: List<DelegateModel>,
		position: Int,
		holder: RecyclerView.ViewHolder,
		payloads: List<Any>
	) {
		val labelAtomViewHolder = holder as LabelAtomViewHolder
		// Each of the three accepted names must carry a LabelAtomModel, or this cast throws.
		val model = items[position].molecule as LabelAtomModel
		applyItemLevelStyling(context, items[position], labelAtomViewHolder.itemView)
		labelAtomViewHolder.label.applyStyle(model)
	}

	class LabelAtomViewHolder(itemView: View):
		RecyclerView.ViewHolder(itemView) {
		val label = itemView.findViewById(R.id.label_atom_adapter_delegate) as LabelAtomView
	}
}
