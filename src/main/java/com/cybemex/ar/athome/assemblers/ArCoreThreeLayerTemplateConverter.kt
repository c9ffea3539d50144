/*
 * Turns an AR three-layer template JSON string into an ArCoreThreeLayerTemplateModel.
 * getArCoreTemplateModel first lets the inherited convert build the base model from a
 * Gson-deserialized ThreeLayerStyleTemplate. It then reads the raw JsonObject again to fill the
 * side panels, the bottom-sheet parts chosen by the category value, and the sheet's buttons. Each
 * part is a sub-object handed to dynamicConverter.getMoleculeDirect and cast to the expected
 * molecule type. Missing keys mostly yield null, empty lists or empty maps, and a
 * RequiredFieldMissingException is tagged with the page type and template before it is rethrown.
 */
package com.cybemex.ar.athome.assemblers

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.cybemex.ar.athome.models.ArCoreThreeLayerTemplateModel
import com.cybemex.hss.myverizon.atomic.assemblers.exception.RequiredFieldMissingException
import com.cybemex.hss.myverizon.atomic.assemblers.templates.ThreeLayerStyleTemplateConverter
import com.cybemex.hss.myverizon.atomic.models.atoms.ButtonAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.models.molecules.ImageButtonMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.molecules.RadioBoxesMoleculeModel
import com.cybemex.hss.myverizon.atomic.models.molecules.TabLayoutAtomModel
import com.cybemex.hss.myverizon.atomic.net.tos.templates.ThreeLayerStyleTemplate
import com.cybemex.mobilefirst.commonviews.models.atomic.molecules.ARRadioSwatchesMoleculeModel

class ArCoreThreeLayerTemplateConverter: ThreeLayerStyleTemplateConverter<ThreeLayerStyleTemplate, ArCoreThreeLayerTemplateModel>() {

    /**
     * Set by getArCoreTemplateModel from the top-level category key, or an empty string when that
     * key is absent, and kept on the converter after the call.
     */
    var category: String? = null

    /**
     * json elements
     */
    companion object JsonKey {
        const val KEY_CATEGORY = "category"
        const val KEY_SUB_CATEGORY = "subCategory"
        const val KEY_LEFT_PANEL = "leftPanelControls"
        const val KEY_RIGHT_PANEL_CONTROLS = "rightPanelControls"
        const val KEY_INFO_CARD_VIEW = "infoCardView"
        const val KEY_COLOR_PALETTE_PANEL = "colorPalette"
        const val KEY_TABS = "tabs"
        const val KEY_SHEET = "sheet"
        const val KEY_CASE_SIZE = "caseSize"
        const val KEY_COLORS = "colors"
        const val KEY_BUTTONS = "buttons"
        const val KEY_BUTTON = "button"
        const val KEY_CARET = "caret"
        const val KEY_ORIENTATION = "orientation"
        const val KEY_CARET_VIEW_IN_HAND = "viewInHand"
        const val KEY_CARET_VIEW_IN_SPACE = "viewInSpace"
    }
    
