/*
 * Turns JSON page responses into the app's model objects: it pulls objects and arrays out of the
 * top-level "Page" object and builds molecules through MoleculeModelFactory, keyed by each
 * object's "moleculeName". It also assembles list rows, stack items, stacks and flattened section
 * lists from those molecules. The list builders (getList, getStackItemList, getSectionList) call
 * the per-row builders (getDelegateModel, getStackDelegateModel). Those in turn combine
 * getCommonPropModel, getMolecule or getMoleculeDirect, and the small single-key readers. No state
 * is kept between calls, and a missing key gives null or a fixed default rather than an error.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.organisms

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.stream.JsonReader
import com.cybemex.hss.myverizon.atomic.assemblers.MoleculeModelFactory
import com.cybemex.hss.myverizon.atomic.models.Alignment
import com.cybemex.hss.myverizon.atomic.models.LineType
import com.cybemex.hss.myverizon.atomic.models.ListItemStyle
import com.cybemex.hss.myverizon.atomic.models.Orientation
import com.cybemex.hss.myverizon.atomic.models.atoms.ActionModel
import com.cybemex.hss.myverizon.atomic.models.atoms.LineAtomModel
import com.cybemex.hss.myverizon.atomic.models.base.BaseModel
import com.cybemex.hss.myverizon.atomic.models.base.CommonPropModel
import com.cybemex.hss.myverizon.atomic.models.molecules.ListItemModel
import com.cybemex.hss.myverizon.atomic.models.molecules.StackItemModel
import com.cybemex.hss.myverizon.atomic.models.organisms.DelegateModel
import com.cybemex.hss.myverizon.atomic.models.organisms.StackModel
import java.io.StringReader
import java.util.Locale

/**
 * Has no fields, so one instance can be reused and its methods called in any order.
 */
class DynamicMoleculeConverterUtil {


    /**
     * Parses the whole response string again on every call. It returns the "Page" object itself
     * when returnPage is true, otherwise the object stored under key inside "Page". It returns
     * null if "Page" or the key is absent, and throws if the root, "Page" or the keyed value is
     * not a JSON object.
     */
    fun getObject(jsonResponse: String, key: String, returnPage: Boolean = false): JsonObject? {
        val json: String = jsonResponse
        val reader = JsonReader(StringReader(json))
        val parser = JsonParser()
        val o = parser.parse(reader)
        val jsteps: JsonObject = o.asJsonObject
        if (jsteps.has("Page")) {
            val jsonPage = jsteps.get("Page");
            val jPage = jsonPage.asJsonObject
            // This check comes before the key lookup, so key is ignored when the page itself is
            // requested.
            if (returnPage) {
                return jPage
            }
            if (jPage.has(key)) {
                val jsonObject = jPage.get(key);
                return jsonObject.asJsonObject
            }
        }
        return null
    }

    /**
     * Does the same "Page" lookup as getObject, but expects the keyed value to be a JSON array and
     * has no option to return the page.
     */
    fun getArray(jsonResponse: String, key: String): JsonArray? {
        val json: String = jsonResponse
        val reader = JsonReader(StringReader(json))
        val parser = JsonParser()
        val o = parser.parse(reader)
        val jsteps: JsonObject = o.asJsonObject
        if (jsteps.has("Page")) {
            val jsonPage = jsteps.get("Page");
            val jPage = jsonPage.asJsonObject
            if (jPage.has(key)) {
                val jsonObject = jPage.get(key);
                return jsonObject.asJsonArray
            }
        }
        return null
    }

    /**
     * Unwraps a nested "molecule" object, as "listItem" and "stackItem" wrappers use, and builds
     * it through getMoleculeDirect.
     */
    fun getMolecule(moleculeObject: JsonObject): BaseModel? {
        if (moleculeObject.has("molecule")) {
            val molecule = moleculeObject.get("molecule")
            val jMolecule = molecule.asJsonObject
            return getMoleculeDirect(jMolecule)
        }
        return null
    }

