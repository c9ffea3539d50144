/*
 * Extends HeadlineBodyToggleMolecule with two label atoms, keeping whatever the parent binds.
 */
package com.cybemex.hss.myverizon.atomic.net.tos.molecules

import com.google.gson.annotations.SerializedName
import com.cybemex.hss.myverizon.atomic.net.tos.atoms.LabelAtom
import unnamed.ToStringHelper

open class DynamicHeadlineBodyToggleMolecule : HeadlineBodyToggleMolecule() {
	
	/**
	 * The JSON keys say "switch" while the properties say "toggle".
	 */
	@SerializedName("switchOnText")
	var toggleOnText: LabelAtom? = null

	@SerializedName("switchOffText")
	var toggleOffText: LabelAtom? = null

	override fun toString(): String {
		return ToStringHelper.reflectionToString(this)
	}
}