    fun getArCoreTemplateModel(jsonResponse: String): ArCoreThreeLayerTemplateModel {
        // Every parse step below reads from this one JsonObject, so the response string is parsed
        // only once here.
        val jsonObject = dynamicConverter.getObject(jsonResponse, "", true)
        category = parseString(jsonObject, KEY_CATEGORY)
        // The cast relies on convert filling the instance that getModel supplies.
        val model = convert(Gson().fromJson(jsonObject, ThreeLayerStyleTemplate::class.java)) as ArCoreThreeLayerTemplateModel
        // Only the steps inside this try get their exception tagged; a
        // RequiredFieldMissingException thrown by convert above passes up untagged.
        try {
            model.category = parseString(jsonObject, KEY_CATEGORY)
            model.subCategory = parseString(jsonObject, KEY_SUB_CATEGORY)
            model.leftPanel = parsePanel(jsonObject, KEY_LEFT_PANEL)
            model.rightPanel = parsePanel(jsonObject, KEY_RIGHT_PANEL_CONTROLS)
            // Only these three category values fill sheet parts; any other category leaves tabs,
            // case size, swatches and the watch maps as the model holds them.
            when (model.category) {
                "watch" -> {
                    model.sheetTabBar = parseBottomSheetTabs(jsonObject)
                    model.sheetCaseSize = parseBottomSheetCaseSize(jsonObject)
                    // For a watch, the sheet's colors array is read twice: once keyed by case size
                    // for swatches, and once keyed by case size plus swatch text for bands.
                    model.colorMap = parseSheetColorMapForWatch(jsonObject)
                    model.bandMap = parseSheetBandMapForWatch(jsonObject)
                }
                "headset" -> {
                    model.sheetTabBar = parseBottomSheetTabs(jsonObject)
                    model.sheetColorSwatches = parseSheetRadioSwatches(jsonObject)
                }
                "smartphone" -> {
                    model.sheetColorSwatches = parseSheetRadioSwatches(jsonObject)
                }
            }

            // The sheet buttons are read for every category, after the category-specific parts.
            model.sheetButton = parseSheetButton(jsonObject)
            model.sheetCaretViewInHand = parseSheetCaretButton(jsonObject, KEY_CARET_VIEW_IN_HAND)
            model.sheetCaretViewInSpace = parseSheetCaretButton(jsonObject, KEY_CARET_VIEW_IN_SPACE)

            return model
        } catch (e: RequiredFieldMissingException) {
            // tag the error with the page it came from before passing it on
            e.pageType = model.pageType ?: ""
            e.template = model.template ?: ""
            throw e
        }
    }

    /**
     * Supplies the fresh model instance for the inherited conversion.
     */
    override fun getModel(): ArCoreThreeLayerTemplateModel {
        return ArCoreThreeLayerTemplateModel()
    }

    /**
     * Looks up the colorPalette object through dynamicConverter and builds its molecule, or
     * returns null when the lookup yields nothing.
     */
    private fun parseColorPaletteObject(jsonResponse: String): BaseModel? {
        val jsonObject = dynamicConverter.getObject(jsonResponse, KEY_COLOR_PALETTE_PANEL)
        return if(jsonObject != null) dynamicConverter.getMoleculeDirect(jsonObject) else null
    }

    /**
     * Works like parseColorPaletteObject but for the infoCardView object.
     */
    private fun parseCardViewInfoObject(jsonResponse: String): BaseModel? {
        val jsonObject = dynamicConverter.getObject(jsonResponse, KEY_INFO_CARD_VIEW)
        return if(jsonObject != null) dynamicConverter.getMoleculeDirect(jsonObject) else null
    }

    /**
     * Builds one molecule from the whole sheet.buttons object, returning null when either sheet or
     * buttons is missing; asJsonObject throws if sheet is not a JSON object.
     */
    private fun parseButtonsData(jsonObject: JsonObject?): BaseModel? {
        if (jsonObject != null && jsonObject.has(KEY_SHEET)) {
            val catObj = jsonObject.get(KEY_SHEET)
            val catJson = catObj?.asJsonObject
            val buttonJsonObject = catJson?.get(KEY_BUTTONS)
            if (buttonJsonObject != null) {
                return dynamicConverter.getMoleculeDirect(buttonJsonObject.asJsonObject)
            }
        }
        return null
    }

    /**
     * Converts each element of the array under jsonKey into an ImageButtonMoleculeModel, keeping
     * array order.
     */
    private fun parsePanelData(jsonObject: JsonObject?, jsonKey: String): List<ImageButtonMoleculeModel> {
        if(jsonObject != null && jsonObject.has(jsonKey)) {
            val models: MutableList<ImageButtonMoleculeModel> = ArrayList()
            val jsonArray = jsonObject[jsonKey].asJsonArray // Array of models

            for(element in jsonArray) {
                val molecule: JsonObject = element.asJsonObject
                val model: ImageButtonMoleculeModel = getDelegateModel(molecule)
                models.add(model)
            }
            return models
        }
        return emptyList<ImageButtonMoleculeModel>() as MutableList<ImageButtonMoleculeModel>
    }