    /**
     * The factory chooses and fills the model type from the name and the whole object. A null from
     * the factory is passed through, and an object without "moleculeName" gives null before the
     * factory is called.
     */
    fun getMoleculeDirect(moleculeObject: JsonObject): BaseModel? {
        if (moleculeObject.has("moleculeName")) {
            val name = moleculeObject.get("moleculeName")
            val moleculeModel = MoleculeModelFactory.getMoleculeModel(name.asString, moleculeObject)
            moleculeModel?.let {
                // Copies the JSON name onto the model so later code, such as the section header
                // naming in getSectionList, can read it from the model.
                it.moleculeName = moleculeObject.get("moleculeName").asString
            }
            return moleculeModel
        }
        return null
    }

    /**
     * Gson's asInt also accepts numeric strings, so both 50 and "50" give 50.
     */
    fun getPercent(moleculeObject: JsonObject): Int? {
        if (moleculeObject.has("percent")) {
            val percent = moleculeObject.get("percent")
            return percent.asInt
        }
        return null
    }

    /**
     * Goes through the string form, so 8 and "8" both give 8, but 8.5 becomes "8.5" and toInt
     * throws NumberFormatException.
     */
    fun getSpacing(moleculeObject: JsonObject): Int? {
        if (moleculeObject.has("spacing")) {
            val spacing = moleculeObject.get("spacing")
            return spacing.asString.toInt()
        }
        return null
    }

    /**
     * Unlike most readers here this is never null; an absent key means the arrow is shown (false).
     */
    fun getHideArrow(moleculeObject: JsonObject): Boolean {
        if (moleculeObject.has("hideArrow")) {
            val hideArrow = moleculeObject.get("hideArrow")
            return hideArrow.asBoolean
        }
        return false
    }

    /**
     * The factory is asked for a fixed "action" type. The nullable cast lets a null result
     * through, while a non-ActionModel result would throw ClassCastException.
     */
    fun getAction(moleculeObject: JsonObject): ActionModel? {
        if (moleculeObject.has("action")) {
            val action = moleculeObject.get("action")
            val moleculeModel = MoleculeModelFactory.getMoleculeModel("action", action.asJsonObject)
            return moleculeModel as ActionModel?
        }
        return null
    }

    /**
     * Same pattern as getAction, with the fixed "line" type and LineAtomModel.
     */
    fun getLine(moleculeObject: JsonObject): LineAtomModel? {
        if (moleculeObject.has("line")) {
            val line = moleculeObject.get("line")
            val moleculeModel = MoleculeModelFactory.getMoleculeModel("line", line.asJsonObject)
            return moleculeModel as LineAtomModel?
        }
        return null
    }

    /**
     * Uppercases with Locale.ROOT, so "horizontal" becomes HORIZONTAL. An unknown axis throws
     * IllegalArgumentException, since nothing catches it here, and an absent key gives VERTICAL.
     */
    fun getOrientation(moleculeObject: JsonObject): Orientation {
        if (moleculeObject.has("axis")) {
            val axis = moleculeObject.get("axis")
            return Orientation.valueOf(axis.asString.uppercase(Locale.ROOT))
        }
        return Orientation.VERTICAL
    }

