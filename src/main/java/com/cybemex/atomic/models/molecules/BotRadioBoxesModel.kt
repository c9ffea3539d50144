/*
 * Models a group of radio boxes as a single form field whose value, required check and changed
 * check all come from the first box whose selected flag is set. getFields returns the model itself
 * and registerField passes it to the validator, so the form treats the whole group as one entry.
 */
package com.cybemex.atomic.models.molecules

import com.cybemex.hss.myverizon.atomic.models.FormGroup
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormField
import com.cybemex.hss.myverizon.atomic.views.validation.RequiredField
import com.cybemex.hss.myverizon.atomic.views.validation.ValueChangedField

import unnamed.ToStringHelper

/**
 * Data model representing radio boxes component's params
 */
open class BotRadioBoxesModel(
		var boxes: List<BotRadioBoxModel>? = null,
		override var groupName: String = FormGroup.default.toString(),
		override var fieldKey: String? = null,
		override var initialValue: Any? = null,
		override var isValid: Boolean = true,
		override var isValidMap: MutableMap<String, Boolean> = mutableMapOf(),
		selectedAccentColor: String = "#d52b1e")
	: BaseModel(), RequiredField, ValueChangedField {

	var boxesColor: String? = null
	/**
	 * Starts from the constructor argument, which defaults to "#d52b1e", but may later be set to
	 * null.
	 */
	var selectedAccentColor: String? = selectedAccentColor
	var position: Int? = null
	var selectedIndex: Int? = null

	override fun getFields(): ArrayList<FormField> = arrayListOf(this)

	/**
	 * Returns the first selected box's fieldValue, or its label when that is null; null if boxes
	 * is null or empty or nothing is selected.
	 */
	override fun fieldValue(): Any? {
		boxes?.forEach { box ->
			if (box.selected) {
				return box.fieldValue ?: box.label
			}
		}
		return null
	}

	/**
	 * Compares initialValue with the index of the first selected box, so initialValue must hold an
	 * Int index: with box 1 selected, initialValue 1 gives false, while "1" or null gives true. No
	 * selection gives false.
	 */
	override fun isValueChanged(): Boolean {
		boxes?.forEachIndexed { index, box ->
			if (box.selected) {
				return initialValue != index
			}
		}
		return false
	}

	/**
	 * A null or empty list counts as unanswered.
	 */
	override fun isValidStateForRequired() = boxes?.firstOrNull { it.selected } != null

	override fun registerField(formValidator: AtomicFormValidator) {
		formValidator.registerField(this)
	}

	override fun toString() = ToStringHelper.reflectionToString(this)

	/**
	 * position and selectedIndex are not compared, and hashCode skips them too, so the two stay
	 * consistent.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false
		if (!super.equals(other)) return false

		other as BotRadioBoxesModel

		if (boxes != other.boxes) return false
		if (selectedAccentColor != other.selectedAccentColor) return false
		if (boxesColor != other.boxesColor) return false
		if (groupName != other.groupName) return false
		if (fieldKey != other.fieldKey) return false
		if (initialValue != other.initialValue) return false
		if (isValid != other.isValid) return false
		if (isValidMap != other.isValidMap) return false

		return true
	}

	override fun hashCode(): Int {
		var result = super.hashCode()
		result = 31 * result + (boxes?.hashCode() ?: 0)
		result = 31 * result + (selectedAccentColor?.hashCode() ?: 0)
		result = 31 * result + (boxesColor?.hashCode() ?: 0)
		result = 31 * result + groupName.hashCode()
		result = 31 * result + (fieldKey?.hashCode() ?: 0)
		result = 31 * result + (initialValue?.hashCode() ?: 0)
		result = 31 * result + isValid.hashCode()
		result = 31 * result + isValidMap.hashCode()
		return result
	}
}