    /**
     * Gson's getAsJsonObject returns null for an absent member, so a missing sheet or tabs object
     * ends in null rather than an exception.
     */
    private fun parseBottomSheetTabs(jsonObject: JsonObject?): TabLayoutAtomModel? {
        if (jsonObject != null) {
            val sheetObject = jsonObject.getAsJsonObject(KEY_SHEET)
            if (sheetObject != null) {
                val tabsObject = sheetObject.getAsJsonObject(KEY_TABS)
                if (tabsObject != null) {
                    // The cast throws ClassCastException if the tabs object builds any other
                    // molecule type.
                    return dynamicConverter.getMoleculeDirect(tabsObject) as TabLayoutAtomModel
                }
            }
        }
        return null
    }

    private fun parseBottomSheetCaseSize(jsonObject: JsonObject?): RadioBoxesMoleculeModel? {
        if (jsonObject != null) {
            val sheetObject = jsonObject.getAsJsonObject(KEY_SHEET)
            if (sheetObject != null) {
                val tabsObject = sheetObject.getAsJsonObject(KEY_CASE_SIZE)
                if (tabsObject != null) {
                    return dynamicConverter.getMoleculeDirect(tabsObject) as RadioBoxesMoleculeModel
                }
            }
        }
        return null
    }

    /**
     * Reads the same sheet.caseSize object as parseBottomSheetCaseSize and returns the same kind
     * of model.
     */
    private fun parseBottomSheetBandType(jsonObject: JsonObject?): RadioBoxesMoleculeModel? {
        if (jsonObject != null) {
            val sheetObject = jsonObject.getAsJsonObject(KEY_SHEET)
            if (sheetObject != null) {
                val tabsObject = sheetObject.getAsJsonObject(KEY_CASE_SIZE)
                if (tabsObject != null) {
                    return dynamicConverter.getMoleculeDirect(tabsObject) as RadioBoxesMoleculeModel
                }
            }
        }
        return null
    }

    /**
     * Each element of sheet.colors becomes one swatches molecule in array order; a missing sheet
     * or colors array gives an empty list.
     */
    private fun parseSheetRadioSwatches(jsonObject: JsonObject?) : List<ARRadioSwatchesMoleculeModel> {
        val sheetObject = jsonObject?.getAsJsonObject(KEY_SHEET)
        val jsonArray = sheetObject?.getAsJsonArray(KEY_COLORS)
        jsonArray?.let {
            val radioSwatchesModels: MutableList<ARRadioSwatchesMoleculeModel> = ArrayList()
            for(element in jsonArray) {
                val molecule: JsonObject = element.asJsonObject
                val model = dynamicConverter.getMoleculeDirect(molecule) as ARRadioSwatchesMoleculeModel
                radioSwatchesModels.add(model)
            }
            return radioSwatchesModels
        }
        return emptyList()
    }

    /**
     * Looks up sheet.buttons.<caretkey>, for example viewInHand, and returns null if any level is
     * missing.
     */
    private fun parseSheetCaretButton(jsonObject: JsonObject?, caretkey: String): ButtonAtomModel? {
        val sheetObject = jsonObject?.getAsJsonObject(KEY_SHEET)
        val buttonsObject = sheetObject?.getAsJsonObject(KEY_BUTTONS)
        val caretObject = buttonsObject?.getAsJsonObject(caretkey)
        if (caretObject != null) {
            return dynamicConverter.getMoleculeDirect(caretObject) as ButtonAtomModel
        }
        return null
    }