    /**
     * An unrecognized style name is caught and printed, then falls back to ListItemStyle.NULL, the
     * same result as an absent key.
     */
    fun getListItemStyle(moleculeObject: JsonObject): ListItemStyle {

        if (moleculeObject.has("style")) {
            try {
                val style = moleculeObject.get("style")
                return ListItemStyle.valueOf(style.asString.uppercase(Locale.getDefault()))
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
        return ListItemStyle.NULL
    }

    fun getMoleculeName(moleculeObject: JsonObject): String? {
        if (moleculeObject.has("moleculeName")) {
            val moleculeName = moleculeObject.get("moleculeName")
            return moleculeName.asString
        }
        return null
    }

    /**
     * An absent key or a name with no matching Alignment constant gives FILL.
     */
    private fun parseHorizontalAlignment(`object`: JsonObject): Alignment {
        if (`object`.has("horizontalAlignment")) {
            try {
                val horizontalAlignment = `object`["horizontalAlignment"]
                return Alignment.valueOf(horizontalAlignment.asString.uppercase(Locale.getDefault()))
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
        return Alignment.FILL
    }

    /**
     * Follows the same fallback rule as the horizontal parser: an absent or unknown value gives
     * FILL.
     */
    private fun parseVerticalAlignment(`object`: JsonObject): Alignment {
        if (`object`.has("verticalAlignment")) {
            try {
                val verticalAlignment = `object`["verticalAlignment"]
                return Alignment.valueOf(verticalAlignment.asString.uppercase(Locale.getDefault()))
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
        return Alignment.FILL
    }

    /**
     * Gives null when absent, so callers can tell "not set" apart from a value.
     */
    private fun parseBackgroundColor(`object`: JsonObject): String? {
        if (`object`.has("backgroundColor")) {
            val backgroundColor = `object`["backgroundColor"]
            return backgroundColor.asString
        }
        return null
    }

    /**
     * A nullable Boolean keeps three states: true, false, and null when the key is absent.
     */
    private fun parseUseHorizontalMargins(`object`: JsonObject): Boolean? {
        if (`object`.has("useHorizontalMargins")) {
            val useHorizontalMargins = `object`["useHorizontalMargins"]
            return useHorizontalMargins.asBoolean
        }
        return null
    }

    private fun parseUseVerticalMargins(`object`: JsonObject): Boolean? {
        if (`object`.has("useVerticalMargins")) {
            val useVerticalMargins = `object`["useVerticalMargins"]
            return useVerticalMargins.asBoolean
        }
        return null
    }

    /**
     * The padding readers return null when the key is absent instead of 0, and Gson's asFloat also
     * accepts numeric strings such as "4.5".
     */
    private fun parseTopPadding(`object`: JsonObject): Float? {
        if (`object`.has("topPadding")) {
            val topPadding = `object`["topPadding"]
            return topPadding.asFloat
        }
        return null
    }

    private fun parseBottomPadding(`object`: JsonObject): Float? {
        if (`object`.has("bottomPadding")) {
            val bottomPadding = `object`["bottomPadding"]
            return bottomPadding.asFloat
        }
        return null
    }

    private fun parseLeftPadding(`object`: JsonObject): Float? {
        if (`object`.has("leftPadding")) {
            val leftPadding = `object`["leftPadding"]
            return leftPadding.asFloat
        }
        return null
    }

    private fun parseRightPadding(`object`: JsonObject): Float? {
        if (`object`.has("rightPadding")) {
            val rightPadding = `object`["rightPadding"]
            return rightPadding.asFloat
        }
        return null
    }

    /**
     * Fills the same nine fields in both branches. Alignments default to FILL and the other fields
     * default to null.
     */
    fun getCommonPropModel(moleculeObject: JsonObject): CommonPropModel {

        // Common properties come from a nested "commonPropModel" object if present, otherwise from the molecule itself
        if (moleculeObject.has("commonPropModel")) {
            // When the nested object exists it replaces the molecule-level keys entirely; for
            // example, a "backgroundColor" beside it on the molecule is ignored. Gson's
            // getAsJsonObject throws ClassCastException if the value is not an object.
            val jsonObject = moleculeObject.getAsJsonObject("commonPropModel");
            val commonPropModel = CommonPropModel()
            commonPropModel.backgroundColor = parseBackgroundColor(jsonObject)
            commonPropModel.useHorizontalMargins = parseUseHorizontalMargins(jsonObject)
            commonPropModel.useVerticalMargins = parseUseVerticalMargins(jsonObject)
            commonPropModel.verticalAlignment = parseVerticalAlignment(jsonObject)
            commonPropModel.horizontalAlignment = parseHorizontalAlignment(jsonObject)
            commonPropModel.leftPadding = parseLeftPadding(jsonObject)
            commonPropModel.rightPadding = parseRightPadding(jsonObject)
            commonPropModel.topPadding = parseTopPadding(jsonObject)
            commonPropModel.bottomPadding = parseBottomPadding(jsonObject)
            return commonPropModel
        } else {
            val commonPropModel = CommonPropModel()
            commonPropModel.backgroundColor = parseBackgroundColor(moleculeObject)
            commonPropModel.useHorizontalMargins = parseUseHorizontalMargins(moleculeObject)
            commonPropModel.useVerticalMargins = parseUseVerticalMargins(moleculeObject)
            commonPropModel.verticalAlignment = parseVerticalAlignment(moleculeObject)
            commonPropModel.horizontalAlignment = parseHorizontalAlignment(moleculeObject)
            commonPropModel.leftPadding = parseLeftPadding(moleculeObject)
            commonPropModel.rightPadding = parseRightPadding(moleculeObject)
            commonPropModel.topPadding = parseTopPadding(moleculeObject)
            commonPropModel.bottomPadding = parseBottomPadding(moleculeObject)
            return commonPropModel
        }


    }

    /**
     * Builds one list row. For "listItem" the content is the nested "molecule". For any other name
     * the row object doubles as its own content, so {"moleculeName":"label",...} gives a row whose
     * molecule is the factory's "label" model.
     */
    fun getDelegateModel(moleculeObject: JsonObject): ListItemModel {
        var listItemModel = ListItemModel()
        listItemModel.commonPropModel = getCommonPropModel(moleculeObject)
        listItemModel.moleculeName = getMoleculeName(moleculeObject)
        // A "listItem" wraps its content in a nested "molecule" object
        if (listItemModel.moleculeName == "listItem") {
            listItemModel.molecule = getMolecule(moleculeObject)
        } else {
            listItemModel.molecule = getMoleculeDirect(moleculeObject)
        }
        // The line, arrow, action and style are read from the row object itself, never from the
        // nested molecule.
        listItemModel.lineAtomModel = getLine(moleculeObject)

        listItemModel.hideArrow = getHideArrow(moleculeObject)
        listItemModel.actionModel = getAction(moleculeObject)
        listItemModel.style = getListItemStyle(moleculeObject)
        return listItemModel

    }

    /**
     * Builds a stack from the stack-level name, common properties, axis (VERTICAL by default) and
     * spacing. Its items come from getStackItemList.
     */
    fun getStackModel(stackObject: JsonObject): StackModel {
        var stackModel = StackModel()
        stackModel.moleculeName = getMoleculeName(stackObject)
        stackModel.commonPropModel = getCommonPropModel(stackObject)
        stackModel.axis = getOrientation(stackObject)
        stackModel.molecules = getStackItemList(stackObject)
        stackModel.spacing = getSpacing(stackObject)
        // An item with no "moleculeName" got a null name and a null molecule from
        // getStackDelegateModel; naming it "stackItem" here keeps every item's name non-null.
        stackModel.molecules?.let { mList ->
            mList.forEach {
                if (it.moleculeName == null) {
                    it.moleculeName = "stackItem"
                }
            }
        }
        return stackModel
    }

    /**
     * Maps each "molecules" element through getDelegateModel. An empty array gives an empty list,
     * an absent key gives null, and a non-object element throws.
     */
    fun getList(jsonObject: JsonObject): MutableList<DelegateModel>? {
        if (jsonObject.has("molecules")) {
            val molecules = jsonObject.get("molecules")
            val listMolecules: MutableList<DelegateModel> =
                molecules.asJsonArray.map {
                    getDelegateModel(it.asJsonObject)
                } as MutableList<DelegateModel>
            return listMolecules
        }
        return null
    }

    /**
     * Follows the same rules as getList, but builds stack items with getStackDelegateModel.
     */
    fun getStackItemList(jsonObject: JsonObject): MutableList<DelegateModel>? {
        if (jsonObject.has("molecules")) {
            val molecules = jsonObject.get("molecules")
            val listMolecules: MutableList<DelegateModel> =
                molecules.asJsonArray.map {
                    getStackDelegateModel(it.asJsonObject)
                } as MutableList<DelegateModel>
            return listMolecules
        }
        return null
    }

    /**
     * Follows the same wrapper rule as getDelegateModel, with "stackItem" as the wrapper name. It
     * reads percent and spacing, which stay null when absent, instead of row decorations.
     */
    fun getStackDelegateModel(moleculeObject: JsonObject): StackItemModel {
        var stackItemModel = StackItemModel()
        stackItemModel.commonPropModel = getCommonPropModel(moleculeObject)
        stackItemModel.moleculeName = getMoleculeName(moleculeObject)
        // A "stackItem" wraps its content in a nested "molecule" object
        if (stackItemModel.moleculeName == "stackItem") {
            stackItemModel.molecule = getMolecule(moleculeObject)
        } else {
            stackItemModel.molecule = getMoleculeDirect(moleculeObject)
        }
        stackItemModel.percent = getPercent(moleculeObject)
        stackItemModel.spacing = getSpacing(moleculeObject)
        return stackItemModel
    }

    /**
     * Flattens all sections into one list. For example, [{header, rows:[a,b], footer}, {rows:[c]}]
     * gives [header, a, b, footer, c]. A "sections" value that is not an array gives an empty
     * list, while an absent key gives null. Sections and rows that are not objects are skipped.
     */
    fun getSectionList(jsonObject: JsonObject): MutableList<DelegateModel>? {
        if (jsonObject.has("sections")) {
            val listMolecules: MutableList<DelegateModel> = mutableListOf()
            var sectionsArray = jsonObject.get("sections")
            if (sectionsArray.isJsonArray) {
                val sections = jsonObject.get("sections")
                var o: JsonObject? = null
                // Each section is flattened into: header, its rows, then footer
                for (section in sections.asJsonArray) {
                    if (section.isJsonObject) {
                        o = section.asJsonObject
                        if (o.has("header")) {
                            // The header is a plain DelegateModel, not a ListItemModel, so it
                            // never gets an action or hideArrow.
                            val dm: DelegateModel = DelegateModel()
                            var header = o.get("header")
                            var headerObj = header.asJsonObject
                            dm.molecule = getMoleculeDirect(headerObj)
                            // A header with moleculeName "label" is named "label". A header
                            // without one has a null molecule and is named "sectionHeader".
                            dm.moleculeName = dm.molecule?.moleculeName ?: "sectionHeader"
                            var header1 = o.get("header")
                            headerObj = header1.asJsonObject
                            dm.commonPropModel = getCommonPropModel(headerObj)
                            // The header always gets line type NONE and style NONE, whatever its
                            // JSON says.
                            dm.lineAtomModel = LineAtomModel()
                            dm.lineAtomModel?.type = LineType.NONE.toString()
                            dm.style = ListItemStyle.NONE
                            listMolecules.add(dm)
                        }
                        if (o.has("rows")) {
                            val rowsArray = o.get("rows")
                            if (rowsArray.isJsonArray) {
                                for (molecule in rowsArray.asJsonArray) {
                                    if (molecule.isJsonObject) {
                                        listMolecules.add(getDelegateModel(molecule.asJsonObject))
                                    }
                                }
                            }
                        }
                        if (o.has("footer")) {
                            var footerObj = o.get("footer")
                            var footer = footerObj.asJsonObject
                            // The footer goes through getDelegateModel, so it keeps its action and
                            // arrow settings, but the line and style read from JSON are replaced
                            // with NONE just below.
                            var dm: DelegateModel = getDelegateModel(footer)
                            dm.lineAtomModel = LineAtomModel()
                            dm.lineAtomModel?.type = LineType.NONE.toString()
                            dm.style = ListItemStyle.NONE
                            listMolecules.add(dm)
                        }
                    }
                }
            }
            return listMolecules
        }
        return null
    }
}
