/*
 * Builds an AtomicMoleculeRetailListTemplateModel from one raw JSON response string, which is read
 * four separate times. Gson deserialization into AtomicBaseResponseWithPageMap supplies the page
 * fields and responseInfo. ListTemplateConverter builds the list model. Two more parses lift the
 * Page object's edwTags and stateMap into maps. All of these are combined into a single page
 * model, which is wrapped together with the business error model converted from responseInfo.
 */
package com.cybemex.mobilefirst.inStore.assemblers.atomic

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.cybemex.hss.myverizon.atomic.assemblers.templates.ListTemplateConverter
import com.cybemex.mobilefirst.commonviews.assemblers.atomic.AtomicMoleculeListConverter
import com.cybemex.mobilefirst.commonviews.models.atomic.AtomicMoleculeRetailListPageModel
import com.cybemex.mobilefirst.commonviews.models.atomic.AtomicMoleculeRetailListTemplateModel
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter
import com.cybemex.mobilefirst.core.models.BaseResponse
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper
import com.cybemex.mobilefirst.inStore.model.atomic.AtomicBaseResponseWithPageMap
import java.io.StringReader

class AtomicMoleculeRetailListConverter : AtomicMoleculeListConverter() {
    override fun <R : BaseResponse> convert(json: String?): R {
        // Supplies the page values and responseInfo; if "Page" is missing, every page value passed
        // below is null.
        val baseResponse = JsonSerializationHelper.deserializeObject(AtomicBaseResponseWithPageMap::class.java, json)
        val converter = ListTemplateConverter()
        // json must not be null here, because the !! throws before any model is built.
        val model = converter.getListTemplateModel(json!!)
        val logStats = convertLogStats(json)
        val stateMap = convertStateMap(json)
        val atomicMoleculeRetailListPageModel = AtomicMoleculeRetailListPageModel(model,
                logStats,
                stateMap,
                baseResponse.page?.pageType,
                baseResponse.page?.template,
                baseResponse.page?.screenHeading,
                baseResponse.page?.presentationStyle,
                baseResponse.page?.analyticsData?.toMutableMap(),
                baseResponse.page?.isCache)
        // The cast is unchecked, so the caller's R must be a supertype of
        // AtomicMoleculeRetailListTemplateModel or a ClassCastException occurs where the result is
        // used.
        return AtomicMoleculeRetailListTemplateModel(atomicMoleculeRetailListPageModel, BusinessErrorConverter.toModel(baseResponse.responseInfo)) as R
    }

    /**
     * Reparses the whole string. The root must be a JSON object, and edwTags, if present, must
     * also be an object, or the parse throws. Gson returns numbers as Double, so
     * {"Page":{"edwTags":{"n":1}}} gives {n=1.0}.
     */
    fun convertLogStats(json: String): HashMap<String, Any>? {
        val reader = StringReader(json)
        val gsonReader = JsonReader(reader)
        val jsonElement = JsonParser().parse(gsonReader)
        val rootJsonObj = jsonElement.asJsonObject
        if (rootJsonObj.has("Page")) {
            val pageJsonObj = rootJsonObj.getAsJsonObject("Page")
            if (pageJsonObj.has("edwTags")) {
                val statesJsonObj = pageJsonObj.getAsJsonObject("edwTags")
                val gson = Gson()
                return gson.fromJson(statesJsonObj.toString(), object : TypeToken<HashMap<String?, Any?>?>() {}.type)
            }
        }
        return null
    }

    /**
     * Walks the JSON the same way as convertLogStats, but reads Page.stateMap with string values.
     * It returns null when Page or stateMap is absent, as with {"Page":{}}.
     */
    fun convertStateMap(json: String): HashMap<String, String>? {
        val reader = StringReader(json)
        val gsonReader = JsonReader(reader)
        val jsonElement = JsonParser().parse(gsonReader)
        val rootJsonObj = jsonElement.asJsonObject
        if (rootJsonObj.has("Page")) {
            val pageJsonObj = rootJsonObj.getAsJsonObject("Page")
            if (pageJsonObj.has("stateMap")) {
                val statesJsonObj = pageJsonObj.getAsJsonObject("stateMap")
                val gson = Gson()
                return gson.fromJson(statesJsonObj.toString(), object : TypeToken<HashMap<String?, String?>?>() {}.type)
            }
        }
        return null
    }
}
