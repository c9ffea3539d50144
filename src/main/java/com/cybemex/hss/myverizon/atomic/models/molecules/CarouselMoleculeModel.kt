/*
 * Holds a carousel's layout settings and its list of items, and makes the carousel take part in
 * form validation. Its form value comes either from the selected item, when selectable, or from
 * the item at the current index. Registering fields and actions with an AtomicFormValidator
 * registers this model and then each child molecule that can hold fields or actions. State
 * round-trips through a Parcel: the Parcel constructor must read values in exactly the order
 * writeToParcel writes them.
 */
package com.cybemex.hss.myverizon.atomic.models.molecules

import android.os.Parcel
import android.os.Parcelable
import com.cybemex.hss.myverizon.atomic.models.Alignment
import com.cybemex.hss.myverizon.atomic.models.FormGroup
import com.cybemex.hss.myverizon.atomic.models.MoleculeContainer
import com.cybemex.hss.myverizon.atomic.models.atoms.BaseCarouselIndicatorAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.utils.ParcelableExtensor
import com.cybemex.hss.myverizon.atomic.views.validation.AtomicFormValidator
import com.cybemex.hss.myverizon.atomic.views.validation.FormAction
import com.cybemex.hss.myverizon.atomic.views.validation.FormActionContainer
import com.cybemex.hss.myverizon.atomic.views.validation.FormField
import com.cybemex.hss.myverizon.atomic.views.validation.FormFieldContainer
import com.cybemex.hss.myverizon.atomic.views.validation.RequiredField
import com.cybemex.hss.myverizon.atomic.views.validation.ValueChangedField
import unnamed.ToStringHelper

/**
 * Model for MoleculeCarousel
 */
open class CarouselMoleculeModel : BaseModel, MoleculeContainer, FormActionContainer, RequiredField, ValueChangedField {

	var spacing: Int = 0
	var loop: Boolean = false
	/**
	 * The field starts as null, but the secondary constructor defaults it to 300. Because it is
	 * written with writeValue, a null height also survives parcelling.
	 */
	var height: Int? = null
	/**
	 * Used by fieldValue as a position into molecules and by isValueChanged as the value compared
	 * against initialValue.
	 */
	var index: Int = 0
	var itemWidthPercent: Int? = null
	var border: Boolean = false
	var paging: Boolean = true
	var itemAlignment: Alignment = Alignment.LEADING
	var pagingMolecule: BaseCarouselIndicatorAtomModel? = null
	var molecules: List<CarouselItemModel>? = null

	override var fieldKey: String? = null
	override var initialValue: Any? = null
	override var groupName: String = FormGroup.default.toString()
	override var isValid: Boolean = true
	/**
	 * The constructor stores the map instance it is given rather than a copy, so changes made
	 * through either reference are shared.
	 */
	override var isValidMap: MutableMap<String, Boolean> = mutableMapOf()

	var selectable: Boolean = false
	/**
	 * Only read when selectable is true, by fieldValue, isValidStateForRequired and
	 * isValueChanged.
	 */
	var selectedIndex: Int? = null

	@JvmOverloads constructor(
		spacing: Int = 0,
		loop: Boolean = false,
		height: Int = 300,
		index: Int = 0,
		itemWidthPercent: Int? = null,
		border: Boolean = false,
		paging: Boolean = true,
		itemAlignment: Alignment = Alignment.LEADING,
		pagingMolecule: BaseCarouselIndicatorAtomModel? = null,
		molecules: List<CarouselItemModel>? = null,
		fieldKey: String? = null,
		initialValue: Any? = null,
		groupName: String = FormGroup.default.toString(),
		isValid: Boolean = true,
		isValidMap: MutableMap<String, Boolean> = mutableMapOf(),
		selectable: Boolean = false,
		selectedIndex: Int? = null
	) : super() {
		this.spacing = spacing
		this.loop = loop
		this.height = height
		this.index = index
		this.itemWidthPercent = itemWidthPercent
		this.border = border
		this.paging = paging
		this.itemAlignment = itemAlignment
		this.pagingMolecule = pagingMolecule
		this.molecules = molecules
		this.fieldKey = fieldKey
		this.initialValue = initialValue
		this.groupName = groupName
		this.isValid = isValid
		this.isValidMap = isValidMap
		this.selectable = selectable
		this.selectedIndex = selectedIndex
	}