    /**
     * Same lookup as parseSheetCaretButton with the fixed key button.
     */
    private fun parseSheetButton(jsonObject: JsonObject?): ButtonAtomModel? {
        val sheetObject = jsonObject?.getAsJsonObject(KEY_SHEET)
        val buttonsObject = sheetObject?.getAsJsonObject(KEY_BUTTONS)
        val buttonObject = buttonsObject?.getAsJsonObject(KEY_BUTTON)
        if (buttonObject != null) {
            return dynamicConverter.getMoleculeDirect(buttonObject) as ButtonAtomModel
        }
        return null
    }

    /**
     * Maps each colors element's caseSize to its swatches molecule; a repeated case size
     * overwrites the earlier entry, and elements without caseSize share one key, so the last of
     * them wins.
     */
    private fun parseSheetColorMapForWatch(jsonObject: JsonObject?) : HashMap<String, ARRadioSwatchesMoleculeModel> {
        val sheetObject = jsonObject?.getAsJsonObject(KEY_SHEET)
        val jsonArray = sheetObject?.getAsJsonArray(KEY_COLORS)
        val models: HashMap<String, ARRadioSwatchesMoleculeModel> = HashMap()
        jsonArray?.let {
            for(element in jsonArray) {
                // element is case size
                // swatches list
                val caseSize = parseString(element.asJsonObject, KEY_CASE_SIZE)
                val model = dynamicConverter.getMoleculeDirect(element.asJsonObject) as ARRadioSwatchesMoleculeModel
                models[caseSize] = model
            }
        }
        return models
    }

    private fun parseSheetBandMapForWatch(jsonObject: JsonObject?) : HashMap<String, RadioBoxesMoleculeModel> {
        val sheetObject = jsonObject?.getAsJsonObject(KEY_SHEET)
        val jsonArray = sheetObject?.getAsJsonArray(KEY_COLORS)
        val models: HashMap<String, RadioBoxesMoleculeModel> = HashMap()
        jsonArray?.let {
            for(element in jsonArray) {
                // element is case size
                // swatches list
                val caseSize = parseString(element.asJsonObject, KEY_CASE_SIZE)
                // Each colors element is expected to hold a swatches array of objects that each
                // carry a band object.
                val swatchesArray = element.asJsonObject.getAsJsonArray("swatches")
                for(swatchElement in swatchesArray) {
                    val swatchesObject = swatchElement.asJsonObject
                    val bandObject = swatchesObject.getAsJsonObject("band")
                    val model = dynamicConverter.getMoleculeDirect(bandObject) as RadioBoxesMoleculeModel
                    // Key example: caseSize 41mm and swatch text Black give 41mm_Black; a repeated
                    // pair overwrites the earlier band model.
                    val key = caseSize+"_"+parseString(swatchElement.asJsonObject, "text")
                    models[key] = model
                }
            }
        }
        return models
    }

    // utils
    private fun parsePanel(jsonObject: JsonObject?, key: String): List<ImageButtonMoleculeModel> {
        // A missing key yields an empty mutable list, while a present value that is not an array
        // makes asJsonArray throw IllegalStateException.
        return if (jsonObject != null && jsonObject.has(key)) {
            val catObj = jsonObject.get(key)

            val leftPanelJsonArray = catObj.asJsonArray

            val models: MutableList<ImageButtonMoleculeModel> = ArrayList()
            for (leftPanelElement in leftPanelJsonArray) {
                val molecule = leftPanelElement.asJsonObject
                val model = getDelegateModel(molecule)
                models.add(model)
            }
            models
        } else {
            mutableListOf()
        }
    }

    /**
     * Returns an empty string for a null object or an absent key; a present number or boolean is
     * turned into its text by asString.
     */
    private fun parseString(jsonObject: JsonObject?, key: String): String {
        return if (jsonObject != null && jsonObject.has(key)) {
            jsonObject[key].asString
        } else ""
    }

    /**
     * Shared by parsePanel and parsePanelData; the cast throws ClassCastException when the
     * molecule is not an image button.
     */
    private fun getDelegateModel(moleculeObject: JsonObject): ImageButtonMoleculeModel {
        val model = dynamicConverter.getMoleculeDirect(moleculeObject)
        return model as ImageButtonMoleculeModel
    }
}
