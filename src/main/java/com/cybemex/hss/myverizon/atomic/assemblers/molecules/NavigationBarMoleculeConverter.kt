/*
 * Turns a navigation-bar transfer object, or a raw Gson JsonObject, into a
 * NavigationBarMoleculeModel. convert copies the plain fields and hands the back image button and
 * the line to their own atom converters. getNavigationBarMoleculeModel first deserializes the JSON
 * into the transfer object with Gson and runs convert on it. It then reads three keys straight
 * from the same JSON: the left and right button arrays, resolved through MoleculeModelFactory by
 * each element's "moleculeName", and an optional "titleView" molecule.
 */
package com.cybemex.hss.myverizon.atomic.assemblers.molecules

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.cybemex.hss.myverizon.atomic.assemblers.MoleculeModelFactory
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.LineAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.atoms.NavigationImageButtonAtomConverter
import com.cybemex.hss.myverizon.atomic.assemblers.base.BaseAtomicConverter
import com.cybemex.hss.myverizon.atomic.assemblers.organisms.DynamicMoleculeConverterUtil
import com.cybemex.hss.myverizon.atomic.models.atoms.BaseNavigationButtonAtomModel
import com.cybemex.hss.myverizon.atomic.models.molecules.NavigationBarMoleculeModel
import com.cybemex.hss.myverizon.atomic.net.tos.molecules.NavigationBarMolecule

class NavigationBarMoleculeConverter : BaseAtomicConverter<NavigationBarMolecule, NavigationBarMoleculeModel>() {
    override fun getModel(): NavigationBarMoleculeModel {
        return NavigationBarMoleculeModel()
    }

    /**
     * For a null transfer object, the model is returned with only what super.convert set, and no
     * field here is copied.
     */
    override fun convert(transferObject: NavigationBarMolecule?): NavigationBarMoleculeModel {
        return super.convert(transferObject).apply {
            transferObject?.let { obj ->
                this.title = obj.title
                this.hidden = obj.hidden
                this.tintColor = obj.tintColor
                this.translucent = obj.translucent
                this.backImageButton = NavigationImageButtonAtomConverter().convert(obj.backImageButton)
                this.line = LineAtomConverter().convert(obj.line)
            }
        }
    }

    fun getNavigationBarMoleculeModel(jsonObject: JsonObject): NavigationBarMoleculeModel {
        return convert(Gson().fromJson(jsonObject, NavigationBarMolecule::class.java)).apply {
            // A missing key yields null rather than an empty list, so callers can tell an absent
            // array apart from an empty one.
            additionalLeftButtons = buildAdditionalLeftButtons(jsonObject)
            additionalRightButtons = buildAdditionalRightButtons(jsonObject)
            // The value must be a JSON object, because asJsonObject throws IllegalStateException
            // for arrays, primitives or JSON null.
            if(jsonObject.has("titleView")){
                val moleculeJson = jsonObject["titleView"].asJsonObject
                val converterUtil = DynamicMoleculeConverterUtil()
                titleBaseModel = converterUtil.getMoleculeDirect(moleculeJson)
            }
        }
    }

    private fun buildAdditionalRightButtons(json: JsonObject): List<BaseNavigationButtonAtomModel>? {
        return if (json.has("additionalRightButtons")) {
            val arrayObject = json["additionalRightButtons"].asJsonArray
            buildButtonModels(arrayObject)
        } else null
    }

    private fun buildAdditionalLeftButtons(json: JsonObject): List<BaseNavigationButtonAtomModel>? {
        return if (json.has("additionalLeftButtons")) {
            val arrayObject = json["additionalLeftButtons"].asJsonArray
            buildButtonModels(arrayObject)
        } else null
    }

    /**
     * Keeps the array's order and skips elements without "moleculeName", so an empty array or
     * all-unnamed elements give an empty list. Each element must be an object, and the factory
     * result must be a BaseNavigationButtonAtomModel, or the cast throws ClassCastException.
     */
    private fun buildButtonModels(arrayObject: JsonArray): List<BaseNavigationButtonAtomModel> {
        val models = mutableListOf<BaseNavigationButtonAtomModel>()
        arrayObject.forEach {
            val elemObject = it.asJsonObject
            if (elemObject.has("moleculeName")) {
                val score =
                    MoleculeModelFactory.getMoleculeModel(elemObject["moleculeName"].asString, elemObject)
                models.add(score as BaseNavigationButtonAtomModel)
            }
        }
        return models
    }
}