	/**
	 * Reads must follow writeToParcel field for field, starting with the superclass state; any
	 * reordering shifts every later read.
	 */
	constructor(parcel: Parcel) : super(parcel) {
		spacing = parcel.readInt()
		loop = parcel.readByte() != 0.toByte()
		// writeValue boxes the value, so a null height comes back as null and the safe cast keeps
		// it nullable.
		height = parcel.readValue(Int::class.java.classLoader) as? Int
		index = parcel.readInt()
		itemWidthPercent = parcel.readValue(Int::class.java.classLoader) as? Int
		border = parcel.readByte() != 0.toByte()
		paging = parcel.readByte() != 0.toByte()
		// Pairs with writeString(itemAlignment.toString()); the stored string must match an
		// Alignment constant name, or valueOf throws.
		itemAlignment = Alignment.valueOf(parcel.readString()!!)
		pagingMolecule = parcel.readParcelable(BaseCarouselIndicatorAtomModel::class.java.classLoader)
		// After unparcelling, molecules is always a non-null ArrayList, even if it was null before
		// writing.
		molecules = ArrayList<CarouselItemModel>().also {
			parcel.readList(it, CarouselItemModel::class.java.classLoader)
		}
		fieldKey = parcel.readString()
		initialValue = parcel.readValue(Any::class.java.classLoader)
		groupName = parcel.readString()!!
		isValid = parcel.readByte() != 0.toByte()
		// Pairs with ParcelableExtensor.writeMap in writeToParcel, which is always called because
		// isValidMap is non-null.
		isValidMap = ParcelableExtensor.readMap(parcel, String::class.java, Boolean::class.java)!!
		selectable = parcel.readByte() != 0.toByte()
		selectedIndex = parcel.readValue(Int::class.java.classLoader) as? Int
	}


	//region FormField Hooks

	override fun fieldValue(): Any? {

		if(this.selectable){
			// Yields null when the list exists but nothing is selected, or when there is no list
			this.molecules?.forEach {
				// Return selected
				if(it.molecule is SelectableCarouselItem && (it.molecule as SelectableCarouselItem).selected){
					// The first selected SelectableCarouselItem wins. If it has no fieldValue, the
					// selectedIndex is returned instead, and that may itself be null.
					return (it.molecule as SelectableCarouselItem).fieldValue ?: selectedIndex
				}
			}
			return null
		}

		// The item's fieldValue is used when present; otherwise the index is used. For example,
		// with index 2 and two molecules, getOrNull yields null and the result is 2.
		return this.molecules?.getOrNull(this.index)?.fieldValue ?: this.index
	}


	override fun registerField(formValidator: AtomicFormValidator) {

		// The carousel registers itself before its children, so it appears in the validator
		// alongside each child's own fields.
		formValidator.registerField(this)


		this.molecules?.forEach {
			if(it.molecule is FormFieldContainer){
				(it.molecule as FormFieldContainer).registerField(formValidator)
			}
		}
	}


	override fun unregisterField(formValidator: AtomicFormValidator) {

		// Mirrors registerField so that every registration made there is undone.
		formValidator.unregisterField(this)


		this.molecules?.forEach {
			if(it.molecule is FormFieldContainer){
				(it.molecule as FormFieldContainer).unregisterField(formValidator)
			}
		}
	}

	//endregion


	//region FormAction Hooks

	override fun registerAction(formValidator: AtomicFormValidator) {

		// Only children register actions; the carousel adds none of its own.
		this.molecules?.forEach {
			if(it.molecule is FormActionContainer){
				(it.molecule as FormActionContainer).registerAction(formValidator)
			}
		}
	}


	override fun getAction(): ArrayList<FormAction> {

		return ArrayList<FormAction>().also {
			this.molecules?.forEach { item ->

				if(item.molecule is FormActionContainer) {
					// Null entries in a child's action list are dropped before merging.
					it.addAll((item.molecule as FormActionContainer).getAction().filterNotNull())
				}
			}
		}
	}

	//endregion


	//region FormFieldContainer Hooks

	override fun getFields(): ArrayList<FormField> {

		// The result always starts with this model, followed by child fields in the order the
		// molecules are listed.
		return ArrayList<FormField>().also {

			// Add ourself.
			it.add(this as FormField)

			// Add molecules fields.
			this.molecules?.forEach { item ->

				if(item.molecule is FormFieldContainer) {
					it.addAll((item.molecule as FormFieldContainer).getFields().filterNotNull())
				}
			}
		}
	}

	//endregion


	//region RequiredField

	override fun isValidStateForRequired(): Boolean {
		if(this.selectable){
			// A selectable carousel meets the requirement only once some index is selected; a
			// non-selectable one always passes.
			return this.selectedIndex != null
		}

		return true
	}

	//endregion

	//region ValueChangedField

	override fun isValueChanged(): Boolean {
		if(this.selectable){
			// This compares an Int? with Any?. Both being null counts as unchanged, and a non-Int
			// initialValue always counts as changed.
			return this.selectedIndex != this.initialValue
		}

		// index is always an Int, so this check only gates on initialValue. For example, index 1
		// with initialValue 1 yields false.
		if(this.index is Int && this.initialValue is Int){
			return this.index != this.initialValue
		}

		// A non-selectable carousel whose initialValue is not an Int, including null, always
		// reports a change.
		return true
	}

	//endregion


	//region Parcelable

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Superclass state goes first, matching the super(parcel) call in the Parcel constructor.
		super.writeToParcel(parcel, flags)
		parcel.writeInt(spacing)
		parcel.writeByte(if (loop) 1 else 0)
		parcel.writeValue(height)
		parcel.writeInt(index)
		parcel.writeValue(itemWidthPercent)
		parcel.writeByte(if (border) 1 else 0)
		parcel.writeByte(if (paging) 1 else 0)
		parcel.writeString(itemAlignment.toString())
		parcel.writeParcelable(pagingMolecule, flags)
		parcel.writeList(molecules)
		parcel.writeString(fieldKey)
		parcel.writeValue(initialValue)
		parcel.writeString(groupName)
		parcel.writeByte(if (isValid) 1 else 0)
		// The map is written here so that its position matches the readMap call in the Parcel
		// constructor.
		isValidMap?.let { ParcelableExtensor.writeMap(parcel, it) }
		parcel.writeByte(if (selectable) 1 else 0)
		parcel.writeValue(selectedIndex)
	}

	override fun describeContents(): Int {
		// No file descriptors are written, so no content flags are reported.
		return 0
	}

	//endregion

	override fun getChildren(): List<BaseModel> {
		// The paging indicator, when present, comes first, followed by every carousel item in list
		// order.
		val list = ArrayList<BaseModel>()
		if(pagingMolecule != null){
			list.add(pagingMolecule!!)
		}
		if(molecules == null){
			return list
		}
		list.addAll(molecules!!)
		return list
	}

	override fun toString(): String {
		return ToStringHelper.reflectionToString(this)
	}

	// paging and isValid take no part in equality
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is CarouselMoleculeModel) return false
		if (!super.equals(other)) return false

		if (spacing != other.spacing) return false
		if (loop != other.loop) return false
		if (height != other.height) return false
		if (index != other.index) return false
		if (itemWidthPercent != other.itemWidthPercent) return false
		if (border != other.border) return false
		if (itemAlignment != other.itemAlignment) return false
		if (pagingMolecule != other.pagingMolecule) return false
		if (molecules != other.molecules) return false
		if (fieldKey != other.fieldKey) return false
		if (initialValue != other.initialValue) return false
		if (groupName != other.groupName) return false
		if (isValidMap != other.isValidMap) return false
		if (selectable != other.selectable) return false
		if (selectedIndex != other.selectedIndex) return false

		return true
	}

	/**
	 * Leaves out paging and isValid, the same fields equals ignores, so equal models always
	 * produce equal hash codes.
	 */
	override fun hashCode(): Int {
		var result = super.hashCode()
		result = 31 * result + spacing
		result = 31 * result + loop.hashCode()
		result = 31 * result + (height?.hashCode() ?: 0)
		result = 31 * result + index
		result = 31 * result + (itemWidthPercent ?: 0)
		result = 31 * result + border.hashCode()
		result = 31 * result + itemAlignment.hashCode()
		result = 31 * result + (pagingMolecule?.hashCode() ?: 0)
		result = 31 * result + (molecules?.hashCode() ?: 0)
		result = 31 * result + (fieldKey?.hashCode() ?: 0)
		result = 31 * result + (initialValue?.hashCode() ?: 0)
		result = 31 * result + groupName.hashCode()
		result = 31 * result + isValidMap.hashCode()
		result = 31 * result + selectable.hashCode()
		result = 31 * result + (selectedIndex?.hashCode() ?: 0)
		return result
	}

	/**
	 * Android uses this to rebuild instances; createFromParcel hands the Parcel to the reading
	 * constructor.
	 */
	companion object CREATOR : Parcelable.Creator<CarouselMoleculeModel> {
		override fun createFromParcel(parcel: Parcel): CarouselMoleculeModel {
			return CarouselMoleculeModel(parcel)
		}

		override fun newArray(size: Int): Array<CarouselMoleculeModel?> {
			return arrayOfNulls(size)
		}
	}
}
